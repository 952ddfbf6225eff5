/*
 * Runs a one-question German animal vocabulary quiz: it picks a random animal word and shows its
 * picture in one of four random slots, next to three other distinct animal pictures. It speaks an
 * English prompt and the German word through two TextToSpeech engines, then lets the player mark a
 * picture and press submit. Each tap on a picture replaces the submit handler, so the last picture
 * tapped decides the outcome. A win awards points once through ScoreManager, then leads through
 * badge, super-badge or reward-video dialogs to closing the screen. A loss adds to a count in
 * SharedPreferencesManegar and offers replay or menu.
 */
package com.mimezo.learning.Animals_German;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Both TextToSpeech engines report to this activity's onInit, so onInit runs once for each engine.
 */
public class PlayAnimalsGermanThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Slot order matters: index 0 to 3 hold the first to fourth picture views, and
     * initRandomQuestion shuffles these positions to place the correct picture.
     */
    ImageView[] imageViews = new ImageView[4];
    TextView textView, submit;
    ImageView replay_button;
    /**
     * English prefix spoken by tts; the German word in questionKey follows it on the second
     * engine.
     */
    String question = "Which one shows ";
    String questionKey;
    String PlayWonderOfTheWorldThirdLevel;
    /**
     * Parallel to QuestionKey: the same index must give the image and the word of the same animal,
     * so both arrays must keep the same length and order. For example, index 5 pairs
     * R.drawable.hund with "Hund".
     */
    int[] playendangeredImages = {R.drawable.bar, R.drawable.ente, R.drawable.fisch, R.drawable.frosch, R.drawable.hirsch,
            R.drawable.hund, R.drawable.katze, R.drawable.kuh, R.drawable.lowe, R.drawable.maus, R.drawable.pferd,
            R.drawable.schaf, R.drawable.schwein, R.drawable.vogel, R.drawable.ziege};
    Handler handler;
    private TextToSpeech tts;
    /**
     * Second engine, set to German in onInit and used only by speakOuts for the animal word.
     */
    private TextToSpeech ttss;
    int count = 0;
    /**
     * Fifteen German words; the random index drawn from this array's length is also used to read
     * playendangeredImages.
     */
    String[] QuestionKey = {"Bar", "Ente", "Fisch", "Frosch", "Hirsch", "Hund", "Katze", "Kuh",
            "Lowe", "Maus", "Pferd", "Schaf", "Schwein", "Vogel", "Ziege"};
    ImageView pause_button;
    TextView pause;
    TextView scoreCounter;
    TextView score;
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    SharedPreferencesManegar sharedPreferencesManegar;
    LinearLayout brainskillBadgesParent;
    ProgressDialog progressDialog;
    boolean isConnected;
    TextView timeCounter;
    private BroadcastReceiver mNetworkReceiver;
    TextView text_replay;
    /**
     * Losses submitted in this activity instance; it starts at 0 again whenever the activity is
     * recreated, because recreate builds a new instance.
     */
    int cou = 0;

    /**
     * Set when the win or loss dialog is built.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, which is called further
        // down.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() can return null when the theme has no action bar; the resulting
        // exception is caught, so the screen still loads.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();

        }

        setContentView(R.layout.activity_play_endangered_species_third_level);

        //Volume Buttons Working
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // Filled in screen order so that a random index from 0 to 3 maps to a fixed slot.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        firebase_Analytics(1, PlayWonderOfTheWorldThirdLevel);

        // Background music is stopped here and again in onResume, so it stays off after returning
        // from another screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface Typeface = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(Typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(Typeface);

        // Binds the pause button and score header before the question is built.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Both engines must exist before initRandomQuestion is called, because its delayed
        // runnable and the replay button call speakOut and speakOuts.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // textView stays empty until the delayed question runnable sets it, so a replay
                // tap before then says nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(question);
                    speakOuts(questionKey);
                }
            }
        });
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // onResume also runs after onCreate, so music is stopped twice on first launch; that does
        // no harm.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    private void initRandomQuestion() {
        // index selects both the word and, further down, the correct image, because the two arrays
        // are parallel.
        Random random = new Random();
        int index = random.nextInt(QuestionKey.length);
        questionKey = QuestionKey[index];

        // Built before the post so that the runnable captures a final value.
        final String fullQuestion = question + questionKey;

        // The question text, the replay button and the speech appear only after 3000 ms; the
        // pictures and their click handlers below are set up at once.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(question);
                speakOuts(questionKey);
                // The runnable only ever makes submit visible. It does so when a tick is already
                // showing on the first or second slot by the time it runs.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // Pick 4 unique random numbers between 0 and 3
        Random r = new Random();
        int x;
        int y;
        int z;
        int k;
        // Rejection sampling of a permutation of 0 to 3: four independent draws are kept only when
        // all differ. Each try succeeds with chance 24/256, about 9 percent, so a few dozen tries
        // are typical. Every slot receives exactly one role.
        while (true) {
            x = r.nextInt(imageViews.length);
            y = r.nextInt(imageViews.length);
            z = r.nextInt(imageViews.length);
            k = r.nextInt(imageViews.length);
            if (x != y && x != z && x != k && y != z && y != k && k != z) {
                break;
            }
        }

        ImageView imgView1 = imageViews[x];
        ImageView imgView2 = imageViews[y];
        ImageView imgView3 = imageViews[z];
        ImageView imgView4 = imageViews[k];

        // The view at random slot x always carries the asked animal, tagged "correct"; the click
        // handlers read this tag.
        imgView1.setImageResource(playendangeredImages[index]);
        imgView1.setTag("correct");

        // Draws three distractor indices until they are distinct from each other and from index;
        // with 15 animals each try succeeds about 65 percent of the time (14*13*12 / 15^3). The
        // loop always ends because 15 is well above 4.
        while (true) {
            int otherIndex1 = random.nextInt(playendangeredImages.length);
            int otherIndex2 = random.nextInt(playendangeredImages.length);
            int otherIndex3 = random.nextInt(playendangeredImages.length);
            if (index != otherIndex1 && index != otherIndex2 && index != otherIndex3 &&
                    otherIndex1 != otherIndex2 && otherIndex1 != otherIndex3 && otherIndex2 != otherIndex3) {
                imgView2.setImageResource(playendangeredImages[otherIndex1]);
                imgView2.setTag("incorrect");
                imgView3.setImageResource(playendangeredImages[otherIndex2]);
                imgView3.setTag("incorrect");
                imgView4.setImageResource(playendangeredImages[otherIndex3]);
                imgView4.setTag("incorrect");
                break;
            }
        }

        // The tick overlay marks the tapped slot, not whether the answer is right. secondimageView
        // maps to gifImageView1, firstimageView to gifImageView, thirdimageView to gifImageView2
        // and fourthimageView to gifImageView3. The other three overlays are hidden, so only one
        // slot looks selected.
        imgView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgView1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Replaces any earlier submit handler, so tapping a wrong picture and then this
                // one makes submit count as a win.
                if (imgView1.getTag().equals("correct")) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored loss count to 0.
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

        // Same slot-to-overlay mapping as the correct picture's handler; only the submit action
        // differs.
        imgView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgView2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // The tag is always "incorrect" for this view, so tapping it arms submit for a
                // loss until another picture is tapped.
                if (imgView2.getTag().equals("incorrect")) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou grows before it is added, so repeated submits in one instance
                            // add growing amounts. For example, a stored count of 2 becomes 3 on
                            // the first loss (cou 1), then 3 + 2 = 5 on the second.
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

        // Third distractor slot; it behaves the same as imgView2.
        imgView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgView3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (imgView3.getTag().equals("incorrect")) {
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

        // Fourth distractor slot; it behaves the same as imgView2.
        imgView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgView4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imgView4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (imgView4.getTag().equals("incorrect")) {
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

    @Override
    public void onInit(int initStatus) {

        if (initStatus == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.ENGLISH);
            int ttsResult = ttss.setLanguage(Locale.GERMAN);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // setLanguage is called a second time with the same locale only when the first
                // call succeeded.
                tts.setLanguage(Locale.ENGLISH);
            }

            if (ttsResult == TextToSpeech.LANG_MISSING_DATA
                    || ttsResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.GERMAN);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut(String text) {
        // Slowed speech rate; QUEUE_FLUSH drops anything still queued on this engine, so a replay
        // tap restarts the prompt instead of queuing it behind.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * German counterpart of speakOut, speaking on the second engine at the same rate.
     */
    private void speakOuts(String text) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (ttss != null) {
            ttss.stop();
            ttss.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Sets up the header labels. The level score shows a fixed "10", and the pause button opens
     * the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface Typeface = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(Typeface);
        scoreCounter.setTypeface(Typeface);
        score.setTypeface(Typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initPauseClick();

            }
        });
    }

    private void initPauseClick() {
        // The pause dialog cannot be dismissed by back or by an outside tap
        // (setCancelable(false)), so the player must pick one of its four options.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAnimalsGermanThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAnimalsGermanThirdLevel.this);
        View dialogview = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView text_resume = dialogview.findViewById(R.id.resume);
        TextView text_restart = dialogview.findViewById(R.id.restart);
        TextView text_menu = dialogview.findViewById(R.id.menu);
        TextView text_how_to_play = dialogview.findViewById(R.id.how_to_play);

        android.graphics.Typeface Typeface = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause_dialog = dialogview.findViewById(R.id.pause);
        pause_dialog.setText("Pause");
        pause_dialog.setTypeface(Typeface);

        text_resume.setText("Resume");
        text_restart.setText("Restart");
        text_menu.setText("Menu");
        text_how_to_play.setText("How to Play");
        text_resume.setTypeface(Typeface);
        text_restart.setTypeface(Typeface);
        text_menu.setTypeface(Typeface);
        text_how_to_play.setTypeface(Typeface);

        alertDialogBuilder.setView(dialogview);

        final AlertDialog alert = alertDialogBuilder.create();

        text_resume.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart closes this screen and opens AnimalsGerman in its place.
        text_restart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayAnimalsGermanThirdLevel.this, AnimalsGerman.class);
                startActivity(intent);
            }
        });
        text_menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The pause dialog is dismissed before the help dialog is shown, so the two never stack.
        text_how_to_play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog built from string resources. It keeps the default cancelable behaviour, and Ok
     * just dismisses it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAnimalsGermanThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogview = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView text_how_to_play = dialogview.findViewById(R.id.how_to_play);
        TextView text_how_to_play_content = dialogview.findViewById(R.id.how_to_play_content);

        TextView why_to_play = dialogview.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogview.findViewById(R.id.why_to_play_content);

        text_how_to_play.setText(getString(R.string.how_to_play));
        text_how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface Typeface = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text_how_to_play.setTypeface(Typeface);
        text_how_to_play_content.setTypeface(Typeface);

        why_to_play.setTypeface(Typeface);
        why_to_play_content.setTypeface(Typeface);

        alertDialogBuilder.setView(dialogview);

        TextView ok = dialogview.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(Typeface);

        final AlertDialog alert = alertDialogBuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Builds the win dialog. Points are added only the first time this level is cleared: for
     * example, a skills score of 40 becomes 50 and the clear flag is set, and a later win leaves
     * the score at 50.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        if (!scoreManager.isAnimalsGermanThirdClear()) {
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore() + 10);
            scoreManager.updateInternationalLanguagesSkillsAnimalsGerman(scoreManager.setInternationalLanguagesSkillsAnimalsGerman() + 10);
            scoreManager.setAnimalsGermanThirdClear(true);
        }

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAnimalsGermanThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAnimalsGermanThirdLevel.this);
        final View dialogview = inflater.inflate(R.layout.winner_layout, null);
        TextView text_replay = dialogview.findViewById(R.id.replay_Text);
        TextView text_next = dialogview.findViewById(R.id.next_Text);
        TextView text_menu = dialogview.findViewById(R.id.menu_Text);
        LinearLayout parent_replay = dialogview.findViewById(R.id.replay_Parent);
        LinearLayout parent_next = dialogview.findViewById(R.id.next_Parent);
        LinearLayout parent_menu = dialogview.findViewById(R.id.menu_Parent);
        text_replay.setText("Replay");
        text_next.setText("Next");
        text_menu.setText("Menu");
        Typeface Typeface = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text_replay.setTypeface(Typeface);
        text_next.setTypeface(Typeface);
        text_menu.setTypeface(Typeface);

        TextView score = dialogview.findViewById(R.id.score);
        TextView score_counter = dialogview.findViewById(R.id.score_counter);
        TextView badges = dialogview.findViewById(R.id.badges);
        TextView goodjob = dialogview.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(Typeface);
        // The badge fields are rebound to views in this dialog before showBrainSkillBadges runs,
        // so the method reveals badges here and not on the screen.
        brainskillBadgesParent = dialogview.findViewById(R.id.BadgesParent);

        brainskillBadges1 = dialogview.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogview.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogview.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogview.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogview.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogview.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogview.findViewById(R.id.brainSkillBadges_7);
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        score.setText("Score");
        // The win dialog always shows a fixed score of 30 (the loss dialog shows 20).
        score_counter.setText("30");

        badges.setText("Badges");
        score.setTypeface(Typeface);
        score_counter.setTypeface(Typeface);
        badges.setTypeface(Typeface);

        alertDialogBuilder.setView(dialogview);

        final AlertDialog alert = alertDialogBuilder.create();

        // recreate() rebuilds the activity, which draws a new question and resets cou and the win
        // and loss flags.
        parent_replay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        parent_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Read when Next is tapped, not when the dialog is built. Exact milestones of 50,
                // 100, 150, 200, 250 and 300 show the badge dialog, and 180 shows the super-badge
                // dialog.
                int score = scoreManager.getInternationalLanguagesSkillsScore();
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
                } else if (score == 180) {
                    alert.dismiss();
                    showSuperBadges();
                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every branch here dismisses the dialog and calls jumpToNextLevel, which
                    // itself calls finish(), so the screen closes on each path. For example, with
                    // a score of 170 and a reward count of 2, (170 - 150) % 20 is 0, so the first
                    // inner branch runs.
                    if (rewardCount <= 3) {
                        if (score > 150) {
                            if (((score - 150) % 20) == 0) {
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
        parent_menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The menu is opened before the dialog is dismissed; jumpToMenu has already
                // finished the activity by then.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Reached from the win dialog only when the score is exactly 50, 100, 150, 200, 250 or 300, so
     * showBrainSkillBadges never takes its under-50 branch here. That branch would use the field
     * parent, not the local layout found on the next lines.
     */
    private void showBadges() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAnimalsGermanThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAnimalsGermanThirdLevel.this);
        final View dialogview = inflater.inflate(R.layout.badges, null);
        TextView text_next = dialogview.findViewById(R.id.next_Text);
        TextView text_menu = dialogview.findViewById(R.id.menu_Text);
        LinearLayout parent_next = dialogview.findViewById(R.id.next_Parent);
        LinearLayout parent_menu = dialogview.findViewById(R.id.menu_Parent);
        text_next.setText("Next");
        text_menu.setText("Menu");
        android.graphics.Typeface Typeface = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = dialogview.findViewById(R.id.badge);
        TextView goodjob = dialogview.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(Typeface);

        RelativeLayout brainskillBadgesParent = dialogview.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogview.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogview.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogview.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogview.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogview.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogview.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogview.findViewById(R.id.brainSkillBadges_7);
        ScoreManager getscore = new ScoreManager(this);
        showBrainSkillBadges(getscore.getInternationalLanguagesSkillsScore());
        badge.setText("Badges");
        // The praise text and speech depend on the exact score. For example, 150 shows "Well
        // done!" and three badges become visible through showBrainSkillBadges(150).
        int score = getscore.getInternationalLanguagesSkillsScore();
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
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(Typeface);
        text_next.setTypeface(Typeface);
        text_menu.setTypeface(Typeface);
        alertDialogBuilder.setView(dialogview);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        parent_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                // Scores up to 150 go through the reward-video notice first. Above 150, the next
                // level opens whatever the network state is, since every inner path calls
                // jumpToNextLevel.
                if (score <= 150) {
                    showRewardVideos();
                } else {
                    if (netInfo != null) {
                        if (netInfo.isConnected())
                            jumpToNextLevel();
                        else
                            jumpToNextLevel();
                    } else {
                        jumpToNextLevel();
                    }
                }
            }
        });
        parent_menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shown only from the win dialog when the score is exactly 180. Next goes straight on to the
     * next level.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAnimalsGermanThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAnimalsGermanThirdLevel.this);
        final View dialogview = inflater.inflate(R.layout.custompopup, null);
        TextView text_next = dialogview.findViewById(R.id.next_Text);
        TextView text_menu = dialogview.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = dialogview.findViewById(R.id.reaction_emoji);
        LinearLayout parent_next = dialogview.findViewById(R.id.next_Parent);
        LinearLayout parent_menu = dialogview.findViewById(R.id.menu_Parent);
        text_next.setText("Next");
        text_menu.setText("Menu");

        android.graphics.Typeface Typeface = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = dialogview.findViewById(R.id.superbadge);
        TextView goodjob = dialogview.findViewById(R.id.goodjob);
        goodjob.setTypeface(Typeface);

        reactionEmoji.setImageResource(R.drawable.superbadgeinternatinal);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Multi Lingual Geek.");

        superbadge.setText("Super Badge");

        superbadge.setTypeface(Typeface);
        text_next.setTypeface(Typeface);
        text_menu.setTypeface(Typeface);

        alertDialogBuilder.setView(dialogview);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getInternationalLanguagesSkillsScore();

        parent_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        parent_menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Speaks how many points and reward videos remain for the super badge, but only for scores of
     * 50, 100 or 150; any other score shows the dialog silently.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAnimalsGermanThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAnimalsGermanThirdLevel.this);
        final View dialogview = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView text_next = dialogview.findViewById(R.id.next_Text);
        LinearLayout parent_next = dialogview.findViewById(R.id.next_Parent);

        text_next.setText("Ok");
        Typeface Typeface = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        text_next.setTypeface(Typeface);

        alertDialogBuilder.setView(dialogview);
        final AlertDialog alert = alertDialogBuilder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getInternationalLanguagesSkillsScore();
        if (score == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (score == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (score == 150) {
            speakOut("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        parent_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH stops any prompt still playing on tts
                // before the screen closes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * The activity is finished first. CLEAR_TOP brings an existing GameDashboard forward and
     * clears the activities above it, and NEW_TASK lets the intent start even though this activity
     * is finishing.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayAnimalsGermanThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Builds the loss dialog, which cannot be cancelled and shows a fixed score of 20. Replay
     * recreates this question screen with a new random animal.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAnimalsGermanThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAnimalsGermanThirdLevel.this);
        final View dialogview = inflater.inflate(R.layout.looser_layout, null);
        TextView text_replay = dialogview.findViewById(R.id.replay_Text);
        TextView text_menu = dialogview.findViewById(R.id.menu_Text);
        LinearLayout parent_replay = dialogview.findViewById(R.id.replay_Parent);
        LinearLayout parent_menu = dialogview.findViewById(R.id.menu_Parent);
        text_replay.setText("Replay");
        text_menu.setText("Menu");
        Typeface Typeface = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text_replay.setTypeface(Typeface);
        text_menu.setTypeface(Typeface);

        TextView score = dialogview.findViewById(R.id.score);
        TextView score_counter = dialogview.findViewById(R.id.score_counter);
        TextView badges = dialogview.findViewById(R.id.badges);
        TextView goodjob = dialogview.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        speakOut("Try Again!");

        goodjob.setTypeface(Typeface);

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(Typeface);
        score_counter.setTypeface(Typeface);
        badges.setTypeface(Typeface);
        alertDialogBuilder.setView(dialogview);

        final AlertDialog alert = alertDialogBuilder.create();

        parent_replay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        parent_menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Only closes this activity; the player returns to whichever activity lies beneath it in the
     * back stack.
     */
    private void jumpToNextLevel() {

        finish();
    }

    void firebase_Analytics(int questionIndex, String questionCategory) {
        Bundle params = new Bundle();
    }

    /**
     * Only turns badges visible and never hides them, so it relies on the badge views starting
     * hidden in the inflated layout. Each 50-point band adds one badge: for example, 230 falls in
     * 200 to 249 and shows badges 1 to 4, and any score of 350 or more shows all seven. The
     * brainskillBadges fields must already point at the current dialog's views.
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
}
