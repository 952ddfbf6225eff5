/*
 * A one-question planet quiz screen. After a three-second delay it shows and speaks the question
 * "Which one shows <planet>", and the three on-screen slots hold the asked planet's picture plus
 * two other planets in random order. Tapping a slot moves a tick animation onto it and rebinds the
 * submit button to either the win or the loss handler. A win adds science score once per level
 * clear through ScoreManager, then chains dialogs (result, badges, reward videos) that end at the
 * third level. A loss offers replay or menu. Connectivity updates only refresh a stored flag.
 */
package com.mimezo.learning.Universe;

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
 * The activity is its own TextToSpeech init callback and the connectivity listener it hands to the
 * Sample singleton in onResume, so both onInit and onNetworkConnectionChanged run on this
 * instance.
 */
public class PlaySolarSystemSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener
{
    /**
     * Passed as the second argument to firebase_Analytics in onCreate; nothing in this class
     * assigns it, so that call receives null.
     */
    String PlaySolarSystemSecondLevel_2;
    /**
     * Seeded by checkConnection in onCreate, then overwritten by every onNetworkConnectionChanged
     * callback.
     */
    boolean isConnected;
    /**
     * Created in onCreate and registered for the connectivity-change broadcast by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    ImageView replay_button;
    private TextToSpeech tts;
    ImageView pause_button;
    TextView pause,scoreCounter,score;
    TextView text_replay,submit;
    TextView textView;

    ImageView firstimageView,secondimageView,thirdimageView;
    TextView timeCounter;
    GifImageView gifImageView,gifImageView1,gifImageView2;
    /**
     * Counts wrong submissions made in this activity instance, and is added on top of the stored
     * count each time. Example: stored count 3, first loss makes cou 1 and stores 4; a second loss
     * in the same instance makes cou 2 and stores 4 + 2 = 6. recreate() builds a new instance, so
     * replays start cou again at 0.
     */
    int  cou=0;


    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: index i here names the picture at index i there, so both
     * arrays must keep the same length and order. Mercury at 0 pairs with R.drawable.mercury at 0.
     */
    String[] QuestionKey = {"Mercury","Venus","Earth","Mars","Jupiter","Saturn","Uranus","Neptune"} ;
    int[] playendangeredImages = { R.drawable.mercury, R.drawable.venus, R.drawable.earth, R.drawable.mars,  R.drawable.jupiter, R.drawable.saturn,  R.drawable.uranus, R.drawable.neptune};

