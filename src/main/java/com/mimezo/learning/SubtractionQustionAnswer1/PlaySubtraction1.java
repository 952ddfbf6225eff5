/*
 * Runs one round of a subtraction quiz. A random "n - 1" question is shown and spoken after a
 * short delay, and two grids show different amounts; tapping a grid or its frame sets the submit
 * button to a win or a loss outcome. A win adds 10 to the stored math skill scores and opens a
 * result dialog. Its Next button leads to a badge dialog at each 50-point milestone up to 600, or
 * straight to the second-level activity. A loss adds to a stored count and offers replay or menu.
 * One text-to-speech engine serves every prompt through speakOut, so each new phrase cuts off the
 * one before.
 */
package com.mimezo.learning.SubtractionQustionAnswer1;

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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction1;
import com.mimezo.learning.SubtractionQustionAnswer2.PlaySubtraction1SecondLevel;

import java.util.Locale;
import java.util.Random;

/**
 * Activity for the first subtraction level. It is its own TextToSpeech init listener and its own
 * connectivity listener, so onInit and onNetworkConnectionChanged are called on this instance.
 */
public class PlaySubtraction1 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The one speech engine used by the question prompt, the replay button and every dialog. It is
     * created in onCreate and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * The twelfth badge image. Like the other badge fields, it is rebound to whichever winner or
     * badges dialog layout was inflated last.
     */
    ImageView brainskillBadges12;
    /**
     * Outer frame of the first answer grid. Tapping it is handled the same way as touching
     * recyclerView1.
     */
    RelativeLayout frame1;
    /**
     * Outer frame of the second answer grid. Tapping it is handled the same way as touching
     * recyclerView2.
     */
    RelativeLayout frame2;
    /**
     * Submit control. Its click listener is replaced on every tap of a grid or frame, so it always
     * carries the outcome of the latest choice.
     */
    TextView submit;
    /**
     * Tick image for the second grid. It is shown when r2 or frame2 is tapped and hidden when the
     * first side is tapped.
     */
    GifImageView gifImageView1;
    /**
     * Tick image for the first grid. It is shown when r1 or frame1 is tapped and hidden when the
     * second side is tapped.
     */
    GifImageView gifImageView;
    //Question
    String question = "Which one shows ";
    TextView timeCounter;
    /**
     * Speaker button that reads the current question aloud again. It is made visible by the
     * delayed task in initRandomQuestion.
     */
    ImageView replay_button;
    /**
     * Amount added on top of the stored count for each wrong submission. It starts at 0 in every
     * new activity instance, including one built by recreate().
     */
    int cou = 0;
    /**
     * Question text shown on screen. Entry i reads "(i+1) - 1 = ", so its answer equals i; for
     * example, index 4 gives "5 - 1 = " with answer 4. It must keep the same length and order as
     * QuestionKeys.
     */
    String[] QuestionKey = {"1 - 1 = ", "2 - 1 = ",
            "3 - 1 = ", "4 - 1 = ", "5 - 1 = ",
            "6 - 1 = ", "7 - 1 = ", "8 - 1 = ", "9 - 1 = ",
            "10 - 1 = ",};
    /**
     * Spoken form of QuestionKey, indexed in step with it, so the speech says "minus" where the
     * screen shows the minus sign.
     */
    String[] QuestionKeys = {"1 minus 1 = ", "2 minus 1 = ",
            "3 minus 1 = ", "4 minus 1 = ",
            "5 minus 1 = ", "6 minus 1 = ",
            "7 minus 1 = ", "8 minus 1 = ", "9 minus 1 = ",
            "10 minus 1 = ",};
    /**
     * The two answer frames, filled in onCreate with index 0 as frame1 and index 1 as frame2.
     * initRandomQuestion tags one of them "correct" and the other "incorrect".
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    /**
     * Field that the shown code never reads or writes.
     */
    int count = 0;
    /**
     * Set to true when the winner dialog is opened.
     */
    boolean alreadyWin = false;
    /**
     * Set to true when the loser dialog is opened.
     */
    boolean alreadyLoss = false;
    /**
     * Shared text views. textView holds the question; pause, scoreCounter and score belong to the
     * top bar filled by initTimerPortion.
     */
    TextView textView, pause, scoreCounter, score, text_replay;
    /**
     * Spoken wording of the current question, used by the replay button and the delayed prompt.
     */
    String ques;
    String PlayAmphiansFirstLevel;
    ImageView pause_button;
    //Brainskill Bages
    LinearLayout brainskillBadgesParent;
    /**
     * First badge image. It is bound in showWinnerResult and rebound in showBadges before
     * showBrainSkillSuperBadges sets its visibility.
     */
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
    Handler initCounterHandler;
    /**
     * Preference helper that holds the running count. A win sets it to 0; a loss raises it by cou.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Connectivity receiver created in onCreate and registered in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    Runnable initCounterRunnable;
    Handler handler;
    ProgressDialog progressDialog;
    /**
     * Latest known connection state. checkConnection sets it at start, and
     * onNetworkConnectionChanged updates it afterwards.
     */
    boolean isConnected;


    /**
     * Builds the full-screen quiz screen. It wires text-to-speech, connectivity tracking and the
     * top bar, then calls initRandomQuestion to draw the first question and set up the taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null when the theme has no action bar. The catch
            // keeps that case from stopping startup.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        //init share prefrences
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver is created before registerNetworkBroadcastForNougat runs, so that method
        // has an instance to register.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the connection state once here. Later changes arrive through
        // onNetworkConnectionChanged after onResume has set this activity as the listener.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1,PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        // The hardware volume keys then control the music stream, which is also the default stream
        // for TextToSpeech output.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // This order fixes the frame indices: 0 is frame1, which the handlers pair with r1 and
        // gifImageView, and 1 is frame2, paired with r2 and gifImageView1.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Font loaded from assets for the question and the submit label. Each dialog method loads
        // the same font again for itself.
        Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(ROBOTO_BLACK);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(ROBOTO_BLACK);
        //Initilize timer
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // onInit is called back asynchronously once the engine is ready. The first speakOut
        // happens three seconds later, from the delayed task in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        //Speak And Read Question Here
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the text view is still blank, the button says nothing. Otherwise it
                // replays the spoken form stored in ques, not the on-screen text.
                if (!(textView.getText().toString()).equals(""))
                    speakOut(ques);
            }
        });
        //initialize all views and there, logic
        initRandomQuestion();
    }

    /**
     * Runs each time the activity comes to the foreground. It stops background music through a new
     * helper instance and makes this activity the connectivity listener, so network changes reach
     * onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper count1 = new BackgroundMusicHelper(this);
        count1.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one question. It picks the answer index, builds two grids from different numbers and
     * puts them in random order. It then wires every grid and frame so the submit button holds the
     * outcome of the latest choice.
     */
    private void initRandomQuestion() {
        Random r = new Random();
        // index runs from 0 to 9 and is also the correct answer, because QuestionKey[index]
        // subtracts 1 from index + 1.
        final int index = r.nextInt((QuestionKey.length));
        final String fullQuestion = question + QuestionKey[index];
        // ques stores the spoken wording so that the delayed prompt and the replay button read the
        // same text.
        ques = question + QuestionKeys[index];
        //instead of immediate action we have post a delayed
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(ques);
                // Exactly one tick image is visible after any tap, so this check is true only once
                // a choice has been made.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        //choose two unique random frames among all the frames
        Random s = new Random();
        int value;
        int value2;
        // With two frames, this loop ends only on (0, 1) or (1, 0), so each frame gets one of the
        // two tags. Each pass succeeds with a chance of one half, so it takes about two passes on
        // average.
        do {
            value = s.nextInt(imageViews.length);
            value2 = s.nextInt(imageViews.length);
        } while (value == value2);
        //tag the choosed frames as correct and incorrect
        final RelativeLayout correctFrame = imageViews[value];
        final RelativeLayout incorrectFrame = imageViews[value2];
        // The handlers below pair r1 with frame1 and gifImageView, and r2 with frame2 and
        // gifImageView1.
        final RecyclerView r1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView r2 = (RecyclerView) findViewById(R.id.recyclerView2);
        //set adapter
        score_Recyclerview_adapter adapter = new score_Recyclerview_adapter(index, this);
        // Five columns per grid, so a count of up to 10 fills at most two rows. Each grid gets its
        // own layout manager because a layout manager can belong to only one RecyclerView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        r1.setLayoutManager(gridLayoutManager);
        correctFrame.setTag("correct");
        int index2;
        // Draws from 0 to 9 until the value differs from index. For example, index 3 rejects any 3
        // and might settle on 7.
        do {
            index2 = r.nextInt((10));
        } while (index == index2);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 5);
        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter(index2, this);
        r2.setLayoutManager(gridLayoutManager1);
        // setrandomadapter is 1 or 2 with equal chance. It decides whether the answer grid goes
        // into r1 or r2.
        int setrandomadapter = r.nextInt(2) + 1;
        if (setrandomadapter == 1) {
            r1.setAdapter(adapter);
            r2.setAdapter(adapter1);
        } else {
            r2.setAdapter(adapter);
            r1.setAdapter(adapter1);
        }
        incorrectFrame.setTag("incorrect");
        // onInterceptTouchEvent receives every touch event on the grid (down, moves, up), so this
        // block can run several times per tap; each run sets the same tick and listener again.
        // Returning false lets the grid handle the touch as usual.
        r1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Shows the tick on the first side and hides the second, so only the most recent
                // choice is marked.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Compares the grid's item count with the answer index. For "4 - 1 = " (index 3),
                // a grid whose adapter reports 3 items makes submit open the winner path. Any
                // other count makes it open the loser path.
                if (r1.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // On a correct submission, the stored count is reset to 0 after the
                            // winner dialog is opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou goes up by one, and the stored count grows by the new cou. For
                            // example, a stored 4 with cou at 0 becomes 5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                // If the question text is hidden, submit is hidden as well, whatever the tap
                // chose.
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
        // Same as the r1 listener, but for the second grid. The tick shows on gifImageView1 and
        // gifImageView is hidden, so only one tick is visible.
        r2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // The outcome depends only on r2's adapter count against index, the same test used
                // for r1.
                if (r2.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            // Same update as the other loss paths. The increase grows with cou
                            // while this instance lives.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
        // Tapping the frame around the first grid acts like touching that grid. The outcome is
        // decided by r1's adapter count against index.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // r1.getAdapter() is always set by this point, because both grids receive an
                // adapter above before any listener is attached.
                if (r1.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same as frame1's handler, but for frame2, r2 and gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // Checks r2's adapter, which may hold either the answer grid or the other grid
                // depending on setrandomadapter.
                if (r2.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each call replaces the previous phrase, and an empty string just silences the engine.
     */
    private void speakOut(String ques) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(ques, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity goes away. Each new activity
     * instance, including one made by recreate(), builds its own engine in onCreate.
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
     * Called by the engine once setup finishes. On success it asks for US English; if that
     * language's data is missing or not supported, it only logs the fact. A failed setup is also
     * only logged.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(java.util.Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(java.util.Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    /**
     * Fills the top bar: the "Pause" label, a fixed "10" in the score counter and the "L. Score"
     * caption, all in the Roboto Black font. It also makes the pause image open the pause menu.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        //find the font
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //the texts to show
        final String strPause = "Pause";
        final String scorecounter = "10";
        final String strscore = "L. Score";
        //set the texts
        pause.setText(strPause);
        scoreCounter.setText(scorecounter);
        score.setText(strscore);
        //set the fonts
        pause.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds a new pause-menu dialog on each tap of pause. The dialog is not cancelable, so only
     * its four buttons close it.
     */
    private void initPauseClick() {
        //init alertDailog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //set the custom layout
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) customLayout.findViewById(R.id.resume);
        final TextView restart = (TextView) customLayout.findViewById(R.id.restart);
        final TextView menu = (TextView) customLayout.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) customLayout.findViewById(R.id.how_to_play);
        Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //      initilize pause text text view
        final TextView pouse = (TextView) customLayout.findViewById(R.id.pause);
        pouse.setText("Pause");
        pouse.setTypeface(ROBOTO_BLACK);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(ROBOTO_BLACK);
        restart.setTypeface(ROBOTO_BLACK);
        menu.setTypeface(ROBOTO_BLACK);
        how_to_play.setTypeface(ROBOTO_BLACK);
        // set the custom layout
        builder.setView(customLayout);
        // create and show the alert dailog
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume only closes the dialog; the question and any armed submit listener stay
                // as they were.
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs before startActivity. The new activity still starts, because
                // finish only schedules this one to close.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySubtraction1.this, Subtraction1.class);
                startActivity(intent);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu goes to the dashboard through jumpToMenu, which also finishes this
                // activity.
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is closed first, then the help dialog is opened in its place.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog whose how-to and why-to texts come from string resources. setCancelable is not
     * called, so besides Ok, the back key or a tap outside can also close it.
     */
    private void showHowToPlay() {
        //init alertDailog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //set the custom  layout of dailog
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        //initilize buttons
        final TextView how_to_play = (TextView) customLayout.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) customLayout.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) customLayout.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) customLayout.findViewById(R.id.why_to_play_content);
        //set their texts
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        //Set their fonts
        Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(ROBOTO_BLACK);
        how_to_play_content.setTypeface(ROBOTO_BLACK);
        why_to_play.setTypeface(ROBOTO_BLACK);
        why_to_play_content.setTypeface(ROBOTO_BLACK);
        //set the custom dialog to alert dailog
        builder.setView(customLayout);
        //getCoustom Layout Buttons
        final TextView ok = (TextView) customLayout.findViewById(R.id.ok);
        //Set their texts
        ok.setText("Ok");
        //Set their fonts
        ok.setTypeface(ROBOTO_BLACK);
        //showDailog
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records a win and shows the result dialog. The overall math score and the subtraction-1
     * score both go up by 10 first, so the badge row and the Next button see the new total. For
     * example, 40 becomes 50, which shows one badge and sends Next to showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager mathSkillManager = new ScoreManager(this);
        mathSkillManager.updateMathSkillsScore(mathSkillManager.getMathSkillsScore() + 10);
        // A second, separate score for this game alone, raised by the same 10 points.
        mathSkillManager.updatemathskillsubtraction1(mathSkillManager.getmathskillsubtraction1() + 10);
        //init alert dailog 
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //set the custom layout
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        final TextView replay = (TextView) customLayout.findViewById(R.id.replay_Text);
        final TextView next = (TextView) customLayout.findViewById(R.id.next_Text);
        final TextView menu = (TextView) customLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) customLayout.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);
        //set the texts
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        // Background music is stopped again here, as in onResume.
        BackgroundMusicHelper count = new BackgroundMusicHelper(this);
        count.stopBackgroundMusic();
        //set the fonts
        Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //init Good Job
        final TextView goodJob = (TextView) customLayout.findViewById(R.id.goodjob);
        //set the text good job here
        goodJob.setText("Good Job");
        // Spoken as soon as the dialog is being built. Any later speakOut call cuts this phrase
        // off.
        speakOut("Good Job");
        //seth the fonts
        goodJob.setTypeface(ROBOTO_BLACK);
        replay.setTypeface(ROBOTO_BLACK);
        next.setTypeface(ROBOTO_BLACK);
        menu.setTypeface(ROBOTO_BLACK);
        //init Score
        final TextView score = (TextView) customLayout.findViewById(R.id.score);
        final TextView score_counter = (TextView) customLayout.findViewById(R.id.score_counter);
        final TextView badges = (TextView) customLayout.findViewById(R.id.badges);
        //Brain skills Badges
        brainskillBadgesParent = (LinearLayout) customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_12);
        // Uses the total that was just raised. For example, a total of 120 shows badges 1 and 2.
        showBrainSkillSuperBadges(mathSkillManager.getMathSkillsScore());
        //set the text of score
        score.setText("Score");
        // The dialog always shows 10, the points this win added, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");
        //set the fonts
        score.setTypeface(ROBOTO_BLACK);
        score_counter.setTypeface(ROBOTO_BLACK);
        badges.setTypeface(ROBOTO_BLACK);
        //set the custom layout
        builder.setView(customLayout);
        //create and show the dailog
        final AlertDialog alert = builder.create();
        // recreate() builds a new activity instance, so a new random question is drawn and
        // per-instance fields such as cou start over.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read when Next is tapped, so they reflect the score after this
                // win's 10 points.
                int reward = sharedPreferencesManegar.getRewardCount();
                int score = mathSkillManager.getMathSkillsScore();
                //every 50 points up to 600 earns a badge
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
                } else if (reward < 12) {
                    if (score > 600) {
                        if ((score - 600) % 20 == 0) {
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
        // Goes to the dashboard first, then dismisses the dialog.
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
     * Milestone dialog, reached from the winner dialog's Next when the score is an exact multiple
     * of 50 from 50 to 600. It rebinds the badge fields to this layout, shows badges for the
     * current score, and picks a headline and spoken message for that milestone.
     */
    private void showBadges() {
        //init alert dailog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //set the custom layout
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);
        //initilize buttons
        final TextView next = (TextView) customLayout.findViewById(R.id.next_Text);
        final TextView menu = (TextView) customLayout.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);
        //set their text
        next.setText("Next");
        menu.setText("Menu");
        //init the fonts
        Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //find the badge id textview
        final TextView superbadge_textview = (TextView) customLayout.findViewById(R.id.badge);
        //init good job
        final TextView goodJob = (TextView) customLayout.findViewById(R.id.goodjob);
        //set the text good job here
        goodJob.setText("Good Job");
        // This phrase is cut off at once by the speech in the switch below, because speakOut
        // flushes the queue.
        speakOut("Good Job");
        //seth the fonts
        goodJob.setTypeface(ROBOTO_BLACK);
        RelativeLayout brainSkilsBadgesLayout = (RelativeLayout) customLayout.findViewById(R.id.BadgesParent);
        // Only the badge images are rebound here; brainskillBadgesParent still points at the
        // winner dialog's row. Scores that reach this method are at least 50, so
        // showBrainSkillSuperBadges never uses that parent here.
        brainskillBadges1 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_12);
        //Read Score and show brain skills Badges
        ScoreManager mathScoreSkillsScore = new ScoreManager(this);
        // The score is read again from storage. It already includes this win's points, added in
        // showWinnerResult.
        int score = mathScoreSkillsScore.getMathSkillsScore();
        showBrainSkillSuperBadges(score);
        //set the text as Badges
        superbadge_textview.setText("Badges");
        //Retrieve Score and show the Badges on the basis of score
        switch (score) {
            case 50:
                goodJob.setText("Terrific!");
                speakOut("Terrific you have earned 1 Badge.");

                break;
            case 100:
                goodJob.setText("Excellent!");
                speakOut("Excellent you have earned 2 Badges.");
                break;

            case 150:
                goodJob.setText("Well done!");
                speakOut("Well done you have earned 3 Badges.");

                break;

            case 200:
                goodJob.setText("Amazing!");
                speakOut("Amazing you have earned 4 Badges.");
                break;

            case 250:
                goodJob.setText("Brilliant!");
                speakOut("Brilliant you have earned 5 Badges.");

                break;

            case 300:
                goodJob.setText("Awesome!");
                speakOut("Awesome you have earned 6 Badges.");
                break;
            case 350:
                goodJob.setText("Terrific!");
                speakOut("Terrific you have earned 7 Badge.");

                break;

            case 400:
                goodJob.setText("Excellent!");
                speakOut("Excellent you have earned 8 Badges.");
                break;

            case 450:

                goodJob.setText("Well done!");
                speakOut("Well done you have earned 9 Badges.");

                break;

            case 500:
                goodJob.setText("Amazing!");
                speakOut("Amazing you have earned 10 Badges.");
                break;
            case 550:
                goodJob.setText("Brilliant!");
                speakOut("Brilliant you have earned 11 Badges.");

                break;

            case 600:
                goodJob.setText("Awesome!");
                speakOut("Awesome you have earned 12 Badges.");
                break;
            default:
                goodJob.setText("Good Job!");
                speakOut("Good Job");
                break;
        }
        //seth the fonts
        superbadge_textview.setTypeface(ROBOTO_BLACK);
        next.setTypeface(ROBOTO_BLACK);
        menu.setTypeface(ROBOTO_BLACK);
        // The headline text is set above before the view is attached, so the dialog opens with the
        // milestone wording.
        builder.setView(customLayout);
        //create and show the dailof
        final AlertDialog alert = builder.create();
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 go on to the reward-video prompt, and higher scores go straight
                // to the next level. From the winner dialog, the score here is never above 600.
                if (score <= 600) {
                    showRewardVideos();
                } else {

                    jumpToNextLevel();
                }
            }
        });
        // Goes to the dashboard first, then dismisses the dialog.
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
     * Super-badge dialog. It shows the super-badge image, announces it, and offers Next to the
     * second level or Menu to the dashboard. It is not cancelable, so one of those two must be
     * chosen.
     */
    private void showSuperBadges() {
        //init alert dailog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //set the custom layout
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        //initilize buttons
        final TextView next = (TextView) customLayout.findViewById(R.id.next_Text);
        final TextView menu = (TextView) customLayout.findViewById(R.id.menu_Text);
        final ImageView superbadeimage = (ImageView) customLayout.findViewById(R.id.reaction_emoji);
        final LinearLayout next_Parent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);
        //set their text
        next.setText("Next");
        menu.setText("Menu");
        //init the fonts
        Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //find the superbadge id textview
        final TextView superbadge_textview = (TextView) customLayout.findViewById(R.id.superbadge);
        //init good job
        final TextView goodJob = (TextView) customLayout.findViewById(R.id.goodjob);
        //seth the fonts
        goodJob.setTypeface(ROBOTO_BLACK);
        superbadge_textview.setText("Super Badge");
        superbadeimage.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        // Spoken straight away; the Next and Menu handlers do not silence it.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        //seth the fonts

        superbadge_textview.setTypeface(ROBOTO_BLACK);
        next.setTypeface(ROBOTO_BLACK);
        menu.setTypeface(ROBOTO_BLACK);
        builder.setView(customLayout);
        //create and show the dailof
        final AlertDialog alert = builder.create();
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager superBadgeManager = new ScoreManager(this);
        int highscorelevelcreteria = superBadgeManager.getMathSkillsScore();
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
     * Prompt that says what remains for the super badge at the current milestone. For a score s,
     * it speaks 600 - s points and 13 - s / 50 videos. For example, 250 gives 350 more points and
     * 8 videos, and 600 gives only 1 video.
     */
    private void showRewardVideos() {
        //init alert dailog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //set the custom layout
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        //initilize buttons
        final TextView next = (TextView) customLayout.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        //set their text
        next.setText("Ok");
        //init the fonts
        final Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(ROBOTO_BLACK);
        builder.setView(customLayout);
        //create and show the dailof
        final AlertDialog alert = builder.create();
        //Read Score and speak what is left for the super badge
        ScoreManager mathScoreSkillsScore = new ScoreManager(this);
        // Read fresh from storage, so it matches the milestone that led here from showBadges.
        int score = mathScoreSkillsScore.getMathSkillsScore();
        switch (score) {
            case 50:
                speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
                break;
            case 100:
                speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
                break;
            case 150:
                speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
                break;
            case 200:
                speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
                break;

            case 250:
                speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");

                break;
            case 300:
                speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
                break;
            case 350:
                speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
                break;
            case 400:
                speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
                break;
            case 450:
                speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
                break;
            case 500:
                speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
                break;
            case 550:
                speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
                break;
            case 600:
                speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
                break;

            // For a score that is not a milestone, nothing is spoken and the dialog shows only its
            // Ok button.
            default:
        }

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // speakOut("") flushes any remaining speech before leaving for the next level.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Dialog showing the internet message from string resources, which is also spoken. Ok silences
     * the speech and moves to the next level.
     */
    private void showinternetPopup() {
        //init alert dailog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //set the custom layout
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        //initilize buttons
        final TextView next_Text = (TextView) customLayout.findViewById(R.id.next_activity);
        final TextView internetText = (TextView) customLayout.findViewById(R.id.internet);
        final LinearLayout next_Parent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internetText.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        final Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(ROBOTO_BLACK);
        internetText.setTypeface(ROBOTO_BLACK);
        builder.setView(customLayout);
        //create and show the dailof
        final AlertDialog alert = builder.create();
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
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
     * Shows the first n badges, where n = score / 50, capped at 12. For example, 275 falls in the
     * 250–300 band and shows badges 1 to 5. Below 50 the whole badge row is hidden. The bands do
     * not overlap, so only one block runs. It only ever sets VISIBLE, so badges above n keep
     * whatever visibility the layout gave them.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else {
            if (score >= 50 && score < 100) {
                brainskillBadges1.setVisibility(View.VISIBLE);
            }
            if (score >= 100 && score < 150) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
            }
            if (score >= 150 && score < 200) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
            }
            if (score >= 200 && score < 250) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
            }
            if (score >= 250 && score < 300) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
            }
            if (score >= 300 && score < 350) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
            }
            if (score >= 350 && score < 400) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
            }
            if (score >= 400 && score < 450) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
                brainskillBadges8.setVisibility(View.VISIBLE);
            }
            if (score >= 450 && score < 500) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
                brainskillBadges8.setVisibility(View.VISIBLE);
                brainskillBadges9.setVisibility(View.VISIBLE);
            }
            if (score >= 500 && score < 550) {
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
            }
            if (score >= 550 && score < 600) {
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
            }
            // The open-ended band. Any score of 600 or more shows all twelve badges.
            if (score >= 600) {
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
    }

    /**
     * Finishes this activity and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, so that dashboard comes to the front.
     */
    private void jumpToMenu() {
        finish();
        Intent mainActivity = new Intent(PlaySubtraction1.this, GameDashboard.class);
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainActivity);
    }

    /**
     * Loss dialog. It speaks "Try Again!", shows a score of 0, and offers Replay (recreate with a
     * new question) or Menu. It changes no ScoreManager score; the stored count is updated by the
     * submit handler after this call.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        //init alert dailog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //set the custom layout
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        final TextView replay = (TextView) customLayout.findViewById(R.id.replay_Text);
        final TextView menu = (TextView) customLayout.findViewById(R.id.menu_Text);
        //initilize Parent for replay and menu
        final LinearLayout replay_Parent = (LinearLayout) customLayout.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);
        //set teh texts
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(ROBOTO_BLACK);
        //init Score
        final TextView score = (TextView) customLayout.findViewById(R.id.score);
        final TextView score_counter = (TextView) customLayout.findViewById(R.id.score_counter);
        final TextView badges = (TextView) customLayout.findViewById(R.id.badges);
        final TextView tryagin = (TextView) customLayout.findViewById(R.id.tryagin);
        //set the text try again here
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        //seth the fonts
        tryagin.setTypeface(ROBOTO_BLACK);
        //set the text of score
        score.setText("Score");
        // A loss always shows 0, matching the 10 a win shows.
        score_counter.setText("0");
        badges.setText("Badges");
        //set the fonts
        score.setTypeface(ROBOTO_BLACK);
        score_counter.setTypeface(ROBOTO_BLACK);
        badges.setTypeface(ROBOTO_BLACK);
        menu.setTypeface(ROBOTO_BLACK);
        //set the custom layout
        builder.setView(customLayout);
        //create and show the dailog
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Builds a new instance, so a new question and new grids are drawn and cou goes
                // back to 0.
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
     * Starts the second level, then finishes this one, so pressing back does not return to this
     * round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlaySubtraction1SecondLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int count, String Crop) {
        Bundle params = new Bundle();
    }

    /**
     * Variant of showBrainSkillSuperBadges capped at seven badges. n = score / 50 up to 7, so any
     * score of 350 or more shows badges 1 to 7. Below 50 it hides brainskillBadgesParent, which
     * must already be bound.
     */
    private void showBrainSkillBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else {
            if (score >= 50 && score < 100) {
                brainskillBadges1.setVisibility(View.VISIBLE);
            }
            if (score >= 100 && score < 150) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
            }
            if (score >= 150 && score < 200) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
            }
            if (score >= 200 && score < 250) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
            }
            if (score >= 250 && score < 300) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
            }
            if (score >= 300 && score < 350) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
            }
            // Open-ended band. Every score from 350 up lands here and shows seven badges.
            if (score >= 350) {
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

    /**
     * Reads the connection state once through the receiver's static helper and stores it in
     * isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlaySubtraction1.this);
    }

    /**
     * Called through the listener set in onResume. It only stores the new state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;

    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API level M and above.
     * Below M, nothing is registered here.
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
