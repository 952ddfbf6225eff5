/*
 * Runs one round of a two-choice reading quiz. A random sentence is spoken as "Which one shows
 * <sentence>" through TextToSpeech, and that sentence and a different one are placed on two text
 * buttons in random order. Tapping a button marks it with a tick and sets what the submit button
 * will do. Submit then shows either a win dialog, which adds 10 to two stored scores and leads
 * through badge and reward dialogs to the third level, or a loss dialog, which raises a stored
 * counter. The dialogs share the tts engine, fullQuestion and the badge ImageView fields. Each
 * dialog reassigns those fields before showBrainSkillBadges reads them.
 */
package com.mimezo.learning.ReadingSkillQustionAnswer2;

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
import com.mimezo.learning.ReadingSkillQustionAnswer3.PlayFewSentencesThirdLevel;
import com.mimezo.learning.Reading_Skills.Few_Sentences;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech.OnInitListener. Passing this to the engine constructor in
 * onCreate is what routes the engine's start-up status to onInit below.
 */
public class PlayFewSentencesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener{
    String PlaySolarSystemFirstLevel;
    TextView textView, submit, secondimageView,score, scoreCounter,pause, text_replay,firstimageView;
    /**
     * cou counts wrong answers submitted in this activity instance. The Replay buttons call
     * recreate(), which builds a new instance, so it starts again at 0.
     */
    int count = 0, cou = 0;
    ImageView replay_button,pause_button,
            brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    GifImageView  gifImageView,gifImageView1;
    boolean isConnected;
    boolean alreadyWin = false;

    String question="Which one shows ";
    /**
     * Six sentences, all of the same kind. The randomly chosen one is both the end of the spoken
     * question and the text of the correct button. Any other entry can become the wrong button, so
     * every entry must be distinct text.
     */
    String [] QuestionKey={
            "Visit to Circus",
            "I went to a circus yesterday.",
            "There were lot of animals & acts",
            "I saw a joker & a juggler.",
            "I saw a girl walking on a rope.",
            "We ate cotton candy and popcorn."
    };

    int [] playendangeredImages= {
            R.drawable.mercury,
            R.drawable.venus,
            R.drawable.earth,
            R.drawable.mars,
            R.drawable.jupiter,
            R.drawable.saturn,
            R.drawable.uranus,
            R.drawable.neptune
    };

    private TextToSpeech tts;
    TextView timeCounter;
    /**
     * Holds the two answer buttons. Index 0 must stay the first view and index 1 the second,
     * because the click handlers pair the first view with gifImageView and the second with
     * gifImageView1.
     */
    TextView[] imageViews = new TextView[2];
    LinearLayout brainskillBadgesParent;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * Set by initRandomQuestion and read later by the replay button and the delayed speech. Both
     * readers therefore speak the question currently on screen.
     */
    String fullQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar() returns null when the theme has no action bar. The catch
            // absorbs the resulting NullPointerException so start-up continues.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_words__phrases);
        sharedPreferencesManegar =new SharedPreferencesManegar(this);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        firebase_Analytics(1,PlaySolarSystemFirstLevel);

        gifImageView=(GifImageView)findViewById( R.id.GifImageView);
        gifImageView1=(GifImageView)findViewById( R.id.GifImageView1);

        // Lets the hardware volume keys change the media stream while this screen is in front,
        // which is the stream the spoken questions are heard on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView =(TextView)findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView =(TextView)findViewById(R.id.second_playendangeredSpeciesimage);
        // Filling the array here, before initRandomQuestion runs, is required. The placement loop
        // indexes it, and null entries would fail there.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(font);
        firstimageView.setTypeface(font);
        secondimageView.setTypeface(font);
        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(font);

        initTimerPortion();

        replay_button=(ImageView)findViewById(R.id.replay_button);

