/*
 * Runs one round of a flower quiz. A random flower name is asked in text and in speech, and its
 * picture is placed with two other random flower pictures across three shuffled image slots.
 * Tapping a slot puts a tick animation over it and rebinds the submit button, so the last tap
 * before submit decides whether the win dialog or the try-again dialog opens. A win adds points
 * through ScoreManager once per level clear. The winner dialog's Next button then routes by the
 * total knowledge score to a badge dialog, a super-badge dialog, a reward-videos prompt or
 * straight to PlayFlowerThirdLevel. Every spoken phrase goes through the one TextToSpeech
 * instance, which is created in onCreate and shut down in onDestroy.
 */
package com.mimezo.learning.Flowers;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
 * Acts as its own TextToSpeech init listener, so the engine created in onCreate with this activity
 * as listener reports its status to onInit, where the language is chosen.
 */
public class PlayFlowersSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    ImageView replay_button,pause_button;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    /**
     * Tick overlays, one per answer slot, matched to the slots by the tap handlers. Each handler
     * leaves the tapped slot's tick visible and hides the other two.
     */
    GifImageView gifImageView1, gifImageView2, gifImageView3;
    LinearLayout brainskillBadgesParent;
    /**
     * submit gets a new click listener on every slot tap, so what it does depends on the latest
     * tap rather than the first one.
     */
    TextView textView,scoreCounter,score,submit,timeCounter;
    TextView pause,text_replay;
    /**
     * Shared by every speakOut call across the question, the replay button and all dialogs.
     */
    private TextToSpeech tts;

    String PlayFlowersSecondLevel_2;

    /**
     * Counts wrong submissions within this activity instance only. recreate() from a Replay button
     * builds a new instance, where the count starts again at zero.
     */
    int wrongAttempts = 0;
    /**
     * Prefix joined with the chosen flower name; for example, index 13 gives "Which one shows
     * Rose".
     */
    String question="Which one shows ";

    boolean isConnected;
    /**
     * Created in onCreate before any listener can fire. Holds the count that every submit rewrites
     * and the reward count that the winner dialog's Next button reads.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /*
      Answer Key/Pay load Values
   */
    String[] QuestionKey = { "Apple blossom","Camellia","Carnations","Chrysanthemums","Daffodils","Dahlia",
            "Galdioli","Iris","Lilac","Lilies","Lotus","Marigold","Orchid",
            "Rose","Sunflower","Tulip"};

    /**
     * Parallel to QuestionKey: the image at index i must show the flower named at index i, and
     * both arrays hold 16 entries. The question index drawn from QuestionKey.length is used
     * directly here, so a new flower must be added to both arrays at the same position.
     */
    int[] playendangeredImages = {R.drawable.apple_blossom, R.drawable.camellia, R.drawable.carnations, R.drawable.chrysanthemums,R.drawable.daffodils,R.drawable.dahlia,R.drawable.galdioli,
            R.drawable.iris, R.drawable.lilac, R.drawable.lilies,
            R.drawable.lotus, R.drawable.marigold,R.drawable.orchid,R.drawable.roses,R.drawable.sunflower,R.drawable.tulip};

    /**
     * The three answer slots, filled in onCreate before initRandomQuestion shuffles them. The
     * shuffle loop there ends only once it finds three distinct indices, so the array needs at
     * least three entries.
     */
    ImageView[] imageViews = new ImageView[3];
    int  count = 0;

    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Each flag is set to true when the win dialog or the try-again dialog is opened.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /*
     *Overridden method onCreate
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so the title and
        // fullscreen setup come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar() can return null when the theme has no action bar; the
            // try/catch lets the screen open either way.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Routes the hardware volume keys to the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firebase_Analytics(1, PlayFlowersSecondLevel_2);

        gifImageView1 = findViewById(R.id.GifImageView);
        gifImageView2 = findViewById(R.id.GifImageView1);
        gifImageView3 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);


        // This order is only the on-screen slot order. Which slot is correct is decided later by
        // random indices into this array, so these assignments must happen before
        // initRandomQuestion runs.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);

        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
            textView.setTypeface(font);

        submit = findViewById(R.id.submit);
        submit.setTypeface(font);
        // Sets up the pause button and the score labels before the question is drawn.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Created before initRandomQuestion so the field is non-null when the delayed question
        // runnable calls speakOut three seconds later.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped while the question view holds no text, so the empty string is never
                // spoken from here.
                if(!textView.getText().toString().equals("") ){
                    speakOut(textView.getText().toString());
                }

            }
        });
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped each time this screen resumes, including returns from other
        // activities, so only speech plays during the round.
        backgroundMusicHelper.stopBackgroundMusic();

    }
    /*
      Picks a random flower as the question and places it with two other flowers at random positions
   */
    private void initRandomQuestion() {
        // i indexes both QuestionKey and playendangeredImages; for example, i = 4 asks for
        // Daffodils and puts the daffodils image in the correct slot.
        Random random = new Random();
        final  int i = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[i];
        final String fullQuestion = question+key;
        // The question text, the speech and the replay button appear only after a 3000 ms delay
        // posted on the text view. Submit is made visible at that moment only if a tick is already
        // showing, that is, if a picture was tapped during the wait.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE ||gifImageView3.getVisibility() == View.VISIBLE) {
                      submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random2 = new Random();
        int  k1  ;
        int  k2 ;
        int  k3 ;
        //repeat until all three positions differ
        do {
            // Rejection sampling: three indices in 0..2 are drawn until they form a permutation,
            // which happens in 6 of 27 draws. For example, 2,2,0 is rejected, while 2,0,1 makes
            // the third view the correct slot.
            k1 = random2.nextInt(imageViews.length);
            k2 = random2.nextInt(imageViews.length);
            k3 = random2.nextInt(imageViews.length);
        }while (k1 == k2 || k1 == k3 || k2 ==k3);

        final ImageView img1  = imageViews[k1];
        final ImageView img2  = imageViews[k2];
        final ImageView img3  = imageViews[k3];
        // img1 always gets the asked flower and the "correct" tag, so the correct answer sits in
        // whichever slot k1 landed on.
        img1.setImageResource(playendangeredImages[i]);

        img1.setTag("correct");

        int  j1 ;
        int  j2 ;
        do {
            // Two distractors are drawn from all 16 images until they differ from the answer index
            // and from each other. With fewer than three images this loop would never end.
            j1 = random.nextInt(playendangeredImages.length);
            j2 = random.nextInt(playendangeredImages.length);

        }while (i == j1 || i == j2 || j1 == j2);

        img2.setImageResource(playendangeredImages[j1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[j2]);
        img3.setTag("incorrect");

        // Each slot listener first moves the tick by matching the tapped view against the three
        // fixed slot fields, then rebinds submit according to the view's tag.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img1.equals(firstimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }

                else if (img1.equals(secondimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img1.equals(thirdimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // img1's tag is the same "correct" literal assigned above, so submit is rebound to
                // the win path. This replaces any try-again listener left by an earlier wrong tap.
                if (img1.getTag()=="correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submission resets the count kept by
                            // SharedPreferencesManegar to zero after the win dialog is built.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                // While the question view is hidden, submit is hidden too, so no answer can be
                // sent.
                if(textView.getVisibility() ==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img2.equals(firstimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }

                else if (img2.equals(thirdimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Both distractor slots rebind submit to the try-again path; a later tap on img1
                // overrides this again.
                if (img2.getTag()=="incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // The increment comes before the add, so the first wrong submit adds 1
                            // to the stored count. If submit fires again in the same instance it
                            // adds 2, so a stored 3 becomes 4 and then 6.
                            wrongAttempts++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+wrongAttempts);

                        }
                    });
                }
                if(textView.getVisibility() ==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }

                else if (img3.equals(firstimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }

                else if (img3.equals(thirdimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Same routing as img2: img3 also carries the "incorrect" tag, so submit opens the
                // try-again dialog.
                if (img3.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            wrongAttempts++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+wrongAttempts);

                        }
                    });
                }
                if(textView.getVisibility() ==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }
    /*
      *Speak out text qustion options
     */
    private void speakOut(String question) {
        // A rate of 0.6 slows speech below the engine's normal rate of 1.0. QUEUE_FLUSH drops
        // anything still queued or playing, so phrases spoken in quick succession, such as a
        // dialog greeting followed by a milestone phrase, cut each other off instead of stacking.
        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() { // Text to speech library resource release
        if (tts != null) {
            // stop ends current speech before shutdown releases the engine, so nothing is spoken
            // after the activity is gone.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) { /*Text to speech library initialization*/
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports missing data or an unsupported language through its return code,
            // not through an exception, so both cases are only logged. On success the same locale
            // is set a second time.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            // A failed initialization is only logged; later speakOut calls still go to this same
            // instance.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /*
      *Initialize timer portion like score & Pause functionality.
     */
    private void initTimerPortion() {
        /*
            Initialize UI Here
         */
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        /*
            Set Text to UI elements
         */
        pause.setText("Pause");
        // The counter starts at the fixed text 10 and is not read from ScoreManager here.
        scoreCounter.setText("10");
        score.setText("L. Score");

        /*
         Set Font of UIElements
         */
        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);


        //Handle pause click
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause dialog is built anew on every tap, each time from a freshly inflated
                // layout.
                initPauseClick();
            }
        });
    }

    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView howToPlay = (TextView) view.findViewById(R.id.how_to_play);

        //set font of text
        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause_title = (TextView) view.findViewById(R.id.pause);
        pause_title.setText("Pause");
        pause_title.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        howToPlay.setTypeface(font);
        builder.setView(view);

        // Created once and captured by all four option listeners, each of which dismisses it
        // before acting.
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
                // Dismisses before finishing, so the dialog window is not left attached to a
                // finishing activity. The activity then finishes and opens Flowers in its place.
                alert.dismiss();
                finish();
                Intent intent= new Intent(PlayFlowersSecondLevel.this, Flowers.class);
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

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Not cancelable, so back presses and outside taps do nothing and one of the four options
        // must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    private void showHowToPlay() {
        // Unlike the pause dialog, this one keeps the default cancelable behaviour, and closing it
        // returns straight to the round.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_toPlay = (TextView) view.findViewById(R.id.how_to_play);
        TextView HowtoPlayContent = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) view.findViewById(R.id.why_to_play_content);


        how_toPlay.setText(getResources().getString(R.string.how_to_play));
        HowtoPlayContent.setText(getResources().getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getResources().getString(R.string.why_to_play));
        whyToPlayContent.setText(getResources().getString(R.string.why_to_play_brain_skill_Observations));

        //set font of text
        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_toPlay.setTypeface(font);
        HowtoPlayContent.setTypeface(font);
        whyToPlay.setTypeface(font);
        whyToPlayContent.setTypeface(font);

        builder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);

        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();

    }
    /*
     *win result show on success.
    */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Points are awarded only on the first clear of this level. Both the overall knowledge
        // score and the flower score rise by 10 and the clear flag is set, so winning again later
        // leaves the scores unchanged; for example, a knowledge score of 40 becomes 50 once.
        if (!scoreManager.isFlowersLevelSecondClear()) {
            int score = scoreManager.getKnowledgeSkillScore();
            score += 10;
            scoreManager.updateKnowledgeSkillScore(score);
            // setKnowledgeSkillsFlowers supplies the current flower score here; 10 is added to it
            // and the sum is written back.
            int knowledgeSkillsPlantsScore = scoreManager.setKnowledgeSkillsFlowers();
            knowledgeSkillsPlantsScore += 10;
            scoreManager.updateKnowledgeSkillsFlowers(knowledgeSkillsPlantsScore);
            scoreManager.setFlowersLevelSecondClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);


        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(font);
        next.setTypeface(font);
        menu.setTypeface(font);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        // These fields are repointed at the winner layout's badge views. showBrainSkillBadges
        // reads the fields, so it must run after these lookups.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        // Reads the score after any award above; for example, a first clear from 90 reaches 100
        // and shows two badges.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        score.setText("Score");
        // The label and the counter are fixed strings; the counter shows 20 whatever the stored
        // totals are.
        score_counter.setText("20");
        badges.setText("Badges");
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(font);
        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds this activity with a new question. The level-clear flag is
                // already set by then, so another win adds no points.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next routes on the knowledge score read at tap time. The exact milestones 50,
                // 100, 150, 200, 250 and 300 open the badge dialog, exactly 180 opens the
                // super-badge dialog, and any other value goes on to the next level.
                int knowledegSkillScore = scoreManager.getKnowledgeSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (knowledegSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                }else if (knowledegSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledegSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledegSkillScore == 180) {
                    alert.dismiss();
                    showSuperBadges();
                } else if (knowledegSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledegSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledegSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if(rewardCount <=3){
                    if (knowledegSkillScore > 150) {
                        if ((knowledegSkillScore - 150) % 20 == 0) {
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
                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                }
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the dashboard; jumpToMenu finishes this activity before the dialog is
                // dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /*
      *show the popup winner badges dialog on success.
     */
    private void showBadges() {
        // Opened by the winner dialog only at the exact milestones of 50 or more. The badge row
        // and the spoken title both come from the stored knowledge score; for example, 100 shows
        // two badges and says "Excellent".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);

        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This greeting is cut off at once by the score phrase spoken below, because speakOut
        // flushes the queue.
        speakOut("Good Job");
        goodjob.setTypeface(font);
        RelativeLayout badgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        // Repoints the badge fields at this layout's views. brainskillBadgesParent is not
        // reassigned and still refers to the winner dialog's row, but it is used only for scores
        // below 50, which never open this dialog.
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        badges.setText("Badges");
        int knowledegSkillScore = scoreManager.getKnowledgeSkillScore();
        if (knowledegSkillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (knowledegSkillScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (knowledegSkillScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (knowledegSkillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (knowledegSkillScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (knowledegSkillScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badges.setTypeface(font);
        next.setTypeface(font);
        menu.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 150 or below, the reward-videos prompt comes before the next level. Above
                // that, for example at 200, the button goes straight to PlayFlowerThirdLevel.
                if (knowledegSkillScore <= 150) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();

                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /*
    *show the popup winner superbadges dialog on success.
    */
    private void showSuperBadges() {
        // Opened only when the knowledge score is exactly 180. Next always goes on to the next
        // level, and Menu goes to the dashboard.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custompopup, null);


        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(font);
        reaction_emoji.setImageResource(R.drawable.superbadgeknowledge);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
        badges.setText("Super Badge");
        badges.setTypeface(font);
        next.setTypeface(font);
        menu.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int knowledegSkillScore = scoreManager.getKnowledgeSkillScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
        /*
       *show the reward videos prompt dialog.
      */
        private void showRewardVideos() {
            // Speaks how far the score is from the super badge: 50 needs 100 more points and three
            // videos, 100 needs 50 more and two videos, and 150 needs one video. Any other score
            // adds no speech here.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.rewardsvideosok, null);
            TextView next = (TextView) view.findViewById(R.id.next_Text);
            LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);

            next.setText("Ok");
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            next.setTypeface(font);
            builder.setView(view);
            final AlertDialog alert = builder.create();
            ScoreManager scoreManager = new ScoreManager(this);
            int knowledegScore = scoreManager.getKnowledgeSkillScore();
            if (knowledegScore == 50) {
                speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
            } else if (knowledegScore == 100) {
                speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
            } else if (knowledegScore == 150) {
                speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
            }


            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            nextParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    // Speaking an empty string with QUEUE_FLUSH cuts off the reward message before
                    // the next level opens.
                    speakOut("");
                    jumpToNextLevel();
                }
            });
            alert.setCancelable(false);
            alert.show();
        }

        private void jumpToMenu() {

            // Finishes this activity first, then starts the dashboard. With CLEAR_TOP, if a
            // dashboard instance is already in the task, the activities above it are closed and it
            // comes back to the front.
            finish();
            Intent intent = new Intent(this, GameDashboard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    /*
      *show the popup looser dialog on a wrong answer.
     */
        private void showLooserResult() {
            // A loss changes nothing in ScoreManager; only the submit listener that opened this
            // dialog updates the stored count.
            alreadyLoss = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.looser_layout, null);


            TextView replay = (TextView) view.findViewById(R.id.replay_Text);
            TextView menu = (TextView) view.findViewById(R.id.menu_Text);
            LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
            LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

            replay.setText("Replay");
            menu.setText("Menu");

            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            replay.setTypeface(font);
            menu.setTypeface(font);

            TextView score = (TextView) view.findViewById(R.id.score);
            TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
            TextView badges = (TextView) view.findViewById(R.id.badges);

            score.setText("Score");
            // The counter is the fixed text 10, matching the label set in initTimerPortion.
            score_counter.setText("10");
            badges.setText("Badges");

            TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
            tryagin.setText("Try Again!");
            speakOut("Try Again!");
            tryagin.setTypeface(font);
            score.setTypeface(font);
            score_counter.setTypeface(font);
            badges.setTypeface(font);
            builder.setView(view);

            final AlertDialog alert = builder.create();
            replayParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alert.dismiss();
                    // The new instance draws a new question and starts wrongAttempts at zero,
                    // while the stored count keeps what the wrong submit added.
                    recreate();
                }
            });

            menuParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alert.dismiss();
                    jumpToMenu();
                }
            });

            alert.setCancelable(false);
            alert.show();
        }

    /*
     *  Intent jump to the next level.
     */
    private void jumpToNextLevel() {
        Intent nextLevel;
        nextLevel = new Intent(this, PlayFlowerThirdLevel.class);
        // Finishes after starting the third level, so pressing back there does not return to this
        // round.
        startActivity(nextLevel);
        finish();
    }

    void firebase_Analytics(int pageCount,String PlayFlowerSecondLevel) {
        Bundle bundle = new Bundle();
    }
    /**
     * Shows one badge per full 50 points, capped at seven; for example, 120 shows badges 1 and 2,
     * and 360 shows all seven. Below 50 the whole row is hidden. It only ever makes individual
     * badges visible and never hides them, so each badge's starting state comes from the inflated
     * layout.
     */
    private void showBrainSkillBadges(int knowledegSkillScore) {
        if (knowledegSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (knowledegSkillScore >= 50 && knowledegSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (knowledegSkillScore >= 100 && knowledegSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (knowledegSkillScore >= 150 && knowledegSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (knowledegSkillScore >= 200 && knowledegSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (knowledegSkillScore >= 250 && knowledegSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (knowledegSkillScore >= 300 && knowledegSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (knowledegSkillScore >= 350) {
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
