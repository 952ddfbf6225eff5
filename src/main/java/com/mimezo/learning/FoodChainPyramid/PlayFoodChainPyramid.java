/*
 * Runs one round of a two-picture quiz and the chain of result dialogs that follow it. onCreate
 * makes the screen full screen, reads the network state, binds the views, starts the speech engine
 * and calls initRandomQuestion. That method puts the matching picture in a random one of two slots
 * and a different picture in the other, then shows and speaks the question after 3000 ms. Tapping
 * a picture marks it with a tick and rebinds the submit button: submitting the match opens the
 * winner dialog, which adds 10 points and whose Next button reaches the next level either directly
 * or by way of the badge, reward video and connection dialogs, while submitting the other picture
 * opens the loser dialog. All speech goes through the one TextToSpeech field, and the isConnected
 * flag is kept current by the connectivity listener for the last dialog in that chain.
 */
package com.mimezo.learning.FoodChainPyramid;

import android.annotation.SuppressLint;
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
 * Quiz screen for the first food chain pyramid level. It shows the name of a random member of the
 * food chain, shows its picture next to one other picture, and speaks the question. It awards
 * science skill points on a win and leads on to PlayFoodChainPyramidSecondLevel. It also acts as
 * the speech engine's init listener and as the connectivity listener.
 */
