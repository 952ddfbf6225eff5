/*
 * Robolectric tests of Science topics. They follow the Endangered Species lesson from the
 * GameLevel grid into level 1, where a win pays once and Next leads on. They also cover pause and
 * resume timing, pause-dialog counts across lifecycle changes, and the picture shown after the
 * last name. Play screens show a question and two images. picture(play, asked) finds the asked
 * image by turning the question's name into a drawable resource id and comparing it with the id
 * each image was created from. win and wrongPictureLoses click the chosen image and then Submit.
 */
package com.mimezo.learning.Topics;

import static com.mimezo.learning.AppDriver.idleFor;
import static com.mimezo.learning.AppDriver.next;
import static com.mimezo.learning.AppDriver.shown;
import static com.mimezo.learning.AppDriver.start;
import static com.mimezo.learning.AppDriver.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.learning.Activity.GameLevel;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.R;
import com.mimezo.learning.ScienceSkills.EndangeredSpeciesActivity;
import com.mimezo.learning.ScienceSkills.PlayEndangeredSpeciesActivity;
import com.mimezo.learning.ScienceSkills.PlayEndangeredSpeciesSecondLevel;
import com.mimezo.learning.Sports.PlaySports;
import com.mimezo.learning.Sports.Sports;
import com.mimezo.learning.TypesOfTeeth.Typesofteeth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** A Science topic's spoken flash-card lesson leads to level 1, whose win pays once and leads to level 2. */
@RunWith(RobolectricTestRunner.class)
public class ScienceTopicsTest {

