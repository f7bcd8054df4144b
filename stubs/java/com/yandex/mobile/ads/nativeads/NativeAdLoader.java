package com.yandex.mobile.ads.nativeads;

import android.content.Context;

/** Stand-in for the Yandex Mobile Ads SDK: loads a blank native ad and hands it on at once. */
public class NativeAdLoader {

    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        // Blank ad at once; Yandex's loader fetches asynchronously.
        listener.onAdLoaded(new NativeAd());
    }
}
