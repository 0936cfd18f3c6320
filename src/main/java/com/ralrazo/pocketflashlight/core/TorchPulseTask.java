/*
 * Runs once, one second after ScreenCheckTask sees the screen turn off. It sets the service
 * camera's flash mode to off and then back to torch, and afterwards cancels the screen task's
 * timer.
 */
package com.ralrazo.pocketflashlight.core;

import android.hardware.Camera;

import java.util.TimerTask;

/**
 * The task for enforcing the torch to be on when the device locks.
 */
class TorchPulseTask extends TimerTask {
	
	final ScreenCheckTask screenTask;
	
	TorchPulseTask( ScreenCheckTask screenTask ) {
		super();
		this.screenTask = screenTask;
	}
	
	@Override
	public void run() {
		// If the service has already released and cleared its camera, the null camera throws
		// NullPointerException and the reset is skipped.
		try {
			// Reset torch.
			Camera.Parameters params = screenTask.service.camera.getParameters();
			params.setFlashMode( Camera.Parameters.FLASH_MODE_OFF );
			screenTask.service.camera.setParameters( params );
			params = screenTask.service.camera.getParameters();
			params.setFlashMode( Camera.Parameters.FLASH_MODE_TORCH );
			screenTask.service.camera.setParameters( params );
		} catch ( NullPointerException e ) {
			e.printStackTrace();
		}
		
		// Stops the timer that ran this task; ScreenCheckTask creates a new timer at the next
		// screen-off.
		screenTask.timer.cancel();
	}
	
}
