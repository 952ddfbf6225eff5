/*
 * Runs one round of an insect-parts quiz. A random part is picked, and its picture and a different
 * random picture go into the two slots in random order. Three seconds later the question is shown
 * and spoken through text-to-speech. Tapping a picture ticks it and rebinds submit, so the last
 * picture tapped before submit decides the result. A right answer adds 10 to the ScoreManager
 * totals and leads through result, badge, reward-video and internet dialogs to the second level or
 * the dashboard; a wrong one raises a stored count and offers replay. Every dialog except
 * how-to-play is non-cancelable.
 */
package com.mimezo.learning.PartsofInsect;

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
 * Implements OnInitListener so the TextToSpeech built in onCreate reports back to onInit, and
 * ConnectivityReceiverListener so onNetworkConnectionChanged can keep isConnected current once
 * onResume registers this activity.
 */
public class PlayPartsofInsect extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Twelve badge slots. They are looked up again from whichever result or badge dialog is being
     * built, and showBrainSkillSuperBadges writes to whichever set was assigned last.
     */
    ImageView firstimageView,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,
            brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Tick animation over the second answer slot; gifImageView covers the first. Only one of the
     * two is visible after a tap.
     */
    GifImageView gifImageView1;

    ImageView secondimageView,pause_button,replay_button;
    LinearLayout brainskillBadgesParent;
    Handler initCounterHandler,handler;
    TextView textView, submit,timeCounter,pause,scoreCounter,score,text_replay;
    private TextToSpeech tts;
    String PlayReptilesFirstLevel;
    SharedPreferencesManegar sharedPreferencesManegar;


    /**
     * Count of wrong submits in this activity instance. recreate() builds a fresh instance, which
     * starts it at 0 again.
     */
    int cou =0;

    // Local Resource Array
    String question = "Which one shows " ;
    // Question keys, same order as the images below
    String QuestionKey[] = {
            "Abdomen",
            "Thorax",
            "Head",
            "Mouthparts",
            "Antenna",
            "Compound Eyes",
            "Ocellus",
            "Forewings",
            "Hindwings",
            "Legs",
            "Femur",
            "Tibia",
            "Tarsus",
            "Coxa",
            "Claws",
    };

    /**
     * Parallel to QuestionKey: entry i is the picture for QuestionKey[i], and both hold 15
     * entries. Any addition or reorder must be made in both arrays at the same position, or
     * questions show the wrong picture. If this array ends up shorter, an index drawn from
     * QuestionKey.length overruns it.
     */
    int[] playendangeredImages = {
            R.drawable.abdomen,
            R.drawable.thorax,
            R.drawable.head,
            R.drawable.mouthparts,
            R.drawable.antenna,
            R.drawable.compound_eyes,
            R.drawable.ocellus,
            R.drawable.forewings,
            R.drawable.hindwings,
            R.drawable.legs,
            R.drawable.femur,
            R.drawable.tibia,
            R.drawable.tarsus,
            R.drawable.coxa,
            R.drawable.clawss,
    };
    /**
     * The two answer slots. initRandomQuestion draws distinct indices into this array, so the
     * correct picture can land in either slot.
     */
    ImageView[] imageViews = new ImageView[2];
    Runnable initCounterRunnable;
    private BroadcastReceiver mNetworkReceiver;
    int count = 0;
    /**
     * isConnected is read only by the internet popup's Ok button. It starts from checkConnection()
     * and is overwritten whenever onNetworkConnectionChanged fires.
     */
    boolean isConnected,alreadyWin = false,alreadyLoss = false;
    /**
     * Shared loading dialog, made non-cancelable in onCreate. It is shown for three seconds before
     * the next level when the internet popup is confirmed while online.
     */
    ProgressDialog progressDialog;
    GifImageView gifImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise Android throws. Together
        // with the fullscreen flag, it removes the title and status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try{
            // getSupportActionBar() returns null when the theme has no action bar; the catch keeps
            // the resulting exception from stopping onCreate.
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver must exist before registerNetworkBroadcastForNougat registers it a few
        // lines below.
        mNetworkReceiver=new ConnectivityReceiver();
        progressDialog=new ProgressDialog(PlayPartsofInsect.this);
        progressDialog.setCancelable(false);
        // Seeds isConnected with the state at start-up, before any connectivity broadcast arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected();
        }
        firebase_Analytics(1,PlayReptilesFirstLevel);

        // The two tick animations, one per answer slot. Their visibility is also how the delayed
        // question post decides whether a choice has already been made.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //find image view
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // The slot order set here is what the random indices r1 and r2 in initRandomQuestion refer
        // to.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);
        //submit
        submit = findViewById(R.id.submit);
        submit.setTypeface(face);

        //Initialize pause and score views
        initTimerPortion();


        replay_button = findViewById(R.id.replay_button);
        // Engine setup is asynchronous: this activity is passed as the listener, and onInit sets
        // the US locale once the engine reports back.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replays whatever question text is showing. When the text is empty the tap does
                // nothing, so no empty utterance is queued.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Initially Add Random Question Method after 3 sec and display image and text.
        initRandomQuestion();


    }//onCreate


    @Override
    protected void onResume() {
        // Each time the screen resumes, the app's background music is stopped through a new
        // BackgroundMusicHelper.
        super.onResume();
        new BackgroundMusicHelper(PlayPartsofInsect.this).stopBackgroundMusic();
        // Registers this activity with the Sample singleton so that connectivity changes reach
        // onNetworkConnectionChanged. Because it runs in onResume, the registration is repeated
        // every time the screen comes back.
        Sample.getInstance().setConnectivityListener(this);
    }



    // Random Question selection method
    private void initRandomQuestion(){
        //Random Question Array
        Random randomQuestion = new Random();
        // location indexes both QuestionKey and playendangeredImages, so this one draw fixes both
        // the part named in the question and the correct picture.
        int location = randomQuestion.nextInt(QuestionKey.length);
        String name = QuestionKey[location];
        // The local question shadows the prefix field. For example, location 2 gives "Which one
        // shows Head".
        String question = this.question + ""  + name;


        //play sound after 3 seconds
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs three seconds after the images are set, bringing the question text, the
                // replay button and the speech at once. Submit is revealed here only if a tick is
                // already showing, that is, if the player tapped a picture during the wait.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(question);
                speakOut(question);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        Random mrImg = new Random();
        // Both indices start at 0 so the loop body runs at least once.
        int r1 = 0;
        int r2 = 0;
        //array me i1 aur i2 jo repeat ho rha unko remove krega
        while (r1 == r2) {
            // With two slots, the loop can only exit on (0,1) or (1,0). Each pass ends with a
            // one-in-two chance, so img1, which gets the correct picture, lands in either slot
            // with equal odds.
            r1 = mrImg.nextInt(imageViews.length);
            r2 = mrImg.nextInt(imageViews.length);
        }
        final ImageView img1 = imageViews[r1];
        final ImageView img2 = imageViews[r2];
        //images ko set krega
        img1.setImageResource(playendangeredImages[location]);
        // The tag marks this view as the right answer for the click listener below. img2 receives
        // the opposite tag a few lines later.
        img1.setTag("correct");
        // password holds the index of the wrong picture. It starts equal to location so the loop
        // draws at least once, and it redraws until the index differs. With location 4, a draw of
        // 4 repeats, while a draw of 9 puts the legs picture in img2. The loop needs at least two
        // pictures to end.
        int password = location;
        while (location == password) {
            password = randomQuestion.nextInt(playendangeredImages.length);
        }
        //chk krega image imp 1 aur 2 pr same toh nhi hai
        img2.setImageResource(playendangeredImages[password]);
        img2.setTag("incorrect");

        //click listner for img1 and img2
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tick follows whichever slot img1 happens to occupy, and the other tick is
                // hidden, so only one choice is marked at a time.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }


                // The tag was set from this same literal above, and identical string literals
                // share one instance, so the reference comparison matches. Tapping the correct
                // picture binds submit to the win path, replacing any binding left by an earlier
                // tap.
                if (img1.getTag()=="correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A correct submit sets the stored count, which wrong submits raise,
                            // back to 0.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // If the question text view has been hidden, submit is hidden again after any tap.
                if (textView.getVisibility()== View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of img1's listener: the tick follows whichever slot img2 occupies, and
                // the other tick is hidden.
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }


                // Always true for img2, so tapping the wrong picture rebinds submit to the loss
                // path. Together with img1's listener, this means the last picture tapped before
                // submit decides the result.
                if (img2.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou starts at 0 in each activity instance, and the loss dialog's
                            // only buttons recreate the activity or leave it. Each loss therefore
                            // adds 1 to the stored count, for example 2 becomes 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility()== View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

    }//initRandamQuestion Method....


    //Text To Speech method
    private void speakOut(String text) {
        // 0.6 slows speech to just over half the normal rate of 1.0, for every line this screen
        // speaks.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything still being spoken. That is why calls to speakOut("")
        // elsewhere cut off the current message.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    //Text To Speech method onDestory
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() halts any speech in progress, then shutdown() releases the engine. Both run
            // before super.onDestroy().
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    //Text To Speech method onInit
    @Override
    public void onInit(int status) {
        // On failure only a log line is written; tts is kept, and later speakOut calls still go to
        // it.
        if (status == TextToSpeech.SUCCESS) {

            // The language result is checked only for missing data or no support, which are
            // logged. Any other result leads to Locale.US being set a second time.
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
   //Initialize timer portion
    private void initTimerPortion() {
        // Looks up the pause and score views, gives them fixed labels and the shared font, and
        // wires the pause button to the pause dialog.
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // A fixed 10, the same number of points a correct submit adds in showWinnerResult.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(Roboto);
        scoreCounter.setTypeface(Roboto);
        score.setTypeface(Roboto);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    private void initPauseClick(){
        // Builds the pause menu from a custom layout. The dialog is non-cancelable, so one of its
        // four buttons is the only way to close it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsect.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout,null);

        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView howToPlay = view.findViewById(R.id.how_to_play);

        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Pause Text Set
        TextView pauseText = view.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(Roboto);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(Roboto);
        restart.setTypeface(Roboto);
        menu.setTypeface(Roboto);
        howToPlay.setTypeface(Roboto);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resume only closes the dialog; the question and pictures underneath are left as
                // they were.
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed, then finish() takes this screen off the back stack, and
                // the PartsofInsect screen opens anew.
                alert.dismiss();
                // Restart from the PartsofInsect screen
                finish();
                Intent intent = new Intent(PlayPartsofInsect.this,PartsofInsect.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Redirect to Main Menu.
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pause dialog closes before the how-to-play dialog opens, so the two are
                // never stacked.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    private void showHowToPlay(){
        // Unlike the other dialogs, this one keeps the default cancelable setting, so Back or a
        // tap outside also closes it besides Ok.
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsect.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View v = layoutInflater.inflate(R.layout.how_to_play_observation_memory,null);
        TextView how_to_play = v.findViewById(R.id.how_to_play);
        TextView how_to_play_content = v.findViewById(R.id.how_to_play_content);
        TextView why_to_play = v.findViewById(R.id.why_to_play);
        TextView why_to_play_content = v.findViewById(R.id.why_to_play_content);

        // Set Text ...
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(Roboto);
        how_to_play_content.setTypeface(Roboto);

        why_to_play.setTypeface(Roboto);
        why_to_play_content.setTypeface(Roboto);

        builder.setView(v);
        TextView Ok = v.findViewById(R.id.ok);
        Ok.setText("Ok");
        Ok.setTypeface(Roboto);

        final AlertDialog alert = builder.create();
        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    private void showWinnerResult() {
        alreadyWin = true;
        // Both totals go up by 10 before anything is shown, so the badge row and the Next decision
        // below see the new score; for example, 40 becomes 50. The insect total is read through
        // setScienceSkillsPartsofInsect.
        ScoreManager scoreManager = new ScoreManager(PlayPartsofInsect.this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore()+10);
        scoreManager.updateScienceSkillsPartsofInsect(scoreManager.setScienceSkillsPartsofInsect()+10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsect.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.winner_layout,null);

        TextView replayText = view.findViewById(R.id.replay_Text);
        TextView nextText = view.findViewById(R.id.next_Text);
        TextView menuText = view.findViewById(R.id.menu_Text);
        LinearLayout replayParent =view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent =view.findViewById(R.id.next_Parent);
        LinearLayout menuParent =view.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(Roboto);
        nextText.setTypeface(Roboto);
        menuText.setTypeface(Roboto);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);

        // Condition base and Score and Brain Skills Badges Super Badges ...
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(Roboto);
        // These lookups must come before showBrainSkillSuperBadges, which writes to the badge
        // fields rather than to this view directly.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);
        // Reveals one badge per full 50 points of the updated science total.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // A fixed 10, matching the points added at the top of this method.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(Roboto);
        score_counter.setTypeface(Roboto);
        badges.setTypeface(Roboto);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() rebuilds the activity. A new random question, a fresh cou and a new
                // three-second delay follow.
                recreate();
            }
        });



        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();


        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read when Next is tapped, after the +10 above, through the scoreManager created
                // at the top of this method.
                int score = scoreManager.getScienceSkillScore();
                int rewardsvideos = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 600 open the badge dialog. Every other score,
                // above or below 600 and with any reward count, goes straight to the second level
                // and finishes this screen. For example, 250 shows badges, while 260 and 610 move
                // on.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 500) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 550) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score > 600) {
                    if (rewardsvideos < 12) {
                        if ((score - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();

                        } else {
                            // Redirect to next Level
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
                else {
                    // Redirect to Next level
                    if (rewardsvideos < 12) {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }


                }

            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu has already called finish() and started the dashboard by the time the
                // dialog is dismissed.
                jumpToMenu();
                alert.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    // ShowBadges methods on Right Option and next Button Click.
    private void showBadges() {
        // Reached only from the winner dialog's Next, when the science total is an exact multiple
        // of 50 between 50 and 600.
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsect.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.badges,null);

        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        // Next Button Parent Reference
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent =view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        // Condition Base and Score value for display Badges and Super Badges


        TextView badge = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        // Default Text Badges
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(Roboto);
        // A local parent is looked up here, but showBrainSkillSuperBadges uses the field. With a
        // score of at least 50 on this path, it only touches the badge fields reassigned just
        // below.
        RelativeLayout brainSkillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlayPartsofInsect.this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");
        // score is effectively final and is captured by the Next listener, so the branch taken
        // there uses the value read when the dialog was built.
        int score = scoreManager.getScienceSkillScore();

        // The spoken badge count equals score/50: 50 gives 1 badge and 600 gives 12. The else
        // branch covers any other total with a plain Good Job.
        if (score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (score == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (score == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (score == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (score == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (score == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (score == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(Roboto);
        next.setTypeface(Roboto);
        menu.setTypeface(Roboto);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // At 600 or below, the reward-video notice follows. Above 600, every network state
                // leads straight to the next level without that notice.
                if (score <= 600) {

                    showRewardVideos();
                }else {
                    // Above 600, Next moves on, with or without a network.
                    if (activeNetworkInfo != null) {
                        if (!activeNetworkInfo.isConnected()) {
                            // Redirect to Next Level
                            jumpToNextLevel();
                        }else {
                            jumpToNextLevel();
                        }
                    }else {
                        jumpToNextLevel();
                    }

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
    // Super badge dialog
    private void showSuperBadges() {
        // Builds a non-cancelable super-badge dialog showing the science emoji and speaking the
        // Curious Scientist message. Next goes to the second level, and Menu goes to the
        // dashboard.
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsect.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.custompopup,null);

        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);

        // Next Button Parent Reference
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent =view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(Roboto);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        badge.setText("Super Badge");

        badge.setTypeface(Roboto);
        next.setTypeface(Roboto);
        menu.setTypeface(Roboto);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayPartsofInsect.this);
        scoreManager.getScienceSkillScore();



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
    // Tells how many points and reward videos remain for the super badge.
    private void showRewardVideos() {
        // Builds a non-cancelable notice whose Ok button leads on to the second level, either
        // directly or through the internet popup.
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsect.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.rewardsvideosok,null);

        TextView next = view.findViewById(R.id.next_Text);


        // Next Button Parent Reference
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        next.setText("Ok");
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(Roboto);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayPartsofInsect.this);
        int score = scoreManager.getScienceSkillScore();

        // The spoken targets follow 600 - score points and 13 - score/50 videos. For example, 300
        // gives 300 points and 7 videos, and 600 gives only 1 video. Any other score speaks
        // nothing, although the dialog still shows.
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
        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Fetched once while the dialog is built; the Ok tap tests this same object rather than
        // fetching the network state again.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // An empty utterance with QUEUE_FLUSH cuts off the reward message if it is still
                // being read.
                speakOut("");
                // Moves on: through the internet popup when there is no network or it is not
                // connected, and at once when connected.
                if (activeNetworkInfo != null) {
                    if (!activeNetworkInfo.isConnected()) {
                        showinternetPopup();
                    }else {
                        jumpToNextLevel();
                    }


                }else {
                    showinternetPopup();
                }

            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Tells the player about the internet requirement and reads the message aloud. Its Ok button
     * ends in the second level on both branches.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsect.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.internetpopup, null);

        TextView TextOk = view.findViewById(R.id.next_activity);
        TextView TextButton = view.findViewById(R.id.internet);

        // Find LinearLayout ...
        LinearLayout ok = view.findViewById(R.id.next_Parent);


        // Set Text...
        TextOk.setText("Ok");
        TextButton.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        // set Font ...
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextOk.setTypeface(Roboto);
        TextButton.setTypeface(Roboto);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                speakOut("");
                // Uses the isConnected field, which the receiver keeps current, rather than a
                // fresh network check. Online adds a three-second loading pause; offline moves on
                // at once.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        // Using handler with postDelayed called runnable run method
                        @Override
                        public void run() {
                            // The loading dialog is cancelled before leaving, so it is not left on
                            // screen while the activity finishes.
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3*1000);

                }else {
                    jumpToNextLevel();
                }

            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    // Show Brain Skill Super Badges according to score
    private void showBrainSkillSuperBadges(int score) {
        // Only reveals badges: nothing already visible is hidden again, and below 50 the whole
        // parent row is made invisible instead. The badge count is min(12, score/50); for example,
        // 270 shows 5 and 700 shows 12.
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if (score >= 50 && score < 100){
            // Show 1 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150){
            // Show 2 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (score >= 150 && score < 200){
            // Show 3 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (score >= 200 && score < 250){
            // Show 4 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (score >= 250 && score < 300){
            // Show 5 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (score >= 300 && score < 350){
            // Show 6 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (score >= 350 && score < 400){
            // Show 7 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (score >= 400 && score < 450){
            // Show 8 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (score >= 450 && score < 500){
            // Show 9 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (score >= 500 && score < 550){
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
        }else if (score >= 550 && score < 600){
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
        }else if (score >= 600){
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

    // Jump To Menu methods
    private void jumpToMenu(){
        // finish() takes this screen off the back stack first. CLEAR_TOP with NEW_TASK then brings
        // the dashboard forward and clears activities stacked above it in its task.
        finish();
        Intent intent = new Intent(PlayPartsofInsect.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showLooserResult() {
        // Non-cancelable, so Replay and Menu are the only exits. Both leave this activity
        // instance, one by recreating it and one by finishing it.
        alreadyLoss = true;


        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofInsect.this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.looser_layout,null);

        TextView replayText = view.findViewById(R.id.replay_Text);
        TextView menuText = view.findViewById(R.id.menu_Text);

        LinearLayout replayParent =view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent =view.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(Roboto);


        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);


        TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(Roboto);


        score.setText("Score");
        // Shows 0 points, since a wrong answer adds nothing to the ScoreManager totals.
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(Roboto);
        score_counter.setTypeface(Roboto);
        badges.setTypeface(Roboto);
        menuText.setTypeface(Roboto);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() rebuilds the activity, giving a new random question and setting cou
                // back to 0.
                recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }


    // Jump to Next Level ...
    private void jumpToNextLevel() {
        // finish() after starting the second level keeps this level out of the back stack, so Back
        // from there does not return here.
        Intent intent = new Intent(PlayPartsofInsect.this, PlayPartsofInsectSecondLevel.class);
        startActivity(intent);
        finish();
    }
    void firebase_Analytics(int levelName,String replayCount) {
        Bundle bundle = new Bundle();

    }
    /**
     * Same stepping as showBrainSkillSuperBadges, one badge per 50 points, but capped at seven:
     * any score of 350 or more shows seven badges.
     */
    private void showBrainSkillBadges(int score) {

        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if (score >= 50 && score < 100){
            // Show 1 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150){
            // Show 2 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (score >= 150 && score < 200){
            // Show 3 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (score >= 200 && score < 250){
            // Show 4 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (score >= 250 && score < 300){
            // Show 5 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (score >= 300 && score < 350){
            // Show 6 Badges
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (score >= 350){
            // Show 7 Badges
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
        // Reads the state once through ConnectivityReceiver; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // The parameter shadows the field, so the this. prefix is what stores the new value.
        this.isConnected = isConnected;
    }
    private void registerNetworkBroadcastForNougat() {
        // Registers the receiver for CONNECTIVITY_ACTION at runtime, because from Android 7.0 on
        // this broadcast is not delivered to manifest-declared receivers of apps targeting that
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }


}
