/*
 * Runs one round of an insect picture quiz. A random insect name is picked, and its picture goes
 * into a random one of four image slots, with three different wrong pictures in the other slots.
 * The question is shown and spoken three seconds later. Tapping a picture puts a tick over that
 * slot and rebinds the submit button, so submit opens either the win dialog or the try-again
 * dialog, depending on the last picture tapped. A win adds science-skill points through
 * ScoreManager the first time this level is cleared, and at 50-point marks up to 600 it leads
 * through badge and reward-video dialogs before the activity finishes. Text-to-speech, a
 * connectivity flag kept current by a receiver and a listener, and a pause dialog support the
 * round.
 */
package com.mimezo.learning.Insects;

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
 * Implements the TextToSpeech init callback so speech can start once the engine is ready. It also
 * implements the connectivity listener so the isConnected flag follows network changes while the
 * activity is registered with the Sample singleton in onResume.
 */
@SuppressLint("SetTextI18n")
public class PlayInsectsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {
    String screenName;
    /**
     * Counts wrong submissions made in this activity instance only. It starts at 0 again whenever
     * the activity is recreated for a replay, because recreate builds a new instance.
     */
    int cou = 0;
    TextView timeCounter,score,scoreCounter,pause,text_replay;
    TextView textView, submit;
    /**
     * handler is assigned only when the internet popup's OK button starts its three-second loading
     * delay.
     */
    Handler handler,initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Set once in onCreate through checkConnection and then overwritten by
     * onNetworkConnectionChanged. showinternetPopup reads it when its OK button is tapped.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    LinearLayout brainskillBadgesParent;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView,
            pause_button,replay_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Prefix of the spoken and displayed question; initRandomQuestion appends the chosen insect
     * name to it, for example "Which one shows " + "Moth".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the same index must name and picture the same insect, for
     * example index 4 is "Butterfly" and R.drawable.butterfly. Adding or removing an entry in one
     * array without the other misaligns every question after that index.
     */
    String [] QuestionKey = {"Aphid","Ant","Bee","Beetle","Butterfly","Cricket","Dragonfly","Firefly","Grasshopper","Green Lacewing","Housefly","Ladybird","Mayfly","Moth","Praying Mantis","Wasp"};
    /**
     * Sixteen drawables, one per QuestionKey entry in the same order. The quiz uses an index into
     * this array both for the correct picture and for the three wrong ones, so its length bounds
     * every random draw.
     */
    int[] playendangeredImages = {R.drawable.aphid,R.drawable.ant,R.drawable.bees,R.drawable.beetle
            ,R.drawable.butterfly,R.drawable.cricket,R.drawable.dragonfly,R.drawable.firefly,R.drawable.grasshopper
    ,R.drawable.green_lacewing,R.drawable.housefly,R.drawable.ladybird,R.drawable.mayfly,R.drawable.moth
    ,R.drawable.praying_mantis,R.drawable.wasp};


    /**
     * The four answer slots in layout order. initRandomQuestion fills it after findViewById and
     * then addresses slots only through random indices into it.
     */
    ImageView[] imageViews = new ImageView[4];

    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The window feature request must come before setContentView; Android rejects
        // requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that from stopping onCreate.
        try {
            getSupportActionBar().hide();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_play_endangered_species_third_level);

        firebase_Analytics(1, screenName);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Shared preferences wrapper that holds the wrong-answer count updated on each submit and
        // the reward count read by the win dialog.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);


        // Takes the current connection state once at startup; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();

