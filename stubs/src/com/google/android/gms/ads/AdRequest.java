/*
 * Stand-in for the ad SDK's AdRequest; the ad service is not rebuilt. A request carries nothing:
 * loading one is what makes an ad ready.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
