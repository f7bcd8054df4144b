package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the AppLovin SDK: an interstitial loads at once as a blank ad, and showing it writes
 * a line to the log.
 */
public class MaxInterstitialAd {

    private final String adUnitId;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // Ready at once, unlike the SDK's network load.
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        Log.i("AppLovin", "interstitial shown: " + adUnitId);
    }
}
