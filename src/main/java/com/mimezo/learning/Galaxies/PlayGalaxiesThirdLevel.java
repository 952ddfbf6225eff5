/*
 * Runs one round of a picture quiz. A random galaxy name from QuestionKey is shown and spoken, and
 * its matching picture from playendangeredImages is placed among three distinct wrong pictures in
 * four shuffled image slots. Tapping a slot puts a tick overlay on it and rebinds the submit
 * button, so the slot tapped last decides whether submit opens the win dialog or the loss dialog.
 * A win adds 10 to the science-skill and galaxies scores kept by ScoreManager. At each multiple of
 * 50 up to 600, a win leads through a badge dialog and a reward-video dialog before the activity
 * finishes. Text-to-speech is shared by every dialog, and most exits finish the activity, recreate
 * it for a fresh question, or jump to the dashboard.
 */
package com.mimezo.learning.Galaxies;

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
 * Implements OnInitListener so the TextToSpeech created in onCreate reports back through onInit.
 * Implements ConnectivityReceiverListener so network changes arrive at onNetworkConnectionChanged
 * once onResume registers this activity with Sample.
 */
public class PlayGalaxiesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Created in onCreate before any speech is scheduled. Every speakOut call goes through it, and
     * onDestroy stops and shuts it down.
     */
    private TextToSpeech tts;
    /**
     * Set once at creation by checkConnection, then overwritten by each onNetworkConnectionChanged
     * callback.
     */
    boolean isConnected;
    /**
     * A ConnectivityReceiver instance created in onCreate and registered for connectivity
     * broadcasts in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    ImageView fourthimageView;
    /**
     * Counts losing submits within this activity instance. Each loss adds the new value on top of
     * the stored count. recreate builds a new instance, so a replay starts again from 0.
     */
    int cou=0;
    ProgressDialog progressDialog;
    /**
     * Prefix for the spoken and displayed question; initRandomQuestion appends one entry of
     * QuestionKey to it.
     */
    String question="Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i names picture i, and both arrays hold 13 entries.
     * The correct slot gets playendangeredImages[questionIndex], so the two arrays must keep the
     * same length and order.
     */
    String []QuestionKey={"Andromeda","Antennae","Centaurus-A","I C 4703","Messier 20","Messier 82","Milky Way","NGC 2082","NGC 3603","NGC 4565","Sombrero","Spiral","Stephan's Quintet"};
    int []playendangeredImages={R.drawable.andromeda,R.drawable.antennae,R.drawable.centaurus,R.drawable.ic,R.drawable.messier,R.drawable.messier_,R.drawable.milky_way,R.drawable.ngcone,R.drawable.ngctwo,R.drawable.ngcthree,R.drawable.sombrero,R.drawable.spiral,R.drawable.stephans_quintet};
    /**
     * The four answer slots in on-screen order, filled in onCreate. initRandomQuestion draws slot
     * positions from this array's length, so it must stay at four entries.
     */
    ImageView []imageViews=new ImageView[4];
    int count=0;
    TextView textView;
    ImageView replay_button;
    TextView submit;
    TextView score;
    TextView scoreCounter;
    TextView text_replay;
    TextView timeCounter;
    TextView pause;
    ImageView pause_button;
    /**
     * The badge row and its twelve icons are looked up again each time a winner or badge dialog is
     * inflated. They therefore always point at the views of the most recently built dialog, which
     * showBrainSkillSuperBadges then changes.
     */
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
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    String PlayGalaxiesThirdLevel_2;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    GifImageView gifImageView3;
    /**
     * Stores the count that a win resets to 0 and a loss raises by cou, plus the reward count read
     * by the winner dialog's Next button.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView; requesting it afterwards
        // makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar can return null under a theme without an action bar. The exception
        // is caught so that setup continues either way.
        try{
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById call below, including those inside initTimerPortion, depends on this
        // content view already being set.
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar=new SharedPreferencesManegar(PlayGalaxiesThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes a first reading of the network state, then registers the receiver for later
        // changes.
        checkConnection ();
        registerNetworkBroadcastForNougat();
        // Volume keys adjust the music stream, which is the stream TextToSpeech plays on by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firebase_Analytics(1, PlayGalaxiesThirdLevel_2);
        gifImageView=(GifImageView) findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2=(GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3=(GifImageView) findViewById(R.id.GifImageView3);
        firstimageView=(ImageView)findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=(ImageView)findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView=(ImageView)findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView=(ImageView)findViewById(R.id.four_playendangeredSpeciesimage);
        // The slot order here fixes which overlay each tap handler lights up. The first slot maps
        // to gifImageView, the second to gifImageView1, the third to gifImageView2 and the fourth
        // to gifImageView3.
        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;
        imageViews[2]=thirdimageView;
        imageViews[3]=fourthimageView;
        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);

        // Stops background music while this screen is open; onResume repeats the stop each time
        // the screen comes back.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlayGalaxiesThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface tf_Style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf_Style);
        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(tf_Style);
        // Sets up the pause button and score labels; it needs the content view, so it runs after
        // setContentView.
        initTimerPortion ();
        replay_button=(ImageView) findViewById(R.id.replay_button);
        // Created before initRandomQuestion so that tts is non-null when the delayed question
        // runnable calls speakOut. Engine readiness is reported separately through onInit.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips speaking when the question text is empty. Otherwise it replays whatever
                // question is currently displayed.
                if(!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Deals the question and binds the four tap handlers; replay and restart reach this again
        // through recreate.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlayGalaxiesThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Picks the question, shuffles the correct picture and three wrong ones into the four slots,
     * and wires each slot's tap handler. All random choices are made afresh on each call.
     */
    private void initRandomQuestion(){
        Random random=new Random();
        // questionIndex falls in 0..12. It selects both the spoken name and the correct picture,
        // which ties the two parallel arrays together.
        final int questionIndex=random.nextInt(QuestionKey.length);
        String s=QuestionKey[questionIndex];
        final String fullQuestion = question +s;

        // The question appears and is spoken 3000 ms after setup. At that moment submit is made
        // visible only if a tick overlay is already showing, that is, only if the player tapped a
        // slot during those three seconds.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility()==View.VISIBLE||gifImageView1.getVisibility()==View.VISIBLE||gifImageView2.getVisibility()==View.VISIBLE||gifImageView3.getVisibility()==View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random slotRandom=new Random();
        int index1=0;
        int index2=0;
        int index3=0;
        int index4=0;
        // pick four distinct image slots
        do {
             index1 = slotRandom.nextInt(imageViews.length);
             index2 = slotRandom.nextInt(imageViews.length);
             index3 = slotRandom.nextInt(imageViews.length);
             index4 = slotRandom.nextInt(imageViews.length);
        }while(index1 ==index2 || index1 ==index3 || index1 ==index4 ||
                index2 ==index3 || index2 ==index4 || index4 ==index3);

        final ImageView img1=imageViews[index1];
        final ImageView img2=imageViews[index2];
        final ImageView img3=imageViews[index3];
        final ImageView img4=imageViews[index4];
        // img1 always receives the correct picture and the "correct" tag. Its screen position
        // varies only because index1 was drawn at random above.
        img1.setImageResource(playendangeredImages[questionIndex]);
        img1.setTag("correct");
        int randomIndexforimg2;
        int randomIndexforimg3;
        int randomIndexforimg4;
        // pick three distinct wrong images
        do {
             randomIndexforimg2 = random.nextInt(playendangeredImages.length);
             randomIndexforimg3 = random.nextInt(playendangeredImages.length);
             randomIndexforimg4 = random.nextInt(playendangeredImages.length);
        }while((questionIndex ==randomIndexforimg2 || questionIndex ==randomIndexforimg3 || questionIndex ==randomIndexforimg4) ||
                (randomIndexforimg2==randomIndexforimg3 || randomIndexforimg2==randomIndexforimg4 || randomIndexforimg3==randomIndexforimg4));
        // The remaining three slots each get a wrong picture tagged "incorrect". The tap handlers
        // rely on these tags to choose between the win and the loss handler.
        img2.setImageResource(playendangeredImages[randomIndexforimg2]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomIndexforimg3]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[randomIndexforimg4]);
        img4.setTag("incorrect");

        // Finds which of the four slot fields img1 is and shows the tick on the matching overlay.
        // It hides the other three overlays so that only one tick is visible at a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

             if (img1.equals(secondimageView)) {
                 gifImageView1.setGifImageResource(R.drawable.righttick);
                 gifImageView1.setVisibility(View.VISIBLE);
                 gifImageView.setVisibility(View.GONE);
                 gifImageView2.setVisibility(View.GONE);
                 gifImageView3.setVisibility(View.GONE);
             } else if (img1.equals(firstimageView)) {
                 gifImageView.setGifImageResource(R.drawable.righttick);
                 gifImageView.setVisibility(View.VISIBLE);
                 gifImageView1.setVisibility(View.GONE);
                 gifImageView2.setVisibility(View.GONE);
                 gifImageView3.setVisibility(View.GONE);
             } else if (img1.equals(thirdimageView)) {
                 gifImageView2.setGifImageResource(R.drawable.righttick);
                 gifImageView2.setVisibility(View.VISIBLE);
                 gifImageView.setVisibility(View.GONE);
                 gifImageView1.setVisibility(View.GONE);
                 gifImageView3.setVisibility(View.GONE);
             } else if (img1.equals(fourthimageView)) {
                 gifImageView3.setGifImageResource(R.drawable.righttick);
                 gifImageView3.setVisibility(View.VISIBLE);
                 gifImageView.setVisibility(View.GONE);
                 gifImageView1.setVisibility(View.GONE);
                 gifImageView2.setVisibility(View.GONE);
             }


                // The tag is compared by reference. It matches because setTag above stored the
                // same string literal, and Java interns literals. Because setOnClickListener
                // replaces the earlier listener, the most recent tap decides what submit does.
                if (img1.getTag()=="correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showWinnerResult();
                            // A win stores a count of 0 through sharedPreferencesManegar.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // These handlers only ever hide submit, and only once the question text is gone.
                // They never make it visible.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same overlay selection as for img1. img2 holds a wrong picture, so a tap here arms
        // submit with the loss handler.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Replaces any win handler armed by an earlier tap, so the last wrong tap before
                // submit produces a loss.
                if (img2.getTag()=="incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Worked example: with a stored count of 4, the first loss in this
                            // instance writes 4+1=5. A second loss submit in the same instance
                            // reads 5, raises cou to 2 and writes 7.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same overlay and loss logic as img2, applied to the third shuffled wrong picture.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (img3.getTag()=="incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same overlay and loss logic as img2, applied to the fourth shuffled wrong picture.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (img4.getTag()=="incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each call interrupts the previous one, and speakOut("") serves to silence speech.
     */
    private void speakOut(String string) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(string, TextToSpeech.QUEUE_FLUSH, null);

    }
    /**
     * Stops any speech in progress and then releases the engine. tts must not be used after this
     * point.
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
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Set preferred language to US english.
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
     * Sets the fixed labels beside the pause button. The "10" shown here is plain text and is not
     * read from ScoreManager.
     */
    private void initTimerPortion () {
        pause_button =(ImageView)findViewById(R.id.pause);
        pause =(TextView) findViewById(R.id.pause_text);
        scoreCounter=(TextView) findViewById(R.id.score_counter);
        score=(TextView) findViewById(R.id.score);
        Typeface tf_Style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(tf_Style);
        scoreCounter.setTypeface(tf_Style);
        score.setTypeface(tf_Style);

        // The pause button is the only way into the pause dialog from the game screen.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds a pause dialog that cannot be cancelled. Each of its four buttons dismisses it before
     * acting, so the dialog never stays over the next screen.
     */
    private void initPauseClick () {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayGalaxiesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayGalaxiesThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart=(TextView) dialogView.findViewById(R.id.restart);
        TextView menu=(TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play=(TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface tf_Style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseTitle=(TextView) dialogView.findViewById(R.id.pause);
        pauseTitle.setText("Pause");
        pauseTitle.setTypeface(tf_Style);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(tf_Style);
        restart.setTypeface(tf_Style);
        menu.setTypeface(tf_Style);
        how_to_play.setTypeface(tf_Style);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart ends this round and starts the Galaxies activity anew, instead of recreating
        // this level.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish ();
                Intent intent = new Intent(PlayGalaxiesThirdLevel.this, Galaxies.class);
                startActivity(intent);
            }
        });
        // Menu leaves through jumpToMenu, which finishes this activity and brings up the
        // dashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu ();
            }
        });
        // Swaps the pause dialog for the how-to-play dialog. Dismissing that one returns straight
        // to the game, not to pause.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // With cancelling off, the back key and taps outside the dialog do nothing, so the player
        // must choose one of the buttons.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Fills the help dialog from string resources. Unlike the other dialogs it keeps the default
     * cancelable setting, so the back key also closes it.
     */
    private void showHowToPlay () {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayGalaxiesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayGalaxiesThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface tf_Style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf_Style);
        how_to_play_content.setTypeface(tf_Style);
        why_to_play.setTypeface(tf_Style);
        why_to_play_content.setTypeface(tf_Style);
        dialogBuilder.setView(dialogView);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf_Style);
        final AlertDialog alert = dialogBuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    //Winner Result Popup
    private void showWinnerResult () {
        // Sets the win flag before any score or dialog work.
        alreadyWin = true;
        final ScoreManager scorManager = new ScoreManager (this);
        // Both totals are updated as read-then-write with +10. For example, a science-skill score
        // of 40 becomes 50, which later sends the Next button to the badge dialog.
        scorManager.updateScienceSkillScore (scorManager.getScienceSkillScore () + 10);
        scorManager.updateScienceSkillsGalaxies (scorManager.setScienceSkillsGalaxies () + 10);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayGalaxiesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayGalaxiesThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay =  (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next =  (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu =  (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface tf_Style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(tf_Style);
        next.setTypeface(tf_Style);
        menu.setTypeface(tf_Style);

        TextView scoreText =  (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounterText =  (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badgesText =  (TextView) dialogView.findViewById(R.id.badges);
        final TextView goodJobText =  (TextView) dialogView.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        // Spoken with QUEUE_FLUSH, so it cuts off any question speech still playing.
        speakOut(goodJobText.getText().toString());
        goodJobText.setTypeface(tf_Style);


        // The badge fields are rebound to this dialog's views before showBrainSkillSuperBadges
        // changes their visibility.
        brainskillBadgesParent=(LinearLayout)dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_12);
        // Reads the score after this win's +10, so the badges shown include the current round.
        showBrainSkillSuperBadges(scorManager.getScienceSkillScore ());

        scoreText.setText("Score");
        // The score shown in this dialog is fixed text, as in the loss dialog; it is not the
        // stored total.
        scoreCounterText.setText("30");
        badgesText.setText("Badges");
        scoreText.setTypeface(tf_Style);
        scoreCounterText.setTypeface(tf_Style);
        badgesText.setTypeface(tf_Style);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate builds a new instance. onCreate runs again, a new random question is
                // dealt, and fields such as cou start fresh.
                PlayGalaxiesThirdLevel.this.recreate();


            }
        });
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read again at click time. Nothing between the increment and this click changes
                // the score in this activity.
                int currentScore = scorManager.getScienceSkillScore ();
                int count=sharedPreferencesManegar.getRewardCount ();
                // Only exact multiples of 50 from 50 to 600 open the badge dialog. For example,
                // 150 goes to showBadges while 160 or 610 fall through to the else branch.
                if (currentScore==50) {
                    alert.dismiss();
                    showBadges ();
                }else if (currentScore==100) {
                    alert.dismiss();
                    showBadges ();
                }
                else if (currentScore==150) {
                    alert.dismiss();
                    showBadges ();
                }
                else if (currentScore==200) {
                    alert.dismiss();
                    showBadges ();
                }
                else if (currentScore==250) {
                    alert.dismiss();
                    showBadges ();
                }
                else if (currentScore==300) {
                    alert.dismiss();
                    showBadges ();
                }

                else if (currentScore==350) {
                    alert.dismiss();
                    showBadges ();
                }
                else if (currentScore==400) {
                    alert.dismiss();
                    showBadges ();
                }
                else if (currentScore==450) {
                    alert.dismiss();
                    showBadges ();
                }
                else if (currentScore==500) {
                    alert.dismiss();
                    showBadges ();
                }
                else if (currentScore==550) {
                    alert.dismiss();
                    showBadges ();
                }
                else if (currentScore==600) {
                    alert.dismiss();
                    showBadges ();
                }
                else {
                    // Each remaining branch dismisses the dialog and calls jumpToNextLevel, which
                    // finishes the activity. The reward count and the over-600 step of 20 only
                    // choose among branches that all end in finish.
                    if (count<12) {
                        if (currentScore>600) {
                            if ((currentScore - 600) % 20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                            } else {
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
                        jumpToNextLevel ();
                        finish ();
                    }
                }
            }
        });

        // Starts the dashboard first and then dismisses the dialog.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu ();
                alert.dismiss();

            }
        });
        // The player must choose Replay, Next or Menu; back and outside taps are ignored.
        alert.setCancelable(false);
        alert.show();
    }
    // Good Job Popup
    private void showBadges () {
        // Reached only from the winner dialog's Next button, at scores of 50 through 600 in steps
        // of 50.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayGalaxiesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayGalaxiesThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next =  (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu =  (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface tf_Style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge=(TextView) dialogView.findViewById(R.id.badge);
        final TextView goodJobText =  (TextView) dialogView.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        speakOut(goodJobText.getText().toString());
        goodJobText.setTypeface(tf_Style);
        // The layout's own row is held locally, so the field brainskillBadgesParent still points
        // at the winner dialog's row. That field is used only for scores below 50, which never
        // reach this dialog.
        RelativeLayout badgesParent=(RelativeLayout)dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager (PlayGalaxiesThirdLevel.this);
        // Shows one icon per 50 points; for example, 350 lights icons 1 to 7.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore ());
        badge.setText("Badges");
        // The headline and the spoken badge count follow the score, with badges equal to sco/50.
        // Because speakOut flushes, this message replaces the "Good Job" spoken just above.
        final int sco=scoreManager.getScienceSkillScore ();
        if (sco==50) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco==100) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco==150) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco==200) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco==250) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }

        else if (sco==300) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (sco==350) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (sco==400) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (sco==450) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (sco==500) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (sco==550) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco==600) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodJobText.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(tf_Style);

        next.setTypeface(tf_Style);
        menu.setTypeface(tf_Style);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Every caller here has sco at most 600, so Next always continues to the
                // reward-video dialog.
                if (sco<=600) {
                    showRewardVideos ();
                } else {
                    jumpToNextLevel();
                }
            }
        });

        // Menu leaves for the dashboard and then closes the dialog.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu ();
                alert.dismiss();


            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    // Super Badge popup

    private void showSuperBadges() {
        // Builds a super-badge dialog with a fixed headline and spoken message; its Next button
        // finishes the activity through jumpToNextLevel.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayGalaxiesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayGalaxiesThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next =  (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu =  (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji=(ImageView) dialogView.findViewById(R.id.reaction_emoji);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface tf_Style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge=(TextView) dialogView.findViewById(R.id.superbadge);
        final TextView goodJobText =  (TextView) dialogView.findViewById(R.id.goodjob);
        goodJobText.setTypeface(tf_Style);
        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        goodJobText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(tf_Style);
        next.setTypeface(tf_Style);
        menu.setTypeface(tf_Style);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager (PlayGalaxiesThirdLevel.this);
        final int sco=scoreManager.getScienceSkillScore ();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        // Starts the dashboard and then dismisses the dialog.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu ();

                    alert.dismiss();


            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    // for Video Reward
    private void showRewardVideos () {
        // Tells the player how far away the super badge is, then finishes the activity when Ok is
        // pressed.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayGalaxiesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayGalaxiesThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_activity =  (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        Typeface tf_Style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(tf_Style);
        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager (this);
        int score=scoreManager.getScienceSkillScore ();
        // The message follows 600 - score points still needed and 13 - score/50 videos still to
        // watch. For example, 200 gives 400 points and 9 videos, and 600 gives only 1 video.
        // Scores that are not multiples of 50 in this range speak nothing.
        if (score==50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score==100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        }
        else if (score==150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (score==200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (score==250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (score==300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score==350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score==400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (score==450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (score==500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (score==550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (score==600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager)getSystemService (Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo ();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // The empty string with QUEUE_FLUSH cuts off the reward message before the
                // activity finishes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    // for Internet Connection Failure
    private void showinternetPopup() {

        // Shows and speaks the no-internet message from resources; Ok silences speech and finishes
        // the activity.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayGalaxiesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayGalaxiesThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity =  (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet =  (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface tf_Style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(tf_Style);
        internet.setTypeface(tf_Style);
        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Silences the spoken warning before leaving through jumpToNextLevel.
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    //*********************** Show Brain Skill Super Badges*************************************************************************
    private void showBrainSkillSuperBadges (int mode) {
        // Lights min(mode/50, 12) icons; for example, 230 lights icons 1 to 4. Below 50 it hides
        // the whole row through brainskillBadgesParent, so that field must already point at the
        // current dialog's row. It only ever sets VISIBLE, so icons past the count keep whatever
        // state the layout gave them.
        if (mode<50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mode>=50 && mode<100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mode>=100 && mode<150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mode>=150 && mode<200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mode>=200 && mode<250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mode>=250 && mode<300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mode>=300 && mode<350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mode>=350 && mode<400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mode>=400 && mode<450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mode>=450 && mode<500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mode>=500 && mode<550) {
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
        } else if (mode>=550 && mode<600) {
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
        } else if (mode>=600) {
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
    private void jumpToMenu () {
        // Finishes this screen and then opens the dashboard. CLEAR_TOP removes any activities
        // above an existing dashboard in the task, and NEW_TASK starts it as a new task when
        // needed.
        finish ();
        Intent intent = new Intent(PlayGalaxiesThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //Looser Result Popup
    private void showLooserResult () {
        // Sets the loss flag. No score is changed here; the count update happens in the submit
        // handler that calls this method.
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayGalaxiesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayGalaxiesThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay =  (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu =  (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);

        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface tf_Style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(tf_Style);
        menu.setTypeface(tf_Style);

        TextView scoreText =  (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounterText =  (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badgesText =  (TextView) dialogView.findViewById(R.id.badges);
        TextView tryAgainText =  (TextView) dialogView.findViewById(R.id.tryagin);
        tryAgainText.setText("Try Again!");
        speakOut(tryAgainText.getText().toString());
        tryAgainText.setTypeface(tf_Style);

        scoreText.setText("Score");
        // The score shown on loss is fixed text, like the "30" shown on a win.
        scoreCounterText.setText("20");
        badgesText.setText("Badges");
        scoreText.setTypeface(tf_Style);
        scoreCounterText.setTypeface(tf_Style);
        badgesText.setTypeface(tf_Style);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate deals a new question in a fresh instance, with cou reset to 0.
                PlayGalaxiesThirdLevel.this.recreate();

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Closes the dialog and then leaves for the dashboard.
                jumpToMenu ();
            }
        });
        // The player must choose Replay or Menu; back and outside taps are ignored.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToNextLevel() {

        // Only finishes this activity, returning to whatever activity is beneath it on the back
        // stack.
        finish();
    }
    void firebase_Analytics(int m,String s){
        new Bundle();
    }
    private void showBrainSkillBadges (int mode) {
        // Same mapping as showBrainSkillSuperBadges but capped at seven icons: any score of 350 or
        // more lights icons 1 to 7. Below 50 it hides the row through brainskillBadgesParent.
        if (mode<50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mode>=50 && mode<100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mode>=100 && mode<150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mode>=150 && mode<200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mode>=200 && mode<250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mode>=250 && mode<300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mode>=300 && mode<350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mode>=350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }

    private void checkConnection () {
        // A one-time reading at creation; later changes arrive through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected (this);
    }

    /**
     * Callback will be triggered when there is change in
     * network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Replaces the stored state with the value reported by the latest connectivity change.
        this.isConnected = isConnected;
    }
    private void registerNetworkBroadcastForNougat() {
        // Registers the receiver for CONNECTIVITY_ACTION at runtime. From Android N onward this
        // broadcast reaches only receivers registered while the app runs.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
