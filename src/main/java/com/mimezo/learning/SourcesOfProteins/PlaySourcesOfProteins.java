/*
 * Runs one round of a two-picture quiz about protein foods: after a 3-second delay it shows and
 * speaks a question naming one food, while that food's picture and one other sit in random slots.
 * Tapping a picture puts a tick over it and rebinds Submit, so the last picture tapped decides
 * whether the win or loss dialog opens. A win adds 10 to the stored science skill totals and
 * resets the stored count, and a loss raises that count. Win dialogs lead through badge and
 * reward-video popups at 50-point milestones to the second level, while pause, replay and menu
 * actions restart this screen, open the intro screen or return to the dashboard. A text-to-speech
 * engine created in onCreate voices every prompt, and the connectivity callback only records the
 * new state in a field.
 */
package com.mimezo.learning.SourcesOfProteins;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
 * Acts as its own TextToSpeech init listener, so onInit runs once the engine built in onCreate is
 * ready. It is also the connectivity listener that onResume hands to the Sample instance.
 */
public class PlaySourcesOfProteins extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener{

    /**
     * Its click listener is set only by the picture tap handlers in initRandomQuestion, and each
     * tap replaces the listener left by the one before.
     */
    TextView submit;
    /**
     * Bound to whichever win dialog was inflated last; showBrainSkillSuperBadges reads it only for
     * scores under 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Rebound by showWinnerResult and showBadges to the badge views of the dialog they inflate.
     * The badge display methods work through these fields, so the fields must point at the current
     * dialog before those methods run.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,
            brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * The pause, score and scoreCounter labels are bound and filled by initTimerPortion.
     */
    TextView scoreCounter, score, timeCounter, pause;
    ImageView pause_button;
    /**
     * Tick overlays for the first and second picture slots. After any tap exactly one is visible,
     * because each tap handler shows one and sets the other GONE.
     */
    GifImageView gifImageView1,gifImageView;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Built in onCreate and shut down in onDestroy; speakOut is the only caller of speak in this
     * class.
     */
    private TextToSpeech tts;
    ImageView replay_button;
    /**
     * textView holds the question, filled by the delayed task in initRandomQuestion; the replay
     * button reads its text back aloud.
     */
    TextView textView,text_replay;
    ImageView firstimageView, secondimageView;
    ProgressDialog progressDialog;
    Handler handler;
    /**
     * Losses recorded by this instance. recreate builds a new instance, so the count starts again
     * at 0 after Replay.
     */
    int cou=0;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix joined to a QuestionKey entry, for example "Which one shows " + "Tofu".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i names the food pictured at index i. Both arrays
     * must keep the same order and the same length (13 each), or questions will name the wrong
     * picture.
     */
    String[] QuestionKey = {
            "Beans & Legumes", "Cheese", "Chickpeas", "Eggs", "Fish", "Meat",
            "Milk", "Peanut Butter", "Poultry", "Seeds & Nuts", "Soy & Soy Milk",
            "Tofu", "Yogurt"
    };

    /**
     * Picture for the QuestionKey entry at the same index; for example, index 7 is
     * R.drawable.peanut_butter for "Peanut Butter".
     */
    int[] playendangeredImages = {
            R.drawable.beans_legumes, R.drawable.cheese, R.drawable.chickpeas,
            R.drawable.eggsimg, R.drawable.fishimg, R.drawable.meat,
            R.drawable.milkimgs, R.drawable.peanut_butter, R.drawable.poultry,
            R.drawable.seeds_nuts, R.drawable.soy_soy_milk, R.drawable.tofu,
            R.drawable.yogurtimg
    };

    /**
     * The two on-screen picture slots. onCreate fills them before initRandomQuestion picks which
     * slot gets the right answer.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    /**
     * Connectivity receiver that registerNetworkBroadcastForNougat registers at runtime.
     */
    private BroadcastReceiver mNetworkReceiver;
    String PlayReptilesFirstLevel;
    /**
     * Latest connectivity state: read once by checkConnection, then replaced by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    /**
     * Set to true when the win or loss dialog opens.
     */
    boolean alreadyWin = false, alreadyLoss = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, or the window
        // throws. This call therefore has to stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try
        {
            // getSupportActionBar can return null when the theme has no action bar. The catch
            // prints the error and keeps onCreate running.
            getSupportActionBar().hide();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_play_endangered_species);
        // PlayReptilesFirstLevel has not been assigned at this point, so null is passed as the
        // level argument.
        firebase_Analytics(1, PlayReptilesFirstLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog= new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes the starting connectivity state before the receiver is registered for later
        // changes.
        checkConnection();
        registerNetworkBroadcastForNougat();

        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView1);
        // Makes the device volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);

