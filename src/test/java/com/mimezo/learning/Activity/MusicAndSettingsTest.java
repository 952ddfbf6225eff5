/*
 * Checks when BackgroundMusicService is started and stopped: from the dashboard's mute and unmute
 * icons, from the Setting switch, and when the app goes to the background. It also checks that
 * logging out from Setting clears scores and level progress. Starts and stops are read from the
 * application shadow's queues by assertStarted and assertStopped, and each call consumes one
 * entry. musicPlaying sets which services ActivityManager reports as running. The stored choice is
 * read back as "on" or "off" through LevelLockManager.getmusic.
 */
package com.mimezo.learning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.mimezo.learning.AppDriver;
import com.mimezo.learning.Helper.BackgroundMusicService;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** Music on and off, settings and log out. */
@RunWith(RobolectricTestRunner.class)
public class MusicAndSettingsTest {

    @Test
    public void dashboardMuteAndUnmuteSwitchMusicAndEveryScreenFollows() {
        // shown lays the dashboard out, so the grid has cells for tapCell to find.
        GameDashboard dashboard = AppDriver.shown(Robolectric.buildActivity(GameDashboard.class).setup().get());
        assertStarted();
        // The service is reported as running before mute, matching the state after the start just
        // asserted.
        musicPlaying(true);

        dashboard.findViewById(R.id.musicmute).performClick();
        assertStopped();
        // The mute choice is stored as the string "off".
        assertEquals("off", new LevelLockManager(application()).getmusic());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.musicunmute).getVisibility());
        musicPlaying(false);
        // With music off, opening the screen for tile 3 and building it through next must leave
        // the started-service queue empty.
        AppDriver.tapCell(dashboard.findViewById(R.id.recyclerView), 3);
        AppDriver.next(dashboard);
        assertNull(shadowOf(application()).getNextStartedService());

        // Unmuting starts the service again, stores "on" and swaps the icon back.
        dashboard.findViewById(R.id.musicunmute).performClick();
        assertStarted();
        assertEquals("on", new LevelLockManager(application()).getmusic());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.musicmute).getVisibility());
    }

    @Test
    public void settingSwitchTurnsMusicOnAndOff() {
        // With "off" stored before the screen is built, the switch starts off and no service
        // starts on create.
        new LevelLockManager(application()).updatemusic("off");
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        Switch music = setting.findViewById(R.id.on_off_switch);
        assertNull(shadowOf(application()).getNextStartedService());

        // From off, a click turns the switch on and starts the service.
        music.performClick();
        assertStarted();
        assertEquals("on", new LevelLockManager(application()).getmusic());

        // Before the second click the service is reported as running, the state a real start
        // leaves.
        musicPlaying(true);
        music.performClick();
        assertStopped();
        assertEquals("off", new LevelLockManager(application()).getmusic());
    }

    @Test
    public void musicStopsWhenTheAppGoesToTheBackground() {
        // Installs the process lifecycle provider, so app-wide foreground and background events
        // are dispatched when the only activity stops.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.mimezo.learning.lifecycle-process");
        ActivityController<GameDashboard> dashboard = Robolectric.buildActivity(GameDashboard.class).setup();
        assertStarted();

        // Pause and then stop, in the order the platform uses when the app leaves the screen.
        dashboard.pause().stop();
        // ProcessLifecycleOwner reports the app stopped only after a short delay, so 1000 ms of
        // clock is let pass before checking.
        AppDriver.idleFor(1000);
        assertStopped();
    }

    @Test
    public void logOutFromSettingClearsProgressAndOpensIntro() {
        // Progress is seeded so that the clearing done by log out can be observed.
        new ScoreManager(application()).updateMathSkillsScore(60);
        new LevelLockManager(application()).setObservationBeginnerLevelCleared();
        GameDashboard dashboard = AppDriver.shown(Robolectric.buildActivity(GameDashboard.class).setup().get());

        dashboard.findViewById(R.id.poupupmenu).performClick();
        // The menu icon opens a PopupWindow; its ListView is found by walking the content view.
        PopupWindow popup = shadowOf(application()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        assertEquals("Setting", items.getAdapter().getItem(0).toString());
        // performItemClick with a null view still calls the list's item click listener for
        // position 0, the "Setting" item.
        items.performItemClick(null, 0, items.getAdapter().getItemId(0));
        Activity setting = AppDriver.next(dashboard);
        assertEquals(Setting.class, setting.getClass());

        setting.findViewById(R.id.logout).performClick();
        // The maths score seeded as 60 reads 0 after log out.
        assertEquals(0, new ScoreManager(application()).getMathSkillsScore());
        assertFalse(new LevelLockManager(application()).isObservationBeginnerLevelCleared());
        assertTrue(setting.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search that checks the view itself first, then returns the first ListView in
     * child order, or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** What the phone's ActivityManager reports, which BackgroundMusicHelper checks before acting. */
    private static void musicPlaying(boolean playing) {
        // playing true reports a one-item running list holding BackgroundMusicService; false
        // reports an empty list.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(application(), BackgroundMusicService.class);
        shadowOf((ActivityManager) application().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(playing ? Collections.singletonList(info) : Collections.emptyList());
    }

    private static void assertStarted() {
        // getNextStartedService removes the intent it returns, so each start is seen once and
        // successive calls check successive starts.
        Intent started = shadowOf(application()).getNextStartedService();
        assertNotNull("BackgroundMusicService was not started", started);
        assertEquals(BackgroundMusicService.class.getName(), started.getComponent().getClassName());
    }

    private static void assertStopped() {
        // Like the start queue, each stop intent is consumed as it is read.
        Intent stopped = shadowOf(application()).getNextStoppedService();
        assertNotNull("BackgroundMusicService was not stopped", stopped);
        assertEquals(BackgroundMusicService.class.getName(), stopped.getComponent().getClassName());
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }
}
