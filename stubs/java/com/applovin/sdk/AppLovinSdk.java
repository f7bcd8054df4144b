package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK (no ad server can be reached here): initialising does nothing. */
public class AppLovinSdk {

    /**
     * Does nothing here, unlike the SDK.
     */
    public static void initializeSdk(Context context) {
    }
}
