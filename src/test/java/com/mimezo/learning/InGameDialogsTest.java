/*
 * Robolectric tests of the dialogs shown on science and knowledge play screens. Each test reaches
 * a play screen either through its flash-card lesson, whose timer starts it, or by starting it
 * directly. It answers by picture tag, then taps buttons on the newest dialog and checks what
 * follows: another dialog, a fresh round, the next level, or GameDashboard with CLEAR_TOP. Scores
 * are seeded through ScoreManager before answering so that a win lands on the badge, super-badge
 * or plain step under test.
 */
package com.mimezo.learning;

import static com.mimezo.learning.AppDriver.idleFor;
import static com.mimezo.learning.AppDriver.next;
import static com.mimezo.learning.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.CountryFlags.CountryFlags;
import com.mimezo.learning.CountryFlags.PlayCountryFlags;
import com.mimezo.learning.CountryFlags.PlayCountryFlagsSecondLevel;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Landforms.PlayLandforms;
import com.mimezo.learning.Landforms.PlayLandformsSecondLevel;
import com.mimezo.learning.Mammals.MammalsActivity;
import com.mimezo.learning.Mammals.PlayMammalsActivity;
import com.mimezo.learning.Mammals.PlayMammalsSecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A level's pause, win, lose, badge, super-badge, reward-video and no-internet dialogs lead where their buttons say. */
@RunWith(RobolectricTestRunner.class)
public class InGameDialogsTest {

    @Test
    public void pauseResumesExplainsRestartsTheLessonAndLeavesForTheMenu() {
        // Resume must close the pause dialog and leave the play screen running.
        Activity play = levelOne();
        play.findViewById(R.id.pause).performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        pause.findViewById(R.id.resume).performClick();
        assertFalse(pause.isShowing());
        assertFalse(play.isFinishing());

        // How to play opens its own dialog over the pause menu, showing the science-skill text.
        play.findViewById(R.id.pause).performClick();
        tap(R.id.how_to_play);
        Dialog howToPlay = ShadowDialog.getLatestDialog();
        assertEquals(play.getString(R.string.how_to_play_science_skill), text(howToPlay, R.id.how_to_play_content));
        howToPlay.findViewById(R.id.ok).performClick();
        assertFalse(howToPlay.isShowing());

        // Restart must finish the play screen and start its lesson again, not the play screen
        // itself.
        play.findViewById(R.id.pause).performClick();
        tap(R.id.restart);
        assertTrue(play.isFinishing());
        assertEquals(MammalsActivity.class, next(play).getClass());

        Activity again = started(PlayMammalsActivity.class);
        again.findViewById(R.id.pause).performClick();
        tap(R.id.menu);
        assertLeftForMenu(again);
    }

    @Test
    public void winAndLoseReplayTheLevelOrLeaveForTheMenu() {
        // The controller is kept because Replay must swap its activity for a new instance;
        // play.get() then returns the new round, which assertNotSame checks after 100 ms idle.
        ActivityController<PlayMammalsActivity> play = Robolectric.buildActivity(PlayMammalsActivity.class).setup();
        PlayMammalsActivity round = play.get();
        // The first Replay is tapped on the win dialog and the second on the lose dialog, so both
        // dialogs are covered.
        answer(shown(round), true);
        tap(R.id.replay_Parent);
        idleFor(100);
        assertNotSame("Replay starts a new round", round, play.get());
        round = play.get();
        answer(shown(round), false);
        assertEquals("Try Again!", text(ShadowDialog.getLatestDialog(), R.id.tryagin));
        tap(R.id.replay_Parent);
        idleFor(100);
        assertNotSame("Replay starts a new round", round, play.get());
        answer(shown(play.get()), false);
        tap(R.id.menu_Parent);
        assertLeftForMenu(play.get());

        // Menu on the win dialog is tested on a fresh screen, since the one above has already
        // left.
        Activity won = started(PlayMammalsActivity.class);
        answer(won, true);
        tap(R.id.menu_Parent);
        assertLeftForMenu(won);
    }

    @Test
    public void fiftyPointsEarnABadgeThenTheRewardPromptGoesOnOnline() {
        // The seeded 40 puts the science score just under the fifty points at which this win must
        // show a badge.
        new ScoreManager(RuntimeEnvironment.getApplication()).updateScienceSkillScore(40);
        Activity play = levelOne();
        answer(play, true);
        // Next on the win dialog opens the badge dialog instead of leaving the level.
        tap(R.id.next_Parent);

        Dialog badges = ShadowDialog.getLatestDialog();
        assertEquals("Terrific!", text(badges, R.id.goodjob));
        // At this step only the first badge image shows.
        assertEquals(View.VISIBLE, badges.findViewById(R.id.brainSkillBadges_1).getVisibility());
        assertEquals(View.GONE, badges.findViewById(R.id.brainSkillBadges_2).getVisibility());
        // Next on the badge dialog leads to the reward prompt, a different dialog whose button
        // reads "Ok"; its Next then opens the second level.
        tap(R.id.next_Parent);

        Dialog reward = ShadowDialog.getLatestDialog();
        assertNotSame(badges, reward);
        assertEquals("Ok", text(reward, R.id.next_Text));
        tap(R.id.next_Parent);
        assertEquals(PlayMammalsSecondActivity.class, next(play).getClass());
        assertTrue(play.isFinishing());
    }

