/*
 * Passes each click on the power button to the fragment's toggleTorch, which starts
 * LightSwitchService to switch the light.
 */
package com.ralrazo.pocketflashlight.core;

import android.view.View;

/** Listen for toggle button events. */
class ToggleClickListener implements View.OnClickListener {
	
	final FlashlightFragment fragment;
	
	ToggleClickListener( FlashlightFragment fragment ) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick( View v ) {
		fragment.toggleTorch();
	}

}
