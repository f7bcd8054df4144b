package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK: a banner size. */
public class AdSize {

    /**
     * No 320x50 dimensions here.
     */
    public static final AdSize BANNER = new AdSize();
}
