/*
 * Walks the non-ad screens one by one. Before each test, Splash is launched with every screen's ad
 * flag off, so Variables are filled and Splash's own intent is already consumed. Most tests build
 * a screen directly, tap a labelled view, advance the looper past the screen's timers and check
 * visibility or text. They then open the next screen from the intent it started.
 */
package com.v.livev3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Jobs 3 to 10, from the state Splash leaves with a config whose screens show no ads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void loadConfig() throws Exception {
        App.launch(App.configWithoutAds());
    }

    @Test
    public void mainRegistersPushAndConnectsBeforeGetData() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first OneSignal log line carries the app id from the config, showing that
        // registration ran as the screen was set up.
        assertTrue(ShadowLog.getLogsForTag("OneSignal").get(0).msg.contains("onesignal-app-id"));

        App.tap(main, "Connect");
        // Connect hides itself and shows the server gif at once.
        assertEquals(View.GONE, main.findViewById(R.id.connectBtn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.gifserver).getVisibility());
        // At 4900 ms the data button is still hidden; by 5000 ms the gif is gone, so the
        // connecting phase lasts 5000 ms of looper time.
        App.waitFor(4900);
        assertEquals(View.GONE, main.findViewById(R.id.getdata).getVisibility());
        App.waitFor(100);
        assertEquals(View.GONE, main.findViewById(R.id.gifserver).getVisibility());

        App.tap(main, "Get data");
        App.open(OperationSystem.class);
    }

    @Test
    public void stepScreensLeadOnInOrder() {
        // With every ad flag off, each step leads on at once, with no wait dialog.
        App.tap(Robolectric.buildActivity(OperationSystem.class).setup().get(), "Android");
        App.open(NotRobo.class);
        App.tap(Robolectric.buildActivity(MaleOrFemal.class).setup().get(), "Next");
        // open checks the class of each started intent before the next tap, so the order of
        // screens is asserted.
        App.tap(App.open(Name.class), "Next");
        App.tap(App.open(Privacy.class), "Next");
        App.open(Wait.class);
    }

    @Test
    public void notRoboVerifiesForTwoSecondsThenShowsNext() {
        NotRobo screen = Robolectric.buildActivity(NotRobo.class).setup().get();
        App.tap(screen, "I am not a robot");
        AlertDialog verifying = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(verifying.isShowing());
        assertEquals("verifying", shadowOf(verifying).getTitle());

        // The two-second verification ends by hiding the checkbox and showing the text and Next.
        App.waitFor(2000);
        assertEquals(View.GONE, screen.findViewById(R.id.checkBox).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notbottxt).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nextbtn).getVisibility());
        App.tap(screen, "Next");
        App.open(Birthday.class);
    }

    @Test
    public void birthdayPickerOpensOnTodayThenOnTheLastPick() {
        Birthday screen = Robolectric.buildActivity(Birthday.class).setup().get();
        TextView field = screen.findViewById(R.id.birthday);
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        // Compared against the device clock, since the picker first opens on today.
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());

        // Months are zero-based, so Calendar.MAY is 4 and is shown as 05; 7 May 1995 therefore
        // reads 05/07/95.
        dialog.updateDate(1995, Calendar.MAY, 7);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the field text is set before it is read.
        App.waitFor(0);
        assertEquals("05/07/95", field.getText().toString());

        // Reopening starts on the stored pick rather than on today.
        field.performClick();
        picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        assertEquals(1995, picker.getYear());
        assertEquals(Calendar.MAY, picker.getMonth());
        assertEquals(7, picker.getDayOfMonth());

        App.tap(screen, "Next");
        App.open(MaleOrFemal.class);
    }

    @Test
    public void waitShowsContinueAfterSevenSeconds() {
        Wait screen = Robolectric.buildActivity(Wait.class).setup().get();
        // At 6900 ms Continue is still hidden; by 7000 ms the gif is gone and the status text has
        // changed.
        App.waitFor(6900);
        assertEquals(View.GONE, screen.findViewById(R.id.continueBtn).getVisibility());
        App.waitFor(100);
        assertEquals(View.GONE, screen.findViewById(R.id.connectGif).getVisibility());
        assertEquals("Completed Please Continue", ((TextView) screen.findViewById(R.id.textwait)).getText().toString());

        App.tap(screen, "Continue");
        App.open(Start.class);
    }

    @Test
    public void waitRestoredWithoutConfigStartsOverFromSplash() {
        // A null activities list imitates a restored process in which Splash never ran; Wait then
        // finishes and starts Splash.
        Variables.activities = null;
        Wait screen = Robolectric.buildActivity(Wait.class).setup().get();

        assertTrue(screen.isFinishing());
        assertEquals(Splash.class.getName(), App.nextStarted().getComponent().getClassName());
    }

    @Test
    public void startRatesToTheStoreOrThanksThenOpensData() {
        Start screen = Robolectric.buildActivity(Start.class).setup().get();
        // Four stars lead to a view intent for the store page. Two stars start nothing and only
        // show a thank-you toast. Three stars are not pinned.
        rate(4);
        Intent store = App.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.v.live.v3", store.getDataString());

        App.tap(screen, "Rate");
        rate(2);
        assertNull(App.nextStarted());
        assertEquals("Thank you.", ShadowToast.getTextOfLatestToast());

        App.tap(screen, "Next");
        App.open(Data.class);
    }

    /** Gives the open rating dialog stars and presses OK. */
    private static void rate(int stars) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setRating(stars);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run before the intent or toast is read.
        App.waitFor(0);
    }

    @Test
    public void dataListsTipsAndOpensTheTappedOne() {
        Data screen = Robolectric.buildActivity(Data.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerTips);
        // Three rows, one per tip in the config's tips list.
        assertEquals(3, list.getChildCount());
        assertEquals("Use a stable connection", ((TextView) list.getChildAt(0).findViewById(R.id.tipTitle)).getText().toString());

        // The second row opens the second tip, passing on its title and content.
        list.getChildAt(1).performClick();
        TipInfoActivity tip = App.open(TipInfoActivity.class);
        assertEquals("Keep the app up to date", ((TextView) tip.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("Each update brings fixes; install it from the store page.",
                ((TextView) tip.findViewById(R.id.textContent)).getText().toString());
    }
}
