/*
 * Runs one round of a flag quiz. It picks a random country, shows and speaks "Which one shows
 * <country>", and fills four image slots with that country's flag and three other flags, each
 * different. Tapping a slot marks it and sets what the submit button will do, so the last slot
 * tapped decides the result. A win opens a dialog that awards points once and can lead on to
 * badge, super-badge or reward-video dialogs; a loss opens a dialog and raises a stored count. One
 * TextToSpeech engine is shared by all of these dialogs, and the badge ImageView fields are bound
 * again to each dialog's view before showBrainSkillBadges reads them.
 */
package com.mimezo.learning.CountryFlags;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so that this activity gets the engine's ready callback in onInit,
 * because it is passed as both context and listener to new TextToSpeech(this, this).
 */
public class PlayCountryFlagThirdLevel extends AppCompatActivity implements  TextToSpeech.OnInitListener {
    String PlayCountryFlagsThirdLevel;

    TextView textView;
    private TextToSpeech tts;
    ImageView replay_button;

    ImageView thirdimageView;
    ImageView firstimageView, secondimageView,
            fourthimageView;
    /**
     * One marker overlay per image slot, in slot order: gifImageView sits over the first image,
     * gifImageView1 over the second, gifImageView2 over the third and gifImageView3 over the
     * fourth.
     */
    GifImageView gifImageView,gifImageView1,
            gifImageView2,gifImageView3;

    TextView submit;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    boolean isConnected;
    Handler handler,initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Counts losing submits made in this activity instance and is added on top of the stored count
     * each time. It starts again at 0 when recreate() builds a new instance.
     */
    int cou=0;


    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix for the spoken and displayed question; the chosen country name is added to its end
     * with no separator, so the trailing space must stay.
     */
    String question="Which one shows ";
    /**
     * Parallel to playendangeredImages: the same index must name the country whose flag drawable
     * sits at that index. Both arrays must keep the same length, because one random index reads
     * both.
     */
    String[] QuestionKey = {"Australia", "Brazil", "Canada", "China", "France",
            "Germany", "Greece", "India", "Indonesia",
            "Italy", "Japan", "Mexico", "Russia", "South Korea",
            "Spain", "Turkey", "United Kingdom","United States of America"};
    /**
     * Also the pool the distractor flags are drawn from. It needs at least four entries, or the
     * distractor loop in initRandomQuestion can never finish.
     */
    int[] playendangeredImages = {R.drawable.australia, R.drawable.brazil, R.drawable.canada,R.drawable.china,
            R.drawable.france, R.drawable.germany, R.drawable.greece, R.drawable.india,
            R.drawable.indonesia, R.drawable.italy, R.drawable.japan, R.drawable.mexico,
            R.drawable.russia, R.drawable.south_korea, R.drawable.spain, R.drawable.turkey,
            R.drawable.united_kingdom,R.drawable.united_states_of_america };

