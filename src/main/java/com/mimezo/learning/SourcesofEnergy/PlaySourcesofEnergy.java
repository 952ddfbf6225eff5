/*
 * Runs a one-question picture quiz on sources of energy: one of twelve energy names is picked at
 * random, its picture goes into one of two image slots and a different random picture goes into
 * the other, and the question is shown and spoken after a short delay. Tapping a picture puts a
 * tick animation over that slot and decides what the submit button does: the correct picture leads
 * to the winner dialog and adds 10 points, the wrong one leads to the loser dialog and raises a
 * stored count. From the winner dialog, Next opens a badge dialog when the science score lands
 * exactly on a multiple of 50 up to 600, and otherwise opens the second level. The badge dialogs
 * inflate their own layouts and reassign the shared badge fields before showBrainSkillSuperBadges
 * reads them, so that lookup must come first. Speech goes through one TextToSpeech engine created
 * in onCreate and shut down in onDestroy, and each new utterance flushes the one before.
 */
package com.mimezo.learning.SourcesofEnergy;

import android.annotation.SuppressLint;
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
 * Acts as the TextToSpeech init listener, whose onInit runs once the engine is ready, and as the
 * connectivity listener registered with Sample in onResume.
 */
public class PlaySourcesofEnergy  extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{

    TextView score,scoreCounter,pause,timeCounter,text_replay,submit;
    /**
     * Badge image views, reassigned from whichever result or badge layout was inflated last;
     * showBrainSkillSuperBadges works on those current references.
     */
    ImageView pause_button, brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,
            brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,
            brainskillBadges12, replay_button;
    /**
     * Assigned only in showWinnerResult; showBrainSkillSuperBadges uses it only for scores below
     * 50.
     */
    LinearLayout brainskillBadgesParent;
    GifImageView gifImageView,gifImageView1;
    private TextToSpeech tts;
    /**
     * Counts wrong submissions in this activity instance and is added to the stored count;
     * recreate() builds a new instance, so it starts again from 0.
     */
    int cou = 0;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Holds the latest connectivity state, set first by checkConnection and then by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    ProgressDialog progressDialog;
    String PlayReptilesFirstLevel;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix of the prompt; initRandomQuestion appends the chosen name, giving for example "Which
     * one shows Solar Energy".
     */
    String question = "Which one shows ";

    TextView textView;
    ImageView firstimageView,secondimageView;
    /**
     * Parallel to playendangeredImages by index: the name at index i describes the drawable at
     * index i. Both have 12 entries, and the random index is drawn from this array's length and
     * then used on the image array, so both arrays must keep the same order and length.
     */
    String[] QuestionKey = {"Biofuel Energy",
            "Coal Energy",
            "Geothermal Energy",
            "Hydroelectric Energy",
            "Hydrogen Gas Energy",
            "Natural Gas Energy",
            "Nuclear Energy",
            "Oil Energy",
            "Solar Energy",
            "Tidal Energy","Wave Energy","Wind Energy"};

    int[] playendangeredImages = {
            R.drawable.biofuel_energy,
            R.drawable.coal_energy,
            R.drawable.geothermal_energy,
            R.drawable.hydroelectric_energy,
            R.drawable.hydrogen_gas_energy,
            R.drawable.natural_gas_energy,
            R.drawable.nuclear_energy,
            R.drawable.oil_energy,
            R.drawable.solar_energy,
            R.drawable.tidal_energy,
            R.drawable.wave_energy,
            R.drawable.wind_energy,
    };

