/*
 * Picks one ad network when it is built and starts only that SDK. showBanner, showNative,
 * loadInterstitial and showInterstitial then each switch on that same stored choice, so one
 * instance never mixes networks. Interstitials take two calls: loadInterstitial stores the
 * network's ad object in a field, and showInterstitial later reads whichever field holds a ready
 * ad. Calling showInterstitial first shows nothing. Banner views go into the caller's layout at
 * once, while native views go in only when their load succeeds.
 */
package com.v.livev3;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

/**
 * The ads of one screen. It serves the first network whose "activated" flag Splash read from the
 * config's "Ads", in the order AdMob, FAN, AppLovin, Yandex, Unity, with that network's ids from
 * Variables. With none activated it shows nothing.
 */
public class AdsManager {

    /**
     * Context for every ad view and loader, and the activity an interstitial is shown over.
     */
    private final Activity activity;
    /**
     * Empty when no flag is set. No switch below has a case for it, so every method then does
     * nothing.
     */
    private final String network;

    /**
     * Set only in the AdMob load callback, so it stays null until that load succeeds.
     * showInterstitial relies on this in place of a ready check.
     */
    private InterstitialAd adMobInterstitial;
    private com.facebook.ads.InterstitialAd fanInterstitial;
    private MaxInterstitialAd appLovinInterstitial;
    private com.yandex.mobile.ads.interstitial.InterstitialAd yandexInterstitial;
    /**
     * Set by the Unity load listener and never reset, so once true, every later showInterstitial
     * shows the placement again.
     */
    private boolean unityInterstitialLoaded;

    public AdsManager(Activity activity) {
        this.activity = activity;
        // Precedence is the order of the ternaries. With isAdMob false and both isFan and isYandex
        // true, the first true test is isFan, which gives "FAN".
        network = Variables.isAdMob ? "AdMob" : Variables.isFan ? "FAN"
                : Variables.isAppLovin ? "AppLovin" : Variables.isYandex ? "Yandex"
                : Variables.isUnity ? "Unity" : "";
        // Runs once per AdsManager, so each screen that builds one starts its network's SDK again.
        switch (network) {
            case "AdMob":
                MobileAds.initialize(activity);
                break;
            case "FAN":
                AudienceNetworkAds.initialize(activity);
                break;
            case "AppLovin":
                AppLovinSdk.initializeSdk(activity);
                break;
            case "Yandex":
                // The completion listener is empty, so nothing waits for initialisation before the
                // loads in the other methods.
                com.yandex.mobile.ads.common.MobileAds.initialize(activity, () -> { });
                break;
            case "Unity":
                UnityAds.initialize(activity, Variables.unityGameId, Variables.testMode);
                break;
        }
    }

