/*
 * Runs one round of a picture quiz that asks which of two images shows a spoken Spanish food word.
 * initRandomQuestion picks a word and its matching picture, places it and a different food picture
 * in the two image slots in random order, then after a delay shows and speaks the question through
 * two text-to-speech engines, English for the prompt and Spanish for the word. Tapping an image
 * marks it and rebinds the submit button, so the last tap decides whether submit opens the winner
 * or loser dialog. A first win adds points through ScoreManager, and the winner dialog's Next path
 * leads through badge, super badge or reward dialogs to the second level.
 */
package com.mimezo.learning.Food_Spanish;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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

public class PlayFoodSpanish extends AppCompatActivity implements TextToSpeech.OnInitListener {
    Handler handler;
    /**
     * Engine set to Spanish (es-ES) in onInit; speakOut uses it for the quiz word.
     */
    private TextToSpeech tts;
    /**
     * Engine set to English in onInit; speakOuts uses it for the prompt and all spoken feedback.
     */
    private TextToSpeech ttss;
    /**
     * Fixed English prompt; the chosen word is appended to it for display, but the two parts are
     * spoken by different engines.
     */
    String question = "Which one shows ";
    String questionKey;
    TextView textView;
    /**
     * The two answer slots; initRandomQuestion picks indices into this array so the correct
     * picture can land in either slot.
     */
    ImageView[] imageViews = new ImageView[2];
    ImageView firstimageView,secondimageView;
    GifImageView gifImageView,gifImageView1;
    int count = 0;
    boolean alreadyWin = false,alreadyLoss = false;
    boolean isConnected;
    TextView submit;
    /**
     * Loss counter for this activity instance; each loss adds its current value to the stored
     * count, so repeated losses add a growing amount.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Must stay parallel to playendangeredImages: the same random index selects both the word and
     * its picture, so both arrays need the same order and length.
     */
    String[] QuestionKey = {"Arroz","Bocadillo","Ensalada","Fideos","Frutas","Galletas","Huevos","Jugo","Leche","Maiz","Miel","Pan","Queso","Sopa","Verduras"};