        // Engine start-up is asynchronous, and its result arrives in onInit. The first question is
        // only spoken from the 3000 ms delayed runnable posted by initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the field on each tap, so it always repeats the question built by the
                // latest initRandomQuestion call.
                speakOut(fullQuestion);
            }
        });

        // Must come after every findViewById above, because it writes to the answer buttons and
        // posts work that touches replay_button, both gif views and submit.
        initRandomQuestion();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a fresh BackgroundMusicHelper and asks it to stop background music,
        // so music is stopped again whenever the user returns to this screen.
        Context context=this;
        BackgroundMusicHelper backgroundMusicHelper =new BackgroundMusicHelper(context);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Picks the question sentence, schedules the spoken prompt, then assigns the correct and wrong
     * sentences to the two buttons with their tags and click handlers. Each call replaces the
     * buttons' listeners. Submit's listener is only set later, when a button is tapped.
     */
    private void initRandomQuestion() {
        int key;
        Random random = new Random();
        // key is in 0..5, and it indexes both the spoken question and the correct button's text.
        key = random.nextInt(QuestionKey.length);

        String selectedQuestionKey = QuestionKey[key];
         fullQuestion = question + selectedQuestionKey;

        // Posting on textView runs the callback on the UI thread after 3000 ms. That thread is
        // needed for the visibility changes and speech inside it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                speakOut(fullQuestion);

                // The ticks only appear after an answer button is tapped. So this shows submit
                // only if the player tapped a button during the first 3 seconds.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }


            }
        }, 3000);

        Random random1 = new Random();
        // With two buttons, each draw pair is (0,1) or (1,0) half the time and a repeat otherwise.
        // The loop ends on the first unequal pair, so the correct sentence lands on either button
        // with equal chance.
        while (true) {
            int firtRandom = random1.nextInt(imageViews.length);
            int secondRandom = random1.nextInt(imageViews.length);
            if (firtRandom != secondRandom ) {
                final TextView img1 = imageViews[firtRandom];
                final TextView img2 = imageViews[secondRandom];
                // img1 always gets the correct sentence and the "correct" tag, and img2 always
                // gets the wrong one. The tag therefore depends only on which local variable a
                // view was bound to.
                img1.setText(QuestionKey[key]);
                img1.setTag("correct");

                // Redraws until the index differs from key. With six sentences each draw succeeds
                // with chance 5/6, so the wrong sentence is never the same entry as the correct
                // one.
                while (true) {
                    int randomName = random.nextInt(QuestionKey.length);
                    if (key!=(randomName)) {
                        img2.setText(QuestionKey[randomName]);
                        img2.setTag("incorrect");
                        break;
                    }
                }

                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tick goes over whichever slot the correct button occupies. The same
                        // righttick drawable is used for both buttons, so the tick marks the
                        // selection, not whether it is right.
                        if (img1.equals(firstimageView)) {
                            gifImageView.setGifImageResource(R.drawable.righttick);
                            gifImageView.setVisibility(View.VISIBLE);
                            gifImageView1.setVisibility(View.GONE);

                        } else if (img1.equals(secondimageView)) {
                            gifImageView1.setGifImageResource(R.drawable.righttick);
                            gifImageView1.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);

                        }

                        if (img1.getTag() == "correct") {
                            // Replaces any listener submit had, so the last button tapped decides
                            // the result. For example, tapping the correct button and then the
                            // wrong one leaves the loss handler in place.
                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showWinnerResult();
                                    sharedPreferencesManegar.updateCount(0);


                                }
                            });
                        }

                        // Hides submit only if the question text has been set to GONE. Otherwise
                        // the tap leaves submit's visibility unchanged.
                        if (textView.getVisibility() == View.GONE) {
                            submit.setVisibility(View.GONE);
                        }

                    }
                });
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirrors the handler above. The tick follows the slot the wrong button
                        // occupies.
                        if (img2.equals(secondimageView)) {
                            gifImageView1.setGifImageResource(R.drawable.righttick);
                            gifImageView1.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);

                        } else if (img2.equals(firstimageView)) {
                            gifImageView.setGifImageResource(R.drawable.righttick);
                            gifImageView.setVisibility(View.VISIBLE);
                            gifImageView1.setVisibility(View.GONE);

                        }

                        // The tag is always "incorrect" for img2, so this block always arms submit
                        // with the loss handler.
                        if (img2.getTag() == "incorrect") {

                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showLooserResult();

                                    cou++;
                                    // Adds the running cou, not 1, to the stored count. Starting
                                    // from a stored 4, the first wrong submit stores 4+1=5 and a
                                    // second one in the same instance stores 5+2=7.
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                                    int Hcount=sharedPreferencesManegar.getCount();


                                }
                            });
                        }

                        if (textView.getVisibility() == View.GONE) {
                            submit.setVisibility(View.GONE);
                        }

                    }
                });
                // Leaves the outer placement loop once both buttons are filled. Without it the
                // while(true) would keep reassigning the buttons.
                break;
            }
            else {
                continue;
            }
        }

    }



    private void speakOut(String readText) {
        // The rate is set again on every call, so every utterance uses 0.6, slower than the
        // default 1.0.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops anything still being spoken. A later speakOut call therefore cuts off
        // an earlier one, which the dialogs below rely on to replace "Good Job" with a milestone
        // line.
        tts.speak(readText, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stopping first ends any current utterance. shutdown then releases the engine, and
            // tts must not be used after that.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int i) {
        // Any status other than SUCCESS is only logged. No retry is made, and speakOut is still
        // called later.
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // LANG_MISSING_DATA and LANG_NOT_SUPPORTED are the two negative results of setLanguage
            // that mean US English cannot be used.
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
     * Binds the top bar: the pause button, its label and a score label pair. The counter is given
     * the fixed text "10", not a value read from stored scores.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause =(TextView) findViewById(R.id.pause_text);
        scoreCounter =(TextView) findViewById(R.id.score_counter);
        score =(TextView) findViewById(R.id.score);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new pause dialog, so repeated taps can stack several dialogs.
                initPauseClick();
            }
        });
    }

    /**
     * Builds a pause dialog with four actions. Every action dismisses the dialog first, so it
     * never stays behind the screen or dialog the action opens.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView)view.findViewById(R.id.menu);
        TextView howtoplay = (TextView) view.findViewById(R.id.how_to_play);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseTextView = (TextView) view.findViewById(R.id.pause);
        pauseTextView.setText("Pause");
        pauseTextView.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        howtoplay.setTypeface(font);


        builder.setView(view);
        // The listeners below capture this final reference so they can dismiss the same dialog
        // they belong to.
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
                alert.dismiss();
                // Finishes this screen before opening Few_Sentences, so Back from there does not
                // return to this round.
                finish();
                Intent intent = new Intent(PlayFewSentencesSecondLevel.this, Few_Sentences.class);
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
        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Not cancelable, so Back and outside taps are ignored and only the four actions close it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows a help dialog with fixed string resources and a single Ok button that closes it. It is
     * reached from How to Play, after the pause dialog is dismissed.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = (TextView) view.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) view.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_readingSkill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(font);
        howToPlayContent.setTypeface(font);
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

    /**
     * Runs when a winning submit is made. It stores the new scores first, then builds the win
     * dialog, so the badge row and Next checks see the updated total.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager =new ScoreManager(this);
        int HO = scoreManager.getReadingSkillsScore();
        // Reads, adds 10 and writes back the overall reading skills score. For example, 40 becomes
        // 50, which makes Next open the badges dialog.
        scoreManager.updateReadingSkillsScore(HO+10);

        int BS = scoreManager.setReadingSkillsFew_Sentences();
        // Adds 10 to the value returned by setReadingSkillsFew_Sentences, stored via
        // updateReadingSkillsFew_Sentences. This is kept apart from the overall score above.
        scoreManager.updateReadingSkillsFew_Sentences(BS+10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replayText = (TextView) view.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);


        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);



        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(font);
        nextText.setTypeface(font);
        menuText.setTypeface(font);

        TextView scoreTextView = (TextView) view.findViewById(R.id.score);
        TextView scoreCounterTextView = (TextView) view.findViewById(R.id.score_counter);
        TextView badgesTextView = (TextView) view.findViewById(R.id.badges);
        TextView goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(font);



        // Rebinds the shared badge fields to this dialog's views. showBrainSkillBadges writes
        // through these fields, so it must be called after this block.
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);

        // Read after the update above, so the badge row includes the 10 just added.
        int readigkills = scoreManager.getReadingSkillsScore();
        showBrainSkillBadges(readigkills);

        scoreTextView.setText("Score");
        // Fixed display text, not derived from any stored score.
        scoreCounterTextView.setText("20");
        badgesTextView.setText("Badges");
        scoreTextView.setTypeface(font);
        scoreCounterTextView.setTypeface(font);
        badgesTextView.setTypeface(font);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which runs onCreate again, draws a new
                // question and resets cou.
                recreate();
            }
        });
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read at tap time rather than when the dialog was built. Here that
                // gives the same value, since nothing between those points changes it.
                int readingSkills = scoreManager.getReadingSkillsScore();
                int rewards = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 300 lead to the badges dialog instead of the
                // next level. A score such as 60 or 350 skips these branches.
                if (readingSkills == 50){
                    alert.dismiss();
                    showBadges();
                }
                else if (readingSkills == 100){
                    alert.dismiss();
                    showBadges();
                }

                else if (readingSkills == 150 ){
                    alert.dismiss();
                    showBadges();
                }

                else if (readingSkills == 200 ){
                    alert.dismiss();
                    showBadges();
                }

                else if (readingSkills == 250 ){
                    alert.dismiss();
                    showBadges();
                }
                else if (readingSkills == 300 ){
                    alert.dismiss();
                    showBadges();
                }
                else {
                    // Reached only off the 50–300 milestones. With at most 3 rewards and a score
                    // above 150, a score exactly 20·n past 150 moves on as well; 170, 180 and 190
                    // all move on. 200, 250 and 300 also fit 20·n but are
                    // caught by the milestone checks above. More than 3 rewards always moves on.
                    if  (rewards <=3) {
                        if (readingSkills > 150) {
                            if ((readingSkills-(150))%20==0){
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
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

                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();

                    }
                }
            }
        });

        // jumpToMenu finishes the activity first. The dialog is dismissed after that, so the
        // window is still attached when dismiss runs.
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
    /**
     * Shown at a score milestone from the win dialog. It rebinds the badge fields to its own
     * layout, shows the badge row for the current score and names the milestone in text and
     * speech.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);


        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);


        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);



        nextText.setText("Next");
        menuText.setText("Menu");


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badgesTextView = (TextView) view.findViewById(R.id.badge);
        TextView goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // This "Good Job" is spoken first. For a milestone score, the speakOut below flushes it
        // and speaks the milestone line instead.
        speakOut("Good Job");
        goodJob.setTypeface(font);



        RelativeLayout badgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);

        // A fresh ScoreManager reading the same stored score that showWinnerResult just updated.
        ScoreManager sm = new ScoreManager(this);
        int readigkills = sm.getReadingSkillsScore();
        showBrainSkillBadges(readigkills);

        badgesTextView.setText("Badges");

        // Captured once as a final value so the Next handler uses the score that chose this
        // dialog's text.
        final int currentScore = sm.getReadingSkillsScore();

        // Each step of 50 adds one badge to the spoken count. For example, 150 gives "3 Badges"
        // and 300 gives "6 Badges".
        if (currentScore == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        }else if (currentScore == 100 ){
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        }else if (currentScore == 150 ){
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        }else if (currentScore == 200 ){
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        }else if (currentScore == 250 ){
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }else if (currentScore == 300 ){
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        }else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");

        }
        badgesTextView.setTypeface(font);
        nextText.setTypeface(font);
        menuText.setTypeface(font);



        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // netInfo was read when the dialog was built, not on the tap. Above 150, Next moves to the
        // third level, online or offline.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 50, 100 or 150, Next goes to the reward videos dialog, and that dialog's Ok
                // then moves to the next level.
                if (currentScore <= 150){
                    showRewardVideos();

                }else {
                    if(netInfo != null){
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();

                        }else {
                            jumpToNextLevel();
                        }
                    }
                    else {
                        jumpToNextLevel();
                    }
                }

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As in the win dialog, the menu is opened before this dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);


        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);

        ImageView reactionemoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);



        nextText.setText("Next");
        menuText.setText("Menu");


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badgesTextView = (TextView) view.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setTypeface(font);


        reactionemoji.setImageResource(R.drawable.superbadgereading);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");

        badgesTextView.setText("Super Badge");
        badgesTextView.setTypeface(font);
        nextText.setTypeface(font);
        menuText.setTypeface(font);



        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        ScoreManager fini= new ScoreManager(this);
        final int currentScore = fini.getReadingSkillsScore();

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
    /**
     * Speaks how far the player is from the super badge only at 50, 100 and 150; other scores show
     * the dialog silently. At 50, it is 100 more points to reach 150, plus 3 videos. Next advances
     * whatever the network captured at build time.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);



        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);

        nextText.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextText.setTypeface(font);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        // A fresh read of the stored score. It decides which of the three progress lines is
        // spoken.
        ScoreManager fini= new ScoreManager(this);
        final int currentScore = fini.getReadingSkillsScore();
        if (currentScore == 50){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        }
        else if (currentScore == 100){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        }
        else if (currentScore == 150){
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off any progress line still
                // playing before the next level opens.
                speakOut("");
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
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Finishes this screen, then opens the dashboard. CLEAR_TOP removes activities above an
     * existing dashboard instance, and NEW_TASK is set as well.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    boolean alreadyLoss=false;
    /**
     * Runs when a losing submit is made. It shows a fixed result dialog with Replay and Menu and
     * leaves the stored scores unchanged. The counter update happens in the submit handler after
     * this call returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replayText = (TextView) view.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);


        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);


        replayText.setText("Replay");
        menuText.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(font);
        menuText.setTypeface(font);

        TextView scoreTextView = (TextView) view.findViewById(R.id.score);
        TextView scoreCounterTextView = (TextView) view.findViewById(R.id.score_counter);
        TextView badgesTextView = (TextView) view.findViewById(R.id.badges);
        TextView tryAgainTextView = (TextView) view.findViewById(R.id.tryagin);

        tryAgainTextView.setText("Try Again!");
        speakOut("Try Again!");

        tryAgainTextView.setTypeface(font);

        scoreTextView.setText("Score");
        // Fixed display text, the same value the top bar shows.
        scoreCounterTextView.setText("10");
        badgesTextView.setText("Badges");
        scoreTextView.setTypeface(font);
        scoreCounterTextView.setTypeface(font);
        badgesTextView.setTypeface(font);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replaying rebuilds the activity, so a new random question is drawn and cou
                // starts again at 0.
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
    private void jumpToNextLevel() {
        // Starting the third level before finishing means the back stack goes from the third level
        // to whatever was under this screen.
        startActivity(new Intent(this, PlayFewSentencesThirdLevel.class));
        finish();
    }
    void firebase_Analytics(int funVal, String value) {

        Bundle bundle = new Bundle();

    }

    /**
     * Makes the first n badge views visible, where n is score/50 capped at 7. For example, 170
     * gives 3 and 400 gives 7. Views are only ever made visible, never hidden, so this relies on
     * each dialog inflating fresh views. For scores below 50, the whole row is hidden through
     * brainskillBadgesParent, which only showWinnerResult assigns.
     */
    private void showBrainSkillBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }
        else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }
        else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }
        else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }
        else if (score >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onPause() {
        // Adds nothing beyond the base class. The speech engine keeps running until onDestroy
        // releases it.
        super.onPause();

    }
}
