/*
 * Runs one round of an animal-name quiz: a German animal word is asked for in an English prompt
 * and must be matched among three pictures. The round is built in onCreate and initRandomQuestion.
 * Tapping a picture shows a tick over it and rebinds the shared submit button to a win or loss
 * handler. A win records the level as cleared in ScoreManager once. It then chains dialogs for
 * badges, the super badge or the reward notice, and they all end on the third level. A loss adds
 * to a stored counter and offers replay. Two TextToSpeech engines read the prompt in English and
 * the animal word in German.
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
 * Registers itself as the init listener of both speech engines, so onInit runs for each engine
 * created in onCreate.
 */
public class PlayAnimalsGermanSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView textView;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    /**
     * tts speaks English text (prompt, praise, hints) and ttss speaks the German animal word; they
     * are separate engines so each keeps its own language.
     */
    private TextToSpeech tts,ttss;
    ImageView replay_button;
    boolean isConnected;
    ProgressDialog progressDialog;
    ImageView pause_button;
    TextView submit,scoreCounter,score;
    String PlayWonderOfTheWorldSecondLevel;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Fixed English prefix; the German word is appended to it for display, but the two parts are
     * spoken by different engines.
     */
    String question="Which one shows ";
    TextView pause;
    String questionKey;
    /**
     * Parallel to playendangeredImages: index i here names the animal drawn by index i there, so
     * both arrays must keep the same length and order (15 entries each) or the correct picture
     * will not match the word.
     */
    String[] QuestionKey = { "Bar", "Ente", "Fisch", "Frosch", "Hirsch", "Hund", "Katze", "Kuh", "Lowe", "Maus", "Pferd", "Schaf", "Schwein", "Vogel", "Ziege" };

    int[] playendangeredImages = { R.drawable.bar, R.drawable.ente, R.drawable.fisch, R.drawable.frosch, R.drawable.hirsch,
            R.drawable.hund, R.drawable.katze, R.drawable.kuh, R.drawable.lowe, R.drawable.maus, R.drawable.pferd,
            R.drawable.schaf, R.drawable.schwein, R.drawable.vogel, R.drawable.ziege };
    /**
     * Holds the three answer slots in a fixed order; initRandomQuestion shuffles which slot gets
     * the correct picture by picking a permutation of these indices.
     */
    ImageView[] imageViews = new ImageView[3];
    ImageView firstimageView,secondimageView,thirdimageView;
    int count = 0;
    /**
     * Set to true when the win or loss dialog is first built; nothing in the shown code reads them
     * back.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    /**
     * Wraps preferences that hold the loss counter and the reward count read on the win path.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView text_replay;
    LinearLayout brainskillBadgesParent;
    /**
     * Sets up a borderless full-screen screen, binds the views and speech engines, then starts the
     * first question; the steps must run in this order because initRandomQuestion uses the views
     * and both engines.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1,PlayWonderOfTheWorldSecondLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayAnimalsGermanSecondLevel.this);//For count
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // Routes the hardware volume keys to the media stream, which is the stream the speech
        // output plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // Each tick overlay sits over one answer slot: gifImageView over the first, gifImageView1
        // over the second, gifImageView2 over the third.
        gifImageView=(GifImageView)findViewById(R.id.GifImageView);//To create a gif right or wrong sign
        gifImageView1=(GifImageView)findViewById(R.id.GifImageView1);//To create a gif right or wrong sign
        gifImageView2=(GifImageView)findViewById(R.id.GifImageView2);//To create a gif right or wrong sign

        //Assigning values to an image view
        firstimageView=(ImageView)findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=(ImageView)findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView=(ImageView)findViewById(R.id.third_playendangeredSpeciesimage);


        // The order here defines the slot numbering used by the random permutation and by the
        // overlay matching in the click handlers.
        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;
        imageViews[2]=thirdimageView;

        //Assigning values to an textview
        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);
        //To set font family to textview
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");//Font family
        textView.setTypeface(typeface);


        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button and score header before the question logic starts.
        initTimerPortion();//Function call for pause button and score header
      //Initialisation of text to speak
        replay_button=(ImageView)findViewById(R.id.replay_button);
        // Both engines start asynchronously; speaking before onInit has completed can produce no
        // audio, which is one reason the first question is spoken only after a delay.
        tts=new TextToSpeech(this,this);
        ttss=new TextToSpeech(this,this);
        //To initiate text to speech when user clicked on text_to_speech

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question text stays empty until the delayed runnable fills it, so replay
                // does nothing during the first three seconds.
                if(!textView.getText().toString().equals("")) {

                    speakOut(question);
                    speakOuts(questionKey);

                }
            }
        });

        // Builds the round at once, but shows and speaks the question three seconds later; the
        // pictures and their handlers are ready before the text appears.
        initRandomQuestion();//Function call for random question on text view
    }

    //Function Definition for creation of random question on text view based on Questionkey array
    private void initRandomQuestion() {
        // Choose a random answer and assign it to the first ImageView
        Random random = new Random();
        // Picks the answer uniformly from all 15 animals; the same index selects both the word and
        // its picture.
        int answerIndex = random.nextInt(QuestionKey.length);
        String answer = QuestionKey[answerIndex];
        questionKey=QuestionKey[answerIndex];
        // For example, if answerIndex is 5, fullQuestion becomes "Which one shows Hund", and ttss
        // later speaks "Hund" on its own.
        String fullQuestion = question + answer; // Concatenate "Which one shows " with the answer
        // Delays the question display and speech by 3000 ms. Because the listeners below are set
        // immediately, a picture can be tapped before the question appears.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(question);//auto play
                speakOuts(questionKey);//auto play
                // Shows submit only if a tick is already visible over the first or second slot
                // when the delay ends.
                if(gifImageView.getVisibility()==View.VISIBLE|| gifImageView1.getVisibility()==View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random randomp2 = new Random();
        int randomIndex1, randomIndex2, randomIndex3;
        // Draws three slot indices in 0..2 until all differ, so the result is one of the six
        // orderings, e.g. 2,0,1 puts the correct picture in the third slot.
        do {
            randomIndex1 = randomp2.nextInt(imageViews.length);
            randomIndex2 = randomp2.nextInt(imageViews.length);
            randomIndex3 = randomp2.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2 || randomIndex1 == randomIndex3 || randomIndex2 == randomIndex3);

        // selectedImageView1 always receives the correct picture and the other two receive wrong
        // ones, so the slot permutation alone decides where the answer sits.
        ImageView selectedImageView1 = imageViews[randomIndex1];
        ImageView selectedImageView2 = imageViews[randomIndex2];
        ImageView selectedImageView3 = imageViews[randomIndex3];

        // Assign the image corresponding to the answer to the first randomly selected ImageView
        selectedImageView1.setImageResource(playendangeredImages[answerIndex]);
        selectedImageView1.setTag("correct"); // Mark the correct answer

        // Assign random images to the second and third randomly selected ImageViews
        int randomImageIndex1 = random.nextInt(playendangeredImages.length);
        int randomImageIndex2 = random.nextInt(playendangeredImages.length);
        // Redraws both wrong pictures until neither equals the answer and they differ from each
        // other. For example, with answer 5, a draw of 5 and 9 is rejected, and a draw of 3 and 9
        // is accepted.
        while (randomImageIndex1 == answerIndex || randomImageIndex2 == answerIndex
                || randomImageIndex1 == randomImageIndex2) {
            randomImageIndex1 = random.nextInt(playendangeredImages.length);
            randomImageIndex2 = random.nextInt(playendangeredImages.length);
        }
        // Tags are replaced on every round, so a slot that held the answer before recreate gets a
        // fresh tag here.
        selectedImageView2.setImageResource(playendangeredImages[randomImageIndex1]);
        selectedImageView2.setTag("incorrect"); // Mark the incorrect answer
        selectedImageView3.setImageResource(playendangeredImages[randomImageIndex2]);
        selectedImageView3.setTag("incorrect"); // Mark the incorrect answer

        // Set click listeners for the selected ImageViews
        selectedImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Moves the tick to whichever physical slot this view is and hides the other two,
                // so only one tick shows at a time.
                if (selectedImageView1.equals(firstimageView)) {
                    // Handle click on first ImageView
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (selectedImageView1.equals(secondimageView)) {
                    // Handle click on second ImageView
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (selectedImageView1.equals(thirdimageView)) {
                    // Handle click on third ImageView
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // This view was tagged "correct" above with the same literal, so the check holds
                // and the submit button is rebound to the win handler; the last tapped picture
                // decides what submit does.
                if (selectedImageView1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Resets the stored loss counter to zero after a win.
                            sharedPreferencesManegar.updateCount(0);//initialise the count to zero after saving.

                        }
                    });
                }
                // Hides submit while the question text is gone; otherwise its visibility is left
                // as is.
                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Set click listeners for the second ImageView
        selectedImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectedImageView2.equals(secondimageView)) {
                    // Handle click on second ImageView
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (selectedImageView2.equals(firstimageView)) {
                    // Handle click on first ImageView
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (selectedImageView2.equals(thirdimageView)) {
                    // Handle click on third ImageView
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // The second and third selected views are always tagged "incorrect", so tapping
                // either rebinds submit to the loss handler and overrides an earlier tap on the
                // correct picture.
                if (selectedImageView2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou grows with each losing submit in this activity instance and the
                            // whole running value is added each time. Three losing submits
                            // therefore add 1, then 2, then 3, which is 6 in total.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);//store the value on every loss by increment
                        }
                    });
                }
                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Set click listener for the third ImageView
        selectedImageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectedImageView3.equals(secondimageView)) {
                    // Handle click on second ImageView
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (selectedImageView3.equals(firstimageView)) {
                    // Handle click on first ImageView
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (selectedImageView3.equals(thirdimageView)) {
                    // Handle click on third ImageView
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // Same rebinding as the second view, so either wrong picture leads to the same
                // loss path.
                if (selectedImageView3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);//store the value on every loss by increment

                        }
                    });
                }
                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

    }//Function_End
    @Override
    protected void onResume() {
        super.onResume();
        // Stops the app's background music whenever this screen comes to the front, so it does not
        // play over the speech.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    //Function Definition for text to speach
    @Override
    public void onInit(int status) {
        // Each run sets the language on both engines and logs when one is missing data or
        // unsupported, leaving that engine on its default language.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);
            int results = ttss.setLanguage(Locale.GERMAN);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.ENGLISH);
            }
            if (results == TextToSpeech.LANG_MISSING_DATA || results == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.GERMAN);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    //Function to speak
    private void speakOut(String value) {
        // Slows speech to 0.6 of the normal rate. QUEUE_FLUSH drops anything still queued on this
        // engine, so a new phrase cuts off the previous one.
        tts.setSpeechRate(0.6f);
        tts.speak(value, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * German counterpart of speakOut. It uses its own engine, so its flush does not interrupt
     * English speech already playing on tts.
     */
    private void speakOuts(String value) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(value, TextToSpeech.QUEUE_FLUSH, null);
    }

    //Function to stop speak
    @Override
    public void onDestroy() {
        // Stops and shuts down both engines to release their speech service connections; the null
        // checks cover an activity destroyed before they were created.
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
     * Running loss increment used by the loss submit handlers. It restarts at zero on each new
     * activity instance, including after recreate.
     */
    int cou=0;

    TextView timeCounter;

    Handler initCounterHandler, handler;

    Runnable initCounterRunnable;

    /**
     * Labels the header with a fixed score of 10 and opens the pause dialog from the pause button;
     * no timer is started here.
     */
    private void initTimerPortion() {//begins
        //Pause Text and ImageView creation
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf"); //Font family

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        // Setting a text property to the textView field
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }//End

    private void initPauseClick() {//begins
        // Builds a non-cancelable pause dialog whose four buttons each dismiss it before acting,
        // so no dialog is left attached to a finishing activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog alert;
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);


        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf"); //Font family

        TextView goodjob = (TextView) view.findViewById(R.id.pause);
        goodjob.setText("Pause");
        goodjob.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(view);
        alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart finishes this screen and opens the AnimalsGerman screen, instead of
                // recreating this level.
                alert.dismiss();
                finish();
                Intent intent;
                intent = new Intent(PlayAnimalsGermanSecondLevel.this, AnimalsGerman.class);

                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Not cancelable, so back or outside taps cannot close it and the player must choose one
        // of the buttons.
        alert.setCancelable(false);
        alert.show();
    }//End


    /**
     * Shows the instructions dialog, filled from string resources. It can be closed with Ok and,
     * unlike the other dialogs, stays cancelable.
     */
    private void showHowToPlay() {//begins
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog alert;
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);


        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf"); //Font family
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(dialogView);
        TextView okText = (TextView) dialogView.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(typeface);
        alert = builder.create();
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }//End


    /**
     * Records the win and shows the result dialog. Its Next button routes by the total language
     * score to the badge, super badge or next-level path.
     */
    private void showWinnerResult() {//begins
        alreadyWin=true;
        ScoreManager scoreManager;
        scoreManager = new ScoreManager(this);
        // Adds 10 to both the overall language score and the German animals score only the first
        // time this level is cleared, so replaying a cleared level never raises the score again.
        if (scoreManager.isAnimalsGermanSecondClear() == false) {
            int scores = scoreManager.getInternationalLanguagesSkillsScore();
            scoreManager.updateInternationalLanguagesSkillsScore(scores + 10);
            // The set prefixed getter returns the current German animals score, which is then
            // raised by 10.
            scores = scoreManager.setInternationalLanguagesSkillsAnimalsGerman();
            scoreManager.updateInternationalLanguagesSkillsAnimalsGerman(scores + 10);

            scoreManager.setAnimalsGermanSecondClear(true);

        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog alert;
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf"); //Font family

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView goodjob= (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken through the English engine, which flushes any question audio still playing.
        speakOut(goodjob.getText().toString());
        goodjob.setTypeface(typeface);

        // The badge fields are rebound to this dialog's views before showBrainSkillBadges runs,
        // because that method works on the fields.
        brainskillBadgesParent=(LinearLayout)dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);


        // Reads the score after the possible +10, so a first clear that brings it to 50 already
        // shows one badge here.
        int sco = scoreManager.getInternationalLanguagesSkillsScore();
        showBrainSkillBadges(sco);

        score.setText("Score");
        // The dialog always shows 20, whatever the stored score is.
        score_counter.setText("20");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);



        builder.setView(dialogView);
        alert = builder.create();
        // Replay dismisses the dialog and recreates the activity, which builds a fresh random
        // round with cou back at zero.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        final ScoreManager finalScoreManager1 = scoreManager;
        // Next reads the score again when it is tapped rather than using the value captured at
        // build time.
        next_Parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int sco = finalScoreManager1.getInternationalLanguagesSkillsScore();

                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Exact milestones decide the path: 50, 100, 150, 200, 250 and 300 open
                // showBadges, and 180 opens showSuperBadges. A score of 120 matches none and goes
                // on to the next level.
                if (sco == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 150) {
                    alert.dismiss();
                    showBadges();

                }
                else if (sco == 180) {
                    alert.dismiss();
                    showSuperBadges();

                }

                else if (sco == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 300) {
                    alert.dismiss();
                    showBadges();

                }  else {
                    // Every branch of this nested check ends in jumpToNextLevel, whatever
                    // rewardCount or the remainder is. For example, 170 gives (170-150)%20 == 0
                    // and still moves on.
                    if (rewardCount <= 3) {
                        if (sco > 150) {
                            if ((sco - 150) % 20 == 0) {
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
            }//ends
        });//ends
        menu_Parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }//ends
        });//ends
        alert.setCancelable(false);
        alert.show();

    }//ENDS


    /**
     * Shows the badge dialog with praise text matched to the exact score. Next leads to the reward
     * notice or straight to the next level.
     */
    private void showBadges() {
        final AlertDialog alert;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);// layout create
        final TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);//textview of the Dialog
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);//textview of the Dialog

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);//linear layout
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);//Linear Layout


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");//Font family
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob= (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut(goodjob.getText().toString());
        goodjob.setTypeface(typeface);

        // The badge image fields are pointed at this dialog's views, so showBrainSkillBadges
        // lights badges here and not in the earlier dialog.
        RelativeLayout badgesParent=(RelativeLayout)dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        // Reads the score again here; it was already updated before this dialog could open.
        ScoreManager scoreManager=new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());



        badge.setText("Badges");
        int sco1=scoreManager.getInternationalLanguagesSkillsScore();
        // Only exact multiples of 50 up to 300 get a named message; any other score, e.g. 180,
        // falls to the plain "Good Job!" text.
        if(sco1==50){

            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        }
        else if(sco1==100){

            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        }
        else if(sco1==150){

            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        }else if(sco1==200){

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        }else if(sco1==250){

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }else if(sco1==300){

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        }else {

            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }

        badge.setTypeface(typeface);//setting a typeface for badges text
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(dialogView);
        alert = builder.create();
        final int finalSco = sco1;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // The score is captured when the dialog is built, so the choice below does not depend on
        // later changes.
        next_Parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alert.dismiss();
                // At 150 or below the reward notice comes first and its Ok button then moves on.
                // Above 150 the player moves on at once.
                if (finalSco<=150){//if score is less than or equal to 150 then the reward videos dialog is shown
                    showRewardVideos();
                }else {
                    // All three network cases call jumpToNextLevel, so connectivity does not
                    // change the result.
                    if (netInfo != null) {
                        if (netInfo.isConnected()) {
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
     * Shows the super badge dialog, reached from the win dialog only when the score is exactly
     * 180. Both buttons leave this level.
     */
    private void showSuperBadges() {
        final AlertDialog alert;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        final TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);//textview of the dialog box
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);//imageview of the dialog
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);//linear layout
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);//linear layout
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");//fontfamily
        TextView superBadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgeinternatinal);
        goodjob.setText("Great Work!");
        // Spoken through the English engine, which cuts off any earlier phrase still queued there.
        speakOut("Great Work! you have earned Super Badge of Multi Lingual Geek.");

        superBadge.setText("Super Badge");

        superBadge.setTypeface(typeface);//setting a typeface for badges text
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(dialogView);
        alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager=new ScoreManager(this);
        scoreManager.getInternationalLanguagesSkillsScore();

        // Next goes to the third level and Menu goes to the dashboard; neither changes the score.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//ONCLICK OF NEXT PARENT
                alert.dismiss();
                jumpToNextLevel();
            }//End
        });//End

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//ONCLICK OF MENU PARENT
                jumpToMenu();
                alert.dismiss();
            }//End
        });//End
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the reward notice. The spoken hint depends on the score being exactly 50, 100 or 150;
     * any other score gets no spoken hint.
     */
    private void showRewardVideos() {
        final AlertDialog alert;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder.setView(dialogView);
        alert = builder.create();

        ScoreManager scoreManager=new ScoreManager(this);
        int sco = scoreManager.getInternationalLanguagesSkillsScore();
        // At 50 it asks for 100 more points and 3 videos, at 100 for 50 more and 2 videos, and at
        // 150 for 1 video only.
        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else  if (sco == 100) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");

        }else  if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");

        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the hint still playing before
                // the screen changes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities above an existing
     * dashboard instance in its task.
     */
    private void jumpToMenu() {//menu method
        finish();
        Intent intent = new Intent(PlayAnimalsGermanSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }//menu method end


    /**
     * Shows the loss dialog with a fixed score of 10, offering replay of a fresh round or a return
     * to the menu.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog alert;
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);


        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf"); //FONT FAMILY

        replay_Text.setTypeface(typeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        // Spoken through the English engine, so it cuts off any question audio still playing.
        tryagin.setText("Try Again!");
        speakOut(tryagin.getText().toString());
        tryagin.setTypeface(typeface);


        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        menu_Text.setTypeface(typeface);




        builder.setView(dialogView);
        alert = builder.create();
        // Replay recreates the activity, which rebuilds views, engines and a new random question,
        // and resets cou to zero.
        replay_Parent.setOnClickListener(new View.OnClickListener() {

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
     * Starts the third level and finishes this one, so back from the next level does not return
     * here.
     */
    private void jumpToNextLevel() {//next level start
            startActivity(new Intent(PlayAnimalsGermanSecondLevel.this, PlayAnimalsGermanThirdLevel.class));
            finish();

    }//next level end


    void firebase_Analytics(int id, String item_name) {
        Bundle bundle = new Bundle();
    }

    /**
     * Shows one badge per full 50 points, up to seven at 350 or more; for example, 160 falls in
     * the 150..199 band and shows three badges. It works on the badge fields, so they must point
     * at the current dialog's views first.
     */
    private void showBrainSkillBadges(int s)
    {
        // Below 50 it hides the whole container held in brainskillBadgesParent rather than
        // individual badges; the other bands only set badges to visible and never hide any.
        if (s< 50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (s>=50 && s< 100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if(s >= 100 && s< 150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(s >= 150 && s < 200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (s >= 200 && s < 250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (s >= 250 && s < 300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (s >= 300 && s < 350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (s >= 350)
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



}
