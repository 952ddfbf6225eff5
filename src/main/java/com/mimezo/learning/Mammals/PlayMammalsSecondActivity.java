/*
 * Runs one round of a picture quiz: a random animal name is announced, three images show that
 * animal and two other distinct animals in shuffled slots, and the player taps one and then
 * presses submit. onCreate sets up a full-screen layout, text-to-speech, a connectivity receiver
 * and the pause controls, then initRandomQuestion builds the round; the handler of the image last
 * tapped decides which result dialog submit opens. A win records score through ScoreManager once
 * per level clear and leads through badge, reward-video and internet dialogs to
 * PlayMammalsThirdLevel, while a loss raises a count in shared preferences and offers replay or
 * menu. Shared state includes the tts engine, the isConnected flag kept current by the
 * connectivity callback, and the badge image fields, which each dialog rebinds to its own inflated
 * view before the badge-showing method reads them.
 */
package com.mimezo.learning.Mammals;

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

public class PlayMammalsSecondActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Passed to firebase_Analytics in onCreate; nothing in this class assigns it, so it is null at
     * that call.
     */
    String PlayMammalsSecondLevel;
    /**
     * Counts losing submits in this activity instance. Each losing submit adds the running value
     * of cou to the stored count, so a recreate() starts it again from 0.
     */
    int cou = 0;
    /**
     * Created in showinternetPopup to run the delayed jump to the next level on the main thread
     * after the loading dialog.
     */
    Handler handler;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    ImageView pause_button;
    /**
     * Twelve badge slots that are rebound to whichever dialog view is being built (winner or
     * badges) just before showBrainSkillSuperBadges reveals them. They stay null until one of
     * those dialogs is inflated, so badge-showing code must not run earlier.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,
            brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7,
            brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Bound only in showWinnerResult and hidden by the badge methods when the score is under 50;
     * showBadges does not rebind it, so it keeps pointing into the winner dialog.
     */
    LinearLayout brainskillBadgesParent;
    ImageView replay_button;
    /**
     * Tick overlays for the three fixed image slots: gifImageView sits over the first slot,
     * gifImageView1 over the second and gifImageView2 over the third. The click handlers keep at
     * most one of them visible.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    GifImageView gifImageView3;
    /**
     * textView holds the spoken question; submit is the button whose click listener is replaced on
     * every image tap, so it always carries the outcome of the latest choice.
     */
    TextView textView, scoreCounter, score, pause, text_replay, submit;
    /**
     * Prefix joined directly to an animal name, e.g. "Which one shows " + "Otter".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: index i in both arrays must mean the same animal, because
     * one random index picks both the spoken name and the correct picture. Both hold 23 entries;
     * since the index is drawn from this array's length, a shorter image array would throw
     * ArrayIndexOutOfBoundsException and a reordered one would mark the wrong picture correct.
     */
    String[] QuestionKey = {
            "Anteater", "Armadillo", "Bat", "Chinchilla", "Coyote", "Hamster", "HedgeHog",
            "Hyena", "Hyrax", "Jaguar", "Lemur", "Manatee", "Meerkat", "Opposum", "Orangutan", "Otter",
            "Red Fox", "Rhinoceros", "Sea Lion", "Skunk", "Sloth", "Whale", "Wombat"
    };
    /**
     * Drawables in the same order as QuestionKey; distractors are also drawn from here, so at
     * least three entries are needed or the distractor loop never ends.
     */
    int[] playendangeredImages = {
            R.drawable.anteater, R.drawable.armadillo, R.drawable.bat,
            R.drawable.chinchilla, R.drawable.coyote, R.drawable.hamster,
            R.drawable.hedgehog, R.drawable.hyena, R.drawable.hyrax,
            R.drawable.jaguar, R.drawable.lemur, R.drawable.manatee, R.drawable.meerkat,
            R.drawable.opposum, R.drawable.orangutan, R.drawable.otter, R.drawable.red_fox, R.drawable.rhinoceros,
            R.drawable.sea_lion, R.drawable.skunk, R.drawable.sloth, R.drawable.whale, R.drawable.wombat,
    };
    /**
     * The three on-screen image slots in fixed order; initRandomQuestion picks a random
     * permutation of these indices to decide which slot gets the correct image.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    /**
     * Set to true when the winner dialog is built; alreadyLoss is the matching flag for the loser
     * dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView timeCounter;
    ProgressDialog progressDialog;
    /**
     * Connection state read by showinternetPopup. It is seeded by checkConnection in onCreate and
     * then overwritten by onNetworkConnectionChanged whenever the receiver reports a change.
     */
    boolean isConnected;
    /**
     * Receiver registered at runtime in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android rejects window feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar, so the hide call is
        // wrapped to keep setup going in that case.
        try{
            getSupportActionBar().hide();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);

        // Holds the loss count that losing submits increase and a winning submit resets to 0.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        // Not cancelable, so once showinternetPopup shows it the player cannot dismiss it during
        // the 3-second wait before the next level.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);


        // Seeds isConnected before the receiver is registered, so the field has a value even if no
        // broadcast ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connectivityManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        // Hardware volume keys on this screen adjust the music stream, which is the stream
        // TextToSpeech speaks on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firebase_Analytics(1, PlayMammalsSecondLevel);

        // Overlays must be bound before initRandomQuestion, whose click handlers and delayed
        // runnable read their visibility.
        gifImageView= (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1= (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2= (GifImageView) findViewById(R.id.GifImageView2);



        //matching button
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // Slot order here matches the overlay order, which the click handlers rely on when they
        // compare a random view against firstimageView, secondimageView and thirdimageView.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);

        // The same asset font is loaded again in every dialog; createFromAsset throws a
        // RuntimeException if the file is absent, so the path must stay valid.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(myCustomFont);

        submit = findViewById(R.id.submit);
        submit.setTypeface(myCustomFont);


        // Binds the header labels and pause button before the question is built.
        initTimerPortion();


        //text to speech
        replay_button =findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports to onInit; speak calls made before
        // initialization finishes are not voiced.
        tts = new TextToSpeech(this, this);


        // Repeats the current question aloud; while the 3-second delay in initRandomQuestion has
        // not yet filled the text, the text is empty and the tap does nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


       // Runs last so that every view, the tts engine and the preferences helper already exist
       // when the round is built.
       initRandomQuestion();



    }

    /**
     * Stops the app's background music whenever this screen comes to the front and registers this
     * activity as the connectivity listener held by the Sample singleton, which is how
     * onNetworkConnectionChanged gets called.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper helper = new BackgroundMusicHelper(this);
        helper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: picks the answer index, schedules the question, shuffles the three slots,
     * fills them with the answer and two distinct distractors, and sets a click handler on each
     * slot. For example randomIndex 4 yields "Which one shows Coyote" and the coyote picture
     * tagged "correct" in a random slot.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        int randomIndex = random.nextInt(QuestionKey.length);
        String key = QuestionKey[randomIndex];


        String fullQuestion = question + key;

        // After 3000 ms the question is shown, the replay button appears and the text is spoken.
        // Submit is made visible only if a tick is already showing at that moment, i.e. the player
        // tapped an image during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE || gifImageView2.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);

        Random randomForViews = new Random();
        int randomImagesIndex1;
        int randomImagesIndex2;
        int randomImagesIndex3;
        // Draws three slot indices in 0..2 until all differ, which yields a random permutation.
        // For example (2, 0, 1) puts the correct image in the third slot and distractors in the
        // first and second. Only 6 of the 27 possible triples are distinct, so the loop takes 4.5
        // draws on average.
        do {
            randomImagesIndex1 = randomForViews.nextInt(imageViews.length);
            randomImagesIndex2 = randomForViews.nextInt(imageViews.length);
            randomImagesIndex3 = randomForViews.nextInt(imageViews.length);
        } while (randomImagesIndex1 == randomImagesIndex2 || randomImagesIndex1 == randomImagesIndex3 || randomImagesIndex2 == randomImagesIndex3);


        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;

         imageView1 = imageViews[randomImagesIndex1];
         imageView2 = imageViews[randomImagesIndex2];
         imageView3 = imageViews[randomImagesIndex3];

        // Uses the same randomIndex that chose the spoken name, which is what ties the question to
        // the right picture.
        imageView1.setImageResource(playendangeredImages[randomIndex]);
        imageView1.setTag("correct");

        int random1;
        int random2;
        // Redraws until both distractors differ from the answer and from each other; with 23
        // images this ends quickly, but it would loop forever with fewer than three.
        do {
            random1 = random.nextInt(playendangeredImages.length);
            random2 = random.nextInt(playendangeredImages.length);
        } while ((randomIndex == random1) || (randomIndex == random2) ||
                (random1 == random2));


        imageView2.setImageResource(playendangeredImages[random1]);
        imageView2.setTag("incorrect");
        imageView3.setImageResource(playendangeredImages[random2]);
        imageView3.setTag("incorrect");

        // Each slot's handler first shows the tick over whichever fixed slot this randomly chosen
        // view occupies and hides the other two ticks, then, if its tag matches, replaces submit's
        // listener. Because setOnClickListener replaces the previous listener, the last image
        // tapped before submit decides win or loss.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View does not override equals, so this is an identity check that finds which
                // fixed slot the random view is.
                if(imageView1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if (imageView1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (imageView1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // A correct pick makes submit open the winner dialog and reset the stored loss
                // count to 0.
                if (imageView1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }

        });

        // Same slot-to-overlay mapping as above, for the first distractor; its branches are
        // written in a different order, but the outcome is the same.
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(imageView2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if (imageView2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (imageView2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // A wrong pick makes submit open the loser dialog and add to the stored loss
                // count.
                if (imageView2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;

                            // Adds the running cou rather than 1: with a stored count of 3, the
                            // first losing submit makes cou 1 and stores 4; a second losing submit
                            // in the same instance makes cou 2 and stores 6.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });

                }if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }

        });

        // Same handling for the second distractor slot.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(imageView3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if (imageView3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (imageView3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (imageView3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();

                            cou++;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });

                }if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }

        });

    }

    /**
     * A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops whatever is still playing, so
     * each call interrupts the previous one; later dialogs call it with "" to silence pending
     * speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Stopping and shutting down releases the speech engine tied to this activity; recreate() and
     * finish() both pass through here.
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
     * On success the engine is set to US English; a missing-data or unsupported result is only
     * logged, and no fallback language is chosen. A failed initialization is also only logged.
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
     * Binds the header row: the pause label, a score counter that always starts at the fixed text
     * "10", and the score caption. The pause button opens the pause dialog.
     */
    private void initTimerPortion()
    {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. " +
                "Score");
        pause.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        score.setTypeface(myCustomFont);
        pause_button.setOnClickListener(v -> initPauseClick());


    }

    /**
     * Builds the non-cancelable pause dialog, so the player must choose one of its four options.
     * Resume only closes it; restart finishes this screen and opens MammalsActivity instead of
     * recreating this one; menu returns to the dashboard; how-to-play swaps this dialog for the
     * help dialog.
     */
    private void initPauseClick()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog_custom = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume= dialog_custom.findViewById(R.id.resume);
        TextView restart= dialog_custom.findViewById(R.id.restart);
        TextView menu= dialog_custom.findViewById(R.id.menu);
        TextView howtoplay= dialog_custom.findViewById(R.id.how_to_play);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView pause= dialog_custom.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(myCustomFont);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(myCustomFont);
        restart.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);
        howtoplay.setTypeface(myCustomFont);

        builder.setView(dialog_custom);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing before starting the next activity keeps this screen off the back
                // stack.
                alert.dismiss();

                finish();
                Intent intent = new Intent(PlayMammalsSecondActivity.this, MammalsActivity.class);
                startActivity(intent);
            }
        });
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


        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the help text from string resources in a dialog closed by its Ok button; cancelable is
     * not changed, so the back key can also close it.
     */
    private void showHowToPlay()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog_custom = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play= dialog_custom.findViewById(R.id.how_to_play);
        TextView how_to_play_content= dialog_custom.findViewById(R.id.how_to_play_content);
        TextView why_to_play= dialog_custom.findViewById(R.id.why_to_play);
        TextView why_to_play_content= dialog_custom.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(myCustomFont);
        how_to_play_content.setTypeface(myCustomFont);
        why_to_play.setTypeface(myCustomFont);
        why_to_play_content.setTypeface(myCustomFont);

        builder.setView(dialog_custom);

        TextView ok= dialog_custom.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myCustomFont);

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
     * Shows the win dialog. The first time this level is cleared it adds 10 to the overall science
     * score and 10 to the mammal tally and sets the cleared flag, so later wins on this level
     * award nothing. For example a score of 40 becomes 50 on the first clear and stays 50 on a
     * replay.
     */
    private void showWinnerResult()
    {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);

       if(!scoreManager.isMammalsLevelSecondClear()){

           scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
           // Reads the current mammal tally through setScienceSkillsMammals(), adds 10 and writes
           // the result back through updateScienceSkillsMammals.
           scoreManager.updateScienceSkillsMammals(scoreManager.setScienceSkillsMammals() +10);
           scoreManager.setMammalsLevelSecondClear(true);

        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View child_view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = child_view.findViewById(R.id.replay_Text);
        TextView next_Text = child_view.findViewById(R.id.next_Text);
        TextView menu_Text = child_view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = child_view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = child_view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = child_view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);


        TextView score= child_view.findViewById(R.id.score);
        TextView score_counter= child_view.findViewById(R.id.score_counter);
        TextView badges= child_view.findViewById(R.id.badges);
        TextView goodjob= child_view.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        // This speech is cut off if showBadges speaks next, because speakOut flushes the queue.
        speakOut("Good Job");

        goodjob.setTypeface(myCustomFont);
        // Rebinds the shared badge fields to this dialog's views; showBrainSkillSuperBadges below
        // needs them set, and the parent must be set for scores under 50.
        brainskillBadgesParent = child_view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = child_view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = child_view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = child_view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = child_view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = child_view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = child_view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = child_view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = child_view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = child_view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = child_view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = child_view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = child_view.findViewById(R.id.brainSkillBadges_12);
        // Uses the score after any award above, e.g. 230 reveals badges 1 to 4.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The dialog always shows the fixed text "20", whatever was actually awarded.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(myCustomFont);
        score_counter.setTypeface(myCustomFont);
        badges.setTypeface(myCustomFont);

        builder.setView(child_view);

        final AlertDialog alert = builder.create();

        // Replay button click functionality

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        // Next button click functionality
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
         // Exact multiples of 50 from 50 to 600 open the badge dialog, which leads on to the next
         // level. Every other score dismisses, opens the next level and finishes: 60 takes the
         // rewardCount < 12 branch then its inner else, 650 with rewardCount 3 takes the > 600
         // branch whatever the remainder, and any score with rewardCount 12 or more takes the last
         // else.
         next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int scienceSkillScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

            if(scienceSkillScore == 50)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 100)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 150)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 200)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 250)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 300)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 350)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 400)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 450)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 500)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 550)
            {
                alert.dismiss();
                showBadges();
            }
            else if(scienceSkillScore == 600)
            {
                alert.dismiss();
                showBadges();
            }
            else if(rewardCount < 12) {
               if (scienceSkillScore > 600) {
                   int extraScore = scienceSkillScore - 600;
                   if (extraScore % 20 == 0) {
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
           }
           else
          {
                   alert.dismiss();
                   jumpToNextLevel();
                   finish();

           }
                }
        });

        // jumpToMenu finishes the activity before the dialog is dismissed.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
       });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog for the current score: it rebinds the badge fields to this view,
     * reveals earned badges, and replaces the greeting with a milestone message. Next leads to the
     * reward-video prompt or the next level; menu returns to the dashboard.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View child_view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = child_view.findViewById(R.id.next_Text);
        TextView menu_Text = child_view.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = child_view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = child_view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = child_view.findViewById(R.id.badge);
        TextView goodjob = child_view.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(myCustomFont);

        RelativeLayout BadgesParent = child_view.findViewById(R.id.BadgesParent);

        brainskillBadges1 = child_view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = child_view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = child_view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = child_view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = child_view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = child_view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = child_view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = child_view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = child_view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = child_view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = child_view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = child_view.findViewById(R.id.brainSkillBadges_12);

        // brainskillBadgesParent is not rebound here, so it still points into the winner dialog;
        // it is only touched for scores under 50, which do not reach this method from the winner
        // dialog's Next.
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");

        int sco = scoreManager.getScienceSkillScore();

        // Only exact milestones get a named message, e.g. 350 gives "Terrific!" with seven badges
        // spoken; any other score falls through to "Good Job!". The spoken text replaces the
        // earlier "Good Job" because speakOut flushes the queue.
        if(sco == 50)
        {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if(sco == 100)
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if(sco == 150)
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if(sco == 200)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if(sco == 250)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if(sco == 300)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if(sco == 350)
        {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if(sco == 400)
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if(sco == 450)
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if(sco == 500)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if(sco == 550)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if(sco == 600)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else
        {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);

        builder.setView(child_view);

        final AlertDialog alert = builder.create();

        // Read once when the dialog is built; the Next handler below uses this snapshot.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // Next button click functionality
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                // Up to 600 the reward-video prompt follows. Above 600 the next level opens, online
                // or offline. activeNetwork was captured when the dialog was built, not at the
                // click.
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

        // Menu button click functionality
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();

            }
        });

        // Not cancelable, so the dialog closes only through Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows a super-badge popup with its own image and spoken message. Next goes straight to the
     * next level with no network check, and menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View child_view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = child_view.findViewById(R.id.next_Text);
        TextView menu_Text = child_view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = child_view.findViewById(R.id.reaction_emoji);


        LinearLayout next_Parent = child_view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = child_view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView badge = child_view.findViewById(R.id.superbadge);
        TextView goodjob = child_view.findViewById(R.id.goodjob);

        goodjob.setTypeface(myCustomFont);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        badge.setText("Super Badge");
        badge.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);

        builder.setView(child_view);

        final AlertDialog alert = builder.create();

        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        // Next button click functionality
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    alert.dismiss();
                    jumpToNextLevel();

            }
        });

        // Menu button click functionality
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Tells the player how far they are from the super badge and then routes by network state. For
     * a milestone score s from 50 to 600 the spoken text asks for 600 - s more points and (600 -
     * s) / 50 + 1 reward videos: 50 gives 550 points and 12 videos, and 600 gives 1 video. Other
     * scores speak nothing here.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View child_view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = child_view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = child_view.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(myCustomFont);



        builder.setView(child_view);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();

        if(scienceSkillScore == 50)
        {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(scienceSkillScore == 100)
        {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(scienceSkillScore == 150)
        {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(scienceSkillScore == 200)
        {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(scienceSkillScore ==250 )
        {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(scienceSkillScore == 300)
        {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(scienceSkillScore == 350)
        {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(scienceSkillScore == 400)
        {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(scienceSkillScore == 450)
        {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(scienceSkillScore == 500)
        {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if(scienceSkillScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");

        }
        else if(scienceSkillScore == 600)
        {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        // Snapshot taken when the dialog is built; null means there was no active network at that
        // moment, which the handler treats as offline.
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // next_Parent button click functionality
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                // An empty string with QUEUE_FLUSH silences the reward message still being spoken.
                speakOut("");

                // The internet popup appears only when offline. When connected, the next level
                // opens at once.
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

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Tells the player about the internet requirement and continues on Ok. Both branches end in
     * jumpToNextLevel: with isConnected true, a loading dialog runs for 3000 ms first; otherwise
     * the jump is immediate.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View child_view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_activity = child_view.findViewById(R.id.next_activity);
        TextView internet = child_view.findViewById(R.id.internet);
        LinearLayout next_Parent = child_view.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");

        internet.setText(getString(R.string.internet));
        // Speaks the same resource string that is shown, so the on-screen and spoken text stay in
        // step.
        speakOut(getString(R.string.internet));

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(myCustomFont);
        internet.setTypeface(myCustomFont);

        builder.setView(child_view);
        final AlertDialog alert = builder.create();

        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // next_Parent button click functionality
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                speakOut("");

                // Reads the field kept current by the receiver callback, not the activeNetwork
                // snapshot taken when this popup was built, so the two can differ if the
                // connection changed in between.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // Created on the UI thread, so the delayed runnable runs on the main looper
                    // where the dialog can be cancelled and the activity started.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
     * Reveals floor(score / 50) badges, capped at 12: 230 shows badges 1 to 4, and 700 shows all
     * 12. Below 50 the whole parent is hidden instead. It only ever sets views VISIBLE, so badges
     * above the score keep whatever visibility the layout gave them. Requires the badge fields
     * bound to the current dialog, and brainskillBadgesParent bound when the score is under 50.
     */
    private void showBrainSkillSuperBadges(int score) {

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
        } else if (score>= 600) {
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
     * Finishes this screen, then opens GameDashboard with CLEAR_TOP and NEW_TASK, which removes
     * activities above an existing dashboard instance in its task instead of stacking a new one.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Shows the non-cancelable loss dialog with a fixed score text of "10" and spoken "Try
     * Again!". Replay rebuilds the round through recreate(), and menu returns to the dashboard;
     * there is no Next option on a loss.
     */
    private void showLooserResult()
    {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View child_view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = child_view.findViewById(R.id.replay_Text);
        TextView menu_Text = child_view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = child_view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = child_view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);


        TextView score= child_view.findViewById(R.id.score);
        TextView score_counter= child_view.findViewById(R.id.score_counter);
        TextView badges= child_view.findViewById(R.id.badges);
        TextView tryagin= child_view.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOut("Try Again!");

        tryagin.setTypeface(myCustomFont);

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(myCustomFont);
        score_counter.setTypeface(myCustomFont);
        badges.setTypeface(myCustomFont);

        builder.setView(child_view);

        final AlertDialog alert = builder.create();

        // Replay button click functionality

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        // Menu button click functionality
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the third level and then finishes, so back from there does not return to this round.
     */
    private void jumpToNextLevel()
    {
        startActivity(new Intent(this, PlayMammalsThirdLevel.class));
        finish();

    }

    void firebase_Analytics(int level, String userchoice) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same reveal rule as showBrainSkillSuperBadges but capped at seven badges: floor(score / 50)
     * shown up to 7, so 500 shows badges 1 to 7. Below 50 it hides the parent, with the same need
     * for bound fields.
     */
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

    /**
     * Seeds the field from ConnectivityReceiver's static check for this context.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayMammalsSecondActivity.this);
    }

    /**
     * Called through the listener registered on the Sample singleton in onResume; it overwrites
     * the field so later reads see the newest state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION at runtime; apps targeting N or later do
     * not get this broadcast through a manifest-declared receiver. Below API 23 neither condition
     * holds and nothing is registered; from API 24 on both conditions hold and registerReceiver
     * runs twice with the same receiver.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
