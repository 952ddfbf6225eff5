/*
 * Runs one round of a picture quiz: it picks a random grain or legume name, asks "Which one shows
 * …" on screen and aloud after a 3-second delay, and shows the matching picture on one random tile
 * among three different pictures. Tapping a tile marks it with a tick GIF and rebinds the submit
 * button to the win or loss path for that tile. A win adds 10 to two ScoreManager counters and
 * opens a chain of dialogs (winner, badges, reward videos), each ending in finish(). A loss adds
 * to a stored count in SharedPreferencesManegar. Text-to-speech, set up in onCreate and released
 * in onDestroy, is shared by every step that speaks.
 */
package com.mimezo.learning.TypesofGrainsLegumes;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so the engine created in onCreate reports back through
 * onInit, and ConnectivityReceiverListener so onNetworkConnectionChanged can keep isConnected
 * current.
 */
public class PlayTypesofGrainsLegumesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Created in onCreate with this activity as its init listener; speakOut, the replay button and
     * every result dialog use it, and onDestroy stops and shuts it down.
     */
    private TextToSpeech tts;
    TextView textView, submit, scoreCounter, score, pause;
    ImageView replay_button,pause_button;
    ImageView firstimageView, secondimageView,thirdimageView, fourthimageView;
    String screenName;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Losses counted by this instance; each losing submit adds the new value to the stored count.
     * A recreate() starts a fresh instance, so this goes back to 0 on replay.
     */
    int cou = 0;
    TextView timeCounter;
    LinearLayout brainskillBadgesParent;
    /**
     * Badge slots of whichever dialog was inflated last: showWinnerResult and showBadges each
     * rebind them to their own layout before showBrainSkillSuperBadges switches them on.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7
            ,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Prefix of the spoken and displayed prompt; initRandomQuestion appends the chosen name to it
     * in a local copy, so this field itself never changes.
     */
    String question = "Which one shows ";
    ProgressDialog progressDialog;
    TextView text_replay;
    private BroadcastReceiver mNetworkReceiver;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Parallel to playendangeredImages: the name at position i must describe the drawable at
     * position i, and both arrays must keep the same length, because one random index selects from
     * both.
     */
    String[] QuestionKey = {"Amaranth","Barley","Beans","Buckwheat","Chickpeas","Corn","Lentils","Millet","Oats","Peas","Quinoa","Rice","Rye","Sorghum","Triticale","Wheat"};
    /**
     * Sixteen drawables in the same order as QuestionKey; for example index 4 pairs "Chickpeas"
     * with R.drawable.chickpeass.
     */
    int[] playendangeredImages = {R.drawable.amaranth, R.drawable.barley, R.drawable.beans, R.drawable.buckwheat, R.drawable.chickpeass, R.drawable.corns, R.drawable.lentils, R.drawable.millet,
            R.drawable.oats, R.drawable.peas, R.drawable.quinoa, R.drawable.rice, R.drawable.rye, R.drawable.sorghum, R.drawable.triticale, R.drawable.wheat};

    /**
     * The four answer tiles in fixed slot order (first to fourth); initRandomQuestion shuffles
     * indexes into this array to decide which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[4];
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Set once by checkConnection in onCreate and then updated by onNetworkConnectionChanged.
     */
    boolean isConnected;
    int count = 0;
    /**
     * Set to true when the winner dialog opens; alreadyLoss is set the same way when the loser
     * dialog opens.
     */
    boolean alreadyWin =false;
    boolean alreadyLoss =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is added, so this
        // call and the fullscreen flag come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //This will remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() can return null when the theme has no action bar; the resulting
        // exception is caught and printed so the screen still loads.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Holds the persisted count that a win resets to 0 and a loss raises, and the reward count
        // read by the winner dialog's Next button.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(PlayTypesofGrainsLegumesThirdLevel.this);
        progressDialog.setCancelable(false);
        // Reads the connection state once now; registerNetworkBroadcastForNougat then hooks the
        // receiver up so later changes can be reported.
        checkConnection();
        registerNetworkBroadcastForNougat();

        // Firebase Analytics's entry
        firebase_Analytics(1, screenName);
        // Makes the hardware volume keys control the media stream, which is where text-to-speech
        // plays by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);

        // Slot order used by the click handlers: firstimageView maps to gifImageView,
        // secondimageView to gifImageView1, thirdimageView to gifImageView2 and fourthimageView to
        // gifImageView3.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        //Stop background music
        BackgroundMusicHelper helper = new BackgroundMusicHelper(PlayTypesofGrainsLegumesThirdLevel.this);
        helper.stopBackgroundMusic();

        //change font family
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(customFont);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(customFont);

        // Binds the header bar (pause button, score labels) before the question is built, so the
        // pause dialog is reachable from the start of the round.
        initTimerPortion();

        replay_button=findViewById(R.id.replay_button);
        // Must be created before initRandomQuestion, whose delayed runnable calls speakOut and
        // would otherwise hit a null engine.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt text is empty until the 3-second delayed runnable fills it, so
                // tapping replay before then speaks nothing.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());}
            }
        });

        // Runs last, after imageViews, the GIF overlays, textView, submit and tts are all bound,
        // because it reads every one of them.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the music again on every return to the foreground and registers this instance with
        // Sample's connectivity listener so network changes reach onNetworkConnectionChanged.
        BackgroundMusicHelper helper = new BackgroundMusicHelper(PlayTypesofGrainsLegumesThirdLevel.this);
        helper.stopBackgroundMusic();

