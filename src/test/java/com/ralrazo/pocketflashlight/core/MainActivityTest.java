/*
 * Checks the main activity from the outside under Robolectric: its settings menu and the settings
 * screen it opens, the button and page looks of each theme, which page it starts on, and the
 * keep-screen-on flag of the screen-light page. Every test starts from a phone with a camera
 * flash. Tests that need other conditions write the feature flag and shared preferences first and
 * only then build the activity, which reads them as it is created. Preferences are written with
 * commit, so each value is stored before the next line reads it.
 */
package com.ralrazo.pocketflashlight.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.ralrazo.pocketflashlight.DrawableRes;
import com.ralrazo.pocketflashlight.StringRes;
import com.ralrazo.pocketflashlight.ViewIdRes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The default preferences file, the one these tests write to steer the activity.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void phoneWithFlash() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    @Test
    public void settingsMenuOpensThePreferences() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem settings = menu.findItem(ViewIdRes.action_settings);
        assertEquals(app.getString(StringRes.action_settings), settings.getTitle());

        // An id the menu does not handle must return false, leaving the item to the framework;
        // main_pager serves only as such an id.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(ViewIdRes.main_pager)));
        assertTrue(activity.onOptionsItemSelected(settings));
        // Selecting settings must start SettingsActivity rather than change this screen; the
        // intent is read from the shadow's queue of started activities.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        // The theme list must offer the five theme names as both labels and stored values, in this
        // order, so a stored theme string is the same text the user picked.
        ListPreference theme = (ListPreference) screen.findPreference(app.getString(StringRes.pref_theme));
        String[] themes = { app.getString(StringRes.theme_frank), app.getString(StringRes.theme_darkside),
                app.getString(StringRes.theme_skyline), app.getString(StringRes.theme_reactor),
                app.getString(StringRes.theme_lizard) };
        assertArrayEquals(themes, theme.getEntries());
        assertArrayEquals(themes, theme.getEntryValues());
        assertNotNull((CheckBoxPreference) screen.findPreference(app.getString(StringRes.pref_default_screen)));
        assertNotNull((CheckBoxPreference) screen.findPreference(app.getString(StringRes.pref_notification_touch)));
    }

    /** page: the page's background drawable, or 0 for black. */
    private void assertTheme(MainActivity activity, int button, int page) {
        // Checks the look from two sides: the power button's background must come from the button
        // drawable, and its parent view's background from the page drawable or plain black.
        View power = activity.findViewById(ViewIdRes.button_power);
        assertEquals(button, shadowOf(power.getBackground()).getCreatedFromResId());
        Drawable background = ((View) power.getParent()).getBackground();
        // The expected and actual values switch together on page: for 0 the background must be a
        // ColorDrawable of Color.BLACK, otherwise a drawable whose source id equals page; skyline
        // passes 0 and needs black, while reactor passes reactor_bg.
        assertEquals(page == 0 ? Color.BLACK : page, page == 0 ? ((ColorDrawable) background).getColor()
                : shadowOf(background).getCreatedFromResId());
    }

    @Test
    public void themesGiveTheButtonAndPageTheirLook() {
        // Each row is theme name, expected button drawable, then expected page drawable or 0;
        // skyline and frank share the black page.
        int[][] looks = { { StringRes.theme_darkside, DrawableRes.button_darkside, DrawableRes.dark_side_bg },
                { StringRes.theme_skyline, DrawableRes.button_skyline, 0 },
                { StringRes.theme_frank, DrawableRes.button_frank, 0 },
                { StringRes.theme_reactor, DrawableRes.button_reactor, DrawableRes.reactor_bg },
                { StringRes.theme_lizard, DrawableRes.button_lizard, DrawableRes.lizard_bg } };
        for (int[] look : looks) {
            // The stored value is the theme's display text, matching the entry values checked in
            // the settings test.
            prefs.edit().putString(app.getString(StringRes.pref_theme), app.getString(look[0])).commit();
            // A fresh activity per theme, since the look must already be right once setup has run.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTheme(activity, look[1], look[2]);
        }
        // Unset or unknown looks like frank; a live theme change reapplies, other keys do not.
        prefs.edit().remove(app.getString(StringRes.pref_theme)).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTheme(activity, DrawableRes.button_frank, 0);
        prefs.edit().putString(app.getString(StringRes.pref_theme), "neon").commit();
        assertTheme(activity, DrawableRes.button_frank, 0);
        prefs.edit().putString(app.getString(StringRes.pref_theme), app.getString(StringRes.theme_reactor)).commit();
        assertTheme(activity, DrawableRes.button_reactor, DrawableRes.reactor_bg);
        // The red background marks the button, so a theme reapply on the next, unrelated
        // preference change would show up as a lost red.
        activity.findViewById(ViewIdRes.button_power).setBackgroundColor(Color.RED);
        prefs.edit().putBoolean(app.getString(StringRes.pref_default_screen), true).commit();
        assertEquals(Color.RED, ((ColorDrawable) activity.findViewById(ViewIdRes.button_power).getBackground()).getColor());
    }

    /**
     * Writes the flash feature and the screen-light-first preference before building, so the new
     * activity sees both from its first onCreate.
     */
    private MainActivity launch(boolean flash, boolean screenLightFirst) {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
        prefs.edit().putBoolean(app.getString(StringRes.pref_default_screen), screenLightFirst).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startingPageFollowsTheFlashAndThePreference() {
        MainActivity activity = launch(true, false);
        // Page 0 is the flash page and page 1 the screen-light page; with a flash and the
        // preference off, the flash page comes first and its power button is usable.
        assertEquals(0, ((ViewPager) activity.findViewById(ViewIdRes.main_pager)).getCurrentItem());
        assertTrue(activity.findViewById(ViewIdRes.button_power).isEnabled());

        activity = launch(true, true);
        assertEquals(1, ((ViewPager) activity.findViewById(ViewIdRes.main_pager)).getCurrentItem());

        activity = launch(false, false);
        // Without a flash the screen-light page is chosen even though the preference asks for the
        // flash page, and the power button is disabled.
        assertEquals(1, ((ViewPager) activity.findViewById(ViewIdRes.main_pager)).getCurrentItem());
        assertFalse(activity.findViewById(ViewIdRes.button_power).isEnabled());
    }

    @Test
    public void screenLightPageKeepsTheScreenOn() {
        MainActivity activity = launch(true, true);
        ViewPager pager = activity.findViewById(ViewIdRes.main_pager);
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking with FLAG_KEEP_SCREEN_ON gives the flag itself when set and 0 when not, so other
        // window flags cannot affect the check.
        assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
        // Moving pages by setCurrentItem must clear and then restore the flag, so the activity
        // reacts to page changes, not only to its starting page.
        pager.setCurrentItem(0);
        assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);
        pager.setCurrentItem(1);
        assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
    }
}
