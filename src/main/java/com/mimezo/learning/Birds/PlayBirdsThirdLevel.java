/*
 * Runs one round of a picture quiz: a random bird name is shown and spoken as a question, and four
 * image slots hold the matching picture plus three different wrong ones in shuffled positions.
 * Tapping a slot moves a tick onto it and rebinds the submit button, so the last tap decides
 * whether submit opens the win or the loss dialog. A win adds skill points once per level through
 * ScoreManager and can lead on through badge and reward-video dialogs. Every exit path recreates
 * the activity, opens the dashboard or finishes. All speech goes through one TextToSpeech engine
 * created in onCreate and shut down in onDestroy.
 */
package com.mimezo.learning.Birds;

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
 * Hosts the quiz screen and takes two kinds of callback: the speech engine's onInit, and
 * onNetworkConnectionChanged through the listener registered on Sample in onResume.
 */
public class PlayBirdsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Assigned only in showWinnerResult; showBadges keeps its own container in a local variable,
     * so this field keeps pointing at the winner dialog's container.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Bound again from each result dialog's layout before showBrainSkillSuperBadges reads them, so
     * they always refer to the dialog built most recently.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,
            brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

Handler handler, initCounterHandler;
Runnable initCounterRunnable;
boolean isConnected;
/**
 * The four answer slots; onCreate copies them into imageViews, and each click listener compares
 * the tapped slot against these fields to find which tick overlay sits over it.
 */
ImageView firstimageView, secondimageView, thirdimageView,fourthimageView, replay_button, pause_button;
/**
 * Tick overlays, one per slot in the same order: gifImageView over the first slot, gifImageView1
 * over the second, gifImageView2 over the third and gifImageView3 over the fourth.
 */
GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
/**
 * submit may be missing from the inflated layout, which is why every use of it below is
 * null-checked.
 */
TextView textView, pause, scoreCounter, score, submit, timeCounter,text_replay;
SharedPreferencesManegar sharedPreferencesManegar;
String PlayBirdsThirdLevel_2;
private TextToSpeech tts;
private BroadcastReceiver mNetworkReceiver;
ProgressDialog progressDialog;
/**
 * Counts wrong submissions in this instance only; each wrong submit adds the running value onto
 * the stored count, and recreate() starts a new instance with it back at zero.
 */
int cou = 0;


/**
 * Joined with one QuestionKey entry to form the question that is both shown and spoken.
 */
String question = "Which one shows ";

/**
 * Parallel to playendangeredImages: both hold 23 entries in the same order, and one random index
 * picks a name and its picture, so adding, removing or reordering an entry here must be mirrored
 * there.
 */
String[] QuestionKey = {
        "Albatross",
        "Bald Eagle",
        "Bird of Paradise",
        "Bulbul",
        "Cardinal",
        "Dove",
        "Finch",
        "Flamingo",
        "Grey Heron",
        "Hornbill",
        "Hummingbird",
        "Ibis",
        "Kingfisher",
        "Pelican",
        "Roadrunner",
        "Robin",
        "Scarlet Macaw",
        "Stork",
        "Swallow",
        "Toucan",
        "Turaco",
        "Turkey",
        "Woodpecker",
};

    /**
     * Picture for the QuestionKey entry at the same index; for example, index 7 is the flamingo
     * drawable for the name Flamingo.
     */
    int[] playendangeredImages = {R.drawable.albatross,
            R.drawable.bald_eagle,
            R.drawable.bird_of_paradise,
            R.drawable.bulbul,
            R.drawable.cardinal,
            R.drawable.dove,
            R.drawable.finch,
            R.drawable.flamingo,
            R.drawable.grey_heron,
            R.drawable.hornbill,
            R.drawable.hummingbird,
            R.drawable.ibis,
            R.drawable.kingfisher,
            R.drawable.pelican,
            R.drawable.roadrunner,
            R.drawable.robin,
            R.drawable.scarlet_macaw,
            R.drawable.stork,
            R.drawable.swallow,
            R.drawable.toucan,
            R.drawable.turaco,
            R.drawable.turkey_bird,
            R.drawable.woodpecker,
    };

/**
 * Filled in onCreate so that initRandomQuestion can place the options by random indices 0 to 3.
 */
ImageView[] imageViews = new ImageView[4];

int count = 0;

/**
 * alreadyWin and alreadyLoss are set to true when the matching result dialog opens.
 */
boolean alreadyWin = false;

boolean alreadyLoss = false;


