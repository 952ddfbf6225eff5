/*
 * Robolectric tests of the Reading topic. One test follows the World_Phrases lesson from the
 * GameSubCategory grid as it speaks one phrase per Next, then wins level 1. Another checks that a
 * win bringing the total to 170 still leads to level 2. A third checks that a lesson left on its
 * last phrase starts nothing once destroyed. The test calls onInit on the shadow TextToSpeech
 * itself so that the lesson starts speaking.
 */
package com.mimezo.learning.Topics;

import static com.mimezo.learning.AppDriver.idleFor;
import static com.mimezo.learning.AppDriver.next;
import static com.mimezo.learning.AppDriver.start;
import static com.mimezo.learning.Topics.TopicLevelsTest.choose;
import static com.mimezo.learning.Topics.TopicLevelsTest.openTopic;
import static com.mimezo.learning.Topics.TopicLevelsTest.won;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.mimezo.learning.Activity.GameSubCategory;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.R;
import com.mimezo.learning.ReadingSkillQustionAnswer1.PlayWords_Phrases;
import com.mimezo.learning.ReadingSkillQustionAnswer2.PlayWords_PhrasesSecondLevel;
import com.mimezo.learning.Reading_Skills.World_Phrases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

/** A Reading topic's lesson is read word by word, then level 1, whose win adds to the Reading total. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTopicsTest {

    @Test
    public void lessonReadsEachPhraseThenLevelOneWinAddsToReading() {
        // Position 1 of GameSubCategory is the Reading grid, whose cell 0 opens World_Phrases.
        Activity reading = start(new Intent(RuntimeEnvironment.getApplication(), GameSubCategory.class).putExtra("position", 1));
        Activity lesson = openTopic(reading, 0);
        assertEquals(World_Phrases.class, lesson.getClass());
        // The lesson's speech engine is taken as the last TextToSpeech created, which is the
        // lesson's because it was opened just before.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idleFor(3000);
        assertEquals("Red", speech.getLastSpokenText());
        // Phrase 0, "Red", has already been spoken. Fourteen Next taps, each followed by 3000 ms
        // for speech, end on the fifteenth phrase, which must be "Baby".
        for (int phrase = 1; phrase < 15; phrase++) {
            lesson.findViewById(R.id.next).performClick();
            idleFor(3000);
        }
        assertEquals("Baby", speech.getLastSpokenText());

        // The level is read straight after the last phrase's idle, with no afterLesson wait.
        Activity level = next(lesson);
        assertEquals(PlayWords_Phrases.class, level.getClass());
        assertEquals(PlayWords_PhrasesSecondLevel.class, choose(level, won(level), R.id.next_Parent).getClass());
        assertEquals(10, new ScoreManager(level).getReadingSkillsScore());
    }

    @Test
    public void aWinThatReaches170GoesOnToTheNextLevel() {
        // Seeding 160 means one 10-point win lands on 170, and Next must still open level 2 at
        // that total.
        new ScoreManager(RuntimeEnvironment.getApplication()).updateReadingSkillsScore(160);
        Activity level = start(new Intent(RuntimeEnvironment.getApplication(), PlayWords_Phrases.class));
        assertEquals(PlayWords_PhrasesSecondLevel.class, choose(level, won(level), R.id.next_Parent).getClass());
        assertEquals(170, new ScoreManager(level).getReadingSkillsScore());
    }

    @Test
    public void aLessonLeftOnItsLastPhraseOpensNoLevelAfterwards() {
        ActivityController<World_Phrases> controller = Robolectric.buildActivity(World_Phrases.class).setup();
        World_Phrases lesson = controller.get();
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Here the Next taps come with no idle between them, so the lesson reaches its last phrase
        // before any delayed step runs.
        for (int phrase = 1; phrase < 15; phrase++) {
            lesson.findViewById(R.id.next).performClick();
        }
        // Back is pressed on the last phrase and the lesson is destroyed. The 10,000 ms idle then
        // gives any delayed step time to run, yet none may start an activity.
        lesson.onBackPressed();
        controller.pause().stop().destroy();
        idleFor(10_000);
        assertNull(shadowOf(lesson).getNextStartedActivity());
    }
}
