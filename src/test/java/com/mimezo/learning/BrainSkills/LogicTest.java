/*
 * Tests the Logic brain skill. The game is a 4x4 grid in which every row, column and 2x2 box holds
 * each of four coloured circles once. shownGrid reads the cell images into numbers 1..4, solve
 * completes a copy of that grid by backtracking, and fillAndSubmit or place then send drop events
 * for palette circles to the cells' containers before Submit is pressed. The tests check the win
 * and lose dialogs, that the score is paid only once, the tier unlocks, and that dragging a circle
 * back to the palette clears the cell it came from.
 */
package com.mimezo.learning.BrainSkills;

import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.BEGINNER;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.NOVICE;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.app;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.assertStarted;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.beginner;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.brainScore;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.clickInDialog;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.climb;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.dialogText;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.drop;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.levels;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.pictureOf;
import static com.mimezo.learning.BrainSkills.ObservationMemoryTest.tapTier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mimezo.learning.Activity.GameLevel;
import com.mimezo.learning.AppDriver;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.LogicBrainSkill.LogicAdvance;
import com.mimezo.learning.LogicBrainSkill.LogicBeginner;
import com.mimezo.learning.LogicBrainSkill.LogicIntermediate;
import com.mimezo.learning.LogicBrainSkill.LogicNovice;
import com.mimezo.learning.LogicBrainSkill.LogicProficient;
import com.mimezo.learning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Logic, the 4x4 colour sudoku. */
@RunWith(RobolectricTestRunner.class)
public class LogicTest {
    /**
     * Cell index of Logic in the Brain Skills sub-category grid, passed to levels and climb.
     */
    private static final int LOGIC = 1;
    /** Grid values 1..4 and the palette each is dragged from. */
    private static final int[] COLOURS = {R.drawable.blue_circle, R.drawable.green_circle, R.drawable.red_circle,
            R.drawable.orange_circle};
    /**
     * PALETTE must keep the order of COLOURS, because a solved value v is dragged from PALETTE[v -
     * 1] and is read back through COLOURS[v - 1].
     */
    private static final int[] PALETTE = {R.id.blueParent, R.id.greenParent, R.id.redParent, R.id.orangeParent};

    /**
     * Cells are numbered row by row, so row 2 column 1 resolves the id named imageView9 from the
     * app's resources at run time.
     */
    private static ImageView cell(Activity logic, int r, int c) {
        return logic.findViewById(logic.getResources().getIdentifier("imageView" + (4 * r + c), "id", logic.getPackageName()));
    }

    /** The grid as the screen shows it: 1..4 by colour, 0 for an empty cell. */
    private static int[][] shownGrid(Activity logic) {
        int[][] grid = new int[4][4];
        for (int cell = 0; cell < 16; cell++) {
            ImageView image = cell(logic, cell / 4, cell % 4);
            // A cell with no drawable stays 0. A filled cell must match one of the four colours,
            // otherwise the assertion fails instead of leaving a 0 that solve would treat as free.
            if (image.getDrawable() != null) {
                for (int v = 1; v <= 4; v++) {
                    if (COLOURS[v - 1] == pictureOf(image)) {
                        grid[cell / 4][cell % 4] = v;
                    }
                }
                assertTrue(grid[cell / 4][cell % 4] > 0);
            }
        }
        return grid;
    }

    /**
     * Checks row r, column c and the 2x2 box of (r, c) in one loop of four, where i / 2 and i % 2
     * step through the box from its top-left corner. For r = 3 and c = 1 the corner is (2, 0), and
     * i = 0..3 visits (2,0), (2,1), (3,0) and (3,1).
     */
    private static boolean fits(int[][] grid, int r, int c, int v) {
        for (int i = 0; i < 4; i++) {
            if (grid[r][i] == v || grid[i][c] == v || grid[r / 2 * 2 + i / 2][c / 2 * 2 + i % 2] == v) {
                return false;
            }
        }
        return true;
    }

    /**
     * Depth-first search over cells 0..15 in row order that skips cells already given and tries
     * the values 1 to 4 in turn. It returns true at cell 16 and leaves the grid filled in place.
     */
    private static boolean solve(int[][] grid, int cell) {
        if (cell == 16) {
            return true;
        }
        int r = cell / 4, c = cell % 4;
        if (grid[r][c] != 0) {
            return solve(grid, cell + 1);
        }
        for (int v = 1; v <= 4; v++) {
            if (fits(grid, r, c, v)) {
                grid[r][c] = v;
                if (solve(grid, cell + 1)) {
                    return true;
                }
            }
        }
        // A dead end clears the cell before returning. Otherwise its last tried value would stay
        // in the grid and block fits for the earlier cells that are retried next.
        grid[r][c] = 0;
        return false;
    }

    /**
     * Drags a colour from the palette into every empty cell (the solution's colour, or blue
     * everywhere), then taps Submit. Returns the number of empty cells.
     */
    private static int fillAndSubmit(Activity logic, boolean solved) {
        int[][] grid = shownGrid(logic);
        // Each row is copied, so solve fills answer while grid still marks which cells are blank.
        int[][] answer = new int[4][];
        for (int r = 0; r < 4; r++) {
            answer[r] = grid[r].clone();
        }
        // The puzzle on screen must have a solution, or the test fails before any drag is made.
        assertTrue(solve(answer, 0));
        int blanks = 0;
        for (int cell = 0; cell < 16; cell++) {
            int r = cell / 4, c = cell % 4;
            if (grid[r][c] == 0) {
                blanks++;
                // The circle dragged is the last child of the palette group. The drop goes to the
                // cell image's parent container, whose drag listener drop calls.
                ViewGroup palette = logic.findViewById(PALETTE[solved ? answer[r][c] - 1 : 0]);
                drop(palette.getChildAt(palette.getChildCount() - 1), (View) cell(logic, r, c).getParent());
            }
        }
        logic.findViewById(R.id.submit).performClick();
        return blanks;
    }

