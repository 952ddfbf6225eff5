/*
 * Robolectric tests for Maths topics. They cover the counting lesson through three levels, a
 * wrong-grid loss, and the random placement of the answer grid. They also check the end of a
 * lesson timer and the screens that Next, Restart and Menu open. Level screens show up to four
 * RecyclerView grids, and the right one holds as many items as the number asked. TopicLevelsTest's
 * answer, won, choose, restart and numberAsked do the tapping and parsing, and ScoreManager reads
 * the Maths total after each win.
 */
package com.mimezo.learning.Topics;

import static com.mimezo.learning.AppDriver.idleFor;
import static com.mimezo.learning.AppDriver.start;
import static com.mimezo.learning.AppDriver.tapCell;
import static com.mimezo.learning.Topics.TopicLevelsTest.afterLesson;
import static com.mimezo.learning.Topics.TopicLevelsTest.answer;
import static com.mimezo.learning.Topics.TopicLevelsTest.choose;
import static com.mimezo.learning.Topics.TopicLevelsTest.classOf;
import static com.mimezo.learning.Topics.TopicLevelsTest.numberAsked;
import static com.mimezo.learning.Topics.TopicLevelsTest.openTopic;
import static com.mimezo.learning.Topics.TopicLevelsTest.restart;
import static com.mimezo.learning.Topics.TopicLevelsTest.won;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GameLevel;
import com.mimezo.learning.Counting1to100.Counting11to20;
import com.mimezo.learning.Counting1to100.Counting1to10;
import com.mimezo.learning.Counting1to100.Counting21to30;
import com.mimezo.learning.Counting1to100.Counting31to40;
import com.mimezo.learning.Counting1to100.Counting41to50;
import com.mimezo.learning.Counting1to100.Counting51to60;
import com.mimezo.learning.CountingQustionAnswer1.PlayCounting1to10;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting11to20SecondLevel;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting1to10SecondLevel;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting21to30SecondLevel;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting31to40SecondLevel;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting41to50SecondLevel;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting51to60SecondLevel;
import com.mimezo.learning.CountingQustionAnswer3.PlayCounting1to10ThirdLevel;
import com.mimezo.learning.DivisionQustionAnswer2.PlayDivision5SecondLevel;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Multiplication.Multiplication2;
import com.mimezo.learning.Multiplication.Multiplication7;
import com.mimezo.learning.MultiplicationQustionAnswer3.PlayMultiplication7ThirdLevel;
import com.mimezo.learning.R;
import com.mimezo.learning.SubtractionQustionAnswer1.PlaySubtraction1;
import com.mimezo.learning.SubtractionQustionAnswer1.PlaySubtraction2;
import com.mimezo.learning.SubtractionQustionAnswer2.PlaySubtraction2SecondLevel;
import com.mimezo.learning.SubtractionQustionAnswer2.PlaySubtraction5SecondLevel;
import com.mimezo.learning.SubtractionQustionAnswer3.PlaySubtraction5ThirdLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A Maths topic's lesson, then levels 1, 2 and 3 by Next, each win adding to the Maths total. */
@RunWith(RobolectricTestRunner.class)
public class MathsTopicsTest {

    @Test
    public void countingLessonThenThreeLevelsEachWinAddsTen() {
        // GameLevel with position 0 and category "mathsskill" is the counting grid, whose cell 0
        // opens Counting1to10.
        Activity counting = start(new Intent(RuntimeEnvironment.getApplication(), GameLevel.class)
                .putExtra("position", 0).putExtra("category", "mathsskill"));
        Activity lesson = openTopic(counting, 0);
        assertEquals(Counting1to10.class, lesson.getClass());
        Activity level = afterLesson(lesson);
        assertEquals(PlayCounting1to10.class, level.getClass());

        ScoreManager scores = new ScoreManager(level);
        Class<?>[] levels = {PlayCounting1to10SecondLevel.class, PlayCounting1to10ThirdLevel.class};
        // Each pass wins the current level and presses Next. The total is 10 after reaching level
        // 2 and 20 after reaching level 3, so each win adds exactly 10.
        for (int i = 0; i < levels.length; i++) {
            level = choose(level, won(level), R.id.next_Parent);
            assertEquals(levels[i], level.getClass());
            assertEquals(10 * (i + 1), scores.getMathSkillsScore());
        }
        // The third level's win brings the total to 30. Its Next finishes the screen without
        // starting another, so it is the last level of the topic.
        won(level).findViewById(R.id.next_Parent).performClick();
        assertEquals(30, scores.getMathSkillsScore());
        assertTrue(level.isFinishing());
        assertNull(shadowOf(level).getNextStartedActivity());
    }

