/*
 * Robolectric tests for the Sequential memory and Visualisation brain-skill games, reusing the
 * driving helpers of ObservationMemoryTest. Most tests open a tier's intro from the brain tile's
 * level list and wait for its timer to start the play screen. They then answer by placing pictures
 * or tapping a tagged picture. Finally they check the result dialog, the level-lock flag and the
 * brain and per-skill scores that LevelLockManager and ScoreManager read back. Two tests drive one
 * screen directly to check dropping pictures into boxes and leaving the intro early.
 */
package com.mimezo.learning.BrainSkills;

import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.app;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.assertStarted;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.beginner;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.brainScore;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.climb;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.dialogText;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.drop;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.levels;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.loseThenWinTwice;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.pictureOf;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.placeAndSubmit;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.play;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.pressNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mimezo.learning.AppDriver;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.R;
import com.mimezo.learning.SequentialMemory.PlaySMBeginner;
import com.mimezo.learning.SequentialMemory.SMAdvance;
import com.mimezo.learning.SequentialMemory.SMBeginner;
import com.mimezo.learning.SequentialMemory.SMIntermediate;
import com.mimezo.learning.SequentialMemory.SMNovice;
import com.mimezo.learning.SequentialMemory.SMProficient;
import com.mimezo.learning.Visualisation.PlayVisualisationBeginner;
import com.mimezo.learning.Visualisation.VisualisationAdvanced;
import com.mimezo.learning.Visualisation.VisualisationBeginner;
import com.mimezo.learning.Visualisation.VisualisationIntermediate;
import com.mimezo.learning.Visualisation.VisualisationNovice;
import com.mimezo.learning.Visualisation.VisualisationProficient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Sequential memory and Visualisation. */
@RunWith(RobolectricTestRunner.class)
public class SequentialAndVisualisationTest {
    /**
     * Positions on the brain tile's level list, in the order Observation Memory, Logic, Sequential
     * Memory, Numeric, Visualisation that EveryScreenStartsTest also uses for GameLevel.
     */
    private static final int SEQUENTIAL = 2, VISUALISATION = 4;
    /** Longest Sequential intro: 3 s of captions before a 36 s countdown (Proficient). */
    private static final long SEQUENCE_TIME = 40000;

    /** Taps the answer picture carrying that tag, then Submit. */
    private static void chooseAndSubmit(Activity play, String tag) {
        // Searching the decor view finds the picture by tag wherever it sits in the layout; the
        // click only selects it, and Submit then judges the choice.
        play.getWindow().getDecorView().findViewWithTag(tag).performClick();
        play.findViewById(R.id.submit).performClick();
    }

    @Test
    public void sequentialBeginnerFromTheBrainTileWinsAndOpensNovice() {
        // beginner(levels(...)) opens the first tier's intro, as tapping the brain tile and then
        // its first level would.
        Activity intro = beginner(levels(SEQUENTIAL));
        assertTrue(intro instanceof SMBeginner);
        List<Integer> shown = new ArrayList<>();
        // The intro shows three pictures in turn; sampling its picture view every 3 s records the
        // order the player must rebuild.
        for (int i = 0; i < 3; i++) {
            AppDriver.idleFor(3000);
            shown.add(pictureOf(intro.findViewById(R.id.imageForSequentailMemory)));
        }
        // After the 9 s already idled, the remaining wait opens the play screen.
        Activity play = play(intro, 4000);
        assertTrue(play instanceof PlaySMBeginner);

        List<Integer> placed = new ArrayList<>();
        // false asks placeAndSubmit for the right order, as the wrong-sequence test passes true
        // for a wrong one.
        for (View piece : placeAndSubmit(play, false)) {
            placed.add(pictureOf(piece));
        }
        // The win depends on order, so the pictures placed must match the pictures shown position
        // by position.
        assertEquals(shown, placed);
        assertEquals("Good Job", dialogText(R.id.goodjob));
        assertTrue(new LevelLockManager(app()).isSequentialBeginnerLevelCleared());
        // A win adds 10 both to the overall brain score and to the Sequential score of its own.
        assertEquals(10, brainScore());
        assertEquals(10, new ScoreManager(app()).getdatabrainskillSequential());
        // Next on the win dialog must lead to the Novice intro, the tier that the win just
        // unlocked.
        pressNext();
        assertTrue(AppDriver.next(play) instanceof SMNovice);
    }

    @Test
    public void visualisationBeginnerFromTheBrainTileWinsAndOpensNovice() {
        Activity intro = beginner(levels(VISUALISATION));
        assertTrue(intro instanceof VisualisationBeginner);
        Activity play = play(intro, 10000);
        assertTrue(play instanceof PlayVisualisationBeginner);

        // The tag "correct" marks the right answer picture; "incorrect" is used below for a loss.
        chooseAndSubmit(play, "correct");
        assertEquals("Good Job", dialogText(R.id.goodjob));
        assertTrue(new LevelLockManager(app()).isVisualisationBegineerLevelCleared());
        assertEquals(10, brainScore());
        assertEquals(10, new ScoreManager(app()).getdatabrainskillVisualisation());
        pressNext();
        assertTrue(AppDriver.next(play) instanceof VisualisationNovice);
    }

