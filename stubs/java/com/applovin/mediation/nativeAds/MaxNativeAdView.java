package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;

/** Stand-in for the AppLovin SDK: a native ad's view; it shows only itself. */
public class MaxNativeAdView extends View {

    public MaxNativeAdView(Context context) {
        super(context);
    }
}
