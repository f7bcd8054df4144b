package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK: told when an ad has loaded. */
public interface IUnityAdsLoadListener {
    /**
     * No failure callback here.
     */
    void onUnityAdsAdLoaded(String placementId);
}
