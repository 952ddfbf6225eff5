/*
 * Runs one round of a picture quiz. A random galaxy name is shown and spoken after a short delay,
 * and the player taps one of two pictures, only one of which matches, then presses submit. Each
 * tap marks the chosen slot with a tick and rebinds the submit button, so the picture tapped last
 * decides whether the win or loss dialog opens. A win adds 10 through ScoreManager; pressing Next
 * at a multiple of 50 from 50 to 600 goes through a badge dialog and a reward-video prompt, and
 * other scores go straight to PlayGalaxiesSecondLevel. A loss raises a count stored by
 * SharedPreferencesManegar, text-to-speech voices the prompts and results, and connectivity
 * changes are kept in isConnected.
 */
package com.mimezo.learning.Galaxies;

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

public class PlayGalaxies extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: one index picks both a name and its picture, so the two
     * arrays must keep the same length (13) and order. The prompt is question plus the name, e.g.
     * index 10 yields "Which one shows Sombrero".
     */
    String[] QuestionKey = new String[]{"Andromeda", "Antennae", "Centaurus-A", "IC 4703", "Messier 20", "Messier 82", "Milky Way", "NGC 2082", "NGC 3603","NGC 4565","Sombrero","Spiral","Stephan's Quintet"};

    /**
     * Picture for each QuestionKey entry at the same index; the wrong answer is drawn from this
     * array at any index other than the answer's.
     */
    int[] playendangeredImages = new int[]{R.drawable.andromeda, R.drawable.antennae, R.drawable.centaurus, R.drawable.ic, R.drawable.messier, R.drawable.messier_, R.drawable.milky_way, R.drawable.ngcone, R.drawable.ngctwo,R.drawable.ngcthree,R.drawable.sombrero,R.drawable.spiral,R.drawable.stephans_quintet};

    ImageView firstimageView, secondimageView;

    ImageView replay_button, pause_button;
    String PlayGalaxiesFirstLevel;
    TextView textView, scoreCounter, score, submit;
    /**
     * Tick markers paired with firstimageView and secondimageView in that order; after a tap at
     * most one of them is left visible.
     */
    GifImageView gifImageView, gifImageView1;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Losses submitted in this activity instance, added onto the stored count; recreate() builds a
     * new instance, so it starts again at 0.
     */
    int cou = 0;
    TextView pause, timeCounter;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * The two answer slots in screen order; initRandomQuestion picks two distinct indices here to
     * decide which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    /**
     * Set when the win dialog opens; alreadyLoss is set in the same way by the loss dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    private TextToSpeech tts;
    Handler handler;
    ProgressDialog progressDialog;
    TextView text_replay;
    //Internet Connection Handle
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Latest connectivity state, seeded by checkConnection and overwritten by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    LinearLayout brainskillBadgesParent;
    /**
     * Badge icons of whichever result dialog was inflated most recently; showWinnerResult and
     * showBadges both reassign them before calling showBrainSkillSuperBadges, which works only
     * through these fields.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7,
            brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features cannot be requested after content is set, so the no-title request and
        // the fullscreen flag have to come before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar, and the catch keeps
        // that from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every findViewById below reads from this layout, so those lookups must come after this
        // call.
        setContentView(R.layout.activity_play_endangered_species);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);


        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected with the state at start; the receiver registered next covers later
        // changes on API 23 and newer.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlayGalaxiesFirstLevel);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        // While this screen is in front, the volume keys change the media stream rather than the
        // ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);

        // initRandomQuestion indexes this array, so it has to be filled before that call.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);

        // createFromAsset throws if the font asset is missing; the same file is loaded again in
        // each dialog below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the header labels and the pause button; it needs the content view set above.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // TTS Initialization
        tts = new TextToSpeech(this, this);
        // Speaks the current question again, and skips speaking while the text view holds an empty
        // string.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Starts the round; every view it uses has been bound above.
        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is created on each resume only to stop background music while the quiz is
        // in front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Hands this activity to the shared Sample instance as its connectivity listener, the role
        // onNetworkConnectionChanged implements; this happens again on every resume.
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Chooses the answer, places it in a random slot with a different picture in the other slot,
     * and wires both taps. Each call uses fresh Random instances.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // randomIndex is in 0..12 and selects both the spoken name and the correct picture.
        final int randomIndex = random.nextInt(QuestionKey.length);
        final String randomQuestionKey = QuestionKey[randomIndex];
        final String fullQuestion = question + randomQuestionKey;

        // The question appears and is spoken 3000 ms after the round starts. Submit is shown at
        // that moment only if a tick is already visible, which means a picture was tapped during
        // the wait.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);


        Random random1 = new Random();
        int randomImageIndex1 = 0;
        int randomImageIndex2 = 0;
        // With two slots the loop ends once the two draws differ, so the pair is always (0,1) or
        // (1,0). For example, draws 1,1 repeat, then 1,0 puts the correct picture in the second
        // slot.
        do {
            randomImageIndex1 = random1.nextInt(imageViews.length);
            randomImageIndex2 = random1.nextInt(imageViews.length);
        } while (randomImageIndex1 == randomImageIndex2);

        ImageView img1 = imageViews[randomImageIndex1];
        ImageView img2 = imageViews[randomImageIndex2];


        img1.setImageResource(playendangeredImages[randomIndex]);
        // The tag marks the slot holding the answer; the click listeners below read it back.
        img1.setTag("correct");

        int randomIndex2;
        // Draws again until the wrong picture differs from the answer; with 13 pictures each draw
        // repeats the answer with chance 1/13.
        do {
            randomIndex2 = random.nextInt(playendangeredImages.length);
        } while (randomIndex == randomIndex2);

        img2.setImageResource(playendangeredImages[randomIndex2]);
        img2.setTag("incorrect");

        // The tapped picture gets a tick on its own slot and the other tick is hidden. Both
        // handlers use the same tick image, so the marker does not reveal whether the choice is
        // right.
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


                // img1 keeps the "correct" tag set above, so each tap here points submit at the
                // win path, replacing any listener an earlier tap on the other picture left.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();

                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Submit stays hidden while the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }

        });

        // Same tick handling as above, for the wrong picture.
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

                // img2 keeps the "incorrect" tag, so this tap points submit at the loss path.
                if (img2.getTag() == "incorrect") {


                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is 1 on the first loss in this instance, so a stored count of 4
                            // becomes 5. The loss dialog only offers Replay, which recreates the
                            // activity and resets cou, or Menu.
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

    private void speakOut(String text) {
        // A rate of 0.6 speaks more slowly than the normal 1.0. QUEUE_FLUSH drops anything queued
        // or playing, so each call replaces earlier speech and speakOut("") just silences it.
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // stop() then shutdown() releases the speech engine created in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Sets US English once the engine reports SUCCESS. If data is missing or the language is
        // unsupported it only logs and leaves the engine's language as it was.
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
     * Binds the header labels and the pause button; scoreCounter is fixed at "10", the amount
     * showWinnerResult adds per win.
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
            public void onClick(View v) {
                initPauseClick();

            }
        });


    }

    /**
     * Builds the pause menu. Because setCancelable(false) is set below, back and outside taps do
     * not close it; only its four buttons do.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customdialog = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = customdialog.findViewById(R.id.resume);
        TextView restart = customdialog.findViewById(R.id.restart);
        TextView menu = customdialog.findViewById(R.id.menu);
        TextView howtoplay = customdialog.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = customdialog.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoplay.setTypeface(typeface);

        builder.setView(customdialog);
        AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this round and opens Galaxies fresh rather than recreating this
                // activity.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayGalaxies.this, Galaxies.class);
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


        howtoplay.setOnClickListener(new View.OnClickListener() {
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
     * Fills the help dialog from string resources. Unlike the other dialogs here it is left
     * cancelable, so back closes it as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customdialog = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = customdialog.findViewById(R.id.how_to_play);
        TextView how_to_play_content = customdialog.findViewById(R.id.how_to_play_content);

        TextView why_to_play = customdialog.findViewById(R.id.why_to_play);
        TextView why_to_play_content = customdialog.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(customdialog);

        TextView ok = customdialog.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }


    private void showWinnerResult() {
        // The stored science score is read, raised by 10 and written back; e.g. 40 becomes 50,
        // which then leads to the badge path on Next.
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        int updateScore = scoreManager.getScienceSkillScore() + 10;
        scoreManager.updateScienceSkillScore(updateScore);

        // The same +10 is applied to the galaxies counter, read through setScienceSkillsGalaxies()
        // and written through updateScienceSkillsGalaxies().
        int skillmanage = scoreManager.setScienceSkillsGalaxies() + 10;
        scoreManager.updateScienceSkillsGalaxies(skillmanage);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customdialog = inflater.inflate(R.layout.winner_layout, null);
        TextView replay = customdialog.findViewById(R.id.replay_Text);

        TextView next_Text = customdialog.findViewById(R.id.next_Text);
        TextView menu = customdialog.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = customdialog.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = customdialog.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customdialog.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next_Text.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = customdialog.findViewById(R.id.score);
        TextView scoreCounter = customdialog.findViewById(R.id.score_counter);
        TextView badges = customdialog.findViewById(R.id.badges);
        TextView goodjob = customdialog.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut(goodjob.getText().toString());
        goodjob.setTypeface(typeface);
        // Rebinds the badge fields to this dialog's views so showBrainSkillSuperBadges reveals
        // icons here and not in an earlier dialog.
        brainskillBadgesParent = customdialog.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customdialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customdialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customdialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customdialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customdialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customdialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customdialog.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customdialog.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customdialog.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customdialog.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customdialog.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customdialog.findViewById(R.id.brainSkillBadges_12);

        // Uses the score already raised above, so a win that takes the score to 100 shows two
        // badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(customdialog);
        AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // recreate() builds a new round; the 10 points already stored are kept.
                recreate();


            }
        });
        ConnectivityManager cm
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        // Next sends exact multiples of 50 from 50 to 600 to showBadges and any other score to
        // jumpToNextLevel. For example, 150 opens the badges and 160 moves on.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getScienceSkillScore();
                // The reward count only chooses among the remaining branches, and each of those
                // ends in jumpToNextLevel.
                int count = sharedPreferencesManegar.getRewardCount();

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
                } else if (count < 12) {

                    if (score > 600) {
                        // For scores above 600, (score - 600) % 20 picks between two branches that
                        // both dismiss and open the next level; e.g. 640 gives 0 and 650 gives 10.
                        int number = (score - 600) % 20;
                        if (number == 0) {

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
                // Menu leaves for the dashboard; jumpToMenu finishes this activity.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable, so the dialog only closes through Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Badge dialog shown at a milestone: it lists the earned badges, speaks praise matched to the
     * score, and Next leads on to the reward-video prompt.
     */
    private void showBadges() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customdialog = inflater.inflate(R.layout.badges, null);


        TextView next_Text = customdialog.findViewById(R.id.next_Text);
        TextView menu = customdialog.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = customdialog.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customdialog.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = customdialog.findViewById(R.id.badge);
        TextView goodjob = customdialog.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // QUEUE_FLUSH means the score-specific speakOut below replaces this phrase.
        speakOut(goodjob.getText().toString());
        goodjob.setTypeface(typeface);

        // BadgesParent is only a local. The brainskillBadgesParent field still refers to the win
        // dialog's row, and showBrainSkillSuperBadges touches it only for scores under 50, which
        // never reach this method from the milestone path.
        RelativeLayout BadgesParent = customdialog.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customdialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customdialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customdialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customdialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customdialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customdialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customdialog.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customdialog.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customdialog.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customdialog.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customdialog.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customdialog.findViewById(R.id.brainSkillBadges_12);


        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");

        int skillScore = scoreManager.getScienceSkillScore();
        // Each milestone speaks score / 50 badges, e.g. 350 gives 7; any other score falls back to
        // "Good Job!".
        if (skillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (skillScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (skillScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (skillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (skillScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (skillScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }  else if (skillScore == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (skillScore == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (skillScore == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (skillScore == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (skillScore == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (skillScore == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(customdialog);
        AlertDialog alert = builder.create();
        ConnectivityManager cm
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // From the milestone path skillScore is at most 600, so Next opens the
                // reward-video prompt; a higher score would go straight to the next level.
                if (skillScore <= 600) {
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


    /**
     * Super badge dialog with its own image and spoken praise; Next opens the next level and Menu
     * opens the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customdialog = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = customdialog.findViewById(R.id.next_Text);
        TextView menu = customdialog.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = customdialog.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = customdialog.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customdialog.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = customdialog.findViewById(R.id.superbadge);
        TextView goodjob = customdialog.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);


        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(customdialog);
        AlertDialog alert = builder.create();
        ConnectivityManager cm
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();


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
     * Reward prompt. The spoken text gives the points left to 600 and a video count of (600 -
     * score) / 50 + 1; e.g. score 200 gives 400 points and 9 videos. Other scores speak nothing,
     * and Ok is the only exit.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customdialog = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView ok = customdialog.findViewById(R.id.next_Text);
        LinearLayout next_Parent = customdialog.findViewById(R.id.next_Parent);


        ok.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(typeface);
        builder.setView(customdialog);
        AlertDialog alert = builder.create();

        ScoreManager manager = new ScoreManager(this);
        int score = manager.getScienceSkillScore();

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
        ConnectivityManager cm
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty text with QUEUE_FLUSH cuts off the prompt still being spoken before the
                // next screen opens.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Connectivity notice: it shows and speaks R.string.internet, and Ok moves on to the next
     * level just as the reward prompt does.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customdialog = inflater.inflate(R.layout.internetpopup, null);
        TextView ok = customdialog.findViewById(R.id.next_activity);
        TextView internet = customdialog.findViewById(R.id.internet);

        LinearLayout next_Parent = customdialog.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(customdialog);
        AlertDialog alert = builder.create();

        ConnectivityManager cm
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        // Not cancelable, so Ok is the only way out of the notice.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Reveals the first n badge icons, where n = min(score / 50, 12); e.g. 230 shows four. Below
     * 50 it hides the whole row instead. It only ever sets VISIBLE, so icons past n keep whatever
     * visibility the layout gave them.
     */
    private void showBrainSkillSuperBadges(int scienceSkillScore) {
        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceSkillScore >= 50 && scienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore>=100 && scienceSkillScore<150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore>=150 && scienceSkillScore<200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore>=200 && scienceSkillScore<250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore>=250 && scienceSkillScore<300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore>=300 && scienceSkillScore<350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }  else if (scienceSkillScore>=350 && scienceSkillScore<400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 400 && scienceSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 450 && scienceSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=500 && scienceSkillScore<550) {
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
        }else if (scienceSkillScore>=550 && scienceSkillScore<600) {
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
        }else if (scienceSkillScore>=600) {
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


    private void jumpToMenu() {
        // finish() runs before GameDashboard starts. CLEAR_TOP with NEW_TASK closes any activities
        // above an existing dashboard in its task instead of stacking another copy on top.
        finish();
        Intent intent = new Intent(PlayGalaxies.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog: it speaks "Try Again!", shows 0 points, and offers Replay, which recreates this
     * round, or Menu. No score changes here; the count update happens in the submit handler.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customdialog = inflater.inflate(R.layout.looser_layout, null);
        TextView replay = customdialog.findViewById(R.id.replay_Text);
        TextView menu = customdialog.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = customdialog.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = customdialog.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView score = customdialog.findViewById(R.id.score);
        TextView scoreCounter = customdialog.findViewById(R.id.score_counter);
        TextView badges = customdialog.findViewById(R.id.badges);
        TextView tryagin = customdialog.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOut(tryagin.getText().toString());
        tryagin.setTypeface(typeface);
        score.setText("Score");
        // Always 0 on a loss, against the fixed 10 on a win.
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(customdialog);
        AlertDialog alert = builder.create();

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
     * Starts the second level, then finishes this one so back does not return to a round that is
     * over.
     */
    private void jumpToNextLevel() {

        Intent nextLevel = new Intent(PlayGalaxies.this, PlayGalaxiesSecondLevel.class);
        startActivity(nextLevel);
        finish();

    }

    void firebase_Analytics(int pageNo, String screeenName) {
        Bundle bundle = new Bundle();

    }

    /**
     * Same ladder as showBrainSkillSuperBadges but capped at seven icons, so 500 shows seven;
     * below 50 it hides the row.
     */
    private void showBrainSkillBadges(int scienceSkillScore) {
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

    /**
     * Reads connectivity once into isConnected; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only stores the new state; no dialog or navigation is triggered from here.
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION only on API 23 and newer; on older
     * versions nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
