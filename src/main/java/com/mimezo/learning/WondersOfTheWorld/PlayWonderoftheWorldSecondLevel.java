/*
 * Runs one round of a picture quiz: a random name from the seven-entry list is shown and spoken
 * after a three-second delay, while the matching picture and two distinct wrong pictures are dealt
 * into the three image views in shuffled order. Tapping a picture moves a tick overlay onto it and
 * rebinds the submit button, so the last picture tapped decides whether submit opens the winner or
 * the loser dialog. The winner path adds points through ScoreManager the first time the level is
 * cleared. It then leads, through badge, super badge or reward dialogs chosen by the stored score,
 * to the third level. The loser path adds to a counter in SharedPreferencesManegar and offers
 * replay or menu. One TextToSpeech engine, created in onCreate and released in onDestroy, voices
 * every prompt, and each new phrase cuts off the one before it.
 */
package com.mimezo.learning.WondersOfTheWorld;

import android.annotation.SuppressLint;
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
 * Implements TextToSpeech.OnInitListener because the engine is built with this activity as its
 * listener, so the engine reports readiness back through onInit below.
 */
public class PlayWonderoftheWorldSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Created in onCreate before the question is set up and shut down in onDestroy; speakOut uses
     * it without a null check, so it must exist before any dialog or click handler speaks.
     */
    private TextToSpeech tts;
    /**
     * Prefix joined directly to the chosen name, so picking index 5 gives the text "Which one
     * shows Petra", which is both displayed and spoken.
     */
    String question = "Which one shows ";
    /**
     * Per-instance loss counter, starting at 0 each time the activity is created. Each losing
     * submit increments it and adds the new value to the stored count. With a stored count of 2,
     * the first loss stores 2 + 1 = 3 and a second loss in the same instance stores 3 + 2 = 5.
     * Replay calls recreate, which builds a new instance and resets this to 0.
     */
    int cou = 0;
    ImageView replay_button, pause_button, brainskillBadges1, brainskillBadges2;
    ImageView brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6;
    ImageView brainskillBadges7;
    TextView text_replay, pause, scoreCounter, score, timeCounter, submit;
    TextView textView;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    private BroadcastReceiver mNetworkReceiver;
     String PlayWonderOfTheWorldSecondLevel;
    boolean isConnected;
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    LinearLayout brainskillBadgesParent;
    /**
     * The first three overlays sit over the first, second and third picture slots in the layout;
     * the click handlers show exactly one of them to mark the current selection.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Parallel to playendangeredImages: the name at index i must describe the picture at index i
     * in that array. Both arrays must keep the same length and order, or the question would name
     * one picture while a different one is tagged correct.
     */
    String[] QuestionKey = {"Chichen Itza", "Chirst the Redeemer", "Colosseum", "Great Wall of China", "Machu Picchu", "Petra", "Taj Mahal"};
    /**
     * Needs at least three entries, because two wrong indices must be drawn that differ from each
     * other and from the question index; with fewer entries the selection loop in
     * initRandomQuestion could never finish.
     */
    int[] playendangeredImages = {R.drawable.chichen_itza, R.drawable.chirst_the_redeemer, R.drawable.colosseum, R.drawable.great_wall_of_china, R.drawable.machu_picchu, R.drawable.petra, R.drawable.taj_mahal};
    /**
     * Holds the three picture slots in fixed order; initRandomQuestion shuffles indices into this
     * array to decide which slot receives the correct picture.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    ProgressDialog progressDialog;

    /***************************************************************
     ***************************************************************
     ******************* OnCreate Method ***************************
     ***************************************************************
     ***************************************************************/


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature request has to come before setContentView, so this step must stay ahead
        // of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch turns
        // that case into a logged stack trace instead of a crash.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById below, including the ones in initTimerPortion and initRandomQuestion,
        // depends on ids in this layout, so the layout must be set before them.
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1, PlayWonderOfTheWorldSecondLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The hardware volume keys then adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // Only the shuffle in initRandomQuestion reads this array; the click handlers compare
        // against the individual slot fields, so the order here just fixes which index maps to
        // which slot.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again in every dialog method; each call creates its own
        // Typeface object.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the header views and the pause handler before the question is dealt, so pausing
        // works during the three-second wait.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine binds in the background and reports to onInit. The question is spoken only
        // when the delayed task in initRandomQuestion runs, not at this point.
        tts = new TextToSpeech(this, this);
        //************************** Replay Button *******************************************//
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats whatever text is shown, so before the delayed task has placed a question
                // an empty text view is not spoken.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        //***********************************************************************************//

        initRandomQuestion();

    }


    /***************************************************************
     ***************************************************************
     ****************** Init Random Question ***********************
     ***************************************************************
     ***************************************************************/
    private void initRandomQuestion() {
        // Picks one of the seven names uniformly; the same index later selects the correct picture
        // from the parallel image array.
        Random random = new Random();
        int questionIndex = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[questionIndex];
        String fullQuestion = question + questionKey;
        // The runnable runs on the UI thread 3000 ms after being posted. It reveals the replay
        // button, shows and speaks the question, and shows submit only if a tick overlay is
        // already visible at that moment.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // All three branches do the same thing: submit becomes visible when any one of the
                // overlays is showing.
                if (gifImageView.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                } else if (gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                } else if (gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // Draws three slot indices from 0 to 2 and repeats until they are all different, which
        // yields a random permutation of the three slots. Only 6 of the 27 possible triples pass,
        // so the loop takes about 4.5 rounds on average.
        Random rand = new Random();
        int randint1;
        int randint2;
        int randint3;
        do {
            randint1 = rand.nextInt(imageViews.length);
            randint2 = rand.nextInt(imageViews.length);
            randint3 = rand.nextInt(imageViews.length);
        } while (randint1 == randint2 || randint1 == randint3 || randint2 == randint3);
        // The slot at the first shuffled index receives the correct picture, and the other two
        // receive wrong ones. Where the correct answer appears on screen therefore depends only on
        // randint1.
        ImageView firstInt = imageViews[randint1];
        ImageView secondInt = imageViews[randint2];
        ImageView thirdInt = imageViews[randint3];

        firstInt.setImageResource(playendangeredImages[questionIndex]);
        // The click handlers read these tags to decide which result the submit button will open.
        firstInt.setTag("correct");
        int wrongindex1;
        int wrongindex2;
        // Draws two wrong picture indices until both differ from the question index and from each
        // other. For example, with question index 6, the draw 2,2 is rejected and the draw 2,5 is
        // accepted, giving pictures 2 and 5.
        do {
            wrongindex1 = random.nextInt(playendangeredImages.length);
            wrongindex2 = random.nextInt(playendangeredImages.length);

        } while (questionIndex == wrongindex1 || questionIndex == wrongindex2 || wrongindex1 == wrongindex2);
        secondInt.setImageResource(playendangeredImages[wrongindex1]);
        secondInt.setTag("incorrect");
        thirdInt.setImageResource(playendangeredImages[wrongindex2]);
        thirdInt.setTag("incorrect");
        // Runs when the slot holding the correct picture is tapped. It finds which physical view
        // this slot is and shows only that view's tick overlay, so at most one tick is visible at
        // a time.
        firstInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // View equality here is identity, so exactly one branch matches: the one for the
                // slot the shuffle assigned.
                if (firstInt.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (firstInt.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (firstInt.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // The tag holds the same interned string literal that was assigned above, so this
                // reference comparison matches for the correct slot.
                if (firstInt.getTag() == "correct") {
                    // Replaces any earlier submit listener, so only the most recent tap counts.
                    // Tapping the correct picture and then a wrong one leaves the loser listener
                    // in place. On a winning submit the stored count is reset to 0 after the
                    // winner dialog is built.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Submit is kept hidden whenever the question text view has been set to GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Wrong-answer slot handler. It shows the same tick image as the correct slot, so the
        // overlay marks the selection rather than revealing whether it is right.
        secondInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secondInt.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (secondInt.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (secondInt.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // A losing submit shows the loser dialog, increments cou and adds it to the stored
                // count, so repeated losses in one instance grow the stored value faster each
                // time.
                if (secondInt.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirrors the second slot's handler for the other wrong picture; tapping either wrong slot
        // binds the same loser action to submit.
        thirdInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (thirdInt.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (thirdInt.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (thirdInt.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (thirdInt.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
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
    //******************************************************************


    /***************************************************************
     ***************************************************************
     *****************  onResume Method  ***************************
     ***************************************************************
     ***************************************************************/


    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is built on every resume and told to stop the background music, so music is
        // silenced each time this screen comes back to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }


    /***************************************************************
     ***************************************************************
     ***************** SpeakOut Text-To-Speech Method  **************
     **************************************************************
     ***************************************************************/

    private void speakOut(String text) {
        // A rate of 0.6 plays speech at 60 percent of the normal rate of 1.0.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops anything still queued or playing, so each new phrase interrupts the
        // last one. showRewardVideos relies on this when it speaks an empty string to silence the
        // engine.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    //******************************************************************//


    /***************************************************************
     ***************************************************************
     ***************** Destroy Text-To-Speech Method  **************
     **************************************************************
     ***************************************************************/

    @Override
    public void onDestroy() {
        // Stops any current speech and releases the engine. After this, tts must not be used
        // again, and every speaking path lives in this activity's own views and dialogs.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    //******************************************************************//


    /***************************************************************
     ***************************************************************
     ***************** onInit Text-To-Speech Method  **************
     **************************************************************
     ***************************************************************/

    @Override
    public void onInit(int status) {
        // On success, US English is requested. If the language data is missing or unsupported, the
        // failure is only logged and the engine keeps its current language; otherwise the language
        // is set a second time.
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


    //******************************************************************//


    /***************************************************************
     ***************************************************************
     *****************  Init TimerPortion Method  ******************
     ***************************************************************
     ***************************************************************/


    @SuppressLint("SetTextI18n")
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header score shows a fixed 10; nothing in this method changes it afterward.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        //**************** When the user will click on the pause button **********************//
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
        //**********************************************************************************//

    }
    //******************************************************************//


    /***************************************************************
     ***************************************************************
     ****************** pause_button OnClick Method ****************
     ***************************************************************
     ***************************************************************/
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A null parent is passed to inflate, so the layout's root params are not applied until
        // the dialog takes the view.
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //************************* Init pause_button Menu ****************************//
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        //*****************************************************************************//

        builder.setView(view);
        // The dialog is created before its button listeners are attached so that each listener can
        // capture it and dismiss it.
        final AlertDialog alert = builder.create();
        //************** When the user will click on Resume of pause_button Dialog **************//
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        //************************************************************************************//

        //************** When the user will click on Restart of pause_button Dialog **************//
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this level and opens the Wonderoftheworld activity rather than
                // recreating this one.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayWonderoftheWorldSecondLevel.this, Wonderoftheworld.class);
                startActivity(intent);
            }
        });
        //************************************************************************************//

        //************** When the user will click on Menu of pause_button Dialog **************//
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // jumpToMenu finishes this activity and brings the dashboard forward.
                jumpToMenu();
            }
        });
        //************************************************************************************//

        //************** When the user will click on How To Play of pause_button Dialog **************//
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is dismissed before the help dialog opens, so closing the help
                // returns straight to the quiz.
                showHowToPlay();
            }
        });
        //************************************************************************************//

        alert.setCancelable(false);
        alert.show();
    }
    //******************************************************************//


    /***************************************************************
     ***************************************************************
     ****************** How To Play Layout Dialog ******************
     ***************************************************************
     ***************************************************************/
    @SuppressLint("SetTextI18n")
    private void showHowToPlay() {
        // Help dialog built from string resources. It keeps AlertDialog's default cancelable
        // setting, so back or an outside touch closes it as well as Ok.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        //*****************************   How To Play   *******************************//
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);

        final TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        //************************ How To Play text ************************//
        String htp = getString(R.string.how_to_play);
        how_to_play.setText(htp);
        String htpc = getString(R.string.how_to_play_science_skill);
        how_to_play_content.setText(htpc);
        //******************************************************************//

        //************************ Why To Play text ************************//
        String wtp = getString(R.string.why_to_play);
        why_to_play.setText(wtp);
        String wtpc = getString(R.string.why_to_play_brain_skill_Observations);
        why_to_play_content.setText(wtpc);
        //******************************************************************//

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        //*************************************************************************************//
        builder.setView(view);
        // The Ok view is looked up from the same inflated view that was handed to the builder, so
        // its listener acts on the shown dialog.
        final TextView ok = (TextView) view.findViewById(R.id.ok);

        //************************* Init Ok Button ****************************//
        ok.setText("Ok");
        ok.setTypeface(typeface);
        //*****************************************************************************//
        final AlertDialog alert = builder.create();

        //**************  When the user will click on Ok of How To Play Dialog **************//
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        //************************************************************************************//

        alert.show();
    }
    //******************************************************************//


    /***************************************************************
     ***************************************************************
     ********************* Show Winner Method **********************
     ***************************************************************
     ***************************************************************/
    private void showWinnerResult() {
        // Points are added only while the level's clear flag is unset. The first win sets the
        // flag, so later wins show the dialog without changing the score. For example, a score of
        // 40 becomes 50 on the first clear and stays 50 on every later clear.
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        if (!scoreManager.isWonderoftheWorldLevelSecondClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            // The topic total is read through setKnowledgeSkillsWondersoftheWorld, increased by
            // 10, and written back alongside the overall knowledge score.
            scoreManager.updateKnowledgeSkillsWondersoftheWorld(scoreManager.setKnowledgeSkillsWondersoftheWorld() + 10);
            scoreManager.setWonderoftheWorldLevelSecondClear(true);
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        //***************************   Winner Menu   ***************************//
        final TextView replay = view.findViewById(R.id.replay_Text);
        final TextView next = view.findViewById(R.id.next_Text);
        final TextView menu = view.findViewById(R.id.menu_Text);
        final LinearLayout replay_LL = view.findViewById(R.id.replay_Parent);
        final LinearLayout next_LL = view.findViewById(R.id.next_Parent);
        final LinearLayout menu_LL = view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        //***************************   Winner Score   ***************************//
        TextView scoreCounter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        final TextView good_job = view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);
        //***************************************************************************//

        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        // The score is read after the possible +10 above, so the badges reflect this win.
        int highestScore = 0;
        highestScore = scoreManager.getKnowledgeSkillScore();
        showBrainSkillBadges(highestScore);

        score.setText("Score");
        // The dialog shows a fixed 20 regardless of the stored score.
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        //***********************************************************************************//
        builder.setView(view);
        final AlertDialog alert = builder.create();
        //**********************************************************************************//
        //************** When the user will click on replay button of winner dialog ***************//
        replay_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        //************************************************************************************//


        //**********************************************************************************//
        //*************** When the user will click on next button of winner dialog *******************//
        final ConnectivityManager cm_next1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = cm_next1.getActiveNetworkInfo();
        next_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again at click time. Exact milestones 50, 100, 150, 200, 250
                // and 300 open the badges dialog, and 180 opens the super badge dialog. Any other
                // score goes to the next level.
                int highestScore1 = scoreManager.getKnowledgeSkillScore();
                int haveReward = sharedPreferencesManegar.getRewardCount();
                if (highestScore1 == 50) {
                    //************** When Score is 50  ******************
                    alert.dismiss();
                    showBadges();
                } else if (highestScore1 == 100) {
                    //************** When Score is 100  ******************
                    alert.dismiss();
                    showBadges();
                } else if (highestScore1 == 150) {
                    //************** When Score is 150  ******************
                    alert.dismiss();
                    showBadges();
                } else if (highestScore1 == 180) {
                    //************** When Score is 180 And Get Super Badge  ******************
                    alert.dismiss();
                    showSuperBadges();
                } else if (highestScore1 == 200) {
                    //************** When Score is 200  ******************
                    alert.dismiss();
                    showBadges();
                } else if (highestScore1 == 250) {
                    //************** When Score is 250  ******************
                    alert.dismiss();
                    showBadges();
                } else if (highestScore1 == 300) {
                    //************** When Score is 300  ******************
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every branch below ends in jumpToNextLevel, which already finishes this
                    // activity. For example, a score of 60 passes the reward check, is not above
                    // 150, and goes to the next level. A score of 170 gives a difference of 20,
                    // and 20 % 20 is 0, so it takes the branch without the extra finish.
                    if (haveReward <= 3) {
                        if (highestScore1 > 150) {
                            int difference = highestScore1 - 150;
                            if (difference % 20 == 0) {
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
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });
        //**********************************************************************************//


        //**********************************************************************************//
        //*************** When the user will click on menu button of winner dialog *******************//
        menu_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu button finishes the activity before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        //**********************************************************************************//
        alert.setCancelable(false);
        alert.show();
    }
    //******************************************************************//

    /***************************************************************
     ***************************************************************
     *********************  showBadges Method **********************
     ***************************************************************
     ***************************************************************/

    @SuppressLint("SetTextI18n")
    private void showBadges() {
        // Reached from the winner dialog only at the exact milestone scores, where it shows the
        // earned badges and a milestone phrase.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        //***************************   Badges Menu   ***************************//
        final TextView next = view.findViewById(R.id.next_Text);
        final TextView menu = view.findViewById(R.id.menu_Text);
        final LinearLayout next_LL = view.findViewById(R.id.next_Parent);
        final LinearLayout menu_LL = view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = view.findViewById(R.id.badge);
        //***************************   Good Job   ***************************//
        TextView good_job = view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        // This phrase is cut off almost at once, because the milestone phrase spoken below uses
        // QUEUE_FLUSH.
        speakOut("Good Job");
        good_job.setTypeface(typeface);
        //***************************************************************************//

        RelativeLayout brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        final ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        badges.setText("Badges");

        // The label and phrase come from the exact score, and the badge count spoken is score /
        // 50. For example, 200 gives "Amazing!" and 4 badges, and 300 gives 6. Any other value
        // falls back to "Good Job!".
        int sco = scoreManager.getKnowledgeSkillScore();
        if (sco == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        //**********************************************************************************//
        //**********************************************************************************//
        //*************** When the user will click on next button of badges dialog *******************//
        final ConnectivityManager cm_next1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = cm_next1.getActiveNetworkInfo();
        next_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 150 or less (50, 100 or 150 from the winner path) the reward prompt opens
                // before moving on. Higher milestones such as 250 go straight to the next level.
                if (sco <= 150) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        //**********************************************************************************//


        //**********************************************************************************//
        //*************** When the user will click on menu button of badges dialog *******************//
        menu_LL.setOnClickListener(new View.OnClickListener() {
            // Menu finishes the activity through jumpToMenu, so the dismiss that follows acts on a
            // dialog whose activity is finishing.
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        //**********************************************************************************//
        alert.setCancelable(false);
        alert.show();
    }
    //******************************************************************//


    /***************************************************************
     ***************************************************************
     ********************* Super Badges Method **********************
     ***************************************************************
     ***************************************************************/

    @SuppressLint("SetTextI18n")
    private void showSuperBadges() {
        // Opened only when the winner path finds a score of exactly 180. It shows the super badge
        // image and text and speaks the award.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        //***************************   Super Badge Menu   ***************************//
        final TextView next = view.findViewById(R.id.next_Text);
        final TextView menu = view.findViewById(R.id.menu_Text);
        final ImageView badge = view.findViewById(R.id.reaction_emoji);
        final LinearLayout next_LL = view.findViewById(R.id.next_Parent);
        final LinearLayout menu_LL = view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = view.findViewById(R.id.superbadge);
        //***************************   Good Job   ***************************//
        TextView good_job = view.findViewById(R.id.goodjob);
        good_job.setTypeface(typeface);
        //***************************************************************************//
        badge.setImageResource(R.drawable.superbadgeknowledge);
        good_job.setText("Great Work!");
        // This phrase replaces any speech still playing from the winner dialog.
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
        badges.setText("Super Badge");

        badges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        //**********************************************************************************//
        //**********************************************************************************//
        //*************** When the user will click on next button of super badge dialog *******************//
        final ConnectivityManager cm_next1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = cm_next1.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getKnowledgeSkillScore();
        // Next goes straight to the third level without a reward prompt.
        next_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        //**********************************************************************************//


        //**********************************************************************************//
        //*************** When the user will click on menu button of super badge dialog *******************//
        menu_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        //**********************************************************************************//
        alert.setCancelable(false);
        alert.show();
    }
    //******************************************************************//


    /***************************************************************
     ***************************************************************
     ******************* Show Reward Videos Method *****************
     ***************************************************************
     ***************************************************************/

    @SuppressLint("SetTextI18n")
    private void showRewardVideos() {
        // Reached from showBadges only at scores of 50, 100 or 150, so one of the three spoken
        // prompts below always matches on that path.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        final TextView next = view.findViewById(R.id.next_Text);
        final LinearLayout next_LL = view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        final ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getKnowledgeSkillScore();
        // The spoken prompts count down toward the super badge threshold. For example, at 50 it
        // says 100 more points and 3 videos, and at 150 it asks only for 1 video.
        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
        }
        //**********************************************************************************//
        //*************** When the user will click on ok button of reward dialog *******************//
        final ConnectivityManager cm_next11 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info1 = cm_next11.getActiveNetworkInfo();
        next_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH stops any prompt still playing before
                // the next level starts.
                speakOut("");
                jumpToNextLevel();
            }
        });
        //**********************************************************************************//
        alert.setCancelable(false);
        alert.show();
    }


    /***************************************************************
     ***************************************************************
     ********************* Jump To Menu ****************************
     ***************************************************************
     ***************************************************************/
    private void jumpToMenu() {
        // Finishes this level first, then starts the dashboard. FLAG_ACTIVITY_CLEAR_TOP closes
        // activities above an existing dashboard in the task and brings that dashboard to the
        // front.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
    //******************************************************************//

    /***************************************************************
     ***************************************************************
     ********************* Show Looser Method **********************
     ***************************************************************
     ***************************************************************/
    private void showLooserResult() {
        // The loss path writes nothing to ScoreManager; only the submit handler changes the stored
        // count.
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        //***************************   Looser Menu   ***************************//
        final TextView replay = view.findViewById(R.id.replay_Text);
        final TextView menu = view.findViewById(R.id.menu_Text);
        final LinearLayout replay_LL = view.findViewById(R.id.replay_Parent);
        final LinearLayout menu_LL = view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);

        TextView score = view.findViewById(R.id.score);
        //***************************   Looser Score   ***************************//
        TextView scoreCounter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        final TextView try_again = view.findViewById(R.id.tryagin);
        try_again.setText("Try Again!");
        speakOut("Try Again!");
        try_again.setTypeface(typeface);
        //***************************************************************************//

        score.setText("Score");
        // Shows a fixed 10, the same value as the header's starting score.
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);

        //***********************************************************************************//
        builder.setView(view);
        final AlertDialog alert = builder.create();
        //**********************************************************************************//
        //************** When the user will click on replay button of looser dialog ***************//
        replay_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay recreates the activity, which deals a fresh random question with a new
                // shuffle and starts cou again at 0.
                recreate();
            }
        });

        //************** When the user will click on menu button of looser dialog ***************//
        menu_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Not cancelable, so the player has to choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    //******************************************************************//


    /***************************************************************
     ***************************************************************
     ********************* Jump To Next Level **********************
     ***************************************************************
     ***************************************************************/
    private void jumpToNextLevel() {
        // Finishing after the start removes this level from the back stack, so pressing back on
        // the third level does not return here.
        startActivity(new Intent(this, PlayWonderoftheWorldThirdLevel.class));
        finish();
    }
    //******************************************************************//


    /***************************************************************
     ***************************************************************
     ********************* Firebase Analytics **********************
     ***************************************************************
     ***************************************************************/
    void firebase_Analytics(int level, String screen) {
        Bundle bundle = new Bundle();
    }
    //******************************************************************//


    /***************************************************************
     ***************************************************************
     *******************  Show Brain Skill Badges  *****************
     ***************************************************************
     ***************************************************************/

    private void showBrainSkillBadges(int score) {
        // Each full 50 points shows one more badge, up to seven. For example, 180 shows three
        // badges and 350 or more shows all seven. Below 50 the whole container is hidden. Views
        // are only ever made visible here, so badges beyond the current band keep the visibility
        // set in the dialog's layout.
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
