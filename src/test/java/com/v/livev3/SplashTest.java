/*
 * Launches Splash through App with the config from disk or an edited copy and checks where it
 * goes. It reaches MainActivity with Variables filled, Constraction when maintenance is set, and a
 * view intent when redirect is set. It shows an "Error" toast and starts nothing when a key is
 * missing or the request fails.
 */
package com.v.livev3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

/** Job 1: Splash loads the config, fills Variables and picks the first screen; job 2 behind it. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void stubConfigFillsVariablesAndOpensMainActivity() throws Exception {
        Intent next = App.launch(App.stubConfig());

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Spot checks across the config: tips, screen flags, network flags, ids, loading time and
        // push id.
        assertEquals(3, Variables.tipsList.length());
        assertTrue(Variables.activities.getBoolean(0));
        assertFalse(Variables.activities.getBoolean(2));
        assertTrue(Variables.isAdMob);
        assertFalse(Variables.isFan);
        assertEquals("admob-native", Variables.adMobNativeId);
        assertEquals("yandex-interstitial", Variables.yandexInterstitialId);
        assertEquals("unity-game", Variables.unityGameId);
        assertEquals(3000, Variables.loadingTime);
        assertEquals("onesignal-app-id", Variables.oneSignal);
    }

    @Test
    public void maintenanceComesBeforeRedirectAndOpensConstraction() throws Exception {
        JSONObject config = App.stubConfig();
        // Both flags are on; maintenance is checked first, so Splash never redirects.
        config.getJSONObject("Config").put("maintenance", true).put("redirect", true);
        Intent next = App.launch(config);

        assertEquals(Constraction.class.getName(), next.getComponent().getClassName());
        Constraction screen = Robolectric.buildActivity(Constraction.class, next).setup().get();
        // Constraction, built from Splash's own intent, shows a single content view.
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void redirectHandsTheUrlToActionView() throws Exception {
        JSONObject config = App.stubConfig();
        config.getJSONObject("Config").put("redirect", true);
        Intent next = App.launch(config);

        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The URL is passed on exactly as the config gives it.
        assertEquals("https://example.com/new-app", next.getDataString());
    }

    @Test
    public void aMissingKeyShowsErrorAndOpensNothing() throws Exception {
        JSONObject config = App.stubConfig();
        // Removing one required key is enough for Splash to give up.
        config.getJSONObject("Config").remove("one_signal");

        // null means no activity was started before the toast.
        assertNull(App.launch(config));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestShowsErrorAndOpensNothing() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port. Once the socket closes nothing listens there,
        // so the request is refused.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }

        assertNull(App.launch("http://127.0.0.1:" + closedPort + "/config.json"));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }
}
