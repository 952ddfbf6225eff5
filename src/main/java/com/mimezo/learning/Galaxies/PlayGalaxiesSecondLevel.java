/*
 * Runs one round of a picture quiz. After a three-second delay it shows and speaks "Which one
 * shows" followed by a randomly chosen name, and it places that name's picture and two other
 * distinct pictures in random order across three image slots. Tapping a slot puts a tick GIF under
 * it and rewires the submit button, so the last tap decides whether submit opens the win dialog or
 * the lose dialog. A win adds 10 to two ScoreManager scores and can lead through badge and
 * reward-video dialogs into the third level. A loss raises a count stored through
 * SharedPreferencesManegar, and a win resets that count to zero.
 */
package com.mimezo.learning.Galaxies;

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
 * Implements the text-to-speech init listener so that tts reports readiness to onInit. It also
 * implements the connectivity listener so that onNetworkConnectionChanged can update isConnected
 * once onResume registers this activity with Sample.
 */
public class PlayGalaxiesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener{

    TextView scoreCounter;
    TextView score;
    TextView pause;
    ImageView pause_button;
    /**
     * Created in onCreate with this activity as its init listener, used by speakOut for every
     * spoken line, and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    ImageView replay_button;
    TextView textView;
    TextView text_replay;
    String PlayGalaxiesSecondLevel_2;
    /**
     * Counts losing submits made by this activity instance. Each losing submit adds the whole
     * running value to the stored count, not just one: with a stored count of 2, the first loss
     * gives cou 1 and saves 3.
     */
    int cou = 0;
    TextView submit;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix for the spoken and displayed question; initRandomQuestion appends one entry of
     * QuestionKey to it.
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i must describe the drawable at index i,
     * because one random index selects both the question text and the correct picture. Both arrays
     * hold 13 entries, and the distractor loop needs at least three.
     */
    String[] QuestionKey = {"Andromeda", "Antennae", "Centaurus-A", "I C 4703", "Messier 20", "Messier 82", "Milky Way", "NGC 2082", "NGC 3603",
            "NGC 4565", "Sombrero", "Spiral", "Stephan's Quintet"};
    /**
     * Drawables indexed in the same order as QuestionKey; the correct answer and both distractors
     * come from this array.
     */
    int[] playendangeredImages = {
            R.drawable.andromeda,
            R.drawable.antennae,
            R.drawable.centaurus,
            R.drawable.ic,
            R.drawable.messier,
            R.drawable.messier_   ,
            R.drawable.milky_way,
            R.drawable.ngcone,
            R.drawable.ngctwo,
            R.drawable.ngcthree,
            R.drawable.sombrero,
            R.drawable.spiral,
            R.drawable.stephans_quintet,
    };
    ImageView firstimageView, secondimageView, thirdimageView;
    /**
     * Holds the three on-screen slots so that initRandomQuestion can pick them by a shuffled index
     * instead of by fixed position.
     */
    ImageView[] imageViews = new ImageView[3]; // Create an array for 3 ImageView

    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * gifImageView, gifImageView1 and gifImageView2 sit under the first, second and third slot
     * respectively; the tap handlers show exactly one of them to mark the chosen slot.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;

