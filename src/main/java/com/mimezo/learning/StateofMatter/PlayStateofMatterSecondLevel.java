/*
 * Runs one round of a picture quiz on states of matter. onCreate sets up a fullscreen layout,
 * text-to-speech, a connectivity receiver and a score/pause header, then initRandomQuestion picks
 * one of 18 labels. It puts the matching drawable into a random one of three image slots, two
 * other distinct drawables into the remaining slots, and speaks the question after three seconds.
 * Tapping a slot shows a tick GIF over it and rebinds the submit button to the win or loss path
 * for that slot. A win adds 10 points to scores held by ScoreManager, and its Next button uses the
 * new science skill score to choose between badge dialogs and the third level; a loss adds to a
 * count kept by SharedPreferencesManegar. The dialogs share the badge image fields and the tts
 * engine, and the routes out lead to recreate, the dashboard, StateofMatter or the third level.
 */
package com.mimezo.learning.StateofMatter;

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
 * Implements OnInitListener so the TextToSpeech built in onCreate reports back through onInit, and
 * the connectivity listener so onNetworkConnectionChanged can keep isConnected current.
 */
public class PlayStateofMatterSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener  {
    String PlayReptilesSecondLevel;
    ImageView firstimageView,secondimageView,thirdimageView;
    TextView textView;
    ImageView replay_button;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView timeCounter;

    //Initialization tts
    private TextToSpeech tts;
    ProgressDialog progressDialog;
    /**
     * Set once by checkConnection during onCreate and afterwards by onNetworkConnectionChanged
     * whenever the registered listener reports a change.
     */
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds content, which is
        // why it comes ahead of the layout here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps the
        // resulting exception from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout supplies the three image slots, their tick GIFs, the question text, the
        // submit button and the header views that are looked up below.
        setContentView(R.layout.activity_play_endangered_species_second_level);

