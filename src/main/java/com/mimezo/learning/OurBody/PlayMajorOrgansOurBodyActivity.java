/*
 * Runs a two-picture quiz about major body organs. After a three-second delay it shows and speaks
 * "Which one shows X", with the matching organ image in one of two randomly ordered slots and a
 * different organ in the other. Tapping an image marks it with a tick and rebinds the Submit
 * button, so the last image tapped decides whether Submit opens the win dialog or the loss dialog.
 * A win credits the science score once through ScoreManager, and the win, badge, reward-video and
 * offline dialogs chain into each other and end in the second level, the dashboard or a restart.
 * Text-to-speech voices the questions and results, and connectivity is tracked in isConnected for
 * the offline popup.
 */
package com.mimezo.learning.OurBody;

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
 * Implements OnInitListener so the TextToSpeech created in onCreate reports back through onInit.
 * It also implements the connectivity listener interface, whose callback
 * onNetworkConnectionChanged keeps isConnected current.
 */
public class PlayMajorOrgansOurBodyActivity extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Receiver registered for CONNECTIVITY_ACTION broadcasts in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Loading dialog shown for three seconds by the offline popup's Ok button when isConnected is
     * true. It is made non-cancelable in onCreate, so the player cannot dismiss it before the
     * level changes.
     */
    ProgressDialog progressDialog;
    Handler handler;
    String PlayMajorOrgansFirstLevel;
    /**
     * Last known connectivity. checkConnection sets it once in onCreate and
     * onNetworkConnectionChanged overwrites it later. Only the offline popup reads it.
     */
    boolean isConnected;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Tick overlays for the first and second image slot. The tap handlers show at most one at a
     * time, and the delayed question task checks their visibility before it reveals Submit.
     */
    GifImageView gifImageView, gifImageView1;
    /**
     * Loss counter added to the stored count on each losing Submit tap. It lives only as long as
     * this instance, because Replay recreates the activity and resets it to 0.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView pause, scoreCounter, score, submit, text_replay, timeCounter;
    /**
     * These badge fields are rebound to the views of whichever result or badge dialog is being
     * built. showBrainSkillSuperBadges must only be called after that rebinding, or it would
     * change views of an earlier dialog.
     */
    ImageView pause_button, replay_button, brainskillBadges1, brainskillBadges2,
            brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    ImageView firstimageView, secondimageView;


    TextView textView;

    /**
     * Prefix of the displayed and spoken question. The chosen organ name is appended directly,
     * e.g. "Which one shows Heart".
     */
    String question = "Which one shows ";

    /**
     * Parallel to playendangeredImages: entry i names the organ drawn by image i. Both arrays must
     * keep the same order and the same length (eight), because one random index selects from both.
     */
    String[] QuestionKey = {"Brain", "Heart", "Kidney", "Liver", "Lungs", "Pancreas", "Small & Large Intestine", "Stomach"};

    int[] playendangeredImages = {R.drawable.brain, R.drawable.heart, R.drawable.kidney, R.drawable.liver,
            R.drawable.lungs, R.drawable.pancreas, R.drawable.small_large_intestine, R.drawable.stomach};

    int count = 0;

    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    /**
     * The two answer slots, filled in onCreate. initRandomQuestion draws from this array to decide
     * which slot gets the correct organ.
     */
    ImageView[] imageViews = new ImageView[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title is removed and the fullscreen flags are set before setContentView, because
        // window features must be requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch keeps
        // that case from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species);

        firebase_Analytics(1, PlayMajorOrgansFirstLevel);
        // Preferences wrapper whose count the Submit handlers reset to zero on a win and raise on
        // a loss.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        // Created here but only ever shown from the offline popup's Ok handler.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);


        // Reads the current connectivity into isConnected before the receiver is registered, so
        // the field has a value even if no broadcast ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();


        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null) {
            netInfo.isConnected();
        }

        // Both overlays must be found before initRandomQuestion runs, because its delayed task and
        // tap handlers read and set their visibility.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        // Sends the hardware volume keys to the music stream, which text-to-speech uses by
        // default, so the player can turn the spoken questions up or down.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);

        // The slot array is filled in a fixed order, first then second. initRandomQuestion picks
        // from it, so both views must be found before that call.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        // Question label. Its current text is also what the replay button speaks.
        textView = findViewById(R.id.playendangeredSpeciestext);


        Typeface typeFaceExtraBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView.setTypeface(typeFaceExtraBold);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeFaceExtraBold);
        // Binds the top bar's pause, score and label views and the pause button's handler.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // The engine initialises asynchronously and reports through onInit. The question itself is
        // spoken only after the three-second delay posted by initRandomQuestion.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current question. An empty label is skipped, so a tap cannot send an
                // empty utterance that would cut off speech through QUEUE_FLUSH.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


        // Must run last, after the views, the tick overlays and tts are set up, because it posts a
        // task and sets listeners that use all of them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Each time this screen comes to the front it stops the app's background music, so only
        // speech plays during the quiz. It then hands this activity to Sample's instance as the
        // connectivity listener, whose callback is onNetworkConnectionChanged.
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the organ to ask about and shows and speaks the question after three seconds. It
     * places the correct image and one wrong organ image in the two slots in random order, then
     * wires each slot's tap to mark it and to bind Submit to the matching outcome.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // This one index selects both the organ name and its image, e.g. 1 gives "Heart" and
        // R.drawable.heart.
        int index = random.nextInt(QuestionKey.length);

        final String correctKey = QuestionKey[index];

        final String quesToSpeak = question + correctKey;


        // Posted on the text view, so it runs on the UI thread after three seconds. If a tick is
        // already visible by then, the player answered before the question appeared and Submit is
        // revealed at once. Otherwise a later tap leaves Submit's visibility to the layout.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The replay button becomes visible in the same step that fills the question text.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(quesToSpeak);
                // Speaking here flushes anything still queued, such as speech left over from a
                // previous dialog.
                speakOut(quesToSpeak);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);


        // Generate random indices for the ImageViews
        Random imageViewRandom = new Random();
        int index1, index2;
        // With two slots, each try gives equal indices half the time. The loop ends with either
        // (0,1) or (1,0), which decides whether the correct image sits in the first slot or the
        // second.
        do {
            index1 = imageViewRandom.nextInt(imageViews.length);
            index2 = imageViewRandom.nextInt(imageViews.length);
        } while (index1 == index2); // Ensure that index1 and index2 are different

        // Get the ImageViews at the random indices
        final ImageView img1 = imageViews[index1];
        // img1 always receives the correct organ, so the slot order drawn above is the only thing
        // that moves the answer between the first and second position.
        final ImageView img2 = imageViews[index2];

        // Set the correct image resource to one of the randomly generated ImageViews
        img1.setImageResource(playendangeredImages[index]);
        // The tag records which slot holds the right answer. The tap handlers below read it back.
        img1.setTag("correct");

        // Find a different random index for the incorrect image
        int newIndex2;
        // Draws again until the wrong organ differs from the asked one. With eight images, each
        // try repeats the asked index one time in eight, so the loop ends quickly.
        do {
            newIndex2 = random.nextInt(playendangeredImages.length);
        } while (index == newIndex2);

        // Set the incorrect image resource to the other ImageView
        img2.setImageResource(playendangeredImages[newIndex2]);
        img2.setTag("incorrect");

        // A tap on either slot shows the same right-tick gif over the tapped slot and hides the
        // other one. The tick marks the selection, not whether the answer was correct.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // equals on views compares identity here, so this tests which physical slot img1
                // is, first or second.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // The tag is compared by reference. It matches because the tag was set from the
                // same string literal, which Java interns. Since img1 always carries "correct",
                // each tap on it rebinds Submit to the win path.
                if (img1.getTag() == "correct") {

                    // The listener is replaced on every tap, so the last image tapped before
                    // Submit decides the result. Tapping the wrong image and then the right one
                    // ends in a win. Before any tap, this code has set no Submit listener.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to zero after the win dialog has
                            // opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // Hides Submit if the question label has been removed from the layout.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirror of the img1 branch: whichever slot img2 occupies gets the tick, and the
                // other overlay is hidden.
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // img2 always carries "incorrect", so each tap on it rebinds Submit to the loss
                // path and replaces any win binding from an earlier img1 tap.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is incremented before it is added, so the first loss in this
                            // instance adds 1 to the stored count, e.g. a stored 3 becomes 4.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /*
        text to speech
     */
    private TextToSpeech tts;

    /**
     * Slows speech to 0.6 of the normal rate on every call. Callers pass an empty string to cut
     * off whatever is still being spoken when a dialog closes.
     */
    private void speakOut(String str) {
        tts.setSpeechRate(0.6f);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null); // replaces anything still queued
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stopping before shutdown ends any utterance in progress and then releases the
            // engine. After this, speakOut must not be reached.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // US English is requested only after a successful init. If the voice data is missing or
        // unsupported, the error is only logged, and speakOut is still called later.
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

    /*
        timer
     */
    private void initTimerPortion() {
        // Binds the top bar views and sets fixed labels. scoreCounter shows 10 as fixed text, not
        // as a running value.
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typeFaceExtraBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typeFaceExtraBold);
        scoreCounter.setTypeface(typeFaceExtraBold);

        score.setTypeface(typeFaceExtraBold);

        // This tap only opens the pause dialog over the quiz. The dialog offers resume, restart,
        // menu and how-to-play.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    private void initPauseClick() {
        // Builds the pause dialog from a custom layout. Because it is non-cancelable, the back key
        // and outside taps do not dismiss it, and the player must pick one of its four actions.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMajorOrgansOurBodyActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMajorOrgansOurBodyActivity.this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView howToPlay = (TextView) view.findViewById(R.id.how_to_play);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(robotoBlack);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(robotoBlack);
        restart.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        howToPlay.setTypeface(robotoBlack);

        builder.setView(view);
        // alert is created before the listeners below because each of them captures it to dismiss
        // the dialog.
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart closes this screen and opens MajorOrgansOurBodyActivity, instead of recreating
        // the quiz in place.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent a = new Intent(PlayMajorOrgansOurBodyActivity.this, MajorOrgansOurBodyActivity.class);
                startActivity(a);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The pause dialog is dismissed before How to Play opens, so closing the help with Ok
        // returns straight to the quiz.
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    private void showHowToPlay() {
        // Shows the help text from string resources. Unlike the other dialogs here it stays
        // cancelable, so the back key or an outside tap also closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMajorOrgansOurBodyActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMajorOrgansOurBodyActivity.this);
        final View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        how_to_play.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);

        builder.setView(view);
        final TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);


        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    private void showWinnerResult() {
        // Marks the round as won and credits points only on the first clear recorded by
        // ScoreManager. It then fills the badge row from the updated score and offers Replay, Next
        // and Menu.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);

        // The first-clear flag makes the reward a one-time credit. On the first win both scores
        // rise by 10, e.g. 40 to 50, and later wins of this level add nothing. The value returned
        // by setScienceSkillsOurBody() serves as the current value to add to.
        if (!scoreManager.isMajorOrgansLevelFirstClear()) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsOurBody(scoreManager.setScienceSkillsOurBody() + 10);
            scoreManager.setMajorOrgansLevelFirstClear(true);
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMajorOrgansOurBodyActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMajorOrgansOurBodyActivity.this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        final Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(robotoBlack);
        next.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        final TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        final TextView goodJob = (TextView) view.findViewById(R.id.goodjob);

        goodJob.setText("Good Job");
        // Spoken as the dialog opens. If Next leads to the badge dialog, its own speech replaces
        // this through QUEUE_FLUSH.
        speakOut("Good Job");
        goodJob.setTypeface(robotoBlack);

        // The badge fields are rebound to this dialog's views here, which is why
        // showBrainSkillSuperBadges is called only after these lookups.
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
        // Uses the score after the credit above, so a first win that reaches 50 already shows the
        // first badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The label is fixed at 10 whether or not the first-clear credit applied on this win.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay recreates the whole activity. That draws a new question and slot order
                // and resets instance fields such as cou.
                recreate();
            }
        });

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scores on an exact multiple of 50 from 50 to 600 open the badge dialog. Every
                // other score goes to the next level, whatever the reward count or the remainder
                // mod 20. For example, 250 shows badges, while 260 or 610 go straight on.
                int scienceSkillScore = scoreManager.getScienceSkillScore();
                int getRewardCount = sharedPreferencesManegar.getRewardCount();

                if (scienceSkillScore == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (getRewardCount < 12) {
                    if (scienceSkillScore > 600) {
                        if ((scienceSkillScore - 600) % 20 == 0) {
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

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu starts the dashboard before dismissing this dialog. jumpToMenu also
                // finishes this activity.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the round can only end through one of the three buttons.
        alert.setCancelable(false);
        alert.show();
    }

    private void showBadges() {
        // Announces the earned badge count for scores from 50 to 600 in steps of 50 and fills the
        // badge row again from this dialog's own views.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMajorOrgansOurBodyActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMajorOrgansOurBodyActivity.this);
        View view = inflater.inflate(R.layout.badges, null);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        final Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) view.findViewById(R.id.badge);
        final TextView goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // This "Good Job" is flushed almost at once by the score-specific message below, because
        // speakOut uses QUEUE_FLUSH.
        speakOut("Good Job");
        goodJob.setTypeface(robotoBlack);
        RelativeLayout badgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);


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
        // Reads the score again through a new ScoreManager. The win dialog updated it through its
        // own instance before Next led here.
        ScoreManager scoreManager = new ScoreManager(this);
        // This dialog is only reached from the win dialog with a score from 50 to 600. So the
        // lowest branch of showBrainSkillSuperBadges, which uses brainskillBadgesParent and is not
        // rebound here, is not taken.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        badge.setText("Badges");
        final int scienceSkillScore = scoreManager.getScienceSkillScore();

        // The spoken badge count is score / 50, e.g. 350 gives 7. A score outside these exact
        // steps gets a plain "Good Job!".
        if (scienceSkillScore == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (scienceSkillScore == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (scienceSkillScore == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (scienceSkillScore == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (scienceSkillScore == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (scienceSkillScore == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (scienceSkillScore == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (scienceSkillScore == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (scienceSkillScore == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (scienceSkillScore == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (scienceSkillScore == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (scienceSkillScore == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(robotoBlack);
        next.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network state is read once, while the dialog is built, and not when Next is tapped.
        final NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Up to 600, Next leads to the reward-video prompt. Above 600 it moves to the next
                // level, online or offline.
                if (scienceSkillScore <= 600) {
                    showRewardVideos();
                }
                else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();
                        } else {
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
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMajorOrgansOurBodyActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMajorOrgansOurBodyActivity.this);
        View view = inflater.inflate(R.layout.custompopup, null);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        final Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge = (TextView) view.findViewById(R.id.superbadge);
        final TextView goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setTypeface(robotoBlack);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(robotoBlack);
        next.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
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


    private void jumpToMenu() {
        // CLEAR_TOP closes activities stacked above an existing dashboard in the task. Finishing
        // this activity afterwards removes the quiz from the back stack, so back from the
        // dashboard does not return here.
        Intent mainActivity = new Intent(this, GameDashboard.class);
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainActivity);
        finish();
    }


    private void showLooserResult() {
        // Shows the try-again dialog with a fixed score of 0. The Submit handler that called this
        // raises the stored count right after this method returns.
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMajorOrgansOurBodyActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMajorOrgansOurBodyActivity.this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        final Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(robotoBlack);
        final TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        final TextView goodJob = (TextView) view.findViewById(R.id.tryagin);
        goodJob.setText("Try Again!");
        speakOut("Try Again!");
        goodJob.setTypeface(robotoBlack);
        score.setText("Score");
        // Always 0 on a loss. No points are taken from ScoreManager.
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay recreates the activity, so a fresh random question and slot order are
                // drawn.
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

    private void jumpToNextLevel() {
        // Every forward path out of the result dialogs ends here. It opens
        // PlayMajorOrgansOurBodySecondLevel and finishes this screen, so back from the next level
        // does not return to a solved question.
        Intent intent = new Intent(this, PlayMajorOrgansOurBodySecondLevel.class);
        startActivity(intent);
        finish();
    }


    /*
        firebase analytics
     */
    void firebase_Analytics(int id, String name) {
        new Bundle();
    }

    /*
     *
     * show rewards*/

    private void showRewardVideos() {

        // Speaks how far the player is from the super badge, then routes Ok either to the next
        // level or to the offline popup.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMajorOrgansOurBodyActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMajorOrgansOurBodyActivity.this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        final Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(robotoBlack);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        // The spoken numbers follow 600 - score points and (600 - score) / 50 + 1 videos. For 200
        // that is 400 points and 8 + 1 = 9 videos. A score off these steps speaks nothing.
        if (scienceSkillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }


        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Read once, when the dialog is built. The Ok tap uses this snapshot, so a network that
        // comes up while the dialog is open is not seen here.
        final NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes any unfinished prompt, so the next dialog or level starts without
                // leftover speech.
                speakOut("");

                // The offline popup follows only when there is no active network or it is not
                // connected. When connected, the tap goes straight to the next level.
                if (netInfo != null) {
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

    private void showinternetPopup() {
        // Speaks the offline message. On Ok it goes to the next level, either after a three-second
        // loading dialog or at once.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMajorOrgansOurBodyActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMajorOrgansOurBodyActivity.this);
        View view = inflater.inflate(R.layout.internetpopup, null);
        final TextView next = (TextView) view.findViewById(R.id.next_activity);
        TextView go_class = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        go_class.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        final Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(robotoBlack);
        go_class.setTypeface(robotoBlack);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // This is the live field, not the NetworkInfo read when the reward dialog was
                // built. A connection that has come back since then gets the loading delay; with
                // no connection the level opens immediately.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // The Handler is created on the UI thread, so the delayed task cancels the
                    // loading dialog and switches level on that thread.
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
     * Shows a prefix of the twelve badge images, one per 50 points. 0 to 49 hides the row, 50 to
     * 99 shows badge 1, 320 shows badges 1 to 6, and 600 or more shows all twelve. It never hides
     * individual badges, so those beyond the count keep the visibility the layout gives them.
     */
    private void showBrainSkillSuperBadges(int scienceSkillScore) {

        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((scienceSkillScore >= 50) && (scienceSkillScore < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((scienceSkillScore >= 100) && (scienceSkillScore < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((scienceSkillScore >= 150) && (scienceSkillScore < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((scienceSkillScore >= 200) && (scienceSkillScore < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if ((scienceSkillScore >= 250) && (scienceSkillScore < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if ((scienceSkillScore >= 300) && (scienceSkillScore < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if ((scienceSkillScore >= 350) && (scienceSkillScore < 400)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if ((scienceSkillScore >= 400) && (scienceSkillScore < 450)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if ((scienceSkillScore >= 450) && (scienceSkillScore < 500)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if ((scienceSkillScore >= 500) && (scienceSkillScore < 550)) {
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

        } else if ((scienceSkillScore >= 550) && (scienceSkillScore < 600)) {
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


        } else if (scienceSkillScore >= 600) {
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

    private void showBrainSkillBadges(int scienceSkillScore) {

        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((scienceSkillScore >= 50) && (scienceSkillScore < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((scienceSkillScore >= 100) && (scienceSkillScore < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((scienceSkillScore >= 150) && (scienceSkillScore < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((scienceSkillScore >= 200) && (scienceSkillScore < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if ((scienceSkillScore >= 250) && (scienceSkillScore < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if ((scienceSkillScore >= 300) && (scienceSkillScore < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 350) {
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
        // A one-off read at creation. Later changes arrive only through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Overwrites the field that showinternetPopup reads when its Ok is tapped.
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {

        // Registers mNetworkReceiver in code for CONNECTIVITY_ACTION. From Android N on, apps
        // targeting it receive that broadcast only through receivers registered at runtime, not
        // through ones declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }

}
