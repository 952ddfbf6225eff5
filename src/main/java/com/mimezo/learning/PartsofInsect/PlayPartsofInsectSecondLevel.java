/*
 * Runs one round of a picture quiz on insect body parts. After a three-second delay it shows and
 * speaks "Which one shows <part>", with the matching picture in one of three randomly chosen image
 * slots and two other, distinct part pictures in the remaining slots. Tapping a picture puts a
 * tick over it and points the submit button at either the win flow or the loss flow, so the last
 * picture tapped before submit decides the result. A win adds 10 to the science-skill score kept
 * by ScoreManager and resets the loss count in SharedPreferencesManegar, then leads through badge
 * and reward-video dialogs to the third level. A loss raises that count and offers replay or the
 * menu, and an isConnected flag, kept current by a broadcast receiver and the app's connectivity
 * listener, decides the path out of the internet popup.
 */
package com.mimezo.learning.PartsofInsect;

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
 * The activity is its own TextToSpeech init listener, so onInit runs once the engine created in
 * onCreate is ready. It is also a connectivity listener, registered in onResume, so network
 * changes reach onNetworkConnectionChanged.
 */
public class PlayPartsofInsectSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * One tick overlay per picture slot, in the same order as the slots. The tap listeners leave
     * at most one overlay visible. If any overlay is visible when the delayed question appears,
     * the submit button is shown.
     */
    GifImageView gifImageView, gifImageView1,gifImageView2;
    /**
     * The three answer slots in screen order. initRandomQuestion shuffles which of them gets the
     * correct picture.
     */
    ImageView firstimageView,secondimageView,thirdimageView;
    /**
     * Created only when Ok is pressed in the internet popup while connected, to run the delayed
     * move to the next level.
     */
    Handler handler;
    String PlayReptilesSecondLevel;
    /**
     * submit opens the win or loss dialog through whichever listener the last tapped picture
     * installed.
     */
    TextView textView,submit,pause, scoreCounter, score,text_replay;
    /**
     * Created in onCreate and stopped and shut down in onDestroy. Every spoken prompt goes through
     * speakOut on this engine.
     */
    private TextToSpeech tts;
    ImageView pause_button;
    /**
     * A single non-cancelable loading dialog, shown for three seconds from the internet popup
     * before the next level starts.
     */
    ProgressDialog progressDialog;
    /**
     * Number of losses in this activity instance. On each loss the new value, not 1, is added to
     * the stored count. A new instance made by recreate() starts again at 0.
     */
    int cou = 0;
    TextView timeCounter;

    SharedPreferencesManegar sharedPreferencesManegar;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ImageView replay_button;
    /**
     * Prefix joined with a QuestionKey entry to build the question that is both shown and spoken.
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i names the part drawn by image i. Both arrays must
     * keep the same 15 entries in the same order.
     */
    String[] QuestionKey = { "Abdomen", "Thorax", "Head",
            "Mouthparts", "Antenna", "Compound Eyes", "Ocellus",
            "Forewings" ,"Hindwings","Legs","Femur","Tibia","Tarsus","Coxa","Claws"};

    /**
     * Picture for each QuestionKey entry, matched by index. The random index chosen from
     * QuestionKey is used directly here, so the two lengths must stay equal.
     */
    int[] playendangeredImages = {R.drawable.abdomen, R.drawable.thorax, R.drawable.head, R.drawable.mouthparts, R.drawable.antenna, R.drawable.compound_eyes, R.drawable.ocellus, R.drawable.forewings, R.drawable.hindwings, R.drawable.legs, R.drawable.femur, R.drawable.tibia, R.drawable.tarsus, R.drawable.coxa, R.drawable.clawss};

    /**
     * Lets a random index pick a slot. It is filled in onCreate before initRandomQuestion reads
     * it.
     */
    ImageView[] imageViews = new ImageView[3];
    /**
     * Badge icons of whichever result dialog was inflated last. showWinnerResult and showBadges
     * each reassign them before calling showBrainSkillSuperBadges, which draws into whatever these
     * fields point to.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    /**
     * Assigned from the winner dialog only. showBadges uses a local variable of the same name, so
     * this field keeps pointing at the winner dialog's container.
     */
    LinearLayout brainskillBadgesParent;
    int count = 0;

    /**
     * Set to true when the win dialog opens. alreadyLoss is set the same way when the loss dialog
     * opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Sets up the screen in a fixed order: window flags, layout, connectivity tracking, views,
     * score header, text-to-speech, and last the first question. The question comes last because
     * its delayed runnable and tap listeners use all of the views and tts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; the platform throws if content has
        // already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch keeps
        // the resulting exception from stopping onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar=new SharedPreferencesManegar(this);

        // The receiver must exist before registerNetworkBroadcastForNougat registers it a few
        // lines below.
        mNetworkReceiver = new ConnectivityReceiver();
        // Non-cancelable, so the back key cannot close the loading dialog during the three-second
        // wait in the internet popup.
        progressDialog = new ProgressDialog(PlayPartsofInsectSecondLevel.this);
        progressDialog.setCancelable(false);


        // Sets isConnected from the current network state, so the internet popup has a value even
        // if no connectivity change ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is why the result is
        // checked before isConnected is called.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo!= null)
        {
            networkInfo.isConnected();
        }
        firebase_Analytics(1,PlayReptilesSecondLevel);
        // The volume keys then adjust the media stream, which is the stream the spoken prompts use
        // by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // The array order matches the tick overlays: index 0 pairs with gifImageView, 1 with
        // gifImageView1 and 2 with gifImageView2. The tap listeners rely on this pairing.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);
        Typeface typepace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typepace);
        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(typepace);

        // Wires the pause button and writes the fixed score header before any question logic runs.
        initTimerPortion();



        replay_button= findViewById(R.id.replay_button);
        // Engine start-up is asynchronous and onInit reports when it finishes. speakOut is first
        // reached from the question runnable, 3000 ms after initRandomQuestion posts it.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips speech while the question text is empty. Otherwise it repeats the current
                // question exactly as displayed.
                if (!textView.getText().toString().equals(""))
                {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Must come after tts and every view are assigned, because its posted runnable and its
        // listeners use them.
        initRandomQuestion();
    }

    /**
     * Runs each time the activity returns to the foreground. It stops background music and
     * registers this activity again as the app-wide connectivity listener, so isConnected keeps
     * tracking changes after a pause.
     */
    @Override
    protected void onResume() {

        super.onResume();
        // A new helper is built on every resume, and stopBackgroundMusic is called on it at once.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayPartsofInsectSecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }


    /**
     * Chooses the question, places the correct picture and two wrong ones, and installs the tap
     * listeners. The pictures are set immediately, but the question text and speech appear only
     * after 3000 ms, so a player can tap a picture before the question is visible.
     */
    private void initRandomQuestion() {
        Random rand = new Random();

        // Example: rand_int1 = 4 gives the key Antenna, and later puts the antenna picture in the
        // correct slot.
        int rand_int1 = rand.nextInt(QuestionKey.length);
        String Rand_key = QuestionKey[rand_int1];
        final String fullQuestion = question + Rand_key;
        // Posted on the question view, so it runs on the UI thread after the delay. If a tick is
        // already showing by then, submit is revealed here; otherwise this code leaves submit's
        // visibility as it was.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                        replay_button.setVisibility(View.VISIBLE);
                        textView.setText(fullQuestion);
                        speakOut(fullQuestion);
                        if (gifImageView.getVisibility()==View.VISIBLE ||gifImageView1.getVisibility()==View.VISIBLE ||gifImageView2.getVisibility()==View.VISIBLE)
                        {
                            submit.setVisibility(View.VISIBLE);
                        }

            }
        },3000);

        Random rand1 = new Random();
        int rand_1 ;
        int rand_2 ;
        int rand_3 ;
        // Draws three slot indexes until all of them differ, which gives a random order of 0, 1
        // and 2. Each attempt succeeds with chance 6 in 27. Example: 2, 0, 1 puts the correct
        // picture in the third slot and the wrong ones in the first and second.
        do {
            rand_1 = rand1.nextInt(imageViews.length);
            rand_2 = rand1.nextInt(imageViews.length);
            rand_3 = rand1.nextInt(imageViews.length);
        } while (rand_1 == rand_2 || rand_1 == rand_3 || rand_2 == rand_3);
       final ImageView img1 =  imageViews[rand_1];
       final ImageView img2 =  imageViews[rand_2];
      final ImageView img3 =  imageViews[rand_3];

        // The first chosen slot always shows the picture at the question's index and is tagged
        // correct. The other two slots are tagged incorrect below.
        img1.setImageResource(playendangeredImages[rand_int1]);
        img1.setTag("correct");

        int rand1_int1;
        int rand2_int1;
        // Repeats until both wrong pictures differ from the answer and from each other. With 15
        // pictures an attempt succeeds with chance 182 in 225. Example: answer 4 with draws 4 and
        // 9 retries; draws 0 and 8 are accepted, giving Abdomen and Hindwings.
        do {
            rand1_int1 = rand.nextInt(playendangeredImages.length);
            rand2_int1 = rand.nextInt(playendangeredImages.length);
        } while (rand_int1 == rand1_int1 || rand_int1 == rand2_int1 || rand1_int1 == rand2_int1);
        img2.setImageResource(playendangeredImages[rand1_int1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[rand2_int1]);
        img3.setTag("incorrect");

        // Each of the three tap listeners shows the tick over the tapped slot, hides the other two
        // ticks and rebinds submit. img1's listener binds the win path and the other two bind the
        // loss path, so submit follows the last picture tapped.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // img1 can be any of the three slots, so it is compared with the fixed slot views
               // to find the overlay that belongs to it.
               if (img1.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img1.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img1.equals(thirdimageView))
                {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
               // img1 is always tagged correct, so this branch always installs the win handler. It
               // replaces any loss handler left by an earlier tap.
               if (img1.getTag()=="correct")
               {
                   submit.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                                 // The win dialog opens first. The stored loss count then resets
                                 // to 0 because the round was won.
                                 showWinnerResult();
                               sharedPreferencesManegar.updateCount(0);
                       }
                   });
               }
               // Hides submit whenever the question text view is gone, even though a tick has just
               // been shown.
               if (textView.getVisibility()==View.GONE)
               {
                   submit.setVisibility(View.GONE);
               }

            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img2.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img2.equals(thirdimageView))
                {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Replaces any submit handler from an earlier tap. Tapping the correct picture
                // afterwards restores the win path.
                if (img2.getTag()=="incorrect")
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                          // The incremented counter is added on top of the stored count. Example:
                          // with 2 stored, the first loss in this instance stores 2 + 1 = 3.
                          cou++;
                          sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                          sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img3.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img3.equals(thirdimageView))
                {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // Works like img2's listener for the third chosen slot, so either wrong picture
                // leads to the loss dialog.
                if (img3.getTag()=="incorrect")
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                          showLooserResult();
                          cou++;
                          sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                          sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }



