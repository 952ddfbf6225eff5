/*
 * Drives the Feedback screen against a local FeedbackServer that the app reaches through the
 * JVM-wide "feedback.url" system property. The server is started and the property set before each
 * test, and both are undone after it. One test sends two entries through the edit box and the send
 * icon, then checks the list items and a row view. After each send it waits for the progress
 * dialog to close. The other test removes the active network and checks that a toast appears and
 * the list never gets an adapter.
 */
package com.mimezo.learning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mimezo.learning.Helper.FeedBackModel;
import com.mimezo.learning.R;
import com.mimezo.learning.stub.FeedbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback is sent to the stand-in service and the list shows what it returns. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private FeedbackServer server;

    @Before
    public void startStandIn() throws Exception {
        server = new FeedbackServer(0);
        server.start();
        // The URL is built from getPort only after start, so it names the port the running server
        // reports.
        System.setProperty("feedback.url", "http://127.0.0.1:" + server.getPort() + "/services/feedback.php");
    }

    @After
    public void stopStandIn() {
        // The property is cleared before the server stops, so a later test in the same JVM cannot
        // reach a stopped server through a leftover URL.
        System.clearProperty("feedback.url");
        server.stop();
    }

    @Test
    public void sentEntriesFillTheList() throws Exception {
        // setup runs create, start and resume, so the views exist and their click listeners are
        // set before they are looked up.
        Feedback activity = Robolectric.buildActivity(Feedback.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        EditText text = activity.findViewById(R.id.editfeedback);
        ImageView send = activity.findViewById(R.id.imagefeedback);

        text.setText("More animals please");
        send.performClick();
        // The send answers in the background behind a dialog, so reading the adapter before
        // awaitReply would see the list as it was before the reply.
        awaitReply();
        assertEquals(1, list.getAdapter().getCount());
        // A successful send empties the input box, ready for the next entry.
        assertEquals("", text.getText().toString());

        text.setText("The counting game is fun");
        send.performClick();
        awaitReply();
        assertEquals(2, list.getAdapter().getCount());
        // Items keep the order they were sent in: the first entry at position 0, the second at
        // position 1.
        assertEquals("More animals please", ((FeedBackModel) list.getAdapter().getItem(0)).getUserfeedback());
        assertEquals("The counting game is fun", ((FeedBackModel) list.getAdapter().getItem(1)).getUserfeedback());
        // A fresh entry comes back with an empty response string, not null.
        assertEquals("", ((FeedBackModel) list.getAdapter().getItem(1)).getResponce());

        // A row shows the text; with no response yet its response section is hidden.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("The counting game is fun", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.layout2).getVisibility());
        // A null latest toast means no toast at all was shown during the successful sends.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineSaysSo() {
        Feedback activity = Robolectric.buildActivity(Feedback.class).setup().get();
        // With the active network info set to null, the screen's connectivity check reports
        // offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        ((EditText) activity.findViewById(R.id.editfeedback)).setText("Hello");
        activity.findViewById(R.id.imagefeedback).performClick();
        // Idling runs the main-thread work the click posted, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Internet Connection Not Available...", ShadowToast.getTextOfLatestToast());
        // A null adapter shows the list was never filled, so nothing was loaded while offline.
        assertNull(((ListView) activity.findViewById(R.id.list)).getAdapter());
    }

    /** Idles the main looper until the background call has answered and the dialog is gone. */
    private static void awaitReply() throws InterruptedException {
        // The newest dialog is the one the send opened; if it is not already showing, the send
        // started no request.
        Dialog pd = ShadowDialog.getLatestDialog();
        assertTrue(pd.isShowing());
        // A ten-second cap makes a server that never answers fail the check after the loop instead
        // of hanging the run.
        long deadline = System.currentTimeMillis() + 10000;
        while (pd.isShowing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // Sleeping alone would not close the dialog: the reply's main-thread work runs only
            // when the test idles the looper here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(pd.isShowing());
    }
}
