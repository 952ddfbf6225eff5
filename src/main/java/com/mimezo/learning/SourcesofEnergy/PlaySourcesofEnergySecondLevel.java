/*
 * Runs one round of a picture quiz about energy sources. After a 3 second delay it shows and
 * speaks "Which one shows" plus a randomly chosen energy name, and it fills three image slots in
 * random order with the matching picture and two distinct wrong ones. Tapping a picture marks it
 * with a tick and rebinds the submit button, so the last tapped picture decides whether submit
 * opens the win dialog or the loss dialog. A win adds 10 to two ScoreManager scores and, at exact
 * multiples of 50 up to 600, leads through a badge dialog and a reward-video prompt before opening
 * PlaySourcesofEnergyThirdLevel.
 */
package com.mimezo.learning.SourcesofEnergy;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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
 * The activity is also the TextToSpeech init callback (onInit) and the connectivity listener
 * (onNetworkConnectionChanged). That is why it passes itself to the TextToSpeech constructor in
 * onCreate and to Sample in onResume.
 */
public class PlaySourcesofEnergySecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Counts losses within this activity instance. The wrong-answer submit handlers increment it
     * and then add the whole running value, not just 1, to the stored count.
     */
    int cou = 0;
    /**
     * Prefix joined with a QuestionKey entry to form the displayed and spoken question, for
     * example "Which one shows Solar Energy".
     */
    String question = "Which one shows ";

    /**
     * Energy names indexed in step with playendangeredImages, so entry i must name the picture at
     * index i. Both arrays need the same length and order. They also need at least three entries,
     * or the loop that looks for two distinct wrong pictures in initRandomQuestion could never
     * end.
     */
    String[] QuestionKey = new String[]
            {
                    "Biofuel Energy",
                    "Coal Energy",
                    "Geothermal Energy",
                    "Hydroelectric Energy",
                    "Hydrogen Gas Energy",
                    "Natural Gas Energy",
                    "Nuclear Energy",
                    "Oil Energy",
                    "Solar Energy",
                    "Tidal Energy",
                    "Wave Energy",
                    "Wind Energy",
            };

    /**
     * Drawables paired by index with QuestionKey; for example, index 8 gives solar_energy for
     * "Solar Energy".
     */
    int[] playendangeredImages = new int[]
            {
                    R.drawable.biofuel_energy,
                    R.drawable.coal_energy,
                    R.drawable.geothermal_energy,
                    R.drawable.hydroelectric_energy,
                    R.drawable.hydrogen_gas_energy,
                    R.drawable.natural_gas_energy,
                    R.drawable.nuclear_energy,
                    R.drawable.oil_energy,
                    R.drawable.solar_energy,
                    R.drawable.tidal_energy,
                    R.drawable.wave_energy,
                    R.drawable.wind_energy

            };
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    TextView text_replay;

    ImageView firstimageView, secondimageView, thirdimageView, replay_button;

    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;

    /**
     * The three answer slots in screen order. initRandomQuestion permutes indexes into this array
     * to decide which slot receives the correct picture.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    TextView textView, submit, pause, timeCounter, scoreCounter, score;
    ImageView pause_button;

    SharedPreferencesManegar sharedPreferencesManegar;

    String PlayReptilesSecondLevel;

    /**
     * Set to true when the win dialog or the loss dialog is opened.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    private TextToSpeech tts;

    /**
     * These twelve badge fields are rebound to the views of whichever dialog was inflated last,
     * either the winner layout or the badges layout. showBrainSkillSuperBadges changes the views
     * they point to at call time, so it must run after the rebinding in the same method.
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
    ImageView brainskillBadges12;
    /**
     * Assigned only in showWinnerResult. showBrainSkillSuperBadges hides it when the score is
     * below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Receiver for connectivity broadcasts, registered in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;

    /**
     * Sets up a full-screen window without a title or action bar, then connectivity tracking, the
     * question and answer views, the pause controls and text-to-speech, and finally starts the
     * first question. The title feature has to be requested before setContentView, which is why
     * the window calls come first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. The catch keeps
        // onCreate running in that case instead of failing on hide().
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);

        // Holds the count that the submit handlers reset on a win and raise on a loss.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlaySourcesofEnergySecondLevel.this);
        progressDialog.setCancelable(false);
        // Reads the connectivity state once at startup; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesSecondLevel);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);//Adjust voice with hard key

            /* (GifImageViews)*/
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);

