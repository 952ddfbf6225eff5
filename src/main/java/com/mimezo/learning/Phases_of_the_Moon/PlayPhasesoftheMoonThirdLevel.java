/*
 * Runs one round of a moon-phase picture quiz: onCreate sets up the views, the speech engine and
 * connectivity tracking, then initRandomQuestion deals one correct and three wrong phase pictures
 * into four random slots and speaks the question 3000 ms later. Tapping a slot marks it with a
 * tick and rebinds Submit, so the last tap decides whether Submit shows the win or the loss
 * dialog. A win adds to the ScoreManager scores and can lead through a chain of dialogs (result,
 * badges, reward-video prompt, internet notice), each ending in the dashboard, a replay via
 * recreate, or finishing this activity. Shared state includes the single tts engine used by every
 * prompt, the badge image fields that each results dialog rebinds to its own views, and the
 * isConnected flag kept current by the connectivity listener.
 */
package com.mimezo.learning.Phases_of_the_Moon;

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
 * Implements TextToSpeech.OnInitListener so the engine created with this activity as listener
 * reports readiness to onInit, and ConnectivityReceiverListener so onNetworkConnectionChanged can
 * keep the isConnected field current while the activity is registered in onResume.
 */
public class PlayPhasesoftheMoonThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    String PlayPhasesoftheMoonThirdLevel_2;
    /**
     * Twelve badge icons shared by the results dialogs: showWinnerResult and showBadges each point
     * these fields at their own inflated views, and showBrainSkillSuperBadges then reveals badges
     * through them, so they must be bound to the dialog being built before that method is called.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Assigned only in showWinnerResult, from the winner dialog's layout;
     * showBrainSkillSuperBadges hides it when the science skill score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * The four answer slots, later also collected into imageViews in the same screen order.
     */
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;

    TextView textView, pause, scoreCounter, score, timeCounter, submit, text_replay;
    ImageView replay_button;
    /**
     * One speech engine serves every spoken line in this activity; speakOut flushes its queue, so
     * each new line cuts off the one playing before it.
     */
    private TextToSpeech tts;
    ImageView pause_button;
    /**
     * Holds the stored wrong-answer count: a correct Submit writes 0, a wrong Submit adds cou on
     * top of the value read back.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Tick overlays, one per answer slot: gifImageView sits over the first slot, gifImageView1 the
     * second, gifImageView2 the third and gifImageView3 the fourth. A tap leaves at most one of
     * them visible.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;

    /**
     * Number of wrong submissions made in this activity instance; each wrong Submit increments it
     * before adding it to the stored count, and recreate (Replay) starts a new instance with it
     * back at 0.
     */
    int cou = 0;
    /**
     * Prefix of the spoken and displayed question; the chosen phase name is appended to it.
     */
    String question = "Which one shows ";
    /**
     * Phase names, index-aligned with playendangeredImages: entry i here names the picture at
     * entry i there, so both arrays must keep the same order and the same length (8) for the
     * correct picture to match the question.
     */
    String[] QuestionKey = new String[]{"First Quarter", "Full Moon", "Last Quarter", "New Moon", "Waning Crescent", "Waning Gibbous", "Waxing Crescent", "Waxing Gibbous"};

    int[] playendangeredImages = new int[]{
            R.drawable.first_quarter,
            R.drawable.full_moon,
            R.drawable.last_quarter,
            R.drawable.new_moon,
            R.drawable.waning_crescent,
            R.drawable.waning_gibbous,
            R.drawable.waxing_crescent,
            R.drawable.waxing_gibbous,
    };
    /**
     * Slot order 0 to 3 matches screen order; initRandomQuestion shuffles which of these slots
     * receives the correct picture.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    boolean alreadyWin = false;
boolean alreadyLoss=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView adds content, which is why the
        // title and fullscreen setup comes first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme provides no action bar; the catch stops
        // the resulting exception from ending onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Hardware volume keys on this screen adjust the music stream, the stream TextToSpeech
        // plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Register ConnectionManager
        mNetworkReceiver = new ConnectivityReceiver();
        // Built once here and reused by showinternetPopup for its three-second "Loading..." wait;
        // setCancelable(false) keeps Back from closing it early.
        progressDialog = new ProgressDialog(PlayPhasesoftheMoonThirdLevel.this);
        progressDialog.setCancelable(false);
        // Seeds isConnected with the current state; later changes arrive through
        // onNetworkConnectionChanged once onResume registers this activity with Sample.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        firebase_Analytics(1, PlayPhasesoftheMoonThirdLevel_2);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // Filling the array after the lookups keeps imageViews[i] identical to the named slot
        // fields, which the click handlers compare against to find the matching tick overlay.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Stops any background music for this game screen; onResume repeats the call each time the
        // activity comes back to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);
        submit = findViewById(R.id.submit);
        submit.setTypeface(face);
        // Binds the header views and the pause button before the round starts, so the pause dialog
        // is available from the first frame.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Passing this activity as listener routes the engine-ready callback to onInit, where the
        // speech language is chosen.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the current question aloud only when textView holds text; nothing is
                // spoken if it is empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last because the round it deals uses textView, replay_button, submit, the tick
        // overlays, imageViews and tts, all assigned above.
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs after onCreate and on every return from another screen or dialog
        // activity, so music is stopped again each time.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Deals one round: picks the asked phase, schedules the question, places the correct picture
     * and three distinct wrong ones into randomly chosen slots, tags them, and attaches each
     * slot's tap handler. The tags and listeners stay on the slot views until the activity is
     * recreated.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // ind indexes both QuestionKey and playendangeredImages, fixing the asked phase and the
        // correct picture together; for example ind 3 yields "Which one shows New Moon" and the
        // new_moon drawable.
        int ind = random.nextInt(QuestionKey.length);
        String key = QuestionKey[ind];
        String correctAnswer = question + key;
        // The question text, the replay button and the spoken question all appear 3000 ms after
        // the round is dealt, posted on textView's message queue on the UI thread.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(correctAnswer);
                speakOut(correctAnswer);
                    // Submit is revealed at this moment only if a tick overlay is already showing,
                    // meaning the player tapped a picture before the question appeared; no other
                    // line in this class sets submit to VISIBLE.
                    if (gifImageView.getVisibility() == View.VISIBLE||gifImageView1.getVisibility() == View.VISIBLE ||gifImageView2.getVisibility() == View.VISIBLE|| gifImageView3.getVisibility() == View.VISIBLE) {
                        submit.setVisibility(View.VISIBLE);
                    }
            }
        }, 3000);


        Random random1 = new Random();
        int answerImageIndex1 = -1;
        int answerImageIndex2 = -1;
        int answerImageIndex3 = -1;
        int answerImageIndex4 = -1;
        // Redraws all four indexes until they are pairwise distinct, which yields a random
        // permutation of slots 0 to 3. Each try succeeds with chance 24/256 = 3/32, so about 10.7
        // tries are needed on average.
        do {
            answerImageIndex1 = random1.nextInt(imageViews.length);
            answerImageIndex2 = random1.nextInt(imageViews.length);
            answerImageIndex3 = random1.nextInt(imageViews.length);
            answerImageIndex4 = random1.nextInt(imageViews.length);
        } while (answerImageIndex1 == answerImageIndex2 || answerImageIndex1 == answerImageIndex3 || answerImageIndex1 == answerImageIndex4 || answerImageIndex2 == answerImageIndex3 || answerImageIndex2 == answerImageIndex4 || answerImageIndex4 == answerImageIndex3);
        // img1 always receives the correct picture and img2 to img4 the wrong ones; because the
        // indexes form a permutation, every slot gets exactly one role and none is left unset.
        final ImageView img1 = imageViews[answerImageIndex1];
        final ImageView img2 = imageViews[answerImageIndex2];
        final ImageView img3 = imageViews[answerImageIndex3];
        final ImageView img4 = imageViews[answerImageIndex4];

        img1.setImageResource(playendangeredImages[ind]);
        // The tags record each slot's role for the tap handlers, which read them to decide what
        // Submit will do.
        img1.setTag("correct");

        int ans1 = -1;
        int ans2 = -1;
        int ans3 = -1;
        // Draws three wrong phases that differ from each other and from ind. With 8 phases each
        // try succeeds with chance (7 × 6 × 5) / 512 = 210/512, about 41%, so roughly 2.4 tries on
        // average.
        do {
            ans1 = random.nextInt(playendangeredImages.length);
            ans2 = random.nextInt(playendangeredImages.length);
            ans3 = random.nextInt(playendangeredImages.length);
        } while (ind == ans1 || ind == ans2 || ind == ans3 || ans1 == ans2 || ans1 == ans3 || ans2 == ans3);
        img2.setImageResource(playendangeredImages[ans1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[ans2]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[ans3]);
        img4.setTag("incorrect");



        // Tapping a slot marks it: the tick overlay for that slot's screen position becomes
        // visible and the other three are hidden, so only the latest choice carries a tick. The
        // same tick image is used whether the choice is right or wrong.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // Finds which screen position this slot occupies by comparing against the
                        // named slot views: secondimageView maps to gifImageView1, firstimageView
                        // to gifImageView, thirdimageView to gifImageView2 and fourthimageView to
                        // gifImageView3.
                        if (img1.equals(secondimageView)){
                            gifImageView1.setGifImageResource(R.drawable.righttick);
                            gifImageView1.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView2.setVisibility(View.GONE);
                            gifImageView3.setVisibility(View.GONE);
                        }
                        else if (img1.equals(firstimageView)){
                            gifImageView.setGifImageResource(R.drawable.righttick);
                            gifImageView.setVisibility(View.VISIBLE);
                            gifImageView1.setVisibility(View.GONE);
                            gifImageView2.setVisibility(View.GONE);
                            gifImageView3.setVisibility(View.GONE);

                            }
                        else if (img1.equals(thirdimageView)){
                            gifImageView2.setGifImageResource(R.drawable.righttick);
                            gifImageView2.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView1.setVisibility(View.GONE);
                            gifImageView3.setVisibility(View.GONE);

                            }

                        else if (img1.equals(fourthimageView)){
                            gifImageView3.setGifImageResource(R.drawable.righttick);
                            gifImageView3.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView1.setVisibility(View.GONE);
                            gifImageView2.setVisibility(View.GONE);

                        }
                // Submit's listener is replaced on every tap, so the most recent tap decides the
                // outcome: tapping a wrong picture and then the right one makes Submit count a
                // win.
                if(img1.getTag()=="correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                showWinnerResult();
                            // A correct submission resets the stored wrong-answer count to 0 after
                            // the win dialog is opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }

                // Keeps Submit hidden whenever the question text view is gone.
                if (textView.getVisibility() == view.GONE) {
                    submit.setVisibility(View.GONE);
                }
             }
        });

        // Same marking logic as img1's handler; img2 always holds a wrong picture, so its tap arms
        // Submit for a loss.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img2.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if(img2.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou grows by one per wrong submission and is added on top of the
                            // stored value: with a stored count of 2 and cou at 0, the first wrong
                            // Submit stores 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();


                        }
                    });

                }

                if (textView.getVisibility() == view.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Third dealt slot, also a wrong picture: marks its position with a tick and arms Submit
        // for a loss, exactly as img2's handler does.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img3.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if(img3.getTag()=="incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if (textView.getVisibility() == view.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Fourth dealt slot, the last wrong picture; its tap marks the slot's position and arms
        // Submit for a loss like the other two wrong slots.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img4.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img4.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img4.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img4.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if(img4.getTag()=="incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });

                }
                if (textView.getVisibility() == view.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops whatever is playing or queued, so a
     * later call replaces an earlier one; showBadges relies on this when its milestone line
     * overrides the "Good Job" spoken just before.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // stop ends any utterance in progress and shutdown releases the engine bound in onCreate;
        // the null check covers a destroy that happens before tts was assigned.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Only a SUCCESS status leads to choosing US English; any other status is just logged, and
        // speech keeps going through speakOut without a language set here.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // setLanguage reports missing voice data or an unsupported language through its return
            // code rather than an exception, so the result must be checked explicitly.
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
     * Binds the header: the pause button with its label and the "L. Score" caption showing the
     * fixed value "10". None of these values are changed again in this class.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog from a custom layout with four actions. It is made non-cancelable,
     * so Back or an outside tap cannot close it and one of the actions must be chosen.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(PlayPhasesoftheMoonThirdLevel.this);
        final View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = view.findViewById(R.id.resume);
        final TextView restart = view.findViewById(R.id.restart);
        final TextView menu = view.findViewById(R.id.menu);
        final TextView how_to_play = view.findViewById(R.id.how_to_play);
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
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
        builder.setView(view);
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
                // The dialog is dismissed before the activity finishes so its window is not left
                // attached to a finishing activity.
                alert.dismiss();
                // finish only marks this activity to close once the click returns, so the
                // startActivity call after it still runs and opens PhasesoftheMoon in its place.
                finish();
                Intent pu = new Intent(PlayPhasesoftheMoonThirdLevel.this, PhasesoftheMoon.class);
                startActivity(pu);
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
                // The pause dialog closes first; the help dialog it opens is cancelable and, when
                // closed, returns straight to the running round.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the help layout from string resources. The dialog keeps AlertDialog's default
     * cancelable setting, so Back or an outside tap closes it as well as Ok.
     */
    private void showHowToPlay() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPhasesoftheMoonThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayPhasesoftheMoonThirdLevel.this);
        final View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = view.findViewById(R.id.how_to_play);
        final TextView howtoplay = view.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = view.findViewById(R.id.why_to_play);
        final TextView whyTtoplay = view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        howtoplay.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        whyTtoplay.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(face);
        howtoplay.setTypeface(face);
        why_to_play.setTypeface(face);
        whyTtoplay.setTypeface(face);
        builder.setView(view);
        final TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(face);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records a win and shows the result dialog. The overall science skill score and the
     * phases-of-the-moon score each grow by 10 before any view is built, so the badges drawn and
     * the Next decision both use the new totals.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Read-modify-write on the stored score: a stored 140 becomes 150, which the Next handler
        // below treats as a badge milestone.
        int skillScore = scoreManager.getScienceSkillScore();
        scoreManager.updateScienceSkillScore(skillScore + 10);
        // The value returned by setScienceSkillsPhasesofthemoon is increased by 10 and stored back
        // with updateScienceSkillsPhasesofthemoon.
        int levelsScore = scoreManager.setScienceSkillsPhasesofthemoon();
        scoreManager.updateScienceSkillsPhasesofthemoon(levelsScore + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(PlayPhasesoftheMoonThirdLevel.this);
        final View view = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjobe = view.findViewById(R.id.goodjob);
        goodjobe.setText("Good Job");
        // Speaks the same words shown in the dialog header; flushing the queue cuts off any
        // question speech still playing.
        speakOut("Good Job");
        goodjobe.setTypeface(face);
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        // Pointing the shared badge fields at this dialog's views lets showBrainSkillSuperBadges
        // reveal badges inside the winner dialog.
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

        // The score is read again after the update above, so a new total of 150 shows three badges
        // here.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The score figure in this dialog is the fixed text "30", not a value read from
        // ScoreManager.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate rebuilds the activity from onCreate, dealing a fresh round and starting
                // a new instance in which fields such as cou begin again at 0.
                PlayPhasesoftheMoonThirdLevel.this.recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exact scores of 50, 100, and so on up to 600 open the badges dialog; any other
                // score dismisses this dialog and leaves through jumpToNextLevel and finish. Since
                // each win here adds 10, a player who scores only in this game from 0 reaches a
                // milestone on every fifth win.
                int getSkillScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (getSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (getSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (getSkillScore > 600) {
                        int multiplySkillScore = getSkillScore - 600;
                        if (multiplySkillScore % 20 == 0) {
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
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the player must pick Replay, Next or Menu to leave the result.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Badge milestone dialog, reached from the winner dialog's Next only at scores 50, 100, and so
     * on up to 600. It rebinds the shared badge fields to its own views; its parent layout is a
     * local variable, and since the score here is at least 50 the branch of
     * showBrainSkillSuperBadges that touches the field parent is not taken.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPhasesoftheMoonThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayPhasesoftheMoonThirdLevel.this);
        final View view = inflater.inflate(R.layout.badges, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        TextView badges = view.findViewById(R.id.badge);
        TextView goodjobe = view.findViewById(R.id.goodjob);
        goodjobe.setText("Good Job");
        // This line is replaced almost at once by the milestone message chosen below, because
        // speakOut flushes the queue on each call.
        speakOut("Good Job");
        goodjobe.setTypeface(face);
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
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badges.setText("Badges");
        int skillScore = scoreManager.getScienceSkillScore();
        // Each milestone of 50 names one more badge, so the count spoken equals skillScore / 50;
        // for example 250 shows "Brilliant!" and says 5 badges. Headlines repeat in a cycle of
        // six.
        if (skillScore == 50) {
            goodjobe.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (skillScore == 100) {
            goodjobe.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (skillScore == 150) {
            goodjobe.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (skillScore == 200) {
            goodjobe.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (skillScore == 250) {
            goodjobe.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (skillScore == 300) {
            goodjobe.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (skillScore == 350) {
            goodjobe.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (skillScore == 400) {
            goodjobe.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (skillScore == 450) {
            goodjobe.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (skillScore == 500) {
            goodjobe.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (skillScore == 550) {
            goodjobe.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (skillScore == 600) {
            goodjobe.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            goodjobe.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // skillScore was read when the dialog was built. At 600 or less, Next leads to the
                // reward-video prompt. Above 600, it moves on, with or without a connected network.
                if (skillScore <= 600) {
                    showRewardVideos();
                } else {
                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected()) {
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
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();

            }
        });
        // Non-cancelable: the player leaves only through Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPhasesoftheMoonThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayPhasesoftheMoonThirdLevel.this);
        final View view = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        TextView superBadges = view.findViewById(R.id.superbadge);
        TextView goodjobe = view.findViewById(R.id.goodjob);
        goodjobe.setTypeface(face);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjobe.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superBadges.setText("Super Badge");
        superBadges.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int skillScore = scoreManager.getScienceSkillScore();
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

    /**
     * Tells the player how many more points and reward videos are needed for the super badge. Its
     * Next button leads to the internet prompt when offline, and straight to the next level when
     * online.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPhasesoftheMoonThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayPhasesoftheMoonThirdLevel.this);
        final View view = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView ok = view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        ok.setTypeface(face);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        // Reached only from showBadges at multiples of 50 up to 600, so one of the branches below
        // always matches. Points left are 600 − skillScore and videos left are 13 − skillScore /
        // 50; for example 250 gives 350 more points and 8 reward videos.
        int skillScore = scoreManager.getScienceSkillScore();
        if (skillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (skillScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");

        }
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Flushing the speech queue stops the reward prompt if it is still being spoken
                // when Ok is pressed.
                speakOut("");
                // activeNetwork was captured when the dialog was built, not at click time. When it
                // reports a connected network, Next goes straight to the next level.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    showinternetPopup();
                }
            }
        });
        // Non-cancelable, so the player must press Ok to move on.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the internet notice, whose text comes from R.string.internet and is also spoken. Its
     * Ok button checks the isConnected field, which the connectivity listener keeps current, so a
     * connection made while the notice is open is taken into account.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPhasesoftheMoonThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayPhasesoftheMoonThirdLevel.this);
        final View view = inflater.inflate(R.layout.internetpopup, null);
        final TextView ok = view.findViewById(R.id.next_activity);
        final TextView internet = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        ok.setTypeface(face);
        internet.setTypeface(face);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                // When connected, shows "Loading..." for 3000 ms before leaving; otherwise leaves
                // at once. The Handler is created on the UI thread, so the delayed runnable runs
                // there and may safely cancel progressDialog and finish.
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
     * Reveals skillScore / 50 badges (integer division), capped at 12, through the shared badge
     * fields; for example 370 shows badges 1 to 7. It only ever sets views VISIBLE, and below 50
     * hides the whole parent instead. The fields must point at the current dialog's views before
     * the call.
     */
    private void showBrainSkillSuperBadges(int skillScore) {
        if (skillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (skillScore >= 50 && skillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (skillScore >= 100 && skillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (skillScore >= 150 && skillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (skillScore >= 200 && skillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (skillScore >= 250 && skillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (skillScore >= 300 && skillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (skillScore >= 350 && skillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (skillScore >= 400 && skillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (skillScore >= 450 && skillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (skillScore >= 500 && skillScore < 550) {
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
        } else if (skillScore >= 550 && skillScore < 600) {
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
        } else if (skillScore >= 600) {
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
     * Closes this screen and opens GameDashboard. CLEAR_TOP means that if a dashboard is already
     * in the task, the activities above it are closed and the player lands on that instance.
     */
    private void jumpToMenu() {
        finish();
        Intent pu = new Intent(PlayPhasesoftheMoonThirdLevel.this, GameDashboard.class);
        pu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(pu);
    }

    /**
     * Loss dialog: unlike the win path it changes no ScoreManager score (the wrong-answer count is
     * updated by the Submit handler instead). Replay recreates the round, Menu goes to the
     * dashboard, and the dialog cannot be cancelled.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(PlayPhasesoftheMoonThirdLevel.this);
        final View view = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView tryloosear = view.findViewById(R.id.tryagin);
        tryloosear.setText("Try Again!");
        // Spoken with QUEUE_FLUSH, so any question speech still playing is cut off.
        speakOut("Try Again!");
        tryloosear.setTypeface(face);
        score.setText("Score");
        // The score figure here is the fixed text "20", not a stored value.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayPhasesoftheMoonThirdLevel.this.recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Moving on from this level means closing this activity, which returns the player to the
     * previous screen in the task, if there is one.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int num, String Name) {
        Bundle bundle = new Bundle();
    }

    private void showBrainSkillBadges(int skillScore) {
        if (skillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (skillScore >= 50 && skillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (skillScore >= 100 && skillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (skillScore >= 150 && skillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (skillScore >= 200 && skillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (skillScore >= 250 && skillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (skillScore >= 300 && skillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (skillScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }
    /////////////////////////////////////// Internet connectivity/////////////////////////////////////////////////

    private BroadcastReceiver mNetworkReceiver;

    /**
     * ConnectivityReceiver.isConnected reads the current network state once; the result seeds
     * isConnected before any change callbacks arrive.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener registered with Sample in onResume; the stored flag is what
        // showinternetPopup reads when its Ok button is pressed.
        this.isConnected = isConnected;
    }

    /**
     * Current connectivity as last reported, written by checkConnection and
     * onNetworkConnectionChanged and read by the internet notice.
     */
    boolean isConnected;
    /**
     * Assigned when the internet notice's Ok starts the delayed hand-off to the next level.
     */
    Handler handler;
    ProgressDialog progressDialog;

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API 23 and above; on lower
     * API levels this method registers nothing.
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
