/*
 * Runs one round of a picture quiz for French household-item words. A random word is drawn from a
 * fifteen-entry list, and its image plus two other distinct images are placed in shuffled order
 * across three slots. After a short delay the English prompt and the French word are spoken by two
 * separate text-to-speech engines. Tapping an image moves a tick marker onto it and rebinds the
 * submit button to the win or loss path. Winning may add points to the persistent scores, and its
 * Next button leads to badge dialogs or to the third level. Losing raises a counter kept in shared
 * preferences.
 */
package com.mimezo.learning.Homethings_French;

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

public class PlayHomethingsFrenchSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * The three answer images, the replay icon and seven badge slots. The badge slots are not
     * bound to this layout; each result or badge dialog rebinds them to its own inflated views
     * before showBrainSkillBadges toggles them.
     */
    ImageView firstimageView,secondimageView,thirdimageView,replay_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    /**
     * Tick markers that sit over the first, second and third answer image. A tap shows exactly one
     * of the first three and hides the other two.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    TextView textView,score,submit,pause,scoreCounter,timeCounter;
    ImageView pause_button;

    /**
     * English engine, set to Locale.ENGLISH in onInit. speakOuts uses it for the prompt prefix and
     * for all spoken feedback.
     */
    private TextToSpeech ttss;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    String PlayWonderOfTheWorldSecondLevel;
    ProgressDialog progressDialog;
    /**
     * English prefix of the question. initRandomQuestion shows it with the French word appended;
     * replay and the first prompt speak the two parts on different engines.
     */
    String question = "Which one shows ";
    /**
     * Wrong submits made during this activity instance. Each loss adds the running value, not 1,
     * to the stored count. For example, a stored count of 5 becomes 6 on the first wrong submit
     * (cou = 1) and then 8 on a second one (cou = 2). recreate() builds a new instance, which
     * starts again at 0.
     */
    int cou =0;
    TextView text_replay;
    LinearLayout brainskillBadgesParent;
    /**
     * The French word for the current round, chosen in initRandomQuestion. The replay button
     * speaks it again.
     */
    String questionKey;
    /**
     * French engine, set to Locale.FRENCH in onInit. speakOut uses it for the item word only.
     */
    private TextToSpeech tts;
    /**
     * Parallel to playendangeredImages: the word at index n names the drawable at index n. Both
     * arrays must keep the same length (15) and the same order, because one random index picks
     * from both.
     */
    String[] QuestionKey = {"Chaise","Cuillere","Fenetre","Lampe","Lit","Machine a Laver","Miroir","Montre","Ordinateur","Oreiller","Placard","Refrigerateur","Rideaux","Tapis","Telecommande"};
    int[] playendangeredImages = {  R.drawable.chaise,
                                    R.drawable.cuillere,
                                    R.drawable.fenetre,
                                    R.drawable.lampe,
                                    R.drawable.lit,
                                    R.drawable.machine_a_laver,
                                    R.drawable.miroir,
                                    R.drawable.montre,
                                    R.drawable.ordinateur,
                                    R.drawable.oreiller,
                                    R.drawable.placard,
                                    R.drawable.refrigerateur,
                                    R.drawable.rideaux,
                                    R.drawable.tapis,
                                    R.drawable.telecommande,
                                    };
    /**
     * The three answer slots, filled in onCreate before initRandomQuestion. The shuffle picks
     * among these three views, so the array must not contain nulls when a round starts.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set to true when the win or loss dialog opens.
     */
    boolean alreadyWin = false,alreadyLoss = false;

    /**
     * Builds the screen in an order that later steps depend on. Window flags come first, then the
     * layout, then the view lookups. After that come the answer slots and the timer strip, then
     * both speech engines, and last the first round. initRandomQuestion reads imageViews,
     * textView, submit and the tick views, so all of them must be bound before it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() returns null when the theme has no action bar. The catch absorbs
        // the resulting exception so that onCreate can go on.
        try{
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (!activeNetwork.isConnected()) {
            }
        }
        int i = 1;
        String A = PlayWonderOfTheWorldSecondLevel;
        firebase_Analytics(i,A);
        // The hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface  typeface = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Both engines use this activity as their init listener, so onInit is called once for each
        // engine.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is filled only when the delayed prompt fires, about 3 s into the round,
                // so replay does nothing before the question first appears.
                if (!textView.getText().toString().equals("")) {
                    // The prefix goes to the English engine and the word to the French one. Each
                    // call flushes only its own engine's queue.
                    speakOuts(PlayHomethingsFrenchSecondLevel.this.question);
                    speakOut(questionKey);
                }
            }
        });
        initRandomQuestion();
    }

    /**
     * Sets up a single round. It picks the answer index, schedules the delayed prompt, shuffles
     * the three slots, and fills them with one correct and two wrong images. Each slot gets a tap
     * listener that marks it and decides what submit will do. A new round needs a new instance
     * (recreate), because nothing here clears the tags or listeners from an earlier call.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // A single index picks both the spoken word and the correct image, because the two arrays
        // are parallel.
        int randomIndex = random.nextInt(QuestionKey.length);
        questionKey = QuestionKey[randomIndex];
        String fullQuestion = question + questionKey;
        // Runs 3000 ms later on the UI thread. It reveals replay, shows the full question and
        // speaks both parts. The word and image are chosen now; only the prompt waits.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOuts(question);
                speakOut(questionKey);
                // Submit is revealed here only if a tick is already visible over the first or
                // second slot when the prompt fires. The third tick is not checked.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Rejection sampling for a permutation of the three slots. Only 6 of the 27 possible (i,
        // j, k) triples have all values distinct, so the loop runs about 4.5 times on average. For
        // example, (2, 0, 1) puts the correct image in the third view and the wrong ones in the
        // first and second.
        int i, j, k;
        Random is = new Random();
        do {
            i = is.nextInt(imageViews.length);
            j = is.nextInt(imageViews.length);
            k = is.nextInt(imageViews.length);
        } while (i == j || i == k || j == k);

        ImageView img1 = imageViews[i];
        ImageView img2 = imageViews[j];
        ImageView img3 = imageViews[k];

        // Set the correct answer on a random view
        img1.setImageResource(playendangeredImages[randomIndex]);
        img1.setTag("correct");

        // Add two different incorrect images randomly
        int wrongIndex1, wrongIndex2;
        // Draws two wrong indices from the 15 until both differ from the answer and from each
        // other. A single pass succeeds with probability (14/15)·(13/15) ≈ 0.81.
        do {
            wrongIndex1 = random.nextInt(playendangeredImages.length);
            wrongIndex2 = random.nextInt(playendangeredImages.length);
        } while (randomIndex == wrongIndex1 || randomIndex == wrongIndex2 || wrongIndex1 == wrongIndex2);

        img2.setImageResource(playendangeredImages[wrongIndex1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[wrongIndex2]);
        img3.setTag("incorrect");
        // Handler for the slot holding the correct image. It moves the tick over that slot,
        // whichever of the three views it turned out to be, and then binds submit to the win path.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // equals on views compares identity, so exactly one branch matches the view chosen
                // by the shuffle.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img1 received the "correct" tag above, so this branch runs on every tap of that
                // slot.
                if (img1.getTag() == "correct") {
                    // A view holds only one click listener. Each tap on any slot replaces the
                    // previous one, so the last slot tapped before submit decides between win and
                    // loss.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored wrong-submit count to 0.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Hides submit again whenever the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Handler for the first wrong slot. The tick logic mirrors the correct slot's handler, but
        // submit is bound to the loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if(img2.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Raises this instance's counter first and then adds it to the stored
                            // value, as traced at the cou field.
                            cou = cou +1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                            int number = sharedPreferencesManegar.getCount();

                            }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Handler for the second wrong slot. It behaves the same way as the first wrong slot's
        // handler.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if(img3.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou +1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                            int number = sharedPreferencesManegar.getCount();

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
     * Each return to the foreground creates a helper and stops background music, so the spoken
     * prompts play without music behind them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper =  new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Called once for each engine's initialisation. Each call sets French on tts and English on
     * ttss, and logs a line for any language the device reports as missing or unsupported.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code. Any value other than LANG_MISSING_DATA or
            // LANG_NOT_SUPPORTED is treated as usable.
            int result = tts.setLanguage(Locale.FRENCH);
            int resultss = ttss.setLanguage(Locale.ENGLISH);


            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.FRENCH);

            }

            if (resultss == TextToSpeech.LANG_MISSING_DATA
                    || resultss == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.ENGLISH);
            }

        } else {
            // A failed status skips the language setup entirely, so that engine keeps its default
            // locale.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Speaks on the French engine at 0.6 times normal rate. QUEUE_FLUSH drops whatever that engine
     * still had queued.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Same as speakOut, but on the English engine. Calling it with an empty string therefore just
     * silences anything pending on that engine.
     */
    private void speakOuts(String text) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops and releases both engines before the activity goes away. This also runs on recreate(),
     * and the new instance creates fresh engines. The null checks cover an exit before the engines
     * were built.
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

    /**
     * Binds the bottom strip (pause button, pause label, score label and counter) and styles it.
     * The counter shows the fixed text "10". It must run after setContentView, since it looks the
     * views up in the activity layout.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Black.ttf");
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
     * Builds the pause dialog with four actions. Resume only dismisses it. Restart finishes this
     * screen and opens HomethingsFrench. Menu goes to the dashboard. How to Play swaps this dialog
     * for the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView howToPlay = dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        builder.setView(dialogView);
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
                // finish() only marks the activity to close, so the startActivity call after it
                // still runs.
                finish();
                Intent intent = new Intent(PlayHomethingsFrenchSecondLevel.this, HomethingsFrench.class);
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

        // With setCancelable(false), back and outside taps do not close the dialog, so one of the
        // four actions must be chosen.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows the help dialog using text from string resources. It is left cancelable, so back, an
     * outside tap or Ok all close it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        alert.show();

    }
    // show winner dialog
    private void showWinnerResult() {
        // Runs when submit is pressed after the correct image was tapped. Points are awarded only
        // on the first clear of this level: 10 go to the overall language score and 10 to the
        // French home-items score, and then the clear flag is set. For example, an overall score
        // of 40 becomes 50 on a first clear, but stays 50 on a replay. The dialog then shows
        // badges for the updated total. Its Next button routes by that total.
        alreadyWin = true;
        ScoreManager scoreManager;
        int internationalLanguageScore;
        scoreManager = new ScoreManager(this);
        if (!scoreManager.isHomethingsFrenchSecondClear())
        {
            int score = scoreManager.getInternationalLanguagesSkillsScore();
            score = score + 10;
            scoreManager.updateInternationalLanguagesSkillsScore(score);
            // The returned value is the current French home-items score; it is raised by 10 and
            // written back.
            internationalLanguageScore = scoreManager.setInternationalLanguagesSkillsHomethingsFrench();
            internationalLanguageScore = internationalLanguageScore + 10;
            scoreManager.updateInternationalLanguagesSkillsHomethingsFrench(internationalLanguageScore);
            scoreManager.setHomethingsFrenchSecondClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_text = dialogView.findViewById(R.id.replay_Text);
        TextView next_text = dialogView.findViewById(R.id.next_Text);
        TextView menu_text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView scoreCounter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Spoken on the English engine, which flushes any prompt still playing there.
        speakOuts("Good Job");
        goodJob.setTypeface(typeface);
        // Rebinds the badge fields to this dialog's views so that showBrainSkillBadges changes
        // what this dialog shows.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        // The score is read after the award above, so a first clear that reaches 50 already shows
        // the first badge here.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());
        score.setText("Score");
        // The dialog's score counter always shows "20", whatever the stored score is.
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // Every branch first dismisses this dialog. Only exact totals reach the badge dialogs: 50,
        // 100, 150, 200, 250 or 300 open showBadges, and 180 opens showSuperBadges.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Badge milestones open the badge dialogs, otherwise go to the next level
                int get_score = scoreManager.getInternationalLanguagesSkillsScore();
                // The reward count is only checked after all milestone totals, so a milestone
                // total shows its badge dialog even when the reward count is above 3.
                int Reward_Count = sharedPreferencesManegar.getRewardCount();
                // These are equality checks, so a total that never lands exactly on a milestone
                // never opens that milestone's dialog. In this file a clear adds 10 points, so
                // every multiple of 10 is passed through.
                if (get_score == 50) {
                    alert.dismiss();
                    showBadges();
                }
                else if (get_score == 100)
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (get_score == 150)
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (get_score == 180) {
                    alert.dismiss();
                    showSuperBadges();
                }
                else if (get_score == 200)
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (get_score == 250)
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (get_score == 300)
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (Reward_Count > 3)
                {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
                else if (get_score > 150)
                {
                    // Totals above 150 that are off a milestone are split by step of 20 from 150.
                    // For example, 170 gives 20 % 20 == 0 and 160 gives 10; both move on.
                    if ((get_score - 150) % 20 == 0) {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();

                    } else {

                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }
                // Open the next level directly when the score is at most 150
                else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        // Menu finishes this activity and opens the dashboard, then dismisses the dialog.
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
     * Badge dialog for milestone totals. The headline and the spoken line come from the stored
     * overall score: 50 gives "Terrific!" and 1 badge, 100 gives "Excellent!" and 2, and so on up
     * to 300 with "Awesome!" and 6. Any other total falls back to "Good Job!". The "Good Job"
     * spoken first is flushed right away when a milestone line follows on the same engine.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_text = dialogView.findViewById(R.id.next_Text);
        TextView menu_text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOuts("Good Job");
        goodJob.setTypeface(typeface);
        RelativeLayout badgesParent = dialogView.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this dialog's views, as showWinnerResult does for its
        // own dialog.
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());
        badge.setText("Badges");
        // total_score is captured once and reused by the Next handler below. For example, at 100
        // the headline reads "Excellent!" and Next leads to the reward-video prompt.
        int total_score = scoreManager.getInternationalLanguagesSkillsScore();
        if (total_score == 50){
            goodJob.setText("Terrific!");
            speakOuts("Terrific you have earned 1 Badge.");

        }else if (total_score == 100){
            goodJob.setText("Excellent!");
            speakOuts("Excellent you have earned 2 Badges.");

        }
        else if (total_score == 150){
            goodJob.setText("Well done!");
            speakOuts("Well done you have earned 3 Badges.");

        }
        else if (total_score == 200){
            goodJob.setText("Amazing!");
            speakOuts("Amazing you have earned 4 Badges.");

        }
        else if (total_score == 250){
            goodJob.setText("Brilliant!");
            speakOuts("Brilliant you have earned 5 Badges.");

        }
        else if (total_score == 300){
            goodJob.setText("Awesome!");
            speakOuts("Awesome you have earned 6 Badges.");

        } else {
            goodJob.setText("Good Job!");
            speakOuts("Good Job");

        }
        badge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 150 or below, Next leads to the reward-video prompt. Above 150, the next level
                // opens, online or offline.
                if (total_score <= 150) {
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
        // Menu finishes this activity and opens the dashboard, then dismisses the dialog.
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
     * Super-badge dialog, reached only from the winner dialog at a total of exactly 180. It shows
     * the super-badge image and speaks its line on the English engine. Next opens the third level,
     * which also finishes this screen. Menu returns to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_text = dialogView.findViewById(R.id.next_Text);
        TextView menu_text = dialogView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Black.ttf");
        TextView superBadge = dialogView.findViewById(R.id.superbadge);
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        reactionEmoji.setImageResource(R.drawable.superbadgeinternatinal);
        goodJob.setText("Great Work!");
        speakOuts("Great Work! you have earned Super Badge of Multi Lingual Geek.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int total_score = scoreManager.getInternationalLanguagesSkillsScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Non-cancelable prompt reached from the badge dialog at totals of 150 or below. The spoken
     * hint depends on the total: at 50 it asks for 100 more points and 3 videos, at 100 for 50
     * more points and 2 videos, and at 150 for 1 video. Any other total shows the dialog silently.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView ok_text = dialogView.findViewById(R.id.next_Text);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        ok_text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Black.ttf");
        ok_text.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int total_score = scoreManager.getInternationalLanguagesSkillsScore();
        if (total_score == 50){
            speakOuts("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        }else if (total_score == 100){
            speakOuts("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        }
        else if (total_score == 150){
            speakOuts("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty string with QUEUE_FLUSH cuts off the hint if it is still being spoken,
                // before the next level opens.
                speakOuts("");
                // Next opens the next level, whether or not a network is connected.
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
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Closes this screen and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK lets the start proceed even though this
     * activity has already been asked to finish.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog, opened from a wrong slot's submit. It says "Try Again!" on the English engine
     * and shows a fixed score of "10". Replay recreates the activity, which gives a new random
     * round and a cou of 0. Menu leaves for the dashboard. The stored count was already raised by
     * the caller after this dialog opened.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_text = dialogView.findViewById(R.id.replay_Text);
        TextView menu_text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView scoreCounter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOuts("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() destroys this instance, which also shuts down both speech engines in
                // onDestroy, and builds a new one that runs onCreate again.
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
     * Starts the third level and closes this one, so Back from the next level does not return to
     * this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayHomethingsFrenchThirdLevel.class));
        finish();
    }
    void firebase_Analytics(int id, String name) {
        Bundle bundle;
        bundle = new Bundle();

    }
    /**
     * Turns the total into visible badges: one per full 50 points from 50 upward, capped at 7 from
     * 350. For example, 180 lands in the 150–199 band and shows badges 1 to 3. Below 50 the whole
     * badge row is hidden instead. The method only ever sets VISIBLE, so slots beyond the band
     * keep whatever visibility the inflated layout gave them. The caller must bind the badge
     * fields, and for scores below 50 the parent field as well, to the current dialog's views
     * first.
     */
    private void showBrainSkillBadges(int total_score) {
        if (total_score < 50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (total_score >=50 && total_score <100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (total_score >= 100 && total_score < 150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (total_score >= 150 && total_score < 200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else  if (total_score >= 200 && total_score < 250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (total_score >= 250 && total_score < 300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else  if (total_score >= 300 && total_score < 350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (total_score >= 350)
        {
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
        super.onPause();
    }
}
