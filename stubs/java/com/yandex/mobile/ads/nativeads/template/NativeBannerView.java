package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.nativeads.NativeAd;

/** Stand-in for the Yandex Mobile Ads SDK: the template view a native ad is bound into; it shows only itself. */
public class NativeBannerView extends FrameLayout {

    public NativeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds nothing; Yandex's fills its template with the ad.
     */
    public void setAd(NativeAd nativeAd) {
    }
}
