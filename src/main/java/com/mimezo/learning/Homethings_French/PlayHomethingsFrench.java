/*
 * Runs one round of a picture quiz for a French word. It picks a random index into two parallel
 * arrays, places that word's picture and one other random picture in two slots, and shows and
 * speaks the question. The prompt goes to one speech engine and the word to another; onInit sets
 * the first engine to English and the second to French. Each tap on a picture shows a tick and
 * replaces the submit button's listener, so the last tap decides whether submit opens the winner
 * or the loser dialog. A win adds points through ScoreManager on the first clear only. The winner
 * dialog's Next button then uses the stored total to choose a badge, super badge or reward dialog,
 * or to go straight to the second level.
 */
package com.mimezo.learning.Homethings_French;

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

public class PlayHomethingsFrench extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Spoken on its own by the English engine; the text shown on screen is this prompt with the
     * chosen word appended.
     */
    String question = "Which one shows ";
    /**
     * Counts losing submissions in this activity instance only. Each loss adds the running value
     * to the stored count: stored 0, first loss writes 0+1=1; a second loss in the same instance
     * makes this 2 and writes 1+2=3. recreate() builds a new instance, so it starts again at 0.
     */
    int cou = 0;
    /**
     * onInit sets this engine to French; speakOut uses it for the quiz word.
     */
    private TextToSpeech tts;
    /**
     * onInit sets this engine to English; speakOuts uses it for the prompt and every spoken dialog
     * phrase.
     */
    private TextToSpeech ttss;
    ImageView pause_button;
    /**
     * Tick overlays for the first and second picture slots. A tap shows one and hides the other,
     * and the delayed question runnable reads their visibility to decide whether to show submit.
     */
    GifImageView gifImageView,gifImageView1;
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    TextView textView, pause, submit, score, scoreCounter,text_replay,timeCounter;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    ImageView firstimageView, secondimageView, replay_button;
    ProgressDialog progressDialog;
    /**
     * questionKey holds the current word so the replay button can speak it again after
     * initRandomQuestion returns.
     */
    String questionKey,PlayWonderOfTheWorldFirstLevel;
    /**
     * QuestionKey and playendangeredImages are parallel arrays with 15 entries each: the word at
     * index i must match the picture at index i. The random index is drawn from QuestionKey.length
     * and used on both arrays, so they must stay the same length and order.
     */
    String[] QuestionKey = {"Chaise", "Cuillere", "Fenetre", "Lampe", "Lit", "Machine a Laver", "Miroir", "Montre", "Ordinateur", "Oreiller", "Placard", "Refrigerateur", "Rideaux", "Tapis", "Telecommande"};
    int[] playendangeredImages = {R.drawable.chaise, R.drawable.cuillere, R.drawable.fenetre, R.drawable.lampe, R.drawable.lit,
            R.drawable.machine_a_laver, R.drawable.miroir, R.drawable.montre, R.drawable.ordinateur, R.drawable.oreiller,
            R.drawable.placard, R.drawable.refrigerateur, R.drawable.rideaux, R.drawable.tapis, R.drawable.telecommande};
    private BroadcastReceiver mNetworkReceiver;
    /**
     * The two picture slots. The slot-picking loop uses this length, and index 0 and index 1 are
     * filled with the first and second views in onCreate.
     */
    ImageView imageViews[] = new ImageView[2];
    int count = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean isConnected;
    /**
     * Set to true when the winner or loser dialog opens.
     */
    boolean alreadyWin = false, alreadyLoss = false;

    /**
     * Builds the screen, starts both speech engines and schedules the first question.
     * setContentView must come before any findViewById, and views must be looked up before
     * initRandomQuestion uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The try catches the exception thrown when no support action bar exists (a null return),
        // so setup goes on without one.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        firebase_Analytics(1, PlayWonderOfTheWorldFirstLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        //Here we  check for network availability
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork!=null){
            activeNetwork.isConnected();
        }
        gifImageView =  findViewById(R.id.GifImageView);
        gifImageView1 =  findViewById(R.id.GifImageView1);
        // The hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot 0 is the first view and slot 1 the second; the picture tap handlers compare against
        // these two fields to choose which tick overlay to show.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface obj = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(obj);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(obj);
        // Looks up the header views, so it must run after setContentView.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Each constructor starts asynchronous initialisation and later calls onInit on this
        // activity; languages are assigned only in that callback.
        tts = new TextToSpeech(this, this);
        ttss=new TextToSpeech(PlayHomethingsFrench.this,this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaking is skipped while the question text is empty; initRandomQuestion fills
                // it only after its delay, so replay has an effect only after that.
                if(!textView.getText().toString().equals("")){
                    speakOuts(question);
                    speakOut(questionKey);
                }
            }
        });
        // Runs last, because it needs the picture views, tick overlays, submit button and speech
        // engines set up above.
        initRandomQuestion();

    }

    /**
     * Runs on every return to the foreground and stops background music through a new helper
     * instance, so music is not left playing during the quiz.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Sets up one question. Example: randomPosition 4 gives "Lit", the lit drawable goes in a
     * random slot tagged correct, a different drawable goes in the other slot, and after 3 s the
     * text reads "Which one shows Lit". Both pictures get tap listeners that only arm the submit
     * button; the answer is judged when submit is pressed.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // One index chooses both the word and its picture, which is what makes the correct slot
        // correct.
        int randomPosition = random.nextInt(QuestionKey.length);
        questionKey = QuestionKey[randomPosition];
        String fullQuestion = question + questionKey;
        // After 3000 ms the replay button and question text appear and the prompt and word are
        // spoken. If a tick is already showing because a picture was tapped during the delay,
        // submit is made visible here; otherwise submit keeps the visibility the layout gave it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOuts(question);
                speakOut(questionKey);
                if(gifImageView.getVisibility()==View.VISIBLE||gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // pick two different slots: one for the correct image, one for the wrong one
        int correctImageIndex, incorrectImageIndex;
        Random r = new Random();
        // Draws slot pairs until they differ. With two slots the result is (0,1) or (1,0), and
        // each round has a one-in-two chance of repeating.
        do {
            correctImageIndex = r.nextInt(imageViews.length);
            incorrectImageIndex = r.nextInt(imageViews.length);
        } while (correctImageIndex == incorrectImageIndex);
        final ImageView img1 = imageViews[correctImageIndex];
        final ImageView img2 = imageViews[incorrectImageIndex];

        // The correct slot gets the picture at the same index as the word.
        img1.setImageResource(playendangeredImages[randomPosition]);
        img1.setTag("correct");

        int randomPosition1;
        // Redraws until the wrong picture's index differs from the word's index, so both slots
        // never show the word's picture. It needs at least two pictures to end.
        do {
            randomPosition1 = random.nextInt(playendangeredImages.length);
        } while (randomPosition == randomPosition1);

        img2.setImageResource(playendangeredImages[randomPosition1]);
        img2.setTag("incorrect");


        // Both tap handlers use the same tick animation, so the child cannot see from the tick
        // whether the choice was right. The overlay chosen follows which view this slot is, not
        // the answer.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // Sets a new listener on submit, replacing any listener an earlier tap on the
                // other picture left there, so submit reports the most recent choice.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });


        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Like the correct branch, this replaces submit's listener, so after tapping this
                // picture submit shows the loser dialog.
                if (img2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            // The stored count grows by the running cou value, not by one; see the
                            // worked example at cou.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() +cou);
                            int s= sharedPreferencesManegar.getCount();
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
     * One listener serves both engines, so each callback configures both. The status is that of
     * the engine that has just finished, and the languages are chosen from the two setLanguage
     * results.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int french = tts.setLanguage(Locale.FRENCH);
            int en = ttss.setLanguage(Locale.ENGLISH);

            // Missing or unsupported language data is only logged. The engine keeps its current
            // language, and speakOut is still called on it later.
            if (french == TextToSpeech.LANG_MISSING_DATA
                    || french == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");

            } else {

               tts.setLanguage(Locale.FRENCH);
            }

            if (en == TextToSpeech.LANG_MISSING_DATA
                    || en == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");

            } else {

                ttss.setLanguage(Locale.ENGLISH);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Speaks the French word at 0.6 times normal rate. QUEUE_FLUSH makes this utterance replace
     * anything still pending instead of waiting behind it, so a replay restarts the word.
     */
    private void speakOut(String questionDes) {
        tts.setSpeechRate(0.6f);
        tts.speak(questionDes, TextToSpeech.QUEUE_FLUSH, null);

    }
    /**
     * Same as speakOut but on the English engine. An empty string is passed elsewhere to cut off a
     * pending phrase through the flush.
     */
    private void speakOuts(String question1) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(question1,TextToSpeech.QUEUE_FLUSH,null);
    }
    /**
     * Stops and shuts down each engine before the superclass teardown, releasing the engine
     * connections held by this activity.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (ttss != null) {
            ttss.stop();
            ttss.shutdown();
        }
        super.onDestroy();
    }
    //=================== Init Timer Portion Start==========================
    private void initTimerPortion() {
        // Finds the header views, sets their labels and font, and wires the pause button. The
        // header score always starts at the fixed text "10".
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);

        score = (TextView) findViewById(R.id.score);
        Typeface obj = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(obj);
        scoreCounter.setTypeface(obj);
        score.setTypeface(obj);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();

            }
        });
    }
    /**
     * Builds a new pause dialog on each press. It is not cancelable, so back or an outside tap
     * cannot close it: the player must pick resume, restart, menu or help.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertd = new AlertDialog.Builder(this);
        View alert = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) alert.findViewById(R.id.resume);
        TextView restart = (TextView) alert.findViewById(R.id.restart);
        TextView menu = (TextView) alert.findViewById(R.id.menu);
        TextView howToPlay = (TextView) alert.findViewById(R.id.how_to_play);
        Typeface fontitle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) alert.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(fontitle);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(fontitle);
        restart.setTypeface(fontitle);
        menu.setTypeface(fontitle);
        howToPlay.setTypeface(fontitle);
        alertd.setView(alert);
        final AlertDialog alert2 = alertd.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert2.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this screen and opens HomethingsFrench, not a new instance of
                // this activity. finish() only schedules the close, so startActivity still works
                // after it.
                alert2.dismiss();
                finish();
                Intent jumpIntent=new Intent(PlayHomethingsFrench.this,HomethingsFrench.class);
                startActivity(jumpIntent);
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert2.dismiss();
                // Dismisses first so the dialog is not left attached to an activity that
                // jumpToMenu is finishing.
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert2.dismiss();
                // The help dialog replaces the pause dialog. It is cancelable, and closing it
                // returns straight to the quiz, not to the pause menu.
                showHowToPlay();


            }
        });
        alert2.setCancelable(false);
        alert2.show();
    }



    //=================== Show Howtoplay Portion Start==========================
    private void showHowToPlay() {
        // Shows a cancelable help dialog whose headings and text come from string resources, so
        // they follow the app's resource localisation, not hard-coded English.
        AlertDialog.Builder alertd = new AlertDialog.Builder(this);
        View alert = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = (TextView) alert.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView) alert.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) alert.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) alert.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface ok = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(ok);
        howToPlayContent.setTypeface(ok);
        why_to_play.setTypeface(ok);
        why_to_play_content.setTypeface(ok);


        alertd.setView(alert);
        TextView ok_text = (TextView) alert.findViewById(R.id.ok);
        ok_text.setText("Ok");
        ok_text.setTypeface(ok);
        final AlertDialog alert2 = alertd.create();
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert2.dismiss();
            }
        });
        alert2.show();
    }


    //---------------------------show Winner here Start-------------------------
    private void showWinnerResult() {
        // Opens the winner dialog and, on the first clear, awards points. It reads the stored
        // total after any award, so badges and the Next routing use the updated value.
        alreadyWin = true;
        TextView replay_text, menu_text, score, score_counter, badges, goodjob, next_text;
        AlertDialog.Builder alertd = new AlertDialog.Builder(this);
        ScoreManager scoreManager = new ScoreManager(this);
        // points are only awarded the first time this level is cleared
        if (!scoreManager.isHomethingsFrenchFirstClear()) {
            // Adds 10 to both the overall skill total and this level's total. The value returned
            // by setInternationalLanguagesSkillsHomethingsFrench() is the base for the level
            // total. Example: overall 40 becomes 50 on the first clear; later clears leave it at
            // 50.
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore() + 10);
            scoreManager.updateInternationalLanguagesSkillsHomethingsFrench(scoreManager.setInternationalLanguagesSkillsHomethingsFrench() + 10);
            scoreManager.setHomethingsFrenchFirstClear(true);
        }

        View alert = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        replay_text = (TextView) alert.findViewById(R.id.replay_Text);
        next_text = (TextView) alert.findViewById(R.id.next_Text);
        menu_text = (TextView) alert.findViewById(R.id.menu_Text);

        //=========Parent Layout=====
        LinearLayout replay_parent = (LinearLayout) alert.findViewById(R.id.replay_Parent);
        // These parent rows, not the text views, carry the click listeners, so the whole row area
        // responds to taps.
        LinearLayout next_parent = (LinearLayout) alert.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) alert.findViewById(R.id.menu_Parent);
        //=========Parent Layout=====

        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface ok = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(ok);
        next_text.setTypeface(ok);
        menu_text.setTypeface(ok);


        score = (TextView) alert.findViewById(R.id.score);
        score_counter = (TextView) alert.findViewById(R.id.score_counter);
        badges = (TextView) alert.findViewById(R.id.badges);

        goodjob = (TextView) alert.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOuts("Good Job");
        goodjob.setTypeface(ok);

        // The badge fields are reassigned to this dialog's views each time, so
        // showBrainSkillBadges changes the dialog being built. It must not be called before these
        // lookups.
        brainskillBadgesParent = (LinearLayout) alert.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) alert.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) alert.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) alert.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) alert.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) alert.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) alert.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) alert.findViewById(R.id.brainSkillBadges_7);


        // Example: a total of 60 after the award shows only the first badge; 150 shows three.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());


        score.setText("Score");
        // The dialog always shows 10, including on repeat clears where no points were added.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(ok);
        score_counter.setTypeface(ok);
        badges.setTypeface(ok);


        alertd.setView(alert);
        final AlertDialog alert2 = alertd.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert2.dismiss();
                // recreate() builds a new instance, which draws a new random question and resets
                // cou and the flags.
                recreate();
            }
        });
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the total when Next is tapped. Totals of 50, 100, 150, 200, 250 and 300
                // open the badge dialog, 180 opens the super badge dialog, and any other total
                // goes to the next level. Example: 180 gives the super badge; 170 moves on.
                int score_counter = scoreManager.getInternationalLanguagesSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (score_counter == 50) {
                    alert2.dismiss();
                    showBadges();
                } else if (score_counter == 100) {
                    alert2.dismiss();
                    showBadges();
                } else if (score_counter == 150) {
                    alert2.dismiss();
                    showBadges();
                } else if (score_counter == 180) {
                    alert2.dismiss();
                    showSuperBadges();
                } else if (score_counter == 200) {
                    alert2.dismiss();
                    showBadges();
                } else if (score_counter == 250) {
                    alert2.dismiss();
                    showBadges();
                } else if (score_counter == 300) {
                    alert2.dismiss();
                    showBadges();
                } else {
                    // Outside the milestones, every other total goes to the next level.
                    if (rewardCount > 3) {
                        // Every path in this else block ends with jumpToNextLevel followed by
                        // finish, whatever rewardCount or the score remainder is.
                        alert2.dismiss();
                        jumpToNextLevel();
                        PlayHomethingsFrench.this.finish();
                    } else {

                        if (score_counter > 150) {
                            if ((score_counter - 150) % 20 == 0) {
                                alert2.dismiss();
                                jumpToNextLevel();
                                PlayHomethingsFrench.this.finish();

                            } else {
                                alert2.dismiss();
                                jumpToNextLevel();
                                PlayHomethingsFrench.this.finish();

                            }

                        } else {
                            alert2.dismiss();
                            jumpToNextLevel();
                            PlayHomethingsFrench.this.finish();

                        }
                    }

                }
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu finishes this screen first through jumpToMenu and then dismisses the
                // dialog.
                jumpToMenu();
                alert2.dismiss();
            }
        });

        // Non-cancelable, so the player must leave through Replay, Next or Menu.
        alert2.setCancelable(false);
        alert2.show();
    }

    //-------------------------show Winner here End------------------------

//--------------------- Badges Here Start-------------------------------------------------------------------------------------------------------

    private void showBadges() {
        // Shows a badge dialog whose headline and spoken phrase depend on the stored total. Next
        // then goes to the reward dialog for totals up to 150, or straight to the next level above
        // that.
        AlertDialog.Builder alertd = new AlertDialog.Builder(this);
        View alert = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next_text = (TextView) alert.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) alert.findViewById(R.id.menu_Text);

        //=========Parent Layout=====
        LinearLayout next_parent = (LinearLayout) alert.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) alert.findViewById(R.id.menu_Parent);
        //=========Parent Layout=====

        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface ok = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) alert.findViewById(R.id.badge);
        TextView goodjob = (TextView) alert.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // The milestone phrase spoken further down also flushes, so it replaces this one if it
        // comes before playback.
        speakOuts("Good Job");
        goodjob.setTypeface(ok);

        // This local RelativeLayout shadows the LinearLayout field of the same name.
        // showBrainSkillBadges reads the field, which still refers to the view found in the winner
        // dialog.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) alert.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) alert.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) alert.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) alert.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) alert.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) alert.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) alert.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) alert.findViewById(R.id.brainSkillBadges_7);
        ScoreManager manager = new ScoreManager(this);
        showBrainSkillBadges(manager.getInternationalLanguagesSkillsScore());
        badge.setText("Badges");
        int sco = manager.getInternationalLanguagesSkillsScore();
        // Each milestone has its own headline and badge count: 50 gives 1 badge, 100 gives 2, and
        // so on up to 300 with 6. Any other total falls back to "Good Job!".
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOuts("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOuts("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjob.setText("Well done!");
            speakOuts("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            speakOuts("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOuts("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOuts("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOuts("Good Job");
        }

        badge.setTypeface(ok);
        next_text.setTypeface(ok);
        menu_text.setTypeface(ok);
        alertd.setView(alert);
        final AlertDialog alert2 = alertd.create();


        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert2.dismiss();
                // Example: a total of 100 opens the reward dialog, which speaks the hint about 50
                // more points; a total of 200 skips it and starts the next level.
                if (sco <= 150) {
                    showRewardVideos();
                } else {
                    // moves on, online or offline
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert2.dismiss();
            }
        });

        alert2.setCancelable(false);
        alert2.show();
    }
    //---------------------Badges Here End-------------------------------------------------------------------------------------------------------


    //----------------show Super Badges Here---------------------------------------------------------------------------------------------------
    private void showSuperBadges() {
        // Reached only when the total is exactly 180 in the winner dialog's Next handler. It shows
        // the super badge image and phrase, and Next goes straight to the next level without the
        // reward dialog.
        AlertDialog.Builder alertd = new AlertDialog.Builder(this);
        View alert = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next_text = (TextView) alert.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) alert.findViewById(R.id.menu_Text);

        //=========ImageView=======
        ImageView reaction_emoji = (ImageView) alert.findViewById(R.id.reaction_emoji);

        //=========Parent Layout=====
        LinearLayout next_parent = (LinearLayout) alert.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) alert.findViewById(R.id.menu_Parent);
        //=========Parent Layout=====

        next_text.setText("Next");
        menu_text.setText("Menu");


        Typeface ok = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) alert.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) alert.findViewById(R.id.goodjob);
        goodjob.setTypeface(ok);

        reaction_emoji.setImageResource(R.drawable.superbadgeinternatinal);

        goodjob.setText("Great Work!");
        speakOuts("Great Work! you have earned Super Badge of Multi Lingual Geek.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(ok);
        next_text.setTypeface(ok);
        menu_text.setTypeface(ok);
        alertd.setView(alert);
        final AlertDialog alert2 = alertd.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getInternationalLanguagesSkillsScore();


        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert2.dismiss();
                // jumpToNextLevel finishes this activity, so the super badge dialog is the last
                // screen of this round.
                jumpToNextLevel();

            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();

                alert2.dismiss();
            }
        });

        alert2.setCancelable(false);
        alert2.show();
    }
// --------------------------show Super Badges Here End---------------------------------------------------------------------------------------------------


    //--------------------------Show Reward Video here Start-----------------------------------------------------------------------------------------------
    private void showRewardVideos() {

        // Shown from showBadges for totals up to 150. It speaks a hint only for 50, 100 and 150
        // and stays silent for any other total. Ok always leads to the next level.
        AlertDialog.Builder alertd = new AlertDialog.Builder(this);
        View alert = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_text = (TextView) alert.findViewById(R.id.next_Text);

        //=========Parent Layout=====
        LinearLayout next_parent = (LinearLayout) alert.findViewById(R.id.next_Parent);
        //=========Parent Layout=====

        next_text.setText("Ok");
        Typeface ok = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(ok);

        alertd.setView(alert);

        final AlertDialog alert2 = alertd.create();
        ScoreManager scoreManager = new ScoreManager(this);

        int score = scoreManager.getInternationalLanguagesSkillsScore();
        if (score == 50) {
            speakOuts("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (score == 100) {
            speakOuts("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (score == 150) {
            speakOuts("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert2.dismiss();
                // Speaking an empty string with a flush cuts off any part of the hint still
                // playing before the screen changes.
                speakOuts("");
                // moves on, online or offline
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
        });

        alert2.setCancelable(false);
        alert2.show();
    }
    //--------------------------Show Reward Video here end -----------------------------------------------------------------------------------------------


    private void jumpToMenu() {
        // Finishes this screen and opens the dashboard. CLEAR_TOP closes any activities above an
        // existing dashboard in the task, so back does not return into the game.
        finish();
        Intent jumpIntent = new Intent(PlayHomethingsFrench.this, GameDashboard.class);
        jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(jumpIntent);

    }

    //--------------------------show Loser Here start----------------------------------------------------------------------------------------
    private void showLooserResult() {
        // Opens the loser dialog and shows a fixed score of 0. It does not change ScoreManager;
        // the stored count is updated by the submit listener after this call returns.
        alreadyLoss = true;
        TextView replay_text, menu_text, score, score_counter, badges, tryagin;
        AlertDialog.Builder alertd = new AlertDialog.Builder(this);
        View alert = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        replay_text = (TextView) alert.findViewById(R.id.replay_Text);
        menu_text = (TextView) alert.findViewById(R.id.menu_Text);

        //=========Parent Layout=====
        LinearLayout replay_parent = (LinearLayout) alert.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) alert.findViewById(R.id.menu_Parent);
        //=========Parent Layout=====

        replay_text.setText("Replay");
        menu_text.setText("Menu");
        Typeface ok = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(ok);
        menu_text.setTypeface(ok);

        score = (TextView) alert.findViewById(R.id.score);
        score_counter = (TextView) alert.findViewById(R.id.score_counter);
        badges = (TextView) alert.findViewById(R.id.badges);
        tryagin = (TextView) alert.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Spoken on the English engine, replacing any pending prompt through the flush.
        speakOuts("Try Again!");
        tryagin.setTypeface(ok);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(ok);
        score_counter.setTypeface(ok);
        badges.setTypeface(ok);
        alertd.setView(alert);
        final AlertDialog alert2 = alertd.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert2.dismiss();
                // Replay rebuilds the activity, so the next attempt gets a new random word and new
                // slot positions.
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert2.dismiss();
                jumpToMenu();
            }
        });


        alert2.setCancelable(false);
        alert2.show();
    }
///-------------------------------------show loser here End--------------------------------------


    private void jumpToNextLevel() {
        // Starts the second level, then finishes so that back from there does not return to this
        // finished round. Callers that call finish() again afterwards change nothing.
        startActivity(new Intent(PlayHomethingsFrench.this, PlayHomethingsFrenchSecondLevel.class));
        finish();
    }


    void firebase_Analytics(int level, String path) {
        Bundle params = new Bundle();
    }


    // one badge per 50 points, up to seven
    private void showBrainSkillBadges(int score) {

        // Only makes badges visible and never hides a single badge, so any badge beyond the count
        // keeps its visibility from the layout. Example: 120 shows badges 1 and 2; 350 or more
        // shows all seven; below 50 hides the whole parent.
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (score >= 350) {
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