    /**
     * The three answer slots in screen order; initRandomQuestion picks from this array by shuffled
     * index to decide which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[3];

    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;

    int count = 0 ;

    boolean alreadyWin=false;
    boolean alreadyLoss = false;
    LinearLayout brainskillBadgesParent;
    /**
     * These fields are rebound to the views of whichever result dialog was inflated last, so
     * showBrainSkillSuperBadges changes the badges of the most recently built dialog.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3, brainskillBadges4,brainskillBadges5,brainskillBadges6, brainskillBadges7,brainskillBadges8, brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    Handler handler,initCounterHandler;
    Runnable initCounterRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this step has to stay ahead
        // of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the title feature removed the support action bar can be missing, and the resulting
        // exception is caught here so the screen still opens.
        try {
            this.getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Every findViewById call in this class, including those inside initTimerPortion, depends
        // on this layout having been set first.
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1,PlaySolarSystemSecondLevel_2);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Gives isConnected a starting value before the broadcast receiver or the listener set in
        // onResume deliver any change.
        checkConnection();
        registerNetworkBroadcastForNougat();

        // Hardware volume keys adjust the music stream while this screen is in front, which is
        // also the stream TextToSpeech plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView)findViewById(R.id.GifImageView2);
        firstimageView  = (ImageView)findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView)findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView)findViewById(R.id.third_playendangeredSpeciesimage);
        // Slot order matters: index 0, 1 and 2 pair with gifImageView, gifImageView1 and
        // gifImageView2, which the tap handlers show as the tick for the tapped slot.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is read from assets here and read again in every dialog builder below; each
        // view needs its own setTypeface call.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause, score and label views of the header and wires the pause menu; it must
        // follow setContentView.
        initTimerPortion();
        replay_button = (ImageView)findViewById(R.id.replay_button);

        // Engine setup is asynchronous: onInit is called later with the status and sets US
        // English, so speech requested before that point may not be heard.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Only speaks when the question view holds text, so a tap before the delayed task
                // fills it in does nothing.
                if(!textView.getText().toString().equals(""))
                {
                    speakOut(textView.getText().toString());
                }
            }
        });


        // Builds the question and the three slots; recreate() reruns onCreate, so Replay gets a
        // fresh random question through this same call.
        initRandomQuestion();



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen comes to the front, so only speech plays
        // during the quiz.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the answer, fills the three slots and attaches their tap handlers. The question index
     * chooses both the spoken name and the correct picture, and each slot's tag records whether it
     * holds the answer.
     */
    private void initRandomQuestion() {

        //question text generation
        Random rand = new Random();
        // nextInt(8) yields 0 to 7. Example: 3 picks "Mars" here and R.drawable.mars below.
        int questionKeyPosition= rand.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[questionKeyPosition];
        // With index 3 this gives "Which one shows Mars".
        final String fullQuestion = question+""+questionKey;


        // Runs 3000 ms later on the UI thread: reveals the replay button, shows and speaks the
        // question. Submit is made visible here only if a tick is already showing, which means a
        // slot was tapped during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE||gifImageView2.getVisibility()==View.VISIBLE)

                {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);


        Random rand2 = new Random();
        int position1,position2,position3 ;
        // Redraws all three until they are distinct, giving a random permutation of 0, 1 and 2.
        // Only 6 of the 27 possible draws pass, so on average about 4.5 rounds are needed.
        do {
            position1 = rand2.nextInt(imageViews.length);
            position2 = rand2.nextInt(imageViews.length);
            position3 = rand2.nextInt(imageViews.length);
        }while (position1==position2||position1==position3||position2==position3);



        // img1 receives the correct picture, and because position1 is random the answer can land
        // in any of the three slots.
        ImageView img1 = imageViews[position1];
        ImageView img2 = imageViews[position2];
        ImageView img3 = imageViews[position3];

        // img1 shows the asked planet, img2 and img3 two different wrong ones
        img1.setImageResource(playendangeredImages[questionKeyPosition]);
        // The tap handlers compare against this exact literal, so the tag text here and in those
        // checks must stay identical.
        img1.setTag( "correct");
        int position4;
        int position5 ;
        // Draws two wrong planets that differ from each other and from the answer. Example: answer
        // 3 (Mars); the draw 3 and 5 is rejected, the draw 0 and 6 passes and shows Mercury and
        // Uranus.
        do{
            position4 = rand.nextInt(playendangeredImages.length);
            position5 = rand.nextInt(playendangeredImages.length);
        }while (questionKeyPosition==position4 || questionKeyPosition==position5|| position4==position5);
        img2.setImageResource(playendangeredImages[position4]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[position5]);
        img3.setTag("incorrect");

        // Tapping the correct slot puts the tick animation on the gif view paired with that slot
        // and hides the other two, so only one tick shows at a time. It also binds submit to the
        // win path.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // The slot is identified by comparing against the three fixed fields, because img1
                // can be any of them after the shuffle.
                if (img1.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                else if (img1.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);


                } else if (img1.equals(thirdimageView))
                {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);


                }