@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, which is why these window
        // calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // getSupportActionBar returns null when the theme has no action bar; the catch absorbs the
    // resulting exception so the screen still loads.
    try {
        getSupportActionBar().hide();
    } catch (Exception e) {
        e.printStackTrace();
    }


    setContentView(R.layout.activity_play_endangered_species_third_level);
    firebase_Analytics(1, PlayBirdsThirdLevel_2);

    sharedPreferencesManegar = new SharedPreferencesManegar(this);

    mNetworkReceiver = new ConnectivityReceiver();

    progressDialog = new ProgressDialog(PlayBirdsThirdLevel.this);

    progressDialog.setCancelable(false);

    // Reads the current connection state once, then registers for later connectivity broadcasts.
    checkConnection();

    registerNetworkBroadcastForNougat();

    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // Hardware volume keys now adjust the music stream, which is the stream TextToSpeech plays on
    // by default, so the keys change the loudness of the spoken question.
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
    gifImageView = findViewById(R.id.GifImageView);
    gifImageView1 = findViewById(R.id.GifImageView1);
    gifImageView2 = findViewById(R.id.GifImageView2);
    gifImageView3 = findViewById(R.id.GifImageView3);
    firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
    secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
    thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
    fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
    // The order in this array carries no meaning for the game, because initRandomQuestion picks
    // positions in it at random.
    imageViews[0] = firstimageView;
    imageViews[1] = secondimageView;
    imageViews[2] = thirdimageView;
    imageViews[3] = fourthimageView;
    textView = findViewById(R.id.playendangeredSpeciestext);
    // A fresh helper is built only to call stopBackgroundMusic; onResume does the same each time
    // the screen comes back.
    BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
    backgroundMusicHelper.stopBackgroundMusic();
    String fontPath = "fonts/Roboto-Black.ttf";
    Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
    textView.setTypeface(tf);
    submit = findViewById(R.id.submit);
    // The font is applied to submit only when the layout provides that view.
    if(submit!=null)
    {
        submit.setTypeface(tf);
    }
    // Labels the header and wires the pause button before the question is built.
    initTimerPortion();
    replay_button = findViewById(R.id.replay_button);
    // The engine starts asynchronously and reports back through onInit; the first question is
    // spoken only after the 3000 ms delay in initRandomQuestion, which leaves that start-up time
    // to finish.
    tts = new TextToSpeech(this, this);
    replay_button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // An empty textView is skipped, so the engine is never asked to speak an empty
            // question.
            if (!textView.getText().toString().equals("")) {
                speakOut(textView.getText().toString());
            }
        }
    });
    // Must run after tts exists and every view is bound, because it posts a runnable that speaks
    // and touches submit, replay_button and the tick overlays.
    initRandomQuestion();
}

@Override
protected void onResume() {
    super.onResume();
    BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
    backgroundMusicHelper.stopBackgroundMusic();
    // Registers this instance as the connectivity listener each time it returns to the foreground,
    // so network changes reach onNetworkConnectionChanged here.
    Sample.getInstance().setConnectivityListener(this);
}

/**
 * Builds one question: it picks the target bird, schedules showing and speaking the question,
 * shuffles the four slots, fills one slot with the target picture and three with other distinct
 * pictures, and wires a listener on each slot that rebinds submit.
 */
