/*
 * Runs one round of a French vocabulary quiz: it picks one of fifteen French words, speaks an
 * English prompt and then the French word after three seconds, and shows the matching picture plus
 * three distinct wrong pictures in shuffled slots. Tapping a slot puts a tick over it and rebinds
 * the submit button to either the win path or the loss path, so the last tap before submit decides
 * the outcome. A win adds points once through ScoreManager and opens a chain of dialogs (result,
 * badges or super badge, reward videos), each of which ends by finishing the activity or opening
 * the dashboard. A loss adds to a count kept in SharedPreferencesManegar, and a win resets that
 * count to zero. Two TextToSpeech engines are shared by every method: tts speaks French and ttss
 * speaks English; both are created in onCreate and shut down in onDestroy.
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

/**
 * Quiz screen that also acts as the init listener for both of its TextToSpeech engines, so onInit
 * runs once for each engine.
 */
public class PlayHomethingsFrenchThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    ImageView pause_button, replay_button;
    TextView pause, score, scoreCounter;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    /**
     * tts is set to French and speaks only the quiz word; ttss is set to English and speaks the
     * prompt and every dialog phrase.
     */
    private TextToSpeech tts, ttss;

    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    boolean isConnected;

    String PlayWonderOfTheWorldThirdLevel;
    private BroadcastReceiver mNetworkReceiver;


    /**
     * English half of the prompt; it is spoken by ttss while the French word in questionKey is
     * spoken by tts, and the two are joined for the on-screen text.
     */
    String question = "Which one shows ";
    /**
     * French word chosen for the current round, set at the start of initRandomQuestion and read
     * again by the replay button.
     */
    String questionKey;
    /**
     * Wrong-answer counter for this activity instance; it starts at 0 again whenever the activity
     * is recreated for a replay.
     */
    int cou = 0;

    /**
     * Word list parallel to playendangeredImages: the word at index i must name the picture at
     * index i, because one random index selects both. Both arrays hold 15 entries, and adding to
     * one without the other breaks the answer check.
     */
    String[] QuestionKey = {"Chaise", "Cuillere", "Fenetre", "Lampe", "Lit", "Machine a Laver", "Miroir",
            "Montre", "Ordinateur", "Oreiller", "Placard", "Refrigerateur", "Rideaux", "Tapis", "Telecommande"};

    TextView textView;

    TextView timeCounter, submit, text_replay;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;

    /**
     * Pictures in the same order as QuestionKey; the entry at the chosen index becomes the correct
     * answer and three other distinct indexes supply the wrong ones.
     */
    int[] playendangeredImages = {R.drawable.chaise, R.drawable.cuillere, R.drawable.fenetre, R.drawable.lampe,
            R.drawable.lit, R.drawable.machine_a_laver, R.drawable.miroir, R.drawable.montre,
            R.drawable.ordinateur, R.drawable.oreiller, R.drawable.placard, R.drawable.refrigerateur,
            R.drawable.rideaux, R.drawable.tapis, R.drawable.telecommande};

    /**
     * The four on-screen answer slots, filled in onCreate so initRandomQuestion can place pictures
     * by random slot index.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    /**
     * Set to true by showWinnerResult and showLooserResult respectively when a result dialog
     * opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds content; Android
        // throws if a window feature is requested after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar can return null under a no-action-bar theme, and the catch keeps
        // that from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);

        // Makes the hardware volume keys control the media stream, which is the stream the spoken
        // prompts use.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayHomethingsFrenchThirdLevel.this);

        ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null;
        if (isConnected) {
            activeNetwork.isConnected();
        }

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);

        // Slot order here matches the tick overlays: first slot to gifImageView, second to
        // gifImageView1, third to gifImageView2, fourth to gifImageView3. The click handlers in
        // initRandomQuestion depend on this pairing.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        firebase_Analytics(1, PlayWonderOfTheWorldThirdLevel);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayHomethingsFrenchThirdLevel.this);
        // Stops any background music so the spoken prompt is not drowned out; onResume repeats
        // this when the user comes back to the screen.
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Both engines register this activity as listener, and each engine calls onInit when
        // ready; until then calls to speak on that engine produce no speech.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Non-empty text means the delayed runnable in initRandomQuestion has already
                // shown and spoken the prompt, so replay only ever repeats a prompt that was first
                // heard in full.
                if (!textView.getText().toString().equals("")) {
                    speakOuts(question);
                    speakOut(questionKey);
                }
            }
        });

        // Runs last because it reads the slot views, the tick overlays, textView, submit and both
        // speech engines, all of which are set up above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Music may have been restarted by another screen while this one was in the background, so
        // it is stopped again on every resume.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayHomethingsFrenchThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds one round: picks the answer, schedules the spoken prompt, lays out one correct and
     * three wrong pictures in a random slot order, and attaches a click handler to each slot. It
     * does not clear old ticks or listeners, so it assumes a freshly created activity.
     */
    private void initRandomQuestion() {

        Random random = new Random();

        // One index selects both the French word and its picture. Example: index 3 picks "Lampe"
        // and R.drawable.lampe.
        int randomIndex = random.nextInt(QuestionKey.length);

        questionKey = QuestionKey[randomIndex];
        final String fullQuestion = question + questionKey;

        // The prompt appears and is spoken after a 3000 ms delay; the runnable is posted on
        // textView, so it runs on the UI thread and can touch the views directly.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);

                textView.setText(fullQuestion);
                // The English phrase goes to ttss and the French word to tts, so each part is
                // pronounced by an engine set to its language.
                speakOuts(question);
                speakOut(questionKey);

                // This is the only code in this class that makes submit visible, and it does so
                // only if the tick over the first or second slot is already showing when the delay
                // ends.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }

        }, 3000);

        // pick four distinct image slots
        Random rand = new Random();
        int q, w, e, r;
        // Rejection sampling for a permutation of the four slots: it redraws until all four
        // indexes differ. Only 24 of the 256 possible draws pass, about 9.4 percent, so the loop
        // runs about 10.7 times on average.
        do {
            q = rand.nextInt(imageViews.length);
            w = rand.nextInt(imageViews.length);
            e = rand.nextInt(imageViews.length);
            r = rand.nextInt(imageViews.length);
        } while (q == w || q == e || q == r || w == e || w == r || e == r);

        // img1 always holds the correct picture; the shuffle above only decides which on-screen
        // slot it lands in.
        final ImageView img1 = imageViews[q];
        final ImageView img2 = imageViews[w];
        final ImageView img3 = imageViews[e];
        final ImageView img4 = imageViews[r];


        img1.setImageResource(playendangeredImages[randomIndex]);
        // Tags record which picture is the answer. The click handlers later compare them with ==
        // on the same string literals, which matches because Java interns identical literals.
        img1.setTag("correct");


        // pick three distinct wrong images
        int a, b, c;
        // Reuses the first Random and redraws until the three wrong indexes differ from each other
        // and from the answer. With 15 pictures about 75 percent of draws pass, so the loop
        // usually ends within two passes.
        do {
            a = random.nextInt(playendangeredImages.length);
            b = random.nextInt(playendangeredImages.length);
            c = random.nextInt(playendangeredImages.length);
        } while (randomIndex == a || randomIndex == b || randomIndex == c || a == b || a == c || b == c);

        img2.setImageResource(playendangeredImages[a]);
        img2.setTag("incorrect");


        img3.setImageResource(playendangeredImages[b]);
        img3.setTag("incorrect");


        img4.setImageResource(playendangeredImages[c]);
        img4.setTag("incorrect");


        // Each slot handler moves the single visible tick onto the tapped slot and hides the other
        // three overlays. The same righttick image marks both right and wrong choices, so the tick
        // shows only which picture was selected, not whether it was right.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The slot is found by identity against the four fixed view fields, because img1
                // can be any of them after the shuffle. Example: if q was 1, img1 is
                // secondimageView and gifImageView1 gets the tick.
                if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                //correct button clicked
                if (img1.getTag() == "correct") {

                    // Each tap replaces submit's listener, so the last picture tapped before
                    // submit decides between the win and loss dialogs.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            // A correct answer resets the stored count to 0 after the win dialog
                            // has been built.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                    //You answered right
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same tick placement as the correct slot's handler; only the submit binding that follows
        // differs.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                // Binds submit to the loss path: the loss dialog, then a higher stored count.
                if (img2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //You answerd wrong
                            showLooserResult();

                            cou++;

                            // Adds this instance's running cou to the stored count. Example: with
                            // a stored count of 4, the first wrong submit makes cou 1 and stores
                            // 5. The loss dialog can't be cancelled, so a second submit in the
                            // same instance is not reachable through it.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Tick placement for the third shuffled picture, which always carries a wrong answer.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                // Same loss binding as the second slot: dialog first, then cou is raised and added
                // to the stored count.
                if (img3.getTag() == "incorrect") {
                    //You answerd wrong
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Tick placement for the fourth shuffled picture, which also always carries a wrong
        // answer.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                // Same loss binding as the other two wrong slots.
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //You answerd wrong
                            showLooserResult();
                            cou++;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
     * Called once per engine. Each call sets the language on both engines, so an engine may have
     * its language set again after it has already been configured.
     */
    @Override
    public void onInit(int status) {

        // TTS is successfully initialized
        if (status == TextToSpeech.SUCCESS) {
            // Setting speak language
            int result = tts.setLanguage(Locale.FRENCH);
            // setLanguage returns a status code; missing data or an unsupported language is
            // logged, and the engine keeps its current language in that case.
            int results = ttss.setLanguage(Locale.ENGLISH);

            // If your device doesn't support language you set above
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // On success the language is applied a second time to the same engine; the second
                // call repeats the first.
                tts.setLanguage(Locale.FRENCH);
            }

            if (results == TextToSpeech.LANG_MISSING_DATA
                    || results == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.ENGLISH);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String toSpeak) {
        // A 0.60 rate slows the French word to a little over half the normal speed of 1.0.
        // QUEUE_FLUSH drops anything still queued on tts, so a replay restarts the word instead of
        // queuing it again.
        tts.setSpeechRate(0.60f);
        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }


    private void speakOuts(String toSpeak) {
        // Same slowed rate for the English engine; each new phrase flushes whatever this engine
        // had queued, including dialog phrases that were spoken earlier.
        ttss.setSpeechRate(0.60f);
        ttss.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress, then shutdown releases the engine; both engines
            // are released before super.onDestroy tears the activity down.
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
     * Binds the top bar: fixed labels, the shared font, and the pause button, which opens the
     * pause dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The counter shows a fixed 10; no code in this class updates it during play.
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
     * Builds the pause menu from a custom layout. The dialog can't be cancelled by back or an
     * outside tap, so the user must pick one of its four buttons, and each button dismisses the
     * dialog before acting.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayHomethingsFrenchThirdLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlayHomethingsFrenchThirdLevel.this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume_button = (TextView) dialogLayout.findViewById(R.id.resume);
        TextView restart_button = (TextView) dialogLayout.findViewById(R.id.restart);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogLayout.findViewById(R.id.pause);

        pause.setText("Pause");
        resume_button.setText("Resume");
        restart_button.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");


        pause.setTypeface(typeface);
        resume_button.setTypeface(typeface);
        restart_button.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        resume_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart ends this activity and opens a new HomethingsFrench screen; the dialog
                // is dismissed first so it isn't left attached to a finishing window.
                alert.dismiss();
                PlayHomethingsFrenchThirdLevel.this.finish();
                Intent i = new Intent(PlayHomethingsFrenchThirdLevel.this, HomethingsFrench.class);
                startActivity(i);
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
                // The help dialog opens after the pause dialog has been dismissed, so only one
                // dialog is on screen at a time.
                showHowToPlay();
            }
        });


        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the help text from string resources. Unlike the other dialogs it is left cancelable,
     * so back or an outside tap also closes it.
     */
    private void showHowToPlay() {


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayHomethingsFrenchThirdLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlayHomethingsFrenchThirdLevel.this);
        View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogLayout.findViewById(R.id.how_to_play_content);

        TextView why_to_play = (TextView) dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(dialogLayout);

        final TextView ok = (TextView) dialogLayout.findViewById(R.id.ok);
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

    /**
     * Handles a correct submit: awards points on the first clear only, then shows the winner
     * dialog whose Next button picks the next dialog from the updated skills score.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(PlayHomethingsFrenchThirdLevel.this);

        // Points are granted once per device for this level. Example: a first win at a skills
        // score of 40 stores 50 and marks the level clear, and later wins leave 50 unchanged.
        if (!scoreManager.isHomethingsFrenchThirdClear()) {
            scoreManager.updateInternationalLanguagesSkillsScore
                    (scoreManager.getInternationalLanguagesSkillsScore() + 10);
            // The per-topic total gets the same 10 points; its current value is read through
            // setInternationalLanguagesSkillsHomethingsFrench() and written back through
            // updateInternationalLanguagesSkillsHomethingsFrench.
            scoreManager.updateInternationalLanguagesSkillsHomethingsFrench(scoreManager.setInternationalLanguagesSkillsHomethingsFrench() + 10);
            scoreManager.setHomethingsFrenchThirdClear(true);


        }


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayHomethingsFrenchThirdLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlayHomethingsFrenchThirdLevel.this);
        View dialogLayout = inflater.inflate(R.layout.winner_layout, null);


        TextView replay_text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView next_text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);


        LinearLayout replayParent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);


        final TextView score = (TextView) dialogLayout.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);
        TextView goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOuts("Good Job");
        goodjob.setTypeface(typeface);


        // The badge fields are pointed at this dialog's views before showBrainSkillBadges runs,
        // because that method writes through the fields rather than taking views as arguments.
        brainskillBadgesParent = (LinearLayout) dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        score.setText("Score");
        // The score shown here is a fixed 30, separate from the stored skills score.
        score_counter.setText("30");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // recreate rebuilds the activity, so cou, the flags and the question are all fresh
                // for the replay.
                recreate();
            }
        });

        ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time, after the award above, so a first clear that lands exactly
                // on a milestone opens a badge dialog.
                int score = scoreManager.getInternationalLanguagesSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();


                // Exact milestones (50, 100, 150, 200, 250, 300) open the badge dialog, and 180
                // opens the super badge dialog; any other score falls through to the reward-count
                // branch below.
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

                } else if (rewardCount <= 3) {

                    if (score > 150) {

                        //rewards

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

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going to the menu finishes this activity and starts the dashboard before the
                // dialog is dismissed.
                jumpToMenu();

                alert.dismiss();
            }
        });


        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog for a milestone score, with a spoken line that depends on the exact
     * score. Next leads to the reward-video dialog at 150 or below, and otherwise ends the level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayHomethingsFrenchThirdLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlayHomethingsFrenchThirdLevel.this);
        View dialogLayout = inflater.inflate(R.layout.badges, null);


        TextView next_text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);


        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);


        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        final TextView badges = (TextView) dialogLayout.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOuts("Good Job");
        goodjob.setTypeface(typeface);

        // The seven badge fields are rebound to this dialog's views, replacing those from the
        // winner dialog; brainskillBadgesParent keeps its earlier binding.
        RelativeLayout badgesParent = (RelativeLayout) dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(PlayHomethingsFrenchThirdLevel.this);
        // Callers reach this dialog only at milestone scores of 50 or more, so at least the first
        // badge is shown.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        badges.setText("Badges");

        // Held in a final local so the Next listener sees the score from when the dialog was
        // built. Example: at 100 the dialog says "Excellent!" and speaks the two-badge line.
        final int sco = scoreManager.getInternationalLanguagesSkillsScore();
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


        badges.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();


        ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        // Network state is captured once, when the dialog is built, not when Next is clicked.
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // At 150 or less the reward dialog comes next. Above that, the level ends, with or
                // without a connection.
                if (sco <= 150) {
                    //reward videos
                    showRewardVideos();
                } else {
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
     * Shown only when the skills score is exactly 180. It announces the super badge, and both of
     * its buttons leave this activity.
     */
    private void showSuperBadges() {


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayHomethingsFrenchThirdLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlayHomethingsFrenchThirdLevel.this);
        View dialogLayout = inflater.inflate(R.layout.custompopup, null);


        TextView next_text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogLayout.findViewById(R.id.reaction_emoji);


        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);


        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView superbadge = (TextView) dialogLayout.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);


        goodjob.setTypeface(typeface);

        // Swaps the dialog's image for the super badge picture before the spoken announcement.
        reaction_emoji.setImageResource(R.drawable.superbadgeinternatinal);
        goodjob.setText("Great Work!");
        speakOuts("Great Work! you have earned Super Badge of Multi Lingual Geek.");

        superbadge.setText("Super Badge");


        superbadge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();


        ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();


        ScoreManager scoreManager = new ScoreManager(PlayHomethingsFrenchThirdLevel.this);
        int score = scoreManager.getInternationalLanguagesSkillsScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Next ends the level directly; unlike showBadges, there is no reward-video step
                // on this path.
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
     * The reward video dialog ends the level, online or offline. Its spoken hint depends on the
     * exact milestone score.
     */
    private void showRewardVideos() {


        // Reached only from showBadges at a score of 150 or below, which in practice means 50, 100
        // or 150.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayHomethingsFrenchThirdLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlayHomethingsFrenchThirdLevel.this);
        View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);


        TextView next_text = (TextView) dialogLayout.findViewById(R.id.next_Text);

        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);


        next_text.setText("Ok");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_text.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        int score;
        ScoreManager scoreManager = new ScoreManager(PlayHomethingsFrenchThirdLevel.this);
        score = scoreManager.getInternationalLanguagesSkillsScore();

        // The spoken hint counts down to the super badge. Example: at 50 it asks for 100 more
        // points and three videos, and at 150 for one video. Any other score builds the dialog
        // without speaking.
        if (score == 50) {

            speakOuts("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");

        } else if (score == 100) {

            speakOuts("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");

        } else if (score == 150) {

            speakOuts("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");

        }
        ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                // Speaking an empty string with QUEUE_FLUSH drops whatever hint ttss is still
                // reading, so speech doesn't carry on after the dialog closes.
                speakOuts("");
                // As in showBadges, the activity closes whether or not a network is connected.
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
     * Finishes this screen and then opens the dashboard. CLEAR_TOP removes screens above an
     * existing dashboard in the task, and NEW_TASK lets the start proceed even though this
     * activity is already finishing.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayHomethingsFrenchThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Handles a wrong submit with a non-cancelable dialog that offers only replay or menu, so the
     * user can't return to the same question.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayHomethingsFrenchThirdLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlayHomethingsFrenchThirdLevel.this);
        View dialogLayout = inflater.inflate(R.layout.looser_layout, null);


        TextView replay_text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);


        LinearLayout replayParent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_text.setTypeface(typeface);

        menu_text.setTypeface(typeface);


        final TextView score = (TextView) dialogLayout.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogLayout.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOuts("Try Again!");
        tryagin.setTypeface(typeface);

        score.setText("Score");
        // A fixed 20 is shown here, separate from any stored score.
        score_counter.setText("20");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Replay recreates the activity, which draws a new question and resets cou to 0.
                recreate();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before jumpToMenu finishes the activity, the reverse of
                // the order used in the winner and badge dialogs.
                alert.dismiss();

                jumpToMenu();
            }
        });


        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Only finishes this activity; the user lands on whatever screen lies beneath it in the task.
     */
    private void jumpToNextLevel() {
        finish();
    }


    void firebase_Analytics(int id, String name) {
        Bundle bundle = new Bundle();
    }

    /**
     * Turns on one badge for each full 50 points, up to seven at 350 and above. Example: 180 falls
     * in the 150 to 199 band and shows three badges. It only makes badges visible and never hides
     * one, so any badge already visible in the layout stays visible; below 50 it hides the whole
     * badge row instead.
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
