/*
 * Robolectric tests and shared helpers for topic levels, used by the other topic test classes.
 * openTopic taps a grid cell and its dialog's OK, afterLesson waits out a lesson, and answer picks
 * a grid or a tagged option and submits. won checks for the winner dialog, choose presses a dialog
 * button, and restart uses the pause dialog. Each helper returns the screen started next.
 * numberAsked turns a question into the count a right grid holds, and grid and tagged find the
 * option to click. The tests use these helpers to check callers, Next and Restart targets,
 * category payments and clear flags.
 */
package com.mimezo.learning.Topics;

import static com.mimezo.learning.AppDriver.idleFor;
import static com.mimezo.learning.AppDriver.next;
import static com.mimezo.learning.AppDriver.start;
import static com.mimezo.learning.AppDriver.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameLevel;
import com.mimezo.learning.Addition.Addition5;
import com.mimezo.learning.AdditionQustionAnswer1.PlayAddition5;
import com.mimezo.learning.AdditionQustionAnswer2.PlayAddition5SecondLevel;
import com.mimezo.learning.AdditionQustionAnswer3.PlayAddition5ThirdLevel;
import com.mimezo.learning.Counting1to100.Counting11to20;
import com.mimezo.learning.Counting1to100.Counting1to10;
import com.mimezo.learning.Counting1to100.Counting21to30;
import com.mimezo.learning.Counting1to100.Counting31to40;
import com.mimezo.learning.Counting1to100.Counting41to50;
import com.mimezo.learning.Counting1to100.Counting51to60;
import com.mimezo.learning.CountingQustionAnswer1.PlayCounting11to20;
import com.mimezo.learning.CountingQustionAnswer1.PlayCounting1to10;
import com.mimezo.learning.CountingQustionAnswer1.PlayCounting21to30;
import com.mimezo.learning.CountingQustionAnswer1.PlayCounting31to40;
import com.mimezo.learning.CountingQustionAnswer1.PlayCounting41to50;
import com.mimezo.learning.CountingQustionAnswer1.PlayCounting51to60;
import com.mimezo.learning.Division.Division5;
import com.mimezo.learning.DivisionQustionAnswer2.PlayDivision5SecondLevel;
import com.mimezo.learning.DivisionQustionAnswer3.PlayDivision5ThirdLevel;
import com.mimezo.learning.FoodChainPyramid.FoodChainPyramid;
import com.mimezo.learning.FoodChainPyramid.PlayFoodChainPyramid;
import com.mimezo.learning.FoodChainPyramid.PlayFoodChainPyramidSecondLevel;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Insects.InsectsActivity;
import com.mimezo.learning.Insects.PlayInsectsActivity;
import com.mimezo.learning.Insects.PlayInsectsSecondLevel;
import com.mimezo.learning.Landforms.Landforms;
import com.mimezo.learning.Landforms.PlayLandforms;
import com.mimezo.learning.Landforms.PlayLandformsSecondLevel;
import com.mimezo.learning.Landforms.PlayLandformsThirdLevel;
import com.mimezo.learning.PartsOfAnimal.PlayPartsofAnimalSecondLevel;
import com.mimezo.learning.R;
import com.mimezo.learning.Reptiles.PlayReptilesActicity;
import com.mimezo.learning.Reptiles.PlayReptilesSecondLevel;
import com.mimezo.learning.Reptiles.PlayReptilesThirdLevel;
import com.mimezo.learning.SourcesofFats.PlaySourcesofFatsSecondLevel;
import com.mimezo.learning.SourcesofFats.PlaySourcesofFatsThirdLevel;
import com.mimezo.learning.SourcesofFats.SourcesofFats;
import com.mimezo.learning.TypesofPlants.PlayTypesofPlants;
import com.mimezo.learning.TypesofPlants.PlayTypesofPlantsSecondLevel;
import com.mimezo.learning.TypesofPlants.TypesofPlants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.function.ToIntFunction;

