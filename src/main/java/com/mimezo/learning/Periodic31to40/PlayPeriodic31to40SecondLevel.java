/*
 * Runs one round of a picture quiz. After three seconds a random phrase from QuestionKey is shown
 * and spoken, and three image slots hold the matching picture plus two different ones in shuffled
 * positions. Tapping a picture puts a tick over it and rebinds submit to either the win or the
 * loss dialog, so the last tap before submit decides the result. A win adds 10 points and shows
 * badges; at each 50-point mark up to 600 it chains through a badge dialog, a reward-video prompt
 * and, when offline, an internet popup before opening PlayPeriodic31to40ThirdLevel. A loss offers
 * a replay through recreate() or a return to GameDashboard, and text-to-speech voices the question
 * and every dialog.
 */
package com.mimezo.learning.Periodic31to40;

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
 * Implements OnInitListener so that new TextToSpeech(this, this) reports engine readiness to
 * onInit. Implements ConnectivityReceiverListener so that onNetworkConnectionChanged can keep the
 * isConnected field current once onResume registers this activity with the Sample singleton.
 */
public class PlayPeriodic31to40SecondLevel extends AppCompatActivity implements  TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener  {
    /**
     * One tick animation per answer slot: gifImageView belongs to firstimageView, gifImageView1 to
     * secondimageView and gifImageView2 to thirdimageView. A tap on any picture makes one of them
     * visible and sets the other two to GONE.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2;

    /**
     * The three answer slots, plus the button that repeats the spoken question.
     */
    ImageView firstimageView,secondimageView,thirdimageView,replay_button;

    /**
     * textView carries the question text once the delayed task sets it. submit has its click
     * listener replaced on every picture tap, so it always runs the outcome of the last picture
     * chosen.
     */
    TextView textView,text_replay,score,scoreCounter,pause,timeCounter,submit;

    ImageView pause_button;

    /**
     * Twelve badge images. Before showBrainSkillSuperBadges reads them, showWinnerResult and
     * showBadges each rebind them to the views of the dialog they are building, so the badges
     * light up in the dialog currently being shown.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,
            brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    /**
     * Assigned from the winner dialog's layout in showWinnerResult. showBrainSkillSuperBadges
     * hides it when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;

    String PlayReptilesSecondLevel;

    Handler initCounterHandler,handler;

    Runnable initCounterRunnable;

    /**
     * Seeded by checkConnection in onCreate and overwritten by onNetworkConnectionChanged.
     * showinternetPopup reads it when its Ok is tapped to choose between a three-second loading
     * wait and an immediate move to the next level.
     */
    boolean isConnected;

    /**
     * Made non-cancelable in onCreate, so the three-second "Loading..." wait in showinternetPopup
     * can't be dismissed early. It closes only through the Handler task that cancels it.
     */
    ProgressDialog progressDialog;

    /**
     * Created in onCreate, shared by every speakOut call, and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;

    /**
     * Per-instance loss counter that is added to the stored count on each losing submit. It starts
     * at 0 in every new instance, including the one built by recreate() after Replay.
     */
    int cou=0;

    /**
     * Prefix joined directly to the chosen key, so a key of "Krypton in Lights" yields "Which one
     * shows Krypton in Lights".
     */
    String question="Which one shows ";

    /**
     * Registered for connectivity broadcasts in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    SharedPreferencesManegar sharedPreferencesManegar;


    /**
     * Runs parallel to playendangeredImages: the phrase at index i describes the drawable at index
     * i, and initRandomQuestion uses one index x for both arrays. Adding, removing or reordering
     * an entry here needs the same change there, or the spoken question will name a different
     * picture than the one tagged correct.
     */
    String[] QuestionKey = {"Gallium in Computers","Germanium in Camera Lenses","Arsenic in L E D Lights","Selenium in Printers","Bromine in Photography Films",
        "Krypton in Lights","Rubidium in Solar Cells","Strontium in Fireworks","Yttrium in Television",
        "Zirconium in Surgical Instruments",};

