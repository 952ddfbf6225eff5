/*
 * A two-picture quiz screen asks, in text and aloud, which picture shows a randomly drawn
 * endangered species, and after a pick and a tap on submit it shows a win or a loss dialog.
 * initRandomQuestion draws the species and puts its image and a different species' image on the
 * two ImageViews in random order. It wires the taps so that the last picture tapped decides what
 * submit does. A win adds 10 points to two science-skill totals through ScoreManager while the
 * level's first-clear flag is unset, then chains badge, reward-video and next-level dialogs from
 * the stored score; a loss raises a stored counter and offers replay or menu. Every spoken message
 * goes through the one TextToSpeech instance that onCreate creates, onInit configures and
 * onDestroy shuts down, while a connectivity receiver and listener keep the isConnected flag
 * current.
 */
package com.mimezo.learning.ScienceSkills;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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
 * Serves as its own TextToSpeech init callback (onInit) and as the connectivity callback
 * (onNetworkConnectionChanged), so the engine setup and the network flag both report back into
 * this activity.
 */
public class PlayEndangeredSpeciesActivity extends AppCompatActivity implements TextToSpeech.OnInitListener , ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Counts losses submitted in this activity instance; each loss adds the running value to the
     * stored count, so repeated losses grow the stored number faster than one per loss. recreate()
     * builds a new instance, which starts this back at 0.
     */
    int cou = 0;
    /**
     * Prefix joined with the drawn species name, giving for example "Which one shows Axolotl".
     */
    String question ="Which one shows ";
    Handler handler;
    /**
     * Index-aligned with playendangeredImages: initRandomQuestion uses one index into both arrays,
     * so entry i here must name the picture at entry i there, and both must keep the same length
     * (15 each).
     */
    String[] QuestionKey ={"Albatross","Amur Leopard", "Axolotl", "Bactrian Camel",
    "Black Rhinoceros", "Butterfly Fish", "Chinchilla", "Cottontop Tamarin",
    "Fossa", "Lemur", "Macaw", "Markhor", "Orangutan",
    "Red Panda", "Tapir"};

    /**
     * Drawable for each species, in the same order as QuestionKey; the distractor is drawn from
     * this array's length.
     */
    int playendangeredImages[] ={R.drawable.albatross, R.drawable.amur_leopard, R.drawable.axolotl,
            R.drawable.bactrian_camel, R.drawable.black_rhinoceros, R.drawable.butterfly_fish,
            R.drawable.chinchilla, R.drawable.cottontop_tamarin, R.drawable.fossa,
            R.drawable.lemur, R.drawable.macaw, R.drawable.markhor,
            R.drawable.orangutan, R.drawable.red_panda, R.drawable.tapir
    };


    ImageView firstimageView,secondimageView;
    /**
     * The two picture slots; initRandomQuestion shuffles which slot gets the correct image and
     * which gets the distractor.
     */
    ImageView imageViews[] = new ImageView[2];

    TextView textView,submit,pause,scoreCounter,score;
    ImageView replay_button;
    LinearLayout brainskillBadgesParent;
    private TextToSpeech tts;
    int count = 0;
    /**
     * Set to true when the win dialog is built; alreadyLoss below is set the same way by the loss
     * dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    TextView timeCounter;
    String PlayEndangeredSpeciesFirstLevel;
    ImageView pause_button;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog  progressDialog;
    boolean isConnected;
    /**
     * Receiver registered for connectivity broadcasts in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    GifImageView gifImageView;
    GifImageView gifImageView1;
    TextView text_replay;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,
            brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws; the fullscreen
        // flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch lets
        // onCreate continue in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);

        firebase_Analytics(1, PlayEndangeredSpeciesFirstLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver is created here because registerNetworkBroadcastForNougat below registers
        // this field, and checkConnection records the connection state once at startup.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();

        gifImageView=(GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 =(GifImageView)findViewById(R.id.GifImageView1);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Fills the two-slot array that initRandomQuestion picks from; both views must be found
        // before the question is built.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView =(TextView) findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again in each dialog method and applied to its labels.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit =(TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button and score labels of the top bar before the question is shown.
        initTimerPortion();



        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The constructor starts the engine asynchronously and reports the outcome to onInit,
        // where the language is set; speakOut relies on tts being non-null from here on.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Repeats the current question aloud; while the question text is still empty
                // (before the delayed post fires) a tap does nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Runs last so that the image views, the submit view and tts are all bound before the
        // question and its tap handlers are set up.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen comes to the front, so it does not play over
        // the spoken questions.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the Sample singleton so connectivity changes reach
        // onNetworkConnectionChanged while the screen is resumed.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question: draws a species, shows and speaks its question after a delay, places
     * the correct and a distractor picture on the two slots in random order, and attaches tap
     * handlers that set what submit will do.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // One index selects both the species name and its picture; for example index 2 gives
        // "Axolotl" and R.drawable.axolotl.
        int keyIndex = random.nextInt(QuestionKey.length);
        String key = QuestionKey[keyIndex];
        String fullQuestion = question + key;
        // The text and speech appear 3 seconds later, which also puts the first speak call after
        // the TextToSpeech constructor has had time to report through onInit and set the language.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if a tick is already shown under one picture
                // when the delay ends; if the child has not tapped yet, submit keeps its current
                // visibility.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }



            }
        }, 3000);

        Random imageRandom = new Random();
        int firstImageIndex, secondImageIndex;
        // With only two slots the loop exits only on (0,1) or (1,0), so each draw has a one-in-two
        // chance to pass; the result decides whether the correct picture sits first or second.
        do {
            firstImageIndex = imageRandom.nextInt(imageViews.length);
            secondImageIndex = imageRandom.nextInt(imageViews.length);
        } while (firstImageIndex == secondImageIndex);

        ImageView img1 = imageViews[firstImageIndex];
        ImageView img2 = imageViews[secondImageIndex];

        int value;
        // The correct picture comes from the same index as the question; the tag string marks it
        // for the tap handler's check.
        img1.setImageResource(playendangeredImages[keyIndex]);
        img1.setTag("correct");
        // Redraws until the distractor differs from the asked species, so the two pictures never
        // match; with 15 species each draw succeeds with probability 14/15.
        do{
            value = random.nextInt(playendangeredImages.length);
        }while (keyIndex == value);
        img2.setImageResource(playendangeredImages[value]);
        img2.setTag("incorrect");

        // Whichever slot holds the correct picture, tapping it shows the tick under that slot and
        // hides the other tick, so only one tick is visible at a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handle the click on img1
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // The == compares references; it holds because the tag was set from the same
                // string literal, and Java interns equal literals into one object. Each tap
                // replaces submit's listener, so the picture tapped last decides whether submit
                // shows the win or the loss dialog.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Handle the click event here

                            showWinnerResult();


                            // A submitted win resets the stored count to 0, undoing the growth
                            // from earlier losses.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Once the question text has been removed from the layout, submit is removed too.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });

        // Mirrors the correct-picture handler: the tick shows under whichever slot holds the
        // distractor, so a tick alone does not reveal whether the choice is right.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handle the click on img2
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // The tag check always matches for the distractor, so tapping it always rewires
                // submit to the loss path.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Handle the click event here
                            showLooserResult();

                            // Example: with a stored count of 0, the first loss stores 0+1 = 1 and
                            // a second loss in the same instance stores 1+2 = 3.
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
     * The rate is reapplied before each utterance; QUEUE_FLUSH drops anything still queued or
     * speaking, so a new message cuts off the previous one.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.60);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * stop ends the current utterance and shutdown releases the engine; the null check covers a
     * destroy before tts was created.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine set up in onCreate is ready; on success it sets US English, and on a
     * missing or unsupported language or a failed start it only logs, so later speak calls
     * continue without raising errors.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns an availability code; only the two failure codes are logged, and
            // any other result applies US English again.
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
     * Binds the top bar: pause opens the pause dialog, and the score label is filled with fixed
     * text rather than read from ScoreManager.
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

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds a non-cancelable pause dialog, so it closes only through one of its four buttons:
     * resume just dismisses, restart and menu leave this screen, and how-to-play swaps to the help
     * dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView howtoplay = (TextView) view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);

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

        dialog.setView(view);
        final AlertDialog alert = dialog.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
        // Restart closes this screen and opens EndangeredSpeciesActivity instead of rebuilding
        // this quiz in place.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayEndangeredSpeciesActivity.this, EndangeredSpeciesActivity.class);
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

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows help text from string resources; the dialog keeps the default cancelable setting, so
     * back or an outside tap also closes it besides Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_label = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_label = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play_label.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_label.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_label.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_label.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        dialog.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = dialog.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Runs when submit is tapped after the correct picture: awards points once, fills the win
     * dialog with badges for the current score, and routes Next to the badge dialog on a 50-point
     * milestone or to the next level otherwise.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // The first-clear flag makes replays worth nothing: the first win moves, for example, a
        // score of 40 to 50 and sets the flag, and later wins leave both totals unchanged.
        if (!scoreManager.isEndangeredSpeciesLevelFirstClear()) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsScienceSkills(scoreManager.setScienceSkillsScienceSkills() + 10);
            scoreManager.setEndangeredSpeciesLevelFirstClear(true);
        }


        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView  goodjob =(TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // These fields must point at views in this dialog before showBrainSkillSuperBadges runs,
        // because that method works only through the fields.
        brainskillBadgesParent =(LinearLayout)view.findViewById(R.id.BadgesParent);

        brainskillBadges1 =(ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 =(ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 =(ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 =(ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 =(ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 =(ImageView) view.findViewById(R.id.brainSkillBadges_6);

        brainskillBadges7 =(ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 =(ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 =(ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 =(ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 =(ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 =(ImageView) view.findViewById(R.id.brainSkillBadges_12);

        // The score is read after the award above, so a first win that reaches 50 already shows
        // one badge here.
        int ScienceSkillPrevscore = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(ScienceSkillPrevscore);




        score.setText("Score");
        // The dialog shows "10" on every win, including replays where no points were added.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        dialog.setView(view);
        final AlertDialog alert = dialog.create();
        // recreate() rebuilds the activity, so onCreate runs again and draws a fresh question, and
        // the loss counter restarts at 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        // The score is read at tap time rather than when the dialog was built, so it reflects the
        // stored value at that moment.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int ScienceSkillScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();



                // Each exact multiple of 50 from 50 to 600 is a badge milestone and opens the
                // badge dialog; a score between milestones, such as 70, falls through to the level
                // change below.
                if (ScienceSkillScore == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (ScienceSkillScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (ScienceSkillScore == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (ScienceSkillScore == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (ScienceSkillScore == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (ScienceSkillScore == 300) {
                    alert.dismiss();
                    showBadges();

                } else if (ScienceSkillScore == 350) {
                    alert.dismiss();
                    showBadges();

                } else if (ScienceSkillScore == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (ScienceSkillScore == 450) {
                    alert.dismiss();
                    showBadges();

                } else if (ScienceSkillScore == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (ScienceSkillScore == 550) {
                    alert.dismiss();
                    showBadges();

                }
                else if (ScienceSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                }

                else if (rewardCount < 12) {
                    if (ScienceSkillScore > 600) {
                        // Example: with rewardCount below 12, a score of 620 gives (620-600) % 20
                        // = 0 and 630 gives 10; both values lead to the next level.
                        if ((ScienceSkillScore - 600) % 20 == 0) {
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

        // Menu leaves for the dashboard; jumpToMenu finishes this activity before the dialog is
        // dismissed.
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
     * Badge dialog reached from a 50-point milestone: redraws the earned badges and speaks a
     * praise line naming the badge count, then Next leads to the reward-video prompt while the
     * score is at most 600.
     */
    private void showBadges() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);

        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(typeface);


        RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);

        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        // The score is read from ScoreManager again rather than passed in, so the badges and
        // message match the stored value when the dialog opens.
        ScoreManager scoreManager = new ScoreManager(this);
        int ScienceSkillPrevscore = scoreManager.getScienceSkillScore();

        showBrainSkillSuperBadges(ScienceSkillPrevscore);

        int ScienceSkillScore = scoreManager.getScienceSkillScore();

        // Each milestone maps to a badge count of score / 50; for example 250 gives 5 and speaks
        // "Brilliant you have earned 5 Badges." Any other score falls to the generic line.
        if (ScienceSkillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");


        } else if (ScienceSkillScore == 100) {
            goodjob.setText("Excellent!");

            speakOut("Excellent you have earned 2 Badges.");

        }

        else if (ScienceSkillScore == 150) {
            goodjob.setText("Well done!");

            speakOut("Well done you have earned 3 Badges.");

        }

        else if (ScienceSkillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        }

        else if (ScienceSkillScore == 250) {
            goodjob.setText("Brilliant!");

            speakOut("Brilliant you have earned 5 Badges.");

        }

        else if (ScienceSkillScore == 300) {
            goodjob.setText("Awesome!");

            speakOut("Awesome you have earned 6 Badges.");

        }

        else if (ScienceSkillScore == 350) {
            goodjob.setText("Terrific!");

            speakOut("Terrific you have earned 7 Badge.");


        } else if (ScienceSkillScore == 400) {
            goodjob.setText("Excellent!");

            speakOut("Excellent you have earned 8 Badges.");

        }

        else if (ScienceSkillScore == 450) {
            goodjob.setText("Well done!");

            speakOut("Well done you have earned 9 Badges.");

        }

        else if (ScienceSkillScore == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        }

        else if (ScienceSkillScore == 550) {
            goodjob.setText("Brilliant!");

            speakOut("Brilliant you have earned 11 Badges.");

        }

        else if (ScienceSkillScore == 600) {
            goodjob.setText("Awesome!");

            speakOut("Awesome you have earned 12 Badges.");

        }  else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setText("Badges");
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        badge.setTypeface(typeface);
        dialog.setView(view);
        final AlertDialog alert = dialog.create();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Scores up to 600 lead to the reward-video prompt; anything above goes straight
                // to the next level.
                if (ScienceSkillScore <= 600) {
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
     * Builds the super-badge dialog with its image and spoken congratulation; Next goes to the
     * next level and Menu to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custompopup, null);

        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reactionemoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);

        goodjob.setTypeface(typeface);
        reactionemoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        dialog.setView(view);
        final AlertDialog alert = dialog.create();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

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
     * Non-cancelable prompt that speaks how far the child is from the super badge: points still
     * needed are 600 minus the score, and videos are 13 minus score / 50. Example: 150 gives 450
     * points and 13 - 3 = 10 videos. Scores that are not milestones speak nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        dialog.setView(view);
        final AlertDialog alert = dialog.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int ScienceSkillScore = scoreManager.getScienceSkillScore();

        if (ScienceSkillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");


        } else if (ScienceSkillScore == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (ScienceSkillScore == 150) {

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (ScienceSkillScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (ScienceSkillScore == 250) {

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (ScienceSkillScore == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (ScienceSkillScore == 350) {

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");


        } else if (ScienceSkillScore == 400) {

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (ScienceSkillScore == 450) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (ScienceSkillScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (ScienceSkillScore == 550) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (ScienceSkillScore == 600) {

            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");

        }

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt still being read
                // before the level changes.
                speakOut("");
                jumpToNextLevel();


            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Non-cancelable notice that shows and speaks the no-internet message from resources; Ok
     * flushes speech and moves on to the next level.
     */
    private void showinternetPopup() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);

        TextView next = (TextView) view.findViewById(R.id.next_activity);
        TextView internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(this.getString(R.string.internet));
        speakOut(this.getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);
        dialog.setView(view);
        final AlertDialog alert = dialog.create();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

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
     * Shows one badge per 50 points, up to twelve; for example level 230 makes badges 1 to 4
     * visible. Badges are only made visible, never hidden, so the rest keep the layout's
     * visibility, and below 50 the whole row is made invisible.
     */
    private void showBrainSkillSuperBadges(int level) {
        if (level < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (level >= 50 && level < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (level >= 100 && level < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (level >= 150 && level < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (level >= 200 && level < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (level >= 250 && level < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (level >= 300 && level < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (level >= 350 && level < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (level >= 400 && level < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (level >= 450 && level < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (level >= 500 && level < 550) {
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
        } else if (level >= 550 && level < 600) {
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
        } else if (level >= 600) {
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
     * finish() runs first so this screen leaves the back stack; CLEAR_TOP removes activities above
     * an existing dashboard instance, and NEW_TASK lets the start proceed from the finishing
     * activity.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    /**
     * Runs when submit is tapped after the distractor: speaks "Try Again!" and shows a
     * non-cancelable dialog with a score of 0, where replay rebuilds the quiz and menu returns to
     * the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        dialog.setView(view);
        final AlertDialog alert = dialog.create();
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
     * Opens the second level and finishes this one, so back does not return to this quiz.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayEndangeredSpeciesActivity.this,PlayEndangeredSpeciesSecondLevel.class));
        finish();

    }

    void firebase_Analytics(int level, String eventName) {
        new Bundle();
    }


    /**
     * Same tiering as showBrainSkillSuperBadges but capped at seven badges: any level of 350 or
     * more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int level) {
        if (level < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (level >= 50 && level < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (level >= 100 && level < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (level >= 150 && level < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (level >= 200 && level < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (level >= 250 && level < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (level >= 300 && level < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (level >= 350) {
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
     * Records the connection state once, before the receiver is registered; later changes come
     * through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayEndangeredSpeciesActivity.this);
    }

    /**
     * Keeps the flag in step with each change reported by the connectivity receiver.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * Registers the receiver for the connectivity-change broadcast on API 23 and up; on API 24 and
     * up both checks pass, and the same register call runs for each check that passes.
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
