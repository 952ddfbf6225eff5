/*
 * Runs one round of a picture quiz: a random shape name is picked, its drawable goes into one of
 * four shuffled image slots beside three other distinct drawables, and after three seconds the
 * prompt is shown and spoken. Tapping a slot moves a tick overlay onto it and rebinds submit to
 * the win or lose handler, so the last tap before submit decides the result. A win adds 10 points
 * via ScoreManager, and its Next button routes by the new total through badge and reward dialogs;
 * a loss raises a stored counter. TextToSpeech is created in onCreate, configured in onInit, used
 * by speakOut and released in onDestroy.
 */
package com.mimezo.learning.ThreeDShapes;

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

public class PlayThreeDShapesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Passed as the second argument to firebase_Analytics in onCreate; nothing in this class
     * assigns it first, so that call receives null.
     */
    String screenName;

    /**
     * Fixed prompt prefix; initRandomQuestion appends the chosen shape name, giving for example
     * "Which one shows Torus".
     */
    String question = "Which one shows ";

    /**
     * Number of losing submits made in this activity instance. Each loss adds the running total,
     * not 1, to the stored count: with a stored count of 3, the first loss stores 3 + 1 = 4 and a
     * second loss in the same instance stores 4 + 2 = 6. recreate() builds a new instance, so the
     * counter starts again at 0 after Replay.
     */
    int cou = 0;
    int count = 0;

    ImageView pause_button;
    TextView scoreCounter;
    TextView score;
    TextView pause;
    TextView timeCounter;
    TextView text_replay;

    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Shape names used for the prompt, aligned by index with playendangeredImages: entry i names
     * the drawable at index i. Both arrays hold 15 entries, and any reorder, insert or removal
     * must be made in both, or the correct slot will show a different shape than the one spoken.
     */
    String[] QuestionKey = {"Cone", "Cube", "Cuboid", "Cylinder", "Dodecahedron", "Ellipsoid", "Hemisphere", "Hexagonal Pyramid", "Icosahedron", "Pentagonal Pyramid", "Sphere", "Square Pyramid", "Tetrahedron", "Torus", "Triangular Prism"};

    /**
     * Drawables shown in the answer slots; the question index picks the correct one from here and
     * the three distractor indices pick the others, all drawn within this array's length.
     */
    int[] playendangeredImages = {R.drawable.cone, R.drawable.cube, R.drawable.cuboid, R.drawable.cylinder, R.drawable.dodecahedron, R.drawable.ellipsoid, R.drawable.hemisphere, R.drawable.hexagonal_pyramid, R.drawable.icosahedron, R.drawable.pentagonal_pyramid, R.drawable.sphere, R.drawable.square_pyramid, R.drawable.tetrahedron, R.drawable.torus, R.drawable.triangular_prism};

    /**
     * Tick overlays, one per answer slot: gifImageView sits with firstimageView, gifImageView1
     * with secondimageView, gifImageView2 with thirdimageView and gifImageView3 with
     * fourthimageView, as the click handlers pair them.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;

    ImageView replay_button;
    private TextToSpeech tts;
    TextView textView;
    TextView submit;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    ImageView fourthimageView;

    /**
     * The four answer slots in a fixed order, so a random index from 0 to 3 selects a slot;
     * initRandomQuestion shuffles which slot receives the correct image by drawing these indices.
     */
    ImageView[] imageViews = new ImageView[4];


    /**
     * Last known connectivity state, set once by checkConnection in onCreate and afterwards by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * Shared store for the loss count and the reward count; a win resets the count to 0, each loss
     * adds to it, and the winner dialog reads the reward count when Next is pressed.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Builds the screen, then starts the round. requestWindowFeature and the fullscreen flag come
     * before setContentView, as Android requires window features to be requested before content is
     * set; connectivity setup, view lookup, fonts and the speech engine follow, and
     * initRandomQuestion runs last because it uses every one of those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the no-title feature requested there may be no support action bar; if the call
        // throws, the catch prints the trace and setup carries on.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);


        // The preference helper, network receiver and non-cancelable progress dialog are created
        // before checkConnection and registerNetworkBroadcastForNougat, which rely on the receiver
        // existing.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, screenName);

        // Ties the hardware volume keys to the media stream while this screen is in front, the
        // stream the spoken prompts play on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);

        // Slot order here is the order the overlays are paired with in the click handlers, so
        // index 0 is the first slot and index 3 the fourth.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Background music is stopped on entry so only the spoken prompt and feedback play;
        // onResume stops it again when the screen returns to the front.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_font);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(custom_font);


        // Must run after setContentView, since it looks up the pause button and score labels in
        // the inflated layout.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // The engine initialises asynchronously and reports to onInit; speech requested before
        // that finishes may not play, which the three-second delay before the first prompt leaves
        // time for.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replay repeats the prompt only once it has text, so a tap during the initial
                // three-second delay speaks nothing if the label is still empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Called last so every view, the speech engine and the submit button are already assigned
        // when the round is laid out and its click handlers capture them.
        initRandomQuestion();
    }

    /**
     * Takes a one-time snapshot through the receiver's static helper; later changes arrive through
     * onNetworkConnectionChanged instead.
     */
    private void checkConnection() {
        //check for connection
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Runs each time the screen returns to the front, so music stopped by onCreate stays off after
     * a pause and this activity is again the listener held by the Sample singleton.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Lays out one question. It picks the answer index, schedules the prompt, shuffles the four
     * slots, puts the answer in the first slot of the shuffle, fills the other three with distinct
     * wrong drawables, and gives each slot a click handler that moves the tick onto it and decides
     * what submit will do.
     */
    private void initRandomQuestion() {
        Random random = new Random();

        // Index from 0 to 14, used for both the spoken name and the correct drawable, since the
        // two arrays are aligned.
        int questionNum = random.nextInt(QuestionKey.length);

        String selectedAnimals = QuestionKey[questionNum];

        String fullQuestion = question + selectedAnimals;


        // Delays the prompt by 3000 milliseconds. When it fires it shows replay, sets and speaks
        // the question, and makes submit visible only if a tick overlay is already showing, that
        // is, if a slot was tapped during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE
                        || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE
                        || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                }
            }
        }, 3000);

        Random imageViewReandom = new Random();
        int image1, image2, image3, image4;
        // Rejection sampling for a shuffle of the four slots: four indices from 0 to 3 are drawn
        // until all differ. Only 24 of the 256 possible draws are all distinct, about 9.4 percent,
        // so this takes about 10.7 tries on average.
        do {
            image1 = imageViewReandom.nextInt(imageViews.length);
            image2 = imageViewReandom.nextInt(imageViews.length);
            image3 = imageViewReandom.nextInt(imageViews.length);
            image4 = imageViewReandom.nextInt(imageViews.length);

        } while (image1 == image2 || image1 == image3 || image1 == image4 || image2 == image3 || image2 == image4 || image4 == image3);

        // img1 to img4 are the slots in shuffled order; img1 always receives the correct drawable,
        // so the correct answer lands in a random screen position.
        ImageView img1 = imageViews[image1];
        ImageView img2 = imageViews[image2];
        ImageView img3 = imageViews[image3];
        ImageView img4 = imageViews[image4];

        // The tag marks the slot's role; the handlers below compare it with the same string
        // literals, and Java interns identical literals, so the == tests match the values set
        // here.
        img1.setImageResource(playendangeredImages[questionNum]);
        img1.setTag("correct");

        int questionNum2, questionNum3, questionNum4;
        // Draws three distractor indices until they differ from each other and from the answer. Of
        // 3375 possible triples, 14 × 13 × 12 = 2184 qualify, about 64.7 percent, so a retry is
        // rare.
        do {
            questionNum2 = random.nextInt(playendangeredImages.length);
            questionNum3 = random.nextInt(playendangeredImages.length);
            questionNum4 = random.nextInt(playendangeredImages.length);
        } while (questionNum == questionNum2 || questionNum == questionNum3 || questionNum == questionNum4 || questionNum2 == questionNum3 || questionNum2 == questionNum4 || questionNum3 == questionNum4);

        // The three remaining slots get the distractors and the incorrect tag.
        img2.setImageResource(playendangeredImages[questionNum2]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[questionNum3]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[questionNum4]);
        img4.setTag("incorrect");


        // Each slot's handler first finds which on-screen slot it is by comparing against the four
        // named views, shows the tick GIF on that slot's overlay and hides the other three, so
        // exactly one tick shows after any tap. The same tick drawable is used whether the tap is
        // right or wrong.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                // img1 carries the correct tag, so tapping it binds submit to the win path: the
                // winner dialog opens and the stored loss count is reset to 0.
                if (img1.getTag() == "correct") {
                    // setOnClickListener replaces any earlier listener, so whichever slot was
                    // tapped last before submit decides between the win and lose paths.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden while the prompt label is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same slot-to-overlay mapping as the correct slot's handler, but this slot holds a
        // distractor.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                // A distractor slot binds submit to the lose path: the loser dialog opens, cou
                // grows by one and the stored count becomes its current value plus cou.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Distractor slot; the handler shows the tick on this slot's overlay and then binds submit
        // to the lose path exactly as for img2.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Binds the lose path; repeated submits without another tap keep adding, because
                // the listener stays bound and cou keeps growing.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });
        // Last distractor slot, handled like img2 and img3.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


                // Same lose binding as the other distractors, replacing whatever listener submit
                // held before.
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
     * Sets a slow rate of 0.6, where 1.0 is the normal speed, and speaks with QUEUE_FLUSH, which
     * drops anything still queued or playing. The dialogs call it with an empty string before
     * leaving, so the flush cuts off speech that would otherwise outlive the screen.
     */
    private void speakOut(String selectedAnimals) {

        tts.setSpeechRate(0.6f);
        tts.speak(selectedAnimals, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * The null check covers destruction before the engine was created; stop ends current speech
     * and shutdown frees the engine's resources.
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
     * Called by the engine when its setup finishes. On success it tries US English and logs when
     * the language data is missing or unsupported; on failure it only logs, and later speakOut
     * calls then have no working engine to speak with.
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
     * Looks up the pause button and score labels in the activity layout and sets fixed texts: the
     * score counter always shows "10" here and is not updated by the quiz.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);

        score = (TextView) findViewById(R.id.score);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);
        // The pause button is the only way into the pause dialog; the quiz itself is not stopped,
        // only covered by the dialog.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog from a custom layout with Resume, Restart, Menu and How to Play. It
     * is made non-cancelable, so back presses and outside taps do nothing and one of the four
     * buttons must be used to leave it.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resumeText = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");

        pause.setTypeface(custom_font);
        resumeText.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resumeText.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);
        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart dismisses the dialog, finishes this screen and starts ThreeDShapesActivity anew.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayThreeDShapesThirdLevel.this, ThreeDShapesActivity.class);
                startActivity(intent);
            }
        });
        // Menu closes the dialog and goes to the dashboard through jumpToMenu, which also finishes
        // this screen.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // The pause dialog is dismissed before the help dialog opens, so the two never stack.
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
     * Shows help text from string resources. Unlike the other dialogs this one keeps the default
     * cancelable setting, so back or an outside tap closes it as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView how_to_play_text = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play_text = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_text_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        how_to_play_text.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_2DShapes));
        why_to_play_text.setText(getString(R.string.why_to_play));
        why_to_play_text_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        how_to_play_text.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play_text.setTypeface(custom_font);
        why_to_play_text_content.setTypeface(custom_font);

        dialogBuilder.setView(dialogView);

        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(custom_font);
        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Handles a correct submit. It marks the win, adds 10 to both the overall math skill score and
     * the 3D shapes score, then builds the winner dialog; badges are drawn from the updated total,
     * so a total that has just reached 50 shows one badge.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(PlayThreeDShapesThirdLevel.this);
        // Read-modify-write of the stored totals: with a stored score of 40 the new total is 50,
        // which both fills one badge and sends Next to showBadges.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        // The current 3D shapes score is read through setMathsSkillsThreeDShapes() and written
        // back plus 10 through updateMathsSkillsThreeDShapes.
        scoreManager.updateMathsSkillsThreeDShapes(scoreManager.setMathsSkillsThreeDShapes() + 10);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replaytext = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView nexttext = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menutext = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_linearlayout = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextparent_linearlayout = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuparent_linearlayout = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replaytext.setText("Replay");
        nexttext.setText("Next");
        menutext.setText("Menu");


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replaytext.setTypeface(custom_font);
        nexttext.setTypeface(custom_font);
        menutext.setTypeface(custom_font);


        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(custom_font);

        // The badge fields are pointed at this dialog's views before showBrainSkillSuperBadges
        // runs, because that method works only through the fields.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        // Passes the total just updated above, so the badge row counts this win.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        score.setText("Score");
        // The score counter in the winner dialog is a fixed "30" rather than a computed value.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);

        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        // Replay dismisses and calls recreate(), which builds a new instance; onCreate runs again,
        // a fresh question is drawn and per-instance state such as cou starts over.
        replay_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        // Next routes by the total read at click time. Exact multiples of 50 from 50 to 600 open
        // the badge dialog. Any other total ends in jumpToNextLevel, which finishes the screen:
        // with 610 and fewer than 12 rewards, 610 − 600 = 10 is not a multiple of 20, so finish is
        // also called directly; with 620 the remainder 20 is, and only jumpToNextLevel runs.
        nextparent_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int rewardCount = sharedPreferencesManegar.getRewardCount();
                int score = scoreManager.getMathSkillsScore();

                // Each milestone branch dismisses the winner dialog first, so the badge dialog
                // replaces it rather than stacking on top.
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
                    // Non-milestone totals: the reward count of 12 and the 600 threshold pick the
                    // branch, yet every branch dismisses the dialog and finishes the screen.
                    if (rewardCount < 12) {
                        if (score > 600) {
                            score = score - 600;
                            if (score % 20 == 0) {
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

        // Menu starts the dashboard and then dismisses; jumpToMenu has already called finish, so
        // the dialog closes with the finishing screen.
        menuparent_linearlayout.setOnClickListener(new View.OnClickListener() {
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
     * Shows the milestone badge dialog, reached from the winner dialog's Next only when the total
     * is an exact multiple of 50 up to 600. It inflates its own badge views into the fields, fills
     * them from the stored total and picks a message by that total.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_linearlayout = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_linearlayout = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);

        // This layout's badge container is read into a local, so brainskillBadgesParent still
        // refers to the winner dialog's container; only the below-50 branch of
        // showBrainSkillSuperBadges touches it, and a milestone total here is at least 50.
        RelativeLayout parent_Lys = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayThreeDShapesThirdLevel.this);
        // Same banding as in the winner dialog: a total of 350 shows seven badges.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badges.setText("Badges");
        int sco = scoreManager.getMathSkillsScore();

        // Message by exact total, matching the badge count: for example 250 shows "Brilliant!" and
        // speaks five badges. A total that is not a milestone falls to the "Good Job" message.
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

        badges.setTypeface(custom_font);
        next_text.setTypeface(custom_font);
        menu_text.setTypeface(custom_font);

        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        // Next goes to the reward notice when the captured total is 600 or less, which every
        // milestone reaching this dialog satisfies; only a larger total would skip straight to
        // finishing.
        next_linearlayout.setOnClickListener(new View.OnClickListener() {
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
        menu_linearlayout.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super badge dialog with its own emoji image and spoken congratulation; Next
     * finishes the screen through jumpToNextLevel and Menu returns to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_linearlayout = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_linearlayout = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(custom_font);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");

        superbadge.setTypeface(custom_font);
        next_text.setTypeface(custom_font);
        menu_text.setTypeface(custom_font);

        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        new ScoreManager(PlayThreeDShapesThirdLevel.this).getMathSkillsScore();
        next_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });

        menu_linearlayout.setOnClickListener(new View.OnClickListener() {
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
     * Tells the player how far they are from the super badge. For a milestone total s, the spoken
     * numbers are 600 − s more points and (600 − s) / 50 + 1 reward videos: at 50 that is 550
     * points and 12 videos, at 600 no points and one video. Other totals speak nothing. Ok flushes
     * speech and finishes.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_linearlayout = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_text.setText("Ok");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(custom_font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        int click = new ScoreManager(PlayThreeDShapesThirdLevel.this).getMathSkillsScore();

        if (click == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (click == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        next_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // speakOut with an empty string flushes the announcement before the screen closes,
                // so it does not continue over the next screen.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });


        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Shows and speaks the no-internet message from resources; its Ok button flushes speech and
     * finishes the screen the same way as the reward notice.
     */
    private void showinternetPopup() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet_text = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout next_linearlayout = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_text.setText("Ok");
        internet_text.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(custom_font);
        internet_text.setTypeface(custom_font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        next_linearlayout.setOnClickListener(new View.OnClickListener() {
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
     * Badge views of whichever dialog was inflated most recently; the winner and badge dialogs
     * reassign them before each call to the badge display methods, which dereference them
     * directly.
     */
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;
    LinearLayout brainskillBadgesParent;


    /**
     * Shows one badge per full 50 points, capped at 12: 275 shows five, 600 or more shows twelve.
     * Below 50 it hides the whole badge container. It only turns badges on, so any badge not
     * covered stays as the layout defines it.
     */
    private void showBrainSkillSuperBadges(int click) {
        if (click < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (click >= 50 && click < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (click >= 100 && click < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (click >= 150 && click < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (click >= 200 && click < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (click >= 250 && click < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (click >= 300 && click < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (click >= 350 && click < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (click >= 400 && click < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (click >= 450 && click < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (click >= 500 && click < 550) {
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
        } else if (click >= 550 && click < 600) {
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
        } else if (click >= 600) {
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP closes any activities above an
     * existing dashboard in the task so the dashboard comes to the front; NEW_TASK is combined
     * with it on the same intent.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Set to true when the winner or loser dialog is shown, respectively; neither is reset within
     * an instance, and recreate() gives a fresh instance with both false.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    /**
     * Handles a wrong submit by showing the loser dialog with a spoken "Try Again!". Scores in
     * ScoreManager are left unchanged; the loss count is updated by the submit listener, not here.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        TextView replaytext = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menutext = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_linearlayout = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuparent_linearlayout = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);


        replaytext.setText("Replay");
        menutext.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replaytext.setTypeface(custom_font);


        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(custom_font);

        score.setText("Score");
        // The counter in the loser dialog is a fixed "20".
        score_counter.setText("20");
        badges.setText("Badges");


        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);

        menutext.setTypeface(custom_font);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        // Replay rebuilds the activity through recreate(), drawing a new question and a new slot
        // shuffle.
        replay_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        menuparent_linearlayout.setOnClickListener(new View.OnClickListener() {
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
     * Leaving for the next level is just finishing this screen, so control returns to whatever
     * activity lies beneath it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }


    void firebase_Analytics(int Rate, String RateText) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges but capped at seven badges: 500 shows seven, 320
     * shows six. Below 50 it hides the badge container.
     */
    private void showBrainSkillBadges(int click) {
        if (click < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (click >= 50 && click < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (click >= 100 && click < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (click >= 150 && click < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (click >= 200 && click < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (click >= 250 && click < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (click >= 300 && click < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (click >= 350) {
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
     * Called through the listener set on the Sample singleton in onResume; it only records the new
     * state in the field.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for the connectivity-change broadcast. Each of the two SDK checks
     * that passes makes its own registerReceiver call, and on API levels below 23 neither check
     * passes and nothing is registered.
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