// Register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Builds one question. The prompt and its speech are posted to run 3 seconds later, while the
     * tiles, their tags and their click handlers are set at once, so the user can tap a tile
     * before the prompt appears.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // One index into both parallel arrays; with 16 entries it falls in 0..15 and chooses both
        // the spoken name and the correct picture.
        int index = random.nextInt(QuestionKey.length);
        String key = QuestionKey[index];
        // Local copy, for example "Which one shows Oats" for index 8; the field keeps only the
        // prefix, so a replay builds a fresh prompt.
        String question = this.question + key;

        // After 3000 ms the prompt is displayed, spoken and the replay button is shown; the
        // runnable captures the local question, not textView's later contents.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(question);
                speakOut(question);
                // Submit is shown by this step only if a tick overlay is already visible, which
                // happens when a tile was tapped during the 3-second wait.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random r = new Random();
        int i1, i2 , i3, i4;
        // Rejection sampling for a permutation of the four slots: all four draws from 0..3 differ
        // with probability 24/256, about 9.4%, so the loop runs about 10.7 times on average before
        // it exits.
        do {
            i1 = r.nextInt(imageViews.length);
            i2 = r.nextInt(imageViews.length);
            i3 = r.nextInt(imageViews.length);
            i4 = r.nextInt(imageViews.length);
        } while (i1 == i2 || i1 == i3 || i1 == i4|| i2==i3||i2==i4||i4==i3);

        // The tiles are read out now because i1 to i3 are reused below for picture indexes;
        // reading them after the next loop would pick the wrong slots.
        final ImageView img1 = imageViews[i1];
        final ImageView img2 = imageViews[i2];
        final ImageView img3 = imageViews[i3];
        final ImageView img4 = imageViews[i4];

        // img1 always gets the correct picture and the "correct" tag, so the randomness of the
        // slot comes only from the permutation above.
        img1.setImageResource(playendangeredImages[index]);
        img1.setTag("correct");

        // Draws three distractor pictures that differ from each other and from the answer index;
        // for a given index one attempt succeeds with probability 15·14·13/4096, about 67%.
        do {
            i1 = random.nextInt(playendangeredImages.length);
            i2 = random.nextInt(playendangeredImages.length);
            i3 = random.nextInt(playendangeredImages.length);
        } while (index == i1 || index == i2 || index == i3  || i1 == i2 ||i1 == i3 || i2 == i3);
        img2.setImageResource(playendangeredImages[i1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[i2]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[i3]);
        img4.setTag("incorrect");


        // Same pattern for all four tiles: show the tick over the tapped slot and hide the other
        // three overlays, then point submit at the result for this tile. The last tile tapped
        // before submit decides the outcome.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tick is the same righttick image for every tile, right or wrong; only the
                // slot it appears over differs, so it marks the selection, not correctness.
                if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)){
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
                // Compares references, which matches because the tag was set from the same
                // "correct" literal and Java interns string literals.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The winner dialog is opened first, then the stored count is reset to
                            // 0, ending any run of counted losses.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden while the prompt text is hidden; otherwise its visibility is
                // left as the delayed runnable or the layout set it.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });

        // Distractor tile: the tick placement is identical to img1's, and submit is rebound to the
        // loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)){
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

                // Always true for img2, whose tag was set to "incorrect" in initRandomQuestion;
                // same reference-equality reasoning as the "correct" check.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Increments before adding, so with a stored count of 2 the first loss
                            // in this instance stores 2 + 1 = 3.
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

        // Second distractor tile, with the same overlay mapping and loss binding as img2.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)){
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

        // Third distractor tile, with the same overlay mapping and loss binding as img2.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(thirdimageView)){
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
     * Speaks at 0.6 of normal rate; QUEUE_FLUSH drops anything still queued, so each call cuts off
     * the previous phrase and speakOut("") works as a way to silence speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Stops any speech in progress and releases the engine before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called by the engine after construction; the result only selects a language and logs
     * failures, and nothing else waits on it.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // Missing data or an unsupported locale is only logged; the app keeps running, and
            // speech output depends on whatever the engine falls back to.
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
     * Fills the header with fixed labels and the Roboto-Black font; the score shown here is the
     * literal "10", not a value read from ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause =  findViewById(R.id.pause_text);
        scoreCounter =  findViewById(R.id.score_counter);
        score =  findViewById(R.id.score);

        //change font family
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(customFont);
        scoreCounter.setTypeface(customFont);
        score.setTypeface(customFont);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause only opens a dialog; the 3-second prompt runnable is not cancelled and
                // still fires while the dialog is open.
                initPauseClick();
            }
        });


    }

    /**
     * Pause menu with four actions. The dialog is not cancelable, so back and outside taps do
     * nothing and one of the four buttons must close it.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofGrainsLegumesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofGrainsLegumesThirdLevel.this);
        View customLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = customLayout.findViewById(R.id.resume);
        TextView restart = customLayout.findViewById(R.id.restart);
        TextView menu = customLayout.findViewById(R.id.menu);
        TextView how_to_play = customLayout.findViewById(R.id.how_to_play);

        //change font family
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView title = customLayout.findViewById(R.id.pause);
        title.setText("Pause");

        title.setTypeface(customFont);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(customFont);
        restart.setTypeface(customFont);
        menu.setTypeface(customFont);
        how_to_play.setTypeface(customFont);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        // Restart finishes this screen and starts TypesofGrainsLegumes; the intent uses this
        // activity as context, which stays valid right after finish().
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayTypesofGrainsLegumesThirdLevel.this, TypesofGrainsLegumes.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu delegates to jumpToMenu, which finishes this screen and brings the
                // dashboard forward.
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is dismissed before the help dialog opens, so closing help
                // returns straight to the quiz, not to the pause menu.
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog filled from string resources; unlike the other dialogs it keeps the default
     * cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofGrainsLegumesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofGrainsLegumesThirdLevel.this);
        View customLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = customLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = customLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = customLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = customLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        //change font family
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(customFont);
        how_to_play_content.setTypeface(customFont);
        why_to_play.setTypeface(customFont);
        why_to_play_content.setTypeface(customFont);


        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        TextView ok = customLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(customFont);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    /**
     * Win path: records the win, adds 10 points, shows the winner dialog with the badge row, and
     * wires Replay, Next and Menu.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(PlayTypesofGrainsLegumesThirdLevel.this);
        // Both counters go up by 10 each time, for example an overall score of 40 becomes 50. The
        // topic counter is read through setScienceSkillsTypesofGrainsLegumes(), whose return value
        // is the base for the update.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsTypesofGrainsLegumes(scoreManager.setScienceSkillsTypesofGrainsLegumes() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofGrainsLegumesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofGrainsLegumesThirdLevel.this);
        View customLayout = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_text = customLayout.findViewById(R.id.replay_Text);
        TextView next_Text = customLayout.findViewById(R.id.next_Text);
        TextView menu_Text = customLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = customLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customLayout.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        //change font family
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(customFont);
        next_Text.setTypeface(customFont);
        menu_Text.setTypeface(customFont);

        TextView score = customLayout.findViewById(R.id.score);
        TextView scoreCounter = customLayout.findViewById(R.id.score_counter);
        TextView brainBadges = customLayout.findViewById(R.id.badges);
        TextView goodJob = customLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // QUEUE_FLUSH in speakOut cuts off any prompt still being spoken so "Good Job" is heard at
        // once.
        speakOut("Good Job");

        goodJob.setTypeface(customFont);

        // Rebinds the shared badge fields to this dialog's views; this must happen before
        // showBrainSkillSuperBadges, which would otherwise change views of an earlier layout.
        brainskillBadgesParent = customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customLayout.findViewById(R.id.brainSkillBadges_12);
        // Uses the score after the +10 above, so a score of 50 lights the first badge in this very
        // dialog.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // Literal "30", not taken from ScoreManager; the loser dialog uses a literal "20" in the
        // same way.
        scoreCounter.setText("30");
        brainBadges.setText("Badges");

        score.setTypeface(customFont);
        scoreCounter.setTypeface(customFont);
        brainBadges.setTypeface(customFont);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, giving a new random question and resetting
                // every field, cou included.
                recreate();

            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Score is read when Next is tapped, not when the dialog opened; since only this
                // screen runs in between, the two values are the same here.
                int score = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Twelve exact thresholds from 50 to 600 open the badges dialog. With wins adding
                // 10 at a time, the score lands on each multiple of 50 exactly once.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 550) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else if (rewardCount < 12) {
                    if (score > 600) {
                        if ((score - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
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
                } else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });

        // Menu starts the dashboard before dismissing; the order does not matter since jumpToMenu
        // also finishes this activity.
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
     * Badge milestone dialog. It is opened only from the winner dialog at exact scores 50..600, so
     * the final else message is not reached from there.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofGrainsLegumesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofGrainsLegumesThirdLevel.this);
        View customLayout = inflater.inflate(R.layout.badges, null);

        TextView next_Text = customLayout.findViewById(R.id.next_Text);
        TextView menu_Text = customLayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customLayout.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        //change font family
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = customLayout.findViewById(R.id.badge);
        TextView goodJob = customLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");

        goodJob.setTypeface(customFont);

        // This local RelativeLayout shadows the LinearLayout field, which keeps the view bound by
        // showWinnerResult; showBrainSkillSuperBadges touches that field only below 50, which
        // cannot happen here.
        RelativeLayout brainskillBadgesParent = customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customLayout.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayTypesofGrainsLegumesThirdLevel.this);
        // Badge count equals score / 50 capped at 12; for example 350 shows seven badges, matching
        // the "7 Badge" message below.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badges.setText("Badges");

        // Exclamations repeat every 300 points (50 and 350 both say "Terrific!"), while the spoken
        // badge number is score / 50.
        int score = scoreManager.getScienceSkillScore();
        if (score == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (score == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (score == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (score == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (score == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (score == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(customFont);

        next_Text.setTypeface(customFont);
        menu_Text.setTypeface(customFont);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Since this dialog opens only at scores up to 600, Next always goes on to the
                // reward-videos dialog from here; the jumpToNextLevel branch covers higher scores.
                if (score<=600){
                    showRewardVideos();
                } else {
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
     * Super-badge dialog with the science super-badge image and spoken praise; Next finishes this
     * screen and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofGrainsLegumesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofGrainsLegumesThirdLevel.this);
        View customLayout = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = customLayout.findViewById(R.id.next_Text);
        TextView menu_Text = customLayout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = customLayout.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customLayout.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        //change font family
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadges = customLayout.findViewById(R.id.superbadge);
        TextView goodJob = customLayout.findViewById(R.id.goodjob);

        goodJob.setTypeface(customFont);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadges.setText("Super Badge");

        superBadges.setTypeface(customFont);

        next_Text.setTypeface(customFont);
        menu_Text.setTypeface(customFont);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayTypesofGrainsLegumesThirdLevel.this);
        int score = scoreManager.getScienceSkillScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // jumpToNextLevel only calls finish(), so Next ends this screen and returns to
                // whatever is below it in the back stack.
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
     * Tells the player how far they are from the super badge; a single Ok button silences speech
     * and finishes the screen.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofGrainsLegumesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofGrainsLegumesThirdLevel.this);
        View customLayout = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = customLayout.findViewById(R.id.next_Text);
        LinearLayout nextParent = customLayout.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        //change font family
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(customFont);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayTypesofGrainsLegumesThirdLevel.this);
        int score = scoreManager.getScienceSkillScore();
        // The spoken numbers follow points = 600 − score and videos = (600 − score) / 50 + 1; for
        // example 50 gives 550 points and 12 videos, and 600 gives only 1 video.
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

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string flushes the queue, which cuts off the long reward
                // message before the screen closes.
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * No-internet notice read from R.string.internet and spoken aloud; its Ok button silences
     * speech and finishes the screen.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofGrainsLegumesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofGrainsLegumesThirdLevel.this);
        View customLayout = inflater.inflate(R.layout.internetpopup, null);

        TextView next_activity = customLayout.findViewById(R.id.next_activity);
        TextView internet = customLayout.findViewById(R.id.internet);
        LinearLayout nextParent = customLayout.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        //change font family
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(customFont);
        internet.setTypeface(customFont);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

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
     * Makes the first score / 50 badge views visible, capped at 12; for example 275 shows five. It
     * only turns views on, so any badge above the count keeps the visibility the inflated layout
     * gives it.
     */
    private void showBrainSkillSuperBadges(int score) {
        // Below 50 the whole badge row is made invisible instead, using the brainskillBadgesParent
        // field, which must already be bound.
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
        } else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (score >= 500 && score < 550) {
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
        }else if (score >= 550 && score < 600) {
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
        } else if (score >= 600) {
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
     * Finishes this screen and opens GameDashboard; CLEAR_TOP reuses an existing dashboard in the
     * task and closes the activities above it.
     */
    private void jumpToMenu() {
        finish();
        Intent menu_intent = new Intent(PlayTypesofGrainsLegumesThirdLevel.this, GameDashboard.class);
        menu_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK lets the dashboard start in its own task when one matches.
        menu_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menu_intent);
    }

    /**
     * Loss path: records the loss, shows "Try Again!" with Replay and Menu, and speaks the
     * message. The stored count is updated by the submit handler after this returns.
     */
    private void showLooserResult() {
        alreadyLoss =true;

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofGrainsLegumesThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofGrainsLegumesThirdLevel.this);
        View customLayout = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_text = customLayout.findViewById(R.id.replay_Text);
        TextView menu_Text = customLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = customLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = customLayout.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        menu_Text.setText("Menu");

        //change font family
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(customFont);

        TextView score = customLayout.findViewById(R.id.score);
        TextView scoreCounter = customLayout.findViewById(R.id.score_counter);
        TextView brainBadges = customLayout.findViewById(R.id.badges);
        TextView tryAgain = customLayout.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");

        tryAgain.setTypeface(customFont);

        score.setText("Score");
        // Literal "20" shown as the score; nothing in ScoreManager changes on a loss.
        scoreCounter.setText("20");
        brainBadges.setText("Badges");

        score.setTypeface(customFont);
        scoreCounter.setTypeface(customFont);
        brainBadges.setTypeface(customFont);

        menu_Text.setTypeface(customFont);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity with a new question; cou starts again at 0 in the
                // new instance.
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
     * Ends this activity so the previous screen in the back stack comes forward; every Next and Ok
     * in the result dialogs goes through here.
     */
    private void jumpToNextLevel() {
        finish();
    }

    /**
     * Only allocates a Bundle and returns; neither position nor level_name is read.
     */
    void firebase_Analytics(int position, String level_name) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same ladder as showBrainSkillSuperBadges but capped at seven badges: any score of 350 or
     * more lights badges 1 to 7.
     */
    private void showBrainSkillBadges(int score) {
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

    /**
     * Takes a one-time reading of connectivity through ConnectivityReceiver's static check.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayTypesofGrainsLegumesThirdLevel.this);
    }

    /**
     * Callback through the listener registered in onResume; it only stores the new state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION. Each check runs separately, so API 24
     * and above passes both and calls registerReceiver twice, API 23 calls it once, and older
     * versions not at all.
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
