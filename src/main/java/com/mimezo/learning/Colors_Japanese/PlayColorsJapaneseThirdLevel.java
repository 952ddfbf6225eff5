/*
 * Runs one multiple-choice round: a random entry is picked from two parallel 15-entry arrays, its
 * key is shown and spoken after a three-second delay, and its image goes into one of four shuffled
 * image slots beside three distinct distractor images. Tapping a slot shows a tick overlay over it
 * and rebinds the submit button to either the winner or the loser dialog, based on the tag set
 * when the round was built. Two TextToSpeech engines share this activity as their init listener:
 * one speaks English phrases, the other only the key, and both are shut down in onDestroy. The
 * winner path credits score once through ScoreManager. It then chains the badge, super-badge and
 * reward-video dialogs by exact score, and every path out ends by finishing the activity.
 */
package com.mimezo.learning.Colors_Japanese;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener because both engines created in onCreate pass this activity as their
 * listener, so onInit is delivered once for each engine.
 */
public class PlayColorsJapaneseThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Tick overlays, one per answer slot in layout order; a tap always shows exactly one of them
     * and sets the other three to GONE.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    TextView textView;
    /**
     * English engine, used for the prompt prefix and every result or badge message spoken by
     * speakOut.
     */
    private TextToSpeech tts;
    /**
     * Second engine, set to Japanese in onInit and used only by speakOuts for the round's key, so
     * the prefix and the key are spoken by different voices.
     */
    private TextToSpeech ttss;
    TextView submit;
    String PlayWonderOfTheWorldThirdLevel;
    ProgressDialog progressDialog;

    /**
     * Prefix shared by the displayed prompt and the spoken one; the displayed text is this plus
     * the key, while speech plays the prefix and the key separately on the two engines.
     */
    String question="Which one shows ";

    ImageView pause_button, replay_button;
    TextView pause, scoreCounter, score, timeCounter,text_replay;
    /**
     * Counts losing submits in this activity instance only, since recreate or a new launch resets
     * it to 0; each loss adds the running value to the stored count.
     */
    int cou=0;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7 ;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    boolean isConnected;

    /**
     * Parallel to playendangeredImages: the key at index i names the image at index i, so both
     * arrays must keep the same 15-entry order when entries are added, removed or moved.
     */
    String[] QuestionKey = {"Aka",
                            "Gure",
                            "Kasshoku",
                            "Ki",
                            "Kuri-iro",
                            "Kuro",
                            "Mobu",
                            "Midori",
                            "Murasakino",
                            "Nokon",
                            "Orenji",
                            "Pinku",
                            "Raitoburu",
                            "Shian",
                            "Shiro"};


    /**
     * Indexed with the same random n as QuestionKey; it needs at least four entries, otherwise the
     * distractor loop in initRandomQuestion can never find three distinct indexes different from
     * n.
     */
    int[] playendangeredImages =
            {R.drawable.aka,
                    R.drawable.gur,
                    R.drawable.kasshoku,
                    R.drawable.ki,
                    R.drawable.kuri_iro,
                    R.drawable.kuro,
                    R.drawable.m_bu,
                    R.drawable.midori,
                    R.drawable.murasakino,
                    R.drawable.n_kon,
                    R.drawable.orenji,
                    R.drawable.pinku,
                    R.drawable.raitobur,
                    R.drawable.shian,
                    R.drawable.shiro,
            };

    /**
     * The four answer slots; initRandomQuestion draws a random order over this array to decide
     * which slot holds the correct image.
     */
    ImageView[] imageViews = new ImageView[4];

    Handler handler;
    int count = 0;


    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Key of the current round, kept in a field so the replay button can speak it again after
     * initRandomQuestion has returned.
     */
    String questionKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, which Android enforces; together
        // with the fullscreen flag it removes the title and status bars.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar returns null when the theme has no action bar, so hide would throw;
        // the catch lets onCreate continue in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);

        // While this screen is in front, the hardware volume keys adjust the music stream instead
        // of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayColorsJapaneseThirdLevel.this);


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView=findViewById(R.id.four_playendangeredSpeciesimage);

        // The tap listeners identify a slot with equals against these same four fields, so the
        // array must hold exactly these view objects.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);


        firebase_Analytics(1, PlayWonderOfTheWorldThirdLevel);


        // Background music is stopped here and again in onResume, so it stays off both on first
        // entry and whenever the player returns to this screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface CF =
                Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(CF);
        submit = findViewById(R.id.submit);

        submit.setTypeface(CF);
        // Must come after setContentView, because it looks up the pause button and the score
        // labels in the inflated layout.
        initTimerPortion();

        replay_button=findViewById(R.id.replay_button);



        // Languages are only set in onInit. The question is first spoken from a runnable posted
        // 3000 ms later, not directly from onCreate.
        tts = new TextToSpeech(this, this);
        ttss=new TextToSpeech(this,this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // Replay does nothing until the delayed runnable in initRandomQuestion has put
                  // the prompt into textView.
                  if(!textView.getText().toString().equals(""))  {
                      speakOut(question);
                      speakOuts(questionKey);
                  }
            }


        });



        // Called last, after every view lookup and both engine constructors, because the round
        // setup and its listeners use all of them.
        initRandomQuestion();


    }


    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

    }


    /**
     * Builds one round: picks the key index, schedules the prompt, shuffles the slots, assigns the
     * correct image and three distractors, and attaches a tap listener to each slot. Each tap
     * listener replaces the submit button's click listener, so the most recently tapped image
     * decides whether submit leads to the winner or the loser dialog.
     */
    private void initRandomQuestion(){

        Random randomQuestionImage = new Random();
        // n indexes both QuestionKey and playendangeredImages; for example n = 5 selects "Kuro"
        // and the image at index 5.
        int n = randomQuestionImage.nextInt(QuestionKey.length);
        final String QuestionKe = QuestionKey[n];
        questionKey = QuestionKe;
        final String fullQuestion  = question + QuestionKe;

        // Until this runs, 3000 ms later, the prompt text stays unset and nothing is spoken,
        // though the images can already be tapped.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(question);
                speakOuts(questionKey);
                // Submit is made visible here only if the first or second tick overlay is already
                // showing when the delay ends; the tap listeners themselves never make it visible.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        },3000);

        Random random = new Random();

        // Four slot indexes, each drawn from 0 to 3.
        int k = random.nextInt(imageViews.length);
        int l=random.nextInt(imageViews.length);
        int m=random.nextInt(imageViews.length);
        int o=random.nextInt(imageViews.length);

        // All four are redrawn together until they are pairwise different, which makes k, l, m, o
        // a permutation of 0 to 3. Example: k=2, l=0, m=3, o=1 puts the correct image in the third
        // slot. Each try succeeds with probability 24/256, about 9 percent, so about 11 tries are
        // needed on average.
        while(k==l||k==m||k==o ||l==m||l==o||o==m){
            k = random.nextInt(imageViews.length);
            l=random.nextInt(imageViews.length);
            m=random.nextInt(imageViews.length);
            o=random.nextInt(imageViews.length);
        }
        final ImageView img1 = imageViews[k];
        final ImageView img2 = imageViews[l];
        final ImageView img3 = imageViews[m];
        final ImageView img4=imageViews[o];

        // img1 always receives the image for n and the "correct" tag; the other three slots are
        // always tagged "incorrect".
        img1.setImageResource(playendangeredImages[n]);
        img1.setTag("correct");

        Random random2 = new Random();
        // Distractor image indexes, drawn over all 15 images.
        int p=random2.nextInt(playendangeredImages.length);
        int r=random2.nextInt(playendangeredImages.length);
        int s=random2.nextInt(playendangeredImages.length);

        // Redrawn together until none equals n and all three differ, so the four images shown are
        // always distinct. With 15 images each try succeeds with probability 14·13·12/15³, about
        // 0.65.
        while (n==p||n==r||n==s||p==r||p==s||r==s){
            p=random2.nextInt(playendangeredImages.length);
            r=random2.nextInt(playendangeredImages.length);
            s=random2.nextInt(playendangeredImages.length);
        }

        img2.setImageResource(playendangeredImages[p]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[r]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[s]);
        img4.setTag("incorrect");



        // Works out which layout slot img1 was drawn into and shows the tick over that slot, then
        // binds submit to the winner dialog.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // View.equals is identity here, so exactly one branch matches the slot img1 was
                // taken from.
                if(img1.equals(secondimageView)){

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                }else if(img1.equals(firstimageView)){

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(img1.equals(thirdimageView)){

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(img1.equals(fourthimageView)){

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                // The tags are compared by reference. The match holds because setTag received the
                // same string literal, and Java interns literals.
                if(img1.getTag()=="correct"){

                    // Replaces whatever listener an earlier tap installed, so a player who first
                    // taps a wrong image and then this one gets the winner dialog on submit.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win writes 0 to the stored count, undoing what the losing
                            // listeners added.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }



                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Same overlay logic as the img1 listener, but a tap on this distractor binds submit to
        // the loser dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(img2.equals(secondimageView)){

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                }else if(img2.equals(firstimageView)){

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(img2.equals(thirdimageView)){

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(img2.equals(fourthimageView)){

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                if(img2.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Example: stored count 4 and a first loss makes cou 1 and stores 5; a
                            // second loss in the same instance makes cou 2 and stores 7.
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
                        }
                    });

                }



                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }



            }
        });

        // Same as the img2 listener, for the third drawn slot.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(img3.equals(secondimageView)){

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                }else if(img3.equals(firstimageView)){

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(img3.equals(thirdimageView)){

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(img3.equals(fourthimageView)){

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                if(img3.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
                        }
                    });

                }



                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }




            }
        });

        // Same as the img2 listener, for the fourth drawn slot.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(img4.equals(secondimageView)){

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                }else if(img4.equals(firstimageView)){

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(img4.equals(thirdimageView)){

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if(img4.equals(fourthimageView)){

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                if(img4.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
                        }
                    });

                }



                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }



            }
        });



    }



    /**
     * Runs once for each engine, and each call sets the languages on both engines. A result of
     * LANG_MISSING_DATA or LANG_NOT_SUPPORTED is only logged; no other language is chosen in its
     * place.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);
            int resultt = ttss.setLanguage(Locale.JAPANESE);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Sets the same language a second time after the check; the first setLanguage call
                // above already requested it.
                tts.setLanguage(Locale.ENGLISH);

            }
            if (resultt == TextToSpeech.LANG_MISSING_DATA
                    || resultt == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.JAPANESE);

            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Speaks on the English engine at 0.60 speed. QUEUE_FLUSH drops anything still queued on this
     * engine, so each new message cuts off the previous English one; the Japanese engine has its
     * own queue.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.60f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Same as speakOut but on the Japanese engine; only the round's key is spoken through it.
     */
    private void speakOuts(String text){
        ttss.setSpeechRate(0.60f);
        ttss.speak(text,TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Both engines are stopped and shut down before super.onDestroy, so their connections to the
     * speech service end with the activity.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown!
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
     * Sets up the header labels and the pause button; the score label shows the fixed text "10",
     * not a value read from ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface CF =
                Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(CF);
        scoreCounter.setTypeface(CF);
        score.setTypeface(CF);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog, which is not cancelable, so only its four buttons close it. Restart
     * finishes this activity and starts ColorsJapanese instead of recreating this screen, and Menu
     * goes through jumpToMenu.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View mView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume, restart, menu, how_to_play;

        resume = mView.findViewById(R.id.resume);
        restart = mView.findViewById(R.id.restart);
        menu = mView.findViewById(R.id.menu);
        how_to_play = mView.findViewById(R.id.how_to_play);
        Typeface CF =
                Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = mView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(CF);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(CF);
        restart.setTypeface(CF);
        menu.setTypeface(CF);
        how_to_play.setTypeface(CF);

        builder.setView(mView);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // The dialog is dismissed before finish, so it is not left attached to the finishing
        // activity's window.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayColorsJapaneseThirdLevel.this, ColorsJapanese.class);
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

        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Shows fixed help strings; this dialog is left cancelable, so back or an outside tap closes
     * it as well as Ok.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View mView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play, how_to_play_content, why_to_play, why_to_play_content, ok;

        how_to_play = mView.findViewById(R.id.how_to_play);
        how_to_play_content = mView.findViewById(R.id.how_to_play_content);
        why_to_play = mView.findViewById(R.id.why_to_play);
        why_to_play_content = mView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface CF =
                Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(CF);
        how_to_play_content.setTypeface(CF);
        why_to_play.setTypeface(CF);
        why_to_play_content.setTypeface(CF);

        builder.setView(mView);

        ok = mView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(CF);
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
     * Credits score only on the first clear of this level, recorded by the flag in ScoreManager,
     * so replays of a cleared level add nothing. Example: a skills score of 140 becomes 150 on the
     * first clear, and the per-topic score also rises by 10.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        final ScoreManager scoreManager = new ScoreManager(this);
        if (scoreManager.isColorsJapaneseThirdClear() == false) {
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore() + 10);
            // The value returned by setInternationalLanguagesSkillsColorsJapanese is increased by
            // 10 and written back through updateInternationalLanguagesSkillsColorsJapanese.
            scoreManager.updateInternationalLanguagesSkillsColorsJapanese((scoreManager.setInternationalLanguagesSkillsColorsJapanese()) + 10);
            scoreManager.setColorsJapaneseThirdClear(true);
        }


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View mView = layoutInflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text, next_Text, score, score_counter, badges, goodJob, menu_Text;

        replay_Text = mView.findViewById(R.id.replay_Text);
        next_Text = mView.findViewById(R.id.next_Text);
        menu_Text = mView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = mView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = mView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface CF =
                Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(CF);
        next_Text.setTypeface(CF);
        menu_Text.setTypeface(CF);

        score = mView.findViewById(R.id.score);
        score_counter = mView.findViewById(R.id.score_counter);
        badges = mView.findViewById(R.id.badges);

        goodJob = mView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");

        // Spoken with QUEUE_FLUSH on the English engine, so it cuts off any English prompt still
        // playing; the Japanese key is not affected.
        speakOut("Good Job");

        goodJob.setTypeface(CF);

        // Points the shared badge fields at this dialog's views. showBrainSkillBadges reads these
        // fields, so they have to be assigned before it is called.
        brainskillBadgesParent = mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = mView.findViewById(R.id.brainSkillBadges_7);
        // Uses the score after the credit above, so a first clear already counts toward the badges
        // shown.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        score.setText("Score");
        // Fixed text "30", not computed from ScoreManager.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(CF);
        score_counter.setTypeface(CF);
        badges.setTypeface(CF);

        builder.setView(mView);

        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate rebuilds the activity, so onCreate draws a fresh random round and cou
                // starts again at 0.
                recreate();
            }
        });

        final ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();



        // Routes by exact skills score: 50, 100, 150, 200, 250 and 300 open showBadges, and 180
        // opens showSuperBadges. Any other score leaves through jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int internationalLanguagesSkillsScore=scoreManager.getInternationalLanguagesSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (internationalLanguagesSkillsScore == 50) {
                    alert.dismiss();
                    showBadges();
                }
                else if (internationalLanguagesSkillsScore == 100) {
                    alert.dismiss();
                    showBadges();
                }
                else if (internationalLanguagesSkillsScore == 150) {
                    alert.dismiss();
                    showBadges();
                }
                else if(internationalLanguagesSkillsScore==180){
                    alert.dismiss();
                    showSuperBadges();
                }
                else if (internationalLanguagesSkillsScore == 200) {
                    alert.dismiss();
                    showBadges();
                }
                else if (internationalLanguagesSkillsScore == 250) {
                    alert.dismiss();
                    showBadges();
                }
                else if (internationalLanguagesSkillsScore == 300) {
                    alert.dismiss();
                    showBadges();
                }
                else if(rewardCount<=3){
                  if(internationalLanguagesSkillsScore>150){
                      if((internationalLanguagesSkillsScore-150)%20==0){
                          alert.dismiss();
                          jumpToNextLevel();
                      }
                      else{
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
                }
                else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        // jumpToMenu starts the dashboard and finishes this activity before the dialog is
        // dismissed.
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
     * Badge dialog for milestone scores. It picks a heading and a spoken line by exact score; Next
     * then opens showRewardVideos for scores up to 150 and finishes the activity for higher ones.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View mView = layoutInflater.inflate(R.layout.badges, null);


        TextView next_Text, menu_Text;
        next_Text = mView.findViewById(R.id.next_Text);
        menu_Text = mView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = mView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        final Typeface CF =
                Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = mView.findViewById(R.id.badge);

        TextView goodJob = mView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");

        // The generic line is flushed by the score-specific speakOut call further down, because
        // both go through the same QUEUE_FLUSH engine.
        speakOut("Good Job");

        goodJob.setTypeface(CF);

        RelativeLayout BadgesParent = mView.findViewById(R.id.BadgesParent);
        // Only the seven badge image fields are rebound here. brainskillBadgesParent keeps the
        // view from showWinnerResult, and showBrainSkillBadges uses it only for scores below 50.
        brainskillBadges1 = mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = mView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager=new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        badge.setText("Badges");
        // Example: sco 100 gives "Excellent!" and the two-badge line, and showBrainSkillBadges
        // above showed badges 1 and 2 for the range 100 to 149.
        int sco=scoreManager.getInternationalLanguagesSkillsScore();

        if (sco == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(CF);
        next_Text.setTypeface(CF);
        menu_Text.setTypeface(CF);
        builder.setView(mView);

        final AlertDialog alert = builder.create();


        final ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // sco is captured by the listener: 50, 100 and 150 lead to the reward-video
                // dialog, while 200, 250 and 300 finish the activity.
                if(sco<=150){
                    showRewardVideos();
                }
                else {
                    jumpToNextLevel();
                }


            }
        });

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
     * Reached only from the winner dialog when the score is exactly 180. Both buttons leave the
     * activity: Next through jumpToNextLevel, Menu through jumpToMenu.
     */
    private void showSuperBadges(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View mView = layoutInflater.inflate(R.layout.custompopup, null);


        TextView next_Text,menu_Text;
        next_Text = mView.findViewById(R.id.next_Text);
        menu_Text = mView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji=mView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = mView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        final Typeface CF =
                Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge=mView.findViewById(R.id.superbadge);

        TextView goodJob = mView.findViewById(R.id.goodjob);

        goodJob.setTypeface(CF);

        reaction_emoji.setImageResource(R.drawable.superbadgeinternatinal);

        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Multi Lingual Geek.");

        superBadge.setText("Super Badge");
        superBadge.setTypeface(CF);

        next_Text.setTypeface(CF);
        menu_Text.setTypeface(CF);
        builder.setView(mView);
        final AlertDialog alert = builder.create();

        final ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager=new ScoreManager(this);
        scoreManager.getInternationalLanguagesSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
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
     * Speaks a hint chosen by exact score, 50, 100 or 150; for any other score the dialog opens
     * silently. Ok leaves the level.
     */
    private void showRewardVideos(){
        final AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=LayoutInflater.from(this);
        View mView=layoutInflater.inflate(R.layout.rewardsvideosok,null);

        TextView next_Text=mView.findViewById(R.id.next_Text);
        LinearLayout next_Parent=mView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface CF =
                Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(CF);

        builder.setView(mView);
        final AlertDialog alert=builder.create();

        ScoreManager scoreManager=new ScoreManager(this);
        int sco=scoreManager.getInternationalLanguagesSkillsScore();

        if (sco==50){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        }
        else if (sco==100){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");

        }
        else if (sco==150){
            speakOut("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }

        final ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the hint if it is still
                // playing before the activity finishes.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Finishes this activity, then starts GameDashboard with CLEAR_TOP, so an existing dashboard
     * in the task is brought forward and the activities above it are closed.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(PlayColorsJapaneseThirdLevel.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Loss dialog, which credits no score; the caller updates the stored count after this returns.
     * Replay recreates the activity for a new random round, and Menu leaves through jumpToMenu.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View mView = layoutInflater.inflate(R.layout.looser_layout, null);


        TextView replay_Text, score, score_counter, badges, tryAgain, menu_Text;
        replay_Text = mView.findViewById(R.id.replay_Text);
        menu_Text = mView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = mView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface CF =
                Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(CF);
        menu_Text.setTypeface(CF);

        score = mView.findViewById(R.id.score);
        score_counter = mView.findViewById(R.id.score_counter);
        badges = mView.findViewById(R.id.badges);

        tryAgain = mView.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        // Spoken with QUEUE_FLUSH, so any English prompt still playing stops.
        speakOut("Try Again!");

        tryAgain.setTypeface(CF);

        score.setText("Score");
        // Fixed text "20", not computed from ScoreManager.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(CF);
        score_counter.setTypeface(CF);
        badges.setTypeface(CF);

        builder.setView(mView);


        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();

            }
        });

        // Not cancelable, so back or an outside tap cannot close it; only Replay or Menu can.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Leaving the level only finishes this activity; whichever screen is beneath it in the back
     * stack comes to the front.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int eventId, String name) {
        Bundle params = new Bundle();

    }

    /**
     * Reveals badges cumulatively, one per 50 points: 0 to 49 hides the whole row, 50 to 99 shows
     * one badge, 300 to 349 shows six and 350 or more shows all seven. Example: s = 230 falls in
     * 200 to 249 and shows badges 1 to 4. Individual badges are only ever made visible here, so
     * any badge that should stay hidden must start hidden in the layout.
     */
    private void showBrainSkillBadges(int s) {

        // Below 50 the parent row is hidden as a whole, and the individual badges are left as they
        // are.
        if (s < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (s >= 50 && s < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);


        } else if (s >= 100 && s < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);


        } else if (s >= 150 && s < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (s >= 200 && s < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);


        } else if (s >= 250 && s < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);


        } else if (s >= 300 && s < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);


        } else if (s >= 350) {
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
