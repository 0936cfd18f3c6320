/*
 * Drives the torch end to end under Robolectric: the power button, the two services it goes
 * through, the camera, the wake lock, the sticky state broadcast and the foreground notification.
 * Robolectric only queues started and stopped services, so runServices plays the system's part,
 * building each service and calling it until no start or stop is pending. One FlashlightService
 * instance lives in the flashlight field between those calls and is destroyed after each test,
 * whatever the test left running. A shadow for Camera.open lets one test act out a camera held by
 * another app.
 */
package com.ralrazo.pocketflashlight.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.widget.ToggleButton;

import com.ralrazo.pocketflashlight.StringRes;
import com.ralrazo.pocketflashlight.ViewIdRes;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {

    /** A phone whose camera is in use elsewhere. */
    @Implements(Camera.class)
    public static class CameraInUse extends ShadowCamera {
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("camera in use");
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The running FlashlightService, or null. */
    private ServiceController<FlashlightService> flashlight;

    /**
     * The return value of the latest onStartCommand call made by runServices, such as
     * START_STICKY.
     */
    private int lastStartResult;

    @Before
    public void phoneWithFlash() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    @After
    public void endTheLight() {
        // Destroys a service left running, so its camera, wake lock and notification do not carry
        // into the next test.
        if (flashlight != null) {
            flashlight.destroy();
        }
    }

    /** Plays the phone's part: runs each started service, and ends each one stopped, until all is still. */
    private void runServices() {
        // Loops because one step can cause another: a LightSwitchService run can start
        // FlashlightService, and a notification touch can stop it.
        while (true) {
            // Idling first lets posted work and broadcasts run, so any starts and stops they cause
            // are queued before the checks below.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null && started.getComponent().getClassName().equals(LightSwitchService.class.getName())) {
                // Each LightSwitchService intent gets a new instance, and onHandleIntent runs
                // right here, synchronously on the test thread.
                Robolectric.buildService(LightSwitchService.class, started).create().get().onHandleIntent(started);
            } else if (started != null) {
                // Like the system, only the first start creates the service; later starts reach
                // the same instance, which is then listed as running for code that asks the
                // activity manager.
                if (flashlight == null) {
                    flashlight = Robolectric.buildService(FlashlightService.class, started).create();
                    listRunning(true);
                }
                // Flags 0 and start id 1 on every call; the result is kept for assertions.
                lastStartResult = flashlight.get().onStartCommand(started, 0, 1);
            } else if (shadowOf(app).getNextStoppedService() != null
                    || (flashlight != null && shadowOf(flashlight.get()).isStoppedBySelf())) {
                if (flashlight != null) {
                    flashlight.destroy();
                    flashlight = null;
                    listRunning(false);
                }
            } else {
                // Nothing was started or stopped in this round, so all is still.
                return;
            }
        }
    }

    private void listRunning(boolean running) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, FlashlightService.class);
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(running ? Collections.singletonList(info) : Collections.emptyList());
    }

    private Boolean stickyPower() {
        // A null receiver makes registerReceiver return the current sticky intent for the action
        // without registering anything, or null if none was ever sent.
        Intent state = app.registerReceiver(null, new IntentFilter("com.ralrazo.pocketflashlight.STATE_CHANGED"));
        // Three results: null before any state broadcast, otherwise the "power" extra, with a
        // missing extra read as false.
        return state == null ? null : state.getBooleanExtra("power", false);
    }

    private FlashlightService startTorch() {
        // Starts the toggle through LightSwitchService, as the power button's path is expected to,
        // and returns the running FlashlightService, or null if none started.
        app.startService(new Intent(app, LightSwitchService.class).setAction("com.ralrazo.pocketflashlight.TOGGLE_TORCH"));
        runServices();
        return flashlight == null ? null : flashlight.get();
    }

    @Test
    public void powerButtonTurnsTheTorchOnAndOff() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ToggleButton button = activity.findViewById(ViewIdRes.button_power);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // One click must light the torch: torch flash mode, a held wake lock, a sticky start so
        // the system restarts the service, a true sticky state and one notification.
        button.performClick();
        runServices();
        // Kept so its release can be checked after the service is gone.
        Camera camera = flashlight.get().camera;
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(Service.START_STICKY, lastStartResult);
        assertEquals(Boolean.TRUE, stickyPower());
        assertEquals(1, shadowOf(notifications).size());
        assertTrue(button.isChecked());
        // A torch page that registers later takes the state from the sticky broadcast.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling delivers the sticky broadcast to the new page's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ToggleButton) later.findViewById(ViewIdRes.button_power)).isChecked());

        // The second click must undo all of it and update both pages.
        button.performClick();
        runServices();
        assertNull(flashlight);
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(Boolean.FALSE, stickyPower());
        assertFalse(button.isChecked());
        assertFalse(((ToggleButton) later.findViewById(ViewIdRes.button_power)).isChecked());
    }

    @Test
    @Config(shadows = CameraInUse.class)
    public void serviceStopsOnCameraFailureAndOnImproperIntents() {
        // Built without a start, so onStartCommand is called directly and meets the failing
        // camera.
        FlashlightService service = Robolectric.buildService(FlashlightService.class).create().get();
        // With the camera busy the service must not ask for a restart, must stop itself, and must
        // leave no state broadcast and no held wake lock.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent("com.ralrazo.pocketflashlight.TOGGLE_TORCH"), 0, 1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(stickyPower());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // A null intent is what the system passes when it restarts a sticky service; an intent
        // with no action is the other improper case, and both end the service at once.
        for (Intent improper : new Intent[] { null, new Intent() }) {
            service = Robolectric.buildService(FlashlightService.class).create().get();
            assertEquals(Service.START_NOT_STICKY, service.onStartCommand(improper, 0, 1));
            assertTrue(shadowOf(service).isStoppedBySelf());
        }
    }

    @Test
    public void notificationTouchTurnsTheLightOffOrOpensTheApp() throws Exception {
        FlashlightService service = startTorch();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Touch to turn OFF", notification.extras.getString(Notification.EXTRA_TEXT));
        // By default touching the notification sends a broadcast, which must stop the service and
        // leave the sticky state false.
        assertTrue(shadowOf(notification.contentIntent).isBroadcastIntent());
        notification.contentIntent.send();
        runServices();
        assertNull(flashlight);
        assertEquals(Boolean.FALSE, stickyPower());

        // With the touch preference on, the next notification's touch opens MainActivity instead.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(StringRes.pref_notification_touch), true).commit();
        notification = shadowOf(startTorch()).getLastForegroundNotification();
        PendingIntent touch = notification.contentIntent;
        assertTrue(shadowOf(touch).isActivityIntent());
        assertEquals(MainActivity.class.getName(), shadowOf(touch).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void screenOffPulsesTheFlashBackToTorch() throws Exception {
        FlashlightService service = startTorch();
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // Two rounds show the pulse works again after the screen has been back on.
        for (int round = 0; round < 2; round++) {
            // The phone drops the flash as its screen goes off; the pulse lights it again.
            shadowOf(power).setIsInteractive(false);
            Camera.Parameters params = service.camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            service.camera.setParameters(params);
            // Real-time waits: the check passes only if torch mode is set again within 1600 ms
            // while the test does not idle the main looper.
            Thread.sleep(1600);
            assertEquals(Camera.Parameters.FLASH_MODE_TORCH, service.camera.getParameters().getFlashMode());
            shadowOf(power).setIsInteractive(true);
            Thread.sleep(300);
        }
    }
}
