package com.mimezo.learning.LogicBrainSkill;

/**
 * Judges a submitted 4x4 Logic grid: it passes only when every cell holds 1 to 4 and no value
 * repeats in a row, a column or a 2x2 box. A blank (0) fails.
 */
public class SudokuChecker {

    public SudokuChecker() {
    }

    public boolean checkSudoku(int[][] grid) {
        for (int i = 0; i < 4; i++) {
            boolean[] inRow = new boolean[5];
            boolean[] inCol = new boolean[5];
            boolean[] inBox = new boolean[5];
            for (int j = 0; j < 4; j++) {
                int rowValue = grid[i][j];
                int colValue = grid[j][i];
                // Box i covers rows i/2*2 .. +1 and columns i%2*2 .. +1.
                int boxValue = grid[i / 2 * 2 + j / 2][i % 2 * 2 + j % 2];
                if (!mark(inRow, rowValue) || !mark(inCol, colValue) || !mark(inBox, boxValue)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Records value as seen; false when it is outside 1 to 4 or was already seen.
     */
    private boolean mark(boolean[] seen, int value) {
        if (value < 1 || value > 4 || seen[value]) {
            return false;
        }
        seen[value] = true;
        return true;
    }
}