    @Test
    public void wrongGridLoses() {
        Activity level = start(new Intent(RuntimeEnvironment.getApplication(), PlayCounting1to10.class));
        // answer(false) picks a grid whose item count differs from the number asked; the try-again
        // view marks the loss, and a loss adds nothing.
        answer(level, false);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tryagin));
        assertEquals(0, new ScoreManager(level).getMathSkillsScore());
    }

    /** The answer's grid wins in the first place too. */
    @Test
    public void theAnswerWinsInTheFirstGrid() {
        Activity level;
        RecyclerView first;
        String question;
        // The level is restarted until the first grid is non-empty and its child count equals the
        // number asked, which means the answer sits in the first grid. won must then succeed from
        // that position too.
        do {
            level = start(new Intent(RuntimeEnvironment.getApplication(), PlaySubtraction1.class));
            idleFor(3000);
            first = level.findViewById(R.id.recyclerView1);
            question = ((TextView) level.findViewById(R.id.playendangeredSpeciestext)).getText().toString();
        } while (first.getChildCount() == 0 || first.getChildCount() != numberAsked(question.substring("Which one shows ".length())));
        won(level);
    }

    /** The time label trails the lesson's timer by the lesson's first delay, and ends on "Over!", not on a late tick. */
    @Test
    public void aLessonTimerThatRunsOutEndsOnOver() {
        Activity lesson = start(new Intent(RuntimeEnvironment.getApplication(), Counting1to10.class));
        // The idle runs past the end of the lesson timer, so the label must show its final text
        // rather than a value from a tick that fired late.
        idleFor(36_050);
        assertEquals("Over!", ((TextView) lesson.findViewById(R.id.time_counter)).getText().toString());
    }

    /** The answer's grid is drawn at random, so a child who always taps the first grid does not win every round. */
    @Test
    public void alwaysTappingTheFirstGridLosesSometimes() {
        // Each of the three levels gets up to 12 fresh rounds of tapping the first cell of the
        // first grid and submitting. A single loss is enough, but 12 wins in a row fail the test.
        Class<?>[] levels = {PlayDivision5SecondLevel.class, PlayCounting1to10SecondLevel.class, PlayCounting1to10ThirdLevel.class};
        for (Class<?> type : levels) {
            boolean lost = false;
            for (int round = 0; round < 12 && !lost; round++) {
                Activity level = start(new Intent(RuntimeEnvironment.getApplication(), type));
                idleFor(3000);
                tapCell(level.findViewById(R.id.recyclerView1), 0);
                level.findViewById(R.id.submit).performClick();
                // A loss is recognised by the try-again view in the latest dialog, and the loop
                // stops at the first loss.
                lost = ShadowDialog.getLatestDialog().findViewById(R.id.tryagin) != null;
            }
            assertTrue(type.getSimpleName() + " always had the answer in its first grid", lost);
        }
    }

    /** Next, Restart and Menu open the screens they name. */
    @Test
    public void nextRestartAndMenuOpenTheScreensTheyName() {
        // Each pair is a level and the class its winner dialog's Next must open.
        Class<?>[][] nextOpens = {
                {PlaySubtraction2.class, PlaySubtraction2SecondLevel.class},
                {PlaySubtraction5SecondLevel.class, PlaySubtraction5ThirdLevel.class}};
        for (Class<?>[] pair : nextOpens) {
            Activity level = start(new Intent(RuntimeEnvironment.getApplication(), pair[0]));
            assertEquals(pair[1], choose(level, won(level), R.id.next_Parent).getClass());
        }

        // Each pair is a level and the lesson its pause dialog's Restart must start; the failure
        // message names the level.
        Class<?>[][] restartOpens = {
                {PlayMultiplication7ThirdLevel.class, Multiplication7.class},
                {PlayCounting11to20SecondLevel.class, Counting11to20.class},
                {PlayCounting21to30SecondLevel.class, Counting21to30.class},
                {PlayCounting31to40SecondLevel.class, Counting31to40.class},
                {PlayCounting41to50SecondLevel.class, Counting41to50.class},
                {PlayCounting51to60SecondLevel.class, Counting51to60.class}};
        for (Class<?>[] pair : restartOpens) {
            assertEquals(pair[0].getSimpleName(), pair[1], restart(start(new Intent(RuntimeEnvironment.getApplication(), pair[0]))));
        }

        // On a lesson, Pause then Menu in the pause dialog must start GameDashboard; classOf turns
        // the intent's component name into a Class for comparison.
        Activity lesson = start(new Intent(RuntimeEnvironment.getApplication(), Multiplication2.class));
        lesson.findViewById(R.id.pause).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu).performClick();
        assertEquals(GameDashboard.class, classOf(shadowOf(lesson).getNextStartedActivity()));
    }
}
