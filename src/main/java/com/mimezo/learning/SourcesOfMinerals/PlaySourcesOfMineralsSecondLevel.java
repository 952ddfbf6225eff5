/*
 * Runs one round of a picture quiz that pairs minerals with foods. A random entry of QuestionKey
 * is shown and spoken three seconds after start, and the picture at the same index in
 * playendangeredImages is placed in a random one of three slots, with two other distinct pictures
 * in the remaining slots. Each tap on a picture puts a tick GIF over that slot and rebinds the
 * submit button, so the last picture tapped decides whether submit opens the win dialog or the
 * loss dialog. A win adds 10 to two ScoreManager scores, and its Next button either opens the
 * badge and reward-video prompts or goes straight to PlaySourcesOfMineralsThirdLevel. Each dialog
 * rebinds the shared brainskillBadges fields to its own freshly inflated view before
 * showBrainSkillSuperBadges reads them.
 */
package com.mimezo.learning.SourcesOfMinerals;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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
 * Acts as the listener for its own TextToSpeech engine through onInit. It also receives network
 * changes through onNetworkConnectionChanged once onResume registers it with the Sample singleton.
 */
public class PlaySourcesOfMineralsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayReptilesSecondLevel;
    TextView textView;
    boolean isConnected;
    Runnable initCounterRunnable;
    private TextToSpeech tts;
    ImageView replay_button;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;

    /**
     * Prefix joined to the chosen key, so index 3 gives the prompt "Which one shows Iron - Beans".
     */
    String question = "Which one shows ";
    /**
     * Index-aligned with playendangeredImages, and both hold 18 entries. Entry i names the food
     * drawn by picture i, so any entry added, removed or reordered here must be changed there too,
     * or the correct tile shows the wrong food.
     */
    String[] QuestionKey = new String[]{"Calcium - Brazil Nuts",
            "Calcium - Dried Apricots",
            "Calcium - Milk",
            "Iron - Beans",
            "Iron - Black Currant",
            "Iron - Broccoli",
            "Magnesium - Raisins",
            "Magnesium - Wholemeal Bread",
            "Magnesium - Zucchini",
            "Phosphorus - Scallops",
            "Phosphorus - Tofu",
            "Phosphorus - Tuna",
            "Potassium - Bananas",
            "Potassium - Green Leafy Vegetables",
            "Potassium - Strawberries",
            "Zinc - Brown Rice",
            "Zinc - Cheese",
            "Zinc - Mussels"

    };
    /**
     * Counts wrong submits made in this activity instance and is added to the stored count on each
     * one. recreate() builds a new instance, so replaying starts it again at 0.
     */
    int cou=0;
    /**
     * Drawable ids for the pictures, in the same order as QuestionKey. initRandomQuestion uses the
     * question index here for the correct tile and two other indexes for the wrong ones.
     */
    int[] playendangeredImages = new int[]{R.drawable.calcium_brazil_nuts,
            R.drawable.calcium_dried_apricots,
            R.drawable.calcium_milk,
            R.drawable.iron_beans,
            R.drawable.iron_black_currant,
            R.drawable.iron_broccoli,
            R.drawable.magnesium_raisins,
            R.drawable.magnesium_wholemeal_bread,
            R.drawable.magnesium_zucchini,
            R.drawable.phosphorus_scallops,
            R.drawable.phosphorus_tofu,
            R.drawable.phosphorus_tuna,
            R.drawable.potassium_bananas,
            R.drawable.potassium_green_leafy_vegetables,
            R.drawable.potassium_strawberries,
            R.drawable.zinc_brown_rice,
            R.drawable.zinc_cheese,
            R.drawable.zinc_mussels
    };
    /**
     * The three picture slots, filled in onCreate before initRandomQuestion shuffles which slot
     * gets the correct picture.
     */
    ImageView imageViews[] = new ImageView[3];

    TextView scoreCounter;
    ImageView pause_button;
    /**
     * The badge parent and the twelve badge views are not bound to the activity layout.
     * showWinnerResult and showBadges each rebind them to the dialog they inflate, and
     * showBrainSkillSuperBadges changes whichever dialog was bound last.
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
    TextView score;
    TextView pause;
    TextView submit;
    Handler initCounterHandler;
    Handler handler;
    int count = 0;
    /**
     * Set to true when the win dialog opens. alreadyLoss is set the same way by the loss dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    TextView text_replay;
    ProgressDialog progressDialog;
    /**
     * Persists the count that a win resets to 0 and each wrong submit raises. It also supplies the
     * reward count checked by the win dialog's Next button.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView timeCounter;
    /**
     * Receiver for connectivity broadcasts, registered at runtime in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so these window
        // calls come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar, and the catch
        // absorbs the resulting NullPointerException.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes an initial connectivity reading at once. Later changes arrive through the
        // broadcast receiver and the listener callback.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesSecondLevel);
        // Lets the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // The slot array must be filled before initRandomQuestion runs, because it picks slots
        // from this array.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);

        submit.setTypeface(typeface);
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports back through onInit. The question is spoken
        // only after the three-second delay posted in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the prompt currently shown. Nothing is spoken while the text view is
                // empty.
                if (!PlaySourcesOfMineralsSecondLevel.this.textView.getText().toString().equals("")) {
                    PlaySourcesOfMineralsSecondLevel.this.speakOut(PlaySourcesOfMineralsSecondLevel.this.textView.getText().toString());
                }
            }
        });
        // Called last because it needs the slots, the text view, the submit view and the speech
        // engine already set up.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper instance is created on every resume to stop any background music while the
        // quiz runs.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the Sample singleton so onNetworkConnectionChanged receives
        // connectivity updates while the screen is in use.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Chooses the question and lays out the round. Slot assignment and click handlers are set
     * immediately, while the prompt text and speech appear only after 3000 ms.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Gives an index from 0 to 17. This one index selects both the spoken key and the correct
        // picture.
        int position = random.nextInt(QuestionKey.length);
        String key = QuestionKey[position];
        final String text = question + key;
        // The delayed runnable reveals the replay button, writes the prompt and speaks it. Submit
        // is shown at that moment only if a tick GIF is already visible, which happens when a tile
        // was tapped during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(text);
                speakOut(text);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random1 = new Random();
        int pos1;
        int pos2;
        int pos3;
        // pick three distinct slots for the correct and the two wrong images
        do {
            pos1 = random1.nextInt(imageViews.length);
            pos2 = random1.nextInt(imageViews.length);
            pos3 = random1.nextInt(imageViews.length);
        } while (pos1 == pos2 || pos1 == pos3 || pos2 == pos3);
        ImageView firstImageView = imageViews[pos1];
        ImageView secondImageView = imageViews[pos2];
        ImageView thirdImageView = imageViews[pos3];
        // The correct picture uses the same index as the question text, and its "correct" tag
        // later decides which submit handler gets bound.
        firstImageView.setImageResource(playendangeredImages[position]);
        firstImageView.setTag("correct");
        int pos4;
        int pos5;
        // Both wrong pictures must differ from the answer and from each other. With 18 pictures a
        // draw passes 272 out of 324 times. For example, with position 4, a draw of pos4 10 and
        // pos5 4 is rejected and redrawn.
        do {
            pos4 = random.nextInt(playendangeredImages.length);
            pos5 = random.nextInt(playendangeredImages.length);
        } while (position == pos4 || position == pos5 || pos4 == pos5);
        secondImageView.setImageResource(playendangeredImages[pos4]);
        secondImageView.setTag("incorrect");
        thirdImageView.setImageResource(playendangeredImages[pos5]);
        thirdImageView.setTag("incorrect");
        // Finds which physical slot this tile occupies and shows the tick GIF over that slot.
        // gifImageView pairs with the first view, gifImageView1 with the second and gifImageView2
        // with the third, and the other two GIFs are hidden, so only one tick shows at a time.
        firstImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (firstImageView.equals(PlaySourcesOfMineralsSecondLevel.this.firstimageView)) {
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setGifImageResource(R.drawable.righttick);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setVisibility(View.VISIBLE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setVisibility(View.GONE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setVisibility(View.GONE);
                } else if (firstImageView.equals(PlaySourcesOfMineralsSecondLevel.this.secondimageView)) {
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setGifImageResource(R.drawable.righttick);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setVisibility(View.VISIBLE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setVisibility(View.GONE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setVisibility(View.GONE);
                } else if (firstImageView.equals(PlaySourcesOfMineralsSecondLevel.this.thirdimageView)) {
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setGifImageResource(R.drawable.righttick);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setVisibility(View.VISIBLE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setVisibility(View.GONE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setVisibility(View.GONE);
                }
                // The tag and the literal are the same interned string, so the reference
                // comparison with == matches. A tag built at runtime from a different String
                // object would not match.
                if (firstImageView.getTag() == "correct") {
                    // Each tap replaces the submit listener, so only the last tile tapped counts.
                    // For example, tapping the correct tile and then a wrong one makes submit show
                    // the loss dialog.
                    PlaySourcesOfMineralsSecondLevel.this.submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PlaySourcesOfMineralsSecondLevel.this.showWinnerResult();
                            // Clears the stored count after a win, whereas a wrong submit adds to
                            // it.
                            sharedPreferencesManegar.updateCount(0);

                        }

                    });
                }
                // Keeps submit hidden whenever the question text view is GONE.
                if (PlaySourcesOfMineralsSecondLevel.this.textView.getVisibility() == View.GONE) {
                    PlaySourcesOfMineralsSecondLevel.this.submit.setVisibility(View.GONE);
                }
            }
        });
        // Handles taps on the slot that holds the first wrong picture, using the same slot-to-GIF
        // mapping as the correct tile.
        secondImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secondImageView.equals(PlaySourcesOfMineralsSecondLevel.this.secondimageView)) {
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setGifImageResource(R.drawable.righttick);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setVisibility(View.VISIBLE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setVisibility(View.GONE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setVisibility(View.GONE);
                } else if (secondImageView.equals(PlaySourcesOfMineralsSecondLevel.this.firstimageView)) {
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setGifImageResource(R.drawable.righttick);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setVisibility(View.VISIBLE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setVisibility(View.GONE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setVisibility(View.GONE);
                } else if (secondImageView.equals(PlaySourcesOfMineralsSecondLevel.this.thirdimageView)) {
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setGifImageResource(R.drawable.righttick);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setVisibility(View.VISIBLE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setVisibility(View.GONE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setVisibility(View.GONE);
                }
                // Always true here because this slot was tagged "incorrect" above, so a tap binds
                // submit to the loss path.
                if (secondImageView.getTag() == "incorrect") {
                    PlaySourcesOfMineralsSecondLevel.this.submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PlaySourcesOfMineralsSecondLevel.this.showLooserResult();
                            // The counter goes up before it is added, so the first wrong submit
                            // adds 1 to the stored count. For example, a stored count of 3 becomes
                            // 4.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }

                    });
                }
                if (PlaySourcesOfMineralsSecondLevel.this.textView.getVisibility() == View.GONE) {
                    PlaySourcesOfMineralsSecondLevel.this.submit.setVisibility(View.GONE);
                }
            }
        });
        // Same handling for the second wrong picture. Its tile, like the other wrong tile, binds
        // submit to the loss dialog.
        thirdImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (thirdImageView.equals(PlaySourcesOfMineralsSecondLevel.this.secondimageView)) {
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setGifImageResource(R.drawable.righttick);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setVisibility(View.VISIBLE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setVisibility(View.GONE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setVisibility(View.GONE);
                } else if (thirdImageView.equals(PlaySourcesOfMineralsSecondLevel.this.firstimageView)) {
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setGifImageResource(R.drawable.righttick);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setVisibility(View.VISIBLE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setVisibility(View.GONE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setVisibility(View.GONE);
                } else if (thirdImageView.equals(PlaySourcesOfMineralsSecondLevel.this.thirdimageView)) {
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setGifImageResource(R.drawable.righttick);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView2.setVisibility(View.VISIBLE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView.setVisibility(View.GONE);
                    PlaySourcesOfMineralsSecondLevel.this.gifImageView1.setVisibility(View.GONE);
                }
                if (thirdImageView.getTag() == "incorrect") {
                    PlaySourcesOfMineralsSecondLevel.this.submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PlaySourcesOfMineralsSecondLevel.this.showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }

                    });
                }
                if (PlaySourcesOfMineralsSecondLevel.this.textView.getVisibility() == View.GONE) {
                    PlaySourcesOfMineralsSecondLevel.this.submit.setVisibility(View.GONE);
                }
            }
        });
    }

    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal 1.0.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything still being spoken, so each new phrase cuts off the previous
        // one. Calling this with an empty string is how the dialogs silence the speech.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech in progress and then releases the engine before the activity is torn
        // down.
        TextToSpeech textToSpeech = tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Asks for US English. Missing voice data or an unsupported language is only logged, so
        // later speak calls proceed with whatever the engine can do.
        if (status == TextToSpeech.SUCCESS) {
            int result;
            result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Applies the same locale a second time after it was accepted.
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Binds the pause controls and the score labels in the main layout. The score counter shows a
     * fixed "10", and the pause button opens the pause dialog.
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
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySourcesOfMineralsSecondLevel.this.initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog. It is not cancelable, so only its four buttons close it.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resumeGame = view.findViewById(R.id.resume);
        TextView retry = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseText = (TextView) view.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(typeface);
        resumeGame.setText("Resume");
        retry.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resumeGame.setTypeface(typeface);
        retry.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        resumeGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart closes this screen and starts the SourcesOfMinerals activity instead of
        // recreating this level.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySourcesOfMineralsSecondLevel.this.finish();
                Intent intent = new Intent(PlaySourcesOfMineralsSecondLevel.this, SourcesOfMinerals.class);
                PlaySourcesOfMineralsSecondLevel.this.startActivity(intent);

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySourcesOfMineralsSecondLevel.this.jumpToMenu();

            }
        });
        // The pause dialog is dismissed first, so only the help dialog stays on screen.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySourcesOfMineralsSecondLevel.this.showHowToPlay();

            }
        });
        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Shows how-to-play and why-to-play text from string resources. This dialog never calls
     * setCancelable(false), so unlike the others it keeps AlertDialog's default and can also be
     * closed with back or an outside tap.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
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
     * Records a win and builds the win dialog. The two score updates happen before any badge
     * display or Next logic, so both of those see the already increased total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Adds 10 to the overall science score. For example, 40 becomes 50, which lights the first
        // badge below and makes Next open showBadges.
        int scienceSkillScore = scoreManager.getScienceSkillScore() + 10;
        scoreManager.updateScienceSkillScore(scienceSkillScore);
        // The int returned by setScienceSkillsSourcesOfMinerals is taken as this game's current
        // score, and 10 more is written back through updateScienceSkillsSourcesOfMinerals.
        int gameSkill = scoreManager.setScienceSkillsSourcesOfMinerals() + 10;
        scoreManager.updateScienceSkillsSourcesOfMinerals(gameSkill);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.winner_layout, null);
        TextView replay_text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        next_Text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        TextView scoreCounter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Because speech is flushed, a later speakOut call such as the one in showBadges cuts this
        // phrase off.
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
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
        // Must follow the bindings just above, which point the badge fields at this dialog. Until
        // the first such binding the fields are null.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The dialog shows a fixed "20", independent of the stored scores.
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySourcesOfMineralsSecondLevel.this.recreate();

            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // Next re-reads the stored score. Each of the 12 values 50, 100 and so on up to 600 opens
        // showBadges. Every other score ends in jumpToNextLevel. For example, 70 goes straight to
        // the next level, as does 620, since 620 minus 600 is 20 and 20 % 20 is 0.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int sco = scoreManager.getScienceSkillScore();
                // This local shadows the count field and holds the stored reward count.
                int count = sharedPreferencesManegar.getRewardCount();
                if (sco == 50) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 100) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 150) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 200) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 250) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 300) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 350) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 400) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 450) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 500) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 550) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (sco == 600) {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.showBadges();
                } else if (count < 12) {
                    // Both inner paths call jumpToNextLevel, which finishes the activity itself,
                    // so the extra finish() calls here and below do not change the outcome.
                    if (sco > 600) {
                        int superBadge = sco - 600;
                        if (superBadge % 20 == 0) {
                            alert.dismiss();
                            PlaySourcesOfMineralsSecondLevel.this.jumpToNextLevel();
                        } else {
                            alert.dismiss();
                            PlaySourcesOfMineralsSecondLevel.this.jumpToNextLevel();
                            finish();
                        }
                    } else {
                        alert.dismiss();
                        PlaySourcesOfMineralsSecondLevel.this.jumpToNextLevel();
                        finish();
                    }

                } else {
                    alert.dismiss();
                    PlaySourcesOfMineralsSecondLevel.this.jumpToNextLevel();
                    finish();
                }

            }
        });
        // Opens the dashboard and closes this screen, then dismisses the dialog.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySourcesOfMineralsSecondLevel.this.jumpToMenu();
                alert.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the milestone badge dialog, which is reached from the win dialog only when the score
     * is a multiple of 50 up to 600. It rebinds the badge fields to this dialog's view before
     * lighting them.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.badges, null);
        TextView nextText = view.findViewById(R.id.next_Text);
        TextView text_for_menu = view.findViewById(R.id.menu_Text);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        text_for_menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = view.findViewById(R.id.badge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        RelativeLayout brainSkillBadgeParent = view.findViewById(R.id.BadgesParent);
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
        ScoreManager scoreManager = new ScoreManager(this);
        int superBadges = scoreManager.getScienceSkillScore();
        // Lights one badge per full 50 points, so 150 lights badges 1 to 3.
        showBrainSkillSuperBadges(superBadges);
        badges.setText("Badges");
        // The cheer is chosen by exact milestone. For example, 250 gives "Brilliant!" and speaks
        // "5 Badges". The spoken line flushes the "Good Job" spoken a few lines earlier.
        final int sco = scoreManager.getScienceSkillScore();
        if (sco == 50) {

            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {

            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");


        } else if (sco == 300) {

            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {

            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(typeface);
        nextText.setTypeface(typeface);
        text_for_menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The milestones reaching this dialog are at most 600, so Next goes on to the
                // reward-video prompt. A higher score would skip the prompt and go straight to the
                // next level.
                if (sco <= 600) {
                    PlaySourcesOfMineralsSecondLevel.this.showRewardVideos();
                } else {
                    PlaySourcesOfMineralsSecondLevel.this.jumpToNextLevel();
                }
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySourcesOfMineralsSecondLevel.this.jumpToMenu();
                alert.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds a super-badge dialog with a fixed emoji image and fixed text. Next goes to the next
     * level, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.custompopup, null);
        TextView nextText = view.findViewById(R.id.next_Text);
        TextView text_for_menu = view.findViewById(R.id.menu_Text);
        ImageView emojiImage = view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        text_for_menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadges = view.findViewById(R.id.superbadge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        emojiImage.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadges.setText("Super Badge");
        superbadges.setTypeface(typeface);
        nextText.setTypeface(typeface);
        text_for_menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySourcesOfMineralsSecondLevel.this.jumpToNextLevel();

            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PlaySourcesOfMineralsSecondLevel.this.jumpToMenu();

                alert.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows an OK-only dialog and speaks what is still needed for the super badge, based on the
     * stored score.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.rewardsvideosok, null);
        TextView nextAcitivity = view.findViewById(R.id.next_Text);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        nextAcitivity.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextAcitivity.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
        // The spoken numbers follow the score. Points left are 600 minus the score, and videos
        // left are 13 minus score/50. For example, 200 gives 400 points and 9 videos, and 600
        // gives 1 video and no points. Any score that is not a milestone speaks nothing.
        if (sco == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");


        } else if (sco == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (sco == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string flushes the queue, which silences the prompt before the
                // next level starts.
                PlaySourcesOfMineralsSecondLevel.this.speakOut("");
                PlaySourcesOfMineralsSecondLevel.this.jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet message from resources. Its OK button silences speech and then
     * moves on to the next level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.internetpopup, null);
        TextView nextAcitivity = view.findViewById(R.id.next_activity);
        TextView internet = view.findViewById(R.id.internet);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        nextAcitivity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextAcitivity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySourcesOfMineralsSecondLevel.this.speakOut("");
                PlaySourcesOfMineralsSecondLevel.this.jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Lights badges 1 through n, where n is score/50 capped at 12. For example, 370 lights 7 and
     * 720 lights all 12. A score below 50 hides the whole badge parent. Badges beyond n are left
     * as the freshly inflated dialog layout defines them.
     */
    private void showBrainSkillSuperBadges(int scienceSkillScore) {
        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if ((scienceSkillScore >= 50) && (scienceSkillScore < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((scienceSkillScore >= 100) && (scienceSkillScore < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 200 && scienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 250 && scienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 300 && scienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 350 && scienceSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (scienceSkillScore >= 400 && scienceSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);


        } else if (scienceSkillScore >= 450 && scienceSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);


        } else if (scienceSkillScore >= 500 && scienceSkillScore <550) {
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


        } else if (scienceSkillScore >= 550 && scienceSkillScore < 600) {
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
        } else if (scienceSkillScore >= 600) {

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
     * CLEAR_TOP removes any activities above an existing dashboard in the task so it comes to the
     * front. This screen is finished first, so back does not return to it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySourcesOfMineralsSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PlaySourcesOfMineralsSecondLevel.this.startActivity(intent);

    }

    /**
     * Builds the loss dialog. It does not change any score and shows a fixed "10".
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.looser_layout, null);
        TextView replay_text = view.findViewById(R.id.replay_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        TextView scoreCounter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView tryAgain = view.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(typeface);
        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // recreate() runs onCreate again with a new random question, and that also resets instance
        // state such as cou.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySourcesOfMineralsSecondLevel.this.recreate();

            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySourcesOfMineralsSecondLevel.this.jumpToMenu();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Starts the third level and finishes this one, so the back button does not come back to this
     * round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlaySourcesOfMineralsSecondLevel.this, PlaySourcesOfMineralsThirdLevel.class);
        PlaySourcesOfMineralsSecondLevel.this.startActivity(intent);
        finish();
    }

    void firebase_Analytics(int actvity_id, String activity_name) {
        new Bundle();
    }

    /**
     * Same thresholds as showBrainSkillSuperBadges but capped at 7. Any score of 350 or more
     * lights badges 1 to 7.
     */
    private void showBrainSkillBadges(int scienceSkillScore) {
        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if ((scienceSkillScore >= 50) && (scienceSkillScore < 100)) {

            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((scienceSkillScore >= 100) && (scienceSkillScore < 150)) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 200 && scienceSkillScore < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 250 && scienceSkillScore < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 300 && scienceSkillScore < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 350) {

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
     * Reads the state once. Later changes arrive through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback will be called when there is change
     * in network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Replaces the flag with the state reported by the receiver.
        this.isConnected = isConnected;
    }

    /**
     * Registers the network broadcast receiver on newer Android versions
     */
    private void registerNetworkBroadcastForNougat() {
        // On API 24 and above both checks pass, so the same receiver is registered twice. On API
        // 23 only the second check registers it, and below 23 nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
