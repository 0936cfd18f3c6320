/*
 * Stand-in for the ad service's request builder, under the name free.FreeMainActivity calls:
 * b(String) adds a test device, a() builds the request (b_2).
 */
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class d_2 {

    private final Set<String> testDevices = new LinkedHashSet<>();

    public d_2 b(String device) {
        testDevices.add(device);
        return this;
    }

    public b_2 a() {
        return new b_2(new LinkedHashSet<>(testDevices));
    }
}
