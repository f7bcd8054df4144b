package com.yandex.mobile.ads.common;

/** Stand-in for the Yandex Mobile Ads SDK: an ad request that asks for nothing more. */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
