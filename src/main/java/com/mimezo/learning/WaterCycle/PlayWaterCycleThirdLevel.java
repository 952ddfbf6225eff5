/*
 * Runs one round of a picture quiz about water-cycle stages. A prompt names one stage in text and
 * in speech, the player taps one of four images, and then presses submit. onCreate sets up the
 * views and text-to-speech, then initRandomQuestion picks the answer, spreads it and three
 * distinct wrong images over the four slots, and gives each slot a click handler that moves a tick
 * overlay onto it and rebinds submit. Submit leads either to showWinnerResult, which adds points
 * through ScoreManager and can chain to showBadges and then showRewardVideos, or to
 * showLooserResult, which raises a stored miss count. Each result and pause dialog ends by
 * recreating the screen, finishing it, or going to the dashboard.
 */
package com.mimezo.learning.WaterCycle;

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
 * Implements OnInitListener so the TextToSpeech engine created in onCreate reports back through
 * onInit. Implements ConnectivityReceiverListener so that, once onResume registers this activity
 * with the Sample singleton, network changes arrive in onNetworkConnectionChanged.
 */
public class PlayWaterCycleThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Created in onCreate with this activity as its init listener, given its language in onInit,
     * and stopped and shut down in onDestroy. speakOut is the only method that makes it speak.
     */
    private TextToSpeech tts;
    /**
     * textView holds the question that the replay button reads aloud. submit is the button whose
     * click listener each image tap replaces, so the last image tapped decides what submit does.
     */
    TextView textView, score, submit, scoreCounter, timeCounter, text_replay, pause;
    /**
     * The four answer slots come first. The twelve badge views are not part of this screen's
     * layout; showWinnerResult and showBadges reassign them from whichever dialog layout they
     * inflate last.
     */
    ImageView firstimageView, secondimageView, thirdimageView, replay_button, pause_button, brainskillBadges1, brainskillBadges2,
            brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12, fourthimageView;
    /**
     * One overlay per answer slot, in order: gifImageView for the first slot, gifImageView1 for
     * the second, gifImageView2 for the third, gifImageView3 for the fourth. After any tap exactly
     * one of them is visible.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    LinearLayout brainskillBadgesParent;
    /**
     * Counts wrong submits in this activity instance and is added to the stored count on each
     * loss. recreate builds a new instance, so the field starts again at 0 after a replay.
     */
    int cou = 0;
    /**
     * Gives access to the persistent count through getCount and updateCount. A win writes 0 and a
     * loss writes the previous value plus cou.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * The chosen QuestionKey entry is appended directly to this prefix, so the trailing space is
     * what separates the two words.
     */
    String question = "Which one shows ";
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once by checkConnection during onCreate, then overwritten by each
     * onNetworkConnectionChanged callback.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Parallel to playendangeredImages: the same index gives the stage name spoken and the picture
     * that counts as correct. Both arrays hold 11 entries, and a new stage has to go in at the
     * same position in both. The distractor loop in initRandomQuestion needs at least four
     * entries, or it can never finish.
     */
    String QuestionKey[] = {"Radiation", "Water Storage", "Evaporation", "Transpiration", "Cloud Formation", "Precipitation", "Storage in Ice Form",
            "Surface Runoff", "Stream", "Bedrock", "Ground Water"};
    /**
     * Indexed exactly like QuestionKey; for example, index 2 is the evaporation drawable and the
     * key "Evaporation".
     */
    int[] playendangeredImages = {R.drawable.radiation, R.drawable.water_storage,
            R.drawable.evaporation, R.drawable.transpiration, R.drawable.cloud_formation, R.drawable.precipitation,
            R.drawable.storage_in_ice_form, R.drawable.surface_runoff, R.drawable.stream, R.drawable.bedrock,
            R.drawable.ground_water};
    /**
     * Filled in the fixed order first to fourth in onCreate. initRandomQuestion shuffles which of
     * these slots gets the correct picture.
     */
    ImageView imageViews[] = new ImageView[4]; //  4 elements
    Handler handler;
    int count = 0;
    /**
     * Each is set to true when its result dialog opens; the field initializers return them to
     * false when the activity is recreated.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    String screenName;

    /**
     * The order of steps matters: the window flags come before setContentView, every view lookup
     * comes after it, and initRandomQuestion runs last because its handlers and delayed task use
     * textView, submit, replay_button and all four overlays.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request just above and this fullscreen flag only take effect because both
        // run before setContentView; calling requestWindowFeature after the content is set throws
        // an exception.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, so the call would
        // throw; the catch only prints the stack trace, and setup continues.
        try {
            this.getSupportActionBar().hide();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar =new SharedPreferencesManegar(PlayWaterCycleThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        // Not cancelable, so once shown the user cannot dismiss it with the back button.
        progressDialog = new ProgressDialog(PlayWaterCycleThirdLevel.this);
        progressDialog.setCancelable(false);
        // Seeds isConnected from the current network state before any broadcast or listener
        // callback can arrive.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, screenName);// for firebase events
        // Lets the hardware volume keys adjust the media stream while this screen is in front, not
        // the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);//for sound
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // Fills the slot array in a fixed order. initRandomQuestion reads imageViews.length and
        // indexes into it, so all four entries must be set before it runs.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Stops any background music through a new helper instance; onResume does the same each
        // time the screen returns to the foreground.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // The same Roboto Black asset is loaded again by each dialog method instead of being kept
        // in a field.
        Typeface mycustomfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(mycustomfont);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(mycustomfont);
        // Must follow setContentView because it looks up the pause button and the score header
        // views in this layout.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Engine setup is asynchronous and the language is only set later in onInit. The first
        // question is spoken from a task delayed by 3000 ms, which leaves time for that.
        tts = new TextToSpeech(this, this);
        // Replays the question that is currently shown. Until the delayed task in
        // initRandomQuestion fills the text, the empty check keeps a tap from speaking anything.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        initRandomQuestion();
    }

    /**
     * Runs on the first start and on every return to this screen. Registering with the Sample
     * singleton here is what routes connectivity changes to onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question. It picks the answer index, schedules the text and speech, places the
     * correct picture in a random slot and three distinct wrong pictures in the other slots, and
     * gives each slot a tap handler. All four slots have their images, tags and listeners replaced
     * on each call, so nothing from an earlier question remains.
     */
    private void initRandomQuestion() {
        //generates random object
        Random rand = new Random();
        // picks the index of the question to ask
        int rand_int = rand.nextInt(QuestionKey.length);
        // rand_int indexes both parallel arrays. For example, rand_int 2 gives the key
        // "Evaporation", the prompt "Which one shows Evaporation" and the evaporation drawable as
        // the right answer.
        String key = QuestionKey[rand_int];
        String fulltext = question + key;
        // Shows and speaks the prompt 3000 ms after setup and only then reveals the replay button.
        // Submit is made visible at that moment only if the player has already tapped an image,
        // because a tap is the only thing that makes one of the overlays visible.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fulltext);
                speakOut(fulltext);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // A second generator is used only for the slot order; the picture indices below come from
        // rand.
        Random random = new Random();
        int index1, index2, index3, index4;

        // Ensure that the indices are unique
        do {
            // Draws four slot indices in the range 0 to 3 until all six pairs differ, which gives
            // a random permutation of the four slots. Only 24 of the 256 equally likely draws
            // pass, about 9.4 percent, so the loop runs about 10.7 times on average.
            index1 = random.nextInt(imageViews.length);
            index2 = random.nextInt(imageViews.length);
            index3 = random.nextInt(imageViews.length);
            index4 = random.nextInt(imageViews.length);
        } while (index1 == index2 || index1 == index3 || index1 == index4 || index2 == index3 || index2 == index4 || index4 == index3);

        // Whichever slot index1 picks becomes the correct slot; the other three become wrong ones.
        ImageView random_imageView1 = imageViews[index1];
        ImageView random_imageView2 = imageViews[index2];
        ImageView random_imageView3 = imageViews[index3];
        ImageView random_imageView4 = imageViews[index4];

        // The correct picture uses the same index rand_int as the prompt, which is the only link
        // between the question and its answer.
        random_imageView1.setImageResource(playendangeredImages[rand_int]);
        // The tag records the slot's role. The handlers below compare it by reference with the
        // same string literal, and Java uses one shared instance for equal literals, so the
        // comparison matches.
        random_imageView1.setTag("correct");
        // Generate unique random image indices for the other ImageViews
        int remainingIndexes1, remainingIndexes2, remainingIndexes3;
        // Draws three picture indices in the range 0 to 10 until they differ from each other and
        // from rand_int, so the four slots show four different stages. For example, with rand_int
        // 2 a pass could give 7, 0 and 9: surface runoff, radiation and bedrock.
        do {
            remainingIndexes1 = rand.nextInt(playendangeredImages.length);
            remainingIndexes2 = rand.nextInt(playendangeredImages.length);
            remainingIndexes3 = rand.nextInt(playendangeredImages.length);
        } while (rand_int == remainingIndexes1 || rand_int == remainingIndexes2 || rand_int == remainingIndexes3
                || remainingIndexes1 == remainingIndexes2 || remainingIndexes1 == remainingIndexes3
                || remainingIndexes2 == remainingIndexes3);

        random_imageView2.setImageResource(playendangeredImages[remainingIndexes1]);
        random_imageView2.setTag("incorrect");

        random_imageView3.setImageResource(playendangeredImages[remainingIndexes2]);
        random_imageView3.setTag("incorrect");

        random_imageView4.setImageResource(playendangeredImages[remainingIndexes3]);
        random_imageView4.setTag("incorrect");

        // Tap handler for the correct slot. The if-chain finds which physical slot this is by
        // identity, shows that slot's overlay with the righttick image, and hides the other three.
        // Every slot uses the same tick image, so the overlay only marks the choice; correctness
        // is decided at submit.
        random_imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps slot to overlay: second to gifImageView1, first to gifImageView, third to
                // gifImageView2, fourth to gifImageView3. random_imageView1 is always one of the
                // four, so exactly one branch runs.
                if (random_imageView1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // True on every tap, because this slot was tagged "correct" above.
                // setOnClickListener replaces whatever listener an earlier tap installed, so
                // submit reflects only the most recent choice.
                if (random_imageView1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit resets the stored count to 0, after the win dialog
                            // has been built and shown.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden whenever the question view is GONE, even after a tap.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Tap handler for the first wrong slot. It uses the same slot-to-overlay mapping as the
        // correct handler, then binds submit to the loss path.
        random_imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (random_imageView2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // True on every tap, because this slot was tagged "incorrect" above.
                if (random_imageView2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou goes up first and is then added to the freshly read stored
                            // count. For example, with a stored count of 3, the first wrong submit
                            // makes cou 1 and saves 4.
                            cou++;
                            int total = sharedPreferencesManegar.getCount() + cou;
                            sharedPreferencesManegar.updateCount(total);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Tap handler for the second wrong slot; it marks its overlay the same way and binds
        // submit to the same loss path.
        random_imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random_imageView3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (random_imageView3.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            int total = sharedPreferencesManegar.getCount() + cou;
                            sharedPreferencesManegar.updateCount(total);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Tap handler for the third wrong slot, identical in effect to the other two wrong-slot
        // handlers.
        random_imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (random_imageView4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (random_imageView4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (random_imageView4.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            int total = sharedPreferencesManegar.getCount() + cou;
                            sharedPreferencesManegar.updateCount(total);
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
     * Speaks at 0.60 times the normal rate. QUEUE_FLUSH drops anything queued or still being
     * spoken, so the newest call wins; in showBadges, for example, the badge message cuts off the
     * "Good Job" spoken just before it.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.60f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech in progress and shuts the engine down before the activity is torn down. The
     * engine must not be used after shutdown.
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
     * Called by the engine once setup finishes. On success it asks for US English. Missing
     * language data or an unsupported language is only logged, and the screen carries on with
     * whatever language the engine already has. An init failure is logged the same way.
     */
    @Override
    public void onInit(int status) {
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

    /**
     * Fills the in-game header: the pause label, a fixed "10" in the score counter and the "L.
     * Score" label. It also wires the pause button to the pause dialog. It needs the content view
     * to be set already.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface mycustomfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(mycustomfont);
        scoreCounter.setTypeface(mycustomfont);
        score.setTypeface(mycustomfont);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from a custom layout. The dialog is made non-cancelable, so it closes
     * only through one of its four choices. Resume just dismisses it. Restart finishes this screen
     * and opens WaterCycle again, Menu leaves through jumpToMenu, and How to Play swaps to the
     * help dialog.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayWaterCycleThirdLevel.this);
        View view = LayoutInflater.from(PlayWaterCycleThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);

        Typeface mycustomfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(mycustomfont);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(mycustomfont);
        restart.setTypeface(mycustomfont);
        menu.setTypeface(mycustomfont);
        how_to_play.setTypeface(mycustomfont);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Finishes before starting the new activity, so this level is not left under the new
        // screen on the back stack.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayWaterCycleThirdLevel.this, WaterCycle.class);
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
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. setCancelable is not
     * called here, so unlike the other dialogs this one can be dismissed with back or an outside
     * tap as well as with Ok.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayWaterCycleThirdLevel.this);
        View view = LayoutInflater.from(PlayWaterCycleThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView text1 = (TextView) view.findViewById(R.id.how_to_play);
        TextView text1title = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView text2 = (TextView) view.findViewById(R.id.why_to_play);
        TextView text2title = (TextView) view.findViewById(R.id.why_to_play_content);
        text1.setText(getString(R.string.how_to_play));
        text1title.setText(getString(R.string.how_to_play_science_skill));
        text2.setText(getString(R.string.why_to_play));
        text2title.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface mycustomfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text1.setTypeface(mycustomfont);
        text1title.setTypeface(mycustomfont);
        text2.setTypeface(mycustomfont);
        text2title.setTypeface(mycustomfont);
        builder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(mycustomfont);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Handles a correct submit. It adds 10 to the overall science-skill score and 10 to the
     * water-cycle score, then shows a non-cancelable dialog with the badges earned so far and
     * Replay, Next and Menu choices. The points are saved before any choice is made, so leaving
     * through Menu keeps them.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Read, add, write. For example, a stored score of 40 becomes 50, which later lets Next
        // route to showBadges.
        int total = scoreManager.getScienceSkillScore() + 10;
        scoreManager.updateScienceSkillScore(total);
        // setScienceSkillsWaterCycle is used here as a read: its return value is the current
        // per-topic score, which gets 10 added and is written back through
        // updateScienceSkillsWaterCycle.
        int total2 = scoreManager.setScienceSkillsWaterCycle() + 10;
        scoreManager.updateScienceSkillsWaterCycle(total2);
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayWaterCycleThirdLevel.this);
        View view = LayoutInflater.from(PlayWaterCycleThirdLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface mycustomfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(mycustomfont);
        next_Text.setTypeface(mycustomfont);
        menu_Text.setTypeface(mycustomfont);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.goodjob);
        tryagin.setText("Good Job");
        speakOut("Good Job");
        tryagin.setTypeface(mycustomfont);
        // The badge views are taken from this dialog's layout and must be assigned before
        // showBrainSkillSuperBadges runs below; otherwise that method would call methods on null
        // fields.
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);
        // Uses the score just saved. For example, 50 shows one badge and 270 shows five.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // A fixed text; it does not show the computed score.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(mycustomfont);
        score_counter.setTypeface(mycustomfont);
        badges.setTypeface(mycustomfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // recreate runs onCreate again on a new instance: a new question, a new engine and
        // receiver, and cou, alreadyWin and alreadyLoss back at their initial values.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
        // Reads the score again at tap time. An exact multiple of 50 from 50 to 600 opens
        // showBadges. Every other value ends in jumpToNextLevel, which finishes this screen. For
        // example, 150 opens badges and 160 finishes.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getScienceSkillScore();
                int reward = sharedPreferencesManegar.getRewardCount();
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
                } else if (reward < 12) {
                    if (score > 600) {
                        int mod = (score - 600) % 20;
                        if (mod == 0) {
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
        // jumpToMenu finishes this activity and starts the dashboard before the dialog is
        // dismissed.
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
     * Badge screen reached from a win at a multiple of 50. It marks the earned badges, then picks
     * a heading and spoken message from the exact score, one badge per 50 points. For example, 200
     * gives "Amazing!" and four badges. Any other value falls back to "Good Job!". Because
     * speakOut flushes the queue, the message replaces the "Good Job" spoken a few lines earlier.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayWaterCycleThirdLevel.this);
        View view = LayoutInflater.from(PlayWaterCycleThirdLevel.this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface mycustomfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(mycustomfont);
        RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        // The badge views were just reassigned from this layout. brainskillBadgesParent, used only
        // when the score is below 50, is not reassigned here and still refers to the winner
        // dialog's container.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badges.setText("Badges");
        int sco = scoreManager.getScienceSkillScore();
        if (sco == 50) {
            goodjob.setText("Terrific!");
            String text = "Terrific you have earned 1 Badge.";
            speakOut(text);
        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            String text = "Excellent you have earned 2 Badges.";
            speakOut(text);
        } else if (sco == 150) {
            goodjob.setText("Well done!");
            String text = "Well done you have earned 3 Badges.";
            speakOut(text);
        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            String text = "Amazing you have earned 4 Badges.";
            speakOut(text);
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            String text = "Brilliant you have earned 5 Badges.";
            speakOut(text);
        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            String text = "Awesome you have earned 6 Badges.";
            speakOut(text);
        } else if (sco == 350) {
            goodjob.setText("Terrific!");
            String text = "Terrific you have earned 7 Badge.";
            speakOut(text);
        } else if (sco == 400) {
            goodjob.setText("Excellent!");
            String text = "Excellent you have earned 8 Badges.";
            speakOut(text);
        } else if (sco == 450) {
            goodjob.setText("Well done!");
            String text = "Well done you have earned 9 Badges.";
            speakOut(text);
        } else if (sco == 500) {
            goodjob.setText("Amazing!");
            String text = "Amazing you have earned 10 Badges.";
            speakOut(text);
        } else if (sco == 550) {
            goodjob.setText("Brilliant!");
            String text = "Brilliant you have earned 11 Badges.";
            speakOut(text);
        } else if (sco == 600) {
            goodjob.setText("Awesome!");
            String text = "Awesome you have earned 12 Badges.";
            speakOut(text);
        } else {
            goodjob.setText("Good Job!");
            String text = "Good Job";
            speakOut(text);
        }
        badges.setTypeface(mycustomfont);
        next_Text.setTypeface(mycustomfont);
        menu_Text.setTypeface(mycustomfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
        // sco was read when the dialog was built. A value up to 600 leads on to the reward-video
        // prompt, and a higher one finishes through jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
     * Fixed super-badge dialog with its own image, heading and spoken line. Next finishes through
     * jumpToNextLevel and Menu goes to the dashboard. It is non-cancelable, like the result
     * dialogs.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayWaterCycleThirdLevel.this);
        View view = LayoutInflater.from(PlayWaterCycleThirdLevel.this).inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        ImageView imageView = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface mycustomfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(mycustomfont);
        imageView.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        String text = "Great Work! you have earned Super Badge of Curious Scientist.";
        speakOut(text);
        superbadge.setText("Super Badge");
        superbadge.setTypeface(mycustomfont);
        next_Text.setTypeface(mycustomfont);
        menu_Text.setTypeface(mycustomfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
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
     * Tells the player how far they are from the super badge. The spoken numbers follow 600 minus
     * the score for points and 13 minus score/50 for videos. For example, 250 gives 350 points and
     * 8 videos, and 600 gives only the one-video line. A score not listed speaks nothing. Ok
     * finishes through jumpToNextLevel.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayWaterCycleThirdLevel.this);
        View view = LayoutInflater.from(PlayWaterCycleThirdLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface mycustomfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(mycustomfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
        if (sco == 50) {
            String text = "Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 100) {
            String text = "Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 150) {
            String text = "Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 200) {
            String text = "Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 250) {
            String text = "Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 300) {
            String text = "Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 350) {
            String text = "Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 400) {
            String text = "Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 450) {
            String text = "Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 500) {
            String text = "Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 550) {
            String text = "Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(text);
        } else if (sco == 600) {
            String text = "Watch 1 Reward Video to earn Curious Scientist Super Badge.";
            speakOut(text);
        }
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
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
     * Shows and speaks the string resource R.string.internet in a non-cancelable dialog. Ok
     * finishes this screen through jumpToNextLevel.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayWaterCycleThirdLevel.this);
        View view = LayoutInflater.from(PlayWaterCycleThirdLevel.this).inflate(R.layout.internetpopup, null);
        TextView next_activity_button = (TextView) view.findViewById(R.id.next_activity);
        TextView internet_message = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_activity_button.setText("Ok");
        internet_message.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface mycustomfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity_button.setTypeface(mycustomfont);
        internet_message.setTypeface(mycustomfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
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
     * Makes the first floor(score / 50) badges visible, up to all twelve, and hides the whole
     * container below 50. For example, 270 shows badges 1 to 5, and 720 shows all twelve. It only
     * ever sets VISIBLE on individual badges, so it depends on the badge fields and
     * brainskillBadgesParent having been assigned from the current dialog layout.
     */
    private void showBrainSkillSuperBadges(int Score) {
        if (Score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (Score >= 50 && Score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (Score >= 100 && Score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (Score >= 150 && Score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (Score >= 200 && Score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (Score >= 250 && Score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (Score >= 300 && Score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (Score >= 350 && Score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (Score >= 400 && Score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (Score >= 450 && Score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (Score >= 500 && Score < 550) {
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
        } else if (Score >= 550 && Score < 600) {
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
        } else if (Score >= 600) {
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

    /**
     * finish runs before the dashboard starts. With FLAG_ACTIVITY_CLEAR_TOP, an existing dashboard
     * instance in the task is brought forward and the activities above it are removed instead of a
     * second copy being stacked.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayWaterCycleThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PlayWaterCycleThirdLevel.this.startActivity(intent);
    }

    /**
     * Handles a wrong submit. It shows a non-cancelable "Try Again!" dialog whose only ways out
     * are Replay, which recreates the screen with a new question, and Menu. The score shown is
     * fixed text, and no score is changed here; the miss count is updated by the submit listener
     * after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayWaterCycleThirdLevel.this);
        View view = LayoutInflater.from(PlayWaterCycleThirdLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface mycustomfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(mycustomfont);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(mycustomfont);
        score.setText("Score");
        // A fixed text, independent of any stored score.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(mycustomfont);
        score_counter.setTypeface(mycustomfont);
        badges.setTypeface(mycustomfont);
        menu_Text.setTypeface(mycustomfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
     * Leaving a level only finishes this activity, which returns to whichever activity is beneath
     * it on the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int level, String action) {
        Bundle firebase_bundle_game = new Bundle();
    }

    /**
     * Same stepping as showBrainSkillSuperBadges, one badge per 50 points, but capped at seven.
     * For example, 500 shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int Score) {
        if (Score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (Score >= 50 && Score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (Score >= 100 && Score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (Score >= 150 && Score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (Score >= 200 && Score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (Score >= 250 && Score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (Score >= 300 && Score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (Score >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A one-time read of the current state through the ConnectivityReceiver helper; later changes
     * come only through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayWaterCycleThirdLevel.this);
    }

    /**
     * Receives changes through the listener registered with Sample in onResume and only stores the
     * new value.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the receiver at runtime for the connectivity broadcast, depending on the API
     * level. From API 24, apps no longer receive CONNECTIVITY_ACTION through receivers declared in
     * the manifest, so runtime registration is what delivers it there.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
