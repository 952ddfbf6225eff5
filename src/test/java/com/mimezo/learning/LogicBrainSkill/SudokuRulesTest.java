package com.mimezo.learning.LogicBrainSkill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The Logic screens' puzzle rules: generated grids are valid 4x4 sudokus, blanks are made as
 * asked, and the checker accepts only complete valid grids.
 */
public class SudokuRulesTest {

    private static final int[][] VALID = {
            {1, 2, 3, 4},
            {3, 4, 1, 2},
            {2, 1, 4, 3},
            {4, 3, 2, 1}};

    private static int[][] copy(int[][] grid) {
        int[][] copy = new int[4][];
        for (int i = 0; i < 4; i++) {
            copy[i] = grid[i].clone();
        }
        return copy;
    }

    /** Row, column and box i must each hold 1..4. */
    private static void assertUnits(int[][] grid) {
        for (int i = 0; i < 4; i++) {
            boolean[] row = new boolean[5], col = new boolean[5], box = new boolean[5];
            for (int j = 0; j < 4; j++) {
                row[grid[i][j]] = true;
                col[grid[j][i]] = true;
                box[grid[i / 2 * 2 + j / 2][i % 2 * 2 + j % 2]] = true;
            }
            for (int v = 1; v <= 4; v++) {
                assertTrue("row " + i + " lacks " + v, row[v]);
                assertTrue("column " + i + " lacks " + v, col[v]);
                assertTrue("box " + i + " lacks " + v, box[v]);
            }
        }
    }

    @Test
    public void generatedGridsAreValid() {
        SudokuChecker checker = new SudokuChecker();
        for (int k = 0; k < 50; k++) {
            int[][] grid = SudokuGenerator.getInstance().generateGrid();
            assertEquals(4, grid.length);
            assertUnits(grid);
            assertTrue(checker.checkSudoku(grid));
        }
    }

    @Test
    public void removeElementsBlanksExactlyNCells() {
        for (int n : new int[]{6, 8, 10, 12}) {
            int[][] full = SudokuGenerator.getInstance().generateGrid();
            int[][] before = copy(full);
            int[][] puzzle = SudokuGenerator.getInstance().removeElements(full, n);
            int blanks = 0;
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    if (puzzle[i][j] == 0) {
                        blanks++;
                    } else {
                        assertEquals(before[i][j], puzzle[i][j]);
                    }
                }
            }
            assertEquals(n, blanks);
        }
    }

    private static int[][] swap(int[][] grid, int r1, int c1, int r2, int c2) {
        int[][] swapped = copy(grid);
        swapped[r1][c1] = grid[r2][c2];
        swapped[r2][c2] = grid[r1][c1];
        return swapped;
    }

    @Test
    public void checkerAcceptsValidAndRefusesBlankOrRepeats() {
        SudokuChecker checker = new SudokuChecker();
        assertTrue(checker.checkSudoku(copy(VALID)));

        int[][] blank = copy(VALID);
        blank[2][1] = 0;
        assertFalse("blank cell", checker.checkSudoku(blank));

        // Each swap below breaks one kind of unit only.
        // Two cells of one column inside one box: columns and boxes stay whole, rows repeat.
        assertFalse("repeated row value", checker.checkSudoku(swap(VALID, 0, 0, 1, 0)));
        // Two cells of one row inside one box: rows and boxes stay whole, columns repeat.
        assertFalse("repeated column value", checker.checkSudoku(swap(VALID, 0, 0, 0, 1)));
        // Columns 1 and 2 swapped across the boxes: rows and columns stay whole, boxes repeat.
        int[][] boxRepeat = VALID;
        for (int i = 0; i < 4; i++) {
            boxRepeat = swap(boxRepeat, i, 1, i, 2);
        }
        assertFalse("repeated box value", checker.checkSudoku(boxRepeat));
    }
}
