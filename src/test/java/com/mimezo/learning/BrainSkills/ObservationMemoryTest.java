package com.mimezo.learning.BrainSkills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.CommingSoonActivity;
import com.mimezo.learning.Activity.GameLevel;
import com.mimezo.learning.Activity.GameSubCategory;
import com.mimezo.learning.AppDriver;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.ObservationMemory.ObservationMemoryBeginner;
import com.mimezo.learning.ObservationMemory.PlayObservationMemoryBeginner;
import com.mimezo.learning.ObservationMemoryAdvance.ObservationMemoryLevelAdvance;
import com.mimezo.learning.ObservationMemoryAdvance.ObservationMemoryLevelAdvanceNextRound;
import com.mimezo.learning.ObservationMemoryIntermediate.ObservationMemoryLevelIntermediate;
import com.mimezo.learning.ObservationMemoryIntermediate.ObservationMemoryLevelIntermediateNextRound;
import com.mimezo.learning.ObservationMemoryNovice.ObservationMemoryLevelNovice;
import com.mimezo.learning.ObservationMemoryNovice.ObservationMemoryLevelNoviceNextRound;
import com.mimezo.learning.ObservationMemoryProficient.ObservationMemoryLevelProficient;
import com.mimezo.learning.ObservationMemoryProficient.ObservationMemoryLevelProficientNextRound;
import com.mimezo.learning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.BiConsumer;
import java.util.function.ToIntFunction;

/**
 * Observation memory, and Problem Solving, Chapters and Expert opening the coming-soon
 * screen. Its static helpers drive the brain-skill screens for the other tests here.
 */
@RunWith(RobolectricTestRunner.class)
public class ObservationMemoryTest {
    static final int BEGINNER = 0, ADVANCED = 1, NOVICE = 2, PROFICIENT = 3, INTERMEDIATE = 4, EXPERT = 5;

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The sub-category screen of a dashboard tile, started as GameDashboard starts it. */
    static GameSubCategory tile(int position) {
        return (GameSubCategory) AppDriver.start(new Intent(app(), GameSubCategory.class).putExtra("position", position));
    }

    /** The tier grid of a Brain Skills sub-category: its cell tapped, then OK in the why-to-play dialog. */
    static GameLevel levels(GameSubCategory brain, int skill) {
        AppDriver.tapCell(brain.findViewById(R.id.recyclerView), skill);
        clickInDialog(R.id.ok);
        return (GameLevel) AppDriver.next(brain);
    }

    static GameLevel levels(int skill) {
        return levels(tile(0), skill);
    }

    /** Taps a tier cell; the screen it started, or null. */
    static Intent tapTier(GameLevel level, int cell) {
        shadowOf(level).clearNextStartedActivities();
        AppDriver.tapCell((RecyclerView) level.findViewById(R.id.recyclerView), cell);
        return shadowOf(level).getNextStartedActivity();
    }