    /**
     * Slot order here is the order the random indices in initRandomQuestion refer to: index 0 is
     * the first image and index 3 the fourth.
     */
    ImageView[] imageViews=new ImageView[4];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The try block keeps an absent action bar or any other exception here from ending
        // onCreate; the trace is printed and startup goes on.
        try {

            getSupportActionBar().hide();

        } catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);


        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        firebase_Analytics(1,
                PlayCountryFlagsThirdLevel);

        // Makes the device volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView=findViewById(R.id.GifImageView);
        gifImageView1=findViewById(R.id.GifImageView1);
        gifImageView2=findViewById(R.id.GifImageView2);
        gifImageView3=findViewById(R.id.GifImageView3);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);

        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);

        // Stops any background music so that it does not play over the spoken question.
        BackgroundMusicHelper bgHelper = new BackgroundMusicHelper(this);
        bgHelper.stopBackgroundMusic();

        // Loaded from the app's assets; every dialog method below loads this font again the same
        // way.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit=findViewById(R.id.submit);
        submit.setTypeface(typeface);

        initTimerPortion();
        replay_button=findViewById(R.id.replay_button);
        // Engine setup is asynchronous, so speech is ready only after onInit reports SUCCESS; the
        // first question is spoken three seconds later, from the delayed task in
        // initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the request when the question text is empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }

        });
        // Called last because it uses imageViews, textView, the markers, submit and replay_button,
        // all of which are bound above.
        initRandomQuestion();
    }
    /**
     * onCreate runs only once per instance, so music is stopped again here each time this screen
     * comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper bgHelper = new BackgroundMusicHelper(this);
        bgHelper.stopBackgroundMusic();
    }
    /**
     * Sets up one question. It picks the answer index, schedules the question to appear after a
     * delay, puts four different images into the four slots in random order, and attaches a click
     * listener to each slot that points submit at a win or a loss.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // One index reads both arrays. For example, 7 gives "India" and R.drawable.india, and the
        // question becomes "Which one shows India".
        int randomQuestionNumber = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[randomQuestionNumber];
        final String fullQuestion = question + key;

        // Runs on the UI thread after 3000 ms: it shows the replay button, sets the text and
        // speaks it. Submit is made visible here only if a marker is already showing when the
        // delay ends; the slot listeners below never make submit visible, they can only hide it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE||
                        gifImageView2.getVisibility() == View.VISIBLE||
                        gifImageView3.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }

            }
        },3000);

        //randomly select 4 unique ImageViews

        Random randomImage = new Random();

        int correctAnsIndex, wrongAnsIndex1, wrongAnsIndex2, wrongAnsIndex3;
        // Draws all four slot indices at once and tries again until they differ, which gives a
        // random ordering of 0 to 3. Only 24 of the 256 draws qualify, so about 10.7 attempts are
        // needed on average.
        do {
            correctAnsIndex = randomImage.nextInt(imageViews.length);
            wrongAnsIndex1 = randomImage.nextInt(imageViews.length);
            wrongAnsIndex2 = randomImage.nextInt(imageViews.length);
            wrongAnsIndex3 = randomImage.nextInt(imageViews.length);
        } while (correctAnsIndex == wrongAnsIndex1
                || correctAnsIndex == wrongAnsIndex2
                || correctAnsIndex == wrongAnsIndex3
                || wrongAnsIndex1 == wrongAnsIndex2
                || wrongAnsIndex1 == wrongAnsIndex3
                || wrongAnsIndex3 == wrongAnsIndex2);

        final ImageView correctView = imageViews[correctAnsIndex];
        final ImageView wrongView1 = imageViews[wrongAnsIndex1];
        final ImageView wrongView2 = imageViews[wrongAnsIndex2];
        final ImageView wrongView3 = imageViews[wrongAnsIndex3];


        // The tag marks this slot as the answer; the wrong slots get "incorrect" below.
        correctView.setImageResource(playendangeredImages[randomQuestionNumber]);
        correctView.setTag("correct");

        int correctImage = randomQuestionNumber;
        int wrongImage1, wrongImage2, wrongImage3;
        // Distractors come from the same 18 flags and must differ from the answer and from each
        // other. A single draw passes with chance 17·16·15/18³, about 0.70.
        do {
            wrongImage1 = random.nextInt(playendangeredImages.length);
            wrongImage2 = random.nextInt(playendangeredImages.length);
            wrongImage3 = random.nextInt(playendangeredImages.length);
        } while (correctImage == wrongImage1
                || correctImage == wrongImage2
                || correctImage == wrongImage3
                || wrongImage1 == wrongImage2
                || wrongImage1 == wrongImage3
                || wrongImage2 == wrongImage3);


        wrongView1.setImageResource(playendangeredImages[wrongImage1]);
        wrongView1.setTag("incorrect");

        wrongView2.setImageResource(playendangeredImages[wrongImage2]);
        wrongView2.setTag("incorrect");

        wrongView3.setImageResource(playendangeredImages[wrongImage3]);
        wrongView3.setTag("incorrect");

        // Puts the marker on the tapped slot and hides the other three, then makes submit open the
        // win dialog. A View holds only one OnClickListener, so this replaces any loss action set
        // by an earlier tap.
        correctView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first two checks are separate ifs and the last two form an if/else; since
                // the view equals exactly one slot, exactly one branch runs. Each slot shows the
                // same righttick marker whether the choice is right or wrong.
                if (correctView.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if(correctView.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (correctView.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(correctView.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // The tag was set from the same string literal, and Java interns literals, so this
                // reference comparison matches for this view.
                if (correctView.getTag()=="correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win sets the stored count back to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // When the question text has been removed, submit is kept hidden as well.
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same marker handling as the answer slot, but submit is pointed at the loss dialog. The
        // three wrong-slot listeners differ only in which view they test.
        wrongView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wrongView1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if(wrongView1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (wrongView1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(wrongView1.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (wrongView1.getTag()=="incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // The stored count grows by cou, and cou has just been raised. With a
                            // stored count of 2, the first loss writes 2+1=3 and a second loss in
                            // the same instance writes 3+2=5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Second distractor slot; it behaves the same as wrongView1.
        wrongView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wrongView2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if(wrongView2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (wrongView2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(wrongView2.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (wrongView2.getTag()=="incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Third distractor slot; it behaves the same as wrongView1.
        wrongView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wrongView3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if(wrongView3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                if (wrongView3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(wrongView3.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (wrongView3.getTag()=="incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops whatever is still queued or being spoken, so
     * each call cuts off the previous utterance.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any current speech and releases the engine before the activity goes away; later
     * speakOut calls would fail after this.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Sets US English when the engine is ready. If that language lacks data or support, it only
     * logs, and speech continues with the engine's current language.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US );
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US );
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Binds the pause button and the score header and sets their labels and font; the header shows
     * a fixed "10" and is not updated anywhere shown.
     */
    private void initTimerPortion() {


        //game section timer portion
        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause menu from a custom layout. Each option dismisses the dialog first and then
     * resumes, restarts, goes to the menu or shows help.
     */
    private void initPauseClick() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu,how_to_play;
        resume = v.findViewById(R.id.resume);
        restart = v.findViewById(R.id.restart);
        menu = v.findViewById(R.id.menu);
        how_to_play=v.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause=v.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        build.setView(v);
        AlertDialog alert = build.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Ends this quiz and opens the CountryFlags activity as a new screen.
                finish();
                Intent intent = new Intent(PlayCountryFlagThirdLevel.this, CountryFlags.class);
                startActivity(intent);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Not cancelable, so back or an outside tap cannot close it; the player has to pick an
        // option.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows help text from string resources. Unlike the other dialogs it keeps the default
     * cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay(){
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play, how_to_play_content, why_to_play, why_to_play_content;

        how_to_play = v.findViewById(R.id.how_to_play);
        how_to_play_content = v.findViewById(R.id.how_to_play_content);
        why_to_play = v.findViewById(R.id.why_to_play);
        why_to_play_content = v.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        build.setView(v);
        TextView txt=v.findViewById(R.id.ok);
        txt.setText("Ok");
        txt.setTypeface(typeface);
        AlertDialog alert = build.create();

        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    /**
     * Handles a submitted correct answer. It awards points the first time this level is cleared,
     * shows the result dialog with badges for the current total, and sends Next to a badge dialog
     * or out of the activity depending on the exact score.
     */
    private void showWinnerResult() {
        alreadyWin=true;

        ScoreManager scoreManager = new ScoreManager(this);

        // Points go up only while the level is not marked clear, so replaying a won level adds
        // nothing. The first win adds 10 to the knowledge score and 10 to the country-flag score.
        if (!scoreManager.isCountryFlagLevelThirdClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            scoreManager.updateKnowledgeSkillsCountryFlags(scoreManager.setKnowledgeSkillsCountryFlags() + 10);
            scoreManager.setCountryFlagLevelThirdClear(true);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text, next_Text, menu_Text;
        LinearLayout replay_Parent, next_Parent, menu_Parent;



        replay_Text = view.findViewById(R.id.replay_Text);
        next_Text = view.findViewById(R.id.next_Text);
        menu_Text = view.findViewById(R.id.menu_Text);

        replay_Parent = view.findViewById(R.id.replay_Parent);
        next_Parent = view.findViewById(R.id.next_Parent);
        menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        TextView score=view.findViewById(R.id.score);
        TextView score_counter=view.findViewById(R.id.score_counter);
        TextView badges=view.findViewById(R.id.badges);
        TextView goodJobText=view.findViewById(R.id.goodjob);

        goodJobText.setText("Good Job");
        speakOut("Good Job");
        goodJobText.setTypeface(typeface);

        //badges update
        brainskillBadgesParent=view.findViewById(R.id.BadgesParent);
        // These fields now point at this dialog's badge views; showBrainSkillBadges below reads
        // the fields, so they must be bound before that call.
        brainskillBadges1=view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=view.findViewById(R.id.brainSkillBadges_7);


        // Reads the score after the award above, so a first win already shows its new badge tier.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        score.setText("Score");
        // Fixed display value; it is not taken from ScoreManager.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(view);

        final AlertDialog alert = builder.create();


        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager conMgr = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        // Next reads the score again when tapped. Exact milestones 50, 100, 150, 200, 250 and 300
        // open the badge dialog, and 180 opens the super-badge dialog; any other score dismisses
        // and ends this activity through jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int score = scoreManager.getKnowledgeSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (score == 50) {
                    alert.dismiss();
                    showBadges();

                }else if (score == 100) {
                    alert.dismiss();
                    showBadges();

                }else if (score == 150){
                    alert.dismiss();
                    showBadges();

                }else if (score== 180) {
                    alert.dismiss();
                    showSuperBadges();
                }else if (score == 200) {
                    alert.dismiss();
                    showBadges();

                }else if (score == 250) {
                    alert.dismiss();
                    showBadges();

                }else if (score == 300) {
                    alert.dismiss();
                    showBadges();

                }else{
                    // Each nested branch ends in jumpToNextLevel, and some also call finish. For
                    // example, score 170 with a reward count of 2 gives points 20, 20 % 20 is 0,
                    // so it dismisses and jumps.
                    if (rewardCount <= 3) {
                        if (score > 150) {
                            int points = score - 150;
                            if (points %20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                            } else{
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        } else{
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    } else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });
        // Starts the menu screen and then dismisses; jumpToMenu also finishes this activity.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Badge views shared between the dialog builders and showBrainSkillBadges; each dialog binds
     * them again to its own inflated layout.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    LinearLayout brainskillBadgesParent;

    /**
     * Shows the badge count reached with a matching spoken message. From this dialog, Next goes to
     * the reward-video prompt at scores up to 150 and ends the activity above that.
     */
    private void showBadges(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text, menu_Text;
        LinearLayout next_Parent, menu_Parent;

        next_Text = view.findViewById(R.id.next_Text);
        menu_Text = view.findViewById(R.id.menu_Text);

        next_Parent = view.findViewById(R.id.next_Parent);
        menu_Parent = view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.badge);

        TextView goodJobText = view.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        speakOut("Good Job");
        goodJobText.setTypeface(typeface);

        // The parent is kept in a local, so the brainskillBadgesParent field still points at an
        // earlier dialog. Only the score < 50 branch of showBrainSkillBadges touches it, and the
        // callers shown enter only at 50 or more.
        RelativeLayout BadgesParent = view.findViewById(R.id.BadgesParent);

        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        badge.setText("Badges");
        int score = scoreManager.getKnowledgeSkillScore();
        // Each 50 points is one badge. For example, 150 speaks "Well done you have earned 3
        // Badges." Scores off these values fall to the plain "Good Job".
        if (score == 50) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (score == 100) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (score == 150) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (score == 200) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (score == 250) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }else if (score == 300) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");


        } else {
            goodJobText.setText("Good Job!");
            speakOut("Good Job");

        }

        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        ConnectivityManager conMgr = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        // The score is captured when the dialog is built. 150 or less leads to the reward-video
        // prompt, and anything higher ends the activity.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if(score <= 150){
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reached from the win dialog only when the score is exactly 180. It shows the super-badge
     * image and message; Next ends the activity and Menu goes to the dashboard.
     */
    private void showSuperBadges(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text, menu_Text;
        ImageView imageView;
        LinearLayout next_Parent, menu_Parent;

        next_Text = view.findViewById(R.id.next_Text);
        menu_Text = view.findViewById(R.id.menu_Text);
        imageView = view.findViewById(R.id.reaction_emoji);

        next_Parent = view.findViewById(R.id.next_Parent);
        menu_Parent = view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge = view.findViewById(R.id.superbadge);
        TextView goodJobText = view.findViewById(R.id.goodjob);

        goodJobText.setTypeface(typeface);

        imageView.setImageResource(R.drawable.superbadgeknowledge);
        goodJobText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
        superBadge.setText("Super Badge");

        superBadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        ConnectivityManager conMgr = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        int score = new ScoreManager(this).getKnowledgeSkillScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Tells the player how many more points and reward videos lead to the super badge, for scores
     * of 50, 100 or 150. Other scores get no spoken message; Ok ends the activity.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text;
        LinearLayout next_Parent;

        next_Text = view.findViewById(R.id.next_Text);

        next_Parent = view.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        int score = new ScoreManager(this).getKnowledgeSkillScore();

        // Each step is 50 points and one video from 150. For example, 100 needs 50 more points and
        // 2 videos.
        if (score == 50)
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        else if (score == 100)
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        else if (score == 150)
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");

        ConnectivityManager conMgr = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message if it is
                // still playing before the activity closes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Finishes this quiz and brings up the dashboard. CLEAR_TOP removes any activities stacked
     * above an existing dashboard instance, and NEW_TASK allows the start from this context.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    int count=0;
    /**
     * Handles a submitted wrong answer. It opens a non-cancelable dialog that speaks "Try Again!"
     * and offers Replay or Menu; the stored count has already been raised by the submit listener
     * that called it.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text, menu_Text;
        LinearLayout replay_Parent, menu_Parent;


        replay_Text = view.findViewById(R.id.replay_Text);
        menu_Text = view.findViewById(R.id.menu_Text);

        replay_Parent = view.findViewById(R.id.replay_Parent);
        menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score=view.findViewById(R.id.score);
        TextView score_counter=view.findViewById(R.id.score_counter);
        TextView badges=view.findViewById(R.id.badges);
        TextView tryagain=view.findViewById(R.id.tryagin);

        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(typeface);

        score.setText("Score");
        // Fixed display value, like the "30" on the win dialog.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(view);

        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Rebuilds the activity, so onCreate runs again and picks a new random question,
                // and cou starts at 0.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Only finishes this activity, so whatever screen lies under it on the back stack comes back.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int number, String eventName) {
        Bundle bundle = new Bundle();
    }


    /**
     * Header views bound in initTimerPortion.
     */
    TextView pause,scoreCounter,score;
    TextView timeCounter,text_replay;
    ImageView pause_button;


    /**
     * Shows one badge per full 50 points, up to seven: 180 shows badges 1 to 3, and 350 or more
     * shows all seven. Below 50 the whole row is made INVISIBLE, which keeps its space. Each
     * branch only sets badges VISIBLE and never hides the ones above the tier, so those keep the
     * visibility they had when the layout was inflated.
     */
    private void showBrainSkillBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

}