    private static void solveAndSubmit(Activity logic) {
        fillAndSubmit(logic, true);
    }

    /** Drags a circle of colour 1..4 from its palette into the cell 0..15. */
    private static void place(Activity logic, int colour, int cell) {
        ViewGroup palette = logic.findViewById(PALETTE[colour - 1]);
        drop(palette.getChildAt(palette.getChildCount() - 1), (View) cell(logic, cell / 4, cell % 4).getParent());
    }

    /** A circle dragged from a cell back to the palette empties that cell, not the cell filled last. */
    @Test
    public void aCircleDraggedBackToThePaletteEmptiesItsOwnCell() {
        // Fills the first blank with a wrong colour (answer % 4 + 1, so 4 becomes 1 and 2 becomes
        // 3), fills the second blank correctly, then drags the first blank's circle back onto the
        // blue palette. Every blank except the second is then filled correctly. Good Job can show
        // only if that drag emptied the first cell and kept the second one.
        Activity logic = beginner(levels(LOGIC));
        int[][] grid = shownGrid(logic);
        int[] answer = new int[16];
        List<Integer> blanks = new ArrayList<>();
        for (int cell = 0; cell < 16; cell++) {
            if (grid[cell / 4][cell % 4] == 0) {
                blanks.add(cell);
            }
        }
        // solve fills grid in place, so the blanks are collected before this call; afterwards grid
        // holds the full answer.
        assertTrue(solve(grid, 0));
        for (int cell = 0; cell < 16; cell++) {
            answer[cell] = grid[cell / 4][cell % 4];
        }
        // The puzzle shown must have at least two blank cells.
        int first = blanks.get(0), second = blanks.get(1);
        place(logic, answer[first] % 4 + 1, first);
        place(logic, answer[second], second);
        ViewGroup misplaced = (ViewGroup) cell(logic, first / 4, first % 4).getParent();
        drop(misplaced.getChildAt(misplaced.getChildCount() - 1), logic.findViewById(PALETTE[0]));
        for (int cell : blanks) {
            if (cell != second) {
                place(logic, answer[cell], cell);
            }
        }
        logic.findViewById(R.id.submit).performClick();
        assertEquals("Good Job", dialogText(R.id.goodjob));
    }

    /**
     * Beginner shows 8 blank cells. A solved grid pays 10 to both the brain score and the Logic
     * total, clears Beginner, and lets the Novice cell start LogicNovice.
     */
    @Test
    public void beginnerSolvedFromTheBrainTileWinsAndUnlocksNovice() {
        GameLevel level = levels(LOGIC);
        Activity logic = beginner(level);
        assertTrue(logic instanceof LogicBeginner);

        assertEquals(8, fillAndSubmit(logic, true));
        assertEquals("Good Job", dialogText(R.id.goodjob));
        assertTrue(new LevelLockManager(app()).isLogicBegineerLevelCleared());
        assertEquals(10, brainScore());
        assertEquals(10, new ScoreManager(app()).getdatabrainskillLogic());
        assertStarted(LogicNovice.class, tapTier(level, NOVICE));
    }

    @Test
    public void wrongGridLosesAndASecondWinPaysNothing() {
        GameLevel level = levels(LOGIC);
        // Tapping the Beginner cell starts nothing until OK is pressed in the dialog. The intent
        // that follows is built into a controller so that the same screen can be driven after each
        // Replay.
        assertNull(tapTier(level, BEGINNER));
        clickInDialog(R.id.ok);
        ActivityController<LogicBeginner> controller =
                Robolectric.buildActivity(LogicBeginner.class, shadowOf(level).getNextStartedActivity()).setup();

        fillAndSubmit(controller.get(), false);
        assertEquals("Try Again!", dialogText(R.id.tryagin));
        assertFalse(new LevelLockManager(app()).isLogicBegineerLevelCleared());
        assertEquals(0, brainScore());
        // Each Replay keeps the same activity, which is idled briefly and then solved again. The
        // score stays at 10 after both wins, so the second win pays nothing.
        for (int win = 0; win < 2; win++) {
            clickInDialog(R.id.replay_Parent);
            AppDriver.idleFor(100);
            solveAndSubmit(controller.get());
            assertEquals("Good Job", dialogText(R.id.goodjob));
            assertEquals(10, brainScore());
        }
    }

    @Test
    public void tiersUnlockInTurn() {
        // A memorise time of 0 marks the Logic screen as the game itself, so each tier is solved
        // directly on the screen its cell opens.
        climb(LOGIC, new Class<?>[]{LogicBeginner.class, LogicNovice.class, LogicIntermediate.class,
                LogicAdvance.class, LogicProficient.class}, 0, (intro, logic) -> solveAndSubmit(logic), ScoreManager::getdatabrainskillLogic);
    }
}