    /**
     * Drawables in QuestionKey order. Entry x becomes the correct answer and two other distinct
     * entries become distractors, so the array needs at least three entries or the distractor loop
     * in initRandomQuestion can never finish.
     */
    int[] playendangeredImages = {
            R.drawable.gallium_in_computers,R.drawable.germanium_in_camera_lenses,R.drawable.arsenic_in_led_lights,R.drawable.selenium_in_printers,R.drawable.bromine_in_photography,
            R.drawable.krypton_in_lights,R.drawable.rubidium_in_solar_cells,R.drawable.strontium_in_fireworks,R.drawable.yttrium_in_television,
            R.drawable.zirconium_in_surgical_instruments,
    };
    /**
     * The three slots in fixed order first, second, third. initRandomQuestion indexes this array
     * to decide which physical slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[3];

    int count = 0;

    boolean alreadyWin = false;

    boolean alreadyLoss = false;


    /**
     * Setup order matters here: window features before content, then the layout, then view
     * lookups, then the text-to-speech engine, and only after that the question, whose delayed
     * task speaks and touches the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView. Android throws if a feature is
        // requested after content has been added, so this call has to stay above the layout
        // inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar so the quiz uses the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Any exception while hiding the action bar, such as a null action bar under the no-title
        // window, is only printed, so setup carries on.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e)  {
            e.printStackTrace();
        }
        // Supplies every view id looked up below and in initTimerPortion. findViewById returns
        // nothing useful before this call.
        setContentView(R.layout.activity_play_endangered_species_second_level);

        // Used only by the submit listeners: a win writes 0 to the stored count and a loss adds
        // cou to it.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver instance that registerNetworkBroadcastForNougat registers for connectivity
        // broadcasts.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Non-cancelable so that back presses and outside taps leave the loading wait running
        // until its Handler task cancels it.
        progressDialog.setCancelable(false);

        // Gives isConnected its first value before any connectivity callback or dialog reads it.
        checkConnection();

        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        firebase_Analytics(1,PlayReptilesSecondLevel);

        // Setting up sound for question and answer playing TTS

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The tick overlays are bound here because every picture click handler created in
        // initRandomQuestion switches their visibility.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);

        firstimageView=findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView=findViewById(R.id.third_playendangeredSpeciesimage);

        // Array for image access

        imageViews[0]=firstimageView;
        // Slot order in imageViews is first, second, third. initRandomQuestion draws indices into
        // this array to shuffle where the correct picture appears.
        imageViews[1]=secondimageView;
        imageViews[2]=thirdimageView;

        textView=findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app's assets folder. Each dialog method loads the same font again for
        // its own text views.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(myCustomFont);
        submit=findViewById(R.id.submit);
        submit.setTypeface(myCustomFont);

        // Binds the header views and the pause button and sets their fixed texts. It depends on
        // setContentView having run.
        initTimerPortion();

        replay_button=findViewById(R.id.replay_button);

        // Initializing Text To Speech

        tts = new TextToSpeech(this,this);

        //Speak Out Question
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Repeats whatever the question view currently holds and skips it when empty.
                // speakOut flushes any utterance still playing, so repeated taps restart the
                // question instead of queueing copies.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Called last because its delayed task uses tts and the views bound above.
        initRandomQuestion();

    }
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    // Question generation

    private void initRandomQuestion() {
        // x selects both the phrase and the correct drawable. For example, x = 7 yields "Which one
        // shows Strontium in Fireworks" and places strontium_in_fireworks in the correct slot.
        final Random random = new Random();
        int x = random.nextInt(QuestionKey.length);
        final String s = QuestionKey[x];

        final String fullQuestion = question +s;

        // Load question in the background after some time

        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Runs three seconds after initRandomQuestion: it reveals the replay button, then
                // shows and speaks the question.
                replay_button.setVisibility(View.VISIBLE);

                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // submit is made visible here only when a tick is already showing, meaning a
                // picture was tapped before the question appeared. The picture handlers change
                // submit's visibility only to hide it when textView is GONE.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE|| gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);  // After 3000 milliseconds (3 sec)

        // A separate generator picks the slot positions. The distractor indices below are drawn
        // from the first generator.
        final Random random1 = new Random();

        // Each draw is in 0..2. The loop redraws all three until they differ, which yields a
        // permutation of the three slots. Only 6 of the 27 possible draws are accepted, about 4.5
        // rounds on average.
        int imageX = random1.nextInt(imageViews.length);
        int imageX1 = random1.nextInt(imageViews.length);
        int imageX2 = random1.nextInt(imageViews.length);

        //run loop again if any image has same id
        while (imageX == imageX1 || imageX == imageX2 || imageX1 == imageX2) {
            imageX = random1.nextInt(imageViews.length);
            imageX1 = random1.nextInt(imageViews.length);
            imageX2 = random1.nextInt(imageViews.length);
        }

        // img1 always receives the correct picture. For example, an accepted draw of 1, 2, 0 puts
        // the correct picture in secondimageView and the distractors in thirdimageView and
        // firstimageView.
        final ImageView img1 = imageViews[imageX];
        final ImageView img2 = imageViews[imageX1];
        final ImageView img3 = imageViews[imageX2];


        img1.setImageResource(playendangeredImages[x]);
        // Tags mark the answer. The click handlers read them to decide whether submit should lead
        // to the winner or the loser dialog.
        img1.setTag("correct");

        // Two distractor indices into the full image list.
        int correctImageX = random.nextInt(playendangeredImages.length);
        int correctImageX1 = random.nextInt(playendangeredImages.length);

        // Redraws both until neither equals x and they differ from each other. For example, with x
        // = 3, the pair 3 and 7 is rejected and the pair 5 and 7 is accepted.
        while (x == correctImageX || x == correctImageX1 || correctImageX == correctImageX1) {
            correctImageX = random.nextInt(playendangeredImages.length);
            correctImageX1 = random.nextInt(playendangeredImages.length);
        }

        img2.setImageResource(playendangeredImages[correctImageX]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[correctImageX1]);
        img3.setTag("incorrect");

        // Places the tick over whichever physical slot img1 turned out to be by comparing it with
        // the three fixed views. Every slot uses the same righttick animation, so the tap never
        // reveals whether the choice was right until submit is pressed.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img1.equals(secondimageView)){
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

                // Replaces submit's listener with the win action, overriding any loss action left
                // by an earlier tap on a distractor.
                if (img1.getTag()=="correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Runs after the winner dialog is built and shown. A win writes 0 to
                            // the stored count, while each loss adds to it.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // When the question view is GONE, submit is hidden as well, so no answer can be
                // submitted without a question on screen.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Click image second option

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same tick placement as for img1. The equality checks run in a different order,
                // but the result is the same because img2 matches exactly one slot.
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img2.equals(firstimageView)){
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

                // Rebinds submit to the loss action, overriding a win action set by an earlier tap
                // on the correct picture.
                if (img2.getTag()=="incorrect"){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou is incremented before it is added. On a fresh instance, a stored
                            // count of 2 becomes 2 + 1 = 3.
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();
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
            public void onClick(View view) {
                // Mirrors the img2 handler for the second distractor slot: the tick goes over
                // img3's physical slot and submit is rebound to the loss action.
                if (img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img3.equals(firstimageView)){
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

                if (img3.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    // Method for Text To Speech
    private void speakOut(String message) {

        //Slow "Kids" Speaking
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any utterance still playing or pending, so each call replaces the
        // previous speech. Callers pass an empty string just to silence the engine. The rate of
        // 0.6 is applied again on every call, slower than the normal 1.0.
        tts.speak(message , TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // The engine calls this once after construction. On success, US English is requested, and
        // the result says whether voice data for it exists.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // Missing or unsupported US voice data is only logged. The activity keeps running and
            // speakOut still calls the engine.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            // A failed engine start is only logged, and the quiz continues without working speech.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Binds the header views and gives them fixed texts: the score counter always reads "10" on
     * this screen, whatever the stored score. The pause button opens the pause dialog.
     */
    private void initTimerPortion() {


        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");

        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        score.setTypeface(myCustomFont);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    // Initialize pause action on click pause

    private void initPauseClick() {

        // Builds a non-cancelable pause dialog from its own layout. Each option dismisses it
        // first, so the dialog never stays open over the next screen or a finishing activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        View view = LayoutInflater.from(this).inflate(
                R.layout.pause_dialog_custom_layout, null);

        // Pause dialog portion
        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(myCustomFont);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(myCustomFont);
        restart.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);
        how_to_play.setTypeface(myCustomFont);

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