private void initRandomQuestion() {
    Random number = new Random();
    // xx indexes both QuestionKey and playendangeredImages; xx = 7, for example, gives "Which one
    // shows Flamingo" and the flamingo picture.
    int xx = number.nextInt(QuestionKey.length);
    String key = QuestionKey[xx];
    String questionOption = question + key;
    if (textView != null) {
        // The pictures are set at once, while the question text appears and is spoken 3000 ms
        // later, so the player sees the options before the question.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(questionOption);
                speakOut(questionOption);
                // If the player tapped a slot before the delay ran out, a tick is already visible
                // and submit is revealed now; otherwise this runnable leaves submit as it is.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE)
                {
                    if(submit!=null)
                    {
                        submit.setVisibility(View.VISIBLE);
                    }

                }
            }
        }, 3000);
    }

    Random rand = new Random();

    // pick four distinct positions for the answer options
    int xi, xj, xk, xl;
    // Redraws four values from 0 to 3 until all six pairs differ, which gives a random ordering of
    // the slots. Each try succeeds with chance 24/256, about 9.4 percent, so it takes about 11
    // tries on average.
    do {
        xi = rand.nextInt(imageViews.length);
        xj = rand.nextInt(imageViews.length);
        xk = rand.nextInt(imageViews.length);
        xl = rand.nextInt(imageViews.length);
    } while (xi == xj || xi == xk || xi == xl || xj == xk || xj == xl || xl == xk);

    // i is the slot for the right answer; j, k and l take the wrong ones.
    final ImageView i = imageViews[xi];
    final ImageView j = imageViews[xj];
    final ImageView k = imageViews[xk];
    final ImageView l = imageViews[xl];

    i.setImageResource(playendangeredImages[xx]);
    // Tags carry correctness to the click listeners, which compare them with == against the same
    // literals; these match because Java interns identical string literals.
    i.setTag("correct");

    // pick three distinct wrong images, different from the correct one
    int xm,xn,xo;
    // Draws three picture indices from all 23 until none equals xx and none equals another, so the
    // wrong options never repeat the target or each other. With xx = 7, a draw of 7, 3, 15 is
    // rejected and 3, 15, 20 is kept.
    do {
        xm = number.nextInt(playendangeredImages.length);
        xn = number.nextInt(playendangeredImages.length);
        xo = number.nextInt(playendangeredImages.length);
    }while (xx == xm || xx == xn || xx == xo || xm == xn || xm==xo || xn == xo);

    j.setImageResource(playendangeredImages[xm]);
    j.setTag("incorrect");

    k.setImageResource(playendangeredImages[xn]);
    k.setTag("incorrect");

    l.setImageResource(playendangeredImages[xo]);
    l.setTag("incorrect");

    // Each slot listener first moves the single tick onto its own slot, whatever answer the slot
    // holds, so the tick only marks the choice and never shows whether it is right.
    i.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tapped slot is matched by identity against the four slot fields to choose the
            // overlay that goes over it.
            if (i.equals(secondimageView)) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
            } else if (i.equals(firstimageView)) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
            }
            else if (i.equals(thirdimageView)) {
                gifImageView2.setGifImageResource(R.drawable.righttick);
                gifImageView2.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
            }
            else if (i.equals(fourthimageView)) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
            }

            // Replaces any earlier submit listener, so the last slot tapped before submit decides
            // the result; a correct submit opens the win dialog and sets the stored count to 0.
            if (i.getTag() == "correct") {
                if(submit!=null)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
            }
            // While the question text view is gone, submit is hidden again after each tap.
            if (textView.getVisibility() == View.GONE) {
                if(submit!=null)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        }
    });
    // The three wrong slots follow one pattern and differ only in the view they check.
    j.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (j.equals(secondimageView)) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

            } else if (j.equals(firstimageView)) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
            }
            else if (j.equals(thirdimageView)) {
                gifImageView2.setGifImageResource(R.drawable.righttick);
                gifImageView2.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
            }
            else if (j.equals(fourthimageView)) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
            }

            // Rebinds submit to the loss path: the loss dialog opens, cou goes up, and the stored
            // count becomes getCount() + cou. With a stored count of 4 and cou moving from 0 to 1,
            // the new value is 5.
            if (j.getTag() == "incorrect") {
                if(submit!=null)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

            }
            if (textView.getVisibility() == View.GONE) {
                if(submit!=null)
                {
                    submit.setVisibility(View.GONE);
                }
            }
        }
    });
    // Same handling as j, for the second wrong slot.
    k.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (k.equals(secondimageView)) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
            } else if (k.equals(firstimageView)) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

            }
            else if (k.equals(thirdimageView)) {
                gifImageView2.setGifImageResource(R.drawable.righttick);
                gifImageView2.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
            }
            else if (k.equals(fourthimageView)) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
            }

            if (k.getTag() == "incorrect") {
                if(submit!=null)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
            }
            if (textView.getVisibility() == View.GONE) {
                if(submit!=null)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        }
    });

    // Same handling as j, for the third wrong slot.
    l.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (l.equals(secondimageView)) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
            } else if (l.equals(firstimageView)) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
            }
            else if (l.equals(thirdimageView)) {
                gifImageView2.setGifImageResource(R.drawable.righttick);
                gifImageView2.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
            }
            else if (l.equals(fourthimageView)) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView2.setVisibility(View.GONE);
            }

            if (l.getTag() == "incorrect") {
                if(submit!=null)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

            }
            if (textView.getVisibility() == View.GONE) {
                if(submit!=null)
                {
                    submit.setVisibility(View.GONE);
                }
            }
        }
    });

}
/**
 * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything being spoken or queued, so each
 * new call cuts off the previous message, and speakOut("") simply silences the engine.
 */
