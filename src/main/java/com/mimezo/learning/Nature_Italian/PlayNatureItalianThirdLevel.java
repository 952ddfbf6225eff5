/*
 * Runs one round of a picture quiz in which a random Italian nature word is shown and spoken after
 * a short delay, and the player picks the matching picture from four shuffled images.
 * initRandomQuestion picks the answer and places one correct picture and three distinct wrong
 * ones. It also wires each image so that a tap marks it with a tick and points the submit button
 * at the win or lose path. A win adds to ScoreManager only the first time this level is cleared,
 * then opens a chain of dialogs (result, badges, super badge, reward videos) that ends in finish()
 * or the dashboard; a loss offers replay or menu. Two TextToSpeech engines share one onInit
 * callback: one is set to Italian for the word, the other to English for all other speech, and
 * onDestroy shuts down whichever exist.
 */
package com.mimezo.learning.Nature_Italian;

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
 * The activity is its own TextToSpeech.OnInitListener, so both engines created in onCreate report
 * their startup to the same onInit method.
 */
public class PlayNatureItalianThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener{
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;

    /**
     * The four image fields are the answer slots, in screen order; the tick overlays gifImageView
     * to gifImageView3 sit over them in the same order. The badge image fields are rebound to
     * whichever result dialog is being built before showBrainSkillBadges reads them.
     */
    ImageView firstimageView,secondimageView,thirdimageView,fourthimageView,replay_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,pause_button;
    TextView textView,pause,scoreCounter,score,timeCounter,submit,text_replay;
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    /**
     * English prefix of the question; it is spoken by the English engine, while the Italian word
     * after it goes to the Italian engine.
     */
    String question= "Which one shows ";
    /**
     * questionKey holds the Italian word of the current round and is set in initRandomQuestion
     * before the replay button can speak it.
     */
    String questionKey,PlayWonderOfTheWorldThirdLevel;
    Handler handler,initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Grows by one on each submitted wrong answer in this activity instance and is added to the
     * stored count, so repeated losses add 1, then 2, then 3 and so on.
     */
    int cou = 0;
    LinearLayout brainskillBadgesParent;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Index i of this array names the picture at index i of playendangeredImages; the two arrays
     * must keep the same length and order, and need at least four entries for the wrong-picture
     * draw to end.
     */
    String[] QuestionKey ={"Erba", "Fiore", "Fiume", "Foglia", "Fuoco", "Lago", "Luna", "Montagna", "Neve", "Nuvola",
            "Pianta", "Roccie", "Sabbia", "Sole", "Spiaggia"};
    /**
     * Drawables in the same order as QuestionKey, 15 each, so questionInt picks both the word and
     * its picture.
     */
    int[] playendangeredImages = {R.drawable.erba, R.drawable.fiore, R.drawable.fiume, R.drawable.foglia, R.drawable.fuoco, R.drawable.lago,
            R.drawable.luna, R.drawable.montagna, R.drawable.neve, R.drawable.nuvola, R.drawable.pianta, R.drawable.roccie, R.drawable.sabbia, R.drawable.sole, R.drawable.spiaggia};