    TextView timeCounter;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Assigned when the winner dialog is built and read by showBrainSkillSuperBadges to hide the
     * whole badge row when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * These badge fields are reassigned each time a result or badge dialog is inflated, so they
     * always point into the most recently built dialog view.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4;
    ImageView brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8;
    ImageView brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    ProgressDialog progressDialog;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once by checkConnection during onCreate and then updated by onNetworkConnectionChanged
     * whenever the connectivity listener fires.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            // If the activity has no support action bar, this call throws. The exception's trace
            // is printed and setup continues without stopping.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);

        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this); // this refers to the activity context

        // The receiver is only created here; registerNetworkBroadcastForNougat registers it a few
        // steps later.
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected with the current state before any connectivity callback can arrive.
        checkConnection();

        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayGalaxiesSecondLevel_2);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);

        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;



        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(createFromAsset);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(createFromAsset);
        // Sets the top bar labels and fonts and wires the pause button; it needs the layout
        // already set, because it looks up its views by id.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);


        // The engine initialises asynchronously and calls onInit when ready. It is created before
        // initRandomQuestion, whose delayed task speaks the question through it.
        tts = new TextToSpeech(PlayGalaxiesSecondLevel.this, PlayGalaxiesSecondLevel.this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the delayed task in initRandomQuestion runs, the question view may still
                // be empty; this check keeps the replay button from speaking an empty string.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


        // Builds the round: chooses the question, fills the three slots and installs their tap
        // handlers.
        initRandomQuestion();

    }







    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music on every resume, so returning to this screen from elsewhere
        // leaves it silent apart from speech.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }




    /**
     * Chooses one answer index and uses it for both the question text and the correct picture. It
     * then shuffles which slot receives the answer, fills the other two slots with distinct wrong
     * pictures, and gives each slot a tap handler. Those handlers show the tick under the tapped
     * slot and decide what submit will do.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // A single index drives both arrays. For example, index 6 yields the name "Milky Way" and
        // the milky_way drawable.
        int random_question = random.nextInt(QuestionKey.length);
        String key = QuestionKey[random_question];
        final String fullQuestion = question + key;
        // Runs on the UI thread three seconds later: it shows the replay button, sets and speaks
        // the question, and reveals submit only if a tick GIF is already showing by then.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Show submit once an answer has been selected
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Draws three slot indexes from 0 to 2 until all three differ, which yields a random
        // ordering of the slots. Only 6 of the 27 possible draws pass, so the loop usually repeats
        // a few times.
        Random getRandomNumber = new Random();
        int randomNumber, randomNumber1, randomNumber2;
        do {
            randomNumber = getRandomNumber.nextInt(imageViews.length);
            randomNumber1 = getRandomNumber.nextInt(imageViews.length);
            randomNumber2 = getRandomNumber.nextInt(imageViews.length);
        } while (randomNumber == randomNumber1 || randomNumber == randomNumber2 || randomNumber1 == randomNumber2);

        ImageView img1, img2, img3;
        img1 = imageViews[randomNumber];
        img2 = imageViews[randomNumber1];
        img3 = imageViews[randomNumber2];

        // img1 always receives the answer picture and the "correct" tag; img2 and img3 receive the
        // wrong ones below.
        img1.setImageResource(playendangeredImages[random_question]);
        img1.setTag("correct");


        // Picks two distinct picture indexes that both differ from the answer. With the answer at
        // 6, a draw of 6 and 3 or of 4 and 4 is rejected, while 2 and 11 is accepted. The
        // drawables come from the same index range as the answer but never match it.
        do {
            randomNumber1 = random.nextInt(playendangeredImages.length);
            randomNumber2 = random.nextInt(playendangeredImages.length);
        } while (random_question == randomNumber1 || random_question == randomNumber2 || randomNumber1 == randomNumber2);

        img2.setImageResource(playendangeredImages[randomNumber1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomNumber2]);
        img3.setTag("incorrect");
        // finalImg and finalImg1 both refer to img1. One finds which slot was tapped, and the
        // other reads the tag.
        final ImageView finalImg = img1;
        final ImageView finalImg1 = img1;
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Identity checks map the shuffled view back to its fixed slot, so the tick
                // appears under whichever position the answer landed in and the other two ticks
                // are hidden.
                if (finalImg.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (finalImg.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (finalImg.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img1 was tagged with this same "correct" literal above, so this test succeeds on
                // every tap of the answer slot.
                if (finalImg1.getTag() == "correct") {
                    // setOnClickListener replaces any earlier listener, so the last slot tapped
                    // before submit decides the result. Tapping the answer and then a wrong
                    // picture leaves the losing handler installed.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win clears the stored count to zero after the winner dialog has
                            // been shown.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden while the question view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // img2 always holds a wrong picture; this handler mirrors the img1 handler, but a submit
        // after it opens the loss dialog.
        final ImageView finalImg2 = img2;
        final ImageView finalImg3 = img2;
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalImg2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (finalImg2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (finalImg2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (finalImg3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Worked example: if the stored count is 4 and this is the first loss
                            // here, cou becomes 1 and 5 is saved.
                            cou++;
                            int existingCount = sharedPreferencesManegar.getCount();
                            int incrementedCount = existingCount + cou;
                            sharedPreferencesManegar.updateCount(incrementedCount);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // img3 is the second wrong picture and behaves exactly like img2.
        final ImageView finalImg4 = img3;
        final ImageView finalImg5 = img3;
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalImg4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (finalImg4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (finalImg4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (finalImg5.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            int existingCount = sharedPreferencesManegar.getCount();
                            int incrementedCount = existingCount + cou;
                            sharedPreferencesManegar.updateCount(incrementedCount);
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
     * Speaks at a rate of 0.6, slower than normal. QUEUE_FLUSH drops whatever is speaking or
     * queued, so each call replaces the previous utterance rather than queuing after it.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stops any current speech and releases the engine before the activity is torn down.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // Tries US English. A result of missing data or not supported is only logged; in any
            // other case the language is set a second time.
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
     * Fills the header's pause label, score label and the fixed score text "10", applies the
     * bundled font, and wires the pause button to open the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        String initPauseText = "Pause";
        pause.setText(initPauseText);
        scoreCounter.setText("10");
        String initScore = "L. Score";
        score.setText(initScore);


        pause.setTypeface(createFromAsset);
        scoreCounter.setTypeface(createFromAsset);
        score.setTypeface(createFromAsset);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });


    }

    /**
     * Builds the pause dialog from a custom layout with four actions. Resume only dismisses it;
     * Restart and Menu leave this screen; How to Play swaps it for the instructions dialog.
     */
    private void initPauseClick() {
        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // get layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);//inflate the dialog with custom view
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume, restart, menu, how_to_play, pause;
        resume = (TextView) dialogView.findViewById(R.id.resume);
        restart = (TextView) dialogView.findViewById(R.id.restart);
        menu = (TextView) dialogView.findViewById(R.id.menu);
        how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause = (TextView) dialogView.findViewById(R.id.pause);
        String initPause = "Pause";
        String initResume = "Resume";
        String initRestart = "Restart";
        String initMenu = "Menu";
        String initHowToPlay = "How to Play";
        pause.setText(initPause);
        resume.setText(initResume);
        restart.setText(initRestart);
        menu.setText(initMenu);
        how_to_play.setText(initHowToPlay);

        pause.setTypeface(createFromAsset);
        resume.setTypeface(createFromAsset);
        restart.setTypeface(createFromAsset);
        menu.setTypeface(createFromAsset);
        how_to_play.setTypeface(createFromAsset);

        // pass the layout view to the builder
        builder.setView(dialogView);
        //create the AlertDialog
        final AlertDialog alert = builder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart closes this screen and opens the Galaxies activity instead of rebuilding
                // this round.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayGalaxiesSecondLevel.this, Galaxies.class);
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

        // Non-cancelable, so Back or an outside tap cannot close it; one of the four actions must
        // be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions and reasons to play, loaded from string resources. The dialog keeps
     * the builder's default cancelable setting, and Ok simply dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        String how_to_play_text = getString(R.string.how_to_play);
        how_to_play.setText(how_to_play_text);
        String content_text = getString(R.string.how_to_play_science_skill);
        how_to_play_content.setText(content_text);
        String why_to_play_text = getString(R.string.why_to_play);
        why_to_play.setText(why_to_play_text);
        String why_to_play_content1 = getString(R.string.why_to_play_brain_skill_Observations);
        why_to_play_content.setText(why_to_play_content1);


        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(createFromAsset);
        how_to_play_content.setTypeface(createFromAsset);
        why_to_play.setTypeface(createFromAsset);
        why_to_play_content.setTypeface(createFromAsset);


        builder.setView(dialogView);
        TextView OkButton;
        OkButton = (TextView) dialogView.findViewById(R.id.ok);
        String okText = "Ok";
        OkButton.setText(okText);
        OkButton.setTypeface(createFromAsset);

        final AlertDialog alert = builder.create();


        OkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();


            }
        });


        alert.show();
    }

    /**
     * Records a win: it adds 10 to the science skill score and to the galaxies score, shows the
     * badges earned so far, and offers Replay, Next and Menu. Next branches on the updated score
     * to decide between a badge dialog and the next level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);

        // Update the science skill score
        int updatedScienceSkillScore = scoreManager.getScienceSkillScore() + 10;
        scoreManager.updateScienceSkillScore(updatedScienceSkillScore);

        // The galaxies score goes up by the same 10, fetched with setScienceSkillsGalaxies and
        // stored with updateScienceSkillsGalaxies.
        int updatedScienceSkillsGalaxies = scoreManager.setScienceSkillsGalaxies() + 10;
        scoreManager.updateScienceSkillsGalaxies(updatedScienceSkillsGalaxies);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replayText, nextText, menuText;
        LinearLayout replay, next, menu;
        replayText = dialogView.findViewById(R.id.replay_Text);
        nextText = dialogView.findViewById(R.id.next_Text);
        menuText = dialogView.findViewById(R.id.menu_Text);

        replay = dialogView.findViewById(R.id.replay_Parent);
        next = dialogView.findViewById(R.id.next_Parent);
        menu = dialogView.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replayText.setTypeface(createFromAsset);
        nextText.setTypeface(createFromAsset);
        menuText.setTypeface(createFromAsset);

        TextView score, scoreCounter, badges;
        score = dialogView.findViewById(R.id.score);
        scoreCounter = dialogView.findViewById(R.id.score_counter);
        badges = dialogView.findViewById(R.id.badges);

        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        String text_Goodjob = "Good Job";
        goodjob.setText(text_Goodjob);
        speakOut(text_Goodjob);
        goodjob.setTypeface(createFromAsset);

        // The badge fields must be bound to this dialog's views before showBrainSkillSuperBadges
        // runs, because that method writes to whatever the fields point at.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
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

        // The score read here already includes the 10 just added, so a new badge threshold shows
        // up in this same dialog.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        String mscore = "Score";
        // The score shown in this dialog is the fixed text "20", not the stored score.
        String scoreCount = "20";
        String mbadges = "Badges";
        score.setText(mscore);
        scoreCounter.setText(scoreCount);
        badges.setText(mbadges);

        score.setTypeface(createFromAsset);
        scoreCounter.setTypeface(createFromAsset);
        badges.setTypeface(createFromAsset);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();


        // recreate() rebuilds this activity, so the round is re-randomised and cou starts again at
        // 0.
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the score again at tap time; it already includes this round's points.
                int currentScore = scoreManager.getScienceSkillScore();
                int currentRewardCount = sharedPreferencesManegar.getRewardCount();

                // Each exact multiple of 50 from 50 to 600 opens the badge dialog instead of
                // moving on; scores between those values fall through to the later branches.
                if (currentScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 600) {
                    alert.dismiss();
                    showBadges();
                }else if (currentRewardCount < 12 && currentScore > 600) {
                    int lastScore = currentScore - 600;
                    if (lastScore % 20 == 0) {
                        alert.dismiss();

                        jumpToNextLevel();
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }


                else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves for the dashboard before dismissing; jumpToMenu has already called
                // finish() on this activity.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog. It speaks a message chosen by the exact score and then, on Next,
     * either explains the reward videos or moves on.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.badges, null);

        TextView nextText, menuText;
        LinearLayout next, menu;

        nextText = dialogView.findViewById(R.id.next_Text);
        menuText = dialogView.findViewById(R.id.menu_Text);
        next = dialogView.findViewById(R.id.next_Parent);
        menu = dialogView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge, badgeText;
        badge = dialogView.findViewById(R.id.badge);
        badgeText = dialogView.findViewById(R.id.goodjob);
        String badgeGoodJob = "Good Job";
        badgeText.setText(badgeGoodJob);
        speakOut(badgeGoodJob);
        badgeText.setTypeface(createFromAsset);

        // This RelativeLayout stays local and is not stored in brainskillBadgesParent. That does
        // not matter on this path, which is only reached at scores of 50 or more, so the hide-all
        // branch never runs.
        RelativeLayout badgesParent = dialogView.findViewById(R.id.BadgesParent);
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

        ScoreManager scoreManager = new ScoreManager(this);
        // Runs after the badge fields are rebound to this dialog, so the visible badges follow the
        // current score.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        String badges = "Badges";
        badge.setText(badges);

        int sco = scoreManager.getScienceSkillScore();
        String terrific = "Terrific!";
        String excellent = "Excellent!";
        String welldone = "Well done!";
        String amazing = "Amazing!";
        String brilliant = "Brilliant!";
        String awesome= "Awesome!";
        String goodjob = "Good Job!";
        String achive1Badge = "Terrific you have earned 1 Badge.";
        String achive2Badge = "Excellent you have earned 2 Badges.";
        String achive3Badge = "Well done you have earned 3 Badges.";
        String achive4Badge = "Amazing you have earned 4 Badges.";
        String achive5Badge = "Brilliant you have earned 5 Badges.";
        String achive6Badge = "Awesome you have earned 6 Badges.";
        String achive7Badge = "Terrific you have earned 7 Badge.";
        String achive8Badge = "Excellent you have earned 8 Badges.";
        String achive9Badge = "Well done you have earned 9 Badges.";
        String achive10Badge = "Amazing you have earned 10 Badges.";
        String achive11Badge = "Brilliant you have earned 11 Badges.";
        String achive12Badge = "Awesome you have earned 12 Badges.";

        // Each multiple of 50 up to 600 selects one of six words, which repeat in a cycle, and a
        // spoken line naming the badge count, which is score / 50. For example, 250 shows
        // "Brilliant!" and announces 5 badges. Any other score falls back to "Good Job!".
        if (sco==50) {
            badgeText.setText(terrific);
            speakOut(achive1Badge);
        }else if (sco==100) {
            badgeText.setText(excellent);
            speakOut(achive2Badge);

        }else if (sco==150) {
            badgeText.setText(welldone);
            speakOut(achive3Badge);

        } else if (sco==200) {
            badgeText.setText(amazing);
            speakOut(achive4Badge);

        }else if (sco==250) {
            badgeText.setText(brilliant);
            speakOut(achive5Badge);

        }else if (sco==300) {
            badgeText.setText(awesome);
            speakOut(achive6Badge);

        }
        else if (sco==350) {
            badgeText.setText(terrific);
            speakOut(achive7Badge);
        }else if (sco==400) {
            badgeText.setText(excellent);
            speakOut(achive8Badge);

        }else if (sco==450) {
            badgeText.setText(welldone);
            speakOut(achive9Badge);

        } else if (sco==500) {
            badgeText.setText(amazing);
            speakOut(achive10Badge);

        }else if (sco==550) {
            badgeText.setText(brilliant);
            speakOut(achive11Badge);

        }else if (sco==600) {
            badgeText.setText(awesome);
            speakOut(achive12Badge);

        } else {
            badgeText.setText(goodjob);
            speakOut(goodjob);


        }


        badge.setTypeface(createFromAsset);
        nextText.setTypeface(createFromAsset);
        menuText.setTypeface(createFromAsset);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // sco is captured when the dialog is built. At 600 or below the reward-videos
                // prompt follows; above 600 the next level starts directly.
                if (sco <= 600) {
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
     * Shows the Curious Scientist super badge dialog with its own emoji and a spoken announcement.
     * Next goes to the next level, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView nextText, menuText;
        LinearLayout next, menu;
        ImageView emojiImageView;

        nextText = dialogView.findViewById(R.id.next_Text);
        menuText = dialogView.findViewById(R.id.menu_Text);
        emojiImageView = dialogView.findViewById(R.id.reaction_emoji);

        next = dialogView.findViewById(R.id.next_Parent);
        menu = dialogView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge, superBadgeText;
        superBadge = dialogView.findViewById(R.id.superbadge);
        superBadgeText = dialogView.findViewById(R.id.goodjob);

        superBadgeText.setTypeface(createFromAsset);
        emojiImageView.setImageResource(R.drawable.superbadgescience);

        String badgeText = "Great Work!";
        String superBadgeNotification = "Great Work! you have earned Super Badge of Curious Scientist.";

        superBadgeText.setText(badgeText);
        speakOut(superBadgeNotification);
        superBadge.setText("Super Badge");
        superBadge.setTypeface(createFromAsset);

        nextText.setTypeface(createFromAsset);
        menuText.setTypeface(createFromAsset);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int mscore = scoreManager.getScienceSkillScore();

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
     * Tells the player, by speech only, how far they are from the super badge, and then moves to
     * the next level when Ok is tapped. The dialog's text is limited to the Ok label.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView nextText = dialogView.findViewById(R.id.next_Text);
        LinearLayout next = dialogView.findViewById(R.id.next_Parent);

        nextText.setText("Ok");
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(createFromAsset);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager myScienceSkillScore = new ScoreManager(this);
        int mScienceSkillScore = myScienceSkillScore.getScienceSkillScore();

        String message = "";
        // Each case states 600 minus the score as the points still needed and 13 minus score / 50
        // as the videos left. For example, 200 gives 400 points and 9 videos, and 600 gives only 1
        // video.
        switch (mScienceSkillScore) {
            case 50:
                message = "Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 100:
                message = "Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 150:
                message = "Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 200:
                message = "Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 250:
                message = "Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 300:
                message = "Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 350:
                message = "Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 400:
                message = "Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 450:
                message = "Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 500:
                message = "Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 550:
                message = "Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.";
                break;
            case 600:
                message = "Watch 1 Reward Video to earn Curious Scientist Super Badge.";
                break;
        }
        // Any score that is not a listed multiple of 50 leaves the message empty, so nothing is
        // spoken.
        if (!message.isEmpty()) {
            speakOut(message);
        }

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message before the
                // next level opens.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet notice from string resources. Its Ok button stops the speech
     * and continues to the next level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.internetpopup, null);

        TextView nextActivity = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout next = dialogView.findViewById(R.id.next_Parent);

        nextActivity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextActivity.setTypeface(createFromAsset);
        internet.setTypeface(createFromAsset);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Turns on the first N badges, where N is score / 50 capped at 12; for example, 230 lights
     * four. It only sets views to visible and never hides them, so any badge not reached keeps the
     * visibility it was given by the layout.
     */
    private void showBrainSkillSuperBadges(int mScienceSkillScore) {
        // Below 50 the whole row is hidden instead. This branch relies on brainskillBadgesParent,
        // which is only assigned in showWinnerResult.
        if (mScienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mScienceSkillScore >= 50 && mScienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 100 && mScienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 150 && mScienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 200 && mScienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 250 && mScienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 300 && mScienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 350 && mScienceSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 400 && mScienceSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 450 && mScienceSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 500 && mScienceSkillScore < 550) {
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
        } else if (mScienceSkillScore >= 550 && mScienceSkillScore < 600) {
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
        } else if (mScienceSkillScore >= 600) {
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
     * Finishes this activity and opens the dashboard.
     */
    private void jumpToMenu() {
        finish();
        Intent gotomenuactivity = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard forward and closes anything above it in the task,
        // instead of stacking another copy on top.
        gotomenuactivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        gotomenuactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(gotomenuactivity);
    }

    /**
     * Shows the try-again dialog, which speaks "Try Again!" and offers only Replay and Menu. There
     * is no Next, so a loss cannot advance the level.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.looser_layout, null);

        TextView replayText, menuText;
        LinearLayout replay, menu;
        replayText = dialogView.findViewById(R.id.replay_Text);
        menuText = dialogView.findViewById(R.id.menu_Text);

        replay = dialogView.findViewById(R.id.replay_Parent);
        menu = dialogView.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(createFromAsset);
        menuText.setTypeface(createFromAsset);

        TextView score, scoreCounter, badges;
        score = dialogView.findViewById(R.id.score);
        scoreCounter = dialogView.findViewById(R.id.score_counter);
        badges = dialogView.findViewById(R.id.badges);

        TextView looser = dialogView.findViewById(R.id.tryagin);
        String lostText = "Try Again!";
        looser.setText(lostText);
        speakOut(lostText);
        looser.setTypeface(createFromAsset);

        String mscore = "Score";
        // As in the winner dialog, the score shown is fixed text, here "10".
        String scoreCount = "10";
        String mbadges = "Badges";
        score.setText(mscore);
        scoreCounter.setText(scoreCount);
        badges.setText(mbadges);

        score.setTypeface(createFromAsset);
        scoreCounter.setTypeface(createFromAsset);
        badges.setTypeface(createFromAsset);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        // Replay recreates the activity, which builds a new random round.
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Starts the third level and then finishes this screen, so Back from there skips this round.
     */
    private void jumpToNextLevel() {
            Intent intent = new Intent(this, PlayGalaxiesThirdLevel.class);
            startActivity(intent);
            finish();
    }

    void firebase_Analytics(int number, String Activityname) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges, but capped at seven badges: any score of 350 or
     * more lights badges 1 through 7.
     */
    private void showBrainSkillBadges(int mScienceSkillScore) {
        if (mScienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mScienceSkillScore >= 50 && mScienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 100 && mScienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 150 && mScienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 200 && mScienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 250 && mScienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 300 && mScienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mScienceSkillScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    private void checkConnection() {
        // Reads connectivity once through ConnectivityReceiver; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called by the connectivity listener registered in onResume; it replaces the value set by
        // checkConnection.
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts at run time. Below API level
     * 23 neither check passes, so nothing is registered.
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
