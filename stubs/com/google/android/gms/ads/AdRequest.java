/*
 * Stand-in for the ad service's ad request, as free.FreeMainActivity calls it: it holds the test
 * devices that its builder was given. Nothing is sent anywhere.
 */
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {

    /** The device id that names the emulator as a test device. */
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public final Set<String> testDevices;

    AdRequest(Set<String> testDevices) {
        this.testDevices = Collections.unmodifiableSet(testDevices);
    }

    public static class Builder {

        private final Set<String> testDevices = new LinkedHashSet<>();

        public Builder addTestDevice(String device) {
            testDevices.add(device);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new LinkedHashSet<>(testDevices));
        }
    }
}
