/*
 * Runs one round of a clock-reading quiz: a spoken and written question asks which of three clock
 * pictures shows a given hour, the pictures are placed in random slots, and the player taps one
 * and then presses submit. Tapping a picture marks it with a tick overlay and, depending on the
 * picture's tag, rebinds the submit button to either the win path or the loss path. The win path
 * adds points through ScoreManager and opens a chain of dialogs (result, badges, reward-video
 * notice) that ends on the third level or the dashboard. The loss path raises a stored counter and
 * offers a replay. The other dialogs are the pause menu, a how-to-play panel, a super-badge notice
 * and an internet notice, and every spoken line goes through one TextToSpeech engine owned by the
 * activity.
 */
package com.mimezo.learning.Time;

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
 * The activity is its own TextToSpeech init listener, so the engine built in onCreate reports
 * readiness to onInit. It is also a connectivity listener, so network changes arrive at
 * onNetworkConnectionChanged.
 */
public class PlayTimeActivitySecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {

    TextView textView,pause,scoreCounter,score,timeCounter,text_replay;
    ImageView firstimageView, replay_button,secondimageView,thirdimageView,pause_button,
            brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,
            brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,
            brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    TextView submit;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;

    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Prefix for the question; initRandomQuestion appends one QuestionKey entry to it, e.g. "Which
     * one shows 7 o' clock".
     */
    String question = "Which one shows ";
    /**
     * Loss tally for this activity instance. It starts at zero again whenever recreate() builds a
     * fresh instance.
     */
    int cou=0;


    /**
     * Parallel to playendangeredImages: the hour text at index i must match the drawable at index
     * i, because one random index picks both the question and the correct picture.
     */
    String []QuestionKey = new String[]{"1 o' clock","2 o' clock","3 o' clock",
            "4 o' clock","5 o' clock","6 o' clock","7 o' clock","8 o' clock","9 o' clock","10 o' clock",
            "11 o' clock","12 o' clock"};


    /**
     * Twelve clock drawables in the same order as QuestionKey; reordering one array without the
     * other breaks which answer counts as correct.
     */
    int[] playendangeredImages= new int[]{R.drawable.one_clock,R.drawable.two_clock, R.drawable.three_clock,R.drawable.four_clock,
            R.drawable.five_clock,R.drawable.six_clock,R.drawable.seven_clock,R.drawable.eight_clock,R.drawable.nine_clock,
            R.drawable.ten_clock,R.drawable.elev_clock,R.drawable.to_clock};

    /**
     * The three answer slots in screen order. Index 0, 1 and 2 correspond to the tick overlays
     * gifImageView, gifImageView1 and gifImageView2.
     */
    ImageView[] imageViews = new ImageView[3];

    int count = 0;
    /**
     * Set to true when the winner dialog opens.
     */
    boolean alreadyWin = false;
    /**
     * Set to true when the loss dialog opens.
     */
    boolean alreadyLoss = false;
    String PlayReptilesSecondLevel;

    /**
     * Holds the stored count that the loss path increments and the win path resets to zero.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean isConnected;
    /**
     * Receiver registered for connectivity broadcasts in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Created in onCreate and released in onDestroy; every spoken line in the screen goes through
     * speakOut on this engine.
     */
    private TextToSpeech tts;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch lets
        // onCreate carry on to the layout instead of crashing.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes an initial connectivity reading; later changes come through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1,PlayReptilesSecondLevel);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);

        // Filling the array in screen order is what lets the slot click handlers match each slot
        // to the tick overlay above it.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface tfSecond = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tfSecond);


        submit = findViewById(R.id.submit);
        submit.setTypeface(tfSecond);

        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // Engine setup finishes asynchronously; onInit is called back on this activity when it is
        // ready.
        tts = new TextToSpeech(this, this);

