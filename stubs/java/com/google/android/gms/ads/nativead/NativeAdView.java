package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the AdMob SDK: the view a native ad is bound into; it shows only itself. */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds nothing, unlike AdMob's, which tracks impressions.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
