/*
 * Runs one round of an add-six quiz. A random prompt from 0 + 6 to 9 + 6 is shown and spoken, and
 * two grids built by score_Recyclerview_adapter are filled, one from the correct total and one
 * from a different total, in random order. Touching a grid or its frame marks that side with a
 * tick and rebinds the submit button to a win or loss dialog, judged by comparing the grid's item
 * count with the correct total. A win adds ten points through ScoreManager, and Next then leads
 * through badge and reward-video notices at each multiple of 50 up to 600, or straight to
 * PlayAddition6SecondLevel. Text-to-speech, the pause menu and a connectivity receiver share the
 * activity's lifecycle, and the speech engine is released in onDestroy.
 */
package com.mimezo.learning.AdditionQustionAnswer1;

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
import com.mimezo.learning.Addition.Addition6;
import com.mimezo.learning.AdditionQustionAnswer2.PlayAddition6SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the speech engine created in onCreate reports back through onInit,
 * and ConnectivityReceiverListener so connection changes update isConnected.
 */
public class PlayAddition6 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Fixed prefix of every prompt; initRandomQuestion appends one QuestionKey entry, giving for
     * example "Which one shows 3 + 6 = ".
     */
    String question = "Which one shows ";
    /**
     * Losses submitted from the grids in this activity instance. Each such loss raises it by one
     * before it is added to the stored count, so the amount added grows with each repeat: 1, then
     * 2, and so on.
     */
    int cou = 0;
    /**
     * Ten prompts whose position equals the first addend, so index i has the answer i + 6;
     * initRandomQuestion relies on this to size both grids.
     */
    String[] QuestionKey = new String[]{"0 + 6 = ", "1 + 6 = ", "2 + 6 = ", "3 + 6 = ", "4 + 6 = ", "5 + 6 = ", "6 + 6 = ", "7 + 6 = ", "8 + 6 = ", "9 + 6 = "};

    /**
     * The two tappable frames, filled in onCreate; the array length of 2 bounds the random picks
     * in initRandomQuestion.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    int count = 0;
    /**
     * Raised when the win or loss dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Latest connectivity state, seeded by checkConnection in onCreate and overwritten by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;

    //for timer
    ImageView pause_button;
    TextView pause, scoreCounter, score;

    /**
     * Badge icons of whichever result dialog was built last; showWinnerResult and showBadges
     * rebind them to their own inflated views before showBrainSkillSuperBadges reads them.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Container of the badge icons in the winner dialog; it is made invisible when the total is
     * under 50.
     */
    LinearLayout brainskillBadgesParent;
    ProgressDialog progressDialog;

    TextView timeCounter;

    /**
     * Tick animations over the first and second grid; each selection shows one and hides the
     * other, marking the side the player last touched.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;

    /**
     * The frames around the two grids; tapping one counts as choosing that side.
     */
    RelativeLayout frame1, frame2;
    ImageView replay_button;

    //text to speech
    private TextToSpeech tts;

    String PlayAmphiansFirstLevel;

    /**
     * Prompt text and the submit button; submit's click listener is replaced on every selection.
     */
    TextView textView, submit;

    TextView text_replay;
    Handler handler;
    /**
     * Stores the count that the grid loss handlers raise and the grid win handlers reset to zero,
     * plus the reward count read when moving on.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call and
        // the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps the
        // resulting NullPointerException from aborting onCreate.
        try {
            // Hide toolbar
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Created here because registerNetworkBroadcastForNougat, a few lines below, registers
        // this instance.
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(PlayAddition6.this);
        // Cannot be dismissed with back or by touching outside it.
        progressDialog.setCancelable(false);

        // Get network connectivity manager
        checkConnection();
        // Runs after the one-off state read by checkConnection, so changes from that point on
        // reach the receiver.
        registerNetworkBroadcastForNougat();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        firebase_Analytics(1, PlayAmphiansFirstLevel);


        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        // Hardware volume keys then change the media stream, which is the stream text-to-speech
        // plays on by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Index 0 is frame1 and index 1 is frame2; the random picks in initRandomQuestion choose
        // between them by index.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loaded here for the prompt and submit; each dialog below loads the same asset again for
        // its own views.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(tf);
        // Binds the pause button and score header before the question is set up.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // TTS
        tts = new TextToSpeech(PlayAddition6.this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt stays empty until the delayed runnable in initRandomQuestion fills
                // it, so a press during the first 3 seconds speaks nothing.
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });
        // Actual game Loading
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //stop background music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Stops background music each time the activity comes to the front, so the round runs with
        // only spoken audio.
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /*Initialize the addition question and answers*/
    private void initRandomQuestion() {
        // Picks the prompt index i, builds the correct grid from i + 6 and a distractor grid from
        // r + 6 with r any other index, assigns the two grids to the RecyclerViews at random, and
        // wires four selection handlers that decide what submit does. Example: i = 3 gives the
        // prompt "Which one shows 3 + 6 = ", a correct grid built from 9 and, with r = 5, a
        // distractor built from 11.
        Random random = new Random();
        int i = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[i];
        final String q = question + key;

        // The prompt appears and is spoken after a 3 second delay; if the player has already
        // picked a side by then, a tick is visible and submit is revealed at the same moment.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(q);
                speakOut(q);

                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        // Retries until the two indices differ. With two frames each pass ends with probability
        // one half, and the result is either (0, 1) or (1, 0).
        Random correctRand = new Random();
        int correctRandomItem = -1;
        int hardRandomItem = -1;

        while (true) {
            correctRandomItem = correctRand.nextInt(imageViews.length);
            hardRandomItem = correctRand.nextInt(imageViews.length);
            if (correctRandomItem != hardRandomItem)
                break;
        }
        // The frames receive "correct" and "incorrect" tags; the selection handlers below decide
        // by item count, not by these tags.
        RelativeLayout correctImage = imageViews[correctRandomItem];
        RelativeLayout wrongImage = imageViews[hardRandomItem];
        final RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);

        // Correct grid, built from the answer i + 6, which lies between 6 and 15.
        score_Recyclerview_adapter adapter = new score_Recyclerview_adapter(i + 6, PlayAddition6.this);
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 7));
        correctImage.setTag("correct");

        // Draws r from 0 to 9 until it differs from i, so the wrong total r + 6 never equals the
        // right one; with i = 3, a draw of 3 is rejected and drawn again.
        int r = -1;
        while (true) {
            r = random.nextInt(10);
            if (i != r) {
                break;
            }
        }


        // The second grid gets its own layout manager, also seven columns wide, because a
        // RecyclerView cannot share one with another.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter(r + 6, PlayAddition6.this);
        recyclerView2.setLayoutManager(gridLayoutManager);
        // rey is 1 or 2 with equal odds and decides which RecyclerView receives the correct
        // adapter, so the correct grid lands on either side half the time.
        int rey = random.nextInt(2) + 1;

        if (rey == 1) {
            recyclerView1.setAdapter(adapter);
            recyclerView2.setAdapter(adapter1);
        } else {
            recyclerView2.setAdapter(adapter);
            recyclerView1.setAdapter(adapter1);
        }
        wrongImage.setTag("incorrect");
        // onInterceptTouchEvent runs for each touch event reaching this grid, including down, move
        // and up, so every touch re-marks this side and replaces the submit listener. Returning
        // false lets the grid's children still receive the events.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // A grid counts as the answer when its adapter reports i + 6 items; i is
                // effectively final, so the listener sees the index drawn for this round.
                if (recyclerView1.getAdapter().getItemCount() == i + 6) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A win from a grid resets the stored count to zero.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A loss raises cou first and then adds it to the stored count. From a
                            // stored 4, the first loss stores 5, and a second loss in the same
                            // round stores 5 + 2 = 7.
                            showLooserResult();
                            ++cou;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // While the prompt view is GONE, submit stays hidden even after a selection.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        // Same as the first grid's listener but for the second grid: it shows the second tick,
        // hides the first and tests recyclerView2's adapter.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == i + 6) {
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
                            ++cou;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Tapping a frame has the same effect as touching its grid, except that these submit
        // listeners show the result without changing the stored count.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Reads the adapter currently on recyclerView1, so the check follows the rey swap.
                if (recyclerView1.getAdapter().getItemCount() == i + 6) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Same as frame1's handler, for the second side.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == i + 6) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();

                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();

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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops whatever is still playing or queued,
     * so each new phrase cuts off the previous one, and speakOut("") silences speech.
     */
    private void speakOut(String replayq) {

        tts.setSpeechRate((float) 0.6);
        tts.speak(replayq, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops speech and releases the engine before the activity goes away.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {

        // Selects US English once the engine reports success; a missing or unsupported language,
        // or a failed start, is only logged.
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
    /*----------------**************Timer*****************------------------------*/

    private void initTimerPortion() {
        // Fills the header: a pause button that opens the pause dialog, and a score label with the
        // fixed text 10.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    private void initPauseClick() {
        // Builds a pause dialog that cannot be cancelled, so the player must pick one of its four
        // actions. Resume just closes it, Restart finishes this activity and opens Addition6, Menu
        // goes to the dashboard, and How to Play switches to the help dialog.
        AlertDialog.Builder ab = new AlertDialog.Builder(PlayAddition6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition6.this);
        final View dialogview = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) dialogview.findViewById(R.id.resume);
        TextView restart = (TextView) dialogview.findViewById(R.id.restart);
        TextView menu = (TextView) dialogview.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogview.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView tv_pause = (TextView) dialogview.findViewById(R.id.pause);
        tv_pause.setText("Pause");
        tv_pause.setTypeface(tf);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);
        ab.setView(dialogview);

        // Created before the listeners below, which capture it in order to dismiss it.
        final AlertDialog alert = ab.create();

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
                // Finishing before starting Addition6 keeps this screen from staying under the new
                // one.
                finish();
                Intent restart = new Intent(PlayAddition6.this, Addition6.class);
                startActivity(restart);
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

    private void showHowToPlay() {
        // Help dialog with addition instructions. Unlike the pause dialog it is left cancelable,
        // so back or an outside touch closes it as well as Ok.
        AlertDialog.Builder ab = new AlertDialog.Builder(PlayAddition6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition6.this);
        final View dialogview = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogview.findViewById(R.id.how_to_play);
        TextView how_to_playContent = (TextView) dialogview.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogview.findViewById(R.id.why_to_play);
        TextView why_to_playContent = (TextView) dialogview.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_playContent.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_playContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf);
        how_to_playContent.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_playContent.setTypeface(tf);
        ab.setView(dialogview);

        TextView ok = (TextView) dialogview.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);

        final AlertDialog alert = ab.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    /*Show up winner Layout*/
    private void showWinnerResult() {
        // Records the win and adds 10 to both the overall math score and the add-six score before
        // anything is drawn, then shows the winner dialog with badges for the new total. Example:
        // a stored total of 40 becomes 50, one badge icon appears, and Next opens showBadges.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayAddition6.this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilladdition6(scoreManager.getmathskilladdition6() + 10);
        final AlertDialog.Builder ab = new AlertDialog.Builder(PlayAddition6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition6.this);
        final View dialogview = inflater.inflate(R.layout.winner_layout, null);

        TextView tv_replay = (TextView) dialogview.findViewById(R.id.replay_Text);
        TextView tv_next = (TextView) dialogview.findViewById(R.id.next_Text);
        TextView tv_menu = (TextView) dialogview.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) dialogview.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);

        tv_replay.setText("Replay");
        tv_next.setText("Next");
        tv_menu.setText("Menu");

        // Stops background music again before the spoken praise.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView goodjob = (TextView) dialogview.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Goes through speakOut, so it cuts off the prompt if that is still being read.
        speakOut("Good Job");
        goodjob.setTypeface(tf);
        tv_replay.setTypeface(tf);
        tv_next.setTypeface(tf);
        tv_menu.setTypeface(tf);

        TextView scoretext = (TextView) dialogview.findViewById(R.id.score);
        TextView scorecounter = (TextView) dialogview.findViewById(R.id.score_counter);

        TextView badges = (TextView) dialogview.findViewById(R.id.badges);

        // The badge fields are rebound to this dialog's views here, before
        // showBrainSkillSuperBadges sets their visibility; calling that method earlier would touch
        // stale or null views.
        brainskillBadgesParent = (LinearLayout) dialogview.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_12);


        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        scoretext.setText("Score");
        // Always shows 10, the amount a single win adds.
        scorecounter.setText("10");
        badges.setText("Badges");
        scoretext.setTypeface(tf);
        scorecounter.setTypeface(tf);
        badges.setTypeface(tf);
        ab.setView(dialogview);

        final AlertDialog alert = ab.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, so Replay draws a fresh question while the
                // points just added stay stored.
                recreate();
            }
        });
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the total again at click time. Exact multiples of 50 from 50 to 600 lead
                // to the badge dialog; every other total ends in jumpToNextLevel, whatever the
                // reward count or the remainder test give. Example: 610 leaves 10, which is not a
                // multiple of 20, so jumpToNextLevel runs and then finish(); 620 leaves 20 and
                // takes the branch without the extra finish().
                int mathSkillsScore = scoreManager.getMathSkillsScore();
                int rewardscount = sharedPreferencesManegar.getRewardCount();
                if (mathSkillsScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    if (rewardscount < 12) {
                        if (mathSkillsScore > 600) {
                            int FirstLast = mathSkillsScore - 600;
                            if (FirstLast % 20 == 0) {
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu finishes the activity through jumpToMenu before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Badge dialog shown after a win lands on a multiple of 50. It rebinds the badge fields to its
     * own views, lights one icon per 50 points, and picks a caption and spoken line for the exact
     * total; for example, 250 gives "Brilliant!" and "5 Badges". Any total that is not one of the
     * listed multiples falls to the plain "Good Job!".
     */
    private void showBadges() {
        final AlertDialog.Builder ab = new AlertDialog.Builder(PlayAddition6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition6.this);
        final View dialogview = inflater.inflate(R.layout.badges, null);
        TextView tv_next = (TextView) dialogview.findViewById(R.id.next_Text);
        TextView tv_menu = (TextView) dialogview.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);
        tv_next.setText("Next");
        tv_menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogview.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogview.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // speakOut uses QUEUE_FLUSH, so the spoken line chosen below replaces this "Good Job".
        speakOut("Good Job");
        goodjob.setTypeface(tf);
        RelativeLayout BadgesParent = (RelativeLayout) dialogview.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);

        // Uses the fields rebound just above, so the icons lit are the ones in this dialog.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");

        int scoreValue = scoreManager.getMathSkillsScore();

        if (scoreValue == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (scoreValue == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (scoreValue == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (scoreValue == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (scoreValue == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (scoreValue == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (scoreValue == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (scoreValue == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (scoreValue == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (scoreValue == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (scoreValue == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (scoreValue == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(tf);
        tv_next.setTypeface(tf);
        tv_menu.setTypeface(tf);
        ab.setView(dialogview);
        final AlertDialog alert = ab.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Totals up to 600 go on to the reward-video notice, and larger ones go straight to the
        // next level. Reached from the winner dialog, the total is a multiple of 50 no larger than
        // 600, so that path leads to the notice.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (scoreValue <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu finishes the activity through jumpToMenu before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Super-badge dialog with its own image, caption and spoken message. Next opens the second
     * level and Menu returns to the dashboard, and like the other result dialogs it cannot be
     * cancelled.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder ab = new AlertDialog.Builder(PlayAddition6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition6.this);
        final View dialogview = inflater.inflate(R.layout.custompopup, null);
        TextView tvnext = (TextView) dialogview.findViewById(R.id.next_Text);
        TextView tvmenu = (TextView) dialogview.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogview.findViewById(R.id.reaction_emoji);
        LinearLayout replay_parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);
        tvnext.setText("Next");
        tvmenu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadgetext = (TextView) dialogview.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogview.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadgetext.setText("Super Badge");

        superbadgetext.setTypeface(tf);
        tvnext.setTypeface(tf);
        tvmenu.setTypeface(tf);
        ab.setView(dialogview);

        final AlertDialog alert = ab.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        ScoreManager scoreManager = new ScoreManager(PlayAddition6.this);
        final int mathSkillsScore = scoreManager.getMathSkillsScore();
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
     * Connectivity receiver created in onCreate and registered by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Notice shown after a badge. For a total s that is a multiple of 50 from 50 to 600, it speaks
     * 600 - s more points and 13 - s / 50 reward videos; for example, s = 300 gives 300 points and
     * 7 videos. Other totals show the dialog without speech.
     */
    private void showRewardVideos() {

        AlertDialog.Builder ab = new AlertDialog.Builder(PlayAddition6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition6.this);
        final View dialogview = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView tv_ok = (TextView) dialogview.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
        tv_ok.setText("Ok");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        tv_ok.setTypeface(tf);
        ab.setView(dialogview);
        final AlertDialog alert = ab.create();
        ScoreManager scoreManager = new ScoreManager(PlayAddition6.this);
        final int mathSkillsScore = scoreManager.getMathSkillsScore();
        if (mathSkillsScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ok dismisses the notice, cuts off the spoken hint and moves to the second level.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows and speaks the internet string resource; its Ok also silences speech and opens the
     * second level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder ab = new AlertDialog.Builder(PlayAddition6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition6.this);
        final View dialogview = inflater.inflate(R.layout.internetpopup, null);

        TextView tv_ok = (TextView) dialogview.findViewById(R.id.next_activity);
        TextView tv_internet = (TextView) dialogview.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
        tv_ok.setText("Ok");
        tv_internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        tv_ok.setTypeface(tf);
        tv_internet.setTypeface(tf);
        ab.setView(dialogview);
        final AlertDialog alert = ab.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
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
     * Turns on badge icons 1 to n, where n is the total divided by 50 and capped at 12; for
     * example, 275 shows five icons and 700 shows all twelve. Under 50 the whole row is made
     * invisible. It only ever sets VISIBLE on single icons, so the fields must first be bound to
     * the dialog being shown.
     */
    private void showBrainSkillSuperBadges(int mathSkillsScore) {
        if (mathSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((mathSkillsScore >= 50) && (mathSkillsScore < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 100) && (mathSkillsScore < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 150) && (mathSkillsScore < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 200) && (mathSkillsScore < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 250) && (mathSkillsScore < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 300) && (mathSkillsScore < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 350) && (mathSkillsScore < 400)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 400) && (mathSkillsScore < 450)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 450) && (mathSkillsScore < 500)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 500) && (mathSkillsScore < 550)) {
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
        } else if ((mathSkillsScore >= 550) && (mathSkillsScore < 600)) {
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
        } else if (mathSkillsScore >= 600) {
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


    /*jump back to the game dashboard*/
    private void jumpToMenu() {
        // Finishes this screen and starts GameDashboard. CLEAR_TOP removes any activities above an
        // existing dashboard instance, and NEW_TASK is added as well.
        finish();
        Intent menu = new Intent(PlayAddition6.this, GameDashboard.class);
        menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menu);
    }

    /*show looser result*/
    private void showLooserResult() {
        // Loss dialog: it shows 0 points and speaks "Try Again!" but changes no score itself,
        // since the stored count is adjusted by the grid handlers that call it. Replay recreates
        // the activity for a new question, and Menu goes to the dashboard.
        alreadyLoss = true;
        AlertDialog.Builder ab = new AlertDialog.Builder(PlayAddition6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition6.this);
        final View dialogview = inflater.inflate(R.layout.looser_layout, null);

        TextView tv_replay = (TextView) dialogview.findViewById(R.id.replay_Text);
        TextView tv_menu = (TextView) dialogview.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) dialogview.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);

        tv_replay.setText("Replay");
        tv_menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        tv_replay.setTypeface(tf);

        TextView scoretext = (TextView) dialogview.findViewById(R.id.score);
        TextView scorecounter = (TextView) dialogview.findViewById(R.id.score_counter);

        TextView badges = (TextView) dialogview.findViewById(R.id.badges);
        TextView tryagain = (TextView) dialogview.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(tf);
        scoretext.setText("Score");
        // The loss dialog's score label is fixed at 0.
        scorecounter.setText("0");
        badges.setText("Badges");
        scoretext.setTypeface(tf);
        scorecounter.setTypeface(tf);
        badges.setTypeface(tf);
        tv_menu.setTypeface(tf);
        ab.setView(dialogview);

        final AlertDialog alert = ab.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });


        alert.setCancelable(false);
        alert.show();

    }

    private void jumpToNextLevel() {
        // Starts the second level and then finishes this one, so Back from the new screen does not
        // return here.
        Intent i = new Intent(PlayAddition6.this, PlayAddition6SecondLevel.class);
        startActivity(i);
        finish();
    }

    void firebase_Analytics(int level, String link) {
        Bundle bundle = new Bundle();
    }

    /*Brain skill badges*/
    private void showBrainSkillBadges(int mathSkillsScore) {
        // Same stepping as showBrainSkillSuperBadges, one icon per 50 points, but capped at seven
        // icons from 350 upward.
        if (mathSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((mathSkillsScore >= 50) && (mathSkillsScore < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 100) && (mathSkillsScore < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 150) && (mathSkillsScore < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 200) && (mathSkillsScore < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 250) && (mathSkillsScore < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 300) && (mathSkillsScore < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if ((mathSkillsScore >= 350)) {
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
        // One-off read of the current state through ConnectivityReceiver.isConnected.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Callback of ConnectivityReceiverListener; it keeps isConnected current once onResume has
        // set this activity as the listener.
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        // The receiver is registered at runtime for CONNECTIVITY_ACTION only on API 23 and later;
        // older devices get no registration here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
