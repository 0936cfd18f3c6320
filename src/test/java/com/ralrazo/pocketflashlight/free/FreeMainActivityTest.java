package com.ralrazo.pocketflashlight.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.google.android.gms.ads.f;
import com.ralrazo.pocketflashlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FreeMainActivityTest {

    @Test
    public void opensWithTwoPagesAndTheAdView() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        FreeMainActivity activity = Robolectric.buildActivity(FreeMainActivity.class).setup().get();

        ViewPager pager = activity.findViewById(R.id.main_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(((ToggleButton) activity.findViewById(R.id.button_power)));
        LinearLayout container = activity.findViewById(R.id.adView);
        assertEquals(1, container.getChildCount());
        assertEquals(f.class, container.getChildAt(0).getClass());
    }
}
