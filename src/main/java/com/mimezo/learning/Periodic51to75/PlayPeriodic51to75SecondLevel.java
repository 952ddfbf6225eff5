/*
 * Runs one round of a picture quiz in which the player picks which of three pictures shows a given
 * element use. initRandomQuestion draws a caption and places its matching picture and two
 * different distractor pictures in a random order across three image slots. After 3 seconds it
 * shows the question and reads it aloud through the shared TextToSpeech engine. Each tap on a
 * picture marks that slot with a tick and re-arms the submit button with a win or loss handler,
 * and submit opens the matching result dialog. A win adds 10 points through ScoreManager. Exact
 * multiples of 50 up to 600 then lead through badge, reward-video and possibly internet dialogs
 * before the third level opens. State shared across these steps includes the badge view fields,
 * which are re-bound to each new dialog, the isConnected field, which the connectivity callbacks
 * keep current, and the tts engine, which every speakOut call uses.
 */
package com.mimezo.learning.Periodic51to75;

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
 * Implements OnInitListener so the TextToSpeech engine can report readiness to onInit, and the
 * connectivity listener so network changes can be pushed into the isConnected field.
 */
public class PlayPeriodic51to75SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    ImageView firstimageView,secondimageView,thirdimageView,
            replay_button,pause_button;


    /*******************QuestionView***************/
    TextView textView, submit,
            pause,scoreCounter, score;
    /**
     * Twelve badge slots, re-bound by findViewById to the views of whichever winner or badge
     * dialog was built last, so showBrainSkillSuperBadges acts on that dialog's layout and not on
     * the activity's own views.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,
            brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    LinearLayout brainskillBadgesParent;

    SharedPreferencesManegar sharedPreferencesManegar;

    /********************AnswerView************************/
    GifImageView gifImageView, gifImageView1,gifImageView2,gifImageView3;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /*******************Sound*********************/
    private TextToSpeech tts;

    String PlayReptilesSecondLevel;
    /**
     * Counts wrong submits made in this activity instance, and its new value is added to the
     * stored count on each one; Replay calls recreate(), which builds a new instance, so the count
     * starts again at 0 for each new round.
     */
    int cou=0;
    /***************QuestionArray**********************/
    String question = "Which one shows ";

    /**
     * Parallel to playendangeredImages: entry i of both arrays describes the same picture, so the
     * two arrays must keep the same length and order, because initRandomQuestion uses one drawn
     * index for both.
     */
    String[] QuestionKey = {"Antimony in Car Batteries", "Tellurium in Tyres", "Iodine in DisInfectants",
            "Xenon in High Intensity Lights", "Caesium in Atomic Clocks", "Barium in X-Rays",
            "Hafnium in Submarines", "Tantalum in Cell Phones", "Tungsten in Bulb Filaments",
            "Rhenium in Camera Flashlights"};

    int[] playendangeredImages = {R.drawable.antimony_in_car_batteries, R.drawable.tellurium_in_tyres, R.drawable.iodine_indisinfectants,
            R.drawable.xenon_in_high_intensity_lights, R.drawable.caesium_in_alarm_clocks, R.drawable.barium_in_xrays,
            R.drawable.hafnium_in_submarines, R.drawable.tantalum_in_cell_phones, R.drawable.tungsten_in_bulb_filaments,
            R.drawable.rhenium_in_camera_flashlights};

    /**
     * Filled in onCreate as first, second and third slot; the shuffle picks positions in this
     * array, and the click handlers map the chosen view back to the tick gif of the same slot.
     */
    ImageView[] imageViews=new ImageView[3];
    int count=0;
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    Handler handler;
    ProgressDialog progressDialog;

    /**
     * Last known network state, seeded by checkConnection and then overwritten by
     * onNetworkConnectionChanged; only the Ok button of the internet popup reads it.
     */
    boolean isConnected;

    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the fullscreen
        // flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the exception is
        // caught so the screen still opens.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1, PlayReptilesSecondLevel);


        sharedPreferencesManegar=new SharedPreferencesManegar(this);


        mNetworkReceiver = new ConnectivityReceiver();


        // Not cancelable, so the 3-second loading wait in the internet popup cannot be cut short
        // by back or by an outside tap.
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);


        // Gives isConnected its first value before any receiver callback arrives.
        checkConnection();

        registerNetworkBroadcastForNougat();


        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        // Hardware volume keys then adjust the media stream, which is the stream TextToSpeech uses
        // by default, so the player can change the volume of the prompts.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);

        firstimageView=findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView=findViewById(R.id.third_playendangeredSpeciesimage);

        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;
        imageViews[2]=thirdimageView;

        textView= findViewById(R.id.playendangeredSpeciestext);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);


        submit=findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Must run after setContentView, because it looks up the pause button and the header text
        // views in this layout.
        initTimerPortion();

        replay_button=findViewById(R.id.replay_button);

        // The engine starts up asynchronously and reports to onInit later; the question is spoken
        // only after a 3-second delay, which gives the engine time to become ready.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text stays empty until the delayed question appears, so tapping replay
                // before then speaks nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Called last, because it reads imageViews, textView, submit and the gif views, all of
        // which must already be bound.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, so background music started elsewhere is stopped again whenever
        // this screen comes back to the front.
        BackgroundMusicHelper musicService = new BackgroundMusicHelper(this);
        musicService.stopBackgroundMusic();


        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Sets up a single round: draws the target, shuffles the three slots, draws two distractors
     * and installs click handlers. Calling it again would replace the listeners on all three
     * pictures.
     */
    private void initRandomQuestion() {

        /************Question View**************/

        final Random random = new Random();
        // QuestionKey has 10 entries, so index is 0 to 9; for example, index 4 produces "Which one
        // shows Caesium in Atomic Clocks", paired with the caesium drawable.
        int index = random.nextInt(QuestionKey.length);

        String key=QuestionKey[index];



        final String fullQuestion = question + key;

        // During these 3000 ms the pictures are already shown and can be tapped, while the
        // question text, the replay button and the speech are held back.
        textView.postDelayed(new Runnable() {

            @Override

            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if the player already tapped a picture during
                // the wait; otherwise this callback leaves the visibility of submit as it was.
                if (gifImageView.getVisibility()==View.VISIBLE
                        || gifImageView1.getVisibility()==View.VISIBLE
                        || gifImageView2.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);

                }
            }


        }, 3000);

        Random rand= new Random();
        int randomIndex1 = rand.nextInt(imageViews.length);
        int randomIndex2 = rand.nextInt(imageViews.length);
        int randomIndex3 = rand.nextInt(imageViews.length);

        // All three indices are redrawn together until they are pairwise different, which yields a
        // permutation of slots 0 to 2; each attempt succeeds with probability 6/27, so this takes
        // about 4.5 attempts on average.
        while (randomIndex1==randomIndex2 ||
                randomIndex1==randomIndex3 ||
                randomIndex2==randomIndex3){
            randomIndex1 = rand.nextInt(imageViews.length);
            randomIndex2 = rand.nextInt(imageViews.length);
            randomIndex3 = rand.nextInt(imageViews.length);

        }


        // img1 always carries the correct picture, and only its slot position varies through
        // randomIndex1.
        final ImageView img1 = imageViews[randomIndex1];
        final ImageView img2 = imageViews[randomIndex2];
        final ImageView img3 = imageViews[randomIndex3];
        img1.setImageResource(playendangeredImages[index]);
        img1.setTag("correct");

        // Both start at 0 and so are equal, which forces the loop to run at least once. It stops
        // when both distractors differ from index and from each other; for example, with index 3
        // it could end at dindex1 = 7 and dindex2 = 0.
        int dindex1=0;
        int dindex2=0;

        while (index==dindex1
                ||index==dindex2
                ||dindex1==dindex2){
            dindex1=random.nextInt(playendangeredImages.length);
            dindex2=random.nextInt(playendangeredImages.length);
        }

        img2.setImageResource(playendangeredImages[dindex1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[dindex2]);
        img3.setTag("incorrect");



        // The same tick animation marks whichever slot img1 occupies and hides the other two gifs.
        // A tick therefore does not reveal whether the pick is right; that is known only on
        // submit.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // *******check answer*****//

                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }

                //****click on tick***//

                if (img1.getTag() == "correct") {

                    // Each tap on a picture replaces the submit listener, so the last picture
                    // tapped before submit decides between a win and a loss.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored count to 0 after the winner dialog has been
                            // built and shown.
                            sharedPreferencesManegar.updateCount(0);


                        }
                    });
                }



                if (textView.getVisibility() ==View.GONE){
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // Mirrors the img1 handler for the first distractor: the tick goes to the slot img2
        // occupies, whichever of the three views that is.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }



                if (img2.getTag() == "incorrect") {
                    // Loss path: the loser dialog appears, then cou rises and is added to the
                    // stored count; for example, a stored count of 4 becomes 5 on the first wrong
                    // submit of a round.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                            int result = sharedPreferencesManegar.getCount();
                        }
                    });
                }




                if (textView.getVisibility() ==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });


        // Same pattern for the second distractor, which lands in whichever slot remains after img1
        // and img2.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }


                if (img3.getTag() == "incorrect") {
                    // Same loss handling as for img2, so both distractor pictures lead to the same
                    // loser dialog and count update.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                            int result = sharedPreferencesManegar.getCount();
                        }
                    });
                }



                if (textView.getVisibility() ==View.GONE){
                    submit.setVisibility(View.GONE);
                }



            }
        });
    }

    /**
     * Slows speech to 0.6 of the normal rate. QUEUE_FLUSH drops anything still being spoken, so
     * each call interrupts the one before it, and speakOut("") works as a way to silence the
     * engine.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);


        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }
    /**
     * Releases the speech engine; recreate() on Replay also passes through here, and the new
     * instance then builds its own engine in onCreate.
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

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code; missing data and unsupported language are only
            // logged, and speakOut calls still go ahead afterwards.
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
     * Sets up the header with fixed labels. The counter shows "10" and is not changed anywhere
     * else in this class, and the pause button opens the pause menu.
     */
    private void initTimerPortion() {

        pause_button=findViewById(R.id.pause);
        pause= findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);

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
     * Builds the pause menu dialog. It is not cancelable, so only its four entries close it, and
     * each entry dismisses the dialog before it acts.
     */
    private void initPauseClick(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View alertLayoutFileInput = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume= alertLayoutFileInput.findViewById(R.id.resume);

        TextView restart=alertLayoutFileInput.findViewById(R.id.restart);

        TextView menu= alertLayoutFileInput.findViewById(R.id.menu);

        TextView howtoplay= alertLayoutFileInput.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause= alertLayoutFileInput.findViewById(R.id.pause);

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

        builder.setView(alertLayoutFileInput);
        final AlertDialog alert = builder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });


        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This screen finishes before Periodic51to75 starts, so back does not return to
                // the abandoned round.
                alert.dismiss();
                finish();
                Intent i=new Intent(PlayPeriodic51to75SecondLevel.this,Periodic51to75.class);
                startActivity(i);
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                jumpToMenu();
            }
        });


        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                showHowToPlay();
            }
        });
        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Shows the how-to-play text and the why-to-play text from string resources. Unlike the other
     * dialogs it stays cancelable, and closing it does not reopen the pause menu.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View alertLayoutFileInput = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay= alertLayoutFileInput.findViewById(R.id.how_to_play);

        TextView howToPlayContent=alertLayoutFileInput.findViewById(R.id.how_to_play_content);

        TextView whyToPlay= alertLayoutFileInput.findViewById(R.id.why_to_play);

        TextView whyToPlayContent= alertLayoutFileInput.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));


        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));

        whyToPlay.setText(getString(R.string.why_to_play));

        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);


        builder.setView(alertLayoutFileInput);

        TextView ok=alertLayoutFileInput.findViewById(R.id.ok);

        ok.setText("Ok");

        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });



        alert.show();
    }

    /**
     * Marks the round as won and adds 10 to both the overall science score and the periodic 51 to
     * 75 score. For example, an overall score of 40 becomes 50, which sends the Next button down
     * the badge route.
     */
    private void showWinnerResult() {
        alreadyWin=true;

        final ScoreManager scoreManager=new ScoreManager(this);
        int skillScore=scoreManager.getScienceSkillScore();
        skillScore = skillScore+10;

        scoreManager.updateScienceSkillScore(skillScore);

        // setScienceSkillsPeriodic51to75 is used here for its return value: the current sub-score,
        // to which 10 is then added before it is written back.
        int periodic51to75score=scoreManager.setScienceSkillsPeriodic51to75();
        periodic51to75score = periodic51to75score+10;
        scoreManager.updateScienceSkillsPeriodic51to75(periodic51to75score);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View alertLayoutFileInput = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay_Text= alertLayoutFileInput.findViewById(R.id.replay_Text);
        TextView next_Text = alertLayoutFileInput.findViewById(R.id.next_Text);
        TextView menu_Text= alertLayoutFileInput.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = alertLayoutFileInput.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = alertLayoutFileInput.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = alertLayoutFileInput.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score=alertLayoutFileInput.findViewById(R.id.score);
        TextView score_counter=alertLayoutFileInput.findViewById(R.id.score_counter);
        TextView badges=alertLayoutFileInput.findViewById(R.id.badges);

        TextView goodjob=alertLayoutFileInput.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);


        // Badge fields are re-bound to this dialog's views, and this must happen before
        // showBrainSkillSuperBadges runs so that it marks badges inside this dialog.
        brainskillBadgesParent=alertLayoutFileInput.findViewById(R.id.BadgesParent);

        brainskillBadges1=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_6);

        brainskillBadges7=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_12);

        // The score is read after the update, so the badge row already counts the 10 points just
        // earned; for example, reaching 50 shows the first badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(alertLayoutFileInput);


        final AlertDialog alert = builder.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recreate() rebuilds the activity with a fresh random round, and scores already
                // saved through ScoreManager are kept.
                alert.dismiss();
                recreate();

            }
        });

        ConnectivityManager con= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo net=con.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The score is read again when Next is tapped. Exact multiples of 50 from 50 to
                // 600 open the badge dialog. Every other value goes to the next level whatever
                // rewardCount or the remainder is; for example, 130 moves on, and so does 650,
                // where the remainder is (650-600)%20 = 10.
                int score=scoreManager.getScienceSkillScore();
                int rewardCount=sharedPreferencesManegar.getRewardCount();

                if (score == 50){
                    alert.dismiss();
                    showBadges();
                }else if (score == 100){
                    alert.dismiss();
                    showBadges();
                }else if (score == 150){
                    alert.dismiss();
                    showBadges();
                }else if (score == 200){
                    alert.dismiss();
                    showBadges();
                }else if (score == 250){
                    alert.dismiss();
                    showBadges();
                }else if (score == 300){
                    alert.dismiss();
                    showBadges();
                }else if (score == 350){
                    alert.dismiss();
                    showBadges();
                }else if (score == 400){
                    alert.dismiss();
                    showBadges();
                }else if (score == 450){
                    alert.dismiss();
                    showBadges();
                }else if (score == 500){
                    alert.dismiss();
                    showBadges();
                }else if (score == 550){
                    alert.dismiss();
                    showBadges();
                }else if (score == 600){
                    alert.dismiss();
                    showBadges();

                }else if (rewardCount<12){

                    if (score>600){
                        int remainder=(score-600)%20;
                        if (remainder==0){
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }







            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes the activity and opens the dashboard before this dialog is
                // dismissed.
                jumpToMenu();
                alert.dismiss();



            }
        });

        // Not cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog, reached at exact multiples of 50. While sco is at most 600, Next opens the
     * reward video prompt. Above 600, Next goes to the next level, with or without a network.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View alertLayoutFileInput = LayoutInflater.from(this).inflate(R.layout.badges, null);


        TextView next_Text = alertLayoutFileInput.findViewById(R.id.next_Text);
        TextView menu_Text= alertLayoutFileInput.findViewById(R.id.menu_Text);

        LinearLayout next_parent = alertLayoutFileInput.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = alertLayoutFileInput.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge=alertLayoutFileInput.findViewById(R.id.badge);

        TextView goodjob=alertLayoutFileInput.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This phrase is flushed at once by the score-specific phrase below, except when sco
        // matches none of the listed values, in which case "Good Job" is spoken again.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // This local RelativeLayout shadows the field. showBrainSkillSuperBadges reads the field,
        // which still points into the winner dialog, but with a score of 50 or more it never
        // touches the parent.
        RelativeLayout brainskillBadgesParent=alertLayoutFileInput.findViewById(R.id.BadgesParent);

        brainskillBadges1=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_6);

        brainskillBadges7=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=alertLayoutFileInput.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager=new ScoreManager(this);

        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");

        final int sco=scoreManager.getScienceSkillScore();

        // The praise words repeat every 300 points, and the spoken badge count is sco/50; for
        // example, 350 gives "Terrific" and 7 badges.
        if (sco == 50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (sco == 150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (sco == 200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        }else if (sco == 250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (sco == 300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (sco == 350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (sco == 400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");


        }else if (sco == 450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (sco == 500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        }else if (sco == 550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (sco == 600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        }else {

            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }

        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(alertLayoutFileInput);

        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager;

        connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);

        // The network state is captured once, when the dialog is built, and the Next click uses
        // this snapshot rather than the state at click time.
        final NetworkInfo netInfo=connectivityManager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                if (sco<=600){
                    showRewardVideos();
                }else {


                    if (netInfo == null) {
                        jumpToNextLevel();
                    } else {

                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();
                        }else {
                            jumpToNextLevel();
                        }
                    }
                }



            }
        });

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
     * Shows the super badge dialog with its image, heading and spoken phrase. Next opens the third
     * level and Menu returns to the dashboard, and the dialog cannot be cancelled otherwise.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View alertLayoutFileInput = LayoutInflater.from(this).inflate(R.layout.custompopup, null);


        TextView next_Text = alertLayoutFileInput.findViewById(R.id.next_Text);
        TextView menu_Text= alertLayoutFileInput.findViewById(R.id.menu_Text);
        ImageView imageView=alertLayoutFileInput.findViewById(R.id.reaction_emoji);

        LinearLayout next_parent = alertLayoutFileInput.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = alertLayoutFileInput.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge=alertLayoutFileInput.findViewById(R.id.superbadge);

        TextView goodjob=alertLayoutFileInput.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        imageView.setImageResource(R.drawable.superbadgescience);

        goodjob.setText("Great Work!");

        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(alertLayoutFileInput);

        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager;

        connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo=connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager=new ScoreManager(this);

        final int sco=scoreManager.getScienceSkillScore();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });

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
     * Shows the reward-video prompt. Its spoken text follows points left = 600 - sco and videos =
     * (600 - sco)/50 + 1; for example, sco 250 gives 350 points and 8 videos, and sco 600 gives
     * only 1 video. A score matching none of the listed values speaks nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View alertLayoutFileInput = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);


        TextView next_Text = alertLayoutFileInput.findViewById(R.id.next_Text);


        LinearLayout next_parent = alertLayoutFileInput.findViewById(R.id.next_Parent);


        next_Text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);


        builder.setView(alertLayoutFileInput);

        final AlertDialog alert = builder.create();

        ScoreManager scoreManager=new ScoreManager(this);

        final int sco=scoreManager.getScienceSkillScore();

        if (sco==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (sco==150){

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco==200){

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco==250){

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (sco==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (sco==350){

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (sco==450){

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (sco==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco==600){

            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");

        }





        ConnectivityManager connectivityManager;

        connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);

        // This snapshot is taken when the prompt is built, so a network change while the prompt is
        // open does not change where Ok leads.
        final NetworkInfo netInfo=connectivityManager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // The empty text flushes the queue and cuts off the prompt that may still be
                // playing.
                speakOut("");



                // Ok leads on: through the internet popup when there is no active or connected
                // network, and straight to the next level when connected.
                if (netInfo == null) {
                    showinternetPopup();
                } else {

                    if (!netInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                }


            }
        });

        alert.setCancelable(false);


        alert.show();
    }

    /**
     * Shows the internet notice and speaks it. Unlike the earlier dialogs, its Ok button reads the
     * live isConnected field and not the netInfo snapshot, and both branches end at the next
     * level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alertLayoutFileInput = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_activity = alertLayoutFileInput.findViewById(R.id.next_activity);
        TextView internet = alertLayoutFileInput.findViewById(R.id.internet);
        LinearLayout next_parent = alertLayoutFileInput.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(alertLayoutFileInput);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");


                // When connected, a 3-second loading spinner runs before the next level opens;
                // when not connected, the next level opens at once.
                if (isConnected) {

                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The Handler is bound to the main thread, so the delayed runnable can safely
                    // close the spinner and start the next activity.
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
     * Shows the first n badges, where n = min(12, score/50); for example, 275 shows 5. This method
     * only turns badges on, so slots beyond n keep the visibility the layout gives them. Below 50
     * the parent is made INVISIBLE, which keeps its space in the dialog.
     */
    private void showBrainSkillSuperBadges(int score25) {

        if (score25<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if (score25 >= 50 && score25 <100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (score25 >= 100 && score25 <150){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (score25 >= 150 && score25 <200){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (score25 >= 200 && score25 <250){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (score25 >= 250 && score25 <300){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (score25 >= 300 && score25 <350){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (score25 >= 350 && score25 <400){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (score25 >= 400 && score25 <450){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (score25 >= 450 && score25 <500){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (score25 >= 500 && score25 <550){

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
        }else if (score25 >= 550 && score25 <600){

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
        }else if (score25 >= 600){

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
     * Finishes this screen first, then opens the dashboard. CLEAR_TOP removes any activities above
     * an existing dashboard in the task, and NEW_TASK is added alongside it.
     */
    private void jumpToMenu(){
        finish();
        Intent startMain = new Intent(this, GameDashboard.class);
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);

    }


    /*****************LooserResult***********/

    private void showLooserResult() {

        // Marks the round as lost and shows the loser dialog; the score is not changed here, and
        // the stored count is updated by the submit listener after this returns. Replay starts a
        // new round through recreate(), Menu returns to the dashboard, and the dialog cannot be
        // cancelled otherwise.
        alreadyLoss=true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View alertLayoutFileInput = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);


        TextView replay_Text= alertLayoutFileInput.findViewById(R.id.replay_Text);
        TextView menu_Text= alertLayoutFileInput.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = alertLayoutFileInput.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = alertLayoutFileInput.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);


        TextView score=alertLayoutFileInput.findViewById(R.id.score);
        TextView score_counter=alertLayoutFileInput.findViewById(R.id.score_counter);
        TextView badges=alertLayoutFileInput.findViewById(R.id.badges);
        TextView tryagin=alertLayoutFileInput.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOut("Try Again!");

        tryagin.setTypeface(typeface);

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(alertLayoutFileInput);


        final AlertDialog alert = builder.create();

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

    /**
     * Opens the third level and finishes this screen, so back does not return to the finished
     * round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayPeriodic51to75SecondLevel.this,PlayPeriodic51to75ThirdLevel.class));
        finish();


    }

    void firebase_Analytics(int key,String ActavityName){
        Bundle params = new Bundle();
    }

    /**
     * Works like showBrainSkillSuperBadges but stops at seven badges: n = min(7, score/50), so for
     * example 420 shows 7.
     */
    private void showBrainSkillBadges(int score35) {

        if (score35<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if (score35 >= 50 && score35 <100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (score35 >= 100 && score35 <150){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (score35 >= 150 && score35 <200){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (score35 >= 200 && score35 <250){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (score35 >= 250 && score35 <300){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (score35 >= 300 && score35 <350){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (score35 >= 350){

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
        // ConnectivityReceiver.isConnected(this) supplies the starting value that the internet
        // popup later reads.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered in onResume, which keeps the field in step with
     * network changes while this screen is in use.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }


    /**
     * From Android 7.0 on, apps no longer receive CONNECTIVITY_ACTION through receivers declared
     * in the manifest, so the receiver is registered at runtime. Below API 23 neither condition
     * holds and nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }

    }
}