/**
 * Topic levels: each is reached from its caller, a win pays its
 * category (once where the level has a clear flag), Next and Restart open the right screens.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicLevelsTest {
    /**
     * Every question must start with this prefix; answer asserts it before cutting it off.
     */
    private static final String ASK = "Which one shows ";

    @Test
    public void countingTilesOpenTheirLessonThenItsFirstLevel() {
        // The array order is the cell order: cell 1 must open Counting31to40 and cell 2
        // Counting11to20, and each lesson leads to its own first level.
        Class<?>[][] tiles = {
                {Counting1to10.class, PlayCounting1to10.class}, {Counting31to40.class, PlayCounting31to40.class},
                {Counting11to20.class, PlayCounting11to20.class}, {Counting41to50.class, PlayCounting41to50.class},
                {Counting21to30.class, PlayCounting21to30.class}, {Counting51to60.class, PlayCounting51to60.class}};
        Activity counting = start(new Intent(RuntimeEnvironment.getApplication(), GameLevel.class)
                .putExtra("position", 0).putExtra("category", "mathsskill"));
        // The same grid screen is reused for all six cells; openTopic takes each started lesson
        // from it in turn.
        for (int cell = 0; cell < tiles.length; cell++) {
            Activity lesson = openTopic(counting, cell);
            assertEquals(tiles[cell][0], lesson.getClass());
            assertEquals(tiles[cell][1], afterLesson(lesson).getClass());
        }
    }

    @Test
    public void levelsAreReachedFromTheirCallersAndLeadOn() {
        // "lesson" rows reach the level by letting the caller lesson run out. "win" rows reach it
        // by winning the caller and pressing Next. A null Next marks a last level.
        Object[][] rows = {
                // caller, how it hands on, the level, its Next, its Restart, category total
                {InsectsActivity.class, "lesson", PlayInsectsActivity.class, PlayInsectsSecondLevel.class, InsectsActivity.class, science()},
                {FoodChainPyramid.class, "lesson", PlayFoodChainPyramid.class, PlayFoodChainPyramidSecondLevel.class, FoodChainPyramid.class, science()},
                {TypesofPlants.class, "lesson", PlayTypesofPlants.class, PlayTypesofPlantsSecondLevel.class, TypesofPlants.class, science()},
                {PlayLandforms.class, "win", PlayLandformsSecondLevel.class, PlayLandformsThirdLevel.class, Landforms.class, knowledge()},
                {PlaySourcesofFatsSecondLevel.class, "win", PlaySourcesofFatsThirdLevel.class, null, SourcesofFats.class, science()},
                {PlayAddition5.class, "win", PlayAddition5SecondLevel.class, PlayAddition5ThirdLevel.class, Addition5.class, maths()},
                {PlayDivision5SecondLevel.class, "win", PlayDivision5ThirdLevel.class, null, Division5.class, maths()}};
        ScoreManager scores = new ScoreManager(RuntimeEnvironment.getApplication());
        scores.updateScienceSkillScore(5); // keeps the five Science wins off the 50-point badge dialog
        for (Object[] row : rows) {
            Activity caller = start(new Intent(RuntimeEnvironment.getApplication(), (Class<?>) row[0]));
            // In "win" rows the caller's own win pays before the level is reached, so that payment
            // falls outside the before and after comparison.
            Activity level = "lesson".equals(row[1]) ? afterLesson(caller) : choose(caller, won(caller), R.id.next_Parent);
            assertEquals(row[2], level.getClass());

            @SuppressWarnings("unchecked")
            ToIntFunction<ScoreManager> total = (ToIntFunction<ScoreManager>) row[5];
            // The total is read just before this level's win, so the check is +10 whatever earlier
            // rows paid; for example, a Science total of 25 must become 35.
            int before = total.applyAsInt(scores);
            Dialog result = won(level);
            assertEquals(((Class<?>) row[2]).getSimpleName(), before + 10, total.applyAsInt(scores));
            // A last level's Next must finish it and start nothing.
            if (row[3] == null) {
                result.findViewById(R.id.next_Parent).performClick();
                assertTrue(level.isFinishing());
                assertNull(shadowOf(level).getNextStartedActivity());
            } else {
                assertEquals(row[3], choose(level, result, R.id.next_Parent).getClass());
            }
            // A fresh instance of the level is started so that its Restart can be checked apart
            // from the won screen.
            assertEquals(row[4], restart(start(new Intent(RuntimeEnvironment.getApplication(), (Class<?>) row[2]))));
        }
    }

    @Test
    public void levelsWithAClearFlagPayOnce() {
        // Six flagged levels are each won twice, 12 wins, but only the first win of each pays.
        // Five are Science levels (Insects, three Reptiles, PartsofAnimal), giving 50, and
        // Landforms pays Knowledge 10.
        Class<?>[] flagged = {PlayInsectsActivity.class, PlayLandformsSecondLevel.class, PlayReptilesActicity.class,
                PlayReptilesSecondLevel.class, PlayReptilesThirdLevel.class, PlayPartsofAnimalSecondLevel.class};
        for (Class<?> level : flagged) {
            won(start(new Intent(RuntimeEnvironment.getApplication(), level)));
            won(start(new Intent(RuntimeEnvironment.getApplication(), level)));
        }
        ScoreManager scores = new ScoreManager(RuntimeEnvironment.getApplication());
        assertEquals(50, scores.getScienceSkillScore());
        assertEquals(10, scores.setScienceSkillsInsects());
        assertEquals(30, scores.setScienceSkillsReptiles());
        assertEquals(10, scores.setScienceSkillsPartsofAnimals());
        assertTrue(scores.isInsectsLevelFirstClear());
        assertEquals(10, scores.getKnowledgeSkillScore());
        assertTrue(scores.isLandformsLevelSecondClear());
    }

    /** The topic a GameSubCategory or GameLevel grid cell opens through its how-to-play dialog's OK. */
    static Activity openTopic(Activity grid, int cell) {
        // The grid is R.id.recyclerView, and the topic starts only after the how-to-play dialog's
        // OK.
        tapCell(grid.findViewById(R.id.recyclerView), cell);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        return next(grid);
    }

    /** Lets a flash-card lesson run to its end; returns the level it opens. */
    static Activity afterLesson(Activity lesson) {
        // One idle of 100,000 ms is used instead of following the lesson step by step.
        idleFor(100_000);
        return next(lesson);
    }

    /**
     * Once the question shows or, on Reading levels, is spoken (3 s), picks an option the way the level judges it, then Submit: a
     * grid whose item count is the number asked (counting grids show that many cells; an empty one
     * is picked by its frame), otherwise the option tagged "correct" (a word option reads the word
     * asked) or "incorrect".
     */
    static void answer(Activity play, boolean right) {
        idleFor(3000);
        String question = ((TextView) play.findViewById(R.id.playendangeredSpeciestext)).getText().toString();
        // An empty question text means the level spoke its question, so the last spoken text is
        // used.
        if (question.isEmpty()) {
            question = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        }
        assertTrue(question, question.startsWith(ASK));
        String asked = question.substring(ASK.length());
        // A screen with recyclerView1 is answered by grid; other screens are answered by tagged
        // option.
        if (play.findViewById(R.id.recyclerView1) != null) {
            RecyclerView grid = grid(play, numberAsked(asked), right);
            // An empty grid, as in "5 minus 5 = " which asks for 0, has no cell to tap, so its
            // parent frame is clicked.
            if (grid.getChildCount() > 0) {
                tapCell(grid, 0);
            } else {
                ((View) grid.getParent()).performClick();
            }
        } else {
            // A right text option must read exactly the words asked, which checks that the
            // "correct" tag sits on the matching word.
            View option = tagged(play.getWindow().getDecorView(), right ? "correct" : "incorrect");
            assertNotNull(question, option);
            if (right && option instanceof TextView) {
                assertEquals(asked, ((TextView) option).getText().toString());
            }
            option.performClick();
        }
        play.findViewById(R.id.submit).performClick();
    }

    /** Answers right; returns the winner dialog. */
    static Dialog won(Activity play) {
        answer(play, true);
        // The winner dialog is recognised by its next_Parent button; a loss dialog fails here with
        // the level's name.
        Dialog result = ShadowDialog.getLatestDialog();
        assertNotNull(play.getClass().getSimpleName() + " showed no winner dialog", result.findViewById(R.id.next_Parent));
        return result;
    }

    /** Taps a button of a dialog the screen showed; returns the screen that button started. */
    static Activity choose(Activity screen, Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        return next(screen);
    }

    /** Pause, then Restart; returns the class Restart started. */
    static Class<?> restart(Activity play) {
        play.findViewById(R.id.pause).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.restart).performClick();
        // A restart that starts nothing fails with the level's name instead of returning null.
        Intent started = shadowOf(play).getNextStartedActivity();
        assertNotNull(play.getClass().getSimpleName() + " Restart started nothing", started);
        return classOf(started);
    }

    static Class<?> classOf(Intent intent) {
        try {
            // A component naming no loadable class becomes an AssertionError, so the test fails
            // rather than throwing a checked exception.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * science, knowledge and maths supply the total column of
     * levelsAreReachedFromTheirCallersAndLeadOn's rows.
     */
    static ToIntFunction<ScoreManager> science() {
        return ScoreManager::getScienceSkillScore;
    }

    static ToIntFunction<ScoreManager> knowledge() {
        return ScoreManager::getKnowledgeSkillScore;
    }

    static ToIntFunction<ScoreManager> maths() {
        return ScoreManager::getMathSkillsScore;
    }

    /** "7", "3 + 5 = ", "12 ÷ 4 = ", "9 minus 2 = ", "3 × 4 = ": the number a right grid holds. */
    static int numberAsked(String asked) {
        // For "12 ÷ 4 = ", removing "=" and trimming gives "12 ÷ 4", which splits into ["12", "÷",
        // "4"] and returns 3. A bare "7" has one part and returns 7. Division truncates, so "7 ÷
        // 2" gives 3. An unknown operator raises AssertionError, and dividing by 0 throws
        // ArithmeticException.
        String[] parts = asked.replace("=", "").trim().split("\\s+");
        if (parts.length == 1) {
            return Integer.parseInt(parts[0]);
        }
        int a = Integer.parseInt(parts[0]);
        int b = Integer.parseInt(parts[2]);
        switch (parts[1]) {
            case "+":
                return a + b;
            case "-":
            case "minus":
                return a - b;
            case "×":
            case "x":
                return a * b;
            case "÷":
                return a / b;
            default:
                throw new AssertionError(asked);
        }
    }

    private static RecyclerView grid(Activity play, int count, boolean right) {
        // The four grid ids are tried in order and missing ones are skipped. The first grid whose
        // count match equals right is returned, so a wrong answer takes the first grid with a
        // different count.
        for (int id : new int[]{R.id.recyclerView1, R.id.recyclerView2, R.id.recyclerView3, R.id.recyclerView4}) {
            RecyclerView grid = play.findViewById(id);
            if (grid != null && (grid.getAdapter().getItemCount() == count) == right) {
                // Every adapter item must be laid out as a child, so tapping child 0 and the
                // empty-grid test reflect the real item count.
                assertEquals(grid.getAdapter().getItemCount(), grid.getChildCount());
                return grid;
            }
        }
        throw new AssertionError(play.getClass().getSimpleName() + ": no grid for " + count + (right ? "" : " to miss"));
    }

    private static View tagged(View view, String tag) {
        // The search is depth-first, with each view checked before its children; the first match
        // wins and null means no view has the tag.
        if (tag.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tagged(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
