package com.ralrazo.pocketflashlight.core;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * This {@link IntentService} takes care of switching the light on and off.
 * As an intent service, this handling happens in a
 * thread without blocking the UI.
 */
public final class LightSwitchService extends IntentService {
	
	/**
	 * IntentService needs a no-argument constructor; the name labels its worker thread.
	 */
	public LightSwitchService() {
		super( "LightSwitchService" );
	}
	
	/**
	 * Checks if the flashlight service is running.
	 * 
	 * @param context
	 * 			the context within which to check for the service
	 * @return true if the flashlight service is running
	 */
	private boolean isServiceRunning( Context context ) {
		ActivityManager manager = ( ActivityManager ) context.getSystemService( ACTIVITY_SERVICE );
		// Only the first 100 running services are scanned.
		for ( ActivityManager.RunningServiceInfo service : manager.getRunningServices( 100 ) ) {
			if ( service.service.getClassName().equals( FlashlightService.class.getName() ) ) {
				return true;
			}
		}
		
		return false;
	}

	@Override
	protected void onHandleIntent( Intent intent ) {
		Context context = getApplicationContext();
		Intent torchIntent = new Intent( context, FlashlightService.class );
		torchIntent.setAction( "com.ralrazo.pocketflashlight.TOGGLE_TORCH" );
		
		// Whether FlashlightService runs decides the direction. The same intent is used both to
		// stop and to start it.
		if ( isServiceRunning( context ) ) {
			// Turn the light off.
			context.stopService( torchIntent );
		} else {
			// Turn the light on.
			context.startService( torchIntent );
		}
	}

}
