package com.yandex.mobile.ads.common;

/** Stand-in for the Yandex Mobile Ads SDK: told when the SDK has started. */
public interface InitializationListener {
    void onInitializationCompleted();
}
