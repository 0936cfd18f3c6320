/*
 * Stand-in for the ad service's banner size, as free.FreeMainActivity calls it. SMART_BANNER is the
 * size the activity asks for: the screen's full width by 50 dp, as on a phone.
 */
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * Fixed here; the real height varies.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    /** In dp. */
    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
