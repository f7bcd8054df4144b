package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;

/** Stand-in for the Yandex Mobile Ads SDK: a banner that is filled with a blank ad and shows only itself. */
public class BannerAdView extends View {

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing; Yandex's view fetches a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
