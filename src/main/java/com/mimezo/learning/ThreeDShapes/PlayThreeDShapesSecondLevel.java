/*
 * Runs one round of a shape-recognition quiz. After three seconds it shows and speaks "Which one
 * shows X", with the matching picture and two other shapes shuffled across three image slots.
 * Tapping a slot puts a tick overlay on it and rebinds the submit button to the win or the lose
 * path, so the last tap before submit decides the result. A win adds 10 to two ScoreManager
 * totals, then leads through a result dialog, a badge dialog on each 50-point milestone up to 600
 * and a reward-video prompt to the third level; a loss offers replay or menu. TextToSpeech is
 * created in onCreate, set up in onInit, used by speakOut and shut down in onDestroy.
 */
package com.mimezo.learning.ThreeDShapes;

import android.annotation.SuppressLint;
import android.app.Activity;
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
 * The activity is its own TextToSpeech init callback and its own connectivity listener. Its fields
 * hold views bound in onCreate and in the dialogs, so every method below assumes onCreate has
 * already run.
 */
public class PlayThreeDShapesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private TextToSpeech tts;
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView score, pause;
    TextView scoreCounter;
    TextView timeCounter;
    ImageView pause_button;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    GifImageView gifImageView, gifImageView1, gifImageView2;
    private BroadcastReceiver mNetworkReceiver;
    ImageView firstimageView, secondimageView, thirdimageView;
    /**
     * Prefix of the shown and spoken question; initRandomQuestion appends the chosen name, e.g.
     * "Which one shows Torus".
     */
    String question = "Which one shows ";
    TextView textView;
    /**
     * Losses counted in this activity instance and added onto the stored count on a losing submit.
     * The lose dialog cannot be cancelled and can only be left by replay, which recreates the
     * activity, or by menu. So cou is 1 each time it is used, and each recorded loss raises the
     * stored count by one.
     */
    int cou = 0;
    TextView text_replay;
    ImageView replay_button;
    TextView submit;
    /**
     * Parallel to playendangeredImages: the name at index i must describe the drawable at the same
     * index, because initRandomQuestion draws one index and uses it for both. Both hold 15
     * entries, so a new shape must be added to both arrays at the same position.
     */
    String[] QuestionKey = {"Cone", "Cube", "Cuboid", "Cylinder", "Dodecahedron", "Ellipsoid", "Hemisphere", "Hexagonal Pyramid", "Icosahedron", "Pentagonal Pyramid", "Sphere", "Square Pyramid", "Tetrahedron", "Torus", "Triangular Prism"};
    /**
     * Drawables in the same order as QuestionKey, e.g. index 0 is R.drawable.cone for "Cone".
     * Distractors are also drawn from this array, so every entry can appear as a wrong answer.
     */
    int playendangeredImages[] = {R.drawable.cone, R.drawable.cube, R.drawable.cuboid, R.drawable.cylinder, R.drawable.dodecahedron, R.drawable.ellipsoid, R.drawable.hemisphere, R.drawable.hexagonal_pyramid, R.drawable.icosahedron, R.drawable.pentagonal_pyramid,
    R.drawable.sphere, R.drawable.square_pyramid, R.drawable.tetrahedron, R.drawable.torus, R.drawable.triangular_prism};
    /**
     * The three answer slots in layout order. initRandomQuestion picks which of them receives the
     * correct picture by shuffling indices into this array.
     */
    ImageView[] imageViews = new ImageView[3];
    Handler handler;
    ProgressDialog progressDialog;
    int count = 0;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    String screenName;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Builds the screen. The window is made full-screen and title-less before setContentView, then
     * views are bound, the slots are collected into imageViews, TTS is started and the first
     * question is laid out. initRandomQuestion must come last: it indexes imageViews at once and
     * relies on tts existing when its delayed runnable speaks.
     */
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch stops that
        // NullPointerException from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes one snapshot of connectivity; later changes come in through
        // onNetworkConnectionChanged once onResume has registered this activity as the listener.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, screenName);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // Index 0, 1 and 2 map to the first, second and third layout slots. The tap handlers
        // compare against these same three fields to decide where the tick goes.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(face);
        // Binds the top bar and the pause button before the question exists, so pausing works
        // during the three-second delay as well.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Passing this as the listener makes the engine call onInit when it is ready. The language
        // is set only there, so speech depends on that callback having succeeded.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays whatever question text is shown. While the text is empty, for example
                // before the delayed runnable in initRandomQuestion has filled it, a tap does
                // nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Lays out the first question. Replay from a result dialog calls recreate(), which runs
        // onCreate again and so draws a new question.
        initRandomQuestion();
    }

    /**
     * Each resume stops the background music through a new helper and re-registers this activity
     * with the Sample singleton as the connectivity listener. That keeps isConnected current while
     * this screen is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one question. It picks a shape index, puts that picture in a random slot tagged
     * "correct", and puts two other distinct shapes in the other slots tagged "incorrect". It then
     * installs tap handlers that move the tick and decide which result dialog submit will open.
     * Text and speech are deferred by three seconds.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // One index serves both parallel arrays; e.g. 13 gives "Which one shows Torus" together
        // with R.drawable.torus.
        int randomquestion = random.nextInt(QuestionKey.length);
        final String correctName = QuestionKey[randomquestion];
        final String fullQuestion = question + correctName;
        // postDelayed runs the block on the UI thread after 3000 ms. By then the slots below are
        // already filled, so the pictures appear before the question is shown and spoken. The
        // block also reveals the replay button.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is revealed here only if some tick overlay is already visible when the
                // delay ends.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // img1, img2 and img3 are final so the anonymous tap handlers below can capture them.
        final ImageView img1, img2, img3;
        Random slotSelector = new Random();
        int randomslot1, randomslot2, randomslot3;
        // Draws three slot indices until all differ, which gives a random order of 0, 1 and 2.
        // E.g. the draw (2, 0, 2) is rejected, while (1, 2, 0) puts the answer in the second slot
        // and the distractors in the third and first. 6 of the 27 possible draws are accepted, so
        // the loop needs few tries on average.
        do {
            randomslot1 = slotSelector.nextInt(imageViews.length);
            randomslot2 = slotSelector.nextInt(imageViews.length);
            randomslot3 = slotSelector.nextInt(imageViews.length);
        } while (randomslot1 == randomslot2 || randomslot1 == randomslot3 || randomslot2 == randomslot3);
        // img1 is always the answer slot, and img2 and img3 are always the distractor slots. The
        // handlers therefore fix win or lose by role, whichever layout position each landed in.
        img1 = imageViews[randomslot1];
        img2 = imageViews[randomslot2];
        img3 = imageViews[randomslot3];
        img1.setImageResource(playendangeredImages[randomquestion]);
        // The tag records the role of the slot; each tap handler reads its own view's tag to
        // choose which submit listener to install.
        img1.setTag("correct");
        int randomAnimal2;
        int randomAnimal3;
        // Rejects any draw in which a distractor equals the answer or the two distractors are
        // equal, so the three pictures always differ. With 15 shapes a draw is accepted with
        // probability 14·13/225, about 81%.
        do {
            randomAnimal2 = random.nextInt(playendangeredImages.length);
            randomAnimal3 = random.nextInt(playendangeredImages.length);
        } while (randomquestion == randomAnimal2 || randomquestion == randomAnimal3 || randomAnimal2 == randomAnimal3);
        img2.setImageResource(playendangeredImages[randomAnimal2]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomAnimal3]);
        img3.setTag("incorrect");
        // Setting up the click listeners for the ImageViews
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler works out which layout slot its view occupies and shows the tick
                // GIF over that slot only, hiding the other two. At most one tick is visible at
                // any time.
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
                // Tapping the answer binds submit to the win path. setOnClickListener replaces the
                // previous listener, so a later tap on a distractor rebinds submit to the lose
                // path, and a tap back on the answer rebinds it to win. On submit, the win dialog
                // is shown first and then the stored count is reset to 0.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden whenever the question text view has been set to GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same tick placement as for img1, but this view holds a distractor, so the tap binds
        // submit to the lose path.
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
                // On submit, the lose dialog is shown, then cou is incremented and added onto the
                // count read back from SharedPreferencesManegar; e.g. a stored 2 becomes 3.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same behaviour as the img2 handler, for the second distractor.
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
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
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

    /**
     * All speech goes through here at 0.6 of the normal rate. QUEUE_FLUSH drops anything still
     * being spoken, so each prompt cuts off the previous one, and speakOut("") silences the
     * engine.
     */
    private void speakOut(String fullQuestion) {
        tts.setSpeechRate(0.6f);
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity goes away. The null check
     * covers a destroy that happens before onCreate has created tts.
     */
    @Override
    public void onDestroy() {
        // Dont forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Called by the engine after the constructor in onCreate. On success it selects US English and
     * logs when that language's data is missing or not supported. Failure is only logged, so later
     * speakOut calls still go out to an engine that did not start.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Sets the fixed labels of the top bar, using the same asset font as the rest of the screen,
     * and wires the pause button to the pause dialog. The score counter shows the constant "10"
     * rather than a stored value.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Pause dialog with four actions. setCancelable(false) means it can be left only through one
     * of them. Resume just closes it. Restart reopens ThreeDShapesActivity, menu returns to the
     * dashboard, and how-to-play swaps this dialog for the instructions dialog.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how = dialogView.findViewById(R.id.how_to_play);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(face);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how.setText("How to Play");
        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        how.setTypeface(face);
        builder.setView(dialogView);
        // Created before the listeners are attached because each listener captures alert in order
        // to dismiss it.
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
                // finish() only schedules the close, so the startActivity that follows still
                // launches the shapes screen from this activity.
                finish();
                Intent intent = new Intent(PlayThreeDShapesSecondLevel.this, ThreeDShapesActivity.class);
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
        how.setOnClickListener(new View.OnClickListener() {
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
     * Instructions dialog using the observation-memory layout with the 2D-shapes text. Unlike the
     * other dialogs it is left cancelable, so back or a tap outside also closes it and returns to
     * the question with nothing else changed.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howtoplay = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        howtoplay.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_2DShapes));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howtoplay.setTypeface(face);
        how_to_play_content.setTypeface(face);
        why_to_play.setTypeface(face);
        why_to_play_content.setTypeface(face);
        builder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(face);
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
     * Win path. It adds 10 to the overall math-skills total and to the 3D-shapes total, then shows
     * the result dialog with the badges for the new total. Next routes by that total: an exact
     * multiple of 50 from 50 to 600 opens showBadges, and any other value goes to the third level.
     * Replay recreates this activity for a new question; menu returns to the dashboard.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        // Totals are read through ScoreManager getters whenever they are needed, so the badge row
        // and the milestone checks below all see the value after the +10.
        final ScoreManager scoreManager = new ScoreManager(PlayThreeDShapesSecondLevel.this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        // The 3D-shapes total is read through setMathsSkillsThreeDShapes() and written back 10
        // higher, alongside the overall total.
        scoreManager.updateMathsSkillsThreeDShapes(scoreManager.setMathsSkillsThreeDShapes() + 10);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        TextView score, score_counter, badge;
        score = dialogView.findViewById(R.id.score);
        score_counter = dialogView.findViewById(R.id.score_counter);
        badge = dialogView.findViewById(R.id.badges);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(face);
        // The badge fields are rebound to this dialog's views. showBrainSkillSuperBadges acts on
        // whichever views these fields last pointed to, so these lookups must come before that
        // call.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        // E.g. a new total of 230 reveals the first four badges; a total below 50 hides this
        // dialog's badge row instead.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        score_counter.setText("20");
        badge.setText("Badges");
        score.setTypeface(face);
        score_counter.setTypeface(face);
        badge.setTypeface(face);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // recreate() rebuilds the activity, which resets cou and the fields and draws a new
        // question. The +10 already written through ScoreManager is not undone.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // Uses the total saved at click time. E.g. 40 + 10 = 50 opens showBadges, while 60 falls
        // through to the rewardCount branches.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (score > 600) {
                        if ((score - 600) % 20 == 0) {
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
        // Starts the dashboard before dismissing; the finish() inside jumpToMenu closes this
        // activity either way.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the round ends only through replay, next or menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Milestone dialog, reached from the win dialog only when the total is an exact multiple of 50
     * from 50 to 600. It rebinds the badge fields to its own layout, reveals total/50 badges and
     * speaks a message naming that count. Next leads on to the reward-video prompt.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView28 = inflater.inflate(R.layout.badges, null);
        TextView next_Text = dialogView28.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView28.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogView28.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView28.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = dialogView28.findViewById(R.id.badge);
        TextView goodjob = dialogView28.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(face);
        RelativeLayout brainSkillBadges = dialogView28.findViewById(R.id.BadgesParent);
        // brainskillBadgesParent is not rebound here and still points into the win dialog. On this
        // path the total is at least 50, so showBrainSkillSuperBadges never reaches the branch
        // that uses the parent.
        brainskillBadges1 = dialogView28.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView28.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView28.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView28.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView28.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView28.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView28.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView28.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView28.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView28.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView28.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView28.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager scoreManager = new ScoreManager(PlayThreeDShapesSecondLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badges.setText("Badges");
        // sco is final so the next handler can read it. E.g. 350 shows "Terrific!" and speaks
        // seven badges; a value off the milestones falls to the "Good Job!" default.
        final int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        builder.setView(dialogView28);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Totals up to 600 go to the reward-video prompt; higher totals go straight to the
                // third level.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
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

    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView28 = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = dialogView28.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView28.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = dialogView28.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogView28.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView28.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = dialogView28.findViewById(R.id.superbadge);
        TextView goodjob = dialogView28.findViewById(R.id.goodjob);
        goodjob.setTypeface(face);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        builder.setView(dialogView28);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager sc = new ScoreManager(PlayThreeDShapesSecondLevel.this);
        int score = sc.getMathSkillsScore();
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
     * Prompt shown after a badge milestone. It speaks how many points and reward videos are left
     * before the super badge, keyed on the exact total: points are 600 minus the total, and videos
     * are 13 minus total/50. E.g. 200 speaks "Get 400 more points & Watch 9 Reward Videos". Totals
     * off the milestones speak nothing; Ok opens the third level.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView28 = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = dialogView28.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogView28.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(face);
        builder.setView(dialogView28);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager1 = new ScoreManager(PlayThreeDShapesSecondLevel.this);
        int sc = scoreManager1.getMathSkillsScore();
        if (sc == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes the prompt if it is still playing, so it does not carry on over the next
                // screen.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView28 = inflater.inflate(R.layout.internetpopup, null);
        TextView next_Text = dialogView28.findViewById(R.id.next_activity);
        TextView text = dialogView28.findViewById(R.id.internet);
        LinearLayout next_Parent = dialogView28.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(face);
        text.setTypeface(face);
        builder.setView(dialogView28);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reveals total/50 badges, rounded down and capped at twelve; e.g. 230 shows four, and 600 or
     * more shows all twelve. It only makes views VISIBLE and never hides single badges, so
     * whichever start hidden depends on the layout. Below 50 the whole parent row is made
     * INVISIBLE instead.
     */
    private void showBrainSkillSuperBadges(int brainSkillScore) {
        if (brainSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillScore >= 50 && brainSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 100 && brainSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 150 && brainSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 200 && brainSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 250 && brainSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 300 && brainSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 350 && brainSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 400 && brainSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 450 && brainSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 500 && brainSkillScore < 550) {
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
        } else if (brainSkillScore >= 550 && brainSkillScore < 600) {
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
        } else if (brainSkillScore >= 600) {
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
     * Closes this screen and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, so that existing dashboard comes to the front.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Lose path. It shows "Try Again!" with two choices: replay, which recreates this activity for
     * a new question, and menu. The dialog is not cancelable, so one of the two must be chosen,
     * and neither changes the ScoreManager totals.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);
        TextView score, score_counter, badge;
        score = dialogView.findViewById(R.id.score);
        score_counter = dialogView.findViewById(R.id.score_counter);
        badge = dialogView.findViewById(R.id.badges);
        TextView tryagain = dialogView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(face);
        score.setText("Score");
        // The lose dialog shows a fixed "10" in its score field rather than a value from
        // ScoreManager.
        score_counter.setText("10");
        badge.setText("Badges");
        score.setTypeface(face);
        score_counter.setTypeface(face);
        badge.setTypeface(face);
        menu_Text.setTypeface(face);
        builder.setView(dialogView);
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
     * Opens the third level and closes this one, so pressing back on the third level does not come
     * back to this question.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayThreeDShapesThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int levelNumber, String alphabetName) {
        Bundle params = new Bundle();
    }

    private void showBrainSkillBadges(int brainSkillScore) {
        if (brainSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillScore >= 50 && brainSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 100 && brainSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 150 && brainSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 200 && brainSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 250 && brainSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 300 && brainSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 350) {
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
     * Snapshot of connectivity taken once in onCreate; onNetworkConnectionChanged overwrites it
     * later.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered in onResume; it only records the new state in the
     * field.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts, depending on the SDK level of
     * the running device.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mNetworkReceiver, intentFilter);
        }
    }
}
