/*
 * Runs one round of a division-by-3 quiz. A random question is shown and spoken, and two grids
 * show two different item counts, one equal to the answer. Tapping a grid, or the frame paired
 * with it, shows a tick on that side. It also replaces the submit button's listener with a win or
 * loss handler, chosen by whether that grid's adapter item count equals the answer. A win adds 10
 * to two ScoreManager totals and opens a result dialog. Its Next path runs through the badge,
 * reward-video and internet dialogs, and each of these ends by opening the second level.
 * isConnected is seeded in onCreate and updated by the connectivity listener callback;
 * text-to-speech voices the question and every dialog message and is shut down in onDestroy.
 */
package com.mimezo.learning.DivisionQustionAnswer1;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Division.Division3;
import com.mimezo.learning.DivisionQustionAnswer2.PlayDivision3SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

public class PlayDivision3 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * textView holds the question once the delayed runnable sets it; submit's click listener is
     * replaced on every grid or frame tap, so it always acts on the last side tapped.
     */
    TextView textView, submit;
    /**
     * Prefix joined with one QuestionKey entry to build the text that is both displayed and
     * spoken.
     */
    String question = "Which one shows ";
    /**
     * Incremented on each wrong submission before being added to the stored count; it starts at 0
     * again whenever the activity is recreated for a replay.
     */
    int cou = 0;
    int count = 0;
    /**
     * Engine created in onCreate with this activity as its init listener; speakOut uses it for
     * every spoken line.
     */
    private TextToSpeech tts;
    ImageView replay_button;
    RelativeLayout frame1, frame2;
    /**
     * Entry k asks for a quotient of k + 1. For example, index 0 is "3 ÷ 3 = " (answer 1) and
     * index 9 is "30 ÷ 3 = " (answer 10). That is why the correct grid's adapter is built with key
     * + 1 and the click checks compare against key + 1.
     */
    String QuestionKey[] = {"3 ÷ 3 = ", "6 ÷ 3 = ", "9 ÷ 3 = ", "12 ÷ 3 = ", "15 ÷ 3 = ",
            "18 ÷ 3 = ", "21 ÷ 3 = ", "24 ÷ 3 = ", "27 ÷ 3 = ", "30 ÷ 3 = "};
    GifImageView gifImageView, gifImageView1;
    /**
     * Two slots filled with frame1 and frame2 in onCreate, so initRandomQuestion can pick two
     * distinct frames to tag.
     */
    RelativeLayout imageViews[] = new RelativeLayout[2];
    // Time Counter
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ImageView pause_button;
    TextView pause, score, timeCounter, scoreCounter;
    /**
     * Set to true by showWinnerResult.
     */
    boolean alreadyWin = false;
    /**
     * Set to true by showLooserResult.
     */
    boolean alreadyLoss = false;
    TextView text_replay;
    String PlayAmphiansFirstLevel;
    /**
     * Persists the count that is reset on a correct submission and grown on a wrong one; the
     * winner dialog's Next handler also reads its reward count.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Receiver registered in registerNetworkBroadcastForNougat for the connectivity-change
     * broadcast.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded by checkConnection in onCreate and overwritten by onNetworkConnectionChanged;
     * showinternetPopup reads it at click time rather than taking a snapshot.
     */
    boolean isConnected;
    /**
     * Created when the internet popup's Ok is tapped, to finish the 3000 ms loading delay before
     * moving on.
     */
    Handler handler;
    /**
     * Built non-cancelable, so the "Loading..." dialog closes only through the delayed cancel in
     * showinternetPopup.
     */
    ProgressDialog progressDialog;
    /**
     * Badge container and badge images are reassigned from whichever dialog view was inflated
     * last, so showBrainSkillSuperBadges changes the views of that latest dialog.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, which is why this comes
        // first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            // Any exception from hiding the action bar, such as a null bar under a theme without
            // one, is printed and ignored so that setup carries on.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The layout supplies both grids, both frames, both tick images, the question text, the
        // submit button and the pause/score views that are looked up below.
        setContentView(R.layout.activity_play_counting1to10);
        // Called before PlayAmphiansFirstLevel is ever assigned, so the id argument is null here;
        // the method itself only creates a local Bundle.
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayDivision3.this);

        // The receiver and the progress dialog have to exist before checkConnection,
        // registerNetworkBroadcastForNougat and the internet popup rely on them.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayDivision3.this);
        progressDialog.setCancelable(false);
        // Gives isConnected its starting value before any listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connManager
                = (ConnectivityManager) getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo mWifi
                = connManager.getActiveNetworkInfo();

        if (mWifi != null) {
            mWifi.isConnected();
        }


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);


        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);

        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Index 0 is frame1 and index 1 is frame2; the random index pair drawn in
        // initRandomQuestion picks from this mapping.
        imageViews[0] = frame1;
        imageViews[1] = frame2;


        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded once here for the question and submit text; each dialog method loads the same
        // font again for its own views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Must run after setContentView because it looks up the pause button and score labels in
        // the inflated layout.
        initTimerPortion();


        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Construction starts engine setup asynchronously, and onInit receives the status later to
        // pick the language.
        tts = new TextToSpeech(PlayDivision3.this, PlayDivision3.this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question text is set only by the delayed runnable. An empty view is skipped,
                // so tapping replay before that text appears speaks nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


        // Builds the round last, once the views, the typeface and the speech engine are all in
        // place.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Background music is stopped on every resume, including after returning from another
        // screen.
        BackgroundMusicHelper music = new BackgroundMusicHelper(PlayDivision3.this);
        music.stopBackgroundMusic();
        // Registers this activity as the app-wide connectivity listener, so
        // onNetworkConnectionChanged keeps isConnected current while this screen is in front.
        Sample.getInstance().setConnectivityListener(PlayDivision3.this);
    }

    /**
     * Sets up one round. It picks the question, fills the two grids with the correct and a wrong
     * count, and attaches tap handlers to both grids and both frames. The tap handlers decide the
     * outcome from item counts.
     */
    private void initRandomQuestion() {
        // Random Value Generate
        Random random = new Random();
        // key is in 0..9 and fixes both the question and the correct count. For example, key 4
        // gives "15 ÷ 3 = " and a correct grid of 5 items.
        final int key = random.nextInt(QuestionKey.length);
        String randomText = QuestionKey[key];
        final String fullQuestion = question + randomText;

        // After 3000 ms the replay button appears and the question is set and spoken. submit is
        // made visible here only if a tick image is already showing, meaning a grid or frame was
        // tapped during the delay.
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

        // Redraws until the two indices differ. With two slots the result is always (0,1) or
        // (1,0), so one frame is tagged correct and the other incorrect.
        Random random1 = new Random();
        int index = 0, index1 = 0;
        do {
            index = random1.nextInt(imageViews.length);
            index1 = random1.nextInt(imageViews.length);
        } while (index == index1);

        // The tags go on frames, but which grid gets the correct adapter is chosen separately by i
        // below. The tap handlers compare item counts and do not read these tags.
        RelativeLayout randomL = imageViews[index];
        RelativeLayout randomPL = imageViews[index1];


        RecyclerView r1 = findViewById(R.id.recyclerView1);
        RecyclerView r2 = findViewById(R.id.recyclerView2);


        // The correct adapter is built with key + 1, the same number each tap handler compares
        // against.
        score_Recyclerview_adapter score_recyclerview_adapter = new score_Recyclerview_adapter(key + 1, PlayDivision3.this);
        r1.setLayoutManager(new GridLayoutManager(PlayDivision3.this, 5));
        randomL.setTag("correct");

        // j is drawn from 0..9 until it differs from key, so the wrong grid's count j + 1 never
        // equals the answer. For example, key 4 and j 7 give grids of 5 and 8.
        int j = 0;
        do {
            j = random.nextInt(10);
        } while (key == j);

        // Both grids use five columns, so the largest count of 10 fills two full rows.
        final GridLayoutManager numberOfColumns = new GridLayoutManager(PlayDivision3.this, 5);
        score_Recyclerview_adapter score_recyclerview_adapter1 = new score_Recyclerview_adapter(j + 1, PlayDivision3.this);
        r2.setLayoutManager(numberOfColumns);
        // i is 1 or 2 with equal chance. Each value puts the correct adapter on a different
        // RecyclerView, so the answer's screen position varies from round to round.
        int i = (random.nextInt(2) + 1);
        if (i == 1) {
            r1.setAdapter(score_recyclerview_adapter);
            r2.setAdapter(score_recyclerview_adapter1);
        } else {
            r2.setAdapter(score_recyclerview_adapter);
            r1.setAdapter(score_recyclerview_adapter1);

        }
        randomPL.setTag("incorrect");

        //click Logic
        r1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Showing this tick and hiding the other keeps exactly one side marked as the
                // current choice.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // Decides which handler submit gets by comparing r1's item count to key + 1. This
                // works whichever adapter i placed on r1.
                if (r1.getAdapter().getItemCount() == key + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("RestrictedApi")
                        @Override
                        public void onClick(View v) {

                            // A correct submission opens the win dialog, which also adds the
                            // round's points.
                            showWinnerResult();


                            // A correct submission resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();

                            // Increments cou and adds it to the stored count. For example, stored
                            // 3 with cou 0 becomes cou 1 and stored 4.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });

                }
                // If the question view has been hidden, submit is hidden with it after each tap.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Mirrors the r1 handler for r2, using gifImageView1 and hiding gifImageView so that only
        // the tapped side shows a tick.
        r2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // Same count test as for r1. Since the two grids hold different counts, at most
                // one of them can match key + 1.
                if (r2.getAdapter().getItemCount() == key + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });

                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        //clickListener
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Reads r1's adapter at click time; the adapter was fixed during setup and does
                // not change within the round.
                if (r1.getAdapter().getItemCount() == key + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("RestrictedApi")
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // frame2 taps run the same check against r2's adapter, marking the second side with
        // gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);


                // The outcome comes from r2's item count compared to key + 1, exactly as in the r2
                // touch listener.
                if (r2.getAdapter().getItemCount() == key + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();


                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
     * Speaks at 0.6 rate. QUEUE_FLUSH drops anything still being spoken, so each call interrupts
     * the previous line, and passing an empty string cuts current speech short.
     */
    private void speakOut(String Text) {
        tts.setSpeechRate(0.6f);
        tts.speak(Text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On successful init the engine is set to US English; a missing-data or unsupported result
        // is only logged, and speech calls are still made afterwards.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                Locale loc = Locale.US;
                tts.setLanguage(loc);

            }

        } else {
            // On init failure only a log line is written; speakOut still calls the engine.
            Log.e("TTS", "Initilization Failed!");
        }


    }


    /**
     * Fills the top bar: a "Pause" label, a fixed score of 10 and an "L. Score" caption. The pause
     * button opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The score label shows the constant 10, not a stored total.
        scoreCounter.setText("" + 10);
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // Pause text Click Listener
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alert Dialog
                initPauseClick();
            }
        });


    }


    /**
     * Builds the pause dialog. It is non-cancelable, so it closes only through its four options:
     * Resume just dismisses it, Restart reopens Division3, Menu goes to the dashboard, and How to
     * Play opens the help dialog.
     */
    private void initPauseClick() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision3.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayDivision3.this);
        View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView howtoplay = view.findViewById(R.id.how_to_play);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);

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

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


        // Restart Button Click Listener
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();

                // The current round is finished before Division3 is started, so back from there
                // does not return to this round.
                finish();

                Intent storyLaunch = new Intent(PlayDivision3.this, Division3.class);
                startActivity(storyLaunch);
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

        // Non-cancelable, so back presses and outside taps leave the dialog open.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows help text from string resources. It does not call setCancelable(false), so it keeps
     * the default and can be closed with back or an outside tap as well as with Ok.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision3.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayDivision3.this);
        View view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howtoplay = view.findViewById(R.id.how_to_play);
        TextView howtoplay_content = view.findViewById(R.id.how_to_play_content);

        TextView whytoplay = view.findViewById(R.id.why_to_play);
        TextView whytoplay_content = view.findViewById(R.id.why_to_play_content);

        howtoplay.setText(getString(R.string.how_to_play));
        howtoplay_content.setText(getString(R.string.how_to_play_Division));


        whytoplay.setText(getString(R.string.why_to_play));
        whytoplay_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howtoplay.setTypeface(typeface);
        howtoplay_content.setTypeface(typeface);

        whytoplay.setTypeface(typeface);
        whytoplay_content.setTypeface(typeface);


        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(typeface);


        // Exit Button Click Listener
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });
        alert.show();


    }

    /**
     * Records the win and shows the result dialog. The two totals are raised before the dialog is
     * built, so the badge row shows the new total; for example, 40 becomes 50 and one badge shows.
     */
    @SuppressLint("RestrictedApi")
    private void showWinnerResult() {

        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(PlayDivision3.this);
        // Adds 10 to the overall math-skills total and 10 to the division-by-3 total on each win.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilldivision3(scoreManager.getmathskilldivision3() + 10);

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision3.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayDivision3.this);
        View view = layoutInflater.inflate(R.layout.winner_layout, null);

        TextView replay_text = view.findViewById(R.id.replay_Text);
        TextView next_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        BackgroundMusicHelper music = new BackgroundMusicHelper(PlayDivision3.this);
        // Stops background music before the win dialog appears.
        music.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Spoken here, so a later speakOut with QUEUE_FLUSH from the next dialog would cut it off.
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);

        // Rebinds the badge fields to this dialog's views so that the call below changes the
        // images in this dialog.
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


        // Uses the total after this round's +10, so the badge count includes the current win.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // Always shows 10, the points for this single round.
        score_counter.setText("" + 10);
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        // Finish Click Listener
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();

                // recreate runs onCreate again, so a fresh random question and grids are built,
                // and cou starts at 0 again.
                PlayDivision3.this.recreate();


            }
        });

        ConnectivityManager con = (ConnectivityManager) getSystemService(Context
                .CONNECTIVITY_SERVICE);
        con.getActiveNetworkInfo();

        // At totals that are exact multiples of 50 from 50 to 600, Next leads to the badge dialog.
        // Any other total opens the second level directly and finishes this activity. For example,
        // 350 shows badges and 360 moves on.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int mathSkillscore = scoreManager.getMathSkillsScore();
                // Reward count read from preferences; it only decides which branch below runs.
                int i = sharedPreferencesManegar.getRewardCount();

                if (mathSkillscore == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (mathSkillscore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (mathSkillscore == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (mathSkillscore == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (mathSkillscore == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (mathSkillscore == 300) {
                    alert.dismiss();

                    showBadges();

                } else if (mathSkillscore == 350) {

                    alert.dismiss();
                    showBadges();

                } else if (mathSkillscore == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (mathSkillscore == 450) {
                    alert.dismiss();

                    showBadges();

                } else if (mathSkillscore == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (mathSkillscore == 550) {
                    alert.dismiss();


                    showBadges();


                } else if (mathSkillscore == 600) {
                    alert.dismiss();
                    showBadges();

                } else {
                    // Every branch under this else ends the same way: dismiss, open the second
                    // level, then finish.
                    if (i < 12) {
                        if (mathSkillscore > 600) {
                            // Gap above 600 taken modulo 20. For example, 640 gives 40 % 20 = 0
                            // and 650 gives 10; both branches below take the same action.
                            int remainder = (mathSkillscore - 600) % 20;
                            if (remainder == 0) {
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


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // jumpToMenu finishes this activity and opens the dashboard before the dialog is
                // dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Non-cancelable, so the player has to pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Shows the badge count for the current total. It is reached only from the winner dialog at
     * totals that are multiples of 50 up to 600. Next leads to the reward-video dialog.
     */
    private void showBadges() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision3.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayDivision3.this);
        View view = layoutInflater.inflate(R.layout.badges, null);

        TextView next_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);


        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score = view.findViewById(R.id.badge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Spoken first, but each exact-total branch below speaks again with QUEUE_FLUSH, so its
        // longer message replaces this one.
        speakOut("Good Job");
        goodJob.setTypeface(typeface);

        RelativeLayout brainskillBadgesParent = view.findViewById(R.id.BadgesParent);

        // Rebinds the badge fields to this dialog's images, so the call below lights badges here
        // and not in the dismissed winner dialog.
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


        ScoreManager scoreManager = new ScoreManager(PlayDivision3.this);

        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        score.setText("Badges");
        int mathSkillscore = scoreManager.getMathSkillsScore();

        // Each 50 points is one badge. For example, 350 gives the "7 Badge" message and 600 gives
        // "12 Badges". Totals that are not listed fall to the plain "Good Job!".
        if (mathSkillscore == 50) {
            goodJob.setText("Terrific!");
            String mStrBad1 = "Terrific you have earned 1 Badge.";
            speakOut(mStrBad1);
        } else if (mathSkillscore == 100) {

            goodJob.setText("Excellent!");
            String mStrBad2 = "Excellent you have earned 2 Badges.";
            speakOut(mStrBad2);
        } else if (mathSkillscore == 150) {

            goodJob.setText("Well done!");
            String mStrBad3 = "Well done you have earned 3 Badges.";
            speakOut(mStrBad3);
        } else if (mathSkillscore == 200) {
            goodJob.setText("Amazing!");
            String mStrBad4 = "Amazing you have earned 4 Badges.";
            speakOut(mStrBad4);

        } else if (mathSkillscore == 250) {
            goodJob.setText("Brilliant!");
            String mStrBad5 = "Brilliant you have earned 5 Badges.";
            speakOut(mStrBad5);
        } else if (mathSkillscore == 300) {


            goodJob.setText("Awesome!");
            String mStrBad6 = "Awesome you have earned 6 Badges.";
            speakOut(mStrBad6);

        } else if (mathSkillscore == 350) {


            goodJob.setText("Terrific!");
            String mStrBad7 = "Terrific you have earned 7 Badge.";
            speakOut(mStrBad7);

        } else if (mathSkillscore == 400) {

            goodJob.setText("Excellent!");
            String mStrBad8 = "Excellent you have earned 8 Badges.";
            speakOut(mStrBad8);

        } else if (mathSkillscore == 450) {
            goodJob.setText("Well done!");
            String mStrBad9 = "Well done you have earned 9 Badges.";
            speakOut(mStrBad9);

        } else if (mathSkillscore == 500) {

            goodJob.setText("Amazing!");
            String mStrBad10 = "Amazing you have earned 10 Badges.";
            speakOut(mStrBad10);
        } else if (mathSkillscore == 550) {

            goodJob.setText("Brilliant!");
            String mStrBad11 = "Brilliant you have earned 11 Badges.";
            speakOut(mStrBad11);

        } else if (mathSkillscore == 600) {


            goodJob.setText("Awesome!");
            String mStrBad12 = "Awesome you have earned 12 Badges.";
            speakOut(mStrBad12);
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }


        score.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);


        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();


        // The network state is captured when the dialog is built, not when Next is tapped, so a
        // change in between is not seen by the handler.
        ConnectivityManager con = (ConnectivityManager) getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo info = con
                .getActiveNetworkInfo();


        // Finish Click Listener
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                // Totals up to 600 go to the reward-video prompt. Above 600, the player moves on
                // whether or not there is a connection.
                if (mathSkillscore <= 600) {
                    showRewardVideos();
                } else {
                    // Every path in this block calls jumpToNextLevel, whether a network exists and
                    // whether it is connected.
                    if (info != null) {

                        boolean d = info.isConnected();

                        if (!d) {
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

    /**
     * Shows the super-badge popup with its icon and spoken message. Next opens the second level
     * and Menu goes to the dashboard; the dialog is non-cancelable.
     */
    private void showSuperBadges() {


        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision3.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayDivision3.this);
        View view = layoutInflater.inflate(R.layout.custompopup, null);

        TextView next_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        ImageView icon = view.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score = view.findViewById(R.id.superbadge);

        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        icon.setImageResource(R.drawable.superbadgemath);

        goodJob.setText("Great Work!");
        String mStrSB = "Great Work! you have earned Super Badge of Magical Mathematician.";

        speakOut(mStrSB);


        score.setText("Super Badge");
        score.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);


        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();


        ConnectivityManager con = (ConnectivityManager) getSystemService(Context
                .CONNECTIVITY_SERVICE);
        con.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayDivision3.this);

        scoreManager.getMathSkillsScore();

        // Finish Click Listener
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
     * Tells the player how far they are from the super badge. For a listed total t, the remaining
     * points are 600 − t and the videos are 13 − t/50; for example, 350 gives 250 points and 6
     * videos. 600 has its own one-video line, and unlisted totals speak nothing.
     */
    private void showRewardVideos() {


        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision3.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayDivision3.this);
        View view = layoutInflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_text = view.findViewById(R.id.next_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        next_text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_text.setTypeface(typeface);


        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();


        ScoreManager scoreManager = new ScoreManager(PlayDivision3.this);

        int mathSkillscore = scoreManager.getMathSkillsScore();

        if (mathSkillscore == 50) {
            String mStrRV1 = "Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV1);
        } else if (mathSkillscore == 100) {
            String mStrRV2 = "Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV2);
        } else if (mathSkillscore == 150) {
            String mStrRV3 = "Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV3);
        } else if (mathSkillscore == 200) {
            String mStrRV4 = "Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV4);

        } else if (mathSkillscore == 250) {
            String mStrRV5 = "Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV5);
        } else if (mathSkillscore == 300) {
            String mStrRV6 = "Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV6);

        } else if (mathSkillscore == 350) {
            String mStrRV7 = "Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV7);

        } else if (mathSkillscore == 400) {
            String mStrRV8 = "Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV8);

        } else if (mathSkillscore == 450) {
            String mStrRV9 = "Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV9);

        } else if (mathSkillscore == 500) {
            String mStrRV10 = "Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV10);
        } else if (mathSkillscore == 550) {
            String mStrRV11 = "Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV11);

        } else if (mathSkillscore == 600) {
            String mStrRV12 = "Watch 1 Reward Video to earn Magical Mathematician Super Badge.";
            speakOut(mStrRV12);
        }

        // Captured once at build time, like in showBadges; the click handler reads this snapshot.
        ConnectivityManager con = (ConnectivityManager) getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo info = con
                .getActiveNetworkInfo();


        // Finish Click Listener
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH stops the reward message if it is
                // still playing.
                String st = "";
                speakOut(st);
                // A connected active network goes straight to the second level. No active network,
                // or one that is not connected, opens the internet popup instead.
                if (info != null) {

                    boolean d = info.isConnected();

                    if (!d) {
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
     * Speaks and shows the internet message. On Ok it reads the live isConnected field, not a
     * snapshot. If connected, it shows "Loading..." for 3000 ms and then opens the second level;
     * otherwise it opens the second level at once.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision3.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayDivision3.this);
        View view = layoutInflater.inflate(R.layout.internetpopup, null);

        TextView resume = view.findViewById(R.id.next_activity);
        TextView mInternet = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        resume.setText("Ok");
        mInternet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        resume.setTypeface(typeface);
        mInternet.setTypeface(typeface);


        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager con = (ConnectivityManager) getSystemService(Context
                .CONNECTIVITY_SERVICE);
        con.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();

                // Cuts off the internet message before moving on.
                speakOut("");
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // After 3000 ms the progress dialog is cancelled and the second level starts.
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
     * Shows the first n badge images, where n is the total divided by 50 and capped at 12. For
     * example, 275 shows 5 and 700 shows 12. Below 50 it hides the whole container instead. It
     * only sets VISIBLE, so images outside the range keep whatever visibility the layout gives
     * them.
     */
    private void showBrainSkillSuperBadges(int scoreManager) {


        // Negative totals also land here and hide the container.
        if (scoreManager < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scoreManager >= 50 && scoreManager < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 100 && scoreManager < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 150 && scoreManager < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 200 && scoreManager < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 250 && scoreManager < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 300 && scoreManager < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 350 && scoreManager < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scoreManager >= 400 && scoreManager < 450) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 450 && scoreManager < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 500 && scoreManager < 550) {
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

        } else if (scoreManager >= 550 && scoreManager < 600) {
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

        } else if (scoreManager >= 600) {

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
     * Finishes this activity and opens the dashboard. FLAG_ACTIVITY_CLEAR_TOP clears any
     * activities above an existing dashboard in the task, and FLAG_ACTIVITY_NEW_TASK allows the
     * start to use a new task when needed.
     */
    private void jumpToMenu() {
        finish();

        Intent storyLaunch = new Intent(PlayDivision3.this, GameDashboard.class);
        storyLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        storyLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(storyLaunch);
    }

    /**
     * Shows the retry dialog with a score of 0. It changes no ScoreManager total; the preference
     * count was already raised by the submit handler. Replay recreates the round and Menu goes to
     * the dashboard.
     */
    @SuppressLint("RestrictedApi")
    private void showLooserResult() {

        alreadyLoss = true;

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision3.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayDivision3.this);
        View view = layoutInflater.inflate(R.layout.looser_layout, null);

        TextView replay_text = view.findViewById(R.id.replay_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        TextView scoreCounter = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Spoken as the dialog opens; Replay's recreate shuts the engine down in onDestroy.
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        scoreCounter.setText("Score");
        score_counter.setText("" + 0);
        badges.setText("Badges");
        scoreCounter.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        // Finish Click Listener
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlayDivision3.this.recreate();


            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });


        // Non-cancelable, so only Replay or Menu closes it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the second level and finishes this one, so back does not return to the completed
     * round. Callers that call finish again afterwards have no further effect.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayDivision3.this, PlayDivision3SecondLevel.class));
        finish();
    }

    /**
     * Builds a local Bundle only; neither parameter is read.
     */
    void firebase_Analytics(int count, String id) {
        Bundle bundle = new Bundle();
    }


    /**
     * Same thresholds as showBrainSkillSuperBadges but capped at seven badges. For example, 500
     * shows 7 and 120 shows 2; below 50 it hides the container.
     */
    private void showBrainSkillBadges(int scoreManager) {


        if (scoreManager < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scoreManager >= 50 && scoreManager < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 100 && scoreManager < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 150 && scoreManager < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 200 && scoreManager < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 250 && scoreManager < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 300 && scoreManager < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (scoreManager >= 350) {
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
     * Asks ConnectivityReceiver for the current state once; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayDivision3.this);
    }


    /**
     * Listener callback registered through Sample in onResume; it overwrites the field that
     * showinternetPopup reads when Ok is tapped.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION. On API 24 and above both conditions
     * hold, so registerReceiver is called twice. On API 23 it is called once, and below 23 the
     * receiver is not registered here.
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
