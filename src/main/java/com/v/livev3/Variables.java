/*
 * Holds the app-wide state as static fields. Splash fills them from the fetched config, and each
 * screen reads them afterwards, mostly activities by index and loadingTime. Nothing here survives
 * process death, which is why every screen checks activities before reading anything else.
 */
package com.v.livev3;

import org.json.JSONArray;

public class Variables {

    public static boolean testMode;

    /**
     * Splash fills this from the config's Tips array.
     */
    public static JSONArray tipsList;
    /**
     * One boolean per screen, read by index from 0 (MainActivity) to 9 (TipInfoActivity); Privacy
     * and Wait share 6.
     */
    public static JSONArray activities;

    public static boolean isPAG;

    //AdMob
    public static boolean isAdMob;
    public static String adMobBannerId;
    public static String adMobNativeId;
    public static String adMobInterstitialId;

    //Facebook Audience Network
    public static boolean isFan;
    public static String fanBannerId;
    public static String fanNativeId;
    public static String fanInterstitialId;

    //AppLovin
    public static boolean isAppLovin;
    public static String appLovinBannerId;
    public static String appLovinNativeId;
    public static String appLovinInterstitialId;

    //Yandex
    public static boolean isYandex;
    public static String yandexBannerId;
    public static String yandexNativeId;
    public static String yandexInterstitialId;

    //Unity
    public static boolean isUnity;
    public static String unityGameId;
    public static String unityBannerId;
    public static String unityInterstitialId;


    public static String pangleInter;
    public static String appIdPangle;

    /**
     * Stored in milliseconds, converted from seconds in Splash. Screens use it as the progress
     * dialog delay before showing the interstitial.
     */
    public static int loadingTime;

    /**
     * When true, Splash opens the maintenance screen and ignores redirect.
     */
    public static boolean maintenance;
    public static boolean redirect;
    public static String redirectUrl;

    public static String officialAppUrl;
    public static String moreAppsUrl;

    public static String oneSignal;

}
