package com.unity3d.services.banners;

/** Stand-in for the Unity Ads SDK: a banner size. */
public class UnityBannerSize {

    /**
     * Width and height ignored.
     */
    public UnityBannerSize(int width, int height) {
    }
}
