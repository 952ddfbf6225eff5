/*
 * Runs one round of a shape-recognition quiz. A randomly chosen shape name is shown and spoken
 * after a short delay, and the matching picture and one different picture are placed in two
 * randomly ordered image slots. Tapping a picture and then Submit opens a win or loss dialog.
 * onCreate wires the views, the text-to-speech engine and the connectivity receiver, then
 * initRandomQuestion builds the round, and the image click listeners decide which result Submit
 * will trigger. A win adds 10 points through ScoreManager and, at each 50-point mark up to 600,
 * passes through badge and reward-video dialogs before the second level starts; a loss raises a
 * stored counter in SharedPreferencesManegar. All speech goes through speakOut, which flushes
 * anything still being spoken.
 */
package com.mimezo.learning.TwoDShapes;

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
 * First-level quiz screen; it receives both the text-to-speech initialisation callback and
 * connectivity changes reported through the shared Sample instance.
 */
public class PlayTwoDShapes extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Prefix joined directly to a QuestionKey entry, so index 3 gives "Which one shows Heart".
     */
    String question = "Which one shows ";
    ImageView firstimageView,secondimageView;
    TextView textView;
    ImageView replay_button;
    private TextToSpeech tts;
    String PlayReptilesFirstLevel;
    ImageView pause_button;
    TextView scoreCounter, pause, score, text_replay;

    Handler handler;
    GifImageView gifImageView,gifImageView1;
    TextView submit;
    /**
     * Number of losing submits made in this activity instance; recreate() builds a new instance,
     * so it starts again at 0.
     */
    int cou = 0;
    /**
     * Shape names for the question text. Entry i must name the image at index i of
     * playendangeredImages, because initRandomQuestion uses one random index for both. Both arrays
     * hold 17 entries, so a new shape has to be added to both at the same position.
     */
    String[] QuestionKey = {"Circle", "Crescent", "Decagon","Heart","Heptagon",
            "Hexagon", "Octagon", "Oval","parallelogram","Pentagon","Rectangle",
            "Rhombus", "Semicircle", "Square", "Star", "Trapezoid", "Triangle"
              };

    /**
     * Drawables paired by index with QuestionKey; both the correct picture and the distractor are
     * drawn from this array.
     */
    int[] playendangeredImages = {R.drawable.circle,R.drawable.crescent,R.drawable.decagon,
            R.drawable.hearts,R.drawable.heptagon, R.drawable.hexagon,R. drawable.octagon,
            R.drawable.oval,R.drawable.parallelogram,R.drawable.pentagon, R.drawable.rectangle,
            R.drawable.rhombus, R.drawable.semicircle, R.drawable.square, R.drawable.stars,
            R.drawable.trapezoid,R.drawable.triangle };

    ProgressDialog progressDialog;

    TextView timeCounter;
    SharedPreferencesManegar sharedPreferencesManegar;
    /** broadcast receiver to check status of network connectivity */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;

    LinearLayout brainskillBadgesParent;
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

    Handler initCounterHandler;
    Runnable initCounterRunnable;


    /**
     * The two on-screen slots; initRandomQuestion decides which slot gets the correct picture, so
     * the answer can appear on either side.
     */
    ImageView[]imageViews=new ImageView[2];
    int count=0;
    boolean alreadyWin=false;
    boolean alreadyLoss=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which this method calls
        // further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme supplies no action bar; the
        // resulting exception is caught and logged so the screen still opens.
        try {
            getSupportActionBar().hide();
        } catch (Exception E) {
            E.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        // Holds the persisted counter that a winning submit resets and a losing submit raises.
        sharedPreferencesManegar =new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayTwoDShapes.this);
        progressDialog.setCancelable(false);
        // Reads the connectivity state once, before the receiver starts reporting changes.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1,PlayReptilesFirstLevel);

        gifImageView=findViewById(R.id.GifImageView);
        gifImageView1=findViewById(R.id.GifImageView1);

        // Lets the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // The slots are filled before initRandomQuestion runs, because it picks the correct slot
        // from this array.
        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initialises asynchronously and reports back through onInit on this activity.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the delayed question is posted the text is empty, so replay speaks
                // nothing until then; afterwards it repeats the full question.
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });
        // This call has to come after the views, listeners and engine above are set up, because it
        // posts to textView and attaches listeners to both image slots.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen comes to the front, so only the spoken
        // prompts play here.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the shared Sample instance so that
        // onNetworkConnectionChanged receives changes. It runs in onResume, so the listener is set
        // again whenever the screen returns.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round. It picks a shape index, schedules the question text and speech, places the
     * matching picture and a different picture in the two slots, and attaches the listeners that
     * decide whether Submit reports a win or a loss.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // nextInt(17) yields 0 to 16, a valid index into both parallel arrays.
        final int questionIndex = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[questionIndex];
        final String fullQuestion = question + key;
        // The question is shown and spoken 3000 ms later; until then the replay button and the
        // question text are left as the layout set them.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only when a tick is already showing, that is, when a
                // picture was tapped during the 3-second wait.
                if (gifImageView.getVisibility()==View.VISIBLE ||gifImageView1.getVisibility()==View.VISIBLE)
                    submit.setVisibility(View.VISIBLE);
            }
        }, 3000);

        Random random1=new Random();

        // pick two different slots for the correct and the incorrect image
        int first_random, second_random;
        // With exactly two slots the loop ends once the draws differ, leaving (0,1) or (1,0); each
        // pass succeeds with probability one half.
        do {
            first_random = random1.nextInt(imageViews.length);
            second_random = random1.nextInt(imageViews.length);
        } while (first_random == second_random);

        final ImageView img1=imageViews[first_random];
        final ImageView img2=imageViews[second_random];
        // The correct picture uses the same index as the spoken name; for example, index 3 gives
        // "Heart" and the hearts drawable.
        img1.setImageResource(playendangeredImages[questionIndex]);
        img1.setTag("correct");
        int randomSecondQIndex = 0;
        // Redraws until the distractor index differs from questionIndex, so the two slots never
        // show the same shape; with 17 images each draw repeats with probability 1 in 17.
        do {
            randomSecondQIndex = random.nextInt(playendangeredImages.length);
        }while(questionIndex==randomSecondQIndex);
        img2.setImageResource(playendangeredImages[randomSecondQIndex]);
        img2.setTag("incorrect");
         // Tapping the correct picture moves the tick onto its slot and makes Submit report a win.
         img1.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The tick is placed by slot, not by correctness. gifImageView belongs to the
                 // first slot and gifImageView1 to the second, and showing one hides the other.
                 if (img1.equals(firstimageView)){
                     gifImageView.setGifImageResource(R.drawable.righttick);
                     gifImageView.setVisibility(View.VISIBLE);
                     gifImageView1.setVisibility(View.GONE);
                 }
                 else if (img1.equals(secondimageView)){
                     gifImageView1.setGifImageResource(R.drawable.righttick);
                     gifImageView1.setVisibility(View.VISIBLE);
                     gifImageView.setVisibility(View.GONE);
                 }
                 if (img1.getTag()=="correct")
                 {
                     // Each tap replaces Submit's listener, so the picture tapped last decides the
                     // outcome. A win resets the stored counter to 0.
                     submit.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             showWinnerResult();
                             sharedPreferencesManegar.updateCount(0);
                         }
                     });
                 }
                 // Keeps Submit hidden while the question text view is gone.
                 if (textView.getVisibility()==View.GONE){
                     submit.setVisibility(View.GONE);
                 }
             }
         });
        // Tapping the distractor shows the same tick as a correct tap, so the result is revealed
        // only by Submit, which this listener sets to report a loss.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
               else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img2.getTag()=="incorrect"){

                    // Each press increments cou and adds it to the stored count. With a stored
                    // count of 2, the first press stores 3, and a second press in the same round
                    // stores 3 + 2 = 5.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops whatever is still playing or queued, so each
     * new prompt cuts off the previous one, and speaking "" just silences the engine.
     */
    private void speakOut(String textToSpeak) {
        tts.setSpeechRate(0.6f);
        tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine before the activity goes away; the null check
        // covers a destroy that happens before onCreate created it.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Called once the engine from onCreate is ready. On success it selects US English; missing
        // or unsupported language data only logs an error, and the engine keeps its default
        // language.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Sets up the top bar: the pause button, and a score area whose counter always reads 10. Pause
     * taps are routed to initPauseClick.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);


        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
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

    /**
     * Builds the pause dialog from a custom layout; each of its four options dismisses it first.
     * Resume only closes it, so the round continues unchanged.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = customView.findViewById(R.id.resume);
        TextView restart = customView.findViewById(R.id.restart);
        TextView menu = customView.findViewById(R.id.menu);
        TextView how_to_play = customView.findViewById(R.id.how_to_play);
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView tv=customView.findViewById(R.id.pause);
        tv.setText("Pause");
        tv.setTypeface(Roboto);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(Roboto);
        restart.setTypeface(Roboto);
        menu.setTypeface(Roboto);
        how_to_play.setTypeface(Roboto);

        alertBuilder.setView(customView);
        final AlertDialog alert = alertBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });

        // Restart finishes this screen and opens TwoDShapesActivity instead of recreating this
        // quiz.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayTwoDShapes.this, TwoDShapesActivity.class);
                startActivity(intent);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Returns to the dashboard through jumpToMenu, which also finishes this screen.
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
        // Because the dialog is not cancelable, back or an outside tap cannot close it; the player
        // has to pick an option.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. setCancelable is not
     * called, so Ok or back closes the dialog.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = customView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = customView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = customView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = customView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_2DShapes));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(Roboto);
        how_to_play_content.setTypeface(Roboto);
        why_to_play.setTypeface(Roboto);
        why_to_play_content.setTypeface(Roboto);

        alertBuilder.setView(customView);
        TextView okText = customView.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(Roboto);
        final AlertDialog alert = alertBuilder.create();
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    /**
     * Opens the win dialog. It adds 10 points, shows one badge per 50 points of the new total, and
     * offers replay, next and menu.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        final ScoreManager scoreManager=new ScoreManager(this);
        // Both totals are read, raised by 10 and written back before the badge row is drawn, so a
        // stored score of 40 becomes 50 and shows the first badge.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
        scoreManager.updateMathsSkillsTwoDShapes(scoreManager.setMathsSkillsTwoDShapes()+10);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customView = layoutInflater.inflate(R.layout.winner_layout, null);
        TextView replayText = customView.findViewById(R.id.replay_Text);
        TextView nextText = customView.findViewById(R.id.next_Text);
        TextView menuText = customView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = customView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = customView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(Roboto);
        nextText.setTypeface(Roboto);
        menuText.setTypeface(Roboto);
        TextView tv2 = customView.findViewById(R.id.score);
        TextView scoreCounter=customView.findViewById(R.id.score_counter);
        TextView badges=customView.findViewById(R.id.badges);
        TextView goodJobText=customView.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        speakOut("Good Job");
        goodJobText.setTypeface(Roboto);
        // The shared badge fields are rebound to this dialog's views so that
        // showBrainSkillSuperBadges changes the badges the player sees here.
        brainskillBadgesParent = customView.findViewById(R.id.BadgesParent);

         brainskillBadges1 = customView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customView.findViewById(R.id.brainSkillBadges_2);
         brainskillBadges3 = customView.findViewById(R.id.brainSkillBadges_3);
         brainskillBadges4 = customView.findViewById(R.id.brainSkillBadges_4);
         brainskillBadges5 = customView.findViewById(R.id.brainSkillBadges_5);
         brainskillBadges6 = customView.findViewById(R.id.brainSkillBadges_6);
         brainskillBadges7 = customView.findViewById(R.id.brainSkillBadges_7);
         brainskillBadges8 = customView.findViewById(R.id.brainSkillBadges_8);
         brainskillBadges9 = customView.findViewById(R.id.brainSkillBadges_9);

         brainskillBadges10 = customView.findViewById(R.id.brainSkillBadges_10);
         brainskillBadges11 = customView.findViewById(R.id.brainSkillBadges_11);
         brainskillBadges12 = customView.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        tv2.setText("Score");
        // The dialog always shows 10, the points for one correct answer, not the running total.
        scoreCounter.setText("10");

        badges.setText("Badges");


        tv2.setTypeface(Roboto);
        scoreCounter.setTypeface(Roboto);
        badges.setTypeface(Roboto);


        alertBuilder.setView(customView);
        final AlertDialog alert = alertBuilder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() rebuilds the activity, so onCreate picks a new random question.
                recreate();
            }
        });
        ConnectivityManager manager123 = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        manager123.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Exact multiples of 50 from 50 to 600 open the badge dialog first. Any other
                // score, for example 60 or 610, leads to jumpToNextLevel on every remaining
                // branch; rewardcount and the above-600 check only choose among those branches.
                int Score=scoreManager.getMathSkillsScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();
                if (Score==50){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==100){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==150){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==200){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==250){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==300){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==350){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==400){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==450){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==500){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==550){
                    alert.dismiss();
                    showBadges();
                }
                else if (Score==600){
                    alert.dismiss();
                    showBadges();
                }
                else if (rewardcount<12){
                    // Scores above 600 with fewer than 12 counted rewards land here; 620 and 610
                    // both start the second level, since each sub-branch calls jumpToNextLevel.
                    if (Score>600){
                        if ((Score-600)%20==0){
                            alert.dismiss();
                            jumpToNextLevel();
                        }

                        else {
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
                else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu finishes this screen before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the player must choose replay, next or menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge-milestone dialog, reached from the win dialog only when the score is an exact multiple
     * of 50 from 50 to 600. It rebinds the badge fields to its own layout, redraws them and speaks
     * a message naming the badge count.
     */
    private void showBadges() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customView = layoutInflater.inflate(R.layout.badges, null);
        TextView nextText = customView.findViewById(R.id.next_Text);
        TextView menuText = customView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = customView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badgestext = customView.findViewById(R.id.badge);
        TextView goodJobText = customView.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        speakOut("Good Job");
        goodJobText.setTypeface(Roboto);
        RelativeLayout badgesParent= customView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customView.findViewById(R.id.brainSkillBadges_9);

        brainskillBadges10 = customView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager=new ScoreManager(this);
        // The score here is at least 50, so only the branches that turn badges on are taken.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badgestext.setText("Badges");

        // Each milestone announces score/50 as the badge count, for example 350 gives 7, and the
        // praise word repeats every 300 points (50 and 350 both say "Terrific").
        int sco=scoreManager.getMathSkillsScore();
        if (sco==50){
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        }
        else if (sco==100){
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        }
        else if (sco==150){
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");


        }
        else if (sco==200){
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");


        }
        else if (sco==250){
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");


        }
        else if (sco==300){
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");


        }
        else if (sco==350){
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        }
        else if (sco==400){
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        }
        else if (sco==450){
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");


        }
        else if (sco==500){
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");


        }
        else if (sco==550){
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");


        }
        else if (sco==600){
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");


        }
        else {
            goodJobText.setText("Good Job!");
            speakOut("Good Job");
        }
        badgestext.setTypeface(Roboto);
        nextText.setTypeface(Roboto);
        menuText.setTypeface(Roboto);

        alertBuilder.setView(customView);

        final AlertDialog alert = alertBuilder.create();
        ConnectivityManager manager123 = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        manager123.getActiveNetworkInfo();

            nextParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    alert.dismiss();
                    // Scores up to 600 go on to the reward-video prompt; higher ones go straight
                    // to the next level.
                    if (sco <= 600) {
                        showRewardVideos();
                    } else {
                        jumpToNextLevel();
                    }
                }
            });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Super-badge dialog with its own image and spoken message; Next starts the second level and
     * Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customView = layoutInflater.inflate(R.layout.custompopup, null);
        TextView nextText=customView.findViewById(R.id.next_Text);
        TextView menuText=customView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji= customView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent=customView.findViewById(R.id.next_Parent);
        LinearLayout menuParent=customView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadges=customView.findViewById(R.id.superbadge);
        TextView goodJob=customView.findViewById(R.id.goodjob);
        goodJob.setTypeface(Roboto);

        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superBadges.setText("Super Badge");

        superBadges.setTypeface(Roboto);
        nextText.setTypeface(Roboto);
        menuText.setTypeface(Roboto);

        alertBuilder.setView(customView);

        final AlertDialog alert = alertBuilder.create();
        ConnectivityManager manager123 = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        manager123.getActiveNetworkInfo();

        ScoreManager scoreManager=new ScoreManager(this);
        scoreManager.getMathSkillsScore();

            nextParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    jumpToNextLevel();
                }
            });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Prompt for the 50-point milestones. The spoken points are 600 minus the score and the video
     * count is (600 - score)/50 + 1, so 250 gives 350 points and 8 videos. Any score that is not
     * one of these milestones speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customView = layoutInflater.inflate(R.layout.rewardsvideosok, null);
        TextView nextText=customView.findViewById(R.id.next_Text);
        LinearLayout nextParent=customView.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextText.setTypeface(Roboto);
        ScoreManager scoreManager=new ScoreManager(this);
        int score=scoreManager.getMathSkillsScore();
        if (score==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");

        }
       else  if (score==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }
       else  if (score==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }
       else  if (score==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }
       else  if (score==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }
       else  if (score==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }
       else  if (score==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }
       else  if (score==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
       else  if (score==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
       else  if (score==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
       else  if (score==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }
       else  if (score==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        alertBuilder.setView(customView);

        final AlertDialog alert = alertBuilder.create();
        ConnectivityManager manager123 = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        manager123.getActiveNetworkInfo();

            nextParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // Speaking an empty string with QUEUE_FLUSH cuts off the hint, if it is still
                    // playing, before the next level starts.
                    speakOut("");
                    jumpToNextLevel();
                }
            });

        // Not cancelable, so Ok is the only way on.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Dialog that shows and speaks the internet string resource; its Ok silences speech and moves
     * to the second level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customView = layoutInflater.inflate(R.layout.internetpopup, null);
        TextView nextActivityText = customView.findViewById(R.id.next_activity);
        TextView internet = customView.findViewById(R.id.internet);
        LinearLayout nextParent = customView.findViewById(R.id.next_Parent);
        nextActivityText.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextActivityText.setTypeface(Roboto);
        internet.setTypeface(Roboto);

        alertBuilder.setView(customView);

        final AlertDialog alert = alertBuilder.create();
        ConnectivityManager manager123 = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        manager123.getActiveNetworkInfo();

            nextParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    speakOut("");
                    jumpToNextLevel();
                }
            });

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Makes the first n badges visible, where n is score/50 capped at 12; for example, 170 shows 3
     * and 640 shows 12, and below 50 the whole row is made invisible. It only turns badges on, so
     * their starting state comes from the layout. The badge fields must already be bound to the
     * current dialog's views when it runs.
     */
    private void showBrainSkillSuperBadges(int score){
        if (score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>=50&&score<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score>=100&&score<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }
        else if (score>=150&&score<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score>=200&&score<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score>=250&&score<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score>=300&&score<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }
        else if (score>=350&&score<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (score>=400&&score<450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (score>=450&&score<500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }
        else if (score>=500&&score<550){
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
        }
        else if (score>=550&&score<600){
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

        }
        else if (score>=600) {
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task instead of stacking a new copy on top of them.
     */
    private void jumpToMenu() {
        finish();
        Intent intent1 = new Intent(this, GameDashboard.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);
    }



    /**
     * Loss dialog with a fixed score of 0, a spoken "Try Again!", and replay or menu choices;
     * replay recreates the activity for a new random question. It changes no points itself; the
     * Submit listener raises the stored counter.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customView = layoutInflater.inflate(R.layout.looser_layout, null);
        TextView replayText = customView.findViewById(R.id.replay_Text);
        TextView menuText = customView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = customView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = customView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(Roboto);

        TextView tv2 = customView.findViewById(R.id.score);
        TextView scoreCounter=customView.findViewById(R.id.score_counter);
        TextView badges=customView.findViewById(R.id.badges);
        TextView tryAgainText=customView.findViewById(R.id.tryagin);
        tryAgainText.setText("Try Again!");
        speakOut("Try Again!");

        tryAgainText.setTypeface(Roboto);

        tv2.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");

        tv2.setTypeface(Roboto);
        scoreCounter.setTypeface(Roboto);
        badges.setTypeface(Roboto);
        menuText.setTypeface(Roboto);


        alertBuilder.setView(customView);
        final AlertDialog alert = alertBuilder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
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
        // Not cancelable, so the player must choose replay or menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Opens PlayTwoDShapesSecondLevel and finishes this screen, so back from the next level does
     * not return to this round.
     */
    private void jumpToNextLevel() {
        Intent jumpSecondLevel = new Intent(PlayTwoDShapes.this, PlayTwoDShapesSecondLevel.class);
        startActivity(jumpSecondLevel);
        finish();
    }

    void firebase_Analytics(int level, String type){

        Bundle bundle = new Bundle();

    }

    /**
     * Same 50-point banding as showBrainSkillSuperBadges, but stops at seven badges for any score
     * of 350 or more.
     */
    private void showBrainSkillBadges(int score){
        if (score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>=50&&score<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score>=100&&score<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (score>=150&&score<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score>=200&&score<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score>=250&&score<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else  if (score>=300&&score<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else  if (score>=350){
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
     method to check the connection availability
     */
    private void checkConnection() {
        // The result is stored in isConnected, which onNetworkConnectionChanged later overwrites
        // as changes arrive.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     Callback will be triggered when there is change in
     network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Keeps the field in step with the latest state reported through the listener registered
        // in onResume.
        this.isConnected = isConnected;

    }

    /**
     * Registers the receiver at runtime for CONNECTIVITY_ACTION, since from Android N on this
     * broadcast is not delivered to manifest-declared receivers of apps targeting that level.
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
