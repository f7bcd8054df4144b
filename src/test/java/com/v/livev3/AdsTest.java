/*
 * Launches Splash through App with a chosen config, builds a screen directly and checks which ad
 * views landed in its containers. It then taps on and reads the interstitial line that the ad
 * classes log. Launching first matters because AdsManager reads Variables in its constructor.
 */
package com.v.livev3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.ViewGroup;

import com.facebook.ads.AdOptionsView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Job 11: the ads of a screen, as the config's "Activities" and "Ads" turn them on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void aScreenWithItsFlagShowsAdsThenWaitsAndShowsTheInterstitial() throws Exception {
        App.launch(App.stubConfig());
        OperationSystem screen = Robolectric.buildActivity(OperationSystem.class).setup().get();
        // With the unchanged config AdMob is activated, so the banner slot's first child is the
        // AdMob view.
        assertTrue(child(screen, R.id.adBanner) instanceof AdView);
        assertTrue(child(screen, R.id.adMob_native) instanceof NativeAdView);

        App.tap(screen, "Android");
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Please wait....", shadowOf(wait).getMessage());
        // Nothing is started at 2900 ms and NotRobo is started by 3000 ms, which pins the wait to
        // 3000 ms of looper time.
        App.waitFor(2900);
        assertNull(App.nextStarted());
        App.waitFor(100);
        App.open(NotRobo.class);
        // The logged id is the AdMob interstitial id from the config, so the ad shown is the one
        // loaded earlier.
        assertEquals("interstitial shown: admob-interstitial", ShadowLog.getLogsForTag("AdMob").get(0).msg);
    }

    @Test
    public void aScreenWithoutItsFlagShowsNoAdsAndLeadsOnAtOnce() throws Exception {
        App.launch(App.stubConfig());
        MaleOrFemal screen = Robolectric.buildActivity(MaleOrFemal.class).setup().get();
        // This screen's flag is off in the config, so its containers stay empty and child returns
        // null.
        assertNull(child(screen, R.id.adBanner));
        assertNull(child(screen, R.id.adMob_native));

        App.tap(screen, "Next");
        App.open(Name.class);
    }

    @Test
    public void theFirstActivatedNetworkServes() throws Exception {
        JSONObject config = App.stubConfig();
        JSONObject ads = config.getJSONObject("Ads");
        // FAN and Yandex are both on; FAN serves because it is tested before Yandex.
        ads.getJSONObject("AdMob").put("activated", false);
        ads.getJSONObject("FAN").put("activated", true);
        ads.getJSONObject("Yandex").put("activated", true);
        App.launch(config);
        OperationSystem screen = Robolectric.buildActivity(OperationSystem.class).setup().get();
        assertTrue(child(screen, R.id.adBanner) instanceof com.facebook.ads.AdView);
        assertTrue(child(screen, R.id.ad_choices_container) instanceof AdOptionsView);
        // Exactly one rendered native view. The AdMob container stays empty because FAN's native
        // goes into fan_native.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fan_native)).getChildCount());
        assertNull(child(screen, R.id.adMob_native));

        App.tap(screen, "Android");
        App.waitFor(3000);
        App.open(NotRobo.class);
        assertEquals("interstitial shown: fan-interstitial", ShadowLog.getLogsForTag("FAN").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("Yandex").isEmpty());
    }

    @Test
    public void withNoNetworkActivatedTheScreenStillLeadsOn() throws Exception {
        JSONObject config = App.stubConfig();
        // With AdMob off, no network in this config is activated, so network is empty, yet the
        // screen still leads on after the wait.
        config.getJSONObject("Ads").getJSONObject("AdMob").put("activated", false);
        App.launch(config);
        OperationSystem screen = Robolectric.buildActivity(OperationSystem.class).setup().get();
        assertNull(child(screen, R.id.adBanner));

        App.tap(screen, "Android");
        App.waitFor(3000);
        App.open(NotRobo.class);
    }

    /**
     * getChildAt returns null on an empty group; id must name a ViewGroup.
     */
    private static Object child(Activity screen, int id) {
        return ((ViewGroup) screen.findViewById(id)).getChildAt(0);
    }
}
