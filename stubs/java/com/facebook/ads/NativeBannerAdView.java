package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Audience Network SDK: renders a native banner ad as a view that shows only itself. */
public class NativeBannerAdView {

    public enum Type { HEIGHT_100 }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        // An empty view, unlike the SDK's rendered ad.
        return new View(context);
    }
}