    /**
     * Adds one banner view to adBanner and starts its load. The layout is not cleared first, so a
     * second call adds a second banner.
     */
    public void showBanner(LinearLayout adBanner) {
        switch (network) {
            case "AdMob":
                AdView adMobBanner = new AdView(activity);
                adMobBanner.setAdSize(AdSize.BANNER);
                adMobBanner.setAdUnitId(Variables.adMobBannerId);
                // Added before loadAd, so the banner already sits in the layout (as its first
                // child on an empty layout) while the request is in flight.
                adBanner.addView(adMobBanner);
                adMobBanner.loadAd(new AdRequest.Builder().build());
                break;
            case "FAN":
                com.facebook.ads.AdView fanBanner = new com.facebook.ads.AdView(activity,
                        Variables.fanBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adBanner.addView(fanBanner);
                fanBanner.loadAd();
                break;
            case "AppLovin":
                MaxAdView appLovinBanner = new MaxAdView(Variables.appLovinBannerId, activity);
                adBanner.addView(appLovinBanner);
                appLovinBanner.loadAd();
                break;
            case "Yandex":
                BannerAdView yandexBanner = new BannerAdView(activity);
                yandexBanner.setAdUnitId(Variables.yandexBannerId);
                adBanner.addView(yandexBanner);
                yandexBanner.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
                break;
            case "Unity":
                BannerView unityBanner = new BannerView(activity, Variables.unityBannerId,
                        new UnityBannerSize(320, 50));
                adBanner.addView(unityBanner);
                unityBanner.load();
                break;
        }
    }

    /**
     * Unity has no native ad here.
     */
    public void showNative(FrameLayout adMobNative, NativeAdView adMobNativeView,
                           NativeAdLayout fanNative, LinearLayout adChoicesContainer,
                           NativeBannerView yandexNative) {
        // Each case touches its container only from the load callback, so a failed load leaves the
        // containers as they were.
        switch (network) {
            case "AdMob":
                new AdLoader.Builder(activity, Variables.adMobNativeId).forNativeAd(nativeAd -> {
                    // The ad is bound to the caller's view before that view is swapped in,
                    // replacing whatever adMobNative held.
                    adMobNativeView.setNativeAd(nativeAd);
                    adMobNative.removeAllViews();
                    adMobNative.addView(adMobNativeView);
                }).build().loadAd(new AdRequest.Builder().build());
                break;
            case "FAN":
                NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, Variables.fanNativeId);
                // render appends to fanNative without clearing it. The AdChoices container is
                // emptied first, so it holds only the newest AdOptionsView.
                nativeBannerAd.setAdListener((Ad ad) -> {
                    fanNative.addView(NativeBannerAdView.render(activity, nativeBannerAd,
                            NativeBannerAdView.Type.HEIGHT_100));
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(new AdOptionsView(activity, nativeBannerAd, fanNative));
                });
                nativeBannerAd.loadAd();
                break;
            case "AppLovin":
                // AppLovin has no container of its own: its native view goes into adMobNative,
                // replacing that layout's children.
                MaxNativeAdLoader loader = new MaxNativeAdLoader(Variables.appLovinNativeId, activity);
                loader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                        adMobNative.removeAllViews();
                        adMobNative.addView(nativeAdView);
                    }
                });
                loader.loadAd();
                break;
            case "Yandex":
                NativeAdLoader yandexLoader = new NativeAdLoader(activity);
                // The loaded ad goes straight to yandexNative; fanNative and adMobNative are not
                // touched.
                yandexLoader.setNativeAdLoadListener(yandexNative::setAd);
                yandexLoader.loadAd(new NativeAdRequestConfiguration.Builder(Variables.yandexNativeId).build());
                break;
        }
    }

    /**
     * Each call builds a fresh ad for the chosen network. For AdMob the field changes only when a
     * load succeeds. For the others the field is replaced at once, and showInterstitial asks the
     * new object whether it is ready.
     */
    public void loadInterstitial() {
        switch (network) {
            case "AdMob":
                InterstitialAd.load(activity, Variables.adMobInterstitialId, new AdRequest.Builder().build(),
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                adMobInterstitial = interstitialAd;
                            }
                        });
                break;
            case "FAN":
                fanInterstitial = new com.facebook.ads.InterstitialAd(activity, Variables.fanInterstitialId);
                fanInterstitial.loadAd();
                break;
            case "AppLovin":
                appLovinInterstitial = new MaxInterstitialAd(Variables.appLovinInterstitialId, activity);
                appLovinInterstitial.loadAd();
                break;
            case "Yandex":
                yandexInterstitial = new com.yandex.mobile.ads.interstitial.InterstitialAd(activity);
                yandexInterstitial.setAdUnitId(Variables.yandexInterstitialId);
                yandexInterstitial.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
                break;
            case "Unity":
                // The placement id handed to the listener is ignored; any load that reports
                // success sets the flag.
                UnityAds.load(Variables.unityInterstitialId, placementId -> unityInterstitialLoaded = true);
                break;
        }
    }

    /**
     * Shows the interstitial that loadInterstitial asked for, once it has loaded.
     */
    public void showInterstitial() {
        // Only the field for this instance's network is ever set, so at most one branch can match.
        if (adMobInterstitial != null) {
            // No ready check: a non-null field already means the load callback ran.
            adMobInterstitial.show(activity);
        } else if (fanInterstitial != null && fanInterstitial.isAdLoaded()) {
            fanInterstitial.show();
        } else if (appLovinInterstitial != null && appLovinInterstitial.isReady()) {
            appLovinInterstitial.showAd();
        } else if (yandexInterstitial != null && yandexInterstitial.isLoaded()) {
            yandexInterstitial.show();
        } else if (unityInterstitialLoaded) {
            // Fields are not cleared after showing, so a later call with no new load reaches the
            // same ad again.
            UnityAds.show(activity, Variables.unityInterstitialId);
        }
    }
}