private void speakOut(String value) {
    tts.setSpeechRate((float) 0.60);
    tts.speak(value, TextToSpeech.QUEUE_FLUSH, null);
}
/**
 * Stops any speech and releases the engine before the activity is destroyed; after shutdown this
 * tts instance cannot be used again.
 */
@Override
public void onDestroy() {
    // Don't forget to shutdown tts!
    if (tts != null) {
        tts.stop();
        tts.shutdown();
    }
    super.onDestroy();
}
/**
 * Called by the engine once start-up succeeds or fails. On success it tries US English and logs
 * when data for that language is missing or unsupported; a failed start is only logged, and later
 * speakOut calls still go to the engine.
 */
@Override
public void onInit(int status) {

    if (status == TextToSpeech.SUCCESS) {

        // setLanguage returns a status code; only LANG_MISSING_DATA and LANG_NOT_SUPPORTED count
        // as failure, and any other code is treated as usable.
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
 * Labels the header with the pause caption, a fixed "10" in scoreCounter and the score caption,
 * all in the bundled font, and makes the pause button open the pause dialog.
 */
private void initTimerPortion() {
    pause_button = findViewById(R.id.pause);
    pause = findViewById(R.id.pause_text);
    scoreCounter = findViewById(R.id.score_counter);
    score = findViewById(R.id.score);

    String fontPath = "fonts/Roboto-Black.ttf";
    Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
    pause.setText("Pause");
    scoreCounter.setText("10");
    score.setText("L. Score");

    pause.setTypeface(tf);
    scoreCounter.setTypeface(tf);
    score.setTypeface(tf);

    pause_button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            initPauseClick();
        }
    });
}

/**
 * Pause dialog with four actions. Resume only dismisses it. Restart finishes this screen and
 * starts BirdsActivity. Menu goes to the dashboard. How to Play replaces this dialog with the
 * instructions dialog.
 */
private void initPauseClick() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    View customLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

    TextView resume = customLayout.findViewById(R.id.resume);

    TextView restart = customLayout.findViewById(R.id.restart);

    TextView menu = customLayout.findViewById(R.id.menu);

    TextView how_to_play = customLayout.findViewById(R.id.how_to_play);

    String fontPath = "fonts/Roboto-Black.ttf";
    Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
    TextView pauseText = customLayout.findViewById(R.id.pause);
    pauseText.setText("Pause");
    pauseText.setTypeface(tf);
    resume.setText("Resume");
    restart.setText("Restart");
    menu.setText("Menu");
    how_to_play.setText("How to Play");

    resume.setTypeface(tf);
    restart.setTypeface(tf);
    menu.setTypeface(tf);
    how_to_play.setTypeface(tf);

    builder.setView(customLayout);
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

            alert.dismiss();
            finish();
            // Restart returns to BirdsActivity as a new start rather than recreating this level.
            Intent i = new Intent(PlayBirdsThirdLevel.this, BirdsActivity.class);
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

    // Not cancelable, so the back key and outside taps leave it open and the player must pick one
    // of the four actions.
    alert.setCancelable(false);
    alert.show();
}

/**
 * Shows the how-to and why-to texts from string resources. Unlike the other dialogs it keeps the
 * default cancelable setting, so back or an outside tap closes it as well as Ok.
 */
