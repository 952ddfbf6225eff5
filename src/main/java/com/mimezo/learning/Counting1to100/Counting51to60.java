package com.mimezo.learning.Counting1to100;

import com.mimezo.learning.CountingQustionAnswer1.PlayCounting51to60;

/**
 * Lesson screen for counting 51 to 60: the Counting11to20 lesson with these numbers, opening
 * PlayCounting51to60 after the last one.
 */
public class Counting51to60 extends Counting11to20 {

    public Counting51to60() {
        countingNumbers = new String[]{"Counting 51 to 60", "51 - Fifty-one", "52 - Fifty-two", "53 - Fifty-three",
                "54 - Fifty-four", "55 - Fifty-five", "56 - Fifty-six", "57 - Fifty-seven",
                "58 - Fifty-eight", "59 - Fifty-nine", "60 - Sixty"};
        countingWords = new String[]{"Counting 51 to 60", "Fifty-one", "Fifty-two", "Fifty-three",
                "Fifty-four", "Fifty-five", "Fifty-six", "Fifty-seven",
                "Fifty-eight", "Fifty-nine", "Sixty"};
        questionScreen = PlayCounting51to60.class;
    }
}
