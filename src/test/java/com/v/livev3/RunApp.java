/*
 * Prints which way one launch went, with no assertions, so it fails only when Splash never
 * answers.
 */
package com.v.livev3;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: starts the app from Splash under Robolectric against the stand-in config server
 * serving stubs/config.json, and prints where Splash went. Run it with mvn -q test -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Intent next = App.launch(App.stubConfig());
        // next is null when Splash only showed a toast, so the toast text is printed instead.
        System.out.println(next != null ? "Splash opened " + next : "Splash showed " + ShadowToast.getTextOfLatestToast());
    }
}
