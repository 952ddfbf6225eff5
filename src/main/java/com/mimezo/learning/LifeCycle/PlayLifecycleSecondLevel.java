/*
 * Runs one round of a life-cycle picture quiz. After a short delay a randomly chosen stage name is
 * shown and spoken, and three image slots hold the matching picture and two different wrong ones.
 * Tapping a picture and then Submit opens a win or loss dialog. initRandomQuestion sets up the
 * round, and each image's click handler replaces the Submit listener, so the last picture tapped
 * decides the result. A win adds 10 to the science skill score in ScoreManager, and that score
 * then drives a chain of dialogs (winner, badges, reward-video prompt, internet popup) that ends
 * at the third level or the menu. The isConnected field is set once at start and then by the
 * connectivity callback, and speakOut voices most prompts.
 */
package com.mimezo.learning.LifeCycle;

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
 * The activity is its own TextToSpeech init listener and its own connectivity listener, so onInit
 * and onNetworkConnectionChanged both run on this instance and write its fields.
 */
public class PlayLifecycleSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    TextView text_replay,pause,scoreCounter,score,submit;
    ImageView replay_button,pause_button;
    String PlayReptilesSecondLevel;

    /**
     * Created in onCreate with this activity as the init listener. speakOut uses it, and onDestroy
     * stops and shuts it down when the screen is destroyed.
     */
    private TextToSpeech tts;

    TextView timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Tick overlays, one per image slot, in the same order as firstimageView, secondimageView and
     * thirdimageView. The click handlers keep at most one of them visible, over the slot tapped
     * last.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2;

    ImageView firstimageView, secondimageView, thirdimageView;
    TextView textView;
    /**
     * The three image slots in fixed order. initRandomQuestion shuffles indexes into this array to
     * decide which slot gets the correct picture, so its order must match the three overlays.
     */
    ImageView[] imageViews;
    /**
     * Losses submitted during this activity instance. recreate() builds a new instance, so the
     * count starts again at zero after Replay.
     */
    int cou=0;
    /**
     * Prefix for the spoken question. With the key "Tadpole" the shown and spoken text becomes
     * "Which one shows Tadpole".
     */
    String question = "Which one shows ";
    /**
     * Must stay index-aligned with playendangeredImages: the name at index i is the stage shown by
     * the drawable at index i, and both arrays hold 13 entries. A new stage has to be added to
     * both arrays at the same position, or questions and pictures will no longer match.
     */
    String[] QuestionKey = {"Butterfly Eggs","Larva or Caterpillar","Pupa or Chrysalis","Adult Butterfly","Frog Eggs","Tadpole","Froglet","Adult Frog","Seeds","Cotyledons","Seedlings","Plants","Flowers"};
    int[] playendangeredImages = {R.drawable.eggs, R.drawable.larva_or_caterpillar, R.drawable.pupa_or_chrysalis, R.drawable.adult_butterfly, R.drawable.frog_eggs, R.drawable.tadpole, R.drawable.froglet, R.drawable.adult_frog, R.drawable.seeds, R.drawable.cotyledons, R.drawable.seedlings, R.drawable.plants, R.drawable.flowers};

    /**
     * Connectivity broadcast receiver, created in onCreate and registered by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Last known connection state. checkConnection writes it in onCreate,
     * onNetworkConnectionChanged overwrites it later, and showinternetPopup reads it to choose
     * between the loading wait and an immediate jump.
     */
    boolean isConnected;
    /**
     * Loading indicator used only by the internet popup. It is made non-cancelable so the back key
     * cannot skip the three-second wait before the next level.
     */
    ProgressDialog progressDialog;
    Handler handler;

    /**
     * Persists the loss count: a submitted win resets it to 0, and each submitted loss adds the
     * current cou to the stored value.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * The slot array is allocated here so it exists before onCreate fills it with the three found
     * views.
     */
    public PlayLifecycleSecondLevel() {
        imageViews = new ImageView[3];
    }

    int count = 0;
    /**
     * Set to true when the winner or loser dialog is built.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Assigned only from the winner dialog's layout. showBrainSkillSuperBadges hides it when the
     * score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Rebound to the badge images of whichever dialog was inflated last (winner or badges).
     * showBrainSkillSuperBadges therefore changes that dialog, so these must be assigned before it
     * is called.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this call and the
        // fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when no action bar exists. The resulting exception
        // is printed and startup continues.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1, PlayReptilesSecondLevel);
        sharedPreferencesManegar=new SharedPreferencesManegar(PlayLifecycleSecondLevel.this);

        // The receiver has to exist before registerNetworkBroadcastForNougat registers it a few
        // steps later.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayLifecycleSecondLevel.this);
        progressDialog.setCancelable(false);
        // Takes an immediate snapshot of connectivity, so isConnected is valid before any
        // broadcast or listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            boolean isConnected = ni.isConnected();
        }
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // Slots are stored in screen order, so index 0 is the first image, 1 the second and 2 the
        // third. The overlay choice in the click handlers depends on this.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app's assets folder. Each dialog below loads the same font again for its
        // own views.
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface1);
        submit = (TextView) this.findViewById(R.id.submit);
        submit.setTypeface(typeface1);


        // Finds the header views and wires the pause button before the round starts.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // TextToSpeech initialises asynchronously and reports back through onInit. The question is
        // only spoken from the delayed runnable in initRandomQuestion, not at once.
        tts = new TextToSpeech(PlayLifecycleSecondLevel.this, this);
        // Speaks the current question again. It does nothing while the question text is empty.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });


        // Runs last because it uses the slots, overlays, Submit, replay button and tts that were
        // set up above.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is built on every resume, and background music is stopped each time this
        // screen comes to the foreground.
        BackgroundMusicHelper Bname = new BackgroundMusicHelper(this);
        Bname.stopBackgroundMusic();
        // Registers this activity for connectivity callbacks on each resume, so
        // onNetworkConnectionChanged keeps isConnected current.
        Sample.getInstance().setConnectivityListener(PlayLifecycleSecondLevel.this);
    }
    /**
     * Builds one round. It picks a stage index, puts that stage's picture in a random slot tagged
     * correct, and fills the other two slots with distinct wrong pictures tagged incorrect. It
     * then gives each slot a click handler that moves the tick overlay and rebinds Submit.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // One random index chooses both the question name and the correct picture, which only
        // works while the two arrays stay aligned.
        int randomIndex = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[randomIndex];
        final String falseName= question+questionKey;
        // The pictures are placed at once, but the question text, the replay button and the speech
        // appear three seconds later.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(falseName);
                speakOut(falseName);

                // Submit is made visible here only if a picture was already tapped when the delay
                // ends. A later tap does not show it from these handlers.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Shuffle the three image views; the first gets the correct image, the others wrong ones
        Random randomViewIndex = new Random();
        int trueImageIndex1, trueImageIndex2, trueImageIndex3;

        // Draws three slot indexes until all differ, which gives a random ordering of slots 0 to
        // 2. Of the 27 possible triples, 6 are orderings, so each pass succeeds with probability
        // 6/27 and about 4.5 passes are needed on average.
        do {
            trueImageIndex1 = randomViewIndex.nextInt(imageViews.length);
            trueImageIndex2 = randomViewIndex.nextInt(imageViews.length);
            trueImageIndex3 = randomViewIndex.nextInt(imageViews.length);
        } while (trueImageIndex1 == trueImageIndex2 || trueImageIndex1 == trueImageIndex3 || trueImageIndex2 == trueImageIndex3);

        // img1 always receives the correct picture. img2 and img3 receive wrong ones, whatever
        // screen positions the shuffle gave them.
        final ImageView img1 = imageViews[trueImageIndex1];
        final ImageView img2 = imageViews[trueImageIndex2];
        final ImageView img3 = imageViews[trueImageIndex3];

        img1.setImageResource(playendangeredImages[randomIndex]);
        // The tag is what the click handlers check to decide which dialog Submit opens.
        imageViews[trueImageIndex1].setTag("correct");

        int falseImageIndex1, falseImageIndex2;

        // Draws two wrong picture indexes that differ from the answer and from each other. With 13
        // pictures a pass succeeds with probability 12*11/169, about 0.78, so it rarely repeats.
        do {
            falseImageIndex1 = random.nextInt(playendangeredImages.length);
            falseImageIndex2 = random.nextInt(playendangeredImages.length);
        } while (randomIndex == falseImageIndex1 || randomIndex == falseImageIndex2 || falseImageIndex1 == falseImageIndex2);

        img2.setImageResource(playendangeredImages[falseImageIndex1]);
        imageViews[trueImageIndex2].setTag("incorrect");

        img3.setImageResource(playendangeredImages[falseImageIndex2]);
        imageViews[trueImageIndex3].setTag("incorrect");

        // Handler for the correct picture. The same tick gif is used for right and wrong taps, so
        // the overlay marks the selection and not whether it is correct.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds which screen slot this view landed in and shows the overlay for that slot
                // only, hiding the other two.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Replaces any Submit listener set by an earlier tap. If the player taps a wrong
                // picture and then this one, Submit now leads to the win.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // Runs after the winner dialog is shown. A win clears the stored loss
                            // count to zero.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Keeps Submit hidden while the question text view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Handler for the first wrong picture. It moves the overlay the same way, then points
        // Submit at the loss flow.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Tapping a wrong picture after the right one rebinds Submit to the loss, so only
                // the last tap counts.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows with each submitted loss in this instance and is added to
                            // the stored value. Starting from a stored 5, the first loss stores 6
                            // (5+1) and a second stores 8 (6+2).
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();


                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // Handler for the second wrong picture, the same as the one above apart from the view it
        // checks.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override

                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();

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
     * Speaks at 0.6 times normal speed. QUEUE_FLUSH drops anything still being spoken, so each new
     * prompt cuts off the previous one, and speaking an empty string silences speech.
     */
    private void speakOut(String strSpeak){
        tts.setSpeechRate(0.6f);
        tts.speak(strSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Stopping first ends any speech in progress, and shutdown then releases the engine that the
     * constructor in onCreate bound.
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
     * Called once the engine is ready. On success it asks for US English, and on failure it only
     * logs.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // Missing or unsupported language data is only logged. The engine stays usable, but it
            // may not speak in US English.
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
     * Sets up the header: it finds the pause button and the label views, gives them fixed text and
     * the custom font, and opens the pause dialog on tap.
     */
    private void initTimerPortion() {
        pause_button=(ImageView)this.findViewById(R.id.pause);
        pause=(TextView)this.findViewById(R.id.pause_text);
        scoreCounter=(TextView)this.findViewById(R.id.score_counter);
        score=(TextView)this.findViewById(R.id.score);

        Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // A fixed label. It does not read the score held by ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        //Set pause button action
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds and shows a non-cancelable pause dialog with four actions. Resume only closes it.
     * Restart and Menu leave this screen, and How to Play closes it and opens the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customDialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume=(TextView)customDialogView.findViewById(R.id.resume);
        TextView restart=(TextView)customDialogView.findViewById(R.id.restart);
        TextView menu=(TextView)customDialogView.findViewById(R.id.menu);
        TextView how_to_play=(TextView)customDialogView.findViewById(R.id.how_to_play);

        //Set custom font to views
        Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        // This local is the dialog's title view and hides the activity's question field of the
        // same name inside this method.
        TextView textView=(TextView)customDialogView.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);


        builder.setView(customDialogView);
        // Built before the listeners are attached, so each listener can capture it and dismiss it.
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Closes this level and starts LifecycleActivity rather than rebuilding this round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();

                Intent intent=new Intent(PlayLifecycleSecondLevel.this, LifecycleActivity.class);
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
        // Back key and outside taps cannot close it, so the player must pick one of the four
        // actions.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows help text from string resources in a dialog closed by Ok. Unlike the other dialogs it
     * is left cancelable.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customDialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView  how_to_play = (TextView) customDialogView.findViewById(R.id.how_to_play);
        TextView  how_to_play_content = (TextView) customDialogView.findViewById(R.id.how_to_play_content);
        TextView  why_to_play = (TextView) customDialogView.findViewById(R.id.why_to_play);
        TextView  why_to_play_content = (TextView) customDialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        //Set custom font to views
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(customDialogView);
        TextView ok = (TextView) customDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records the win and shows the winner dialog. It adds 10 to the science skill score and to
     * the life-cycle score, then shows one badge per 50 points of the new science score. Next
     * leads to the badge dialog or the next level, Replay rebuilds the activity, and Menu goes to
     * the dashboard.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayLifecycleSecondLevel.this);
        // Saved before any dialog logic, so a score of 40 becomes 50 here, and both the badge row
        // and the Next branch see 50.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // The life-cycle total is read through setScienceSkillsLifeCycle and written back 10
        // higher.
        scoreManager.updateScienceSkillsLifeCycle(scoreManager.setScienceSkillsLifeCycle() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customDialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) customDialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) customDialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) customDialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) customDialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) customDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) customDialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        final TextView score = (TextView) customDialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) customDialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) customDialogView.findViewById(R.id.badges);
        TextView goodjob = (TextView) customDialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken as soon as the dialog is built. Any later speakOut call cuts it off.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // The badge fields are pointed at this dialog's views so the call below changes this
        // dialog and not the game screen.
        brainskillBadgesParent = (LinearLayout) customDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_12);

        // Must come after the assignments above. A science score of 170 shows three badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // A fixed label, like the header's "10". It is not the stored score.
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();
        // recreate() rebuilds this activity, so a fresh round starts with new random pictures and
        // cou back at zero.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // Next on the winner dialog branches on the science score after this win's +10. At exact
        // multiples of 50 up to 600 it opens the badge dialog. Any other score goes to the next
        // level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read again at click time. A score of 100 opens the badge dialog, while 110 or
                // 610 goes straight to the next level.
                int score = scoreManager.getScienceSkillScore();
                // Every branch below that reads this reward count ends the same way: it closes the
                // dialog and moves to the next level.
                int count = sharedPreferencesManegar.getRewardCount();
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
                } else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                } else {

                    if (count < 12) {
                        if (score > 600) {
                            if ((score - 600) % 20 == 0) {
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
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });

        // Starts the dashboard and finishes this activity before closing the dialog.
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
     * Shows the badge dialog reached from the winner dialog. It points the shared badge fields at
     * this dialog's images, lights one badge per 50 science points, and speaks a message that
     * names the badge count at multiples of 50 from 50 to 600. Next leads to the reward-video
     * prompt or the next level, and Menu goes to the dashboard.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customDialogView = inflater.inflate(R.layout.badges, null);

        TextView next_Text = (TextView) customDialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) customDialogView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) customDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) customDialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView Bage = (TextView) customDialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) customDialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        RelativeLayout BadgesParent = (RelativeLayout) customDialogView.findViewById(R.id.BadgesParent);
        // These assignments make the shared badge fields refer to this dialog, replacing the
        // winner dialog's views that were assigned earlier.
        brainskillBadges1 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlayLifecycleSecondLevel.this);
        // Runs after the fields are rebound, so the badges lit are those in this dialog.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        Bage.setText("Badges");

        // Read once when the dialog is built and captured for the Next listener below.
        final int sco = scoreManager.getScienceSkillScore();

        // The badge count spoken is the score divided by 50: 250 gives "5 Badges" and 600 gives
        // "12 Badges". Any other score falls through to "Good Job".
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        Bage.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is captured while the dialog is built. The branch below goes to the
        // next level in every case.
        final NetworkInfo ni = cm.getActiveNetworkInfo();

        // At or below 600, Next always goes to the reward-video prompt. Above 600 it moves to the
        // next level, online or offline.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    if (ni != null) {
                        if (!ni.isConnected()) {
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

        // Starts the dashboard and finishes this activity before closing the dialog.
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
     * Builds a non-cancelable super badge dialog with a fixed image, title and spoken message.
     * Next goes to the next level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customDialogView = inflater.inflate(R.layout.custompopup, null);

        final TextView next_Text = (TextView) customDialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) customDialogView.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = (ImageView) customDialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) customDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) customDialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superbadge = (TextView) customDialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) customDialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        // This prompt is spoken as soon as the dialog is built.
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo ni = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayLifecycleSecondLevel.this);
        final int sco = scoreManager.getScienceSkillScore();

        // Goes to the third level. jumpToNextLevel also finishes this activity.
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
     * Shows a non-cancelable Ok dialog and speaks how far the player is from the super badge. Ok
     * closes it and goes on to the next level, through the internet popup when the captured
     * network state is missing or not connected.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customDialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next_Text = (TextView) customDialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) customDialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayLifecycleSecondLevel.this);
        final int sco = scoreManager.getScienceSkillScore();
        // For a score s that is a multiple of 50 up to 600, the spoken points left are 600 - s and
        // the videos are 13 - s/50. At 300 that gives 300 points and 7 videos. Any other score
        // speaks nothing here.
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
        final NetworkInfo ni = cm.getActiveNetworkInfo();
        // Ok leads on, through the internet popup when there is no active network or it is not
        // connected. The network state was captured when the dialog was built.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH stops the prompt still being read, so it
                // does not carry over into the next screen.
                speakOut("");
                if (ni != null) {
                    if (!ni.isConnected()) {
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
     * Shows the internet notice and speaks it. Ok then waits three seconds behind the progress
     * dialog when isConnected is true, or jumps to the next level at once when it is false.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View customDialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = (TextView) customDialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) customDialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) customDialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo ni = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                // Reads the isConnected field kept current by checkConnection and the connectivity
                // callback, not the network snapshot taken when this dialog was built.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // After three seconds the progress dialog is cancelled and the third level
                    // starts, which also finishes this activity.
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

        // Ok is the only way out of this popup.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Lights the first n badge images, where n is the score divided by 50 and capped at 12. For
     * example 50 to 99 shows one badge, 170 shows three, and 600 or more shows all twelve. Below
     * 50 it hides the badge parent instead. It only turns badges on and never hides a single
     * badge, and it changes whichever dialog the badge fields were last pointed at.
     */
    private void showBrainSkillSuperBadges(int sco) {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (sco >= 350 && sco < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (sco >= 400 && sco < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (sco >= 450 && sco < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (sco >= 500 && sco < 550) {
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

        } else if (sco >= 550 && sco < 600) {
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

        } else if (sco >= 600) {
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
     * Finishes this level and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard instance, and NEW_TASK lets the start run from any context.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Shows the non-cancelable loser dialog, where Replay rebuilds the activity for a new round
     * and Menu goes to the dashboard. Scores are not changed here. The stored loss count is
     * updated by the Submit listener after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customDialogView = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text=(TextView)customDialogView.findViewById(R.id.replay_Text);
        TextView menu_Text=(TextView)customDialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent=(LinearLayout)customDialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent=(LinearLayout)customDialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);


        final TextView scoreText = (TextView) customDialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) customDialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) customDialogView.findViewById(R.id.badges);
        final TextView tryagin = (TextView) customDialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Spoken when the dialog is built, cutting off any earlier prompt.
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);


        scoreText.setText("Score");
        // A fixed label. No score is read or changed on a loss.
        scoreCounter.setText("10");
        badges.setText("Badges");

        scoreText.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);



        builder.setView(customDialogView);
        final AlertDialog alert=builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before recreate() so it is not left attached to the
                // activity being torn down.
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
     * Starts the third level and finishes this one, so Back from the next level does not return to
     * this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayLifecycleSecondLevel.this, PlayLifecycleThirdLevel.class));
        finish();
    }


    void firebase_Analytics(int analyticsID, String msg) {
        Bundle b = new Bundle();
    }

    /**
     * Same pattern as showBrainSkillSuperBadges but capped at seven badges: any score of 350 or
     * more lights badges one to seven.
     */
    private void showBrainSkillBadges(int sco) {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (sco >= 350) {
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
     * Stores the current state reported by ConnectivityReceiver.isConnected. Later changes arrive
     * through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Connectivity callback for the listener set in onResume. Each call overwrites isConnected,
     * which showinternetPopup reads when Ok is tapped.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the connectivity receiver at runtime for CONNECTIVITY_ACTION. From Android N that
     * broadcast is only delivered to receivers registered this way. On API levels below M neither
     * check passes and nothing is registered here.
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
