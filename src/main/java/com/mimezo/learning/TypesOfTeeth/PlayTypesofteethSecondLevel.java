/*
 * Runs one round of a tooth-type picture quiz. A random name from a nine-entry list is shown and
 * spoken after a three-second delay, while three image slots get the matching picture and two
 * distinct wrong pictures in shuffled positions. Tapping a slot moves a tick marker onto it and
 * rebinds the submit button to either the win flow or the loss flow. A win adds 10 to two
 * ScoreManager totals and opens a chain of dialogs (result, badges at multiples of 50 up to 600,
 * reward-video prompt) that ends by starting the third level or the dashboard. Text-to-speech
 * voices every prompt, and a connectivity flag is kept current through a broadcast receiver and a
 * listener callback.
 */
package com.mimezo.learning.TypesOfTeeth;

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
 * Implements both listener interfaces so that the TextToSpeech engine can call onInit and the
 * connectivity machinery can call onNetworkConnectionChanged on this activity directly.
 */
public class PlayTypesofteethSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Nothing in this class assigns it, so it is still null when onCreate passes it to
     * firebase_Analytics.
     */
    String PlayReptilesSecondLevel;
    ImageView firstimageView, secondimageView, thirdimageView;
    /**
     * Holds the three slots in order first, second, third; initRandomQuestion picks a permutation
     * of the indices 0 to 2 from this array to decide which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[3];
    /**
     * Prefix for the spoken and displayed question; initRandomQuestion appends one entry of
     * QuestionKey to it, for example "Which one shows Canine".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i must describe the drawable at index i,
     * so an entry added, removed or reordered here must change in the same place there.
     */
    String[] QuestionKey = {"Permanent Teeth", "Central Incisor", "Lateral Incisor", "Canine", "First Premolar", "Second Premolar", "First Molar","Second Molar", "Third Molar"};
    /**
     * Nine drawables matched by index to QuestionKey; the distractor picker needs at least three
     * entries here, or its retry loop could never finish.
     */
    int[] playendangeredImages = {R.drawable.permanent_teeth, R.drawable.central_incisor,
            R.drawable.lateral_incisor, R.drawable.canine, R.drawable.first_premolar, R.drawable.second_premolar, R.drawable.first_molar,
            R.drawable.second_molar, R.drawable.third_molar};
    int count = 0;
    TextView textView;
    Runnable initCounterRunnable;
    Handler handler, initCounterHandler;
    TextView scoreCounter, pause, score;
    ImageView replay_button, pause_button;
    TextView timeCounter;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    private TextToSpeech tts;
    TextView text_replay;
    ProgressDialog progressDialog;
    /**
     * Counts wrong submissions made in this activity instance and is added on top of the stored
     * count each time, so with a stored count of 5 the first wrong submit writes 6 and the second
     * writes 6 + 2 = 8; recreate() builds a new instance, which starts again at 0.
     */
    int cou=0;
    /**
     * Set once by checkConnection in onCreate and then overwritten by onNetworkConnectionChanged
     * whenever the connectivity listener reports a change.
     */
    boolean isConnected;
    /**
     * Receiver registered in registerNetworkBroadcastForNougat for the connectivity-change
     * broadcast.
     */
    private BroadcastReceiver mNetworkReceiver;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView submit;
    /**
     * The first three are tick overlays, one per image slot; at most one of them is left visible
     * after any tap.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;

    /**
     * Rebound by showWinnerResult and showBadges to the badge views of whichever dialog they
     * inflate, so showBrainSkillSuperBadges always acts on the most recently inflated layout.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Only showWinnerResult binds this, and the below-50 branches of the badge methods hide it.
     */
    LinearLayout brainskillBadgesParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch absorbs the
        // resulting exception so setup continues either way.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        // Persists the wrong-answer count that the submit handlers reset on a win and increase on
        // a loss.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        //Checking Internet Connection
        mNetworkReceiver = new ConnectivityReceiver();
        // Non-cancelable, so once shown the back button cannot dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current connection state before the receiver is registered, giving isConnected
        // a starting value.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesSecondLevel);
        // Makes the hardware volume keys adjust the media stream, which is the stream the speech
        // output plays on while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView =   findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // The array must be filled after the views are found and before initRandomQuestion runs,
        // because that method indexes it directly.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is reloaded by every dialog method rather than shared through a
        // field.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the header views and the pause button before the question is built.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        //TextToSpeech Object Initialization
        tts = new TextToSpeech(this,
                this);
        //TextToSpeech Replay Button Functionality
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replays the question only once it has been set, so a tap with an empty text view
                // stays silent.
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });
        // Runs last because its delayed runnable and click listeners use the views, the submit
        // button and tts bound above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is created on each resume and used only to stop background music while the
        // quiz is in front.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlayTypesofteethSecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the shared Sample instance so connectivity changes reach
        // onNetworkConnectionChanged; doing it in onResume re-registers after every return to the
        // screen.
        Sample.getInstance().setConnectivityListener(PlayTypesofteethSecondLevel.this);
    }


    //    Random question with one correct and two random incorrect images
    private void initRandomQuestion() {
        Random random = new Random();
        // One index in 0 to 8 picks both the question name and the correct picture, which is why
        // the two arrays must stay aligned.
        int questionPos = random.nextInt(QuestionKey.length);
        final String questionKey = QuestionKey[questionPos];
        final String QuestionAsked = question + questionKey;
        // The question text, its speech and the replay button appear only after 3000 ms on the UI
        // thread, while the pictures below are set immediately.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(QuestionAsked);
                speakOut(QuestionAsked);
                // Submit is made visible here only if one of the three tick overlays is already
                // showing, that is, if a slot was tapped before the delay ran out.
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
                }
        }, 3000);
        Random random1 = new Random();
        int pos1, pos2, pos3;
        // Retries until the three indices are all different, which turns them into a random
        // ordering of 0, 1 and 2; 6 of the 27 possible draws pass, so the loop runs about 4.5
        // times on average.
        do {
            pos1 = random1.nextInt(imageViews.length);
            pos2 = random1.nextInt(imageViews.length);
            pos3 = random1.nextInt(imageViews.length);
        } while (pos1 == pos2 || pos1 == pos3 || pos2 == pos3);
        // img1 always receives the correct picture, and img2 and img3 the distractors, so the
        // random ordering above decides which on-screen slot is the correct one.
        final ImageView img1 = imageViews[pos1];
        final ImageView img2 = imageViews[pos2];
        final ImageView img3 = imageViews[pos3];
        img1.setImageResource(playendangeredImages[questionPos]);
        // The tag marks the slot's role; the click listeners compare it against the string
        // literals "correct" and "incorrect" to decide which result the submit button should open.
        img1.setTag("correct");
        int pos4, pos5;
        // Draws two distractor indices from 0 to 8 that differ from each other and from
        // questionPos; with nine pictures a single draw passes with probability 8/9 times 7/9,
        // about 69 percent.
        do {
            pos4 = random.nextInt(playendangeredImages.length);
            pos5 = random.nextInt(playendangeredImages.length);
        } while (questionPos == pos4 || questionPos == pos5 || pos4 == pos5);
        img2.setImageResource(playendangeredImages[pos4]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[pos5]);
        img3.setTag("incorrect");
        // Whichever slot img1 sits in, this listener puts the tick on that slot's overlay and
        // hides the other two, so only one selection is shown at a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if(img1.equals(firstimageView)) {
                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);
                    }else if(img1.equals(secondimageView)) {
                        gifImageView1.setGifImageResource(R.drawable.righttick);
                        gifImageView1.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);
                    }else if(img1.equals(thirdimageView)){
                        gifImageView2.setGifImageResource(R.drawable.righttick);
                        gifImageView2.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView1.setVisibility(View.GONE);
                    }

                // Each tap replaces the submit listener, so only the last slot tapped before
                // submit decides the outcome; tapping the correct picture and then a wrong one
                // leads to the loss dialog.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                showWinnerResult();
                            // A win resets the stored wrong-answer count to 0 after the winner
                            // dialog has been opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden whenever the question text view has been set to GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same tick handling for the second drawn slot, whose position can be any of the three on
        // screen.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img2 always carries a distractor, so tapping it points submit at the loss flow.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou is increased before the write, so the first wrong submit adds 1
                            // to the stored count.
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
        // Same as the img2 listener, for the other distractor slot.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            // Adds the running cou to the already stored value, so repeated wrong
                            // submits in one round add 1, then 2, then 3 and so on.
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


    //    Text To Speech method for reading text aloud
    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal rate of 1.0; it is applied again on every call.
        tts.setSpeechRate(0.6F);
        // QUEUE_FLUSH drops anything still queued or playing, so each call interrupts the previous
        // prompt; speakOut("") relies on this to silence speech before leaving the screen.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stopping and then shutting down releases the engine; any speakOut call after this
            // point would reach a shut-down engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code; a missing or unsupported US English voice is only
            // logged, and the quiz carries on without changing its flow.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            // A failed initialisation is only logged, so later speakOut calls run against an
            // engine that did not start.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    //Init Timer Portion
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        // These header views show fixed labels and a fixed "10", not a value read from
        // ScoreManager.
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        // The pause button opens a dialog; there is no timer in this class to stop, so the dialog
        // only offers navigation.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }

    //coding for Pause Dialog Box Functionality
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with a null parent because AlertDialog supplies its own container when setView
        // is called.
        View layoutView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu, howToPlay;
        resume = layoutView.findViewById(R.id.resume);
        restart = layoutView.findViewById(R.id.restart);
        menu = layoutView.findViewById(R.id.menu);
        howToPlay = layoutView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView textView = layoutView.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        builder.setView(layoutView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resume only closes the dialog, since nothing was stopped when it opened.
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart closes this activity and starts the Typesofteeth activity instead of
                // recreating this level.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayTypesofteethSecondLevel.this, Typesofteeth.class);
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
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Non-cancelable, so only one of the four buttons can close the pause dialog.
        alert.setCancelable(false);
        alert.show();
    }

    //showing How to play dailog here
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View layoutView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPLay, howToPLayContent, whyToPlay, whyToPlayContent;
        howToPLay = layoutView.findViewById(R.id.how_to_play);
        howToPLayContent = layoutView.findViewById(R.id.how_to_play_content);
        whyToPlay = layoutView.findViewById(R.id.why_to_play);
        whyToPlayContent = layoutView.findViewById(R.id.why_to_play_content);
        // All four texts come from string resources; the why-to-play text reuses the
        // observation-skill string.
        howToPLay.setText(getString(R.string.how_to_play));
        howToPLayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPLay.setTypeface(typeface);
        howToPLayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);
        builder.setView(layoutView);
        TextView OK = layoutView.findViewById(R.id.ok);
        OK.setText("Ok");
        OK.setTypeface(typeface);
        // Unlike the other dialogs this one is left cancelable, so back or an outside tap also
        // closes it.
        final AlertDialog alert = builder.create();
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    //Showing winning screen with functionality
    private void showWinnerResult() {
        // Set here and in showLooserResult; no code in this class reads either flag.
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Read-then-write adds 10 to the overall science score, for example 40 becomes 50, which
        // is the first value the Next handler treats as a badge milestone.
        int score   = scoreManager.getScienceSkillScore();
        scoreManager.updateScienceSkillScore(score + 10);
        // The value this call returns is treated as the current tooth-type subscore and written
        // back increased by 10, in the same way as the overall score.
        int skill_Score   = scoreManager.setScienceSkillsTypesofTeeth();
        scoreManager.updateScienceSkillsTypesofTeeth(skill_Score + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteethSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayTypesofteethSecondLevel.this);
        View layoutView = layoutInflater.inflate(R.layout.winner_layout, null);
        TextView replay, next, menu;
        replay = layoutView.findViewById(R.id.replay_Text);
        next = layoutView.findViewById(R.id.next_Text);
        menu = layoutView.findViewById(R.id.menu_Text);
        LinearLayout replayTestLayout, nextTestLayout, menuTestLayout;
        replayTestLayout = layoutView.findViewById(R.id.replay_Parent);
        nextTestLayout = layoutView.findViewById(R.id.next_Parent);
        menuTestLayout = layoutView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView scoreText, score1, badgesText;
        scoreText = layoutView.findViewById(R.id.score);
        score1 = layoutView.findViewById(R.id.score_counter);
        badgesText = layoutView.findViewById(R.id.badges);
        TextView goodjoText = layoutView.findViewById(R.id.goodjob);
        goodjoText.setText("Good Job");
        // Speaks the heading while the dialog is still being built; a later speakOut call would
        // cut it off because of QUEUE_FLUSH.
        speakOut("Good Job");
        goodjoText.setTypeface(typeface);
        //showing score and badges according to current score
        brainskillBadgesParent = layoutView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = layoutView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = layoutView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = layoutView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = layoutView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = layoutView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = layoutView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = layoutView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = layoutView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = layoutView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = layoutView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = layoutView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = layoutView.findViewById(R.id.brainSkillBadges_12);
        // Uses the score just updated above, so a win that takes the score from 90 to 100 already
        // shows two badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        scoreText.setText("Score");
        // The score shown here is the fixed text "20", not the stored total.
        score1.setText("20");
        badgesText.setText("Badges");
        scoreText.setTypeface(typeface);
        score1.setTypeface(typeface);
        badgesText.setTypeface(typeface);
        builder.setView(layoutView);
        final AlertDialog alert = builder.create();
        replayTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() builds a fresh instance, so a new question is drawn and cou starts
                // again at 0.
                recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //CHeck score
                int score = scoreManager.getScienceSkillScore();
                int reward = sharedPreferencesManegar.getRewardCount();
                //Check Score 50
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                }
                //Check Score 100
                else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                }
                //Check Score 150
                else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                }
                //Check Score 200
                else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                }
                //Check Score 250
                else if (score == 250) {
                    alert.dismiss();
                    showBadges();

                }
                //Check Score 300
                else if (score == 300) {
                    alert.dismiss();
                    showBadges();

                }
                //Check Score 350
                else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                }
                //Check Score 400
                else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                }
                //Check Score 450
                else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                }
                //Check Score 500
                else if (score == 500) {
                    alert.dismiss();
                    showBadges();
                }
                //Check Score 550
                else if (score == 550) {
                    alert.dismiss();
                    showBadges();
                }
                //Check Score 600
                else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                }
                //Other wise just jump to next test
                else {
                    if (reward < 12) {
                        if (score > 600) {
                            // With a score above 600 and fewer than 12 rewards, for example 620,
                            // (620 - 600) % 20 is 0 and this branch is taken; 610 gives 10 and
                            // takes the other one.
                            if (((score - 600) % 20) == 0) {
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
        menuTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates to the dashboard first and closes the dialog afterwards, the reverse
                // of the order used in showLooserResult.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    //Show Badges Method to show current earned badges to user

    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteethSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayTypesofteethSecondLevel.this);
        View layoutView = layoutInflater.inflate(R.layout.badges, null);
        TextView next, menu;
        next = layoutView.findViewById(R.id.next_Text);
        menu = layoutView.findViewById(R.id.menu_Text);
        LinearLayout nextTestLayout, menuTestLayout;
        nextTestLayout = layoutView.findViewById(R.id.next_Parent);
        menuTestLayout = layoutView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badgesText = layoutView.findViewById(R.id.badge);
        TextView goodjoText = layoutView.findViewById(R.id.goodjob);
        goodjoText.setText("Good Job");
        speakOut("Good Job");
        goodjoText.setTypeface(typeface);
        //showing score and badges according to current score
        RelativeLayout relativeLayout;
        // The badges layout uses a RelativeLayout parent held only locally, so
        // brainskillBadgesParent still refers to the winner dialog's parent.
        relativeLayout = layoutView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = layoutView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = layoutView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = layoutView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = layoutView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = layoutView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = layoutView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = layoutView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = layoutView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = layoutView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = layoutView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = layoutView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = layoutView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlayTypesofteethSecondLevel.this);
        // Shows as many badges as the score has reached multiples of 50, now in the badges
        // dialog's own views.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badgesText.setText("Badges");
        // Stored as final so the Next listener below can read it.
        final int sco = scoreManager.getScienceSkillScore();

        // The spoken badge count equals sco / 50, for example 350 gives 7; the heading cycles
        // through six words that repeat from 350 onward.
        if (sco == 50) {
            goodjoText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjoText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjoText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjoText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjoText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjoText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodjoText.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodjoText.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodjoText.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodjoText.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodjoText.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodjoText.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjoText.setText("Good Job!");
            // Fallback for scores that are not exact multiples of 50 up to 600; the only caller in
            // this class reaches this method solely at those multiples.
            speakOut("Good Job");
        }

        badgesText.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(layoutView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 600 or below the reward-video prompt comes next and only its Ok button starts
                // the third level; above 600 the level starts directly.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menuTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates before dismissing, as the winner dialog's Menu does.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    //show super badges with sound effects and choice for the user
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteethSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View layoutView = layoutInflater.inflate(R.layout.custompopup, null);
        TextView next, menu;
        next = layoutView.findViewById(R.id.next_Text);
        menu = layoutView.findViewById(R.id.menu_Text);
        ImageView reac_img = layoutView.findViewById(R.id.reaction_emoji);

        LinearLayout nextTestLayout, menuTestLayout;
        nextTestLayout = layoutView.findViewById(R.id.next_Parent);
        menuTestLayout = layoutView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Heading, image and spoken message are fixed and do not depend on the score.
        TextView superbadget = layoutView.findViewById(R.id.superbadge);
        TextView Good = layoutView.findViewById(R.id.goodjob);
        Good.setTypeface(typeface);

        reac_img.setImageResource(R.drawable.superbadgescience);
        Good.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadget.setText("Super Badge");
        superbadget.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(layoutView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayTypesofteethSecondLevel.this);
        int score = scoreManager.getScienceSkillScore();
        nextTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next closes the dialog and moves straight to the third level.
                alert.dismiss();
                    jumpToNextLevel();
            }
        });
        menuTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so only Next or Menu can close it.
        alert.setCancelable(false);
        alert.show();
    }


    //Show reward videos prompt spoken according to the current score
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteethSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View layoutView = layoutInflater.inflate(R.layout.rewardsvideosok, null);
        TextView next;
        next = layoutView.findViewById(R.id.next_Text);
        LinearLayout nextTestLayout;
        nextTestLayout = layoutView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        builder.setView(layoutView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayTypesofteethSecondLevel.this);
        // The spoken message follows two formulas: points still needed equal 600 minus the score,
        // and videos needed equal 13 minus score / 50; for example 300 gives 300 points and 7
        // videos.
        int score = scoreManager.getScienceSkillScore();
        //Check Score Condition with 50
        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 100
        else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 150
        else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 200
        else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 250
        else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 300
        else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 350
        else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 400
        else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 450
        else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 500
        else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 550
        else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        //Check Score Condition with 600
        else if (score == 600) {
            // At 600 no points remain, so only the video count is spoken; any score that is not an
            // exact multiple of 50 up to 600 speaks nothing.
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string flushes the queue and silences the prompt before the
                // level changes.
                speakOut("");
                   jumpToNextLevel();
            }
        });
        // Non-cancelable, so Ok is the only way out, and it always leads to the third level.
        alert.setCancelable(false);
        alert.show();
    }

    //Internet connectivity popup
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteethSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View layoutView = layoutInflater.inflate(R.layout.internetpopup, null);
        TextView next, menu;
        next = layoutView.findViewById(R.id.next_activity);
        menu = layoutView.findViewById(R.id.internet);
        LinearLayout nextTestLayout;
        nextTestLayout = layoutView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        // The same resource string is shown and spoken, so changing it changes both.
        menu.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(layoutView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Ok silences speech and starts the third level, just like the reward-video
                // prompt.
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    //show BrainSkillSuperBadges according to current score
    private void showBrainSkillSuperBadges(int score) {
        // Shows min(score / 50, 12) badges, for example 260 shows 5 and 700 shows 12; below 50 it
        // hides the whole parent bound in showWinnerResult.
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

    //Jump to the main menu of the game
    private void jumpToMenu() {
        // Closes this screen before starting the dashboard; CLEAR_TOP removes any activities above
        // an existing dashboard in its task, and NEW_TASK lets the intent start a task when
        // needed.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //Showing looser dialog box when user choose the image wrong.
    private void showLooserResult() {

        // Reached from the submit button after a distractor was the last slot tapped.
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteethSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View layoutView = layoutInflater.inflate(R.layout.looser_layout, null);
        TextView replay, menu;
        replay = layoutView.findViewById(R.id.replay_Text);
        menu = layoutView.findViewById(R.id.menu_Text);
        LinearLayout replayTestLayout, menuTestLayout;
        replayTestLayout = layoutView.findViewById(R.id.replay_Parent);
        menuTestLayout = layoutView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);

        TextView scoreText, score1, badgesText;
        scoreText = layoutView.findViewById(R.id.score);
        score1 = layoutView.findViewById(R.id.score_counter);
        badgesText = layoutView.findViewById(R.id.badges);
        TextView TryAgain = layoutView.findViewById(R.id.tryagin);
        TryAgain.setText("Try Again!");
        speakOut("Try Again!");
        TryAgain.setTypeface(typeface);

        scoreText.setText("Score");
            // Shows the fixed text "10" rather than the stored total, and the loss leaves
            // ScoreManager unchanged.
            score1.setText("10");
        badgesText.setText("Badges");
        scoreText.setTypeface(typeface);
        score1.setTypeface(typeface);
        badgesText.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(layoutView);
        final AlertDialog alert = builder.create();
        replayTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay recreates the activity, which draws a new question and resets cou.
                recreate();
            }
        });
        menuTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Non-cancelable, so the player must choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    //    Jump to the third level of the game
    private void jumpToNextLevel() {
        // The third level is started before this one finishes, so the new screen is already on the
        // way when this activity is destroyed.
        startActivity(new Intent(PlayTypesofteethSecondLevel.this, PlayTypesofteethThirdLevel.class));

        finish();
    }


    //Analytics hook, currently only creates an empty bundle
    void firebase_Analytics(int a, String name) {

        Bundle bundle = new Bundle();

    }

    //brainskill badges according to User score
    private void showBrainSkillBadges(int score) {
        // Same threshold pattern as showBrainSkillSuperBadges but capped at seven badges, so any
        // score of 350 or more, for example 500, shows badges one to seven.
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

    //Check for internet connectivity
    private void checkConnection() {
        // A static check of the current connection, run once during onCreate.
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener registered in onResume; it only updates the flag and changes
        // nothing on screen.
        this.isConnected = isConnected;
    }

    /**
     * Registers the connectivity receiver under API-level checks: from API 23 upward
     * registerReceiver is called, and below API 23 no receiver is registered here.
     */
    private void registerNetworkBroadcastForNougat() {


        // On API 24 and above both this check and the next one pass, so registerReceiver is called
        // twice with the same receiver and filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