private void showHowToPlay() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    View customLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

    TextView how_to_play = customLayout.findViewById(R.id.how_to_play);
    TextView how_to_play_content = customLayout.findViewById(R.id.how_to_play_content);
    TextView why_to_play = customLayout.findViewById(R.id.why_to_play);
    TextView why_to_play_content = customLayout.findViewById(R.id.why_to_play_content);



    how_to_play.setText(getString(R.string.how_to_play));
    how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
    why_to_play.setText(getString(R.string.why_to_play));
    why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


    String fontPath = "fonts/Roboto-Black.ttf";
    Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
    how_to_play.setTypeface(tf);
    how_to_play_content.setTypeface(tf);
    why_to_play.setTypeface(tf);
    why_to_play_content.setTypeface(tf);


    builder.setView(customLayout);

    TextView ok = customLayout.findViewById(R.id.ok);
    ok.setText("Ok");
    ok.setTypeface(tf);
    final AlertDialog alert = builder.create();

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

    ScoreManager scoreManager = new ScoreManager(this);

    // Points are given only on the first clear of this level, because the flag stored through
    // ScoreManager blocks repeats: a science score of 40 becomes 50 on the first win and stays 50
    // on any later win.
    boolean checkBirdsThirdLevelClear = scoreManager.isBirdsLevelThirdClear();
    if (!checkBirdsThirdLevelClear) {
        int ScienceSkillScore = scoreManager.getScienceSkillScore();
        scoreManager.updateScienceSkillScore(ScienceSkillScore + 10);
        // setScienceSkillsBirds is used here as the reader of the current birds score, which then
        // has 10 added.
        int getScienceSkillsBirds = scoreManager.setScienceSkillsBirds();
        scoreManager.updateScienceSkillsBirds(getScienceSkillsBirds + 10);
        scoreManager.setBirdsLevelThirdClear(true);
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    View customLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

    TextView replay = customLayout.findViewById(R.id.replay_Text);

    TextView next = customLayout.findViewById(R.id.next_Text);

    TextView menu = customLayout.findViewById(R.id.menu_Text);
    // The badge views are bound from this dialog's layout into the shared fields before
    // showBrainSkillSuperBadges runs, because that method reads only the fields.
    brainskillBadgesParent = customLayout.findViewById(R.id.BadgesParent);
    brainskillBadges1= customLayout.findViewById(R.id.brainSkillBadges_1);
    brainskillBadges2= customLayout.findViewById(R.id.brainSkillBadges_2);
    brainskillBadges3= customLayout.findViewById(R.id.brainSkillBadges_3);
    brainskillBadges4= customLayout.findViewById(R.id.brainSkillBadges_4);
    brainskillBadges5= customLayout.findViewById(R.id.brainSkillBadges_5);
    brainskillBadges6= customLayout.findViewById(R.id.brainSkillBadges_6);
    brainskillBadges7= customLayout.findViewById(R.id.brainSkillBadges_7);
    brainskillBadges8= customLayout.findViewById(R.id.brainSkillBadges_8);
    brainskillBadges9= customLayout.findViewById(R.id.brainSkillBadges_9);
    brainskillBadges10= customLayout.findViewById(R.id.brainSkillBadges_10);
    brainskillBadges11= customLayout.findViewById(R.id.brainSkillBadges_11);
    brainskillBadges12= customLayout.findViewById(R.id.brainSkillBadges_12);

    LinearLayout replay_Parent = customLayout.findViewById(R.id.replay_Parent);
    LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);
    LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);

    replay.setText("Replay");
    next.setText("Next");
    menu.setText("Menu");

    String fontPath = "fonts/Roboto-Black.ttf";
    Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
    replay.setTypeface(tf);
    next.setTypeface(tf);
    menu.setTypeface(tf);

    TextView score = customLayout.findViewById(R.id.score);
    TextView score_counter = customLayout.findViewById(R.id.score_counter);
    TextView badges = customLayout.findViewById(R.id.badges);

    // Reads the score after the possible award above, so a first clear that reaches 50 already
    // shows one badge.
    showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

    score.setText("Score");
    // The shown score is a fixed 30 and is not read from ScoreManager.
    score_counter.setText("30");
    badges.setText("Badges");

    TextView goodjob = customLayout.findViewById(R.id.goodjob);
    goodjob.setText("Good Job");
    final String good_job = "Good Job";
    speakOut(good_job);
    goodjob.setTypeface(tf);
    score.setTypeface(tf);
    score_counter.setTypeface(tf);
    badges.setTypeface(tf);


    builder.setView(customLayout);
    final AlertDialog alert = builder.create();

    replay_Parent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            alert.dismiss();
            // recreate rebuilds the activity, which gives a new question and a new instance whose
            // cou starts at 0.
            recreate();

        }
    });

    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

    next_Parent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {


            // The score is read again at tap time. Exact multiples of 50 from 50 to 600 open the
            // badge dialog; every other value ends in jumpToNextLevel, which finishes this
            // activity.
            int getscienceCureiousScore = scoreManager.getScienceSkillScore();
            int rewardCount = sharedPreferencesManegar.getRewardCount();

            if(getscienceCureiousScore == 50)
            {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 100)
            {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 150) {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 200) {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 250) {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 300) {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 350) {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 400) {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 450) {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 500) {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 550) {
                alert.dismiss();
                showBadges();

            }
            else if(getscienceCureiousScore == 600) {
                alert.dismiss();
                showBadges();

            }
            else if(rewardCount < 12)
            {
                if (getscienceCureiousScore > 600) {
                    // Past the milestones, the branches differ only in whether finish is called
                    // again after jumpToNextLevel: for 620 the remainder (620 - 600) % 20 is 0,
                    // and for 630 it is 10.
                    if (((getscienceCureiousScore - 600) % 20) == 0) {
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
            }
            else
            {
                alert.dismiss();
                jumpToNextLevel();
                finish();
            }

        }
    });

    menu_Parent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            jumpToMenu();
            alert.dismiss();

        }
    });

    // Not cancelable, so the player has to choose Replay, Next or Menu.
    alert.setCancelable(false);
    alert.show();
}

