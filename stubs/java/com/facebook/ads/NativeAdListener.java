package com.facebook.ads;

/** Stand-in for the Audience Network SDK: told when a native ad has loaded. */
public interface NativeAdListener {
    /**
     * The SDK's version also has onError and other callbacks.
     */
    void onAdLoaded(Ad ad);
}
