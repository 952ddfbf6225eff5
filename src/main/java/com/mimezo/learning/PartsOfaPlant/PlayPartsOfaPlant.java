/*
 * Runs one round of a picture quiz about the parts of a plant and routes the player onward from
 * its result. initRandomQuestion picks a random part name, puts the matching drawable on one of
 * two ImageViews tagged "correct" and a different drawable on the other, then shows and speaks the
 * question after 3 seconds. Tapping an image marks it with a tick GIF and replaces the submit
 * listener, so the last tap decides whether submit opens showWinnerResult or showLooserResult. A
 * win adds 10 points through ScoreManager and leads through the badge, reward-video and internet
 * dialogs to PlayPartsOfaPlantSecondLevel, while a loss offers replay or menu. The methods share
 * the tts engine, the isConnected flag kept current by connectivity callbacks, and the badge
 * ImageView fields that each result dialog reassigns before showBrainSkillSuperBadges writes
 * through them.
 */
package com.mimezo.learning.PartsOfaPlant;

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
 * Acts as its own TextToSpeech init listener, so onInit can pick the language once the engine is
 * ready. It is also a connectivity listener, registered with Sample in onResume, so that the
 * isConnected field follows network changes while the activity is in front.
 */
public class PlayPartsOfaPlant extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{

    String PlayReptilesFirstLevel;
    ImageView replay_button, firstimageView,secondimageView;
    GifImageView gifImageView1,gifImageView;
    /**
     * The click listener on submit is replaced each time an answer image is tapped. Whichever
     * image was tapped last therefore decides which result dialog submit opens.
     */
    TextView textView,submit;
    private TextToSpeech tts;
    TextView pause, scoreCounter, score,timeCounter,text_replay;
    /**
     * These fields are reassigned from the layout of whichever dialog is being built, in
     * showWinnerResult or showBadges, before showBrainSkillSuperBadges runs. After that they point
     * at the icons of the most recently inflated dialog.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Assigned only in showWinnerResult. showBadges uses its own local parent view, so after
     * showBadges runs this field still refers to the winner dialog's badge row.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Incremented on each submitted loss and then added on top of the stored count. recreate()
     * builds a new instance, so the value starts again at 0 on replay.
     */
    int cou = 0;

    /**
     * The randomly chosen part name from QuestionKey is appended to this prefix to form the spoken
     * and displayed question.
     */
    String question = "Which one shows ";
    /**
     * QuestionKey and playendangeredImages are parallel arrays: index i names the part drawn at
     * index i, so index 3 pairs "Leaf" with R.drawable.leaf. Both arrays must keep the same order
     * and length.
     */
    String[] QuestionKey= {"Bud","Flower","Fruit","Leaf","Root","Stem"};
    int[] playendangeredImages = {R.drawable.bud,R.drawable.flower,R.drawable.fruit,R.drawable.leaf,R.drawable.root,R.drawable.stem};

    /**
     * Holds the two answer slots, so initRandomQuestion can choose positions by index rather than
     * by view.
     */
    ImageView[] imageViews = new ImageView[2];

    SharedPreferencesManegar sharedPreferencesManegar;
    int count = 0;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Set in showinternetPopup to delay the jump to the next level while the loading spinner
     * shows.
     */
    Handler handler;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    ImageView pause_button;