        // Slot 0 is the first picture and slot 1 the second. initRandomQuestion picks a slot by
        // index into this array.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button and the header labels, which needs the content view set above.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The activity is the init listener, so onInit sets the language once the engine is ready.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips speaking when the question text is empty.
                if (!textView.getText().toString().equals("")) {
                    String data = textView.getText().toString();
                    speakOut(data);
                }
            }
        });
        // Runs last so that the text view, both picture slots, Submit and tts it uses are already
        // set.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the background music each time this screen comes back to the front.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Picks one index that drives both the spoken question and the correct picture. It then places
     * that picture and one different wrong picture in random slots and wires their tap handlers.
     * Example: nextInt(13) returning 5 selects "Meat" and R.drawable.meat.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        int questionIndex = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[questionIndex];
        String fullQuestion = question + questionKey;

        // The question appears and is spoken 3000 ms later. This task is the only place in this
        // class that makes Submit visible, and it does so only if a tick is already showing when
        // the delay ends.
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

        Random imageRandom = new Random();
        int index1, index2;
        // With two slots, each pass has a one-in-two chance of drawing two different indices. The
        // loop always ends with (0,1) or (1,0), so the correct picture lands in either slot with
        // equal chance.
        do {
            index1 = imageRandom.nextInt(imageViews.length);
            index2 = imageRandom.nextInt(imageViews.length);
        } while (index1 == index2);

        ImageView img1 = imageViews[index1];
        ImageView img2 = imageViews[index2];

        // img1 always holds the correct picture and img2 the wrong one; only their positions on
        // screen change from round to round.
        img1.setImageResource(playendangeredImages[questionIndex]);
        img1.setTag("correct");

        int wrongImageIndex;
        // Draws again until the wrong picture differs from the one asked for. With 13 pictures,
        // each draw succeeds with a chance of 12 in 13.
        do {
            wrongImageIndex = random.nextInt(playendangeredImages.length);
        } while (questionIndex == wrongImageIndex);

        img2.setImageResource(playendangeredImages[wrongImageIndex]);
        img2.setTag("incorrect");

        // Both tap handlers show the same righttick gif over the tapped slot and hide the other.
        // The tick therefore marks the player's choice, not whether the choice is right.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handle click on img1
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // setTag above stored the same string constant, so this check holds on every img1
                // tap and Submit is rebound to the win path.
                if (img1.getTag() == "correct") {
                    // Replaces any listener left by an earlier tap on img2, so only the most
                    // recent choice counts when Submit is pressed.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // Hides Submit whenever the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handle click on img2
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // img2 was tagged with this same constant, so the check holds on every img2 tap
                // and Submit is rebound to the loss path.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Example: with a stored count of 3, the first loss makes cou 1 and
                            // stores 1 + 3 = 4.
                            cou++;
                            sharedPreferencesManegar.updateCount(cou+sharedPreferencesManegar.getCount());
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
     * Sets a slow rate of 0.6, where 1.0 is normal, on every call. QUEUE_FLUSH drops anything
     * still queued or speaking, so each prompt cuts off the one before it, and speakOut("")
     * silences current speech.
     */
    private void speakOut(String question) {
        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech in progress, then releases the engine; the tts object cannot speak after
     * shutdown.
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
     * Switches the engine to US English once it reports success. When that voice data is missing
     * or not supported, it only logs the failure.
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
            // A failed start is only logged; later speakOut calls still go to the same engine
            // object.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Binds the pause control and header labels and gives them fixed text. Tapping pause opens the
     * pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header always shows the fixed text 10, the number of points one win adds in
        // showWinnerResult.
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
     * Builds the pause dialog and makes it non-cancelable, so the player must pick one of its four
     * options to leave it.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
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
        builder.setView(view);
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
                // Restart closes this screen and opens SourcesOfProteins, instead of recreating
                // this quiz in place.
                alert.dismiss();
                {
                    finish();
                    Intent restart = new Intent(PlaySourcesOfProteins.this, SourcesOfProteins.class);
                    startActivity(restart);
                }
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
                // The pause dialog closes before the how-to-play dialog opens, so the two never
                // stack.
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the rules in a dialog that keeps the default cancelable setting, so back or a tap
     * outside also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records a win, shows the win dialog with the badges earned so far and routes Next by the new
     * score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfProteins.this);
        // Both the overall science skill score and the per-game value grow by 10 before the dialog
        // reads them, so the badge count includes this win. Here setScienceSkillsSourcesOfProteins
        // supplies the current per-game value.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsSourcesOfProteins(scoreManager.setScienceSkillsSourcesOfProteins() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speaks before the dialog is shown; any later speakOut cuts this off.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // Points the badge fields at this dialog's views before showBrainSkillSuperBadges uses
        // them.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);
        int scoreval = scoreManager.getScienceSkillScore();

        // Example: a new score of 230 shows badges 1 through 4.
        showBrainSkillSuperBadges(scoreval);
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate builds a fresh instance, which means a new random question and a cou of
                // 0.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the score after this win's +10. A score of exactly 50, 100 and so on up to
                // 600 opens the badge dialog.
                int score = scoreManager.getScienceSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();

                // Each milestone from 50 to 600, in steps of 50, has its own identical branch:
                // close this dialog and open showBadges.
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
                        int difference = score - 600;
                        if (difference % 20 == 0) {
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
                // jumpToMenu finishes this screen before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so one of the three buttons must be used.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Opened only from the win dialog at a 50-point milestone. It shows the badges earned, speaks
     * a message with the badge count and sends Next on to the reward-video popup.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // brainskillBadgesParent is not rebound here. showBrainSkillSuperBadges touches that field
        // only for scores under 50, and such scores never reach this dialog.
        RelativeLayout BadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfProteins.this);
        int slotValue = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(slotValue);
        badge.setText("Badges");
        int score = scoreManager.getScienceSkillScore();
        // Each milestone picks a heading and speaks a badge count equal to score / 50; for
        // example, 250 gives 5 badges. This speech cuts off the "Good Job" spoken above. Scores
        // off the milestones fall back to Good Job.
        if (score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // This dialog opens only at scores up to 600, so from here Next leads to
                // showRewardVideos. The jumpToNextLevel branch covers scores above 600.
                if (score <= 600) {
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
     * Shows the super badge popup with its own picture and spoken message. Next goes to the second
     * level and Menu to the dashboard; the dialog is not cancelable.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reactionemoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reactionemoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfProteins.this);
        int scoreval = scoreManager.getScienceSkillScore();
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
     * Tells the player how far they are from the super badge, then sends OK on to the second
     * level.
     */
    private void showRewardVideos()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfProteins.this);
        int firstScore = scoreManager.getScienceSkillScore();
        // The spoken numbers follow 600 - score more points and (600 - score) / 50 + 1 videos. At
        // 150 that is 450 points and 10 videos. At 600 only the video is mentioned, and other
        // scores speak nothing.
        if (firstScore == 50)
        {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 100)
        {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 150)
        {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 200)
        {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 250)
        {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 300)
        {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 350)
        {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 400)
        {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 450)
        {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 500)
        {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 550)
        {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (firstScore == 600)
        {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                alert.dismiss();
                // An empty QUEUE_FLUSH utterance stops the reminder before the screen changes.
                speakOut("");
                jumpToNextLevel();
            }

        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet message from resources. OK silences speech and moves on to the
     * second level.
     */
    private void showinternetPopup()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_Text = view.findViewById(R.id.next_activity);
        TextView internet = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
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
     * Turns on one badge for each full 50 points, up to 12: 230 shows badges 1 to 4, and 700 shows
     * all 12. Below 50 it hides the whole badge row instead. It only sets views visible, so badges
     * past the count keep the visibility from the inflated layout. Callers must bind the badge
     * fields to the current dialog first.
     */
    private void showBrainSkillSuperBadges(int slotValue) {
        if (slotValue < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (slotValue >= 50 && slotValue < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (slotValue >= 100 && slotValue < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (slotValue >= 150 && slotValue < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (slotValue >= 200 && slotValue < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (slotValue >= 250 && slotValue < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (slotValue >= 300 && slotValue < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (slotValue >= 350 && slotValue < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (slotValue >= 400 && slotValue < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (slotValue >= 450 && slotValue < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (slotValue >= 500 && slotValue < 550) {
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
        } else if (slotValue >= 550 && slotValue < 600) {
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
        } else if (slotValue >= 600) {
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard instead of stacking a new one on top of them.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySourcesOfProteins.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Records a loss and shows the try-again dialog with score 0. Replay recreates this quiz and
     * Menu returns to the dashboard; the dialog has no Next button.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        speakOut("Try Again!");
        goodjob.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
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
     * Starts the second level, then finishes this screen so that Back does not return to the
     * finished quiz.
     */
    private void jumpToNextLevel()
    {
        Intent intent = new Intent(this, PlaySourcesOfProteinsSecondLevel.class);
        startActivity(intent);
        finish();

    }

    void firebase_Analytics(int bandwise, String levelwise)
    {
        Bundle params = new Bundle();


    }

    /**
     * Uses the same 50-point bands as showBrainSkillSuperBadges but stops at seven badges: any
     * score of 350 or more shows badges 1 to 7. It relies on the same badge fields being bound
     * first.
     */
    private void showBrainSkillBadges(int slotValue) {
        if (slotValue < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (slotValue >= 50 && slotValue < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (slotValue >= 100 && slotValue < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (slotValue >= 150 && slotValue < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (slotValue >= 200 && slotValue < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (slotValue >= 250 && slotValue < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (slotValue >= 300 && slotValue < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (slotValue >= 350) {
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
     * Takes a one-time reading of the connection; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlaySourcesOfProteins.this);
    }


    /**
     * Called through the listener that onResume sets on the Sample instance; it stores the new
     * state in the field.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;

    }

    /**
     * Registers the connectivity receiver for CONNECTIVITY_ACTION broadcasts at runtime. On API 24
     * and up both checks pass, so registerReceiver runs twice with the same receiver. On API 23
     * only the second check passes, and below 23 nothing is registered.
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
