/*
 * Stand-in for the ad service's banner size, under the name free.FreeMainActivity calls. g is the
 * size the activity asks for: the screen's full width by 50 dp.
 */
package com.google.android.gms.ads;

public final class e_2 {

    public static final e_2 g = new e_2(50);

    /** In dp. */
    public final int height;

    e_2(int height) {
        this.height = height;
    }
}
