/*
 * Runs one round of a picture quiz in which a Spanish food word is chosen at random and its
 * picture is placed in one of four slots beside three different distractor pictures. An English
 * prompt is read aloud by one text-to-speech engine and the Spanish word by another. Tapping a
 * picture moves a tick overlay onto that slot and rebinds the submit button, so submit acts only
 * on the latest tap and opens either the win dialog or the try-again dialog. The win dialog
 * credits points through ScoreManager once per level clear. It then uses the exact total score to
 * route through badge, super-badge or reward-video dialogs before the activity finishes. A pause
 * dialog offers resume, restart, menu and instructions, and the restart, menu and next paths all
 * finish this activity.
 */
package com.mimezo.learning.Food_Spanish;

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
 * Both TextToSpeech engines are built with this activity as their listener, so onInit is called
 * once for each engine.
 */
public class PlayFoodSpanishThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Tick overlays, one per answer slot in the same order as imageViews; after any answer tap the
     * click handlers leave exactly one of them visible.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ProgressDialog progressDialog;
    boolean isConnected;
    String PlayWonderOfTheWorldThirdLevel;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    /**
     * Holds the stored count that the submit handlers reset to 0 on a win and raise on a loss.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    TextView textView;
    /**
     * English prompt; the chosen Spanish word is appended to it for the on-screen text, but the
     * two parts are spoken by different engines.
     */
    String question = "Which one shows ";
    /**
     * Spanish word chosen for the current round, spoken again each time the replay button is
     * tapped.
     */
    String questionKey;
    /**
     * Parallel to playendangeredImages: index i names the food whose picture is at index i, so
     * both arrays must keep the same order and length (15 each).
     */
    String[] QuestionKey = {"Arroz","Bocadillo","Ensalada","Fideos","Frutas","Galletas","Huevos","Jugo","Leche","Maiz","Miel","Pan","Queso","Sopa","Verduras"};
    /**
     * Picture for each entry of QuestionKey at the same index; a round needs at least four
     * entries, one answer plus three distinct distractors, or the distractor loop cannot finish.
     */
    int[] playendangeredImages = {R.drawable.arroz,R.drawable.bocadillo,R.drawable.ensalada,R.drawable.fideos,R.drawable.frutas,R.drawable.galletas,R.drawable.huevos,R.drawable.jugo,R.drawable.leche,R.drawable.maiz,R.drawable.miel,R.drawable.pan,R.drawable.queso,R.drawable.sopa,R.drawable.verduras};
    /**
     * submit gets a new click listener on every answer tap; that listener decides which result
     * dialog opens.
     */
    TextView score, scoreCounter, pause, submit, text_replay, timeCounter;
    ImageView pause_button;
    Handler handler;
    /**
     * Engine for the Spanish word; onInit sets it to Spanish as spoken in Spain.
     */
    private TextToSpeech tts;
    /**
     * Engine for the English prompt and for the spoken feedback of every dialog.
     */
    private TextToSpeech ttss;
    /**
     * The four answer slots in screen order; initRandomQuestion draws indices into this array to
     * decide which slot receives the correct picture.
     */
    ImageView[] imageViews = new ImageView[4];
    ImageView replay_button;
    int count = 0;
    /*Timer Portions*/
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set to true when the win dialog opens.
     */
    boolean alreadyWin = false;
    /**
     * Set to true when the try-again dialog opens.
     */
    boolean alreadyLoss = false;
    /**
     * Number of wrong submissions in this activity instance; it is added to the stored count each
     * time, and it starts again from zero whenever the activity is recreated.
     */
    int cou = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws, so
        // this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the title feature removed the support action bar may be null, so the hide call is
        // wrapped to keep startup going in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Routes the hardware volume keys to the media stream, which is the default stream for
        // text-to-speech output.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // Slots enter the array in screen order so that indices 0 to 3 match first to fourth; the
        // click handlers compare against these same fields to choose the overlay.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        firebase_Analytics(1, PlayWonderOfTheWorldThirdLevel);
        // Background music is stopped here and again in onResume, so it is off both on first start
        // and whenever the activity returns to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Sets up the header labels and the pause button before the round is built.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // Two engines let the prompt and the word keep their own languages without switching a
        // single engine back and forth between them.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);

        // The tap does nothing while the question text is empty; that text is filled by the
        // delayed step in initRandomQuestion.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals("")) {
                    speakOuts(question);
                    speakOut(questionKey);
                }
            }
        });
        // Runs after both engines are created because its delayed step speaks through both of
        // them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds one round: it picks the answer index, schedules the spoken prompt, gives pictures and
     * tags to the four slots and attaches a click handler to each. Example: if ran is 7,
     * QuestionKey[7] and playendangeredImages[7] form the correct word and picture.
     */
    private void initRandomQuestion() {
        Random rand = new Random();
        // One index serves both parallel arrays; the same value picks the word here and the
        // picture for img1 below.
        int ran = rand.nextInt(QuestionKey.length);
        questionKey = QuestionKey[ran];
        final String fullQuestion = question + questionKey;
        // The prompt appears 3000 ms after the pictures are placed; posting on the text view runs
        // the step on the UI thread, where view changes are allowed.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The replay button appears together with the first spoken prompt, so replay is
                // offered only once a question exists.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                /*Speak Method*/
                speakOuts(question);
                speakOut(questionKey);
                // Reveals submit only when the first or second tick overlay is already showing at
                // the moment this delayed step runs.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random;
        int ran1, ran2, ran3, ran4;
        random = new Random();
        // Rejection sampling for an ordering of the four slots: four independent draws from 0 to 3
        // repeat until all of them differ. Only 24 of the 256 possible draws pass, so about 10.7
        // tries are needed on average; 2,0,3,1 is accepted while 2,0,2,1 is drawn again.
        do {
            ran1 = random.nextInt(imageViews.length);
            ran2 = random.nextInt(imageViews.length);
            ran3 = random.nextInt(imageViews.length);
            ran4 = random.nextInt(imageViews.length);
        } while (ran1 == ran2 || ran1 == ran3 || ran1 == ran4 || ran2 == ran3 || ran2 == ran4 || ran4 == ran3);
        // img1 always holds the correct picture, and img2 to img4 hold the distractors, each in a
        // randomly chosen slot.
        final ImageView img1 = imageViews[ran1];
        final ImageView img2 = imageViews[ran2];
        final ImageView img3 = imageViews[ran3];
        final ImageView img4 = imageViews[ran4];
        img1.setImageResource(playendangeredImages[ran]);
        // The tag marks the answer for the click handlers, which test it to choose the result that
        // submit will open.
        img1.setTag("correct");
        int r1,r2,r3;
        // Redraws three distractor indices until they differ from each other and from the answer
        // index; with 15 pictures this ends quickly.
        do {
            r1 = rand.nextInt(playendangeredImages.length);
            r2 = rand.nextInt(playendangeredImages.length);
            r3 = rand.nextInt(playendangeredImages.length);
        } while (ran == r1 || ran == r2 || ran == r3 || r1 == r2 || r1 == r3 || r2 == r3);
        img2.setImageResource(playendangeredImages[r1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[r2]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[r3]);
        img4.setTag("incorrect");
        // Each slot's handler moves the tick overlay onto the tapped slot (first uses
        // gifImageView, second gifImageView1, third gifImageView2, fourth gifImageView3) and hides
        // the other three, so one slot looks selected.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branches compare the captured view with the fixed slot fields because the
                // slot holding img1 changes every round.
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
                // Replaces the submit listener, so submit acts only on the most recent tap; a
                // correct final choice opens the win dialog and resets the stored count to 0.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
        // Distractor handler: it places the overlay the same way as the correct slot, but submit
        // is rebound to the try-again path.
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
                // A wrong final choice opens the try-again dialog and adds the running cou to the
                // stored count. Example: with a stored count of 2, the first wrong submit makes
                // cou 1 and stores 3; a second one in the same instance makes cou 2 and stores 5.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same handling as img2, for the second distractor.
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
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same handling as img2, for the third distractor.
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
                // As with img2 and img3, the stored count grows by the running total of wrong
                // submissions rather than by one.
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * Speaks the Spanish word at 0.6 of normal rate; QUEUE_FLUSH drops anything still queued on
     * this engine, so repeated replays do not pile up.
     */
    private void speakOut(String questionKey) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(questionKey, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Speaks English text at the same slow rate; the dialogs also use it for feedback, and passing
     * an empty string cuts off a message that is still playing.
     */
    private void speakOuts(String question) {
        ttss.setSpeechRate((float) 0.6);
        ttss.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and shuts down both engines before the activity is torn down; an engine
     * cannot be used again after shutdown.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (ttss != null) {
            ttss.stop();
            ttss.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Runs once for each engine, and status describes the engine that has just finished starting;
     * each run sets the language on both engines, so both are configured twice.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Spanish as spoken in Spain, for the food words; the prompt engine uses English.
            Locale spanish = new Locale("es", "ES");

            int result = tts.setLanguage(spanish);
            int results = ttss.setLanguage(Locale.ENGLISH);
            // setLanguage returns a result code; a missing-data or unsupported result is only
            // logged, and any other result applies the language once more.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(spanish);
            }
            if (results == TextToSpeech.LANG_MISSING_DATA || results == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.ENGLISH);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Fills the header with the pause label, a fixed score text of 10 and the score caption, all
     * in the bundled Roboto Black font, and connects the pause button to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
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
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog from a custom layout; because it is not cancelable, neither the back
     * key nor an outside tap closes it, and one of its four buttons must be used.
     */
    private void initPauseClick() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(PlayFoodSpanishThirdLevel.this);
        View mView = LayoutInflater.from(PlayFoodSpanishThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = mView.findViewById(R.id.resume);
        final TextView restart = mView.findViewById(R.id.restart);
        final TextView menu = mView.findViewById(R.id.menu);
        final TextView how_to_play = mView.findViewById(R.id.how_to_play);
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = mView.findViewById(R.id.pause);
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

        mDialogBuilder.setView(mView);
        // The dialog is created before the listeners so that each listener can capture it and
        // dismiss it.
        final AlertDialog alert = mDialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart finishes this round and opens the FoodSpanish screen instead of recreating this
        // activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayFoodSpanishThirdLevel.this, FoodSpanish.class);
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
        // The instructions dialog replaces this one; once it closes, the pause dialog does not
        // come back.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-play texts from string resources; unlike the other dialogs it
     * keeps the default cancelable setting, so the back key or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(PlayFoodSpanishThirdLevel.this);
        View mView = LayoutInflater.from(PlayFoodSpanishThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_toplay = mView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = mView.findViewById(R.id.how_to_play_content);
        TextView why_play = mView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = mView.findViewById(R.id.why_to_play_content);
        how_toplay.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_toplay.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        mDialogBuilder.setView(mView);
        TextView ok = mView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = mDialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Opens the win dialog, credits the level once, shows the badges earned so far and uses the
     * updated score to decide where Next leads.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        final ScoreManager scoreManager = new ScoreManager(PlayFoodSpanishThirdLevel.this);
        // Points are added only on the first clear of this level: both totals rise by 10 and the
        // clear flag is set, so a replayed win leaves the scores unchanged. Example: a total of
        // 140 becomes 150 on the first win and stays 150 on later wins.
        if (!scoreManager.isFoodSpanishThirdClear()) {
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore()+10);
            // The food total is read through setInternationalLanguagesSkillsFoodSpanish(), and its
            // return value is used as the current amount.
            scoreManager.updateInternationalLanguagesSkillsFoodSpanish(scoreManager.setInternationalLanguagesSkillsFoodSpanish()+10);
            scoreManager.setFoodSpanishThirdClear(true);
        }

        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(PlayFoodSpanishThirdLevel.this);
        View mView = LayoutInflater.from(PlayFoodSpanishThirdLevel.this).inflate(R.layout.winner_layout, null);
        final TextView replay_text = mView.findViewById(R.id.replay_Text);
        final TextView next_text = mView.findViewById(R.id.next_Text);
        final TextView menu_text = mView.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = mView.findViewById(R.id.replay_Parent);
        final LinearLayout nextParent = mView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = mView.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        TextView score = mView.findViewById(R.id.score);
        TextView score_counter = mView.findViewById(R.id.score_counter);
        TextView badges = mView.findViewById(R.id.badges);
        TextView goodJob = mView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Spoken on the English engine, replacing anything still queued there.
        speakOuts("Good Job");
        goodJob.setTypeface(typeface);
        // The badge fields are bound to this dialog's views so that showBrainSkillBadges below
        // acts on them; showBadges later rebinds the seven images to its own dialog.
        brainskillBadgesParent = mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = mView.findViewById(R.id.brainSkillBadges_7);
        // Uses the score after the award above, so a win that reaches 50 already shows the first
        // badge.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());
        score.setText("Score");
        // Fixed text that does not reflect the stored totals.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        mDialogBuilder.setView(mView);
        final AlertDialog alert = mDialogBuilder.create();
        // Replay rebuilds the activity, which picks a new round and resets cou.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Reads the score when Next is pressed. Exact totals of 50, 100, 150, 200, 250 and 300
        // open the badge dialog, and exactly 180 opens the super-badge dialog. Any other total
        // dismisses and finishes through jumpToNextLevel, whatever the reward count or remainder
        // tested below. Example: 170 is not listed, a count of 2 satisfies count <= 3, and (170 -
        // 150) % 20 is 0, so jumpToNextLevel runs.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sco = scoreManager.getInternationalLanguagesSkillsScore();
                int count = sharedPreferencesManegar.getRewardCount();
                if (sco == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 180) {
                    alert.dismiss();
                    showSuperBadges();
                } else if (sco == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 300) {
                    alert.dismiss();
                    showBadges();
                }else if (count <= 3) {
                    if (sco > 150) {
                        if ((sco - 150) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                        }else{
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Badge dialog for the score milestones: it rebinds the badge image fields to this dialog,
     * switches on the badges for the current total and speaks a message chosen by that total.
     */
    private void showBadges() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(PlayFoodSpanishThirdLevel.this);
        View mView = LayoutInflater.from(PlayFoodSpanishThirdLevel.this).inflate(R.layout.badges, null);
        final TextView next_text = mView.findViewById(R.id.next_Text);
        final TextView menu_text = mView.findViewById(R.id.menu_Text);
        final LinearLayout nextParent = mView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = mView.findViewById(R.id.menu_Parent);
        next_text.setText("Next");

        menu_text.setText("Menu");
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = mView.findViewById(R.id.badge);
        TextView goodJob = mView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOuts("Good Job");
        goodJob.setTypeface(typeface);
        RelativeLayout badgeParent = mView.findViewById(R.id.BadgesParent);
        // Rebinding here points showBrainSkillBadges at this dialog; brainskillBadgesParent is not
        // rebound, but it is only touched for totals below 50, and such totals do not reach this
        // dialog from showWinnerResult.
        brainskillBadges1 = mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = mView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(PlayFoodSpanishThirdLevel.this);
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());
        badges.setText("Badges");
        // Captured as final so the Next listener below uses the total read when the dialog opened.
        final int sco = scoreManager.getInternationalLanguagesSkillsScore();
        // Each exact total maps to a headline and a spoken badge count, one badge per 50 points;
        // for example, 150 gives "Well done!" and 3 badges, and any other total falls back to
        // "Good Job!".
        if (sco == 50) {
            goodJob.setText("Terrific!");
            speakOuts("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodJob.setText("Excellent!");
            speakOuts("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJob.setText("Well done!");
            speakOuts("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodJob.setText("Amazing!");
            speakOuts("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJob.setText("Brilliant!");
            speakOuts("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodJob.setText("Awesome!");
            speakOuts("Awesome you have earned 6 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOuts("Good Job");
        }
        badges.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        mDialogBuilder.setView(mView);
        final AlertDialog alert = mDialogBuilder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Totals up to 150 show the reward-video message first; higher totals go straight
                // to jumpToNextLevel.
                if (sco <= 150) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Super-badge dialog, opened from the win dialog only when the total is exactly 180; both Next
     * and Menu leave this activity.
     */
    private void showSuperBadges() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(PlayFoodSpanishThirdLevel.this);
        View mView = LayoutInflater.from(PlayFoodSpanishThirdLevel.this).inflate(R.layout.custompopup, null);
        final TextView next_text = mView.findViewById(R.id.next_Text);
        final TextView menu_text = mView.findViewById(R.id.menu_Text);
        ImageView chapterReaction = mView.findViewById(R.id.reaction_emoji);
        final LinearLayout nextParent = mView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = mView.findViewById(R.id.menu_Parent);
        next_text.setText("Next");

        menu_text.setText("Menu");
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadges = mView.findViewById(R.id.superbadge);
        TextView goodJob = mView.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        // Replaces the layout's reaction image with the super-badge picture before the dialog is
        // shown.
        chapterReaction.setImageResource(R.drawable.superbadgeinternatinal);
        goodJob.setText("Great Work!");
        speakOuts("Great Work! you have earned Super Badge of Multi Lingual Geek.");
        superBadges.setText("Super Badge");
        superBadges.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        mDialogBuilder.setView(mView);
        final AlertDialog alert = mDialogBuilder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayFoodSpanishThirdLevel.this);
        int sco = scoreManager.getInternationalLanguagesSkillsScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Tells how far the player is from the super badge: at 50 it asks for 100 more points and 3
     * videos, at 100 for 50 more points and 2 videos, and at 150 for 1 video; other totals speak
     * nothing. From showBadges, only the totals 50, 100 and 150 reach this dialog.
     */
    private void showRewardVideos() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(PlayFoodSpanishThirdLevel.this);
        View mView = LayoutInflater.from(PlayFoodSpanishThirdLevel.this).inflate(R.layout.rewardsvideosok, null);
        final TextView ok = mView.findViewById(R.id.next_Text);
        final LinearLayout okParent = mView.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(typeface);
        mDialogBuilder.setView(mView);
        final AlertDialog alert = mDialogBuilder.create();

        ScoreManager scoreManager = new ScoreManager(PlayFoodSpanishThirdLevel.this);
        final int sco = scoreManager.getInternationalLanguagesSkillsScore();
        if (sco == 50) {
            speakOuts("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (sco == 100) {
            speakOuts("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (sco == 150) {
            speakOuts("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        okParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Flushing with an empty string cuts off the reward message if it is still being
                // spoken as the activity closes.
                speakOuts("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Finishes this round and opens the dashboard; FLAG_ACTIVITY_CLEAR_TOP clears any activities
     * above an existing dashboard in its task instead of stacking another one on top.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayFoodSpanishThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Try-again dialog: it shows a fixed score text of 20 and speaks "Try Again!" on the English
     * engine, and since it cannot be cancelled, only Replay or Menu closes it. No score is awarded
     * here.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(PlayFoodSpanishThirdLevel.this);
        View mView = LayoutInflater.from(PlayFoodSpanishThirdLevel.this).inflate(R.layout.looser_layout, null);
        final TextView replay_text = mView.findViewById(R.id.replay_Text);
        final TextView menu_text = mView.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = mView.findViewById(R.id.replay_Parent);
        final LinearLayout menuParent = mView.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        TextView score = mView.findViewById(R.id.score);
        TextView score_counter = mView.findViewById(R.id.score_counter);
        TextView badges = mView.findViewById(R.id.badges);
        TextView tryagin = mView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOuts("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        mDialogBuilder.setView(mView);
        final AlertDialog alert = mDialogBuilder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Recreating gives a new random round and resets cou to zero, while the count
                // already stored by the submit handler remains.
                recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Moving on only finishes this activity, which returns the user to the screen beneath it on
     * the back stack; no next-level screen is started here.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int Level, String levelText) {

        Bundle bundle = new Bundle();
    }

    /**
     * Shows one badge per full 50 points, up to seven: below 50 the whole badge row is hidden, 50
     * to 99 shows one badge, and 350 or more shows all seven. Example: 170 falls in the 150 to 199
     * band and shows badges 1 to 3. Individual badges are only switched on, so any not listed keep
     * their layout visibility, and the fields must be bound to the current dialog's views before
     * the call.
     */
    private void showBrainSkillBadges(int sco) {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350) {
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
