/*
 * Runs one round of a picture quiz: a random sport name is spoken, and the child taps the matching
 * image among four shown. onCreate binds the views, starts text-to-speech and calls
 * initRandomQuestion. That method fills the four slots, sets each slot's click handler, and each
 * handler decides what the submit button will do. Submit then opens a win or loss dialog. The win
 * dialog updates ScoreManager totals and can chain into badge, super-badge or reward-video
 * dialogs, each ending in finish(), a restart or a jump to the dashboard. Tapping a slot only
 * marks it; the answer is judged when submit is pressed.
 */
package com.mimezo.learning.Sports;

import android.annotation.SuppressLint;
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
 * The text-to-speech engine reports back through onInit, because the activity passes itself as the
 * listener when it creates the engine.
 */
public class PlaySportsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {


    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected = false;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ImageView secondimageView;
    ImageView firstimageView;
    ImageView fourthimageView;
    TextView scoreCounter, timeCounter, pause, score, submit;
    ImageView pause_button, replay_button;
    TextView textView, text_replay;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;
    ProgressDialog progressDialog;
    ImageView thirdimageView;
    SharedPreferencesManegar sharedPreferencesManegar;
    String PlaySportsThirdLevel_2;

    /**
     * Sets up a full-screen window, binds the quiz views, fills the imageViews slot array, creates
     * the speech engine and starts the first question. Later steps rely on this order:
     * initRandomQuestion indexes imageViews and calls speakOut, so the array and tts must exist
     * before it runs.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView below, or the window throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null under a theme without an action bar, so the
            // exception is caught rather than allowed to stop onCreate.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        firebase_Analytics(1, PlaySportsThirdLevel_2);
        // Lets the hardware volume keys adjust the media stream rather than the ringer while this
        // screen is showing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);


        /**
         *
         *---------------------------------------<< ------------::------------ >>------------------------------------
         *
         *   Initialize all ids of xml files
         *
         *----------------------------------------<< ------------::------------ >>-----------------------------------
         */

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // Slot order here is the order initRandomQuestion shuffles, so this must be filled before
        // initRandomQuestion runs on the last line of onCreate.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);

        new BackgroundMusicHelper(this).stopBackgroundMusic();
        //setup custom font type
        Typeface customFont =
                Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(customFont);

        //initialize submit button
        submit = findViewById(R.id.submit);
        submit.setTypeface(customFont);
        //initialize timer/pause portion
        initTimerPortion();

        //initialize replay button
        replay_button = findViewById(R.id.replay_button);

        // The engine initializes asynchronously and calls onInit when ready; the first question is
        // only spoken after the 3000 ms delay set in initRandomQuestion.
        tts = new TextToSpeech(this, this);