    @Test
    public void offlineTheRewardPromptTellsOfNoInternetAndItsOkGoesOn() {
        // With no active network, the app finds no connection when it reaches the reward prompt.
        offline();
        new ScoreManager(RuntimeEnvironment.getApplication()).updateScienceSkillScore(90);
        Activity play = started(PlayMammalsActivity.class);
        answer(play, true);
        // The three Next taps go through the win dialog and the dialogs after it, ending on the
        // no-internet notice.
        tap(R.id.next_Parent);
        tap(R.id.next_Parent);
        tap(R.id.next_Parent);

        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertEquals(play.getString(R.string.internet), text(noInternet, R.id.internet));
        tap(R.id.next_Parent);
        assertEquals(PlayMammalsSecondActivity.class, next(play).getClass());
        assertTrue(play.isFinishing());
    }

    @Test
    public void superBadgeShowsAndItsNextGoesOnAndMenuLeaves() {
        // The knowledge score is seeded so that this win reaches the super-badge step; the
        // CountryFlags lesson needs up to 120 s before its timer opens the play screen.
        new ScoreManager(RuntimeEnvironment.getApplication()).updateKnowledgeSkillScore(170);
        Activity lesson = shown(Robolectric.buildActivity(CountryFlags.class).setup().get());
        idleFor(120_000);
        Activity play = next(lesson);
        assertEquals(PlayCountryFlags.class, play.getClass());
        answer(play, true);
        tap(R.id.next_Parent);

        Dialog superBadge = ShadowDialog.getLatestDialog();
        assertEquals("Super Badge", text(superBadge, R.id.superbadge));
        // The shadow reports the resource id the drawable was created from, which proves that the
        // knowledge super badge is the one shown.
        assertEquals(R.drawable.superbadgeknowledge, shadowOf(((ImageView) superBadge.findViewById(R.id.reaction_emoji))
                .getDrawable()).getCreatedFromResId());
        tap(R.id.next_Parent);
        assertEquals(PlayCountryFlagsSecondLevel.class, next(play).getClass());

        // The score is seeded again so that the second round also reaches the super badge, this
        // time to test its Menu.
        new ScoreManager(RuntimeEnvironment.getApplication()).updateKnowledgeSkillScore(170);
        Activity again = started(PlayCountryFlags.class);
        answer(again, true);
        tap(R.id.next_Parent);
        tap(R.id.menu_Parent);
        assertLeftForMenu(again);
    }

    @Test
    public void nextTwentyPastTheSuperBadgeStepGoesOn() {
        // With 160 seeded, a single Next on the win dialog must go straight to the second level,
        // with no badge dialog in between.
        new ScoreManager(RuntimeEnvironment.getApplication()).updateKnowledgeSkillScore(160);
        Activity play = started(PlayLandforms.class);
        answer(play, true);
        tap(R.id.next_Parent);
        assertEquals(PlayLandformsSecondLevel.class, next(play).getClass());
        assertTrue(play.isFinishing());
    }

    /** Science › Animals › Mammals level 1, as its flash-card lesson starts it. */
    private static Activity levelOne() {
        Activity lesson = shown(Robolectric.buildActivity(MammalsActivity.class).setup().get());
        // 80 s covers the flash-card lesson until its timer starts level 1.
        idleFor(80_000);
        Activity play = next(lesson);
        assertEquals(PlayMammalsActivity.class, play.getClass());
        return play;
    }

    private static Activity started(Class<? extends Activity> screen) {
        return shown(Robolectric.buildActivity(screen).setup().get());
    }

    /** Waits for the question, taps the right (or the wrong) picture, then submit. */
    private static void answer(Activity play, boolean right) {
        // The 3 s wait lets the question appear before any picture is tapped.
        idleFor(3000);
        View first = play.findViewById(R.id.first_playendangeredSpeciesimage);
        View second = play.findViewById(R.id.second_playendangeredSpeciesimage);
        boolean firstIsRight = "correct".equals(first.getTag());
        (firstIsRight == right ? first : second).performClick();
        play.findViewById(R.id.submit).performClick();
    }

    private static void tap(int id) {
        // This always acts on the newest dialog, so taps must follow the order in which dialogs
        // open; a tap after a new dialog appears hits that new dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertLeftForMenu(Activity play) {
        // Leaving for the menu means finishing this screen and starting GameDashboard with
        // FLAG_ACTIVITY_CLEAR_TOP, which drops the screens stacked above an existing dashboard.
        assertTrue(play.isFinishing());
        Intent menu = shadowOf(play).getNextStartedActivity();
        assertEquals(GameDashboard.class.getName(), menu.getComponent().getClassName());
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    private static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo is how Robolectric reports no connection to code that asks
        // ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }
}
