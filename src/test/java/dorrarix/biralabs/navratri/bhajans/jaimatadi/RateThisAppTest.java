/*
 * Checks with Robolectric when the app's rate dialog appears at start and what each of its three
 * buttons does. Each test seeds the rate preferences through launchedBefore, starts the app
 * through the shared Host with dialogAtStart, and then checks either the dialog or the stored
 * preferences; press clicks a button on the dialog that the next start shows, then calls
 * host.deliver.
 */
package dorrarix.biralabs.navratri.bhajans.jaimatadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateThisAppTest {
    /**
     * One day in milliseconds (86,400,000); as a long, days * DAY_MILLIS cannot overflow int.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private final Host host = new Host();

    /** As if the app was first launched that many days ago and launched that many times since. */
    private void launchedBefore(long days, int launches) {
        // commit writes synchronously, so the next start reads these values; for example, days 2
        // puts the install date 172,800,000 ms in the past.
        host.app.getSharedPreferences(RateThisApp.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putLong(RateThisApp.KEY_INSTALL_DATE, System.currentTimeMillis() - days * DAY_MILLIS)
                .putInt(RateThisApp.KEY_LAUNCH_TIMES, launches).commit();
    }

    /** Starts the app and returns the rate dialog that the start shows, or null. */
    private AlertDialog dialogAtStart() {
        // Clearing the latest dialog from an earlier start means a null result below really means
        // this start showed none.
        ShadowAlertDialog.reset();
        host.start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog that exists but is not showing counts as no dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void press(int button) {
        // Starts the app again; if no dialog shows, dialogAtStart returns null and this throws
        // NullPointerException.
        dialogAtStart().getButton(button).performClick();
        host.deliver();
    }

    @Test
    public void rateDialogShowsOnceTwoDaysAndFiveLaunchesHavePassed() {
        assertNull(dialogAtStart());

        launchedBefore(2, 4);
        AlertDialog dialog = dialogAtStart();
        assertEquals(host.app.getString(R.string.rta_dialog_title),
                shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void noDialogWhileEitherThresholdIsShort() {
        launchedBefore(1, 10);
        assertNull(dialogAtStart());
        launchedBefore(3, 3);
        assertNull(dialogAtStart());
    }

    @Test
    public void rateOpensTheStorePageAndRateOrNoStopAsking() {
        launchedBefore(2, 4);
        press(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + host.app.getPackageName(),
                store.getData().toString());
        assertNull(dialogAtStart());

        // Clearing the preferences removes whatever the Rate choice stored, so the No button is
        // tested from a fresh state.
        host.app.getSharedPreferences(RateThisApp.PREF_NAME, Context.MODE_PRIVATE).edit()
                .clear().commit();
        launchedBefore(2, 4);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertNull(dialogAtStart());
    }

    @Test
    public void cancelStartsTheCountAgainAndAsksLater() {
        launchedBefore(2, 4);
        press(AlertDialog.BUTTON_NEUTRAL);
        SharedPreferences pref =
                host.app.getSharedPreferences(RateThisApp.PREF_NAME, Context.MODE_PRIVATE);
        // Neutral leaves launch count 0 and an install date less than a day old.
        assertEquals(0, pref.getInt(RateThisApp.KEY_LAUNCH_TIMES, -1));
        assertTrue(System.currentTimeMillis() - pref.getLong(RateThisApp.KEY_INSTALL_DATE, 0)
                < DAY_MILLIS);

        launchedBefore(2, 4);
        assertNotNull(dialogAtStart());
    }
}
