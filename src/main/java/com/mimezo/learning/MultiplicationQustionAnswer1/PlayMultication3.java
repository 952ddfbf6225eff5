/*
 * Runs one round of a times-three quiz. It picks a random product 3 × n, then shows and speaks the
 * question after a 3-second delay. It fills two grids with adapters built for the right product
 * and for a different multiple of 3, in random order. Touching a grid or tapping its frame shows a
 * tick and rebinds the submit button to a win or loss handler, judged by whether that grid's
 * adapter item count equals the answer. A win adds 10 points and opens a result dialog whose Next
 * leads, at each 50-point milestone, through badge and reward prompts to the second level. A loss
 * raises a stored count and offers Replay or Menu, while text-to-speech voices the prompts and a
 * connectivity listener keeps isConnected current for the internet popup.
 */
package com.mimezo.learning.MultiplicationQustionAnswer1;

import android.annotation.TargetApi;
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
import com.mimezo.learning.Multiplication.Multiplication3;
import com.mimezo.learning.MultiplicationQustionAnswer2.PlayMultiplication3SecondLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Screen for one quiz round that also serves as the TextToSpeech init listener and the
 * connectivity listener, so onInit and onNetworkConnectionChanged arrive here. Replay calls
 * recreate(), which builds a new instance and so resets every field below to its initial value.
 */
