/*
 * Launches the app from its launcher intent through SplashScreen to GameDashboard. It checks the
 * six skill tiles, the music start and the stored music-off choice. It follows navigation into
 * sub-categories and topics, and checks the share and like icons and the back-press rating dialog.
 * A rating of 5 opens the store page, and a rating of 3 opens a feedback form that posts to a
 * local FeedbackServer. After either rating, a later back press shows the exit dialog without the
 * rating bar.
 */
package com.mimezo.learning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.AppDriver;
import com.mimezo.learning.Flowers.Flowers;
import com.mimezo.learning.Helper.BackgroundMusicService;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.R;
import com.mimezo.learning.stub.FeedbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Start, browsing the skills, and share, rate, like and exit. */
@RunWith(RobolectricTestRunner.class)
public class StartAndDashboardTest {

    /**
     * Titles in grid order 0 to 5; the taps below use these positions, 4 for Knowledge Skills and
     * 2 for Science Skills.
     */
    private static final String[] SKILLS = {"Brain Skills", "Reading Skills", "Science Skills",
            "Maths Skills", "Knowledge Skills", "International Languages Skills"};

    @Test
    public void splashOpensDashboardWithSixSkillsAndMusic() {
        GameDashboard dashboard = launch();

        RecyclerView grid = dashboard.findViewById(R.id.recyclerView);
        assertEquals(6, grid.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(SKILLS[i], cellText(grid, i));
        }
        // With no stored choice, music starts together with the dashboard.
        assertEquals(BackgroundMusicService.class.getName(),
                shadowOf(application()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashOpensNoDashboard() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Back is pressed at 1000 ms, before the splash's 2000 ms delay ends.
        AppDriver.idleFor(1000);
        splash.get().onBackPressed();
        // The splash is destroyed and then 2000 ms more pass, beyond when the dashboard would
        // open; none may be started.
        splash.pause().stop().destroy();
        AppDriver.idleFor(2000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void storedMusicOffKeepsMusicSilent() {
        new LevelLockManager(application()).updatemusic("off");
        GameDashboard dashboard = launch();

        // Stored "off" means no service start at all, and the unmute icon is the one shown.
        assertNull(shadowOf(application()).getNextStartedService());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.musicunmute).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.musicmute).getVisibility());
    }

    @Test
    public void skillTilesOpenSubCategoriesAndTheirTopics() {
        GameDashboard dashboard = launch();

        AppDriver.tapCell(dashboard.findViewById(R.id.recyclerView), 4);
        Activity knowledge = AppDriver.next(dashboard);
        assertEquals(GameSubCategory.class, knowledge.getClass());
        assertCells(knowledge, "Wonders of the World", "Country Flags", "Flowers", "Sports", "Gemstones", "Landforms");
        // Position 2 of Knowledge is Flowers; a how-to-play dialog shows first, and the Flowers
        // start is checked only after OK closes it.
        AppDriver.tapCell(knowledge.findViewById(R.id.recyclerView), 2);
        Dialog howToPlay = ShadowDialog.getLatestDialog();
        assertTrue(howToPlay.isShowing());
        howToPlay.findViewById(R.id.ok).performClick();
        assertFalse(howToPlay.isShowing());
        assertEquals(Flowers.class.getName(),
                shadowOf(knowledge).getNextStartedActivity().getComponent().getClassName());

        AppDriver.tapCell(dashboard.findViewById(R.id.recyclerView), 2);
        Activity science = AppDriver.next(dashboard);
        assertCells(science, "Animals", "About the Body", "Universe", "Elements", "Food & Nutrition", "Miscellaneous");
        // Universe, at position 2 of Science, opens a GameLevel directly with no dialog, and its
        // title view shows the topic.
        AppDriver.tapCell(science.findViewById(R.id.recyclerView), 2);
        Activity universe = AppDriver.next(science);
        assertEquals(GameLevel.class, universe.getClass());
        assertEquals("Universe", ((TextView) universe.findViewById(R.id.testing)).getText().toString());
        assertCells(universe, "Solar System", "Galaxies", "Parts of the Sun", "Phases of Moon",
                "Constellations", "Layers of the Earth");
    }

    @Test
    public void shareAndLikeIcons() {
        GameDashboard dashboard = launch();

        dashboard.findViewById(R.id.shareMenu).performClick();
        // Share starts a chooser that wraps the SEND intent; the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.mimezo.learning",
                share.getStringExtra(Intent.EXTRA_TEXT));

        dashboard.findViewById(R.id.notificationMenu).performClick();
        Activity like = AppDriver.next(dashboard);
        assertEquals(LikeActivity.class, like.getClass());
        // The Like screen loads a fixed page in its WebView, read back as the last loaded URL.
        assertEquals("https://www.social.example/learning-games-page/",
                shadowOf((WebView) like.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void highRatingOpensStoreOnceThenExitClosesApp() {
        ActivityController<GameDashboard> controller = Robolectric.buildActivity(GameDashboard.class).setup();
        // The first back press shows the rating dialog with the bar visible, instead of the exit
        // dialog.
        controller.get().onBackPressed();
        RatingBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.ratebar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Setting the rating from code fires the bar's listener; a rating of 5 starts a VIEW
        // intent for the app's store page.
        bar.setRating(5f);
        AppDriver.idleFor(0);
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mimezo.learning", store.getDataString());

        GameDashboard dashboard = controller.get();
        // The second back press shows the exit dialog with the rating bar GONE, because a rating
        // was already given.
        dashboard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, exit.findViewById(R.id.ratebar).getVisibility());
        // Confirming finishes the dashboard, stops the music and starts ExitActivity with
        // CLEAR_TASK; ExitActivity finishes itself as soon as it is set up.
        exit.findViewById(R.id.positiveBTN).performClick();
        assertTrue(dashboard.isFinishing());
        assertEquals(BackgroundMusicService.class.getName(),
                shadowOf(application()).getNextStoppedService().getComponent().getClassName());
        Intent exitIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(GameDashboard.ExitActivity.class.getName(), exitIntent.getComponent().getClassName());
        assertTrue((exitIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(Robolectric.buildActivity(GameDashboard.ExitActivity.class, exitIntent).setup().get().isFinishing());
    }

    @Test
    public void lowRatingOpensFeedbackFormInstead() throws Exception {
        // A local server reached through feedback.url, set before the dashboard is built so the
        // form posts to it.
        FeedbackServer server = new FeedbackServer(0);
        server.start();
        System.setProperty("feedback.url", "http://127.0.0.1:" + server.getPort() + "/services/feedback.php");
        // The stored user id is the key the server files the feedback under, read back with
        // server.feedback.
        new LevelLockManager(application()).userid("kid-7");
        ActivityController<GameDashboard> controller = Robolectric.buildActivity(GameDashboard.class).setup();
        controller.get().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        ((RatingBar) exit.findViewById(R.id.ratebar)).setRating(3f);
        assertFalse(exit.isShowing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        EditText text = form.findViewById(R.id.inputtxt);
        // Submitting an empty field sets an error on it and keeps the form open.
        form.findViewById(R.id.feedbackBtn).performClick();
        assertEquals("Fill The Field", String.valueOf(text.getError()));
        assertTrue(form.isShowing());
        text.setText("Needs more colours");
        form.findViewById(R.id.feedbackBtn).performClick();
        assertFalse(form.isShowing());
        // The post completes off the main thread, so the loop polls up to 500 × 20 ms, ten
        // seconds, until the entry appears.
        AppDriver.idleFor(0);
        for (int i = 0; i < 500 && server.feedback("kid-7").isEmpty(); i++) {
            Thread.sleep(20);
        }
        // Cleanup runs before the assertion, so a failed check still leaves no property or server
        // behind.
        System.clearProperty("feedback.url");
        server.stop();
        assertEquals("[Needs more colours]", server.feedback("kid-7").toString());

        controller.get().onBackPressed();
        // After a low rating too, the next back press shows the exit dialog without the rating
        // bar.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ratebar).getVisibility());
    }

    /** Starts the app as the launcher does and returns the dashboard shown after the 2 s splash. */
    private static GameDashboard launch() {
        // The launcher intent comes from the manifest and must point at SplashScreen.
        Intent intent = application().getPackageManager().getLaunchIntentForPackage(application().getPackageName());
        assertEquals(SplashScreen.class.getName(), intent.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        // Nothing starts at once; the dashboard is started only after the 2000 ms idle.
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppDriver.idleFor(2000);
        assertTrue(splash.isFinishing());
        return (GameDashboard) AppDriver.next(splash);
    }

    private static void assertCells(Activity screen, String... titles) {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        assertEquals(titles.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], cellText(grid, i));
        }
    }

    /**
     * findViewByPosition returns null for a cell that is not laid out, which would throw here, so
     * every checked position must be on screen.
     */
    private static String cellText(RecyclerView grid, int position) {
        return ((TextView) grid.getLayoutManager().findViewByPosition(position)
                .findViewById(R.id.category_Text)).getText().toString();
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }
}
