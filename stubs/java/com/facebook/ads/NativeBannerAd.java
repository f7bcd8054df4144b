package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK: a native banner ad that loads at once as a blank ad. */
public class NativeBannerAd implements Ad {

    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Calls back at once, unlike the asynchronous SDK.
        listener.onAdLoaded(this);
    }
}