/**
 * Ok dialog that, for exact multiples of 50 from 50 to 600, speaks how far the player is from the
 * super badge. Ok silences the speech and finishes through jumpToNextLevel.
 */
private void showRewardVideos() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    View customLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

    TextView next = customLayout.findViewById(R.id.next_Text);

    LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);

    next.setText("Ok");

    String fontPath = "fonts/Roboto-Black.ttf";
    Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

    next.setTypeface(tf);

    builder.setView(customLayout);

    final AlertDialog alert = builder.create();

    ScoreManager scoreManager = new ScoreManager(this);

    int ScienceSkillScore = scoreManager.getScienceSkillScore();
    // The spoken numbers follow 600 - score points and 13 - score / 50 videos: at 250 that is 350
    // points and 8 videos, and at 600 only one video is left. Any other score speaks nothing.
    if (ScienceSkillScore == 50) {
        final String internetPopup = "Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 100) {
        final String internetPopup = "Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 150) {
        final String internetPopup = "Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 200) {
        final String internetPopup = "Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 250) {
        final String internetPopup = "Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 300) {
        final String internetPopup = "Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 350) {
        final String internetPopup = "Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 400) {
        final String internetPopup = "Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 450) {
        final String internetPopup = "Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 500) {
        final String internetPopup = "Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 550) {
        final String internetPopup = "Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    } else if (ScienceSkillScore == 600) {
        final String internetPopup = "Watch 1 Reward Video to earn Curious Scientist Super Badge.";
        speakOut(internetPopup);
    }

    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

    next_Parent.setOnClickListener(new View.OnClickListener() {

        @Override

        public void onClick(View view) {

            alert.dismiss();
            // An empty utterance with QUEUE_FLUSH cuts off the spoken prompt before leaving.
            speakOut("");
            jumpToNextLevel();

        }

    });

    alert.setCancelable(false);

    alert.show();
}

/**
 * Shows and speaks the internet string resource; Ok silences the speech and finishes through
 * jumpToNextLevel.
 */
