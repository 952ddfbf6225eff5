/*
 * Runs one round of a German animal vocabulary quiz. After a three-second delay it shows and
 * speaks an English prompt followed by a German animal word, while two image slots hold that
 * animal and a different one in random order. Tapping an image moves a tick animation onto it and
 * rebinds the submit button, so the last tapped image decides the outcome. A correct submit awards
 * ten skill points on the first clear and resets a stored loss count, then opens a win dialog
 * whose Next button goes to badge, super badge or reward prompts by total score, or straight to
 * the second level. A wrong submit raises the stored count and offers a retry. Two TextToSpeech
 * engines, one English and one German, share this activity as their init listener and are released
 * in onDestroy.
 */
package com.mimezo.learning.Animals_German;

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


public class PlayAnimalsGerman extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ImageView firstimageView;
    ImageView secondimageView;
    TextView textView;
    ImageView pause_button;
    Handler handler;
    TextView pause;
    String PlayWonderOfTheWorldFirstLevel;
    TextView scoreCounter;
    TextView timeCounter;
    TextView score;
    ProgressDialog progressDialog;

    TextView text_replay;
    ImageView replay_button;
    TextView submit;
    ImageView brainskillBadges1;

    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;

    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    LinearLayout brainskillBadgesParent;


    /**
     * English prefix spoken by the English engine; the German word is appended to it only for
     * display, and is spoken separately by the German engine.
     */
    String question = "Which one shows ";
    /**
     * German word of the current round; the replay button and the delayed prompt both read it, and
     * initRandomQuestion sets it before scheduling that prompt.
     */
    String questionKey;
    private TextToSpeech tts;
    /**
     * Second engine, set to German in onInit and used by speakOuts for the animal word, while tts
     * speaks the English parts.
     */
    private TextToSpeech ttss;


    /**
     * Losses recorded by this instance, added to the stored count on each wrong submit; it starts
     * at 0 again after recreate(), since that builds a new instance.
     */
    int cou=0;

    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Parallel to playendangeredImages: index i here names the animal drawn at index i there, so
     * both arrays must keep the same order and length (15 each).
     */
    String[] QuestionKey = {"Bar","Ente","Fisch", "Frosch","Hirsch", "Hund", "Katze","Kuh","Lowe","Maus","Pferd","Schaf","Schwein","Vogel","Ziege"};
    int[] playendangeredImages = {R.drawable.bar,R.drawable.ente, R.drawable.fisch, R.drawable.frosch,
            R.drawable.hirsch, R.drawable.hund, R.drawable.katze,R.drawable.kuh,R.drawable.lowe,R.drawable.maus,
            R.drawable.pferd,R.drawable.schaf,R.drawable.schwein,R.drawable.vogel,R.drawable.ziege};

    /**
     * The two answer slots; initRandomQuestion picks a distinct index for each, so the correct
     * picture can land on either side.
     */
    ImageView[] imageViews = new ImageView[2];

    /**
     * Tick animations over the left and right slots; the image tap handlers keep at most one of
     * them visible.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() can return null when the theme has no action bar; the catch keeps
        // that from aborting onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayAnimalsGerman.this);

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        firebase_Analytics(1, PlayWonderOfTheWorldFirstLevel);


        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        // Hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Filled before initRandomQuestion runs, since that method indexes this array to place the
        // answers.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView.setTypeface(typeface);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the header labels and the pause button; it does not depend on the question or on
        // speech.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // onInit fires once per engine, because both pass this activity as their listener.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);


        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt text is set only by the delayed runnable in initRandomQuestion, so a
                // tap during the first three seconds speaks nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(question);
                    speakOuts(questionKey);
                }
            }
        });

        // Starts the first round; Replay in the result dialogs calls recreate(), which runs
        // onCreate again and so picks a fresh question.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the helper's stop on every return to the foreground, not only on first creation.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Sets up one round: chooses the target animal, schedules the spoken prompt, puts the correct
     * and a distinct wrong picture in random slots, and wires each slot's tap to choose what
     * submit will do.
     */
    private void initRandomQuestion() {

        Random rand = new Random();
        // questionRand picks both the word and the correct image, which works only because the two
        // arrays share their order.
        int questionRand = rand.nextInt(QuestionKey.length);
        questionKey = QuestionKey[questionRand];
        final String fullQuestion = question + questionKey;

        // Posting on the text view runs the prompt on the main thread after 3000 ms; until then
        // the text stays empty, and the replay guard above blocks speech.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(question);
                speakOuts(questionKey);

                // At this moment submit is revealed only if a tick is already showing, that is,
                // only if the player tapped an image within the first three seconds.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE)
                    submit.setVisibility(View.VISIBLE);
            }
        }, 3000);

        int index1, index2;

        // pick two different positions for the correct and the incorrect image
        Random random = new Random();
        // With two slots the loop can end only on (0,1) or (1,0); a draw such as 1,1 repeats, and
        // 0,1 puts the correct picture on the left.
        do {
            index1 = random.nextInt(imageViews.length);
            index2 = random.nextInt(imageViews.length);
        } while (index1 == index2);
        ImageView img1 = imageViews[index1];
        ImageView img2 = imageViews[index2];

        img1.setImageResource(playendangeredImages[questionRand]);
        // The tag marks this slot as the right answer for the check in its click listener below.
        img1.setTag("correct");
        int falseImage;
        // Redraws until the wrong picture differs from the target; with 15 images each draw
        // succeeds with probability 14/15. It reuses rand, the generator that chose questionRand.
        do {
            falseImage = rand.nextInt(playendangeredImages.length);
        }
        while (questionRand == falseImage);
        img2.setImageResource(playendangeredImages[falseImage]);
        img2.setTag("incorrect");
        // Tapping either slot shows the tick on that slot's own GIF view, left or right, and hides
        // the other one, so only one selection is marked at a time.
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
                // This replaces any earlier submit listener: tapping the wrong picture and then
                // this one leaves the win path as what submit runs.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                           // A win sets the stored loss count back to zero.
                           sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Submit is hidden again whenever the prompt text view is GONE, whichever slot was
                // tapped.
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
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
                // This replaces any earlier submit listener as well, so the last tapped slot
                // always decides which result dialog submit opens.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Example: with a stored count of 2 and cou at 0, this tap gives cou 1
                            // and stores 3.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);


                        }
                    });
                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
            }
        });
    }

    //speak Text
    @Override
    public void onInit(int i) {


        // The callback does not say which engine it is for, so each call sets English on tts and
        // German on ttss, and logs when a language is missing or unsupported; the second callback
        // repeats the first one's setup.
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);
            int result1 = ttss.setLanguage(Locale.GERMAN);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                tts.setLanguage(Locale.ENGLISH);
            }
            if (result1 == TextToSpeech.LANG_MISSING_DATA || result1 == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.GERMAN);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Speaks through the English engine at 0.6 times the normal rate; QUEUE_FLUSH drops whatever
     * that engine was still saying but leaves the German engine untouched.
     */
    private void speakOut(String question) {

        tts.setSpeechRate((float) 0.60);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Same as speakOut but on the German engine, so the animal word is queued apart from the
     * English prompt.
     */
    private void speakOuts(String questionKeys) {

        ttss.setSpeechRate((float) 0.60);
        ttss.speak(questionKeys, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // Both engines are stopped and shut down before super.onDestroy; the null checks guard
        // against engines that were never created.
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
     * Binds the header: the pause label and button, plus the score labels set to fixed text with
     * "10" as the counter. The typeface is loaded from assets again on each call, as in the dialog
     * builders below.
     */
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
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog from a custom layout. It is made non-cancelable below, so Back and
     * outside taps do not close it and one of its four actions must be chosen.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAnimalsGerman.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayAnimalsGerman.this);
        View dialogview = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogview.findViewById(R.id.resume);
        TextView restart = dialogview.findViewById(R.id.restart);
        TextView menu = dialogview.findViewById(R.id.menu);
        TextView howtoPlay = dialogview.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = dialogview.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoPlay.setTypeface(typeface);

        builder.setView(dialogview);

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
                // Finishing before starting AnimalsGerman keeps this quiz screen off the back
                // stack after a restart.
                alert.dismiss();

                finish();
                Intent intent = new Intent(PlayAnimalsGerman.this, AnimalsGerman.class);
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

        howtoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the rules dialog with texts taken from string resources; unlike the pause dialog it
     * stays cancelable, and Ok only dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(PlayAnimalsGerman.this);
        LayoutInflater layoutInflater2 = LayoutInflater.from(PlayAnimalsGerman.this);
        View dialogview2 = layoutInflater2.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogview2.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogview2.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogview2.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogview2.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder2.setView(dialogview2);
        TextView ok = dialogview2.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder2.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Win flow: awards points once, shows the win dialog with the badge row for the current total,
     * and decides on Next whether to show a badge screen or move on.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAnimalsGerman.this);
        final ScoreManager scoreManager = new ScoreManager(PlayAnimalsGerman.this);

        // The first-clear flag makes the +10 to both stored scores happen only once, so later
        // replays add nothing. Example: a total of 40 on first clear becomes 50, which Next below
        // turns into the first badge screen.
        if (!scoreManager.isAnimalsGermanFirstClear()) {
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore() + 10);
            scoreManager.updateInternationalLanguagesSkillsAnimalsGerman(scoreManager.setInternationalLanguagesSkillsAnimalsGerman() + 10);
            scoreManager.setAnimalsGermanFirstClear(true);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(PlayAnimalsGerman.this);
        View dialogview = layoutInflater.inflate(R.layout.winner_layout, null);
        TextView replay = dialogview.findViewById(R.id.replay_Text);
        TextView next = dialogview.findViewById(R.id.next_Text);
        TextView menu = dialogview.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogview.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogview.findViewById(R.id.menu_Parent);


        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = dialogview.findViewById(R.id.score);
        TextView scoreCounter = dialogview.findViewById(R.id.score_counter);
        TextView badges = dialogview.findViewById(R.id.badges);
        TextView goodjob = dialogview.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(typeface);

        brainskillBadgesParent = dialogview.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogview.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogview.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogview.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogview.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogview.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogview.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogview.findViewById(R.id.brainSkillBadges_7);

        // Must come after the badge views above are bound from this dialog's layout, since
        // showBrainSkillBadges works through those fields.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(dialogview);

        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() builds a fresh instance, which runs onCreate and picks a new random
                // question.
                recreate();
            }
        });

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is read at click time, after any first-clear award above.
                int score = scoreManager.getInternationalLanguagesSkillsScore();
                int count = sharedPreferencesManegar.getRewardCount();
                // Totals of exactly 50, 100, 150, 200, 250 or 300 open the badge screen, and
                // exactly 180 opens the super badge screen; any other total moves on. Example: 60
                // matches none of them, so jumpToNextLevel runs whatever the reward count is.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 180) {
                    alert.dismiss();
                    showSuperBadges();
                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (count <= 3) {

                    // Every branch under this check ends in jumpToNextLevel, which already
                    // finishes this activity.
                    if (score > 150) {
                        if ((score - 150) % 20 == 0) {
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
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Badge screen for the threshold totals: shows the badge row plus a message and speech
     * matching the total, then on Next sends totals of 150 or less to the reward video prompt and
     * higher totals to the next level.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAnimalsGerman.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayAnimalsGerman.this);
        View dialogview = layoutInflater.inflate(R.layout.badges, null);
        TextView next = dialogview.findViewById(R.id.next_Text);
        TextView menu = dialogview.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogview.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = dialogview.findViewById(R.id.badge);
        TextView goodjob = dialogview.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout BadgesParent = dialogview.findViewById(R.id.BadgesParent);
        // These reassign the shared badge fields to this dialog's views, so showBrainSkillBadges
        // below acts on this dialog and not on the earlier win dialog.
        brainskillBadges1 = dialogview.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogview.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogview.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogview.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogview.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogview.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogview.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(PlayAnimalsGerman.this);
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());
        badges.setText("Badges");
        final int score = scoreManager.getInternationalLanguagesSkillsScore();
        // Each listed total names the badge count it reaches, one per 50 points, matching the
        // 50-point steps in showBrainSkillBadges. Example: 200 speaks four badges and shows four
        // icons.
        if (score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(dialogview);

        final AlertDialog alert = builder.create();

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                // Totals up to 150 go through the reward video prompt first, which itself ends in
                // jumpToNextLevel; each network branch below also calls jumpToNextLevel.
                if (score <= 150) {
                    showRewardVideos();
                } else {
                    if (networkInfo != null) {
                        if (networkInfo.isConnected()) {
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
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Super badge screen, reached only when the win dialog sees a total of exactly 180; it sets
     * the emoji image and speech, then offers Next to the second level or Menu.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAnimalsGerman.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayAnimalsGerman.this);
        View dialogview = layoutInflater.inflate(R.layout.custompopup, null);
        TextView next = dialogview.findViewById(R.id.next_Text);
        TextView menu = dialogview.findViewById(R.id.menu_Text);
        ImageView emoji = dialogview.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogview.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = dialogview.findViewById(R.id.superbadge);
        TextView goodjob = dialogview.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        emoji.setImageResource(R.drawable.superbadgeinternatinal);
        goodjob.setText("Great Work!");

        speakOut("Great Work! you have earned Super Badge of Multi Lingual Geek.");

        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(dialogview);

        final AlertDialog alert = builder.create();

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayAnimalsGerman.this);
        int score = scoreManager.getInternationalLanguagesSkillsScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * For totals of 50, 100 and 150 it tells the player how many more points and reward videos
     * lead to the super badge; other totals play no message. Ok moves on to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAnimalsGerman.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayAnimalsGerman.this);
        View dialogview = layoutInflater.inflate(R.layout.rewardsvideosok, null);
        TextView next = dialogview.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogview.findViewById(R.id.next_Parent);
        next.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(typeface);

        builder.setView(dialogview);

        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayAnimalsGerman.this);
        int score = scoreManager.getInternationalLanguagesSkillsScore();
        if (score == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (score == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (score == 150) {
            speakOut("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the English prompt that may
                // still be playing before the screen changes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Finishes this activity and opens the dashboard. CLEAR_TOP removes the activities above an
     * existing dashboard instance in the task, and NEW_TASK is added as well.
     */
    private void jumpToMenu() {
        finish();
        Intent gameintent = new Intent(PlayAnimalsGerman.this, GameDashboard.class);
        gameintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        gameintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(gameintent);
    }


    /**
     * Loss flow: shows a non-cancelable dialog with a score of 0 and the choice of Replay or Menu.
     * The stored loss count is updated by the submit handler that calls this, not here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAnimalsGerman.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayAnimalsGerman.this);
        View dialogview = layoutInflater.inflate(R.layout.looser_layout, null);
        TextView replay = dialogview.findViewById(R.id.replay_Text);
        TextView menu = dialogview.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogview.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogview.findViewById(R.id.menu_Parent);


        replay.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = dialogview.findViewById(R.id.score);
        TextView scoreCounter = dialogview.findViewById(R.id.score_counter);
        TextView badges = dialogview.findViewById(R.id.badges);
        TextView tryAgain = dialogview.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(typeface);

        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(dialogview);

        final AlertDialog alert = builder.create();


        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level and finishes this one, so Back from there does not return to this
     * round.
     */
    private void jumpToNextLevel() {
        Intent gameintent = new Intent(PlayAnimalsGerman.this, PlayAnimalsGermanSecondLevel.class);
        startActivity(gameintent);
        finish();
    }

    void firebase_Analytics(int firstLevel, String levelName) {
        Bundle params;
        params = new Bundle();
    }

    /**
     * Shows one badge icon per full 50 points, up to seven at 350 or more; below 50 the whole row
     * is made invisible. Example: 160 falls in 150–199 and shows badges 1 to 3. It only makes
     * icons visible and never hides a single icon.
     */
    private void showBrainSkillBadges(int score) {

        if (score < 50)
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        else if (score >= 50 && score < 100) {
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
