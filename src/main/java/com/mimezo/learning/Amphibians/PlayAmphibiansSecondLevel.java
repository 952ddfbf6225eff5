/*
 * Runs one round of an amphibian picture quiz. After a three second delay it shows and speaks a
 * question naming one of fifteen species, while that species' picture and two different
 * distractors sit in a random order across three image slots. Tapping a slot marks it with a tick
 * and rebinds the submit button, so the slot tapped last decides whether submit opens the winner
 * dialog or the try-again dialog. A first win adds 10 to the stored science skill and amphibian
 * scores, and the winner dialog's Next button then goes to badge, reward-video or next-level
 * screens depending on that total. Text-to-speech, a preferences counter, the score store and a
 * connectivity listener are set up in onCreate and onResume, and the dialog handlers read them.
 */
package com.mimezo.learning.Amphibians;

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
 * Implements OnInitListener so the TextToSpeech engine created in onCreate reports its start-up
 * status to onInit. It also implements ConnectivityReceiverListener so onNetworkConnectionChanged
 * can keep isConnected current once onResume registers this activity.
 */
public class PlayAmphibiansSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    String PlayAmphiansSecondLevel;
    /**
     * Created in onCreate with this activity as its init listener. speakOut uses it from then on,
     * and onDestroy stops it and shuts it down.
     */
    private TextToSpeech tts;
    ImageView firstimageView, secondimageView, thirdimageView, replay_button;
    /**
     * Counts wrong submissions made in this activity instance. It starts at 0 again whenever
     * recreate builds a new instance.
     */
    int cou=0;
    TextView textView, submit;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Prefix joined with a species name. For example, index 1 gives "Which one shows Axolotl", and
     * that text is both shown and spoken.
     */
    String question = "Which one shows ";
    /**
     * Species names, parallel to playendangeredImages. The name at index i must describe the
     * drawable at index i, so both arrays must keep the same order and the same length (15)
     * whenever species are added or removed.
     */
    String[] QuestionKey = {
            "American Toad", "Axolotl", "Blue Poison Frog",
            "Bull Frog", "Cane Toad", "Common Toad",
            "European Toad", "Finger Coral Tree Frog",
            "Fire Salamander", "Golden Poison Frog",
            "Leopard Frog", "Mediterranean tree frog",
            "Red Spotted Newt", "Tomato frog", "Water Frog"
    };
    /**
     * Drawables for the species above. The correct slot gets the entry at the question's index,
     * and the two distractors get two other indexes from this array.
     */
    int[] playendangeredImages = {
            R.drawable.american_toad, R.drawable.axolotl, R.drawable.blue_poison_frog,
            R.drawable.bull_frog, R.drawable.cane_toad, R.drawable.common_toad,
            R.drawable.european_toad, R.drawable.finger_coral_tree_frog,
            R.drawable.fire_salamander, R.drawable.golden_poison_frog,
            R.drawable.leopard_frog, R.drawable.mediterranean_tree_frog,
            R.drawable.red_spotted_newt, R.drawable.tomato_frog,
            R.drawable.water_frog
    };

    /**
     * Holds the persistent count that a win resets to 0 and a wrong submit raises.
     */
    SharedPreferencesManegar sharedPreferencesManegar;


    TextView timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    int count = 0;
    /**
     * alreadyWin and alreadyLoss are set to true by showWinnerResult and showLooserResult, marking
     * which result this round reached.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    //pause view
    ImageView pause_button;
    TextView pause, text_replay, scoreCounter, score;


    /**
     * Receiver that registerNetworkBroadcastForNougat registers for connectivity broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Last known connection state. checkConnection reads it first, and onNetworkConnectionChanged
     * updates it afterwards.
     */
    boolean isConnected;


    /**
     * Assigned only when the winner dialog is inflated. showBrainSkillSuperBadges hides it for
     * scores under 50.
     */
    LinearLayout brainskillBadgesParent;

    /**
     * The badge image fields are reassigned to whichever dialog layout is being inflated, so
     * showBrainSkillSuperBadges updates the dialog that set them most recently.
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
     * The three answer slots. initRandomQuestion permutes their indexes so the correct picture can
     * land in any slot.
     */
    ImageView imageViews[] = new ImageView[3];


    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The no-title feature must be requested before setContentView below, because window
        // features cannot be changed once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar returns null when the theme has no action bar. In that case the
        // resulting exception is caught and printed rather than stopping the screen.
        try
        {
            this.getSupportActionBar().hide();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // The layout is shared by name with an endangered species game, and every view id read
        // below must exist in it.
        setContentView(R.layout.activity_play_endangered_species_second_level);

        firebase_Analytics(1, PlayAmphiansSecondLevel);


        // Created before any click handler can run, since both result paths read or write its
        // count.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();


        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);



        // Reads the current connection state into isConnected before the broadcast receiver starts
        // delivering changes.
        checkConnection();

        registerNetworkBroadcastForNougat();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();


        // Routes the hardware volume keys to the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // The slots are stored in fixed order (first, second, third), and initRandomQuestion
        // indexes this array with its shuffled numbers.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and the score labels. It must come after setContentView because
        // it looks up views in this layout.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Engine start-up is asynchronous. onInit receives the result later and sets the language.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Until the delayed question has been written the text is empty, so replay does
                // nothing before then.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


        // Runs last so that every view and the TextToSpeech instance it touches already exist.
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each time the quiz returns to the front, background music is stopped so it does not play
        // over the spoken question.
        BackgroundMusicHelper mBackgroundMusicHelper = new BackgroundMusicHelper(PlayAmphibiansSecondLevel.this);
        mBackgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the Sample singleton so connectivity changes reach
        // onNetworkConnectionChanged. This is repeated on every resume.
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Chooses the question species, fills the three slots with one correct and two wrong pictures
     * in random positions, and installs the tap handlers that decide what submit will do.
     */
    private void initRandomQuestion() {


        Random rand = new Random();

        // Index into both parallel arrays, from 0 to 14. The same index picks the question text
        // and the correct drawable.
        int currentQPosition = rand.nextInt(QuestionKey.length);

        String playendangeredSpecies = QuestionKey[currentQPosition];
        final String fullQuestion = question + playendangeredSpecies;

        // The question appears and is spoken only after 3000 ms. Until then the slots already show
        // their pictures and can be tapped.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is revealed here only if a tick is already visible when the delay fires,
                // that is, if the player tapped a slot during the first three seconds. Otherwise
                // submit keeps the visibility it already has.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        Random rand1 = new Random();
        boolean areEqual;
        int newNumber1, newNumber2, newNumber3;
        // Rejection sampling for a permutation of 0, 1 and 2: a try succeeds only when all three
        // draws differ, which happens in 6 of 27 cases, so about 4.5 tries are needed on average.
        // For example, draws 2, 0, 1 put the correct picture in the third slot and the distractors
        // in the first and second.
        do {
            newNumber1 = rand1.nextInt(imageViews.length);
            newNumber2 = rand1.nextInt(imageViews.length);
            newNumber3 = rand1.nextInt(imageViews.length);


            areEqual = (newNumber1 == newNumber2 || newNumber1 == newNumber3 || newNumber2 == newNumber3);
        } while (areEqual);


        // img1 always carries the correct picture, and img2 and img3 carry the distractors,
        // whichever physical slot each one lands in.
        ImageView img1 = imageViews[newNumber1];
        ImageView img2 = imageViews[newNumber2];
        ImageView img3 = imageViews[newNumber3];

        // The tags are read back in the click handlers to choose between the win and the loss
        // submit actions.
        img1.setTag("correct");
        img1.setImageResource(playendangeredImages[currentQPosition]);

        int wrongImage2, wrongImage3;

        // Draws two distractor indexes until both differ from the question index and from each
        // other. With 15 images a try fails only on a collision. For instance, question index 4
        // with draws 4 and 9 is rejected, while 9 and 12 is accepted.
        do {
            wrongImage2 = rand.nextInt(playendangeredImages.length);
            wrongImage3 = rand.nextInt(playendangeredImages.length);
            areEqual = currentQPosition == wrongImage2 || currentQPosition == wrongImage3 || wrongImage2 == wrongImage3;
        }
        while (areEqual);


        // The distractors fill the two remaining slots and are tagged incorrect so their handlers
        // bind the loss action.
        img2.setImageResource(playendangeredImages[wrongImage2]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[wrongImage3]);
        img3.setTag("incorrect");

        // Tapping any slot draws the tick over that slot and hides the other two ticks, so the
        // tick marks the current choice, not whether it is right.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Compared by identity against the three slot fields to find which tick overlay
                // sits over this slot.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView.setVisibility(View.GONE);
                }

                // Replaces submit's listener with the win action. Every slot replaces the listener
                // on tap, so the slot tapped last decides what submit does: tapping the right
                // picture and then a wrong one leaves the loss action in place.
                if (img1.getTag() == "correct")
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();


                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }

                // Keeps submit hidden whenever the question text view is gone.
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }

        });


        // Same tick handling as the correct slot, here for the first distractor.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // This slot is always tagged incorrect, so tapping it always binds submit to the
                // loss action.
                if (img2.getTag() == "incorrect")
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // The stored count grows by this instance's running loss total. From a
                            // stored 3, a first loss stores 4, and a second loss in the same
                            // instance would store 4 + 2 = 6.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);


                        }
                    });
                }

                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }

        });
        // Second distractor slot, handled the same way as the first.
        img3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // As with the first distractor, tapping here binds submit to the loss action.
                if (img3.getTag() == "incorrect")
                {
                    submit.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);


                        }
                    });
                }

                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }

        });

    }

    /**
     * Speaks at 60 percent of the normal rate and uses QUEUE_FLUSH, so a new question or result
     * message cuts off whatever was still being spoken.
     */
    private void speakOut(String text) {


        tts.setSpeechRate((float) 0.60);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity goes. tts is null only if
     * onCreate never reached the line that creates it.
     */
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Called once the engine started in onCreate is ready. On success it selects US English, and
     * it only logs when that language data is missing or unsupported.
     */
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
            // A failed start-up is only logged here; nothing in this method stops later speakOut
            // calls.
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Labels the pause button and the level score area, which starts at the fixed text 10, and
     * opens the pause menu on tap.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);


        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });


    }

    /**
     * Builds a pause menu with four entries: resume, restart, go to the dashboard, or show the
     * rules. Each entry dismisses the dialog before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogLayout.findViewById(R.id.resume);
        TextView restart = (TextView) dialogLayout.findViewById(R.id.restart);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        builder.setView(dialogLayout);


        // The dialog is built before the listeners are set so each listener can dismiss this same
        // instance.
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

                alert.dismiss();
                // Restart finishes this level and opens AmphibiansActivity, rather than recreating
                // this screen.
                finish();

                Intent intern = new Intent(PlayAmphibiansSecondLevel.this, AmphibiansActivity.class);
                startActivity(intern);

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
        // Not cancellable, so the back button and taps outside the dialog cannot close it; only
        // its entries can.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows the rules dialog using string resources. Ok only dismisses it and leaves the quiz as
     * it was.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(dialogLayout);

        TextView ok = (TextView) dialogLayout.findViewById(R.id.ok);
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
     * Records the first clear of this level, then shows the winner dialog with the current badges
     * and its Next, Replay and Menu actions.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager mScoreManager = new ScoreManager(PlayAmphibiansSecondLevel.this);
        // Points are granted once. After the clear flag is set, later wins of this level change no
        // scores: a stored skill score of 40 becomes 50 on the first win and stays 50 on replays.
        if (!mScoreManager.isAmphibiansLevelSecondClear()) {
            mScoreManager.updateScienceSkillScore(mScoreManager.getScienceSkillScore() + 10);
            // The amphibian score is read through setScienceSkillsAmphibians and written back 10
            // higher.
            mScoreManager.updateScienceSkillsAmphibians(mScoreManager.setScienceSkillsAmphibians() + 10);
            mScoreManager.setAmphibiansLevelSecondClear(true);
        }



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.winner_layout, null);

        // The badge fields must point at this dialog's views before showBrainSkillSuperBadges is
        // called further down.
        brainskillBadgesParent = (LinearLayout) dialogLayout.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_12);


        TextView replay = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView next_activity = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next_activity.setText("Next");
        menu.setText("Menu");

        // Background music is stopped again while the result is shown.
        BackgroundMusicHelper mBackgroundMusicHelper = new BackgroundMusicHelper(PlayAmphibiansSecondLevel.this);
        mBackgroundMusicHelper.stopBackgroundMusic();


        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);
        next_activity.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView winner = (TextView) dialogLayout.findViewById(R.id.score);
        TextView numeric_winner = (TextView) dialogLayout.findViewById(R.id.score_counter);
        winner.setText("Score");
        // Fixed score text shown for a win; the stored score itself is not displayed here.
        numeric_winner.setText("20");
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);
        badges.setText("Badges");
        TextView goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        winner.setTypeface(typeface);
        numeric_winner.setTypeface(typeface);
        goodjob.setTypeface(typeface);
        badges.setTypeface(typeface);
        // Reveals one badge per 50 points of the just-updated skill score, up to 12.
        showBrainSkillSuperBadges(mScoreManager.getScienceSkillScore());
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();


        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate builds a fresh instance, which draws a new question and starts cou at
                // 0.
                recreate();
            }
        });

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();



        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is read again at click time, so it includes any 10 points added when
                // the dialog opened.
                int currentScore = mScoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Exact multiples of 50 from 50 through 600 mean a new badge was just reached, so
                // the badge dialog opens instead of moving on. For example, 240 + 10 = 250 opens
                // it, while 260 does not.
                if (currentScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else {
                    // Every other score ends in jumpToNextLevel, which already calls finish
                    // itself. For 620 the remainder (620 - 600) % 20 is 0, and for 610 it is 10;
                    // both reach the next level.
                    if (rewardCount < 12) {
                        if (currentScore > 600) {

                            int q = (currentScore - 600) % 20;
                            if (q == 0) {

                                alert.dismiss();
                                jumpToNextLevel();

                            } else {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        }

                        else {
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

        // Menu goes to the dashboard, clearing activities above it.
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
     * Shown when the skill score lands on a multiple of 50. It rebinds the badge fields to this
     * layout, reveals the earned badges and praises the player aloud with the badge count.
     */
    private void showBadges()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.badges, null);

        TextView nextText = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogLayout.findViewById(R.id.menu_Text);

        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView batch = (TextView) dialogLayout.findViewById(R.id.badge);
        TextView goodJob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // This is spoken first and then cut off by the score-specific message below, because
        // speakOut flushes the queue.
        speakOut("Good Job");
        goodJob.setTypeface(typeface);

        RelativeLayout badesParent = (RelativeLayout) dialogLayout.findViewById(R.id.BadgesParent);

        // These reassignments must come before showBrainSkillSuperBadges below, so it reveals
        // badges in this dialog rather than in the dismissed winner dialog.
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayAmphibiansSecondLevel.this);
        // This path is reached only after the score hit a multiple of 50 of at least 50, so the
        // under-50 branch that touches the winner dialog's parent is not taken here.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());



        batch.setText("Badges");
        final int sco = scoreManager.getScienceSkillScore();
        // Each multiple of 50 maps to a badge count of score / 50; for example, 300 gives 6
        // badges. Any other score falls through to the generic Good Job message.
        if(sco == 50)
        {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco == 100)
        {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else  if (sco == 150)
        {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else  if (sco == 200)
        {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else  if (sco == 250)
        {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else  if (sco == 300)
        {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else  if (sco == 350)
        {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else  if (sco == 400)
        {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else  if (sco == 450)
        {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else  if (sco == 500)
        {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else  if (sco == 550)
        {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else  if (sco == 600)
        {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else
        {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }



        batch.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);


        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();



        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is read once when the dialog is built, not when Next is tapped.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 go to the reward-video prompt. Above 600, every network state
                // leads straight to the next level.
                if(sco <= 600)
                {
                    showRewardVideos();

                }
                else {

                    if (activeNetwork != null) {
                        if (activeNetwork.isConnected()) {
                            jumpToNextLevel();

                        } else {
                            jumpToNextLevel();
                        }
                    } else {
                        // no active network
                        jumpToNextLevel();

                    }
                }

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
     * Super badge popup with a fixed image and spoken message. Next opens the next level and Menu
     * returns to the dashboard.
     */
    private void showSuperBadges()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.custompopup, null);

        TextView nextText = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) dialogLayout.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView superBadge = (TextView) dialogLayout.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);

        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");



        superBadge.setText("Super Badge");
        superBadge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);



        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();



        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(PlayAmphibiansSecondLevel.this);
        scoreManager.getScienceSkillScore();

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
     * Tells the player aloud how far they are from the super badge: 600 minus the score in points,
     * and 13 minus score / 50 in videos. For 200 that is 400 points and 9 videos; for 600 it is
     * one video. Scores off the 50-point grid speak nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_activity = (TextView) dialogLayout.findViewById(R.id.next_Text);

        LinearLayout next_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);


        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        ScoreManager mScoreManager = new ScoreManager(PlayAmphibiansSecondLevel.this);

        int sco = mScoreManager.getScienceSkillScore();
        if(sco == 50)
        {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco == 100)
        {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else  if (sco == 150)
        {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else  if (sco == 200)
        {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else  if (sco == 250)
        {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else  if (sco == 300)
        {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else  if (sco == 350)
        {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else  if (sco == 400)
        {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else  if (sco == 450)
        {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else  if (sco == 500)
        {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else  if (sco == 550)
        {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else  if (sco == 600)
        {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with a flushing queue cuts off the prompt before
                // leaving.
                speakOut("");
                jumpToNextLevel();
            }
        });




        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Displays and speaks the no-internet message. Ok silences speech and moves on to the next
     * level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = (TextView) dialogLayout.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogLayout.findViewById(R.id.internet);
        LinearLayout next_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Makes the first score / 50 badges visible, capped at 12; for example, 275 shows five. It
     * only turns badges on, so the rest keep the visibility the layout gives them. Below 50 it
     * hides the whole badge parent instead.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if ((score >= 50) && (score < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((score >= 100) && (score < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((score >= 150) && (score < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((score >= 200) && (score < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((score >= 250) && (score < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if ((score >= 300) && (score < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if ((score >= 350) && (score < 400)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if ((score >= 400) && (score < 450)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if ((score >= 450) && (score < 500)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if ((score >= 500) && (score < 550)) {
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
        } else if ((score >= 550) && (score < 600)) {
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
     * Finishes this screen and opens the dashboard with CLEAR_TOP, which removes activities above
     * an existing dashboard in the stack, together with NEW_TASK.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayAmphibiansSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Shows the non-cancellable try-again dialog with a fixed score text of 10. Replay recreates
     * the quiz and Menu leaves for the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.looser_layout, null);


        TextView replay = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView winner = (TextView) dialogLayout.findViewById(R.id.score);
        TextView numeric_winner = (TextView) dialogLayout.findViewById(R.id.score_counter);
        winner.setText("Score");
        numeric_winner.setText("10");
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);
        badges.setText("Badges");
        TextView tryagain = (TextView) dialogLayout.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");

        tryagain.setTypeface(typeface);
        winner.setTypeface(typeface);
        numeric_winner.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);


        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();


        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Rebuilds this activity, so a new question and a new slot order are drawn.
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
     * Starts the third level and finishes this one, so the back button does not return to this
     * completed round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayAmphibiansSecondLevel.this, PlayAmphibiansThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int value, String Name) {
        Bundle params = new Bundle();

    }

    /**
     * Same cumulative reveal as showBrainSkillSuperBadges, but capped at seven badges, which every
     * score of 350 or more shows.
     */
    private void showBrainSkillBadges(int score) {
        if(score < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if((score >= 50) && (score < 100)){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if((score >= 100) && (score < 150)){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if((score >= 150) && (score < 200)){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if((score >= 200) && (score < 250)){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if((score >= 250) && (score < 300)){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if((score >= 300) && (score < 350)){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if(score >= 350){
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
     * Takes a one-off reading of the connection state; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayAmphibiansSecondLevel.this);
    }

    /**
     * Callback from the connectivity listener registered in onResume. It only stores the new
     * state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Uses the receiver created in onCreate, so it must be called after mNetworkReceiver is
     * assigned.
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
