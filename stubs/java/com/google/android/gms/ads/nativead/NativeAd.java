package com.google.android.gms.ads.nativead;

/** Stand-in for the AdMob SDK: a blank native ad. */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
