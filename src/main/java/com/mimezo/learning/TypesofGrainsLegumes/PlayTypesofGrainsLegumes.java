/*
 * Runs one round of a picture quiz: two images from a fixed list of grains and legumes are shown,
 * and after a 3-second delay a question naming one of them is displayed and spoken aloud. Tapping
 * an image shows a tick under it and sets what the submit button will do. The image holding the
 * named item leads to a winner dialog that adds 10 points to the stored science scores, and the
 * other image leads to a try-again dialog. From the winner dialog, the stored score decides
 * whether a badges dialog and a reward-video notice come before the second-level activity. Every
 * dialog speaks through the single text-to-speech engine created in onCreate, and the badge
 * ImageView fields are rebound by each dialog before the badge display reads them.
 */
package com.mimezo.learning.TypesofGrainsLegumes;

import android.annotation.SuppressLint;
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

import androidx.annotation.RequiresApi;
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

public class PlayTypesofGrainsLegumes extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Latest connectivity state. checkConnection sets it once during onCreate, and
     * onNetworkConnectionChanged overwrites it whenever the registered listener reports a change.
     */
    boolean isConnected;
    /**
     * Twelve badge slots (seven here, five more on the next line). They hold views from whichever
     * result dialog was inflated last, because showWinnerResult and showBadges each rebind all
     * twelve before calling showBrainSkillSuperBadges.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    ImageView brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Bound only in showWinnerResult. showBrainSkillSuperBadges touches it only when the score is
     * below 50, where it hides the whole badge row.
     */
    LinearLayout brainskillBadgesParent;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    GifImageView gifImageView;
    GifImageView gifImageView1;
    TextView submit;
    /**
     * Incremented on each wrong submit and then added to the stored count. It starts at 0 in every
     * new instance, so a replay through recreate() starts it over.
     */
    int cou = 0;
    /**
     * Prefix of the spoken and displayed question; the chosen key is appended, for example "Which
     * one shows Barley".
     */
    String question = "Which one shows ";
    private TextToSpeech tts;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    String PlayReptilesFirstLevel;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Names paired by index with playendangeredImages: index 1 is "Barley" and also
     * R.drawable.barley. initRandomQuestion uses one random index into both arrays, so both must
     * keep the same length (16) and the same order.
     */
    String[] QuestionKey = {"Amaranth", "Barley", "Beans", "Buckwheat", "Chickpeas", "Corn", "Lentils", "Millet", "Oats", "Peas", "Quinoa",
            "Rice", "Rye", "Sorghum", "Triticale", "Wheat"};
    /**
     * Pictures in the same order as QuestionKey. The wrong-answer draw in initRandomQuestion uses
     * this array's length, so both arrays need at least two entries or that draw never ends.
     */
    int playendangeredImages[] = {
            R.drawable.amaranth,
            R.drawable.barley,
            R.drawable.beans,
            R.drawable.buckwheat,
            R.drawable.chickpeass,
            R.drawable.corns,
            R.drawable.lentils,
            R.drawable.millet,
            R.drawable.oats,

            R.drawable.peas,
            R.drawable.quinoa,
            R.drawable.rice,
            R.drawable.rye,
            R.drawable.sorghum,
            R.drawable.triticale,
            R.drawable.wheat,

    };
    ImageView firstimageView;
    ImageView secondimageView;
    TextView textView;
    TextView pause;
    TextView score, scoreCounter;
    ImageView pause_button, replay_button;
    /**
     * The two answer slots. initRandomQuestion puts the asked item in one slot at random and a
     * different item in the other.
     */
    ImageView[] imageViews = new ImageView[2];
    TextView timeCounter;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView adds content, so this call
        // stays ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null under a theme without an action bar. The catch
        // lets onCreate continue in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the connection state once before the receiver is registered, so isConnected holds
        // a value even if no broadcast ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlayReptilesFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot 0 is the first image and slot 1 the second. The tap handlers in initRandomQuestion
        // compare against these same two fields to decide which tick GIF to show.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(font);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(font);
        // Binds the pause bar and its labels before the question is set up.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports to onInit, which sets the language. The
        // first automatic speech comes only from the runnable that initRandomQuestion posts with a
        // 3-second delay.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question text stays empty until the delayed runnable fills it, so a replay
                // tap in the first 3 seconds says nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Called last, so every view that the question setup and its tap handlers use is already
        // bound.
        initRandomQuestion();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onResume() {
        super.onResume();
        (new BackgroundMusicHelper(this)).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one question. A random index picks the asked name and its image. That image goes
     * into a random slot tagged "correct", a different image goes into the other slot tagged
     * "incorrect", and each slot's tap handler shows a tick and replaces the submit listener with
     * the matching outcome.
     */
    private void initRandomQuestion() {
        Random r = new Random();
        // A value from 0 to 15 that indexes both arrays; for example, 4 selects "Chickpeas" and
        // R.drawable.chickpeass.
        int randomNumber = r.nextInt(QuestionKey.length);
        final String correctkey = QuestionKey[randomNumber];
        final String s = question + correctkey;

        // Runs on the main thread after 3000 ms. Submit is made visible here only if the player
        // has already tapped an image, which is when one of the tick GIFs is visible; otherwise
        // submit keeps its current visibility until a tap.
        textView.postDelayed(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(s);
                speakOut(s);
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random r1 = new Random();
        int position;
        int position2;
        // Draws slot pairs until they differ. With two slots each draw ends the loop with
        // probability one half, and the result is always 0 and 1 in some order. For example, a
        // draw of (1,1) repeats, and a following (1,0) puts the asked item in the second slot.
        do {
            position = r1.nextInt(imageViews.length);
            position2 = r1.nextInt(imageViews.length);
        } while (position == position2);
        ImageView one = imageViews[position];
        final ImageView two = imageViews[position2];
        one.setImageResource(playendangeredImages[randomNumber]);
        one.setTag("correct");
        int nextrandomno;
        // Redraws until the index differs from the asked one, so the two images are never the same
        // picture. With 16 entries each draw repeats with a chance of 1 in 16.
        while (true) {
            nextrandomno = r.nextInt(playendangeredImages.length);
            if (randomNumber != nextrandomno)
                break;
        }
        two.setImageResource(playendangeredImages[nextrandomno]);
        two.setTag("incorrect");
        final ImageView finalOne = one;
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same tick GIF appears under whichever slot holds this image, and the other
                // GIF is hidden, so only one tick is visible at a time. The tick looks the same
                // for both choices, so it does not reveal the answer before submit.
                if (finalOne.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (finalOne.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // Replaces submit's click listener so submit opens the winner dialog and resets
                // the stored count to 0. Each tap on either image replaces the listener again, so
                // the last image tapped before submit decides the result.
                if (finalOne.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Submit is hidden here only when the question text view is GONE; otherwise its
                // visibility is left to the delayed runnable.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the first image's handler: the tick appears under whichever slot this
                // image occupies and the other GIF is hidden.
                if (two.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (two.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Points submit at the try-again path. On submit the loser dialog opens, cou goes
                // up by one, and cou is added to the stored count.
                if (two.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;

                            // For example, with a stored count of 3 and cou raised from 0 to 1,
                            // the stored count becomes 4.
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

    @SuppressLint("NewApi")
    private void speakOut(String text) {
        // The rate is set before every utterance; 0.6 is slower than the normal rate of 1.0.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops whatever is still playing or queued, so each new phrase cuts off the
        // previous one. The speakOut("") calls in the dialogs rely on this to silence ongoing
        // speech.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops current speech and releases the engine before the activity goes away. The null
        // check covers an onCreate that ended before the engine was created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onInit(int status) {
        // The language is applied only when the engine reports success. A missing or unsupported
        // US English voice, and a failed start, are only logged; no message is shown to the
        // player.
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

    private void initTimerPortion() {
        // Binds the top bar: the pause button with its label and the score label pair.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // Fixed text, not updated during play; it matches the 10 points that showWinnerResult adds
        // for a correct answer.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);
        // The pause button only opens the pause dialog; nothing else on this screen is stopped or
        // started here.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    private void initPauseClick() {
        // Builds a dialog with four choices: resume just closes it; restart finishes this screen
        // and opens the TypesofGrainsLegumes activity; menu goes to the dashboard; how-to-play
        // closes this dialog and opens the help dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogue = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogue.findViewById(R.id.resume);
        TextView restart = (TextView) dialogue.findViewById(R.id.restart);
        TextView menu = (TextView) dialogue.findViewById(R.id.menu);
        TextView howtoplay = (TextView) dialogue.findViewById(R.id.how_to_play);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogue.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        howtoplay.setTypeface(font);

        alertDialogBuilder.setView(dialogue);
        final AlertDialog alert = alertDialogBuilder.create();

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
                // Finishing before starting the new activity removes this quiz from the back
                // stack, so back from the restarted screen does not return here.
                finish();
                Intent intent = new Intent(PlayTypesofGrainsLegumes.this, TypesofGrainsLegumes.class);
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

        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Back presses and outside touches cannot close the dialog, so the player has to pick one
        // of the four buttons.
        alert.setCancelable(false);
        alert.show();
    }


    private void showHowToPlay() {
        // Help dialog built from string resources. Unlike the other dialogs it stays cancelable,
        // so back or an outside touch also closes it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogue = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogue.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogue.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogue.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogue.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(font);
        how_to_play_content.setTypeface(font);
        why_to_play.setTypeface(font);
        why_to_play_content.setTypeface(font);
        alertDialogBuilder.setView(dialogue);
        TextView ok = (TextView) dialogue.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);
        final AlertDialog alert = alertDialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void showWinnerResult() {
        // Sets a flag and then adds 10 points to both stored totals before any dialog is built.
        // For example, an overall score of 40 becomes 50, and on the next tap that 50 leads to the
        // badges dialog.
        alreadyWin = true;
        final ScoreManager s = new ScoreManager(this);
        int beforeadd = s.getScienceSkillScore();
        int afteradd = beforeadd + 10;
        s.updateScienceSkillScore(afteradd);

        // The value returned by setScienceSkillsTypesofGrainsLegumes is taken as the current topic
        // score, and that value plus 10 is written back through
        // updateScienceSkillsTypesofGrainsLegumes.
        int beforeaddskill = s.setScienceSkillsTypesofGrainsLegumes();
        int afteraddskill = beforeaddskill + 10;
        s.updateScienceSkillsTypesofGrainsLegumes(afteraddskill);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogue = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) dialogue.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogue.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogue.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogue.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogue.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogue.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);

        TextView score = (TextView) dialogue.findViewById(R.id.score);
        TextView score_Counter = (TextView) dialogue.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogue.findViewById(R.id.badges);
        TextView goodjob = (TextView) dialogue.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken as soon as the dialog is built, before it is shown; a later speakOut with
        // QUEUE_FLUSH would cut it off.
        speakOut("Good Job");
        goodjob.setTypeface(font);

        // The badge fields are rebound to this dialog's views here, because
        // showBrainSkillSuperBadges works through the fields rather than through parameters.
        brainskillBadgesParent = (LinearLayout) dialogue.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_12);
        // Read again after the update, so the badge count shown includes the 10 points just added.
        int AfterScore = s.getScienceSkillScore();
        showBrainSkillSuperBadges(AfterScore);
        score.setText("Score");
        // Always shows 10, the points this win added, not the stored total.
        score_Counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(font);
        score_Counter.setTypeface(font);
        badges.setTypeface(font);

        alertDialogBuilder.setView(dialogue);
        final AlertDialog alert = alertDialogBuilder.create();

        // recreate() builds a fresh instance, so a new random question is drawn and fields such as
        // cou start over.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when Next is tapped, not when the dialog was built.
                final int LScore = s.getScienceSkillScore();
                final int LBadge = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 600 lead to the badges dialog; every other
                // score reaches jumpToNextLevel. For example, 620 gives (620 - 600) % 20 == 0 and
                // goes to the next level, and 590 takes the LBadge branch and also goes to the
                // next level. LBadge only decides which of these next-level paths is taken.
                if (LScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (LScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (LBadge < 12) {
                    if (LScore > 600) {
                        // Both outcomes of this test start the second-level activity.
                        if ((LScore - 600) % 20 == 0) {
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
            public void onClick(View view) {
                // jumpToMenu finishes the activity and starts the dashboard; the dialog is
                // dismissed afterwards.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showBadges() {
        // Shows the badge row with praise text and speech. From showWinnerResult it is reached
        // only at exact multiples of 50 from 50 to 600, where the spoken badge count is the score
        // divided by 50; for example, 350 speaks "7 Badge".
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogue = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) dialogue.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogue.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogue.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogue.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) dialogue.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogue.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken first, but on every branch below a later speakOut call replaces it immediately,
        // because QUEUE_FLUSH drops the earlier phrase.
        speakOut("Good Job");
        goodjob.setTypeface(font);
        // This layout's badge parent stays a local variable and is not stored in
        // brainskillBadgesParent. showBrainSkillSuperBadges touches that field only for scores
        // under 50.
        RelativeLayout BadgesParent = (RelativeLayout) dialogue.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogue.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager s = new ScoreManager(this);
        int AfterScore = s.getScienceSkillScore();

        // Makes the first score/50 badges visible, capped at 12; for example, 150 shows three.
        showBrainSkillSuperBadges(AfterScore);
        badge.setText("Badges");

        // Captured as final so the Next listener sees the same value the text was chosen from.
        final int scienceSkillScore = s.getScienceSkillScore();
        if (scienceSkillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (scienceSkillScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (scienceSkillScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (scienceSkillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (scienceSkillScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (scienceSkillScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (scienceSkillScore == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (scienceSkillScore == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (scienceSkillScore == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (scienceSkillScore == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (scienceSkillScore == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (scienceSkillScore == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);

        alertDialogBuilder.setView(dialogue);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The scores that lead here from showWinnerResult are all at most 600, so on that
                // path Next leads to the reward-video notice; a higher score would go straight to
                // the next level.
                if (scienceSkillScore <= 600) {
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

    private void showSuperBadges() {
        // Dialog announcing the super badge with its own image and spoken message. Next goes to
        // the second level and Menu goes to the dashboard.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogue = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) dialogue.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogue.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogue.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogue.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogue.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogue.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogue.findViewById(R.id.goodjob);
        goodjob.setTypeface(font);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);

        alertDialogBuilder.setView(dialogue);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        final ScoreManager s = new ScoreManager(this);
        final int reward = s.getScienceSkillScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // jumpToNextLevel also finishes this activity, so the dialog is dismissed before
                // the screen closes.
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

    private void showRewardVideos() {
        // Speaks how far the player is from the super badge, then Ok moves on to the second level.
        // For a score s on the 50-point steps, the points left are 600 - s and the videos are (600
        // - s) / 50 + 1; for example, 250 gives 350 points and 8 videos.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogue = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) dialogue.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogue.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        alertDialogBuilder.setView(dialogue);
        final AlertDialog alert = alertDialogBuilder.create();
        ScoreManager s = new ScoreManager(this);
        final int rewardCount = s.getScienceSkillScore();

        // Scores that are not exact multiples of 50 from 50 to 600 match no branch and speak
        // nothing.
        if (rewardCount == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (rewardCount == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty utterance flushes any message still being spoken before the screen
                // changes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    private void showinternetPopup() {
        // Shows and speaks the internet string resource. Ok silences speech and moves on to the
        // second level whatever the connection state is.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogue = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_Text = (TextView) dialogue.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogue.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogue.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        internet.setTypeface(font);
        alertDialogBuilder.setView(dialogue);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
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

    private void showBrainSkillSuperBadges(int MScienceSkillScoreTypesofGrainsLegumes) {
        // One badge per 50 points, up to 12
        if (MScienceSkillScoreTypesofGrainsLegumes < 50) {
            // Hides the whole row, including any badges the layout shows by default.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 50 && MScienceSkillScoreTypesofGrainsLegumes < 100) {
            // Each band only sets badges to VISIBLE and never hides one, so badges beyond the band
            // keep their layout visibility. For example, 230 falls in the 200 to 249 band and
            // reveals badges 1 through 4.
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 100 && MScienceSkillScoreTypesofGrainsLegumes < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 150 && MScienceSkillScoreTypesofGrainsLegumes < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 200 && MScienceSkillScoreTypesofGrainsLegumes < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 250 && MScienceSkillScoreTypesofGrainsLegumes < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 300 && MScienceSkillScoreTypesofGrainsLegumes < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 350 && MScienceSkillScoreTypesofGrainsLegumes < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 400 && MScienceSkillScoreTypesofGrainsLegumes < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 450 && MScienceSkillScoreTypesofGrainsLegumes < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 500 && MScienceSkillScoreTypesofGrainsLegumes < 550) {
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
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 550 && MScienceSkillScoreTypesofGrainsLegumes < 600) {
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
        } else if (MScienceSkillScoreTypesofGrainsLegumes >= 600) {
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

    /*Function to jump to menu Screen*/
    private void jumpToMenu() {
        // Finishes this screen and opens the dashboard. FLAG_ACTIVITY_CLEAR_TOP removes activities
        // above an existing dashboard in the task instead of stacking a new copy on top.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void showLooserResult() {
        // Loser dialog: it shows a fixed score of 0 and speaks "Try Again!". The wrong-answer
        // count itself is updated by the submit handler after this call returns.
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogue = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) dialogue.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogue.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogue.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogue.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(font);

        TextView score = (TextView) dialogue.findViewById(R.id.score);
        TextView score_Counter = (TextView) dialogue.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogue.findViewById(R.id.badges);

        TextView tryagin = (TextView) dialogue.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(font);
        score.setText("Score");
        // Always 0, since a wrong answer adds no points.
        score_Counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(font);
        score_Counter.setTypeface(font);
        badges.setTypeface(font);
        menu_Text.setTypeface(font);

        alertDialogBuilder.setView(dialogue);
        final AlertDialog alert = alertDialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // A fresh instance draws a new question and starts cou from 0.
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

    /*jump to next level*/
    private void jumpToNextLevel() {
        // Starts the second-level activity, then finishes this one so back does not return to the
        // finished round.
        startActivity(new Intent(this, PlayTypesofGrainsLegumesSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int level, String typeofreptiles) {
        Bundle params = new Bundle();
    }

    /*show brain Skill Badges*/
    private void showBrainSkillBadges(int scienceSkillScore) {
        // One badge per 50 points, up to 7
        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceSkillScore >= 50 && scienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 100 && scienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 200 && scienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 250 && scienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 300 && scienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }

    /*Method to check Internet Connectivity*/
    private void checkConnection() {
        // Sets isConnected once from the static helper, for this context.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener that onResume registers on Sample; it only records the new
        // state.
        this.isConnected = isConnected;
    }

    /*Method to register receiver !*/
    private void registerNetworkBroadcastForNougat() {
        // The receiver listens for CONNECTIVITY_ACTION only on API 23 and above; below that
        // neither check passes and nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


}
