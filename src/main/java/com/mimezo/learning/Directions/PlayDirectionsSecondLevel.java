/*
 * Runs one round of a direction-recognition quiz. A random compass direction is picked; its name
 * is shown and spoken after a 3 s delay, and its arrow drawable is placed on one of three image
 * slots, with two different distractor directions on the other two. Tapping a slot marks it with a
 * tick and rebinds the submit button to either the winner or the loser dialog, so the last tap
 * before submit decides the outcome. A win adds 10 to two ScoreManager totals and, at exact
 * multiples of 50 up to 600, passes through badge and reward-video dialogs before the third level
 * starts; a loss raises the count kept by SharedPreferencesManegar. The TextToSpeech engine lives
 * from onCreate to onDestroy, and every prompt and dialog speaks through the shared speakOut.
 */
package com.mimezo.learning.Directions;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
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
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech created in onCreate reports its init status to
 * onInit here, and ConnectivityReceiverListener so that, once onResume registers this activity
 * with Sample, connectivity changes reach onNetworkConnectionChanged.
 */
public class PlayDirectionsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * One speech engine is shared by the question prompt, the replay button and all the result
     * dialogs. It is created in onCreate with this activity as its init listener and released in
     * onDestroy.
     */
    private TextToSpeech tts;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * The twelve badge fields are reassigned each time a winner or badges dialog is inflated, so
     * they point into the most recently built dialog. showBrainSkillSuperBadges and
     * showBrainSkillBadges read them and must therefore run after those findViewById calls.
     */
    ImageView pause_button, brainskillBadges5, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Assigned in showWinnerResult. The badge methods touch it only for scores under 50, where
     * they hide the whole row instead of showing single badges.
     */
    LinearLayout brainskillBadgesParent;
    TextView pause, score, scoreCounter, timeCounter;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    boolean isConnected;
    ImageView replay_button;
    String PlayReptilesSecondLevel;
    /**
     * gifImageView, gifImageView1 and gifImageView2 are tick overlays paired with the first,
     * second and third image slots. After any slot tap, only the overlay of the tapped slot is
     * left visible.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Created in onCreate and registered for connectivity broadcasts by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    public PlayDirectionsSecondLevel() {
    }
    Handler handler;

    TextView textView,text_replay,submit;

    /**
     * Prefix joined directly with a direction name: "Which one shows " + "South West" gives "Which
     * one shows South West". The trailing space here is what separates the two words.
     */
    String question = "Which one shows ";
    /**
     * Per-instance loss counter that each losing submit increases before adding it to the stored
     * count. recreate() builds a new activity instance, so it starts again at 0 after a replay.
     */
    int cou =0;

    //Length of both Arrays must be same

    String QuestionKey[];
    /**
     * Index i of playendangeredImages is the drawable for QuestionKey[i]. initRandomQuestion picks
     * one index and uses it in both arrays, so reordering one array without the other would mark
     * the wrong arrow as correct.
     */
    int playendangeredImages[];

    {
        // Runs in the instance initializer, before the constructor body, so both arrays are filled
        // before onCreate or initRandomQuestion can read them.
        QuestionKey = new String[]{"North", "North East", "East", "South East", "South", "South West", "West", "North West"};
        playendangeredImages = new int[]{R.drawable.north, R.drawable.north_east, R.drawable.east, R.drawable.south_east, R.drawable.south, R.drawable.south_west, R.drawable.west, R.drawable.north_west};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android rejects window features
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the window has no action bar, so the hide call
        // is wrapped and any resulting exception is only printed.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1, PlayReptilesSecondLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected synchronously, so it holds a value before any connectivity broadcast
        // or listener callback arrives to update it.
        checkConnection();
        registerNetworkBroadcastForNougat();
        // Makes the hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        //ImageView
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // The three slots are stored in a fixed first, second, third order. This has to happen
        // before initRandomQuestion, which indexes imageViews, and the tap handlers later compare
        // against these same fields.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        //Text
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets here and again in each dialog method; each dialog applies
        // its own copy to its own views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);

        submit.setTypeface(typeface);
        // Binds the pause button and the score header; it does not depend on the question state
        // set up later.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // Passing this makes onInit run when the engine is ready. The first speakOut comes from
        // the runnable that initRandomQuestion posts 3000 ms later, not directly from onCreate.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the current question. While the label is still empty, before the delayed
                // runnable has filled it, nothing is spoken.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


        // Must stay last. It uses the image views, overlays, textView, submit, replay_button and
        // tts, all of which are set up above.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is built on every resume only to stop background music whenever this screen
        // returns to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    /**
     * Fixed three-slot array. The position loop in initRandomQuestion draws three distinct indexes
     * from its length, which only succeeds because the length is exactly 3.
     */
    ImageView imageViews[] = new ImageView[3];

    /**
     * alreadyWin and alreadyLoss are set to true by showWinnerResult and showLooserResult,
     * respectively.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    int count = 0;

    /**
     * Builds one round. It chooses the answer index, schedules the question text and speech, puts
     * the correct image and two distractors on a random permutation of the three slots, and
     * installs tap handlers that decide what submit will do.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // first indexes both QuestionKey and playendangeredImages, so the answer text and image
        // stay paired; with eight directions it ranges from 0 to 7.
        int first = random.nextInt(QuestionKey.length);
        String word = QuestionKey[first];
        String fullQuestion = question + word;
        // The label, the replay button and the speech appear 3000 ms later through the label's
        // message queue. fullQuestion is captured by the runnable because it is effectively final.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Submit is revealed only if a tick overlay is already showing, meaning the player
                // tapped a slot during the 3 s delay. Otherwise this runnable leaves submit's
                // visibility unchanged.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                }
            }
        }, 3000);


        Random positionRandom = new Random();
        // Rejection sampling: three independent draws from 0..2 are retried until all differ,
        // which gives a random permutation of the slots. Of the 27 possible draws, 6 are accepted,
        // so about 4.5 attempts are needed on average.
        while (true) {
            int firstPosition = positionRandom.nextInt(imageViews.length);
            int secondPosition = positionRandom.nextInt(imageViews.length);
            int thirdPosition = positionRandom.nextInt(imageViews.length);
            if (firstPosition == secondPosition || firstPosition == thirdPosition || secondPosition == thirdPosition) {
                continue;
            } else {

                ImageView ima1 = imageViews[firstPosition];
                ImageView ima2 = imageViews[secondPosition];
                ImageView ima3 = imageViews[thirdPosition];

                // ima1 always receives the answer image and the "correct" tag, so its handler is
                // the only route to the winner dialog.
                ima1.setImageResource(playendangeredImages[first]);
                ima1.setTag("correct");
                // Distractors are drawn the same way: second and third are retried until neither
                // equals first and they differ from each other. Example: with first = 2 (East),
                // the draws (2, 5) and (4, 4) are rejected, and (0, 6) places North and West as
                // the wrong options.
                while (true) {
                    int second = random.nextInt(playendangeredImages.length);
                    int third = random.nextInt(playendangeredImages.length);
                    if (first == second || first == third || second == third) {
                        continue;
                    } else {
                        ima2.setImageResource(playendangeredImages[second]);
                        ima2.setTag("incorrect");
                        ima3.setImageResource(playendangeredImages[third]);
                        ima3.setTag("incorrect");
                        break;
                    }
                }

                // Each slot handler moves the tick to the tapped slot and rebinds submit. Because
                // setOnClickListener replaces any earlier listener, the last slot tapped before
                // pressing submit decides win or loss.
                ima1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Slot identity, not the tag, picks the overlay: firstimageView maps to
                        // gifImageView, secondimageView to gifImageView1 and thirdimageView to
                        // gifImageView2, and the other two overlays are hidden.
                        if (ima1.equals(firstimageView)) {
                            gifImageView.setGifImageResource(R.drawable.righttick);
                            gifImageView.setVisibility(View.VISIBLE);
                            gifImageView1.setVisibility(View.GONE);
                            gifImageView2.setVisibility(View.GONE);
                        } else if (ima1.equals(secondimageView)) {
                            gifImageView1.setGifImageResource(R.drawable.righttick);
                            gifImageView1.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView2.setVisibility(View.GONE);
                        } else if (ima1.equals(thirdimageView)) {
                            gifImageView2.setGifImageResource(R.drawable.righttick);
                            gifImageView2.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView1.setVisibility(View.GONE);
                        }
                        // The tag is compared by reference. It matches because setTag received the
                        // same string literal, and identical literals in Java are the same
                        // interned object.
                        if (ima1.getTag() == "correct") {
                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showWinnerResult();
                                    // A win stores a count of 0, after the winner dialog has been
                                    // built and shown.
                                    sharedPreferencesManegar.updateCount(0);
                                }
                            });
                        }




                        // Submit is hidden only when the question label itself is gone; otherwise
                        // its visibility stays as it was.
                        if (textView.getVisibility() == View.GONE) {
                            submit.setVisibility(View.GONE);
                        }
                    }
                });
                ima2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ima2.equals(secondimageView)) {
                            gifImageView1.setGifImageResource(R.drawable.righttick);
                            gifImageView1.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView2.setVisibility(View.GONE);
                        } else if (ima2.equals(firstimageView)) {
                            gifImageView.setGifImageResource(R.drawable.righttick);
                            gifImageView.setVisibility(View.VISIBLE);
                            gifImageView1.setVisibility(View.GONE);
                            gifImageView2.setVisibility(View.GONE);
                        } else if (ima2.equals(thirdimageView)) {
                            gifImageView2.setGifImageResource(R.drawable.righttick);
                            gifImageView2.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView1.setVisibility(View.GONE);
                        }
                        // ima2 and ima3 always carry "incorrect", so tapping either one binds
                        // submit to the loser dialog.
                        if (ima2.getTag() == "incorrect") {
                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showLooserResult();
                                    // cou is increased before it is added, so the first loss in an
                                    // instance adds 1. For example, a stored count of 3 becomes 4.
                                    cou++;
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                                }
                            });


                        }

                        if (textView.getVisibility() == View.GONE) {
                            submit.setVisibility(View.GONE);
                        }
                    }
                });

                ima3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ima3.equals(secondimageView)) {
                            gifImageView1.setGifImageResource(R.drawable.righttick);
                            gifImageView1.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView2.setVisibility(View.GONE);
                        } else if (ima3.equals(firstimageView)) {
                            gifImageView.setGifImageResource(R.drawable.righttick);
                            gifImageView.setVisibility(View.VISIBLE);
                            gifImageView1.setVisibility(View.GONE);
                            gifImageView2.setVisibility(View.GONE);
                        } else if (ima3.equals(thirdimageView)) {
                            gifImageView2.setGifImageResource(R.drawable.righttick);
                            gifImageView2.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView1.setVisibility(View.GONE);
                        }
                        if (ima3.getTag() == "incorrect") {
                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showLooserResult();
                                    cou++;
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                                }
                            });


                        }

                        if (textView.getVisibility() == View.GONE) {
                            submit.setVisibility(View.GONE);
                        }
                    }
                });
                // Leaves the outer loop once a valid slot permutation has been filled and every
                // handler is attached.
                break;
            }
        }


    }


    // To speak the entered text
    private void speakOut(String text) {
        // Every utterance uses rate 0.6, slower than the normal 1.0. QUEUE_FLUSH drops whatever is
        // queued or playing, so a new prompt always cuts off the previous one, and other methods
        // pass an empty string just to silence speech.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // stop ends any current utterance and shutdown releases the engine; after this the
        // instance cannot speak again.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // A failed init, or missing or unsupported US English data, is only logged; nothing here
        // stops later speakOut calls from being made.
        if (status == TextToSpeech.SUCCESS) {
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

    // sets up the pause button and the score header

    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);

        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");

        // The header shows fixed texts; the "10" is set directly and is not read from
        // ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // The pause button only opens the pause dialog; the round's delayed runnable and tap
        // handlers keep their state while the dialog is open.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();

            }
        });

    }

    // this method pause the whole game
    // give you option resume, restart, main menu, how to play

    private void initPauseClick() {
        AlertDialog.Builder partialdialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater partialadb = LayoutInflater.from(this);
        View partialdialogView = partialadb.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume, restart, menu, how_to_play;
        resume = (TextView) partialdialogView.findViewById(R.id.resume);
        restart = (TextView) partialdialogView.findViewById(R.id.restart);
        menu = (TextView) partialdialogView.findViewById(R.id.menu);
        how_to_play = (TextView) partialdialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) partialdialogView.findViewById(R.id.pause);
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
        partialdialogBuilder.setView(partialdialogView);
        // The four options each dismiss this same dialog instance before acting, so none of them
        // leaves it showing behind the next screen.
        final AlertDialog alert = partialdialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this screen and opens Directions rather than recreating this
                // level in place.
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayDirectionsSecondLevel.this, Directions.class);
                startActivity(i);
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
        // Non-cancelable, so back presses and outside taps leave it open; only the four options
        // close it.
        alert.setCancelable(false);
        alert.show();
    }

    // show the instruction about this game to play

    private void showHowToPlay() {
        AlertDialog.Builder logoutdialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater logoutadb = LayoutInflater.from(this);
        View logoutdialogView = logoutadb.inflate(R.layout.how_to_play_observation_memory, null);

        final TextView how_to_play, how_to_play_content, ok, why_to_play, why_to_play_content;


        how_to_play = (TextView) logoutdialogView.findViewById(R.id.how_to_play);
        how_to_play_content = (TextView) logoutdialogView.findViewById(R.id.how_to_play_content);
        why_to_play = (TextView) logoutdialogView.findViewById(R.id.why_to_play);
        why_to_play_content = (TextView) logoutdialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        logoutdialogBuilder.setView(logoutdialogView);
        ok = (TextView) logoutdialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = logoutdialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Unlike the other dialogs, this one keeps the builder's default cancelable behaviour, so
        // a back press also closes it besides Ok.
        alert.show();

    }

    /**
     * Records the win and adds 10 to both the math skills total and the directions total. It then
     * builds a non-cancelable dialog whose Next button chooses between the badge screens and the
     * next level.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        // setMathsSkillsDirections() serves as the read side here: its return value plus 10 is
        // written back through updateMathsSkillsDirections.
        scoreManager.updateMathsSkillsDirections(scoreManager.setMathsSkillsDirections() + 10);

        AlertDialog.Builder partialdialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater partialadb = LayoutInflater.from(this);
        View partialdialogView = partialadb.inflate(R.layout.winner_layout, null);
        final TextView replay_Text, next_Text, menu_Text, score, score_counter, goodjob;
        LinearLayout replay_Parent, next_Parent, menu_Parent;

        replay_Text = (TextView) partialdialogView.findViewById(R.id.replay_Text);
        next_Text = (TextView) partialdialogView.findViewById(R.id.next_Text);
        menu_Text = (TextView) partialdialogView.findViewById(R.id.menu_Text);

        replay_Parent = (LinearLayout) partialdialogView.findViewById(R.id.replay_Parent);
        next_Parent = (LinearLayout) partialdialogView.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) partialdialogView.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        score = (TextView) partialdialogView.findViewById(R.id.score);
        score_counter = (TextView) partialdialogView.findViewById(R.id.score_counter);

        final TextView badges = (TextView) partialdialogView.findViewById(R.id.badges);

        goodjob = (TextView) partialdialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speaking here flushes any unfinished question speech, because speakOut always uses
        // QUEUE_FLUSH.
        speakOut("Good Job");


        goodjob.setTypeface(typeface);

        brainskillBadgesParent = (LinearLayout) partialdialogView.findViewById(R.id.BadgesParent);


        brainskillBadges1 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_12);

        // Runs after all twelve badge fields have been rebound to this dialog's views. For
        // example, a total of 130 falls in the 100..150 branch and shows badges 1 and 2.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");

        // Shows a fixed "20", independent of the 10 points just added.
        score_counter.setText("20");

        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        partialdialogBuilder.setView(partialdialogView);
        final AlertDialog alert = partialdialogBuilder.create();
        // recreate() rebuilds the activity, which gives a fresh question and resets per-instance
        // fields such as cou.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is read again at click time, and it already includes the 10 added when
                // this dialog opened.
                int score = scoreManager.getMathSkillsScore();
                int rewardscore = sharedPreferencesManegar.getRewardCount();
                // Exact multiples of 50 from 50 to 600 mean a badge was just earned. A total of
                // 140 plus this win's 10 gives 150 and opens showBadges, while 160 skips it.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every remaining branch ends in jumpToNextLevel, which finishes this activity
                    // itself. The reward count and the remainder above 600 only choose which
                    // branch runs; for example, 620 gives remain 20, 20 % 20 == 0, and takes the
                    // first one.
                    if (rewardscore < 12) {

                        if (score > 600) {
                            int remain = score - 600;
                            if (remain % 20 == 0) {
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
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // jumpToMenu finishes the activity and starts the dashboard before the dialog is
                // dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Reached from the winner dialog's Next only when the total is an exact multiple of 50 from 50
     * to 600. It re-reads the total, lights that many badges and speaks the matching count.
     */
    private void showBadges() {


        AlertDialog.Builder partialdialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater partialadb = LayoutInflater.from(this);
        View partialdialogView = partialadb.inflate(R.layout.badges, null);
        final TextView next_Text, menu_Text, goodjob;
        LinearLayout next_Parent, menu_Parent;


        next_Text = (TextView) partialdialogView.findViewById(R.id.next_Text);
        menu_Text = (TextView) partialdialogView.findViewById(R.id.menu_Text);


        next_Parent = (LinearLayout) partialdialogView.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) partialdialogView.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        final TextView badges = (TextView) partialdialogView.findViewById(R.id.badge);

        goodjob = (TextView) partialdialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");


        goodjob.setTypeface(typeface);

        RelativeLayout brainskillBrain = (RelativeLayout) partialdialogView.findViewById(R.id.BadgesParent);


        brainskillBadges1 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) partialdialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        // With a total in 50..600, the under-50 branch of showBrainSkillSuperBadges is not taken
        // here. That branch is the only one that touches brainskillBadgesParent, which this layout
        // does not rebind.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badges.setText("Badges");

        // Each exact total gets a title and a spoken badge count equal to total / 50; for example,
        // 250 gives "Brilliant!" and 5 badges. Any other total falls back to "Good Job".
        int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }

        badges.setTypeface(typeface);

        partialdialogBuilder.setView(partialdialogView);
        final AlertDialog alert = partialdialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // sco was captured when the dialog was built. At 600 or below the reward-video
                // prompt follows, and above 600 the next level starts directly.
                if (sco <= 600) {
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
     * Builds a non-cancelable super-badge dialog with a fixed image and spoken message. Next
     * starts the third level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {


        AlertDialog.Builder partialdialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater partialadb = LayoutInflater.from(this);
        View partialdialogView = partialadb.inflate(R.layout.custompopup, null);
        final TextView next_Text, menu_Text, score, goodjob;
        ImageView reactionEmoji;
        LinearLayout next_Parent, menu_Parent;


        next_Text = (TextView) partialdialogView.findViewById(R.id.next_Text);
        menu_Text = (TextView) partialdialogView.findViewById(R.id.menu_Text);

        reactionEmoji = (ImageView) partialdialogView.findViewById(R.id.reaction_emoji);

        next_Parent = (LinearLayout) partialdialogView.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) partialdialogView.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        score = (TextView) partialdialogView.findViewById(R.id.superbadge);

        goodjob = (TextView) partialdialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        // The title is set before speaking, so the text and the speech describe the same badge
        // even if speech is delayed.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        score.setText("Super Badge");

        score.setTypeface(typeface);


        partialdialogBuilder.setView(partialdialogView);
        final AlertDialog alert = partialdialogBuilder.create();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();


        ScoreManager scoreManager = new ScoreManager(PlayDirectionsSecondLevel.this);
        scoreManager.getMathSkillsScore();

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
     * Speaks how far the player is from the super badge. For a total s in 50..600 the message
     * gives 600 - s more points and (600 - s) / 50 + 1 videos: 50 gives 550 points and 12 videos,
     * and 600 gives only 1 video. Any other total speaks nothing.
     */
    private void showRewardVideos() {


        AlertDialog.Builder partialdialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater partialadb = LayoutInflater.from(this);
        View partialdialogView = partialadb.inflate(R.layout.rewardsvideosok, null);
        final TextView next_Text;
        LinearLayout next_Parent;


        next_Text = (TextView) partialdialogView.findViewById(R.id.next_Text);
        next_Parent = (LinearLayout) partialdialogView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);

        partialdialogBuilder.setView(partialdialogView);
        final AlertDialog alert = partialdialogBuilder.create();


        ScoreManager scoreManager = new ScoreManager(PlayDirectionsSecondLevel.this);
        int score = scoreManager.getMathSkillsScore();
        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }

        else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reminder before the next
                // level opens.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Shows and speaks the internet string from resources. Its Ok also flushes speech and moves on
     * to the third level, and the dialog cannot be cancelled otherwise.
     */
    private void showinternetPopup() {


        AlertDialog.Builder logoutdialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater logoutadb = LayoutInflater.from(this);
        View logoutdialogView = logoutadb.inflate(R.layout.internetpopup, null);

        final TextView ok, internet;
        LinearLayout next_Parent;
        ok = (TextView) logoutdialogView.findViewById(R.id.next_activity);
        internet = (TextView) logoutdialogView.findViewById(R.id.internet);
        next_Parent = (LinearLayout) logoutdialogView.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(typeface);
        internet.setTypeface(typeface);
        logoutdialogBuilder.setView(logoutdialogView);
        final AlertDialog alert = logoutdialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }




    /**
     * Makes the first min(score / 50, 12) badges visible; for example, 170 shows 3 and 740 shows
     * 12. Under 50 it hides the whole badge row instead. It only ever sets VISIBLE, so the badge
     * fields should point into a freshly inflated dialog.
     */
    private void showBrainSkillSuperBadges(int score) {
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
        } else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (score >= 500 && score < 550) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
            brainskillBadges10.setVisibility(View.VISIBLE);
        } else if (score >= 550 && score < 600) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
            brainskillBadges10.setVisibility(View.VISIBLE);
            brainskillBadges11.setVisibility(View.VISIBLE);
        } else if (score >= 600) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
            brainskillBadges10.setVisibility(View.VISIBLE);
            brainskillBadges11.setVisibility(View.VISIBLE);
            brainskillBadges12.setVisibility(View.VISIBLE);
        }

    }

    // this method jump to menu when you click to menu option

    private void jumpToMenu() {
        // finish() only schedules destruction, so the intent below is still started from this
        // activity.
        finish();
        Intent nextIntent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard instance forward and removes the activities above
        // it; NEW_TASK is added alongside it.
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(nextIntent);
    }

    /**
     * Records the loss and shows a non-cancelable dialog. Unlike the win path, it adds nothing to
     * ScoreManager, and its two exits either recreate this level or go to the menu.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder partialdialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater partialadb = LayoutInflater.from(this);
        View partialdialogView = partialadb.inflate(R.layout.looser_layout, null);
        final TextView replay_Text, menu_Text, score, score_counter, tryagin, badges;
        LinearLayout replay_Parent, menu_Parent;

        replay_Text = (TextView) partialdialogView.findViewById(R.id.replay_Text);
        menu_Text = (TextView) partialdialogView.findViewById(R.id.menu_Text);

        replay_Parent = (LinearLayout) partialdialogView.findViewById(R.id.replay_Parent);
        menu_Parent = (LinearLayout) partialdialogView.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);

        score = (TextView) partialdialogView.findViewById(R.id.score);
        score_counter = (TextView) partialdialogView.findViewById(R.id.score_counter);
        badges = (TextView) partialdialogView.findViewById(R.id.badges);
        tryagin = (TextView) partialdialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Speaking flushes any unfinished question speech, because speakOut uses QUEUE_FLUSH.
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        score.setText("Score");

        // A fixed "10" is shown, not read from any stored total.
        score_counter.setText("10");

        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        menu_Text.setTypeface(typeface);

        partialdialogBuilder.setView(partialdialogView);
        final AlertDialog alert = partialdialogBuilder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() starts a fresh round with new random positions and a new answer, and
                // resets cou to 0 in the new instance.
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

    // this method jumps to the third level

    private void jumpToNextLevel() {

        // Starts the third level and then finishes this one, so backing out of the third level
        // does not return to this round.
        Intent i = new Intent(this, PlayDirectionsThirdLevel.class);
        startActivity(i);
        finish();

    }

    void firebase_Analytics(int played, String level) {

        Bundle params = new Bundle();
    }

    // this method display contains the badges to show in correct answer  at correct position

    private void showBrainSkillBadges(int score) {
        // Uses the same 50-point steps as showBrainSkillSuperBadges but is capped at seven badges:
        // any score of 350 or more, such as 600, shows badges 1 to 7. Under 50 it hides the badge
        // row instead.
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

    // reads the current connectivity state

    private void checkConnection() {
        // ConnectivityReceiver.isConnected reports the current state once; later changes arrive
        // through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener registered with Sample in onResume. Only the field is
        // updated; no dialog is shown here.
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        // Below API 23 neither branch runs, so no receiver is registered here. On N and above both
        // conditions hold, and registerReceiver is called once in each block with its own filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