        // Repeats the current question aloud. It does nothing until the delayed runnable in
        // initRandomQuestion has filled the text view.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Must run after the slot views, tick overlays, submit button and TTS engine are assigned,
        // because its listeners and delayed runnable use all of them.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stops the app's background music each time this screen returns to the foreground, so it
        // does not play over the spoken questions.
        BackgroundMusicHelper helper = new BackgroundMusicHelper(this);
        helper.stopBackgroundMusic();
        // Registers this activity with the Sample singleton as the current connectivity listener
        // each time it resumes.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question. It draws a random hour, puts the matching clock in a random slot tagged
     * "correct", fills the other two slots with two different wrong clocks tagged "incorrect", and
     * gives each slot a click handler that moves the tick overlay and rebinds submit.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index 0 to 11, used for both QuestionKey and playendangeredImages; e.g. 6 gives "7 o'
        // clock" and seven_clock.
        int element = random.nextInt(QuestionKey.length);   // random index select
        String textViewQuestion = QuestionKey[element];  // question index
        String updatedQuestion = question + textViewQuestion;
        // The question text and speech appear 3000 ms after setup. The slots are already filled
        // and clickable before that, so a player can tap an answer early.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(updatedQuestion);
                String text = updatedQuestion;
                speakOut(text);
                // Submit is shown here only if a tick overlay is already visible, i.e. the player
                // tapped a clock during the delay. The slot click handlers below never make submit
                // visible themselves.
                if(gifImageView.getVisibility() ==  View.VISIBLE || gifImageView1.getVisibility() ==  View.VISIBLE || gifImageView2.getVisibility() ==  View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        int r = 0;
        int r1 = 0;
        int r2 = 0;


        // pick three distinct slots for the answer images
        Random random1 = new Random();
        // Rejection sampling for a permutation of 0, 1 and 2. Of the 27 possible draws only 6 are
        // all distinct, so each pass succeeds with probability 2/9 and the loop runs about 4.5
        // times on average.
        do
        {
            r = random1.nextInt(imageViews.length);
            r1 = random1.nextInt(imageViews.length);
            r2 = random1.nextInt(imageViews.length);
        }while(r==r1 || r==r2|| r1==r2);

        // firstSlot always receives the correct clock. Because r, r1 and r2 differ, the correct
        // picture can land in any of the three screen positions.
        final ImageView firstSlot =imageViews[r];
        final ImageView secondSlot =imageViews[r1];
        final ImageView thirdSlot =imageViews[r2];

        // The tag is what the click handlers read to decide between the win and loss paths.
        firstSlot.setImageResource(playendangeredImages[element]);
        firstSlot.setTag("correct");


        // pick two distinct wrong clocks
        int random2;int random3;
        // Draws two wrong hours that differ from the answer and from each other. With 12 clocks a
        // pass is accepted with probability 11/12 × 10/12, about 0.76. The loop needs at least
        // three clocks to end.
        do
        {
            random2 = random.nextInt(playendangeredImages.length);

            random3 = random.nextInt(playendangeredImages.length);
        } while(element==random2 || element==random3 || random2==random3);

        // The two wrong clocks go to the remaining two slots, so each screen shows three different
        // hours.
        secondSlot.setImageResource(playendangeredImages[random2]);
        secondSlot.setTag("incorrect");

        thirdSlot.setImageResource(playendangeredImages[random3]);
        thirdSlot.setTag("incorrect");


        // Handler for whichever view received the correct clock. The equality chain finds that
        // view's screen position, shows the tick on the matching overlay and hides the other two,
        // so at most one tick is visible.
        firstSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(firstSlot.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if(firstSlot.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if(firstSlot.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView.setVisibility(View.GONE);

                }
                // Reads back the tag set above. The == test matches because setTag received the
                // same string literal, and Java shares identical literals; a tag string built at
                // runtime would not match.
                String result = (String) firstSlot.getTag();
                if(result == "correct"){
                    // Replaces any earlier submit listener. Only the most recent tap decides what
                    // submit does, so a player can change answers freely before submitting.
                    submit.setOnClickListener(new View.OnClickListener(){
                        public void onClick(final View v){
                            showWinnerResult();
                            // A correct submission resets the stored count to zero.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }


                // Submit is hidden only when the question text view is GONE; otherwise its
                // visibility is left as it is.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Same tick-placement logic for the slot holding the first wrong clock. The branch order
        // differs from the first handler, but each branch still pairs an image view with its own
        // overlay.
        secondSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(secondSlot.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if(secondSlot.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if(secondSlot.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }

                String result = (String) secondSlot.getTag();
                // The slot was tagged "incorrect" above, so this branch is always taken and submit
                // is bound to the loss path.
                if(result  == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(final View v){
                            showLooserResult();
                            // Adds the running tally, not 1, to the stored value. With a stored
                            // count of 3, the first loss makes cou 1 and stores 4; a second submit
                            // in the same instance would make cou 2 and store 6.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }

        });

        // Tick placement for the slot holding the second wrong clock; it follows the same
        // position-to-overlay mapping as the other two handlers.
        thirdSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(thirdSlot.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if(thirdSlot.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if(thirdSlot.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }

                String result = (String) thirdSlot.getTag();
                // As with the second slot, the tag is always "incorrect" here, so submit leads to
                // the loss dialog.
                if(result  == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(final View v){
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }
    /**
     * Speaks text at 0.6 times the normal rate.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything still queued or playing. When two speakOut calls follow each
        // other, as "Good Job" and the badge message in showBadges do, only the second is heard.
        tts.speak(text,TextToSpeech.QUEUE_FLUSH, null);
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

        // Selects US English once the engine reports success. If that language is missing or
        // unsupported, only a log line is written and speech is left in whatever language the
        // engine has.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
            else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Sets up the top bar labels and fonts and wires the pause button. The score counter shows a
     * fixed "10" here rather than a value read from ScoreManager.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface tfForTimer = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(tfForTimer);
        scoreCounter.setTypeface(tfForTimer);
        score.setTypeface(tfForTimer);

        // Opening the pause dialog does not stop the delayed question runnable or any speech in
        // progress.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Shows the pause menu. It has four choices (resume, restart, menu and how-to-play), each of
     * which dismisses the dialog before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayTimeActivitySecondLevel.this);

        View dialogView = LayoutInflater.from(PlayTimeActivitySecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resumeTextView = (TextView)dialogView.findViewById(R.id.resume);
        TextView restartTextView = (TextView)dialogView.findViewById(R.id.restart);
        TextView menuTextView = (TextView)dialogView.findViewById(R.id.menu);
        TextView howToPlayTextView = (TextView)dialogView.findViewById(R.id.how_to_play);

        Typeface newFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseTextView = (TextView) dialogView.findViewById(R.id.pause);
        pauseTextView.setText("Pause");
        pauseTextView.setTypeface(newFont);
        resumeTextView.setText("Resume");
        restartTextView.setText("Restart");
        menuTextView.setText("Menu");
        howToPlayTextView.setText("How to Play");
        resumeTextView.setTypeface(newFont);
        restartTextView.setTypeface(newFont);
        menuTextView.setTypeface(newFont);
        howToPlayTextView.setTypeface(newFont);

        dialogBuilder.setView(dialogView);
        // The listeners below capture this dialog instance so that each choice can dismiss it.
        final AlertDialog alert = dialogBuilder.create();

        resumeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart closes this activity and opens TimeActivity rather than recreating this level.
        restartTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayTimeActivitySecondLevel.this, TimeActivity.class);
                startActivity(i);
            }
        });

        // Goes to the dashboard through jumpToMenu, which also finishes this activity.
        menuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlayTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is already dismissed, so closing the how-to-play panel returns
                // straight to the game.
                showHowToPlay();
            }
        });

        // Not cancelable, so back presses and outside taps cannot close the menu; the player must
        // pick one of its choices.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play panel, filled from string resources. Unlike the other dialogs it keeps
     * the default cancelable setting, so a back press also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayTimeActivitySecondLevel.this);

        View dialogView = LayoutInflater.from(PlayTimeActivitySecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlayTextView = (TextView)dialogView.findViewById(R.id.how_to_play);
        TextView howToPlayContentTextView = (TextView)dialogView.findViewById(R.id.how_to_play_content);
        TextView whyToPlayTextView = (TextView)dialogView.findViewById(R.id.why_to_play);
        TextView whyToPlayContentTextView = (TextView)dialogView.findViewById(R.id.why_to_play_content);

        howToPlayTextView.setText(getString(R.string.how_to_play));
        howToPlayContentTextView.setText(getString(R.string.how_to_play_2DShapes));
        whyToPlayTextView.setText(getString(R.string.why_to_play));
        whyToPlayContentTextView.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface newFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlayTextView.setTypeface(newFont);
        howToPlayContentTextView.setTypeface(newFont);
        whyToPlayTextView.setTypeface(newFont);
        whyToPlayContentTextView.setTypeface(newFont);

        dialogBuilder.setView(dialogView);

        TextView okTextView = (TextView)dialogView.findViewById(R.id.ok);
        okTextView.setText("Ok");
        okTextView.setTypeface(newFont);

        final AlertDialog alert = dialogBuilder.create();

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Its Ok button just dismisses the panel and does nothing else.
        alert.show();
    }


    /**
     * Win path. It records the points first, so the badge row, the Next routing and the later
     * dialogs all see the new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager manager = new ScoreManager(this);
        // Each win adds 10 points, so the score passes through every multiple of 50 that the Next
        // button tests for: 40 becomes 50 and the badge dialog opens.
        manager.updateMathSkillsScore(manager.getMathSkillsScore() + 10);
        // Adds 10 to the stored time value, which is read through setMathsSkillsTime and written
        // through updateMathsSkillsTime.
        manager.updateMathsSkillsTime(manager.setMathsSkillsTime() + 10);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayTimeActivitySecondLevel.this);

        View dialogView = LayoutInflater.from(PlayTimeActivitySecondLevel.this).inflate(R.layout.winner_layout, null);

        TextView replayTextView = (TextView)dialogView.findViewById(R.id.replay_Text);
        TextView nextTextView = (TextView)dialogView.findViewById(R.id.next_Text);
        TextView menuTextView = (TextView)dialogView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);



        replayTextView.setText("Replay");
        nextTextView.setText("Next");
        menuTextView.setText("Menu");

        Typeface newFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replayTextView.setTypeface(newFont);
        nextTextView.setTypeface(newFont);
        menuTextView.setTypeface(newFont);


        TextView scoreTextView = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounterTextView = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badgesTextView = (TextView) dialogView.findViewById(R.id.badges);

        TextView goodjobTextView = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjobTextView.setText("Good Job");
        // Plays over, and by QUEUE_FLUSH cuts off, any question speech still playing.
        speakOut("Good Job");

        goodjobTextView.setTypeface(newFont);

        // The field now points at this dialog's badge row; showBrainSkillSuperBadges hides it when
        // the score is below 50.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);


        brainskillBadges1 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_12);

        // The twelve badge fields must be assigned before this call, since it sets visibility
        // through them. E.g. a new total of 130 shows two badges.
        showBrainSkillSuperBadges(manager.getMathSkillsScore());




        scoreTextView.setText("Score");
        // A fixed label, independent of the score just saved.
        scoreCounterTextView.setText("20");
        badgesTextView.setText("Badges");

        scoreTextView.setTypeface(newFont);
        scoreCounterTextView.setTypeface(newFont);
        badgesTextView.setTypeface(newFont);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();


        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() rebuilds the activity, which picks a new question and starts cou at
                // zero again.
                recreate();
            }
        });


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Routes Next by the score just saved. An exact multiple of 50 up to 600 opens the badge
        // dialog; every other score goes to the third level, directly or through the branches
        // below.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int count = (manager.getMathSkillsScore());
                int rewardCount = (sharedPreferencesManegar.getRewardCount());
                // Only exact values match. A score of 60 falls through to the later branches and
                // goes to the next level with no badge dialog.
                if(count == 50) {
                    alert.dismiss();
                    showBadges();
                }else if(count == 100){
                    alert.dismiss();
                    showBadges();
                }else if(count == 150){
                    alert.dismiss();
                    showBadges();
                }else if(count == 200){
                    alert.dismiss();
                    showBadges();
                }else if(count == 250){
                    alert.dismiss();
                    showBadges();
                }else if(count == 300){
                    alert.dismiss();
                    showBadges();

                }else if(count == 350){
                    alert.dismiss();
                    showBadges();
                }else if(count == 400){
                    alert.dismiss();
                    showBadges();
                }else if(count == 450){
                    alert.dismiss();
                    showBadges();
                }else if(count == 500){
                    alert.dismiss();
                    showBadges();
                }else if(count == 550){
                    alert.dismiss();
                    showBadges();
                }else if(count == 600){
                    alert.dismiss();
                    showBadges();
                }else if(rewardCount < 12) {
                    if (count > 600) {
                        int endlessGame = count - 600;
                        if (endlessGame % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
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
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu finishes this activity before the dialog is dismissed; the dialog is
                // dismissed in the same click.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog. The shown callers reach it only at scores of 50, 100 and so on up to 600, and
     * it names how many badges that total represents.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayTimeActivitySecondLevel.this);

        View dialogView = LayoutInflater.from(PlayTimeActivitySecondLevel.this).inflate(R.layout.badges, null);

        TextView nextTextView = (TextView)dialogView.findViewById(R.id.next_Text);
        TextView menuTextView = (TextView)dialogView.findViewById(R.id.menu_Text);


        LinearLayout nextParent = (LinearLayout)dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout)dialogView.findViewById(R.id.menu_Parent);

        nextTextView.setText("Next");
        menuTextView.setText("Menu");

        Typeface newFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgesTextView = (TextView) dialogView.findViewById(R.id.badge);

        TextView goodjobTextView = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjobTextView.setText("Good Job");
        speakOut("Good Job");
        goodjobTextView.setTypeface(newFont);

        // This layout's badge row is kept in a local variable, so brainskillBadgesParent still
        // points at the winner dialog's row. The below-50 branch that would hide it is not reached
        // from the callers shown.
        RelativeLayout branSkillBadgesParent = (RelativeLayout)dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager manager = new ScoreManager(this);


        // With scores of 50 to 600 this shows score/50 badges, e.g. 250 shows five.
        showBrainSkillSuperBadges(manager.getMathSkillsScore());
        badgesTextView.setText("Badges");
        final int Badges = manager.getMathSkillsScore();
        // One message per milestone; the spoken count equals Badges/50, e.g. 400 speaks "8
        // Badges". Any other score gets the generic "Good Job".
        if (Badges == 50){
            goodjobTextView.setText("Terrific!");
            // Because speakOut flushes the queue, this replaces the "Good Job" spoken a few lines
            // above.
            speakOut("Terrific you have earned 1 Badge.");
        } else if (Badges == 100){
            goodjobTextView.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (Badges == 150){
            goodjobTextView.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (Badges == 200){
            goodjobTextView.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (Badges == 250){
            goodjobTextView.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (Badges == 300){
            goodjobTextView.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (Badges == 350){
            goodjobTextView.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (Badges == 400){
            goodjobTextView.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (Badges == 450){
            goodjobTextView.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (Badges == 500){
            goodjobTextView.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (Badges == 550){
            goodjobTextView.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (Badges == 600){
            goodjobTextView.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else{
            goodjobTextView.setText("Good Job!");
            speakOut("Good Job");
        }

        badgesTextView.setTypeface(newFont);
        nextTextView.setTypeface(newFont);
        menuTextView.setTypeface(newFont);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores up to 600 lead to the reward-video notice and higher scores go straight
                // to the next level. From the milestone-only callers the first branch is the one
                // taken.
                if (Badges <= 600) {
                    showRewardVideos();
                }else{
                    jumpToNextLevel();
                }
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same dashboard exit as in the winner dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Super badge dialog. It shows the super badge image and a spoken congratulation, and its Next
     * button leads to the third level while Menu leads to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayTimeActivitySecondLevel.this);

        View dialogView = LayoutInflater.from(PlayTimeActivitySecondLevel.this).inflate(R.layout.custompopup, null);

        TextView nextTextView = (TextView)dialogView.findViewById(R.id.next_Text);
        TextView menuTextView = (TextView)dialogView.findViewById(R.id.menu_Text);
        ImageView superBadgeImageView = (ImageView) dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        nextTextView.setText("Next");
        menuTextView.setText("Menu");

        Typeface newFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadgeTextView = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjobTextView = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjobTextView.setTypeface(newFont);
        superBadgeImageView.setImageResource(R.drawable.superbadgemath);
        goodjobTextView.setText("Great Work!");
        // Like every speakOut call, this interrupts anything already speaking.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superBadgeTextView.setText("Super Badge");
        superBadgeTextView.setTypeface(newFont);
        nextTextView.setTypeface(newFont);
        menuTextView.setTypeface(newFont);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager manager = new ScoreManager(this);
        int score = manager.getMathSkillsScore();
        // Next dismisses the dialog and opens the third level.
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
     * Reward-video notice. At each milestone it speaks how far the player is from the super badge,
     * and its Ok button leads to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayTimeActivitySecondLevel.this);

        View dialogView = LayoutInflater.from(PlayTimeActivitySecondLevel.this).inflate(R.layout.rewardsvideosok, null);

        TextView okTextView = (TextView)dialogView.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        okTextView.setText("Ok");

        Typeface newFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okTextView.setTypeface(newFont);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        ScoreManager manager = new ScoreManager(this);
        final int Score = manager.getMathSkillsScore();
        // The spoken figures follow from the score: points left = 600 − Score, videos left = 13 −
        // Score/50. E.g. 200 gives 400 points and 9 videos. Scores that are not a multiple of 50
        // up to 600 get no speech.
        if(Score == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(Score == 600){
            // At 600 no points remain, so only the single video is mentioned.
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                String text = "";
                // Flushing the queue with an empty utterance cuts off the notice still being
                // spoken before the next screen opens.
                speakOut(text);
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Internet notice. It speaks the internet string resource, and its Ok button stops the speech
     * and moves on to the third level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayTimeActivitySecondLevel.this);
        View dialogView = LayoutInflater.from(PlayTimeActivitySecondLevel.this).inflate(R.layout.internetpopup, null);

        TextView nextactivityTextView = (TextView)dialogView.findViewById(R.id.next_activity);
        TextView internetTextView = (TextView)dialogView.findViewById(R.id.internet);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);


        nextactivityTextView.setText("Ok");

        Typeface newFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        internetTextView.setText(getString(R.string.internet));
        // The same resource text is shown and spoken.
        speakOut(getString(R.string.internet));
        nextactivityTextView.setTypeface(newFont);
        internetTextView.setTypeface(newFont);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                String text = "";
                // The flush stops the notice speech before the next level opens.
                speakOut(text);
                jumpToNextLevel();
            }
        });


        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows one badge per full 50 points, capped at twelve. E.g. 230 shows four and 700 shows
     * twelve. It only turns badges on, so badges beyond the count keep whatever visibility the
     * layout gave them. Below 50 it hides the whole row through brainskillBadgesParent, which must
     * already refer to the current dialog's row.
     */
    private void showBrainSkillSuperBadges(int count) {
        if (count < 50 ){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (count >= 50 && count < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (count >= 100 && count < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(count >= 150 && count < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(count >= 200 && count < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(count >= 250 && count < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(count >= 300 && count < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(count >= 350 && count < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if(count >= 400 && count < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if(count >= 450 && count < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if(count >= 500 && count < 550) {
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
        }else if(count >= 550 && count < 600) {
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
        }else if(count>= 600){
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
     * Finishes this screen and brings up the dashboard.
     */
    private void jumpToMenu() {
        finish();
        Intent i =new Intent(PlayTimeActivitySecondLevel.this, GameDashboard.class);
        // CLEAR_TOP closes any activities stacked above an existing dashboard in the task, and
        // NEW_TASK lets the start run with the task flags applied.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Loss dialog. It says "Try Again!" aloud and offers replay or menu; no score is added on this
     * path.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayTimeActivitySecondLevel.this);

        View dialogView = LayoutInflater.from(PlayTimeActivitySecondLevel.this).inflate(R.layout.looser_layout, null);

        TextView replayTextView = (TextView)dialogView.findViewById(R.id.replay_Text);
        TextView menuTextView = (TextView)dialogView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replayTextView.setText("Replay");
        menuTextView.setText("Menu");

        Typeface newFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayTextView.setTypeface(newFont);

        TextView scoreTextView = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounterTextView = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badgesTextView = (TextView) dialogView.findViewById(R.id.badges);

        TextView tryaginTextView = (TextView) dialogView.findViewById(R.id.tryagin);
        tryaginTextView.setText("Try Again!");
        speakOut("Try Again!");
        tryaginTextView.setTypeface(newFont);

        scoreTextView.setText("Score");
        // A fixed label, the same as the top bar's initial value.
        scoreCounterTextView.setText("10");
        badgesTextView.setText("Badges");

        scoreTextView.setTypeface(newFont);
        scoreCounterTextView.setTypeface(newFont);
        badgesTextView.setTypeface(newFont);


        menuTextView.setTypeface(newFont);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();




        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Rebuilds the activity with a fresh question; the stored count incremented by the
                // submit handler is kept.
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
     * Starting the next level before finish() means the back button from the third level does not
     * return here.
     */
    private void jumpToNextLevel() {
        Intent i = new Intent(this, PlayTimeActivityThirdLevel.class);
        startActivity(i);
        finish();
    }

    void firebase_Analytics(int sound_id, String activityName) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same ladder as showBrainSkillSuperBadges but capped at seven badges: 350 and above all show
     * seven, e.g. 500 shows seven here where the other method shows ten.
     */
    private void showBrainSkillBadges(int count) {
        if (count < 50 ){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (count >= 50 && count < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (count >= 100 && count < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(count >= 150 && count < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(count >= 200 && count < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(count >= 250 && count < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(count >= 300 && count < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(count >= 350) {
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
     * Stores the current connection state in isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    /**
     * Called through the listener registered in onResume; it overwrites the value stored by
     * checkConnection.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION in code. Nothing is registered below API
     * level 23, and on API level 24 and later both version checks pass.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver , new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
