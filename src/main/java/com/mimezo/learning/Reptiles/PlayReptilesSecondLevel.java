/*
 * Runs one round of a reptile picture quiz: a random reptile name is chosen, its picture goes into
 * one of three image slots and two other distinct pictures fill the rest. The question text and
 * its speech appear three seconds later. Tapping a picture marks it with a tick and rebinds the
 * submit button, so the last tap decides whether submit opens the win or the lose dialog. A win
 * adds to the stored scores at most once per cleared level, then the Next path runs through badge,
 * reward and internet dialogs before opening PlayReptilesThirdLevel. The tts engine, the
 * isConnected flag and the badge view fields are shared across these steps: tts is built in
 * onCreate and released in onDestroy, isConnected is kept current by the connectivity callback,
 * and the badge fields are reassigned by each dialog that shows badges.
 */
package com.mimezo.learning.Reptiles;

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
 * Activity for one quiz round; onInit is the TextToSpeech readiness callback and
 * onNetworkConnectionChanged receives connectivity changes once onResume registers this activity
 * with the Sample singleton.
 */
public class PlayReptilesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Losses counted by this activity instance; each losing submit adds the whole running value to
     * the stored count, so with a stored count of 5 the first loss stores 6 and a second loss in
     * the same instance stores 6 + 2 = 8. Replay calls recreate, which builds a new instance with
     * cou back at 0.
     */
    int cou=0;
    /**
     * Tick overlays, one per picture slot in first, second, third order; at most one is left
     * visible after a tap.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2;
    /**
     * The brainskillBadges fields are reassigned to the views of whichever result or badge dialog
     * was inflated most recently, so showBrainSkillSuperBadges acts on that dialog's views.
     */
    ImageView pause_button, firstimageView, secondimageView,thirdimageView,replay_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,
            brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    /**
     * textView holds the spoken question; submit becomes visible only from the delayed question
     * runnable.
     */
    TextView pause, scoreCounter, score, textView, submit,timeCounter,text_replay;
    LinearLayout brainskillBadgesParent;
    private TextToSpeech tts;
    String analyticsName;
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Prefix joined to the chosen reptile name, e.g. "Which one shows Gecko".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i must describe the picture at index i,
     * and both hold 18 entries; reordering one without the other makes the correct picture wrong.
     */
    String [] QuestionKey = {"Alligator", "Caiman","Chameleon", "Cobra","Crocodile","Gecko", "Gharial","Gila Monster", "Iguana",
            "Komodo Dragon", "Monitor Lizard","Python","Rattlesnake", "Skink", "Tortoise","Tuatara","Turtle", "Viper"};
    /**
     * Needs at least three entries, or the loop that picks two distinct wrong pictures could never
     * end.
     */
    int[] playendangeredImages = { R.drawable.alligator,R.drawable.caiman,R.drawable.chameleon,R.drawable.cobra,R.drawable.crocodile,
            R.drawable.gecko,R.drawable.gharial,R.drawable.gila_monster,R.drawable.iguana,R.drawable.komodo_dragon,R.drawable.monitor_lizard,
            R.drawable.python,R.drawable.rattlesnake,R.drawable.skink,R.drawable.tortoise,R.drawable.tuatara,R.drawable.turtle,R.drawable.viper};

    /**
     * The three picture slots; initRandomQuestion shuffles which slot receives the correct
     * picture.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    /**
     * Made non-cancelable in onCreate so the loading wait before the next level can't be
     * dismissed.
     */
    ProgressDialog progressDialog;
    /**
     * isConnected is seeded by checkConnection and then overwritten by onNetworkConnectionChanged;
     * showinternetPopup reads it at click time. alreadyWin and alreadyLoss are set when the
     * matching result dialog opens.
     */
    boolean  isConnected,alreadyWin=false,alreadyLoss=false;
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; requesting a window feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that from stopping onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayReptilesSecondLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Sets isConnected before any broadcast arrives, so showinternetPopup has a value even if
        // no change is ever reported.
        checkConnection();
        registerNetworkBroadcastForNougat();
        NetworkInfo activeNetwork = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetwork != null){
            activeNetwork.isConnected();
        }
        firebase_Analytics(1,analyticsName);


        // Hardware volume keys adjust the media stream, which is the stream the spoken questions
        // play on by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // Slot order matches firstimageView, secondimageView, thirdimageView, which the click
        // handlers compare against to pick the tick overlay.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(myCustomFont);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(myCustomFont);
        // Binds the header views and the pause button before the question is built.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine binds asynchronously and reports through onInit; the first question is spoken
        // three seconds later from initRandomQuestion.
        tts = new TextToSpeech(this, this);
        // Repeats the current question; skipped while the text is empty, which covers the moment
        // before the delayed runnable sets it.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it uses the views, the image slot array and tts assigned above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*** stop background music ***/
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registers this activity as the listener so onNetworkConnectionChanged updates
        // isConnected while it is in front.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question: chooses the answer index, schedules the question text and speech,
     * shuffles the slots, fills them with one correct and two wrong pictures, and attaches a click
     * handler to each slot.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // One index in 0..17 selects both the spoken name and the correct picture, which keeps
        // them matched.
        int questionIndex = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[questionIndex];
        String fullQuestion = question + questionKey;
        // After 3000 ms the question is shown and spoken; submit is revealed only if one tick is
        // already visible, meaning a picture was tapped during those three seconds.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                if(gifImageView.getVisibility()== View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE || gifImageView2.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);
        Random imageRandom = new Random();
        int firstIndex, secondIndex, thirdIndex;
        // Draws three slot indexes until all differ; of the 27 possible triples, 6 are
        // permutations of 0..2, so each attempt succeeds with probability 2/9 and about 4.5
        // attempts are needed on average.
        do {
            firstIndex = imageRandom.nextInt(imageViews.length);
            secondIndex = imageRandom.nextInt(imageViews.length);
            thirdIndex = imageRandom.nextInt(imageViews.length);
        } while (firstIndex == secondIndex || firstIndex == thirdIndex ||  secondIndex == thirdIndex );

        // The slot at firstIndex takes the correct picture and the other two slots take the wrong
        // ones, so the answer's screen position is random.
        final ImageView correctImage = imageViews[firstIndex];
        final ImageView wrongImage1 = imageViews[secondIndex];
        final ImageView wrongImage2 = imageViews[thirdIndex];
        correctImage.setImageResource(playendangeredImages[questionIndex]);
        // Tags feed the identity checks in the click handlers below and must stay these exact
        // literals.
        correctImage.setTag("correct");
        int wrongImageIndex1, wrongImageIndex2;
        // Rejection sampling for two wrong pictures that differ from the answer and from each
        // other; with 18 pictures an attempt succeeds with probability 17/18 × 16/18, about 0.84.
        do {
            wrongImageIndex1 = random.nextInt(playendangeredImages.length);
            wrongImageIndex2 = random.nextInt(playendangeredImages.length);
        } while (questionIndex == wrongImageIndex1 || questionIndex == wrongImageIndex2 || wrongImageIndex1 == wrongImageIndex2);
        wrongImage1.setImageResource(playendangeredImages[wrongImageIndex1]);
        wrongImage1.setTag("incorrect");
        wrongImage2.setImageResource(playendangeredImages[wrongImageIndex2]);
        wrongImage2.setTag("incorrect");
        // Shows the tick over whichever slot holds the correct picture, hides the other two ticks
        // so only one mark is visible, then points submit at the win path.
        correctImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (correctImage.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (correctImage.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (correctImage.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // The identity comparison matches because setTag stored this same literal and Java
                // interns string literals.
                if (correctImage.getTag() == "correct") {

                    // Replaces any submit listener set by an earlier tap, so tapping a wrong
                    // picture and then the correct one ends in a win.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win stores a count of 0, clearing the losses accumulated by losing
                            // submits.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Whenever the question text is gone, submit is hidden as well.
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // The tick marks the selected slot, not correctness; this handler shows the same tick
        // image as the correct one and differs only in the submit action it binds.
        wrongImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wrongImage1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (wrongImage1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (wrongImage1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (wrongImage1.getTag() == "incorrect") {
                    // Binds submit to the lose path; the last tapped picture decides which
                    // listener submit carries.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shows the try-again dialog, then raises the stored count by the
                            // running cou value.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same handling as the first wrong picture, for the second wrong slot.
        wrongImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wrongImage2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (wrongImage2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (wrongImage2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (wrongImage2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Speaks at 0.6 of normal rate; QUEUE_FLUSH drops anything still playing, so each call
     * interrupts the previous one and speakOut("") silences speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any utterance and releases the engine before the activity is torn down.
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
     * Binds the header: the pause label, a fixed "10" in the score counter and the "L. Score"
     * caption, and routes the pause button to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        score.setTypeface(myCustomFont);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu; it is non-cancelable, so only its four options close it.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resumeText = (TextView) mView.findViewById(R.id.resume);
        TextView restartText = (TextView) mView.findViewById(R.id.restart);
        final TextView menuText = (TextView) mView.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) mView.findViewById(R.id.how_to_play);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseText = (TextView) mView.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(myCustomFont);
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        howToPlay.setText("How to Play");
        resumeText.setTypeface(myCustomFont);
        restartText.setTypeface(myCustomFont);
        menuText.setTypeface(myCustomFont);
        howToPlay.setTypeface(myCustomFont);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart closes this screen and opens ReptilesActivity rather than recreating this level.
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayReptilesSecondLevel.this, ReptilesActivity.class);
                startActivity(i);
            }
        });
        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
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

    /**
     * Shows the how-to-play text; cancelable is left unset, so back or an outside tap also closes
     * it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_text = (TextView) mView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) mView.findViewById(R.id.how_to_play_content);
        TextView why_to_play_text = (TextView) mView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) mView.findViewById(R.id.why_to_play_content);
        how_to_play_text.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_text.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_text.setTypeface(myCustomFont);
        how_to_play_content.setTypeface(myCustomFont);
        why_to_play_text.setTypeface(myCustomFont);
        why_to_play_content.setTypeface(myCustomFont);
        builder.setView(mView);
        final TextView okText = (TextView) mView.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(myCustomFont);
        final AlertDialog alert = builder.create();
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Marks the win, grants points once per clear and shows the win dialog whose Next button leads
     * to badges or the next level.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager = new ScoreManager(PlayReptilesSecondLevel.this);
        // The level-clear flag keeps replays from scoring twice: from a science score of 40 the
        // first win stores 50 and sets the flag, and a later win leaves 50 in place.
        if (!scoreManager.isReptilesLevelSecondClear()) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            // Stores the value returned by setScienceSkillsReptiles plus 10 through
            // updateScienceSkillsReptiles.
            scoreManager.updateScienceSkillsReptiles(scoreManager.setScienceSkillsReptiles() + 10);
            scoreManager.setReptilesLevelSecondClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayReptilesSecondLevel.this);
        View mView = LayoutInflater.from(PlayReptilesSecondLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) mView.findViewById(R.id.replay_Text);
        TextView next_Text= (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text= (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);
        final TextView scoreText= (TextView) mView.findViewById(R.id.score);
        TextView scoreCounter=(TextView) mView.findViewById(R.id.score_counter);
        TextView badges= (TextView) mView.findViewById(R.id.badges);
        final TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myCustomFont);
        // Points the shared badge fields at this dialog's views before showBrainSkillSuperBadges
        // reveals them.
        brainskillBadgesParent=(LinearLayout)mView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView) mView.findViewById(R.id.brainSkillBadges_12);

        // Reads the score after the possible +10 above, so a first clear that reaches 50 already
        // shows one badge here.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        scoreText.setText("Score");
        // Fixed display value; the stored scores are not read for this text.
        scoreCounter.setText("20");
        badges.setText("Badges");
        scoreText.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        badges.setTypeface(myCustomFont);

        builder.setView(mView);
        final AlertDialog alert = builder.create();

        // recreate builds a fresh instance with a new random question and cou reset to 0.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // Reads the science score at click time; an exact multiple of 50 from 50 to 600 opens the
        // badge dialog, any other value goes to the next level. For example 50 leads to badges and
        // 60 leads straight to the third level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int level_clear_counter = scoreManager.getScienceSkillScore();
                int broadCastGems = sharedPreferencesManegar.getRewardCount();
                if (level_clear_counter == 50) {
                    alert.dismiss();
                    // This path dismisses without finishing; the badge dialog's own buttons decide
                    // where to go next.
                    showBadges();
                }
                else if (level_clear_counter == 100) {
                    alert.dismiss();
                    showBadges();
                }
                else if (level_clear_counter == 150) {
                    alert.dismiss();
                    showBadges();
                }
                else if (level_clear_counter == 200) {
                    alert.dismiss();
                    showBadges();
                }
                else if (level_clear_counter == 250) {
                    alert.dismiss();
                    showBadges();
                }
                else if (level_clear_counter == 300) {
                    alert.dismiss();
                    showBadges();
                }
                else if (level_clear_counter == 350) {
                    alert.dismiss();
                    showBadges();
                }
                else if (level_clear_counter == 400) {
                    alert.dismiss();
                    showBadges();
                }
                else if (level_clear_counter == 450) {

                    alert.dismiss();
                    showBadges();
                }
                else if (level_clear_counter == 500) {

                    alert.dismiss();
                    showBadges();
                }
                else if (level_clear_counter == 550) {
                    alert.dismiss();
                    showBadges();
                }
                else if (level_clear_counter == 600) {
                    alert.dismiss();
                    showBadges();

                } else if (broadCastGems < 12) {

                    if (level_clear_counter > 600) {
                        int extra = level_clear_counter - 600;
                        if ((extra % 20) == 0) {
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
                }else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        // jumpToMenu finishes this activity itself, so the dialog is dismissed after navigation
        // has begun.
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the badges earned so far with praise tied to the score, then offers Next into the
     * reward-video prompt or the next level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayReptilesSecondLevel.this);
        View mView = LayoutInflater.from(PlayReptilesSecondLevel.this).inflate(R.layout.badges, null);
        TextView next_Text= (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text= (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge= (TextView) mView.findViewById(R.id.badge);
        final TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myCustomFont);
        RelativeLayout badgesParent = (RelativeLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager scoreManager=new ScoreManager(this);

        // Reveals one badge per 50 points on the badge dialog's freshly inflated views.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        final int scienceScore=scoreManager.getScienceSkillScore();
        // Each exact multiple of 50 gets its own words, with badge count score / 50; 350, for
        // example, speaks seven badges. Any other score falls to the generic praise.
        if (scienceScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (scienceScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (scienceScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (scienceScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (scienceScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }
        else if (scienceScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (scienceScore == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (scienceScore == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (scienceScore == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (scienceScore == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (scienceScore == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        }
        else if (scienceScore == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }

        badge.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);
        builder.setView(mView);
        final AlertDialog alert = builder.create();

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured when the dialog is built, so a connection change after that is not seen by the
        // Next handler below.
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // When reached from showWinnerResult the score is a multiple of 50 no higher than
                // 600, so this branch opens the reward-video prompt; above 600 each path opens the
                // next level.
                if (scienceScore <= 600) {

                   showRewardVideos();

                } else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    } else jumpToNextLevel();
                }

            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super-badge dialog with its spoken congratulation; Next opens the third level and
     * Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayReptilesSecondLevel.this);
        View mView = LayoutInflater.from(PlayReptilesSecondLevel.this).inflate(R.layout.custompopup, null);
        TextView play_again_Text= (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text= (TextView) mView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji_image= (ImageView) mView.findViewById(R.id.reaction_emoji);
        LinearLayout play_again_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        play_again_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge= (TextView) mView.findViewById(R.id.superbadge);
        final TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setTypeface(myCustomFont);
        reaction_emoji_image.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(myCustomFont);
        play_again_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);
        builder.setView(mView);
        final AlertDialog alert = builder.create();

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        final ScoreManager scoreManager1=new ScoreManager(this);
        scoreManager1.getScienceSkillScore();
        play_again_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Tells the player how far they are from the super badge, then checks connectivity before
     * moving on.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayReptilesSecondLevel.this);
        View mView = LayoutInflater.from(PlayReptilesSecondLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text= (TextView) mView.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface myCustomFont1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(myCustomFont1);
        builder.setView(mView);
        final AlertDialog alert1 = builder.create();
        ScoreManager scoreManager=new ScoreManager(this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        // The spoken numbers follow 600 − score points and (600 − score) / 50 + 1 videos: 50 gives
        // 550 points and 12 videos, 600 gives none and 1 video. Other scores speak nothing here.
        if (scienceSkillScore == 50) {

            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore == 150) {

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore == 200) {

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore == 250) {

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        }
        else if (scienceSkillScore == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore == 350) {

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore == 400) {

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore == 450) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore == 500) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 550) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 600) {

            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // Uses the network snapshot taken when the dialog was built: a connected snapshot opens
        // the next level, while a disconnected or null one shows the internet popup.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                // Flushes any prompt still being spoken before navigating.
                speakOut("");
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                } else showinternetPopup();
            }
        });
        alert1.setCancelable(false);
        alert1.show();
    }
    /**
     * Explains that a connection is needed; its Ok button reads the live isConnected flag rather
     * than a snapshot.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayReptilesSecondLevel.this);
        View mView = LayoutInflater.from(PlayReptilesSecondLevel.this).inflate(R.layout.internetpopup, null);
        TextView next_Text= (TextView) mView.findViewById(R.id.next_activity);
        TextView internet= (TextView) mView.findViewById(R.id.internet);
        LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface myCustomFont1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(myCustomFont1);
        internet.setTypeface(myCustomFont1);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Connected: shows a three-second loading dialog, then cancels it and opens the
                // next level. Not connected: opens the next level at once.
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

                } else jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows min(score / 50, 12) badges by making that many visible; 275 reveals badges 1 to 5. It
     * only turns badges on, relying on each dialog being freshly inflated, and below 50 it hides
     * the container that showWinnerResult stored in brainskillBadgesParent.
     */
    private void showBrainSkillSuperBadges(int score) {

        if (score < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score >= 50 && score < 100 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score >= 100 && score <150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (score >= 150 && score < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score >= 200 && score < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score >= 250 && score < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score >= 300 && score < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score >= 350 && score < 400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (score >= 400 && score < 450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (score >= 450 && score < 500){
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
        else if (score >= 500 && score < 550){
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
        else if (score >= 550 && score < 600){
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
        else if (score >= 600){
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
     * Finishes this screen and opens the dashboard; CLEAR_TOP removes any activities above an
     * existing dashboard instance in the task.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    /**
     * Shows the try-again dialog; score changes for a loss happen in the submit callback, not
     * here.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayReptilesSecondLevel.this);
        View mView = LayoutInflater.from(PlayReptilesSecondLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay_Text= (TextView) mView.findViewById(R.id.replay_Text);
        TextView menu_Text= (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myCustomFont);
        final TextView scoreText= (TextView) mView.findViewById(R.id.score);
        final TextView scoreCounter=(TextView) mView.findViewById(R.id.score_counter);
        TextView badges= (TextView) mView.findViewById(R.id.badges);
        final TextView goodjob = (TextView) mView.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        speakOut("Try Again!");
        goodjob.setTypeface(myCustomFont);
        scoreText.setText("Score");
        // Fixed display value, like the win dialog's counter.
        scoreCounter.setText("10");
        badges.setText("Badges");
        scoreText.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        badges.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay restarts the level with a new random question.
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level, then finishes so back does not return to this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayReptilesSecondLevel.this, PlayReptilesThirdLevel.class));
        finish();
    }
    void firebase_Analytics(int level , String Name)
    {
        Bundle par = new Bundle();
    }

    /**
     * Same thresholds as showBrainSkillSuperBadges, but the count stops at seven badges for any
     * score of 350 or more.
     */
    private void showBrainSkillBadges(int score){
        if (score < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score >= 50 && score < 100 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score >= 100 && score <150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (score >= 150 && score < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score >= 200 && score < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score >= 250 && score < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score >= 300 && score < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score >= 350){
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
        // Queries the current state through the ConnectivityReceiver helper, without waiting for a
        // broadcast.
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Keeps the field current so showinternetPopup acts on the latest known state.
        this.isConnected = isConnected;
    }
    /**
     * Registers the receiver for CONNECTIVITY_ACTION at runtime; from Android N on, receivers
     * declared in the manifest no longer get this broadcast.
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
