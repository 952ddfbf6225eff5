/*
 * Runs one round of a picture quiz on simple machines. A written and spoken question names one of
 * eighteen machine pictures, and four image slots show the matching picture plus three other
 * random ones. initRandomQuestion shuffles the slots, tags the answer slot, and gives each slot a
 * click handler that rebinds the submit button. Submit then leads either to the win dialog, which
 * adds score and may chain into the badge and reward-video dialogs, or to the loss dialog. Every
 * dialog speaks through the one TextToSpeech engine held in tts and ends by recreating the
 * activity, finishing it, or opening the dashboard, while connectivity state is kept in
 * isConnected.
 */
package com.mimezo.learning.SimpleMachines;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * The activity is its own TextToSpeech init listener, so onInit receives the engine's status. It
 * is also the connectivity listener, so onNetworkConnectionChanged receives updates once onResume
 * hands it to the Sample singleton.
 */
public class PlaySimpleMachinesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener{
    private TextToSpeech tts;
    ImageView firstimageView,secondimageView,thirdimageView,fourthimageView;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    TextView pause,score,scoreCounter;
    TextView textView;
    TextView submit;
    ImageView pause_button;
    TextView timeCounter;
    Handler handler;
    String screenName;
    ImageView replay_button;
    TextView text_replay;
    /**
     * Number of losing submits made in this activity instance. It is added on top of the stored
     * count on each loss, and it is back at 0 after recreate() because that builds a new instance.
     */
    int cou = 0;
    /**
     * Prefix joined with one QuestionKey entry, so index 1 yields the question "Which one shows
     * Inclined Plane in Slide".
     */
    String question = "Which one shows ";
    /**
     * Eighteen question phrases in six groups of three. Entry i must describe picture i of
     * playendangeredImages, because one random index selects both the spoken question and the
     * correct picture, so adding or reordering an entry here needs the same change there.
     */
    String[] QuestionKey = { "Inclined Plane in Skateboard Ramp",
                             "Inclined Plane in Slide",
                             "Inclined Plane in Stairs",

                             "Lever in Balance",
                             "Lever in See Saw",
                             "Lever in Wheelbaroow",

                             "Pulley in Cable Car",
                             "Pulley in Crane",
                             "Pulley in Well",

                             "Screw in Bulb",
                             "Screw in Wine Opener",
                             "Screws",

                             "Wedge in Axe",
                             "Wedge in Knife",
                             "Wedge in Scissors",

                             "Wheel & Axle in Car",
                             "Wheel & Axle in Ferris Wheel",
                             "Wheel & Axle in Trolley"};
    /**
     * Drawable ids parallel to QuestionKey, with the same length and order. Indices into this
     * array also pick the three wrong pictures, so every entry can appear either as the answer or
     * as a distractor.
     */
    int[] playendangeredImages = { R.drawable.inclined_plane_in_skateboard_ramp,
            R.drawable.inclined_plane_in_slide,
            R.drawable.inclined_plane_in_stairs,

            R.drawable.lever_in_balance,
            R.drawable.lever_in_see_saw,
            R.drawable.lever_in_wheelbaroow,

            R.drawable.pulley_in_cable_car,
            R.drawable.pulley_in_crane,
            R.drawable.pulley_in_well,

            R.drawable.screw_in_bulb,
            R.drawable.screw_in_wine_opener,
            R.drawable.screws,

            R.drawable.wedge_in_axe,
            R.drawable.wedge_in_knife,
            R.drawable.wedge_in_scissors,

            R.drawable.wheel_axle_in_car,
            R.drawable.wheel_axle_in_ferris_wheel,
            R.drawable.wheel_axle_in_trolley};
    /**
     * The four answer slots in layout order. initRandomQuestion fills them through a random
     * permutation of the indices 0 to 3, so any slot can hold the correct picture.
     */
    ImageView imageViews[] = new ImageView[4];
    /**
     * Badge row container bound from the winner dialog's layout. showBrainSkillSuperBadges hides
     * it when the score is under 50.
     */
    LinearLayout brainskillBadgesParent;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * Set once in onCreate through checkConnection and then overwritten by each
     * onNetworkConnectionChanged callback.
     */
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Twelve badge image views, rebound each time the winner or badge dialog is inflated. They
     * therefore refer to the most recently built dialog when showBrainSkillSuperBadges reveals
     * them in order.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6;
    ImageView brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null, for example under a theme without an action bar.
        // Calling hide() on null throws, and the catch lets onCreate continue in that case.
        try{
            getSupportActionBar().hide();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // The layout inflated here is activity_play_endangered_species_third_level, and every
        // findViewById below must match an id in it.
        setContentView(R.layout.activity_play_endangered_species_third_level);
        firebase_Analytics(1,screenName);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySimpleMachinesThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog =new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current network state before the receiver is registered, so isConnected holds
        // a value even if no broadcast ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        // Hardware volume keys then adjust the music stream, which is the stream TextToSpeech
        // speaks on by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView =findViewById(R.id.GifImageView);
        gifImageView1=findViewById(R.id.GifImageView1);
        gifImageView2=findViewById(R.id.GifImageView2);
        gifImageView3=findViewById(R.id.GifImageView3);
        firstimageView=findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView=findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView=findViewById(R.id.four_playendangeredSpeciesimage);
        // Slot order matters: imageViews entries are compared against the four named views in the
        // click handlers. Each named view pairs with one tick overlay: first with gifImageView,
        // second with gifImageView1, third with gifImageView2 and fourth with gifImageView3.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView=findViewById(R.id.playendangeredSpeciestext);
        // Music is stopped here and again in onResume, so it stays off on every return to the
        // screen and not only on first creation.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // The font is loaded from assets here and again in each dialog method. createFromAsset
        // throws if the asset path is not present in the app.
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit=findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // initTimerPortion looks up header views, so it has to run after setContentView.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // tts is assigned before initRandomQuestion, whose delayed runnable calls speakOut. The
        // engine reports readiness or failure later through onInit.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replays the question only once one is showing. textView stays empty until the
                // delayed runnable in initRandomQuestion fills it.
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }

            }
        });
        // Starts the only round of this activity instance. A later round comes from recreate() or
        // from the activity being started again.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Hands this activity to the Sample singleton as the connectivity listener.
        // onNetworkConnectionChanged is the callback that keeps isConnected current.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Chooses the answer index index2 from 0 to 17 and puts that picture in a random slot tagged
     * "correct". It fills the other three slots with distinct wrong pictures tagged "incorrect"
     * and installs one click handler per slot. A slot click only shows a tick and rebinds submit.
     * The result dialog appears when submit is pressed, and the slot clicked last decides which
     * dialog.
     */
    private void initRandomQuestion() {
        Random random2 = new Random();
        int index2 = random2.nextInt(QuestionKey.length);
        String Question = QuestionKey[index2];
        final String fullQuestion = question + Question;
        // The question is shown and spoken 3000 ms after the round starts, and replay_button
        // appears at the same moment.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if a slot was already picked during the delay.
                // The slot click handlers never set submit VISIBLE; they only hide it when
                // textView is GONE.
                if (gifImageView.getVisibility() == VISIBLE || gifImageView1.getVisibility() == VISIBLE || gifImageView2.getVisibility() == VISIBLE || gifImageView3.getVisibility() == VISIBLE) {
                    submit.setVisibility(VISIBLE);
                }
            }
        }, 3000);

        Random random = new Random();

        // Draws four indices from 0 to 3 and redraws all four until they are pairwise distinct,
        // which yields a random permutation of the slots. Each attempt succeeds with probability
        // 4!/4^4 = 24/256, about 9 percent, so around 11 attempts are needed on average.
        int index = random.nextInt(imageViews.length);
        int index1 = random.nextInt(imageViews.length);
        int index3 = random.nextInt(imageViews.length);
        int index4 = random.nextInt(imageViews.length);
        while (index == index1 || index == index3
                || index == index4 || index1 == index3 || index1 == index4 ||
                index4 == index3) {
            index = random.nextInt(imageViews.length);
            index1 = random.nextInt(imageViews.length);
            index3 = random.nextInt(imageViews.length);
            index4 = random.nextInt(imageViews.length);
        }

        // img1 always receives the correct picture. Because index is random, that picture can land
        // in any of the four slots.
        final ImageView img1 = imageViews[index];
        final ImageView img2 = imageViews[index1];
        final ImageView img3 = imageViews[index3];
        final ImageView img4 = imageViews[index4];

        // index2 chose the question text above and now chooses this picture, which relies on the
        // two arrays being parallel.
        img1.setImageResource(playendangeredImages[index2]);
        img1.setTag("correct");

        // Three wrong pictures are drawn and redrawn together until none equals index2 and all
        // differ from one another, so no two slots show the same drawable. With 18 pictures, one
        // attempt succeeds with probability 17·16·15/18^3 = 4080/5832, about 70 percent.
        int index5 = random2.nextInt(playendangeredImages.length);
        int index6 = random2.nextInt(playendangeredImages.length);
        int index7 = random2.nextInt(playendangeredImages.length);
        while (index2 == index5 || index2 == index6
                || index2 == index7 || index5 == index6 || index5 == index7 ||
                index6 == index7) {
            index5 = random2.nextInt(playendangeredImages.length);
            index6 = random2.nextInt(playendangeredImages.length);
            index7 = random2.nextInt(playendangeredImages.length);
        }

        img2.setImageResource(playendangeredImages[index5]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[index6]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[index7]);
        img4.setTag("incorrect");

        // Each handler finds which physical slot its image occupies and shows only that slot's
        // tick overlay, hiding the other three. The tick marks the current selection whether or
        // not it is right.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(VISIBLE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                }

                // After this click, pressing submit shows the win dialog and resets the stored
                // count to 0. The submit listener is replaced on every slot click, so choosing a
                // wrong slot afterwards swaps in the loss handler instead.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // img2, img3 and img4 always hold wrong pictures, so each of their handlers runs the same
        // tick logic as img1 but binds submit to the loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(VISIBLE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img2.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                }

                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            // cou is 1 on the first loss in an instance, so a stored count of 4
                            // becomes 5. A fresh instance after Replay starts cou again from 0.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Each handler repeats the slot check because it captures its own final ImageView, and
        // that view's position in the layout is only known after the shuffle.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(VISIBLE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img3.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                }

                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(VISIBLE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView3.setVisibility(GONE);
                } else if (img4.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(VISIBLE);
                    gifImageView.setVisibility(GONE);
                    gifImageView1.setVisibility(GONE);
                    gifImageView2.setVisibility(GONE);
                }

                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * stop() interrupts speech in progress and shutdown() releases the engine. No speakOut call
     * may follow on this instance after this point.
     */
    @Override
    public void onDestroy() {

        //Close the Text to Speech Library
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine started by new TextToSpeech(this, this) is ready or has failed. On
     * success it selects US English; LANG_MISSING_DATA or LANG_NOT_SUPPORTED means that voice
     * cannot be used, and that case is only logged.
     */
    @Override
    public void onInit(int status) {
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
     * Sets a rate of 0.6, slower than the normal 1.0, on every call. It then speaks with
     * QUEUE_FLUSH, which drops whatever is playing or queued, so speakOut("") cuts off a message
     * still being spoken.
     */
    private void speakOut(String result) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(result, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Binds the pause button and header labels. The counter shows the literal "10" and is not
     * refreshed from ScoreManager in this class.
     */
    private void initTimerPortion() {
        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);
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
     * Builds the pause menu. setCancelable(false) disables back and outside taps, so the dialog
     * can only close through Resume, Restart, Menu or How to Play, and each of these dismisses it
     * first.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachinesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachinesThirdLevel.this);
        View v = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = v.findViewById(R.id.resume);
        TextView restart = v.findViewById(R.id.restart);
        TextView menu = v.findViewById(R.id.menu);
        TextView how_to_play = v.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = v.findViewById(R.id.pause);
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
        builder.setView(v);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart leaves this level and opens the SimpleMachines activity instead of recreating
        // this one. finish() takes effect after the handler returns, so startActivity is still
        // called on a live activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySimpleMachinesThirdLevel.this.finish();
                Intent play=new Intent(PlaySimpleMachinesThirdLevel.this,SimpleMachines.class);
                startActivity(play);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
     * Shows the how-to-play text from string resources in the observation-memory layout. Unlike
     * the other dialogs it is left cancelable, so back or an outside tap also closes it besides
     * Ok.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachinesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachinesThirdLevel.this);
        View v = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = v.findViewById(R.id.how_to_play);
        TextView how_to_play_content = v.findViewById(R.id.how_to_play_content);
        TextView why_to_play = v.findViewById(R.id.why_to_play);
        TextView why_to_play_content = v.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(v);
        TextView ok = v.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    /**
     * Records a win by adding 10 to both the overall science skill score and the simple machines
     * score. It then builds the non-cancelable win dialog, whose badge row reflects the updated
     * total. The "30" shown is fixed text, and Next routes by the updated score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlaySimpleMachinesThirdLevel.this);
        // The updated score is what Next reads later. For example, a science score of 40 becomes
        // 50 here, which makes this win open the badge dialog.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore()+10);
        scoreManager.updateScienceSkillsSimpleMachines(scoreManager.setScienceSkillsSimpleMachines()+10);
        AlertDialog.Builder builder=new AlertDialog.Builder(PlaySimpleMachinesThirdLevel.this);
        LayoutInflater inflater=LayoutInflater.from(PlaySimpleMachinesThirdLevel.this);
        View v = inflater.inflate(R.layout.winner_layout,null);
        TextView replay_Text = v.findViewById(R.id.replay_Text);
        TextView next_Text=v.findViewById(R.id.next_Text);
        TextView menu_Text=v.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = v.findViewById(R.id.replay_Parent);
        LinearLayout next_Parennt=v.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent=v.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        // text for the popup dialog
        TextView score = v.findViewById(R.id.score);
        TextView score_counter = v.findViewById(R.id.score_counter);
        TextView badges = v.findViewById(R.id.badges);
        TextView goodjob = v.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        brainskillBadgesParent = v.findViewById(R.id.BadgesParent);
        brainskillBadges1 = v.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = v.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = v.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = v.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = v.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = v.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = v.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = v.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = v.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = v.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = v.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = v.findViewById(R.id.brainSkillBadges_12);
        // Must run after the twelve badge fields are bound from this dialog's layout. Otherwise it
        // would change views of an earlier dialog, or hit null fields on the first win.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(v);
        final AlertDialog alert=builder.create();
        // recreate() rebuilds the activity, so a new round starts with fresh fields (cou, tags,
        // listeners). The score added above stays stored.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager conMgr =(ConnectivityManager) PlaySimpleMachinesThirdLevel.this.getSystemService(PlaySimpleMachinesThirdLevel.this.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // Scores that are exact multiples of 50 from 50 to 600 open the badge dialog, and every
        // other score leaves the level. Because each win adds 10, a score of 300 reached from 290
        // goes to showBadges, while 310 finishes the activity.
        next_Parennt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View view) {
                int ScienceScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (ScienceScore == 50){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 100){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 150){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 200){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 250){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 300){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 350){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 400){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 450){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 500){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 550){
                    alert.dismiss();
                    showBadges();

                }else if (ScienceScore == 600){
                    alert.dismiss();
                    showBadges();

                }else if (rewardCount < 12) {

                    if (ScienceScore > 600) {
                        if ((ScienceScore - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();

                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            PlaySimpleMachinesThirdLevel.this.finish();
                        }
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        PlaySimpleMachinesThirdLevel.this.finish();
                    }
                }else{
                    alert.dismiss();
                    jumpToNextLevel();
                    PlaySimpleMachinesThirdLevel.this.finish();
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
     * Shows the badge dialog. For exact multiples of 50 up to 600, the headline and spoken message
     * name a badge count equal to score / 50, so 300 gives 6 badges, and any other score falls
     * back to "Good Job!". Next leads to the reward-video message for scores up to 600 and leaves
     * the level above that.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachinesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachinesThirdLevel.this);
        View v = inflater.inflate(R.layout.badges, null);
        // get the menu and next texts as well as their parents
        TextView next_Text = v.findViewById(R.id.next_Text);
        TextView menu_Text = v.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = v.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = v.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // text for the popup dialog
        TextView badge = v.findViewById(R.id.badge);
        TextView goodjob = v.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This message is flushed almost at once by the speakOut in the branch below, since both
        // run in the same call with QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout BadgesParent = v.findViewById(R.id.BadgesParent);
        brainskillBadges1 = v.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = v.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = v.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = v.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = v.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = v.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = v.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = v.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = v.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = v.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = v.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = v.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlaySimpleMachinesThirdLevel.this);
        // The badges are revealed in this dialog's views because the twelve fields were rebound to
        // its layout just above.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        int sco = scoreManager.getScienceSkillScore();
        if(sco == 50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(sco == 100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(sco == 150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(sco == 200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(sco == 250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(sco == 300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if(sco == 350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if(sco == 400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if(sco == 450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if(sco == 500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if(sco == 550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if(sco == 600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(v);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr =(ConnectivityManager) PlaySimpleMachinesThirdLevel.this.getSystemService(PlaySimpleMachinesThirdLevel.this.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // sco is the score read when the dialog was built, not when Next is pressed.
                if (sco <= 600){
                    showRewardVideos();
                }else{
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
     * Shows the super badge dialog with a fixed image, headline and spoken message. Next leaves
     * the level and Menu opens the dashboard.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachinesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachinesThirdLevel.this);
        View v = inflater.inflate(R.layout.custompopup, null);
        // get the menu and next texts as well as their parents
        TextView next_Text = v.findViewById(R.id.next_Text);
        TextView menu_Text = v.findViewById(R.id.menu_Text);
        ImageView img = v.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = v.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = v.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = v.findViewById(R.id.superbadge);
        TextView goodjob = v.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        img.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(v);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr =(ConnectivityManager) PlaySimpleMachinesThirdLevel.this.getSystemService(PlaySimpleMachinesThirdLevel.this.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlaySimpleMachinesThirdLevel.this);
        int sco = scoreManager.getScienceSkillScore();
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
     * For exact multiples of 50 up to 600, speaks how many points and reward videos remain. The
     * point gap is 600 - score and the video count is 13 - score / 50, so 200 gives 400 points and
     * 9 videos. Any other score says nothing, and Ok leaves the level.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySimpleMachinesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySimpleMachinesThirdLevel.this);
        View v = inflater.inflate(R.layout.rewardsvideosok, null);
        // get the next text and its parent
        TextView next_Text = v.findViewById(R.id.next_Text);
        LinearLayout next_Parent = v.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);
        builder.setView(v);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlaySimpleMachinesThirdLevel.this);
        int sco = scoreManager.getScienceSkillScore();
        if (sco == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if ( sco == 600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager conMgr =(ConnectivityManager) PlaySimpleMachinesThirdLevel.this.getSystemService(PlaySimpleMachinesThirdLevel.this.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking empty text with QUEUE_FLUSH stops the reward message if it is still
                // playing when the activity finishes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows and speaks the internet string from resources. Ok stops the speech and leaves the
     * level, the same way the reward dialog does.
     */
    private void showinternetPopup() {
        // dialog showing the internet message
        AlertDialog.Builder builder=new AlertDialog.Builder(PlaySimpleMachinesThirdLevel.this);
        LayoutInflater layoutInflater=LayoutInflater.from(PlaySimpleMachinesThirdLevel.this);
        View view=layoutInflater.inflate(R.layout.internetpopup,null);
        TextView next_activity=view.findViewById(R.id.next_activity);
        TextView internet=view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alertDialog=builder.create();
        ConnectivityManager conMgr =(ConnectivityManager) PlaySimpleMachinesThirdLevel.this.getSystemService(PlaySimpleMachinesThirdLevel.this.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Reveals the first n of the twelve badge views, where n is score / 50 capped at 12. For
     * example, 275 shows five and 720 shows all twelve. Below 50 it sets the row container to 4,
     * View.INVISIBLE, which keeps its space in the layout. It only ever sets views VISIBLE and
     * never hides a single badge.
     */
    private void showBrainSkillSuperBadges(int badge) {
        if (badge < 50) {
            brainskillBadgesParent.setVisibility(4);
        } else if (badge >= 50 && badge < 100) {
            brainskillBadges1.setVisibility(VISIBLE);
        } else if (badge >= 100 && badge < 150) {
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
        } else if (badge >= 150 && badge < 200) {
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
        } else if (badge >= 200 && badge < 250) {
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
        } else if (badge >= 250 && badge < 300) {
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
        } else if (badge >= 300 && badge < 350) {
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
            brainskillBadges6.setVisibility(VISIBLE);
        } else if (badge >= 350 && badge < 400){
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
            brainskillBadges6.setVisibility(VISIBLE);
            brainskillBadges7.setVisibility(VISIBLE);
        } else if (badge >= 400 && badge < 450){
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
            brainskillBadges6.setVisibility(VISIBLE);
            brainskillBadges7.setVisibility(VISIBLE);
            brainskillBadges8.setVisibility(VISIBLE);

        } else if (badge >= 450 && badge < 500){
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
            brainskillBadges6.setVisibility(VISIBLE);
            brainskillBadges7.setVisibility(VISIBLE);
            brainskillBadges8.setVisibility(VISIBLE);
            brainskillBadges9.setVisibility(VISIBLE);
        } else if (badge >= 500 && badge < 550){
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
            brainskillBadges6.setVisibility(VISIBLE);
            brainskillBadges7.setVisibility(VISIBLE);
            brainskillBadges8.setVisibility(VISIBLE);
            brainskillBadges9.setVisibility(VISIBLE);
            brainskillBadges10.setVisibility(VISIBLE);
        }else if ( badge >= 550 && badge < 600){
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
            brainskillBadges6.setVisibility(VISIBLE);
            brainskillBadges7.setVisibility(VISIBLE);
            brainskillBadges8.setVisibility(VISIBLE);
            brainskillBadges9.setVisibility(VISIBLE);
            brainskillBadges10.setVisibility(VISIBLE);
            brainskillBadges11.setVisibility(VISIBLE);
        }else if(badge >= 600){
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
            brainskillBadges6.setVisibility(VISIBLE);
            brainskillBadges7.setVisibility(VISIBLE);
            brainskillBadges8.setVisibility(VISIBLE);
            brainskillBadges9.setVisibility(VISIBLE);
            brainskillBadges10.setVisibility(VISIBLE);
            brainskillBadges11.setVisibility(VISIBLE);
            brainskillBadges12.setVisibility(VISIBLE);
        }
    }

    /**
     * CLEAR_TOP brings back an existing GameDashboard by closing the activities above it instead
     * of stacking a new copy. Finishing first removes this level from the back stack.
     */
    private void jumpToMenu() {
        PlaySimpleMachinesThirdLevel.this.finish();
        Intent gameDashboar = new Intent(this, GameDashboard.class);
        gameDashboar.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // If set, this activity will become the start of a new task on this history stack.
        gameDashboar.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(gameDashboar);

    }
    /**
     * Builds the non-cancelable loss dialog. The "20" is fixed text, and no score is changed here;
     * the loss only affects the count updated by the submit handler. Replay recreates the round
     * and Menu opens the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder=new AlertDialog.Builder(PlaySimpleMachinesThirdLevel.this);
        LayoutInflater inflater=LayoutInflater.from(PlaySimpleMachinesThirdLevel.this);
        View v=inflater.inflate(R.layout.looser_layout,null);
        TextView replay_Text = v.findViewById(R.id.replay_Text);
        final TextView menu_Text=v.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = v.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parennt=v.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        // text for the popup dialog
        TextView score = v.findViewById(R.id.score);
        TextView score_counter = v.findViewById(R.id.score_counter);
        TextView badges = v.findViewById(R.id.badges);
        TextView tryagain = v.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(v);
        final AlertDialog alert=builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        menu_Parennt.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes the activity, so the screen below this one on the back stack comes back. No
     * new activity is started here.
     */
    private void jumpToNextLevel() {
        PlaySimpleMachinesThirdLevel.this.finish();
    }
    void firebase_Analytics(int choice , String classname){
        Bundle bundle=new Bundle();
    }


    /**
     * Uses the same reveal rule as showBrainSkillSuperBadges but caps the count at seven. Any
     * score of 350 or more shows badges 1 to 7, so 500 also shows seven.
     */
    private void showBrainSkillBadges(int badge) {

        if (badge < 50) {
            brainskillBadgesParent.setVisibility(4);
        } else if (badge >= 50 && badge < 100) {
            brainskillBadges1.setVisibility(VISIBLE);
        } else if (badge >= 100 && badge < 150) {
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
        } else if (badge >= 150 && badge < 200) {
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
        } else if (badge >= 200 && badge < 250) {
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
        } else if (badge >= 250 && badge < 300) {
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
        } else if (badge >= 300 && badge < 350) {
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
            brainskillBadges6.setVisibility(VISIBLE);
        } else if (badge >= 350){
            brainskillBadges1.setVisibility(VISIBLE);
            brainskillBadges2.setVisibility(VISIBLE);
            brainskillBadges3.setVisibility(VISIBLE);
            brainskillBadges4.setVisibility(VISIBLE);
            brainskillBadges5.setVisibility(VISIBLE);
            brainskillBadges6.setVisibility(VISIBLE);
            brainskillBadges7.setVisibility(VISIBLE);

        }
    }
    /**
     * Captures the connection state at this moment. Later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlaySimpleMachinesThirdLevel.this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected=isConnected;
    }
    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION at runtime. From API 24 on, Android no
     * longer delivers that broadcast to receivers declared only in the manifest, so runtime
     * registration is what makes the receiver hear it.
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
