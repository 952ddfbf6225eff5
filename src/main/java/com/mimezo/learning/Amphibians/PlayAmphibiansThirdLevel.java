/*
 * Runs a single round of an amphibian picture quiz. It picks a random name, shows that animal's
 * image among three other random images in four fixed slots, and reads the question aloud through
 * text-to-speech. Tapping an image marks it with a tick animation and rebinds the submit button,
 * so the last image tapped decides whether submit opens the winner or the loser dialog. A first
 * win adds 10 to the stored scores, and the winner dialog can lead through badge and reward-video
 * dialogs before the activity finishes. The pause, replay and menu dialogs restart, recreate or
 * leave the activity, while connectivity changes only update a flag.
 */
package com.mimezo.learning.Amphibians;

import android.annotation.SuppressLint;
import android.app.Activity;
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
 * Implements OnInitListener so the speech engine can report its readiness to onInit. It implements
 * the connectivity listener so that onNetworkConnectionChanged can store each new connection
 * state.
 */
public class PlayAmphibiansThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Created in onCreate with this activity as its init listener and shut down in onDestroy;
     * every spoken prompt goes through speakOut.
     */
    private TextToSpeech tts;
    /**
     * Created in onCreate before registerNetworkBroadcastForNougat registers it for connectivity
     * broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * The badge image fields are rebound to the views of whichever winner or badge dialog is being
     * built. showBrainSkillSuperBadges reads these fields rather than taking views as arguments.
     */
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView, brainskillBadges1, brainskillBadges2;
    ImageView brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8;
    ImageView brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    TextView timeCounter, scoreCounter, pause, score;
    /**
     * Counts losses in this instance only. It starts at 0 again whenever the activity is
     * recreated, so each loss normally adds 1 to the stored count.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView textView, submit;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ImageView replay_button;
    TextView text_replay;
    /**
     * Prefix joined with the chosen name to form the displayed and spoken question, e.g. "Which
     * one shows Axolotl".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i names the animal drawn by image i, so both arrays
     * must keep the same order and length (15 each).
     */
    String[] QuestionKey = {"American Toad", "Axolotl",
            "Blue Poison Frog", "Bull Frog", "Cane Toad", "Common Toad", "European Toad",
            "Finger Coral Tree Frog", "Fire Salamander", "Golden Poison Frog",
            "Leopard Frog", "Mediterranean tree frog", "Red Spotted Newt",
            "Tomato frog", "Water Frog"};
    /**
     * Indexed with the same index as QuestionKey for the correct answer, and with three other
     * distinct indices for the wrong ones, so it needs at least four entries.
     */
    int[] playendangeredImages = {R.drawable.american_toad, R.drawable.axolotl, R.drawable.blue_poison_frog,
            R.drawable.bull_frog, R.drawable.cane_toad, R.drawable.common_toad, R.drawable.european_toad,
            R.drawable.finger_coral_tree_frog, R.drawable.fire_salamander, R.drawable.golden_poison_frog,
            R.drawable.leopard_frog, R.drawable.mediterranean_tree_frog, R.drawable.red_spotted_newt,
            R.drawable.tomato_frog, R.drawable.water_frog};
    /**
     * Filled in onCreate in slot order, first to fourth. initRandomQuestion decides which slot
     * gets the correct image by indexing into this array.
     */
    ImageView[] imageViews = new ImageView[4];
    /**
     * Set from ConnectivityReceiver when the activity starts and overwritten by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    ImageView pause_button;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    String PlayAmphiansThirdLevel;
    ProgressDialog progressDialog;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, so this call must stay
        // ahead of the layout call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Any exception from hiding the action bar is only printed, so the rest of the setup still
        // runs.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every view id looked up in onCreate and initTimerPortion comes from this layout.
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver must exist before registerNetworkBroadcastForNougat registers it a few
        // lines below.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes the initial connectivity reading; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();

        registerNetworkBroadcastForNougat();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        firebase_Analytics(1,PlayAmphiansThirdLevel);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Tick overlays: gifImageView pairs with the first slot, gifImageView1 with the second,
        // gifImageView2 with the third and gifImageView3 with the fourth, as the click handlers
        // use them.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // The array order must match the gif pairing above, because initRandomQuestion picks slots
        // by index here.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // Stops any background music started through the helper, so only speech plays during the
        // round.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Loaded from assets; createFromAsset throws if the font file is not present at this path.
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(robotoBlack);
        submit = findViewById(R.id.submit);
        submit.setTypeface(robotoBlack);
        // Sets up the header labels and the pause button before the question is drawn.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports its result to onInit. The question is first
        // spoken 3 seconds later from initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is skipped, so pressing replay before the question appears does not
                // send an empty utterance that would flush speech already playing.
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Must run after imageViews, the gif views, submit and tts are assigned, because it reads
        // all of them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, so music started elsewhere is
        // stopped again and this activity is registered again as Sample's connectivity listener.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Builds one round. It picks the answer index and schedules the question text and speech. It
     * places the correct image and three distinct distractors in a random slot order. It then
     * gives each slot a click handler that shows that slot's tick and rebinds submit.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // A single index selects both the name and, through the parallel array, the correct image.
        int index = random.nextInt(QuestionKey.length);
        String first_idiom = QuestionKey[index];
        String second_idiom = question + first_idiom;
        // Posted to run 3000 ms later on the text view. Until then this code does not set the
        // question text or show the replay button.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(second_idiom);
                speakOut(second_idiom);
                // Submit is made visible here only if a tick is already visible when the delay
                // ends, meaning the player tapped an image during the first 3 seconds. Otherwise
                // its visibility is left as the layout sets it.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // Pick four distinct positions for the answer images
        int firstRandomInt, secondRandomInt, thirdRandomInt, fourthRandomInt;
        // Draws four slot indices until all of them differ, which gives a random order of the four
        // slots. Only 24 of the 256 possible draws qualify, so this takes about 10.7 tries on
        // average.
        Random random1 = new Random();
        do {
            firstRandomInt = random1.nextInt(imageViews.length);
            secondRandomInt = random1.nextInt(imageViews.length);
            thirdRandomInt = random1.nextInt(imageViews.length);
            fourthRandomInt = random1.nextInt(imageViews.length);
        } while (firstRandomInt == secondRandomInt ||
                firstRandomInt == thirdRandomInt ||
                firstRandomInt == fourthRandomInt ||
                secondRandomInt == thirdRandomInt ||
                secondRandomInt == fourthRandomInt ||
                fourthRandomInt == thirdRandomInt);

        // finalfirstRandomInt is the slot that receives the correct image; the other three slots
        // receive distractors.
        ImageView finalfirstRandomInt = imageViews[firstRandomInt];
        ImageView finalsecondRandomInt = imageViews[secondRandomInt];
        ImageView finalthirdRandomInt = imageViews[thirdRandomInt];
        ImageView finalfourthRandomInt = imageViews[fourthRandomInt];
        finalfirstRandomInt.setImageResource(playendangeredImages[index]);
        // Tags mark which slot holds the answer. The click handlers compare them with == against
        // the same literals, and the comparison matches because Java interns string literals.
        finalfirstRandomInt.setTag("correct");

        // Pick three distinct wrong images that differ from the correct one
        int firstRandomInt_other, secondRandomInt_other, thridRandomInt_other;
        // Repeats until the three distractor indices differ from each other and from index. With
        // 15 images, one draw succeeds with probability 14·13·12/15³ = 2184/3375, about 65%. With
        // fewer than four images the loop would never end.
        do {
            firstRandomInt_other = random.nextInt(playendangeredImages.length);
            secondRandomInt_other = random.nextInt(playendangeredImages.length);
            thridRandomInt_other = random.nextInt(playendangeredImages.length);
        } while (index == firstRandomInt_other ||
                index == secondRandomInt_other ||
                index == thridRandomInt_other ||
                firstRandomInt_other == secondRandomInt_other ||
                firstRandomInt_other == thridRandomInt_other ||
                secondRandomInt_other == thridRandomInt_other);
        finalsecondRandomInt.setImageResource(playendangeredImages[firstRandomInt_other]);
        finalsecondRandomInt.setTag("incorrect");

        finalthirdRandomInt.setImageResource(playendangeredImages[secondRandomInt_other]);
        finalthirdRandomInt.setTag("incorrect");

        finalfourthRandomInt.setImageResource(playendangeredImages[thridRandomInt_other]);
        finalfourthRandomInt.setTag("incorrect");

        // Every slot handler follows the same pattern. It shows the tick over the tapped slot,
        // hides the other three ticks so only one is visible, and then rebinds submit according to
        // the tapped slot's tag.
        finalfirstRandomInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compares the slot with the fixed views to find the overlay that belongs to it.
                // For example, if the correct image landed in secondimageView, gifImageView1 shows
                // the tick.
                if (finalfirstRandomInt.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (finalfirstRandomInt.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (finalfirstRandomInt.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (finalfirstRandomInt.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                // This slot always carries the "correct" tag, so a tap here replaces any earlier
                // submit handler with the win handler. A win then sets the stored count to 0 after
                // the winner dialog is shown.
                if (finalfirstRandomInt.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                // If the question text view has been hidden, submit is hidden along with it after
                // every tap.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Distractor slot: the tick handling matches the correct slot, but submit is rebound to
        // the loss path.
        finalsecondRandomInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (finalsecondRandomInt.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                } else if (finalsecondRandomInt.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (finalsecondRandomInt.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (finalsecondRandomInt.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                // A later tap on the correct slot replaces this handler, so only the last tap
                // before submit decides the result.
                if (finalsecondRandomInt.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Example: with a stored count of 3 and cou at 0, the first loss makes
                            // cou 1 and stores 4. Replay calls recreate(), which builds a new
                            // instance, so cou restarts at 0.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });


        // Third slot handler; the extra braces only group the same steps the other slots use.
        finalthirdRandomInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                {
                    if (finalthirdRandomInt.equals(secondimageView)) {
                        gifImageView1.setGifImageResource(R.drawable.righttick);
                        gifImageView1.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);
                        gifImageView3.setVisibility(View.GONE);


                    } else if (finalthirdRandomInt.equals(firstimageView)) {
                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);
                        gifImageView3.setVisibility(View.GONE);

                    } else if (finalthirdRandomInt.equals(thirdimageView)) {
                        gifImageView2.setGifImageResource(R.drawable.righttick);
                        gifImageView2.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView3.setVisibility(View.GONE);

                    } else if (finalthirdRandomInt.equals(fourthimageView)) {
                        gifImageView3.setGifImageResource(R.drawable.righttick);
                        gifImageView3.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);

                    }

                    // Same loss binding as the second slot; the increment happens once per press
                    // of submit.
                    if (finalthirdRandomInt.getTag() == "incorrect") {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
                        });
                    }
                    if (textView.getVisibility() == View.GONE){
                        submit.setVisibility(View.GONE);
                    }
                }
            }
        });


        // Fourth slot handler, with the same effect as the other distractor slots.
        finalfourthRandomInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalfourthRandomInt.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (finalfourthRandomInt.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (finalfourthRandomInt.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (finalfourthRandomInt.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }


                // Each handler captures its own final slot reference, so the physical view it
                // refers to depends on this round's shuffle.
                if (finalfourthRandomInt.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops whatever is playing or queued, so
     * each prompt interrupts the previous one and an empty string acts as a stop. Text passed in
     * before onInit succeeds is not spoken.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Stops any utterance and releases the engine before the activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once by the engine after it is constructed in onCreate. On success it switches to US
     * English. Missing or unsupported language data is only logged, and the language is left as it
     * was.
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
     * Fills the header with a pause label, a fixed score text of "10" and the "L. Score" label;
     * the score shown here is not read from the stored scores. The pause button opens the pause
     * dialog.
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
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds a non-cancelable pause dialog, so the player must choose resume, restart, menu or
     * help. Resume only dismisses the dialog, leaving the current round and any pending question
     * post as they are.
     */
    private void initPauseClick() {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlayAmphibiansThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAmphibiansThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart finishes this activity before starting AmphibiansActivity, so the quiz is not
        // left on the back stack.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayAmphibiansThirdLevel.this, AmphibiansActivity.class);
                startActivity(intent);
            }
        });
        // Menu closes the dialog and leaves through jumpToMenu, which finishes this activity.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Help closes the pause dialog first. The help dialog is cancelable, and its Ok button
        // only closes it, which returns the player to the round.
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

    @SuppressLint("ResourceType")
    private void showHowToPlay() {
        // Shows the science-skill help text and the observation text in the shared help layout;
        // all of the wording comes from string resources.
        final AlertDialog.Builder builder_science = new AlertDialog.Builder(PlayAmphibiansThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAmphibiansThirdLevel.this);
        View dialogView_science = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView_science.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView_science.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView_science.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView_science.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface_1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface_1);
        how_to_play_content.setTypeface(typeface_1);
        why_to_play.setTypeface(typeface_1);
        why_to_play_content.setTypeface(typeface_1);
        builder_science.setView(dialogView_science);
        TextView ok = dialogView_science.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface_1);
        final AlertDialog alerttt = builder_science.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alerttt.dismiss();
            }
        });
        alerttt.show();
    }



    /**
     * Awards points once per level, then shows the winner dialog with badges for the stored
     * science skill score. The Next button is then routed according to that score.
     */
    @SuppressLint("ResourceType")
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // The clear flag makes the award one-time. For example, a science skill score of 40
        // becomes 50 on the first win, and later wins on this level leave it at 50. The amphibians
        // score gets the same 10, added to the value returned by setScienceSkillsAmphibians().
        if (!scoreManager.isAmphibiansLevelThirdClear()) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsAmphibians(scoreManager.setScienceSkillsAmphibians()+10);
            // Set after both increments, so the level is marked clear only once both scores have
            // been raised.
            scoreManager.setAmphibiansLevelThirdClear(true);
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlayAmphibiansThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAmphibiansThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);

        // These fields must be rebound to this dialog's views before showBrainSkillSuperBadges
        // runs below, because that method reads the fields.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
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

        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_p = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_p = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_p = dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView good_job = dialogView.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        // Speech starts while the dialog is still being built; a later speakOut, such as the one
        // in showBadges, cuts it off.
        speakOut("Good Job");
        good_job.setTypeface(typeface);
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        // Reads the score after the award above, so a first win already shows its new badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The displayed score is fixed at 30, whatever the stored scores are.
        score_counter.setText("30");
        badges.setText("Badges");
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        // Replay recreates the activity, which gives a fresh instance with a new question and cou
        // reset to 0.
        replay_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        next_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so these values include the award made when the dialog
                // opened.
                int get_points = scoreManager.getScienceSkillScore();
                int get_counter_reward_video = sharedPreferencesManegar.getRewardCount();

                // An exact multiple of 50 from 50 to 600 opens the badge dialog instead of
                // leaving. The check uses the total, so replaying with a total that already sits
                // on such a value shows the badges again.
                if (get_points == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (get_points == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Each branch below closes the dialog and ends the activity through
                    // jumpToNextLevel, which calls finish. For example, a score of 60 lands here
                    // and the activity simply finishes.
                    if (get_counter_reward_video < 12) {
                        if (get_points > 600) {
                            int i = get_points - 600;
                            if (i % 20 == 0) {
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
            }
        });
        // Leaves through jumpToMenu, which finishes this activity, and then closes the dialog.
        menu_p.setOnClickListener(new View.OnClickListener() {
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
     * Reached from the winner dialog only when the score is an exact multiple of 50 from 50 to
     * 600. It shows the badges and a spoken message for that threshold, and its Next button leads
     * on to the reward-video prompt.
     */
    @SuppressLint("ResourceType")
    private void showBadges() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlayAmphibiansThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAmphibiansThirdLevel.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_p = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_p = dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = dialogView.findViewById(R.id.badge);
        TextView good_job = dialogView.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);
        // The badge fields are rebound to this dialog's images, so showBrainSkillSuperBadges marks
        // badges here rather than in the closed winner dialog.
        RelativeLayout brainSkillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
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
        badges.setText("Badges");
        int points = scoreManager.getScienceSkillScore();
        // Each 50 points is one badge: 50 gives 1, 350 gives 7 and 600 gives 12. The speech
        // started here flushes the "Good Job" spoken a few lines above.
        if (points == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (points == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (points == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (points == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (points == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (points == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (points == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (points == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (points == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (points == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (points == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (points == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        next_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores that arrive from the winner path are at most 600 here, so the
                // reward-video dialog follows. Above 600, every network case just finishes the
                // activity.
                if (points <= 600) {
                    showRewardVideos();
                } else {
                    if (activeNetwork != null) {
                        if (activeNetwork.isConnected()) {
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
        menu_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    @SuppressLint("ResourceType")
    private void showSuperBadges() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlayAmphibiansThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAmphibiansThirdLevel.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        ImageView reactionImage = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_p = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_p = dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView sBadges = dialogView.findViewById(R.id.superbadge);
        TextView sGood_job = dialogView.findViewById(R.id.goodjob);
        sGood_job.setTypeface(typeface);
        reactionImage.setImageResource(R.drawable.superbadgescience);
        sGood_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        sBadges.setText("Super Badge");
        sBadges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int points = scoreManager.getScienceSkillScore();
        next_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_p.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how many points and reward videos remain for the super badge, chosen by the exact
     * score. A score that is not one of these multiples of 50 gets no spoken message.
     */
    @SuppressLint("ResourceType")
    private void showRewardVideos() {
        androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(PlayAmphibiansThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAmphibiansThirdLevel.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_text = dialogView.findViewById(R.id.next_Text);
        LinearLayout nex_p = dialogView.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        Typeface t = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(t);
        builder1.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder1.create();
        ScoreManager scoreManager = new ScoreManager(PlayAmphibiansThirdLevel.this);
        int getCount = scoreManager.getScienceSkillScore();
        // The messages follow remaining points = 600 − score and videos = remaining ÷ 50 + 1. For
        // example, a score of 250 gives 350 more points and 8 videos, and 600 gives 0 points and 1
        // video.
        if (getCount == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getCount == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (getCount == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (getCount == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (getCount == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (getCount == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (getCount == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (getCount == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (getCount == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (getCount == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (getCount == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (getCount == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager manager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        nex_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaking an empty string with QUEUE_FLUSH cuts off the message before the
                // activity finishes.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    @SuppressLint("ResourceType")
    private void showinternetPopup() {
        androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(PlayAmphibiansThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAmphibiansThirdLevel.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_text = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout nex_p = dialogView.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface t = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(t);
        internet.setTypeface(t);
        builder1.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder1.create();

        ConnectivityManager manager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        nex_p.setOnClickListener(new View.OnClickListener() {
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
     * Turns on one badge image per full 50 points, up to 12. For example, 230 points falls in the
     * 200–249 range and shows badges 1 to 4. It only sets views VISIBLE, so badges above the count
     * keep the visibility the layout gives them, and below 50 the whole badge row is hidden. The
     * badge fields must already point at the current dialog's views.
     */
    private void showBrainSkillSuperBadges(int points) {
        if (points < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (points >= 50 && points < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (points >= 100 && points < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (points >= 150 && points < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (points >= 200 && points < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (points >= 250 && points < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (points >= 300 && points < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (points >= 350 && points < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (points >= 400 && points < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (points >= 450 && points < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (points >= 500 && points < 550) {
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
        } else if (points >= 550 && points < 600) {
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
        } else if (points >= 600) {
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
     * Finishes this activity and opens the dashboard. CLEAR_TOP brings back an existing dashboard
     * instance by closing the activities above it in its task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent_menu = new Intent(this, GameDashboard.class);
        intent_menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent_menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent_menu);
    }

    /**
     * Shows the non-cancelable loss dialog with a fixed score text of 20. No stored value changes
     * here; the count is updated by the submit handler after this call returns.
     */
    @SuppressLint("ResourceType")
    private void showLooserResult() {
        alreadyLoss = true;
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlayAmphibiansThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAmphibiansThirdLevel.this);
        @SuppressLint("ResourceType") View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_p = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_p = dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        TextView try_again = dialogView.findViewById(R.id.tryagin);
        try_again.setText("Try Again!");
        speakOut("Try Again!");
        try_again.setTypeface(typeface);
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        replay_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay recreates the activity, so the new round gets fresh random choices and
                // cou starts again from 0.
                recreate();
            }
        });
        menu_p.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes the activity, so control returns to whatever activity lies beneath it in the
     * back stack; every Next and Ok path relies on this.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int layoutNumber, String className) {
        Bundle params = new Bundle();
    }

    private void showBrainSkillBadges(int points) {
        if (points < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (points >= 50 && points < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (points >= 100 && points < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (points >= 150 && points < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (points >= 200 && points < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (points >= 250 && points < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (points >= 300 && points < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (points >= 350) {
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
     * Reads the current connectivity once through ConnectivityReceiver.isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }


    /**
     * Called on each connectivity change once onResume has registered this activity with Sample;
     * it only stores the new value.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }




    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts at runtime on API level M and
     * above. The receiver must already have been created, as onCreate does before calling this.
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
