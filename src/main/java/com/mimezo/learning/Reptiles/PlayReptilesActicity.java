/*
 * Runs a single picture round of a reptile quiz. onCreate binds the views and starts TextToSpeech,
 * then initRandomQuestion picks one reptile name, puts its picture and one other random picture
 * into the two image slots in random order, and speaks the question after a 3000 ms delay. Tapping
 * a picture marks it with a tick GIF and sets the submit button's action to either the win dialog
 * or the loss dialog. The win path can add science points, shows badges, and leads through badge,
 * reward-video and internet dialogs to PlayReptilesSecondLevel. The isConnected flag is seeded in
 * onCreate and then kept current by the connectivity listener that onResume registers.
 */
package com.mimezo.learning.Reptiles;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
 * Implements OnInitListener so the TextToSpeech engine can report readiness to onInit. It also
 * implements ConnectivityReceiverListener so that network changes reach onNetworkConnectionChanged
 * once onResume has registered this activity with the Sample singleton.
 */
public class PlayReptilesActicity extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView firstimageView,secondimageView;
    GifImageView gifImageView,gifImageView1;
    /**
     * Counts the losses submitted in this activity instance. It starts at 0 on every creation,
     * including the recreate() that Replay triggers, so the first loss in an instance adds 1 to
     * the stored count.
     */
    int cou = 0;

    /**
     * Prefix joined to the chosen key to form both the on-screen and the spoken question. For
     * example, "Which one shows " + "Gecko" gives "Which one shows Gecko".
     */
    String question = "Which one shows ";
    String PlayReptilesFirstLevel;
    /**
     * Parallel to playendangeredImages: the same position holds the same reptile, and both arrays
     * have 18 entries. initRandomQuestion draws one index and uses it in both arrays, so
     * reordering one array without the other would show a correct picture that does not match the
     * question.
     */
    String[] QuestionKey = {
            "Alligator",
            "Caiman",
            "Chameleon",
            "Cobra",
            "Crocodile",
            "Gecko",
            "Gharial",
            "Gila Monster",
            "Iguana",
            "Komodo Dragon",
            "Monitor Lizard",
            "Python",
            "Rattlesnake",
            "Skink",
            "Tortoise",
            "Tuatara",
            "Turtle",
            "Viper",

    };

    private TextToSpeech tts;

    /**
     * Drawable IDs in the same order as QuestionKey. For example, position 11 is
     * R.drawable.python, which matches "Python" at position 11, and position 3 is cobra, which
     * matches "Cobra".
     */
    int[] playendangeredImages = {
            R.drawable.alligator,
            R.drawable.caiman,
            R.drawable.chameleon,
            R.drawable.cobra,
            R.drawable.crocodile,
            R.drawable.gecko,
            R.drawable.gharial,
            R.drawable.gila_monster,
            R.drawable.iguana,
            R.drawable.komodo_dragon,
            R.drawable.monitor_lizard,
            R.drawable.python,
            R.drawable.rattlesnake,
            R.drawable.skink,
            R.drawable.tortoise,
            R.drawable.tuatara,
            R.drawable.turtle,
            R.drawable.viper,
    };

    TextView textView,submit;
    TextView text_replay;
    TextView timeCounter;
    ImageView replay_button;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * The two answer slots, filled in onCreate. initRandomQuestion picks which of the two
     * positions gets the correct picture, so the correct answer can land on either side.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    TextView pause, scoreCounter, score;
    ImageView pause_button;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    LinearLayout brainskillBadgesParent;
    /**
     * These badge fields are bound again each time the winner or badge dialog inflates its layout.
     * showBrainSkillSuperBadges works on whichever dialog's views were bound last.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9
            ,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Registered for CONNECTIVITY_ACTION in registerNetworkBroadcastForNougat, so system
     * connectivity broadcasts are delivered to this ConnectivityReceiver instance.
     */
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Live connection flag. It is set in onCreate by checkConnection and updated by
     * onNetworkConnectionChanged. showinternetPopup reads it at click time, unlike the NetworkInfo
     * values that other dialogs read once when they are built.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, because the framework rejects
        // feature requests once content has been added. Together with FLAG_FULLSCREEN this removes
        // the title and the status bar.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch reduces
        // the resulting exception to a stack trace so that onCreate carries on.
        try
        {
            this.getSupportActionBar().hide();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }


        // The layout must be set before any findViewById call below; otherwise those lookups would
        // return null and later calls on the views would fail.
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        // Made non-cancelable because showinternetPopup uses it for the 3000 ms loading wait,
        // which the back key should not close early.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before any listener callback arrives, so showinternetPopup has a value
        // to read even if the network never changes while this screen is open.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager =(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo internetCheckinInfo = connectivityManager.getActiveNetworkInfo();
        if (internetCheckinInfo != null) {
            internetCheckinInfo.isConnected();
        }

        firebase_Analytics(1,PlayReptilesFirstLevel);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys adjust the media stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot 0 is the left/first view and slot 1 the second. The click handlers compare against
        // firstimageView and secondimageView to decide which tick GIF to show.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);



        // Sets up the header: a fixed "10" next to "L. Score", and a pause button that opens the
        // pause dialog.
        initTimerPortion();


        replay_button = findViewById(R.id.replay_button);
        // The engine binds asynchronously and calls onInit later. A speakOut call made before that
        // callback may produce no sound.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks the current question again. For the first 3000 ms the text is still empty
                // until the delayed post fills it, so tapping replay during that time does
                // nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Called last because it uses textView, replay_button, both GIF views, submit and the two
        // image slots, all of which are bound above.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stops any background music each time the activity comes back to the foreground, using a
        // fresh helper instance.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registers with the Sample singleton so that connectivity changes call
        // onNetworkConnectionChanged. This is repeated on every resume.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds the one round this activity instance plays. Starting a new round goes through
     * recreate(), which runs onCreate and this method again.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // nextInt(18) returns a value from 0 to 17, which is a valid position in both parallel
        // arrays.
        int index = random.nextInt(QuestionKey.length);
        String key = QuestionKey[index];
        String fullQuestion = question + key;
        // After 3000 ms the replay button is shown, and the question is displayed and spoken. This
        // is the only place in this code that makes submit visible, and only when a tick GIF is
        // already showing, which means a picture was tapped before the delay ended.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility() == View.VISIBLE  || gifImageView1.getVisibility() == View.VISIBLE)
                    submit.setVisibility(View.VISIBLE);
            }

        }, 3000);

        // pick two different image slots
        Random random1 = new Random();
        int first, second;
        // With two slots, nextInt(2) gives 0 or 1, and the loop repeats while both are equal. It
        // always ends with (0,1) or (1,0), each with equal chance, and takes two tries on average.
        do {
            first = random1.nextInt(imageViews.length);
            second = random1.nextInt(imageViews.length);
        } while (first == second);
        ImageView img1 = imageViews[first];
        ImageView img2 = imageViews[second];

        // The correct picture uses the question's index. For example, index 3 puts the cobra into
        // img1 and tags it "correct" for the question about Cobra.
        img1.setImageResource(playendangeredImages[index]);
        img1.setTag("correct");

        // pick a wrong answer different from the asked one
        int secondAnswer;
        // Draws again until the index differs from the asked one, so the wrong picture is never
        // the asked reptile. Each try succeeds with probability 17/18.
        do {
            secondAnswer = random.nextInt(playendangeredImages.length);
        } while (index == secondAnswer);

        img2.setImageResource(playendangeredImages[secondAnswer]);
        img2.setTag("incorrect");


        // img1 always holds the correct picture. A tap puts the tick GIF over whichever slot img1
        // occupies and hides the other GIF, so only one marker is visible at a time. The tick
        // marks the selection, not correctness.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                if (img1.equals(firstimageView))

                {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                } else if (img1.equals(secondimageView))

                {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);

                }






                // The tag was set from the same string literal, and Java interns literals, so this
                // reference comparison matches. For img1 it is always true. Each tap replaces
                // submit's listener, so the last picture tapped decides the result. For example,
                // tapping img2 and then img1 makes submit open the win dialog.
                if (img1.getTag() == "correct") {

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showWinnerResult();
                                // A win resets the shared count to 0 after the winner dialog has
                                // been built.
                                sharedPreferencesManegar.updateCount(0);
                            }
                        });


                }
                // If the question view has been hidden, submit is hidden as well.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
            }


        });
        // Mirror of the img1 handler for the wrong picture. It shows the tick over img2's slot and
        // makes submit lead to the loss dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                if (img2.equals(secondimageView))

                {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);

                } else if (img2.equals(firstimageView))

                {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                }





                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();


                            // Adds this instance's running loss total to the stored count. For
                            // example, if the stored count is 4 and this is the first loss here,
                            // cou becomes 1 and the stored count becomes 5.
                            cou = cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();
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
     * A rate of 0.6 slows speech below the normal 1.0. QUEUE_FLUSH drops whatever is speaking or
     * queued, so when calls come in quick succession the last one is heard, and speakOut("")
     * serves to silence the current speech.
     */
    private void speakOut(final String key) {
        tts.setSpeechRate(0.6f);
        tts.speak(key, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops the current utterance and then releases the engine before the activity is torn
        // down. The check guards against a null engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success, tries US English. If the language data is missing or unsupported, it only
        // logs an error and the engine keeps its default language. The else branch repeats the
        // same setLanguage call.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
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
     * Builds a non-cancelable pause dialog, so only its four buttons can close it. Resume only
     * dismisses it, and each of the other buttons dismisses it before navigating or opening How to
     * Play.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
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
        builder.setView(view);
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
                // finish() only schedules this activity to close, so the startActivity below still
                // runs. The player returns to ReptilesActivity with this round discarded.
                finish();
                Intent intent = new Intent(PlayReptilesActicity.this, ReptilesActivity.class);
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
        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Shows the rules with texts taken from string resources. The dialog keeps the default
     * cancelable setting, and Ok dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    @SuppressLint("SetTextI18n")
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // Points are added only while isReptilesLevelFirstClear() reports false. Both the overall
        // science score and the reptiles total grow by 10, and then the flag is written.
        if (!scoreManager.isReptilesLevelFirstClear()) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsReptiles(scoreManager.setScienceSkillsReptiles() + 10);
            scoreManager.setReptilesLevelFirstClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.winner_layout, null);
        TextView replay = view.findViewById(R.id.replay_Text);
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speaks "Good Job" as the dialog opens. Any speakOut that follows flushes it.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // Badges
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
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
        // Uses the total science score, which is already updated above. For example, a total of
        // 130 makes badges 1 and 2 visible.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, so onCreate picks a new random question and
                // cou starts again at 0.
                recreate();
            }
        });

        ConnectivityManager connectivityManager =(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = connectivityManager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // Read at click time. A score that is an exact multiple of 50 from 50 to 600 opens
                // the badge dialog; any other score opens the second level. For example, 150 shows
                // badges and 110 goes straight on.
                int brainSkillPoints = scoreManager.getScienceSkillScore();
                int totalAdmobVideCount = sharedPreferencesManegar.getRewardCount();
                if (brainSkillPoints == 50) {
                    alert.dismiss();
                    showBadges();
                }
                
                else if (brainSkillPoints == 100) {
                    alert.dismiss();
                    showBadges();
                }
                
                else if (brainSkillPoints == 150) {
                    alert.dismiss();
                    showBadges();
                }
                
                else if (brainSkillPoints == 200) {
                    alert.dismiss();
                    showBadges();
                }
                
                else if (brainSkillPoints == 250) {
                    alert.dismiss();
                    showBadges();
                }
                
                else if (brainSkillPoints == 300) {
                    alert.dismiss();
                    showBadges();
                }

                else if (brainSkillPoints == 350) {
                    alert.dismiss();
                    showBadges();
                }

                else if (brainSkillPoints == 400) {
                    alert.dismiss();
                    showBadges();
                }

                else if (brainSkillPoints == 450) {
                    alert.dismiss();
                    showBadges();
                }

                else if (brainSkillPoints == 500) {
                    alert.dismiss();
                    showBadges();
                }

                else if (brainSkillPoints == 550) {
                    alert.dismiss();
                    showBadges();
                }

                else if (brainSkillPoints == 600) {
                    alert.dismiss();
                    showBadges();
                }

                //Rewards Videos
                else
                {
                    // Every path inside this branch dismisses the dialog, starts
                    // PlayReptilesSecondLevel and finishes, whatever the reward count or the
                    // remainder after 600 is.
                    if (totalAdmobVideCount < 12) {
                        if (brainSkillPoints > 600) {
                            if ((brainSkillPoints - 600) % 20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                            else
                            {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        }
                        else
                        {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }

                    else
                    {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }
            }
        });


        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity and starts the dashboard. The dialog is
                // dismissed afterwards.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.badges, null);
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // Badges
        final RelativeLayout brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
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
        badge.setText("Badges");
        int sco = scoreManager.getScienceSkillScore();

        // Each milestone names score/50 badges. For example, 350 gives "Terrific!" and 7. Any
        // other score falls to the last branch and says "Good Job".
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco == 100) {

            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco == 150) {

            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco == 200) {

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco == 250) {

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco == 300) {

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }

        else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (sco == 400) {

            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (sco == 450) {

            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (sco == 500) {

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (sco == 550) {

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco == 600) {

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }

        else
        {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Up to 600, Next leads to the reward video prompt. Above 600 it goes to the second
                // level, online or offline. netInfo is read when the dialog is built, not at the
                // click.
                if ( sco  <= 600) {
                    showRewardVideos();
                }
                else {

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




    @SuppressLint("ClickableViewAccessibility")
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.custompopup, null);
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji= view.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int brain = scoreManager.getScienceSkillScore();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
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








    @SuppressLint("ClickableViewAccessibility")
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.rewardsvideosok, null);
        TextView next = view.findViewById(R.id.next_Text);
        LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        int brainSkillPoints = new ScoreManager(this).getScienceSkillScore();

        if (brainSkillPoints == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (brainSkillPoints == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (brainSkillPoints == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (brainSkillPoints == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (brainSkillPoints == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (brainSkillPoints == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (brainSkillPoints == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (brainSkillPoints == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (brainSkillPoints == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (brainSkillPoints == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (brainSkillPoints == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (brainSkillPoints == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        // Read once when the dialog is built, and the click uses this snapshot. If the snapshot
        // showed a connected network, Ok goes straight to the next level.
        final NetworkInfo netInfo =connectivityManager.getActiveNetworkInfo();


        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes the reward message that may still be playing when Ok is tapped.
                speakOut("");

                // A null snapshot is treated like a disconnected network, and both cases open the
                // internet popup.
                if (netInfo != null)
                {

                    if (!netInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }

                } else {
                    showinternetPopup();


                }


            }
        });


        alert.setCancelable(false);
        alert.show();
    }




    @SuppressLint("ClickableViewAccessibility")
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.internetpopup, null);
        TextView theView = view.findViewById(R.id.next_activity);
        TextView theView2 = view.findViewById(R.id.internet);
        LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        theView.setText("Ok");
        theView2.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        theView.setTypeface(typeface);
        theView2.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // When the flag says connected, "Loading..." is shown for 3000 ms, then cancelled,
                // and the next level opens. Otherwise the next level opens at once, so both paths
                // end at jumpToNextLevel.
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

                }
                else {
                    jumpToNextLevel();

                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }




    /**
     * Shows floor(points/50) badges, capped at 12, and only ever sets views to VISIBLE, leaving
     * the others as the layout defines them. For example, 370 shows badges 1 to 7. Below 50 the
     * whole badge parent field is hidden instead.
     */
    private void showBrainSkillSuperBadges(int points) {
        if (points < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        
         else if (points >= 50 && points < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        
        else if (points >= 100 && points < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        
        else if (points >= 150 && points < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        
        else if (points >= 200 && points <250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        
        else if (points >= 250 && points < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        
        else if (points >= 300 && points < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }

        else if (points >= 350 && points < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

        else if (points >= 400 && points < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }

        else if (points >= 450 && points < 500) {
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

        else if (points >= 500 && points < 550) {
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

        else if (points >= 550 && points < 600) {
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

        else if (points >= 600) {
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

    private void jumpToMenu() {
        // finish() is called before starting the dashboard. CLEAR_TOP removes any activities above
        // an existing dashboard in the task, and NEW_TASK is added as well.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Builds the loss dialog with a fixed score of "0". It cannot be cancelled, so the player must
     * choose Replay, which recreates the activity for a new question, or Menu.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.looser_layout, null);
        TextView replay = view.findViewById(R.id.replay_Text);
        TextView next = view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView try_agin = view.findViewById(R.id.tryagin);

        try_agin.setText("Try Again!");
        speakOut("Try Again!");
        try_agin.setTypeface(typeface);

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        next.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
     * Starts the second level and then finishes this activity, so the back key does not return to
     * this finished round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlayReptilesSecondLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int i, String iFirebaseTAd) {
        new Bundle();
    }



    /**
     * Uses the same 50-point bands as showBrainSkillSuperBadges but stops at 7 badges. For
     * example, 500 points still shows only badges 1 to 7.
     */
    private void showBrainSkillBadges(int points) {
        if (points < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }

        else if (points >= 50 && points < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }


        else if (points >= 100 && points < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }

        else if (points >= 150 && points < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }

        else if (points >= 200 && points <250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }

        else if (points >= 250 && points < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }

        else if (points >= 300 && points < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }

        else if (points >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reads the current state through ConnectivityReceiver's static helper, so isConnected has a
     * value before any change callback arrives.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * On API 24 and above both checks pass, so registerReceiver runs twice with the same receiver
     * and filter. On API 23 it runs once, and below that it does not run at all.
     */
    private void registerNetworkBroadcastForNougat()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
