package com.google.android.gms.ads.interstitial;

/** Stand-in for the AdMob SDK: told when an interstitial has loaded. */
public abstract class InterstitialAdLoadCallback {

    /**
     * No failure callback here.
     */
    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