    @Test
    public void sequentialTiersUnlockInTurn() {
        // climb plays the five tiers in the listed order, checking that each opens the next, using
        // the given wait and answer for each and reading the Sequential score through the getter
        // passed last.
        climb(SEQUENTIAL, new Class<?>[]{SMBeginner.class, SMNovice.class, SMIntermediate.class, SMAdvance.class,
                SMProficient.class}, SEQUENCE_TIME, (intro, play) -> placeAndSubmit(play, false), ScoreManager::getdatabrainskillSequential);
    }

    @Test
    public void visualisationTiersUnlockInTurn() {
        climb(VISUALISATION, new Class<?>[]{VisualisationBeginner.class, VisualisationNovice.class,
                VisualisationIntermediate.class, VisualisationAdvanced.class, VisualisationProficient.class},
                10000, (intro, play) -> chooseAndSubmit(play, "correct"), ScoreManager::getdatabrainskillVisualisation);
    }

    @Test
    public void wrongSequenceLosesAndASecondWinPaysNothing() {
        // The first answer builds a wrong sequence and the next two build the right one; the
        // level-lock check passed last tells loseThenWinTwice whether the level counts as cleared.
        loseThenWinTwice(beginner(levels(SEQUENTIAL)), SEQUENCE_TIME, (intro, play) -> placeAndSubmit(play, true),
                (intro, play) -> placeAndSubmit(play, false), new LevelLockManager(app())::isSequentialBeginnerLevelCleared);
    }

    @Test
    public void wrongPictureLosesAndASecondWinPaysNothing() {
        loseThenWinTwice(beginner(levels(VISUALISATION)), 10000, (intro, play) -> chooseAndSubmit(play, "incorrect"),
                (intro, play) -> chooseAndSubmit(play, "correct"), new LevelLockManager(app())::isVisualisationBegineerLevelCleared);
    }

    /** A picture moved out of its own box into another box, then taken back, no longer counts there. */
    @Test
    public void aPictureMovedOutOfItsBoxNoLongerCounts() {
        // Started directly, without the intro, so no sequence is shown and only the placement of
        // pieces is judged.
        Activity play = AppDriver.start(new Intent(app(), PlaySMBeginner.class));
        // Pieces are keyed by their tags, here "rabbit", "house" and "strawberry", so each can be
        // dropped by name.
        Map<Object, View> pieces = new HashMap<>();
        for (int id : new int[]{R.id.first_Image_Rabbit, R.id.first_Image_House, R.id.first_Image_Strawberry}) {
            pieces.put(play.findViewById(id).getTag(), play.findViewById(id));
        }
        // The rabbit's first parent is kept so that it can be dropped back where it began.
        View rabbit = pieces.get("rabbit"), start = (View) rabbit.getParent();
        // The rabbit is first counted in its own box, then moved to the house box and back to its
        // start, so it ends in no box at all.
        drop(rabbit, play.findViewById(R.id.rabbit_Container));
        drop(rabbit, play.findViewById(R.id.house_Container));
        drop(rabbit, start);
        // With house and strawberry placed right and the rabbit out of its box, a loss shows that
        // the rabbit's earlier drop into its box was forgotten.
        drop(pieces.get("house"), play.findViewById(R.id.house_Container));
        drop(pieces.get("strawberry"), play.findViewById(R.id.strawberry_container));
        play.findViewById(R.id.submit).performClick();
        assertEquals("Try Again!", dialogText(R.id.tryagin));
        assertFalse(new LevelLockManager(app()).isSequentialBeginnerLevelCleared());
    }

    /** Leaving the sequence before its countdown starts and coming back opens the play screen once. */
    @Test
    public void leavingTheSequenceEarlyOpensThePlayScreenOnce() {
        // setup() takes the intro through create, start and resume, which starts its sequence
        // timers.
        ActivityController<SMBeginner> intro = Robolectric.buildActivity(SMBeginner.class).setup();
        // Leaving 1 s in and coming back 5 s later covers a pause and a restart while the sequence
        // is still running.
        AppDriver.idleFor(1000);
        intro.pause().stop();
        AppDriver.idleFor(5000);
        intro.restart().resume();
        // Idling the longest sequence time lets any pending timer fire, including a copy scheduled
        // again on restart.
        AppDriver.idleFor(SEQUENCE_TIME);
        assertStarted(PlaySMBeginner.class, shadowOf(intro.get()).getNextStartedActivity());
        // A second start would show up here; null proves the play screen was started exactly once.
        assertNull(shadowOf(intro.get()).getNextStartedActivity());
    }
}