public class PlayFoodChainPyramid extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Created in onCreate with this activity as its init listener and shut down in onDestroy.
     * Every dialog speaks through it via speakOut.
     */
    private TextToSpeech tts;
    TextView score;
    TextView textView,submit;
    ImageView firstimageView,secondimageView;
    /**
     * Counts wrong submits in this activity instance. Each loss first increments it and then adds
     * the whole new value to the stored count. For example, a stored 5 becomes 6 after the first
     * loss and 8 after the second. recreate() builds a new instance, so it starts again at 0.
     */
    int cou = 0;
    /**
     * The twelve badge fields are rebound to the views of whichever dialog is being built, winner
     * or badges, just before showBrainSkillSuperBadges reads them. They never point at views of
     * the activity layout.
     */
    ImageView pause_button, replay_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;
    /**
     * The chosen key is appended directly, so index 5 gives "Which one shows Producers Grass".
     */
    String question = "Which one shows ";
    /**
     * QuestionKey and playendangeredImages are parallel arrays. Entry i names the item shown by
     * the drawable at entry i. Both hold 15 entries, and initRandomQuestion uses one random index
     * for both, so any addition, removal or reordering must be made in both arrays at once.
     */
    String[] QuestionKey = {"Decomposers Earthworm", "Decomposers Mushroom", "Decomposers Snail", "Producers Cherry Tree",
            "Producers Dandelion Plant", "Producers Grass", "Primary Consumers Cow", "Primary Consumers Giraffe", "Primary Consumers Rabbit",
            "Secondary Consumers Crocodile", "Secondary Consumers Snake", "Secondary Consumers Wolf", "Top Level Consumers Eagle",
            "Top Level Consumers Lion", "Top Level Consumers Whale"};
    int playendangeredImages[] = {R.drawable.decomposers_earthworm, R.drawable.decomposers_mushroom, R.drawable.decomposers_nail,
            R.drawable.producers_cherry_tree, R.drawable.producers_dandelion_plant, R.drawable.producers_grass, R.drawable.primary_consumers_cow,
            R.drawable.primary_consumers_giraffe, R.drawable.primary_consumers_rabbit, R.drawable.secondary_consumers_crocodile,
            R.drawable.secondary_consumers_snake, R.drawable.secondary_consumers_wolf, R.drawable.top_level_consumers_eagle,
            R.drawable.top_level_consumers_lion, R.drawable.top_level_consumers_whale};


    /**
     * Lets initRandomQuestion choose the answer slot by index. onCreate fills both entries before
     * the first question is drawn.
     */
    ImageView[] imageViews = new ImageView[2];

    /**
     * gifImageView is the tick over the first picture and gifImageView1 the tick over the second.
     * The click handlers keep at most one of them visible.
     */
    GifImageView gifImageView,gifImageView1;

    /**
     * Set when the winner dialog opens.
     */
    boolean alreadyWin = false;
    /**
     * Set when the loser dialog opens.
     */
    boolean alreadyLoss = false;
    /**
     * Assigned only in showWinnerResult. showBadges is reached only at scores of 50 or more, so
     * the below-50 branch that hides this container runs only for the winner dialog.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Not cancelable, so the 3000 ms loading pause in showinternetPopup cannot be dismissed by the
     * player.
     */
    ProgressDialog progressDialog;
    TextView pause, scoreCounter;
    /**
     * Created afresh on each Ok tap in showinternetPopup. It is built on the UI thread, so its
     * delayed task runs there too.
     */
    Handler handler;
    /**
     * A ConnectivityReceiver that registerNetworkBroadcastForNougat registers for connectivity
     * change broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Set once by checkConnection in onCreate and then by onNetworkConnectionChanged.
     * showinternetPopup reads it when Ok is tapped, not when the popup opens.
     */
    boolean isConnected;
    String PlayFoodChainPyramidFirstLevel;

    /**
     * Setup order matters here. Window features come before setContentView, views and the font are
     * bound before handlers use them, imageViews is filled before initRandomQuestion indexes it,
     * and tts exists before the delayed question speaks.
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this and the
        // full screen flags must stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If there is no action bar to hide, the exception is printed and setup continues.
        try{
            getSupportActionBar().hide();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current state into the isConnected field before the receiver is registered, so
        // the field has a value even if no broadcast arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // This local shadows the isConnected field, so the field keeps the value that
        // checkConnection set.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        firebase_Analytics(1,PlayFoodChainPyramidFirstLevel);
        gifImageView= (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1= (GifImageView)findViewById(R.id.GifImageView1);
        // While this screen is in front, the hardware volume keys adjust the media stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Index 0 is the first slot and index 1 the second. initRandomQuestion shuffles which one
        // gets the answer.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded from assets here for the question and submit text. Each dialog loads the same
        // font again for its own views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit=findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button, so the pause dialog is available before the question appears.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Because the activity is its own init listener, onInit runs once the engine has started.
        // The first question is spoken only after the 3000 ms delay in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // textView stays empty until the delayed task in initRandomQuestion fills it, so
                // an early tap speaks nothing.
                if (!(textView.getText().toString().equals(""))) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        initRandomQuestion();
    }

    /**
     * Runs on first start and each time the screen returns. It stops the app's background music so
     * it does not overlap speech, and it registers this activity with the Sample singleton so
     * connectivity changes reach onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Draws one index, shared by the question text and the correct picture, and places that
     * picture in a random slot with a different picture in the other slot. It then tags the two
     * views and attaches click handlers that show a tick and rebind submit to the winner or loser
     * path. The text appears and is spoken 3000 ms later. Replay and restart call recreate()
     * rather than this method, so it runs once per activity instance.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // Gives an index from 0 to 14, used for both the name and the correct picture.
        int questionRandom = random.nextInt(QuestionKey.length);
        final String questionKey = QuestionKey[questionRandom];
        final String fullQuestion = question + questionKey;
        // The question is posted 3000 ms after setup. submit is made visible here only if a tick
        // is already showing, that is, if a picture was tapped during the delay. Later taps rely
        // on whatever visibility submit already has.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE)
                {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random randomimage = new Random();
        int c, e,f;
        int firsimageindex, secondimageindex;

        // With two views both draws fall in 0..1, so the loop ends only with (0,1) or (1,0). Each
        // outcome is equally likely, and about half the passes repeat.
        do {
            c = randomimage.nextInt(imageViews.length);
            e = randomimage.nextInt(imageViews.length);
        } while(c == e);

        firsimageindex = c;
        secondimageindex = e ;

        // img1 always receives the answer and img2 the distractor. Only which screen slot each one
        // occupies is random.
        final ImageView img1 = imageViews[firsimageindex];
        final ImageView img2 = imageViews[secondimageindex];
        img1.setImageResource(playendangeredImages[questionRandom]);
        // The handlers compare these tags with == against the same string literals. That works
        // because Java interns identical literals into one object, so the tags must stay literal
        // constants.
        img1.setTag("correct");
        // The distractor is drawn from all 15 images, leaving out only the answer index, so the
        // two pictures never match. The draw uses random, not randomimage.
        do{
            f = random.nextInt(playendangeredImages.length);
        }
        while (questionRandom == f);
        img2.setImageResource(playendangeredImages[f]);
        img2.setTag("incorrect");
        // Ticks whichever slot img1 sits in and then binds submit to the win path.
        // setOnClickListener replaces any earlier listener, so the last picture tapped before
        // submit decides the result.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img1.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                else if (img1.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // img1 was tagged "correct" above, so this branch runs on every tap of img1.
                if (img1.getTag() == "correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored loss count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // When the question text view is gone, submit is hidden as well.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirrors the img1 handler for the distractor: it ticks img2's slot and binds submit to
        // the loss path instead.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                else if (img2.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img2 was tagged "incorrect" above, so every tap of it arms the loss path.
                if (img2.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog opens before the count changes. Tapping submit again
                            // opens another loser dialog and adds the larger cou again.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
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
     * A rate of 0.6 speaks slower than the normal rate of 1.0. QUEUE_FLUSH drops whatever is
     * playing or queued, so each new message cuts off the last one. The dialogs use speakOut("")
     * this way to silence earlier speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity goes away. The null check
     * covers a destroy that happens before onCreate assigned tts.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once by the engine after construction. On success it tries US English; when that
     * language's data is missing or unsupported it only logs, and otherwise it sets the same
     * locale a second time. A failed start is only logged.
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
     * Binds the top bar with fixed labels. The "10" matches the points showWinnerResult adds on a
     * win.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        // Opens the pause dialog. No timer or game state is stopped here.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds a pause dialog with four text options. Every option dismisses the dialog before it
     * acts, so no stale dialog is left over the next screen.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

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

        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });



        // Restart opens FoodChainPyramid, not this activity, so it leaves the quiz for that
        // screen.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // finish() takes effect only after this click handler returns, so starting
                // FoodChainPyramid right after it still works.
                finish();
                Intent intent = new Intent(PlayFoodChainPyramid.this, FoodChainPyramid.class);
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

        // The how-to-play dialog is built only after this one is dismissed, so the two are never
        // shown together.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // With setCancelable(false), Back and outside taps do not close the dialog, so the player
        // must pick one of the four options.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Fills a help dialog from string resources. Unlike the other dialogs here it keeps the
     * default cancelable setting, so Back or an outside tap can also close it besides Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records the win, saves the raised scores and builds the winner dialog. Replay recreates this
     * activity, Menu returns to the dashboard, and Next chooses between the badge dialog and the
     * next level from the saved total. The scores are written before any button is shown, so they
     * stay saved whichever button is tapped.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        final ScoreManager scoreManager = new ScoreManager(this);

        // Every win adds 10 to both the overall science score and the food chain pyramid score,
        // so the score moves in steps of 10, which the exact-value checks in the next handler
        // depend on.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // The base value for the food chain pyramid score is the return value of
        // setScienceSkillsFoodChainPyramid, and 10 is added to it.
        scoreManager.updateScienceSkillsFoodChainPyramid(scoreManager.setScienceSkillsFoodChainPyramid() + 10);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken at once. A later speakOut from the badge dialog flushes it.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // Every badge field must point into this dialog's layout before showBrainSkillSuperBadges
        // runs. Otherwise it would change the views of an earlier dialog or meet null fields.
        brainskillBadgesParent= dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5= dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        // Read after the +10 above, so the badges include this win. A previous score of 40 becomes
        // 50 and lights one badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // Fixed at "10", the points added by one win, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        // recreate() rebuilds the activity with a fresh random question. The points from this win
        // are already saved.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again here because it may have changed above. Exact multiples
                // of 50 from 50 to 600 open the badge dialog. Every other score goes to the next
                // level.
                int sco=scoreManager.getScienceSkillScore();
                // This local cou holds the stored reward count and shadows the loss counter field
                // of the same name.
                int cou=sharedPreferencesManegar.getRewardCount();
                if (sco==50) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==100) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==150) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==200) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==250) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==300) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==350) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==400) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==450) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==500) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==550) {
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==600) {
                    alert.dismiss();
                    showBadges();
                }
                else if (cou < 12) {
                    if(sco>600){
                        int rem = (sco - 600)%20;
                        if(rem==0){
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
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

        // Here jumpToMenu runs before the dialog is dismissed, the reverse of the pause dialog's
        // Menu order.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog for a score that has just reached a multiple of 50. It rebinds the
     * twelve badge fields to this layout, lights them, and sets a message and speech by exact
     * score. Next then leads to the reward video prompt.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout BadgesParent = dialogView.findViewById(R.id.BadgesParent);
        // The fields are rebound here because they still point at the winner dialog's views.
        // showBrainSkillSuperBadges must light this dialog's icons instead.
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

        badge.setText("Badges");
        // For each listed score the spoken badge count is sco / 50; for example, 150 says 3 badges
        // and 600 says 12. The caption cycles through six words, so 50 and 350 both show
        // "Terrific!".
        final int sco=scoreManager.getScienceSkillScore();
        if (sco==50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco==100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco==150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco==200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco==250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco==300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (sco==350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (sco==400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (sco==450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (sco==500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (sco==550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco==600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 go to the reward video prompt. Above 600 the next level opens
                // whatever the network state.
                if (sco<=600) {
                    showRewardVideos();
                }
                else
                {
                    jumpToNextLevel();
                }
            }
        });
        // Goes to the dashboard and then dismisses, matching the winner dialog's Menu order.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge for the current score. The points needed
     * are 600 - sco and the videos are 13 - sco / 50, so 200 gives 400 points and 9 videos. A
     * score outside the twelve listed values is not spoken, and showBadges calls this method only
     * for scores up to 600.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        final int sco=scoreManager.getScienceSkillScore();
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
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        // The network state is taken when the dialog is built, so a change while it is open is not
        // seen by the Ok handler.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Offline, the connection notice comes first; online, the next level opens at
                // once.
                if (netInfo != null && netInfo.isConnected()) {
                    jumpToNextLevel();
                } else {
                    showinternetPopup();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Tells the player about the connection and then always moves on. When Ok is tapped, a
     * connected flag adds a 3000 ms loading pause before the next level opens, and otherwise the
     * next level opens at once.
     */
    private void showinternetPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Reads the field that onNetworkConnectionChanged updates, not a state captured
                // when the popup opened, so a connection regained while the popup is showing takes
                // the loading path.
                if (isConnected) {
                    progressDialog.show(); // Display Progress Dialog
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // Closes the loading dialog before the next screen starts, because
                            // jumpToNextLevel finishes this activity.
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
     * Lights the first n of the twelve badges, where n is missionScore / 50 capped at 12. For
     * example, 275 gives 5 and 900 gives 12, while a score below 50 hides the whole container
     * instead. The ranges are contiguous, so each score hits exactly one branch. Icons are only
     * made visible, never hidden, so any icon above n keeps the visibility set in the layout. The
     * badge fields must already point at the current dialog's views.
     */
    private void showBrainSkillSuperBadges(int missionScore) {
        if (missionScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (missionScore >= 50 && missionScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (missionScore >= 100 && missionScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (missionScore >= 150 && missionScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (missionScore >= 200 && missionScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (missionScore >= 250 && missionScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (missionScore >= 300 && missionScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (missionScore >= 350 && missionScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (missionScore >= 400 && missionScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (missionScore >= 450 && missionScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (missionScore >= 500 && missionScore < 550) {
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
        } else if (missionScore >= 550 && missionScore < 600) {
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
        } else if (missionScore >= 600) {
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
     * finish() only takes effect after the current handler returns, so the dashboard still starts.
     * CLEAR_TOP closes any activities above an existing dashboard in the task, and NEW_TASK lets
     * it start in a new task when none exists.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayFoodChainPyramid.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Builds the loser dialog with a fixed score of "0". The caller updates the loss count only
     * after this returns. Replay recreates the activity with a new question and Menu returns to
     * the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Not cancelable, so the player must choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the second food chain pyramid level and then closes this one, so Back does not return here.
     */
    private void jumpToNextLevel() {
        Intent nextLevelIntent = new Intent(this, PlayFoodChainPyramidSecondLevel.class);
        startActivity(nextLevelIntent);
        finish();
    }
    void firebase_Analytics(int ActivityName, String nextActivityName) {
        Bundle params = new Bundle();
    }


    /**
     * Uses the static helper to read the connection state at this moment into the isConnected
     * field.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * Called through the listener that onResume registers with Sample. It keeps isConnected
     * current for the Ok handler in showinternetPopup.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION on API level 23 and up. Below
     * level 23 nothing is registered by this method.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
    }
}
