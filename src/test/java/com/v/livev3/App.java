/*
 * Drives the app as the tests need: reads the config JSON from disk, serves it, starts Splash and
 * polls until Splash either starts an activity or shows a toast. Each next screen is then opened
 * from the intent the last one started. The shadow application keeps a queue of started intents,
 * and nextStarted and open consume it, so each test sees its screens' intents in order.
 */
package com.v.livev3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Runs the app as a user goes through it: Splash against the stand-in config server, then each
 * screen from the intent that the screen before it started.
 */
final class App {

    static JSONObject stubConfig() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8));
    }

    /** The stand-in config with every screen's ad flag off. */
    static JSONObject configWithoutAds() throws Exception {
        JSONObject config = stubConfig();
        // Replaces "Activities" with ten false flags, turning off every screen's ads.
        config.put("Activities", new JSONArray("[false,false,false,false,false,false,false,false,false,false]"));
        return config;
    }

    /**
     * Starts Splash against config and waits until it starts a screen, which it returns, or shows a
     * toast.
     */
    static Intent launch(JSONObject config) throws Exception {
        return launch(ConfigServer.serve(config.toString()));
    }

    static Intent launch(String configUrl) throws Exception {
        // Set before Splash is built, so the URL is in place when Splash starts.
        System.setProperty("livev3.configUrl", configUrl);
        Robolectric.buildActivity(Splash.class).setup();
        // Splash answers asynchronously, so each round runs what has reached the main looper and
        // then sleeps 50 ms. It gives up after 200 rounds, about ten seconds of real time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                    || ShadowToast.getLatestToast() != null) {
                // Consumes Splash's intent, so a later open sees only what the screen under test
                // starts. When Splash only showed a toast, this is null.
                return nextStarted();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Splash got no config");
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the app started last, which must be of class screen. */
    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from that intent, so its extras reach the new screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void waitFor(long millis) {
        // Advances the paused looper's clock and runs the delayed tasks due by then; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the view of the screen that shows text. */
    static void tap(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares any CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order, so the first matching view wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
