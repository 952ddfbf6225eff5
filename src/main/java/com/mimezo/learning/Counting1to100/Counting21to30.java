package com.mimezo.learning.Counting1to100;

import com.mimezo.learning.CountingQustionAnswer1.PlayCounting21to30;

/**
 * Lesson screen for counting 21 to 30: the Counting11to20 lesson with these numbers, opening
 * PlayCounting21to30 after the last one.
 */
public class Counting21to30 extends Counting11to20 {

    public Counting21to30() {
        countingNumbers = new String[]{"Counting 21 to 30", "21 - Twenty-one", "22 - Twenty-two", "23 - Twenty-three",
                "24 - Twenty-four", "25 - Twenty-five", "26 - Twenty-six", "27 - Twenty-seven",
                "28 - Twenty-eight", "29 - Twenty-nine", "30 - Thirty"};
        countingWords = new String[]{"Counting 21 to 30", "Twenty-one", "Twenty-two", "Twenty-three",
                "Twenty-four", "Twenty-five", "Twenty-six", "Twenty-seven",
                "Twenty-eight", "Twenty-nine", "Thirty"};
        questionScreen = PlayCounting21to30.class;
    }
}
