package com.ralrazo.pocketflashlight.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.ralrazo.pocketflashlight.DrawableRes;
import com.ralrazo.pocketflashlight.StringRes;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps the camera flash in torch mode while the service is started. It holds a partial wake lock,
 * shows a foreground notification and broadcasts the on/off state.
 */
public class FlashlightService extends Service {

	/** Locking object. */
	private PowerManager.WakeLock wakeLock;

	/** Manages the notification shown while the service is started. */
	private NotificationManager notificationManager;
	
	/** Check device lock state. */
	boolean screenOn = true;
	
	/** Timer for screen-check task. */
	private Timer timer;
	
	/** The torch object. */
	Camera camera;
	
	/** Broadcast receiver. */
	private ToggleReceiver toggleReceiver;
	
	/**
	 * Screen checker task.
	 */
	private TimerTask screenCheckTask = new ScreenCheckTask( this );

	/**
	 * Creates the notification.
	 * 
	 * @return the notification
	 */
	private Notification buildNotification() {
		Intent notificationIntent;
		Intent closeIntent;
		PendingIntent pendingIntent;
		String notificationBody;
		
		// The preference picks what touching the notification does. It either opens MainActivity
		// or broadcasts the toggle action to this service's own receiver. The default false means
		// the toggle broadcast.
		if ( PreferenceManager.getDefaultSharedPreferences( this ).getBoolean( getString( StringRes.pref_notification_touch ), false ) ) {
			notificationIntent = new Intent( this, MainActivity.class );
			notificationBody = "Touch to open Pocket Flashlight";
			pendingIntent = PendingIntent.getActivity( this, 0, notificationIntent, 0 );
		} else {			
			closeIntent = new Intent().setAction( "com.ralrazo.pocketflashlight.TOGGLE_TORCH" );
			notificationBody = "Touch to turn OFF";
			pendingIntent = PendingIntent.getBroadcast( this, 0, closeIntent, 0 );
		}

		return ( new NotificationCompat.Builder( this ) )
			.setAutoCancel( false )
			.setOngoing( true )
			.setSmallIcon( DrawableRes.ic_stat_notify_lighton )
			.setContentTitle( "Pocket Flashlight is ON" )
			.setContentText( notificationBody )
			.setTicker( "Pocket Flashlight is ON")
			.setContentIntent( pendingIntent )
			.build();
	}
	
	/**
	 * Broadcasts the flashlight's state to registered listeners.
	 * 
	 * @param power
	 * 			the flashlight's state
	 */
	public void broadcastState( boolean power ) {
		Intent i = new Intent( "com.ralrazo.pocketflashlight.STATE_CHANGED" );
		i.putExtra( "power", power );
		
		// Sticky, so a receiver registered later still gets the last state as soon as it
		// registers.
		sendStickyBroadcast( i );
	}

	@Override
	public IBinder onBind( Intent intent ) {
		// Not bindable; the light is controlled only through start and stop.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Set up system service objects.
		this.notificationManager = ( NotificationManager ) getSystemService( Context.NOTIFICATION_SERVICE );
		PowerManager powerManager = ( PowerManager ) getSystemService( Context.POWER_SERVICE );

		// Create lock and timer.
		this.wakeLock = powerManager.newWakeLock( PowerManager.PARTIAL_WAKE_LOCK, "flashlight" );
		this.timer = new Timer();
		
		// Set up broadcast receiver.
		this.toggleReceiver = new ToggleReceiver( this );
	}

	@Override
	public void onDestroy() {
		// Stop screen check timer.
		timer.cancel();
		
		// Cancel notification.
		notificationManager.cancelAll();
		
		// Unregister broadcast receivers.
		try {
			unregisterReceiver( toggleReceiver );
		} catch ( IllegalArgumentException e ) {
			// The receiver was never registered.
		}
		
		// camera is still null if onStartCommand was never run or Camera.open failed; the catch
		// covers that case.
		try {
			// Turn off the light.
			camera.stopPreview();
			camera.release();
			camera = null;
		} catch ( NullPointerException e ) {
			e.printStackTrace();
		}
		
		// Releasing a lock that is not held throws, so it is checked first.
		if ( wakeLock.isHeld() ) {
			// Release the lock.
			wakeLock.release();
		}
		
		// Broadcast off state.
		broadcastState( false );

		super.onDestroy();
	}
	
	@Override
	public int onStartCommand( Intent intent, int flags, int startId ) {
		Notification notification;
		// Stays NOT_STICKY unless the torch actually comes on, so a failed start is not restarted
		// by the system.
		int returnValue = START_NOT_STICKY;
		
		// A sticky restart after the process is killed delivers a null intent. The service then
		// stops instead of reopening the camera.
		if ( intent == null || intent.getAction() == null ) {
			// The service was started with improper intent. Stop.
			stopSelf();
		} else {
			// Register broadcast receiver.
			registerReceiver( toggleReceiver, new IntentFilter( "com.ralrazo.pocketflashlight.TOGGLE_TORCH" ) );
			
			// Start screen check timer.
			timer.schedule( screenCheckTask, 100, 100 );
			
			try {
				// Open camera.
				camera = Camera.open();
				
				// Set to flashlight mode.
				Camera.Parameters params = camera.getParameters();
				// Torch mode is set before startPreview; the light comes on once the preview runs.
				params.setFlashMode( Camera.Parameters.FLASH_MODE_TORCH );
				camera.setParameters( params );
				camera.startPreview();
				
				// Ensure locking.
				if ( !wakeLock.isHeld() ) {
					// The wake lock is taken only after the torch is lit, and the notification and
					// ON broadcast follow.
					wakeLock.acquire();
				}

				// Set up notification.
				notification = buildNotification();

				// Show notification.
				startForeground( getString( StringRes.app_name ).hashCode(), notification );
				
				// Broadcast on state.
				broadcastState( true );

				// Finish successfully.
				returnValue = START_STICKY; 
			} catch ( RuntimeException e ) {
				// Any camera failure, such as the camera being in use, ends here. The service
				// stops and the result stays NOT_STICKY.
				e.printStackTrace();
				
				// Stop service.
				stopSelf();
			}
		}
		
		return returnValue;
	}

}
