/*
 * A one-round picture quiz. A random prompt is shown and spoken after a delay, and the player taps
 * one of four images, only one of which shows the matching picture, then presses Submit. Each
 * image tap replaces Submit's listener, so the last tap before Submit decides the result. A win
 * adds points through ScoreManager and can lead on through the badge and reward-video dialogs; a
 * loss raises a stored count in SharedPreferencesManegar. The dialogs share the badge image
 * fields, the TextToSpeech engine and the isConnected flag kept current by connectivity callbacks,
 * and every exit ends this activity through finish(), recreate() or a jump to GameDashboard.
 */
package com.mimezo.learning.Periodic31to40;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
 * The activity is its own TextToSpeech init listener, through onInit, and its own connectivity
 * listener, through onNetworkConnectionChanged, so engine setup and network changes are reported
 * straight back into this class.
 */
public class PlayPeriodic31to40ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Views from the quiz layout and the top bar. Submit starts with no click listener of its own;
     * one is attached only when an image is tapped.
     */
    TextView textView, pause, scoreCounter, score, submit, timeCounter;
    ImageView  firstimageView, secondimageView, thirdimageView, fourthimageView, pause_button, replay_button;
    /**
     * Tick overlays, one per image slot: gifImageView covers the first slot, gifImageView1 the
     * second, gifImageView2 the third and gifImageView3 the fourth. The tap handlers show exactly
     * one of them and hide the other three.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    private TextToSpeech tts;
    /**
     * Counts the losses submitted during this activity instance. Each loss adds the running value
     * on top of the stored count. For example, with a stored count of 3, the first loss sets cou
     * to 1 and stores 4. recreate() builds a new instance, so a replay starts it again at 0.
     */
    int cou = 0;
    String screenName;
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i of the prompt list must describe image i, because
     * one random index picks both. Both arrays need the same length and order, and at least four
     * entries, or the distractor loop in initRandomQuestion can never finish.
     */
    String[] QuestionKey = {"Gallium in Computers", "Germanium in Camera Lenses", "Arsenic in L E D Lights", "Selenium in Printers", "Bromine in Photography Films", "Krypton in Lights", "Rubidium in Solar Cells", "Strontium in Fireworks", "Yttrium in Television", "Zirconium in Surgical Instruments"};
    int[] playendangeredImages = {R.drawable.gallium_in_computers, R.drawable.germanium_in_camera_lenses, R.drawable.arsenic_in_led_lights, R.drawable.selenium_in_printers, R.drawable.bromine_in_photography, R.drawable.krypton_in_lights, R.drawable.rubidium_in_solar_cells, R.drawable.strontium_in_fireworks, R.drawable.yttrium_in_television, R.drawable.zirconium_in_surgical_instruments};
    /**
     * The four answer slots in screen order, filled in onCreate. initRandomQuestion shuffles which
     * slot receives the correct picture.
     */
    ImageView imageViews[] = new ImageView[4];
    int count = 0;
    /**
     * alreadyWin is set to true by showWinnerResult and alreadyLoss by showLooserResult.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * handler is created in showinternetPopup to delay the move to the next level while the
     * loading dialog is shown.
     */
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * These badge fields are rebound every time a result or badge dialog inflates its layout.
     * showBrainSkillSuperBadges works on whatever views they point at when it is called, so each
     * dialog binds them first.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    //INTERNET CONNECTION
    //Network
    ProgressDialog progressDialog;
    /**
     * The live connection flag: checkConnection seeds it, onNetworkConnectionChanged keeps it
     * current, and showinternetPopup reads it when its OK button is tapped.
     */
    boolean isConnected;
    /**
     * A ConnectivityReceiver instance, registered for connectivity broadcasts in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView. Android throws if a
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null. The catch stops a missing action bar from
        // aborting onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        // This preferences manager is shared by the loss handlers, which update a count, and by
        // the winner dialog, which reads the reward count.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        // A single non-cancelable loading dialog, reused by showinternetPopup for its 3-second
        // wait before leaving.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before any broadcast or listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        firebase_Analytics(1, screenName);
        // While this activity is in front, the hardware volume keys adjust the music stream, which
        // is the stream the spoken prompts use.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // The slot order matters: the tap handlers map each slot to its tick overlay by comparing
        // against these four fields.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped here and again in onResume, so it is also stopped when the
        // player comes back to the activity.
        musicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Must run after setContentView, because it looks up the top-bar views in this layout.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine is created before initRandomQuestion and before the replay listener can fire,
        // because both call speakOut, which uses tts directly.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt text is still empty until the 3-second delayed runnable fills it. A
                // tap on replay before then does nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }

        });
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Builds one round: picks the prompt, schedules it to be shown and spoken, places the correct
     * picture in a random slot with three distinct distractors, and wires a tap handler onto each
     * slot.
     */
    private void initRandomQuestion() {
        Random pieceofquestions = new Random();
        // One index selects both the prompt and the correct picture, because the arrays are
        // parallel. For example, index 7 gives "Which one shows Strontium in Fireworks" and the
        // strontium_in_fireworks drawable.
        int index = pieceofquestions.nextInt(QuestionKey.length);
        String questionkey = QuestionKey[index];
        final String fullQuestion = question + questionkey;
        // The prompt appears and is spoken 3000 ms after the round is built. The images are set
        // immediately, so the player can tap them before the prompt is shown.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if a tick overlay is already showing, which
                // means the player tapped an image during the 3-second delay.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random rand = new Random();
        int indexOfFirst = 0;
        int indexOfSecond = 1;
        int indexOfThree = 2;
        int indexOfFour = 3;
        // Rejection sampling: the loop repeats until the four draws are pairwise distinct, that
        // is, a permutation of 0 to 3. Only 24 of the 256 possible draws pass, about 9.4 percent,
        // so it takes about 10.7 rounds on average.
        do {
            indexOfFirst = rand.nextInt(imageViews.length);
            indexOfSecond = rand.nextInt(imageViews.length);
            indexOfThree = rand.nextInt(imageViews.length);
            indexOfFour = rand.nextInt(imageViews.length);
        } while (indexOfFirst == indexOfSecond || indexOfFirst == indexOfThree || indexOfFirst == indexOfFour || indexOfSecond == indexOfThree || indexOfSecond == indexOfFour || indexOfFour == indexOfThree);
        // img1 always gets the correct picture; which screen slot it is depends on the shuffled
        // indices above.
        final ImageView img1 = imageViews[indexOfFirst];
        final ImageView img2 = imageViews[indexOfSecond];
        final ImageView img3 = imageViews[indexOfThree];
        final ImageView img4 = imageViews[indexOfFour];
        img1.setImageResource(playendangeredImages[index]);
        // The correct slot is marked by its tag rather than by position. img2 to img4 receive
        // "incorrect".
        img1.setTag("correct");
        int ind1 = 0;
        int ind2 = 1;
        int ind3 = 2;
        // Redraws until all three distractors differ from the correct index and from each other.
        // With ten images this ends quickly; with fewer than four it would loop forever.
        do {
            ind1 = pieceofquestions.nextInt(playendangeredImages.length);
            ind2 = pieceofquestions.nextInt(playendangeredImages.length);
            ind3 = pieceofquestions.nextInt(playendangeredImages.length);
        } while (index == ind1 || index == ind2 || index == ind3 || ind1 == ind2 || ind1 == ind3 || ind2 == ind3);
        img2.setImageResource(playendangeredImages[ind1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[ind2]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[ind3]);
        img4.setTag("incorrect");
        // The handler shows the tick overlay that belongs to the tapped slot, hides the other
        // three, and then points Submit at the result this slot leads to.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals compares view identity here, so exactly one of the four branches matches
                // the slot that img1 ended up in.
                if (img1.equals(secondimageView) == true) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else {
                    if (img1.equals(firstimageView) == true) {
                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);
                        gifImageView3.setVisibility(View.GONE);
                    } else {
                        if (img1.equals(thirdimageView) == true) {
                            gifImageView2.setGifImageResource(R.drawable.righttick);
                            gifImageView2.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView1.setVisibility(View.GONE);
                            gifImageView3.setVisibility(View.GONE);
                        } else {
                            if (img1.equals(fourthimageView) == true) {
                                gifImageView3.setGifImageResource(R.drawable.righttick);
                                gifImageView3.setVisibility(View.VISIBLE);
                                gifImageView.setVisibility(View.GONE);
                                gifImageView1.setVisibility(View.GONE);
                                gifImageView2.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // The comparison checks references. It succeeds because the tag was set from the
                // same string literal, and Java interns string literals.
                if (img1.getTag() == "correct") {
                    // setOnClickListener replaces any earlier listener. If the player taps a wrong
                    // image and then this one, Submit leads to the win.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0, the counterpart of the
                            // increments made on the loss path.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Submit is hidden again whenever the prompt text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same overlay logic as img1. This slot always holds a distractor, so its tap arms Submit
        // for the loss dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView) == true) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else {
                    if (img2.equals(firstimageView) == true) {
                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);
                        gifImageView3.setVisibility(View.GONE);
                    } else {
                        if (img2.equals(thirdimageView) == true) {
                            gifImageView2.setGifImageResource(R.drawable.righttick);
                            gifImageView2.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView1.setVisibility(View.GONE);
                            gifImageView3.setVisibility(View.GONE);
                        } else {
                            if (img2.equals(fourthimageView) == true) {
                                gifImageView3.setGifImageResource(R.drawable.righttick);
                                gifImageView3.setVisibility(View.VISIBLE);
                                gifImageView.setVisibility(View.GONE);
                                gifImageView1.setVisibility(View.GONE);
                                gifImageView2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Always true for img2: the tag comes from the same interned "incorrect" literal
                // set above.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            // Reads the stored count and adds this instance's running loss total.
                            // For example, stored 5 with cou now 1 becomes 6.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int cont123 = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Distractor slot handled like img2: it shows its own tick overlay, then arms Submit for
        // the loss path.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView) == true) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else {
                    if (img3.equals(firstimageView) == true) {
                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);
                        gifImageView3.setVisibility(View.GONE);
                    } else {
                        if (img3.equals(thirdimageView) == true) {
                            gifImageView2.setGifImageResource(R.drawable.righttick);
                            gifImageView2.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView1.setVisibility(View.GONE);
                            gifImageView3.setVisibility(View.GONE);
                        } else {
                            if (img3.equals(fourthimageView) == true) {
                                gifImageView3.setGifImageResource(R.drawable.righttick);
                                gifImageView3.setVisibility(View.VISIBLE);
                                gifImageView.setVisibility(View.GONE);
                                gifImageView1.setVisibility(View.GONE);
                                gifImageView2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Always true for img3, so the last tap on this image makes Submit show the loss
                // dialog.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int cont123 = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // The last distractor slot. Its handler matches the other two, so any of the three wrong
        // images leads to the same loss result.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img4.equals(secondimageView) == true) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else {
                    if (img4.equals(firstimageView) == true) {
                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);
                        gifImageView3.setVisibility(View.GONE);
                    } else {
                        if (img4.equals(thirdimageView) == true) {
                            gifImageView2.setGifImageResource(R.drawable.righttick);
                            gifImageView2.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView1.setVisibility(View.GONE);
                            gifImageView3.setVisibility(View.GONE);
                        } else {
                            if (img4.equals(fourthimageView) == true) {
                                gifImageView3.setGifImageResource(R.drawable.righttick);
                                gifImageView3.setVisibility(View.VISIBLE);
                                gifImageView.setVisibility(View.GONE);
                                gifImageView1.setVisibility(View.GONE);
                                gifImageView2.setVisibility(View.GONE);

                            }
                        }
                    }
                }

                // Always true for img4, so Submit is armed for the loss dialog.
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int cont123 = sharedPreferencesManegar.getCount();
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops whatever is queued or playing, so
     * each call cuts off the previous phrase; speakOut("") is used elsewhere just to silence the
     * engine.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine before the activity is torn down. tts can be
        // null only if onCreate did not reach its construction.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    /**
     * Binds the top bar. The level score is a fixed "10" label, and the pause icon opens the pause
     * dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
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
     * Non-cancelable pause menu. Each button dismisses it first, then resumes play, restarts from
     * Periodic31to40, goes to the menu, or opens the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pare = view.findViewById(R.id.pause);
        pare.setText("Pause");
        pare.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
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
                // finish() is called before the new activity starts, so this quiz does not stay in
                // the back stack under the restarted one.
                finish();
                Intent intent = new Intent(PlayPeriodic31to40ThirdLevel.this, Periodic31to40.class);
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

        // A non-cancelable dialog ignores the back key and taps outside it, so the player has to
        // pick one of its buttons.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Help dialog. It keeps the default cancelable setting, so back or an outside tap also closes
     * it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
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
     * Records the win, shows the winner dialog, and routes its Next button either to the badge
     * dialog at exact 50-point milestones or straight out of the activity.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int Score = scoreManager.getScienceSkillScore();
        int Score_value = 10;
        // Adds 10 to the science skill total. For example, 40 becomes 50, which then counts as a
        // milestone when Next is tapped.
        scoreManager.updateScienceSkillScore(Score + Score_value);
        // Despite the set prefix, this call is used as a getter: its value plus 10 is written back
        // through updateScienceSkillsPeriodic31to40.
        int setScienceSkillsPeriodic31to40 = scoreManager.setScienceSkillsPeriodic31to40();
        int setScienceSkillsPeriodic31to40Score = 10;
        scoreManager.updateScienceSkillsPeriodic31to40(setScienceSkillsPeriodic31to40 + setScienceSkillsPeriodic31to40Score);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_text = view.findViewById(R.id.replay_Text);
        TextView next_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout replayP = view.findViewById(R.id.replay_Parent);
        LinearLayout nextP = view.findViewById(R.id.next_Parent);
        LinearLayout menuP = view.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        TextView scores = view.findViewById(R.id.score);
        TextView score_counters = view.findViewById(R.id.score_counter);
        TextView badgess = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // The badge fields are bound to this layout before showBrainSkillSuperBadges runs below,
        // so it changes the views in this dialog.
        brainskillBadgesParent= view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);
        // Called with the total after the +10 above. For example, 230 shows badges 1 to 4.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        scores.setText("Score");
        // The displayed round score is a fixed label and is not computed from ScoreManager.
        score_counters.setText("30");
        badgess.setText("Badges");
        scores.setTypeface(typeface);
        score_counters.setTypeface(typeface);
        badgess.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replayP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again when Next is tapped, so it already includes the +10 from
                // this win.
                int score = scoreManager.getScienceSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();
                // Only exact multiples of 50 from 50 to 600 open the badge dialog. Any other total
                // skips it.
                if(score == 50){
                    alert.dismiss();
                    showBadges();
                }else if(score == 100){
                    alert.dismiss();
                    showBadges();
                }else if(score == 150){
                    alert.dismiss();
                    showBadges();
                }else if(score == 200){
                    alert.dismiss();
                    showBadges();
                }else if(score == 250){
                    alert.dismiss();
                    showBadges();
                }else if(score == 300){
                    alert.dismiss();
                    showBadges();
                }else if(score == 350){
                    alert.dismiss();
                    showBadges();
                }else if(score == 400){
                    alert.dismiss();
                    showBadges();
                }else if(score == 450){
                    alert.dismiss();
                    showBadges();
                }else if(score == 500){
                    alert.dismiss();
                    showBadges();
                }else if(score == 550){
                    alert.dismiss();
                    showBadges();
                }
                else if(score == 600){
                    alert.dismiss();
                    showBadges();
                }else {
                    if(count < 12){
                        if(score > 600){
                            if ((score - 600) % 20  == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            } else {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        }else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });

        // Goes to the dashboard, then dismisses the dialog. jumpToMenu has already called finish()
        // on the activity.
        menuP.setOnClickListener(new View.OnClickListener() {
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
     * Milestone dialog, reached only from the winner dialog at exact totals from 50 to 600. It
     * names the badge count and leads on to the reward-video prompt.
     */
    private void showBadges(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout nextP = view.findViewById(R.id.next_Parent);
        LinearLayout menuP = view.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // This local hides the field of the same name. showBrainSkillSuperBadges uses the field,
        // which the winner dialog bound, to hide the badge row only for scores under 50, a branch
        // this dialog never takes.
        RelativeLayout brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);
        ScoreManager manager = new ScoreManager(this);
        showBrainSkillSuperBadges(manager.getScienceSkillScore());
        badge.setText("Badges");

        // Held final so the Next listener can read it. Each milestone has its own phrase, and the
        // badge number spoken equals sco / 50; for example, 250 gives "5 Badges".
        final int sco = manager.getScienceSkillScore();
        if(sco==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(sco==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if(sco==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(sco==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(sco==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(sco==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if(sco==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if(sco==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if(sco==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if(sco==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if(sco==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if(sco==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // showBadges is only opened at the exact milestones 50 to 600, so this branch leads
                // to the reward-video prompt. Above 600, the next level is reached, whatever the
                // network snapshot shows.
                if(sco <= 600){
                    showRewardVideos();
                }else {
                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected()) {
                            jumpToNextLevel();
                        }else {
                            jumpToNextLevel();
                        }
                    } else {
                        jumpToNextLevel();
                    }
                }
            }
        });
        menuP.setOnClickListener(new View.OnClickListener() {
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
     * A super-badge dialog with a fixed image and speech. Next leaves the activity and Menu goes
     * to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_activity = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout nextP = view.findViewById(R.id.next_Parent);
        LinearLayout menuP = view.findViewById(R.id.menu_Parent);
        next_activity.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        // The image and speech are fixed; nothing here checks the score before announcing the
        // badge.
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_activity.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();
        nextP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menuP.setOnClickListener(new View.OnClickListener() {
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
     * Tells the player how far they are from the super badge, then on OK either leaves the
     * activity or warns that there is no connection.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView ok_text = view.findViewById(R.id.next_Text);
        LinearLayout nextP = view.findViewById(R.id.next_Parent);
        ok_text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok_text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int rewardVideo = scoreManager.getScienceSkillScore();

        // The spoken numbers follow the score: the points still needed are 600 - score and the
        // videos are 13 - score / 50. For example, at 200 the player is told 400 more points and 9
        // videos.
        if(rewardVideo == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(rewardVideo == 600){
            // At 600 no more points are needed, so only the single remaining video is mentioned.
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // This snapshot is taken when the dialog is built. showinternetPopup is reached only when
        // there is no active network or it is not connected. With a live network, tapping OK cuts
        // off speech and goes straight to the next level.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance, flushed through QUEUE_FLUSH, stops the prompt that is still
                // being spoken.
                speakOut("");
                if(activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
                        showinternetPopup() ;
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    showinternetPopup();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Offline notice. Unlike the dialogs before it, its OK button reads the live isConnected
     * field, not a snapshot taken when the dialog was built.
     */
    private void showinternetPopup(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_activity = view.findViewById(R.id.next_activity);
        TextView internet = view.findViewById(R.id.internet);
        LinearLayout nextP = view.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // If the connection came back since the notice opened, a loading dialog is shown
                // for 3000 ms before leaving; otherwise the activity ends at once.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);
                } else {
                    jumpToNextLevel();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows one badge per full 50 points, up to twelve. For example, 230 shows badges 1 to 4 and
     * anything from 600 up shows all twelve. It only ever sets views to VISIBLE, so the others
     * keep the visibility they have in the layout.
     */
    private void showBrainSkillSuperBadges(int skillBadges) {
        if (skillBadges < 50) {
            // Uses the brainskillBadgesParent field. This works only after a dialog has assigned
            // that field; the winner dialog does so before calling here.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (skillBadges >= 50 && skillBadges < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 100 && skillBadges < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 150 && skillBadges < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 200 && skillBadges < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 250 && skillBadges < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 300 && skillBadges < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (skillBadges >= 350 && skillBadges < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (skillBadges >= 400 && skillBadges < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (skillBadges >= 450 && skillBadges < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (skillBadges >= 500 && skillBadges < 550) {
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
        }else if (skillBadges >= 550 && skillBadges < 600) {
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
        }else if (skillBadges >= 600) {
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
     * Ends this activity and opens the dashboard. CLEAR_TOP removes the activities above an
     * existing dashboard instance in the task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Records the loss and shows the non-cancelable loss dialog, which offers only Replay or Menu;
     * it has no Next path.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_text = view.findViewById(R.id.replay_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout replayP = view.findViewById(R.id.replay_Parent);
        LinearLayout menuP = view.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        TextView scores = view.findViewById(R.id.score);
        TextView score_counters = view.findViewById(R.id.score_counter);

        TextView badgess = view.findViewById(R.id.badges);
        TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        scores.setText("Score");
        // Like the winner dialog, the shown score is a fixed label and is not read from
        // ScoreManager.
        score_counters.setText("20");
        badgess.setText("Badges");

        scores.setTypeface(typeface);
        score_counters.setTypeface(typeface);
        badgess.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replayP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() builds a fresh instance, so the replay gets a new random question and
                // cou starts again at 0.
                recreate();
            }
        });
        menuP.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes this activity; no new activity is started here.
     */
    private void jumpToNextLevel() {
        finish();
    }
    void firebase_Analytics(int tag, String localized_language) {
        new Bundle();
    }
    /**
     * Same badge display as showBrainSkillSuperBadges, but it stops at seven: any total from 350
     * up shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int skillBadges) {
        if (skillBadges < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (skillBadges >= 50 && skillBadges < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 100 && skillBadges < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 150 && skillBadges < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 200 && skillBadges < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 250 && skillBadges < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 300 && skillBadges < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (skillBadges >= 350) {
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
     * Takes its initial value from ConnectivityReceiver.isConnected; onNetworkConnectionChanged
     * overwrites it from then on.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts. On API 24 and up both checks
     * pass, so the same receiver is registered twice with the same filter; on API 23 only once;
     * below that, not at all.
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
