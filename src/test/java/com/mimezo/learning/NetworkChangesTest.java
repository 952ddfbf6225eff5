/*
 * Robolectric tests of how a Mammals play screen reacts when the network changes while its
 * no-internet popup is open. atNoInternetPopup seeds the Science score and starts
 * PlayMammalsActivity. It checks that the screen registered a ConnectivityReceiver for
 * CONNECTIVITY_ACTION, then wins level 1 and taps through the dialogs until the popup shows.
 * network() sets the shadow ConnectivityManager's active network and sends the broadcast. Each
 * test then taps OK on the popup and checks whether a ProgressDialog comes before
 * PlayMammalsSecondActivity starts.
 */
package com.mimezo.learning;

import static com.mimezo.learning.AppDriver.idleFor;
import static com.mimezo.learning.AppDriver.next;
import static com.mimezo.learning.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Mammals.PlayMammalsActivity;
import com.mimezo.learning.Mammals.PlayMammalsSecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** A play screen's run-time ConnectivityReceiver tells it, through Sample's listener, when the network goes and comes. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangesTest {

    @Test
    public void theScreenIsToldWhenTheNetworkGoes() {
        // The network was dropped after the receiver registered, so the screen was told it is
        // offline, and OK starts the second level with no loading dialog.
        Activity play = atNoInternetPopup(false);
        tap(R.id.next_Parent);
        assertFalse("told offline, OK goes on at once", ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals(PlayMammalsSecondActivity.class, next(play).getClass());
    }

    @Test
    public void theScreenIsToldWhenTheNetworkComesBack() {
        // The network was off from the start and is restored while the popup shows, so OK shows a
        // loading dialog first.
        Activity play = atNoInternetPopup(true);
        tap(R.id.next_Parent);
        assertTrue("told online, OK shows Loading first", ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Nothing has started yet, which shows the next level waits for the loading delay rather
        // than starting on the tap.
        assertNull(shadowOf(play).getNextStartedActivity());
        // After 3000 ms of idle the loading dialog must be dismissed and the second level started.
        idleFor(3000);
        assertFalse(loading.isShowing());
        assertEquals(PlayMammalsSecondActivity.class, next(play).getClass());
    }

    /**
     * Mammals level 1 won at 50 points leads through the badge and the reward prompt to the
     * no-internet popup. The network goes off while the level runs, or (comesBack) is off from the
     * start and comes back while the popup shows.
     */
    private static Activity atNoInternetPopup(boolean comesBack) {
        // Seeding 40 means the level's 10-point win lands exactly on the 50 the javadoc names, so
        // the badge dialog appears on the way to the popup.
        new ScoreManager(RuntimeEnvironment.getApplication()).updateScienceSkillScore(40);
        if (comesBack) {
            // In the comes-back case the network is off before the screen exists, so the screen
            // starts offline.
            network(false);
        }
        Activity play = shown(Robolectric.buildActivity(PlayMammalsActivity.class).setup().get());
        // The receiver must be registered on the application context with a filter that has
        // CONNECTIVITY_ACTION; otherwise the broadcasts sent by network() would reach no one and
        // both tests would fail.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() instanceof ConnectivityReceiver
                        && r.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)));
        if (!comesBack) {
            // In the goes-away case the network is dropped only after registration, so the screen
            // learns of it through the broadcast and not at creation.
            network(false);
        }
        // The idle lets the question and its images appear before their tags are read.
        idleFor(3000);
        View first = play.findViewById(R.id.first_playendangeredSpeciesimage);
        View second = play.findViewById(R.id.second_playendangeredSpeciesimage);
        ("correct".equals(first.getTag()) ? first : second).performClick();
        play.findViewById(R.id.submit).performClick();
        // Each tap presses next_Parent on the newest dialog. These three taps pass the winner
        // dialog, the badge and the reward prompt in that order, leaving the no-internet popup as
        // the latest dialog.
        tap(R.id.next_Parent);
        tap(R.id.next_Parent);
        tap(R.id.next_Parent);
        // The popup is identified by the text of its R.id.internet view matching the string
        // resource R.string.internet.
        assertEquals(play.getString(R.string.internet),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.internet)).getText().toString());
        if (comesBack) {
            // The network comes back only once the popup is up, so the screen is told while the
            // popup waits for OK.
            network(true);
        }
        return play;
    }

    /** The phone's network goes off or comes on, and the system broadcasts CONNECTIVITY_ACTION. */
    private static void network(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On builds a connected Wi-Fi NetworkInfo; off sets null, which leaves the shadow with no
        // active network.
        NetworkInfo info = on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null;
        shadowOf(connectivity).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A short idle lets the queued broadcast reach the receiver before the caller goes on.
        idleFor(10);
    }

    private static void tap(int id) {
        // Always acts on the latest dialog; if that dialog has no view with this id, findViewById
        // returns null and the click throws NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }
}