                // The tag is compared by reference; it matches because both sides are the same
                // interned string literal. img1's tag was set to "correct" above, so this branch
                // runs on every tap of img1.
                if(img1.getTag()=="correct")
                {

                    // Each tap replaces submit's listener, so submit always acts on the slot
                    // tapped most recently.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submission resets the stored count to 0, which clears the
                            // wrong tries added on the loss path.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }

                // Hides submit whenever the question view has been set to GONE, even after a slot
                // was picked.
                if (textView.getVisibility()==View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Same tick placement as the correct slot, but this slot was tagged "incorrect" above, so
        // a tap binds submit to the loss dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                if (img2.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);


                } else if (img2.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                else if (img2.equals(thirdimageView))
                {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);


                }

                if (img2.getTag()=="incorrect")
                {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Increments before storing, so the amount added grows with each wrong
                            // submission in this instance; see the example at the field.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }
                if (textView.getVisibility()==View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the img2 handler for the second wrong slot: it moves the tick to this slot and
        // binds submit to the loss path.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                if (img3.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);


                } else if (img3.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if (img3.equals(thirdimageView))
                {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);


                }
                if (img3.getTag()=="incorrect")
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            cou++;
                            // Same count update as the img2 path: stored count plus the running
                            // cou.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    });
                }
                if (textView.getVisibility()==View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops anything queued or playing, so each new line
     * cuts off the previous one; the dialogs call this with "" to silence speech before leaving.
     */
    private void speakOut(String text)
    {
        tts.setSpeechRate((float)0.60);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null)
        {
            // stop ends current speech and shutdown releases the engine; tts must not be used
            // after this point.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Sets US English once the engine is ready. Missing or unsupported language data and init
     * failure are only logged; the quiz still runs without speech.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }



    /**
     * Binds the header views and labels them. The score counter always shows the fixed text "10",
     * and the pause button opens the pause dialog.
     */
    private void initTimerPortion()
    {
        pause_button =  (ImageView)findViewById(R.id.pause);
        pause =  (TextView)findViewById(R.id.pause_text);
        scoreCounter =  (TextView)findViewById(R.id.score_counter);
        score =  (TextView)findViewById(R.id.score);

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
     * Builds the pause menu from a custom layout. The dialog is not cancelable, so only its four
     * buttons close it.
     */
    private void initPauseClick()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySolarSystemSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlaySolarSystemSecondLevel.this);
        View promptView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) promptView.findViewById(R.id.resume);
        TextView restart = (TextView) promptView.findViewById(R.id.restart);
        TextView menu = (TextView) promptView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) promptView.findViewById(R.id.how_to_play);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView)promptView.findViewById(R.id.pause);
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


        builder.setView(promptView);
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

                alert.dismiss();
                // Restart finishes this screen and opens SolarSystemUniverse instead of rebuilding
                // this level in place.
                finish();
                Intent intent = new Intent(PlaySolarSystemSecondLevel.this, SolarSystemUniverse.class);
                startActivity(intent);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // jumpToMenu finishes this screen and brings the dashboard to the front.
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

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows how-to-play and why-to-play text from string resources. Unlike the other dialogs it
     * keeps the builder's default cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay()
    {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlaySolarSystemSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.how_to_play_observation_memory,null);


        TextView how_to_play = (TextView)promptView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView)promptView.findViewById(R.id.how_to_play_content);

        TextView why_to_play = (TextView) promptView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) promptView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        builder.setView(promptView);

        TextView ok = (TextView) promptView.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(typeface);




        final androidx.appcompat.app.AlertDialog alert = builder.create();



        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });
        alert.show();

    }

    /**
     * Shows the win dialog. The score award is guarded by the level-clear flag, so only the first
     * win adds points. Example: score 40 on the first clear becomes 50 and the flag is set; later
     * wins leave it at 50.
     */
    private void showWinnerResult()
    {


        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        if (!scoreManager.isSolorSystemLevelSecondClear()) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            // Adds 10 to the universe total as well, using the value returned by
            // setScienceSkillsUniverse() as the current total.
            scoreManager.updateScienceSkillsUniverse(scoreManager.setScienceSkillsUniverse() + 10);
            scoreManager.setSolorSystemLevelSecondClear(true);
        }


        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySolarSystemSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlaySolarSystemSecondLevel.this);
        View promptView = layoutInflater.inflate(R.layout.winner_layout, null);

        TextView replay = (TextView) promptView.findViewById(R.id.replay_Text);
        final TextView next = (TextView) promptView.findViewById(R.id.next_Text);
        TextView menu = (TextView) promptView.findViewById(R.id.menu_Text);

        final LinearLayout replayParent = (LinearLayout)promptView.findViewById(R.id.replay_Parent);
        final LinearLayout nextParent = (LinearLayout)promptView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout)promptView.findViewById(R.id.menu_Parent);


        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score_ = (TextView) promptView.findViewById(R.id.score);
        TextView score_counter= (TextView) promptView.findViewById(R.id.score_counter);
        TextView badges = (TextView)promptView.findViewById(R.id.badges);
        TextView goodjob = (TextView)promptView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut(goodjob.getText().toString());

        goodjob.setTypeface(typeface);
        // The badge fields now point at this dialog's views, which is what
        // showBrainSkillSuperBadges below changes.
        brainskillBadgesParent = (LinearLayout)promptView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_2);


        brainskillBadges3 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_12);

        // Reads the score after the award above, so a first clear that reaches 50 already shows
        // one badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score_.setText("Score");
        // Fixed text; the dialog does not show the stored score.
        score_counter.setText("20");
        badges.setText("Badges");


        score_.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(promptView);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, so onCreate runs again and a new random
                // question is drawn.
                recreate();
            }
        });

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        // On an exact milestone (50, 100, ... 600) Next opens the badges dialog. Every other path
        // ends in jumpToNextLevel. Example: score 150 opens badges; score 160 goes straight to the
        // third level.
        nextParent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (score ==50){
                    alert.dismiss();
                    showBadges();
                }else if (score ==100){
                    alert.dismiss();
                    showBadges();

                }else  if (score ==150){
                    alert.dismiss();
                    showBadges();
                }else  if (score ==200){
                    alert.dismiss();
                    showBadges();
                }else  if (score ==250){
                    alert.dismiss();
                    showBadges();
                }else  if (score ==300){
                    alert.dismiss();
                    showBadges();
                }else  if (score ==350){
                    alert.dismiss();
                    showBadges();
                }else  if (score ==400){
                    alert.dismiss();
                    showBadges();
                }else  if (score ==450){
                    alert.dismiss();
                    showBadges();
                }else  if (score ==500){
                    alert.dismiss();
                    showBadges();
                }else  if (score ==550){
                    alert.dismiss();
                    showBadges();
                }else  if (score ==600){
                    alert.dismiss();
                    showBadges();
                }else if (rewardCount<12){
                    if (score >600){
                        // Example: score 620 gives (620 - 600) % 20 = 0; score 630 gives 10.
                        float value = (score-600)%20;
                        if (value==0){
                            alert.dismiss();
                            jumpToNextLevel();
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

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the dashboard and finishes this screen before dismissing the dialog.
                jumpToMenu();
                alert.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Celebrates a new badge. The spoken count is score / 50, for example 250 gives "Brilliant"
     * and 5 badges. Next continues to the reward-videos prompt or straight to the next level.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySolarSystemSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlaySolarSystemSecondLevel.this);
        View promptView = layoutInflater.inflate(R.layout.badges, null);

        final TextView next = (TextView) promptView.findViewById(R.id.next_Text);
        TextView menu = (TextView) promptView.findViewById(R.id.menu_Text);
        final LinearLayout nextParent = (LinearLayout)promptView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout)promptView.findViewById(R.id.menu_Parent);


        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge_ = (TextView)promptView.findViewById(R.id.badge);
        TextView goodjob = (TextView)promptView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut(goodjob.getText().toString());

        goodjob.setTypeface(typeface);
        RelativeLayout badges = (RelativeLayout) promptView.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this layout so the call below reveals badges in this
        // dialog rather than in the closed winner dialog.
        brainskillBadges1 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) promptView.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager manager = new ScoreManager(this);

        showBrainSkillSuperBadges(manager.getScienceSkillScore());
        badge_.setText("Badges");
        final int sco = manager.getScienceSkillScore();
        // Only exact milestones get a named message; any other score falls through to "Good Job!".
        if (sco ==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco ==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else  if (sco ==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else  if (sco ==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else  if (sco ==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else  if (sco ==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else  if (sco ==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else  if (sco ==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else  if (sco ==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else  if (sco ==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else  if (sco ==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else  if (sco ==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge_.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(promptView);
        final AlertDialog alert = builder.create();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Coming from the winner dialog, sco is always a milestone of at most 600, so that
                // path always leads to showRewardVideos.
                if (sco <=600) {
                    showRewardVideos();
                }
                else{
                    jumpToNextLevel();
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
     * Announces the super badge with its own image and message. Next goes to the third level and
     * Menu to the dashboard.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySolarSystemSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlaySolarSystemSecondLevel.this);
        View promptView = layoutInflater.inflate(R.layout.custompopup, null);

        final TextView next = (TextView) promptView.findViewById(R.id.next_Text);
        TextView menu = (TextView) promptView.findViewById(R.id.menu_Text);
        ImageView emoji = (ImageView) promptView.findViewById(R.id.reaction_emoji);
        final LinearLayout nextParent = (LinearLayout)promptView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout)promptView.findViewById(R.id.menu_Parent);


        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView)promptView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView)promptView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        emoji.setImageResource(R.drawable.superbadgescience);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");


        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(promptView);
        final AlertDialog alert = builder.create();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        final int countScore = scoreManager.getScienceSkillScore();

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
     * Speaks how far the player is from the super badge, then Ok moves to the next level. For
     * milestone m it says 600 - m more points and 13 - m/50 videos. Example: m = 100 gives 500
     * points and 11 videos, and m = 600 gives only 1 video.
     */
    private void showRewardVideos() {


        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySolarSystemSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlaySolarSystemSecondLevel.this);
        View promptView = layoutInflater.inflate(R.layout.rewardsvideosok, null);

        final TextView next = (TextView) promptView.findViewById(R.id.next_Text);
        final LinearLayout nextParent = (LinearLayout)promptView.findViewById(R.id.next_Parent);


        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);

        builder.setView(promptView);
        final AlertDialog alert = builder.create();




        ScoreManager scoreManager = new ScoreManager(this);
        final int score = scoreManager.getScienceSkillScore();
        // Scores that are not one of these milestones speak nothing, and the dialog still shows.
        if (score ==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score ==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (score ==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (score ==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (score ==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (score ==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (score ==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (score ==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (score ==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (score ==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (score ==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else  if (score ==600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }


        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The empty line with QUEUE_FLUSH cuts off the prompt before the next screen
                // starts.
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the internet message from the string resource and speaks it; Ok silences speech and
     * goes to the third level.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySolarSystemSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlaySolarSystemSecondLevel.this);
        View promptView = layoutInflater.inflate(R.layout.internetpopup, null);

        final TextView next = (TextView) promptView.findViewById(R.id.next_activity);
        TextView internet = (TextView) promptView.findViewById(R.id.internet);
        final LinearLayout nextParent = (LinearLayout)promptView.findViewById(R.id.next_Parent);

        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(promptView);
        final AlertDialog alert = builder.create();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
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
     * Shows the loss dialog with a fixed score text of "10". Replay rebuilds the activity with a
     * new question, and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySolarSystemSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlaySolarSystemSecondLevel.this);
        View promptView = layoutInflater.inflate(R.layout.looser_layout, null);

        final TextView replay = (TextView) promptView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) promptView.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = (LinearLayout)promptView.findViewById(R.id.replay_Parent);
        final LinearLayout menuParent = (LinearLayout)promptView.findViewById(R.id.menu_Parent);


        replay.setText("Replay");
        menu.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView score_ = (TextView) promptView.findViewById(R.id.score);
        TextView score_counter= (TextView) promptView.findViewById(R.id.score_counter);
        TextView badges = (TextView)promptView.findViewById(R.id.badges);

        TextView goodjob = (TextView)promptView.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        speakOut(goodjob.getText().toString());
        goodjob.setTypeface(typeface);
        score_.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");


        score_.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(promptView);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Same rebuild as the winner dialog's Replay; cou resets because a new activity
                // instance is created.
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
     * Closes this screen and brings up the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in its task, and NEW_TASK lets the start run from this context.
     */
    private void jumpToMenu()
    {
        finish();
        Intent intent = new Intent(this,GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Starts the third level and then finishes this screen, so pressing back there does not return
     * to this question.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlaySolarSystemThirdLevel.class));
        finish();
    }
    void firebase_Analytics(int level, String languageDetected) {
        Bundle bundle = new Bundle();
    }
    /**
     * Reveals one badge per full 50 points, capped at seven. Example: 120 shows badges 1 and 2,
     * and anything from 350 up shows seven. Below 50 the whole row becomes INVISIBLE.
     */
    private void showBrainSkillBadges(int sco) {
        if (sco <50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (sco >=50 && sco<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (sco >=100 && sco<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (sco >=150 && sco<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (sco >=200 && sco<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (sco >=250 && sco<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (sco >=300 && sco<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (sco>=350){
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
     * Reads the current network state once through ConnectivityReceiver's static check.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Only stores the flag; the screen's content does not change here.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }
    /**
     * Registers mNetworkReceiver for the connectivity-change broadcast when running on API level
     * 23 or higher; the receiver's own handling lives in ConnectivityReceiver.
     */
    private void registerNetworkBroadcastForNougat() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }
    /**
     * Reveals one badge per full 50 points, up to all twelve from 600. Example: 275 shows badges 1
     * to 5. It only sets views VISIBLE and never hides one, and below 50 it hides the row through
     * brainskillBadgesParent, which only showWinnerResult assigns.
     */
    private void showBrainSkillSuperBadges(int sco) {
        if (sco <50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (sco >=50 && sco<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (sco >=100 && sco<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (sco >=150 && sco<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (sco >=200 && sco<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (sco >=250 && sco<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (sco >=300 && sco<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (sco >=350 && sco<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }else if (sco >=400 && sco<450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (sco >=450 && sco <500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (sco >=500 && sco<550){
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
        }else if (sco >=550 && sco<600){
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
        }else if (sco >= 600){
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

}
