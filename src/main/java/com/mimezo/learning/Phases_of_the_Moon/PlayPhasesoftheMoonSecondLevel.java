/*
 * Runs one round of a moon-phase quiz. onCreate wires the views, then initRandomQuestion picks one
 * of eight phase names and places its matching picture and two distinct wrong pictures in three
 * randomly ordered slots. After a 3 second delay it shows and speaks the question. Tapping a
 * picture marks its slot with a tick and rebinds the submit view, which then opens either the
 * winner dialog, after adding 10 to the stored scores, or the try-again dialog. From the winner
 * dialog, Next branches on the stored science score: exact multiples of 50 up to 600 pass through
 * the badge dialog and a reward-video prompt, while other scores go straight to the third level,
 * and a connectivity flag set by checkConnection and onNetworkConnectionChanged decides whether
 * the internet popup shows a loading spinner first.
 */
package com.mimezo.learning.Phases_of_the_Moon;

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
 * Implements OnInitListener so the TextToSpeech built in onCreate reports back through onInit, and
 * ConnectivityReceiverListener so onNetworkConnectionChanged can overwrite isConnected. Every
 * dialog is built on the UI thread, either from a click handler or from a posted Runnable.
 */
public class PlayPhasesoftheMoonSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Loss counter for this instance. It starts at 0 on every creation, including the recreate()
     * done by Replay, and is added to the stored count on each wrong submit.
     */
    int cou=0;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Assigned only in the internet popup's Ok handler, where it posts the 3000 ms delay before
     * jumpToNextLevel.
     */
    Handler handler;
    ImageView firstimageView, secondimageView, thirdimageView;
    TextView textView, submit;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Prefix that initRandomQuestion joins with a phase name, so index 1 yields "Which one shows
     * Full Moon".
     */
    String question = "Which one shows ";
    /**
     * Phase names, index-aligned with playendangeredImages: entry i here must name the picture at
     * entry i there, because one chosen index drives both the question text and the correct image.
     * Both arrays hold eight entries.
     */
    String[] QuestionKey = {"First Quarter", "Full Moon", "Last Quarter", "New Moon", "Waning Crescent", "Waning Gibbous", "Waxing Crescent", "Waxing Gibbous"};
    int[] playendangeredImages = {R.drawable.first_quarter, R.drawable.full_moon,
            R.drawable.last_quarter, R.drawable.new_moon, R.drawable.waning_crescent, R.drawable.waning_gibbous,
            R.drawable.waxing_crescent, R.drawable.waxing_gibbous};
    String analyticsScreenName;
    private TextToSpeech tts;
    ImageView replay_button, pause_button, brainskillBadges1, brainskillBadges2, brainskillBadges3,
            brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12;
    TextView pause, scoreCounter, score;
    LinearLayout brainskillBadgesParent;
    /**
     * Seeded by checkConnection in onCreate and overwritten by onNetworkConnectionChanged; the
     * internet popup's Ok handler is the only reader.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    /**
     * The three answer slots, filled in onCreate in screen order first, second, third.
     * initRandomQuestion picks positions in this array, so the correct picture can land in any
     * slot.
     */
    ImageView[] imageViews = new ImageView[3];
    /**
     * Tick overlays, one per slot: gifImageView pairs with firstimageView, gifImageView1 with the
     * second and gifImageView2 with the third. After a tap, at most one of them is left visible.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2;
    int count = 0;
    TextView timeCounter, text_replay;
    /**
     * Set to true when the winner or the try-again dialog opens.
     */
    boolean alreadyWin = false, alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws. The fullscreen
        // flag hides the status bar for the game screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch stops
        // that from ending onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar=new SharedPreferencesManegar(PlayPhasesoftheMoonSecondLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        // One non-cancelable progress dialog is created here and reused by the internet popup for
        // its Loading spinner.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before any listener callback can arrive, then registers the receiver
        // for connectivity broadcasts.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        firebase_Analytics(1, analyticsScreenName);
        gifImageView=(GifImageView)findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView)findViewById(R.id.GifImageView1);
        gifImageView2=(GifImageView)findViewById(R.id.GifImageView2);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // Array order fixes which index means which on-screen position. The tick logic in
        // initRandomQuestion compares against the same three fields, so the two must stay
        // consistent.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(face);
        // Labels the pause and score views and binds the pause button before the question is
        // drawn.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initialises asynchronously and calls onInit on this activity when ready.
        // Prompts are spoken through the same instance for the life of the screen.
        tts = new TextToSpeech(PlayPhasesoftheMoonSecondLevel.this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats whatever question text is currently shown, and skips speaking when the
                // text view is empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last, so the views, tts and the slot array it reads are already assigned.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Each time the screen comes back, a fresh BackgroundMusicHelper is created and asked to
        // stop music.
        backgroundMusicHelper.stopBackgroundMusic();
        // Hands this activity to the Sample singleton as its connectivity listener;
        // onNetworkConnectionChanged is the callback that receives the updates.
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Builds one question: it picks the answer index, schedules the prompt, shuffles the three
     * slots, fills them with the right picture and two wrong ones, and binds a tap handler to each
     * slot that arms the submit view for a win or a loss.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // questionIndex indexes both QuestionKey and playendangeredImages. With 8 entries it runs
        // from 0 to 7; for example, 3 gives "New Moon" and R.drawable.new_moon.
        int questionIndex = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[questionIndex];
        final String fullQuestion = question + questionKey;
        // After 3000 ms the prompt text appears and is spoken. Submit is made visible here only if
        // a tick is already showing at that moment; the tap handlers below never set it visible
        // themselves.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility()== View.VISIBLE ||
                        gifImageView1.getVisibility()== View.VISIBLE ||
                        gifImageView2.getVisibility()== View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random rand = new Random();
        int randomIndex1, randomIndex2, randomIndex3;
        // Rejection sampling for a permutation of the three slots. Each try draws three indexes
        // from 0 to 2, and only the 6 of 27 combinations with all three distinct end the loop, so
        // it takes about 4.5 tries on average.
        do {
            randomIndex1 = rand.nextInt(imageViews.length);
            randomIndex2 = rand.nextInt(imageViews.length);
            randomIndex3 = rand.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2 || randomIndex1 == randomIndex3 || randomIndex2 == randomIndex3);
        // img1 always receives the correct picture, so its screen position is whichever slot
        // randomIndex1 chose.
        final ImageView img1 = imageViews[randomIndex1];
        final ImageView img2 = imageViews[randomIndex2];
        final ImageView img3 = imageViews[randomIndex3];

        img1.setImageResource(playendangeredImages[questionIndex]);
        // The tags mark the answer; the tap handlers test them to decide which submit behaviour to
        // install.
        img1.setTag("correct");
        int randomImageIndex1, randomImageIndex2;
        // Draws two wrong pictures that differ from each other and from the answer. With 8
        // pictures, 7 x 6 = 42 of the 64 possible draws pass on each try.
        do {
            randomImageIndex1 = random.nextInt(playendangeredImages.length);
            randomImageIndex2 = random.nextInt(playendangeredImages.length);
        } while (questionIndex == randomImageIndex1 || questionIndex == randomImageIndex2 || randomImageIndex1 == randomImageIndex2);

        img2.setImageResource(playendangeredImages[randomImageIndex1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomImageIndex2]);
        img3.setTag("incorrect");
        // Tap on the correct picture. The tick goes on the overlay for whichever slot img1
        // occupies and the other two overlays are hidden, so only the latest choice is marked.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Replaces any earlier submit listener, so the last picture tapped before submit
                // decides the result.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                         // showWinnerResult runs before the count is reset to 0. Its dialog is
                         // modal and not cancelable, so a second press cannot reach submit while
                         // it is open.
                         showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Tap on a wrong picture. Tick placement works by slot exactly as for img1, so the tick
        // marks the chosen position and says nothing about correctness.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                }else if (img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Installs the loss path: the try-again dialog opens and getCount() plus cou is
                // stored. Since cou becomes 1 on the first loss of this instance, a getCount() of
                // 2 leads to updateCount(3).
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // The third slot's handler mirrors img2's; both wrong pictures lead to the same loss path.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                }else if (img3.equals(thirdimageView)){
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * Every prompt goes through here at 0.6 speed. QUEUE_FLUSH drops whatever is still queued or
     * playing, so calling it with an empty string, as the dialog handlers do, cuts off the
     * previous prompt.
     */
    private void speakOut(String toSpeak) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops speech and releases the engine before the activity goes away; the null check
        // covers a destroy that comes before tts is assigned.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // The engine calls this once after construction. US English is selected only on success; a
        // missing or unsupported language, or a failed start, is only logged.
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
     * Fills the header row with fixed labels, the font from assets, and the pause button that
     * opens the pause dialog. The score counter shows the literal 10, not a stored value.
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
     * Builds the pause menu each time it is opened. The dialog is not cancelable, so it closes
     * only through its four options: Resume just dismisses, Restart opens PhasesoftheMoon, Menu
     * goes to the dashboard, and How to Play swaps to the help dialog.
     */
    private void initPauseClick() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater alertLayoutInflater = LayoutInflater.from(this);
        final View dialogPauseLayout = alertLayoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogPauseLayout.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogPauseLayout.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogPauseLayout.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialogPauseLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogPauseLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        alertDialogBuilder.setView(dialogPauseLayout);
        // create() runs before the listeners are bound, so each of them can dismiss this same
        // AlertDialog instance.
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
                // finish runs first, yet the new screen still starts, and this level is not left
                // underneath it.
                finish();
                Intent intent = new Intent(PlayPhasesoftheMoonSecondLevel.this, PhasesoftheMoon.class);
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
     * Help dialog whose texts come from string resources. Unlike the other dialogs it keeps the
     * builder's default cancelable setting, so Back can also close it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater alertLayoutInflater = LayoutInflater.from(this);
        final View dialogPauseLayout = alertLayoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = (TextView) dialogPauseLayout.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) dialogPauseLayout.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) dialogPauseLayout.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) dialogPauseLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        alertDialogBuilder.setView(dialogPauseLayout);
        final TextView ok = (TextView) dialogPauseLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = alertDialogBuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Scores the win before building the dialog, so the badge row and the Next handler both see
     * the new total. For example, a stored 40 is written back as 50.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore()
                + 10);
        // The int returned by setScienceSkillsPhasesofthemoon, plus 10, is passed to the update
        // call.
        scoreManager.updateScienceSkillsPhasesofthemoon(scoreManager.setScienceSkillsPhasesofthemoon() + 10);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater alertLayoutInflater = LayoutInflater.from(this);
        final View dialogPauseLayout = alertLayoutInflater.inflate(R.layout.winner_layout, null);
        final TextView replay = (TextView) dialogPauseLayout.findViewById(R.id.replay_Text);
        final TextView next = (TextView) dialogPauseLayout.findViewById(R.id.next_Text);
        final TextView menu = (TextView) dialogPauseLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.replay_Parent);
        final LinearLayout next_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = (TextView) dialogPauseLayout.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogPauseLayout.findViewById(R.id.score_counter);
        final TextView badges = (TextView) dialogPauseLayout.findViewById(R.id.badges);
        TextView good_job = (TextView) dialogPauseLayout.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);
        // The badge fields are reassigned to this dialog's views before showBrainSkillSuperBadges
        // runs, because that method changes whatever those fields currently point at.
        brainskillBadgesParent = (LinearLayout) dialogPauseLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_12);
        // Uses the total just written, so a win that lifts the score from 90 to 100 shows two
        // badges here.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The score shown is the literal 20, whatever the stored total is.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        alertDialogBuilder.setView(dialogPauseLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        // Replay recreates the activity with a new question and cou back at 0. The 10 points
        // already added are not undone here.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Milestones are the exact scores 50, 100, and so on up to 600, and each one opens
                // the badge dialog. With 10 points per win, a score moving from 40 to 50 hits a
                // milestone, while 60 does not.
                int s = scoreManager.getScienceSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();
                if (s == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                        // Every non-milestone path dismisses, opens the third level and finishes,
                        // whatever count holds. For example, s = 620 with a reward count below 12
                        // gives count = 20 and 20 % 20 == 0, which also ends in jumpToNextLevel.
                        if (count < 12) {

                            if (s > 600) {
                                count = s - 600;
                                if (count % 20 == 0) {
                                    alert.dismiss();
                                    jumpToNextLevel();
                                    finish();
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
        // Menu starts the dashboard before dismissing; jumpToMenu also finishes this activity.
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
     * Opened only from the winner dialog's Next once the science score has matched a milestone.
     * The badge row is drawn from the stored score, and the headline and spoken line name the
     * badge count.
     */
    private void showBadges() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater alertLayoutInflater = LayoutInflater.from(this);
        final View dialogPauseLayout = alertLayoutInflater.inflate(R.layout.badges, null);
        final TextView next = (TextView) dialogPauseLayout.findViewById(R.id.next_Text);
        final TextView menu = (TextView) dialogPauseLayout.findViewById(R.id.menu_Text);
        final LinearLayout next_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score = (TextView) dialogPauseLayout.findViewById(R.id.badge);
        TextView good_job = (TextView) dialogPauseLayout.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);

        // badgesParent is a local, so brainskillBadgesParent keeps pointing at the winner dialog's
        // row. That field is touched only for scores below 50, which do not lead here.
        RelativeLayout badgesParent = (RelativeLayout) dialogPauseLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogPauseLayout.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Badges");

        int sco = scoreManager.getScienceSkillScore();
        // Each 50-point step is one badge, that is sco / 50, and the six headlines repeat after
        // 300. So 250 says "Brilliant!" with five badges, and 350 again says "Terrific!".
        if (sco == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }
        score.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        alertDialogBuilder.setView(dialogPauseLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        // Connectivity is sampled once, when the dialog is built, not when Next is pressed.
        final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        final int finalSco = sco;
        // For the milestone scores that lead here, all 600 or below, Next opens the reward-video
        // prompt; the other branch needs a score above 600.
        next_parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Above 600, the next level opens, online or offline.
                if (finalSco <= 600) {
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
     * Builds a super badge dialog with a fixed image, headline and spoken line. Next opens the
     * third level and Menu goes to the dashboard, both after dismissing.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater alertLayoutInflater = LayoutInflater.from(this);
        final View dialogPauseLayout = alertLayoutInflater.inflate(R.layout.custompopup, null);
        final TextView next = (TextView) dialogPauseLayout.findViewById(R.id.next_Text);
        final TextView menu = (TextView) dialogPauseLayout.findViewById(R.id.menu_Text);
        final ImageView emoji_image = (ImageView) dialogPauseLayout.findViewById(R.id.reaction_emoji);
        final LinearLayout next_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score = (TextView) dialogPauseLayout.findViewById(R.id.superbadge);
        TextView good_job = (TextView) dialogPauseLayout.findViewById(R.id.goodjob);
        good_job.setTypeface(typeface);
        emoji_image.setImageResource(R.drawable.superbadgescience);

        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        score.setText("Super Badge");
        score.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        alertDialogBuilder.setView(dialogPauseLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();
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
     * Tells the player how far they are from the super badge. For a milestone score s, the
     * remaining points are 600 minus s and the videos are (600 - s) / 50 + 1, so 250 gives 350
     * points and 8 videos, and 600 gives just 1 video.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater alertLayoutInflater = LayoutInflater.from(this);
        final View dialogPauseLayout = alertLayoutInflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next = (TextView) dialogPauseLayout.findViewById(R.id.next_Text);
        final LinearLayout next_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        alertDialogBuilder.setView(dialogPauseLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int scorecoun = scoreManager.getScienceSkillScore();

        // Any score other than these twelve shows the same dialog with nothing spoken.
        if (scorecoun == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scorecoun == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        // This snapshot is taken when the prompt is built. Only a missing or disconnected network
        // leads on to the internet popup; a connected one goes straight to the next level.
        final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing and flushing speech first means the spoken hint stops before the next
                // screen or popup starts talking.
                alert.dismiss();
                speakOut("");
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
                        showinternetPopup();
                    }else{
                        jumpToNextLevel();
                    }
                }else{
                    showinternetPopup();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Asks for a connection and speaks the message. Its Ok reads the live isConnected field, not a
     * snapshot; both outcomes end at the third level, and only the connected one waits behind a
     * spinner.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater alertLayoutInflater = LayoutInflater.from(this);
        final View dialogPauseLayout = alertLayoutInflater.inflate(R.layout.internetpopup, null);
        final TextView next = (TextView) dialogPauseLayout.findViewById(R.id.next_activity);
        final TextView internet = (TextView) dialogPauseLayout.findViewById(R.id.internet);

        final LinearLayout next_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);
        alertDialogBuilder.setView(dialogPauseLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    // The progress dialog was made non-cancelable in onCreate, so it stays up
                    // until the posted Runnable cancels it.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // handler is a field, so a later press would replace it. A Handler created
                    // this way posts to the main thread's looper, so the Runnable can touch the
                    // UI.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);

                } else {
                    jumpToNextLevel();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Makes the first min(12, sco / 50) badge views visible, so 230 shows four and 700 shows all
     * twelve. It only turns views on, so the layout's starting state decides the rest. Below 50 it
     * hides brainskillBadgesParent instead. Callers must first point the badge fields at the
     * current dialog's views.
     */
    private void showBrainSkillSuperBadges(int sco) {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350 && sco < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (sco >= 400 && sco < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (sco >= 450 && sco < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (sco >= 500 && sco < 550) {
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
        } else if (sco >= 550 && sco < 600) {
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
        } else if (sco >= 600) {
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
     * Finishes this level, then opens the dashboard. CLEAR_TOP removes anything above an existing
     * dashboard in the task and brings that dashboard forward, and NEW_TASK is combined with it on
     * the same intent.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Try-again dialog, not cancelable, so the player chooses either Replay, which recreates the
     * activity with a fresh question, or Menu. The score counter shows the literal 10, and this
     * path adds nothing to the stored scores.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater alertLayoutInflater = LayoutInflater.from(this);
        final View dialogPauseLayout = alertLayoutInflater.inflate(R.layout.looser_layout, null);
        final TextView replay = (TextView) dialogPauseLayout.findViewById(R.id.replay_Text);
        final TextView menu = (TextView) dialogPauseLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.replay_Parent);
        final LinearLayout menu_parent = (LinearLayout) dialogPauseLayout.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView score = (TextView) dialogPauseLayout.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogPauseLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogPauseLayout.findViewById(R.id.badges);
        TextView good_job = (TextView) dialogPauseLayout.findViewById(R.id.tryagin);
        good_job.setText("Try Again!");
        speakOut("Try Again!");
        good_job.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        alertDialogBuilder.setView(dialogPauseLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate runs onCreate again, so a new question is drawn and the submit listener
                // from the lost round is gone.
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Opens PlayPhasesoftheMoonThirdLevel and closes this screen, so Back from there does not
     * return to this question.
     */
    private void jumpToNextLevel() {
      startActivity(new Intent(this, PlayPhasesoftheMoonThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int i, String Name) {
        new Bundle();
    }

    // show badges according to user score
    private void showBrainSkillBadges(int sco) {
        // Uses the same 50-point bands as showBrainSkillSuperBadges but stops at seven badges, so
        // any score of 350 or more shows badges 1 to 7, while 320 shows six.
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350) {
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
     * Method to check the internet connectivity status
     */
    private void checkConnection() {
        // A one-time read at onCreate; later changes arrive through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * get the internet status when changed
     *
     * @param isConnected : check connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Overwrites the field the internet popup reads, so a change after that popup opens still
        // affects what its Ok does.
        this.isConnected = isConnected;
    }


    private void registerNetworkBroadcastForNougat() {
        // Registers mNetworkReceiver at runtime for the connectivity broadcast on API 23 and
        // above; below API 23 nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
