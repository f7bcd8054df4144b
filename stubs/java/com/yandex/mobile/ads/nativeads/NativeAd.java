package com.yandex.mobile.ads.nativeads;

/** Stand-in for the Yandex Mobile Ads SDK: a blank native ad. */
public class NativeAd {
}
