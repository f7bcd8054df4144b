package com.yandex.mobile.ads.nativeads;

/** Stand-in for the Yandex Mobile Ads SDK: told when a native ad has loaded. */
public interface NativeAdLoadListener {
    /**
     * No failure callback here.
     */
    void onAdLoaded(NativeAd nativeAd);
}
