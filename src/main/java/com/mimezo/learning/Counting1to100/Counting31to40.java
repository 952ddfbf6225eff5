package com.mimezo.learning.Counting1to100;

import com.mimezo.learning.CountingQustionAnswer1.PlayCounting31to40;

/**
 * Lesson screen for counting 31 to 40: the Counting11to20 lesson with these numbers, opening
 * PlayCounting31to40 after the last one.
 */
public class Counting31to40 extends Counting11to20 {

    public Counting31to40() {
        countingNumbers = new String[]{"Counting 31 to 40", "31 - Thirty-one", "32 - Thirty-two", "33 - Thirty-three",
                "34 - Thirty-four", "35 - Thirty-five", "36 - Thirty-six", "37 - Thirty-seven",
                "38 - Thirty-eight", "39 - Thirty-nine", "40 - Forty"};
        countingWords = new String[]{"Counting 31 to 40", "Thirty-one", "Thirty-two", "Thirty-three",
                "Thirty-four", "Thirty-five", "Thirty-six", "Thirty-seven",
                "Thirty-eight", "Thirty-nine", "Forty"};
        questionScreen = PlayCounting31to40.class;
    }
}
