/*
 * Runs one round of a picture quiz on the layers of the Sun. A random layer name is shown and
 * spoken after a delay, and the matching picture plus two other random pictures are dealt into
 * three image slots; the child taps one picture and then Submit. Each image tap moves a tick
 * overlay to that slot and rebinds Submit to either the win or the loss dialog. A win adds 10 to
 * two stored scores and can lead through badge and reward-video dialogs to the third level, while
 * a loss adds to a stored miss count and offers Replay or Menu. The text-to-speech engine,
 * shared-preference counters and a connectivity flag are shared by all these dialogs.
 */
package com.mimezo.learning.Parts_of_the_Sun;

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
 * Acts as its own text-to-speech init listener and as a connectivity listener. The TextToSpeech
 * engine is created in onCreate and released in onDestroy, and the connectivity flag it keeps is
 * read when the no-internet popup's Ok is clicked.
 */
public class PlayPartsoftheSunSecondLevel extends AppCompatActivity implements
        TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Tick overlays, one per image slot: gifImageView covers the first slot, gifImageView1 the
     * second and gifImageView2 the third. After a tap, only the overlay over the tapped slot stays
     * visible, because each branch of an image click handler shows one overlay and sets the other
     * two to GONE.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView;
    TextView textView;
    TextView submit;
    TextView text_replay;
    ImageView replay_button;
    private TextToSpeech tts;
    /**
     * Misses counted on this screen instance. recreate() builds a new instance, so Replay starts
     * the counter again from 0.
     */
    int cou = 0;
    /**
     * Prefix for the question; a name from QuestionKey is appended, so index 2 gives "Which one
     * shows Core".
     */
    String question = "Which one shows ";
    String PlayPartsoftheSunSecondLevel_2;


    /**
     * Parallel to playendangeredImages: the name at index i must describe the drawable at index i,
     * because the correct picture is fetched with the same random index as the question. Both
     * arrays need at least three entries, or the loop that draws two distinct other pictures can
     * never finish.
     */
    String[] QuestionKey =
            {"Chromosphere", "Convection", "Core", "Corona",
                    "Photosphere", "Radiative"};
    /**
     * Drawables in the same order as QuestionKey; every entry other than the asked index can be
     * drawn as a wrong answer.
     */
    int[] playendangeredImages =
            {
                    R.drawable.chromosphere,
                    R.drawable.convection,
                    R.drawable.core,
                    R.drawable.corona,
                    R.drawable.photosphere,
                    R.drawable.radiative

            };
    /**
     * The three answer slots in screen order; initRandomQuestion indexes this array with shuffled
     * positions to decide which slot gets the correct picture.
     */
    ImageView imageViews[] = new ImageView[3];
    /**
     * Spinner shown by the internet popup for three seconds before the next level opens; it is
     * made non-cancelable in onCreate, so Back cannot close it during that wait.
     */
    ProgressDialog progressDialog;
    Handler handler;

    /**
     * Latest connectivity state. checkConnection sets it once in onCreate, and
     * onNetworkConnectionChanged sets it after that; it is read only when the internet popup's Ok
     * is clicked.
     */
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A title-removal request has to come before setContentView, which runs below. The
        // fullscreen flag also hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme provides no action bar. The resulting
        // exception is caught and printed, so screen setup carries on.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        // While this screen is in front, the hardware volume keys adjust the media stream, which
        // is the stream text-to-speech plays on by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver is created here and registered by registerNetworkBroadcastForNougat.
        // checkConnection seeds isConnected before any broadcast or callback arrives.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();


        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        firebase_Analytics(1, PlayPartsoftheSunSecondLevel_2);


        // Views can only be looked up after setContentView. The three slots are then copied into
        // imageViews in screen order, so a random index picks a slot.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);

        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app assets. Each dialog below loads the same font file again instead of
        // reusing this instance.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = findViewById(R.id.submit);
        // findViewById returns null when the inflated layout has no view with this id, so the font
        // is applied only if Submit exists.
        if (submit != null) {
            submit.setTypeface(typeface);
        }
        // Sets up the header labels and the pause button. It relies on setContentView having run.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Passing this as the listener means onInit runs once the engine is ready. speakOut calls
        // made before that point may not be spoken.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Nothing is spoken while the question view is empty.
                if (!textView.getText().toString().equals(""))

                    speakOut(textView.getText().toString());
            }
        });

        // Called last, after tts and every view it touches have been assigned.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume stops the background music, so this screen stays silent apart from speech.
        // It also registers this activity with Sample again, so onNetworkConnectionChanged keeps
        // isConnected current.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Picks one question name at random and shows and speaks it 3 seconds later. It also deals the
     * matching picture plus two distinct other pictures into the three slots in random order and
     * tags the correct one. Each slot's click listener moves the tick to that slot and rebinds
     * Submit to the win or loss result. Replay does not call this again; it recreates the whole
     * activity instead.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        int index = random.nextInt(QuestionKey.length);
        String qsn = QuestionKey[index];
        String fullQuestion = question + qsn;
        // Posted to the text view's message queue, so the question appears 3000 ms later. During
        // that wait the tick can already be placed by tapping a picture.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // This check runs once, when the delayed question appears. It reveals Submit only
                // if a tick was already placed during the 3-second wait.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // pick three distinct positions for the correct and the two wrong images
        Random rand = new Random();
        int img1;
        int img2;
        int img3;
        // Redraws all three until they differ, which leaves a permutation of 0, 1 and 2. Only 6 of
        // the 27 equally likely triples qualify, so about 4.5 rounds are needed on average. For
        // example, img1 = 2, img2 = 0, img3 = 1 puts the correct picture in the third slot and the
        // wrong ones in the first and second.
        do {
            img1 = rand.nextInt(imageViews.length);
            img2 = rand.nextInt(imageViews.length);
            img3 = rand.nextInt(imageViews.length);
        } while (img1 == img2 || img1 == img3 || img2 == img3);

        final ImageView imageView1 = imageViews[img1];
        final ImageView imageView2 = imageViews[img2];
        final ImageView imageView3 = imageViews[img3];

        imageView1.setImageResource(playendangeredImages[index]);
        // The tag marks the answer; the click listeners below compare it to decide which result
        // Submit will show.
        imageView1.setTag("correct");

        int relativeOne;
        int relativeTwo;

        // Draws two wrong pictures that differ from each other and from the asked index. With
        // index 2 and six pictures, a draw of 4 and 0 is kept, while 2 and 5, or 3 and 3, is
        // redrawn; 20 of the 36 possible pairs qualify.
        do {
            relativeOne = random.nextInt(playendangeredImages.length);
            relativeTwo = random.nextInt(playendangeredImages.length);
        } while (index == relativeOne || index == relativeTwo || relativeOne == relativeTwo);

        imageView2.setImageResource(playendangeredImages[relativeOne]);
        imageView2.setTag("incorrect");
        imageView3.setImageResource(playendangeredImages[relativeTwo]);
        imageView3.setTag("incorrect");
        // Whichever slot holds the correct picture, this listener finds that slot by comparing
        // against the three slot views. It shows the tick overlay over that slot, hides the other
        // two overlays, and then binds Submit to the win result.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageView1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (imageView1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (imageView1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // A winning Submit first shows the winner dialog, which adds the points. After
                // that, it resets the stored miss count to 0.
                if (imageView1.getTag() == "correct") {
                    // Each picture tap replaces Submit's single click listener, so only the last
                    // picture tapped before Submit decides between win and loss.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps Submit hidden whenever the question view has been set to GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Places the tick the same way for a wrong picture, but binds Submit to the loss dialog
        // and the miss counter instead.
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageView2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (imageView2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (imageView2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (imageView2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou rises by one on each losing Submit, and the stored count then
                            // grows by the whole running cou. Starting from a stored 0, the first
                            // loss stores 1 and a second loss on the same screen stores 3 (1 + 2).
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int counts = sharedPreferencesManegar.getCount();
                        }
                    });


                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Listener for the second wrong picture; it behaves exactly like the one above, since both
        // wrong pictures lead to the loss result.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageView3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (imageView3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (imageView3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (imageView3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int counts = sharedPreferencesManegar.getCount();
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
     * Every call speaks at 0.6 times normal speed with QUEUE_FLUSH, so a new phrase cuts off
     * whatever is still being spoken. Callers pass an empty string to silence the engine. tts is
     * created in onCreate before any caller can run.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down the engine releases its connection to the speech service
        // before the activity itself is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Sets US English once the engine reports success. If voice data is missing or the
        // language is unsupported, it only logs, and later speakOut calls are still made.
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
     * Header views, assigned in initTimerPortion.
     */
    ImageView pause_button;
    TextView pause, scoreCounter, score, timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Fills the header with fixed labels, including a fixed score text of 10, and opens the pause
     * menu when the pause button is tapped.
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
     * Builds the pause menu as a non-cancelable dialog, so neither Back nor a tap outside can
     * close it and one of the four options must be chosen. Resume only closes the dialog. The
     * other three options close it before moving elsewhere.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final View viewInflated = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = viewInflated.findViewById(R.id.resume);
        TextView restart = viewInflated.findViewById(R.id.restart);
        TextView menu = viewInflated.findViewById(R.id.menu);
        TextView how_to_play = viewInflated.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = viewInflated.findViewById(R.id.pause);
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
        builder1.setView(viewInflated);
        final AlertDialog alert = builder1.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart leaves this level and opens the PartsoftheSun screen. Replay in the result
        // dialogs is different: it recreates this same screen.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPartsoftheSunSecondLevel.this, PartsoftheSun.class);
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
        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Shows the how-to-play and why-to-play texts from string resources. Unlike the pause menu, it
     * keeps the builder's default cancelable setting, so Back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final View viewInflated = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_title = viewInflated.findViewById(R.id.how_to_play);
        TextView how_to_play_title_description = viewInflated.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = viewInflated.findViewById(R.id.why_to_play);
        TextView why_to_play_title_description = viewInflated.findViewById(R.id.why_to_play_content);
        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_title_description.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_title_description.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(typeface);
        how_to_play_title_description.setTypeface(typeface);
        why_to_play_title.setTypeface(typeface);
        why_to_play_title_description.setTypeface(typeface);

        builder1.setView(viewInflated);
        TextView ok = viewInflated.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder1.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    int count = 0;
    LinearLayout brainskillBadgesParent;

    /**
     * Records a win by adding 10 to the overall science skill score and 10 to the Parts of the Sun
     * score, then shows the winner dialog with badges for the new total. For example, a stored
     * score of 40 becomes 50, so the first badge shows and Next later opens the badge dialog.
     * Replay recreates this screen, Next goes to the badges or the third level, and Menu returns
     * to the dashboard.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int temp2 = scoreManager.getScienceSkillScore();
        int update = temp2 + 10;
        scoreManager.updateScienceSkillScore(update);

        // The current per-game score is read through setScienceSkillsPartsoftheSun and written
        // back 10 higher, the same way as the overall score above.
        int temp = scoreManager.setScienceSkillsPartsoftheSun();
        int update2 = temp + 10;
        scoreManager.updateScienceSkillsPartsoftheSun(update2);

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final View viewInflated = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay_Text = viewInflated.findViewById(R.id.replay_Text);
        TextView next_text = viewInflated.findViewById(R.id.next_Text);
        TextView menu_text = viewInflated.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = viewInflated.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = viewInflated.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = viewInflated.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        TextView scoreView = viewInflated.findViewById(R.id.score);
        TextView score_counterView = viewInflated.findViewById(R.id.score_counter);
        TextView badgiesView = viewInflated.findViewById(R.id.badges);
        TextView goodjobView = viewInflated.findViewById(R.id.goodjob);

        String goodjob = "Good Job";
        goodjobView.setText(goodjob);
        speakOut(goodjob);
        goodjobView.setTypeface(typeface);

        // The badge fields are pointed at this dialog's views before showBrainSkillSuperBadges
        // runs, because that method works through the fields rather than taking a view.
        brainskillBadgesParent = (LinearLayout) viewInflated.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_12);


        // Uses the score after the +10 above, so the badge row already includes any badge earned
        // by this win.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        scoreView.setText("Score");
        // The dialog shows the fixed text 20, not the stored total.
        score_counterView.setText("20");
        badgiesView.setText("Badges");
        scoreView.setTypeface(typeface);
        score_counterView.setTypeface(typeface);
        badgiesView.setTypeface(typeface);
        builder1.setView(viewInflated);
        final AlertDialog alert = builder1.create();
        // recreate() builds a fresh instance, so a new question is dealt and cou goes back to 0.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });


        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // The score is read when Next is clicked, after showWinnerResult has already added 10.
        // Landing exactly on a multiple of 50 from 50 to 600 opens the badge dialog. Any other
        // score moves on to the third level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = scoreManager.getScienceSkillScore();
                int reward = sharedPreferencesManegar.getRewardCount();

                // Wins add 10 at a time, so a score rising from 40 to 50 lands on a milestone and
                // opens the badge dialog, while a score rising from 50 to 60 moves straight on.
                if (value == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (value == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (reward < 12) {
                    if (value > 600) {
                        if ((value - 600) % 20 == 0) {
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
        });
        // Starts the dashboard and then closes the dialog; jumpToMenu also finishes this activity.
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
     * Twelve badge views, reassigned from each newly inflated winner or badge dialog, so
     * showBrainSkillSuperBadges always acts on the most recently inflated set.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12;

    /**
     * Shows the badge dialog after a milestone win. Badges matching the stored score are made
     * visible, and a cheer matching the milestone replaces the "Good Job" set first, both on
     * screen and in speech. For example, a score of 150 shows three badges and speaks "Well done
     * you have earned 3 Badges.". Next leads to the reward-video prompt for scores up to 600.
     */
    private void showBadges() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final View viewInflated = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = viewInflated.findViewById(R.id.next_Text);
        TextView menu_Text = viewInflated.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = viewInflated.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = viewInflated.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = viewInflated.findViewById(R.id.badge);
        TextView goodjobs = viewInflated.findViewById(R.id.goodjob);
        String goodjobb = "Good Job";
        goodjobs.setText(goodjobb);
        speakOut(goodjobb);
        goodjobs.setTypeface(typeface);

        RelativeLayout BadgesParent = (RelativeLayout) viewInflated.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) viewInflated.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");

        // Read once, when the dialog is built; the Next handler below uses this value rather than
        // reading the score again.
        final int sco = scoreManager.getScienceSkillScore();
        // The spoken badge count is the score divided by 50, and the cheer words repeat every 300
        // points, so 50 and 350 both say Terrific.
        if (sco == 50) {
            goodjobs.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjobs.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjobs.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjobs.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjobs.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjobs.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodjobs.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodjobs.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodjobs.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodjobs.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodjobs.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodjobs.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjobs.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder1.setView(viewInflated);
        final AlertDialog alert = builder1.create();


        // The network info is fetched once, when the dialog is built, and the Next handler uses
        // that object.
        final NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 go to the reward-video prompt. Above 600, the next level opens,
                // with or without a network.
                if (sco <= 600) {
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
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final View viewInflated = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = viewInflated.findViewById(R.id.next_Text);
        TextView menu_Text = viewInflated.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = viewInflated.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = viewInflated.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = viewInflated.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = viewInflated.findViewById(R.id.superbadge);
        TextView goodjobs = viewInflated.findViewById(R.id.goodjob);
        goodjobs.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        String goodjob = "Great Work!";

        goodjobs.setText(goodjob);
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder1.setView(viewInflated);
        final AlertDialog alert = builder1.create();

        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();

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
     * Speaks how far the child still is from the super badge. The points needed are 600 minus the
     * score, and the videos needed are that gap divided by 50, plus one. For example, at 200 it
     * says 400 more points and 9 videos (400 / 50 + 1), and at 600 only the single video remains.
     * Any other score speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final View viewInflated = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = viewInflated.findViewById(R.id.next_Text);
        LinearLayout next_Parent = viewInflated.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder1.setView(viewInflated);
        final AlertDialog alert = builder1.create();

        ScoreManager scoreManager2 = new ScoreManager(this);
        int videos = scoreManager2.getScienceSkillScore();
        if (videos == 50) {
            String videoss = "Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 100) {
            String videoss = "Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 150) {
            String videoss = "Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 200) {
            String videoss = "Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 250) {
            String videoss = "Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 300) {
            String videoss = "Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 350) {
            String videoss = "Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 400) {
            String videoss = "Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 450) {
            String videoss = "Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 500) {
            String videoss = "Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 550) {
            String videoss = "Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        } else if (videos == 600) {
            String videoss = "Watch 1 Reward Video to earn Curious Scientist Super Badge.";
            speakOut(videoss);
        }


        // Fetched once, when the prompt is built; the Ok handler decides from this object even if
        // the network changes before the tap.
        final NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH stops the reward message if it is
                // still being read.
                String videoss = "";
                speakOut(videoss);
                // The internet popup appears only when there is no active network or it is not
                // connected. When it is connected, the click goes straight to the next level.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }

                } else {
                    showinternetPopup();
                }


            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Tells the child that the internet is needed and reads the message aloud. On Ok, isConnected,
     * which the connectivity callbacks keep current, decides what happens next. If it is true by
     * then, a Loading spinner shows for 3 seconds before the third level opens; if it is false,
     * the level opens at once.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final View viewInflated = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_activity = viewInflated.findViewById(R.id.next_activity);
        TextView internetid = viewInflated.findViewById(R.id.internet);
        LinearLayout next_Parent = viewInflated.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internetid.setText(getString(R.string.internet));
        String videoss = getString(R.string.internet);
        speakOut(videoss);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internetid.setTypeface(typeface);
        builder1.setView(viewInflated);
        final AlertDialog alert = builder1.create();

        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                String videoss = "";
                speakOut(videoss);
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler is created on each click; the delayed task cancels the spinner
                    // first and then starts the next level.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
     * Makes the first n badge views visible, where n is the score divided by 50, capped at 12. For
     * example, 230 shows badges 1 to 4, and 600 or more shows all 12. Below 50 it hides the whole
     * badge row through brainskillBadgesParent. It only ever sets views to VISIBLE, so badges
     * beyond n keep whatever visibility the layout gives them.
     */
    private void showBrainSkillSuperBadges(int sc) {
        if (sc < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sc >= 50 && sc < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sc >= 100 && sc < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sc >= 150 && sc < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sc >= 200 && sc < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sc >= 250 && sc < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sc >= 300 && sc < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sc >= 350 && sc < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (sc >= 400 && sc < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (sc >= 450 && sc < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (sc >= 500 && sc < 550) {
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
        } else if (sc >= 550 && sc < 600) {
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
        } else if (sc >= 600) {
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP means that if a dashboard is already
     * in the back stack, it is brought forward and the activities above it are closed.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Shows the loss dialog with a spoken "Try Again!" and a fixed score text of 10. The stored
     * scores are not changed here; only the miss count is updated, by the caller, after this
     * returns. Replay recreates this screen with a new question, and Menu goes to the dashboard.
     * The dialog cannot be closed without choosing one of the two.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final View viewInflated = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = viewInflated.findViewById(R.id.replay_Text);
        TextView menu_text = viewInflated.findViewById(R.id.menu_Text);
        LinearLayout self_Parent = viewInflated.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = viewInflated.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        TextView scoreView = viewInflated.findViewById(R.id.score);
        TextView score_counterVeiw = viewInflated.findViewById(R.id.score_counter);
        TextView badgiesView = viewInflated.findViewById(R.id.badges);
        TextView tryagin = viewInflated.findViewById(R.id.tryagin);
        String tryagi = "Try Again!";
        tryagin.setText(tryagi);
        speakOut(tryagi);
        tryagin.setTypeface(typeface);
        scoreView.setText("Score");
        score_counterVeiw.setText("10");
        badgiesView.setText("Badges");
        scoreView.setTypeface(typeface);
        score_counterVeiw.setTypeface(typeface);
        badgiesView.setTypeface(typeface);
        builder1.setView(viewInflated);

        final AlertDialog alert = builder1.create();
        self_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level and closes this one, so pressing Back from the third level does not
     * return here.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlayPartsoftheSunThirdLevel.class);
        startActivity(intent);
        finish();
    }


    void firebase_Analytics(int SlNo, String Game_Name) {
        Bundle bundle = new Bundle();
    }

    private void showBrainSkillBadges(int sc) {
        if (sc < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sc >= 50 && sc < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sc >= 100 && sc < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sc >= 150 && sc < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sc >= 200 && sc < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sc >= 250 && sc < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sc >= 300 && sc < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sc >= 350) {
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
     * Reads the current state once through ConnectivityReceiver; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Receives the new state through the listener registered with Sample in onResume. The
     * parameter has the same name as the field, which is why this.isConnected is needed.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for the connectivity-change broadcast when running on API level
     * 23 (M) or higher; on older versions nothing is registered here.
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
