package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

/** Stand-in for the AppLovin SDK: loads a blank native ad and hands on its view at once. */
public class MaxNativeAdLoader {

    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Calls back synchronously here; the SDK loads asynchronously.
        listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
    }
}
