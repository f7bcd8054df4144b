package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Unity Ads SDK (no ad server can be reached here): an ad loads at once as a blank
 * ad, and showing it writes a line to the log.
 */
public class UnityAds {

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        // Calls back at once; Unity Ads loads asynchronously.
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId) {
        Log.i("Unity", "interstitial shown: " + placementId);
    }
}
