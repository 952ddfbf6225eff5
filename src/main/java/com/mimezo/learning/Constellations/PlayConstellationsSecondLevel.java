/*
 * Runs one round of a constellation picture quiz and routes the player to the next screen from the
 * result. onCreate binds the views and starts the text-to-speech engine, then initRandomQuestion
 * picks a target name, puts its picture and two different other pictures into the three image
 * slots in shuffled order, and shows and speaks the question three seconds later. Tapping a slot
 * marks it with a tick and rebinds the submit button, so the last tapped slot decides whether
 * submit opens the winner dialog or the loser dialog. On a win, ScoreManager counters grow by ten,
 * and Next leads through badge and reward-video dialogs or straight to the third level. The badge
 * ImageView fields are shared state: each dialog rebinds them to its own inflated views before
 * showBrainSkillSuperBadges changes their visibility.
 */
package com.mimezo.learning.Constellations;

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
 * Activity for one question of the second constellation level. It implements OnInitListener so the
 * text-to-speech engine can report when it is ready, and ConnectivityReceiverListener so
 * connectivity changes reach isConnected through onNetworkConnectionChanged.
 */
public class PlayConstellationsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ImageView pause_button;
    TextView pause, scoreCounter, score, timeCounter;
    TextView textView, submit, text_replay;
    ImageView firstimageView, secondimageView, thirdimageView,replay_button;
    /**
     * Loss counter for this activity instance. It starts at 0 and is reset whenever recreate
     * builds a fresh instance. Each wrong submit adds it to the count kept in
     * SharedPreferencesManegar.
     */
    int cou=0;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    String analyticsScreen;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Single engine shared by every speakOut call. It is created in onCreate and stopped and shut
     * down in onDestroy, so it must not be used after onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Prefix joined with a constellation name to form the spoken and displayed question. For
     * example, it becomes "Which one shows Orion".
     */
    String question="Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at position i must describe the drawable at
     * position i. The random index is drawn from this array's length and then used on both arrays,
     * so both must keep the same length, currently 12.
     */
    String QuestionKey[]={"Andromeda","Canis Major","Canis Minor","Cassiopeia","Draco","Lyra","Orion","Pegasus","Perseus","Triangulum","Ursa Major","Ursa Minor"};
    /**
     * Drawables indexed in the same order as QuestionKey. initRandomQuestion draws the correct
     * picture and both distractors from this array.
     */
    int playendangeredImages[]={R.drawable.andromedas,R.drawable.canis_major,R.drawable.canis_minor,R.drawable.cassiopeia,R.drawable.draco,R.drawable.lyra,R.drawable.orion,R.drawable.pegasus,R.drawable.perseus,R.drawable.triangulum,R.drawable.ursa_major,R.drawable.ursa_minor};
    /**
     * The three on-screen slots in fixed order. Slot 0 pairs with gifImageView, slot 1 with
     * gifImageView1 and slot 2 with gifImageView2 for the tick overlay.
     */
    ImageView[] imageViews = new ImageView[3];
    Handler handler;
    int count=0;
    /**
     * Set to true when the winner dialog is built. alreadyLoss is the matching flag for the loser
     * dialog.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    /**
     * Connectivity state, seeded by checkConnection in onCreate and overwritten by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    LinearLayout brainskillBadgesParent;
    /**
     * Reassigned each time a badge dialog is inflated, so they always point at the views of the
     * most recently built dialog. showBrainSkillSuperBadges acts on whatever they currently
     * reference.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    /**
     * Receiver registered for connectivity broadcasts in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * Sets up a full-screen window without a title, binds the quiz views, creates the speech
     * engine and starts the first random question. Window features are requested before
     * setContentView, because Android rejects requestWindowFeature once content has been added.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If the theme supplies no support action bar, the call fails. The exception is caught and
        // printed, so startup continues either way.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        // Makes the hardware volume keys control the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected once before any broadcast arrives; later changes come through the
        // registered receiver and the listener.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // analyticsScreen has not been assigned at this point, so the screen name passed here is
        // null.
        firebase_Analytics(1,analyticsScreen);
        gifImageView=(GifImageView)findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView)findViewById(R.id.GifImageView1);
        gifImageView2=(GifImageView)findViewById(R.id.GifImageView2);
        firstimageView=(ImageView)findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=(ImageView)findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView=(ImageView)findViewById(R.id.third_playendangeredSpeciesimage);
        // The array order defines slot identity. The tap handlers compare against these same view
        // objects to decide which tick overlay to show.
        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;
        imageViews[2]=thirdimageView;
        textView =(TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(robotoBlack);
        submit =(TextView)findViewById(R.id.submit);
        submit.setTypeface(robotoBlack);
        // Binds the pause and score header and installs the pause dialog handler before the
        // question is set up.
        initTimerPortion();
        replay_button =(ImageView) findViewById(R.id.replay_button);
        // Creation is asynchronous: the language is set later in onInit. speakOut calls made
        // before the engine is ready may produce no speech.
        tts=new TextToSpeech(this,this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks the current question again on demand and does nothing while the question
                // text is empty.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());

                }
            }
        });
        // Runs last because it needs the image slots, the tick overlays, the submit button and
        // tts, which are all bound above.
        initRandomQuestion();
    }
    /**
     * On every return to the foreground, stops the background music and makes this activity the
     * connectivity listener held by the Sample singleton.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // register connection status listener
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }
    /**
     * Chooses the target constellation, fills the three slots with one correct and two distinct
     * incorrect pictures in random positions, and wires each slot's tap handler. The tag set on
     * each slot ("correct" or "incorrect") is what the tap handlers check to decide which result
     * dialog submit will open.
     */
    private void initRandomQuestion() {
        Random random=new Random();
        // index selects both the question name and the correct picture. For example, 6 gives
        // "Orion" and R.drawable.orion.
        int index = random.nextInt(QuestionKey.length);
        String randomKeywords = QuestionKey[index];
        String fullQuestion=question+randomKeywords;
        // The runnable posts to the UI thread through textView, so it may touch views directly. It
        // fires three seconds after setup, when the question text appears and is spoken.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stuff that updates the UI
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if a tick overlay is already showing, which
                // happens only when the player tapped a slot before the three seconds passed.
                if (gifImageView.getVisibility() == View.VISIBLE ||gifImageView1.getVisibility() == View.VISIBLE ||gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random1 = new Random();
        int x,y,z;
        // Rejection sampling for a permutation of the slots 0, 1 and 2. Of the 27 possible
        // triples, only the 6 with all-distinct values pass, so on average the loop runs 4.5
        // times.
        do {
            x = random1.nextInt(imageViews.length);
            y = random1.nextInt(imageViews.length);
            z = random1.nextInt(imageViews.length);
        } while(x == y || x == z || y == z);
        // Get images with random index
        ImageView img1 = imageViews[x];
        ImageView img2 = imageViews[y];
        ImageView img3 = imageViews[z];
        // Whichever slot x selected gets the correct picture, so the correct answer's position
        // changes from round to round.
        img1.setImageResource(playendangeredImages[index]);
        img1.setTag("correct");
        int p,l;
        // Draws two distractor indices that differ from each other and from index. With 12 images,
        // 110 of the 144 possible pairs are accepted. This loop needs at least three images to
        // finish.
        do {
            p = random.nextInt(playendangeredImages.length);
            l = random.nextInt(playendangeredImages.length);
        } while(index == p || index == l || p == l);
        img2.setImageResource(playendangeredImages[p]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[l]);
        img3.setTag("incorrect");
        // Handles a tap on the slot that holds the correct picture. It shows the tick over that
        // slot and hides the other two ticks, then binds submit to the win path.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // View does not override equals, so this compares object identity. Exactly one
                // branch matches, because img1 is one of the three slot views.
                if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);


                }
                else if (img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }
                // The tag is compared by reference. It was set from the same string literal, and
                // Java interns literals, so the comparison matches. img1 is always tagged
                // "correct" above, so this always binds the win handler.
                if (img1.getTag()== "correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Runs after the winner dialog is built and resets the stored loss
                            // count to 0.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // If the question text is gone, submit is hidden too, so a tap cannot reveal a
                // submit for an absent question.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Handles a tap on a distractor slot. Each tap replaces submit's listener, so only the
        // most recently tapped slot decides the outcome.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                else if (img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }

                // img2 is always tagged "incorrect" above, so this always binds the loss handler.
                if (img2.getTag()== "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Worked example: a stored count of 3 and a first loss in this
                            // instance give cou = 1 and store 4. The loser dialog cannot be
                            // cancelled, and both of its buttons recreate or leave the activity,
                            // so each loss adds one.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Handles a tap on the second distractor slot, the same way as img2's handler.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                else if (img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                else if (img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img3 is also always tagged "incorrect", so submit leads to the loser dialog.
                if (img3.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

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
     * Speaks text at 0.6 of normal speed. QUEUE_FLUSH drops anything still queued or playing, so
     * each call replaces the previous utterance rather than waiting for it.
     */
    private void speakOut(String fullQuestion) {
        tts.setSpeechRate(0.6f);
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Stops any utterance and shuts the engine down, releasing its resources, before the activity
     * is torn down.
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
     * Callback from the engine created in onCreate. On success it selects US English and logs when
     * that language's data is missing or unsupported; otherwise it logs the initialization
     * failure.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports LANG_MISSING_DATA or LANG_NOT_SUPPORTED when US English cannot
            // be used. In that case, speech may stay silent for this screen.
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
     * Binds the header views, sets their fixed labels and font, and routes the pause icon to the
     * pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView)findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView)findViewById(R.id.score_counter);

        score = (TextView)findViewById(R.id.score);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header score is a fixed "10" label; it is not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds the non-cancellable pause dialog from a custom layout. Its four options are resume,
     * restart the constellation screen, go to the dashboard, or show the instructions.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Inflated with a null root because AlertDialog supplies the parent once setView attaches
        // it.
        View mView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) mView.findViewById(R.id.resume);
        final TextView restart = (TextView) mView.findViewById(R.id.restart);
        final TextView menu = (TextView) mView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) mView.findViewById(R.id.pause);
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
        alertDialogBuilder.setView(mView);
        // The dialog is created before the listeners are set, so every handler can dismiss this
        // same instance.
        final AlertDialog alert = alertDialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Finishes this screen and opens the Constellations activity, which starts the topic
        // again.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent =new Intent (PlayConstellationsSecondLevel.this,Constellations.class);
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
                // The pause dialog is dismissed first, so the instructions dialog replaces it on
                // screen.
                showHowToPlay();
            }
        });
        // Without cancel, back presses and outside taps do nothing, so the player must choose one
        // of the four options.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows how-to-play and why-to-play texts from string resources. Unlike the other dialogs it
     * keeps the default cancellable behaviour, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) mView.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) mView.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) mView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);
        alertDialogBuilder.setView(mView);
        TextView ok = (TextView) mView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);
        final AlertDialog alert = alertDialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    /**
     * Records a win and shows the winner dialog with the badges earned so far. Its Next button
     * picks the following screen from the updated science skill score.
     */
    private void showWinnerResult() {
        // Set before any dialog work, so the flag holds even if building the dialog fails
        // afterwards.
        alreadyWin=true;
        ScoreManager scoreManager=new ScoreManager(this);
        // Adds 10 to the overall science skill score. For example, a stored 40 becomes 50.
        int newScore=scoreManager.getScienceSkillScore();
        newScore=newScore + 10;
        scoreManager.updateScienceSkillScore(newScore);
        // Reads the constellation counter through setScienceSkillsConstellations, adds 10 and
        // writes it back, independently of the overall score.
        int Constellations=scoreManager.setScienceSkillsConstellations();
        Constellations=Constellations + 10;
        scoreManager.updateScienceSkillsConstellations(Constellations);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) mView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(robotoBlack);
        next_Text.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        TextView score= (TextView) mView.findViewById(R.id.score);
        TextView score_counter= (TextView) mView.findViewById(R.id.score_counter);
        TextView badges= (TextView) mView.findViewById(R.id.badges);
        TextView goodjob =(TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(robotoBlack);
        // Rebinds the shared badge fields to this dialog's views, which must happen before
        // showBrainSkillSuperBadges runs below.
        brainskillBadgesParent=(LinearLayout)mView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView) mView.findViewById(R.id.brainSkillBadges_12);

        // Read after the update, so it already includes the 10 just added. For example, 50 here
        // shows one badge.
        int sco=scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(sco);
        score.setText("Score");
        // The dialog's score label is fixed text, not the computed score.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        alertDialogBuilder.setView(mView);
        final AlertDialog alert = alertDialogBuilder.create();
        // Recreating the activity keeps the stored scores but builds a new random question.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Decides where Next leads. Exact multiples of 50 from 50 to 600 open the badge dialog;
        // every other score goes to the third level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int points=scoreManager.getScienceSkillScore();
                int rewards=sharedPreferencesManegar.getRewardCount();

                // Example: a score of 150 after this win matches here, and the badge dialog then
                // announces 3 badges.
                if (points==50){
                    alert.dismiss();
                    showBadges();
                }
                else if (points==100){
                    alert.dismiss();
                    showBadges();
                }
                else if (points==150){
                    alert.dismiss();
                    showBadges();
                }
                else if (points==200){
                    alert.dismiss();
                    showBadges();
                }
                else if (points==250){
                    alert.dismiss();
                    showBadges();
                }
                else if (points==300){
                    alert.dismiss();
                    showBadges();
                }
                else if (points==350){
                    alert.dismiss();
                    showBadges();
                }
                else if (points==400){
                    alert.dismiss();
                    showBadges();
                }
                else if (points==450){
                    alert.dismiss();
                    showBadges();
                }
                else if (points==500){
                    alert.dismiss();
                    showBadges();
                }
                else if (points==550){
                    alert.dismiss();
                    showBadges();
                }

                else if (points==600){
                    alert.dismiss();
                    showBadges();
                }
                else {
                    if (rewards<12){
                        if (points>600){
                            // Example: 620 with fewer than 12 rewards gives (620 - 600) % 20 == 0,
                            // so this branch runs; 630 gives 10 and takes the else branch.
                            if ((points-600) % 20 == 0) {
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
            }
        });
        // The dashboard is started before the dialog is dismissed; both happen within this click.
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
     * Shows the badge dialog after a milestone score. It shows the badges earned and a praise
     * line, then sends Next to the reward-video prompt or the next level.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges= (TextView) mView.findViewById(R.id.badge);
        TextView goodjob =(TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Quickly replaced: the milestone branch below calls speakOut again, and QUEUE_FLUSH drops
        // this utterance.
        speakOut("Good Job");
        goodjob.setTypeface(robotoBlack);
        RelativeLayout BadgesParent=(RelativeLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager scoreManager=new ScoreManager(this);
        int sco=scoreManager.getScienceSkillScore();
        // The badge fields were just rebound to this dialog's views, so the visibility changes
        // apply here.
        showBrainSkillSuperBadges(sco);
        badges.setText("Badges");
        int var=scoreManager.getScienceSkillScore();
        // Each milestone of 50 has its own praise text. The spoken count is var / 50; for example,
        // 200 gives 4 badges.
        if(var==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        }
        else if (var==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        }
        else if(var==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (var==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        }
        else if (var==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }
        else if (var==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        }
        else if (var==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        }
        else if (var==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        }
        else if (var==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        }
        else if (var==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        }
        else if (var==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        }
        else if (var==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(robotoBlack);
        next_Text.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        alertDialogBuilder.setView(mView);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // When coming from the winner dialog, sco is a milestone between 50 and 600, so
                // Next opens the reward-video prompt; a score above 600 would go straight to the
                // next level.
                if (sco<= 600){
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
     * Builds the super-badge dialog with its emoji image, praise text and spoken message. Next
     * goes to the third level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji =(ImageView) mView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge= (TextView) mView.findViewById(R.id.superbadge);
        TextView goodjob =(TextView) mView.findViewById(R.id.goodjob);
        goodjob.setTypeface(robotoBlack);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(robotoBlack);
        next_Text.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        alertDialogBuilder.setView(mView);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager=new ScoreManager(this);
        int var=scoreManager.getScienceSkillScore();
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
        // Not cancellable, so only Next or Menu closes this dialog.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows an Ok dialog and speaks how far the player is from the super badge. Ok then moves to
     * the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(robotoBlack);
        alertDialogBuilder.setView(mView);
        final AlertDialog alert = alertDialogBuilder.create();
        ScoreManager scoreManager=new ScoreManager(this);
        int sco=scoreManager.getScienceSkillScore();
        // The spoken figures follow 600 - sco more points and (600 - sco) / 50 + 1 videos. For
        // example, 200 gives 400 points and 9 videos.
        if (sco==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        }
        else if (sco==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==600){
            // At 600 no points remain, so only the single video is mentioned. Scores off the
            // milestones speak nothing.
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message before the
                // level changes.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows an Ok dialog whose text comes from the internet string resource and speaks that same
     * text. Ok then moves to the third level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_activity_Text = (TextView) mView.findViewById(R.id.next_activity);
        TextView internet_Text = (TextView) mView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        next_activity_Text.setText("Ok");
        internet_Text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity_Text.setTypeface(robotoBlack);
        internet_Text.setTypeface(robotoBlack);
        alertDialogBuilder.setView(mView);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the first min(score / 50, 12) badge views. For example, 230 shows badges 1 to 4. Below
     * 50 it hides the whole badge row instead. The fields must already point at the current
     * dialog's views, and views above the count are left as the layout set them.
     */
    private void showBrainSkillSuperBadges(int score) {
        // brainskillBadgesParent is assigned only in showWinnerResult, so this branch acts on the
        // winner dialog's row.
        if (score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>=50 && score<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score>=100 && score<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (score>=150 && score<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score>=200 && score<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score>=250 && score<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score>=300 && score<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score>=350 && score<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (score>=400 && score<450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (score>=450 && score<500){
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
        else if (score>=500 && score<550){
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
        else if (score>=550 && score<600){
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
        else if (score>=600){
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
     * Leaves for the dashboard. CLEAR_TOP removes activities stacked above an existing dashboard
     * instance, and NEW_TASK is added alongside.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Records a loss and shows the non-cancellable loser dialog, whose only options are replaying
     * with a new question or returning to the menu.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) mView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        TextView score= (TextView) mView.findViewById(R.id.score);
        TextView score_counter= (TextView) mView.findViewById(R.id.score_counter);
        TextView badges= (TextView) mView.findViewById(R.id.badges);
        TextView tryagin= (TextView)mView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(robotoBlack);
        score.setText("Score");
        // Fixed label text; no score changes on a loss.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        alertDialogBuilder.setView(mView);
        final AlertDialog alert = alertDialogBuilder.create();
        // recreate builds a fresh instance, so cou returns to 0 and a new question is drawn.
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
     * Opens the third level and then finishes this one, so back does not return to this question.
     */
    private void jumpToNextLevel () {
        Intent intent = new Intent(this, PlayConstellationsThirdLevel.class);
        startActivity(intent);
        finish();
    }
    void firebase_Analytics(int playstatus, String screenname){
        Bundle bundle = new Bundle();
    }
    /**
     * Same banding as showBrainSkillSuperBadges, but capped at seven badges. For example, 500
     * shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int score) {
        if (score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>=50 && score<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score>=100 && score<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (score>=150 && score<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score>=200 && score<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score>=250 && score<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score>=300 && score<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score>=350){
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
     * Reads the connectivity state once through ConnectivityReceiver.isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * Called through the listener registered with Sample in onResume. It only stores the new
     * state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected=isConnected;
    }
    /**
     * Registers mNetworkReceiver for ConnectivityManager.CONNECTIVITY_ACTION from API 23 upward;
     * on older versions nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
