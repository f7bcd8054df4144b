package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the AppLovin SDK: a banner that is filled with a blank ad and shows only itself. */
public class MaxAdView extends View {

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    /**
     * Empty here; the SDK's loadAd requests an ad.
     */
    public void loadAd() {
    }
}
