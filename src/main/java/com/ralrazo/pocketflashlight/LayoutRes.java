/*
 * Holds the layout resource ids for the main activity and its two fragment pages as int constants.
 */
package com.ralrazo.pocketflashlight;

/**
 * Like the other classes here, these ints are compile-time constants that callers copy into their
 * own code; res/values/public.xml pins each one to its resource.
 */
public final class LayoutRes {

    public static final int activity_main = 2130903040;

    public static final int fragment_flashlight = 2130903041;

    public static final int fragment_screenlight = 2130903042;
}
