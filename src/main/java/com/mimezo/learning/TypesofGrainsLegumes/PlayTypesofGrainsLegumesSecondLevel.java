/*
 * Runs one round of a picture quiz on grains and legumes: it picks a random name, then shows and
 * speaks it after a 3-second delay. The matching picture goes into one of three image slots, and
 * two other distinct pictures fill the rest. Tapping a slot draws a tick over it and rebinds the
 * submit button to the win or loss path according to that slot's tag, so the last tap before
 * submit decides the outcome. A win adds 10 to the stored science score and to this topic's score,
 * then leads through the result, badge and reward dialogs to the third level. A loss raises a
 * stored miss count and offers replay or menu, while text-to-speech, a pause menu and a
 * connectivity listener run alongside.
 */
package com.mimezo.learning.TypesofGrainsLegumes;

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
 * Acts as its own TextToSpeech init listener and its own connectivity listener, so the engine
 * calls onInit on this instance and the connectivity code calls onNetworkConnectionChanged on it.
 */
public class PlayTypesofGrainsLegumesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    //FOR INTERNET CHECK FIELD
    boolean isConnected;
    /**
     * Receiver created in onCreate and registered for connectivity broadcasts in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Passed to firebase_Analytics from onCreate; no value is assigned to it anywhere in this
     * class, so it holds null there.
     */
    String PlayReptilesSecondLevel;
    SharedPreferencesManegar sharedPreferencesManegar;
    ImageView replay_button, pause_button;
    TextView textView;
    private TextToSpeech tts;
    ImageView firstimageView, secondimageView, thirdimageView;
    Handler handler;

    /**
     * Number of losing submits in this activity instance. Each loss adds the running value to the
     * stored count, so repeated misses raise it faster, and recreate() starts it again at 0.
     */
    int cou=0;
    /**
     * Prefix joined with a name from QuestionKey, giving for example "Which one shows Rice".
     */
    String question = "Which one shows ";

    /**
     * Parallel to playendangeredImages: the name at position i must describe the picture at
     * position i, because one random index selects both. The two arrays must keep the same length
     * and order; each has 16 entries.
     */
    String[] QuestionKey = {
            "Amaranth", "Barley", "Beans", "Buckwheat", "Chickpeas", "Corn", "Lentils", "Millet", "Oats", "Peas", "Quinoa", "Rice", "Rye", "Sorghum", "Triticale", "Wheat"
    };

    /**
     * Picture for each name in QuestionKey, in the same order; index 11 is both "Rice" and
     * R.drawable.rice.
     */
    int[] playendangeredImages = {R.drawable.amaranth,R.drawable.barley,R.drawable.beans,R.drawable.buckwheat,R.drawable.chickpeass,R.drawable.corns,
            R.drawable.lentils,R.drawable.millet,R.drawable.oats,R.drawable.peas,R.drawable.quinoa,R.drawable.rice,R.drawable.rye,
            R.drawable.sorghum,R.drawable.triticale,R.drawable.wheat};

    /**
     * The three answer slots in screen order, filled in onCreate; initRandomQuestion shuffles
     * which slot gets the correct picture by drawing positions from this array.
     */
    ImageView[] imageViews = new ImageView[3];

    TextView submit,pause,score,scoreCounter;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    TextView timeCounter;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,brainskillBadges11, brainskillBadges12;
    TextView text_replay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise Android throws, so the
        // title and full-screen flags are set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the no-title feature there may be no action bar, and calling hide() on a null
        // result throws NullPointerException, which this catch absorbs and prints.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1, PlayReptilesSecondLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Records the connection state once at start; after that, onNetworkConnectionChanged keeps
        // isConnected current.
        checkConnection();
        registerNetworkBroadcastForNougat();

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // Slot 0, 1 and 2 are the first, second and third image views; the click handlers compare
        // a slot against these same three views to decide where the tick goes.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loads the font from the app's assets; the same asset is loaded again in each dialog
        // method below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and the header labels before the question is set up.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Creates the speech engine with this activity as its init listener; onInit arrives later
        // and asynchronously sets the language.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the question only once the text view holds something, for example after
                // the delayed runnable in initRandomQuestion has put the question there.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Builds the first question; Replay later calls recreate(), which runs onCreate again and
        // so draws a new question.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is made on every resume and used to stop background music, so the quiz's
        // speech is heard without it.
        BackgroundMusicHelper bm = new BackgroundMusicHelper(PlayTypesofGrainsLegumesSecondLevel.this);
        bm.stopBackgroundMusic();
        // Registers this activity with the shared instance as the connectivity listener each time
        // it comes to the front, which routes changes to onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Chooses the asked item, places the correct picture and two wrong ones in random slots, and
     * attaches a click handler to each slot. Every handler moves the tick and, if needed, replaces
     * the submit button's listener. Called once per activity instance from onCreate.
     */
    private void initRandomQuestion() {
        Random r = new Random();
        // One index in 0..15 picks both the name and, through selectedRight, the correct picture.
        int index = r.nextInt(QuestionKey.length);
        final String key = QuestionKey[index];
        final String que = question + key;

        // The question text, the replay button and the speech appear 3000 ms later on the main
        // thread, not at once.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(que);
                speakOut(que);

                // Within this class, this is the only place that makes submit visible, and it does
                // so only if one of the three ticks is already showing when the delayed runnable
                // runs.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random;

        random = new Random();
        int index2, index3, index1;

        // pick three distinct positions for the answer images
        do {
            // Each pass draws three positions from 0..2 and is accepted only when all differ. That
            // happens on 6 of the 27 possible outcomes, so about 4.5 passes are needed on average.
            index1 = random.nextInt(imageViews.length);
            index2 = random.nextInt(imageViews.length);
            index3 = random.nextInt(imageViews.length);
        } while (index1 == index2 || index1 == index3 || index2 == index3);
        // img1 takes the correct picture; img2 and img take the two wrong ones. Because the
        // positions were shuffled, any slot on screen may be the right one.
        final ImageView img1 = imageViews[index1];
        final ImageView img2 = imageViews[index2];
        final ImageView img = imageViews[index3];
        // Reusing the question index ties the shown picture to the spoken name through the
        // parallel arrays.
        int selectedRight = index;
        img1.setImageResource(playendangeredImages[selectedRight]);
        // The tag is what the click handler checks later; the picture itself is not examined.
        img1.setTag("correct");
        int selectedWrong1 = 0, selectedWrong2 = 0;
        // pick two distinct wrong images, both different from the asked one
        do {
            // Uses the same generator r as the question. Example with index 11: a draw of 11 and 4
            // is rejected, a draw of 2 and 2 is rejected, and a draw of 3 and 8 is accepted. The
            // loop needs at least three pictures in the array to end.
            selectedWrong1 = r.nextInt(playendangeredImages.length);
            selectedWrong2 = r.nextInt(playendangeredImages.length);
        } while (index == selectedWrong1 || index == selectedWrong2 || selectedWrong1 == selectedWrong2);
        img2.setImageResource(playendangeredImages[selectedWrong1]);
        img2.setTag("incorrect");
        img.setImageResource(playendangeredImages[selectedWrong2]);
        img.setTag("incorrect");

        // Draws the tick GIF over whichever screen slot img1 turned out to be, hiding the other
        // two, so only one tick is ever shown.
        img1.setOnClickListener(new View.OnClickListener() {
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
                // Compares references rather than contents; it matches because the tag was set
                // from the same "correct" literal above, and Java interns string literals. The new
                // submit listener replaces any loss listener left by an earlier tap on a wrong
                // slot.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Resets the stored miss count after a win; this runs after the winner
                            // dialog has been built and shown.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Submit is hidden whenever the question text view is GONE, whatever slot was
                // tapped.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same tick placement as the handler for img1. Only the order of the checks differs, and
        // since img2 equals exactly one of the three views, the result is the same.
        img2.setOnClickListener(new View.OnClickListener() {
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
                // img2 always carries the "incorrect" tag, so tapping it points submit at the loss
                // path and replaces a win listener set by an earlier tap.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            // Example: with a stored count of 5, the first loss makes cou 1 and
                            // stores 6; a second loss in the same activity makes cou 2 and stores
                            // 8.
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

        // Handler for the second wrong slot; it behaves the same as the handler for img2.
        img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (img.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img.getTag() == "incorrect") {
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
     * Speaks at 0.6 times normal rate. QUEUE_FLUSH drops anything still queued or playing, so each
     * call replaces the previous speech; passing an empty string therefore just silences it.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Stops any speech in progress and then shuts the engine down to release it; the null
        // check covers an engine that was never created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code. Missing data or an unsupported language is only
            // logged; in every other case US English is set a second time.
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
     * Binds the pause button and sets fixed header texts; the score label is always "10" here and
     * is not taken from stored scores.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);

        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        // buttons click
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu with four actions, each of which dismisses the dialog first.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View dialogView = factory.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume_text = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart_text = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu);
        TextView howToPlay_text = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseText = (TextView) dialogView.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(typeface);
        resume_text.setText("Resume");
        restart_text.setText("Restart");
        menu_text.setText("Menu");
        howToPlay_text.setText("How to Play");
        resume_text.setTypeface(typeface);
        restart_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        howToPlay_text.setTypeface(typeface);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        resume_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        restart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Finishes this level and then opens the topic's TypesofGrainsLegumes screen, so
                // Restart leaves the quiz instead of drawing a new question in place.
                finish();
                Intent intent = new Intent(PlayTypesofGrainsLegumesSecondLevel.this, TypesofGrainsLegumes.class);
                startActivity(intent);
            }
        });

        menu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The pause dialog is already dismissed, so closing the how-to-play dialog returns
                // straight to the quiz.
                showHowToPlay();
            }
        });
        // Non-cancelable, so the back key or a tap outside does not close it; only one of the four
        // actions can.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the rules and the reason to play from string resources in a dialog that an Ok tap
     * closes.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View dialogView = factory.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_textView = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play_textView = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        how_to_play_textView.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_textView.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_textView.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_textView.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        alertDialogBuilder.setView(dialogView);
        TextView OkText = (TextView) dialogView.findViewById(R.id.ok);
        OkText.setText("Ok");
        OkText.setTypeface(typeface);
        final AlertDialog alert = alertDialogBuilder.create();

        OkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records the win, shows the result dialog with badges, and routes Next to the badge, reward
     * or next-level flow depending on the updated score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager Sci = new ScoreManager(this);
        int couns = Sci.getScienceSkillScore();
        // couns += 10 adds first and then passes the new value; for example, a stored 40 becomes
        // 50.
        Sci.updateScienceSkillScore(couns += 10);
        // Despite its name, this call's result is used as the current topic score, which is raised
        // by 10 and saved on the next line.
        int Counts = Sci.setScienceSkillsTypesofGrainsLegumes();
        Sci.updateScienceSkillsTypesofGrainsLegumes(Counts += 10);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View dialogView = factory.inflate(R.layout.winner_layout, null);
        TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView score_text = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter_text = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges_text = (TextView) dialogView.findViewById(R.id.badges);
        TextView goodJob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        // The badge fields are rebound to this dialog's views before showBrainSkillSuperBadges
        // reads them; calling it before this would act on views from an earlier dialog or on null
        // fields.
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
        // Uses the score already raised above; for example, 50 makes the first badge visible.
        showBrainSkillSuperBadges(Sci.getScienceSkillScore());
        score_text.setText("Score");
        // Fixed text; it is not derived from the stored score.
        score_counter_text.setText("20");
        badges_text.setText("Badges");
        score_text.setTypeface(typeface);
        score_counter_text.setTypeface(typeface);
        badges_text.setTypeface(typeface);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds the activity again, so a new random question is drawn and cou
                // starts over at 0.
                recreate();

            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is read again when Next is tapped, so it includes the 10 points added
                // when this dialog was built.
                int counn = Sci.getScienceSkillScore();
                int rewCou = sharedPreferencesManegar.getRewardCount();
                // Only exact multiples of 50 from 50 to 600 open the badge dialog. Scores move in
                // steps of 10 here, so a score that goes from 40 to 50 stops at the milestone.
                if (counn == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (counn == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every path in this else block dismisses the dialog and calls
                    // jumpToNextLevel, which finishes this activity itself; the paths differ only
                    // in an extra finish() call. Example: score 610 with a reward count under 12
                    // gives (610 - 600) % 20 = 10 and takes the inner else branch.
                    if (rewCou < 12) {
                        if (counn > 600) {
                            int counts = 0;
                            counts = (counn - 600) % 20;
                            if (counts == 0) {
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

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dashboard first and then dismisses this dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog for a milestone score, with a spoken line naming how many badges were
     * earned, then leads to the reward dialog or the next level.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View dialogView = factory.inflate(R.layout.badges, null);
        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges_text = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodJobText = (TextView) dialogView.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        speakOut("Good Job");
        goodJobText.setTypeface(typeface);
        // showBrainSkillSuperBadges touches its parent field only for scores under 50, and that
        // field is bound in showWinnerResult, not to this dialog's layout.
        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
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
        ScoreManager sc = new ScoreManager(this);
        // The badge image fields were rebound to this dialog's views just above, so the visible
        // badges here follow the stored score.
        showBrainSkillSuperBadges(sc.getScienceSkillScore());
        badges_text.setText("Badges");
        int bd = sc.getScienceSkillScore();
        // The spoken number of badges equals bd / 50; for example, 250 gives "Brilliant" and 5
        // badges. Any other score falls through to a plain "Good Job".
        if (bd == 50) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (bd == 100) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (bd == 150) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (bd == 200) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (bd == 250) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (bd == 300) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (bd == 350) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (bd == 400) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (bd == 450) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (bd == 500) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (bd == 550) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (bd == 600) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJobText.setText("Good Job!");
            speakOut("Good Job");
        }

        badges_text.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        // Final copy so the click listener below can read the score.
        final int finalBd = bd;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores up to 600 go to the reward dialog, and higher scores go straight to the
                // next level.
                if (finalBd <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super badge picture and its spoken line; both Next and Menu dismiss it and leave
     * this activity.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View dialogView = factory.inflate(R.layout.custompopup, null);
        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadges_text = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadges_text.setText("Super Badge");
        superBadges_text.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The score is read here, but the click handlers below do not depend on it.
        ScoreManager scoreManager = new ScoreManager(this);
        int bd = scoreManager.getScienceSkillScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Tells how far the player is from the super badge and moves on to the next level on Ok.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View dialogView = factory.inflate(R.layout.rewardsvideosok, null);
        TextView okText = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout okParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        okText.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(typeface);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        ScoreManager sc = new ScoreManager(this);
        int counNo = sc.getScienceSkillScore();
        // The spoken figures follow 600 - score points and 13 - score / 50 videos; for example, 50
        // gives 550 points and 12 videos, and 600 gives 0 points and 1 video. Scores that are not
        // milestones say nothing.
        if (counNo == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (counNo == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        okParent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                // With QUEUE_FLUSH, speaking an empty string cuts off the reminder if it is still
                // playing before the next level opens.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the connection message from string resources, speaks it, and moves on to the next
     * level when Ok is tapped.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View dialogView = factory.inflate(R.layout.internetpopup, null);
        TextView okText = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView learn_text = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout okParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        okText.setText("Ok");
        learn_text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(typeface);
        learn_text.setTypeface(typeface);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        okParent.setOnClickListener(new View.OnClickListener() {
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
     * Makes badges 1 through n visible, where n is bd / 50 capped at 12; for example, 260 shows 5
     * and 700 shows 12. It only ever sets views to VISIBLE, so any badge above n keeps its layout
     * visibility. Scores under 50 hide the whole badge row instead. The badge fields must be bound
     * to the current dialog before this is called.
     */
    private void showBrainSkillSuperBadges(int bd) {
        if (bd < 50) {
            brainskillBadgesParent.setVisibility(LinearLayout.INVISIBLE);
        } else if (bd >= 50 && bd < 100) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 100 && bd < 150) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 150 && bd < 200) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 200 && bd < 250) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 250 && bd < 300) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 300 && bd < 350) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
            brainskillBadges6.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 350 && bd < 400) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
            brainskillBadges6.setVisibility(ImageView.VISIBLE);
            brainskillBadges7.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 400 && bd < 450) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
            brainskillBadges6.setVisibility(ImageView.VISIBLE);
            brainskillBadges7.setVisibility(ImageView.VISIBLE);
            brainskillBadges8.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 450 && bd < 500) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
            brainskillBadges6.setVisibility(ImageView.VISIBLE);
            brainskillBadges7.setVisibility(ImageView.VISIBLE);
            brainskillBadges8.setVisibility(ImageView.VISIBLE);
            brainskillBadges9.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 500 && bd < 550) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
            brainskillBadges6.setVisibility(ImageView.VISIBLE);
            brainskillBadges7.setVisibility(ImageView.VISIBLE);
            brainskillBadges8.setVisibility(ImageView.VISIBLE);
            brainskillBadges9.setVisibility(ImageView.VISIBLE);
            brainskillBadges10.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 550 && bd < 600) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
            brainskillBadges6.setVisibility(ImageView.VISIBLE);
            brainskillBadges7.setVisibility(ImageView.VISIBLE);
            brainskillBadges8.setVisibility(ImageView.VISIBLE);
            brainskillBadges9.setVisibility(ImageView.VISIBLE);
            brainskillBadges10.setVisibility(ImageView.VISIBLE);
            brainskillBadges11.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 600) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
            brainskillBadges6.setVisibility(ImageView.VISIBLE);
            brainskillBadges7.setVisibility(ImageView.VISIBLE);
            brainskillBadges8.setVisibility(ImageView.VISIBLE);
            brainskillBadges9.setVisibility(ImageView.VISIBLE);
            brainskillBadges10.setVisibility(ImageView.VISIBLE);
            brainskillBadges11.setVisibility(ImageView.VISIBLE);
            brainskillBadges12.setVisibility(ImageView.VISIBLE);
        }
    }

    /**
     * Finishes this level and then opens the dashboard.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP reuses a dashboard already in the back stack and removes the activities above
        // it; NEW_TASK is added as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Builds and shows the "Try Again" dialog, from which the player can replay the level or go to
     * the menu.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View dialogView = factory.inflate(R.layout.looser_layout, null);
        TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        TextView score_text = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter_text = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges_text = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryAgain = (TextView) dialogView.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(typeface);
        score_text.setText("Score");
        // Fixed text; it is not derived from the stored score.
        score_counter_text.setText("10");
        badges_text.setText("Badges");
        score_text.setTypeface(typeface);
        score_counter_text.setTypeface(typeface);
        badges_text.setTypeface(typeface);
        menuText.setTypeface(typeface);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replays by rebuilding the activity, which draws a new question and resets cou.
                recreate();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level and then finishes this one, so Back from the third level does not
     * return here.
     */
    private void jumpToNextLevel() {
        Intent intent6 = new Intent(this, PlayTypesofGrainsLegumesThirdLevel.class);
        startActivity(intent6);
        finish();
    }

    /**
     * Only builds a local Bundle; neither argument is read, and nothing is recorded.
     */
    void firebase_Analytics(int level, String destination) {

        Bundle getresogame = new Bundle();

    }

    /**
     * Same banding as showBrainSkillSuperBadges, but capped at 7 badges for any score of 350 or
     * more; for example, 500 shows 7.
     */
    private void showBrainSkillBadges(int bd) {
        if (bd < 50) {
            brainskillBadgesParent.setVisibility(LinearLayout.INVISIBLE);
        } else if (bd >= 50 && bd < 100) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 100 && bd < 150) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 150 && bd < 200) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 200 && bd < 250) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 250 && bd < 300) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 300 && bd < 350) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
            brainskillBadges6.setVisibility(ImageView.VISIBLE);
        } else if (bd >= 350) {
            brainskillBadges1.setVisibility(ImageView.VISIBLE);
            brainskillBadges2.setVisibility(ImageView.VISIBLE);
            brainskillBadges3.setVisibility(ImageView.VISIBLE);
            brainskillBadges4.setVisibility(ImageView.VISIBLE);
            brainskillBadges5.setVisibility(ImageView.VISIBLE);
            brainskillBadges6.setVisibility(ImageView.VISIBLE);
            brainskillBadges7.setVisibility(ImageView.VISIBLE);
        }

    }

    private void checkConnection() {
        // Reads the current state once through the static helper on ConnectivityReceiver.
        isConnected = ConnectivityReceiver.isConnected(PlayTypesofGrainsLegumesSecondLevel.this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * On API 24 and up both checks pass, so registerReceiver runs twice with the same receiver and
     * filter; on API 23 it runs once, and below that not at all.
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
