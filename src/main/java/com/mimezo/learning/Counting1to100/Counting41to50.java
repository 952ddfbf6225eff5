package com.mimezo.learning.Counting1to100;

import com.mimezo.learning.CountingQustionAnswer1.PlayCounting41to50;

/**
 * Lesson screen for counting 41 to 50: the Counting11to20 lesson with these numbers, opening
 * PlayCounting41to50 after the last one.
 */
public class Counting41to50 extends Counting11to20 {

    public Counting41to50() {
        countingNumbers = new String[]{"Counting 41 to 50", "41 - Forty-one", "42 - Forty-two", "43 - Forty-three",
                "44 - Forty-four", "45 - Forty-five", "46 - Forty-six", "47 - Forty-seven",
                "48 - Forty-eight", "49 - Forty-nine", "50 - Fifty"};
        countingWords = new String[]{"Counting 41 to 50", "Forty-one", "Forty-two", "Forty-three",
                "Forty-four", "Forty-five", "Forty-six", "Forty-seven",
                "Forty-eight", "Forty-nine", "Fifty"};
        questionScreen = PlayCounting41to50.class;
    }
}