    /**
     * Two answer slots in screen order, slot 0 first and slot 1 second; the click handlers compare
     * against these to decide which tick animation to show.
     */
    ImageView []imageViews = new ImageView[2];
    int count = 0;
    /**
     * Set to true when the winner or loser dialog opens.
     */
    boolean alreadyWin = false,alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the fullscreen
        // flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the catch absorbs
        // the resulting exception so startup carries on.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        mNetworkReceiver = new com.mimezo.learning.Helper.ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlaySourcesofEnergy.this);
        progressDialog.setCancelable(false);
        // Reads the current network state once, and then registers the receiver that reports later
        // changes.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1,PlayReptilesFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Filling the array before initRandomQuestion runs is required, because that method picks
        // slots from it.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from the assets folder and applied to the question text and the
        // submit label.
        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);
        submit = findViewById(R.id.submit);
        submit.setTypeface(face);
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // Engine setup finishes asynchronously in onInit; the first question is spoken only after
        // initRandomQuestion's 3-second delay.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the delayed runnable fills in the question, the text is still empty and a
                // tap on replay does nothing.
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });
        // Runs last, because it needs the slot array, the question text view, the replay button
        // and the speech engine to exist already.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Builds a single round by choosing the answer, placing the correct and the wrong picture, and
     * wiring the two image taps to the submit button.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index from 0 to 11 into both parallel arrays.
        int randomQuestion = random.nextInt(QuestionKey.length);
        String animals = QuestionKey[randomQuestion];
        // This local variable hides the field of the same name; the delayed runnable captures the
        // full sentence, not the prefix.
        String question = this.question + animals;
        int serilizeRanmdom1;
        int serilizeRanmdom2;
        Random random1 = new Random();
        // With two slots the loop ends only when one index is 0 and the other is 1. Each attempt
        // succeeds half the time, and the outcome puts the correct picture in the first or second
        // slot at random.
        do {
            serilizeRanmdom1 = random1.nextInt(imageViews.length);
            serilizeRanmdom2 = random1.nextInt(imageViews.length);

        } while (serilizeRanmdom1 == serilizeRanmdom2);
        // After 3000 ms the replay button appears and the question is shown and spoken. Submit is
        // made visible here only if a tick animation is already showing, that is, if a picture was
        // tapped during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(question);
                speakOut(question);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        ImageView img1 = imageViews[serilizeRanmdom1];
        ImageView img2 = imageViews[serilizeRanmdom2];

        // Example: randomQuestion 8 gives the text "Which one shows Solar Energy" and the
        // solar_energy picture in img1.
        img1.setImageResource(playendangeredImages[randomQuestion]); //correct
        img1.setTag("correct");
        int serilizeRanmdom;

        // Draws a distractor from the 11 other pictures; for example, with randomQuestion 8 a draw
        // of 8 is rejected and drawn again.
        do {
            serilizeRanmdom = random.nextInt(playendangeredImages.length);
        }while (randomQuestion == serilizeRanmdom);

        img2.setImageResource(playendangeredImages[serilizeRanmdom]); //incorrect
        img2.setTag("incorrect");


        // Tapping the correct picture puts the tick over whichever slot img1 landed in and hides
        // the tick over the other slot.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // The tag set above always matches here, so tapping img1 always sets submit to the
                // winning path. setOnClickListener replaces any listener installed by an earlier
                // tap on img2, so the last picture tapped decides the outcome.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // While the question text is hidden, submit stays hidden after a tap.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
            }
        });
        // Mirror of the img1 handler: the tick goes over img2's slot, and submit is switched to
        // the losing path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                }

                if ( img2.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            // Adds this instance's running count to the stored count; for example,
                            // a stored 3 with cou going from 0 to 1 stores 4.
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
     * A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops whatever is being spoken or
     * is queued, so a new prompt cuts off the previous one, for example "Good Job" interrupting
     * the question.
     */
    private void speakOut(String question) {
        tts.setSpeechRate(.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stopping and then shutting down the engine releases it before the activity is destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success the engine is set to US English; if that language lacks data or is
        // unsupported, only a log entry is written and speech stays on the engine's current
        // language.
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
     * Sets up the header: the pause control, a fixed score label of "10", and the click that opens
     * the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        // applying custom fonts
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
     * This is clicked when user click on pause
     */
    private void initPauseClick() {

        // Builds the pause dialog with four choices; each choice dismisses the dialog before it
        // acts.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = convertView.findViewById(R.id.resume);
        TextView restart = convertView.findViewById(R.id.restart);
        TextView menu = convertView.findViewById(R.id.menu);
        TextView how_to_play = convertView.findViewById(R.id.how_to_play);
        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = convertView.findViewById(R.id.pause);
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

        builder.setView(convertView);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart closes this screen and opens the SourcesofEnergy activity, not this quiz
        // directly.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySourcesofEnergy.this, com.mimezo.learning.SourcesofEnergy.SourcesofEnergy.class);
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

        // Not cancelable, so back and outside taps do nothing and only the four choices close the
        // dialog.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources; the dialog can be
     * cancelled as usual or closed with Ok.
     */
    private void showHowToPlay(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = convertView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = convertView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = convertView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = convertView.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(face);
        how_to_play_content.setTypeface(face);
        why_to_play.setTypeface(face);
        why_to_play_content.setTypeface(face);
        builder.setView(convertView);
        TextView ok = convertView.findViewById(R.id.ok);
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
     * Credits the win and shows the result dialog. The score is written before the dialog is
     * built, so the badge display and the Next decision both see the new total.
     */
    private void showWinnerResult(){
        alreadyWin = true;

        final ScoreManager scoreManager = new ScoreManager(this);
        // Adds 10 to the overall science score and also to the energy-topic score, which is read
        // through setScienceSkillsSourcesofEnergy and written back plus 10. Example: an overall
        // score of 40 becomes 50.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsSourcesofEnergy(scoreManager.setScienceSkillsSourcesofEnergy() + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay_Text = convertView.findViewById(R.id.replay_Text);
        TextView next_Text = convertView.findViewById(R.id.next_Text);
        TextView menu_Text = convertView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = convertView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = convertView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = convertView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);

        TextView score = convertView.findViewById(R.id.score);
        TextView score_counter = convertView.findViewById(R.id.score_counter);
        TextView badges = convertView.findViewById(R.id.badges);
        TextView goodJob = convertView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(face);
        // The badge views must be looked up in this dialog's layout before
        // showBrainSkillSuperBadges runs, because that method works on the shared fields.
        brainskillBadgesParent=convertView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = convertView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = convertView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = convertView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = convertView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = convertView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = convertView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = convertView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = convertView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = convertView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = convertView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = convertView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = convertView.findViewById(R.id.brainSkillBadges_12);
        // Example: a score of 120 reveals badges 1 and 2.
        int score_c = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(score_c);

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);

        builder.setView(convertView);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() starts a fresh round with a new random question; the points already
                // awarded are kept.
                PlaySourcesofEnergy.this.recreate();

            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // The score is read again when Next is clicked. An exact total of 50, 100 and so on up to
        // 600 opens the badge dialog; any other total reaches jumpToNextLevel through one of the
        // nested branches. Example: 620 gives remain 20, and 20 % 20 == 0 leads to the jump; 130
        // fails the score > 600 test and also jumps.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (currentScore == 50) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();

                } else if (currentScore == 100) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                } else if (currentScore == 150) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                } else if (currentScore == 200) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                } else if (currentScore == 250) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                } else if (currentScore == 300) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                } else if (currentScore == 350) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                } else if (currentScore == 400) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                } else if (currentScore == 450) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                } else if (currentScore == 500) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                } else if (currentScore == 550) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                } else if (currentScore == 600) {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.showBadges();
                }else if (rewardCount<12) {
                    if (currentScore>600){
                        int remain=currentScore-600;
                        if (remain%20==0){

                            alert.dismiss();
                            PlaySourcesofEnergy. this.jumpToNextLevel();

                        }else {
                            alert.dismiss();
                            PlaySourcesofEnergy.this.jumpToNextLevel();
                            finish();
                        }
                    }else {

                        alert.dismiss();
                        PlaySourcesofEnergy.this.jumpToNextLevel();
                        finish();
                    }
                } else {
                    alert.dismiss();
                    PlaySourcesofEnergy.this.jumpToNextLevel();
                    finish();
                }
            }
        });

        // Menu leaves through jumpToMenu, which finishes this activity.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySourcesofEnergy.this.jumpToMenu();
                alert.dismiss();
            }
        });


        // Not cancelable, so the user must choose replay, next or menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the earned badges with a message chosen by the exact score. It is reached from the
     * winner dialog only at totals that are multiples of 50 up to 600.
     */
    private void showBadges(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next_Text = convertView.findViewById(R.id.next_Text);
        TextView menu_Text = convertView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = convertView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = convertView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = convertView.findViewById(R.id.badge);
        TextView goodjob = convertView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This "Good Job" is flushed by the tier message spoken a few lines below whenever the
        // score matches a tier.
        speakOut("Good Job");

        goodjob.setTypeface(face);
        RelativeLayout badgesParent = convertView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = convertView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = convertView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = convertView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = convertView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = convertView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = convertView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = convertView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = convertView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = convertView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = convertView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = convertView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = convertView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();
        // Badges are revealed on this dialog's newly looked-up views; brainskillBadgesParent is
        // not reassigned here, which is fine because scores below 50 do not reach this dialog.
        showBrainSkillSuperBadges(score);

        badge.setText("Badges");

        int sco = scoreManager.getScienceSkillScore();

        // Each multiple of 50 names its badge count as score / 50; for example, 150 shows "Well
        // done!" and says 3 badges.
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
        }else if (sco == 350) {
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
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        builder.setView(convertView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Scores up to 600 go to the reward-video prompt, and higher scores go straight to
                // the second level.
                if (sco <=600) {
                    showRewardVideos();
                } else {

                    jumpToNextLevel();
                }

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySourcesofEnergy.this.jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Announces the super badge with its own image and spoken message; Next opens the second level
     * and Menu returns to the dashboard.
     */
    private void showSuperBadges(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next_Text = convertView.findViewById(R.id.next_Text);
        TextView menu_Text = convertView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = convertView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = convertView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = convertView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = convertView.findViewById(R.id.superbadge);
        TextView goodjob = convertView.findViewById(R.id.goodjob);

        goodjob.setTypeface(face);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        badge.setText("Super Badge");

        badge.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        builder.setView(convertView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getScienceSkillScore();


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
                PlaySourcesofEnergy.this.jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Prompts for reward videos with a spoken goal tied to the exact score: the points still
     * needed equal 600 - score, and the videos equal 13 - score / 50. Example: 200 gives 400 more
     * points and 9 videos, and 600 needs only 1 video. Any other score shows the dialog without
     * speaking.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = convertView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = convertView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(face);
        builder.setView(convertView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();

        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }



        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH stops the prompt still playing before
                // the next level opens.
                speakOut("");
                PlaySourcesofEnergy.this.jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet message from string resources; Ok silences speech and opens
     * the second level.
     */
    private void showinternetPopup(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        TextView next_activity =  convertView.findViewById(R.id.next_activity);
        TextView internet =  convertView.findViewById(R.id.internet);
        LinearLayout next_Parent = convertView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(face);
        internet.setTypeface(face);
        builder.setView(convertView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                PlaySourcesofEnergy.this.jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reveals the first n badges, where n = min(score / 50, 12) for scores of 50 or more; for
     * example, 275 shows badges 1 to 5. Below 50 the whole badge row is made invisible instead.
     * Only VISIBLE is ever set on a single badge, so badges beyond n keep whatever visibility
     * their layout gives them.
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
        }
        else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }
        else if (score >= 500 && score < 550) {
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
        }
        else if (score >= 550 && score < 600) {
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
        }
        else if (score >= 600) {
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities above an existing
     * dashboard in the task, and NEW_TASK is added alongside it.
     */
    private void jumpToMenu(){

        finish();
        Intent intent = new Intent(PlaySourcesofEnergy.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the losing result with a fixed score of "0" and no change to the science score; replay
     * starts a fresh round and menu leaves.
     */
    private void showLooserResult(){
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay_Text = convertView.findViewById(R.id.replay_Text);
        TextView menu_Text = convertView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = convertView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = convertView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);

        TextView score = convertView.findViewById(R.id.score);
        TextView score_counter = convertView.findViewById(R.id.score_counter);
        TextView badges = convertView.findViewById(R.id.badges);
        TextView tryagain = convertView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(face);

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);
        menu_Text.setTypeface(face);
        builder.setView(convertView);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySourcesofEnergy.this.recreate();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                PlaySourcesofEnergy.this.jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Starting the second level before finishing this activity keeps back navigation from
     * returning to the finished question.
     */
    private void jumpToNextLevel() {

        startActivity(new Intent(this, PlaySourcesofEnergySecondLevel.class));
        finish();

    }
    void firebase_Analytics(int levelNumber,String themeName){

        Bundle bundle=new Bundle();

    }

    /**
     * Same reveal rule as showBrainSkillSuperBadges but capped at seven badges: n = min(score /
     * 50, 7) for scores of 50 or more.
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

    /**
     * Method to check internet connection
     */
    private void checkConnection() {
        // Sets the field from ConnectivityReceiver's static check.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback will be called when there is change
     * in network connectivity
     *
     * @param isConnected
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for connectivity-change broadcasts when running on API 23 or
     * newer; on older versions nothing is registered here.
     */
    @SuppressLint("NewApi")
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= 24) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


}
