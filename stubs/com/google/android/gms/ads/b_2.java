/*
 * Stand-in for the ad service's ad request, under the name free.FreeMainActivity calls: it holds
 * the test devices that its builder (d_2) was given. Nothing is sent anywhere.
 */
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.Set;

public class b_2 {

    /** The device id that names the emulator as a test device. */
    public static final String a = "emulator";

    public final Set<String> testDevices;

    b_2(Set<String> testDevices) {
        this.testDevices = Collections.unmodifiableSet(testDevices);
    }
}
