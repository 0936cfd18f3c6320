/*
 * Checks the free edition's main activity: that it shows the same two-page pager with the power
 * button, and that it adds one ad banner which is configured, loaded and given the activity's
 * lifecycle. The AdView here is the stub under stubs, so the test reads its public fields and
 * state string instead of anything drawn on screen.
 */
package com.ralrazo.pocketflashlight.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ralrazo.pocketflashlight.R;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FreeMainActivityTest {

    @Test
    public void opensWithTwoPagesAndTheAdView() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        FreeMainActivity activity = Robolectric.buildActivity(FreeMainActivity.class).setup().get();

        ViewPager pager = activity.findViewById(R.id.main_pager);
        // Two pages, starting on the flash page because the flash feature is set above.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(((ToggleButton) activity.findViewById(R.id.button_power)));
        LinearLayout container = activity.findViewById(R.id.adView);
        assertEquals(1, container.getChildCount());
        assertEquals(AdView.class, container.getChildAt(0).getClass());
    }

    @Test
    public void adBannerIsLoadedAndFollowsTheActivity() {
        ActivityController<FreeMainActivity> controller = Robolectric.buildActivity(FreeMainActivity.class).setup();
        AdView ad = (AdView) ((LinearLayout) controller.get().findViewById(R.id.adView)).getChildAt(0);
        // assertSame: the activity must pass the SMART_BANNER constant itself, not an equal size.
        assertSame(AdSize.SMART_BANNER, ad.adSize);
        assertEquals(controller.get().getString(R.string.ad_unit_id), ad.adUnitId);
        // Compared as sets, so the order in which the activity adds test devices does not matter.
        assertEquals(new HashSet<>(Arrays.asList(AdRequest.DEVICE_ID_EMULATOR, "146C83E44E5980D69282699992614183",
                "FB2E555DC32925DB864CCCC57F6DDAC3")), ad.request.testDevices);
        // "resumed" rather than "loaded", because setup resumes the activity after the ad is
        // loaded, and resume overwrites the state.
        assertEquals("resumed", ad.state);
        controller.pause();
        assertEquals("paused", ad.state);
        controller.resume();
        assertEquals("resumed", ad.state);
        // Each lifecycle step overwrites the state, so only the last one, destroy, shows.
        controller.pause().stop().destroy();
        assertEquals("destroyed", ad.state);
    }
}
