/*
 * Runs one round of a picture quiz about world wonders. A random wonder is named in text and
 * speech, and four image slots show it plus three other wonders in shuffled positions; the player
 * taps one and then presses submit. Each tap marks the chosen slot and rebinds submit to either
 * the winner or the loser dialog, so the last tap before submit decides the result. Winning adds
 * knowledge points once per level through ScoreManager and leads through badge, super badge or
 * reward video dialogs, while losing adds to a stored count in SharedPreferencesManegar. All
 * spoken lines go through speakOut, and a pause dialog offers resume, restart, menu and
 * instructions.
 */
package com.mimezo.learning.WondersOfTheWorld;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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
 * Serves as both the screen and the text-to-speech init listener, so the engine built in onCreate
 * reports back to onInit on this same object.
 */
public class PlayWonderoftheWorldThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String PlayWonderOfTheWorldThirdLevel;
    boolean isConnected;


    private BroadcastReceiver mNetworkReceiver;

    /**
     * Created in onCreate with this activity as its listener and released in onDestroy; speakOut
     * uses this engine for every question, result and reward prompt.
     */
    private TextToSpeech tts;
    /**
     * Prefix joined with a wonder name; for example, index 4 gives "Which one shows Machu Picchu".
     */
    String question = "Which one shows ";
    /**
     * Names parallel to playendangeredImages: one index picks both the spoken name and the
     * matching picture, so both arrays must keep the same order and length. The wrong-answer loop
     * needs at least four entries to find three distinct ones besides the asked index.
     */
    String[] QuestionKey = new String[]{"Chichen Itza", "Chirst the Redeemer", "Colosseum", "Great Wall of China", "Machu Picchu", "Petra", "Taj Mahal"};
    /**
     * Losses counted in this activity instance; each losing submit adds the running value to the
     * stored count. recreate() builds a new instance, which starts again from 0.
     */
    int cou=0;

    /**
     * Picture resources indexed like QuestionKey; with seven entries, one is the answer and three
     * of the other six fill the remaining slots.
     */
    int[] playendangeredImages = {
            R.drawable.chichen_itza,
            R.drawable.chirst_the_redeemer,
            R.drawable.colosseum,
            R.drawable.great_wall_of_china,
            R.drawable.machu_picchu,
            R.drawable.petra,
            R.drawable.taj_mahal,
    };

    /**
     * Marker overlays, one per image slot; the click handlers pair gifImageView with the first
     * image, gifImageView1 with the second, gifImageView2 with the third and gifImageView3 with
     * the fourth.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    GifImageView gifImageView3;
    TextView pause;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    ImageView fourthimageView;
    /**
     * Holds the four slots in order so random indices 0 to 3 can pick them; it is filled in
     * onCreate before initRandomQuestion runs.
     */
    ImageView imageViews[] = new ImageView[4];
    TextView textView;
    TextView submit;
    ImageView replay_button;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    int count = 0;
    ImageView pause_button;
    /**
     * Header labels that initTimerPortion binds and fills with fixed text.
     */
    TextView scoreCounter;
    TextView score;
    TextView timeCounter;
    TextView text_replay;
    /**
     * Set to true when the winner or loser dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    ImageView brainskillBadges1;

    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    LinearLayout brainskillBadgesParent;

    ProgressDialog progressDialog;
    /**
     * Holds the count that a losing submit adds to and a winning submit resets to 0, plus the
     * reward count that the winner dialog's Next button reads.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Builds the screen and starts a round; the steps keep this order because initRandomQuestion
     * uses the image slots, text views and replay button bound above it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // from stopping setup.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Makes the hardware volume keys adjust the media stream, which text-to-speech uses by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;


        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        firebase_Analytics(1, PlayWonderOfTheWorldThirdLevel);


        // Stops background music at start; onResume repeats this each time the screen returns to
        // the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(myFont);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(myFont);
        // Binds the pause button and the score header before the round starts.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initialises asynchronously and then calls onInit; the question is first
        // spoken only after the 3000 ms delay set in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        // Repeats the question shown on screen; the empty check means a tap before the delayed
        // question appears speaks nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Starts the first round; replay and restart reach a new round only by rebuilding the
        // activity.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every later return to the foreground, so background music is
        // stopped each time the quiz reappears.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayWonderoftheWorldThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

    }

    /**
     * Sets up one round: picks the answer index, schedules the spoken question, shuffles the four
     * slots, fills three slots with distinct wrong pictures, tags every slot and installs the tap
     * handlers that rebind submit.
     */
    private void initRandomQuestion() {
        Random random1 = new Random();
        // ques drives both the spoken name and the correct picture; for example, 6 gives the Taj
        // Mahal text and the taj_mahal image.
        int ques = random1.nextInt(QuestionKey.length);
        final String questionFetch = QuestionKey[ques];
        final String fullQuestion = question + questionFetch;
        // Runs 3000 ms later on the UI thread through the text view's message queue; it shows and
        // speaks the question and reveals the replay button.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Submit is revealed here only if a slot was already tapped during the delay;
                // otherwise this step leaves submit as it is.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Pick four distinct image positions
        Random rn1 = new Random();
        // Draws four indices and redraws all of them until they differ, which yields a random
        // ordering of the slots. Only 24 of the 256 possible draws pass, so about 11 tries are
        // needed on average. With fewer than four slots the loop would never end.
        int q1 = rn1.nextInt(imageViews.length);
        int q2 = rn1.nextInt(imageViews.length);
        int q3 = rn1.nextInt(imageViews.length);
        int q4 = rn1.nextInt(imageViews.length);
        while (q1 == q2 || q1 == q3 || q1 == q4 || q2 == q3 || q2 == q4 || q4 == q3) {
            q1 = rn1.nextInt(imageViews.length);
            q2 = rn1.nextInt(imageViews.length);
            q3 = rn1.nextInt(imageViews.length);
            q4 = rn1.nextInt(imageViews.length);
        }
        // q1 receives the answer and q2 to q4 receive the wrong pictures; for example, q1 = 2 puts
        // the answer in the third slot.
        final ImageView validImage = imageViews[q1];
        final ImageView queImage1 = imageViews[q2];
        final ImageView queImage2 = imageViews[q3];
        final ImageView queImage3 = imageViews[q4];
        validImage.setImageResource(playendangeredImages[ques]);
        // The tags tell the tap handlers which submit action to install; every round sets them
        // again.
        validImage.setTag("correct");
        // Pick three distinct wrong answers, none equal to the asked one
        int wrongAns1 = random1.nextInt(playendangeredImages.length);
        int wrongAns2 = random1.nextInt(playendangeredImages.length);
        int wrongAns3 = random1.nextInt(playendangeredImages.length);
        while (ques == wrongAns1 || ques == wrongAns2 || ques == wrongAns3 || wrongAns1 == wrongAns2 || wrongAns1 == wrongAns3 || wrongAns2 == wrongAns3) {
            wrongAns1 = random1.nextInt(playendangeredImages.length);
            wrongAns2 = random1.nextInt(playendangeredImages.length);
            wrongAns3 = random1.nextInt(playendangeredImages.length);
        }
        queImage1.setImageResource(playendangeredImages[wrongAns1]);
        queImage1.setTag("incorrect");
        queImage2.setImageResource(playendangeredImages[wrongAns2]);
        queImage2.setTag("incorrect");
        queImage3.setImageResource(playendangeredImages[wrongAns3]);
        queImage3.setTag("incorrect");

        // The four tap handlers share one pattern: show the tick marker over the tapped slot, hide
        // the other three, then replace the submit listener. The same righttick image marks any
        // choice, so the marker shows which slot was selected, not whether it is correct.
        validImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slots are matched by identity to find which marker to show; exactly one branch
                // fires because the four views are distinct.
                if (validImage.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (validImage.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (validImage.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (validImage.equals(fourthimageView)) {


                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // The tag was set from the same string literal, and identical literals share one
                // instance, so this reference check is true for the answer slot.
                if (validImage.getTag() == "correct") {
                    // Replaces any loser listener left by an earlier tap, so a submit after this
                    // tap wins; the stored loss count is then reset to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // Keeps submit hidden while the question text is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Follows the same flow as the answer slot but installs the losing submit action.
        queImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (queImage1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (queImage1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (queImage1.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (queImage1.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Same reference check against the literal assigned to the wrong slots.
                if (queImage1.getTag() == "incorrect") {
                    // On submit, shows the loser dialog, raises cou and stores the old count plus
                    // cou; for example, a stored 3 and a first loss (cou becomes 1) gives 4.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            int umVal=sharedPreferencesManegar.getCount()+cou;
                            sharedPreferencesManegar.updateCount(umVal);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Second wrong slot; it works like the first apart from the view it checks.
        queImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (queImage2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (queImage2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (queImage2.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (queImage2.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (queImage2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            int umVal=sharedPreferencesManegar.getCount()+cou;
                            sharedPreferencesManegar.updateCount(umVal);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Third wrong slot; it works like the other two.
        queImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (queImage3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (queImage3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (queImage3.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (queImage3.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (queImage3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            int umVal=sharedPreferencesManegar.getCount()+cou;
                            sharedPreferencesManegar.updateCount(umVal);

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
     * Speaks at 0.6 of the normal rate. QUEUE_FLUSH drops whatever is still playing, so each new
     * line cuts off the previous one; speakOut("") in the reward dialog uses this to silence its
     * prompt.
     */
    private void speakOut(String fullQuestion) {

        tts.setSpeechRate(0.6f);

        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Sets US English again after the check above has already set it.
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }





    /**
     * Binds the header: a fixed Pause label, the score counter shown as 10, the L. Score label,
     * and the pause button that opens the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(myFont);
        scoreCounter.setTypeface(myFont);
        score.setTypeface(myFont);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause menu each time pause is tapped. It ignores back and outside taps, so one of
     * its four options must close it.
     */
    private void initPauseClick() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resumetext = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restarttext = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menutext = (TextView) dialogView.findViewById(R.id.menu);
        final TextView howtoplaytext = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(myFont);
        resumetext.setText("Resume");
        restarttext.setText("Restart");
        menutext.setText("Menu");
        howtoplaytext.setText("How to Play");
        resumetext.setTypeface(myFont);
        restarttext.setTypeface(myFont);
        menutext.setTypeface(myFont);
        howtoplaytext.setTypeface(myFont);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        resumetext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Finishes this level and opens Wonderoftheworld; finish takes effect only after this
        // handler returns, so starting the intent afterwards still works.
        restarttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayWonderoftheWorldThirdLevel.this, Wonderoftheworld.class);
                startActivity(intent);

            }
        });

        menutext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToMenu();

            }
        });

        // Closes the pause menu first, so only the instructions dialog stays on screen.
        howtoplaytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the instructions dialog from string resources; unlike the other dialogs it stays
     * cancelable, so back also closes it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View howToPlaydialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView howtoplayTitle = (TextView) howToPlaydialogView.findViewById(R.id.how_to_play);
        final TextView howtoplayContent = (TextView) howToPlaydialogView.findViewById(R.id.how_to_play_content);
        final TextView whytoplayTitle = (TextView) howToPlaydialogView.findViewById(R.id.why_to_play);
        final TextView whytoplayContent = (TextView) howToPlaydialogView.findViewById(R.id.why_to_play_content);
        howtoplayTitle.setText(getString(R.string.how_to_play));
        howtoplayContent.setText(getString(R.string.how_to_play_science_skill));
        whytoplayTitle.setText(getString(R.string.why_to_play));
        whytoplayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howtoplayTitle.setTypeface(myFont);
        howtoplayContent.setTypeface(myFont);
        whytoplayTitle.setTypeface(myFont);
        whytoplayContent.setTypeface(myFont);
        alertDialogBuilder.setView(howToPlaydialogView);

        final TextView ok = (TextView) howToPlaydialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myFont);
        final AlertDialog alert = alertDialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records the win and shows the winner dialog; the score changes before the badges are drawn,
     * so the badges reflect the new total.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);


        // Adds 10 to the knowledge score and to the value from setKnowledgeSkillsWondersoftheWorld
        // only the first time this level is cleared. For example, 140 becomes 150 and the clear
        // flag is set, so a replayed win leaves 150 unchanged.
        if (!scoreManager.isWonderoftheWorldLevelThirdClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            scoreManager.updateKnowledgeSkillsWondersoftheWorld(scoreManager.setKnowledgeSkillsWondersoftheWorld() + 10);
            scoreManager.setWonderoftheWorldLevelThirdClear(true);
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replaytext = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView nexttext = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menutext = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replaytext.setText("Replay");
        nexttext.setText("Next");
        menutext.setText("Menu");

        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replaytext.setTypeface(myFont);
        nexttext.setTypeface(myFont);
        menutext.setTypeface(myFont);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scorecount = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myFont);

        // Points the badge fields at this dialog's views; showBrainSkillBadges acts on whichever
        // views these fields hold when it runs.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        // Uses the total after the award above.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        score.setText("Score");
        // Fixed text that does not come from ScoreManager.
        scorecount.setText("30");
        badges.setText("Badges");

        score.setTypeface(myFont);
        scorecount.setTypeface(myFont);
        badges.setTypeface(myFont);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate rebuilds the activity, which gives a new random round and resets cou to
                // 0.
                recreate();

            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score and reward count are read when Next is tapped, not when the dialog
                // opened.
                int knowledgeScore = scoreManager.getKnowledgeSkillScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();
                // Exact totals of 50, 100, 150, 200, 250 or 300 open the badge dialog, and exactly
                // 180 opens the super badge dialog; any other total moves on to the next level.
                if (knowledgeScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledgeScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledgeScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledgeScore == 180) {
                    alert.dismiss();
                    showSuperBadges();
                } else if (knowledgeScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledgeScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledgeScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every branch below ends in jumpToNextLevel, which finishes this activity, so
                    // all of them leave the screen; some also call finish directly. For example,
                    // 170 with a reward count of 2 gives (170 - 150) % 20 = 0 and takes the branch
                    // without the extra finish.
                    if (rewardcount <= 3) {
                        if (knowledgeScore <= 150) {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();

                        } else {
                            if ((knowledgeScore - 150) % 20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                            } else {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();


                            }
                        }
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dashboard and then dismisses this dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Back and outside taps are ignored, so Replay, Next or Menu must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the earned badges with a spoken message matched to the exact total; Next sends totals
     * up to 150 to the reward video prompt and higher totals straight to the next level.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        final TextView nexttext = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menutext = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        nexttext.setText("Next");
        menutext.setText("Menu");

        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myFont);
        // Held only as a local; the badge image fields are repointed below, but
        // brainskillBadgesParent still refers to the winner dialog's container.
        RelativeLayout BadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        badge.setText("Badges");
        // Read again for the message; it equals the value just passed to showBrainSkillBadges.
        int knowledgeScore = scoreManager.getKnowledgeSkillScore();
        // Each threshold names its badge count; for example, 200 gives "Amazing" and 4 badges,
        // matching showBrainSkillBadges, which shows four images for totals from 200 to 249.
        if (knowledgeScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (knowledgeScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (knowledgeScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (knowledgeScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (knowledgeScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (knowledgeScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(myFont);
        nexttext.setTypeface(myFont);
        menutext.setTypeface(myFont);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // knowledgeScore was captured when the dialog opened; totals of 150 or less go to
                // the reward video prompt.
                if (knowledgeScore <= 150) {
                    showRewardVideos();

                } else {
                    jumpToNextLevel();
                }

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super badge picture and spoken praise; it is reached from the winner dialog only
     * when the total is exactly 180, and both of its buttons leave this screen.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        final TextView nexttext = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menutext = (TextView) dialogView.findViewById(R.id.menu_Text);
        final ImageView reactionImage = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        nexttext.setText("Next");
        menutext.setText("Menu");

        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadges = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(myFont);
        reactionImage.setImageResource(R.drawable.superbadgeknowledge);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
        superbadges.setText("Super Badge");

        superbadges.setTypeface(myFont);
        nexttext.setTypeface(myFont);
        menutext.setTypeface(myFont);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int knowledgeScore = scoreManager.getKnowledgeSkillScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Shows an Ok prompt; its speech tells how far the player is from the super badge only for
     * totals of 50, 100 or 150, and other totals play nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);

        final TextView oktext = (TextView) dialogView.findViewById(R.id.next_Text);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        oktext.setText("Ok");
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        oktext.setTypeface(myFont);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int knowledgeScore = scoreManager.getKnowledgeSkillScore();

        if (knowledgeScore == 50) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (knowledgeScore == 100) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (knowledgeScore == 150) {

            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");

        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the prompt still being read before
                // the screen closes.
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Finishes this level and opens GameDashboard; CLEAR_TOP removes the activities above an
     * existing dashboard in the task, so back leads from the dashboard rather than to this quiz.
     */
    private void jumpToMenu() {
        finish();
        Intent in = new Intent(PlayWonderoftheWorldThirdLevel.this, GameDashboard.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }

    /**
     * Shows the loser dialog with a spoken "Try Again"; the score text is fixed at 20 and nothing
     * in ScoreManager changes here, because the submit handler that calls this method stores the
     * loss count.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        final TextView replaytext = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView menutext = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replaytext.setText("Replay");
        menutext.setText("Menu");

        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replaytext.setTypeface(myFont);
        menutext.setTypeface(myFont);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scorecount = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagintext = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagintext.setText("Try Again!");
        speakOut("Try Again!");
        tryagintext.setTypeface(myFont);
        score.setText("Score");
        scorecount.setText("20");
        badges.setText("Badges");

        score.setTypeface(myFont);
        scorecount.setTypeface(myFont);
        badges.setTypeface(myFont);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate starts a fresh round with new random picks and cou back at 0.
                recreate();

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes this activity, so the next screen is whatever lies below it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int levelNumber, String className) {

        Bundle params = new Bundle();
    }

    /**
     * Turns on one badge per full 50 points, up to seven; for example, 170 falls in the range 150
     * to 199 and shows badges 1 to 3. It only makes badges visible and never hides a single one;
     * below 50 it hides the whole parent row instead.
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
