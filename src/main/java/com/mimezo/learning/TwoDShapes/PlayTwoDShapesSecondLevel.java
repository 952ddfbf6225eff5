/*
 * Runs one round of a shape-picture quiz. A random shape name is chosen, its picture goes into a
 * random one of three image slots, and two different wrong pictures fill the other slots. After a
 * 3-second delay the question is shown and spoken through text-to-speech. Tapping a picture moves
 * a tick overlay onto that slot and rebinds the submit button, so the last tap decides whether
 * submit opens the winner dialog or the try-again dialog. A win adds 10 to two ScoreManager
 * scores; the winner dialog's Next passes through badge and reward-video dialogs at each multiple
 * of 50 up to 600, and otherwise opens the third level. The twelve badge ImageView fields are
 * shared state: each result dialog rebinds them to its own views before showBrainSkillSuperBadges
 * turns on as many as the score earns.
 */
package com.mimezo.learning.TwoDShapes;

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

import androidx.annotation.Nullable;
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
 * Implementing OnInitListener lets the TextToSpeech engine created in onCreate report back through
 * onInit here. Implementing ConnectivityReceiverListener lets Sample deliver connectivity changes
 * to onNetworkConnectionChanged once onResume registers this activity.
 */
public class PlayTwoDShapesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Single speech engine used by every speakOut call. It is created in onCreate with this
     * activity as its init listener and is stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    TextView textView;
    /**
     * Fixed prefix of the spoken and displayed question; initRandomQuestion appends the chosen
     * shape name to it, giving for example "Which one shows Star".
     */
    String question = "Which one shows ";
    ImageView secondimageView, firstimageView, thirdimageView;
    /**
     * ConnectivityReceiver instance that registerNetworkBroadcastForNougat registers for
     * connectivity-change broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Current connection flag, seeded by checkConnection in onCreate and overwritten by
     * onNetworkConnectionChanged whenever the listener is told of a change.
     */
    boolean isConnected;
    TextView submit;
    TextView text_replay, timeCounter;
    /**
     * The first three are tick overlays, one per image slot, found in onCreate; the image click
     * handlers keep at most one of them visible at a time.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Shape names parallel to playendangeredImages: the same index gives a name and its drawable,
     * so both arrays must keep the same length (17) and the same order, or the spoken question and
     * the correct picture stop matching.
     */
    String[] QuestionKey = {"Circle", "Crescent", "Decagon", "Heart", "Heptagon",
            "Hexagon", "Octagon", "Oval", "parallelogram", "Pentagon", "Rectangle", "Rhombus", "Semicircle", "Square",
            "Star", "Trapezoid", "Triangle"};
    /**
     * Drawables in the same order as QuestionKey; index 7 is both "Oval" and R.drawable.oval, and
     * initRandomQuestion uses one index into both arrays.
     */
    int[] playendangeredImages = {R.drawable.circle, R.drawable.crescent, R.drawable.decagon, R.drawable.hearts, R.drawable.heptagon,
            R.drawable.hexagon, R.drawable.octagon, R.drawable.oval, R.drawable.parallelogram, R.drawable.pentagon, R.drawable.rectangle, R.drawable.rhombus, R.drawable.semicircle, R.drawable.square
            , R.drawable.stars, R.drawable.trapezoid, R.drawable.triangle};
    /**
     * The three on-screen slots in layout order, filled in onCreate; initRandomQuestion shuffles
     * indexes 0 to 2 over this array to decide which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[3];
    /**
     * Passed as the label argument to firebase_Analytics in onCreate.
     */
    String PlayReptilesSecondLevel;
    int count = 0;
    /**
     * Set to true when the winner dialog opens.
     */
    boolean alreadyWin = false;
    /**
     * Set to true when the try-again dialog opens.
     */
    boolean alreadyLoss = false;
    /**
     * Preference store that holds the play count updated on each submit and the reward count read
     * by the winner dialog's Next button.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android throws if
        // window features are requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag hides the status bar for the whole game screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps
        // onCreate running in that case instead of failing on hide().
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Inflates the game layout; every findViewById below depends on it, so it must stay ahead
        // of them.
        setContentView(R.layout.activity_play_endangered_species_second_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the back key cannot dismiss this progress dialog.
        progressDialog.setCancelable(false);
        // Seeds isConnected before any broadcast or listener update arrives.
        checkConnection();//check for internet connection
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesSecondLevel);
        // Hardware volume keys adjust the music stream while this screen is in front, instead of
        // the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // Slot order in imageViews matches the first, second and third overlays, which the click
        // handlers rely on when they compare an image against the three slot fields.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // The font is read from the assets folder here, and the same file is loaded again for each
        // dialog built later.
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(myfont);
        submit = findViewById(R.id.submit);
        submit.setTypeface(myfont);
        // Binds the pause bar views and the pause click before the round starts.
        initTimerPortion();


        // replay_button must be bound before initRandomQuestion, because the delayed question
        // runnable makes it visible.
        replay_button = findViewById(R.id.replay_button);
        // TextToSpeech starts up asynchronously and reports through onInit, so the language is
        // only set once that callback runs.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the delayed question arrives the text is empty, so tapping replay does
                // nothing until a question has been shown.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Called last because it uses the image slots, the overlays, submit, the replay button and
        // the speech engine, all bound above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is built on each resume to stop the background music, so music stays off
        // while a round is on screen, including after returning from another screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayTwoDShapesSecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Re-registers this activity as the connectivity listener on every resume, so
        // onNetworkConnectionChanged reaches whichever game screen was resumed last.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one round: one random index picks both the question name and the correct drawable, a
     * shuffled slot order places it, two distinct distractors fill the other slots, and click
     * listeners that depend on the slot and tag are attached. Example: randomQuestion 14 asks
     * "Which one shows Star" and puts R.drawable.stars into whichever slot imageViews[first] is.
     */
    private void initRandomQuestion() {
        // randomly select a shape to ask for
        Random random = new Random();
        // Uniform index from 0 to 16, valid for both parallel arrays.
        int randomQuestion = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[randomQuestion];
        String fullQuestion = question + questionKey;
        // Runs on the UI thread 3000 ms later and shows the replay button, the question text and
        // the speech together. Submit is shown at that point only if a tick overlay is already
        // visible, which covers a tap that happened before the question appeared.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random1 = new Random();
        int first, second, third;
        // Rejection sampling of a permutation of 0..2: each pass draws three values from 3 and
        // repeats until all differ. A pass succeeds with probability 6/27, about 2/9, so about 4.5
        // passes are needed on average. Example: first=2, second=0, third=1 puts the correct
        // picture in the third slot.
        do {
            first = random1.nextInt(imageViews.length);
            second = random1.nextInt(imageViews.length);
            third = random1.nextInt(imageViews.length);
        } while (first == second || first == third || second == third); // Repeat if any two numbers are equal
        // Assign random images to each ImageView
        final ImageView img1 = imageViews[first];
        final ImageView img2 = imageViews[second];
        final ImageView img3 = imageViews[third];
        // The correct picture uses the same index as the question name, so the name and the
        // picture always match.
        img1.setImageResource(playendangeredImages[randomQuestion]);

        // Tags mark each slot's role for this round; the click handlers read them back to choose
        // which result dialog submit opens.
        img1.setTag("correct");
        int first2, second2;
        // Draws two distractor indexes until neither equals the answer and they differ from each
        // other, so the three pictures are always distinct. With 17 images a pass succeeds with
        // probability 16/17 × 15/17 = 240/289, about 0.83.
        do {
            first2 = random.nextInt(playendangeredImages.length);
            second2 = random.nextInt(playendangeredImages.length);
        } while (randomQuestion == first2 || randomQuestion == second2 || // Repeat if either first2 or second2 matches randomQuestion
                first2 == second2); // Or if first2 and second2 are the same
        img2.setImageResource(playendangeredImages[first2]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[second2]);
        img3.setTag("incorrect");
        // Finds which slot img1 occupies by comparing it with the three slot fields, shows the
        // tick GIF on that slot's overlay and hides the other two, so only the last tapped slot
        // shows a tick.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // The reference comparison matches because the tag was set from the same string
                // literal, and Java interns string literals. Submit's listener is replaced on
                // every image tap, so the image tapped last decides what submit does.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A correct submission resets the stored count to 0 after the winner
                            // dialog is opened.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // While the question text is gone, submit is kept hidden even after a tap.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same slot lookup as for img1, but this image carries the "incorrect" tag, so submit is
        // rebound to the try-again path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each wrong submit raises cou, and the running cou is added to the
                            // stored count, so repeats grow faster. Example: stored 0, first wrong
                            // submit gives 0+1=1, a second wrong submit in the same activity gives
                            // 1+2=3. Replay calls recreate, which builds a new instance with cou
                            // back at 0.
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
        // Handles the second distractor the same way as img2, including rebinding submit to the
        // try-again dialog.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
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
                        public void onClick(View view) {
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still being spoken, so each
     * new phrase cuts off the previous one, and speakOut("") simply silences the engine.
     */
    private void speakOut(String toSpeak) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine before the activity is torn down; the null
        // check covers a destroy before the engine was created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On successful startup it requests US English. If the language data is missing or
        // unsupported it only logs, and speech calls then may not produce audio; a failed startup
        // is logged the same way.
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
     * Pause bar views, bound in initTimerPortion; replay_button is bound in onCreate.
     */
    TextView pause, scoreCounter, score;
    ImageView pause_button, replay_button;

    /**
     * Binds the pause bar, sets its fixed labels and font, and wires the pause button to the pause
     * dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The counter shows the fixed text "10" and is not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog from a custom layout with four actions. It is not cancelable, so
     * only its buttons close it; the delayed question runnable is not affected by it.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a null root ignores the layout's root parameters, which is acceptable
        // because the view is handed to the dialog builder.
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        //set typeface to all text views in our code
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        // This local pause label belongs to the dialog and shadows the pause field of the bar.
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(face);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        how_to_play.setTypeface(face);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart leaves this level: it finishes this activity and starts TwoDShapesActivity
        // instead of recreating the round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                PlayTwoDShapesSecondLevel.this.finish();
                Intent intent = new Intent(PlayTwoDShapesSecondLevel.this, TwoDShapesActivity.class);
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

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the help text for this game from string resources. No cancelable flag is set, so back
     * or an outside tap can also close it, as well as the Ok button.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_this_works = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_this_works_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView brain_skills = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView brain_skills_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        how_this_works.setText(getString(R.string.how_to_play));
        how_this_works_content.setText(getString(R.string.how_to_play_2DShapes));
        brain_skills.setText(getString(R.string.why_to_play));
        brain_skills_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_this_works.setTypeface(face);
        how_this_works_content.setTypeface(face);
        brain_skills.setTypeface(face);
        brain_skills_content.setTypeface(face);

        builder.setView(dialogView);

        TextView show_it = (TextView) dialogView.findViewById(R.id.ok);
        show_it.setText("Ok");
        show_it.setTypeface(face);

        final AlertDialog alert = builder.create();

        show_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    /**
     * Twelve badge views shared by the result dialogs. showWinnerResult and showBadges each rebind
     * all twelve to their own inflated layout, and showBrainSkillSuperBadges must run only after
     * that, or it would act on a closed dialog's views or on null.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;

    /**
     * Set only in showWinnerResult; showBrainSkillSuperBadges uses it only when the score is below
     * 50.
     */
    LinearLayout brainskillBadgesParent;

    /**
     * Handles a correct submit: it adds 10 to the math skills score and 10 to the 2D shapes score
     * in ScoreManager, then shows a non-cancelable winner dialog whose badge row reflects the new
     * total. Example: a stored score of 90 becomes 100 and two badges are shown.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int correctScore = scoreManager.getMathSkillsScore();
        correctScore += 10;

        scoreManager.updateMathSkillsScore(correctScore);

        // The value returned here is used as the current 2D shapes total before adding 10 and
        // storing it back.
        int TwoDShapes = scoreManager.setMathsSkillsTwoDShapes();
        TwoDShapes += 10;
        scoreManager.updateMathsSkillsTwoDShapes(TwoDShapes);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);

        //set text to all text views in our code
        TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        //set typeface to all text views in our code
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(face);
        next.setTypeface(face);
        menu.setTypeface(face);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(face);
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        // Read after the update, so the badge row includes this win.
        int score1 = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(score1);
        score.setText("Score");
        // The dialog shows the fixed text "20" here, not the stored score.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        /** replay click !**/

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate rebuilds the activity, which draws a new question and resets cou and
                // the tick overlays.
                recreate();
            }
        });

        /** next click !**/
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        // Re-reads the score when tapped. At exactly 50, 100, … 600 it opens the badge dialog;
        // every other score ends in jumpToNextLevel, which already finishes this activity.
        // Example: 150 opens showBadges; 620 with rewardCount 3 gives (620-600)%20 = 0 and jumps;
        // 160 goes straight to the third level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int correctScore = scoreManager.getMathSkillsScore();
                // Reward count from preferences; 12 or more always takes the direct next-level
                // path.
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (correctScore == 50 ){
                    alert.dismiss();
                    showBadges();
                }
                else if (correctScore == 100) {
                    alert.dismiss();
                    showBadges();
                }
                else if (correctScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (correctScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (correctScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (correctScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (correctScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (correctScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (correctScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (correctScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (correctScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (correctScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    if (rewardCount < 12) {
                        if (correctScore > 600) {
                            if ((correctScore - 600) % 20 == 0) {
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

        /** menu click !**/

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Menu finishes this activity and opens the dashboard, then closes the dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the milestone badge dialog, bound to its own layout. It speaks "Good Job" and then
     * replaces that at once with a milestone phrase, because QUEUE_FLUSH cuts the first phrase
     * off. The badge count in the phrase is score/50. Example: 250 shows "Brilliant!", speaks "5
     * Badges" and lights five badges.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);

        //set text to all text views in our code
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        //set typeface to all text views in our code
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) dialogView.findViewById(R.id.badge);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(face);
        RelativeLayout BadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlayTwoDShapesSecondLevel.this);
        int score1 = scoreManager.getMathSkillsScore();
        // The score here is a milestone multiple of 50 when reached from the winner dialog, so the
        // parent field that is bound only in showWinnerResult is not touched.
        showBrainSkillSuperBadges(score1);
        badges.setText("Badges");
        int correctScore = scoreManager.getMathSkillsScore();
        // Copied into a separate local so the click listener below can capture it.
        int sco = correctScore;
        if (correctScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned " + 1 + " Badge.");
        } else if (correctScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned " + 2 + " Badges.");
        } else if (correctScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned " + 3 + " Badges.");
        } else if (correctScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned " + 4 + " Badges.");
        } else if (correctScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned " + 5 + " Badges.");
        } else if (correctScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned " + 6 + " Badges.");
        } else if (correctScore == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned " + 7 + " Badge.");
        } else if (correctScore == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned " + 8 + " Badges.");
        } else if (correctScore == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned " + 9 + " Badges.");
        } else if (correctScore == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned " + 10 + " Badges.");
        } else if (correctScore == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned " + 11 + " Badges.");
        } else if (correctScore == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned " + 12 + " Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(face);
        next.setTypeface(face);
        menu.setTypeface(face);


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();


        /** next click !**/
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores up to 600 go on to the reward-video prompt; higher scores go straight to
                // the third level.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });

        /** menu click !**/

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
     * Shows the super badge dialog: it sets the super badge picture, speaks a fixed
     * congratulation, and offers Next to the third level or Menu to the dashboard. It is not
     * cancelable.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);


        //set text to all text views in our code
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);


        next.setText("Next");
        menu.setText("Menu");

        //set typeface to all text views in our code
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView super_badge = (TextView) dialogView.findViewById(R.id.superbadge);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(face);
        // super badge

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        super_badge.setText("Super Badge");
        super_badge.setTypeface(face);
        next.setTypeface(face);
        menu.setTypeface(face);


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();


        /** next click !**/
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int correctScore = scoreManager.getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        /** menu click !**/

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
     * Shows a prompt that speaks how far the player is from the super badge. At milestone score s
     * it says 600 - s more points and 13 - s/50 videos. Example: 200 gives 400 points and 9
     * videos; 600 asks for 1 video. Any other score speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);


        //set text to all text views in our code
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");

        //set typeface to all text views in our code
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(face);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int correctScore = scoreManager.getMathSkillsScore();

        if (correctScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (correctScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        }
        /** next click !**/
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The empty phrase flushes the prompt still being spoken before the next level
                // opens.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the internet message from string resources, speaks it, and on Ok silences speech and
     * opens the third level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);

        TextView next = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(face);
        internet.setTypeface(face);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();


        /** next click !**/
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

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
     * Shows floor(score/50) badges, capped at 12, by making badges 1..n visible. Example: 370
     * shows seven, 640 shows all twelve. Below 50 it hides the whole badge row through
     * brainskillBadgesParent instead. It only ever sets views visible, so badges above n keep
     * whatever visibility the freshly inflated layout gives them.
     */
    private void showBrainSkillSuperBadges(int correctScore) {
        if (correctScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (correctScore >= 50 && correctScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (correctScore >= 100 && correctScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (correctScore >= 150 && correctScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (correctScore >= 200 && correctScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (correctScore >= 250 && correctScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (correctScore >= 300 && correctScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (correctScore >= 350 && correctScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (correctScore >= 400 && correctScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (correctScore >= 450 && correctScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (correctScore >= 500 && correctScore < 550) {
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

        } else if (correctScore >= 550 && correctScore < 600) {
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

        } else if (correctScore >= 600) {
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities above an existing
     * dashboard instance in the task, and NEW_TASK is added with it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayTwoDShapesSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Wrong-submit counter for this activity instance; recreate and a new level start it again at
     * 0.
     */
    int cou = 0;


    /**
     * Handles a wrong submit with a non-cancelable try-again dialog. It speaks "Try Again!", shows
     * the fixed score text "10" and changes no score. Replay recreates the round and Menu returns
     * to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        //set text to all text views in our code
        TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");


        //set typeface to all text views in our code
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(face);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");

        tryagin.setTypeface(face);

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);

        menu.setTypeface(face);


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        /** replay click !**/

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    void firebase_Analytics(int type, String TheGridnumber) {
        Bundle amazing = new Bundle();

    }

    /**
     * Opens the third level and finishes this one, so back does not return to a round that is
     * already answered.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayTwoDShapesSecondLevel.this, PlayTwoDShapesThirdLevel.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same tiers as showBrainSkillSuperBadges but capped at seven badges from 350 upward. Example:
     * 500 shows seven here, where the other method shows ten.
     */
    private void showBrainSkillBadges(int correctScore) {
        if (correctScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (correctScore >= 50 && correctScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (correctScore >= 100 && correctScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (correctScore >= 150 && correctScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (correctScore >= 200 && correctScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (correctScore >= 250 && correctScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (correctScore >= 300 && correctScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (correctScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }
    }

    private void checkConnection() {
        // Reads the current connection state once, at creation.
        isConnected = ConnectivityReceiver.isConnected(PlayTwoDShapesSecondLevel.this);
    }

    /**
     * Called through the listener registered with Sample; it only records the new state in the
     * field.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION broadcasts on API 23 and
     * above; apps targeting API 24 and later receive that action only through receivers registered
     * at runtime.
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