        // set replay button onClickListener
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current question only when there is text to say, so a tap before the
                // delayed runnable has set the question says nothing.
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });
        initRandomQuestion();
    }

    /**
     * Runs each time the activity returns to the foreground, so background music started on
     * another screen is stopped again while the quiz is visible.
     */
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Prefix joined with a sport name to form the spoken and displayed question, e.g. "Which one
     * shows Golf".
     */
    String question = "Which one shows ";
    /**
     * Per-instance count of wrong submissions, added to the stored count; recreate() builds a new
     * instance, so it starts again at 0.
     */
    int cou = 0;

   /**
    * Parallel to playendangeredImages: entry i names the sport whose picture sits at index i, and
    * both arrays hold 31 entries. Adding, removing or reordering one without the other makes
    * questions show the wrong picture.
    */
   String QuestionKey[] = {"Archery", "Baseball", "Basketball", "Bowling", "Boxing", "Cricket", "Cycling", "Equestrian",
            "Fencing", "Field Hockey", "Formula 1", "Golf", "Gymnastics", "Handball", "Hurling",
            "Ice Hockey", "Ice Skating", "Kurling", "Lacrosse", "Rugby", "Sailing", "Shooting",
            "Skiing", "Soccer", "Table Tennis", "Tennis", "Track and Field", "Volleyball",
            "Water-Polo", "Weightlifting", "Wrestling"};



    /**
     * Drawable ids in the same order as QuestionKey; the answer index picks from both, and
     * distractors are also drawn from this array.
     */
    int[] playendangeredImages = new int[]{
            R.drawable.archery, R.drawable.baseball, R.drawable.basketball, R.drawable.bowling, R.drawable.boxing,
            R.drawable.crickets, R.drawable.cycling, R.drawable.equestrian, R.drawable.fencing, R.drawable.field_hockey,
            R.drawable.formula, R.drawable.golf, R.drawable.gymnastics, R.drawable.handball, R.drawable.hurling,
            R.drawable.ice_hockey, R.drawable.ice_skating, R.drawable.kurling, R.drawable.lacrosse, R.drawable.rugby,
            R.drawable.sailing, R.drawable.shooting, R.drawable.skiing, R.drawable.soccer, R.drawable.table_tennis,
            R.drawable.tennis, R.drawable.track_and_field, R.drawable.volleyball, R.drawable.water_olo,
            R.drawable.weightlifting, R.drawable.wrestling
    };

    /**
     * The four answer slots, filled in onCreate in first to fourth order.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    /**
     * Set to true when the win or loss dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    // initialize Random Question
    private void initRandomQuestion() {
        // The same Random also draws the distractor indices further down.
        final Random random = new Random();
        // nextInt(31) yields 0..30, a valid index into both parallel arrays.
        final int indexvalue = random.nextInt(QuestionKey.length);


        final String str = QuestionKey[indexvalue];
        final String animalname = str;

        final String question_1 = question + animalname;

        // Posts to the UI thread after 3000 ms, so the question appears and is spoken after a
        // pause. The image click handlers below are attached at once, so a child can tap during
        // that pause.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(question_1);
                speakOut(question_1);
                // If a tick is already showing because a slot was tapped during the delay, submit
                // is revealed now. Otherwise its visibility is left as the layout sets it.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // pick four distinct positions (0..3) for the image views
        final Random random1 = new Random();
        int indexRep1;
        int indexRep2;
        int indexRep3;
        int indexRep4;
        // Rejection sampling for a permutation of the four slots: redraw all four until no two
        // match. Only 24 of the 256 possible draws qualify (about 9.4%), so the loop runs about
        // 10.7 times on average.
        do {
            indexRep1 = random1.nextInt(imageViews.length);
            indexRep2 = random1.nextInt(imageViews.length);
            indexRep3 = random1.nextInt(imageViews.length);
            indexRep4 = random1.nextInt(imageViews.length);
        } while (indexRep1 == indexRep2 || indexRep1 == indexRep3 || indexRep1 == indexRep4 ||
                indexRep2 == indexRep3 || indexRep2 == indexRep4 || indexRep4 == indexRep3);
        // img1 always receives the correct picture, but its screen position is random because
        // indexRep1 can be any slot.
        final ImageView img1 = imageViews[indexRep1];
        final ImageView img2 = imageViews[indexRep2];
        final ImageView img3 = imageViews[indexRep3];
        final ImageView img4 = imageViews[indexRep4];

        img1.setImageResource(playendangeredImages[indexvalue]);
        // The tag is how the click handlers tell the right answer from a distractor; the picture
        // itself is never inspected.
        img1.setTag("correct");


        // pick three distinct wrong images, all different from the correct one
        int distractor1;
        int distractor2;
        int distractor3;
        // Draws three different wrong pictures, none equal to the answer. With 31 images a draw
        // succeeds with probability 30·29·28 / 31³ = 24360 / 29791, about 82%, so usually one or
        // two passes.
        do {
            distractor1 = random.nextInt(playendangeredImages.length);
            distractor2 = random.nextInt(playendangeredImages.length);
            distractor3 = random.nextInt(playendangeredImages.length);
        } while (indexvalue == distractor1 || indexvalue == distractor2 || indexvalue == distractor3 || distractor1 == distractor2 ||
                distractor1 == distractor3 || distractor2 == distractor3);

        img2.setImageResource(playendangeredImages[distractor1]);

        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[distractor2]);


        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[distractor3]);


        img4.setTag("incorrect");

        // Handler for the slot holding the right picture. The if-chain maps the tapped slot to the
        // tick overlay over it: first→gifImageView, second→gifImageView1, third→gifImageView2,
        // fourth→gifImageView3. The other three overlays are hidden, so at most one tick shows at
        // a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Compares by reference. It matches because setTag received the same string
                // literal, and Java interns identical literals, so the tag must keep being set
                // from a literal for this test to work.
                if (img1.getTag() == "correct") {
                    // Replaces whatever listener submit had. The last slot tapped before pressing
                    // submit decides the result, so a child can change their choice freely until
                    // then.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                           // A correct answer resets the stored wrong-answer count to 0 after the
                           // win dialog is built.
                           sharedPreferencesManegar.updateCount(0);
                         }
                    });

                }
                // Keeps submit hidden while the question text view is gone, even though a slot was
                // tapped.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });


        // Same overlay mapping as the first handler. Because this slot is tagged "incorrect",
        // submit is rebound to the loss path.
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
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is incremented before it is added. Example: a stored count of 2
                            // and a fresh instance with cou 0 gives cou 1 and stores 3.
                            cou++;
                            int ab = sharedPreferencesManegar.getCount() + cou;
                            sharedPreferencesManegar.updateCount(ab);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });


        // Third slot: identical overlay handling and loss binding to the second slot's handler.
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
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            int ab = sharedPreferencesManegar.getCount() + cou;
                            // Stores the previous persisted count plus this instance's running
                            // cou, as in the second slot's handler.
                            sharedPreferencesManegar.updateCount(ab);                          }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });


        // Fourth slot: same pattern as the second and third. Each of the three distractor slots
        // gives the same loss path.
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
                // Same string-literal reference test as the correct slot, here against
                // "incorrect".
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            int ab = sharedPreferencesManegar.getCount() + cou;
                            sharedPreferencesManegar.updateCount(ab);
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
     * Every prompt in this screen goes through here. QUEUE_FLUSH cuts off anything still being
     * spoken, so a later call replaces an earlier one. For example, "Good Job" in showBadges is
     * cut off by the milestone message that follows it.
     */
    private void speakOut(String text) {
        // 0.60 is below the normal rate of 1.0, so speech is slower.
        tts.setSpeechRate(0.60f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS when activity is destroyed
        if (tts != null) {
            // stop() ends current speech and shutdown() releases the engine. After this, tts must
            // not be used, which is why this runs before super.onDestroy.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called by the engine once it has finished starting. A failed start or a missing US English
     * voice is only logged, so later speakOut calls may produce no sound.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code rather than throwing, so the result is checked
            // against the missing-data and not-supported values.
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
     * Binds the top bar (pause control and score labels), gives them the bundled font and makes
     * the pause icon open the pause dialog.
     */
    @SuppressLint("SetTextI18n")
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface customFont =
                Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // The score counter gets fixed text; nothing in this activity changes it afterwards.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(customFont);
        scoreCounter.setTypeface(customFont);
        score.setTypeface(customFont);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();

            }
        });
    }

    /**
     * this function is used to handle click on pause
     */
    @SuppressLint("SetTextI18n")
    private void initPauseClick() {
        // Builds the pause menu from a custom layout. Each of its four labels dismisses the dialog
        // before acting, so no dialog outlives a navigation.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                PlaySportsThirdLevel.this);
        final View view = LayoutInflater.from(this).inflate(
                R.layout.pause_dialog_custom_layout, null);

        TextView resume_text = view.findViewById(R.id.resume);
        TextView retart_text = view.findViewById(R.id.restart);
        TextView menu_text = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);

        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause_text = view.findViewById(R.id.pause);
        pause_text.setText("Pause");
        pause_text.setTypeface(customFont);
        resume_text.setText("Resume");
        retart_text.setText("Restart");
        menu_text.setText("Menu");
        how_to_play.setText("How to Play");
        resume_text.setTypeface(customFont);
        retart_text.setTypeface(customFont);
        menu_text.setTypeface(customFont);
        how_to_play.setTypeface(customFont);
        alertDialog.setView(view);
        // The listeners below need the created dialog to dismiss it, so the dialog is created
        // before they are attached.
        final AlertDialog alert = alertDialog.create();

        resume_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        retart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Restart finishes this screen and opens the Sports activity, rather than
                // recreating this level.
                finish();
                Intent intent = new Intent(PlaySportsThirdLevel.this, Sports.class);
                startActivity(intent);
            }
        });

        menu_text.setOnClickListener(new View.OnClickListener() {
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
                // The help dialog opens only after the pause dialog is dismissed, so the two never
                // stack.
                showHowToPlay();

            }
        });
        // Not cancelable: back or an outside tap cannot close the pause menu, only one of its four
        // options can.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * This function is used to show How to Play
     */
    @SuppressLint("SetTextI18n")
    private void showHowToPlay() {
        // Unlike the other dialogs here, this one keeps the default cancelable setting, so back or
        // an outside tap also closes it.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                PlaySportsThirdLevel.this);
        final View view = LayoutInflater.from(this).inflate(
                R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_text = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content_text = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_text = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content_text = view.findViewById(R.id.why_to_play_content);
        // All help text comes from string resources, so wording changes go in resources, not here.
        how_to_play_text.setText(getString(R.string.how_to_play));
        how_to_play_content_text.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_text.setText(getString(R.string.why_to_play));
        why_to_play_content_text.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_text.setTypeface(customFont);
        how_to_play_content_text.setTypeface(customFont);
        why_to_play_text.setTypeface(customFont);
        why_to_play_content_text.setTypeface(customFont);
        alertDialog.setView(view);
        TextView ok_text = view.findViewById(R.id.ok);
        ok_text.setText("Ok");
        ok_text.setTypeface(customFont);
        final AlertDialog alert = alertDialog.create();
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * This function is used to  show
     * Good Result dialog
     */
    @SuppressLint("SetTextI18n")
    private void showWinnerResult() {
        // Awards 10 points to both the overall knowledge score and the sports score only while the
        // level-cleared flag is false, then sets the flag. Replaying a cleared level therefore
        // opens the same dialog without adding points. The Next branch reads the score after any
        // award, so clearing this level at 40 makes 50 and leads to showBadges.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);

        // The getter for the sports score is the method named setKnowledgeSkillsSports; its return
        // value plus 10 is passed to the update call.
        if (!scoreManager.isSportsLevelThirdClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            scoreManager.updateKnowledgeSkillsSports(scoreManager.setKnowledgeSkillsSports() + 10);
            scoreManager.setSportsLevelThirdClear(true);
        }
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                PlaySportsThirdLevel.this);
        final View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(customFont);
        next_text.setTypeface(customFont);
        menu_text.setTypeface(customFont);
        TextView score_text = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges_text = view.findViewById(R.id.badges);
        TextView good_job_text = view.findViewById(R.id.goodjob);
        good_job_text.setText("Good Job");
        speakOut("Good Job");
        good_job_text.setTypeface(customFont);
        // Badge fields are reassigned to this dialog's views before showBrainSkillBadges runs,
        // because that method acts on whatever views the fields hold at call time.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        score_text.setText("Score");
        // Fixed display value, not derived from the stored score.
        score_counter.setText("30");
        badges_text.setText("Badges");
        score_text.setTypeface(customFont);
        score_counter.setTypeface(customFont);
        badges_text.setTypeface(customFont);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        replayParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which gives a new random question and resets
                // cou.
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Routes by the current total. Exactly 50, 100, 150, 200, 250 or 300 opens the badge
        // dialog, and exactly 180 opens the super-badge dialog. Any other value ends in
        // jumpToNextLevel. Only exact values trigger a badge, so a total that steps past a
        // milestone shows none.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getKnowledgeSkillScore();
                int videcount = sharedPreferencesManegar.getRewardCount();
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

                } else if (videcount <= 3) {
                    if (score > 150) {
                        if ((score - 150) % 20 == 0) {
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

        // Menu leaves through jumpToMenu, which finishes this activity, then closes the dialog.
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
     * This function is used to
     * show badges
     */
    @SuppressLint("SetTextI18n")
    private void showBadges() {
        // Shown only from the win dialog at a milestone of 50 or more, so showBrainSkillBadges
        // here never takes its under-50 branch. That branch uses brainskillBadgesParent, which
        // this method does not reassign.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                PlaySportsThirdLevel.this);
        final View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView nex_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        nex_text.setText("Next");
        menu_text.setText("Menu");
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge_text = view.findViewById(R.id.badge);
        TextView good_job_text = view.findViewById(R.id.goodjob);
        good_job_text.setText("Good Job");
        speakOut("Good Job");
        good_job_text.setTypeface(customFont);
        RelativeLayout BadgesParent = view.findViewById(R.id.BadgesParent);
        // Points the shared badge fields at this dialog's badge views so the call below lights up
        // the right ones.
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        badge_text.setText("Badges");
        int sco = scoreManager.getKnowledgeSkillScore();
        // The message names the badge count for each milestone: 50 is 1 badge, 100 is 2, and so on
        // up to 300 for 6. Any other score falls back to "Good Job!".
        if (sco == 50) {
            good_job_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            good_job_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            good_job_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            good_job_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            good_job_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            good_job_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            good_job_text.setText("Good Job!");
            speakOut("Good Job");
        }
        badge_text.setTypeface(customFont);
        nex_text.setTypeface(customFont);
        menu_text.setTypeface(customFont);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 150 or less the child is sent to the reward-video prompt first. From 200 up,
                // the next level follows directly.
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
     * Shown only when the total is exactly 180. It offers Next, which finishes the activity, or
     * Menu.
     */
    @SuppressLint("SetTextI18n")
    private void showSuperBadges() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                PlaySportsThirdLevel.this);
        final View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        ImageView smileAnim = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge_text = view.findViewById(R.id.superbadge);
        TextView good_job_text = view.findViewById(R.id.goodjob);
        good_job_text.setTypeface(customFont);
        // The super-badge picture is set in code rather than in the layout.
        smileAnim.setImageResource(R.drawable.superbadgeknowledge);
        good_job_text.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
        superbadge_text.setText("Super Badge");
        superbadge_text.setTypeface(customFont);
        next_text.setTypeface(customFont);
        menu_text.setTypeface(customFont);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getKnowledgeSkillScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the child is from the super badge. At 50 the prompt is 100 more points and 3
     * videos, at 100 it is 50 more and 2, and at 150 only 1 video. Any other score gets no speech.
     * Ok then leaves the level.
     */
    @SuppressLint("SetTextI18n")
    private void showRewardVideos() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                PlaySportsThirdLevel.this);
        final View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(customFont);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getKnowledgeSkillScore();
        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off a prompt still playing, so it
                // does not continue after the screen closes.
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * finish() runs first so this quiz is not left on the back stack beneath the dashboard.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySportsThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //IF ANY ACTIVITY IS PRESENT, CLOSES IT
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //STARTS A NEW TASK FOR ACTIVITY
        startActivity(intent);
    }

    /**
     * This function is used to
     * show Sad Result dialog
     */
    @SuppressLint("SetTextI18n")
    private void showLooserResult() {
        // Builds the loss dialog. Replay recreates the activity with a new question, and Menu goes
        // to the dashboard. The dialog is not cancelable, so one of these two must be chosen.
        alreadyLoss = true;
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                PlaySportsThirdLevel.this);
        final View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_text.setText("Menu");
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(customFont);
        menu_text.setTypeface(customFont);
        TextView score_text = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges_text = view.findViewById(R.id.badges);
        TextView tryagin_text = view.findViewById(R.id.tryagin);
        tryagin_text.setText("Try Again!");
        speakOut("Try Again!");
        tryagin_text.setTypeface(customFont);
        score_text.setText("Score");
        // Fixed display value, independent of any stored score.
        score_counter.setText("20");
        badges_text.setText("Badges");
        score_text.setTypeface(customFont);
        score_counter.setTypeface(customFont);
        badges_text.setTypeface(customFont);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
     * Only finishes this activity, so the user returns to whatever screen lies beneath it on the
     * back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int i, String content) {
        Bundle bundle = new Bundle();
    }

    /**
     * Shows one more badge for each full 50 points, up to seven. Example: 170 falls in 150–199 and
     * shows badges 1–3; 350 or more shows all seven. It only sets views visible and never hides
     * lit badges, so badges above the band keep whatever visibility the layout gives them. Below
     * 50 the whole badge row is made invisible instead.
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