public class PlayMultication3 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    RelativeLayout  frame1, frame2;
    TextView textView, submit;
    private TextToSpeech tts;
    /**
     * Wrong submissions in this instance; each loss adds cou, not 1, to the stored count, so if
     * three losses ran in one instance the stored count would go 0, 1, 3, 6. It starts again at 0
     * after recreate().
     */
    int cou=0;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    TextView timeCounter, scoreCounter, score, pause;
    TextView text_replay;
    ImageView pause_button, replay_button;

    /**
     * The two answer frames, held so that a pair of distinct random indexes can pick them in
     * either order.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    GifImageView gifImageView, gifImageView1;
    /**
     * Prefix joined to a QuestionKey entry to form the spoken and shown question.
     */
    String question = "Which one shows ";
    /**
     * Entry i reads "3 × (i+1) = ", so the answer for index i is (i+1)*3; for example index 3
     * gives "3 × 4 = " and 12. The ten entries match the nextInt(10) used for the wrong-answer
     * draw.
     */
    String[] QuestionKey = { "3 × 1 = ", "3 × 2 = ", "3 × 3 = ", "3 × 4 = ", "3 × 5 = ", "3 × 6 = ", "3 × 7 = ", "3 × 8 = ", "3 × 9 = ", "3 × 10 = "};
    String PlayAmphiansFirstLevel;
    /**
     * Keeps the wrong-answer count that losses raise and wins reset to 0, plus the reward count
     * that the winner dialog's Next reads.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Connectivity receiver registered for CONNECTIVITY_ACTION broadcasts in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once by checkConnection in onCreate and then overwritten by onNetworkConnectionChanged;
     * showinternetPopup is the only reader, at the moment its Ok is pressed.
     */
    boolean isConnected;
    /**
     * Created non-cancelable in onCreate and shown by the internet popup during the 3-second
     * loading wait.
     */
    ProgressDialog progressDialog;
    /**
     * A new handler is made on each Ok in the internet popup to post the delayed jump to the next
     * level.
     */
    Handler handler;
    Runnable initCounterRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so the no-title
        // request and the fullscreen flags come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // getSupportActionBar can return null when the theme has no action bar; the catch turns
        // the resulting NullPointerException into a logged stack trace instead of a crash.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Binds the layout whose ids (frames, grids, tick GIFs, question text, submit, top-bar
        // views) the rest of the activity looks up.
        setContentView(R.layout.activity_play_counting1to10);
        // One manager instance serves every submit listener built later for the stored
        // wrong-answer count and the reward count.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        // Built here so the internet popup can reuse it later; setCancelable(false) keeps the back
        // key from closing the loading wait.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current connectivity into isConnected before any listener callback can change
        // it.
        checkConnection();
        registerNetworkBroadcastForNougat();

        //check for null
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        firebase_Analytics(1,PlayAmphiansFirstLevel);

        // Two tick overlays, one per frame; each selection shows its own tick and sets the other
        // GONE, so after any selection at most one tick is visible.
        gifImageView=(GifImageView)findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView)findViewById(R.id.GifImageView1);

        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        // While this screen is in front, the hardware volume keys control the music stream instead
        // of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets; each dialog method loads the same file again for its own
        // views.
        Typeface custom_fontname = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_fontname);

        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(custom_fontname);


        // Init LoadTimer Portion
        initTimerPortion();

        // Init ReplayButton
        replay_button = (ImageView)findViewById(R.id.replay_button);

        // Creating the engine starts its initialization; onInit receives the outcome and sets the
        // language.
        tts = new TextToSpeech(this,this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question text stays empty until the delayed post in initRandomQuestion fills
                // it, so a tap in the first 3 seconds says nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Called last, because the delayed runnable it posts uses replay_button and tts, which are
        // set up above.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is made on each resume, so background music is stopped whenever this screen
        // comes back to the front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity on each resume with the app-wide Sample instance, so
        // connectivity changes reach onNetworkConnectionChanged and update isConnected.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one question. It chooses the product and posts the delayed question. It builds
     * adapters for the right multiple of 3 and a wrong one and places them in random grids. It
     * then installs four selection handlers, two grid touch listeners and two frame click
     * listeners, and each of them rebinds submit.
     */
    private void initRandomQuestion() {
        // This instance supplies the question index, the wrong index and the grid order; a second
        // Random below picks the frame order.
        Random random =new Random();
        // Generating random numbers for next flashCard
        int randomNumber = random.nextInt(QuestionKey.length);
        String randomvalueQuestionKey = QuestionKey[randomNumber];

        // Show and speak the question after a delay
        final String fullQuestion = question + randomvalueQuestionKey;
        // Posted to the text view, so it runs on the UI thread 3000 ms later, and the replay
        // button and question appear together then.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // This is the only line here that makes submit visible, and it runs once, at the
                // end of the delay, and only if a tick is already showing by then.
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE)
                {
                    submit.setVisibility(View.VISIBLE);
                }


            }
        }, 3000);
        // On Loading Of Activity Pick Up Two Random Image View
        Random rand = new Random();
        int index1, index2;
        // With two elements each pass ends with probability one half; on exit the indexes are 0
        // and 1 in some order.
        do {
            index1 = rand.nextInt(imageViews.length);
            index2 = rand.nextInt(imageViews.length);
        } while (index1 == index2);

        RelativeLayout imageView1 = imageViews[index1];
        RelativeLayout imageView2 = imageViews[index2];
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        // The right adapter gets the true product; every listener below compares a grid's item
        // count with this same expression.
        score_Recyclerview_adapter  adapter = new score_Recyclerview_adapter((randomNumber+1)*3, this);

        // Ten columns per grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this,10);
        recyclerView.setLayoutManager(layoutManager);
        int ram;
        //Set local Image view as TAG Correct and incorrect
        imageView1.setTag("correct");
        // Redraws until the wrong index differs from the question index, so the two products
        // differ; for example randomNumber 3 and ram 6 give 12 and 21.
        do {
            ram = random.nextInt(10);

        } while (randomNumber == ram);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        score_Recyclerview_adapter adapter2 = new score_Recyclerview_adapter((ram+ 1)*3, this);
        recyclerView2.setLayoutManager(gridLayoutManager);


        // ramset picks which grid receives the correct adapter.
        int ramset = random.nextInt(2)+1;
        // nextInt(2)+1 yields 1 or 2 with equal chance: 1 gives recyclerView the right adapter and
        // recyclerView2 the wrong one, and 2 swaps them.
        if(1==ramset){
            recyclerView.setAdapter(adapter);
            recyclerView2.setAdapter(adapter2);}
        else {
            recyclerView.setAdapter(adapter2);
            recyclerView2.setAdapter(adapter);
        }
        imageView2.setTag("incorrect");

        // The intercept callback runs for every motion event that reaches the grid (down, move,
        // up), so a single tap can rebind submit several times, each time with the same outcome.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Marks the first grid as chosen: its tick shows and the second frame's tick is
                // set GONE.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // The grid counts as right only when its adapter reports (randomNumber+1)*3 items,
                // for example 12 for "3 × 4 = ". Because the check reads the grid's own adapter,
                // the result matches wherever ramset placed the right adapter.
                if(recyclerView.getAdapter().getItemCount()==((randomNumber+1)*3))
                {
                    // Each selection replaces the earlier submit listener, so only the last grid
                    // or frame chosen before submit is pressed decides win or loss.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            // A win resets the stored wrong-answer count to 0.
                            sharedPreferencesManegar.updateCount( 0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou grows first, so the stored count rises by this instance's
                            // running number of losses (see the field).
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event to the grid and its children, so scrolling and
                // item touches still work.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Mirrors the first grid's listener for recyclerView2, showing gifImageView1 and hiding
        // gifImageView.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                // Reads recyclerView2's own adapter, so when ramset was 2 and placed the right
                // adapter here, choosing this grid wins.
                if(recyclerView2.getAdapter().getItemCount()==((randomNumber+1)*3))
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount( 0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount( sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if(textView.getVisibility() == View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }
                // As above, false keeps the event flowing to the grid.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // A tap on the first frame makes the same selection as touching its grid, with the same
        // tick and submit binding.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // frame1 is judged by recyclerView's adapter, which pairs frame1 with the first
                // grid and with gifImageView.
                if(recyclerView.getAdapter().getItemCount()==((randomNumber+1)*3))
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            sharedPreferencesManegar.updateCount( 0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // frame2 is paired with recyclerView2 and gifImageView1, matching the second touch
        // listener.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                // Same check against the second grid's adapter.
                if(recyclerView2.getAdapter().getItemCount()==((randomNumber+1)*3))
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount( 0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount( sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if(textView.getVisibility() == View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }
            }
        });


    }
    /**
     * Sets the rate to 0.6 (below the normal 1.0) on every call. QUEUE_FLUSH drops any utterance
     * still playing or queued, so each prompt cuts off the one before. Other code relies on this
     * when it calls speakOut("") to silence speech before moving on.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success the engine is set to US English; a missing-data or unsupported result only
        // writes a log line.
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
     * Looks up the top-bar views, sets fixed labels and the font, and wires the pause button to
     * the pause dialog; the score counter shows the fixed text "10", not a stored value.
     */
    private void initTimerPortion() {

        pause_button = (ImageView)findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView)findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);

        Typeface custom_fontname = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(custom_fontname);
        scoreCounter.setTypeface(custom_fontname);
        score.setTypeface(custom_fontname);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }
    Handler initCounterHandler;
    /**
     * Builds the pause menu from a custom layout. Resume only closes it. Restart opens
     * Multiplication3 in place of this screen, and Menu goes to the dashboard. How to Play opens
     * the help dialog and does not reopen this menu afterward.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultication3.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication3.this);
        View dialog_layout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        // Initialize Textview
        TextView resume = (TextView) dialog_layout.findViewById(R.id.resume);
        TextView restart = (TextView) dialog_layout.findViewById(R.id.restart);
        TextView menu = (TextView) dialog_layout.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialog_layout.findViewById(R.id.how_to_play);

        // Set Font style for TextView
        Typeface custom_fontname = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialog_layout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(custom_fontname);


        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(custom_fontname);
        restart.setTypeface(custom_fontname);
        menu.setTypeface(custom_fontname);
        how_to_play.setTypeface(custom_fontname);

        alertDialog.setView(dialog_layout);

        //Create Alert Dialog for Pause
        final androidx.appcompat.app.AlertDialog alert_dialog = alertDialog.create();

        // Handle Button action
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Make to dismiss dailog
                alert_dialog.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();

                // The activity is finished first, but the start below still runs, so
                // Multiplication3 replaces this screen rather than starting a fresh round of it.
                finish();
                Intent intent = new Intent(PlayMultication3.this,Multiplication3.class);
                startActivity(intent);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();
                jumpToMenu();

            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();
                showHowToPlay();
            }
        });

        // Non-cancelable, so back presses and outside taps do not close it; only its four buttons
        // do.
        alert_dialog.setCancelable(false);
        alert_dialog.show();
    }
    /**
     * Help dialog whose texts come from string resources; its Ok only dismisses. It is left at the
     * builder's default, cancelable, unlike the pause and result dialogs.
     */
    private void showHowToPlay() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(PlayMultication3.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication3.this);
        View dialog_layout = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) dialog_layout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialog_layout.findViewById(R.id.how_to_play_content);
        TextView why = (TextView) dialog_layout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialog_layout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
        why.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        // Set Font style for TextView
        Typeface custom_fontname = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom_fontname);
        how_to_play_content.setTypeface(custom_fontname);
        why.setTypeface(custom_fontname);
        why_to_play_content.setTypeface(custom_fontname);

        alertDialog.setView(dialog_layout);

        TextView ok = (TextView) dialog_layout.findViewById(R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(custom_fontname);

        //Create Alert Dialog for HowToPlay
        final androidx.appcompat.app.AlertDialog alert_dailog = alertDialog.create();
        // Handle Button action
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Make to dismiss dailog
                alert_dailog.dismiss();
            }
        });

        alert_dailog.show();
    }



    /**
     * Records a win, adds points, and shows the result dialog. The two scores each grow by 10
     * before the dialog is built, so the badge row and the Next decision see the new total. For
     * example, 40 becomes 50, which lights one badge and makes Next open showBadges.
     */
    private void showWinnerResult() {
        PlayMultication3.this.alreadyWin = true;

        // Declared final so the Next listener below can read the score again when it is clicked.
        final ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillmultiplication3(scoreManager.getmathskillmultiplication3() + 10);
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(PlayMultication3.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication3.this);
        View dialog_layout = inflater.inflate(R.layout.winner_layout, null);

        // Initialize Textview
        TextView replay_Text = (TextView) dialog_layout.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialog_layout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialog_layout.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialog_layout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialog_layout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialog_layout.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        // Background music is stopped again before the "Good Job" speech.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Set Font style for TextView
        Typeface custom_fontname = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodJob = (TextView) dialog_layout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Because speakOut flushes the queue, this cuts off the question if it is still being
        // read.
        speakOut("Good Job");
        goodJob.setTypeface(custom_fontname);

        replay_Text.setTypeface(custom_fontname);
        next_Text.setTypeface(custom_fontname);
        menu_Text.setTypeface(custom_fontname);

        TextView Score = (TextView)dialog_layout.findViewById(R.id.score);
        TextView ScoreCounter = (TextView)dialog_layout.findViewById(R.id.score_counter);
        TextView Badges = (TextView)dialog_layout.findViewById(R.id.badges);

        // These fields are reassigned to the views inside this dialog, so the call to
        // showBrainSkillSuperBadges below changes this dialog's icons; the assignments must come
        // before that call.
        brainskillBadgesParent = (LinearLayout) dialog_layout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_12);

        // Already includes the 10 points added at the top of this method.
        int brainSkillSuperbadges = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(brainSkillSuperbadges);
        Score.setText("Score");
        // Shows the fixed 10 points for one win, not the running total.
        ScoreCounter.setText("10");
        Badges.setText("Badges");

        Score.setTypeface(custom_fontname);
        ScoreCounter.setTypeface(custom_fontname);
        Badges.setTypeface(custom_fontname);
        alertDialog.setView(dialog_layout);
        final androidx.appcompat.app.AlertDialog alert_dialog = alertDialog.create();
        // recreate() brings a new question and resets cou and the other fields; the scores added
        // above are not rolled back.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();
                recreate();
            }
        });
        // A snapshot of the active network taken when the dialog is built, not when Next is
        // pressed.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // Next reads the score at click time. At each multiple of 50 from 50 to 600 it opens the
        // badge dialog; any other value goes to the second level. For example 60 matches no
        // milestone and leads to jumpToNextLevel whatever rewardCount and the network snapshot
        // hold.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int savelevel = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Each win adds 10, so a total that is a multiple of 10 passes through every
                // milestone in turn.
                if (savelevel == 50) {
                    alert_dialog.dismiss();
                    showBadges();
                } else if (savelevel == 100) {
                    alert_dialog.dismiss();
                    showBadges();
                } else if (savelevel == 150) {
                    alert_dialog.dismiss();
                    showBadges();

                } else if (savelevel == 200) {
                    alert_dialog.dismiss();
                    showBadges();

                } else if (savelevel == 250) {
                    alert_dialog.dismiss();
                    showBadges();


                } else if (savelevel == 300) {
                    alert_dialog.dismiss();
                    showBadges();

                } else if (savelevel == 350) {

                    alert_dialog.dismiss();
                    showBadges();
                } else if (savelevel == 400) {

                    alert_dialog.dismiss();
                    showBadges();
                } else if (savelevel == 450) {
                    alert_dialog.dismiss();
                    showBadges();

                } else if (savelevel == 500) {
                    alert_dialog.dismiss();
                    showBadges();
                } else if (savelevel == 550) {
                    alert_dialog.dismiss();
                    showBadges();
                } else if (savelevel == 600) {
                    alert_dialog.dismiss();
                    showBadges();

                } else if (rewardCount < 12) {
                    if (savelevel > 600) {
                        int a = savelevel - 600;
                        if (a % 20 == 0) {
                            alert_dialog.dismiss();
                            jumpToNextLevel();
                            finish();
                        } else {
                            alert_dialog.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    } else {
                        alert_dialog.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                } else if (activeNetwork != null) {
                    alert_dialog.dismiss();
                    jumpToNextLevel();
                    finish();

                } else {
                    alert_dialog.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert_dialog.dismiss();
            }
        });
        // Non-cancelable, so only Replay, Next or Menu close it.
        alert_dialog.setCancelable(false);
        alert_dialog.show();

    }
    /**
     * Twelve badge icons. showBrainSkillSuperBadges turns on the first n of them, and each dialog
     * method points these fields at its own layout first.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;


    /**
     * Set only in showWinnerResult; showBadges does not reassign it, so it keeps pointing at the
     * winner dialog's container.
     */
    LinearLayout  brainskillBadgesParent;
    /**
     * Milestone dialog that lights the earned badges, speaks a praise line with the badge count,
     * and on Next leads to the reward prompt or the next level. It is opened from the winner
     * dialog only at scores from 50 to 600 in steps of 50, so the below-50 branch of
     * showBrainSkillSuperBadges, which uses the container field, is not reached from here.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultication3.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication3.this);
        View dialog_layout = inflater.inflate(R.layout.badges, null);

        // Initialize Textview
        TextView replay_Text = (TextView) dialog_layout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialog_layout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialog_layout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialog_layout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Next");
        menu_Text.setText("Menu");
        // Set Font style for TextView
        Typeface custom_fontname = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView beltText = (TextView) dialog_layout.findViewById(R.id.badge);
        TextView goodJob = (TextView) dialog_layout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // The milestone line further down replaces this speech at once, because speakOut flushes
        // the queue.
        speakOut("Good Job");
        goodJob.setTypeface(custom_fontname);
        RelativeLayout beltsParent = (RelativeLayout) dialog_layout.findViewById(R.id.BadgesParent);
        // Pointed at this dialog's icons before the call below, so the winner dialog's icons stay
        // as they were.
        brainskillBadges1 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialog_layout.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        int brainSkillSuperbadges = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(brainSkillSuperbadges);
        beltText.setText("Badges");

        // Read again for the praise choice and captured by the Next listener; the spoken badge
        // count is sco / 50, for example 250 gives "5 Badges".
        int sco = scoreManager.getMathSkillsScore();

        if (sco == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }

        beltText.setTypeface(custom_fontname);
        replay_Text.setTypeface(custom_fontname);
        menu_Text.setTypeface(custom_fontname);

        alertDialog.setView(dialog_layout);
        final androidx.appcompat.app.AlertDialog alert_dialog = alertDialog.create();

        final ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();
                // sco is read once when the dialog is built. From the winner dialog it is at most
                // 600, so Next here leads to the reward prompt. Above 600, the next level opens,
                // online or offline.
                if (sco <= 600) {
                    showRewardVideos();
                } else if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert_dialog.dismiss();
            }
        });
        // Non-cancelable, so the player must pick Next or Menu.
        alert_dialog.setCancelable(false);
        alert_dialog.show();
    }


    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultication3.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication3.this);
        View dialog_layout = inflater.inflate(R.layout.custompopup, null);

        // Initialize Textview
        TextView replay_Text = (TextView) dialog_layout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialog_layout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialog_layout.findViewById(R.id.reaction_emoji);
        LinearLayout replay_Parent = (LinearLayout) dialog_layout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialog_layout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Next");
        menu_Text.setText("Menu");
        // Set Font style for TextView
        Typeface custom_fontname = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = (TextView) dialog_layout.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) dialog_layout.findViewById(R.id.goodjob);
        goodJob.setTypeface(custom_fontname);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(custom_fontname);
        replay_Text.setTypeface(custom_fontname);
        menu_Text.setTypeface(custom_fontname);

        alertDialog.setView(dialog_layout);
        final androidx.appcompat.app.AlertDialog alert_dialog = alertDialog.create();

        final ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // Handle replay_button_Parent action
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();


        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();

                jumpToNextLevel();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert_dialog.dismiss();
            }
        });
        alert_dialog.setCancelable(false);
        alert_dialog.show();
    }


    /**
     * Tells the player how many points and reward videos remain; Ok leads on to the next level,
     * through the internet popup when offline.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultication3.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication3.this);
        View dialog_layout = inflater.inflate(R.layout.rewardsvideosok, null);

        // Initialize Textview

        TextView yes = (TextView) dialog_layout.findViewById(R.id.next_Text);
        LinearLayout yesParent = (LinearLayout) dialog_layout.findViewById(R.id.next_Parent);
        yes.setText("Ok");
        // Set Font style for TextView
        Typeface custom_fontname = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        yes.setTypeface(custom_fontname);

        alertDialog.setView(dialog_layout);
        final androidx.appcompat.app.AlertDialog alert_dailog = alertDialog.create();
        ScoreManager scoreManager = new ScoreManager(this);

        // The spoken line follows from the score: points left = 600 − scor and videos = (650 −
        // scor) / 50, so 300 gives 300 points and 7 videos. A score that is not a multiple of 50
        // from 50 to 600 speaks nothing.
        int scor = scoreManager.getMathSkillsScore();
        if (scor == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scor == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scor == 150) {

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scor == 200) {

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (scor == 250) {

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scor == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scor == 350) {

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scor == 400) {

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scor == 450) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scor == 500) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scor == 550) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scor == 600) {

            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        final ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Snapshot taken when the dialog is built and read by Ok below.
        final NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

        yesParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dailog.dismiss();
                // Empty text with QUEUE_FLUSH silences the prompt before the next screen or popup.
                speakOut("");
                // With no active network, or one that is not connected, Ok leads to the internet
                // popup; otherwise it goes straight to the next level.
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
        // Non-cancelable, so Ok is the only way on.
        alert_dailog.setCancelable(false);
        alert_dailog.show();
    }


    /**
     * Internet notice shown when the reward prompt's snapshot found no connected network. Its Ok
     * reads isConnected at click time, which the connectivity callback keeps current. If the
     * device is online by then it shows a 3-second loading dialog before the next level; otherwise
     * it goes there at once.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultication3.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication3.this);
        View dialog_layout = inflater.inflate(R.layout.internetpopup, null);

        // Initialize Textview

        TextView yes = (TextView) dialog_layout.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialog_layout.findViewById(R.id.internet);
        LinearLayout yesParent = (LinearLayout) dialog_layout.findViewById(R.id.next_Parent);
        yes.setText("Ok");
        internet.setText(getString(R.string.internet));
        // The same string resource is shown and spoken.
        speakOut(getString(R.string.internet));
        // Set Font style for TextView
        Typeface custom_fontname = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        yes.setTypeface(custom_fontname);
        internet.setTypeface(custom_fontname);


        alertDialog.setView(dialog_layout);
        final androidx.appcompat.app.AlertDialog alert_dailog = alertDialog.create();

        final ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

        yesParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dailog.dismiss();
                // Silences the notice before leaving.
                speakOut("");

                if(isConnected) {

                    // The dialog was made non-cancelable in onCreate, so the player cannot close
                    // the wait; cancel() in the runnable closes it just before the jump.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // new Handler() binds to the looper of the current thread, here the main
                    // thread because this runs in a click listener.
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
        alert_dailog.setCancelable(false);
        alert_dailog.show();
    }

    /**
     * Turns on the first n badge icons, where n = sco / 50 capped at 12; for example 230 lights 4
     * and 700 lights 12. Below 50 the whole container is hidden instead. It only ever sets
     * VISIBLE, so icons past n keep whatever visibility the layout gave them, and the fields must
     * already point at the current dialog's views.
     */
    private void showBrainSkillSuperBadges(int sco) {
        if (sco < 50) {
            // Hides brainskillBadgesParent, which holds the winner dialog's container (see the
            // field).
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
     * Finishes this screen, then opens the dashboard; CLEAR_TOP brings an existing dashboard
     * instance forward and closes the activities above it in its task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayMultication3.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Loss dialog showing "Try Again!", a fixed score of "0", and Replay or Menu; it is
     * non-cancelable like the others. The caller raises the stored count after this returns, while
     * the dialog is already showing.
     */
    private void showLooserResult() {
        PlayMultication3.this.alreadyLoss = true;

        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(PlayMultication3.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication3.this);
        View dialog_layout = inflater.inflate(R.layout.looser_layout, null);

        // Initialize Textview
        TextView replay_Text = (TextView) dialog_layout.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialog_layout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialog_layout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialog_layout.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface custom_fontname = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_fontname);
        TextView Score = (TextView)dialog_layout.findViewById(R.id.score);
        TextView ScoreCounter = (TextView)dialog_layout.findViewById(R.id.score_counter);
        TextView Badges = (TextView)dialog_layout.findViewById(R.id.badges);
        TextView goodJob = (TextView) dialog_layout.findViewById(R.id.tryagin);


        goodJob.setText("Try Again!");
        speakOut("Try Again!");
        goodJob.setTypeface(custom_fontname);

        Score.setText("Score");
        ScoreCounter.setText("0");
        Badges.setText("Badges");

        Score.setTypeface(custom_fontname);
        ScoreCounter.setTypeface(custom_fontname);
        Badges.setTypeface(custom_fontname);


        menu_Text.setTypeface(custom_fontname);
        alertDialog.setView(dialog_layout);
        final androidx.appcompat.app.AlertDialog alert_dialog = alertDialog.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();
                //if user click on replay_button, then just restart the activity
                recreate();

            }
        });

        // Menu closes the dialog and then leaves for the dashboard.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();
                jumpToMenu();
            }
        });
        // Non-cancelable, so only Replay or Menu close it.
        alert_dialog.setCancelable(false);
        alert_dialog.show();
    }
    /**
     * Starts the second level of this table and finishes this screen, so Back from the next level
     * does not return here.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayMultication3.this, PlayMultiplication3SecondLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int level, String PlayAmphiansFirstLevel) {
        Bundle bundle = new Bundle();
    }

    private void showBrainSkillBadges(int sco)
    {
        if(sco < 50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if(sco >= 50 && sco < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if(sco >= 100 && sco < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(sco >= 150 && sco < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(sco >= 200 && sco < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(sco >= 250 && sco < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(sco >= 300 && sco < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }
        else if(sco >= 350){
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
     * Asks the receiver helper for the current state; after this, onNetworkConnectionChanged keeps
     * the field up to date.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered with Sample in onResume; the parameter shadows the
     * field, hence the this qualifier.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }

}