    /**
     * The last known connectivity state. checkConnection seeds it in onCreate and
     * onNetworkConnectionChanged updates it; showinternetPopup reads it when OK is tapped.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal must be requested before setContentView, otherwise requestWindowFeature
        // throws. That is why the window setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null under a theme without an action bar. The catch keeps
        // that case from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view ids looked up below all come from this layout.
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayPartsOfaPlant.this);

        mNetworkReceiver = new ConnectivityReceiver();
        // This dialog is non-cancelable and is shown only from the OK button of the internet
        // popup, during the 3-second wait before the next level opens.
        progressDialog = new ProgressDialog(PlayPartsOfaPlant.this);
        progressDialog.setCancelable(false);
        // Gives isConnected a value before the first change callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        firebase_Analytics(1,PlayReptilesFirstLevel);


        gifImageView =  findViewById(R.id.GifImageView);
        gifImageView1 =  findViewById(R.id.GifImageView1);

        // Makes the hardware volume keys adjust the media stream, which TextToSpeech uses by
        // default for the spoken prompts.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // This order fixes index 0 as the first slot and index 1 as the second. The tick-GIF logic
        // in the click listeners maps each slot to its GIF by this pairing.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(typeface);



        // Binds the header views and the pause button before the round is built, so pausing works
        // from the start.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Engine setup is asynchronous and finishes in onInit. The first prompt is spoken only
        // after the 3-second delay in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks nothing while textView is still empty, which is the case until the
                // delayed runnable in initRandomQuestion sets the question.
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });

        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper helper = new BackgroundMusicHelper(PlayPartsOfaPlant.this);
        helper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Builds one round. A single random index result1 chooses both the part that is asked for and
     * the correct drawable. A second index, different from result1, supplies the distractor, and
     * two distinct slot indexes decide which ImageView gets which picture. For example, result1 =
     * 4 gives "Which one shows Root" with the root drawable on the slot that was drawn.
     */
    private void initRandomQuestion() {
        Random r1 = new Random();
        // nextInt(6) returns 0 to 5, so every entry of QuestionKey can be chosen.
        int result1 = r1.nextInt(QuestionKey.length);
        String question1 = QuestionKey[result1];

        final String fullQuestion = question + question1;

        // The images are set at once below, but the replay button, the question text and the
        // speech appear only after 3000 ms.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // If the player tapped an image during the delay, a tick GIF is already visible
                // and submit is revealed now. Otherwise this runnable leaves submit as it is.
                if((gifImageView.getVisibility()== View.VISIBLE) || (gifImageView1.getVisibility()== View.VISIBLE) ){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        Random r= new Random();
        int n;
        int l;
        // With two slots, this loop repeats until n and l differ, which leaves either (0,1) or
        // (1,0). Each pass ends the loop with a one-in-two chance.
        do{
            n = r.nextInt(imageViews.length);
            l = r.nextInt(imageViews.length);
        }while(n == l);
        final ImageView img1 = imageViews[n];
        final ImageView img2 = imageViews[l];
        // The tag is what the click listeners check to choose the win path.
        img1.setImageResource(playendangeredImages[result1]);
        img1.setTag("correct");

        int res;
        // Redraws from 0 to 5 until the index differs from result1, so the distractor never shows
        // the part being asked for. Each pass ends with probability 5/6.
        do{
            res = r1.nextInt(playendangeredImages.length);
        }while(result1 == res);
        img2.setImageResource(playendangeredImages[res]);
        img2.setTag("incorrect");

        // Puts the tick GIF over whichever slot img1 occupies and hides the other slot's GIF, so
        // only the latest tap is marked.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                }else if(img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);

                }
                // img1 was tagged with this same string literal, and Java interns literals, so
                // this reference comparison holds and submit is wired to the win path.
                if( img1.getTag() == "correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // Runs after showWinnerResult has opened its dialog, and passes 0 to
                            // updateCount.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // While the question text is hidden, submit is kept hidden too.
                if ((textView.getVisibility() == View.GONE))
                    submit.setVisibility(View.GONE);
            }
        });
        // Mirrors img1's listener for the distractor slot and wires submit to the loss path.
        // Tapping img1 and then img2 leaves the loss listener in place, because setOnClickListener
        // replaces the earlier one.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }else if(img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if( img2.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            // For example, a stored count of 2 and a first loss (cou = 1) store 3.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if ((textView.getVisibility() == View.GONE))
                    submit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each prompt cuts off the previous one; speakOut("") elsewhere relies on this to silence
     * speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends the current utterance and shutdown releases the engine. After this,
            // speakOut must not be reached.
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
     * Binds the header views, sets their fixed labels and font, and hooks the pause button to the
     * pause dialog. The score shown is the literal 10, not a stored value.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L" + "." + " " + "Score");

        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu with four choices. Resume only closes the dialog. Restart finishes
     * this activity and opens PartsOfaPlant. Menu returns to the dashboard, and How to Play closes
     * this dialog and opens the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view1.findViewById(R.id.resume);
        TextView restart = (TextView) view1.findViewById(R.id.restart);
        TextView menu = (TextView) view1.findViewById(R.id.menu);
        TextView howtoplay = (TextView) view1.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause_ = (TextView) view1.findViewById(R.id.pause);
        pause_.setText("Pause");
        pause_.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoplay.setTypeface(typeface);
        builder.setView(view1);
        // alert is final so that the anonymous listeners below can dismiss it.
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
                // finish only schedules this activity's teardown, so the startActivity call after
                // it still runs and opens PartsOfaPlant.
                alert.dismiss();
                finish();
                Intent in = new Intent(PlayPartsOfaPlant.this, PartsOfaPlant.class);
                startActivity(in);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Because it is non-cancelable, neither Back nor an outside tap closes the dialog; one of
        // the four buttons must be used.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the help and reasoning texts from string resources. Unlike the pause dialog it stays
     * cancelable, and Ok dismisses it and returns to the round.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = (TextView) view1.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = (TextView) view1.findViewById(R.id.how_to_play_content);
        TextView whytoPlay = (TextView) view1.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = (TextView) view1.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_science_skill));
        whytoPlay.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howtoplaycontent.setTypeface(typeface);
        whytoPlay.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);
        builder1.setView(view1);
        TextView ok = (TextView) view1.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder1.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss(); 
            }
        });
        alert.show();
    }


    /**
     * Records a win by adding 10 to both the overall science skill score and the plant-parts score
     * through ScoreManager. It then builds the non-cancelable winner dialog, whose badge row
     * reflects the new total. Replay, Next and Menu each dismiss it and move on.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        final ScoreManager sm = new ScoreManager(PlayPartsOfaPlant.this);
        // Read, add, write: a stored 40 becomes 50, which later makes Next open the badge dialog.
        int score = sm.getScienceSkillScore();
        score = score + 10;
        sm.updateScienceSkillScore(score);

        // The returned int is used as the current plant-parts score and is written back 10 higher.
        int scienceSkillsPartsOfaPlant = sm.setScienceSkillsPartsOfaPlant();
        scienceSkillsPartsOfaPlant = scienceSkillsPartsOfaPlant + 10;
        sm.updateScienceSkillsPartsOfaPlant(scienceSkillsPartsOfaPlant);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView text_replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView text_next = (TextView) view.findViewById(R.id.next_Text);
        TextView text_menu = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        text_replay.setText("Replay");
        text_next.setText("Next");
        text_menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text_replay.setTypeface(typeface);
        text_next.setTypeface(typeface);
        text_menu.setTypeface(typeface);

        TextView yourscore = (TextView) view.findViewById(R.id.score);
        TextView yourcounter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // The shared badge fields must be assigned from this dialog's layout before
        // showBrainSkillSuperBadges writes through them.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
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

        // Reads the score again after the update above, so the row includes this win; for example,
        // 50 shows badge 1.
        int scienceSkillScore = sm.getScienceSkillScore();
        showBrainSkillSuperBadges(scienceSkillScore);

        yourscore.setText("Score");
        yourcounter.setText("10");
        badges.setText("Badges");
        yourscore.setTypeface(typeface);
        yourcounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // recreate rebuilds the activity, which gives a new random question and resets cou
                // to 0.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the score when Next is tapped. Any exact multiple of 50 from 50 to 600
                // dismisses the dialog and opens showBadges. Every other score, whatever the
                // reward count or remainder, reaches a branch that dismisses, calls
                // jumpToNextLevel and finishes. For example, 100 opens badges and 110 goes to the
                // next level.
                int score = sm.getScienceSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();
                if (score == 50) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 200) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 350) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 400) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 450) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 500) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 550) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 600) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (count < 12) {
                    if (score > 600) {
                        int remainder = (score - 600) % 20;
                        if (remainder == 0) {
                            alertDialog.dismiss();
                            jumpToNextLevel();
                            finish();
                        } else {
                            alertDialog.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    } else {
                        alertDialog.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                } else {
                    alertDialog.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alertDialog.dismiss();
            }
        });
        // Non-cancelable, so the player must choose Replay, Next or Menu.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the badge milestone dialog. It reinflates the badge icons into the shared fields,
     * lights the number of icons for the current score, and picks a cheer and a spoken message by
     * exact score. Next then leads on, as the comment inside its listener explains.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView text_next = (TextView) view.findViewById(R.id.next_Text);
        TextView text_menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        text_next.setText("Next");
        text_menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // This local shadows the field, so the field keeps the winner dialog's row.
        // showBrainSkillSuperBadges would hide that row, not this one, for a score below 50.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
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

        ScoreManager sm = new ScoreManager(PlayPartsOfaPlant.this);
        // The score is at least 50 when this dialog is reached from showWinnerResult, so the icons
        // are lit and no row is hidden.
        int skillScore = sm.getScienceSkillScore();
        showBrainSkillSuperBadges(skillScore);
        badges.setText("Badges");

        final int scienceSkillScore = sm.getScienceSkillScore();
        // Exact-match ladder: 50 is 1 badge and each further 50 adds one, up to 600 for 12. The
        // message is spoken with QUEUE_FLUSH, so it replaces the "Good Job" started above. Any
        // other score falls to the last branch.
        if(scienceSkillScore == 50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(scienceSkillScore == 100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(scienceSkillScore == 150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(scienceSkillScore == 200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(scienceSkillScore == 250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(scienceSkillScore == 300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if(scienceSkillScore == 350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if(scienceSkillScore == 400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if(scienceSkillScore == 450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if(scienceSkillScore == 500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if(scienceSkillScore == 550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if(scienceSkillScore == 600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(typeface);
        text_next.setTypeface(typeface);
        text_menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A snapshot of the network taken when the dialog is built, not when Next is tapped.
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                // Scores up to 600 lead to the reward video prompt. Above 600 it moves on, online
                // or offline.
                if (scienceSkillScore <= 600) {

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
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Builds a non-cancelable super-badge dialog with the science super badge image and a spoken
     * congratulation. Next dismisses it and goes to the next level; Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView text_next = (TextView) view.findViewById(R.id.next_Text);
        TextView text_menu = (TextView) view.findViewById(R.id.menu_Text);
        ImageView imageView = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        text_next.setText("Next");
        text_menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);

        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
            imageView.setImageResource(R.drawable.superbadgescience);
            goodjob.setText("Great Work!");
            speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
            superbadge.setText("Super Badge");
            superbadge.setTypeface(typeface);
        text_next.setTypeface(typeface);
        text_menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        ScoreManager sm = new ScoreManager(PlayPartsOfaPlant.this);
        sm.getScienceSkillScore();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                    jumpToNextLevel();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows a non-cancelable OK prompt and speaks how far the player is from the super badge,
     * chosen by exact score. The points still needed are 600 minus the score and the videos are 13
     * minus score/50: score 250 gives 350 points and 8 videos, and 600 gives 1 video. A score
     * outside the 50-step ladder speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_activity = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        ScoreManager sm = new ScoreManager(PlayPartsOfaPlant.this);
        int score = sm.getScienceSkillScore();
        if(score == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(score == 600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Flushes the prompt that may still be playing before the next dialog or level.
                speakOut("");
                   // Uses the snapshot taken when the dialog was built. Only a missing or
                   // disconnected network leads on to the internet popup; a connected one goes
                   // straight to the next level.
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
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows and speaks the internet notice from R.string.internet. On OK it decides by the
     * isConnected field, which connectivity callbacks keep current, rather than by the NetworkInfo
     * read here.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView okbuutton = (TextView) view.findViewById(R.id.next_activity);
        TextView internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        okbuutton.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okbuutton.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                speakOut("");
                // Connected by now: the loading spinner shows for 3000 ms before moving on. Not
                // connected: it moves on at once. Both paths end in jumpToNextLevel.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The posted runnable cancels progressDialog and then opens the next level.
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
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Makes the first k badge icons visible, where k is skillScore/50 capped at 12: 275 gives 5,
     * 50 gives 1 and 700 gives 12. Below 50 it hides the row held in brainskillBadgesParent
     * instead. It sets icons only to VISIBLE and never hides a single icon, so icons the layout
     * already shows stay shown.
     */
    private void showBrainSkillSuperBadges(int skillScore) {
        if (skillScore < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (skillScore >= 50 && skillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (skillScore >= 100 && skillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (skillScore >= 150 && skillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (skillScore >= 200 && skillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (skillScore >= 250 && skillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (skillScore >= 300 && skillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (skillScore >= 350 && skillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (skillScore >= 400 && skillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (skillScore >= 450 && skillScore < 500) {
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
        else if (skillScore >= 500 && skillScore < 550) {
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
        else if (skillScore >= 550 && skillScore < 600) {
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
        else if (skillScore >= 600) {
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
     * Finishes this activity and opens GameDashboard. CLEAR_TOP removes any activities above an
     * existing dashboard instance in the task.
     */
    private void jumpToMenu() {
        finish();
        Intent in = new Intent(PlayPartsOfaPlant.this, GameDashboard.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }


    /**
     * Shows the non-cancelable loss dialog with a fixed score of 0 and a spoken "Try Again!".
     * Unlike a win it does not touch ScoreManager. Replay recreates the activity for a new round,
     * and Menu returns to the dashboard.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView text_replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView text_menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        text_replay.setText("Replay");
        text_menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text_replay.setTypeface(typeface);

        TextView yourscore = (TextView) view.findViewById(R.id.score);
        TextView yourcounter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryAgain = (TextView) view.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(typeface);

        yourscore.setText("Score");
        yourcounter.setText("0");
        badges.setText("Badges");

        yourscore.setTypeface(typeface);
        yourcounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        text_menu.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                jumpToMenu();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Starts PlayPartsOfaPlantSecondLevel and finishes this activity, so pressing Back in the next
     * level does not return to this round.
     */
    private void jumpToNextLevel() {
        Intent i = new Intent(PlayPartsOfaPlant.this, PlayPartsOfaPlantSecondLevel.class);
        startActivity(i);
        finish();
    }

    void firebase_Analytics(int i,String voice){
        Bundle bundle = new Bundle();

    }

    /**
     * Works like showBrainSkillSuperBadges but stops at 7 icons: any score of 350 or more lights
     * badges 1 to 7, so 500 also gives 7. Below 50 it hides the row held in
     * brainskillBadgesParent.
     */
    private void showBrainSkillBadges(int score) {
        if (score < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (score >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    // Method to manually check connection status
    private void checkConnection() {
        // Uses ConnectivityReceiver's static check on this context.
        boolean isConnected = ConnectivityReceiver.isConnected(this);
        this.isConnected = isConnected;
    }

    /**
     * Callback will be called when there is change in network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Reached through the listener registered in onResume. The value is read later by the OK
        // button of showinternetPopup.
        this.isConnected = isConnected;
    }

    /**
     * To handle the network broadcast in case of Nougat devices.
     */
    private void registerNetworkBroadcastForNougat() {
        // Registration depends on the API level. At M (23) or higher, mNetworkReceiver is
        // registered for CONNECTIVITY_ACTION broadcasts; below M nothing is registered here, and
        // only checkConnection's first reading and the callbacks through Sample set isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

}
