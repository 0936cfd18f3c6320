/*
 * Stops the service it was built with on every broadcast it receives, without reading the intent,
 * so the light ends by the service's own stop path.
 */
package com.ralrazo.pocketflashlight.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the toggle broadcast sent by touching the notification, and turns the light off. */
class ToggleReceiver extends BroadcastReceiver {
	
	final FlashlightService service;
	
	ToggleReceiver( FlashlightService service ) {
		this.service = service;
	}
	
	@Override
	public void onReceive( Context context, Intent intent ) {
		service.stopSelf();
	}

}
