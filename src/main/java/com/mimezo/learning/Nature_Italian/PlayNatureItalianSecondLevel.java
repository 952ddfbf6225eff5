/*
 * Runs one round of an Italian vocabulary picture quiz. onCreate builds a fullscreen screen and
 * starts two TextToSpeech engines, then initRandomQuestion picks a word and the drawable at the
 * same index. It puts that drawable in one of three image slots at random and two different wrong
 * drawables in the other two. Three seconds later the question is shown and spoken: the English
 * prefix on one engine and the Italian word on the other. Tapping an image moves a tick onto it
 * and rebinds submit to either showWinnerResult or showLooserResult. From the win dialog, Next
 * goes through showBadges, showSuperBadges or showRewardVideos to jumpToNextLevel, depending on
 * the stored language score.
 */
package com.mimezo.learning.Nature_Italian;

import android.app.Activity;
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

/**
 * Both TextToSpeech engines are built with this activity as their init listener, so onInit runs
 * once for each engine, in whatever order their asynchronous setup finishes.
 */
public class PlayNatureItalianSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Holds the question sentence. Its text stays empty until the delayed runnable in
     * initRandomQuestion fills it, and the replay button checks for that empty text.
     */
    TextView textView;
    /**
     * Tapping an answer image replaces submit's click listener each time, so only the most recent
     * selection decides whether submit leads to the win or the loss dialog.
     */
    TextView submit;
    TextView text_replay;

    //Timer Portion Code
    ImageView pause_button;
    /**
     * Hidden until the question is posted; it then replays the same prefix and word through both
     * engines.
     */
    ImageView replay_button;
    /**
     * These are reassigned to the views of whichever badge or winner layout was inflated last.
     * showBrainSkillBadges always acts on that latest set.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    /**
     * Speaks the Italian answer word; onInit sets its language to Italian.
     */
    private TextToSpeech tts;
    /**
     * Speaks the English parts: the question prefix and every spoken dialog message. onInit sets
     * its language to English.
     */
    private TextToSpeech ttss;
    /**
     * Prefix spoken on its own through ttss, separate from the Italian word, so each part uses a
     * voice in its own language.
     */
    String question = "Which one shows ";
    String questionKey;
    /**
     * Parallel to playendangeredImages: the word at index i names the drawable at index i. Both
     * arrays have 15 entries, so one random index selects the word and its correct picture
     * together. Reordering one array without the other would pair words with the wrong images.
     */
    String[] QuestionKey = {"Erba", "Fiore", "Fiume", "Foglia", "Fuoco", "Lago", "Luna", "Montagna", "Neve", "Nuvola", "Pianta", "Roccie", "Sabbia", "Sole", "Spiaggia"};
    /**
     * Counts losing submits made on this instance. It starts at 0 on every new instance, including
     * after recreate().
     */
    int cou = 0;
    /**
     * Must keep the same order and length as QuestionKey, because initRandomQuestion uses the
     * word's index directly into this array.
     */
    int[] playendangeredImages = {
            R.drawable.erba, R.drawable.fiore,
            R.drawable.fiume, R.drawable.foglia, R.drawable.fuoco,
            R.drawable.lago, R.drawable.luna, R.drawable.montagna,
            R.drawable.neve, R.drawable.nuvola, R.drawable.pianta, R.drawable.roccie, R.drawable.sabbia,
            R.drawable.sole, R.drawable.spiaggia};
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    /**
     * The three answer slots in screen order. initRandomQuestion draws a random permutation of
     * indices 0 to 2 to decide which slot gets the correct image.
     */
    ImageView[] imageViews = new ImageView[3];

    //Gif Portion;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ;

    //Score Related Work
    TextView pause;
    TextView score;
    TextView scoreCounter;
    TextView timeCounter;
    //Initial Count Down
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private BroadcastReceiver mNetworkReceiver;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    int count = 0;
    /**
     * Set to true when the win dialog opens.
     */
    boolean alreadyWin = false;
    /**
     * Set to true when the loss dialog opens.
     */
    boolean alreadyLoss = false;
    boolean isConnected;
    String PlayWonderOfTheWorldSecondLevel;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView; calling it afterwards makes
        // the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the title feature removed, getSupportActionBar can return null, so hide() is
        // wrapped in a try to keep a null action bar from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = (networkInfo != null && networkInfo.isConnected());
        firebase_Analytics(1, PlayWonderOfTheWorldSecondLevel);
        // While this screen is in front, the hardware volume keys adjust the media stream instead
        // of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // Index 0, 1 and 2 match the first, second and third layout positions. The per-image click
        // handlers compare against these same three views to decide where the tick goes.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(Roboto);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(Roboto);
        // Sets up the header labels and the pause button before the question is drawn, so pause is
        // available during the three-second wait.
        initTimerPortion();


        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Engine setup is asynchronous, and the languages are applied only in onInit. The first
        // question is spoken three seconds later, which leaves time for that setup.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question text is empty for the first three seconds, so replay does nothing
                // until the delayed runnable has shown and spoken the question.
                if (!textView.getText().toString().equals("")) {
                    // Each call goes to its own engine, so the QUEUE_FLUSH used on one engine does
                    // not clear the other engine's queue.
                    speakOuts(question);
                    speakOut(questionKey);
                }
            }
        });

        // Builds the round: it picks the word, fills the three slots, and attaches the tap
        // handlers.
        initRandomQuestion();

    }

    /**
     * Picks the answer, lays out the three images, and wires the tap and submit behaviour. The
     * text and speech are deferred by three seconds, but the images and listeners are set straight
     * away, so the user can tap before the question appears. recreate() runs this again with a new
     * random word.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // A value from 0 to 14. It is used both for the word and as the correct drawable index.
        int randomIndex = random.nextInt(QuestionKey.length);
        questionKey = QuestionKey[randomIndex];
        final String fullQuestion = question + questionKey;
        // postDelayed runs the runnable on the main thread after 3000 ms, so it may touch the
        // views directly.
        textView.postDelayed(new Runnable() {
            public void run() {
                // Actions to do after 3 seconds
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOuts(question);
                speakOut(questionKey);
                // If the user has already tapped an image that moved the tick onto the first or
                // second position, submit is revealed together with the question.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);
        // Pick three distinct positions for the answer images
        Random random1 = new Random();
        int first, second, third;
        // Rejection sampling: it draws three indices from 0 to 2 until all of them differ. Of the
        // 27 possible triples, 6 are permutations, so each pass succeeds with probability 6/27,
        // about 22%, or about 4.5 passes on average.
        do {
            first = random1.nextInt(imageViews.length);
            second = random1.nextInt(imageViews.length);
            third = random1.nextInt(imageViews.length);

        } while (first == second || first == third || second == third);
        // For example, first=2, second=0, third=1 puts the correct image in the third slot and the
        // two wrong images in the first and second slots.
        ImageView img1 = imageViews[first];
        ImageView img2 = imageViews[second];
        ImageView img3 = imageViews[third];
        img1.setImageResource(playendangeredImages[randomIndex]);
        img1.setTag("correct");
        // Pick two distinct wrong images
        int random2, random3;
        // Draws two wrong drawables from the 15 until both differ from the answer index and from
        // each other. This guarantees the three slots show three different pictures.
        do {
            random2 = random.nextInt(playendangeredImages.length);
            random3 = random.nextInt(playendangeredImages.length);
        } while (randomIndex == random2 || randomIndex == random3 || random2 == random3);
        img2.setImageResource(playendangeredImages[random2]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[random3]);
        img3.setTag("incorrect");
        // Moves the tick gif to whichever screen position img1 occupies and hides the other two
        // ticks, so at most one tick shows at a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // img1 is always tagged "correct" in this method, so tapping it points submit at
                // the win path. A later tap on a wrong image overwrites that listener.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // Resets the stored count to 0 after the win dialog has opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // If the question view has been removed from the layout, submit stays hidden even
                // after a selection.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Same tick placement as img1, but for the slot holding the first wrong image.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img2 always carries the "incorrect" tag, so tapping it points submit at the loss
                // path.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Adds this instance's running loss count to the stored count. For
                            // example, a stored 2 and a first losing submit (cou becomes 1) store
                            // 3.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int questionCount = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same tick placement as the other handlers, for the slot holding the second wrong image.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img3 is also tagged "incorrect", so tapping it points submit at the loss path,
                // just as img2 does.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int questionCount = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Speaks on the Italian engine at 0.6 times the normal rate. QUEUE_FLUSH drops anything this
     * engine was still saying or had queued.
     */
    private void speakOut(String question) {
        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Same as speakOut, but on the English engine used for the prefix and all dialog messages.
     */
    private void speakOuts(String question) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Both engines are stopped and shut down here, before super.onDestroy, which releases
        // their connection to the speech service when the screen closes, including on recreate().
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
            int result = tts.setLanguage(Locale.ITALIAN);
            int results = ttss.setLanguage(Locale.ENGLISH);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.ITALIAN);
            }
            if (results == TextToSpeech.LANG_MISSING_DATA || results == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.ENGLISH);
            }


        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Fills in the header: the pause label, a fixed "10" in the score counter and the "L. Score"
     * caption, all in the Roboto Black font. It also attaches the pause dialog to the pause icon.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");;

        score.setText("L. Score");
        pause.setTypeface(Roboto);
        scoreCounter.setTypeface(Roboto);
        score.setTypeface(Roboto);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick(); }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled, so Back or an outside tap cannot close it and the
     * user has to pick Resume, Restart, Menu or How to Play. Every choice dismisses the dialog
     * first.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayNatureItalianSecondLevel.this);
        final View customLayout = LayoutInflater.from(PlayNatureItalianSecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resumeTextView = (TextView) customLayout.findViewById(R.id.resume);
        TextView restartTextView = (TextView) customLayout.findViewById(R.id.restart);
        TextView menuTextView = (TextView) customLayout.findViewById(R.id.menu);
        TextView howToPlayTextView = (TextView) customLayout.findViewById(R.id.how_to_play);


        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseTextView = (TextView) customLayout.findViewById(R.id.pause);
        pauseTextView.setText("Pause");
        pauseTextView.setTypeface(Roboto);

        resumeTextView.setText("Resume");
        restartTextView.setText("Restart");
        menuTextView.setText("Menu");
        howToPlayTextView.setText("How to Play");

        resumeTextView.setTypeface(Roboto);
        restartTextView.setTypeface(Roboto);
        menuTextView.setTypeface(Roboto);
        howToPlayTextView.setTypeface(Roboto);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        resumeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });
        restartTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart leaves this level entirely: it finishes this screen and opens
                // NatureItalian instead of recreating the same question.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayNatureItalianSecondLevel.this, NatureItalian.class);
                startActivity(intent);
            }
        });
        menuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        howToPlayTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is already dismissed, so closing the help dialog returns
                // straight to the question.
                showHowToPlay();

            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the help text from string resources. Unlike the other dialogs it stays cancellable, so
     * Back also closes it, as well as the Ok button.
     */
    private void showHowToPlay()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayNatureItalianSecondLevel.this);
        final View dialog = LayoutInflater.from(PlayNatureItalianSecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = dialog.findViewById(R.id.how_to_play);
        TextView howToPlayContent = dialog.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialog.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialog.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(Roboto);
        howToPlayContent.setTypeface(Roboto);
        why_to_play.setTypeface(Roboto);
        why_to_play_content.setTypeface(Roboto);

        builder.setView(dialog);
        TextView onlyOk = dialog.findViewById(R.id.ok);
        onlyOk.setText("Ok");
        onlyOk.setTypeface(Roboto);

        final AlertDialog alert = builder.create();

        onlyOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }
    /**
     * Opens the win dialog. On the first clear of this level it first adds 10 to both the overall
     * language score and the topic score. The badge row and the routing of the Next button are
     * then based on the stored overall score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // The clear flag limits scoring to one award per level. Replays after the first win leave
        // the scores unchanged. For example, a total of 40 becomes 50 only on the first win, and
        // 50 later sends Next to showBadges.
        if (!scoreManager.isNatureItalianSecondClear())
        {
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore() + 10);
            // Adds 10 to the value returned by setInternationalLanguagesSkillsNatureItalian and
            // stores the sum through the update call.
            scoreManager.updateInternationalLanguagesSkillsNatureItalian(scoreManager.setInternationalLanguagesSkillsNatureItalian() + 10);
            scoreManager.setNatureItalianSecondClear(true);
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayNatureItalianSecondLevel.this);
        final View customLayout = LayoutInflater.from(PlayNatureItalianSecondLevel.this).inflate(R.layout.winner_layout, null);
        TextView replayTextView = (TextView) customLayout.findViewById(R.id.replay_Text);
        TextView nextTextView = (TextView) customLayout.findViewById(R.id.next_Text);
        TextView menuTextView = (TextView) customLayout.findViewById(R.id.menu_Text);


        LinearLayout replay_Parent = customLayout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);

        replayTextView.setText("Replay");
        nextTextView.setText("Next");
        menuTextView.setText("Menu");

        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayTextView.setTypeface(Roboto);
        nextTextView.setTypeface(Roboto);
        menuTextView.setTypeface(Roboto);

        TextView scoreTextView = (TextView) customLayout.findViewById(R.id.score);
        TextView scoreCounterTextView = (TextView) customLayout.findViewById(R.id.score_counter);
        TextView badgesTextView = (TextView) customLayout.findViewById(R.id.badges);

        TextView goodJobTextView = (TextView) customLayout.findViewById(R.id.goodjob);
        goodJobTextView.setText("Good Job");
        speakOuts("Good Job");
        goodJobTextView.setTypeface(Roboto);


        // Points the shared badge fields at this dialog's views before showBrainSkillBadges
        // changes their visibility.
        brainskillBadgesParent = customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customLayout.findViewById(R.id.brainSkillBadges_7);

        // Read after the award above, so the badges shown include this win.
        int scoreScore = scoreManager.getInternationalLanguagesSkillsScore();
        showBrainSkillBadges(scoreScore);

        scoreTextView.setText("Score");
        // A fixed "20" is shown in this dialog whatever the stored score is.
        scoreCounterTextView.setText("20");
        badgesTextView.setText("Badges");

        scoreTextView.setTypeface(Roboto);
        scoreCounterTextView.setTypeface(Roboto);
        badgesTextView.setTypeface(Roboto);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        // recreate() builds a new instance, which picks a new random word and resets cou to 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // Routes by the exact stored score. 50, 100, 150, 200, 250 and 300 open showBadges, and
        // 180 opens showSuperBadges. Any other value goes to the third level. For example, 60 goes
        // straight on, while 180 shows the super badge first.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int brainSkillsInternationalLangugeScore = scoreManager.getInternationalLanguagesSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (brainSkillsInternationalLangugeScore == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (brainSkillsInternationalLangugeScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (brainSkillsInternationalLangugeScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (brainSkillsInternationalLangugeScore == 180) {
                    alert.dismiss();
                    showSuperBadges();

                } else if (brainSkillsInternationalLangugeScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (brainSkillsInternationalLangugeScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (brainSkillsInternationalLangugeScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount <= 3) {

                    if (brainSkillsInternationalLangugeScore > 150) {
                        // For example, a score of 170 gives (170 - 150) % 20 = 0, and a score of
                        // 165 gives 15.
                        int remainingScore = (brainSkillsInternationalLangugeScore - 150) % 20;
                        if (remainingScore == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        } else if (remainingScore != 0) {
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
                // Calling finish() inside jumpToMenu does not destroy the activity at once, so the
                // dialog can still be dismissed afterwards.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog with a spoken message for each badge tier. It is reached from the
     * winner dialog only when the score is exactly 50, 100, 150, 200, 250 or 300. Next then goes
     * to the reward prompt for scores up to 150, and to the next level otherwise.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayNatureItalianSecondLevel.this);
        final View customLayout = LayoutInflater.from(PlayNatureItalianSecondLevel.this).inflate(R.layout.badges, null);
        TextView nextTextView = (TextView) customLayout.findViewById(R.id.next_Text);
        TextView menuTextView = (TextView) customLayout.findViewById(R.id.menu_Text);


        LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);

        nextTextView.setText("Next");
        menuTextView.setText("Menu");

        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeTextView = (TextView) customLayout.findViewById(R.id.badge);

        TextView goodJobTextView = (TextView) customLayout.findViewById(R.id.goodjob);
        goodJobTextView.setText("Good Job");
        speakOuts("Good Job");
        goodJobTextView.setTypeface(Roboto);

        RelativeLayout BadgesParent = customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customLayout.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(this);
        // The badge fields now point at this layout's views, so the earned badges are drawn in
        // this dialog.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());
        badgeTextView.setText("Badges");

        // Captured as final so the Next listener below can read the score as it was when the
        // dialog opened.
        final int sco = scoreManager.getInternationalLanguagesSkillsScore();
        // Each exact tier replaces the default "Good Job" heading. Because QUEUE_FLUSH is used,
        // the longer spoken message cuts off the "Good Job" spoken a few lines above.
        if (sco == 50) {
            goodJobTextView.setText("Terrific!");
            speakOuts("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodJobTextView.setText("Excellent!");
            speakOuts("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJobTextView.setText("Well done!");
            speakOuts("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodJobTextView.setText("Amazing!");
            speakOuts("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJobTextView.setText("Brilliant!");
            speakOuts("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodJobTextView.setText("Awesome!");
            speakOuts("Awesome you have earned 6 Badges.");
        } else {
            goodJobTextView.setText("Good Job!");
            speakOuts("Good Job");
        }
        badgeTextView.setTypeface(Roboto);
        nextTextView.setTypeface(Roboto);
        menuTextView.setTypeface(Roboto);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 150 or below, the reward video prompt follows. Above that, the game moves to
                // the next level, with or without a network.
                if (sco <= 150) {
                    showRewardVideos();
                } else {
                    if (networkInfo != null) {
                        if (!networkInfo.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    } else { jumpToNextLevel();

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
     * Shows the super badge dialog, which the winner dialog opens only at a score of exactly 180.
     * Next goes directly to the third level through jumpToNextLevel, which also finishes this
     * screen.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayNatureItalianSecondLevel.this);
        final View customLayout = LayoutInflater.from(PlayNatureItalianSecondLevel.this).inflate(R.layout.custompopup, null);
        TextView nextTextView = (TextView) customLayout.findViewById(R.id.next_Text);
        TextView menuTextView = (TextView) customLayout.findViewById(R.id.menu_Text);

        ImageView reaction_emoji = (ImageView) customLayout.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);

        nextTextView.setText("Next");
        menuTextView.setText("Menu");

        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeTextView = (TextView) customLayout.findViewById(R.id.superbadge);

        TextView goodJobTextView = (TextView) customLayout.findViewById(R.id.goodjob);
        goodJobTextView.setTypeface(Roboto);
        reaction_emoji.setImageResource(R.drawable.superbadgeinternatinal);
        goodJobTextView.setText("Great Work!");
        // Uses the English engine with QUEUE_FLUSH, so this message replaces any feedback still
        // being spoken.
        speakOuts("Great Work! you have earned Super Badge of Multi Lingual Geek.");

        badgeTextView.setText("Super Badge");
        badgeTextView.setTypeface(Roboto);
        nextTextView.setTypeface(Roboto);
        menuTextView.setTypeface(Roboto);


        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        final int social = scoreManager.getInternationalLanguagesSkillsScore();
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
     * Shows the reward prompt, which is reached only from showBadges with a score of 150 or less.
     * In practice that score is exactly 50, 100 or 150, and each has its own spoken line. Ok then
     * moves on to the third level.
     */
    private void showRewardVideos() {


        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayNatureItalianSecondLevel.this);
        final View customLayout = LayoutInflater.from(PlayNatureItalianSecondLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView okText = customLayout.findViewById(R.id.next_Text);
        LinearLayout onlyOkLinear = customLayout.findViewById(R.id.next_Parent);
        okText.setText("Ok");

        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(Roboto);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        final int social = scoreManager.getInternationalLanguagesSkillsScore();
        if (social == 50) {
            speakOuts("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (social == 100) {
            speakOuts("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (social == 150) {
            speakOuts("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }

        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Activity.CONNECTIVITY_SERVICE);

        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        onlyOkLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt if it is still
                // playing, so it does not carry over into the next level.
                speakOuts("");
                // Moves on, with or without a connected network.
                if (networkInfo != null) {
                    if (!networkInfo.isConnected()) {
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
     * Finishes this screen and returns to the dashboard. FLAG_ACTIVITY_CLEAR_TOP removes any
     * activities above an existing dashboard in the task instead of stacking a new copy on top of
     * them.
     */
    private void jumpToMenu() {
        finish();
        Intent menuIntent = new Intent(PlayNatureItalianSecondLevel.this, GameDashboard.class);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menuIntent);
    }

    /**
     * Opens the loss dialog. It changes no score; the stored count was already updated by the
     * submit handler that called it. Replay recreates the screen with a new question, and Menu
     * goes back to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayNatureItalianSecondLevel.this);
        final View customLayout = LayoutInflater.from(PlayNatureItalianSecondLevel.this).inflate(R.layout.looser_layout, null);
        TextView replayTextView = (TextView) customLayout.findViewById(R.id.replay_Text);
        TextView menuTextView = (TextView) customLayout.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = customLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);

        replayTextView.setText("Replay");
        menuTextView.setText("Menu");

        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayTextView.setTypeface(Roboto);

        TextView scoreTextView = (TextView) customLayout.findViewById(R.id.score);
        TextView scoreCounterTextView = (TextView) customLayout.findViewById(R.id.score_counter);
        TextView badgesTextView = (TextView) customLayout.findViewById(R.id.badges);

        TextView tryagin = (TextView) customLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOuts("Try Again!");
        tryagin.setTypeface(Roboto);

        scoreTextView.setText("Score");
        // A fixed "10" is shown as the score on a loss.
        scoreCounterTextView.setText("10");;

        badgesTextView.setText("Badges");

        scoreTextView.setTypeface(Roboto);
        scoreCounterTextView.setTypeface(Roboto);
        badgesTextView.setTypeface(Roboto);
        menuTextView.setTypeface(Roboto);

        builder.setView(customLayout);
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
     * Starts the third level before finishing this screen, so Back from the next level does not
     * return to this question.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayNatureItalianSecondLevel.this, PlayNatureItalianThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int result, String Should_Learn_AboutPollution) {
        Bundle bundle = new Bundle();
    }

    /**
     * Shows one badge for every full 50 points, up to seven. For example, 175 shows three badges
     * and 360 shows all seven. Below 50 it hides the badge container. It only ever sets badges to
     * VISIBLE and never hides an individual badge.
     */
    private void showBrainSkillBadges(int scoreScore) {
        if (scoreScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scoreScore >= 50 && scoreScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scoreScore >= 100 && scoreScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (scoreScore >= 150 && scoreScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (scoreScore >= 200 && scoreScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (scoreScore >= 250 && scoreScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (scoreScore >= 300 && scoreScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }  else if (scoreScore >= 350) {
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