/*( ImageView) */


        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);

        // The slots are stored in screen order: index 0 is the first image and index 2 the third.
        // The click handlers compare against these same three fields to choose which tick overlay
        // to show.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        /*TitleText */
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);

            /*Submit Button*/
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(face);

        // Binds the pause button and the score labels through findViewById, so it must run after
        // setContentView.
        initTimerPortion();

            /*Replay Button*/
        replay_button = (ImageView) findViewById(R.id.replay_button);


        // tts is assigned here, before initRandomQuestion schedules the first spoken question, so
        // the delayed runnable and the replay button always find a non-null engine.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // speak the text on replay button click
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });


        // Called last so that every view used by the question and by its click handlers is already
        // bound.
        initRandomQuestion();

    }

    /**
     * Stops the background music on every resume. It also registers this activity on the Sample
     * singleton, so connectivity changes reported there reach onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(PlaySourcesofEnergySecondLevel.this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question. It picks the answer index, schedules the question text and speech, puts
     * the correct picture in a random slot and two distinct wrong pictures in the others, and
     * wires the three click handlers. The "correct" and "incorrect" tags set here are the only
     * thing the handlers check.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // randomIndex, in the range 0 to 11, selects both the name and the correct picture, so the
        // two arrays must stay aligned.
        int randomIndex = random.nextInt(QuestionKey.length);

        // Get the random question key and corresponding image
        final String randomQuestionKey = QuestionKey[randomIndex];
        final String fullQuestion = "" + question + randomQuestionKey;
        // The question appears and is spoken 3000 ms later, and the replay button becomes visible
        // at the same moment. Submit is made visible here only if a tick overlay is already
        // showing, which means the player tapped a picture before the delay ended. Otherwise its
        // visibility stays as the layout set it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


// Shuffle the first three images
        final Random imageRandom = new Random();
        // Draws three slot indexes in the range 0 to 2 and redraws all three together until they
        // are pairwise distinct, which gives a permutation of the slots. Each attempt succeeds
        // with probability 6 in 27, so the loop usually runs several times.
        int index1 = imageRandom.nextInt(imageViews.length);
        int index2 = imageRandom.nextInt(imageViews.length);
        int index3 = imageRandom.nextInt(imageViews.length);

// Ensure that the same image is not selected for multiple positions
        while (index1 == index2 || index1 == index3 || index2 == index3) {
            index1 = imageRandom.nextInt(imageViews.length);
            index2 = imageRandom.nextInt(imageViews.length);
            index3 = imageRandom.nextInt(imageViews.length);
        }

        // ImageView and image shuffle
        final ImageView img1 = imageViews[index1];
        final ImageView img2 = imageViews[index2];
        final ImageView img3 = imageViews[index3];
        // The tag set here is what the click handlers test; the picture itself carries no answer
        // information.
        img1.setImageResource(playendangeredImages[randomIndex]);
        img1.setTag("correct");

        // img2 and img3 will have random wrong images
        int wrongIndex1;
        int wrongIndex2;
        do {
            wrongIndex1 = random.nextInt(playendangeredImages.length);
            wrongIndex2 = random.nextInt(playendangeredImages.length);
        } while (randomIndex == wrongIndex1 || randomIndex == wrongIndex2 || wrongIndex1 == wrongIndex2);
        // Both wrong slots are tagged "incorrect", which routes submit to the loss dialog.
        img2.setImageResource(playendangeredImages[wrongIndex1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[wrongIndex2]);
        img3.setTag("incorrect");

        // Handler for the slot holding the correct picture. It shows the righttick gif over the
        // tapped slot, hides the other two, and binds submit to the win path. Each tap replaces
        // submit's listener, so only the most recent pick counts when submit is pressed.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Checks which screen slot img1 occupies so that the tick appears above the
                // picture that was actually tapped.
                if(img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // == compares references. It matches here because the tag was set from the same
                // string literal, and Java interns identical literals, so a tag built at runtime
                // with the same characters would not match. For img1 the tag is always "correct",
                // so this branch is always taken.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Resets the stored count to 0 after a win. This clears the value that
                            // the wrong-answer handlers add to.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }


            }
        });
        // Wrong-answer handler. It ticks the tapped slot exactly as the correct handler does, so
        // the tick shows the player's choice, not whether it was right. Submit then leads to the
        // loss dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if(img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }


                // Always true for img2, whose tag is only ever "incorrect". The loss listener
                // replaces any win listener set by an earlier tap.
                if (img2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou is incremented before it is added, and it restarts at 0 whenever
                            // Replay recreates the activity. For example, with a stored count of 2
                            // and cou at 0, a loss makes cou 1 and stores 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);
                        }
                    });

                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same behaviour as the img2 handler, for the second wrong picture.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }


                if (img3.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);
                        }
                    });

                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }

    // method to speak the text.
    private void speakOut(String text) {
        // A rate of 0.6 slows the speech. QUEUE_FLUSH drops anything still queued or playing, so
        // each new prompt cuts off the previous one.
        tts.setSpeechRate(0.6f); // Slower

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Stops any speech and releases the engine when the activity is destroyed. After shutdown the
     * tts instance cannot be used again, so nothing may call speakOut after this point.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS when
        // activity is destroyed
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called by TextToSpeech once the engine has started. On success it requests US English and
     * logs an error if the language data is missing or unsupported. In the supported case it calls
     * setLanguage a second time with the same locale.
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
     * Binds the pause button and the score labels and sets their fixed texts. The counter text
     * "10" set here is not changed anywhere else in this class.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);

        // Pausing opens the menu dialog; the dialog itself stops no running work such as the
        // delayed question.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Shows a pause menu that cannot be cancelled. Resume closes it, Restart finishes this
     * activity and opens SourcesofEnergy, Menu goes to GameDashboard, and How to Play closes it
     * and opens the help dialog. Because setCancelable(false) blocks the back key and outside
     * taps, one of the four buttons must be used to leave it.
     */
    private void initPauseClick() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        alert.setView(dialogView);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(face);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        how_to_play.setTypeface(face);

        // The dialog is created before the listeners are attached so that each handler can dismiss
        // this same instance.
        final AlertDialog alert12 = alert.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert12.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert12.dismiss();
                finish();
                Intent i = new Intent(PlaySourcesofEnergySecondLevel.this, SourcesofEnergy.class);
                startActivity(i);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert12.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert12.dismiss();
                showHowToPlay();
            }
        });

        alert12.setCancelable(false);
        alert12.show();

    }

    /**
     * Help dialog whose texts come from string resources. Ok only dismisses it and leaves the
     * round as it was.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(face);
        how_to_play_content.setTypeface(face);
        why_to_play.setTypeface(face);
        why_to_play_content.setTypeface(face);
        alert.setView(dialogView);

        TextView textView = (TextView) dialogView.findViewById(R.id.ok);
        textView.setText("Ok");
        textView.setTypeface(face);
        final AlertDialog alert1 = alert.create();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();

            }
        });
        alert1.show();

    }


    /**
     * Win path. It adds 10 to the overall science skill score and 10 to the sources-of-energy
     * score before building the dialog, so the badge row and the Next handler both see the new
     * total. For example, a stored science score of 40 becomes 50, the row shows one badge, and
     * Next then opens showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager sm = new ScoreManager(PlaySourcesofEnergySecondLevel.this);
        int sc = sm.getScienceSkillScore();
        sc = sc + 10;
        sm.updateScienceSkillScore(sc);
        // The value returned by setScienceSkillsSourcesofEnergy is treated as the current score
        // for this topic and is written back 10 higher.
        int sSources= sm.setScienceSkillsSourcesofEnergy();
        sSources = sSources + 10;
        sm.updateScienceSkillsSourcesofEnergy(sSources);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(face);
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        // Must follow the twelve findViewById calls above, because it changes whichever views the
        // badge fields point to at that moment.
        showBrainSkillSuperBadges(sm.getScienceSkillScore());

        score.setText("Score");
        // The displayed score is the fixed text "20", independent of the 10 points added above.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);

        alert.setView(dialogView);

        final AlertDialog alert12 = alert.create();

        // Replay recreates the activity, which runs onCreate again and gives a fresh question with
        // cou back at 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert12.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // Reads the updated score when Next is clicked. Exact multiples of 50 from 50 to 600 open
        // showBadges; because each win adds 10, a score that sits on a multiple of 10 passes
        // through every one of these values. Every other score ends in jumpToNextLevel, and the
        // extra finish() calls repeat the finish that jumpToNextLevel already performs.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int score = sm.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                if (score == 50) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 200) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 350) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 400) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 450) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 500) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 550) {
                    alert12.dismiss();
                    showBadges();
                } else if (score == 600) {
                    alert12.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    // Reached only when rewardCount is below 12 and the score is not a milestone.
                    // Both inner branches call jumpToNextLevel, so the check does not change the
                    // destination. For example, a score of 610 gives (610-600)%20 = 10 and takes
                    // the else branch.
                    if (score > 600) {
                        if ((score - 600) % 20 == 0) {
                            alert12.dismiss();
                            jumpToNextLevel();
                        } else {
                            alert12.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    } else {
                        alert12.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                } else {
                    alert12.dismiss();
                    jumpToNextLevel();
                    finish();
                }


            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert12.dismiss();
            }
        });

        alert12.setCancelable(false);
        alert12.show();
    }

    /**
     * Badge dialog, reached from the winner dialog's Next only at scores 50, 100, and so on up to
     * 600. It shows score/50 badges and speaks a line for that count; for example, 300 shows six
     * badges and speaks "Awesome you have earned 6 Badges." From that caller sco never exceeds
     * 600, so Next leads to showRewardVideos.
     */
    private void showBadges() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        alert.setView(dialogView);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(face);
        // This RelativeLayout is a local variable. brainskillBadgesParent still points at the
        // winner dialog's row, which is only touched for scores below 50, and this method never
        // receives such a score from its caller.
        RelativeLayout BadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager sm = new ScoreManager(PlaySourcesofEnergySecondLevel.this);
        // Runs after the twelve fields were rebound to this dialog's views, so the badges light up
        // here rather than in the dismissed winner dialog.
        showBrainSkillSuperBadges(sm.getScienceSkillScore());
        badge.setText("Badges");


        int sco = sm.getScienceSkillScore();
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

        badge.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);

        final AlertDialog alert12 = alert.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert12.dismiss();
                // A score of 600 or less goes to the reward-video prompt, and a higher score goes
                // straight to the third level.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert12.dismiss();
            }
        });

        alert12.setCancelable(false);
        alert12.show();


    }

    /**
     * Dialog that cannot be cancelled, showing the science super badge image and speaking a
     * congratulation. Next goes to the third level and Menu goes to GameDashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);


        alert.setView(dialogView);

        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        ImageView imageView = dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(face);
        imageView.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");

        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(face);

        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);


        final AlertDialog alert12 = alert.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager sm = new ScoreManager(PlaySourcesofEnergySecondLevel.this);
        int sc = sm.getScienceSkillScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert12.dismiss();
                jumpToNextLevel();

            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert12.dismiss();
            }
        });

        alert12.setCancelable(false);
        alert12.show();


    }

    /**
     * Prompt dialog whose spoken line depends on the exact science score. At 50 it tells the
     * player to get 550 more points and watch 12 reward videos, and each step of 50 lowers both,
     * down to one video at 600. Any other score speaks nothing. Ok moves to the third level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);


        alert.setView(dialogView);


        TextView textView = dialogView.findViewById(R.id.next_Text);

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        textView.setText("Ok");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);
        final AlertDialog alert12 = alert.create();
        ScoreManager sm = new ScoreManager(PlaySourcesofEnergySecondLevel.this);
        int sc = sm.getScienceSkillScore();
        // The points figure is 600 minus the score, and the video count is 13 minus score/50. For
        // example, 250 gives 350 more points and 8 videos.
        if (sc == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sc == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert12.dismiss();
                // Goes through the QUEUE_FLUSH mode of speakOut so that the reward prompt still
                // queued or playing is dropped before the next level opens.
                speakOut("");
                jumpToNextLevel();

            }
        });


        alert12.setCancelable(false);
        alert12.show();


    }

    /**
     * Dialog that cannot be cancelled, showing and speaking the R.string.internet text. Ok goes
     * through speakOut to drop that speech and then moves to the third level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);


        alert.setView(dialogView);


        TextView next_activity = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(face);
        internet.setTypeface(face);
        final AlertDialog alert12 = alert.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert12.dismiss();
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert12.setCancelable(false);
        alert12.show();


    }

    /**
     * Lights one badge per full 50 points, capped at 12: 50 to 99 shows badge 1, 100 to 149 shows
     * badges 1 and 2, and 600 or more shows all twelve. Below 50 it hides the whole row instead.
     * It only makes views visible and never hides single badges, so the badges above the count
     * keep the visibility the layout gave them. For example, 370 falls in the 350 to 399 range and
     * shows badges 1 to 7.
     */
    private void showBrainSkillSuperBadges(int mscore) {
        int score = mscore;
        if (score < 50) {
            // brainskillBadgesParent must already be bound before this branch runs. That holds in
            // showWinnerResult, and it is the winner dialog's row even when the method is called
            // from showBadges.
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

    /**
     * Finishes this activity and opens GameDashboard. CLEAR_TOP closes any activities above an
     * existing dashboard instance in the task, and NEW_TASK is added as well.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Loss path. It sets alreadyLoss, speaks "Try Again!", and shows a dialog that cannot be
     * cancelled, with a fixed score text of "10". Unlike the win path it changes no ScoreManager
     * score; the submit handler updates the stored count right after this method returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.looser_layout, null);


        alert.setView(dialogView);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);

        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");

        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(face);
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);

        menu_Text.setTypeface(face);


        final AlertDialog alert12 = alert.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert12.dismiss();
                recreate();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert12.dismiss();
                jumpToMenu();
            }
        });
        alert12.setCancelable(false);
        alert12.show();


    }


    /**
     * Starts PlaySourcesofEnergyThirdLevel and finishes this activity, so pressing back from the
     * third level does not return to this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlaySourcesofEnergyThirdLevel.class);
        startActivity(intent);
        finish();

    }

    void firebase_Analytics(int value, String Level_name) {
        Bundle bundle = new Bundle();
    }

    /**
     * Variant of showBrainSkillSuperBadges that is capped at seven badges: any score of 350 or
     * more lights badges 1 to 7. For example, 420 shows seven badges here but eight in
     * showBrainSkillSuperBadges.
     */
    private void showBrainSkillBadges(int mscore) {
        int score = mscore;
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

    /**
     * Reads the current connectivity state once through ConnectivityReceiver.isConnected and
     * stores it in isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback from the listener registered on Sample in onResume; it keeps isConnected current.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Connectivity state written by checkConnection at startup and by onNetworkConnectionChanged
     * afterwards.
     */
    boolean isConnected;

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts. The two checks are
     * independent, so on API 24 and above both pass and the receiver is registered twice with the
     * same filter. On API 23 only the second registration runs, and below 23 nothing is
     * registered.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