    @Test
    public void lessonThenLevelOneWinPaysOnceAndNextOpensLevelTwo() {
        Intent animals = new Intent(RuntimeEnvironment.getApplication(), GameLevel.class)
                .putExtra("position", 0).putExtra("category", "scienceskill");
        // Position 0 with category "scienceskill" is the animals grid; cell 0 and the how-to-play
        // OK open the lesson.
        GameLevel level = (GameLevel) start(animals);
        tapCell(level.findViewById(R.id.recyclerView), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Activity lesson = next(level);
        assertEquals(EndangeredSpeciesActivity.class, lesson.getClass());

        // The first name spoken must be "Albatross"; the further idle lets the lesson run out and
        // start its level.
        idleFor(6000);
        assertEquals("Albatross", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        idleFor(46000);
        Activity play = next(lesson);
        assertEquals(PlayEndangeredSpeciesActivity.class, play.getClass());

        // One win sets the Science total to 10, the topic sub-total to 10 and the first-clear
        // flag.
        win(play);
        ScoreManager scores = new ScoreManager(play);
        assertEquals(10, scores.getScienceSkillScore());
        assertEquals(10, scores.setScienceSkillsScienceSkills());
        assertTrue(scores.isEndangeredSpeciesLevelFirstClear());

        ShadowDialog.getLatestDialog().findViewById(R.id.next_Parent).performClick();
        assertEquals(PlayEndangeredSpeciesSecondLevel.class, next(play).getClass());

        // A fresh level-1 screen is won again, but both totals stay at 10 because the first-clear
        // flag stops a second payment.
        win(shown(Robolectric.buildActivity(PlayEndangeredSpeciesActivity.class).setup().get()));
        assertEquals(10, scores.getScienceSkillScore());
        assertEquals(10, scores.setScienceSkillsScienceSkills());
    }

    @Test
    public void wrongPictureLoses() {
        Activity play = shown(Robolectric.buildActivity(PlayEndangeredSpeciesActivity.class).setup().get());
        idleFor(3000);
        // The image that is not the asked one is clicked; the loss must be both shown and spoken
        // as "Try Again!", and nothing is paid.
        picture(play, false).performClick();
        play.findViewById(R.id.submit).performClick();

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Try Again!", ((TextView) result.findViewById(R.id.tryagin)).getText().toString());
        assertEquals("Try Again!", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals(0, new ScoreManager(play).getScienceSkillScore());
    }

    @Test
    public void pauseBeforeTheFirstNameHoldsTheLessonUntilResume() {
        Activity lesson = shown(Robolectric.buildActivity(EndangeredSpeciesActivity.class).setup().get());
        // Pause comes at 1 s and Resume 5 s later. Four seconds after Resume, the first name and
        // the "0 : 45" counter must show, so the lesson waited out the paused time.
        idleFor(1000);
        lesson.findViewById(R.id.pause).performClick();
        idleFor(5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.resume).performClick();
        idleFor(4000);
        assertEquals("Albatross", ((TextView) lesson.findViewById(R.id.endangeredSpeciesName)).getText().toString());
        assertEquals("0 : 45", ((TextView) lesson.findViewById(R.id.time_counter)).getText().toString());
    }

    @Test
    public void stoppingAPausedOrFinishingLessonShowsNoFurtherPauseDialog() {
        ActivityController<EndangeredSpeciesActivity> lesson = Robolectric.buildActivity(EndangeredSpeciesActivity.class).setup();
        idleFor(4000);
        lesson.get().findViewById(R.id.pause).performClick();
        // A full pause, stop, restart, start and resume cycle while the pause dialog is up must
        // not show a second dialog.
        lesson.pause().stop().restart().start().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        ShadowDialog.getLatestDialog().findViewById(R.id.resume).performClick();
        // After Resume and Back the lesson is finishing, and stopping it must still leave only the
        // one dialog ever shown.
        lesson.get().onBackPressed();
        lesson.pause().stop();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /** Each name's own picture follows it, the last one too, and after a quick pause and Resume on it. */
    @Test
    public void theLastNameIsFollowedByItsOwnPicture() {
        Activity teeth = shown(Robolectric.buildActivity(Typesofteeth.class).setup().get());
        // After 32 s the teeth lesson's last picture must be the third molar.
        idleFor(32_000);
        assertEquals(R.drawable.third_molar, picture(teeth));

        Activity sports = shown(Robolectric.buildActivity(Sports.class).setup().get());
        // The Sports lesson is paused and resumed near its last name; 1.5 s later it must show the
        // wrestling picture and must already have started PlaySports.
        idleFor(96_100);
        sports.findViewById(R.id.pause).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.resume).performClick();
        idleFor(1_500);
        assertEquals(R.drawable.wrestling, picture(sports));
        assertEquals(PlaySports.class.getName(), shadowOf(sports).getNextStartedActivity().getComponent().getClassName());
    }

    private static int picture(Activity lesson) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which is
        // compared with R.drawable constants.
        return shadowOf(((ImageView) lesson.findViewById(R.id.endangeredSpeciesImage)).getDrawable()).getCreatedFromResId();
    }

    private static void win(Activity play) {
        idleFor(3000);
        picture(play, true).performClick();
        play.findViewById(R.id.submit).performClick();
        assertEquals("Good Job", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.goodjob)).getText().toString());
    }

    /** The picture of the animal the question names (asked), or the other one. */
    private static View picture(Activity play, boolean asked) {
        String question = ((TextView) play.findViewById(R.id.playendangeredSpeciestext)).getText().toString();
        assertTrue(question, question.startsWith("Which one shows "));
        // For a question naming "Sea Turtle", the lookup name is "sea_turtle". If no drawable has
        // that name, getIdentifier returns 0, neither image matches, and the first image is
        // treated as the other one.
        String name = question.substring("Which one shows ".length()).toLowerCase().replace(' ', '_');
        int askedPicture = play.getResources().getIdentifier(name, "drawable", play.getPackageName());
        ImageView first = play.findViewById(R.id.first_playendangeredSpeciesimage);
        ImageView second = play.findViewById(R.id.second_playendangeredSpeciesimage);
        boolean firstIsAsked = shadowOf(first.getDrawable()).getCreatedFromResId() == askedPicture;
        // With asked false and the first image the asked one, the comparison fails, so the second
        // image is returned.
        return firstIsAsked == asked ? first : second;
    }
}
