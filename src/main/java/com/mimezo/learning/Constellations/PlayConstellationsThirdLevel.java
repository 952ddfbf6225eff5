/*
 * Runs one round of a constellation picture quiz. A random constellation is picked and its image
 * is placed in one of four image slots in random order, with three other distinct images in the
 * remaining slots, and after a delay the question is shown and spoken. Tapping a slot shows a tick
 * over it and rebinds the submit button to the win or loss dialog. A win adds 10 to two
 * ScoreManager scores, and the Next button then leads to badge, reward-prompt or finish screens
 * depending on the stored score. The text-to-speech engine is created in onCreate, used by the
 * question and result dialogs, and shut down in onDestroy.
 */
package com.mimezo.learning.Constellations;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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
 * Implements OnInitListener so the language can be set once the engine reports ready. Implements
 * ConnectivityReceiverListener so onNetworkConnectionChanged receives updates after onResume
 * registers this activity with Sample.
 */
public class PlayConstellationsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Tick overlays, one per answer slot. From the click handlers: firstimageView pairs with
     * gifImageView, secondimageView with gifImageView1, thirdimageView with gifImageView2 and
     * fourthimageView with gifImageView3. Each tap shows one overlay and hides the other three, so
     * at most one tick is visible after any tap.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * The brainskillBadges fields are reassigned from whichever dialog layout was inflated most
     * recently, so showBrainSkillSuperBadges changes the views of that dialog, not of the activity
     * layout.
     */
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView, pause_button, replay_button,
            brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5
            , brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;
    /**
     * textView holds the displayed question, and the replay button reads its text back to speak it
     * again.
     */
    TextView textView, submit, pause, score, scoreCounter, timeCounter, text_replay;
    private TextToSpeech tts;

    /**
     * Prefix joined with one QuestionKey entry, for example "Which one shows " plus "Orion" gives
     * "Which one shows Orion".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i must describe the image at index i,
     * because initRandomQuestion uses one index for both. Both arrays hold 12 entries, and a new
     * constellation must be added at the same position in each.
     */
    String[] QuestionKey = {"Andromeda", "Canis Major", "Canis Minor", "Cassiopeia", "Draco",
            "Lyra", "Orion", "Pegasus", "Perseus", "Triangulum",
            "Ursa Major", "Ursa Minor"};
    /**
     * Image resources in the same order as QuestionKey. The distractor draw also relies on its
     * length being at least 4 so that three distinct indices other than the answer exist.
     */
    int[] playendangeredImages = {R.drawable.andromedas, R.drawable.canis_major, R.drawable.canis_minor, R.drawable.cassiopeia, R.drawable.draco,
            R.drawable.lyra, R.drawable.orion, R.drawable.pegasus, R.drawable.perseus, R.drawable.triangulum,
            R.drawable.ursa_major, R.drawable.ursa_minor};
    /**
     * The four answer slots in on-screen order, filled in onCreate. initRandomQuestion reads them
     * through a random permutation of 0..3.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    /**
     * Set to true by showWinnerResult and showLooserResult respectively when their dialog is
     * built.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    /**
     * Holds a stored counter. A correct submit resets it to 0, and a wrong submit through img2 or
     * img4 adds cou to it.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Assigned only from the winner dialog layout, where showBrainSkillSuperBadges hides it when
     * the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Kept current by checkConnection at startup and by onNetworkConnectionChanged afterwards.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    Handler handler;
    String analyticsEvent;
    Handler initCounterHandler;
    ProgressDialog progressDialog;
    Runnable initCounterRunnable;
    /**
     * Incremented on each losing submit through img2 or img4 before being added to the stored
     * count. Example: stored 3, cou 0, so cou becomes 1 and 4 is stored; a second losing submit
     * makes cou 2 and stores 4+2=6. recreate builds a new instance, so cou starts again at 0.
     */
    int cou=0;
    /**
     * Sets up the window, connectivity tracking, views, pause header and speech engine, then
     * starts the round. initRandomQuestion must come last because it uses imageViews, textView,
     * replay_button, submit and the gif overlays, all of which are assigned above it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to be called before setContentView; otherwise it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when there is no action bar. The catch absorbs the
        // resulting exception so that setup continues to setContentView.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Sets isConnected from the current network state before any broadcast or listener
        // callback can arrive.
        checkConnection();
        registerNetworkBroadcastForNougat();
       ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Routes the volume keys to the music stream, which is the default output stream for
        // TextToSpeech, so the keys change the spoken question's volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firebase_Analytics(1, analyticsEvent);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // Fixes array index 0..3 to the slots' on-screen order. The tick mapping in the click
        // handlers compares against these same four views.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // stopBackgroundMusic is called here and again in onResume, so it runs both on first
        // launch and each time the screen returns to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayConstellationsThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(font);
        submit = findViewById(R.id.submit);
        submit.setTypeface(font);
        // Sets the header labels and the pause button's listener before the round starts.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine initializes asynchronously and calls onInit on this activity when it is
        // ready. speak calls made before that fail. The first question is spoken only after the
        // 3000 ms delay in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        // Speaks the question again. The empty check skips the tap while textView has no text yet,
        // that is, before the delayed runnable sets the question.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


        initRandomQuestion();
    }

    /**
     * Re-registers this activity as Sample's connectivity listener each time it resumes, so
     * connection changes reach onNetworkConnectionChanged while it is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayConstellationsThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Builds one round. It picks the answer index, schedules the question text and speech,
     * shuffles the four slots, fills them with the answer and three distinct other images, and
     * gives every slot a click handler. A tap only shows a tick and rebinds submit; the result
     * dialog appears only when submit is pressed, so the slot tapped last decides the outcome.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index into both parallel arrays, in the range 0 to 11.
        final int questionKey = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[questionKey];
        final String fullQuestion = question + key;
        int delay = 3000;
        // postDelayed runs the runnable on the UI thread 3000 ms later, so updating views inside
        // it is allowed.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Makes submit visible here only if a tick overlay is already showing, meaning the
                // player tapped a slot before the question appeared.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, delay);

        Random r1 = new Random();
        int i1;
        int i2;
        int i3;
        int i4;
        // Rejection sampling for a random permutation of 0..3. Four independent draws are all
        // distinct with probability 4!/4^4 = 24/256, about 9.4%, so this loop runs about 10.7
        // times on average before it exits.
        do {
            i1 = r1.nextInt((imageViews.length));
            i2 = r1.nextInt((imageViews.length));
            i3 = r1.nextInt((imageViews.length));
            i4 = r1.nextInt((imageViews.length));
        } while (i1 == i2 || i1 == i3 || i1 == i4 || i2 == i3 || i2 == i4 || i4 == i3);
        // img1 always holds the correct image; its on-screen position depends on i1. For example,
        // i1=2 puts the answer in thirdimageView.
        final ImageView img1 = imageViews[i1];
        final ImageView img2 = imageViews[i2];
        final ImageView img3 = imageViews[i3];
        final ImageView img4 = imageViews[i4];

        // Uses questionKey for the image as well as the name, which is what keeps the answer
        // matched to the question.
        img1.setImageResource(playendangeredImages[questionKey]);
        // The tag records which role the slot plays this round, and the click handlers read it to
        // choose the submit outcome.
        img1.setTag("correct");


        int img22;
        int img33;
        int img44;
        // Draws three distractor indices from 0..11, repeating until they differ from each other
        // and from questionKey. Acceptance chance per try is 11·10·9/12^3 = 990/1728, about 57%.
        // Example: with questionKey 6 (Orion), the draw 2, 9, 0 is accepted, while 2, 6, 0 is
        // rejected.
        do {
            img22 = random.nextInt(playendangeredImages.length);
            img33 = random.nextInt(playendangeredImages.length);
            img44 = random.nextInt(playendangeredImages.length);
        } while (questionKey == img22 || questionKey==img33 || questionKey==img44
                || img22 == img33 || img22 == img44 || img33 == img44);

        img2.setImageResource(playendangeredImages[img22]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[img33]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[img44]);
        img4.setTag("incorrect");
        // The four handlers share one pattern. The view is compared against the fixed slot fields
        // to pick that slot's overlay, the tick is shown there and the other three overlays are
        // hidden, and then submit is rebound.
        img1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Slot-to-overlay mapping used in every handler: second→gifImageView1,
                // first→gifImageView, third→gifImageView2, fourth→gifImageView3.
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

                // img1's tag was set to "correct" above, so this branch runs and replaces any
                // earlier submit listener with the win path.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit resets the stored counter to 0 after the winner
                            // dialog is shown.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Hides submit whenever the question text view is GONE, overriding the tap's
                // rebinding for display purposes.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // A wrong slot. Its submit listener shows the loss dialog and adds the growing cou to the
        // stored count.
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
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is incremented before it is added, so the first losing submit in
                            // a round adds 1 to the stored count.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // A wrong slot whose submit listener shows the loss dialog without touching cou or the
        // stored count.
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
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same pattern as img2: a loss dialog plus the cou-based addition to the stored count.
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
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * Speaks at 0.6 times the normal rate of 1.0. QUEUE_FLUSH drops any speech already playing or
     * queued, so each new phrase cuts off the previous one, and speakOut("") is used elsewhere to
     * silence speech.
     */
    private void speakOut(String fullQuestion) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // stop halts current speech, and shutdown releases the engine so it is not leaked after
        // the activity ends.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once engine setup finishes. On success it sets US English and logs if that language's
     * data is missing or unsupported; if setup failed, it only logs and later speak calls produce
     * no speech.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Sets the header labels and font and attaches the pause handler. The header score always
     * reads the fixed "10".
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog. Each option dismisses it first, then resumes, restarts via the
     * Constellations screen, leaves for the dashboard, or opens the how-to-play dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu, how_to_play;
        resume = dialog_layout.findViewById(R.id.resume);
        restart = dialog_layout.findViewById(R.id.restart);
        menu = dialog_layout.findViewById(R.id.menu);
        how_to_play = dialog_layout.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView p = dialog_layout.findViewById(R.id.pause);
        p.setText("Pause");
        p.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        how_to_play.setTypeface(font);
        alertDialog.setView(dialog_layout);
        final AlertDialog alert = alertDialog.create();
        resume.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // finish only schedules this activity to close, so the startActivity call that
                // follows in the same handler still runs and opens Constellations.
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayConstellationsThirdLevel.this, Constellations.class);
                startActivity(i);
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
        // The back key and outside taps cannot close this dialog, so one of the four options must
        // be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources in a dialog that the Ok
     * button dismisses. It is reached from the pause menu.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayConstellationsThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayConstellationsThirdLevel.this);
        View dialog_layout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play, how_to_play_details, why_to_play, why_to_play_details, ok;
        how_to_play = dialog_layout.findViewById(R.id.how_to_play);
        how_to_play_details = dialog_layout.findViewById(R.id.how_to_play_content);
        why_to_play = dialog_layout.findViewById(R.id.why_to_play);
        why_to_play_details = dialog_layout.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_details.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_details.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(font);
        how_to_play_details.setTypeface(font);
        why_to_play.setTypeface(font);
        why_to_play_details.setTypeface(font);
        alertDialog.setView(dialog_layout);
        ok = dialog_layout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);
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
     * Records the win and shows the result. Both scores get +10 before the dialog is built, so the
     * badges and the Next routing see the new total. Example: a science score of 40 becomes 50,
     * one badge shows, and Next opens showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // Adds 10 to the value returned by setScienceSkillsConstellations and stores the sum with
        // updateScienceSkillsConstellations.
        scoreManager.updateScienceSkillsConstellations(scoreManager.setScienceSkillsConstellations() + 10);
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayConstellationsThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text, next_Text, menu_text, title, score, scoreCounter, badges;
        LinearLayout replayparent, nextparent, menuparent;
        replay_Text = dialog_layout.findViewById(R.id.replay_Text);
        next_Text = dialog_layout.findViewById(R.id.next_Text);
        menu_text = dialog_layout.findViewById(R.id.menu_Text);
        replayparent = dialog_layout.findViewById(R.id.replay_Parent);
        nextparent = dialog_layout.findViewById(R.id.next_Parent);
        menuparent = dialog_layout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(font);
        next_Text.setTypeface(font);
        menu_text.setTypeface(font);
        score = dialog_layout.findViewById(R.id.score);
        scoreCounter = dialog_layout.findViewById(R.id.score_counter);
        badges = dialog_layout.findViewById(R.id.badges);

        title = dialog_layout.findViewById(R.id.goodjob);
        title.setText("Good Job");
        speakOut("Good Job");
        title.setTypeface(font);

        // Reassigns the badge fields to this dialog's views before showBrainSkillSuperBadges runs,
        // so the badge row inside this dialog is the one that gets updated.
        brainskillBadgesParent = dialog_layout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialog_layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialog_layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialog_layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialog_layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialog_layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialog_layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialog_layout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialog_layout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialog_layout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialog_layout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialog_layout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialog_layout.findViewById(R.id.brainSkillBadges_12);

        // Reads the score after the +10 above, so a win that reaches 50 already shows the first
        // badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The dialog's score always reads the fixed "30", whatever the stored score is.
        scoreCounter.setText("30");
        badges.setText("Badges");
        score.setTypeface(font);
        scoreCounter.setTypeface(font);
        badges.setTypeface(font);
        alertDialog.setView(dialog_layout);
        final AlertDialog alert = alertDialog.create();
        replayparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate rebuilds the activity, so a new question and shuffle are produced and
                // instance fields such as cou start over.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Re-reads the score when Next is tapped. Exact multiples of 50 from 50 to 600
                // open showBadges; any other value ends in jumpToNextLevel. Example: score 70 with
                // rewardCount 3 takes the inner else and closes this screen.
                int scienceSkillScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (scienceSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every remaining branch ends in jumpToNextLevel, so a score off the 50-step
                    // list closes this screen whatever rewardCount is. For example, 620 passes
                    // (620-600)%20==0 and goes through the first branch.
                    if (rewardCount < 12) {
                        if (scienceSkillScore > 600) {
                            if ((scienceSkillScore - 600) % 20 == 0) {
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

        menuparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Leaves for the dashboard and then dismisses the dialog, which is still attached
                // at that point.
                jumpToMenu();
                alert.dismiss();
            }

        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog. The title and spoken line are chosen by exact score, and score/50
     * gives the badge count announced, for example 250 gives 5. It is called only from the winner
     * dialog's Next with scores from 50 to 600 in steps of 50, so the score is never below 50
     * here.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayConstellationsThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayConstellationsThirdLevel.this);
        View dialog_layout = inflater.inflate(R.layout.badges, null);
        TextView next_Text, menu_text, title, badges;
        LinearLayout nextparent, menuparent;
        next_Text = dialog_layout.findViewById(R.id.next_Text);
        menu_text = dialog_layout.findViewById(R.id.menu_Text);
        nextparent = dialog_layout.findViewById(R.id.next_Parent);
        menuparent = dialog_layout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        badges = dialog_layout.findViewById(R.id.badge);
        title = dialog_layout.findViewById(R.id.goodjob);
        title.setText("Good Job");
        speakOut("Good Job");
        title.setTypeface(font);

        RelativeLayout brainSkillBadgesLayout = dialog_layout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialog_layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialog_layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialog_layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialog_layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialog_layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialog_layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialog_layout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialog_layout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialog_layout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialog_layout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialog_layout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialog_layout.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badges.setText("Badges");
        // Held in a final local so the Next listener can read the same value used for the title.
        final int score = scoreManager.getScienceSkillScore();
        if (score == 50) {
            title.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            title.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            title.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            title.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            title.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            title.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            title.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            title.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {
            title.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            title.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            title.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            title.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            title.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(font);
        next_Text.setTypeface(font);
        menu_text.setTypeface(font);
        alertDialog.setView(dialog_layout);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alert.dismiss();

                // Scores up to 600 lead to the reward prompt, and higher scores finish. Given the
                // only caller, this always opens showRewardVideos.
                if (score<=600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }

            }
        });
        menuparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the super badge dialog with its image and spoken congratulation. Next finishes this
     * screen; Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayConstellationsThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayConstellationsThirdLevel.this);
        View dialog_layout = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text, menu_text, superbadges;
        ImageView reactionEmoji;
        LinearLayout nextparent, menuparent;
        next_Text = dialog_layout.findViewById(R.id.next_Text);
        menu_text = dialog_layout.findViewById(R.id.menu_Text);
        reactionEmoji = dialog_layout.findViewById(R.id.reaction_emoji);
        nextparent = dialog_layout.findViewById(R.id.next_Parent);
        menuparent = dialog_layout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        superbadges = dialog_layout.findViewById(R.id.superbadge);
        TextView title = dialog_layout.findViewById(R.id.goodjob);
        title.setTypeface(font);
        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        title.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadges.setText("Super Badge");
        superbadges.setTypeface(font);
        next_Text.setTypeface(font);
        menu_text.setTypeface(font);
        alertDialog.setView(dialog_layout);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();
        nextparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alert.dismiss();

                jumpToNextLevel();

            }
        });

        menuparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Speaks how far the player is from the super badge. In every case the points left equal 600 −
     * score and the videos left equal 13 − score/50: 50 gives 550 points and 12 videos, and 600
     * gives 0 points and 1 video. Scores not on the 50-step list get no speech. Ok finishes this
     * screen.
     */
    private void showRewardVideos() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(PlayConstellationsThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayConstellationsThirdLevel.this);
        View dialog_layout = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text;
        LinearLayout nextparent;
        next_Text = dialog_layout.findViewById(R.id.next_Text);

        nextparent = dialog_layout.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        alertDialog.setView(dialog_layout);
        final AlertDialog alert = alertDialog.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();
        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Empty text with QUEUE_FLUSH cuts off the hint before the screen closes.
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the R.string.internet message in a dialog that cannot be cancelled. Ok
     * silences speech and finishes this screen.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayConstellationsThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayConstellationsThirdLevel.this);
        View dialog_layout = inflater.inflate(R.layout.internetpopup, null);
        TextView next_Text, internetText;
        LinearLayout nextparent;
        next_Text = dialog_layout.findViewById(R.id.next_activity);
        internetText = dialog_layout.findViewById(R.id.internet);
        nextparent = dialog_layout.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internetText.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        internetText.setTypeface(font);
        alertDialog.setView(dialog_layout);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reveals the first score/50 badges, capped at 12. For example, 275 shows badges 1 to 5 and
     * 610 shows all 12. It only sets views to VISIBLE and never hides them, so the others keep
     * their layout visibility.
     */
    private void showBrainSkillSuperBadges(int score) {

        if (score < 50) {
            // Below 50 no badge is earned, so the whole badge row is hidden instead.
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
        } else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (score >= 500 && score < 550) {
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
        } else if (score >= 550 && score < 600) {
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
        } else if (score >= 600) {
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

    /**
     * finish closes this screen. CLEAR_TOP removes any activities above an existing GameDashboard
     * in the task instead of stacking a second copy, and NEW_TASK places it in a task matching its
     * affinity.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayConstellationsThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the loss dialog without changing any ScoreManager score. The score text is the fixed
     * "20". Replay recreates the round, and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        androidx.appcompat.app.AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayConstellationsThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text, menu_text, title, score, scoreCounter, badges;
        LinearLayout replayparent, menuparent;
        replay_Text = dialog_layout.findViewById(R.id.replay_Text);
        menu_text = dialog_layout.findViewById(R.id.menu_Text);
        replayparent = dialog_layout.findViewById(R.id.replay_Parent);
        menuparent = dialog_layout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(font);
        menu_text.setTypeface(font);

        score = dialog_layout.findViewById(R.id.score);
        scoreCounter = dialog_layout.findViewById(R.id.score_counter);
        badges = dialog_layout.findViewById(R.id.badges);

        title = dialog_layout.findViewById(R.id.tryagin);
        title.setText("Try Again!");
        speakOut("Try Again!");
        title.setTypeface(font);
        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(font);
        scoreCounter.setTypeface(font);
        badges.setTypeface(font);
        alertDialog.setView(dialog_layout);
        final AlertDialog alert = alertDialog.create();
        replayparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Builds a fresh instance with a new question and shuffle.
                recreate();

            }
        });

        menuparent.setOnClickListener(new View.OnClickListener() {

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
     * Only closes this activity, so the screen that follows is whatever lies beneath it in the
     * back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int id, String event_name) {
        Bundle bundle = new Bundle();

    }


    /**
     * Same stepwise reveal as showBrainSkillSuperBadges, but capped at 7 badges: any score of 350
     * or more shows badges 1 to 7.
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

    /**
     * Reads the current state through ConnectivityReceiver.isConnected and copies it into the
     * field.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected(this);
        this.isConnected=isConnected;
    }

    /**
     * Only records the new state; no dialog or game step reacts to it in this method.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected=isConnected;
    }
    /**
     * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION. From API 24,
     * manifest-declared receivers no longer receive that broadcast, so runtime registration is how
     * it arrives on those versions.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= 24) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
