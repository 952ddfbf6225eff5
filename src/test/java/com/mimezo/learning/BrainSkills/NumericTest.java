/*
 * Tests the Numeric brain skill. An intro screen shows pictures for a memorising time, and a play
 * screen then asks how many times each one appeared. counts tallies the visible drawables on the
 * intro, and answer matches each play-screen picture to that tally and clicks the option whose
 * text is that number. The intro is still read after the play screen has opened, so its views must
 * stay available. The tests cover the win and lose dialogs, the score paid once, the pause dialog
 * and the unlocking of each tier in turn.
 */
package com.mimezo.learning.BrainSkills;

import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.NOVICE;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.app;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.assertStarted;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.beginner;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.brainScore;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.climb;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.dialogText;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.levels;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.loseThenWinTwice;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.pictureOf;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.play;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.tapTier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.learning.Activity.GameLevel;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Numeric.NumericAdvance;
import com.mimezo.learning.Numeric.NumericBeginner;
import com.mimezo.learning.Numeric.NumericIntermediate;
import com.mimezo.learning.Numeric.NumericNovice;
import com.mimezo.learning.Numeric.NumericProficient;
import com.mimezo.learning.Numeric.PlayNumericAdvance;
import com.mimezo.learning.Numeric.PlayNumericBeginner;
import com.mimezo.learning.Numeric.PlayNumericIntermediate;
import com.mimezo.learning.Numeric.PlayNumericNovice;
import com.mimezo.learning.Numeric.PlayNumericProficient;
import com.mimezo.learning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Numeric: memorise how often each picture shows, then answer the counts. */
@RunWith(RobolectricTestRunner.class)
public class NumericTest {
    /**
     * Cell index of Numeric in the Brain Skills sub-category grid.
     */
    private static final int NUMERIC = 3;
    /** The option rows of each play screen, in the order of the pictures imageView1.. they answer. */
    private static final Map<Class<?>, String[]> ROWS = Map.of(
            PlayNumericBeginner.class, new String[]{"lion", "elephant"},
            PlayNumericNovice.class, new String[]{"lion", "elephant", "dog"},
            PlayNumericIntermediate.class, new String[]{"owl", "lion", "hypo", "elephant"},
            PlayNumericAdvance.class, new String[]{"lion", "elephant", "hypo", "owl", "dog"},
            PlayNumericProficient.class, new String[]{"owl", "dog", "hypo", "cat", "lion", "elephant"});

    /**
     * Looks a view up by its id name. The loops below stop at the first numbered name for which
     * this gives no view.
     */
    private static View view(Activity screen, String name) {
        return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
    }

    /** How many times each picture shows on the memorise screen. */
    private static Map<Integer, Integer> counts(Activity intro) {
        Map<Integer, Integer> counts = new HashMap<>();
        // Walks imageView1, imageView2, and so on until a name has no view, skipping hidden or
        // empty images. Counts are keyed by drawable resource, so images showing A, A and B give
        // A→2 and B→1.
        for (int k = 1; view(intro, "imageView" + k) != null; k++) {
            ImageView image = (ImageView) view(intro, "imageView" + k);
            if (image.isShown() && image.getDrawable() != null) {
                counts.merge(pictureOf(image), 1, Integer::sum);
            }
        }
        return counts;
    }

    /** Picks, in each row, the count its picture showed (or a wrong count in the first row), then Submit. */
    private static void answer(Activity intro, Activity play, boolean right) {
        Map<Integer, Integer> counts = counts(intro);
        String[] rows = ROWS.get(play.getClass());
        for (int k = 0; k < rows.length; k++) {
            // Row k answers the play screen's imageView(k + 1), and its count is taken from the
            // intro's tally. A picture that was never shown there fails the test.
            Integer count = counts.get(pictureOf(view(play, "imageView" + (k + 1))));
            assertNotNull("picture " + (k + 1) + " was not shown", count);
            if (!right && k == 0) {
                // The wrong answer turns 1 into 2 and any other count into 1, so it always differs
                // from the true count; for example, 3 becomes 1.
                count = count == 1 ? 2 : 1;
            }
            View option = null;
            // Scans the options named rowCount_1, rowCount_2, and so on for the one whose text
            // equals the count. If several match, the last one is kept.
            for (int j = 1; view(play, rows[k] + "Count_" + j) != null; j++) {
                if (((TextView) view(play, rows[k] + "Count_" + j)).getText().toString().equals("" + count)) {
                    option = view(play, rows[k] + "Count_" + j);
                }
            }
            assertNotNull("no option " + count + " in row " + rows[k], option);
            option.performClick();
        }
        // Submit is pressed only after an option has been clicked in every row.
        play.findViewById(R.id.submit).performClick();
    }

    @Test
    public void beginnerAnsweredFromTheBrainTileWinsAndUnlocksNovice() {
        // The play screen opens after 10000 ms of idle time. A correct answer pays 10 to both the
        // brain score and the Numeric total, clears Beginner, and lets the Novice cell start
        // NumericNovice.
        GameLevel level = levels(NUMERIC);
        Activity intro = beginner(level);
        assertTrue(intro instanceof NumericBeginner);
        Activity play = play(intro, 10000);
        assertTrue(play instanceof PlayNumericBeginner);

        answer(intro, play, true);
        assertEquals("Good Job", dialogText(R.id.goodjob));
        assertTrue(new LevelLockManager(app()).isNumericBeginnerLevelCleared());
        assertEquals(10, brainScore());
        assertEquals(10, new ScoreManager(app()).getdatabrainskillNumeric());
        assertStarted(NumericNovice.class, tapTier(level, NOVICE));
    }

    @Test
    public void wrongCountLosesAndASecondWinPaysNothing() {
        // The losing answer is wrong only in the first row; the two winning answers are fully
        // correct.
        loseThenWinTwice(beginner(levels(NUMERIC)), 10000, (intro, play) -> answer(intro, play, false),
                (intro, play) -> answer(intro, play, true), new LevelLockManager(app())::isNumericBeginnerLevelCleared);
    }

    /** Back on the pause dialog closes it, and the memorising time runs on to the play screen. */
    @Test
    public void backOnThePauseDialogLetsTheRoundGoOn() {
        // Pausing and then pressing back must not stop the round: the same 10000 ms still brings
        // up the play screen.
        Activity intro = beginner(levels(NUMERIC));
        intro.findViewById(R.id.pause).performClick();
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(play(intro, 10000) instanceof PlayNumericBeginner);
    }

    /** Through Intermediate's Next, NumericAdvance hands its pictures to PlayNumericAdvance, and on to Proficient. */
    @Test
    public void tiersUnlockInTurn() {
        // With 10000 ms of memorising, each tier goes from intro to play screen and every win is
        // followed by a replayed win that pays nothing.
        climb(NUMERIC, new Class<?>[]{NumericBeginner.class, NumericNovice.class, NumericIntermediate.class,
                NumericAdvance.class, NumericProficient.class}, 10000, (intro, play) -> answer(intro, play, true),
                ScoreManager::getdatabrainskillNumeric);
    }
}
