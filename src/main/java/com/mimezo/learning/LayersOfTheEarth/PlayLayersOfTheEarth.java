/*
 * One round of a two-picture quiz on the layers of the earth. A random layer name is chosen, and
 * its picture and one other picture go into the two slots in random order. After 3000 ms the
 * question is shown and spoken through text-to-speech. Tapping a picture marks it with a tick and
 * rewires the Submit button, so Submit acts on the last picture tapped: the right one opens the
 * win dialog and adds 10 to the stored science scores, the wrong one opens the loss dialog. From
 * the win dialog, Next leads through the badge, reward-video and internet dialogs to the
 * second-level activity. The field isConnected is refreshed by the network listener, and the badge
 * image fields are rebound by whichever dialog was inflated last.
 */
package com.mimezo.learning.LayersOfTheEarth;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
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
 * Acts as its own text-to-speech init listener and as the connectivity listener, so onInit and
 * onNetworkConnectionChanged are called back on this activity.
 */
public class PlayLayersOfTheEarth extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The two answer slots. initRandomQuestion fills them through the imageViews array, and the
     * click handlers compare against these fields to decide which tick gif to show.
     */
    ImageView firstimageView, secondimageView;
    TextView textView,submit;
    ImageView pause_button, replay_button;
    /**
     * Rebound by showWinnerResult and showBadges to the views of the dialog each has just
     * inflated, and then read by showBrainSkillSuperBadges. At any moment they refer to the most
     * recently inflated dialog.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11,brainskillBadges12;
    /**
     * Assigned only in showWinnerResult. showBrainSkillSuperBadges hides it when the score is
     * below 50.
     */
    LinearLayout brainskillBadgesParent;
    TextView pause, scoreCounter, score, timeCounter, text_replay;
    private android.content.BroadcastReceiver mNetworkReceiver;
    /**
     * Connection flag. checkConnection seeds it in onCreate and onNetworkConnectionChanged updates
     * it. The Ok button of showinternetPopup reads it to decide whether to show a loading delay.
     */
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler handler;
    ProgressDialog progressDialog;
    GifImageView gifImageView,gifImageView1;
    String PlayReptilesFirstLevel;
    /**
     * Wrong-answer counter for this activity instance. It starts again at 0 whenever the activity
     * is recreated. Each wrong submit adds its running value to the stored count rather than
     * adding 1. For example, a stored 5 becomes 6 on the first wrong submit and 8 on a second one
     * in the same instance.
     */
    int cou = 0;
    /**
     * Prefix of the spoken and displayed question. The chosen layer name is appended to it, giving
     * for example "Which one shows Mantle".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i in both arrays must name and picture the same
     * layer. Both must have the same length, because one random index reads both.
     */
    String[] QuestionKey = {"Inner Core", "Outer Core", "Mantle", "Upper Mantle", "Crust"};
    int[] playendangeredImages = new int[]{R.drawable.inner_core, R.drawable.outer_core, R.drawable.mantle, R.drawable.upper_mantle, R.drawable.crust};
    /**
     * Index 0 holds the first slot and index 1 the second. initRandomQuestion draws slot numbers
     * from this array's length.
     */
    ImageView imageViews[] = new ImageView[2];

    int count = 0;
    boolean alreadyWin = false, alreadyLoss = false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, or Android
        // throws. That is why this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With the title feature removed, the support action bar may be absent. The catch absorbs
        // the resulting exception so that start-up continues.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species);

        // Holds the persisted wrong-answer count. The Submit handlers reset it on a win and raise
        // it on a loss.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        // Shown later by showinternetPopup while the delayed jump runs. It is not cancelable, so
        // the back key cannot dismiss it early.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before any broadcast arrives, so the field has a value even if no
        // change is ever reported.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            boolean isConnected = activeNetwork.isConnected();
        }

        firebase_Analytics(1, PlayReptilesFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //imageviews;
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);

        // Fills the slot array that initRandomQuestion shuffles, so these two assignments must
        // come before that call.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;


        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app assets. Every dialog method below loads the same file again for its
        // own views.
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(robotoBlack);

        submit=findViewById(R.id.submit);
        submit.setTypeface(robotoBlack);


        // Binds the pause button and the score header. It runs before the replay button is looked
        // up and before the question is set up.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Passing this as the listener makes onInit run once the engine is ready. The first
        // question is spoken only after the 3000 ms delay in initRandomQuestion, which starts
        // after this constructor.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replays the question only when the text view holds text, so tapping before the
                // delayed question appears speaks nothing.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Starts the round: it picks the layer, fills both slots and schedules the question.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new helper is built on each resume and told to stop the background music, so the music
        // stays silent while speech plays here.
        BackgroundMusicHelper backgroundMusicHelper1 = new BackgroundMusicHelper(PlayLayersOfTheEarth.this);
        backgroundMusicHelper1.stopBackgroundMusic();

        // Re-registers this activity on the Sample singleton at every resume, so connectivity
        // changes reach onNetworkConnectionChanged and update isConnected.
        Sample.getInstance().setConnectivityListener(this);


    }

    /**
     * Picks the answer, schedules the question text, places the right and wrong pictures, and
     * wires both pictures. It leaves Submit's listener to be set by whichever picture is tapped,
     * so Submit does nothing until a picture has been chosen.
     */
    private void initRandomQuestion() {

        Random rd = new Random();
        // One index selects both the layer name and its picture. For example, 2 gives "Mantle" and
        // R.drawable.mantle.
        int index = rd.nextInt(QuestionKey.length);
        String key = QuestionKey[index];
        final String fullQuestion = question + key;

        // After 3000 ms the replay button appears, and the question is set and spoken. Submit is
        // made visible here only if a tick gif is already showing, that is, if the player tapped a
        // picture before the question appeared.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        Random rm = new Random();
        //showing images
        int image1block, image2block;
        // Redraws until the two slot numbers differ. With two slots, each try succeeds with chance
        // 1/2, and the result is (0,1) or (1,0). The right picture therefore lands first or second
        // with equal odds.
        do {
            image1block = rm.nextInt(imageViews.length);
            image2block = rm.nextInt(imageViews.length);
        } while (image1block == image2block);

        ImageView img1 = imageViews[image1block];
        ImageView img2 = imageViews[image2block];

        // img1 always gets the picture matching the spoken name and the tag "correct", whichever
        // slot it turned out to be.
        img1.setImageResource(playendangeredImages[index]);
        img1.setTag("correct");

        //incorrect
        int incorrectIndex;
        Random r = new Random();
        // Rejects the answer index, so the distractor always shows a different layer. With five
        // pictures, each draw succeeds with chance 4/5. The loop needs at least two pictures in
        // the array to end.
        do {
            incorrectIndex = r.nextInt(playendangeredImages.length);
        } while (index == incorrectIndex);

        img2.setImageResource(playendangeredImages[incorrectIndex]);
        img2.setTag("incorrect");

        // The same righttick gif marks either picture, so the tick shows only which slot was
        // picked, not whether the pick is right. The other slot's gif is hidden, so at most one
        // tick is visible.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // img1 was tagged with this same string literal, which Java interns, so the
                // reference comparison matches and a tap on img1 always arms Submit for a win.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A win clears the stored wrong-answer count after the dialog is
                            // opened.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps Submit hidden while the question text view is gone.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors img1's handler, but img2 always carries the distractor, so a tap here arms
        // Submit for a loss.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the loss dialog, then adds the per-instance counter to the
                            // stored count, as shown in the example on the cou field.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int wrongCount = sharedPreferencesManegar.getCount();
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
     * A rate of 0.6 speaks slower than the normal 1.0. QUEUE_FLUSH drops whatever is being spoken,
     * so the later speakOut("") calls silence the current speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stops any speech in progress, then releases the engine. After this, speakOut cannot
            // be used.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code. Missing data or an unsupported locale is only
            // logged, and speech falls back to the engine's current language.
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
     * Binds the pause control and the score header. The header shows the fixed text "10" and is
     * not read from ScoreManager.
     */
    private void initTimerPortion() {
        //Icons and views
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        //Typeface
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);


        // The pause button only opens the pause dialog. The question delay and the game state
        // carry on underneath it.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from its own layout. The dialog is not cancelable, so it closes only
     * through its four buttons. Resume simply closes it, Restart reopens the LayersOfTheEarth
     * activity, Menu goes to the dashboard, and How to Play opens the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayLayersOfTheEarth.this);

        LayoutInflater reward_factory = LayoutInflater.from(PlayLayersOfTheEarth.this);
        @SuppressLint("InflateParams") final View reward_view = reward_factory.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) reward_view.findViewById(R.id.resume);
        TextView restart = (TextView) reward_view.findViewById(R.id.restart);
        TextView menu = reward_view.findViewById(R.id.menu);
        TextView how_to_play = reward_view.findViewById(R.id.how_to_play);

        //Typeface
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = reward_view.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(robotoBlack);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(robotoBlack);
        restart.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        how_to_play.setTypeface(robotoBlack);

        alertDialog.setView(reward_view);
        final AlertDialog alert = alertDialog.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                //resume
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // finish only marks this activity for removal, so the startActivity call after it
                // still runs from this context, and the back key will not return here.
                finish();
                Intent intent = new Intent(PlayLayersOfTheEarth.this, com.mimezo.learning.LayersOfTheEarth.LayersOfTheEarth.class);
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
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog filled from string resources. It is left at AlertDialog's default of being
     * cancelable, so back or an outside tap also closes it, besides Ok.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayLayersOfTheEarth.this);

        LayoutInflater layoutInflater = LayoutInflater.from(PlayLayersOfTheEarth.this);
        @SuppressLint("InflateParams") final View my_view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) my_view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) my_view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) my_view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) my_view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        //Typeface
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);

        alertDialog.setView(my_view);
        TextView ok = (TextView) my_view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);
        final AlertDialog alert = alertDialog.create();


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Win path. Both stored scores rise by 10 before any view is built, so every later read in
     * this method and in the Next handler sees the new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayLayersOfTheEarth.this);

        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // The per-game score is read through setScienceSkillsLayeroftheEarth() and written back
        // plus 10, alongside the overall science score above.
        scoreManager.updateScienceSkillsLayeroftheEarth(scoreManager.setScienceSkillsLayeroftheEarth() + 10);

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayLayersOfTheEarth.this);
        LayoutInflater getInflater = LayoutInflater.from(PlayLayersOfTheEarth.this);
        @SuppressLint("InflateParams") final View success = getInflater.inflate(R.layout.winner_layout, null);


        TextView tv_replay = (TextView) success.findViewById(R.id.replay_Text);
        TextView tv_next = (TextView) success.findViewById(R.id.next_Text);
        TextView tv_menu = (TextView) success.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) success.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) success.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) success.findViewById(R.id.menu_Parent);

        tv_replay.setText("Replay");
        tv_next.setText("Next");
        tv_menu.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        tv_replay.setTypeface(robotoBlack);
        tv_next.setTypeface(robotoBlack);
        tv_menu.setTypeface(robotoBlack);

        TextView score = (TextView) success.findViewById(R.id.score);
        TextView score_counter = (TextView) success.findViewById(R.id.score_counter);
        TextView badges = (TextView) success.findViewById(R.id.badges);
        TextView good_job = success.findViewById(R.id.goodjob);

        good_job.setText("Good Job");
        speakOut("Good Job");

        good_job.setTypeface(robotoBlack);
        // Rebinds the shared badge fields to this dialog's views, so that
        // showBrainSkillSuperBadges acts on the views shown here.
        brainskillBadgesParent = (LinearLayout) success.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) success.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) success.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) success.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) success.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) success.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) success.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) success.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) success.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) success.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) success.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) success.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) success.findViewById(R.id.brainSkillBadges_12);


        // Read after the +10, so a stored 40 becomes 50 and one badge is shown.
        int score1 = scoreManager.getScienceSkillScore();

        showBrainSkillSuperBadges(score1);

        score.setText("Score");
        // Shows the fixed 10 points won this round, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);

        alertDialog.setView(success);
        final AlertDialog alert = alertDialog.create();

        // recreate rebuilds the activity, which picks a new question and resets cou to 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is read when Next is tapped, after the +10 from this win. Exact
                // multiples of 50 up to 600 open the badge dialog. Any other score moves on.
                int ScienceSkillScore = scoreManager.getScienceSkillScore();
                int RewardCount = sharedPreferencesManegar.getRewardCount();
                if (ScienceSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (ScienceSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    if (RewardCount < 12) {
                        if (ScienceSkillScore > 600) {
                            int scoreDiff = ScienceSkillScore - 600;
                            if (scoreDiff % 20 == 0) {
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

                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }
            }
        });

        // Finishes and starts the dashboard first, then closes this dialog.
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
     * Badge dialog, reached from the win dialog only when the score is an exact multiple of 50
     * from 50 to 600. It rebinds the badge fields to this layout and shows score/50 of them. For
     * example, 150 shows three badges.
     */
    private void showBadges() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayLayersOfTheEarth.this);
        LayoutInflater getInflater = LayoutInflater.from(PlayLayersOfTheEarth.this);
        @SuppressLint("InflateParams") final View success = getInflater.inflate(R.layout.badges, null);

        TextView tv_next = (TextView) success.findViewById(R.id.next_Text);
        TextView tv_menu = (TextView) success.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) success.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) success.findViewById(R.id.menu_Parent);

        tv_next.setText("Next");
        tv_menu.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView tv_badges = (TextView) success.findViewById(R.id.badge);
        TextView good_job = success.findViewById(R.id.goodjob);

        good_job.setText("Good Job");
        // This "Good Job" is cut off by the score-specific speakOut below, because QUEUE_FLUSH
        // replaces it.
        speakOut("Good Job");


        good_job.setTypeface(robotoBlack);

        // This layout's parent is kept in a local variable, so the brainskillBadgesParent field
        // still refers to the win dialog's. The below-50 branch that hides it is not reached here,
        // since this dialog only opens at 50 or more.
        RelativeLayout brainSkillBadgesParent = (RelativeLayout) success.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) success.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) success.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) success.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) success.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) success.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) success.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) success.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) success.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) success.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) success.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) success.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) success.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayLayersOfTheEarth.this);
        int score = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(score);


        tv_badges.setText("Badges");
        // Each 50-point step picks a title and speaks the badge count, which is score/50. For
        // example, 250 gives "Brilliant!" and 5 badges.
        if (score == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }

        tv_badges.setTypeface(robotoBlack);
        tv_next.setTypeface(robotoBlack);
        tv_menu.setTypeface(robotoBlack);

        alertDialog.setView(success);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores of 600 or less lead to the reward video prompt. Above 600, the next level
                // opens whatever the network snapshot shows.
                if (score <= 600) {
                    showRewardVideos();
                } else {
                    if (networkInfo != null) {
                        if (!networkInfo.isConnected()) {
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

        // Finishes and starts the dashboard first, then closes this dialog.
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

    private void showSuperBadges() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayLayersOfTheEarth.this);
        LayoutInflater getInflater = LayoutInflater.from(PlayLayersOfTheEarth.this);
        @SuppressLint("InflateParams") final View success = getInflater.inflate(R.layout.custompopup, null);

        TextView tv_next = (TextView) success.findViewById(R.id.next_Text);
        TextView tv_menu = (TextView) success.findViewById(R.id.menu_Text);
        ImageView superbadge = (ImageView) success.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) success.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) success.findViewById(R.id.menu_Parent);

        tv_next.setText("Next");
        tv_menu.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView tv_superbadges = (TextView) success.findViewById(R.id.superbadge);
        TextView good_job = success.findViewById(R.id.goodjob);
        good_job.setTypeface(robotoBlack);
        superbadge.setImageResource(R.drawable.superbadgescience);
        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        tv_superbadges.setText("Super Badge");
        tv_superbadges.setTypeface(robotoBlack);

        tv_next.setTypeface(robotoBlack);
        tv_menu.setTypeface(robotoBlack);

        alertDialog.setView(success);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayLayersOfTheEarth.this);
        int score = scoreManager.getScienceSkillScore();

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
     * Prompt shown after the badge dialog for scores of 600 or less. The spoken goal lists the
     * points still needed, 600 minus the score, and the videos, (600 minus score)/50 + 1. For
     * example, 200 gives 400 more points and 9 videos, and 600 gives 0 points and 1 video. A score
     * that is not a multiple of 50 speaks nothing.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayLayersOfTheEarth.this);
        LayoutInflater getInflater = LayoutInflater.from(PlayLayersOfTheEarth.this);
        @SuppressLint("InflateParams") final View success = getInflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_activity = (TextView) success.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) success.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(robotoBlack);

        alertDialog.setView(success);
        final AlertDialog alert = alertDialog.create();
        ScoreManager scoreManager = new ScoreManager(PlayLayersOfTheEarth.this);
        int ScienceSkillScore = scoreManager.getScienceSkillScore();
        if (ScienceSkillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (ScienceSkillScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Snapshot taken when the dialog opens. The Ok handler uses this value, not the network
        // state at the moment of the tap.
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Empty text with QUEUE_FLUSH cuts off the goal prompt that may still be playing.
                speakOut("");
                // The internet popup appears only when there is no active network or it reports not
                // connected. When connected, the next level opens at once.
                if (networkInfo != null) {
                    if (!networkInfo.isConnected()) {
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
     * Notice shown when the reward prompt found no connection. It speaks the R.string.internet
     * text and leads to the second level in both branches of its Ok handler.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayLayersOfTheEarth.this);
        LayoutInflater getInflater = LayoutInflater.from(PlayLayersOfTheEarth.this);
        @SuppressLint("InflateParams") final View success = getInflater.inflate(R.layout.internetpopup, null);

        TextView next_activity = (TextView) success.findViewById(R.id.next_activity);
        TextView internet = (TextView) success.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) success.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(robotoBlack);
        internet.setTypeface(robotoBlack);

        alertDialog.setView(success);
        final AlertDialog alert = alertDialog.create();


        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                // Uses the isConnected field, which the listener may have updated since the
                // snapshot that opened this popup. If the network has come back, a 3000 ms
                // "Loading..." dialog runs before the jump. Otherwise the jump happens at once.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // Created on the main thread, so the delayed runnable also runs on it and can
                    // cancel the dialog and start the activity.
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
     * Shows one badge per full 50 points, capped at 12. For example, 275 shows badges 1 to 5, and
     * 700 shows all 12. It only ever sets badges to VISIBLE, so any badge above the count keeps
     * the visibility it has in the layout. Below 50 it hides brainskillBadgesParent, which is null
     * until showWinnerResult has run.
     */
    private void showBrainSkillSuperBadges(int score1) {
        if (score1 < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score1 >= 50 && score1 < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score1 >= 100 && score1 < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (score1 >= 150 && score1 < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score1 >= 200 && score1 < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score1 >= 250 && score1 < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score1 >= 300 && score1 < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score1 >= 350 && score1 < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score1 >= 400 && score1 < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score1 >= 450 && score1 < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (score1 >= 500 && score1 < 550) {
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
        } else if (score1 >= 550 && score1 < 600) {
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
        } else if (score1 >= 600) {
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
     * Finishes this screen, then opens the dashboard. FLAG_ACTIVITY_CLEAR_TOP removes any
     * activities above an existing dashboard instance in the task, and FLAG_ACTIVITY_NEW_TASK lets
     * the start place it in its own task if needed.
     */
    private void jumpToMenu() {
        finish();
        Intent i;
        i = new Intent(PlayLayersOfTheEarth.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Loss dialog. It is not cancelable and shows a fixed score of 0. Replay recreates the
     * activity with a new question, and Menu returns to the dashboard. The stored scores are not
     * changed here.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayLayersOfTheEarth.this);
        LayoutInflater getInflater = LayoutInflater.from(PlayLayersOfTheEarth.this);
        @SuppressLint("InflateParams") final View success = getInflater.inflate(R.layout.looser_layout, null);

        TextView tv_replay = (TextView) success.findViewById(R.id.replay_Text);
        TextView tv_menu = (TextView) success.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) success.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) success.findViewById(R.id.menu_Parent);

        tv_replay.setText("Replay");
        tv_menu.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        tv_replay.setTypeface(robotoBlack);

        TextView score = (TextView) success.findViewById(R.id.score);
        TextView score_counter = (TextView) success.findViewById(R.id.score_counter);
        TextView badges = (TextView) success.findViewById(R.id.badges);
        TextView tryagain =  success.findViewById(R.id.tryagin);

        tryagain.setText("Try Again!");
        speakOut("Try Again!");

        tryagain.setTypeface(robotoBlack);

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        tv_menu.setTypeface(robotoBlack);

        alertDialog.setView(success);
        final AlertDialog alert = alertDialog.create();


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
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Opens the second-level activity, then finishes this one so the back key does not return to
     * this round.
     */
    private void jumpToNextLevel() {
        Intent intent  = new Intent(PlayLayersOfTheEarth.this, com.mimezo.learning.LayersOfTheEarth.PlayLayersOfTheEarthSecondLevel.class);
        startActivity(intent);
        finish();
    }
    void firebase_Analytics(int level_name, String PlayEndangeredSpeciesFirstLevel) {

        Bundle parameters = new Bundle();
    }
    private void showBrainSkillBadges(int score1) {
        if (score1 < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score1 >= 50 && score1 < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score1 >= 100 && score1 < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (score1 >= 150 && score1 < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score1 >= 200 && score1 < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score1 >= 250 && score1 < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score1 >= 300 && score1 < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score1 >= 350) {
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
        // Asks the receiver class for the current state once. Later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(PlayLayersOfTheEarth.this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the receiver at run time for CONNECTIVITY_ACTION, because on API 24 and up that
     * broadcast is not delivered to receivers declared only in the manifest. Below API 23 nothing
     * is registered here.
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
