package com.yandex.mobile.ads.common;

import android.content.Context;

/** Stand-in for the Yandex Mobile Ads SDK (no ad server can be reached here): it starts at once. */
public class MobileAds {

    public static void initialize(Context context, InitializationListener listener) {
        // Calls back synchronously, unlike Yandex's SDK.
        listener.onInitializationCompleted();
    }
}
