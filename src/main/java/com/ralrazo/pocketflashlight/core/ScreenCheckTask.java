package com.ralrazo.pocketflashlight.core;

import android.content.Context;
import android.os.PowerManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Continually checks to see if the screen has turned off.
 */
class ScreenCheckTask extends TimerTask {

	/** The last created torch pulse task. */
	private TimerTask pendingTask;

	/** Fires the torch pulse. */
	Timer timer;

	/** The service this task is associated with. */
	final FlashlightService service;

	ScreenCheckTask( FlashlightService service ) {
		super();
		this.service = service;
	}

	/**
	 * Also stops the pulse timer. timer is null until the screen first goes off, hence the
	 * NullPointerException catch.
	 */
	@Override
	public boolean cancel() {
		try {
			// Cancel firing of torch pulse.
			timer.cancel();
		} catch ( NullPointerException e ) {
			e.printStackTrace();
		}
		return super.cancel();
	}

	@Override
	public void run() {
		PowerManager pm = ( PowerManager ) service.getSystemService( Context.POWER_SERVICE );
		if ( !pm.isScreenOn() ) {
			// Screen is off.
			if ( service.screenOn ) {
				// Screen has just become inactive.
				service.screenOn = false;

				// Schedule pulse task. A pulse still pending from an earlier screen-off is dropped
				// first, as each pulse cancels the timer in this field when it has fired.
				if ( timer != null ) {
					timer.cancel();
				}
				pendingTask = new TorchPulseTask( this );
				timer = new Timer();
				timer.schedule( pendingTask, 1000 );
			}
		} else {
			// Resetting the flag lets the next screen-off schedule another pulse.
			service.screenOn = true;
		}

	}
	
}
