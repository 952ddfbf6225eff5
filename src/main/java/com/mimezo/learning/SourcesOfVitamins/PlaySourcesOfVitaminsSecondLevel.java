/*
 * Runs one round of a picture quiz: it names a vitamin and food pair, shows three pictures and
 * asks the child to pick the one that matches. onCreate builds the screen and ends by calling
 * initRandomQuestion. That method places the matching picture and two different ones in a shuffled
 * slot order, tags each one and, after three seconds, shows the prompt and speaks it through the
 * TextToSpeech engine the activity owns. Tapping a picture puts a tick over it and rebinds submit,
 * so submit opens the win or loss dialog for the last picture tapped. A win adds 10 to the
 * science-skill totals in ScoreManager and leads, through badge and reward-video dialogs at each
 * 50 points up to 600, to the third level. A loss adds to a miss count kept in
 * SharedPreferencesManegar and offers replay or menu, while pause, help and connectivity handling
 * run alongside.
 */
package com.mimezo.learning.SourcesOfVitamins;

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
 * Acts as its own TextToSpeech init listener, so the engine created in onCreate reports back to
 * onInit. It is also the connectivity listener that onResume hands to the Sample singleton, which
 * then calls onNetworkConnectionChanged.
 */
public class PlaySourcesOfVitaminsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView pause_button,firstimageView,secondimageView,thirdimageView,replay_button;
    TextView pause,scoreCounter,score,submit;
    TextView textView;
    TextView timeCounter;
    TextView text_replay;
    Handler handler;

    private TextToSpeech tts;
    /**
     * Latest known connectivity state. checkConnection reads it once in onCreate, and each
     * onNetworkConnectionChanged callback overwrites it afterwards.
     */
    boolean isConnected;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

     SharedPreferencesManegar sharedPreferencesManegar;
   ProgressDialog progressDialog;

    /**
     * The ConnectivityReceiver instance that registerNetworkBroadcastForNougat registers for
     * CONNECTIVITY_ACTION broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Misses counted by this activity instance. It starts at 0 on every new instance, including
     * the one built by recreate(), and each losing submit adds 1 to it before the total is added
     * on top of the stored count.
     */
    int cou=0;

    /**
     * Fixed prefix of the prompt. initRandomQuestion appends one QuestionKey entry, giving for
     * example "Which one shows Vitamin C - Papaya", and that full string is both shown and spoken.
     */
    String question ="Which one shows ";
    /**
     * Eighteen prompts, three foods for each of six vitamins. Position i must name the food drawn
     * at position i of playendangeredImages, because initRandomQuestion uses a single index into
     * both arrays.
     */
    String[] QuestionKey = { "Vitamin A - Carrots","Vitamin A - Sweet Potatoes", "Vitamin A - Winter Squash",
            "Vitamin B - Eggs", "Vitamin B - Meat", "Vitamin B - Seafood",
            "Vitamin C - Citrus Fruits", "Vitamin C - Papaya", "Vitamin C - Strawberries",
            "Vitamin D - Milk", "Vitamin D - Oysters", "Vitamin D - Shiitake Mushrooms",
            "Vitamin E - Bell Peppers", "Vitamin E - Spinach", "Vitamin E - Sunflower Seeds",
            "Vitamin K - Parsley", "Vitamin K - Romaine Lettuce", "Vitamin K - Swiss Chard"};
    /**
     * Drawables in the same order and count as QuestionKey. Adding, removing or reordering an
     * entry in one array without the other puts the correct tag on the wrong picture. If this
     * array were shorter than QuestionKey, the shared index could run past its end.
     */
    int [] playendangeredImages={ R.drawable.vitamin_a_carrots,R.drawable.vitamin_a_sweet_potatoes,R.drawable.vitamin_a_minter_squash,
            R.drawable.vitamin_b_eggs, R.drawable.vitamin_b_meat, R.drawable.vitamin_b_seafood,
            R.drawable.vitamin_c_citrus_fruits, R.drawable.vitamin_c_papaya, R.drawable.vitamin_c_strawberries,
            R.drawable.vitamin_d_milk, R.drawable.vitamin_d_oysters, R.drawable.vitamin_d_shiitake_mushrooms,
            R.drawable.vitamin_e_bell_peppers,R.drawable.vitamin_e_spinach, R.drawable.vitamin_e_sunflower_seeds,
            R.drawable.vitamin_k_parsley, R.drawable.vitamin_k_romaine_lettuce,R.drawable.vitamin_k_swiss_chard };
    String PlayReptilesSecondLevel;
    /**
     * Badge image views. showWinnerResult and showBadges each rebind them to the views of the
     * dialog they just inflated, so showBrainSkillSuperBadges always acts on the most recently
     * inflated badge row.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges12,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,
            brainskillBadges11;
    /**
     * Badge row of the winner dialog. showBrainSkillSuperBadges hides this row when the score is
     * below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * The three answer slots in screen order (first, second, third). initRandomQuestion shuffles
     * which of them receives the correct picture.
     */
    ImageView[] imageViews = new ImageView[3];
    int count=0;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    /**
     * Each flag is set to true when showWinnerResult or showLooserResult opens its dialog.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why the window setup
        // comes first. The flags then make the quiz full screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch keeps
        // that case from ending onCreate early.
        try {
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);

        sharedPreferencesManegar=new SharedPreferencesManegar(this);

        // Created here because registerNetworkBroadcastForNougat, called a few steps later,
        // registers this exact instance.
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Seeds isConnected synchronously, so the flag holds a real value before any broadcast or
        // listener callback arrives.
        checkConnection();

        registerNetworkBroadcastForNougat();

        firebase_Analytics(1,PlayReptilesSecondLevel);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // The slots must be stored in imageViews before initRandomQuestion runs at the end of
        // onCreate, because it indexes this array to place the pictures.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);


        // Binds the pause button and header labels before the question is built, so pausing works
        // from the first frame.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Passing this as the listener routes the engine's readiness report to onInit. The first
        // speakOut call happens inside a three-second delayed post, after this line has already
        // created the engine.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the delayed post in initRandomQuestion fills in the prompt, the text is
                // empty. An early tap on replay therefore speaks nothing.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Called last because it needs the image slots, the tick overlays, the prompt view, the
        // submit view and the speech engine all in place.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped on each resume, so it does not play over the spoken prompts
        // when the child comes back to the screen.
        backgroundMusicHelper.stopBackgroundMusic();
        // Setting the listener again on every resume makes Sample deliver connectivity changes to
        // this instance's onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: picks a prompt, places the matching picture and two other pictures in a
     * random slot order, and tags them. It then wires each slot's tap to show a tick over that
     * slot and to rebind submit to the matching result dialog.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // index1 selects both the prompt and the correct drawable. With 18 entries it lies in the
        // range 0 to 17.
        int index1 = random.nextInt(QuestionKey.length);
        String string1  = QuestionKey[index1];
        String finalQuestion =  question + string1;
        // The prompt is shown and spoken after 3000 ms. The replay button appears at the same
        // moment, so replay always has text to repeat once it becomes visible.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(finalQuestion);
                speakOut(finalQuestion);
                // Submit is made visible here only if a tick overlay is already showing, which
                // happens when a picture was tapped during the three-second wait.
                if (gifImageView.getVisibility() == View.VISIBLE
                        || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);
        Random randomImages = new Random();
        int randomIndex1;
        int randomIndex2;
        int randomIndex3;

        // Redraws until the three slot indices all differ, which yields one of the six orderings
        // of 0, 1 and 2. For example, the draw 2, 0, 1 puts the correct picture in the third slot
        // and the distractors in the first and second.
        do {
            randomIndex1 = randomImages.nextInt(imageViews.length);
            randomIndex2 = randomImages.nextInt(imageViews.length);
            randomIndex3 = randomImages.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2 || randomIndex1 == randomIndex3 || randomIndex2 == randomIndex3);

        ImageView img1 = imageViews[randomIndex1];
        ImageView img2 = imageViews[randomIndex2];
        ImageView img3 = imageViews[randomIndex3];
        // img1 always receives the drawable at index1. The correct answer therefore sits in
        // whichever slot randomIndex1 chose.
        img1.setImageResource(playendangeredImages[index1]);
        // The tags record which slot holds the right answer, and the tap handlers below read them
        // back to decide what submit does.
        img1.setTag("correct");

        int index2;
        int index3;

        // Distractors are redrawn until they differ from index1 and from each other, so three
        // different pictures are shown. Any other index is allowed, so a distractor may be another
        // food of the same vitamin.
        do {
            index2 = random.nextInt(playendangeredImages.length);
            index3 = random.nextInt(playendangeredImages.length);
        } while (index1 == index2 || index1 == index3 || index2 == index3);

        img2.setImageResource(playendangeredImages[index2]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[index3]);
        img3.setTag("incorrect");

        // Each tap handler finds which slot its image occupies by comparing it with the three slot
        // fields. It then shows the tick gif over that slot and hides the other two, so at most
        // one tick is visible at a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Check if the clicked image has the "correct" tag
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the win dialog, then stores 0, which resets the miss count
                            // kept by SharedPreferencesManegar.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // If the prompt view is gone, submit is hidden as well, so an answer cannot be
                // submitted without a visible question.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Second answer slot, always holding a distractor. The branch order differs from img1's
        // handler, but the result is the same: the tick appears over whichever slot this image
        // occupies.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Check if the clicked image has the "incorrect" tag
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is added on top of the stored count. With a stored value of 2
                            // and a first miss, cou becomes 1 and 3 is saved.
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });


        // Third answer slot. Its handler matches the second slot's, and both distractor handlers
        // lead submit to the loss dialog and the miss count update.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Check if the clicked image has the "incorrect" tag
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * QUEUE_FLUSH drops anything still being spoken, so each new prompt or message replaces the
     * previous one instead of queuing behind it. A rate of 0.6 makes speech slower than the
     * default of 1.0.
     */
    private void speakOut(String tex) {
        tts.setSpeechRate(0.6f);
        tts.speak(tex,TextToSpeech.QUEUE_FLUSH,null);
    }



    /**
     * Stopping and shutting down the engine releases it. The null check covers the case where the
     * activity is destroyed before onCreate has created the engine.
     */
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * TextToSpeech calls this once the engine is bound. The US locale is set only on SUCCESS, and
     * a missing or unsupported language is logged; after that, speakOut calls are left to the
     * engine's own handling.
     */
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS", "This Language is not supported");
            }
            else {
                tts.setLanguage(Locale.US);

            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    /**
     * Fills the top bar: the pause button with its label, and a score counter fixed at "10" under
     * the "L. Score" label.
     */
    private void initTimerPortion() {


        pause_button = (ImageView)findViewById(R.id.pause);
        pause =(TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score=(TextView)findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // Each press of the pause button builds and shows a new dialog through initPauseClick.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Pause dialog with four choices. setCancelable(false) means back or an outside tap cannot
     * close it, so the child must pick one of the buttons.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView pause = dialogView.findViewById(R.id.pause);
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

        builder.setView(dialogView);
        AlertDialog alert = builder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resume only closes the dialog. The question, tick overlays and submit binding
                // stay exactly as they were.
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restart ends this activity and opens SourcesOfVitamins, so play starts over from
                // that screen rather than from a recreated question here.
                alert.dismiss();

                finish();
                Intent intent = new Intent(PlaySourcesOfVitaminsSecondLevel.this, SourcesOfVitamins.class);

                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // The pause dialog is closed before jumpToMenu finishes this activity and opens
                // the dashboard.
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The pause dialog is dismissed first, so only the help dialog is on screen.
                showHowToPlay();
            }
        });



        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog filled from string resources. Unlike the pause dialog, setCancelable is not
     * called on it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_observation_memory = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_observation_memory_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play_observation_memory = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_observation_memory_content = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play_observation_memory.setText(getString(R.string.how_to_play));
        how_to_play_observation_memory_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_observation_memory.setText(getString(R.string.why_to_play));
        why_to_play_observation_memory_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        how_to_play_observation_memory.setTypeface(typeface);
        how_to_play_observation_memory_content.setTypeface(typeface);
        why_to_play_observation_memory.setTypeface(typeface);
        why_to_play_observation_memory_content.setTypeface(typeface);

        builder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        AlertDialog alert = builder.create();

        // OK only dismisses the help dialog, and the quiz underneath keeps its state.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();

    }

    /**
     * Win dialog: adds the points, shows the badge row for the new total, and routes Next either
     * through the badge dialog or straight to the third level.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfVitaminsSecondLevel.this);
        // Both totals rise by 10 before the badge row and the Next handler read the science score,
        // so both see the new value. For example, a score of 40 becomes 50 and the first badge
        // shows.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // The Sources-of-Vitamins total is read through setScienceSkillsSourcesOfVitamins and
        // written back 10 higher.
        scoreManager.updateScienceSkillsSourcesOfVitamins(scoreManager.setScienceSkillsSourcesOfVitamins() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayLl = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextLl = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuLl = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        //FONTS

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView Badge = (TextView) dialogView.findViewById(R.id.badges);
        TextView Good_job = (TextView) dialogView.findViewById(R.id.goodjob);
        Good_job.setText("Good Job");
        speakOut("Good Job");

        Good_job.setTypeface(typeface);

        // These lines point the shared badge fields at this dialog's views before
        // showBrainSkillSuperBadges runs, so the right badge row lights up.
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

        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        scoreCounter.setText("20");
        Badge.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        Badge.setTypeface(typeface);

        builder.setView(dialogView);
        AlertDialog alert = builder.create();

        replayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() builds a new instance, so cou restarts at 0 and initRandomQuestion
                // draws a fresh question.
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        nextLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read when Next is pressed. The reward count from
                // SharedPreferencesManegar matters only when the score is not a multiple of 50
                // between 50 and 600.
                int ot = scoreManager.getScienceSkillScore();
                int rewardsCount = sharedPreferencesManegar.getRewardCount();
                // Each multiple of 50 from 50 to 600 is a badge milestone and goes to showBadges.
                // For example, a score of 150 opens the badge dialog with three badges lit.
                if (ot == 50){
                    alert.dismiss();
                    showBadges();
                } else if (ot == 100){
                    alert.dismiss();
                    showBadges();
                } else if (ot == 150){
                    alert.dismiss();
                    showBadges();
                }else if (ot == 200){
                    alert.dismiss();
                    showBadges();
                }else if (ot == 250){
                    alert.dismiss();
                    showBadges();
                }else if (ot == 300){
                    alert.dismiss();
                    showBadges();
                }else if (ot == 350){
                    alert.dismiss();
                    showBadges();
                }else if (ot == 400){
                    alert.dismiss();
                    showBadges();
                }else if (ot == 450){
                    alert.dismiss();
                    showBadges();
                }else if (ot == 500){
                    alert.dismiss();
                    showBadges();
                }else if (ot == 550){
                    alert.dismiss();
                    showBadges();
                }else if (ot == 600){
                    alert.dismiss();
                    showBadges();
                }else if (rewardsCount < 12){
                    if (ot > 600){
                        int number = ot - 600;
                        if (number % 20 == 0){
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
                }else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        // Menu leaves through jumpToMenu, which finishes this activity before the dialog is
        // dismissed.
        menuLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // The dialog cannot be cancelled, so the child must choose replay, next or menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge milestone dialog: lights one badge per 50 points and speaks a message that names the
     * badge count.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextLl = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuLl = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        //FONTS

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView Badges = dialogView.findViewById(R.id.badge);
        TextView Good_job = dialogView.findViewById(R.id.goodjob);
        Good_job.setText("Good Job");
        speakOut("Good Job");

        Good_job.setTypeface(typeface);

        // This local layout is separate from the brainskillBadgesParent field.
        // showBrainSkillSuperBadges works through the badge ImageView fields rebound below, and
        // touches the field only for scores under 50.
        RelativeLayout brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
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

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        Badges.setText("Badges");
        int sco = scoreManager.getScienceSkillScore();
        // Messages follow the milestone, and the badge count spoken equals sco / 50. For example,
        // 250 gives "Brilliant" and five badges. Any other score falls back to "Good Job".
        if (sco == 50){
            Good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco == 100){
            Good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (sco == 150){
            Good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (sco == 200){
            Good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (sco == 250){
            Good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (sco == 300){
            Good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (sco == 350){
            Good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (sco == 400){
            Good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (sco == 450){
            Good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (sco == 500){
            Good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (sco == 550){
            Good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (sco == 600){
            Good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else{
            Good_job.setText("Good Job!");
            speakOut("Good Job");
        }

        Badges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(dialogView);
        AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        nextLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // A score up to 600 goes to the reward-video prompt before the next level. From
                // the shown caller the score is always a milestone of at most 600, so this is the
                // branch taken.
                if (sco <= 600){
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });

        menuLl.setOnClickListener(new View.OnClickListener() {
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
     * Super badge dialog with its own image and spoken message. Next goes to the third level and
     * Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextLl = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuLl = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        //FONTS

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView Super_badges = dialogView.findViewById(R.id.superbadge);
        TextView Good_job = dialogView.findViewById(R.id.goodjob);

        Good_job.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        Good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        Super_badges.setText("Super Badge");

        Super_badges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(dialogView);
        AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
        nextLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menuLl.setOnClickListener(new View.OnClickListener() {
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
     * Tells the child how many points and reward videos remain before the super badge. Ok then
     * moves on to the third level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout nextLl = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);

        builder.setView(dialogView);
        AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
        // Points left equal 600 minus the score, and videos left equal 13 minus score / 50. At 200
        // that gives 400 points and 9 videos. Scores that are not listed speak nothing here.
        if (sco == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (sco == 600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        nextLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the hint before the activity
                // changes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Connectivity notice that shows and speaks the internet string. On Ok it moves to the third
     * level, like the reward prompt.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(dialogView);
        AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the first n badges, where n is the score divided by 50 and capped at 12; for example,
     * 275 gives 5 and 700 gives 12. Below 50 the whole row is hidden instead. Individual badges
     * are only ever made visible here, never hidden.
     */
    private void showBrainSkillSuperBadges(int count) {
        if (count < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (count >= 50 && count <100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (count >= 100 && count <150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (count >= 150 && count <200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (count >= 200 && count <250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (count >= 250 && count <300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (count >= 300 && count <350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (count >= 350 && count <400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (count >= 400 && count <450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (count >= 450 && count <500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (count >= 500 && count <550){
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
        }else if (count >= 550 && count <600){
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
        }else if (count >= 600){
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
     * finish() comes first so this screen leaves the back stack. CLEAR_TOP brings an existing
     * dashboard forward and closes any activities above it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySourcesOfVitaminsSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog: speaks "Try Again!" and offers replay, which recreates this activity with a new
     * question, or menu.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayLl = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuLl = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        //FONTS

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView Badge = (TextView) dialogView.findViewById(R.id.badges);
        TextView Try_Again = (TextView) dialogView.findViewById(R.id.tryagin);
        Try_Again.setText("Try Again!");
        // Because speakOut flushes the queue, this replaces any prompt still being read.
        speakOut("Try Again!");

        Try_Again.setTypeface(typeface);
        score.setText("Score");
        scoreCounter.setText("10");
        Badge.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        Badge.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(dialogView);
        AlertDialog alert = builder.create();

        replayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });


        menuLl.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level and finishes this one, so pressing back on the third level does not
     * return here.
     */
    private void jumpToNextLevel() {
        Intent i = new Intent(PlaySourcesOfVitaminsSecondLevel.this, PlaySourcesOfVitaminsThirdLevel.class);
        startActivity(i);
        finish();
    }
    void firebase_Analytics(int i, String s) {

        Bundle params = new Bundle();

    }

    /**
     * Same 50-point banding as showBrainSkillSuperBadges, but capped at seven badges, which are
     * reached at 350 points.
     */
    private void showBrainSkillBadges(int count) {
        if (count < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (count >= 50 && count <100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (count >= 100 && count <150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (count >= 150 && count <200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (count >= 200 && count <250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (count >= 250 && count <300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (count >= 300 && count <350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (count >= 350){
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
     * Reads the current state through ConnectivityReceiver's static check and stores it in
     * isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION. The first check passes from API 24 and
     * the second from API 23, so on API 24 and above both registration calls run, and below API 23
     * neither does.
     */
    private void registerNetworkBroadcastForNougat() {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(
                            ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(
                            ConnectivityManager.CONNECTIVITY_ACTION));
        }


    }
}