private void showinternetPopup() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    View customLayout = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

    TextView next = customLayout.findViewById(R.id.next_activity);

    TextView activity = customLayout.findViewById(R.id.internet);

    LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);

    next.setText("Ok");

    activity.setText(getString(R.string.internet));

    speakOut(getString(R.string.internet));


    String fontPath = "fonts/Roboto-Black.ttf";
    Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

    next.setTypeface(tf);

    activity.setTypeface(tf);

    builder.setView(customLayout);

    final AlertDialog alert = builder.create();

    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

    next_Parent.setOnClickListener(new View.OnClickListener() {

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
 * Reached from the winner dialog when the score is a multiple of 50 up to 600. It rebinds the
 * badge views to this layout, lights them for the current score, and speaks a praise line that
 * names the badge count, score / 50.
 */
private void showBadges() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    View customLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);

    TextView next = customLayout.findViewById(R.id.next_Text);

    TextView menu = customLayout.findViewById(R.id.menu_Text);

    LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);

    LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);

    next.setText("Next");

    menu.setText("Menu");

    String fontPath = "fonts/Roboto-Black.ttf";
    Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

    TextView badge = customLayout.findViewById(R.id.badge);
    TextView goodjob = customLayout.findViewById(R.id.goodjob);
    goodjob.setText("Good Job");
    final String good_job = "Good Job";
    speakOut(good_job);
    goodjob.setTypeface(tf);
    // This container stays in a local variable, so brainskillBadgesParent still refers to the
    // winner dialog's container. The only caller passes a score of at least 50, so the branch that
    // hides the container does not run from here.
    RelativeLayout BadgesParent = customLayout.findViewById(R.id.BadgesParent);
    brainskillBadges1= customLayout.findViewById(R.id.brainSkillBadges_1);
    brainskillBadges2= customLayout.findViewById(R.id.brainSkillBadges_2);
    brainskillBadges3= customLayout.findViewById(R.id.brainSkillBadges_3);
    brainskillBadges4= customLayout.findViewById(R.id.brainSkillBadges_4);
    brainskillBadges5= customLayout.findViewById(R.id.brainSkillBadges_5);
    brainskillBadges6= customLayout.findViewById(R.id.brainSkillBadges_6);
    brainskillBadges7= customLayout.findViewById(R.id.brainSkillBadges_7);
    brainskillBadges8= customLayout.findViewById(R.id.brainSkillBadges_8);
    brainskillBadges9= customLayout.findViewById(R.id.brainSkillBadges_9);
    brainskillBadges10= customLayout.findViewById(R.id.brainSkillBadges_10);
    brainskillBadges11= customLayout.findViewById(R.id.brainSkillBadges_11);
    brainskillBadges12= customLayout.findViewById(R.id.brainSkillBadges_12);
    ScoreManager scoreManager = new ScoreManager(this);
    showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

    badge.setText("Badges");

    // sco is read once when the dialog is built, and the Next listener captures that value; 300,
    // for example, gives "Awesome!" and six badges.
    final int sco = scoreManager.getScienceSkillScore();
    if (sco == 50) {
        goodjob.setText("Terrific!");
        final String terrific = "Terrific you have earned 1 Badge.";
        speakOut(terrific);

    }
    else if(sco == 100)
    {
        goodjob.setText("Excellent!");
        final String terrific = "Excellent you have earned 2 Badges.";
        speakOut(terrific);

    }
    else if(sco == 150) {
        goodjob.setText("Well done!");
        final String terrific = "Well done you have earned 3 Badges.";
        speakOut(terrific);

    }
    else if(sco == 200) {
        goodjob.setText("Amazing!");
        final String terrific = "Amazing you have earned 4 Badges.";
        speakOut(terrific);

    }
    else if(sco == 250) {
        goodjob.setText("Brilliant!");
        final String terrific = "Brilliant you have earned 5 Badges.";
        speakOut(terrific);

    }
    else if(sco == 300) {
        goodjob.setText("Awesome!");
        final String terrific = "Awesome you have earned 6 Badges.";
        speakOut(terrific);

    }
    else if(sco == 350) {
        goodjob.setText("Terrific!");
        final String terrific = "Terrific you have earned 7 Badge.";
        speakOut(terrific);

    }
    else if(sco == 400) {
        goodjob.setText("Excellent!");
        final String terrific = "Excellent you have earned 8 Badges.";
        speakOut(terrific);

    }
    else if(sco == 450) {
        goodjob.setText("Well done!");
        final String terrific = "Well done you have earned 9 Badges.";
        speakOut(terrific);

    }
    else if(sco == 500) {
        goodjob.setText("Amazing!");
        final String terrific = "Amazing you have earned 10 Badges.";
        speakOut(terrific);

    }
    else if(sco == 550) {
        goodjob.setText("Brilliant!");
        final String terrific = "Brilliant you have earned 11 Badges.";
        speakOut(terrific);

    }
    else if(sco == 600) {
        goodjob.setText("Awesome!");
        final String terrific = "Awesome you have earned 12 Badges.";
        speakOut(terrific);

    }
    else
    {
        goodjob.setText("Good Job!");
        final String terrific = "Good Job";
        speakOut(terrific);

    }

    badge.setTypeface(tf);

    next.setTypeface(tf);

    menu.setTypeface(tf);


    builder.setView(customLayout);

    final AlertDialog alert = builder.create();

    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

    next_Parent.setOnClickListener(new View.OnClickListener() {

        @Override

        public void onClick(View view) {

            alert.dismiss();

            // A score of 600 or less continues to the reward-video prompt; higher scores go
            // straight to jumpToNextLevel.
            if (sco <= 600) {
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
            alert.dismiss();

        }
    });

    alert.setCancelable(false);

    alert.show();
}

/**
 * Shows the super-badge picture with a spoken congratulation; Next finishes through
 * jumpToNextLevel and Menu goes to the dashboard.
 */
