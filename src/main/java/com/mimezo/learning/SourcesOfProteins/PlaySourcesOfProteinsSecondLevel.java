/*
 * Runs one round of a picture quiz about protein foods: onCreate wires the views and
 * text-to-speech, then initRandomQuestion picks a food name, puts its picture and two different
 * distractor pictures into three shuffled slots, and shows and speaks the question after three
 * seconds. Tapping a picture marks its slot with a tick and rebinds the submit button, so the last
 * tap before submit decides between showWinnerResult and showLooserResult. A win adds 10 points
 * through ScoreManager; at scores of exactly 50, 100 and so on up to 600, Next leads through the
 * badge and reward dialogs before jumpToNextLevel opens the third level. The winner and badge
 * dialogs share the badge ImageView fields, and each dialog rebinds them to its own inflated views
 * before showBrainSkillSuperBadges runs.
 */
package com.mimezo.learning.SourcesOfProteins;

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
 * Implements OnInitListener so onInit can set the speech language once the engine in tts is ready,
 * and ConnectivityReceiverListener so onNetworkConnectionChanged keeps isConnected current after
 * onResume registers this activity with Sample.
 */
public class PlaySourcesOfProteinsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    TextView submit;
    /**
     * Latest connectivity state: set once by checkConnection in onCreate, then overwritten by each
     * onNetworkConnectionChanged callback.
     */
    boolean isConnected;
    /**
     * Created in onCreate before registerNetworkBroadcastForNougat registers it for
     * connectivity-change broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    TextView text_replay;
    ImageView thirdimageView;
    /**
     * Tick overlays: gifImageView, gifImageView1 and gifImageView2 sit over the first, second and
     * third picture slots, and each tap handler shows one of them and hides the other two.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    TextView textView;
    TextView timeCounter;
    ImageView secondimageView;
    ImageView firstimageView;
    private TextToSpeech tts;
    ProgressDialog progressDialog;
    ImageView replay_button;
    Handler handler;
    ImageView pause_button;
    TextView pause;
    TextView scoreCounter;
    TextView score;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    /**
     * These badge fields are not bound to the activity layout; showWinnerResult and showBadges
     * each reassign all twelve to the views of the dialog they inflate, so
     * showBrainSkillSuperBadges acts on the dialog built most recently.
     */
    ImageView brainskillBadges7,brainskillBadges8,brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Losses counted in this activity instance; each losing submit adds one, and the stored count
     * grows by this running total. recreate() on replay builds a new instance, so it starts again
     * at 0.
     */
    int cou=0;
    String question = "Which one shows ";
    /**
     * Must stay parallel to playendangeredImages: the random index chosen in initRandomQuestion
     * selects both the spoken name here and the correct picture there, so both arrays need the
     * same length and order (13 entries each).
     */
    String [] QuestionKey = {"Beans & Legumes","Cheese","Chickpeas","Eggs","Fish", "Meat","Milk","Peanut Butter","Poultry","Seeds & Nuts", "Soy & Soy Milk", "Tofu", "Yogurt"};

    /**
     * Picture for each entry of QuestionKey at the same index; also the pool from which the two
     * distractors are drawn.
     */
    int playendangeredImages[] = {
            R.drawable.beans_legumes,
            R.drawable.cheese,
            R.drawable.chickpeas,
            R.drawable.eggsimg,
            R.drawable.fishimg,
            R.drawable.meat,
            R.drawable.milkimgs,
            R.drawable.peanut_butter,
            R.drawable.poultry,
            R.drawable.seeds_nuts,
            R.drawable.soy_soy_milk,
            R.drawable.tofu,
            R.drawable.yogurtimg,
    };

    /**
     * The three answer slots, filled in onCreate with the first, second and third picture views;
     * initRandomQuestion shuffles which slot receives the correct picture.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    boolean alreadyWin =false;
    boolean alreadyLoss = false;
    String PlayReptilesSecondLevel;
    /**
     * Holds the stored count that a winning submit resets to 0 and a losing submit increases.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try
        {
            // getSupportActionBar can return null when the window has no action bar, so the call
            // sits in a try block and a failure is only logged instead of ending onCreate.
            this.getSupportActionBar().hide();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver and progress dialog exist before checkConnection reads the initial network
        // state and the receiver is registered.
        mNetworkReceiver=new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1,PlayReptilesSecondLevel);
        // Lets the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView  = findViewById(R.id.GifImageView);
        gifImageView1  = findViewById(R.id.GifImageView1);
        gifImageView2  = findViewById(R.id.GifImageView2);
        firstimageView  = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView  = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView  = findViewById(R.id.third_playendangeredSpeciesimage);
        // imageViews must be filled before initRandomQuestion runs, since it indexes this array to
        // place the pictures.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView  = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit  = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Sets up the pause button and header labels; it only touches the activity layout, so it
        // can run before the quiz is built.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // Created before initRandomQuestion so that speakOut has an engine when the delayed
        // question is spoken; the engine reports readiness through onInit.
        tts = new TextToSpeech(PlaySourcesOfProteinsSecondLevel.this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the delayed question appears the text may still be empty, and the
                // non-empty check keeps a tap from speaking nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it needs imageViews, textView, submit, replay_button, the tick
        // overlays and tts, all assigned above.
        initRandomQuestion();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a fresh helper and stops the background music, so this quiz screen
        // plays without it.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlaySourcesOfProteinsSecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registering here routes connectivity callbacks to onNetworkConnectionChanged while this
        // activity is in use.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question: chooses the answer index, schedules the spoken question, shuffles the
     * three slots, fills them with the answer and two distractors, and installs the tap listeners
     * that arm the submit button.
     */
    private void initRandomQuestion(){
        Random questionRandom = new Random();
        // nextInt(13) returns 0 to 12; for example 4 gives the key Fish, the text Which one shows
        // Fish, and the fifth picture as the correct answer.
        int nextQuestionNumber = questionRandom.nextInt(QuestionKey.length);
        String imageKey = QuestionKey[nextQuestionNumber];
        String fullQuestion = question + imageKey;
        // The question text, the replay button and the speech all wait 3000 ms; the runnable is
        // posted on textView, so it runs on the UI thread.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is shown at this moment only if some tick overlay is already visible,
                // that is if a picture was tapped during the first three seconds.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random imagesSlotRandom = new Random();
        int firstSlot;
        int secondSlot;
        int thirdSlot;

        // Rejection sampling for a random order of the slots: three independent draws from 0 to 2
        // are kept only when all differ, which happens in 6 of 27 cases, so the loop runs about
        // 4.5 times on average; e.g. 2, 0, 1 is accepted and puts img1 in the third slot, while 1,
        // 1, 0 is drawn again.
        while (true) {
            firstSlot = imagesSlotRandom.nextInt(imageViews.length);
            secondSlot = imagesSlotRandom.nextInt(imageViews.length);
            thirdSlot = imagesSlotRandom.nextInt(imageViews.length);
            if (firstSlot != secondSlot && firstSlot != thirdSlot && secondSlot != thirdSlot){
                break;
            }
        }

        // img1 always receives the correct picture, while firstSlot decides which on-screen slot
        // img1 is; e.g. firstSlot 2 puts the answer in the third position.
        final ImageView img1 = imageViews[firstSlot];
        final ImageView img2 = imageViews[secondSlot];
        final ImageView img3 = imageViews[thirdSlot];

        // The tag marks which view holds the answer; the tap listeners below read it to choose
        // what submit does.
        img1.setImageResource(playendangeredImages[nextQuestionNumber]);
        img1.setTag("correct"); //make the first image as correct answer

        int first;
        int second;

        // Draws two distractor indexes from all 13 pictures until both differ from the answer and
        // from each other, so the three shown pictures are distinct.
        while (true) {
            first = questionRandom.nextInt(playendangeredImages.length);
            second = questionRandom.nextInt(playendangeredImages.length);
            // A draw pair passes in 12 times 11 of 169 cases, about 78 percent, so this loop
            // rarely repeats.
            if (nextQuestionNumber != first && nextQuestionNumber != second && first != second){
                break;
            }
        }

        // The two distractors go into the remaining slots, tagged incorrect.
        img2.setImageResource(playendangeredImages[first]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[second]);
        img3.setTag("incorrect");
        //second and third images as incorrect

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // img1 can be any of the three slot views, so the equals chain finds which slot
                // was tapped and shows only the tick overlay for that slot.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // The tag is compared by reference with the same string literal used when it was
                // set. Each tap replaces submit's listener, so only the picture tapped last
                // decides what submit does; here a correct tap makes submit award the win.
                if (img1.getTag() == "correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // The win path resets the stored count to 0 after the winner dialog
                            // has been built and shown.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // Hides submit while the question text is gone; otherwise the tap leaves submit's
                // visibility as it is.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same slot lookup as for img1 with the checks in another order; only one branch
                // can match, since img2 is exactly one of the three slot views.
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // img2 always carries the incorrect tag, so tapping it rebinds submit to the
                // losing path.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Example: with a stored count of 2, the first loss makes cou 1 and
                            // stores 3.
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

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the img2 handler for the other distractor: mark its slot with a tick and
                // arm submit for a loss.
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                if (img3.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
     * Every phrase is spoken at 0.6 times normal rate, and QUEUE_FLUSH drops anything still queued
     * or playing, so each call cuts off the previous phrase.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.60);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stopping and shutting down releases the speech engine; recreate() on replay passes
            // through here, and onCreate then builds a new one.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {
        // Called once the engine created in onCreate is ready; US English is requested, and a
        // failed start or an unusable language is only logged.
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code; only the two failure codes count as unsupported,
            // and any other result sets the same locale once more.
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
     * Binds the pause button and header labels of the activity layout and sets their fixed texts;
     * the score label always shows 10, independent of ScoreManager.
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

        // Each tap builds and shows a new pause dialog.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds the pause menu dialog; it can't be dismissed by back or outside taps, so one of its
     * four buttons must be used.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView Pause = dialogView.findViewById(R.id.pause);
        Pause.setText("Pause");
        Pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Resume only closes the dialog; the round's state and submit listener are unchanged.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this level and opens SourcesOfProteins, leaving this quiz round
                // behind.
                alert.dismiss();
                finish();
                Intent MainActivityIntent = new Intent(PlaySourcesOfProteinsSecondLevel.this, SourcesOfProteins.class);
                startActivity(MainActivityIntent);
            }
        });

        // Menu dismisses first, then jumpToMenu finishes this activity and opens the dashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // How to Play closes the pause dialog before opening its own, so the pause menu is gone
        // once the instructions are closed.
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
     * Shows the instructions dialog with texts from string resources; unlike the other dialogs
     * here it stays cancelable, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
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
     * Records a win and shows the result dialog. The score is written before the dialog is built,
     * so the badges and the Next decision see the new total; e.g. 90 becomes 100, two badges show
     * and Next opens the badge dialog.
     */
    private void showWinnerResult() {
        alreadyWin =true;
        final ScoreManager scoreManager = new ScoreManager(this);
        int updatedPoints = scoreManager.getScienceSkillScore() + 10;
        scoreManager.updateScienceSkillScore(updatedPoints);
        // The per-topic value is read through setScienceSkillsSourcesOfProteins and written back
        // 10 higher, alongside the overall science skill score above.
        int SourcesOfProtein = scoreManager.setScienceSkillsSourcesOfProteins() + 10;
        scoreManager.updateScienceSkillsSourcesOfProteins(SourcesOfProtein);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // Rebinds the shared badge fields to this dialog's views; showBrainSkillSuperBadges below
        // reads them, so these assignments must come first.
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
        // Uses the score already raised by 10 above.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The shown score and the loss dialog's 10 are fixed texts, not values from ScoreManager.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Replay recreates the activity, which runs onCreate again with a new random question and
        // resets cou.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // Next reads the score again when tapped. Exactly 50, 100, and so on up to 600 open the
        // badge dialog; any other score goes to the third level through jumpToNextLevel whichever
        // reward-count branch is taken, e.g. 60 or 610 both advance directly.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int actualScience = scoreManager.getScienceSkillScore();
                int rewardlevel = sharedPreferencesManegar.getRewardCount();

                if (actualScience == 50){
                    alert.dismiss();
                    showBadges();
                } else if (actualScience == 100){
                    alert.dismiss();
                    showBadges();
                }
                else if (actualScience == 150){
                    alert.dismiss();
                    showBadges();
                }
                else if (actualScience == 200){
                    alert.dismiss();
                    showBadges();
                }
                else if (actualScience == 250){
                    alert.dismiss();
                    showBadges();
                }
                else if (actualScience == 300){
                    alert.dismiss();
                    showBadges();
                }
                else if (actualScience == 350){
                    alert.dismiss();
                    showBadges();
                }
                else if (actualScience == 400){
                    alert.dismiss();
                    showBadges();
                }
                else if (actualScience == 450){
                    alert.dismiss();
                    showBadges();
                }
                else if (actualScience == 500){
                    alert.dismiss();
                    showBadges();
                }
                else if (actualScience == 550){
                    alert.dismiss();
                    showBadges();
                }
                else if (actualScience == 600){
                    alert.dismiss();
                    showBadges();
                } else if (rewardlevel < 12){
                    if (actualScience > 600){
                        // remain and rem only choose between two branches that both call
                        // jumpToNextLevel; e.g. 640 gives remain 40 and rem 0, and 650 gives rem
                        // 10.
                        int remain = actualScience - 600;
                        int rem = remain % 20;
                        if (rem == 0){
                            alert.dismiss();
                            jumpToNextLevel();
                        }else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else {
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
        // Menu leaves for the dashboard; jumpToMenu finishes this activity before the dialog is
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
     * Badge dialog reached from a winning Next at a multiple of 50. It rebinds the shared badge
     * fields to its own views, shows badges for the current score, picks a cheer naming the badge
     * count, and then leads to the reward-video prompt or to the next level.
     */
    private void showBadges() {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Because speakOut flushes the queue, the score-specific phrase spoken further down
        // replaces this one almost at once when the score matches a threshold.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout BadgesParent = dialogView.findViewById(R.id.BadgesParent);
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
        ScoreManager scoreManager=new ScoreManager(this);
        // When reached from the winner dialog the score is at least 50, so the branch of
        // showBrainSkillSuperBadges that hides brainskillBadgesParent is not taken.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        // The badge count is the score divided by 50: e.g. 150 says 3 badges and 600 says 12; any
        // other score falls back to Good Job.
        final int sco = scoreManager.getScienceSkillScore();
        if (sco == 50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco == 100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco == 150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco == 200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco == 250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco == 300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (sco == 350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (sco == 400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (sco == 450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (sco == 500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (sco == 550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco == 600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 go on to the reward-video prompt, which itself continues to the
                // next level; higher scores skip it.
                if (sco <= 600) {
                    showRewardVideos();
                }else {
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
     * Shows the super-badge popup with its image and spoken cheer; Next goes to the third level
     * and Menu to the dashboard.
     */
    private void showSuperBadges()
    {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text=dialogView.findViewById(R.id.next_Text);
        TextView menu_Text=dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji=dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent=dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent=dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge=dialogView.findViewById(R.id.superbadge);
        TextView goodjob=dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager=new ScoreManager(this);
        scoreManager.getScienceSkillScore();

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
     * Tells the player by speech how far the super badge still is. For a score s from 50 to 600 in
     * steps of 50, the spoken numbers are 600 - s more points and (600 - s) / 50 + 1 videos, e.g.
     * 200 gives 400 points and 9 videos; other scores say nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text=dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent=dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager=new ScoreManager(this);
        int sco1=scoreManager.getScienceSkillScore();
        if (sco1 == 50)
        {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 100)
        {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 150)
        {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 200)
        {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 250)
        {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 300)
        {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 350)
        {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 400)
        {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 450)
        {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 500)
        {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 550)
        {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (sco1 == 600)
        {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty phrase with QUEUE_FLUSH stops the hint still being spoken before the
                // activity moves on.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Shows and speaks the message from the internet string resource; Ok silences speech and goes
     * to the third level.
     */
    private void showinternetPopup()
    {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity=dialogView.findViewById(R.id.next_activity);
        TextView internet=dialogView.findViewById(R.id.internet);

        LinearLayout next_Parent=dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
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
     * Turns on one badge per full 50 points, capped at twelve: e.g. 120 shows badges 1 and 2, and
     * 650 shows all twelve; below 50 it hides the whole badge container instead. It only sets
     * VISIBLE, so badges past the count keep whatever visibility the inflated layout gave them.
     */
    private void showBrainSkillSuperBadges(int sco)
    {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(sco >= 50 && sco < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if(sco >= 100 && sco < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(sco >= 150 && sco < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (sco >= 200 && sco < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (sco >= 250 && sco < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (sco >= 300 && sco < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (sco >= 350 && sco < 400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (sco >= 400 && sco < 450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (sco >= 450 && sco < 500){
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
        else if (sco >= 500 && sco < 550){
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
        else if (sco >= 550 && sco < 600){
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
        else if (sco >= 600){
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
     * finish() closes this activity, and with CLEAR_TOP an existing dashboard in the task is
     * brought forward with the activities above it removed.
     */
    private void jumpToMenu() {

        finish();
        Intent MainActivityIntent = new Intent(PlaySourcesOfProteinsSecondLevel.this, GameDashboard.class);
        MainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(MainActivityIntent);
    }

    /**
     * Loss dialog: says Try Again, shows fixed score text, and offers Replay, which recreates the
     * activity with a new question, or Menu. It has no Next button, so a loss does not lead to the
     * third level from here.
     */
    private void showLooserResult() {
        alreadyLoss =true;
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text=dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text=dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent=dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent=dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView score=dialogView.findViewById(R.id.score);
        TextView score_counter=dialogView.findViewById(R.id.score_counter);
        TextView badges=dialogView.findViewById(R.id.badges);
        TextView tryagin=dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        // Fixed text; a loss changes no ScoreManager score in this class, only the stored count in
        // the submit handler.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Replay recreates the activity; the dialog is dismissed first so it is not left attached
        // to the old instance.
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
     * Starts the third level and finishes this one, so back from there does not return to this
     * round; every Next or Ok in the dialogs that moves forward ends here.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlaySourcesOfProteinsSecondLevel.this, PlaySourcesOfProteinsThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int qty,String name)
    {
        Bundle bundle = new Bundle();

    }
    /**
     * Same threshold scheme as showBrainSkillSuperBadges but capped at seven badges: any score of
     * 350 or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int sco)
    {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(sco >= 50 && sco < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if(sco >= 100 && sco < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(sco >= 150 && sco < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (sco >= 200 && sco < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (sco >= 250 && sco < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (sco >= 300 && sco < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (sco >= 350){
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
     * Reads the current state once through ConnectivityReceiver; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlaySourcesOfProteinsSecondLevel.this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // Called through the listener set on Sample in onResume.
        this.isConnected = isConnected;
    }
    /**
     * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION broadcasts: the first block
     * applies from API level 24 (N) and the second from API level 23 (M).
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
