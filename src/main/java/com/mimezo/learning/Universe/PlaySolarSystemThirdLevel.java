/*
 * Runs a one-question planet quiz. A random planet name is shown and spoken, its picture goes into
 * a random one of four image slots, and three other planets fill the remaining slots. Tapping a
 * slot marks it with a tick animation and rebinds the submit button, so the last slot tapped
 * decides whether submit opens the win dialog or the try-again dialog. A first win adds points
 * through ScoreManager, and a science score exactly on a multiple of 50 up to 600 leads from the
 * win dialog to a badge dialog and then a reward-video notice before the activity finishes. One
 * TextToSpeech instance, created in onCreate and shut down in onDestroy, speaks every prompt, and
 * a connectivity receiver keeps isConnected current.
 */
package com.mimezo.learning.Universe;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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
 * Implements the TextToSpeech init listener, so the engine built with this activity as its
 * listener reports readiness to onInit. It also implements the connectivity listener, so Sample
 * can pass network changes to onNetworkConnectionChanged once onResume has registered the
 * activity.
 */
public class PlaySolarSystemThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;

    /**
     * Counts wrong submissions made by this instance. Each one raises it by 1 and then adds the
     * new value to the stored count. It starts again at 0 whenever the activity is recreated.
     */
    int cou = 0;
    /**
     * The planet name is joined directly to this prefix, so the trailing space is needed: index 2
     * gives "Which one shows Earth".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i must describe the drawable at index i,
     * and both arrays must keep the same length and order, because one random index reads from
     * both.
     */
    String[] QuestionKey = {"Mercury", "Venus", "Earth", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune"};
    /**
     * The eight drawables that supply both the correct answer and the three different wrong
     * answers.
     */
    int[] playendangeredImages = new int[]{R.drawable.mercury, R.drawable.venus, R.drawable.earth, R.drawable.mars, R.drawable.jupiter, R.drawable.saturn, R.drawable.uranus, R.drawable.neptune};

    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    ImageView fourthimageView;
    private TextToSpeech tts;

    /**
     * The four answer slots, filled in screen order in onCreate. A shuffled permutation of their
     * indices decides which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[4];

    TextView textView;
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    GifImageView gifImageView3;
    int count = 0;
    TextView submit;

    Handler handler;
    ImageView replay_button, pause_button;
    TextView pause, scoreCounter, score, timeCounter, text_replay;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * The twelve badge fields below are reassigned to the views of whichever result dialog is
     * being built, by showWinnerResult and by showBadges. This container field is assigned only by
     * showWinnerResult. showBrainSkillSuperBadges reads all of these fields.
     */
    LinearLayout brainskillBadgesParent;

    //Pop Up
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    String analyticsName;

    /**
     * Receiver registered at runtime in registerNetworkBroadcastForNougat for connectivity
     * broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Latest known connectivity state: seeded once by checkConnection in onCreate, then
     * overwritten by onNetworkConnectionChanged.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView adds content, which is why the
        // window setup comes first.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme has no action bar. The catch keeps
            // the resulting exception from stopping onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This layout supplies every view id looked up below, so all findViewById calls must come
        // after it.
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        // The progress dialog is made non-cancelable up front, so when shown the user cannot
        // dismiss it with back or an outside tap.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes the current network state once. Later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, analyticsName);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Four tick animations, one for each answer slot. Only one is left visible after a tap.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // The order here fixes the pairing the tap handlers rely on: index 0 goes with
        // gifImageView, 1 with gifImageView1, 2 with gifImageView2 and 3 with gifImageView3.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // Stops any background music that is still playing, so it does not sound over the spoken
        // question.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);
        submit = findViewById(R.id.submit);
        submit.setTypeface(face);
        // Sets up the top bar with the pause button, the score labels and their font.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // Passing this activity as the listener makes the engine call onInit once it is ready.
        // Speech requested before that point may produce no sound.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats whatever question text is showing. When the text is empty, the tap does
                // nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Builds the question and answer slots. It runs once per activity instance, so a new
        // question needs recreate().
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music again on each resume, not only on first creation.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registers this activity with Sample each time it comes to the front, so network changes
        // reach onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Chooses a planet, schedules the prompt, fills the four slots and gives each slot a tap
     * handler. The correct slot binds submit to the win path and each wrong slot binds it to the
     * lose path. Because each tap replaces the previous binding, tapping the correct slot and then
     * a wrong one leaves submit on the lose path.
     */
    private void initRandomQuestion() {
        Random rand = new Random();
        // One index serves both arrays: 2 gives the name "Earth" and the drawable
        // R.drawable.earth.
        final int randomQueIndex = rand.nextInt(QuestionKey.length);
        String name = QuestionKey[randomQueIndex];
        final String fullQuestion = question + name;
        // The prompt text and speech appear 3000 ms after setup. Until then the question text
        // keeps its layout value and the replay button its layout visibility.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is revealed here only if a tick is already showing when the delay ends,
                // that is, if a slot was tapped within the first 3 seconds. The tap handlers below
                // only ever hide submit, never show it.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random rand1 = new Random();

        // Shuffle the four image slots so the correct answer lands in a random position
        int imageIndex1, imageIndex2, imageIndex3, imageIndex4;
        // Draws a permutation of 0 to 3 by rejection: all four draws are repeated until no two are
        // equal. Only 24 of the 256 possible draws pass, so about 10.7 rounds are needed on
        // average.
        do {
            imageIndex1 = rand1.nextInt(imageViews.length);
            imageIndex2 = rand1.nextInt(imageViews.length);
            imageIndex3 = rand1.nextInt(imageViews.length);
            imageIndex4 = rand1.nextInt(imageViews.length);
        } while (imageIndex1 == imageIndex2 || imageIndex1 == imageIndex3 || imageIndex1 == imageIndex4 || imageIndex2 == imageIndex3 || imageIndex2 == imageIndex4 || imageIndex4 == imageIndex3);
        // img1 is the slot that receives the correct picture, and img2 to img4 receive the wrong
        // ones. Which screen slot each one is depends on the shuffle above.
        final ImageView img1 = imageViews[imageIndex1];
        final ImageView img2 = imageViews[imageIndex2];
        final ImageView img3 = imageViews[imageIndex3];
        final ImageView img4 = imageViews[imageIndex4];

        // The correct slot shows the picture at the same index as the spoken name, and its tag
        // marks it for the tap handler.
        img1.setImageResource(playendangeredImages[randomQueIndex]);
        img1.setTag("correct");
        int randomAnswerIndex1, randomAnswerIndex2, randomAnswerIndex3;
        // Draws three wrong planets that differ from each other and from the answer. With answer
        // 2, the draw 5, 0, 7 passes, while 5, 2, 7 or 5, 5, 7 are retried. A round passes with
        // probability 7·6·5/512, about 41%.
        do {
            randomAnswerIndex1 = rand.nextInt(playendangeredImages.length);
            randomAnswerIndex2 = rand.nextInt(playendangeredImages.length);
            randomAnswerIndex3 = rand.nextInt(playendangeredImages.length);
        } while (randomQueIndex == randomAnswerIndex1 || randomQueIndex == randomAnswerIndex2 || randomQueIndex == randomAnswerIndex3 || randomAnswerIndex1 == randomAnswerIndex2 || randomAnswerIndex1 == randomAnswerIndex3 || randomAnswerIndex2 == randomAnswerIndex3);
        // Each wrong slot is tagged "incorrect"; img1 is the only slot with the "correct" tag.
        img2.setImageResource(playendangeredImages[randomAnswerIndex1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomAnswerIndex2]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[randomAnswerIndex3]);
        img4.setTag("incorrect");
        // All four tap handlers follow the same pattern: show the tick over the tapped slot, hide
        // the other three ticks, then rebind submit to the win or lose path.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped slot is matched by identity against the four fixed slot fields, not
                // by its position in the shuffle: second slot → gifImageView1, first →
                // gifImageView, third → gifImageView2, fourth → gifImageView3.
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
                // img1 always carries the "correct" tag set above, so this branch runs on every
                // tap of img1.
                if (img1.getTag() == "correct") {
                    // Setting a new listener replaces the old one rather than adding to it, which
                    // is why only the last tapped slot decides what submit does.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submission resets the stored count to 0 after the win
                            // dialog has been built.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // If the question text view is hidden, every tap hides submit as well.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same handler shape as img1. img2's tag is always "incorrect", so a tap binds submit to
        // the lose path.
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
                // Tags set above make this check pass on every tap of img2.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // The increment comes before the update, so the first wrong submission
                            // adds 1 to the stored count. A second wrong submission in the same
                            // instance would add 2, moving a stored 4 to 5 and then to 7.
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
        // Same as the img2 handler, for the second wrong slot.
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
                if (img3.getTag() == "incorrect") {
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
        // Same as the img2 handler, for the third wrong slot.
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
                if (img4.getTag() == "incorrect") {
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
    }
    
    /**
     * Every spoken line goes through here, at 0.6 of normal speed. QUEUE_FLUSH drops anything
     * still playing or queued, so a later call cuts off an earlier one. showBadges relies on this
     * when its milestone message replaces "Good Job", and speakOut("") is used to silence speech.
     */
    private void speakOut(String textTTs) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(textTTs, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // stop ends any speech in progress before shutdown releases the engine. The null check
            // covers the activity being destroyed before the engine was created.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Called by the engine after construction, not during the constructor. If the engine cannot
     * start, the failure is only logged.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports whether US English data is present and supported. On missing
            // data or no support the result is only logged, and speech calls carry on unchanged.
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
     * Fills the top bar with fixed label strings and the shared font, and makes the pause button
     * open the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The "10" shown here is fixed text and does not come from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds the pause dialog with four choices. Because the dialog is non-cancelable, back or an
     * outside tap cannot close it, so one of the choices has to be picked.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(face);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        how_to_play.setTypeface(face);
        builder.setView(dialogView);
        // The dialog is created before its listeners are set, so each handler can capture it and
        // dismiss it.
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart closes this screen and opens SolarSystemUniverse rather than recreating this
        // quiz.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySolarSystemThirdLevel.this, SolarSystemUniverse.class);
                startActivity(intent);
            }
        });

        // Menu dismisses the dialog and returns to GameDashboard through jumpToMenu.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // How to Play replaces the pause dialog, so after its Ok the quiz is shown with no dialog
        // open.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Non-cancelable, so back and outside taps are ignored while the pause dialog is showing.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Information dialog whose texts come from string resources. Its Ok only dismisses it, and
     * this dialog can still be cancelled.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);

        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        // Headings and bodies come from resources, so changing the text does not require touching
        // this code.
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(face);
        how_to_play_content.setTypeface(face);

        why_to_play.setTypeface(face);
        why_to_play_content.setTypeface(face);
        builder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(face);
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
     * Win path: awards points once per cleared level, shows the result dialog with badges for the
     * updated score, and sends Next either to the badge dialog or out of the activity.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlaySolarSystemThirdLevel.this);

        // The clear flag makes the award one-time. A first win with a science score of 40 stores
        // 50, and replaying and winning again leaves it at 50.
        if (!scoreManager.isSolorSystemLevelThirdClear()) {

            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            // The universe total is read through setScienceSkillsUniverse and written through
            // updateScienceSkillsUniverse, raising it by 10 alongside the science score.
            scoreManager.updateScienceSkillsUniverse(scoreManager.setScienceSkillsUniverse() + 10);
            // Setting the flag after both updates stops later wins of this level from adding
            // points again.
            scoreManager.setSolorSystemLevelThirdClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        final TextView next_Text = dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);

        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken while the dialog is being built. Any later speakOut call flushes it.
        speakOut("Good Job");
        goodjob.setTypeface(face);

        // These fields must point at this dialog's views before showBrainSkillSuperBadges runs
        // below, because that method reads the fields.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        // The badge display uses the score after the award above, so a win that reaches exactly 50
        // already shows the first badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The dialog shows this fixed score text, which does not depend on the stored science
        // score.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Replay dismisses the dialog and then recreates the activity.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate builds a fresh instance, so cou returns to 0 and initRandomQuestion
                // picks a new question.
                PlaySolarSystemThirdLevel.this.recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int scienceScore = scoreManager.getScienceSkillScore();
                final int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Exact multiples of 50 from 50 to 600 open the badge dialog. Each first clear
                // adds 10, so a score of 60 does not open it. Every other score, whatever the
                // reward count, dismisses the dialog and ends the activity through
                // jumpToNextLevel.
                if (scienceScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (scienceScore > 600) {
                        if ((scienceScore - 600) % 20 == 0) {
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
        // Menu asks the activity to finish through jumpToMenu and then dismisses the dialog.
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
     * Milestone dialog, reached only from the win dialog's exact-multiple branch. It shows the
     * badges for the current score and names the milestone in text and speech. Its Next leads to
     * the reward-video notice for scores up to 600.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        final TextView next_Text = dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView Badges = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This speech is cut off almost at once by the milestone message spoken below, because
        // speakOut flushes the queue.
        speakOut("Good Job");
        goodjob.setTypeface(face);
        RelativeLayout brainSkillsBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        // Rebinding the badge fields to this dialog's views makes showBrainSkillSuperBadges update
        // this dialog rather than the earlier win dialog.
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);

        final ScoreManager scoreManager = new ScoreManager(PlaySolarSystemThirdLevel.this);
        // The score is read fresh from ScoreManager, so it already includes the award made in
        // showWinnerResult.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        Badges.setText("Badges");
        final int scienceScore = scoreManager.getScienceSkillScore();
        // The spoken badge count is the score divided by 50, so 350 gives 7. The praise words
        // cycle through six phrases and repeat from 350 on.
        if (scienceScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (scienceScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (scienceScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (scienceScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (scienceScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (scienceScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (scienceScore == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (scienceScore == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (scienceScore == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (scienceScore == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (scienceScore == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (scienceScore == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        Badges.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // Next dismisses the dialog before choosing where to go, so no dialog is left behind in
        // either branch.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Callers reach this dialog only with scores from 50 to 600, so the
                // showRewardVideos branch is the one taken in practice.
                if (scienceScore <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        // Menu leaves through jumpToMenu and then dismisses the dialog.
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

    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        final TextView next_Text = dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView Badges = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(face);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        Badges.setText("Super Badge");
        Badges.setTypeface(face);

        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(PlaySolarSystemThirdLevel.this);
        int scienceScore = scoreManager.getScienceSkillScore();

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
     * Notice telling how far away the super badge is. The spoken remaining points are 600 minus
     * the score, and the video count is that remainder divided by 50, plus 1. For example, 250
     * gives 350 points and 8 videos. Scores that are not one of the twelve milestones speak
     * nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next_Text = dialogView.findViewById(R.id.next_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(face);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        final ScoreManager scoreManager = new ScoreManager(PlaySolarSystemThirdLevel.this);
        int scienceScore = scoreManager.getScienceSkillScore();
        // At 50 the remainder is 550, and 550/50 + 1 = 12 videos. The same arithmetic produces
        // every phrase below, ending with 1 video at 600.
        if (scienceScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // Ok is the dialog's only action, so the notice always ends the activity.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string flushes the notice's speech before the activity
                // finishes.
                speakOut("");

                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        final TextView next_Text = dialogView.findViewById(R.id.next_activity);
        final TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(face);
        internet.setTypeface(face);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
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
     * Reveals badges 1 through n, where n is the score divided by 50, capped at 12: 260 shows five
     * badges and 640 shows twelve. Below 50 the whole container is made invisible instead. Badges
     * are only ever made visible here, so any badge not covered keeps its visibility from the
     * layout.
     */
    private void showBrainSkillSuperBadges(int scienceScore) {

        // This branch uses the container field, which only showWinnerResult assigns.
        if (scienceScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceScore >= 50 && scienceScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 100 && scienceScore < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 150 && scienceScore < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 200 && scienceScore < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 250 && scienceScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 300 && scienceScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 350 && scienceScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 400 && scienceScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 450 && scienceScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 500 && scienceScore < 550) {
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
        } else if (scienceScore >= 550 && scienceScore < 600) {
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
        } else if (scienceScore >= 600) {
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
     * finish() only marks this activity to close, so startActivity still runs afterward.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // With CLEAR_TOP, an existing GameDashboard in the task is brought forward and the
        // activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Lose path: shows a try-again dialog with fixed score text. Replay recreates this activity
     * with a new question, and Menu goes to GameDashboard. No points are awarded here; the stored
     * count is updated by the submit handler after this method returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        final TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);

        TextView tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Spoken as the dialog is built and cut off by any later speakOut call.
        speakOut("Try Again!");
        tryagin.setTypeface(face);
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Replay dismisses the dialog and recreates the activity, which resets cou and draws a new
        // question.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySolarSystemThirdLevel.this.recreate();
            }
        });

        // Menu dismisses the dialog and then leaves through jumpToMenu.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Non-cancelable, so one of the two actions has to be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Moving to the next level consists only of closing this activity, so the screen below it in
     * the back stack comes forward.
     */
    private void jumpToNextLevel() {
        finish();


    }

    void firebase_Analytics(int check, String header) {
        Bundle bundle = new Bundle();
    }

    private void showBrainSkillBadges(int scienceScore) {
        if (scienceScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceScore >= 50 && scienceScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 100 && scienceScore < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 150 && scienceScore < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 200 && scienceScore < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 250 && scienceScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 300 && scienceScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 350) {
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
     * Initial snapshot taken in onCreate, before any broadcast has arrived.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through Sample's listener once onResume has registered this activity. It only records
     * the new state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;
    }

    /**
     * From Android 7.0, CONNECTIVITY_ACTION is no longer delivered to receivers declared in the
     * manifest, so the receiver is registered at runtime with this activity's context.
     */
    private void registerNetworkBroadcastForNougat() {
        // The SDK_INT checks decide which API levels register the receiver. Below API 23 neither
        // condition holds and nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
    }
}