        registerNetworkBroadcastForNougat();
        NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (netInfo != null) {
            if (netInfo.isConnected()) {

            } else {

            }
        }

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);

        // Filling the array here, after all four views are found, is what lets initRandomQuestion
        // shuffle slots by index.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);

        //To pause Background music
        BackgroundMusicHelper music = new BackgroundMusicHelper(this);
        // Background music is stopped here and again in onResume, so it stays off when returning
        // to this screen.
        music.stopBackgroundMusic();

        // The same Roboto-Black asset is loaded afresh in each dialog method; every visible label
        // in this screen uses it.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_font);
        submit = findViewById(R.id.submit);
        submit.setTypeface(custom_font);

        //Calling Timer Related Variable
        initTimerPortion();


        replay_button = findViewById(R.id.replay_button);

        // The engine is created before initRandomQuestion runs, because the question's delayed
        // runnable calls speakOut and needs tts to be non-null by then. Readiness is reported
        // later through onInit.
        tts = new TextToSpeech(this, this);
        // Replays the current question aloud. The empty-text check skips speaking during the first
        // three seconds, before the delayed runnable has filled textView.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });


        //Calling init Random image Function
        initRandomQuestion();


    }

    /**
     * Re-registers this activity as the connectivity listener each time it comes to the
     * foreground, so isConnected keeps updating after the activity is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper music = new BackgroundMusicHelper(this);
        music.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question. It picks the target insect, shuffles the four slots, places the correct
     * picture and three distinct wrong pictures, and attaches a tap listener to each slot. Each
     * tap listener decides which dialog the submit button will open. It is called once from
     * onCreate; a replay goes through recreate and so runs it again on a fresh instance.
     */
    @SuppressLint("ResourceAsColor")
    private void initRandomQuestion() {
        Random random = new Random();

        // randomInt is the insect index shared by the question text and the correct image. Both
        // lookups must use the same value to keep the text and the picture matched.
        int randomInt = random.nextInt(QuestionKey.length);
        String question =QuestionKey[randomInt];
        // The local question shadows the field, so this.question is needed to reach the "Which one
        // shows " prefix. With randomInt 13 the result is "Which one shows Moth".
        final String fullQuestion = this.question+question;

        // The question text, the replay button and the speech appear three seconds after setup,
        // while the pictures are already visible. The delay also gives the TextToSpeech engine
        // created in onCreate time to initialise before the first speakOut.
        textView.postDelayed(new Runnable() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if some tick gif is already showing, meaning a
                // picture was tapped during the three-second wait.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);

                }
            }
        }, 3000);



        Random ran = new Random();

        // Four slot indices are drawn from 0 to 3 and redrawn together until all differ, which
        // yields a random permutation of the slots. Each attempt succeeds with probability 24/256,
        // about 9.4 percent, so roughly eleven attempts are needed on average.
        int ran1 = ran.nextInt(imageViews.length);
        int ran2 = ran.nextInt(imageViews.length);
        int ran3 = ran.nextInt(imageViews.length);
        int ran4 = ran.nextInt(imageViews.length);

        // The six pairwise checks cover every pair among the four indices. Dropping one would let
        // two roles share a slot and leave another slot showing a stale picture.
        while (true) {
            if (ran1 != ran2 && ran1 != ran3 && ran1 != ran4 && ran2 != ran3 && ran2 != ran4 && ran4 != ran3) {
                break;
            } else {
                ran1 = ran.nextInt(imageViews.length);
                ran2 = ran.nextInt(imageViews.length);
                ran3 = ran.nextInt(imageViews.length);
                ran4 = ran.nextInt(imageViews.length);
            }
        }

        // Whichever slot ran1 names holds the right answer. The other three roles are fixed to the
        // remaining slots by the permutation above.
        final ImageView correctView = imageViews[ran1];
        final ImageView view2 = imageViews[ran2];
        final ImageView view3 = imageViews[ran3];
        final ImageView view4 = imageViews[ran4];
        correctView.setImageResource(playendangeredImages[randomInt]);
        // The tag is compared later with ==, which works because both sides are the same interned
        // string literal; a tag built at run time would fail that check.
        correctView.setTag("correct");
        int ran5,ran6,ran7;
        // The three wrong picture indices are drawn from all 16 insects, reusing the first Random.
        // They are redrawn together until none equals randomInt and none equals another. For
        // example, randomInt 2 with draws 5, 2, 9 is rejected because 2 repeats the answer.
        ran5=random.nextInt(playendangeredImages.length);
        ran6=random.nextInt(playendangeredImages.length);
        ran7=random.nextInt(playendangeredImages.length);
        while (true) {
            if ((randomInt!=ran5 && randomInt!=ran6 && randomInt!=ran7) && (ran5!=ran6 && ran5!=ran7) && ran6!=ran7) {
                break;
            } else {
                ran5=random.nextInt(playendangeredImages.length);
                ran6=random.nextInt(playendangeredImages.length);
                ran7=random.nextInt(playendangeredImages.length);

            }
        }
        // Each wrong slot gets its picture and the "incorrect" tag. Its tap listener then binds
        // submit to the try-again path.
        view2.setImageResource(playendangeredImages[ran5]);
        view2.setTag("incorrect");

        view3.setImageResource(playendangeredImages[ran6]);
        view3.setTag("incorrect");

        view4.setImageResource(playendangeredImages[ran7]);
        view4.setTag("incorrect");


        // Every slot listener first moves the single tick gif over the tapped slot and hides the
        // other three. The tick therefore marks the current selection, not correctness. Identity
        // comparison against the four slot fields works out which of the four gif views sits over
        // this slot.
        correctView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctView.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (correctView.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (correctView.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (correctView.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Replaces, rather than adds to, submit's listener, so submit acts on whichever
                // picture was tapped last. A correct submit shows the win dialog and resets the
                // stored wrong-answer count to 0.
                if (correctView.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                // Hides submit when the question text view is gone; the same check ends every slot
                // listener.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Listener for the first wrong slot. It has the same tick logic as the correct slot, but
        // it binds submit to the loss path.
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (view2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (view2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (view2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Like the correct branch, this relies on the interned "incorrect" literal
                // matching the tag set above.
                if (view2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is incremented before it is added, so repeated wrong submits
                            // grow the stored count faster than one per tap. With a stored count
                            // of 2, the first wrong submit stores 3 and a second wrong submit in
                            // the same instance stores 3 + 2 = 5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int cal = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Listener for the second wrong slot. It behaves exactly like the one above, but positions
        // the tick using view3.
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (view3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (view3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (view3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (view3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int cal = sharedPreferencesManegar.getCount();
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Listener for the third wrong slot, with the same tick placement and loss binding as the
        // other two wrong slots.
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (view4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (view4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (view4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (view4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int cal = sharedPreferencesManegar.getCount();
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
     * Speaks text at 0.6 of normal rate. QUEUE_FLUSH drops anything still queued or being spoken,
     * which is why callers pass an empty string to cut off a prompt.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops current speech and releases the engine before the activity goes away; tts is
     * null-checked because onDestroy can follow a failed onCreate.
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
     * Runs once the engine reports its status. On success it selects US English, and if that
     * language's data is missing or unsupported it only logs, so later speakOut calls may stay
     * silent.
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
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Finds the header views, sets their fixed labels and font, including the constant "10" in the
     * score counter, and wires the pause button to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    //Pause button Diaglog//
    private void initPauseClick() {


        // Builds a non-cancelable pause menu from a custom layout. Each of its four options
        // dismisses the dialog before acting.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView howtoplay = dialogView.findViewById(R.id.how_to_play);


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(custom_font);


        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        howtoplay.setTypeface(custom_font);


        mBuilder.setView(dialogView);
        final AlertDialog alert = mBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


        // Restart finishes this activity and starts InsectsActivity instead of recreating the quiz
        // in place.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                finish();
                Intent i = new Intent(PlayInsectsThirdLevel.this, InsectsActivity.class);
                startActivity(i);
            }
        });


        // Menu goes through jumpToMenu, which finishes this activity and brings up the dashboard.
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

        // Non-cancelable, so back presses and outside taps cannot close it; the player must choose
        // an option.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows the how-to-play and why-to-play texts from string resources in a dialog closed by its
     * Ok label. The dialog is cancelable, unlike the other dialogs here.
     */
    @SuppressLint("SetTextI18n")
    private void showHowToPlay() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));

        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);


        mBuilder.setView(dialogView);
        TextView okText = dialogView.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(custom_font);
        final AlertDialog alert = mBuilder.create();

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();


    }

    //Winning Dialog box//
    private void showWinnerResult() {
        // Marks the win and awards points. ScoreManager's level-cleared flag limits the award to
        // the first clear: replaying and winning again adds nothing.
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayInsectsThirdLevel.this);

        if (!scoreManager.isInsectsLevelThirdClear()) {
            // Adds 10 to both the overall science score and the insect-specific score before
            // setting the clear flag. With a science score of 240, a first clear makes it 250, and
            // the Next button below then opens the badges dialog.
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsInsects(scoreManager.setScienceSkillsInsects()+10);
            scoreManager.setInsectsLevelThirdClear(true);
        }

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(PlayInsectsThirdLevel.this).inflate(R.layout.winner_layout, null);


        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");



        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_Counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView goodjoB = dialogView.findViewById(R.id.goodjob);
        goodjoB.setText("Good Job");
        speakOut("Good Job");
        goodjoB.setTypeface(custom_font);
        // The badge fields are reassigned to views inside this dialog's layout, and
        // showBrainSkillSuperBadges must run after these lookups so it reveals badges in the
        // dialog being built.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);

        // Reads the score after the award above, so a first clear that reaches 50 already shows
        // one badge here.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        score.setText("Score");
        // The displayed score is a fixed "30" on a win, independent of the stored science score.
        score_Counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(custom_font);
        score_Counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        mBuilder.setView(dialogView);
        final AlertDialog alert = mBuilder.create();

        // Replay dismisses the dialog and recreates the activity, which draws a new question and
        // resets cou to 0.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                recreate();

            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Next reads the science score when tapped. Exact multiples of 50 from 50 to 600 open the
        // badges dialog; for example, a score of 300 shows the six-badge message.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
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
                } else if (rewardCount < 12) {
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

        // Menu starts the dashboard through jumpToMenu and then dismisses this dialog.
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Celebrates reaching a badge mark. It is opened only from the win dialog's Next button at
     * scores from 50 to 600 in steps of 50. It reuses the badge fields for its own layout, reveals
     * the earned badges, speaks a message naming the badge count, then leads on to the
     * reward-video prompt.
     */
    private void showBadges() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(PlayInsectsThirdLevel.this).inflate(R.layout.badges, null);


        TextView next_activity = dialogView.findViewById(R.id.next_Text);
        TextView menu_activity = dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        next_activity.setText("Next");
        menu_activity.setText("Menu");


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);
        RelativeLayout badgesParent = dialogView.findViewById(R.id.BadgesParent);
        // Only the twelve badge views are reassigned here; brainskillBadgesParent still refers to
        // the win dialog's container. That container is only touched for scores under 50, which
        // cannot reach this dialog.
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlayInsectsThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        badge.setText("Badges");
        // Captured as final so the Next listener uses the score as it was when this dialog opened.
        // Each exact multiple of 50 up to 600 maps to a message; 350, for example, says 7.
        final int sco = scoreManager.getScienceSkillScore();
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(custom_font);
        next_activity.setTypeface(custom_font);
        menu_activity.setTypeface(custom_font);
        mBuilder.setView(dialogView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager cm =

                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        // The dialog is dismissed before branching so the next dialog or the level exit does not
        // stack on top of it.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Up to 600 points, Next goes to the reward-video prompt. Above 600 it leaves the
                // level, online or offline.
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


        // Menu leaves for the dashboard and dismisses the dialog, as in the win dialog.
        menuParent.setOnClickListener(new View.OnClickListener() {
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
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(PlayInsectsThirdLevel.this).inflate(R.layout.custompopup, null);


        final TextView next_activity = dialogView.findViewById(R.id.next_Text);
        final TextView menu_activity = dialogView.findViewById(R.id.menu_Text);
        ImageView reaction = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        next_activity.setText("Next");
        menu_activity.setText("Menu");


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superBadge = dialogView.findViewById(R.id.superbadge);
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setTypeface(custom_font);
        reaction.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadge.setText("Super Badge");

        superBadge.setTypeface(custom_font);
        next_activity.setTypeface(custom_font);
        menu_activity.setTypeface(custom_font);
        mBuilder.setView(dialogView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayInsectsThirdLevel.this);
        final int scienceScore = scoreManager.getScienceSkillScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToNextLevel();

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how many points and reward videos remain for the super badge, then on OK either
     * leaves the level or shows the internet notice. Each step of 50 points lowers both counts: 50
     * points asks for 550 more and 12 videos, while 600 asks only for one video.
     */
    @SuppressLint("SetTextI18n")
    private void showRewardVideos() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayInsectsThirdLevel.this);
        View dialogView = LayoutInflater.from(PlayInsectsThirdLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView ok = dialogView.findViewById(R.id.next_Text);
        LinearLayout ok_next = dialogView.findViewById(R.id.next_Parent);

        ok.setText("Ok");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(custom_font);

        mBuilder.setView(dialogView);
        final AlertDialog alert = mBuilder.create();
        ScoreManager scoreManager = new ScoreManager(PlayInsectsThirdLevel.this);
        int scienceScore = scoreManager.getScienceSkillScore();
        // Scores that are not exact multiples of 50 between 50 and 600 fall through with no
        // speech, but the dialog still shows.
        if (scienceScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The network state is read when the dialog is built, not when OK is tapped, so a
        // connection change while the dialog is open does not affect the choice.
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        ok_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH silences the prompt still being spoken.
                speakOut("");
                // When connected, OK goes straight to the next level. Without a connection the
                // internet notice follows.
                if (activeNetwork != null) {
                    if (activeNetwork.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        showinternetPopup();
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
     * Shows the internet notice from a string resource and speaks it. Its OK button leaves the
     * level either way, after a three-second loading dialog when the isConnected field says the
     * device is online.
     */
    private void showinternetPopup() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayInsectsThirdLevel.this);
        View dialogView = LayoutInflater.from(PlayInsectsThirdLevel.this).inflate(R.layout.internetpopup, null);
        TextView ok = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout ok_next = dialogView.findViewById(R.id.next_Parent);

        ok.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(custom_font);
        internet.setTypeface(custom_font);

        mBuilder.setView(dialogView);
        final AlertDialog alert = mBuilder.create();

        ConnectivityManager cm =

                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ok_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Unlike the reward dialog, this reads the live isConnected field, which the
                // connectivity listener may have updated since the popup opened.
                if (isConnected) {

                    // The progress dialog was made non-cancelable in onCreate, so the player waits
                    // out the full three seconds before the activity finishes.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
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
     * Reveals one badge per full 50 points, up to twelve. The count works out as score divided by
     * 50, capped at 12: 230 shows four and 700 shows twelve. Below 50 it hides the whole badge
     * container. It only makes views visible and never hides individual badges, so it relies on
     * the freshly inflated layout's starting visibility.
     */
    private void showBrainSkillSuperBadges(int scienceScore) {
        // Relies on brainskillBadgesParent having been set from the current dialog; before the
        // first win dialog this field is still null.
        if (scienceScore < 50) {

            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceScore >= 50 && scienceScore < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 100 && scienceScore < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 150 && scienceScore < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 200 && scienceScore < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 250 && scienceScore < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 300 && scienceScore < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 350 && scienceScore < 400) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 400 && scienceScore < 450) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (scienceScore >= 450 && scienceScore < 500) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (scienceScore >= 500 && scienceScore < 550) {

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
        }else if (scienceScore >= 550 && scienceScore < 600) {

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
        }else if (scienceScore >= 600) {

            // Scores of 600 and above share this branch, so twelve is the most badges ever shown.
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
     * Finishes this activity and then starts the dashboard. CLEAR_TOP removes any activities
     * stacked above an existing dashboard, and NEW_TASK lets the dashboard start in a new task
     * where needed.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayInsectsThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    //Only for Loosing//
    private void showLooserResult() {
        // Shows the non-cancelable try-again dialog after a wrong submit. The caller updates the
        // stored wrong-answer count right after this returns.
        alreadyLoss = true;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(PlayInsectsThirdLevel.this).inflate(R.layout.looser_layout, null);


        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_Counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);


        score.setText("Score");
        // The displayed score is a fixed "20" on a loss.
        score_Counter.setText("20");
        badges.setText("Badges");
        TextView tryAgain = dialogView.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(custom_font);
        score.setTypeface(custom_font);
        score_Counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        mBuilder.setView(dialogView);
        final AlertDialog alert = mBuilder.create();

        // Replay recreates the activity for a new random question; the stored wrong-answer count
        // kept in preferences survives, while cou restarts at 0.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                recreate();

            }
        });


        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Leaving the level is done by finishing this activity, which returns to whatever activity is
     * beneath it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int id, String name) {
        Bundle params = new Bundle();
    }


    private void showBrainSkillBadges(int scoree) {

        if (scoree < 50) {

            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scoree >= 50 && scoree < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scoree >= 100 && scoree < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scoree >= 150 && scoree < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (scoree >= 200 && scoree < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scoree >= 250 && scoree < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scoree >= 300 && scoree < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scoree >= 350) {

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
     * Reads the current connection state through ConnectivityReceiver's static helper and stores
     * it in the field used by the internet popup.
     */
    private void checkConnection() {

        isConnected = ConnectivityReceiver.isConnected(this);
    }


    /**
     * Called through the listener registered in onResume whenever connectivity changes. It
     * overwrites the flag so the internet popup's OK button sees the latest state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * Registers the ConnectivityReceiver created in onCreate for the connectivity-change broadcast
     * on Android versions covered by the two SDK checks.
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
