package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK: an ad request that asks for nothing more. */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
