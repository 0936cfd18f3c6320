/*
 * Holds drawable resource ids as int constants; MainActivityTest compares them with the resource
 * each themed background was created from, so a value that drifts from its pinned resource fails
 * those theme checks.
 */
package com.ralrazo.pocketflashlight;

/**
 * Like the other classes here, these ints are compile-time constants that callers copy into their
 * own code; res/values/public.xml pins each one to its resource.
 */
public final class DrawableRes {

    public static final int button_darkside = 2130837504;

    public static final int button_frank = 2130837505;

    public static final int button_lizard = 2130837506;

    public static final int button_reactor = 2130837507;

    public static final int button_skyline = 2130837508;

    public static final int dark_side_bg = 2130837509;

    public static final int ic_stat_notify_lighton = 2130837510;

    public static final int lizard_bg = 2130837511;

    public static final int reactor_bg = 2130837512;
}
