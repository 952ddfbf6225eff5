/*
 * Runs one round of a picture quiz: the player hears and reads "Which one shows" plus a sport
 * name, then picks one of three pictures. The question text, the matching picture and two other
 * pictures come from parallel arrays and are placed in shuffled slots. Tapping a picture marks its
 * slot and sets what the submit button does. Submit then opens a win or loss dialog. The win
 * dialog adds points the first time the level is cleared, may show badge and reward dialogs, and
 * leads to the third level; the loss dialog offers a replay or the menu.
 */
package com.mimezo.learning.Sports;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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

public class PlaySportsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Prefix that the chosen sport name is appended to, giving the spoken and displayed question.
     */
    String question= "Which one shows ";
   /**
    * Losses submitted during this activity instance; it starts at 0 again when replay recreates
    * the activity.
    */
   int cou=0;

    /**
     * Parallel to playendangeredImages: index i here names the sport pictured at index i there.
     * Both hold 31 entries in the same order, so adding, removing or reordering an entry in one
     * array must be done in the other too.
     */
    String[] QuestionKey = {"Archery", "Baseball",
            "Basketball", "Bowling", "Boxing", "Cricket", "Cycling",  "Equestrian", "Fencing",
            "Field Hockey",
            "Formula 1", "Golf", "Gymnastics", "Handball", "Hurling", "Ice Hockey",
            "Ice Skating", "Kurling", "Lacrosse","Rugby",
            "Sailing",  "Shooting", "Skiing", "Soccer", "Table Tennis",
            "Tennis", "Track and Field", "Volleyball", "Water-Polo", "Weightlifting", "Wrestling"
    };

    /**
     * Picture resources indexed like QuestionKey; initRandomQuestion picks an index using
     * QuestionKey.length and reads this array with it, so a shorter array here would throw.
     */
    int[] playendangeredImages = {
            R.drawable.archery, R.drawable.baseball,
            R.drawable.basketball, R.drawable.bowling, R.drawable.boxing, R.drawable.crickets, R.drawable.cycling,
            R.drawable.equestrian, R.drawable.fencing, R.drawable.field_hockey, R.drawable.formula,
            R.drawable.golf,R.drawable.gymnastics, R.drawable.handball, R.drawable.hurling, R.drawable.ice_hockey,
            R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse, R.drawable.rugby,
            R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer,R.drawable.table_tennis, R.drawable.tennis,
            R.drawable.track_and_field, R.drawable.volleyball,R.drawable.water_olo, R.drawable.weightlifting,R.drawable.wrestling
    };
    TextView submit;
    private TextToSpeech tts;
    TextView textView;
    ImageView firstimageView, secondimageView, thirdimageView,replay_button;
    ImageView[] imageViews = new ImageView[3];
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    Handler handler;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    TextView score, pause, scoreCounter, timeCounter,text_replay;
    ImageView pause_button;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    int count = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    String analyticsScreen;
    ProgressDialog progressDialog;
    /**
     * Both flags are set when the win or loss dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Sets up a full-screen window, binds the views and text-to-speech, then starts the first
     * question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView below, otherwise the window
        // feature call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null for themes without an action bar; the catch keeps
        // the resulting exception from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();

        }

        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1, analyticsScreen);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySportsSecondLevel.this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // Keeps the three picture views in an array so initRandomQuestion can assign roles to them
        // by random index.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause, score and label views and installs the pause dialog listener.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Passing this as the listener means onInit runs once the engine is ready and sets the US
        // locale.
        tts = new TextToSpeech(this, this);

        // Repeats the current question aloud, but only once the question view holds text; before
        // the delayed question appears a tap does nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Builds the one question this activity shows; a new question needs recreate(), as the
        // replay buttons in the result dialogs do.
        initRandomQuestion();

}
    /**
     * Stops background music each time the quiz comes to the foreground, so the spoken question is
     * not drowned out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(PlaySportsSecondLevel.this).stopBackgroundMusic();
    }

    /**
     * Chooses a sport, puts its picture in a random one of the three slots tagged "correct", fills
     * the other two slots with two different wrong pictures, and wires each slot to mark itself
     * and decide what submit will do.
     */
    private void initRandomQuestion() {
        final Random questionRandom = new Random();
        // The same index picks the question text and, below, the correct picture, so the two
        // always match.
        int randomQuestionIndex = questionRandom.nextInt(QuestionKey.length);
        final String questionText = QuestionKey[randomQuestionIndex];
        final String fullQuestion = question + questionText;
        // The question appears and is spoken only after 3000 ms. If the player already tapped a
        // picture in that time (one of the tick gifs is visible), submit is made visible at that
        // moment.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // shuffle which image view holds the correct answer
        Random imageRandom = new Random();
        int firstRandomImageIndex;
        int secondRandomImageindex;
        int thirdRandomImageIndex;
        // Draws three slot indices from 0 to 2 until all differ, which gives a random order of the
        // three views; for example draws (2, 0, 1) put the correct picture in the third view.
        do {
            firstRandomImageIndex = imageRandom.nextInt(imageViews.length);
            secondRandomImageindex = imageRandom.nextInt(imageViews.length);
            thirdRandomImageIndex = imageRandom.nextInt(imageViews.length);
        } while (firstRandomImageIndex == secondRandomImageindex ||
                 firstRandomImageIndex == thirdRandomImageIndex ||
                secondRandomImageindex == thirdRandomImageIndex
        );

        final ImageView img1 = imageViews[firstRandomImageIndex];
        final ImageView img2 = imageViews[secondRandomImageindex];
        final ImageView img3 = imageViews[thirdRandomImageIndex];
        // img1 always gets the correct picture and tag; img2 and img3 always get the wrong ones.
        img1.setImageResource(playendangeredImages[randomQuestionIndex]);
        img1.setTag("correct");

        int randomImageResourceIndex1, randomImageResourceIndex2;

        // Redraws until both wrong pictures differ from the answer and from each other. With 31
        // pictures, answer index 5 and draws (5, 12) retry, while (3, 12) are accepted.
        do {
            randomImageResourceIndex1 = questionRandom.nextInt(playendangeredImages.length);
            randomImageResourceIndex2 = questionRandom.nextInt(playendangeredImages.length);
        } while (randomQuestionIndex == randomImageResourceIndex1 ||
                randomQuestionIndex == randomImageResourceIndex2 ||
                randomImageResourceIndex1 == randomImageResourceIndex2);

        img2.setImageResource(playendangeredImages[randomImageResourceIndex1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomImageResourceIndex2]);
        img3.setTag("incorrect");

        // Shows the tick gif over whichever fixed view img1 turned out to be and hides the other
        // two gifs, so only the last tapped slot is marked.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // The same tick gif is shown whether the tapped picture is right or wrong; the win
                // or loss is decided only by the submit listener set below.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img1 carries the "correct" tag set above, so this branch runs on each tap and
                // points submit at the win path, which also resets the stored count to 0.
                if (img1.getTag() == "correct") {
                    //win
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // If the question view is gone, submit is hidden regardless of the tap.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same marking as for img1, but for a wrong picture; the later tap replaces the submit
        // listener, so submit follows the most recently tapped slot.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img2 always carries the "incorrect" tag, so tapping it points submit at the loss
                // path.
                if (img2.getTag() == "incorrect") {
                    //loss
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Adds the running loss total to the stored count, not just 1. With a
                            // stored count of 4, the first loss stores 5; a second loss in the
                            // same instance would have cou 2 and store 7.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount( sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same as the img2 listener for the other wrong picture, including the tick gif shown over
        // its slot.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img3 also always carries "incorrect", so submit after this tap goes to the loss
                // dialog.
                if (img3.getTag() == "incorrect") {
                    //loss
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount( sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Speaks at 0.6 speed; QUEUE_FLUSH drops anything still being spoken, so a new message cuts
     * off the previous one.
     */
    private void speakOut(String s) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops and shuts down the speech engine before the activity is torn down so it does not keep
     * its service connection after the activity ends.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Text-to-speech callback: on success it sets US English, and on failure or missing language
     * data it only logs, leaving later speakOut calls to the engine's default behaviour.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports whether the locale data is available; the result, not an
            // exception, signals missing data.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Binds the pause, score label and counter views, applies the shared font, and makes the pause
     * icon open the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // The counter shows a fixed "10"; nothing in this activity updates it.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds a pause dialog with four actions; each action first dismisses the dialog and then
     * resumes, restarts the level list, goes to the menu or shows the rules.
     */
    private void initPauseClick() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlaySportsSecondLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlaySportsSecondLevel.this);
        final View convertView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) convertView.findViewById(R.id.resume);
        TextView restart = (TextView) convertView.findViewById(R.id.restart);
        TextView menu = (TextView) convertView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) convertView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(PlaySportsSecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) convertView.findViewById(R.id.pause);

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

        builder.setView(convertView);

        final androidx.appcompat.app.AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });


        // Finishes this quiz and opens the Sports screen instead of recreating this one.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySportsSecondLevel.this, Sports.class);
                startActivity(intent);
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });


        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });


        // Not cancelable, so the back key and outside taps cannot close the pause dialog; only its
        // buttons can.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the rules and reasons to play from string resources; unlike the pause dialog this one
     * stays cancelable, and OK just dismisses it.
     */
    private void showHowToPlay() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlaySportsSecondLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlaySportsSecondLevel.this);
        final View convertView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) convertView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) convertView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) convertView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) convertView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));

        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(PlaySportsSecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(convertView);

        TextView ok = (TextView) convertView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();

    }


    /**
     * Marks a win, adds points once per level, and shows the winner dialog; its Next button
     * decides, from the total knowledge score, whether a badge, super badge or the next level
     * comes after.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final int addScoreValue = 10;

        final ScoreManager scoreManager = new ScoreManager(this);

        // The persisted level-clear flag makes the 10 points one-time: a first win moves a score
        // of 40 to 50, and winning this level again later leaves the score unchanged.
        if (!scoreManager.isSportsLevelSecondClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + addScoreValue);
            // Adds the same 10 to the sports-specific total; setKnowledgeSkillsSports is used here
            // as the getter for that total.
            scoreManager.updateKnowledgeSkillsSports(scoreManager.setKnowledgeSkillsSports() + addScoreValue);
            scoreManager.setSportsLevelSecondClear(true);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View convertView = inflater.inflate(R.layout.winner_layout, null);

        final TextView text_replay = (TextView) convertView.findViewById(R.id.replay_Text);
        final TextView text_next = (TextView) convertView.findViewById(R.id.next_Text);
        TextView text_menu = (TextView) convertView.findViewById(R.id.menu_Text);
        final LinearLayout replay = (LinearLayout) convertView.findViewById(R.id.replay_Parent);
        LinearLayout next = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        LinearLayout menu = (LinearLayout) convertView.findViewById(R.id.menu_Parent);

        text_replay.setText("Replay");
        text_next.setText("Next");
        text_menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        text_replay.setTypeface(typeface);
        text_next.setTypeface(typeface);
        text_menu.setTypeface(typeface);

        TextView score = (TextView) convertView.findViewById(R.id.score);
        TextView score_counter = (TextView) convertView.findViewById(R.id.score_counter);
        TextView badges = (TextView) convertView.findViewById(R.id.badges);

        TextView goodjob = (TextView) convertView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // The badge fields are rebound to this dialog's views each time it opens, because
        // showBrainSkillBadges works on these fields and not on a passed layout.
        brainskillBadgesParent = (LinearLayout) convertView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_7);

        // Must run after the badge views above are bound, since it only changes visibility on
        // those fields.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        score.setText("Score");

        // The score shown is fixed at "20" and does not reflect the points actually added above.
        score_counter.setText("20");

        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(convertView);

        final AlertDialog alert = builder.create();

        // recreate() restarts this activity, so onCreate draws a fresh question and cou starts at
        // 0.
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
               recreate();
            }
        });


        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();


        // Reads the total score when Next is tapped: exact milestones open a badge dialog, 180
        // opens the super badge dialog, and any other score goes on to the third level.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int score = scoreManager.getKnowledgeSkillScore();
                int scoreRewardCount = sharedPreferencesManegar.getRewardCount();
                // Only exact values match; with 10 points per clear a score of 160 skips all these
                // branches and falls through to the reward-count checks.
                if (score == 50) {

                    alert.dismiss();
                    showBadges();

                } else if (score == 100) {

                    alert.dismiss();
                    showBadges();

                } else if (score == 150) {

                    alert.dismiss();
                    showBadges();

                } else if (score == 180) {

                    alert.dismiss();
                    showSuperBadges();

                } else if (score == 200) {

                    alert.dismiss();
                    showBadges();

                } else if (score == 250) {

                    alert.dismiss();
                    showBadges();

                } else if (score == 300) {

                    alert.dismiss();
                    showBadges();

                } else if (scoreRewardCount <= 3) {

                    // Every path in this branch ends in jumpToNextLevel; above 150, scores 170 and
                    // 190 take the path without the extra finish call, since (170 − 150) % 20 is
                    // 0.
                    if (score > 150) {
                        // Example: score 170 gives 20 % 20 = 0, score 160 gives 10 % 20 = 10; both
                        // still reach the third level.
                        if (((score - 150) % 20) == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                } else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows a badge dialog whose greeting and spoken message depend on the exact total score; Next
     * leads either to the reward prompt or the next level.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View convertView = inflater.inflate(R.layout.badges, null);

        final TextView text_next = (TextView) convertView.findViewById(R.id.next_Text);
        TextView text_menu = (TextView) convertView.findViewById(R.id.menu_Text);
        LinearLayout next = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        LinearLayout menu = (LinearLayout) convertView.findViewById(R.id.menu_Parent);

        text_next.setText("Next");
        text_menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) convertView.findViewById(R.id.badge);

        TextView goodjob = (TextView) convertView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        RelativeLayout BadgesParent = (RelativeLayout) convertView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) convertView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        // Called after the badge fields are rebound to this dialog's views, so it lights the
        // badges in this dialog.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        badge.setText("Badges");
        int score = scoreManager.getKnowledgeSkillScore();
        // Each 50-point milestone from 50 to 300 has its own greeting naming the badge count; any
        // other score gets a plain "Good Job!".
        if (score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(typeface);
        text_next.setTypeface(typeface);
        text_menu.setTypeface(typeface);

        builder.setView(convertView);

        final AlertDialog alert = builder.create();

        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // Next sends scores of 150 or less to the reward video prompt and higher scores straight
        // to the third level; for example 100 goes to the prompt, 200 goes on.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (score <= 150) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows the super badge dialog reached from the winner dialog at a score of 180; Next moves to
     * the third level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View convertView = inflater.inflate(R.layout.custompopup, null);

        final TextView text_next = (TextView) convertView.findViewById(R.id.next_Text);
        TextView text_menu = (TextView) convertView.findViewById(R.id.menu_Text);

        ImageView reaction_emoji = (ImageView) convertView.findViewById(R.id.reaction_emoji);
        LinearLayout next = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        LinearLayout menu = (LinearLayout) convertView.findViewById(R.id.menu_Parent);

        text_next.setText("Next");
        text_menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) convertView.findViewById(R.id.superbadge);

        TextView goodjob = (TextView) convertView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        // Uses the knowledge super badge picture, matching the spoken "Knowledge Warrior" message
        // below.
        reaction_emoji.setImageResource(R.drawable.superbadgeknowledge);

        goodjob.setText("Great Work!");

        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");

        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        text_next.setTypeface(typeface);
        text_menu.setTypeface(typeface);

        builder.setView(convertView);

        final AlertDialog alert = builder.create();

        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);

        int score = scoreManager.getKnowledgeSkillScore();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Tells the player how many points and reward videos remain for the super badge, then moves to
     * the third level on OK.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View convertView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView text_next = (TextView) convertView.findViewById(R.id.next_Text);
        LinearLayout next = (LinearLayout) convertView.findViewById(R.id.next_Parent);

        text_next.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        text_next.setTypeface(typeface);

        builder.setView(convertView);

        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);

        int score = scoreManager.getKnowledgeSkillScore();

        // Messages exist only for 50, 100 and 150, the scores at which showBadges sends the player
        // here; any other score shows the dialog silently.
        if (score == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (score == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (score == 150) {
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
        }
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking with QUEUE_FLUSH drops the reward message if it is still playing before
                // the next level starts.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Ends this quiz and opens the dashboard; CLEAR_TOP removes activities stacked above an
     * existing dashboard instance so Back does not return into the game.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySportsSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Marks a loss and shows a non-cancelable dialog whose only exits are replaying this level or
     * going to the menu; no points are changed here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View convertView = inflater.inflate(R.layout.looser_layout, null);

        final TextView text_replay = (TextView) convertView.findViewById(R.id.replay_Text);
        TextView text_menu = (TextView) convertView.findViewById(R.id.menu_Text);
        LinearLayout replay = (LinearLayout) convertView.findViewById(R.id.replay_Parent);
        LinearLayout menu = (LinearLayout) convertView.findViewById(R.id.menu_Parent);

        text_replay.setText("Replay");
        text_menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        text_replay.setTypeface(typeface);
        text_menu.setTypeface(typeface);

        TextView score = (TextView) convertView.findViewById(R.id.score);
        TextView score_counter = (TextView) convertView.findViewById(R.id.score_counter);
        TextView badges = (TextView) convertView.findViewById(R.id.badges);

        TextView tryagin = (TextView) convertView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");

        speakOut("Try Again!");

        tryagin.setTypeface(typeface);

        score.setText("Score");
        // Shows a fixed "10" regardless of the stored score.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(convertView);

        final AlertDialog alert = builder.create();

        // recreate() rebuilds this activity with a new random question.
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                 recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Opens the third level and finishes this one so Back does not return to a finished quiz.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlaySportsThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int type, String screen_name) {
        new Bundle();
    }


    /**
     * Shows one badge per full 50 points, up to seven: 130 shows badges 1 and 2, 300 shows six,
     * 350 or more shows all seven. It only turns badges on, so badges already visible in the
     * layout stay as they are.
     */
    private void showBrainSkillBadges(int score) {
        // Below 50 the whole badge row is hidden, using brainskillBadgesParent, which is bound
        // only in showWinnerResult.
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else
        if (score >= 50 && score < 100) {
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