/**
 * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or being spoken, so
 * calling speakOut("") elsewhere cuts off the current prompt.
 */
private void speakOut(String msg) {
        tts.setSpeechRate(0.6f);
        tts.speak(msg, TextToSpeech.QUEUE_FLUSH, null);
        }


/**
 * Stops speech and releases the engine before the activity is destroyed. The null check covers
 * destruction before tts was assigned.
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
 * Called once the engine created in onCreate has finished starting. On success it selects US
 * English; a missing or unsupported language, or a failed start, is only logged.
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
     * Binds the top bar: the pause control opens the pause dialog, and the header shows a fixed 10
     * labelled L. Score. Nothing in this class changes that header later.
     */
    private void initTimerPortion() {


        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typepace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typepace);
        scoreCounter.setTypeface(typepace);
        score.setTypeface(typepace);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds a non-cancelable pause menu whose four buttons each dismiss it before acting. Resume
     * only closes the dialog, so the delayed question runnable and the tap listeners are not
     * affected by pausing.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsectSecondLevel.this);
        final View view1 = LayoutInflater.from(PlayPartsofInsectSecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) view1.findViewById(R.id.resume);
        final TextView restart = (TextView) view1.findViewById(R.id.restart);
        final TextView menu = (TextView) view1.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) view1.findViewById(R.id.how_to_play);
        final Typeface typepace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause=(TextView)view1.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typepace);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typepace);
        restart.setTypeface(typepace);
        menu.setTypeface(typepace);
        how_to_play.setTypeface(typepace);
        builder.setView(view1);
        final AlertDialog pause_diloag = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pause_diloag.dismiss();

            }
        });
        // Finishing before starting PartsofInsect takes this level off the back stack.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pause_diloag.dismiss();
                finish();
                Intent intent = new Intent(PlayPartsofInsectSecondLevel.this, PartsofInsect.class);
                startActivity(intent);

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pause_diloag.dismiss();
                jumpToMenu();

            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pause_diloag.dismiss();
                showHowToPlay();

            }
        });

        // Non-cancelable, so the menu closes only through one of its four buttons.
        pause_diloag.setCancelable(false);
        pause_diloag.show();

    }
    /**
     * Shows the how-to-play and why-to-play text from string resources. This dialog keeps the
     * default cancelable setting, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsectSecondLevel.this);
        final View view = LayoutInflater.from(PlayPartsofInsectSecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typepace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typepace);
        how_to_play_content.setTypeface(typepace);
        why_to_play.setTypeface(typepace);
        why_to_play_content.setTypeface(typepace);
        builder.setView(view);
        TextView ok_text = (TextView) view.findViewById(R.id.ok);
        ok_text.setText("Ok");
        ok_text.setTypeface(typepace);
        final AlertDialog dioalog_diloag = builder.create();

        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dioalog_diloag.dismiss();
            }
        });

        dioalog_diloag.show();

    }
    /**
     * Records the win before building the dialog. The shared science-skill score and the
     * parts-of-insect total each go up by 10, so the badges shown here and the Next branch both
     * see the new score.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayPartsofInsectSecondLevel.this);
        // Example: a stored score of 40 becomes 50, which later makes Next open the badge dialog.
        int sciQ2Score = scoreManager.getScienceSkillScore() + 10;
        scoreManager.updateScienceSkillScore(sciQ2Score);

        // The value returned by setScienceSkillsPartsofInsect is read as the current total and
        // stored back plus 10.
        int sciQ2Questions = scoreManager.setScienceSkillsPartsofInsect() + 10;
        scoreManager.updateScienceSkillsPartsofInsect(sciQ2Questions);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsectSecondLevel.this);
        final View view = LayoutInflater.from(PlayPartsofInsectSecondLevel.this).inflate(R.layout.winner_layout, null);
        TextView replayText = (TextView) view.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // Points the shared badge fields at this dialog's views. showBrainSkillSuperBadges below
        // draws into them.
        brainskillBadgesParent= (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1= (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2= (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3= (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4= (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5= (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6= (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7= (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8= (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9= (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10= (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11= (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12= (ImageView) view.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The displayed round score is fixed text and does not depend on the stored total.
        score_counter.setText("20");

        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog dioalog_diloag = builder.create();

        // recreate builds a new instance, so a new random question appears and cou starts again at
        // 0.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dioalog_diloag.dismiss();
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // Next opens the badge dialog only when the new score is an exact multiple of 50 from 50
        // to 600. Every other score goes straight to the third level. Example: 100 shows badges,
        // while 110 or 610 moves on.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int scienceSkillScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (scienceSkillScore==50)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==100)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==150)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==200)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==250)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==300)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==350)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==400)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==450)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==500)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==550)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==600)
                {
                    dioalog_diloag.dismiss();
                    showBadges();
                }
                else {
                    // Every branch below does the same three things: dismiss, start the third
                    // level and finish. rewardCount and the 600 test do not change the outcome.
                    if (rewardCount<12) {
                        if (scienceSkillScore > 600) {
                            int temp = scienceSkillScore - 600;
                            if (temp % 20 == 0) {
                                dioalog_diloag.dismiss();
                                jumpToNextLevel();
                                finish();
                            } else {
                                dioalog_diloag.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        } else {
                            dioalog_diloag.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }
                    else
                    {
                          dioalog_diloag.dismiss();
                        jumpToNextLevel();
                        finish();
                    }


                }


            }
        });

        // jumpToMenu finishes this activity and starts the dashboard, and the dialog is dismissed
        // after that.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                dioalog_diloag.dismiss();
            }
        });

        // Non-cancelable, so the dialog closes only through Replay, Next or Menu.
        dioalog_diloag.setCancelable(false);
        dioalog_diloag.show();


    }

    /**
     * Shows the earned badges and a praise line chosen by score, then on Next continues to the
     * reward-video prompt or the next level. In this class it is reached only from the win dialog,
     * at scores from 50 to 600 in steps of 50.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsectSecondLevel.this);
        final View view = LayoutInflater.from(PlayPartsofInsectSecondLevel.this).inflate(R.layout.badges, null);
        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // This local hides the field of the same name. showBrainSkillSuperBadges uses the field's
        // container only for scores under 50, and this dialog is never reached with such a score.
        RelativeLayout brainskillBadgesParent= (RelativeLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1= (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2= (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3= (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4= (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5= (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6= (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7= (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8= (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9= (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10= (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11= (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12= (ImageView) view.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager= new ScoreManager(PlayPartsofInsectSecondLevel.this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badges.setText("Badges");
        // Read once and captured, so the Next handler branches on the score as it was when the
        // dialog opened.
        final int scoreValue = scoreManager.getScienceSkillScore();

        // Each multiple of 50 maps to a praise word and a spoken badge count equal to score / 50.
        // Example: 350 gives Terrific! and 7 badges.
        if (scoreValue == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (scoreValue == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (scoreValue == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (scoreValue == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (scoreValue == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (scoreValue == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (scoreValue == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (scoreValue == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (scoreValue == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (scoreValue == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (scoreValue == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (scoreValue == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            // Any score that is not a multiple of 50 up to 600 falls back to Good Job.
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog dioalog_diloag = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is read when the dialog is built, not when Next is tapped.
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();


        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dioalog_diloag.dismiss();
                // Up to 600 the reward-video prompt follows. Above 600 the player moves on, online
                // or offline.
                if (scoreValue<=600) {
                    showRewardVideos();
                }
                else {
                    if(networkInfo!= null)
                    {
                        boolean isConnected = networkInfo.isConnected();
                        if(!isConnected) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }

                    }
                    else
                    {
                        jumpToNextLevel();
                    }

                }

            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                dioalog_diloag.dismiss();
            }
        });

        dioalog_diloag.setCancelable(false);
        dioalog_diloag.show();


    }
    /**
     * Builds the super-badge dialog with its own image and spoken message. Next goes to the third
     * level and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsectSecondLevel.this);
        final View view = LayoutInflater.from(PlayPartsofInsectSecondLevel.this).inflate(R.layout.custompopup, null);
        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog dioalog_diloag = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager1 = new ScoreManager(PlayPartsofInsectSecondLevel.this);
        int scoreValue = scoreManager1.getScienceSkillScore();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dioalog_diloag.dismiss();
                jumpToNextLevel();

            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                dioalog_diloag.dismiss();
            }
        });

        dioalog_diloag.setCancelable(false);
        dioalog_diloag.show();


    }
    /**
     * Speaks how far the player is from the super badge, then on Ok moves on or shows the internet
     * popup. The points left are 600 minus the score, and the videos left are 13 minus score / 50.
     * Example: at 250 that gives 350 points and 8 videos.
     */
    private void showRewardVideos() {

        final ScoreManager scoreManager=new ScoreManager(PlayPartsofInsectSecondLevel.this);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsectSecondLevel.this);
        final View view = LayoutInflater.from(PlayPartsofInsectSecondLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog dioalog_diloag = builder.create();
        // Scores that are not a multiple of 50 up to 600 get no spoken message, but the dialog
        // still opens.
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        if (scienceSkillScore==50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured when the dialog is built, so the Ok handler does not see a network change that
        // happens while the dialog is open.
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dioalog_diloag.dismiss();
                // Flushes whatever is still being spoken so the next screen starts silent or with
                // its own prompt.
                speakOut("");
                // The internet popup appears only when there is no network or it is not connected.
                // Otherwise Ok goes straight to the next level.
                if(networkInfo!= null)
                {
                    boolean isConnected = networkInfo.isConnected();
                    if(!isConnected) {
                        showinternetPopup();

                    } else {
                        jumpToNextLevel();
                    }

                }
                else
                {
                    showinternetPopup();
                }
            }
        });

        dioalog_diloag.setCancelable(false);
        dioalog_diloag.show();


    }
    /**
     * Shows the internet message and, on Ok, reads the isConnected field at tap time. If
     * connected, a three-second loading dialog runs and then the next level starts; otherwise the
     * next level starts at once. Both paths end at the third level.
     */
    private void showinternetPopup() {



        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsectSecondLevel.this);
        final View view = LayoutInflater.from(PlayPartsofInsectSecondLevel.this).inflate(R.layout.internetpopup, null);

        TextView NextText = (TextView) view.findViewById(R.id.next_activity);
        TextView internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        NextText.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        NextText.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog dioalog_diloag = builder.create();
        final NetworkInfo activeNetwork = ((ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dioalog_diloag.dismiss();
                speakOut("");

                if (isConnected) {
                    // The shared loading dialog is shown here and cancelled in the runnable just
                    // before the next level starts, so it does not stay on screen.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The no-argument Handler binds to the looper of the thread it is created on,
                    // here the UI thread inside a click handler, so the runnable can touch views.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);

                }
                else {
                    jumpToNextLevel();
                }
            }
        });


        dioalog_diloag.setCancelable(false);
        dioalog_diloag.show();
    }

    /**
     * Shows score / 50 badges, up to 12, by making badges 1 to n visible. It only ever sets
     * VISIBLE, so icons it does not touch keep the visibility the inflated layout gave them. Below
     * 50 it hides the whole badge container instead. Example: 230 shows badges 1 to 4.
     */
    private void showBrainSkillSuperBadges(int scienceSkillScore) {

        if(scienceSkillScore<50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (scienceSkillScore>=50 &&scienceSkillScore<100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }
        else if(scienceSkillScore>=100 &&scienceSkillScore<150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(scienceSkillScore>=150 &&scienceSkillScore<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else  if(scienceSkillScore>=200&&scienceSkillScore<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(scienceSkillScore>=250&&scienceSkillScore<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else  if(scienceSkillScore>=300&&scienceSkillScore<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }

        else  if(scienceSkillScore>=350&&scienceSkillScore<400)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if(scienceSkillScore>=400&&scienceSkillScore<450)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else  if(scienceSkillScore>=450&&scienceSkillScore<500)
        {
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
        else if(scienceSkillScore>=500&&scienceSkillScore<550)
        {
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
        else  if(scienceSkillScore>=550&&scienceSkillScore<600)
        {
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
        else if(scienceSkillScore>=600)
        {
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
     * Finishes this level and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, so the dashboard comes to the front instead of being stacked
     * again.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Marks the loss and shows a non-cancelable try-again dialog with a fixed score of 10. Replay
     * recreates the activity for a new question and Menu returns to the dashboard. The submit
     * handler updates the stored loss count after this method returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsectSecondLevel.this);
        final View view = LayoutInflater.from(PlayPartsofInsectSecondLevel.this).inflate(R.layout.looser_layout, null);
        TextView replayText = (TextView) view.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menuText.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog dioalog_diloag = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dioalog_diloag.dismiss();
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dioalog_diloag.dismiss();
                jumpToMenu();
            }
        });
        dioalog_diloag.setCancelable(false);
        dioalog_diloag.show();


    }


    /**
     * Starts the third level and then finishes this one, so pressing back there does not return to
     * this round.
     */
    private void jumpToNextLevel() {

        startActivity(new Intent(PlayPartsofInsectSecondLevel.this, PlayPartsofInsectThirdLevel.class));
        finish();

    }
    void firebase_Analytics(int value, String url) {
        Bundle bundle = new Bundle();
    }


    /**
     * Same layout as showBrainSkillSuperBadges, but capped at 7: any score of 350 or more shows
     * badges 1 to 7. It also needs the badge fields assigned before it is called.
     */
    private void showBrainSkillBadges(int scienceSkillScore) {

        if(scienceSkillScore<50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (scienceSkillScore>=50 &&scienceSkillScore<100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }
        else if(scienceSkillScore>=100 &&scienceSkillScore<150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(scienceSkillScore>=150 &&scienceSkillScore<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else  if(scienceSkillScore>=200&&scienceSkillScore<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(scienceSkillScore>=250&&scienceSkillScore<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else  if(scienceSkillScore>=300&&scienceSkillScore<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }

        else  if(scienceSkillScore>=350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }


    ////////////////check internet
    private BroadcastReceiver mNetworkReceiver;
    /**
     * The latest known connectivity state. checkConnection sets it in onCreate,
     * onNetworkConnectionChanged updates it afterwards, and the internet popup reads it when Ok is
     * tapped.
     */
    boolean isConnected;
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayPartsofInsectSecondLevel.this);

    }

    /**
     * Called through the connectivity listener registered in onResume. It only stores the new flag
     * and does not change what is on screen.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected1) {
        isConnected=isConnected1;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API 23 and above, tied to
     * this activity's context. Below API 23 nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