        // Initialize SharedPreferencesManegar class instance
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayStateofMatterSecondLevel.this);

        //Initialize the Network Receiver
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);

        progressDialog.setCancelable(false); // set cancelable to false

        // Reads the current connection state before the receiver is registered, so isConnected
        // holds a value even if no change event ever arrives.
        checkConnection();
        // register BroadcastReceiver for Android M
        registerNetworkBroadcastForNougat();
        // firebase Analytics implementation methode
        firebase_Analytics(1, PlayReptilesSecondLevel);

        // try it for text to speech volume start
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //Initialization of GifImageView
        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView)findViewById(R.id.GifImageView2);

        firstimageView = (ImageView)findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView)findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView)findViewById(R.id.third_playendangeredSpeciesimage);
        // imageViews holds the three slots in screen order; initRandomQuestion shuffles indices
        // into this array, so it must be filled before that call at the end of onCreate.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = (TextView)findViewById(R.id.playendangeredSpeciestext);
        // Create an instance of custom font
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //Applied Custom Font text view
        textView.setTypeface(myCustomFont);
        // submit is read by the slot click listeners and by the delayed question task, so it has
        // to be bound before initRandomQuestion runs.
        submit = (TextView)findViewById(R.id.submit);
        submit.setTypeface(myCustomFont);

        // Initialization of Timer View
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        //Initialize Tts And set setOnClickListener
        tts = new TextToSpeech(this,this);
        // Repeats the question currently on screen at the same slow rate; if the question text is
        // still empty, nothing is spoken.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });

        // show the first random question
        initRandomQuestion();

    }

    /**
     * Runs on every return to the foreground, so the background music is stopped again and this
     * activity is set once more as the connectivity listener after the user comes back from
     * another app.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // condition to stop game background mp3 file start
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // condition to stop game background mp3 file end

        //register connection shared call back
        Sample.getInstance().setConnectivityListener(this);
    }

    //Initialization of Timer View
    ImageView pause_button;
    /**
     * Header views bound in initTimerPortion; scoreCounter always shows the fixed text 10 rather
     * than a live score.
     */
    TextView pause,scoreCounter,score;
    /**
     * Tick overlays for the first, second and third slot; the slot click listeners show one and
     * hide the other two, so at most one tick is visible at a time.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2;

    // Questions are built from this prefix and a random key
    String question = "Which one shows ";
    /**
     * QuestionKey[i] must describe playendangeredImages[i]. initRandomQuestion uses one random
     * position for both arrays, so they need the same length (18) and the same order, here in
     * groups of six for solids, liquids and gases.
     */
    String[] QuestionKey = {"Molecules of Solids","Solid - Ice","Solid - Car","Solid - Carrot","Solid - Shoe","Solid - Table","Molecules of Liquids","Liquid - Water",
            "Liquid - Juice","Liquid - Milk","Liquid - Soup","Liquid - Coffee",
            "Molecules of Gases","Gas - Steam from Coffee","Gas - in Balloons","Gas - in Hot Air Balloon","Gas - Smoke from Volcanic Eruption","Gas - Wind running the Windmill"

    };
    // Initialize the Image array of the int type variable
    int[] playendangeredImages = {R.drawable.molecules_of_solids,R.drawable.solid_ice,R.drawable.solid_car,R.drawable.solid_carrot,R.drawable.solid_shoe,R.drawable.solid_table,
            R.drawable.molecules_of_liquids,R.drawable.liquid_water,R.drawable.liquid_juice,R.drawable.liquid_milk,R.drawable.liquid_soup,R.drawable.liquid_coffee,
            R.drawable.molecules_of_gases,R.drawable.gas_steam_from_coffee,R.drawable.gas_in_balloons,R.drawable.gas_in_hot_air_balloon,R.drawable.gas_smoke_from_volcanic_eruption,R.drawable.gas_wind_running_the_windmill
    };
    // Initialize the Array of the Image view
    ImageView[] imageViews = new ImageView[3];
    int count = 0;

    /**
     * Builds one question and lays out the three choices. The label and the correct drawable share
     * a random position; that drawable goes into a randomly chosen slot tagged "correct", and two
     * other drawables go into the remaining slots tagged "incorrect". Each slot gets a click
     * listener that shows its tick and binds submit to the matching result dialog.
     */
    private void initRandomQuestion() {
        // Initialize the Random variable
        Random random = new Random();
        //generate the Random Numbers
        int position = random.nextInt(QuestionKey.length);
        // Initialized the String variable
        String qst = QuestionKey[position];
        // Initialized the String variable [question + Question key]
        final String fullQuestion = question + qst;
        // Text, speech and the replay button appear only after 3000 ms, while the image slots
        // below are filled at once, so the pictures show before the question is read.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //set View
                replay_button.setVisibility(View.VISIBLE);
                //Set Question Text
                textView.setText(fullQuestion);
                //Set Question Speach
                speakOut(fullQuestion);
                // Submit is revealed here only if a tick is already visible when the delay ends,
                // that is, when a slot was tapped during the first three seconds.
                if (gifImageView.getVisibility()==View.VISIBLE||gifImageView1.getVisibility()==View.VISIBLE||gifImageView2.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // Shuffle the image slots; one slot always shows the correct image
        Random index = new Random();
        //Fetching the number
        int index1 = index.nextInt(imageViews.length);
        int index2 = index.nextInt(imageViews.length);
        int index3 = index.nextInt(imageViews.length);
        // Redraws all three indices until they are pairwise distinct, which gives a random
        // ordering of slots 0 to 2. Only 6 of the 27 possible draws pass, so the loop runs about
        // 4.5 times on average; a draw of (2, 0, 1), for example, puts the answer in the third
        // slot.
        while (index1 == index2 || index1 == index3 || index2 == index3) {
            // generate index for 2 and 3
            index1 = index.nextInt(imageViews.length);
            index2 = index.nextInt(imageViews.length);
            index3 = index.nextInt(imageViews.length);
        }
        //set image/string/...on available screen space
        ImageView img1 = imageViews[index1];
        // img1 is always the answer slot and img2 and img3 are the distractor slots; which screen
        // position each one takes depends on the shuffled indices.
        ImageView img2 = imageViews[index2];


        ImageView img3 = imageViews[index3];
        // With position 7, for example, the question reads "Which one shows Liquid - Water" and
        // img1 receives the liquid_water drawable.
        img1.setImageResource(playendangeredImages[position]);
        // The tags are read back in the click listeners to decide whether submit leads to the
        // winner or the loser dialog.
        img1.setTag("correct");
        //Fetching the Random number for another image

        int four;
        int five;
        // Draws two distractor positions until both differ from the answer and from each other.
        // Only indices are compared, so a distractor can come from the same solid, liquid or gas
        // group as the answer, for example position 1 (ice) with four = 3 (carrot).
        do {
            four = random.nextInt(playendangeredImages.length);
            five = random.nextInt(playendangeredImages.length);
        } while (position == four || position == five || four == five);
        img2.setImageResource(playendangeredImages[four]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[five]);
        img3.setTag("incorrect");
        // Works out which screen slot img1 is by comparing it with the three slot fields, shows
        // that slot's tick and hides the other two, so only the latest choice is marked.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //visibility of the ticker
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    //gone for another ticker
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    //gone for another ticker
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    //gone for another ticker
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // setOnClickListener replaces any submit listener set by an earlier tap, so the
                // outcome is decided by the last slot tapped before submit. img1 carries the
                // "correct" tag, so here submit leads to the winner dialog.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //diplay the custom dailogue "YOU ARE WINNER"
                            showWinnerResult();
                            // A win resets the stored count to 0, clearing whatever losses had
                            // added to it.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                // When the question text view is gone, submit is hidden along with it; the same
                // check closes each of the three slot listeners.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Same tick logic for the first distractor slot; its tag is "incorrect", so submit leads
        // to the loser dialog and adds to the stored count.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //visibility of the ticker
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    //gone for another ticker
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    //gone for another ticker
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    //gone for another ticker
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //diplay the custom dailogue "YOU ARE LOSER"
                            showLooserResult();
                            // cou is added onto the stored count: with a stored count of 2, the
                            // first loss in this activity instance makes cou 1 and stores 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Mirror of the img2 listener for the second distractor slot, sharing the same cou field
        // and loser dialog.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //visibility of the ticker
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    //gone for another ticker
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    //gone for another ticker
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    //gone for another ticker
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //diplay the custom dailogue "YOU ARE LOSER"
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Speaks at 0.6 of the normal rate. QUEUE_FLUSH drops whatever is still playing or queued, so
     * each call replaces the previous utterance, and speakOut("") silences speech before a dialog
     * moves on.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stopping and shutting down releases the text-to-speech engine created in onCreate; the null
     * check covers the case where the engine was never created.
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
     * Called by the engine once it has finished binding. On success it asks for US English and
     * only logs when that language's data is missing or unsupported, so the game carries on
     * without changing the language.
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
     * Binds the header row: fixed labels, the custom font, and the pause button that opens the
     * pause dialog. No timer is started here.
     */
    private void initTimerPortion() {
        //Init variable
        pause_button = (ImageView)findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView)findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);

        // Create an instance of custom font
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //set Text of TextView
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        //Applied Custom Font text view
        pause.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        score.setTypeface(myCustomFont);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Shows the pause menu as a non-cancelable dialog, so back or an outside tap does not close
     * it; each of its four entries dismisses it before acting.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);

        // Create an instance of custom font
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //Applied Custom Font text view
        TextView pauseTitle = (TextView) view.findViewById(R.id.pause);
        pauseTitle.setText("Pause");
        pauseTitle.setTypeface(myCustomFont);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        //Applied Custom Font text view
        resume.setTypeface(myCustomFont);
        restart.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);
        how_to_play.setTypeface(myCustomFont);

        //get Action for pause pop up
        builder.setView(view);
        // alert is final so the entry listeners below can dismiss the dialog they sit in.
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart finishes this screen and opens StateofMatter instead of recreating the current
        // round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayStateofMatterSecondLevel.this, StateofMatter.class);
                startActivity(intent);
            }
        });
        // Menu leaves for the dashboard through jumpToMenu, which also finishes this activity.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        alert.setCancelable(false); // set cancellable to false
        alert.show();
    }
    /**
     * Shows the rules text from string resources in a dialog. Unlike the other dialogs here, it
     * keeps the default cancelable setting, so back also closes it, and Ok only dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        //set how to play layout
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        // Create an instance of custom font
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(myCustomFont);
        how_to_play_content.setTypeface(myCustomFont);
        why_to_play.setTypeface(myCustomFont);
        why_to_play_content.setTypeface(myCustomFont);


        //get Action for pause pop up
        builder.setView(view);
        final AlertDialog alert = builder.create();
        //set the ok text start
        TextView ok = view.findViewById(R.id.ok);
        //set the Tet to it
        ok.setText("Ok");
        //Applied Custom Font text view
        ok.setTypeface(myCustomFont);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    //Initialization of Replay Button
    TextView text_replay;

    /**
     * Records the win and shows the winner dialog. Both score updates happen before the dialog is
     * built, so the badge row and the Next button read the new values: a science skill score of 40
     * becomes 50, the dialog shows one badge and Next opens showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Each win adds 10 to the science skill score and 10 to the state-of-matter score;
        // setScienceSkillsStateofMatter() is used here as the read side of that second score.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore()+10);

        //Update State of Matter skill score
        scoreManager.updateScienceSkillsStateofMatter(scoreManager.setScienceSkillsStateofMatter()+10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        final TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        // replay implementation

        final LinearLayout replay_layout=(LinearLayout) view.findViewById(R.id.replay_Parent);
        // next implementation
        final LinearLayout next_layout=(LinearLayout) view.findViewById(R.id.next_Parent);

        // menu implementation
        final LinearLayout menu_layout=(LinearLayout) view.findViewById(R.id.menu_Parent);

        // set textview for winner dialog box
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        // Create an instance of custom font
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //Applied Custom Font text view
        replay.setTypeface(myCustomFont);
        next.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);
        TextView score=(TextView) view.findViewById(R.id.score);
        TextView score_counter=(TextView) view.findViewById(R.id.score_counter);
        TextView badges=(TextView) view.findViewById(R.id.badges);
        //Speak out the Text
        TextView goodjob=(TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // speakOut flushes the queue, so this cuts off the question if it is still being read.
        speakOut("Good Job");
        goodjob.setTypeface(myCustomFont);
        // show the brainSkill badges implementation
        brainskillBadgesParent = (LinearLayout)view.findViewById(R.id.BadgesParent);
        // The badge fields and their parent row are pointed at this dialog's views each time it
        // opens, because showBrainSkillSuperBadges works through the fields and not through the
        // inflated view.
        brainskillBadges1 = (ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)view.findViewById(R.id.brainSkillBadges_12);
        // call the function's
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        // The score shown is fixed text; the real totals are kept by ScoreManager.
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        //Applied Custom Font text view
        score.setTypeface(myCustomFont);
        score_counter.setTypeface(myCustomFont);
        badges.setTypeface(myCustomFont);

        // Intialize the Internet connection parameter
        ConnectivityManager connectivityManager = (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Replay recreates the activity, giving fresh fields (cou back to 0, new tags) and a newly
        // drawn question.
        replay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Close alert Box
                alert.dismiss();
                recreate();
            }
        });
        // set next


        next_layout.setOnClickListener(new View.OnClickListener() {
            // Next reads the score that was already raised by 10 above. Exact multiples of 50 from
            // 50 to 600 open the badge dialog; every other score goes to the third level, for
            // example 60, 610 or 640, whatever value rewardCount holds.
            @Override
            public void onClick(View v) {
                int skillScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // The twelve milestones match the badge thresholds in showBrainSkillSuperBadges,
                // one badge for every 50 points.
                if (skillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (skillScore > 600) {
                        if ((skillScore - 600) % 20 == 0) {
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


        menu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();

            }
        });
        alert.setCancelable(false); // set cancellable to false
        alert.show();
    }
    /**
     * Reached from the winner dialog only at exact multiples of 50 from 50 to 600, so the score it
     * reads maps to a badge count of score/50 and to one of the spoken messages below; the lowest
     * branch of showBrainSkillSuperBadges is not reached from here.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);

        final LinearLayout next_Parent=(LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent=(LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        // Create an instance of custom font
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //Speak out the Text
        TextView badge=(TextView) view.findViewById(R.id.badge);
        TextView goodjob=(TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myCustomFont);

        final RelativeLayout badgesParent = (RelativeLayout)view.findViewById(R.id.BadgesParent);

        // The shared badge fields are pointed at this dialog's views before
        // showBrainSkillSuperBadges fills them.
        brainskillBadges1 = (ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)view.findViewById(R.id.brainSkillBadges_12);

        //Get Science Skill Score (get with model class - ScoreManager)
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");
        // The greeting cycles through six words and starts over at 350; 250, for example, gives
        // "Brilliant!" and five badges. The else branch covers any score outside the milestones.
        final int skillScore = scoreManager.getScienceSkillScore();
        if (skillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (skillScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (skillScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (skillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (skillScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (skillScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (skillScore == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (skillScore == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (skillScore == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (skillScore == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (skillScore == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (skillScore == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        //Applied Custom Font text view
        badge.setTypeface(myCustomFont);
        next.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);

        // Intialize the Internet connection parameter
        ConnectivityManager connectivityManager = (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        builder.setView(view);
        final AlertDialog alert = builder.create();

        // Next goes to the reward-video prompt for scores up to 600 and straight to the third
        // level above that; coming from the winner dialog, only the first case applies.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (skillScore <=600){
                    showRewardVideos();
                }else{
                    jumpToNextLevel();
                }
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //method to call MenuActivity screen
                jumpToMenu();
                alert.dismiss();

            }
        });
        alert.setCancelable(false); // set cancellable to false
        alert.show();
    }
    /**
     * Shows the Curious Scientist super badge dialog with fixed text, image and speech; Next goes
     * to the third level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        final ImageView reactionEmoji = (ImageView) view.findViewById(R.id.reaction_emoji);

        final LinearLayout next_Parent=(LinearLayout) view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent=(LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        // Create an instance of custom font
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Speak out the Text
        TextView superbadges=(TextView) view.findViewById(R.id.superbadge);
        TextView goodjob=(TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(myCustomFont);
        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadges.setText("Super Badge");
        //Applied Custom Font text view
        superbadges.setTypeface(myCustomFont);
        next.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        // Intialize the Internet connection parameter
        ConnectivityManager connectivityManager = (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        //getScore
        ScoreManager scoreManager = new ScoreManager(this);
        final int skillScore = scoreManager.getScienceSkillScore();

        //set next
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        alert.setCancelable(false); // set cancellable to false
        alert.show();

    }



    /**
     * Speaks how far the player is from the super badge. Points left are 600 minus the score and
     * videos left are 13 minus score/50, so 250 gives 350 points and 8 videos. A score that is not
     * a multiple of 50 between 50 and 600 gets no message.
     */
    private void showRewardVideos() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next.setText("Ok");

        // Create an instance of custom font
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //Applied Custom Font text view
        next.setTypeface(myCustomFont);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        //Get Science Skill Score (get with model class - ScoreManager)
        ScoreManager scoreManager = new ScoreManager(this);
        int skillScore1 = scoreManager.getScienceSkillScore();

        if (skillScore1 == 50 ) {

            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 150) {

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 200) {

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 250) {

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 350) {

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 400) {

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 450) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 500) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 550) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");

        }else if(skillScore1 == 600) {

            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        // Intialize the Internet connection parameter
        ConnectivityManager connectivityManager = (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        //set ok
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH stops the reminder before the level changes.
                speakOut("");

                jumpToNextLevel();
            }
        });
        alert.setCancelable(false); // set cancellable to false
        alert.show();

    }
    GifImageView gifImageView3;

    /**
     * Shows and speaks the R.string.internet message in a non-cancelable dialog whose Ok button
     * silences speech and moves to the third level, the same way the reward prompt does.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        final TextView next_activity = view.findViewById(R.id.next_activity);
        final TextView internet = view.findViewById(R.id.internet);

        final LinearLayout next_alert = view.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        // Create an instance of custom font
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(myCustomFont);
        internet.setTypeface(myCustomFont);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        // Intialize the Internet connection parameter
        ConnectivityManager connectivityManager = (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        //set ok
        next_alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false); // set cancellable to false
        alert.show();


    }

    //Badge image views
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,
            brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Parent row of the badge images; only the winner dialog assigns it, and
     * showBrainSkillSuperBadges hides it for scores under 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Makes the first n badge images visible, where n is score/50 capped at 12: 275 shows five,
     * 600 or more shows all twelve, and under 50 the whole row is hidden. It only ever sets
     * VISIBLE, so badges beyond n keep the visibility the layout gives them.
     */
    private void showBrainSkillSuperBadges(int brainSkillBadges1TotalScore) {
        if (brainSkillBadges1TotalScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillBadges1TotalScore >= 50 && brainSkillBadges1TotalScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 100 && brainSkillBadges1TotalScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 150 && brainSkillBadges1TotalScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 200 && brainSkillBadges1TotalScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 250 && brainSkillBadges1TotalScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 300 && brainSkillBadges1TotalScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 350 && brainSkillBadges1TotalScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 400 && brainSkillBadges1TotalScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 450 && brainSkillBadges1TotalScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 500 && brainSkillBadges1TotalScore < 550) {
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
        } else if (brainSkillBadges1TotalScore >= 550 && brainSkillBadges1TotalScore < 600) {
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
        } else if(brainSkillBadges1TotalScore >= 600){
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
     * Finishes this screen and opens GameDashboard. CLEAR_TOP brings an existing dashboard forward
     * and removes the activities above it in the task.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    //initialize the boolean variables
    boolean alreadyWin = false;
    /**
     * alreadyWin and alreadyLoss are set when the winner or loser dialog opens; cou below grows by
     * one on each loss in this activity instance.
     */
    boolean alreadyLoss = false;
    //initialize the counter variable with main value
    int cou = 0;
    TextView submit;

    /**
     * Marks the loss and shows the loser dialog. It changes no score itself, because the stored
     * count is updated by the submit listener that calls it. Replay recreates the round with a new
     * question, and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        final TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);

        //Setlayout click
        final LinearLayout replay_parent=(LinearLayout) view.findViewById(R.id.replay_Parent);
        final LinearLayout menu_parent=(LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");
        // Create an instance of custom font
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //Applied Custom Font text view

        replay.setTypeface(myCustomFont);
        TextView score=(TextView) view.findViewById(R.id.score);
        TextView score_counter=(TextView) view.findViewById(R.id.score_counter);
        TextView badges=(TextView) view.findViewById(R.id.badges);

        TextView tryagin=(TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(myCustomFont);

        score.setText("Score");
        // Fixed text, as in the winner dialog.
        score_counter.setText("10");
        badges.setText("Badges");
        //Applied Custom Font text view
        score.setTypeface(myCustomFont);
        score_counter.setTypeface(myCustomFont);
        badges.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        //set menu
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        alert.setCancelable(false); // set cancellable to false
        alert.show();
    }
    /**
     * Starts the third level and then finishes this one, so back from there does not return to
     * this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayStateofMatterThirdLevel.class));
        finish();

    }

    void firebase_Analytics(int value, String PlayReptilesSecondLevel) {
        Bundle params = new Bundle();
    }
    /**
     * Same pattern as showBrainSkillSuperBadges but capped at seven badges: any score of 350 or
     * more shows badges one to seven.
     */
    private void showBrainSkillBadges(int brainSkillBadges1TotalScore) {
        if (brainSkillBadges1TotalScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillBadges1TotalScore >= 50 && brainSkillBadges1TotalScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 100 && brainSkillBadges1TotalScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 150 && brainSkillBadges1TotalScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 200 && brainSkillBadges1TotalScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 250 && brainSkillBadges1TotalScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 300 && brainSkillBadges1TotalScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillBadges1TotalScore >= 350) {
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
     * Takes a one-time reading from ConnectivityReceiver.isConnected; later changes reach
     * isConnected through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);

    }
    /**
     * Called through the listener set in onResume; it only stores the new state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * Registers mNetworkReceiver for the connectivity broadcast on API 23 and later, and registers
     * nothing below that; mNetworkReceiver must be created first, as onCreate does.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
    /**
     * Created in onCreate just before registerNetworkBroadcastForNougat registers it.
     */
    private BroadcastReceiver mNetworkReceiver;



}