                // Dismissing before finish() keeps the dialog window from outliving the activity.
                // The Periodic31to40 screen is then started fresh after this activity finishes.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPeriodic31to40SecondLevel.this,Periodic31to40.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                // jumpToMenu finishes this activity and opens GameDashboard.
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // The pause dialog closes and the how-to dialog takes its place. Dismissing that
                // with Ok returns straight to the running round.
                showHowToPlay();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showHowToPlay() {

        // This dialog doesn't call setCancelable(false), so, unlike the other dialogs here, back
        // or an outside tap can close it as well as Ok. Its texts come from string resources.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        View view = LayoutInflater.from(this).inflate(
                R.layout.how_to_play_observation_memory, null);

        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);

        final TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(myCustomFont);
        how_to_play_content.setTypeface(myCustomFont);
        why_to_play.setTypeface(myCustomFont);
        why_to_play_content.setTypeface(myCustomFont);

        builder.setView(view);

        final TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myCustomFont);

        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
            }
        });
        alert.show();
    }

    // showWinnerResult method

    private void showWinnerResult() {
        // Records the win, then builds and shows the non-cancelable winner dialog with replay,
        // next and menu actions.
        alreadyWin = true;

        // Updating live difficulty score for Periodic31to40SecondLevel

        ScoreManager scoreManager = new ScoreManager(this);
        // Adds 10 both to the overall science score and to the Periodic31to40 score, where
        // setScienceSkillsPeriodic31to40() is used as the read. For example, a stored 40 becomes
        // 50.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsPeriodic31to40(scoreManager.setScienceSkillsPeriodic31to40() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(
                R.layout.winner_layout, null);

        final TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout  replaypParent = (LinearLayout ) view.findViewById(R.id.replay_Parent);
        LinearLayout  nextParent = (LinearLayout ) view.findViewById(R.id.next_Parent);
        LinearLayout  menuParent = (LinearLayout ) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(myCustomFont);
        next.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);

        final TextView score = (TextView) view.findViewById(R.id.score);
        final TextView scoreCounter = (TextView) view.findViewById(R.id.score_counter);
        final TextView badges = (TextView) view.findViewById(R.id.badges);
        final TextView goodjob = (TextView) view.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myCustomFont);

        // Rebinds the badge fields to this dialog's views, so showBrainSkillSuperBadges lights the
        // images inside the winner dialog.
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

        // Uses the score after the +10 above. A new total of 50 shows the first badge, and 130
        // shows two.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // A fixed display value that is independent of the points actually added above.
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        badges.setTypeface(myCustomFont);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        // Replay button click event

        replaypParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // recreate() rebuilds the activity, so the new instance draws a new question and
                // slot layout and starts with cou at 0.
                recreate();

            }
        });

        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connMgr.getActiveNetworkInfo();

        // Main winning logic to jump to the next level or show badges
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The score is read when Next is tapped, and it already includes this win's 10
                // points.
                int score = scoreManager.getScienceSkillScore();
                int getReward = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 600 open the badge dialog. For example, 140 +
                // 10 = 150 goes to showBadges, while 160 goes straight to the third level.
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

                } else if (getReward<12){

                    // Every remaining branch does the same thing, whatever getReward and score
                    // are: it dismisses the dialog, opens the third level and finishes this
                    // activity.
                    if (score > 600) {

                        if ((score - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        } else {

                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    } else {

                        alert.dismiss();
                        // Jumping to the next level for the winner

                        jumpToNextLevel();

                        finish();
                    }

                }else{

                    alert.dismiss();
                    jumpToNextLevel();
                    finish();

                }

            }
        });

        // Menu button on winning dialogue

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu finishes the activity before the dialog is dismissed here.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Non-cancelable, so only the replay, next and menu buttons close the winner dialog.
        alert.setCancelable(false);
        alert.show();

    }

    // Badges portion
    private void showBadges() {

        // Badge dialog reached from the winner dialog's milestone scores. It shows the earned
        // badges, speaks praise naming the badge count, and leads to the reward-video prompt.
        final TextView nextActivity,menu;
        LinearLayout next_Parent,menu_Parent;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);

        nextActivity = (TextView) view.findViewById(R.id.next_Text);
        menu = (TextView) view.findViewById(R.id.menu_Text);
        next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        nextActivity.setText("Next");
        menu.setText("Menu");

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView badge = (TextView) view.findViewById(R.id.badge);
        final TextView goodjob = (TextView) view.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myCustomFont);

        RelativeLayout brainskillBadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        // Rebinds the badge fields to this dialog's views before showBrainSkillSuperBadges sets
        // their visibility.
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

        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");

        int Score  = scoreManager.getScienceSkillScore();

        // Praise and the spoken badge count follow Score / 50. For example, 350 gives "Terrific!"
        // and 7 badges, and 600 gives "Awesome!" and 12.
        if(Score == 50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        }else if(Score == 100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        }
        else if(Score == 150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        }else if(Score == 200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        }else if(Score == 250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }else if(Score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        }else if(Score == 350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        }else if(Score == 400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if(Score == 450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        }else if(Score == 500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        }else if(Score == 550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        }else if(Score == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        }
        else{
            // Any score that is not one of the twelve milestones gets a generic "Good Job!".
            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }

        badge.setTypeface(myCustomFont);
        nextActivity.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = connMgr.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                // Up to 600 points the reward-video prompt follows. Above 600, the next level
                // opens, online or offline.
                if (Score <= 600) {
                    // From the winner dialog this dialog opens only at 50 to 600, so the
                    // reward-video prompt is the path taken there.
                    showRewardVideos();

                }else{

                    if (netInfo != null) {       //check here internet connection is available or not
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();
                        }else{
                            jumpToNextLevel();
                        }
                    } else {
                        jumpToNextLevel();
                    }

                }
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // jumpToMenu finishes the activity, and the dialog is dismissed afterwards.
                jumpToMenu();
                alert.dismiss();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    // Super badges dialog
    private void showSuperBadges() {


        final TextView nextActivity,menu;
        final ImageView imageView ;
        LinearLayout  next_Parent,menu_Parent;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(
                R.layout.custompopup, null);


        nextActivity = (TextView) view.findViewById(R.id.next_Text);
        menu = (TextView) view.findViewById(R.id.menu_Text);
        imageView = (ImageView) view.findViewById(R.id.reaction_emoji);
        next_Parent = (LinearLayout ) view.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout ) view.findViewById(R.id.menu_Parent);




        nextActivity.setText("Next");
        menu.setText("Menu");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badge = (TextView) view.findViewById(R.id.superbadge);
        final TextView goodjob =  view.findViewById(R.id.goodjob);
        goodjob.setTypeface(myCustomFont);

        imageView.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        badge.setText("Super Badge");
        badge.setTypeface(myCustomFont);

        nextActivity.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        //InternetConnection
        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = connMgr.getActiveNetworkInfo();

        final ScoreManager scoreManager = new ScoreManager(this);
        int  Score  = scoreManager.getScienceSkillScore();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                jumpToNextLevel();

            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    // Reward videos dialog
    private void showRewardVideos() {
        // Tells the player how far they are from the super badge, then on Ok moves on to either
        // the next level or the internet popup.
        final TextView nextActivity;
        LinearLayout next_Parent;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(
                R.layout.rewardsvideosok, null);


        nextActivity = (TextView) view.findViewById(R.id.next_Text);
        next_Parent = (LinearLayout ) view.findViewById(R.id.next_Parent);


        nextActivity.setText("Ok");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextActivity.setTypeface(myCustomFont);


        builder.setView(view);

        final AlertDialog alert = builder.create();

        // The spoken numbers follow 600 − Score points and 13 − Score / 50 videos. For example,
        // Score 200 gives 400 points and 9 videos, and Score 600 gives only 1 video. Any other
        // score speaks nothing.
        final ScoreManager scoreManager = new ScoreManager(this);
        int  Score  = scoreManager.getScienceSkillScore();

        // Audio for science skill

        if(Score == 50){

            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if(Score == 100){

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        }
        else if(Score == 150){


            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(Score == 200){


            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(Score == 250){

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if(Score == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if(Score == 350){


            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

        }
        else if(Score == 400){


            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(Score == 450){


            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if(Score == 500){


            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if(Score == 550){


            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(Score == 600){


            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }


        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        // A snapshot taken when the dialog is built, not when Ok is tapped, so a network change
        // while the dialog is open is not reflected here.
        final NetworkInfo netInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();

                // Silences the reward prompt if it is still being spoken.
                speakOut("");

                // Only the offline case leads on to the internet popup. When connected, the tap
                // silences speech and goes straight to the next level.
                if (netInfo != null) {       //check here internet connection is available or not
                    if (!netInfo.isConnected()) {
                        showinternetPopup();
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

    // Internet popup window
    private void showinternetPopup() {
        // Shows and speaks the R.string.internet message. Its Ok leads to the third level in every
        // case, with a three-second loading wait when online.
        final TextView nextActivity,internet;

        LinearLayout next_Parent;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(
                R.layout.internetpopup, null);


        nextActivity = (TextView) view.findViewById(R.id.next_activity);
        internet = (TextView) view.findViewById(R.id.internet);
        next_Parent = (LinearLayout ) view.findViewById(R.id.next_Parent);

        nextActivity.setText("Ok");
        internet.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));



        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextActivity.setTypeface(myCustomFont);
        internet.setTypeface(myCustomFont);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                speakOut("");

                // Reads the isConnected field, which connectivity callbacks keep current, instead
                // of a snapshot. When connected, a non-cancelable "Loading..." shows for 3000 ms
                // before the jump; when offline, the jump is immediate.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A Handler created here on the UI thread, so the delayed task can touch the
                    // progress dialog and start the next activity.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The progress dialog is cancelled before the jump, so it does not
                            // stay attached to an activity that is finishing.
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

    // Brain skill badges, one per 50 points up to 12
    private void showBrainSkillSuperBadges(int score) {




        // Below 50 the whole badge parent is hidden. Otherwise the first n badges are made
        // visible, where n = score / 50 capped at 12; for example, 275 shows 5. The method only
        // ever sets badges to VISIBLE, so a badge outside the range keeps the visibility its
        // layout gives it. The badge fields must already be bound to the current dialog.
        if (score < 50) {

            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if(score >= 50 && score < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if(score >= 100 && score < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if(score >=150 && score < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(score >=200 && score < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if(score >=250 && score < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(score >=300 && score < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if(score >=350 && score < 400) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if(score >=400 && score < 450) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        }else if(score >=450 && score < 500) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        }else if(score >=500 && score < 550) {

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

        }else if(score >=550 && score < 600) {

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


        }else if(score >= 600) {

            // Scores of 600 or more, such as 700, show all twelve badges.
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

    private void jumpToMenu() {

        // Finishes this activity and opens GameDashboard. FLAG_ACTIVITY_CLEAR_TOP removes any
        // activities above an existing dashboard in the task, so back from the menu doesn't return
        // into the quiz chain.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    // showLoosingResult method

    private void showLooserResult() {
        // Loss dialog. The stored count is changed by the submit listener after this returns, not
        // here. Replay rebuilds the round, and Menu leaves for the dashboard.
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(
                R.layout.looser_layout, null);

        final TextView replay, menu;
        LinearLayout replay_Parent,  menu_Parent;


        replay = (TextView) view.findViewById(R.id.replay_Text);

        menu = (TextView) view.findViewById(R.id.menu_Text);
        replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);

        menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");

        menu.setText("Menu");

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(myCustomFont);

        final TextView score = (TextView) view.findViewById(R.id.score);
        final TextView scoreCounter = (TextView) view.findViewById(R.id.score_counter);
        final TextView badges = (TextView) view.findViewById(R.id.badges);
        final TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");

        speakOut("Try Again!");
        tryagin.setTypeface(myCustomFont);

        score.setText("Score");
        // A fixed display value, matching the header's "10" and independent of any stored score.
        scoreCounter.setText("10");
        badges.setText("Badges");

        score.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        badges.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);

        builder.setView(view);

        final AlertDialog alert = builder.create();


        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // recreate() builds a new instance with a new question and cou back at 0.
                recreate();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                jumpToMenu ();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    // Next level jumping method

    private void jumpToNextLevel() {

        // Starts the third level and finishes this activity, so back from the next level doesn't
        // return to this round.
        Intent intent = new Intent(this, PlayPeriodic31to40ThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int i, String name){

        new Bundle();

    }

    private void showBrainSkillBadges(int score){

        if(score < 50){

            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if(score >= 50 && score < 100){

            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(score >= 100 && score < 150){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if(score >= 150 && score < 200){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(score >= 200 && score < 250){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if(score >= 250 && score < 300){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(score >= 300 && score < 350){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if(score >= 350){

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
        // Reads the current connection state once so that isConnected has a value before any
        // broadcast or callback arrives.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only updates the field. Dialogs that are already open keep the NetworkInfo snapshot they
        // took when they were built.
        this.isConnected = isConnected;

    }

    private void registerNetworkBroadcastForNougat() {
        // Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API level 23 and above.
        // On lower levels nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
