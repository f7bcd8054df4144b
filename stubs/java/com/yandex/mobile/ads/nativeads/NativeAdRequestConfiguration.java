package com.yandex.mobile.ads.nativeads;

/** Stand-in for the Yandex Mobile Ads SDK: what a native ad request asks for. */
public class NativeAdRequestConfiguration {

    public static class Builder {

        /**
         * The ad unit id is dropped.
         */
        public Builder(String adUnitId) {
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration();
        }
    }
}
