/*
 * Copies each broadcast's boolean "power" extra into the fragment's torchOn flag, then has the
 * fragment redraw its toggle from that flag.
 */
package com.ralrazo.pocketflashlight.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the light's state broadcasts and shows them on the fragment's toggle button. */
class StateReceiver extends BroadcastReceiver {
	
	final FlashlightFragment fragment;
	
	StateReceiver( FlashlightFragment fragment ) {
		this.fragment = fragment;
	}
	
	@Override
	public void onReceive( Context context, Intent intent ) {
		// A broadcast without the extra counts as off.
		fragment.torchOn = intent.getBooleanExtra( "power", false );
		fragment.updateToggle();
	}

}
