/*
 * Runs one round of a picture quiz in which a Spanish food word is shown and spoken, and the
 * player must pick its picture out of three. onCreate wires the views and two speech engines, then
 * initRandomQuestion picks the answer, shuffles it with two distinct distractors across three
 * image slots and, after a delay, shows and speaks the prompt. Tapping a picture moves a tick onto
 * it and rebinds the submit button to either the win or the loss dialog, so the last tap before
 * submitting decides the outcome. The win path awards points once through ScoreManager, then
 * routes by the total score to badge, super-badge or reward-video dialogs before opening the third
 * level.
 */
package com.mimezo.learning.Food_Spanish;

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
 * Acts as the TextToSpeech init listener for both engines it creates, so onInit is the single
 * place where their languages are set.
 */
public class PlayFoodSpanishSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * English prompt prefix, spoken through ttss; the food word is appended only for display and
     * is spoken separately through tts.
     */
    String question="Which one shows ";
    /**
     * Losses counted during this activity instance. It is added on top of the stored count on each
     * failed submit, so repeated losses in one instance grow the stored value by 1, then 2, and so
     * on.
     */
    int cou=0;
    TextView textView,submit,pause,score,scoreCounter;
    String questionKey;
    private TextToSpeech tts;
    private TextToSpeech ttss;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;

    /**
     * Parallel to playendangeredImages: the word at index i names the picture at index i, so both
     * arrays must keep the same length and order.
     */
    String QuestionKey[]={"Arroz", "Bocadillo", "Ensalada", "Fideos", "Frutas", "Galletas", "Huevos", "Jugo", "Leche", "Maiz", "Miel", "Pan", "Queso", "Sopa", "Verduras",};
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
    ImageView firstimageView, secondimageView, thirdimageView, replay_button, brainskillBadges1, brainskillBadges2,
            brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, pause_button;
    LinearLayout brainskillBadgesParent;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    boolean isConnected;
    /**
     * The three answer slots. initRandomQuestion fills them through a random permutation of these
     * indices.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    TextView timeCounter;
    TextView text_replay;
    boolean alreadyWin = false, alreadyLoss = false;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    String PlayWonderOfTheWorldSecondLevel;
    /**
     * Holds the failure count and the reward count that the result handlers read and write.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Title removal must happen before setContentView, which is why window setup comes before
        // the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch keeps
        // that from stopping onCreate.
        try {
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1,PlayWonderOfTheWorldSecondLevel);
        sharedPreferencesManegar=new SharedPreferencesManegar(PlayFoodSpanishSecondLevel.this);
        // While this activity is in front, the hardware volume keys adjust the music stream, which
        // is the stream speech output uses by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView=(GifImageView) findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2=(GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit=(TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Labels the pause and score header and binds the pause button before the question is
        // built.
        initTimerPortion();


        replay_button = (ImageView) findViewById(R.id.replay_button);

        // tts speaks the food word in Spanish and ttss speaks English phrases. Both report to
        // onInit.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks only once the prompt view has text, which the delayed task in
                // initRandomQuestion puts there.
                if(!textView.getText().toString().equals("")) {
                    speakOuts(question);
                    speakOut(questionKey);
                }

            }
        });
        // Builds the first question. recreate() from the result dialogs reruns onCreate and so
        // picks a new one.
        initRandomQuestion();
    }
    private void initRandomQuestion() {
        // Pick the food to ask for



        Random random = new Random();
        // Key indexes both QuestionKey and playendangeredImages, which ties the spoken word to the
        // correct picture.
        int Key = random.nextInt(QuestionKey.length);
        questionKey=QuestionKey[Key];
        // Display text, for example "Which one shows Miel". The prefix and the word are spoken by
        // different engines.
        String Questionkey=question + questionKey;


        // The prompt appears and is spoken 3000 ms after setup. Submit is revealed at that moment
        // only if the first or second tick is already showing.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                // Update the TextView
                textView.setText(Questionkey);
                speakOuts(question);
                speakOut(questionKey);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE)
                    submit.setVisibility(View.VISIBLE);
            }
        }, 3000);
        // Generate random positions for the images
        int firstPosition, secondPosition, thirdPosition;
        Random randomss = new Random();
        // Redraws until the three indices differ, which gives a shuffle of slots 0..2. Only 6 of
        // the 27 possible draws qualify, so each pass succeeds with probability 2/9.
        do {
            firstPosition = randomss.nextInt(imageViews.length);
            secondPosition = randomss.nextInt(imageViews.length);
            thirdPosition = randomss.nextInt(imageViews.length);

        } while (firstPosition == secondPosition || firstPosition == thirdPosition || secondPosition == thirdPosition);

        // Get the ImageView from the array
        ImageView first = imageViews[firstPosition];
        ImageView second = imageViews[secondPosition];
        ImageView third = imageViews[thirdPosition];
        // Set the corresponding image resources to each ImageView
        first.setImageResource(playendangeredImages[Key]);
        first.setTag("correct");



        int randomIndex1, randomIndex2;

        // Draws two distractors from the 15 pictures, retrying until neither is the answer and the
        // two differ from each other.
        do {
            randomIndex1 = random.nextInt(playendangeredImages.length);
            randomIndex2 = random.nextInt(playendangeredImages.length);

        } while (Key == randomIndex1 || Key == randomIndex2 || randomIndex1 == randomIndex2);

        int animalImage2 = playendangeredImages[randomIndex1];
        int animalImage3 = playendangeredImages[randomIndex2];
        second.setImageResource(animalImage2);
        second.setTag("incorrect");
        third.setImageResource(animalImage3);
        third.setTag("incorrect");


        // Set click listeners
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reference comparison decides the overlay: gifImageView sits over the first view,
                // gifImageView1 over the second and gifImageView2 over the third.
                if (first.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (first.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (first.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // The tag is compared by reference and matches because setTag stored this same
                // string literal. Replacing submit's listener means the most recent tap decides
                // the result; for example, tapping a wrong picture and then the right one ends in
                // a win.
                if ((first.getTag() == "correct")) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The win dialog is built first, and then the stored failure count is
                            // reset to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden whenever the prompt view has been hidden.
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
            }
        });


        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (second.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (second.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (second.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Any distractor tap rebinds submit to the loss path, replacing a win binding from
                // an earlier tap.
                if (second.getTag() == "incorrect") {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLooserResult();
                                // Example: with a stored count of 2, the first wrong submit makes
                                // cou 1 and stores 3; a second one in the same activity makes cou
                                // 2 and stores 3 + 2 = 5.
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            }
                        });
                    }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
            }
        });
        third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (third.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (third.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (third.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Same loss binding as the second slot, since the third slot also always holds a
                // distractor.
                if (third.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    });
                }
                if(textView.getVisibility()==View.GONE)
                    submit.setVisibility(View.GONE);
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music on every return to this screen, so the spoken prompts play
        // without it.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Spanish engine, used only for the food word. A rate of 0.6 slows it below the normal speed
     * of 1.0.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * English engine, used for the prompt prefix and all feedback phrases, at the same slowed
     * rate.
     */
    private void speakOuts(String text) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Both engines are stopped and released before the activity is torn down, because each
        // holds a binding to the speech service.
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
    public void onInit(int i) {

        // Each engine calls this once. Each call sets Spanish on tts and English on ttss and logs
        // when either language lacks data or is unsupported.
        if (i == TextToSpeech.SUCCESS) {

            Locale spanishLocale = new Locale("es", "ES");
            int result = tts.setLanguage(spanishLocale);
            int ress = ttss.setLanguage(Locale.ENGLISH);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(spanishLocale);
            }            if (ress == TextToSpeech.LANG_MISSING_DATA || ress == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.ENGLISH);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    /**
     * Header labels are fixed text, and scoreCounter shows 10 whatever the stored score is.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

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
     * The pause dialog is made non-cancellable below, so the player must pick one of its four
     * options to close it.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodSpanishSecondLevel.this);
        View content = LayoutInflater.from(PlayFoodSpanishSecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) content.findViewById(R.id.resume);
        TextView restart = (TextView) content.findViewById(R.id.restart);
        TextView menu = (TextView) content.findViewById(R.id.menu);
        TextView how_to_play = (TextView) content.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) content.findViewById(R.id.pause);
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

        builder.setView(content);
        AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart closes this level and opens FoodSpanish rather than recreating this screen.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayFoodSpanishSecondLevel.this, FoodSpanish.class);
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

        // Back presses and outside touches are ignored while paused.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the how-to-play and why-to-play texts from string resources. The dialog closes through
     * its Ok button.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodSpanishSecondLevel.this);
        View content = LayoutInflater.from(PlayFoodSpanishSecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = content.findViewById(R.id.how_to_play);
        TextView how_to_play_content = content.findViewById(R.id.how_to_play_content);

        TextView why_to_play = content.findViewById(R.id.why_to_play);
        TextView why_to_play_content = content.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(content);
        TextView ok = content.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayFoodSpanishSecondLevel.this);
        // Points are awarded only the first time this level is cleared. The overall language score
        // and the food-Spanish score each gain 10 and the level is flagged, so replays after a win
        // leave the totals unchanged; for example, a first clear at 40 makes the total 50.
        if (!scoreManager.isFoodSpanishSecondClear()) {
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore() + 10);
            scoreManager.updateInternationalLanguagesSkillsFoodSpanish(scoreManager.setInternationalLanguagesSkillsFoodSpanish() + 10);
            scoreManager.setFoodSpanishSecondClear(true);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodSpanishSecondLevel.this);
        View content = LayoutInflater.from(PlayFoodSpanishSecondLevel.this).inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) content.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) content.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) content.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) content.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) content.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) content.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = (TextView) content.findViewById(R.id.score);
        TextView score_counter = (TextView) content.findViewById(R.id.score_counter);
        TextView badges = (TextView) content.findViewById(R.id.badges);
        TextView goodjob = (TextView) content.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOuts("Good Job");
        goodjob.setTypeface(typeface);
        // These fields are reassigned to this dialog's views so that showBrainSkillBadges lights
        // the badges inside it.
        brainskillBadgesParent = (LinearLayout) content.findViewById(R.id.BadgesParent);
        brainskillBadges1 = content.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = content.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = content.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = content.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = content.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = content.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = content.findViewById(R.id.brainSkillBadges_7);
        // Read after the award above, so the badge row already counts this win.
        int internationalscore = scoreManager.getInternationalLanguagesSkillsScore();
        showBrainSkillBadges(internationalscore);

        score.setText("Score");
        // A fixed displayed value that is not derived from the stored score.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(content);
        final AlertDialog alert = builder.create();
        // recreate() restarts this activity, which rebuilds the round with a fresh random
        // question.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlayFoodSpanishSecondLevel.this.recreate();
            }
        });

        ConnectivityManager connMgrcc = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfos = connMgrcc.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by the total score after this win. The exact milestones 50, 100, 150,
                // 200, 250 and 300 open the badge dialog, and 180 opens the super badge dialog;
                // any other total goes on to the third level.
                int score = scoreManager.getInternationalLanguagesSkillsScore();
                int internationalReward = sharedPreferencesManegar.getRewardCount();

                if(score == 50){
                    alert.dismiss();
                    showBadges();
                }else if (score == 100){
                    alert.dismiss();
                    showBadges();
                }else if(score == 150){
                    alert.dismiss();
                    showBadges();
                }
                else if(score == 180){
                    alert.dismiss();
                    showSuperBadges();
                }
                else if(score == 200){
                    alert.dismiss();
                    showBadges();
                }else if(score == 250){
                    alert.dismiss();
                    showBadges();
                }else if(score == 300){
                    alert.dismiss();
                    showBadges();
                }
                else{

                    // jumpToNextLevel already finishes this activity, so each branch below ends
                    // the same way. For example, a score of 170 gives (170 - 150) % 20 = 0 and a
                    // score of 160 gives 10, yet both start the third level and close this screen.
                    if(internationalReward > 3){
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }else{
                        if(score > 150){
                            if((score - 150) % 20 == 0){
                                alert.dismiss();
                                jumpToNextLevel();
                            }else{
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
                }

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes the activity first, and the dialog is dismissed afterwards.
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog shown at a score milestone. The spoken phrase names how many badges that
     * milestone represents.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodSpanishSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayFoodSpanishSecondLevel.this);
        View content = layoutInflater.inflate(R.layout.badges, null);

        TextView nextText = (TextView) content.findViewById(R.id.next_Text);
        TextView retryText = (TextView) content.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) content.findViewById(R.id.next_Parent);
        LinearLayout retryParent = (LinearLayout) content.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        retryText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeT = content.findViewById(R.id.badge);
        TextView goodjob = (TextView) content.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOuts("Good Job");
        goodjob.setTypeface(typeface);
        // This layout's BadgesParent is not stored in brainskillBadgesParent, so the field still
        // points at the winner dialog's row. That field is used only for scores below 50, which
        // never reach this dialog from the win path.
        RelativeLayout badge = content.findViewById(R.id.BadgesParent);
        brainskillBadges1 = content.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = content.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = content.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = content.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = content.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = content.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = content.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(PlayFoodSpanishSecondLevel.this);
        int internationalscore = scoreManager.getInternationalLanguagesSkillsScore();
        showBrainSkillBadges(internationalscore);


        badgeT.setText("Badges");
        int score = scoreManager.getInternationalLanguagesSkillsScore();

        // Matches exact totals only. For example, 50 says one badge and 300 says six, and any
        // other total falls back to Good Job.
        if(score == 50){
            goodjob.setText("Terrific!");
            speakOuts("Terrific you have earned 1 Badge.");
        }
        else if (score == 100){
            goodjob.setText("Excellent!");
            speakOuts("Excellent you have earned 2 Badges.");
        }else if(score == 150){
            goodjob.setText("Well done!");
            speakOuts("Well done you have earned 3 Badges.");
        }
        else if(score == 200){
            goodjob.setText("Amazing!");
            speakOuts("Amazing you have earned 4 Badges.");
        }else if(score == 250){
            goodjob.setText("Brilliant!");
            speakOuts("Brilliant you have earned 5 Badges.");
        }else if(score == 300){
            goodjob.setText("Awesome!");
            speakOuts("Awesome you have earned 6 Badges.");
        }else{
            goodjob.setText("Good Job!");
            speakOuts("Good Job");
        }
        badgeT.setTypeface(typeface);
        nextText.setTypeface(typeface);
        retryText.setTypeface(typeface);

        builder.setView(content);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgrcc = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfos = connMgrcc.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Up to 150 the player is first told about reward videos; above 150 the next level
                // opens directly.
                if(score <= 150){
                    showRewardVideos();
                }else{
                    jumpToNextLevel();
                }

            }
        });
        retryParent.setOnClickListener(new View.OnClickListener() {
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
     * Super badge dialog, reached from the win path only when the total is exactly 180. Its Next
     * button opens the third level.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodSpanishSecondLevel.this);
        View content = LayoutInflater.from(PlayFoodSpanishSecondLevel.this).inflate(R.layout.custompopup, null);


        TextView nextText = (TextView) content.findViewById(R.id.next_Text);
        TextView retryText = (TextView) content.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) content.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) content.findViewById(R.id.next_Parent);
        LinearLayout retryParent = (LinearLayout) content.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        retryText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = (TextView) content.findViewById(R.id.superbadge);
        TextView greatWork = (TextView) content.findViewById(R.id.goodjob);
        greatWork.setTypeface(typeface);
        reactionEmoji.setImageResource(R.drawable.superbadgeinternatinal);
        greatWork.setText("Great Work!");

        speakOuts("Great Work! you have earned Super Badge of Multi Lingual Geek.");
        superBadge.setText("Super Badge");


        superBadge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        retryText.setTypeface(typeface);

        builder.setView(content);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgrcc = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfos = connMgrcc.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayFoodSpanishSecondLevel.this);
        int score = scoreManager.getInternationalLanguagesSkillsScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        retryParent.setOnClickListener(new View.OnClickListener() {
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
     * Explains how to reach the super badge. The spoken hint depends on the exact score (50, 100
     * or 150), and any other score plays no hint.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodSpanishSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayFoodSpanishSecondLevel.this);
        View content = layoutInflater.inflate(R.layout.rewardsvideosok, null);

        TextView nextText = (TextView) content.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) content.findViewById(R.id.next_Parent);
        nextText.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextText.setTypeface(typeface);

        builder.setView(content);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayFoodSpanishSecondLevel.this);
        int score = scoreManager.getInternationalLanguagesSkillsScore();

        // At 50 the hint asks for 100 more points and three videos, and at 100 it asks for 50 more
        // points and two.
        if (score == 50) {
            speakOuts("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        }else if (score == 100) {
            speakOuts("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        }else if (score == 150) {
            speakOuts("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }
        ConnectivityManager connMgrcc = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfos = connMgrcc.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Queued with QUEUE_FLUSH on ttss, this replaces any hint still being spoken
                // before the next level starts.
                speakOuts("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing dashboard in the task and
     * returns to it. This screen is finished before the dashboard is started.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayFoodSpanishSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog. It changes no score itself, because the failure count is updated by the submit
     * handler after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFoodSpanishSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayFoodSpanishSecondLevel.this);
        View content = layoutInflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) content.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) content.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) content.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) content.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);


        TextView score = (TextView) content.findViewById(R.id.score);
        TextView score_counter = (TextView) content.findViewById(R.id.score_counter);
        TextView badges = (TextView) content.findViewById(R.id.badges);


        TextView tryagin = (TextView) content.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOuts("Try Again!");

        tryagin.setTypeface(typeface);

        score.setText("Score");
        // A fixed displayed value, as in the win dialog.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        builder.setView(content);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity, so the next attempt gets a new word and a new slot
                // order.
                PlayFoodSpanishSecondLevel.this.recreate();
            }
        });
        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level and closes this one, so back navigation from there does not return to
     * this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayFoodSpanishSecondLevel.this, PlayFoodSpanishThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int id,String name){
        Bundle bundle = new Bundle();
    }
    /**
     * Shows badge icons in bands of 50. For example, 120 falls in 100..149 and shows badges 1 and
     * 2, 350 or more shows all seven, and a score below 50 hides the whole row. Icons are only
     * ever set to VISIBLE here, so the ones not shown keep their layout visibility.
     */
    private void showBrainSkillBadges(int score) {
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
