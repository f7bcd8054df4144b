package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Audience Network SDK: a banner that is filled with a blank ad and shows only itself. */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Empty here; the SDK's loadAd requests an ad.
     */
    public void loadAd() {
    }
}
