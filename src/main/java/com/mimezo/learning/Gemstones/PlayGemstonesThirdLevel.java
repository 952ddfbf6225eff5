/*
 * Runs one round of a picture quiz. A gemstone name is drawn at random, its picture goes on one of
 * four tiles, and three other gemstone pictures fill the rest; after three seconds the question is
 * shown and spoken by text-to-speech. Tapping a tile marks it with a tick overlay and rebinds the
 * submit button, so the last tile tapped decides whether submit opens the win dialog or the lose
 * dialog. A win awards points once per level clear through ScoreManager, then leads to badge,
 * super badge or reward-video dialogs chosen from the stored knowledge skill score; these end by
 * recreating the activity, finishing it or opening the dashboard. The speech engine is created in
 * onCreate, configured in onInit and shut down in onDestroy.
 */
package com.mimezo.learning.Gemstones;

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
 * The activity is also the TextToSpeech init listener, so constructing the engine with (this,
 * this) makes the engine call back onInit on this instance once it is ready.
 */
public class PlayGemstonesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    // initiliaze all variables
    TextView timeCounter, scoreCounter, score, pause, submit;
    ImageView pause_button, replay_button;
    /**
     * Created in onCreate, set to US English in onInit, and stopped and shut down in onDestroy.
     * Every spoken prompt in this class goes through speakOut, which uses this field.
     */
    private TextToSpeech tts;
    String screenName;
    /**
     * Number of wrong submissions made in this activity instance. Each wrong submit increments it
     * and then adds the new value to the stored count, so the stored count grows by 1, then 2,
     * then 3: starting from 0 it becomes 1, then 3, then 6. A correct submit sets the stored count
     * back to 0. recreate() builds a new instance, so this counter restarts at 0 on replay.
     */
    int cou = 0;
    /**
     * The drawn gemstone name is appended directly to this prefix, giving text such as "Which one
     * shows Ruby" for display and speech.
     */
    String question = "Which one shows ";
    ProgressDialog progressDialog;
    /**
     * Parallel to playendangeredImages: index i in both arrays names and pictures the same
     * gemstone, and each array holds 23 entries. initRandomQuestion uses one index into both
     * arrays, so any entry added, removed or reordered here must change in the other array at the
     * same position.
     */
    String[] QuestionKey = {
            "Amber", "Amethyst", "Apatite", "Citrine", "Diamond",
            "Emerald", "Fluorite", "Garnet", "Jade", "Labradorite",
            "Larimar", "Malachite", "Moonstone", "Opal", "pearl",
            "Peridot", "Red Coral", "Ruby", "Sapphire", "Tanzanite",
            "Tiger's Eye", "Topaz", "Turquoise"
    };
    /**
     * Picture for each QuestionKey entry at the same index. The answer tile uses the drawn index,
     * and distractors are drawn from the remaining indices of this array.
     */
    int[] playendangeredImages = {

            R.drawable.amber,
            R.drawable.amethyst,
            R.drawable.apatite,
            R.drawable.citrine,
            R.drawable.diamond,
            R.drawable.emerald,
            R.drawable.fluorite,
            R.drawable.garnet,
            R.drawable.jade,
            R.drawable.labradorite,
            R.drawable.larimar,
            R.drawable.malachite,
            R.drawable.moonstone,
            R.drawable.opal,
            R.drawable.pearl,
            R.drawable.peridot,
            R.drawable.red_coral,
            R.drawable.ruby,
            R.drawable.sapphire,
            R.drawable.tanzanite,
            R.drawable.tiger_eye,
            R.drawable.topaz,
            R.drawable.turquoise
    };

    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;

    TextView textView;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Holds the four tiles in screen order so that a shuffled index 0 to 3 selects a tile.
     * onCreate fills it before initRandomQuestion reads it.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    Handler handler;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Set to true when the win dialog opens; alreadyLoss below is set when the lose dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Reassigned from whichever result or badge dialog is being built, immediately before
     * showBrainSkillBadges reads them. They therefore always refer to the most recently inflated
     * dialog.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    TextView text_replay;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds content; Android
        // throws if it is requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. Catching the
        // exception lets onCreate continue in that case.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        firebase_Analytics(1, screenName);
        // The hardware volume keys then control the music stream, which text-to-speech plays on by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The four tick overlays pair with the tiles by position: GifImageView with the first
        // tile, GifImageView1 with the second, GifImageView2 with the third and GifImageView3 with
        // the fourth. The click handlers in initRandomQuestion rely on this pairing.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // Stops the app's background music while this level runs so the spoken prompts are heard.
        // onResume repeats this each time the screen returns to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = findViewById(R.id.submit);
        if (submit != null) {
            submit.setTypeface(typeface);
        }
        // Binds the pause button and the header labels. It must run before the pause button can be
        // used.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Engine start-up is asynchronous. The language is applied only when onInit runs later.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks the current question again on demand. Nothing is spoken while the text
                // view is empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        //call method it will generte randon quention in quension text view and will set image with its tag
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is created here as well, so music started by another screen is stopped
        // again when the user comes back.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Draws one gemstone index for both the question and the correct picture, shuffles the four
     * tiles into a random order, fills three tiles with distinct wrong pictures, and attaches a
     * click listener to every tile. The correct answer is identified by the "correct" tag, not by
     * position.
     */
    private void initRandomQuestion() {
        // generate quetion text from string array
        Random rand = new Random();

        //***********generate unique Integers**********//
        int select_rendom = rand.nextInt(QuestionKey.length);
        String Question = QuestionKey[(select_rendom)];

        // *************Generate Dynamic Question**********/
        final String finalSaq = question + Question;
        // After 3000 ms, the replay button, the question text and the speech appear. The tiles are
        // clickable immediately, because their listeners are attached below without delay. Submit
        // is made visible here only if some tick overlay is already showing, that is, only if a
        // tile was tapped during the delay.
        textView.postDelayed(new Runnable() {

            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(finalSaq);
                speakOut(finalSaq);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        //  ***************select random image*************//
        Random random = new Random();
        int imageIndxq1;
        int imageIndxq2;
        int imageIndxq3;
        int imageIndxq4;
        // Rejection sampling for a random ordering of the four tiles: all four values are redrawn
        // until they are pairwise distinct. Only 24 of the 256 possible draws pass, so about 10.7
        // rounds are needed on average. A result such as (2,0,3,1) puts the correct picture on the
        // third tile.
        do {
            imageIndxq1 = random.nextInt(imageViews.length);
            imageIndxq2 = random.nextInt(imageViews.length);
            imageIndxq3 = random.nextInt(imageViews.length);
            imageIndxq4 = random.nextInt(imageViews.length);

            // Ensure unique index
        } while (imageIndxq1 == imageIndxq2 || imageIndxq1 == imageIndxq3 || imageIndxq1 == imageIndxq4 || imageIndxq2 == imageIndxq3 || imageIndxq2 == imageIndxq4 || imageIndxq4 == imageIndxq3);

        //***********set random image*************//
        ImageView img1 = imageViews[imageIndxq1];
        ImageView img2 = imageViews[imageIndxq2];
        ImageView img3 = imageViews[imageIndxq3];
        ImageView img4 = imageViews[imageIndxq4];

        img1.setImageResource(playendangeredImages[select_rendom]);
        // The click handlers compare these tags by reference against the same string literals.
        // Java interns identical literals, so the comparison matches the tags set here.
        img1.setTag("correct");
        int imageIndx1;
        int imageIndx2;
        int imageIndx3;
        // Draws three distinct picture indices that also differ from the answer index, redrawing
        // all three together on any clash. With 23 pictures, 22·21·20 = 9240 of the 12167 possible
        // draws pass, about 76 percent.
        do {
            imageIndx1 = rand.nextInt(playendangeredImages.length);
            imageIndx2 = rand.nextInt(playendangeredImages.length);
            imageIndx3 = rand.nextInt(playendangeredImages.length);

            // Ensure unique index
        } while (select_rendom == imageIndx1 || select_rendom == imageIndx2 || select_rendom == imageIndx3 || imageIndx1 == imageIndx2 || imageIndx1 == imageIndx3 || imageIndx2 == imageIndx3);

        img2.setImageResource(playendangeredImages[imageIndx1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[imageIndx2]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[imageIndx3]);
        img4.setTag("incorrect");


        // ************Option1 onClick Listiner************
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tile is matched to its overlay by identity, following the position pairing
                // set up in onCreate.
                if (img1.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }


                // Setting the listener replaces any earlier submit listener, so the last tile
                // tapped decides the outcome. For example, tapping a wrong tile and then the
                // correct one makes submit open the win dialog.
                if (img1.getTag() == "correct") {
                    if (submit != null) {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showWinnerResult();
                                // A correct answer resets the stored count to 0 after the win
                                // dialog is shown.
                                sharedPreferencesManegar.updateCount(0);
                            }
                        });
                    }
                }
                // Hides submit whenever the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    if (submit != null) {
                        submit.setVisibility(View.GONE);
                    }
                }
            }
        });

        // *****************Option2*****************
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // img2 is always tagged "incorrect", so this branch runs on every tap of this
                // tile.
                if (img2.getTag() == "incorrect") {
                    if (submit != null) {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLooserResult();
                                cou++;
                                // The stored count grows by the running total cou, not by 1. For
                                // example, with a stored count of 0, the first wrong submit makes
                                // it 1 and the second makes it 3.
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                            }
                        });
                    }
                }

                if (textView.getVisibility() == View.GONE) {
                    if (submit != null) {
                        submit.setVisibility(View.GONE);
                    }
                }
            }
        });

        // ********************* Option3 ***************//
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Rebinding on each tap again means a later tap on another tile replaces this lose
                // listener.
                if (img3.getTag() == "incorrect") {
                    if (submit != null) {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
                        });
                    }
                }

                if (textView.getVisibility() == View.GONE) {
                    if (submit != null) {
                        submit.setVisibility(View.GONE);
                    }
                }
            }
        });


        // *********************Option4*******************
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }


                if (img4.getTag() == "incorrect") {
                    if (submit != null) {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
                        });
                    }
                }

                if (textView.getVisibility() == View.GONE) {
                    if (submit != null) {
                        submit.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    // ********* funcation is for speaking**********
    private void speakOut(String yourText) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(yourText, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // The null check guards against tts not having been created. stop ends current speech and
        // shutdown releases the engine, after which tts must not be used.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code that is checked below. The else branch applies the
            // same locale a second time.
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
     * Sets fixed label texts in the header and routes the pause button to the pause dialog. The
     * score counter shows the constant text "10"; nothing in this class updates it.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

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
     * Builds the pause dialog from a custom layout. Because it is not cancelable, the back key and
     * outside taps do not close it, and the user has to choose resume, restart, menu or how to
     * play.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayGemstonesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume, restart, menu, how_to_play;
        resume = dialogLayout.findViewById(R.id.resume);
        restart = dialogLayout.findViewById(R.id.restart);
        menu = dialogLayout.findViewById(R.id.menu);
        how_to_play = dialogLayout.findViewById(R.id.how_to_play);

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = dialogLayout.findViewById(R.id.pause);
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

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume only closes the dialog. The quiz state, including the selected tile and
                // the submit listener, stays as it was.
                alert.dismiss();

            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this level and starts the Gemstones activity in its place.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayGemstonesThirdLevel.this, Gemstones.class);
                startActivity(intent);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The dialog is dismissed before jumpToMenu finishes the activity.
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause dialog is closed first so that only the how-to-play dialog is on
                // screen. After Ok, the user is back in the quiz, not in the pause dialog.
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources in a dialog that only Ok
     * closes. This dialog is cancelable, because setCancelable is not called here.
     */
    private void showHowToPlay() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayGemstonesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play, how_to_play_content, why_to_play, why_to_play_content;
        how_to_play = dialogLayout.findViewById(R.id.how_to_play);
        how_to_play_content = dialogLayout.findViewById(R.id.how_to_play_content);
        why_to_play = dialogLayout.findViewById(R.id.why_to_play);
        why_to_play_content = dialogLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        // apply font on the text here
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(dialogLayout);
        final AlertDialog alert;
        final TextView ok = dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Shows the win dialog with the earned badges and a "Good Job" prompt. Its Next button decides
     * which follow-up dialog or exit comes next, based on the stored knowledge skill score.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // If the level already is clear make sure we don't update the scores again!
        if (!scoreManager.isGermstonesLevelThirdClear()) {
            // update Knowledge Skills points
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            // now update partcular score
            scoreManager.updateKnowledgeSkillsGemstones(scoreManager.setKnowledgeSkillsGemstones() + 10);
            scoreManager.setGermstonesLevelThirdClear(true);
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayGemstonesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = dialogLayout.findViewById(R.id.replay_Text);
        TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = dialogLayout.findViewById(R.id.score);
        TextView score_counter = dialogLayout.findViewById(R.id.score_counter);
        TextView badges = dialogLayout.findViewById(R.id.badges);

        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // The badge fields must be taken from this dialog's layout before showBrainSkillBadges
        // runs, so that visibility changes reach the views being shown.
        brainskillBadgesParent = dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);

        // Reads the score after the award above, so a first clear that reaches 50 already shows
        // one badge.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        score.setText("Score");
        // The dialog shows the fixed text "30", not the stored score.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // recreate() rebuilds the activity. onCreate runs again, a new question is drawn
                // and cou starts at 0.
                recreate();
            }
        });

        final ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score read here is the value after any award from this win. The reward count
                // comes from SharedPreferencesManegar.
                int skillScore = scoreManager.getKnowledgeSkillScore();
                int rewardVideos = sharedPreferencesManegar.getRewardCount();
                // Exact milestones 50, 100, 150, 200, 250 and 300 open the badge dialog, and
                // exactly 180 opens the super badge dialog. Because scores in this class change in
                // steps of 10, a milestone is matched only when a clear lands on it: 140 to 150
                // shows badges, while 160 falls through to the checks below.
                if (skillScore == 50) {
                    //display badges
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 100) {
                    //display badges
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 150) {
                    //display badges
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 180) {
                    alert.dismiss();
                    //display super badge
                    showSuperBadges();
                } else if (skillScore == 200) {
                    alert.dismiss();
                    //display badges
                    showBadges();
                } else if (skillScore == 250) {
                    //display badges
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 300) {
                    //display badges
                    alert.dismiss();
                    showBadges();
                } else if (rewardVideos <= 3) {
                    if (skillScore > 150) {
                        int rem = (skillScore - 150) % 20;
                        if (rem == 0) {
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

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes the activity and opens the dashboard. The dialog is
                // dismissed afterwards.
                jumpToMenu();

                alert.dismiss();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge-milestone dialog. It sets the badge views and a spoken message for the exact
     * score, then offers Next, which leads to the reward-video prompt or the next level, and Menu.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayGemstonesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.badges, null);

        TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = dialogLayout.findViewById(R.id.badge);

        final TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);


        // This dialog's parent is kept only in a local variable. showBrainSkillBadges touches the
        // parent field only for scores below 50, and showWinnerResult calls this method only at
        // scores of 50 or more.
        RelativeLayout badgesParent = dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(this);

        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        badge.setText("Badges");

        // Declared final so the Next listener below can use the same score that chose the message.
        final int sco = scoreManager.getKnowledgeSkillScore();

        // speak for badges using this switch statement using sco vairable
        switch (sco) {
            case 50:
                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 1 Badge.");
                break;
            case 100:
                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 2 Badges.");
                break;
            case 150:
                goodjob.setText("Well done!");
                speakOut("Well done you have earned 3 Badges.");
                break;
            case 200:
                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 4 Badges.");
                break;
            case 250:
                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 5 Badges.");
                break;
            case 300:
                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 6 Badges.");
                break;
            default:
                goodjob.setText("Good Job!");
                speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        final ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At scores up to 150, the reward-video prompt comes next; higher scores go
                // straight to the next level. For example, 100 shows the prompt and 200 finishes
                // the level.
                if (sco <= 150) {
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
     * Reached from the win dialog only when the score is exactly 180. It shows the knowledge super
     * badge picture and a spoken message, and both of its buttons leave the level.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayGemstonesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = dialogLayout.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = dialogLayout.findViewById(R.id.superbadge);

        final TextView goodjob = dialogLayout.findViewById(R.id.goodjob);


        goodjob.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgeknowledge);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
        superbadge.setText("Super Badge");


        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        final ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getKnowledgeSkillScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // jumpToNextLevel finishes the activity after the dialog is closed.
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
     * Shows a single-button dialog. For scores 50, 100 and 150 it speaks how many points and
     * videos remain; for any other score it shows the dialog without speaking.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayGemstonesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getKnowledgeSkillScore();

        // speak for RewardVideos using this switch statement
        switch (sco) {
            case 50:
                speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");

                break;
            case 100:
                speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
                break;
            case 150:
                speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
                break;

        }

        final ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off a reward prompt that is still
                // playing before the activity finishes.
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Finishes this level, then starts the dashboard. CLEAR_TOP closes activities above an
     * existing dashboard instance in the task, so the user lands on that instance instead of a
     * stacked copy.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the lose dialog with a spoken "Try Again!". The stored count is updated by the submit
     * listener that calls this method, not here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayGemstonesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = dialogLayout.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = dialogLayout.findViewById(R.id.score);
        TextView score_counter = dialogLayout.findViewById(R.id.score_counter);
        TextView badges = dialogLayout.findViewById(R.id.badges);

        TextView tryagin = dialogLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        score.setText("Score");
        // The dialog shows the fixed text "20", not a computed score.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity through recreate(), so a fresh question and tile
                // order are drawn.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The dialog is closed before jumpToMenu finishes the activity.
                jumpToMenu();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Only finishes the activity, which returns the user to whatever activity sits below it in the
     * back stack.
     */
    private void jumpToNextLevel() {
        finish();


    }

    void firebase_Analytics(int eventName, String screenName) {
        Bundle bundle = new Bundle();
    }

    //show badges by score
    private void showBrainSkillBadges(int score) {
        // Below 50, the whole badge container is made INVISIBLE, which keeps its space in the
        // dialog layout.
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
