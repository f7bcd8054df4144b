package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

/** Stand-in for the AppLovin SDK: told when a native ad has loaded. */
public abstract class MaxNativeAdListener {

    public abstract void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad);
}
