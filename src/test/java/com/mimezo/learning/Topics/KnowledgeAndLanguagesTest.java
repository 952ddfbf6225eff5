/*
 * Robolectric tests that a Knowledge topic and an Italian-language topic are reached from
 * GameSubCategory and lead on, and that Chinese counting wins go to their own topic. Each grid
 * test opens a topic with TopicLevelsTest's helpers: openTopic reaches the lesson, afterLesson
 * reaches level 1, and won plus choose press Next to reach level 2. A new ScoreManager then reads
 * the category total. Each test starts with fresh app state, so the expected totals are multiples
 * of 10.
 */
package com.mimezo.learning.Topics;

import static com.mimezo.learning.AppDriver.idleFor;
import static com.mimezo.learning.AppDriver.start;
import static com.mimezo.learning.Topics.TopicLevelsTest.afterLesson;
import static com.mimezo.learning.Topics.TopicLevelsTest.choose;
import static com.mimezo.learning.Topics.TopicLevelsTest.openTopic;
import static com.mimezo.learning.Topics.TopicLevelsTest.won;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.mimezo.learning.Activity.GameSubCategory;
import com.mimezo.learning.Counting_Chinese.PlayCountingChinese;
import com.mimezo.learning.Counting_Chinese.PlayCountingChineseSecondLevel;
import com.mimezo.learning.Counting_Chinese.PlayCountingChineseThirdLevel;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Nature_Italian.NatureItalian;
import com.mimezo.learning.Nature_Italian.PlayNatureItalian;
import com.mimezo.learning.Nature_Italian.PlayNatureItalianSecondLevel;
import com.mimezo.learning.R;
import com.mimezo.learning.WondersOfTheWorld.PlayWonderoftheWorld;
import com.mimezo.learning.WondersOfTheWorld.PlayWonderoftheWorldSecondLevel;
import com.mimezo.learning.WondersOfTheWorld.Wonderoftheworld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

/** A Knowledge topic and a language topic, lesson then level 1, whose win adds to that total. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeAndLanguagesTest {

    @Test
    public void knowledgeLessonThenLevelOneWinAddsToKnowledge() {
        // Position 4 of GameSubCategory is the Knowledge grid, whose cell 0 opens
        // Wonderoftheworld.
        Activity knowledge = start(new Intent(RuntimeEnvironment.getApplication(), GameSubCategory.class).putExtra("position", 4));
        Activity lesson = openTopic(knowledge, 0);
        assertEquals(Wonderoftheworld.class, lesson.getClass());
        Activity level = afterLesson(lesson);
        assertEquals(PlayWonderoftheWorld.class, level.getClass());

        // Next on the level-1 winner dialog must open the second level, and that one win brings
        // the Knowledge total from 0 to 10.
        assertEquals(PlayWonderoftheWorldSecondLevel.class, choose(level, won(level), R.id.next_Parent).getClass());
        assertEquals(10, new ScoreManager(level).getKnowledgeSkillScore());
    }

    @Test
    public void languageLessonSpeaksItalianThenLevelOneWinAddsToLanguages() {
        // Position 5 is the languages grid, whose cell 0 opens the Italian nature lesson.
        Activity languages = start(new Intent(RuntimeEnvironment.getApplication(), GameSubCategory.class).putExtra("position", 5));
        Activity lesson = openTopic(languages, 0);
        assertEquals(NatureItalian.class, lesson.getClass());
        // The TextToSpeech is taken from the lesson's field "tts" by reflection, so the shadow
        // checked is the one this lesson speaks through.
        ShadowTextToSpeech italian = shadowOf((TextToSpeech) ReflectionHelpers.getField(lesson, "tts"));
        // The test stands in for the speech engine by calling onInit with SUCCESS, which lets the
        // lesson set its language and start speaking.
        italian.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // After 6000 ms of idle the engine must be set to Italian, and the first word spoken must
        // be "Erba".
        idleFor(6000);
        assertEquals(Locale.ITALIAN, italian.getCurrentLanguage());
        assertEquals("Erba", italian.getLastSpokenText());

        Activity level = afterLesson(lesson);
        assertEquals(PlayNatureItalian.class, level.getClass());
        assertEquals(PlayNatureItalianSecondLevel.class, choose(level, won(level), R.id.next_Parent).getClass());
        assertEquals(10, new ScoreManager(level).getInternationalLanguagesSkillsScore());
    }

    @Test
    public void chineseCountingWinsAddToTheirOwnTopicScore() {
        // Each of the three levels is started directly and won once, giving 3 × 10 = 30 in the
        // Chinese-counting sub-total. The German-animals sub-total stays at 0, which shows these
        // wins do not spill into another language topic.
        Class<?>[] levels = {PlayCountingChinese.class, PlayCountingChineseSecondLevel.class, PlayCountingChineseThirdLevel.class};
        for (Class<?> level : levels) {
            won(start(new Intent(RuntimeEnvironment.getApplication(), level)));
        }
        ScoreManager scores = new ScoreManager(RuntimeEnvironment.getApplication());
        assertEquals(30, scores.setInternationalLanguagesSkillsCountingChinese());
        assertEquals(0, scores.setInternationalLanguagesSkillsAnimalsGerman());
    }
}
