/*
 * Runs one round of a picture quiz on the layers of the earth. A random layer name is chosen and
 * its picture is placed on one of three image views, two other layer pictures fill the remaining
 * views, and the question is shown and spoken after three seconds. Tapping a picture shows a tick
 * animation in the GifImageView paired with that position and rebinds the submit button, so the
 * last picture tapped decides whether submit opens the winner dialog or the loser dialog. A win
 * adds 10 to two ScoreManager totals, and its Next button leads through badge, reward-video and
 * internet dialogs before the third level starts. A loss raises a stored wrong-answer count, and
 * all dialogs share the speech engine and a connectivity flag.
 */
package com.mimezo.learning.LayersOfTheEarth;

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
 * Implements OnInitListener so the speech engine created in onCreate reports its readiness to
 * onInit. Implements ConnectivityReceiverListener so connectivity changes reach
 * onNetworkConnectionChanged once onResume registers this activity.
 */
public class PlayLayersOfTheEarthSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayReptilesSecondLevel;
    ImageView firstimageView,secondimageView,thirdimageView;
    TextView textView,submit;  // question is shown in textView
    ImageView replay_button;
    private TextToSpeech tts;
    /**
     * Counts the wrong submissions made in this instance. Each wrong submit increments it and then
     * adds the new value to the stored count. Starting from a stored 0, the first wrong submit
     * stores 1 and the second stores 1 + 2 = 3. recreate() builds a new instance, which starts
     * this at 0 again.
     */
    int cou=0;
    /**
     * Prefix that initRandomQuestion joins with a layer name, giving for example "Which one shows
     * Mantle". The same string is both displayed and spoken.
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i must describe the picture at index i.
     * Both arrays must keep the same length, because one random index selects from both.
     */
    String QuestionKey[]={"Inner Core","Outer Core","Mantle","Upper Mantle","Crust"};
    /**
     * Layer pictures, indexed like QuestionKey. The option picker in initRandomQuestion needs at
     * least three entries here for its retry loop to finish; with five it can always find two
     * pictures that differ from the answer and from each other.
     */
    int[] playendangeredImages = {R.drawable.inner_core,R.drawable.outer_core,R.drawable.mantle,R.drawable.upper_mantle,R.drawable.crust};
    /**
     * The three answer slots, filled in onCreate in screen order. initRandomQuestion picks a
     * random ordering of indices into this array to decide which slot gets the correct picture.
     */
    ImageView imageViews[] = new ImageView[3];
    /**
     * gifImageView, gifImageView1 and gifImageView2 hold the tick animation for the first, second
     * and third image view respectively.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    int count = 0;
    ImageView pause_button;
    TextView pause,scoreCounter,score;
    TextView timeCounter,text_replay;
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean alreadyWin=false,alreadyLoss=false;

    /**
     * Receives connectivity broadcasts. It is created in onCreate and registered in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Made non-cancelable in onCreate, so the player cannot dismiss it while showinternetPopup
     * displays it. Its own delayed runnable cancels it after three seconds.
     */
    ProgressDialog progressDialog;
    /**
     * Created on the main thread in showinternetPopup to post the delayed move to the next level.
     */
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Seeded by checkConnection in onCreate and overwritten by onNetworkConnectionChanged.
     * showinternetPopup reads it at the moment Ok is tapped.
     */
    boolean isConnected;
    /**
     * The badge views are not part of the activity layout. showWinnerResult and showBadges each
     * rebind these fields to the dialog they inflate, so showBrainSkillSuperBadges changes
     * whichever dialog was built last. Only showWinnerResult binds brainskillBadgesParent.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content; requesting them
        // afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Any exception here, for example when no support action bar exists, is printed and
        // ignored so that setup continues.
        try{this.getSupportActionBar().hide();}
        catch (Exception e){e.printStackTrace();}
        // Every id looked up below, including the header ids in initTimerPortion, must exist in
        // this layout.
        setContentView(R.layout.activity_play_endangered_species_second_level);

        firebase_Analytics(1,PlayReptilesSecondLevel);


        // Hardware volume keys adjust the music stream while this screen is in front.
        // Text-to-speech also uses that stream by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Holds the stored wrong-answer count that the submit handlers read and write.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver must exist before registerNetworkBroadcastForNougat registers it.
        // checkConnection sets isConnected before any broadcast arrives.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected();
        }

        // These three gif views pair by position with the image views bound below, and the click
        // handlers rely on that pairing.
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1  = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // Array order matches screen order. initRandomQuestion reaches the slots only through this
        // array.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The same font is loaded again from assets in each dialog builder below.
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(robotoBlack);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(robotoBlack);
        // Looks up the header views, so it has to run after setContentView.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Creation is asynchronous: the engine calls onInit later, and speakOut calls made before
        // it succeeds produce no speech.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the delayed runnable sets the question, the text is whatever the layout
                // holds. An empty text is not spoken.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last because it uses textView, replay_button, the gif views, the image views and
        // tts, all bound above.
        initRandomQuestion();
    }
     /**
      * Runs on every return to the foreground. A new helper stops the background music, and this
      * activity registers again with the Sample singleton so that connectivity callbacks reach
      * onNetworkConnectionChanged.
      */
     @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question per activity instance, so a new question needs a new instance, which
     * Replay gets through recreate(). The shown text and the speech are delayed, but the pictures,
     * tags and click handlers are set at once.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Gives an index from 0 to 4 into both QuestionKey and playendangeredImages. For example,
        // 3 picks "Upper Mantle" and R.drawable.upper_mantle.
        int randomintQuestion = random.nextInt(QuestionKey.length);

        final String randomQuestionwithkey = QuestionKey[randomintQuestion];

        final String finalquestion = question+randomQuestionwithkey;


        // Posted to the view's message queue, so it runs on the main thread three seconds later.
        // The pictures can already be tapped before then.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);

                textView.setText(finalquestion);
                speakOut(finalquestion);
                // Submit is made visible here only if a tick is already showing, that is, if a
                // picture was tapped during the first three seconds.
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE || gifImageView2.getVisibility()==View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random2 = new Random();
        int randomintKey1, randomintKey2, randomintKey3;

        // Draws three slot indices from 0 to 2 until all three differ. Of the 27 possible draws, 6
        // are orderings of 0, 1 and 2, so each try succeeds with a chance of 6/27, about 22
        // percent. For example, the draw 2, 0, 1 puts the answer in the third slot.
        do {
            randomintKey1 = random2.nextInt(imageViews.length);
            randomintKey2 = random2.nextInt(imageViews.length);
            randomintKey3 = random2.nextInt(imageViews.length);
        } while (randomintKey1 == randomintKey2 || randomintKey1 == randomintKey3 || randomintKey2 == randomintKey3);

        // Key1 receives the correct picture; Key2 and Key3 receive wrong ones.
        final ImageView randomImageViewKey1 = imageViews[randomintKey1];
        final ImageView randomImageViewKey2 = imageViews[randomintKey2];
        final ImageView randomImageViewKey3 = imageViews[randomintKey3];

        // Uses the same index that chose the question text, so the picture matches the spoken
        // layer.
        randomImageViewKey1.setImageResource(playendangeredImages[randomintQuestion]);
        // The click handlers test this tag with == against the same literal. Identical string
        // literals are the same interned object in Java, so that test holds.
        randomImageViewKey1.setTag("correct");

        int randomImageLinkOption1, randomImageLinkOption2;

        // Draws two picture indices until both differ from the answer and from each other. With
        // five pictures, 4 × 3 = 12 of the 25 pairs pass, so each try succeeds with a chance of
        // 12/25. For answer 0, the pair 3 and 1 passes while 3 and 3 does not.
        do {
            randomImageLinkOption1 = random.nextInt(playendangeredImages.length);
            randomImageLinkOption2 = random.nextInt(playendangeredImages.length);
        } while (randomintQuestion == randomImageLinkOption1 || randomintQuestion == randomImageLinkOption2 || randomImageLinkOption1 == randomImageLinkOption2);

        // Because the two wrong pictures differ, the three slots always show three different
        // layers.
        randomImageViewKey2.setImageResource(playendangeredImages[randomImageLinkOption1]);
        randomImageViewKey2.setTag("incorrect");

        randomImageViewKey3.setImageResource(playendangeredImages[randomImageLinkOption2]);
        randomImageViewKey3.setTag("incorrect");

        // Every tap shows the same tick animation whether the picture is right or wrong, so the
        // tick marks the selection, not the answer. The tapped slot is found by comparing it with
        // the three image views; then its paired gif is shown and the other two are hidden.
        randomImageViewKey1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // View does not override equals, so this is an identity check that finds which
                    // slot was tapped.
                    if (randomImageViewKey1.equals(firstimageView)){
                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);
                    }
                    else if (randomImageViewKey1.equals(secondimageView)){
                        gifImageView1.setGifImageResource(R.drawable.righttick);
                        gifImageView1.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);
                    }
                    else if (randomImageViewKey1.equals(thirdimageView)){
                        gifImageView2.setGifImageResource(R.drawable.righttick);
                        gifImageView2.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView1.setVisibility(View.GONE);
                    }
                    // Always true here, because this view's tag is set once, to "correct", above.
                    // Setting a new submit listener replaces the one left by an earlier tap, so
                    // the last picture tapped decides what submit does.
                    if (randomImageViewKey1.getTag()=="correct"){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                showWinnerResult();
                                // After a win, the stored wrong-answer count goes back to 0.
                                sharedPreferencesManegar.updateCount(0);


                            }
                        });

                    }

                    if (textView.getVisibility()==View.GONE){
                        submit.setVisibility(View.GONE);
                    }



            }
        });



        // Shows the selection the same way as the correct picture's handler; only the order of the
        // position checks differs, and the result is the same.
        randomImageViewKey2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomImageViewKey2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (randomImageViewKey2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (randomImageViewKey2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Always true, because this view's tag is set once, to "incorrect". Submit then
                // leads to the loser dialog.
                if (randomImageViewKey2.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou++;
                            // Adds the running total cou rather than 1. For example, a stored 5
                            // with cou now 2 becomes 5 + 2 = 7.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int currentcount = sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // Mirrors the handler for the other wrong picture.
        randomImageViewKey3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (randomImageViewKey3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (randomImageViewKey3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (randomImageViewKey3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // As above, the tag test always passes, and submit is rebound to the loser path.
                if (randomImageViewKey3.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int currentcount = sharedPreferencesManegar.getCount();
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
     * A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops whatever is queued or
     * playing, so each call cuts off the previous prompt, and callers pass "" to silence the
     * current speech.
     */
    private void speakOut(String s) {
        tts.setSpeechRate(0.6f);
        tts.speak(s,TextToSpeech.QUEUE_FLUSH,null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress; shutdown then releases the engine, and tts must
            // not be used after that.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // The engine calls this once after construction in onCreate. If US English data is missing
        // or not supported, only an error is logged, and later speakOut calls still run.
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
     * Sets the header labels, shows a fixed score of 10, and wires the pause button to the pause
     * dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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
     * Builds the pause dialog. It is non-cancelable, so it closes only through one of its four
     * buttons, and the quiz state is left untouched while it shows.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(type);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        how_to_play.setTypeface(type);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resume only closes the dialog, because nothing else was stopped.
                alert.dismiss();


            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart leaves this level and opens the LayersOfTheEarth activity instead of
                // rebuilding the current question.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayLayersOfTheEarthSecondLevel.this, LayersOfTheEarth.class);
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

                // The pause dialog closes before the help dialog opens.
                showHowToPlay();
            }
        });



        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Fills the help dialog from string resources. There is no setCancelable call, so unlike the
     * other dialogs it can also be closed with back or an outside tap, besides Ok.
     */
    private void showHowToPlay(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));

        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));


        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(type);
        how_to_play_content.setTypeface(type);
        why_to_play.setTypeface(type);
        why_to_play_content.setTypeface(type);
        builder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText(("Ok"));
        ok.setTypeface(type);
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
     * The score updates run before the dialog is built, so the badge row and the Next decision
     * both see the new total. For example, a science score of 40 becomes 50, the dialog shows one
     * badge, and Next leads to showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // The science skill total drives badges, milestones and reward prompts. The second line
        // keeps a separate total, taking setScienceSkillsLayeroftheEarth's return value as the
        // current figure and writing back that value plus 10.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsLayeroftheEarth(scoreManager.setScienceSkillsLayeroftheEarth() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent; builder.setView attaches it to the dialog.
        View view = inflater.inflate(R.layout.winner_layout, null);

        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speech starts now and replaces any prompt still playing.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // Rebinds the shared badge fields to this dialog's views. They must be bound before
        // showBrainSkillSuperBadges runs below.
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The dialog shows a fixed 20, not the stored total.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();


                // recreate builds a fresh instance with a new question and cou back at 0. Scores
                // already written are kept.
                recreate();
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        final NetworkInfo finalActiveNetworkInfo = activeNetworkInfo;

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Milestones are exact multiples of 50 from 50 to 600, and each one opens the
                // badge dialog. For example, a win taking 240 to 250 opens showBadges, while 260,
                // or any score above 600, goes straight to the third level. Every branch that is
                // not a milestone, whatever the reward count, dismisses the dialog, starts the
                // next level and finishes this one.
                int superbadge = scoreManager.getScienceSkillScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();
                if (superbadge == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadge == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardcount < 12) {
                    if (superbadge > 600) {
                        if ((superbadge - 600) % 20 == 0) {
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

        // Menu leaves the winner dialog for the dashboard.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the player must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reached from the winner dialog only at milestone scores. Rebinds the badge fields to this
     * layout, shows one badge per 50 points, and speaks a praise line that names the badge count.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // The praise lines below are spoken right after this with QUEUE_FLUSH, so at milestone
        // scores this "Good Job" is cut off.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        final ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        // Read again from storage, so it equals the milestone that opened this dialog. For
        // example, 150 shows "Well done!" and speaks 3 badges, which is 150 / 50.
        final int score = scoreManager.getScienceSkillScore();
        if (score==50) {

                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 1 Badge.");

        } else if (score==100) {


                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 2 Badges.");

        } else if (score==150) {


                goodjob.setText("Well done!");
                speakOut("Well done you have earned 3 Badges.");

        } else if (score==200) {


                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 4 Badges.");

        } else if (score==250) {


                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 5 Badges.");

        } else if (score==300) {


                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 6 Badges.");

        } else if (score==350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score==400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score==450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score==500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score==550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score==600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        final NetworkInfo finalActiveNetworkInfo = activeNetworkInfo;

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();


                // Callers reach this dialog only at scores of 600 or less, so the reward-video
                // branch is the one taken. In the other branch, the next level starts, online or
                // offline.
                if (score <= 600) {
                    showRewardVideos();

                } else {
                    if (finalActiveNetworkInfo != null) {
                        if (!finalActiveNetworkInfo.isConnected()) {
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custompopup, null);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        ImageView imageView = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        imageView.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        final NetworkInfo finalActiveNetworkInfo = activeNetworkInfo;


        ScoreManager scoreManager = new ScoreManager(this);
        int superbadge1 =scoreManager.getScienceSkillScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });


        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge. Points left are 600 minus the score, and
     * videos left are 13 minus score / 50. For a score of 200 that is 400 points and 9 videos, and
     * at 600 only one video remains. Other scores get the dialog with no speech.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        final int score = scoreManager.getScienceSkillScore();
        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score== 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score== 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score== 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score== 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score== 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score== 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        // The network state is captured when the dialog is built. The Ok handler checks this
        // snapshot, not the state at the time of the tap.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        final NetworkInfo finalActiveNetworkInfo = activeNetworkInfo;

        // With no network, or a network that is not connected, the internet popup follows. When
        // connected, the next level opens at once.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Silences the prompt before moving on.
                speakOut("");
                if (finalActiveNetworkInfo != null) {
                    if (!finalActiveNetworkInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    showinternetPopup();
                }


            }
        });
        // Non-cancelable, so Ok is the only way forward.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet string. Ok moves to the third level either way. When
     * isConnected is true, a non-cancelable loading dialog covers a three-second wait first;
     * otherwise the move happens at once.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);
        TextView next = (TextView) view.findViewById(R.id.next_activity);
        TextView internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        final NetworkInfo finalActiveNetworkInfo = activeNetworkInfo;

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                // Uses the live field set by the receiver and the listener, not a snapshot, so
                // this check can disagree with the one made in showRewardVideos.
                if (isConnected) {

                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // After three seconds on the main thread, the loading dialog is cancelled and
                    // the next level starts.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);

                }else {
                    jumpToNextLevel();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the first n badges, where n is score / 50 capped at 12: 275 shows 5, and 600 or more
     * shows all 12. It only sets views VISIBLE and hides none, so badges beyond n keep the
     * visibility the layout gives them. Below 50 it hides brainskillBadgesParent, which only
     * showWinnerResult binds; showBadges calls this only at milestones of 50 or more.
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
     * Finishing first removes this level from the back stack. CLEAR_TOP closes any activities
     * above an existing GameDashboard in the task, so a second dashboard is not stacked on top.
     */
    private void jumpToMenu() {

        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shown before the submit handler updates the stored wrong-answer count, and changes no score
     * itself. The score counter shows a fixed 10.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);

        final TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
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
        menu.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // The fresh instance asks a new random question, and the stored count is kept.
                recreate();



            }


        });


        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Non-cancelable, so only Replay or Menu closes it.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Starts the third level and then finishes this one, so back does not return to a finished
     * round.
     */
    private void jumpToNextLevel() {

        startActivity(new Intent(this, PlayLayersOfTheEarthThirdLevel.class));
        finish();

    }

    void firebase_Analytics(int a, String b) {
        Bundle param = new Bundle();

    }

    /**
     * The badge count is score / 50 capped at 7: 200 shows 4, and 350 or more shows 7. Like
     * showBrainSkillSuperBadges, it needs the badge fields bound to a dialog first and only sets
     * views VISIBLE.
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
     * Seeds isConnected once at startup; later changes come through onNetworkConnectionChanged.
     */
    private void checkConnection() {

        isConnected = ConnectivityReceiver.isConnected(this);

    }


    /**
     * Overwrites the flag on each connectivity change, and the next Ok tap in the internet popup
     * uses the new value.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;


    }

    /**
     * Registers for CONNECTIVITY_ACTION broadcasts only on API 23 and above. Below that, neither
     * check passes and no receiver is registered here.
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
