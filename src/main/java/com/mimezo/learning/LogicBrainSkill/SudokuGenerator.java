package com.mimezo.learning.LogicBrainSkill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Makes the 4x4 colour puzzles of the Logic screens: a random complete grid of the values 1 to 4,
 * each once per row, column and 2x2 box, and then the blanks (0) the player fills.
 */
public class SudokuGenerator {
    private static SudokuGenerator instance;
    Random random = new Random();

    public static synchronized SudokuGenerator getInstance() {
        if (instance == null) {
            instance = new SudokuGenerator();
        }
        return instance;
    }

    public int[][] generateGrid() {
        int[][] grid = new int[4][4];
        fillCell(grid, 0);
        return grid;
    }

    /**
     * Fills the cells from index onwards, trying the values in random order and backing out of a
     * dead end. Always succeeds from an empty grid.
     */
    private boolean fillCell(int[][] grid, int index) {
        if (index == 16) {
            return true;
        }
        int row = index / 4;
        int col = index % 4;
        List<Integer> values = new ArrayList<>();
        for (int value = 1; value <= 4; value++) {
            values.add(value);
        }
        Collections.shuffle(values, random);
        for (int value : values) {
            if (canPlace(grid, row, col, value)) {
                grid[row][col] = value;
                if (fillCell(grid, index + 1)) {
                    return true;
                }
                grid[row][col] = 0;
            }
        }
        return false;
    }

    private boolean canPlace(int[][] grid, int row, int col, int value) {
        for (int i = 0; i < 4; i++) {
            if (grid[row][i] == value || grid[i][col] == value) {
                return false;
            }
        }
        int boxRow = row / 2 * 2;
        int boxCol = col / 2 * 2;
        for (int i = boxRow; i < boxRow + 2; i++) {
            for (int j = boxCol; j < boxCol + 2; j++) {
                if (grid[i][j] == value) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets n distinct random cells of grid to 0 and returns the same array (all 16 when n is
     * larger).
     */
    public int[][] removeElements(int[][] grid, int n) {
        List<Integer> cells = new ArrayList<>();
        for (int cell = 0; cell < 16; cell++) {
            cells.add(cell);
        }
        Collections.shuffle(cells, random);
        for (int k = 0; k < n && k < cells.size(); k++) {
            grid[cells.get(k) / 4][cells.get(k) % 4] = 0;
        }
        return grid;
    }
}
