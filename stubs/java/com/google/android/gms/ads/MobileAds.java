package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK (no ad server can be reached here): initialising does nothing. */
public class MobileAds {

    public static void initialize(Context context) {
    }
}
