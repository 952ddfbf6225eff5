/*
 * Runs the first flower-recognition round: two flower pictures are shown, and the player must pick
 * the one named in a spoken question, then tap submit. initRandomQuestion picks one index into the
 * parallel name and picture arrays. It puts the matching picture in a random slot tagged "correct"
 * and a different picture in the other slot, then shows and speaks the question after three
 * seconds. Each picture tap shows a tick and rebinds submit, so the last picture tapped decides
 * whether showWinnerResult or showLooserResult opens. A win routes by the exact knowledge skill
 * score to badge, super badge or reward video dialogs, or straight on to PlayFlowersSecondLevel;
 * all speech goes through one TextToSpeech field.
 */
package com.mimezo.learning.Flowers;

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
 * Implements TextToSpeech.OnInitListener so that the engine created in onCreate with this activity
 * as listener reports its start-up result to onInit.
 */
public class PlayFlowers extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Losing submits made in this activity instance; recreate() builds a new instance, so a replay
     * starts it again at 0.
     */
    int cou=0;
    String  PlayFlowersFirstLevel;
    ImageView firstimageView,secondimageView;
    TextView  textView ;
    /**
     * Parallel to QuestionKey by index, and both hold 16 entries, so one random index picks a name
     * and its picture together; for example, index 13 gives "Rose" and R.drawable.roses.
     */
    int[] playendangeredImages = {R.drawable.apple_blossom, R.drawable.camellia, R.drawable.carnations,
            R.drawable.chrysanthemums, R.drawable.daffodils, R.drawable.dahlia, R.drawable.galdioli, R.drawable.iris,
            R.drawable.lilac, R.drawable.lilies, R.drawable.lotus, R.drawable.marigold, R.drawable.orchid,
            R.drawable.roses, R.drawable.sunflower, R.drawable.tulip};
    ImageView replay_button;
    /**
     * Prefix joined directly to a QuestionKey entry, so index 15 yields "Which one shows Tulip".
     */
    String question ="Which one shows ";
   String[] QuestionKey ={"Apple blossom","Camellia",
            "Carnations","Chrysanthemums","Daffodils","Dahlia","Galdioli","Iris","Lilac","Lilies","Lotus","Marigold","Orchid","Rose","Sunflower","Tulip"};
    /**
     * The two answer slots, filled in onCreate; initRandomQuestion picks slots from this array by
     * index, so its length fixes how many pictures are offered.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    boolean  alreadyWin = false;
    boolean alreadyLoss = false;
    TextView pause,score,submit;
    TextView scoreCounter,timeCounter;
    ImageView pause_button;
    private TextToSpeech tts;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    Handler handler;
    /**
     * Stores the loss count and the reward count; showWinnerResult, showBadges, showSuperBadges
     * and showRewardVideos declare a local ScoreManager with the same name that hides this field
     * inside them.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    GifImageView gifImageView,gifImageView1;
    ProgressDialog progressDialog;
    /**
     * showWinnerResult and showBadges both reassign these from the dialog they inflate,
     * immediately before showBrainSkillBadges reads them, so the badges it reveals are the ones in
     * the dialog about to show.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;

    LinearLayout brainskillBadgesParent;
    TextView text_replay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this and the fullscreen
        // flag come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null; the catch lets onCreate continue to setContentView
        // instead of failing here.
        try {
            getSupportActionBar().hide();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);

        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        firebase_Analytics(1,PlayFlowersFirstLevel);

        gifImageView=findViewById(R.id.GifImageView);
        gifImageView1=findViewById(R.id.GifImageView1);
        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView=findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=findViewById(R.id.second_playendangeredSpeciesimage);
        // Filling the slot array here lets initRandomQuestion place the correct picture by random
        // index without knowing which view it is.
        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;
        textView=findViewById(R.id.playendangeredSpeciestext);
        Typeface fontType = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(fontType);
        submit =findViewById(R.id.submit);
        submit.setTypeface(fontType);

        initTimerPortion();
        replay_button=findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports to onInit; the first question is spoken
        // only after the three-second delay posted in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is empty until the delayed question is set, so early taps on replay
                // speak nothing.
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Called last because it uses textView, replay_button, both gif views and submit, which
        // are all bound above.
        initRandomQuestion();



    }
    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground stops the background music, so only speech plays on this
        // screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds one question: chooses the named flower, fills both slots and binds their tap
     * listeners, while the question text and speech are posted to appear later.
     */
    private void initRandomQuestion(){
        Random random = new Random();
        // One index drives both the spoken name and the correct picture; for example, 4 gives
        // "Daffodils" and R.drawable.daffodils.
        int randomIndex = random.nextInt(QuestionKey.length);
        String key = QuestionKey[randomIndex];
        String fullQuestion = question+key;

        // After 3000 ms the replay button and question appear and are spoken; submit is made
        // visible here only if a tick is already showing, that is, if a picture was tapped during
        // the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);

                 textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int randomIndex1;
        int randomIndex2;
        // With two slots this loop can only end with (0,1) or (1,0), so the correct picture lands
        // left or right with equal chance, and each try passes with probability one half.
        do {
            randomIndex1 = random1.nextInt(imageViews.length);
            randomIndex2 = random1.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2); // Ensure unique indices

        ImageView imageView1 = imageViews[randomIndex1];
        ImageView imageView2 = imageViews[randomIndex2];

        // The correct picture reuses randomIndex from the question, which keeps the asked name and
        // the right picture in step.
        imageView1.setImageResource(playendangeredImages[randomIndex]);
       imageView1.setTag("correct");
        int randomNumber2;
        // Redraws until the wrong picture differs from the right one; 15 of the 16 indices are
        // accepted on each draw.
        do {
            randomNumber2 = random.nextInt(playendangeredImages.length);
        } while (randomIndex == randomNumber2);
        imageView2.setImageResource(playendangeredImages[randomNumber2]);

        imageView2.setTag("incorrect");

        // Shows the tick over whichever slot imageView1 turned out to be and hides the other tick,
        // so only one selection is ever marked.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageView1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (imageView1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // imageView1 always carries the "correct" tag, so tapping it rebinds submit to the
                // win path; a later tap on the other picture replaces this listener.
                if (imageView1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Submit is hidden while the question text view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirror of the listener above for the wrong picture: it moves the tick to its slot and
        // rebinds submit to the loss path.
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageView2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (imageView2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (imageView2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Adds the running loss total to the stored count, so a first loss in
                            // this instance turns a stored 4 into 5.
                            cou += 1;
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

    /**
     * Speaks at 0.6 times normal rate; QUEUE_FLUSH drops anything still queued or playing, so each
     * new phrase cuts off the previous one.
     */
    private void speakOut(String name)  {
        tts.setSpeechRate(0.6f);
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Stops and shuts down the engine before the activity is torn down, so its resources are
     * released along with the screen.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // US English is requested; if its data is missing or unsupported only an error is
            // logged, and later speak calls still go to the engine.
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
     * Binds the header views, labels them with fixed texts in the Roboto Black asset font and
     * wires the pause button to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface text = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The level score shown is the fixed text "10", not a stored value.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(text);
        scoreCounter.setTypeface(text);
        score.setTypeface(text);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();

            }
        });
    }

    /**
     * Builds the pause dialog from a custom layout. Resume only dismisses it; Restart, Menu and
     * How to Play each dismiss it first and then leave or open another dialog.
     */
    private void initPauseClick() {
        final androidx.appcompat.app.AlertDialog.Builder builder =new androidx.appcompat.app.AlertDialog.Builder(this);
        View customLayouts = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resumeText = customLayouts.findViewById(R.id.resume);
        TextView restartText = customLayouts.findViewById(R.id.restart);
        TextView menuText = customLayouts.findViewById(R.id.menu);
        TextView howToPlay=customLayouts.findViewById(R.id.how_to_play);
        Typeface text = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = customLayouts.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(text);
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        howToPlay.setText("How to Play");
        resumeText.setTypeface(text);
        restartText.setTypeface(text);
        menuText.setTypeface(text);
        howToPlay.setTypeface(text);
        builder.setView(customLayouts);

        final androidx.appcompat.app.AlertDialog alert = builder.create();
        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Finishes this screen before starting the Flowers activity, so Back from there
                // does not return to the abandoned question.
                finish();
                Intent intent = new Intent(PlayFlowers.this, Flowers.class);
                startActivity(intent);

            }
        });
        menuText.setOnClickListener(new View.OnClickListener() {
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
        // Not cancelable, so Back or an outside tap cannot close it; the player must pick one of
        // the four options.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows a one-button help dialog whose texts come from string resources; Ok only dismisses it,
     * and the round underneath is unchanged.
     */
    private void showHowToPlay() {
        final androidx.appcompat.app.AlertDialog.Builder builder =new androidx.appcompat.app.AlertDialog.Builder(this);
        View customLayouts = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null );
        TextView how_to_play=customLayouts.findViewById(R.id.how_to_play);
        TextView how_to_play_content=customLayouts.findViewById(R.id.how_to_play_content);
        TextView why_to_play=customLayouts.findViewById(R.id.why_to_play);
        TextView why_to_play_content=customLayouts.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface text = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(text);
        how_to_play_content.setTypeface(text);
        why_to_play.setTypeface(text);
        why_to_play_content.setTypeface(text);

        builder.setView(customLayouts);
        TextView ok =customLayouts.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(text);

        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });

        alert.show();
    }
    /**
     * Handles a winning submit: it awards first-clear points once, shows the winner dialog with
     * the badges earned so far, and routes Next by the resulting score.
     */
    private void showWinnerResult(){
        alreadyWin= true;
        // This local ScoreManager hides the SharedPreferencesManegar field for the rest of the
        // method, including inside the Next listener below.
        ScoreManager sharedPreferencesManegar = new ScoreManager(this);
        // The first-clear flag makes the +10 award happen once; for example, a stored score of 40
        // becomes 50 on the first win and stays 50 on later wins.
        if(!sharedPreferencesManegar.isFlowersLevelFirstClear()){
            sharedPreferencesManegar.updateKnowledgeSkillScore(sharedPreferencesManegar.getKnowledgeSkillScore()+10);
            // Adds 10 to the value returned by setKnowledgeSkillsFlowers and stores it with
            // updateKnowledgeSkillsFlowers, alongside the overall score above.
            sharedPreferencesManegar.updateKnowledgeSkillsFlowers(sharedPreferencesManegar.setKnowledgeSkillsFlowers()+10);
            sharedPreferencesManegar.setFlowersLevelFirstClear(true);
        }
        final androidx.appcompat.app.AlertDialog.Builder builder =new androidx.appcompat.app.AlertDialog.Builder(this);
        View customLayouts = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replayText = customLayouts.findViewById(R.id.replay_Text);
        TextView nextText = customLayouts.findViewById(R.id.next_Text);
        TextView menuText = customLayouts.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = customLayouts.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = customLayouts.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = customLayouts.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface text = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(text);
        nextText.setTypeface(text);
        menuText.setTypeface(text);

        TextView score = customLayouts.findViewById(R.id.score);
        TextView scoreCounter = customLayouts.findViewById(R.id.score_counter);
        TextView badges = customLayouts.findViewById(R.id.badges);
        TextView goodJob = customLayouts.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(text);

        // These fields must point into this dialog before showBrainSkillBadges runs, because that
        // method reads only the fields.
        brainskillBadgesParent = customLayouts.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customLayouts.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customLayouts.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customLayouts.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customLayouts.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customLayouts.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customLayouts.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customLayouts.findViewById(R.id.brainSkillBadges_7);


        // Reads the score after the award above, so a first clear that reaches 50 already shows
        // one badge.
        showBrainSkillBadges(sharedPreferencesManegar.getKnowledgeSkillScore());

        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");

        score.setTypeface(text);
        scoreCounter.setTypeface(text);
        badges.setTypeface(text);

        builder.setView(customLayouts);

        final androidx.appcompat.app.AlertDialog alert = builder.create();

        // recreate() rebuilds the activity, which runs onCreate again and yields a fresh random
        // question with per-instance state reset.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();


            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // Next chooses the follow-up screen from the exact current score, so only scores that land
        // precisely on a milestone get a badge dialog.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int kstscore = sharedPreferencesManegar.getKnowledgeSkillScore();
                // Qualifying with PlayFlowers.this reaches the field manager for the reward count,
                // because the bare name means the local ScoreManager here.
                int rcount = PlayFlowers.this.sharedPreferencesManegar.getRewardCount();
                // Exact milestones 50, 100, 150, 200, 250 and 300 open the badge dialog; 180 alone
                // opens the super badge dialog.
                if (kstscore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (kstscore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (kstscore == 150) {
                    alert.dismiss();
                    showBadges();
                }else if (kstscore == 180) {
                    alert.dismiss();
                    showSuperBadges();
                }else if (kstscore == 200) {
                    alert.dismiss();
                    showBadges();
                }else if (kstscore == 250) {
                    alert.dismiss();
                    showBadges();
                }else if (kstscore == 300) {
                    alert.dismiss();
                    showBadges();
                }else if (rcount <=3) {
                    if (kstscore > 150) {
                        if ((kstscore - 150) % 20 == 0) {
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
        // Leaves for the dashboard; jumpToMenu finishes this activity, and the dialog is then
        // dismissed.
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the milestone badge dialog: the badge row is filled from the current score, the
     * headline and speech match the milestone, and Next leads to the reward-video prompt or the
     * next level.
     */
    private void showBadges() {
        final androidx.appcompat.app.AlertDialog.Builder builder =new androidx.appcompat.app.AlertDialog.Builder(this);
        View customLayouts = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView nextText = customLayouts.findViewById(R.id.next_Text);
        TextView menuText = customLayouts.findViewById(R.id.menu_Text);
        LinearLayout next_parent = customLayouts.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = customLayouts.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface text = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = customLayouts.findViewById(R.id.badge);
        TextView goodjob = customLayouts.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(text);


        // Only the seven badge fields are repointed at this dialog; brainskillBadgesParent still
        // refers to the winner dialog's container.
        RelativeLayout brainSkillBadgesParent = customLayouts.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customLayouts.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customLayouts.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customLayouts.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customLayouts.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customLayouts.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customLayouts.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customLayouts.findViewById(R.id.brainSkillBadges_7);

        ScoreManager sharedPreferencesManegar = new ScoreManager(this);

        showBrainSkillBadges(sharedPreferencesManegar.getKnowledgeSkillScore());


        badges.setText("Badges");

        // Each milestone gets its own headline and spoken count, so 200 shows "Amazing!" and says
        // 4 Badges; any other score falls back to "Good Job!".
        int sco = sharedPreferencesManegar.getKnowledgeSkillScore();

        // Update text and play speech based on the brain skill score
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
        }else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(text);
        nextText.setTypeface(text);
        menuText.setTypeface(text);

        builder.setView(customLayouts);

        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // Scores up to 150 go through the reward-video prompt first; higher milestones go straight
        // to the second level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (sco <= 150) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }

            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the Knowledge Warrior super badge dialog, reached from showWinnerResult only at a
     * score of exactly 180; Next goes straight to the second level.
     */
    private void showSuperBadges() {
        final androidx.appcompat.app.AlertDialog.Builder builder =new androidx.appcompat.app.AlertDialog.Builder(this);
        View customLayouts = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView nextText = customLayouts.findViewById(R.id.next_Text);
        TextView menuText = customLayouts.findViewById(R.id.menu_Text);
        ImageView emoji = customLayouts.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = customLayouts.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = customLayouts.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface text = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = customLayouts.findViewById(R.id.superbadge);
        TextView goodjob = customLayouts.findViewById(R.id.goodjob);
        goodjob.setTypeface(text);
        emoji.setImageResource(R.drawable.superbadgeknowledge);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");

        badges.setText("Super Badge");
        badges.setTypeface(text);
        nextText.setTypeface(text);
        menuText.setTypeface(text);
        builder.setView(customLayouts);

        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        ScoreManager sharedPreferencesManegar = new ScoreManager(this);
        int sco = sharedPreferencesManegar.getKnowledgeSkillScore();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Prompts the player about reward videos with a score-specific spoken hint, and then Ok moves
     * on to the second level.
     */
    private void showRewardVideos() {
        final androidx.appcompat.app.AlertDialog.Builder builder =new androidx.appcompat.app.AlertDialog.Builder(this);
        View customLayouts = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView okText = customLayouts.findViewById(R.id.next_Text);
        LinearLayout ok_parent = customLayouts.findViewById(R.id.next_Parent);
        okText.setText("Ok");
        Typeface text = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(text);
        builder.setView(customLayouts);

        final androidx.appcompat.app.AlertDialog alert = builder.create();
        ScoreManager sharedPreferencesManegar = new ScoreManager(this);
        // Only 50, 100 and 150 have spoken hints; any other score opens the dialog silently, and
        // showBadges sends only scores up to 150 here.
        int sco = sharedPreferencesManegar.getKnowledgeSkillScore();

        // Play speech based on the brain skill score
        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        ok_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the long hint before the next
                // screen starts.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * CLEAR_TOP removes activities stacked above an existing dashboard in the task, so the menu is
     * not reached on top of old game screens.
     */
    private void jumpToMenu(){
        finish();
        Intent intent = new Intent(PlayFlowers.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Handles a losing submit with a Try Again dialog that shows a fixed score of 0; Replay
     * recreates this round and Menu leaves for the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        final androidx.appcompat.app.AlertDialog.Builder builder =new androidx.appcompat.app.AlertDialog.Builder(this);
        View customLayouts = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replayText = customLayouts.findViewById(R.id.replay_Text);
        TextView menuText = customLayouts.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = customLayouts.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = customLayouts.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface text = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(text);
        menuText.setTypeface(text);

        TextView tryAgin = customLayouts.findViewById(R.id.tryagin);
        tryAgin.setText("Try Again!");
        speakOut("Try Again!");
        tryAgin.setTypeface(text);

        TextView score = customLayouts.findViewById(R.id.score);
        TextView scoreCounter = customLayouts.findViewById(R.id.score_counter);
        TextView badges = customLayouts.findViewById(R.id.badges);
        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(text);
        scoreCounter.setTypeface(text);
        badges.setTypeface(text);

        builder.setView(customLayouts);

        final androidx.appcompat.app.AlertDialog alert = builder.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();

            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level and then finishes this one, so Back from the second level does not
     * return to the answered question.
     */
    private void jumpToNextLevel(){
        Intent intent=new Intent(PlayFlowers.this, PlayFlowersSecondLevel.class);
        startActivity(intent);
        finish();
    }
    void firebase_Analytics(int levelnumber,String category){

        Bundle bundle=new Bundle();
    }
    /**
     * Badges are cumulative, one per full 50 points up to seven; for example, a score of 120 falls
     * in the 100 to 150 range and reveals badges 1 and 2.
     */
    private void showBrainSkillBadges(int brainSkillScore) {
        // The method only sets views to VISIBLE or the container to INVISIBLE, so badges beyond
        // the earned count keep whatever visibility the inflated layout gave them.
        if (brainSkillScore < 50) {
            // If the score is less than 50, hide the badges layout
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillScore >= 50 && brainSkillScore < 100) {
            // If the score is between 50 and 100, show one badge
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 100 && brainSkillScore < 150) {
            // If the score is between 100 and 150, show two badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 150 && brainSkillScore < 200) {
            // If the score is between 150 and 200, show three badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 200 && brainSkillScore < 250) {
            // If the score is between 200 and 250, show four badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 250 && brainSkillScore < 300) {
            // If the score is between 250 and 300, show five badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 300 && brainSkillScore < 350) {
            // If the score is between 300 and 350, show six badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 350) {
            // If the score is greater than or equal to 350, show seven badges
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
