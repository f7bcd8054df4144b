package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Audience Network SDK: the AdChoices view of a native ad; it shows only itself. */
public class AdOptionsView extends View {

    /**
     * Blank here; the SDK's view shows the AdChoices icon.
     */
    public AdOptionsView(Context context, NativeBannerAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
