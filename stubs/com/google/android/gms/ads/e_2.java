/*
 * Stand-in for the ad service's banner size, under the name free.FreeMainActivity calls. g is the
 * size the activity asks for: the screen's full width (-1) by 50 dp.
 */
package com.google.android.gms.ads;

public final class e_2 {

    public static final e_2 g = new e_2(-1, 50);

    public final int width;

    public final int height;

    e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