private void showSuperBadges() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    View customLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

    TextView next = customLayout.findViewById(R.id.next_Text);

    TextView menu = customLayout.findViewById(R.id.menu_Text);

    ImageView reaction = customLayout.findViewById(R.id.reaction_emoji);

    LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);

    LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);

    next.setText("Next");

    menu.setText("Menu");

    String fontPath = "fonts/Roboto-Black.ttf";
    Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

    TextView superbadge = customLayout.findViewById(R.id.superbadge);
    TextView goodjob = customLayout.findViewById(R.id.goodjob);

    goodjob.setTypeface(tf);

    reaction.setImageResource(R.drawable.superbadgescience);

    goodjob.setText("Great Work!");

    final String good_job = "Great Work! you have earned Super Badge of Curious Scientist.";
    speakOut(good_job);

    superbadge.setText("Super Badge");

    superbadge.setTypeface(tf);

    next.setTypeface(tf);

    menu.setTypeface(tf);

    builder.setView(customLayout);

    final AlertDialog alert = builder.create();

    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

    ScoreManager scoreManager = new ScoreManager(this);

    int ScienceSkillScore = scoreManager.getScienceSkillScore();

    next_Parent.setOnClickListener(new View.OnClickListener() {

        @Override

        public void onClick(View view) {

            alert.dismiss();
            jumpToNextLevel();

        }

    });

    menu_Parent.setOnClickListener(new View.OnClickListener() {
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
 * Lights score / 50 badges counting from badge one, capped at twelve: 230 falls in 200 to 249 and
 * shows four, and 650 shows all twelve. Below 50 the container is hidden instead. It only makes
 * views visible, so badges past the count keep whatever visibility the inflated layout gave them,
 * and the fields must be bound to the current dialog first.
 */
private void showBrainSkillSuperBadges(int score) {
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
    } else if (score >= 350 && score < 400) {
        brainskillBadges1.setVisibility(View.VISIBLE);
        brainskillBadges2.setVisibility(View.VISIBLE);
        brainskillBadges3.setVisibility(View.VISIBLE);
        brainskillBadges4.setVisibility(View.VISIBLE);
        brainskillBadges5.setVisibility(View.VISIBLE);
        brainskillBadges6.setVisibility(View.VISIBLE);
        brainskillBadges7.setVisibility(View.VISIBLE);
    }
    else if (score >= 400 && score < 450) {
        brainskillBadges1.setVisibility(View.VISIBLE);
        brainskillBadges2.setVisibility(View.VISIBLE);
        brainskillBadges3.setVisibility(View.VISIBLE);
        brainskillBadges4.setVisibility(View.VISIBLE);
        brainskillBadges5.setVisibility(View.VISIBLE);
        brainskillBadges6.setVisibility(View.VISIBLE);
        brainskillBadges7.setVisibility(View.VISIBLE);
        brainskillBadges8.setVisibility(View.VISIBLE);
    }
    else if (score >= 450 && score < 500) {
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
    else if (score >= 500 && score < 550) {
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
    else if (score >= 550 && score < 600) {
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
    else if (score >= 600) {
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
 * Finishes this screen and opens GameDashboard. CLEAR_TOP removes activities above an existing
 * dashboard in the task so that dashboard is brought forward rather than stacked again.
 */
private void jumpToMenu() {

        finish();

        Intent i = new Intent(PlayBirdsThirdLevel.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        }

/**
 * Loss dialog: it speaks "Try Again!", shows a fixed score of 20, and offers Replay, which
 * recreates the activity with a new question, or Menu. It cannot be cancelled, so one of the two
 * must be chosen.
 */
private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View customLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay = customLayout.findViewById(R.id.replay_Text);

        TextView menu = customLayout.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = customLayout.findViewById(R.id.replay_Parent);

        LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");

        menu.setText("Menu");

        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

        replay.setTypeface(tf);

        menu.setTypeface(tf);

        TextView score = customLayout.findViewById(R.id.score);
        TextView score_counter = customLayout.findViewById(R.id.score_counter);
        TextView badges = customLayout.findViewById(R.id.badges);

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        TextView tryagain = customLayout.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        final String try_again = "Try Again!";
        speakOut(try_again);
        tryagain.setTypeface(tf);
        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);

        builder.setView(customLayout);

        final AlertDialog alert = builder.create();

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
 * Moving on only finishes this activity, which returns the player to whatever screen lies beneath
 * it on the back stack.
 */
private void jumpToNextLevel() {
            finish();
        }

void firebase_Analytics(int id, String name) {
        Bundle params = new Bundle();
        }

    /**
     * Same badge rule as showBrainSkillSuperBadges, but capped at seven: every score of 350 or
     * more shows badges one to seven.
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
 * Seeds isConnected once at startup; later updates arrive through onNetworkConnectionChanged.
 */
private void checkConnection() {

    isConnected = ConnectivityReceiver.isConnected(this);

}

/**
 * Reached through the listener registered on Sample in onResume; it only records the new state.
 */
@Override
public void onNetworkConnectionChanged(boolean isConnected) {

    this.isConnected = isConnected;

}

/**
 * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION. Apps targeting Android 7.0 or
 * later no longer receive that broadcast through a receiver declared in the manifest, so runtime
 * registration is needed there.
 */
private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        }
        }
