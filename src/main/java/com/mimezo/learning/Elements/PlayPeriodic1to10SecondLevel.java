package com.mimezo.learning.Elements;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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

//activity to play 1 to 10 elements quiz game (second level)
public class PlayPeriodic1to10SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Global declaration of variables
     */
    private TextToSpeech tts;
    GifImageView gifImageView, gifImageView1,gifImageView2, gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView, pause_button, replay_button,
            brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8
            , brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    TextView score, scoreCounter, pause, submit, textView, text_replay;
    TextView timeCounter;
    LinearLayout  brainskillBadgesParent;
    String PlayPeriodic1To10ElementsSecondLevel;
    SharedPreferencesManegar sharedPreferencesManegar;

    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    Handler handler;

    /**
     * Counts wrong submits in this activity instance only. recreate() builds a new instance, so it
     * starts again at 0.
     */
    int cou = 0;

    String question = "Which one shows ";

    //To put elements question in fixed location
    String[] QuestionKey = {"Hydrogen as Rocket Fuel", "Helium in Hot Air Balloon",
            "Lithium in Batteries", "Beryllium in Rocket Parts", "Boron in Tough Glass",
            "Carbon in Graphite", "Nitrogen in Bomb", "Oxygen for Combustion", "Fluorine in Toothpaste", "Neon in Neon Lights"};

    // To put elements images in fixed order in array
    int[] playendangeredImages = {
            R.drawable.hydrogen_as_rocket_fuel,
            R.drawable.helium_filled_in_airship_to_make_it_fly,
            R.drawable.lithium_in_batteries,
            R.drawable.beryllium_in_making_aircraft_parts,
            R.drawable.boron_in_tough_glass,
            R.drawable.carbon_in_graphite_form_in_pencil_lead,
            R.drawable.nitogen_in_bomb,
            R.drawable.oxygen_for_combustion,
            R.drawable.fluorine_in_toothpaste,
            R.drawable.neon_in_neon_lights,};

    /**
     * Holds the three answer slots in screen order. Index 0 pairs with gifImageView, 1 with
     * gifImageView1 and 2 with gifImageView2 in the tap handlers.
     */
    ImageView[] imageViews = new ImageView[3];

    int count = 0;

    //Set when the winner pop up message is shown
    boolean alreadyWin = false;

    //Set when the looser pop up message is shown
    boolean alreadyLoss = false;

    Runnable initCounterRunnable;
    Handler initCounterHandler;

    /**
     * @param savedInstanceState called when activity get loaded first time
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature request below must come before setContentView, or the framework
        // throws.
        super.onCreate(savedInstanceState);

        //Removing the title from screen
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Removes notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // To hide the action bar
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch keeps
            // that case from stopping onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);

        //Create the object of 'SharedPreferencesManger' to access shared preferences variables
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver must exist before registerNetworkBroadcastForNougat registers it below.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // The progress dialog cannot be dismissed with back; it must be closed in code.
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1,PlayPeriodic1To10ElementsSecondLevel);

        // Set the hardware buttons to control the music
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //To link the gif image views (tick marks)
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2= findViewById(R.id.GifImageView2);

        //To load images in image view
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // The order here fixes the slot indexes drawn in initRandomQuestion.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;


        //To apply Roboto font for textview
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font path must match a file under assets; createFromAsset throws when the file is
        // missing.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);


        // To apply Robot font for submit text
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(face);

        //Initialization of pause button part at right hand side corner
        initTimerPortion();

        //On the click of replay button
        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Initialize the TextToSpeech object
        tts = new TextToSpeech(this, this);

        // Replay speaks only once the delayed runnable has filled in the question text; before
        // that the text is empty and the tap does nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // To speak the text when user click on replay button
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        //On loading the question first time
        initRandomQuestion();
    }

    /**
     * Runs on every return to this screen, so background music is stopped again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //To stop background music while this level is played
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registers this activity as the connectivity listener on every resume, so
        // onNetworkConnectionChanged keeps isConnected current.
        Sample.getInstance().setConnectivityListener(this);
    }

    //It is useful to dynamically generate the each question
    private void initRandomQuestion() {

        Random rnd = new Random();
        // One index picks both the question text and the correct image, so QuestionKey and
        // playendangeredImages must keep the same length and the same order. Index 9 pairs "Neon
        // in Neon Lights" with the neon image.
        int qindex = rnd.nextInt(QuestionKey.length);

        // To build the question text from the random question index
        String questionValue = QuestionKey[qindex];
        // For example, "Which one shows Neon in Neon Lights".
        final String fullQuestion = question + questionValue;

        // The question text, its speech and the replay button appear only after 3000 ms. Submit is
        // shown at that moment only if a slot was already tapped; otherwise it stays as the layout
        // leaves it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //To make visible the replay button
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                //To speak the question when user when question get loaded on screen
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    //to make submit text visible
                    submit.setVisibility(View.VISIBLE);

                }
            }
        }, 3000);

        Random rand = new Random();
        int intValue = rand.nextInt(imageViews.length);
        int intValue1 = rand.nextInt(imageViews.length);
        int intValue2 = rand.nextInt(imageViews.length);

        // The three slot indexes are redrawn together until all differ. With 3 slots only 6 of the
        // 27 possible draws are distinct (2 in 9), so this takes about 4.5 rounds on average. It
        // ends only because there are exactly as many slots as answers to place.
        while (intValue == intValue1 || intValue == intValue2 || intValue1 == intValue2) {
            intValue = rand.nextInt(imageViews.length);
            intValue1 = rand.nextInt(imageViews.length);
            intValue2 = rand.nextInt(imageViews.length);
        }
        // Set the correct answer image to one ImageView
        final ImageView correctImageView = imageViews[intValue];
        // Despite their names, correctImageView1 and correctImageView2 hold the two wrong answers
        // and are tagged "incorrect".
        final ImageView correctImageView1 = imageViews[intValue1];
        final ImageView correctImageView2 = imageViews[intValue2];

        // To get the elements images as per qindex
        correctImageView.setImageResource(playendangeredImages[qindex]);

        //To set tag to corresponding imageView
        correctImageView.setTag("correct");

        int randomint1 = rnd.nextInt(playendangeredImages.length);
        int randomint2 = rnd.nextInt(playendangeredImages.length);

        // To set 3 different images at one time on the screen
        while (qindex == randomint1 ||
                randomint1 == randomint2 || qindex == randomint2) {
            randomint1 = rnd.nextInt(playendangeredImages.length);
            randomint2 = rnd.nextInt(playendangeredImages.length);
        }

        // To set the first wrong image
        correctImageView1.setImageResource(playendangeredImages[randomint1]);
        //To set Tag to corresponding imageview
        correctImageView1.setTag("incorrect");

        // To set the second wrong image
        correctImageView2.setImageResource(playendangeredImages[randomint2]);
        //To set tag to corresponding imageView
        correctImageView2.setTag("incorrect");

        //To set click listener properties on the correct image
        correctImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //correct image is in the first position
                if (correctImageView.equals(firstimageView)) {
                    // The same righttick gif marks whichever slot was tapped, including wrong
                    // answers. It shows the selection, not whether the choice is correct; the gif
                    // view index matches the slot position.
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    //To make visible the gif image(righttick) file
                    gifImageView.setVisibility(View.VISIBLE);
                    //To make gone the other gif images
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    //correct image is in the second position
                } else if (correctImageView.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    //To make visible the gif image(righttick) file
                    gifImageView1.setVisibility(View.VISIBLE);
                    //To make gone the other gif images
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                   //correct image is in the third position
                }else if (correctImageView.equals(thirdimageView)){
                   gifImageView2.setGifImageResource(R.drawable.righttick);
                   gifImageView2.setVisibility(View.VISIBLE);
                   gifImageView.setVisibility(View.GONE);
                   gifImageView1.setVisibility(View.GONE);
                }


                // Every tap on an image replaces the submit listener, so submit acts on whichever
                // image was tapped last. Tapping wrong and then right still counts as a win.
                if (correctImageView.getTag() == "correct") {
                    //to set the tap action on submit text button
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                //To hide submit button when question text is gone
                if (textView.getVisibility() == View.GONE) {
                    // Submit stays hidden while the question text view is GONE, even after a tap.
                    submit.setVisibility(View.GONE);
                }
            }
        });

        //To set click properties on the first wrong image
        correctImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //wrong image is in the second position
                if (correctImageView1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                 //wrong image is in the first position
                } else if (correctImageView1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (correctImageView1.equals(thirdimageView)){
                    //wrong image is in the third position
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }


                // Same listener replacement as for the correct image: the last image tapped
                // decides what submit does.
                if (correctImageView1.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //To load pop up message
                            showLooserResult();
                            //To increment cou integer variable value by one
                            cou++;
                            //To add cou variable value to sharedPreferencesManger getCount variable
                            sharedPreferencesManegar.updateCount(cou + sharedPreferencesManegar.getCount());
                        }
                    });
                }
                //To hide submit button when question text is gone
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        //To set tapping properties on the second wrong image
        correctImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctImageView2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    //wrong image is in the first position
                } else if (correctImageView2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                //wrong image is in the third position
                }else if (correctImageView2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                if (correctImageView2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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


    //Initial set up of speakout
    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still being
        // spoken, so each new phrase replaces the last.
        tts.setSpeechRate(0.6f);
        //To add the command to controller with the help of android framework
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    //Called whenever activity get destroyed
    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            /// To stop the tts engine
            tts.stop();
            // stop() ends current speech before shutdown() releases the engine. The TTS object
            // cannot be used after this.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // checking the status of the TTS and also check availibility of language
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // A missing or unsupported language is only logged; speak is still called everywhere
            // else.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // To set the speech language
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    //initialization of pause button part at right hand corner
    private void initTimerPortion() {
        //to initialize the pause button at right hand corner
        pause_button = (ImageView) findViewById(R.id.pause);
        //to initialize the pause text
        pause = (TextView) findViewById(R.id.pause_text);
        // The label pair reads "L. Score" and "10" as fixed text; nothing in this class updates
        // it.
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        //To create the object of font(Roboto)
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //To set the pause text
        pause.setText("Pause");
        //To set the score counter text
        scoreCounter.setText("10");
        //To set score text
        score.setText("L. Score");
        //To set the font
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);

        //On the tapping of pause button at right corner of screen
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    //When user click on the pause button
    private void initPauseClick() {
        //To create the object of AlertDialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //To create the object of LayoutInflater
        LayoutInflater factory = LayoutInflater.from(this);
        //To link this view to the pause_dialog_custom_layout(xml)
        final View layout = factory.inflate(R.layout.pause_dialog_custom_layout, null);
        //To link resume button
        final TextView resume = (TextView) layout.findViewById(R.id.resume);
        //To link restart button
        TextView restart = (TextView) layout.findViewById(R.id.restart);
        //To link menu button
        final TextView menu = (TextView) layout.findViewById(R.id.menu);
        //To link how to play button
        final TextView howToPlay = (TextView) layout.findViewById(R.id.how_to_play);

        //To create the object of Typeface (Roboot font)
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // This local pause is the dialog's own title view, not the field of the same name on the
        // main screen.
        TextView pause = (TextView) layout.findViewById(R.id.pause);

        //To set the text
        pause.setText("Pause");
        //To set font
        pause.setTypeface(face);
        //To set the text
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        //To set the font
        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        howToPlay.setTypeface(face);

        //To permit to builder to use layout
        builder.setView(layout);
        //To create the object of AlertDialog
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To dismiss the alert dialog popup box
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To dismiss the alert dialog popup box
                alert.dismiss();
                // The activity finishes before restarting. Restart opens Periodic1to10Elements,
                // not this level directly.
                finish();
                //To create the object of Intent
                Intent restart = new Intent(PlayPeriodic1to10SecondLevel.this, Periodic1to10Elements.class);
                //To start intent for restart
                startActivity(restart);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To dismiss the alert dialog popup box
                alert.dismiss();
                //To jump to the main menu
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To dismiss the alert dialog popup box
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Not cancelable, so back or an outside touch cannot close the pause dialog; one of its
        // four buttons must be used.
        alert.setCancelable(false);
        //To make an alert dialog to show on the screen
        alert.show();
    }

    //TO start loading the "how to play " pop up message
    private void showHowToPlay() {
        //To create the object of AlertDialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //To create the object of LayoutInflater
        LayoutInflater factory = LayoutInflater.from(this);
        //To link to the layout file (how to play)
        final View layout = factory.inflate(R.layout.how_to_play_observation_memory, null);

        //To link the how to play title id with the xml file
        TextView howtoplaytitle = (TextView) layout.findViewById(R.id.how_to_play);

        //To link the how to play content id with the xml file
        TextView howtoplaycontent = (TextView) layout.findViewById(R.id.how_to_play_content);


        //To link the why to play title id with the xml file
        TextView whytoplaytitle = (TextView) layout.findViewById(R.id.why_to_play);

        //To link the why to play content id with the xml file
        TextView whytoplaycontent = (TextView) layout.findViewById(R.id.why_to_play_content);

        // To show how to play title
        howtoplaytitle.setText(getString(R.string.how_to_play));

        //To show how to play content
        howtoplaycontent.setText(getString(R.string.how_to_play_science_skill));

        //to set the why to play title
        whytoplaytitle.setText(getString(R.string.why_to_play));

        //To show why to play content
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        //To create the object of Typeface (Roboot font)
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //To set howtoplay title font
        howtoplaytitle.setTypeface(face);
        //to set howtoplay content font
        howtoplaycontent.setTypeface(face);
        //to set whytoplay title font
        whytoplaytitle.setTypeface(face);
        //To set whytoplay content font
        whytoplaycontent.setTypeface(face);

        //To permit to builder to use layout
        builder.setView(layout);

       // ok comes from the same inflated view passed to setView, so its listener works in the
       // created dialog.
       TextView ok = (TextView) layout.findViewById(R.id.ok);
       ok.setText("Ok");
       ok.setTypeface(face);
        //To create the object of AlertDialog
        final AlertDialog alert = builder.create();
        //To set the on Click properties to the ok button
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To dismiss the alert
                alert.dismiss();
            }
        });
        //To make an alert dialog to show on the screen
        alert.show();
    }

    //To show the pop up message when user answers the question correctly
    private void showWinnerResult() {

        alreadyWin = true;
        // Create an instance of score manager class
        ScoreManager scoreManager = new ScoreManager(this);


        // Points are granted only the first time this level is cleared. After the flag is stored,
        // replaying and winning again adds nothing. A first win at 40 makes the score 50.
        if (!scoreManager.isPeriodic1_to_10LevelSecondClear()) {
            // when we win the level, it will add 10 points to the score
            scoreManager.updateScienceSkillScore(10 + scoreManager.getScienceSkillScore());
            // add 10 points to the science skill elements score
            scoreManager.updateScienceSkillsElements(10 + scoreManager.setScienceSkillsElements());
            // if cycle complete then this query is saved in shared preferences
            scoreManager.setPeriodic1_to_10LevelSecondClear(true);
        }

        //To create the object of AlertDialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //To create the object of LayoutInflater
        LayoutInflater factory = LayoutInflater.from(this);
        //To link to the layout file (winner layout)
        final View layout = factory.inflate(R.layout.winner_layout, null);

        //To link the XML id (replay text) with the java
        final TextView replayText = (TextView) layout.findViewById(R.id.replay_Text);
        //To link the XML id (next_text) with java file
        TextView nextText = (TextView) layout.findViewById(R.id.next_Text);
        // To link the XML id (menu text) with java file
        TextView menuText = (TextView) layout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) layout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) layout.findViewById(R.id.menu_Parent);


        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        //To create the object of Typeface (Roboot font)
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //To set font (replay text)
        replayText.setTypeface(face);
        //to set font (next_text)
        nextText.setTypeface(face);
        //to set font (menu text)
        menuText.setTypeface(face);

        TextView Score = (TextView) layout.findViewById(R.id.score);
        TextView scorecounter = (TextView) layout.findViewById(R.id.score_counter);
        TextView Badges = (TextView) layout.findViewById(R.id.badges);

        TextView tryagain = (TextView) layout.findViewById(R.id.goodjob);
        //Show text (Good Job) when user gives the right answer
        tryagain.setText("Good Job");

        tryagain.setTypeface(face);
        speakOut("Good Job");

        // The badge views are stored in fields so showBrainSkillSuperBadges can reach them.
        // showBadges later points the same fields at its own layout.
        brainskillBadgesParent = (LinearLayout) layout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) layout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) layout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) layout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) layout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) layout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) layout.findViewById(R.id.brainSkillBadges_12);

        // Uses the score after the award above, so a first win that reaches 50 already shows badge
        // 1.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        Score.setText("Score");
        // The winner dialog always shows "20" and the loser dialog "10"; neither is read from
        // ScoreManager.
        scorecounter.setText("20");
        Badges.setText("Badges");

        Score.setTypeface(face);
        scorecounter.setTypeface(face);
        Badges.setTypeface(face);

        //To permit to builder to use layout
        builder.setView(layout);

        //To create the object of AlertDialog
        final AlertDialog alert = builder.create();

        //To set the replay action of to the replay_text button
        replayParent.setOnClickListener(new View.OnClickListener() {
            // recreate() rebuilds the activity, so a new random question is drawn and cou restarts
            // at 0.
            @Override
            public void onClick(View v) {
                //To make dismiss the alert
                alert.dismiss();
                //To recreate the sene and this happened on the activity only
                recreate();
            }
        });

        //To create the object of ConnectivityManager
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        /**
         * To set the next  action of to the next_text button
         */
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //On the click of next button
                int currentScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Each range test is narrowed by the final equality, so a branch fires only when
                // the score is exactly 50, 100, ... 600. Those are the points where one more badge
                // is reached. For example, 50 opens showBadges, while 60 falls through to the next
                // level.
                if (currentScore >= 50 && currentScore <= 60  && currentScore == 50) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show badges function
                    showBadges();

                } else if (currentScore >= 100 && currentScore <= 110  && currentScore == 100) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show badges function
                    showBadges();

                } else if (currentScore >= 150 && currentScore <= 160  && currentScore == 150) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show earn badges function
                    showBadges();

                } else if (currentScore >= 200 && currentScore <= 210 && currentScore == 200) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show badges function
                    showBadges();

                } else if (currentScore >= 250 && currentScore <= 260 && currentScore == 250) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show earn badges function
                    showBadges();

                } else if (currentScore >= 300 && currentScore <= 310 && currentScore == 300) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show badges function
                    showBadges();

                } else if (currentScore >= 350 && currentScore <= 360  && currentScore == 350) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show earn badges function
                    showBadges();

                } else if (currentScore >= 400 && currentScore <= 410 && currentScore == 400) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show badges function
                    showBadges();
                } else if (currentScore >= 450 && currentScore <= 460  && currentScore == 450) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show earn badges function
                    showBadges();

                } else if (currentScore >= 500 && currentScore <= 510 && currentScore == 500) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show badges function
                    showBadges();

                } else if (currentScore >= 550 && currentScore <= 560 && currentScore == 550) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show badges function
                    showBadges();

                } else if (currentScore >= 600 && currentScore <= 610 && currentScore == 600) {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call show badges function
                    showBadges();

                }else if (rewardCount < 12) {
                    //If score points are greater than 600
                    if (currentScore > 600) {
                        // Above 600 both branches move on to the third level. For example, 620 and
                        // 630 both lead to jumpToNextLevel.
                        if ((currentScore - 600) % 20 == 0) {
                            //To make an alert dialog to dismiss
                            alert.dismiss();
                            //To jump to the next level
                            jumpToNextLevel();
                        } else {
                            //To make an alert dialog to dismiss
                            alert.dismiss();
                            //To jump to the next level
                            jumpToNextLevel();
                            finish();
                        }
                    } else {
                        //To make an alert dialog to dismiss
                        alert.dismiss();
                        //To jump to the next level
                        jumpToNextLevel();
                        finish();
                    }



                } else {
                    //To make an alert dialog to dismiss
                    alert.dismiss();
                    //To call jumpToNextLevel function and it will jump to third level of periodic table
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes the activity before the dialog is dismissed.
                jumpToMenu();
                //To make an alert dialog to dismiss
                alert.dismiss();
            }
        });
        // Not cancelable, so only Replay, Next or Menu can close the winner dialog.
        alert.setCancelable(false);
        //To make an alert dialog to show on the screen
        alert.show();
    }

    //To show the badges earned by the user
    private void showBadges() {

        //To create the object of AlertDialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //To create the object of LayoutInflater
        LayoutInflater factory = LayoutInflater.from(this);
        //To link to the layout file (badges layout)
        final View layout = factory.inflate(R.layout.badges, null);

        //To link the XML id (next_text) with java file
        TextView nextText = (TextView) layout.findViewById(R.id.next_Text);
        // To link the XML id (menu text) with java file
        TextView menuText = (TextView) layout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) layout.findViewById(R.id.menu_Parent);


        nextText.setText("Next");
        menuText.setText("Menu");

        //To create the object of Typeface (Roboot font)
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //to set font (next_text)
        nextText.setTypeface(face);
        //to set font (menu text)
        menuText.setTypeface(face);

        TextView badges = (TextView) layout.findViewById(R.id.badge);


        TextView tryagain = (TextView) layout.findViewById(R.id.goodjob);
        //Show text (Good Job)
        tryagain.setText("Good Job");
        speakOut("Good Job");

        tryagain.setTypeface(face);




        RelativeLayout badgesParent = (RelativeLayout) layout.findViewById(R.id.BadgesParent);
        // These fields are pointed at the badges layout before showBrainSkillSuperBadges runs, so
        // it acts on this dialog's badge images.
        brainskillBadges1 = (ImageView) layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) layout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) layout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) layout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) layout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) layout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) layout.findViewById(R.id.brainSkillBadges_12);

        ScoreManager sm = new ScoreManager(this);
        showBrainSkillSuperBadges(sm.getScienceSkillScore());

        badges.setText("Badges");

        //To get current score which is earned by user in this game
        final int currentScore = sm.getScienceSkillScore();

        //To show and speak the message for the number of badges earned
        if (currentScore == 50) {
            tryagain.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (currentScore == 100) {
            tryagain.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (currentScore == 150) {
            tryagain.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (currentScore == 200) {
            tryagain.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (currentScore == 250) {
            tryagain.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (currentScore == 300) {
            tryagain.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (currentScore == 350) {
            tryagain.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (currentScore == 400) {
            tryagain.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (currentScore == 450) {
            tryagain.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (currentScore == 500) {
            tryagain.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (currentScore == 550) {
            tryagain.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (currentScore == 600) {
            tryagain.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            tryagain.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(face);

        //To permit to builder to use layout
        builder.setView(layout);

        //To create the object of AlertDialog
        final AlertDialog alert = builder.create();

        //To create the object of ConnectivityManager
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        /**
         * To set the next  action of to the next_text button
         */
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To make an alert dialog to dismiss
                alert.dismiss();
                // At 600 or below, the reward-video prompt comes before advancing. Above 600 it
                // goes straight to the third level.
                if (currentScore <= 600) {
                    //To call show rewards video function based on condition
                    showRewardVideos();
                } else {
                    //To call jumpToNextLevel function and it will jump to third level of periodic table
                    jumpToNextLevel();
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                //To make an alert dialog to dismiss
                alert.dismiss();
            }
        });
        // Not cancelable, so only Next or Menu can close the badges dialog.
        alert.setCancelable(false);
        //To make an alert dialog to show on the screen
        alert.show();
    }

    // To show the super Badges
    private void showSuperBadges() {
        //To create the object of AlertDialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //To create the object of LayoutInflater
        LayoutInflater factory = LayoutInflater.from(this);
        //To link to the layout file (custom popup)
        final View layout = factory.inflate(R.layout.custompopup, null);

        //To link the XML id (next_text) with java file
        TextView nextText = (TextView) layout.findViewById(R.id.next_Text);
        // To link the XML id (menu text) with java file
        TextView menuText = (TextView) layout.findViewById(R.id.menu_Text);
        ImageView Reaction = (ImageView) layout.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) layout.findViewById(R.id.menu_Parent);


        nextText.setText("Next");
        menuText.setText("Menu");

        //To create the object of Typeface (Roboot font)
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //to set font (next_text)
        nextText.setTypeface(face);
        //to set font (menu text)
        menuText.setTypeface(face);

        TextView superbadges = (TextView) layout.findViewById(R.id.superbadge);


        TextView tryagain = (TextView) layout.findViewById(R.id.goodjob);
        //Show text (Great Work!) when user earns the super badge
        tryagain.setText("Great Work!");
        //speak the TextView as per above given statement
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        tryagain.setTypeface(face);
        superbadges.setText("Super Badge");
        superbadges.setTypeface(face);
        Reaction.setImageResource(R.drawable.superbadgescience);

        //To permit to builder to use layout
        builder.setView(layout);

        //To create the object of AlertDialog
        final AlertDialog alert = builder.create();

        //To create the object of ConnectivityManager
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        new ScoreManager(this).getScienceSkillScore();

        /**
         * To set the next  action of to the next_text button
         */
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To make an alert dialog to dismiss
                alert.dismiss();
                // Next always moves on to the third level, whatever the score.
                jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                //To make an alert dialog to dismiss
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        //To make an alert dialog to show on the screen
        alert.show();
    }

    // To show the Reward Videos
    private void showRewardVideos() {
        //To create the object of AlertDialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //To create the object of LayoutInflater
        LayoutInflater factory = LayoutInflater.from(this);
        //To link to the layout file (reward videos layout)
        final View layout = factory.inflate(R.layout.rewardsvideosok, null);

        //To link the XML id (next_text) with java file
        TextView nextText = (TextView) layout.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        nextText.setText("Ok");

        //To create the object of Typeface (Roboot font)
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //to set font (next_text)
        nextText.setTypeface(face);

        //To permit to builder to use layout
        builder.setView(layout);

        //To create the object of AlertDialog
        final AlertDialog alert = builder.create();

        //To get current score which is earned by user in this game
        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getScienceSkillScore();

        // Each prompt gives the points left to 600 and (600 - score) / 50 + 1 videos. At 300 that
        // is 300 more points and 7 videos; at 50 it is 550 points and 12 videos. Any other score
        // speaks nothing.
        if (currentScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScore == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScore == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScore == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (currentScore == 600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        //To create the object of ConnectivityManager
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        /**
         * To set the next  action of to the next_text button
         */
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To make an alert dialog to dismiss
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt still being read
                // before the next level opens.
                speakOut("");
                jumpToNextLevel();
            }
        });
        // Not cancelable, so only Ok can close the reward prompt, and Ok always moves to the third
        // level.
        alert.setCancelable(false);
        //To make an alert dialog to show on the screen
        alert.show();
    }

    // To show the internet pop up message
    private void showinternetPopup() {
        //To create the object of AlertDialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //To create the object of LayoutInflater
        LayoutInflater factory = LayoutInflater.from(this);
        //To link to the layout file (internet popup)
        final View layout = factory.inflate(R.layout.internetpopup, null);

        //To link the XML id (next_activity) with java file
        TextView nextText = (TextView) layout.findViewById(R.id.next_activity);
        TextView Internet = (TextView) layout.findViewById(R.id.internet);

        LinearLayout nextParent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        Internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        //To create the object of Typeface (Roboot font)
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //to set font (next_text)
        nextText.setTypeface(face);
        Internet.setTypeface(face);

        //To permit to builder to use layout
        builder.setView(layout);

        //To create the object of AlertDialog
        final AlertDialog alert = builder.create();

        //To create the object of ConnectivityManager
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        /**
         * To set the next  action of to the next_text button
         */
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To make an alert dialog to dismiss
                alert.dismiss();
                speakOut("");
                // Empty speech flushes the connection message before moving to the third level.
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        //To make an alert dialog to show on the screen
        alert.show();
    }

    //To show brain skill super badges when user reaches on particular score
    private void showBrainSkillSuperBadges(int score) {

        // One badge per 50-point step, capped at 12 from 600 upward. For example, 275 shows badges
        // 1 to 5. This method only ever sets VISIBLE and never hides a badge, so it relies on
        // being called on views from a freshly inflated dialog layout.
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
        } else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (score >= 500 && score < 550) {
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
        } else if (score >= 550 && score < 600) {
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
        } else if (score >= 600) {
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

    //To Jump to main menu when clicked on menu button
    private void jumpToMenu() {
        //To call finish()
        finish();
        //To create the object of Intent
        Intent menu = new Intent(PlayPeriodic1to10SecondLevel.this, GameDashboard.class);
        //To clear the back stack by adding flag activit to the context
        menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //To start the activity in a new task
        menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //Start intent is called for menu
        startActivity(menu);
    }

    /**
     * Shows the "Try Again!" dialog after a wrong answer is submitted. Replay draws a new
     * question; Menu returns to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;


        //To create the object of AlertDialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //To create the object of LayoutInflater
        LayoutInflater factory = LayoutInflater.from(this);
        //To link to the layout file (looser)
        final View layout = factory.inflate(R.layout.looser_layout, null);

        //To link the XML id (replay text) with the java
        final TextView replayText = (TextView) layout.findViewById(R.id.replay_Text);

        // To link the XML id (menu text) with java file
        TextView menuText = (TextView) layout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) layout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        menuText.setText("Menu");


        //To create the object of Typeface (Roboot font)
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //To set font (replay text)
        replayText.setTypeface(face);

        //To set font (menu text)
        menuText.setTypeface(face);

        TextView score = (TextView) layout.findViewById(R.id.score);
        TextView score_counter = (TextView) layout.findViewById(R.id.score_counter);
        TextView badges = (TextView) layout.findViewById(R.id.badges);


        TextView tryagain = (TextView) layout.findViewById(R.id.tryagin);
        //Show text (Try Again!) when user not give write answer
        tryagain.setText("Try Again!");
        //speak the TextView as per above given statement
        speakOut("Try Again!");

        tryagain.setTypeface(face);

        score.setText("Score");
        // The loser dialog shows a fixed "10".
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);

        //To permit to builder to use layout
        builder.setView(layout);

        //To create the object of AlertDialog
        final AlertDialog alert = builder.create();

        /**
         * To set the replay action of to the replay_text button
         */
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To make dismiss the alert
                alert.dismiss();
                //To recreate the sene and this happened on the activity only
                recreate();
            }
        });

        /**
         * To set the menu action of to the menu_text button
         */
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To make dismiss the alert
                alert.dismiss();
                //To jump to the main menu
                jumpToMenu();
            }
        });
        // Not cancelable, so the player must pick Replay or Menu.
        alert.setCancelable(false);
        //To make an alert dialog to show on the screen
        alert.show();
    }

    //To load next Activity when player clicks on right option.
    private void jumpToNextLevel() {

        //To call start activty intent on play to next level
        startActivity(new Intent(PlayPeriodic1to10SecondLevel.this, PlayPeriodic1to10ThirdLevel.class));
        //To call finish() function to make it gone after next activity get loaded
        finish();
    }

    void firebase_Analytics(int progressValue,String levelName){
        new Bundle();
    }


    //show goodjob badges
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


    //checking internet connection when activity starts
    private void checkConnection() {
        // Gives isConnected its starting value; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(PlayPeriodic1to10SecondLevel.this);
    }

    //Called when the connection state changes
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called by the receiver when connectivity changes; it only records the new state.
        this.isConnected = isConnected;
    }

    /**
     * From Android N on, CONNECTIVITY_ACTION is not delivered to receivers declared in the
     * manifest, so the receiver is registered at runtime here.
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