    /**
     * Food pictures indexed in step with QuestionKey; index 0 is the picture for "Arroz", index 14
     * for "Verduras".
     */
    int[] playendangeredImages = {
            R.drawable.arroz,
            R.drawable.bocadillo,
            R.drawable.ensalada,
            R.drawable.fideos,
            R.drawable.frutas,
            R.drawable.galletas,
            R.drawable.huevos,
            R.drawable.jugo,
            R.drawable.leche,
            R.drawable.maiz,
            R.drawable.miel,
            R.drawable.pan,
            R.drawable.queso,
            R.drawable.sopa,
            R.drawable.verduras,
            };
    ImageView  pause_button;
    TextView pause, scoreCounter, score, timeCounter;
    String PlayWonderOfTheWorldFirstLevel;
    ImageView replay_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    TextView text_replay;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Kept only as a field pair; no runnable is posted through it here.
     */
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    LinearLayout brainskillBadgesParent;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so this line has
        // to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null when the window has no action bar; the catch
            // absorbs the resulting exception so setup continues.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        firebase_Analytics(1,PlayWonderOfTheWorldFirstLevel);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayFoodSpanish.this);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys change the media stream, which the spoken prompts use,
        // while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Both slots are registered before initRandomQuestion runs, since it picks from this array
        // by index.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and score labels; it must run before any dialog that reads those
        // views.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Both engines report to this activity's onInit, which sets each engine's language.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        // Replays the prompt and word; the check skips it before the delayed question text has
        // been set, when questionKey is still null.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // textView stays empty until the runnable posted in initRandomQuestion fires three
                // seconds after start.
                if (!textView.getText().toString().equals("")) {
                    speakOuts(question);
                    speakOut(questionKey);
                }
            }
        });
        // Runs last so the views, listeners and both engines exist before a question is drawn.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so any background music started elsewhere is
        // stopped while the quiz plays.
        new BackgroundMusicHelper(PlayFoodSpanish.this).stopBackgroundMusic();
    }

    /**
     * Sets up one question: the random index picks the word and its picture, a second index picks
     * a different picture as the distractor, and the two pictures go into the two slots in random
     * order. Each image gets a click listener that shows a tick over its slot and binds submit to
     * the win or loss result.
     */
    private  void initRandomQuestion(){
        Random random = new Random();
        // Example: randIndex 5 gives questionKey "Galletas" and, below, the picture
        // R.drawable.galletas for the correct slot.
        int randIndex = random.nextInt(QuestionKey.length);
        questionKey = QuestionKey[randIndex];
        final String fullQuestion = question + questionKey;
        // Text and speech wait three seconds; until then the replay button's check finds empty
        // text and does nothing.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                // The English prompt and the Spanish word go to separate engines; QUEUE_FLUSH on
                // each only clears that engine's own queue.
                speakOuts(question);
                speakOut(questionKey);
                // Submit is shown here only if the player has already tapped an image, which is
                // when one of the tick views is visible.
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random1 = new Random();
        int imageIndex1;
        int imageIndex2;
        // pick two distinct image slots in random order
        do {
            imageIndex1 = random1.nextInt(imageViews.length);
            imageIndex2 = random1.nextInt(imageViews.length);
        } while (imageIndex1 == imageIndex2);
        final ImageView img1 = imageViews[imageIndex1];
        final ImageView img2 = imageViews[imageIndex2];
        img1.setImageResource(playendangeredImages[randIndex]);
        img1.setTag("correct");
        int randomIndex2;
        // Redraws until the distractor differs from the answer; with 15 pictures this ends
        // quickly, but it needs at least two pictures to end at all.
        do {
            randomIndex2 = random.nextInt(playendangeredImages.length);
        } while (randIndex == randomIndex2);
        img2.setImageResource(playendangeredImages[randomIndex2]);
        img2.setTag("incorrect");
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick drawable is the same for both images, so it marks which slot was
                // tapped, not whether the choice was right; the other slot's tick is hidden so
                // only one shows.
                if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // img1 always carries the "correct" tag set above, so tapping it makes submit open
                // the winner dialog and reset the stored count to zero.
                if (img1.getTag()=="correct"){
                    // Each tap replaces submit's listener, so whichever image was tapped last
                    // decides the outcome when submit is pressed.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // If the question text has been hidden, submit is hidden as well.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }


            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors img1's handler: the tick goes over whichever slot img2 occupies.
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img2 always carries the "incorrect" tag, so tapping it binds submit to the loser
                // dialog.
                if (img2.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Example: stored count 3, first loss makes cou 1 and stores 4; a
                            // second loss in the same instance makes cou 2 and stores 6. Replay
                            // recreates the activity, which starts cou at zero again.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Speaks on the Spanish engine at 0.6 of normal speed; QUEUE_FLUSH drops anything still queued
     * on that engine.
     */
    private void speakOut(String yourText) {

        tts.setSpeechRate(0.6f);
        tts.speak(yourText, TextToSpeech.QUEUE_FLUSH, null);

    }


    /**
     * Same as speakOut but on the English engine, used for the prompt and feedback lines.
     */
    private void speakOuts(String yourText) {

        ttss.setSpeechRate(0.6f);
        ttss.speak(yourText, TextToSpeech.QUEUE_FLUSH, null);

    }


    @Override
    public void onDestroy() {
        // Each engine is stopped and shut down so its connection to the speech service is released
        // with the activity.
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

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // Spanish as spoken in Spain; setLanguage's return value reports whether the voice
            // data is usable.
            Locale local = new Locale("es","ES");
            int result = tts.setLanguage(local);
            int resultss = ttss.setLanguage(Locale.ENGLISH);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");

            } else {
                tts.setLanguage(local);
            }

            if (resultss == TextToSpeech.LANG_MISSING_DATA
                    || resultss == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");

            } else {
                ttss.setLanguage(Locale.ENGLISH);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");

        }

    }


    /**
     * Binds the pause button and the top score labels, and routes the pause button to the pause
     * dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // Shows "10", the same fixed text the winner dialog uses.
        scoreCounter.setText("1"+"0");
        score.setText("L. Score");
        pause.setTypeface(typeface1);
        scoreCounter.setTypeface(typeface1);
        score.setTypeface(typeface1);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause menu from a custom layout; each button dismisses the dialog before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayFoodSpanish.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View subView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) subView.findViewById(R.id.resume);
        TextView restart = (TextView) subView.findViewById(R.id.restart);
        TextView menu = (TextView) subView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) subView.findViewById(R.id.how_to_play);
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause1=subView.findViewById(R.id.pause);
        pause1.setText("Pause");
        pause1.setTypeface(typeface1);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface1);
        restart.setTypeface(typeface1);
        menu.setTypeface(typeface1);
        how_to_play.setTypeface(typeface1);
        alertDialog.setView(subView);
        final AlertDialog alert = alertDialog.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Finishes this round and opens FoodSpanish instead of recreating this activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayFoodSpanish.this, FoodSpanish.class);
                startActivity(intent);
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
                showHowToPlay();
            }
        });

        // Not cancelable, so back or an outside tap cannot close it; the player must pick one of
        // the four buttons.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions dialog from string resources; it is cancelable, unlike the other
     * dialogs here.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayFoodSpanish.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View subView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) subView.findViewById(R.id.how_to_play);
        TextView how_to_play_text = (TextView) subView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) subView.findViewById(R.id.why_to_play);
        TextView why_to_play_text = (TextView) subView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_text.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_text.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface1);
        how_to_play_text.setTypeface(typeface1);
        why_to_play.setTypeface(typeface1);
        why_to_play_text.setTypeface(typeface1);
        alertDialog.setView(subView);
        TextView ok = (TextView) subView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface1);
        final AlertDialog alert = alertDialog.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Shows the win dialog and decides where Next leads, based on the stored international
     * languages score after any points from this win are added.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayFoodSpanish.this);
        ScoreManager scoreManager = new ScoreManager(this);
        // The flag makes the reward one-time: only the first clear of this level adds 10 to the
        // overall score and 10 to the food score, and later wins add nothing.
        if (!scoreManager.isFoodSpanishFirstClear()) {
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore()+10);
            // The call named setInternationalLanguagesSkillsFoodSpanish is used here as the getter
            // for the current food score, to which 10 is added.
            scoreManager.updateInternationalLanguagesSkillsFoodSpanish(scoreManager.setInternationalLanguagesSkillsFoodSpanish()+10);

            scoreManager.setFoodSpanishFirstClear(true);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replayText = (TextView) view.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface1);
        nextText.setTypeface(typeface1);
        menuText.setTypeface(typeface1);
        TextView score = view.findViewById(R.id.score);
        TextView scoreCounters = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");

        speakOuts("Good Job");
        goodJob.setTypeface(typeface1);

        // Badge views are stored in fields because showBrainSkillBadges works on the fields, not
        // on this dialog's views directly; they must be assigned before that call.
        brainskillBadgesParent=view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        // Example: a score of 120 shows the first two badges in this dialog.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());



        score.setText("Score");
        scoreCounters.setText("1"+"0");
        badges.setText("Badges");
        score.setTypeface(typeface1);
        scoreCounters.setTypeface(typeface1);
        badges.setTypeface(typeface1);


        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate starts a fresh instance, so a new question is drawn and the
                // per-instance fields, including cou, reset.
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when Next is tapped, so it reflects the points this win may have added.
                int temp = scoreManager.getInternationalLanguagesSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Scores 50, 100, 150, 200, 250 and 300 open the badge dialog; 180 alone opens the
                // super badge dialog; every other score goes straight to the next level.
                if (temp == 50) {

                    alert.dismiss();
                    showBadges();
                } else if (temp == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (temp == 150) {

                    alert.dismiss();
                    showBadges();
                } else if (temp == 180) {
                    alert.dismiss();
                    showSuperBadges();
                } else if (temp == 200) {

                    alert.dismiss();
                    showBadges();

                } else if (temp == 250) {

                    alert.dismiss();
                    showBadges();
                    } else if (temp == 300) {

                                alert.dismiss();
                                showBadges();
                            }
                     else {
                    // All branches below go to jumpToNextLevel; they differ only in whether finish
                    // is called again. Example: score 170 leaves 20, and 20 % 20 == 0, so it only
                    // dismisses and jumps; score 160 leaves 10 and takes the else branch.
                    if (rewardCount <= 3) {
                        if (temp > 150) {
                            int remain = temp - 150;
                            if (remain % 20 == 0) {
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

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu finishes this activity before dismissing, so the dialog is closed as
                // the activity goes away.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // The dialog cannot be cancelled, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge count earned at a milestone score with matching spoken praise, then sends
     * Next either to the reward prompt or to the next level.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.badge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOuts("Good Job");
        goodJob.setTypeface(typeface1);

        // This local shadows the field of the same name, so showBrainSkillBadges below still uses
        // the field set by showWinnerResult.
        RelativeLayout brainskillBadgesParent=view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        ScoreManager manager = new ScoreManager(PlayFoodSpanish.this);
        showBrainSkillBadges(manager.getInternationalLanguagesSkillsScore());

        badge.setText("Badges");
        // Reused in the Next handler; it is effectively final, which lets the anonymous listener
        // read it.
        int temp=manager.getInternationalLanguagesSkillsScore();
        // Only the milestone scores get a named praise; any other score falls to the plain "Good
        // Job!" branch.
        if (temp == 50) {
            goodJob.setText("Terrific!");
            speakOuts("Terrific you have earned 1 Badge.");
        }
        else if (temp == 100) {
            goodJob.setText("Excellent!");
            speakOuts("Excellent you have earned 2 Badges.");
        } else if (temp == 150) {


            goodJob.setText("Well done!");
            speakOuts("Well done you have earned 3 Badges.");
        } else if (temp == 200) {

            goodJob.setText("Amazing!");
            speakOuts("Amazing you have earned 4 Badges.");
        } else if (temp == 250) {

            goodJob.setText("Brilliant!");
            speakOuts("Brilliant you have earned 5 Badges.");
        } else if (temp == 300) {

            goodJob.setText("Awesome!");
            speakOuts("Awesome you have earned 6 Badges.");

        }
        else {

            goodJob.setText("Good Job!");
            speakOuts("Good Job");

        }

        badge.setTypeface(typeface1);
        next_Text.setTypeface(typeface1);
        menu_Text.setTypeface(typeface1);


        builder.setView(view);
        final AlertDialog dialog = builder.create();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                // Scores up to 150 show the reward-video prompt first; that prompt's Ok also ends
                // in jumpToNextLevel.
                if (temp <= 150) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }


            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                dialog.dismiss();

            }
        });
        dialog.setCancelable(false);

        dialog.show();

    }

    /**
     * Shown only when the score is exactly 180; it announces the super badge and its Next goes
     * straight to the next level.
     */
    private void showSuperBadges(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadges = view.findViewById(R.id.superbadge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface1);
        reactionEmoji.setImageResource(R.drawable.superbadgeinternatinal);
        goodJob.setText("Great Work!");
        speakOuts("Great Work! you have earned Super Badge of Multi Lingual Geek.");

        superBadges.setText("Super Badge");
        superBadges.setTypeface(typeface1);
        next_Text.setTypeface(typeface1);
        menu_Text.setTypeface(typeface1);

        builder.setView(view);
        final AlertDialog dialog = builder.create();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager manager = new ScoreManager(PlayFoodSpanish.this);
        manager.getInternationalLanguagesSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                jumpToNextLevel();

            }
        });




        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                dialog.dismiss();

            }
        });
        dialog.setCancelable(false);
        dialog.show();


    }



    /**
     * Speaks how far the player is from the super badge; only scores 50, 100 and 150 have a
     * message, so other scores show the dialog silently.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface1);


        builder.setView(view);
        final AlertDialog dialog = builder.create();

        ScoreManager manager = new ScoreManager(PlayFoodSpanish.this);
        int temp=manager.getInternationalLanguagesSkillsScore();
        if (temp == 50) {

            // Example: at 50 points the player still needs 100 points, which matches the
            // three-badge steps from 50 to 150.
            speakOuts("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");


        } else if (temp == 100) {
            speakOuts("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");

        } else if (temp == 150) {
            speakOuts("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");

        }


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Speaking an empty string with QUEUE_FLUSH cuts off any message still playing on
                // the English engine before the next level opens.
                speakOuts("");

                jumpToNextLevel();
            }
        });


        dialog.setCancelable(false);

        dialog.show();

    }

    /**
     * Finishes this activity and opens the dashboard; CLEAR_TOP removes activities above an
     * existing dashboard in the task instead of stacking a new one on them.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayFoodSpanish.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Shows the loss dialog with a fixed score of "0" and offers only Replay or Menu; there is no
     * path to the next level from here.
     */
    private void showLooserResult( ) {
        alreadyLoss = true;


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayFoodSpanish.this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface1);
        menu_Text.setTypeface(typeface1);
        TextView score = view.findViewById(R.id.score);
        TextView scoreCounter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView tryAgain = view.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");

        speakOuts("Try Again!");

        tryAgain.setTypeface(typeface1);


        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface1);
        scoreCounter.setTypeface(typeface1);
        badges.setTypeface(typeface1);



        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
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
     * Starts the second level and finishes this one, so back from the next level does not return
     * here.
     */
    private void jumpToNextLevel() {

        startActivity(new Intent(PlayFoodSpanish.this, PlayFoodSpanishSecondLevel.class));
        finish();
    }


    void firebase_Analytics(int usercount, String buttonnamequiestion){
        Bundle bundle = new Bundle();
    }


    /**
     * Turns on badges cumulatively in 50-point steps and only ever sets them visible, so hidden
     * states come from the layout. Below 50 the whole parent is hidden instead. Example: 260 shows
     * badges one to five; 350 or more shows all seven.
     */
    private void showBrainSkillBadges(int skill) {
        if (skill < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (skill >= 50 && skill < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (skill >= 100 && skill < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (skill >= 150 && skill < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (skill >= 200 && skill < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (skill >= 250 && skill < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (skill >= 300 && skill < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (skill >= 350) {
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