    /**
     * Italian engine, used by speakOut for the quiz word.
     */
    private TextToSpeech tts;
    /**
     * English engine, used by speakOuts for the question prefix and every dialog message.
     */
    private TextToSpeech ttss;
    /**
     * Filled in onCreate with the four answer slots so that a random index from 0 to 3 maps to a
     * screen position.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    /**
     * Set when a result dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags and title feature are requested before setContentView, which is the
        // order Android needs for them to take effect.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that case from stopping onCreate.
        try
        {
            this.getSupportActionBar().hide();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Makes the hardware volume keys adjust the music stream, which is the stream the speech
        // uses by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayNatureItalianThirdLevel.this);
        // The connection state computed here goes into a local variable only.
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();


        gifImageView=(GifImageView) findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2=(GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3=(GifImageView) findViewById(R.id.GifImageView3);
        firstimageView=(ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=(ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView=(ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView=(ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // Order matters: slot indices 0 to 3 from initRandomQuestion refer to this array, and the
        // tick overlay chosen on a tap follows the same screen order.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView= (TextView) findViewById(R.id.playendangeredSpeciestext);
        firebase_Analytics(1,PlayWonderOfTheWorldThirdLevel);
        // Background music is stopped here and again in onResume, so it stays off for as long as
        // this screen is in front.
        new BackgroundMusicHelper(PlayNatureItalianThirdLevel.this).stopBackgroundMusic();
        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(myTypeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(myTypeface);
        // initTimerPortion binds the pause and score views and attaches the pause dialog to the
        // pause button.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Both engines are created before initRandomQuestion schedules speech; that speech runs 3
        // seconds later, which gives onInit time to set their languages.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The question text stays empty until the delayed runnable in initRandomQuestion
                // fills it, so the replay button speaks nothing before then.
                if(!textView.getText().toString().equals("")) {
                    speakOuts(question);
                    speakOut(questionKey);
                }
            }
        });
        // Runs once per activity instance; Replay in the result dialogs calls recreate(), which
        // reaches this line again with a new question.
        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stopping the music again on resume covers a return from another screen that started it.
        new BackgroundMusicHelper(PlayNatureItalianThirdLevel.this).stopBackgroundMusic();


    }

    /**
     * Builds a round: it picks the answer index, schedules the question text and speech, shuffles
     * the four slots, and fills them with the correct picture and three distinct wrong ones. A tap
     * on a slot then shows its tick and decides what the submit button does.
     */
    private void initRandomQuestion() {
        Random question2 = new Random();
        // nextInt(15) gives 0 to 14; for example 2 selects the word at index 2 and, later, the
        // drawable at index 2 for the correct slot.
        int questionInt =  question2.nextInt(QuestionKey.length);
        questionKey = QuestionKey[questionInt];
        final String fullQuestion = question+ questionKey;

        // The question appears and is spoken 3000 ms after setup. The English prefix goes to ttss
        // and the word to tts, so the two calls do not flush each other's queue.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOuts(question);
                speakOut(questionKey);
                // Submit is made visible here only if the first or second tick overlay is already
                // showing when the delay ends.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE)
                    submit.setVisibility(View.VISIBLE);
            }
        }, 3000);


        Random random = new Random();

        // The four slot indices are redrawn together until all differ, which gives a random
        // ordering of 0 to 3. Only 24 of the 256 draws pass, so about 11 rounds are expected.
        int slot1 = random.nextInt(imageViews.length);

        int slot2 = random.nextInt(imageViews.length);
        int slot3 = random.nextInt(imageViews.length);

        int slot4 = random.nextInt(imageViews.length);

        // All six pairs are compared, so when the loop ends slot1 to slot4 form a full
        // permutation; for example 2,0,3,1 puts the correct picture in the third view.
        while(slot1 == slot2 || slot1 == slot3 || slot1 == slot4 || slot2 == slot3 || slot2 == slot4 || slot4==slot3){
            slot1 = random.nextInt(imageViews.length);

            slot2 = random.nextInt(imageViews.length);

            slot3 = random.nextInt(imageViews.length);

            slot4 = random.nextInt(imageViews.length);

        }
        ImageView i1 = imageViews[slot1];
        ImageView i2 = imageViews[slot2];
        ImageView i3 = imageViews[slot3];
        ImageView i4 = imageViews[slot4];


        // i1 always gets the picture that matches the spoken word, and its tag marks it as the
        // right answer for the submit logic.
        i1.setImageResource(playendangeredImages[questionInt]);
        i1.setTag("correct");
        // These draws reuse the question Random so that the three wrong pictures come from the
        // same 15 drawables.
        int wrongImage1 =  question2.nextInt(playendangeredImages.length);
        int wrongImage2 =  question2.nextInt(playendangeredImages.length);
        int wrongImage3 =  question2.nextInt(playendangeredImages.length);

        // Redraws all three until none equals the answer and none equals another, so the four
        // pictures on screen are distinct; with 15 pictures this ends quickly, but with fewer than
        // 4 it could not end.
        while(questionInt == wrongImage1 || questionInt == wrongImage2 || questionInt == wrongImage3 || wrongImage1 == wrongImage2 || wrongImage1 == wrongImage3 || wrongImage2 ==wrongImage3){
            wrongImage1 =  question2.nextInt(playendangeredImages.length);
            wrongImage2 =  question2.nextInt(playendangeredImages.length);
            wrongImage3 =  question2.nextInt(playendangeredImages.length);
        }


        // The three other slots get the wrong pictures in order and are tagged incorrect.
        i2.setImageResource(playendangeredImages[wrongImage1]);
        i2.setTag("incorrect");
        i3.setImageResource(playendangeredImages[wrongImage2]);
        i3.setTag("incorrect");
        i4.setImageResource(playendangeredImages[wrongImage3]);
        i4.setTag("incorrect");

        // Tapping the correct slot shows the tick over that screen position, hides the other three
        // ticks, and points submit at the win path; only the last tap before submit counts.
        i1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // The chain finds which screen position i1 ended up in, because the shuffle hides
                // that from the listener; the same four-way chain is repeated in the other three
                // listeners.
                if(i1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(i1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(i1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(i1.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                // The tag set above decides the path. Here submit opens the win dialog and stores
                // 0 through SharedPreferencesManegar.updateCount.
                if(i1.getTag() == "correct" ){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }

                // If the question text has been removed from the layout, submit is hidden too, so
                // no answer can be sent without a question.
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same tick handling as the correct slot; because the tag is incorrect, submit is pointed
        // at the loss path and replaces any win listener set by an earlier tap.
        i2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                if(i2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(i2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(i2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(i2.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                // On submit the loss dialog opens and the stored count grows by cou after cou is
                // incremented; for example a stored 4 with cou 0 becomes 5.
                if(i2.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is incremented before it is added, so the first loss here adds
                            // 1.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Wrong-answer listener for the second wrong slot; it behaves the same as the one for i2.
        i3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                if(i3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(i3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(i3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(i3.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                // Points submit at the loss path, replacing whatever listener an earlier tap set.
                if(i3.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Wrong-answer listener for the third wrong slot; it behaves the same as the one for i2.
        i4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                if(i4.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if(i4.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(i4.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(i4.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                // Points submit at the loss path, replacing whatever listener an earlier tap set.
                if(i4.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();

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
     * Speaks through the Italian engine at 0.6 times normal rate. QUEUE_FLUSH drops anything that
     * engine had not yet said, so a replay tap restarts the word.
     */
    private void speakOut(String question) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }




  /**
   * Same as speakOut but on the English engine; passing an empty string, as showRewardVideos does,
   * just cuts off the current English speech.
   */
  private void speakOuts(String question) {
      ttss.setSpeechRate((float) 0.6);
      ttss.speak(question, TextToSpeech.QUEUE_FLUSH, null);
  }

    @Override
    public void onDestroy() {
        // Both engines are stopped and released before the activity goes, so their service
        // connections do not outlive it.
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

    @Override
    public void onInit(int status) {

        // onInit runs once per engine, so this block runs twice, and both times it sets the
        // language on both engines.
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage reports LANG_MISSING_DATA or LANG_NOT_SUPPORTED when the device has no
            // usable voice; in that case only a log line is written and speech goes on with the
            // engine's current language.
            int result = tts.setLanguage(Locale.ITALIAN);

            // The English engine speaks the question prefix and every dialog message.
            int result1 = ttss.setLanguage(Locale.ENGLISH);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.ITALIAN);

            }
            if (result1 == TextToSpeech.LANG_MISSING_DATA
                    || result1 == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.ENGLISH);

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Sets up the top bar: the pause label and button, and a score label whose counter is fixed
     * text 10 here. The pause button is the only way into initPauseClick.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        final Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // Fixed text; nothing in this activity updates the top-bar counter later.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(myTypeface);
        scoreCounter.setTypeface(myTypeface);
        score.setTypeface(myTypeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause menu from a custom layout and shows it as a non-cancelable dialog, so one
     * of its four options has to be chosen. Resume only closes it. Restart finishes this screen
     * and opens NatureItalian. Menu goes to the dashboard, and How to Play opens the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((PlayNatureItalianThirdLevel.this));
        LayoutInflater inflater = LayoutInflater.from(PlayNatureItalianThirdLevel.this);
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) dialogView.findViewById(R.id.how_to_play);


        final Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(myTypeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");


        resume.setTypeface(myTypeface);
        restart.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);
        howToPlay.setTypeface(myTypeface);


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // The activity is finished before the new one is started, so Back from NatureItalian does
        // not return to this round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayNatureItalianThirdLevel.this, NatureItalian.class);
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

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // With cancelable off, Back and outside taps do not close the dialog; its buttons are the
        // only way out.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the help dialog from string resources and the shared font; unlike the other dialogs it
     * stays cancelable, and Ok only closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((PlayNatureItalianThirdLevel.this));
        LayoutInflater inflater = LayoutInflater.from(PlayNatureItalianThirdLevel.this);
        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView htpText = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView htpContent = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView whytpText = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView whytpContent = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        htpText.setText(getString(R.string.how_to_play));
        htpContent.setText(getString(R.string.how_to_play_science_skill));
        whytpText.setText(getString(R.string.why_to_play));
        whytpContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        final Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        htpText.setTypeface(myTypeface);
        htpContent.setTypeface(myTypeface);
        whytpText.setTypeface(myTypeface);
        whytpContent.setTypeface(myTypeface);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        final TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myTypeface);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Win path. It records the win, scores the level once, shows the result dialog with a fixed
     * score of 30 and the badges earned so far, and sends Next to a badge dialog when the skill
     * score sits exactly on a threshold.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayNatureItalianThirdLevel.this);
        // The clear flag ensures the 10 points go in only on the first win; for example a score of
        // 40 becomes 50 on the first clear and stays 50 on a replayed win.
        if(!scoreManager.isNatureItalianlThirdClear()) {
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore() +10);
            scoreManager.updateInternationalLanguagesSkillsNatureItalian(scoreManager.setInternationalLanguagesSkillsNatureItalian() +10);
            scoreManager.setNatureItalianThirdClear(true);
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayNatureItalianThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayNatureItalianThirdLevel.this);
        final View dialogView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");


        final Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(myTypeface);
        next.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);


        TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        final TextView tryAgain = (TextView) dialogView.findViewById(R.id.goodjob);
        tryAgain.setText("Good Job");
        speakOuts(tryAgain.getText().toString());

        tryAgain.setTypeface(myTypeface);
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        // Must run after the badge views above are bound, because showBrainSkillBadges works on
        // the brainskillBadges fields; it reads the score after the possible +10.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());
        score.setText("Score");
        // The dialog shows 30 whatever the stored score is.
        scoreCounter.setText(String.valueOf(30));
        badges.setText("Badges");
        score.setTypeface(myTypeface);
        scoreCounter.setTypeface(myTypeface);
        badges.setTypeface(myTypeface);


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        // recreate() rebuilds the activity, so onCreate runs again and initRandomQuestion sets a
        // new round.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read at click time, after this win's points were added.
                final int brainSkillScore = scoreManager.getInternationalLanguagesSkillsScore();
                final int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Only exact values lead to a badge dialog: 50, 100, 150, 200, 250 and 300 open
                // showBadges and 180 opens showSuperBadges; a score of 160, for example, skips
                // both.
                if(brainSkillScore == 50){

                    alert.dismiss();
                    showBadges();
                }else if(brainSkillScore == 100){
                    alert.dismiss();
                    showBadges();
                }else if(brainSkillScore == 150){
                    alert.dismiss();
                    showBadges();
                }else if(brainSkillScore == 180){
                    alert.dismiss();
                    showSuperBadges();
                }else if(brainSkillScore == 200){
                    alert.dismiss();
                    showBadges();

                }else if(brainSkillScore == 250){
                    alert.dismiss();
                    showBadges();

                }else if(brainSkillScore == 300){
                    alert.dismiss();
                    showBadges();

                }else {

                    // Every route in this else part does the same thing (close the dialog and
                    // leave the level), whatever rewardCount or the remainder after 150 is.
                    if(rewardCount <= 3){
                        if(brainSkillScore > 150){
                            int score = brainSkillScore - 150;
                            if(score % 20 == 0){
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
            }
        });


        // jumpToMenu finishes the activity and starts the dashboard before the dialog is closed.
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
     * Badge dialog, reached only from Next in the win dialog on a threshold score. It shows the
     * earned badges and speaks a message chosen by the exact score. Next leads either to
     * showRewardVideos or out of the level.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayNatureItalianThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayNatureItalianThirdLevel.this);
        final View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");


        final Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        RelativeLayout badgesParent;
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView tryAgain = (TextView) dialogView.findViewById(R.id.goodjob);

        tryAgain.setText("Good Job");
        speakOuts(tryAgain.getText().toString());
        tryAgain.setTypeface(myTypeface);

        badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        // The shared badge fields are pointed at this dialog's views, so the showBrainSkillBadges
        // call below lights badges here and not in the win dialog.
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager scoreManager = new ScoreManager(this);
        // Badges shown depend on bands of 50, while the message below needs an exact value; a
        // score of 100 shows two badges and says Excellent.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        badge.setText("Badges");
        int score = scoreManager.getInternationalLanguagesSkillsScore();
        // The score is read once here and captured by the Next listener, so the branch taken there
        // matches the message spoken now.
        if(score == 50){
            tryAgain.setText("Terrific!" );
            speakOuts("Terrific you have earned 1 Badge.");
        }else if(score == 100){
            tryAgain.setText("Excellent!");
            speakOuts("Excellent you have earned 2 Badges.");
        }
        else if(score == 150){
            tryAgain.setText("Well done!" );
            speakOuts("Well done you have earned 3 Badges.");
        }else if(score == 200){
            tryAgain.setText("Amazing!");
            speakOuts("Amazing you have earned 4 Badges.");
        }
        else if(score == 250){
            tryAgain.setText("Brilliant!" );
            speakOuts("Brilliant you have earned 5 Badges.");
        }else if(score == 300){
            tryAgain.setText("Awesome!");
            speakOuts("Awesome you have earned 6 Badges.");
        }else {
            tryAgain.setText("Good Job!");
            speakOuts("Good Job");
        }
        badge.setTypeface(myTypeface);
        next.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                // The score is read once, when the dialog is built. At 150 or below, Next leads to
                // the reward video dialog. Above 150, it leaves this level, online or offline.
                if(score <= 150){
                    showRewardVideos();
                }else {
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
     * Super badge dialog, opened from the win dialog when the skill score is exactly 180. It shows
     * a fixed image and message, and Next leaves the level.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayNatureItalianThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayNatureItalianThirdLevel.this);
        final View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        final ImageView reactionEmouji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");

        final Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView tryagain = (TextView) dialogView.findViewById(R.id.goodjob);
        tryagain.setTypeface(myTypeface);

        reactionEmouji.setImageResource(R.drawable.superbadgeinternatinal);
        tryagain.setText("Great Work!");
        speakOuts(tryagain.getText().toString()+" you have earned Super Badge of Multi Lingual Geek.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(myTypeface);
        next.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getInternationalLanguagesSkillsScore();


        // Next closes the dialog and finishes the activity through jumpToNextLevel.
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
     * Reward video prompt, reached from showBadges when the score is 150 or less. It speaks how
     * far the player is from the super badge, and its single button leaves the level whatever the
     * network state.
     */
    private void showRewardVideos() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayNatureItalianThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayNatureItalianThirdLevel.this);
        final View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView ok = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        final Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(myTypeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        final ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getInternationalLanguagesSkillsScore();


        // Messages exist only for 50, 100 and 150; any other score opens the dialog without
        // speech.
        if(score == 50){

            speakOuts("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        }else if(score == 100){

            speakOuts("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        }else if(score == 150){

            speakOuts("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushing the English engine with empty text stops the reward message before the
                // activity finishes.
                speakOuts("");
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
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Finishes this screen and opens GameDashboard; CLEAR_TOP brings back a dashboard already in
     * the task and removes the activities above it.
     */
    private void jumpToMenu() {
        finish();

        Intent dashboardIntent = new Intent(PlayNatureItalianThirdLevel.this, GameDashboard.class);
        // NEW_TASK lets startActivity work from this context even though finish() was already
        // called above.
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dashboardIntent);
    }

    /**
     * Loss path: shows a non-cancelable dialog with a fixed score of 20 and the spoken text Try
     * Again. Replay rebuilds the activity for a new round, and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayNatureItalianThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayNatureItalianThirdLevel.this);
        final View dialogView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        final Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        final TextView tryAgain = (TextView) dialogView.findViewById(R.id.tryagin);

        tryAgain.setText("Try Again!");
        speakOuts(tryAgain.getText().toString());
        tryAgain.setTypeface(myTypeface);
        score.setText("Score");
        // Fixed display value; the stored skill score is not changed on a loss.
        scoreCounter.setText(String.valueOf(20));
        badges.setText("Badges");
        score.setTypeface(myTypeface);
        scoreCounter.setTypeface(myTypeface);
        badges.setTypeface(myTypeface);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        // recreate() runs onCreate again, so a new question and a new shuffle are drawn.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Leaving the level only finishes this activity, which returns the user to whatever screen
     * launched it.
     */
    private void jumpToNextLevel() {
        finish();
    }



    void firebase_Analytics(int currentLevel,String LevelName){

        Bundle level = new Bundle();


    }

    /**
     * Lights one badge per full 50 points, up to seven; for example 180 falls in the 150 to 199
     * band and lights three. Below 50 the whole badge row is hidden.
     */
    private void showBrainSkillBadges(int score) {

        // Views are only switched to visible here; except for hiding the row below 50, nothing in
        // this method hides a badge, so a badge's starting state comes from the layout.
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

}
