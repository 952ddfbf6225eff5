/*
 * Runs one round of a picture quiz. A species name is picked at random, its picture goes into one
 * of four image slots, and three other distinct species fill the remaining slots; three seconds
 * later the question is shown and read aloud through text-to-speech. Tapping a slot marks it with
 * a tick GIF and rebinds the submit button to either the win dialog or the try-again dialog. The
 * win dialog updates persistent scores through ScoreManager once per level, then chains into badge
 * and reward dialogs before the activity finishes. A connectivity flag is kept current through a
 * broadcast receiver and a listener registered on the Sample singleton.
 */
package com.mimezo.learning.ScienceSkills;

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
 * Implements OnInitListener so the TextToSpeech engine created in onCreate reports back to onInit.
 * Implements the connectivity listener so Sample can push network changes into isConnected.
 */
public class PlayEndangeredSpeciesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Created in onCreate with this activity as its init listener and shut down in onDestroy.
     * Every prompt goes through speakOut, so each new utterance cuts off the one before it.
     */
    TextToSpeech tts;
    ImageView pause_button, replay_button;
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    TextView timeCounter, scoreCounter, pause, score, textView, text_replay;
    /**
     * Counts wrong submissions in this activity instance and starts at 0 each time Replay calls
     * recreate(). It is raised before being added to the stored count, so the first wrong submit
     * from a stored 4 writes 5.
     */
    int incorrectCount = 0;
    /**
     * Rebound to the badge icons of whichever result dialog is being built, the winner or the
     * badges layout, just before showBrainSkillSuperBadges reads them. They point at no views
     * until one of those dialogs has been inflated.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    /**
     * The four answer slots. Their position in imageViews, not their names, decides which slot a
     * random index lands on.
     */
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;

    /**
     * Assigned only in showWinnerResult from the winner layout. The score-below-50 branch of both
     * badge methods hides it instead of turning on single icons.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Joined with one QuestionKey entry to form the displayed and spoken question; index 2, for
     * example, gives the text ending in Axolotl.
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i names the species whose picture sits at index i,
     * and both arrays hold 15 entries. A new species must be added to both at the same position.
     * The wrong-answer loop needs at least four entries in total, or it can never accept a draw.
     */
    String[] QuestionKey = {"Albatross", "Amur Leopard", "Axolotl", "Bactrian Camel", "Black Rhinoceros", "Butterfly Fish",
            "Chinchilla", "Cottontop Tamarin", "Fossa", "Lemur", "Macaw", "Markhor", "Orangutan", "Red Panda", "Tapir"};
    int[] playendangeredImages = {R.drawable.albatross, R.drawable.amur_leopard, R.drawable.axolotl, R.drawable.bactrian_camel,
            R.drawable.black_rhinoceros, R.drawable.butterfly_fish, R.drawable.chinchilla, R.drawable.cottontop_tamarin,
            R.drawable.fossa, R.drawable.lemur, R.drawable.macaw, R.drawable.markhor, R.drawable.orangutan, R.drawable.red_panda,
            R.drawable.tapir};

    /**
     * Filled in onCreate before initRandomQuestion runs, because the random slot indices 0 to 3
     * are resolved through this array.
     */
    ImageView[] imageViews = new ImageView[4];
    TextView submit;
    /**
     * Tick overlays, matched to slots by the click handlers: gifImageView goes with the first
     * slot, gifImageView1 with the second, gifImageView2 with the third and gifImageView3 with the
     * fourth. After a tap, at most one of them is visible.
     */
    GifImageView gifImageView1, gifImageView, gifImageView2, gifImageView3;
    int count = 0;
    String analyticsScreenName;
    /**
     * Set by checkConnection at start and overwritten by onNetworkConnectionChanged whenever
     * Sample reports a change.
     */
    boolean isConnected;
    /**
     * Set to true when the win dialog opens; alreadyLoss is set the same way for the try-again
     * dialog. Neither flag is reset within an instance.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Made non-cancelable in onCreate, so once shown it cannot be dismissed with the back key.
     */
    ProgressDialog progressDialog;
    /**
     * The ConnectivityReceiver that registerNetworkBroadcastForNougat registers for
     * CONNECTIVITY_ACTION.
     */
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Holds persistent counters. A correct submit sets the count to 0 and a wrong one raises it;
     * the winner dialog's Next handler reads the reward count from here.
     */
    SharedPreferencesManegar sharedPreferencesManegar;


    /**
     * The order of steps matters. Window features and fullscreen flags come before setContentView,
     * because the platform rejects requestWindowFeature once content has been added. View lookups
     * follow setContentView. imageViews and tts exist before initRandomQuestion, which indexes the
     * array and schedules speech.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar() returns null when the theme has no action bar; the catch
            // absorbs the resulting exception and only prints it.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the connectivity state once at start. Later changes arrive through the receiver
        // registered next and through onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();

        // Hardware volume keys now adjust the media stream, which TextToSpeech plays on by
        // default, so the spoken questions follow the volume buttons.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // analyticsScreenName has not been assigned yet, so null is passed. firebase_Analytics
        // reads neither argument.
        firebase_Analytics(1, analyticsScreenName);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);

        // Index i of imageViews holds slot i+1; initRandomQuestion places the correct picture at a
        // random index of this array.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);


        // Silences the app's background music while the quiz runs; onResume repeats this after the
        // player returns from another screen.
        new BackgroundMusicHelper(PlayEndangeredSpeciesThirdLevel.this).stopBackgroundMusic();
        // The same Roboto Black asset is loaded again inside each dialog builder below instead of
        // being shared through a field.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and the score labels. It must run after setContentView because it
        // looks up views.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Initialization is asynchronous, so speech only works after onInit reports success. The
        // delayed question prompt gives the engine three seconds to get ready.
        tts = new TextToSpeech(PlayEndangeredSpeciesThirdLevel.this, PlayEndangeredSpeciesThirdLevel.this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the question text is still empty, nothing is spoken; once the delayed
                // runnable has set it, a tap reads the current question again.
                if (!textView.getText().toString().equals("")) {

                    speakOut(textView.getText().toString());
                }
            }
        });

        initRandomQuestion();
    }

    /**
     * Registers this instance as Sample's connectivity listener every time it comes to the front,
     * so onNetworkConnectionChanged reaches the activity that is currently visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(PlayEndangeredSpeciesThirdLevel.this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Sets up one round. It picks the species to ask about and schedules the question to appear
     * and be spoken three seconds later. It then shuffles which slot holds the right picture,
     * fills the other three slots with distinct wrong species and tags each slot correct or
     * incorrect. Finally it gives every slot a click handler that shows its tick and rebinds
     * submit. Submit gets no listener here until a slot is tapped.
     */
    private void initRandomQuestion() {
        Random random = new Random();

        // questionIndex picks both the text and the picture, which is why the two arrays must line
        // up; 13, for example, gives Red Panda and R.drawable.red_panda.
        int questionIndex = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[questionIndex];
        String fullQuestion = question + questionKey;

        // The runnable runs on the UI thread after 3000 ms and captures fullQuestion, which is
        // effectively final. Submit is made visible here only if some tick is already showing,
        // that is, if the player tapped a slot during those three seconds.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);

                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int randomIndex1;
        int randomIndex2;
        int randomIndex3;
        int randomIndex4;

        // Pick four distinct positions for the answer images
        do {
            // Rejection sampling draws four indices in 0 to 3 on each pass and keeps them only if
            // all four differ. That happens in 24 of 256 equally likely draws, so on average about
            // 10.7 passes run before a permutation is accepted.
            randomIndex1 = random1.nextInt(imageViews.length);
            randomIndex2 = random1.nextInt(imageViews.length);
            randomIndex3 = random1.nextInt(imageViews.length);
            randomIndex4 = random1.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2 || randomIndex1 == randomIndex3 || randomIndex1 == randomIndex4
                || randomIndex2 == randomIndex3 || randomIndex2 == randomIndex4 || randomIndex4 == randomIndex3);

        // image1 always receives the correct picture, so the permutation decides which slot is the
        // answer; indices 2,0,3,1, for example, put it in the third slot.
        ImageView image1 = imageViews[randomIndex1];
        ImageView image2 = imageViews[randomIndex2];
        ImageView image3 = imageViews[randomIndex3];
        ImageView image4 = imageViews[randomIndex4];

        image1.setImageResource(playendangeredImages[questionIndex]);
        // The tag is the only thing the submit logic looks at to decide win or loss; the picture
        // is never compared.
        image1.setTag("correct");

        int otherImagesIndex1;
        int otherImagesIndex2;
        int otherImagesIndex3;

        // Pick three distinct wrong answers, none equal to the asked species
        do {
            // This loop uses the first Random instance. With 15 species, 14·13·12 = 2184 of the
            // 15³ = 3375 draws pass the test, about 65%, so few passes are needed.
            otherImagesIndex1 = random.nextInt(playendangeredImages.length);
            otherImagesIndex2 = random.nextInt(playendangeredImages.length);
            otherImagesIndex3 = random.nextInt(playendangeredImages.length);
        } while (questionIndex == otherImagesIndex1 || questionIndex == otherImagesIndex2 || questionIndex == otherImagesIndex3
                || otherImagesIndex1 == otherImagesIndex2 || otherImagesIndex1 == otherImagesIndex3 || otherImagesIndex2 == otherImagesIndex3);

        // The wrong pictures go to image2, image3 and image4 in the order they were drawn, and
        // each of these slots is tagged incorrect.
        image2.setImageResource(playendangeredImages[otherImagesIndex1]);
        image2.setTag("incorrect");

        image3.setImageResource(playendangeredImages[otherImagesIndex2]);
        image3.setTag("incorrect");

        image4.setImageResource(playendangeredImages[otherImagesIndex3]);
        image4.setTag("incorrect");

        // Identifies which slot image1 is by comparing it with the four slot fields. It then shows
        // that slot's tick overlay and hides the other three, so only the latest tap stays marked.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (image1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                // getTag returns the same interned string literal that was stored, so the
                // reference comparison matches. image1 is always tagged correct, so a tap on it
                // always points submit at the win path and replaces any loss listener set by an
                // earlier tap.
                if (image1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Runs after the win dialog has been built and shown, and resets the
                            // persistent count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                // If the question view is GONE when the slot is tapped, submit is hidden as well.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }

        });

        // Uses the same slot-to-tick mapping as image1. image2 is always tagged incorrect, so a
        // tap on it points submit at the try-again path, replacing a win listener from an earlier
        // tap.
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (image2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // incorrectCount is raised first, so the first wrong submit adds 1 to
                            // the stored count: a stored 4 becomes 5.
                            incorrectCount++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + incorrectCount);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });

        // Identical to the image2 handler. Because submit keeps only its latest listener, the
        // result follows whichever slot was tapped last.
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (image3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            incorrectCount++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + incorrectCount);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }

        });

        // Identical to the image2 and image3 handlers, with the tick chosen by this slot's
        // identity.
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (image4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (image4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            incorrectCount++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + incorrectCount);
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
     * Every prompt uses a speech rate of 0.6, slower than the normal 1.0, and QUEUE_FLUSH, which
     * drops anything queued or still playing. A dialog's line therefore cuts off the previous one,
     * and passing an empty string simply stops the current speech.
     */
    private void speakOut(String input) {
        tts.setSpeechRate(0.6f);
        tts.speak(input, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops and releases the TextToSpeech engine before the activity is torn down. The null check
     * covers a destroy that happens before onCreate reached the constructor.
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
     * Called by the engine when initialization ends. On success it selects US English. If that
     * language's data is missing or unsupported, an error is logged and nothing else is done. The
     * else branch sets the same locale a second time.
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
     * Binds the header controls: the pause label and button, and the level-score pair, whose
     * counter is set to the fixed text 10. Only the pause button gets a listener.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);

        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");


        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // Shows the pause pop-up
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });


    }

    /**
     * Builds a new non-cancelable pause dialog on every tap, so only its four buttons can close
     * it. Restart finishes this activity and opens EndangeredSpeciesActivity. Menu goes to the
     * dashboard. How to Play closes this dialog and opens the help dialog, which does not lead
     * back to the pause menu.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_Play = (TextView) view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause_dialog = (TextView) view.findViewById(R.id.pause);
        pause_dialog.setText("Pause");
        pause_dialog.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_Play.setText("How to Play");


        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_Play.setTypeface(typeface);


        builder.setView(view);
        // The button listeners below capture this final reference, so each one dismisses the
        // dialog it belongs to.
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The activity is finished before the next one starts. startActivity still works
                // because a finishing activity keeps its context until it is destroyed.
                finish();
                Intent intent = new Intent(PlayEndangeredSpeciesThirdLevel.this, EndangeredSpeciesActivity.class);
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

        how_to_Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();

            }
        });

        // Without this, the back key or a tap outside would close the pause dialog without any of
        // its choices being taken.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Fills the help dialog from string resources. The Ok button only dismisses it, and because
     * cancelable is left at its default, back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        builder.setView(view);
        TextView oktv = (TextView) view.findViewById(R.id.ok);
        oktv.setText("Ok");
        oktv.setTypeface(typeface);

        final AlertDialog alert = builder.create();

        oktv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();


    }

    /**
     * Records the win and opens the result dialog. The score update is guarded by the level-clear
     * flag, so only the first win on this level adds 10 to the science skill score and 10 to the
     * second counter; replays show the dialog without changing either. The badge icons reflect the
     * score after that update, and Next chooses between the badge dialog and leaving the level.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(PlayEndangeredSpeciesThirdLevel.this);
        if (!scoreManager.isEndangeredSpeciesLevelThirdClear()) {

            // For example, a stored score of 40 becomes 50 on the first clear, and that later
            // makes Next open the badge dialog.
            int newScore = scoreManager.getScienceSkillScore() + 10;  // Increase score by 10
            scoreManager.updateScienceSkillScore(newScore);

            // The value returned by setScienceSkillsScienceSkills is raised by 10 and written back
            // through the matching update call.
            int scienceSkillScienceSkill = scoreManager.setScienceSkillsScienceSkills() + 10; // Increase count
            scoreManager.updateScienceSkillsScienceSkills(scienceSkillScienceSkill);

            // Set after both updates, so any later win on this level skips the whole block.
            scoreManager.setEndangeredSpeciesLevelThirdClear(true);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesThirdLevel.this);
        View view = LayoutInflater.from(PlayEndangeredSpeciesThirdLevel.this).inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout Replay = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout Next = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout Menu = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);

        TextView good_job_Text = (TextView) view.findViewById(R.id.goodjob);
        good_job_Text.setText("Good Job");
        // Spoken at once. If the badge or reward dialogs follow, their lines replace this one,
        // because speakOut flushes the queue.
        speakOut("Good Job");
        good_job_Text.setTypeface(typeface);

        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        // These fields are rebound to this dialog's icons before showBrainSkillSuperBadges reads
        // them. Calling it earlier would set visibility on views from an older dialog, or on no
        // views at all.
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        // Uses the score after the update above, so a badge earned by this win is already shown.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        score.setText("Score");
        // A fixed label that does not reflect the stored score.
        score_counter.setText("30");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(view);


        final AlertDialog alert = builder.create();

        Replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which gives a new random question and a fresh
                // incorrectCount while leaving stored scores untouched.
                recreate();
            }
        });
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Reads the score again when tapped. At exactly 50, 100 and so on up to 600, the badge
        // dialog opens instead; every other case reaches jumpToNextLevel, which finishes the
        // activity.
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int scienceSkillScore = scoreManager.getScienceSkillScore();
                int RewardCount = sharedPreferencesManegar.getRewardCount();

                // The twelve equal-value branches match the twelve badge milestones. Any other
                // score, such as 60, falls through to the reward-count check.
                if (scienceSkillScore == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 300) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 350) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 450) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 550) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 600) {
                    alert.dismiss();
                    showBadges();

                } else if (RewardCount < 12) {
                    if (scienceSkillScore > 600) {
                        if ((scienceSkillScore - 600) % 20 == 0) {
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




        Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is finished and the dashboard started before this dialog is
                // dismissed; the try-again dialog's Menu does the same two steps in the opposite
                // order.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Non-cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Reached from the winner dialog only at scores 50 to 600 in steps of 50. It rebinds the badge
     * fields to this layout, shows score/50 badges and speaks a praise line with that count; 250,
     * for example, shows five badges and says Brilliant with 5 Badges. Next leads to the
     * reward-video prompt.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesThirdLevel.this);
        View view = LayoutInflater.from(PlayEndangeredSpeciesThirdLevel.this).inflate(R.layout.badges, null);

        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout Next = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout Menu = (LinearLayout) view.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView good_job_Text = (TextView) view.findViewById(R.id.goodjob);
        good_job_Text.setText("Good Job");
        // The milestone branch below replaces both this text and, through QUEUE_FLUSH, this
        // speech.
        speakOut("Good Job");
        good_job_Text.setTypeface(typeface);

        // badgesParent is a local variable; brainskillBadgesParent still points at the winner
        // dialog's container. The below-50 branch that hides that container is not taken here,
        // because scores on this path are at least 50.
        RelativeLayout badgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayEndangeredSpeciesThirdLevel.this);
        // Reads the badge fields that were just rebound above, so it must stay after those
        // findViewById calls.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        // Each milestone m is announced as m/50 badges; 350, for example, yields 7.
        if (scienceSkillScore == 50) {
            good_job_Text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (scienceSkillScore == 100) {
            good_job_Text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (scienceSkillScore == 150) {
            good_job_Text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (scienceSkillScore == 200) {
            good_job_Text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (scienceSkillScore == 250) {
            good_job_Text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (scienceSkillScore == 300) {
            good_job_Text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (scienceSkillScore == 350) {
            good_job_Text.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (scienceSkillScore == 400) {
            good_job_Text.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (scienceSkillScore == 450) {
            good_job_Text.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (scienceSkillScore == 500) {
            good_job_Text.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (scienceSkillScore == 550) {
            good_job_Text.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (scienceSkillScore == 600) {
            good_job_Text.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            good_job_Text.setText("Good Job!");
            speakOut("Good Job");

        }

        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        builder.setView(view);


        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // scienceSkillScore was captured before the dialog was shown. On the winner path
                // it is at most 600, so this goes to the reward-video prompt.
                if (scienceSkillScore <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }


        });


        Menu.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super badge popup with its own image and spoken line. Next leaves the level and
     * Menu goes to the dashboard, and the popup cannot be cancelled any other way.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesThirdLevel.this);
        View view = LayoutInflater.from(PlayEndangeredSpeciesThirdLevel.this).inflate(R.layout.custompopup, null);

        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);

        ImageView reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);


        LinearLayout Next = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout Menu = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);

        TextView good_job_Text = (TextView) view.findViewById(R.id.goodjob);
        good_job_Text.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        good_job_Text.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);


        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayEndangeredSpeciesThirdLevel.this);
        int ScoreScienceSkills = scoreManager.getScienceSkillScore();

        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                jumpToNextLevel();

            }
        });


        Menu.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge. For a milestone score s it says 600 − s
     * more points and (600 − s)/50 + 1 videos; 200, for example, gives 400 points and 9 videos.
     * For any other score nothing is spoken. Ok stops the speech and leaves the level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesThirdLevel.this);
        View view = LayoutInflater.from(PlayEndangeredSpeciesThirdLevel.this).inflate(R.layout.rewardsvideosok, null);

        TextView nextactivity = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        nextactivity.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextactivity.setTypeface(typeface);
        builder.setView(view);


        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayEndangeredSpeciesThirdLevel.this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        if (scienceSkillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (scienceSkillScore == 600) {
            // At 600 no points remain, so only the single video is mentioned.
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the prompt if it is still playing,
                // just before the activity finishes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows and speaks the internet message from resources. Its Ok button stops the speech and
     * leaves the level through jumpToNextLevel rather than retrying.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesThirdLevel.this);
        View view = LayoutInflater.from(PlayEndangeredSpeciesThirdLevel.this).inflate(R.layout.internetpopup, null);

        TextView next_activity = (TextView) view.findViewById(R.id.next_activity);
        TextView internetpopup = (TextView) view.findViewById(R.id.internet);

        LinearLayout next_activity_parent = (LinearLayout) view.findViewById(R.id.next_Parent);


        next_activity.setText("Ok");
        internetpopup.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(typeface);
        internetpopup.setTypeface(typeface);

        builder.setView(view);


        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next_activity_parent.setOnClickListener(new View.OnClickListener() {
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
     * Turns on the first n badge icons, where n is score/50 rounded down and capped at 12; 230,
     * for example, shows four. It only sets VISIBLE, so icons left untouched keep the visibility
     * from the inflated layout. Below 50 it hides the whole container instead. The badge fields
     * must already point at the current dialog's views.
     */
    private void showBrainSkillSuperBadges(int scienceSkillScore) {
        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceSkillScore >= 50 && scienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 100 && scienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {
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
        } else if (scienceSkillScore >= 500 && scienceSkillScore < 550) {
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
     * Finishes this level and opens GameDashboard. CLEAR_TOP brings an existing dashboard in the
     * task to the front and closes every activity above it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Marks the loss and shows a non-cancelable try-again dialog with the fixed score label 20.
     * Replay recreates the activity for a new random round, and Menu returns to the dashboard. No
     * score or badge changes happen here; the submit handler updates the wrong-answer count after
     * this method returns.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesThirdLevel.this);
        View view = LayoutInflater.from(PlayEndangeredSpeciesThirdLevel.this).inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout Replay = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout Menu = (LinearLayout) view.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView text_score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);

        TextView good_job_Text = (TextView) view.findViewById(R.id.tryagin);
        good_job_Text.setText("Try Again!");
        speakOut("Try Again!");
        good_job_Text.setTypeface(typeface);

        score.setText("Score");
        text_score_counter.setText("20");
        badges.setText("Badges");


        score.setTypeface(typeface);
        text_score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        builder.setView(view);


        final AlertDialog alert = builder.create();

        Replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        Menu.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes this activity, so the player returns to whatever screen lies below it in the
     * back stack. The Next buttons and the reward and internet Ok buttons all end here.
     */
    private void jumpToNextLevel() {
        finish();
    }

    /**
     * Creates an empty Bundle and returns without reading type or classname, so its only effect is
     * that allocation.
     */
    void firebase_Analytics(int type, String classname) {
        Bundle params = new Bundle();
    }


    /**
     * Uses the same score-to-badge mapping as showBrainSkillSuperBadges but stops at seven icons:
     * every score from 350 up shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int scienceSkillScore) {
        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceSkillScore >= 50 && scienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 100 && scienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {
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
     * Samples connectivity once through ConnectivityReceiver's static check and stores the result
     * in isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayEndangeredSpeciesThirdLevel.this);
    }

    /**
     * Called through the listener set on Sample in onResume; it copies the new state into the
     * field.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION when the device runs version M or later.
     * On older versions no receiver is registered here, and isConnected changes only through the
     * Sample listener.
     */
    private void registerNetworkBroadcastForNougat() {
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