    /** Beginner's intro screen: its cell tapped, then OK in the how-to-play dialog. */
    static Activity beginner(GameLevel level) {
        assertNull(tapTier(level, BEGINNER));
        clickInDialog(R.id.ok);
        return AppDriver.next(level);
    }

    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(id).performClick());
    }

    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** The play screen an intro screen opens when its memorising time runs out. */
    static Activity play(Activity intro, long millis) {
        AppDriver.idleFor(millis);
        return AppDriver.next(intro);
    }

    /** Taps Next in the winner dialog, then in the badge and reward prompts that may follow. */
    static void pressNext() {
        for (int i = 0; i < 3; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (!dialog.isShowing() || dialog.findViewById(R.id.next_Parent) == null) {
                return;
            }
            dialog.findViewById(R.id.next_Parent).performClick();
        }
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        assertNotNull("expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Ends a drag of piece over target: the target's own drag listener gets the drop. */
    static void drop(View piece, View target) {
        Object listeners = ReflectionHelpers.getField(target, "mListenerInfo");
        View.OnDragListener listener = ReflectionHelpers.getField(listeners, "mOnDragListener");
        listener.onDrag(target, DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, piece,
                null, null, null, null, false));
    }

    private static void collect(View view, List<View> targets, List<View> pieces) {
        if (view.getTag() instanceof String) {
            Object listeners = ReflectionHelpers.getField(view, "mListenerInfo");
            if (listeners != null && ReflectionHelpers.getField(listeners, "mOnDragListener") != null) {
                targets.add(view);
            } else if (view instanceof ImageView) {
                pieces.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), targets, pieces);
            }
        }
    }

    /**
     * Drags each picture onto the drop box that names it (or, when swapped, the first two boxes
     * get each other's pictures), then taps Submit.
     */
    static List<View> placeAndSubmit(Activity play, boolean swapped) {
        List<View> targets = new ArrayList<>(), pieces = new ArrayList<>(), placed = new ArrayList<>();
        collect(play.getWindow().getDecorView(), targets, pieces);
        assertTrue(targets.size() >= 2);
        for (int i = 0; i < targets.size(); i++) {
            int wanted = swapped && i < 2 ? 1 - i : i;
            View piece = null;
            for (View candidate : pieces) {
                if (candidate.getTag().equals(targets.get(wanted).getTag())) {
                    piece = candidate;
                    break;
                }
            }
            assertNotNull("no picture for " + targets.get(wanted).getTag(), piece);
            pieces.remove(piece);
            placed.add(piece);
            drop(piece, targets.get(i));
        }
        play.findViewById(R.id.submit).performClick();
        return placed;
    }

    /** The drawable resource an ImageView shows. */
    static int pictureOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    static int brainScore() {
        return new ScoreManager(app()).getBrainSkillScore();
    }

    /**
     * Replay in the winner dialog leads back through the same intro (memorise ms) to another
     * win, which pays nothing more. Returns the new play screen.
     */
    static Activity winAgain(Activity intro, Activity play, long memorise, BiConsumer<Activity, Activity> win) {
        int score = brainScore();
        clickInDialog(R.id.replay_Parent);
        Activity again = AppDriver.next(play);
        assertEquals(intro.getClass(), again.getClass());
        play = play(again, memorise);
        win.accept(again, play);
        assertEquals("Good Job", dialogText(R.id.goodjob));
        assertEquals(score, brainScore());
        return play;
    }

    /**
     * A wrong answer shows Try Again and clears nothing; Replay leads back through the intro to a
     * win that clears the tier and pays 10, and a replayed win pays nothing more. lose and win get
     * the intro and the play screen.
     */
    static void loseThenWinTwice(Activity intro, long memorise, BiConsumer<Activity, Activity> lose,
                                 BiConsumer<Activity, Activity> win, BooleanSupplier cleared) {
        Activity play = play(intro, memorise);
        lose.accept(intro, play);
        assertEquals("Try Again!", dialogText(R.id.tryagin));
        assertFalse(cleared.getAsBoolean());
        assertEquals(0, brainScore());
        clickInDialog(R.id.replay_Parent);
        intro = AppDriver.next(play);
        play = play(intro, memorise);
        win.accept(intro, play);
        assertEquals("Good Job", dialogText(R.id.goodjob));
        assertTrue(cleared.getAsBoolean());
        assertEquals(10, brainScore());
        winAgain(intro, play, memorise, win);
    }

    /** Grid cells in unlock order, and the names the lock toasts use. */
    static final int[] TIER_CELLS = {BEGINNER, NOVICE, INTERMEDIATE, ADVANCED, PROFICIENT};
    static final String[] TIER_NAMES = {"Beginner", "Novice", "Intermediate", "Advance", "Proficient"};

    /** Every tier above tier t is refused with a toast naming tier t, the lowest one not cleared. */
    static void assertLockedAbove(GameLevel level, int t) {
        for (int u = t + 1; u < 5; u++) {
            ShadowToast.reset();
            assertNull(tapTier(level, TIER_CELLS[u]));
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(TIER_NAMES[u] + ": " + toast, toast != null && toast.startsWith(TIER_NAMES[t]));
        }
    }

    /** A reopened tier grid shows the last-played dialog, whose Play resumes that screen. */
    static void assertResumes(GameSubCategory brain, int skill, Class<?> screen) {
        GameLevel reopened = levels(brain, skill);
        clickInDialog(R.id.lastlevelplay);
        assertStarted(screen, shadowOf(reopened).getNextStartedActivity());
    }

    /**
     * Plays a one-round brain skill from Beginner to Proficient by winner Next. Until a tier is
     * won the grid refuses the tiers above it, and opens the next one after; each tier pays 10 to
     * the brain score and the skill's total, and a replayed win nothing; the last-played dialog
     * resumes each tier's first screen. intros: those screens; memorise: the time before they
     * open the play screen, 0 when they are the game (no replay then); win gets the intro and the
     * play screen.
     */
    static void climb(int skill, Class<?>[] intros, long memorise, BiConsumer<Activity, Activity> win,
                      ToIntFunction<ScoreManager> skillTotal) {
        GameSubCategory brain = tile(0);
        GameLevel level = levels(brain, skill);
        Activity intro = beginner(level);
        for (int t = 0; t < 5; t++) {
            assertEquals(intros[t], intro.getClass());
            assertResumes(brain, skill, intros[t]);
            assertLockedAbove(level, t);
            Activity play = memorise > 0 ? play(intro, memorise) : intro;
            win.accept(intro, play);
            assertEquals(10 * (t + 1), brainScore());
            assertEquals(10 * (t + 1), skillTotal.applyAsInt(new ScoreManager(app())));
            if (memorise > 0) {
                play = winAgain(intro, play, memorise, win);
            }
            if (t < 4) {
                pressNext();
                intro = AppDriver.next(play);
                assertStarted(intros[t + 1], tapTier(level, TIER_CELLS[t + 1]));
            }
        }
    }

    @Test
    public void beginnerFromTheBrainTileWinsAndOpensNovice() {
        GameLevel level = levels(0);
        Activity intro = beginner(level);
        assertTrue(intro instanceof ObservationMemoryBeginner);
        List<Integer> shown = Arrays.asList(pictureOf(intro.findViewById(R.id.first_Image)),
                pictureOf(intro.findViewById(R.id.second_Image)));

        Activity play = play(intro, 10000);
        assertTrue(play instanceof PlayObservationMemoryBeginner);
        List<View> placed = placeAndSubmit(play, false);
        assertEquals(2, placed.size());
        assertTrue(shown.contains(pictureOf(placed.get(0))));
        assertTrue(shown.contains(pictureOf(placed.get(1))));

        assertEquals("Good Job", dialogText(R.id.goodjob));
        assertTrue(new LevelLockManager(app()).isObservationBeginnerLevelCleared());
        assertEquals(10, brainScore());
        assertEquals(10, new ScoreManager(app()).getdatabrainskillOvservation());
        pressNext();
        assertTrue(AppDriver.next(play) instanceof ObservationMemoryLevelNovice);
    }

    @Test
    public void wrongPlacementLosesAndASecondWinPaysNothing() {
        loseThenWinTwice(beginner(levels(0)), 10000, (intro, play) -> placeAndSubmit(play, true),
                (intro, play) -> placeAndSubmit(play, false), new LevelLockManager(app())::isObservationBeginnerLevelCleared);
    }

    /** Back on the pause dialog, and Ok in How to Play, both let the memorising time run on. */
    @Test
    public void closingThePauseDialogOrHowToPlayLetsTheTimeRunOn() {
        Activity intro = beginner(levels(0));
        intro.findViewById(R.id.pause).performClick();
        ShadowDialog.getLatestDialog().onBackPressed();
        AppDriver.idleFor(6000);
        intro.findViewById(R.id.pause).performClick();
        clickInDialog(R.id.how_to_play);
        clickInDialog(R.id.ok);
        assertTrue(play(intro, 6000) instanceof PlayObservationMemoryBeginner);
    }

    /**
     * A picture dragged from its own box to the other box and then back to its start slot leaves
     * its box empty: with the other picture in place, Submit loses.
     */
    @Test
    public void aPictureMovedOutOfItsBoxNoLongerCounts() {
        Activity play = play(beginner(levels(0)), 10000);
        View apple = play.findViewById(R.id.apple_container), banana = play.findViewById(R.id.banana_container);
        // The moved picture's box is one whose name the other box does not ask for.
        boolean swap = "apple".equals(banana.getTag());
        View own = swap ? banana : apple, other = swap ? apple : banana;
        View piece = play.findViewById(R.id.first_Image_Apple), rest = play.findViewById(R.id.first_Image_Banana);
        if (!piece.getTag().equals(own.getTag())) {
            View t = piece; piece = rest; rest = t;
        }
        View home = (View) piece.getParent();
        drop(piece, own);
        drop(piece, other);
        drop(piece, home);
        drop(rest, other);
        play.findViewById(R.id.submit).performClick();
        assertEquals(0, brainScore());
        assertEquals("Try Again!", dialogText(R.id.tryagin));
    }

    /** Letting a picture go on its start slot fills no fruit box: Submit stays hidden. */
    @Test
    public void aDropOnAStartSlotFillsNoBox() {
        Activity play = play(AppDriver.start(new Intent(app(), ObservationMemoryLevelIntermediate.class)), 10000);
        int[] pieces = {R.id.first_Image_apple, R.id.first_Image_Redwatermelon, R.id.first_Image_Orange, R.id.first_Image_Watermelon};
        int[] boxes = {R.id.apple_container, R.id.redwatermelon_container, R.id.orange_container, R.id.watermelon_container};
        for (int i = 0; i < boxes.length; i++) {
            drop(play.findViewById(pieces[i]), play.findViewById(boxes[i]));
        }
        View banana = play.findViewById(R.id.first_Image_Banana);
        drop(banana, (View) banana.getParent());
        assertFalse(play.findViewById(R.id.submit).isShown());
    }

    /**
     * Beginner, then Novice, Intermediate, Advanced and Proficient in two rounds each, by winner
     * Next: a tier's second round must be won before the grid opens the next tier, and each round
     * pays 10 once.
     */
    @Test
    public void everyTierUnlocksTheNextThroughBothRounds() {
        Class<?>[] firstRounds = {ObservationMemoryBeginner.class, ObservationMemoryLevelNovice.class,
                ObservationMemoryLevelIntermediate.class, ObservationMemoryLevelAdvance.class,
                ObservationMemoryLevelProficient.class};
        Class<?>[] secondRounds = {null, ObservationMemoryLevelNoviceNextRound.class,
                ObservationMemoryLevelIntermediateNextRound.class, ObservationMemoryLevelAdvanceNextRound.class,
                ObservationMemoryLevelProficientNextRound.class};
        GameSubCategory brain = tile(0);
        GameLevel level = levels(brain, 0);
        Activity intro = beginner(level);
        int score = 0;
        for (int t = 0; t < 5; t++) {
            for (int round = t == 0 ? 1 : 0; round < 2; round++) {
                assertEquals(round == 1 && t > 0 ? secondRounds[t] : firstRounds[t], intro.getClass());
                assertResumes(brain, 0, intro.getClass());
                assertLockedAbove(level, t);
                Activity play = play(intro, 10000);
                placeAndSubmit(play, false);
                score += 10;
                assertEquals(score, brainScore());
                assertEquals(score, new ScoreManager(app()).getdatabrainskillOvservation());
                play = winAgain(intro, play, 10000, (again, replayed) -> placeAndSubmit(replayed, false));
                if (t < 4 || round == 0) {
                    pressNext();
                    intro = AppDriver.next(play);
                }
            }
            if (t < 4) {
                assertStarted(firstRounds[t + 1], tapTier(level, TIER_CELLS[t + 1]));
            }
        }
    }

    /** Problem Solving, Reading's Chapters and every skill's Expert tier. */
    @Test
    public void problemSolvingChaptersAndExpertAreComingSoon() {
        GameSubCategory brain = tile(0);
        AppDriver.tapCell(brain.findViewById(R.id.recyclerView), 5);
        assertTrue(AppDriver.next(brain) instanceof CommingSoonActivity);

        GameSubCategory reading = tile(1);
        AppDriver.tapCell(reading.findViewById(R.id.recyclerView), 5);
        clickInDialog(R.id.ok);
        assertTrue(AppDriver.next(reading) instanceof CommingSoonActivity);

        for (int skill = 0; skill < 5; skill++) {
            assertStarted(CommingSoonActivity.class, tapTier(levels(brain, skill), EXPERT));
        }
    }
}
