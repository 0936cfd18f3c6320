package com.ralrazo.pocketflashlight.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ralrazo.pocketflashlight.LayoutRes;

/**
 * A second pane providing white light display. Keeps the screen on while
 * the pane is visible.
 */
public class ScreenLightFragment extends Fragment {

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		return inflater.inflate( LayoutRes.fragment_screenlight, container, false );
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setRetainInstance( true );
		// The pager can show this page before it is attached, when the window was not reachable.
		setUserVisibleHint( getUserVisibleHint() );
	}
	
	@Override
	public void setUserVisibleHint( boolean isVisibleToUser ) {
		super.setUserVisibleHint( isVisibleToUser );
		
		// The keep-screen-on flag is set while this page is visible and cleared when it is hidden.
		// Since it is a window flag, it applies to the whole hosting activity.
		if ( isVisibleToUser ) {
			try {
				// The catch covers the visibility callback arriving before a window can be
				// reached.
				getActivity().getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
			} catch ( NullPointerException e ) {
				// Activity not started yet.
			}
		} else {
			try {
				// Clearing mirrors the add above, so leaving this page lets the screen time out
				// again.
				getActivity().getWindow().clearFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
			} catch ( NullPointerException e ) {
				// Activity not started yet.
			}
		}
	}

}
