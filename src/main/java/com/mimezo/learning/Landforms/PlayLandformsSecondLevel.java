/*
 * Runs one round of a landform picture quiz. onCreate wires the views and a text-to-speech engine,
 * then initRandomQuestion picks a landform, fills the three picture slots and shows and speaks the
 * question after a short delay. Tapping a slot puts a tick over it and rebinds Submit, so the last
 * tapped slot decides whether Submit opens the winner or the loser dialog. The winner path awards
 * points once through ScoreManager and chains badge, super badge and reward dialogs, whose Next
 * buttons all lead on to the third level. The loser path raises a stored count, and Replay
 * recreates this screen.
 */
package com.mimezo.learning.Landforms;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Second landforms level. It speaks and shows "Which one shows <name>", then places the matching
 * picture and two different wrong pictures in the three slots in random order. The player taps a
 * picture and confirms with Submit.
 */
public class PlayLandformsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView pause, scoreCounter, score;
    String PlayLandformsSecondLevel_2;
    ImageView pause_button;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * The three picture slots. imageViews holds them in this same order, so a random slot index
     * from 0 to 2 maps to one of these views.
     */
    ImageView firstimageView, secondimageView, thirdimageView;
    TextView textView, submit;
    /**
     * Tick overlays, one per slot in the order first, second, third. Each option click handler
     * makes exactly one visible and sets the other two to GONE, so the visible overlay marks the
     * current selection.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    ImageView replay_button;
    /**
     * These fields are looked up again from whichever dialog is being built, so they refer to the
     * views of the last dialog that assigned them. showBrainSkillBadges reads them, so it must be
     * called after that assignment.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    private TextToSpeech tts;
    /**
     * Number of wrong answers submitted on this instance. It starts at zero again whenever Replay
     * recreates the activity. Each wrong submit adds the new running total to the stored count.
     */
    int cou = 0;
    /**
     * Prefix joined with the chosen name to form both the displayed and the spoken question, for
     * example "Which one shows Canyon".
     */
    String question = "Which one shows ";
    /**
     * This list runs parallel to playendangeredImages. One random index picks both the spoken name
     * and the correct picture, so the name at each index must match the drawable at the same
     * index. Both lists hold 29 entries. Adding, removing or reordering an entry in one list needs
     * the same change in the other.
     */
    String[] QuestionKey = {"Archipelago", "Bay", "Canyon", "Channel", "Cliff",
            "Coast", "Continent", "Desert", "Glacier", "Gulf", "Harbour", "Hill",
            "Inlet", "Island", "Mesa", "Mountain", "Oasis", "Ocean", "Peninsula", "Plateau",
            "Prarie", "Reef", "River", "Sea", "Strait", "Swamp", "Tundra", "Valley", "Volcano"};

    /**
     * Drawable ids in the same index order as QuestionKey. One index selects the correct picture,
     * and two further draws from this array in initRandomQuestion pick the wrong ones.
     */
    int[] playendangeredImages = {R.drawable.archipelago, R.drawable.bay, R.drawable.canyon, R.drawable.channel,
            R.drawable.cliff, R.drawable.coast, R.drawable.continent,
            R.drawable.desert, R.drawable.glacier, R.drawable.gulf, R.drawable.harbour, R.drawable.hill,
            R.drawable.inlet, R.drawable.island, R.drawable.mesa, R.drawable.mountain,
            R.drawable.oasis, R.drawable.ocean, R.drawable.peninsula, R.drawable.plateau,
            R.drawable.prarie, R.drawable.reef, R.drawable.river, R.drawable.sea, R.drawable.strait,
            R.drawable.swamp, R.drawable.tundra, R.drawable.valley, R.drawable.volcano};

    /**
     * Filled in onCreate before initRandomQuestion runs. That method indexes it with slot numbers
     * 0, 1 and 2.
     */
    ImageView[] imageViews = new ImageView[3];
    boolean alreadyWin = false, alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android throws once content
        // has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch lets
        // onCreate continue in that case.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_second_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        firebase_Analytics(1, PlayLandformsSecondLevel_2);
        // While this screen is in front, the volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // This order defines what slot indices 0, 1 and 2 mean in initRandomQuestion. The tick
        // overlays follow the same order: first, second, third.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        submit = findViewById(R.id.submit);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        if (textView != null)
            textView.setTypeface(tf);

        if (submit != null)
            submit.setTypeface(tf);

        // Sets up the pause button and the header texts. It uses those views without null checks,
        // so the layout must contain them.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The activity acts as its own init listener. onInit runs later, once the engine is ready,
        // and sets US English.
        tts = new TextToSpeech(this, this);

        // Repeats the current question aloud. The text is filled only by the delayed task in
        // initRandomQuestion, so nothing is spoken while the field is still empty.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });
        //Random Question Generate

        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        // Stops background music when the screen first starts and again on every return to the
        // foreground.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Picks one landform index, puts its picture in a random slot and two other landform pictures
     * in the remaining slots, then installs the click handlers that bind Submit. It needs
     * imageViews, the tick overlays, textView and tts to be assigned first, which onCreate does
     * before calling it once per instance.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // questionIndex ranges from 0 to 28 and drives both the question text and the correct
        // drawable. For example, 2 gives "Canyon" together with R.drawable.canyon.
        int questionIndex = random.nextInt(QuestionKey.length);
        String s = QuestionKey[questionIndex];
        String fullQuestion = question + s;

        if (textView != null) {
            // The question text and its speech appear 3000 ms after setup. Submit is made visible
            // here only if a tick overlay already shows, which means the player tapped a picture
            // during the delay. Otherwise Submit keeps whatever visibility the layout or the
            // handlers gave it.
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (replay_button != null)
                        replay_button.setVisibility(View.VISIBLE);
                    textView.setText(fullQuestion);
                    speakOut(fullQuestion);
                    if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                        if (submit != null)
                            submit.setVisibility(View.VISIBLE);
                    }

                }
            }, 3000);
        }

        Random randomSelector = new Random();

        // Randomly select 3 different indices from imageViews
        int correctOptionIndex, randomOptionIndex, randomOptionIndex1;
        // Draws three slot indices until all of them differ, which gives a random ordering of the
        // three slots. A single draw succeeds with chance 6 in 27, so about 4.5 tries are needed
        // on average. For example, 1, 1, 0 repeats, while 2, 0, 1 puts the correct picture in the
        // third slot.
        do {
            correctOptionIndex = randomSelector.nextInt(imageViews.length);
            randomOptionIndex = randomSelector.nextInt(imageViews.length);
            randomOptionIndex1 = randomSelector.nextInt(imageViews.length);
        } while (correctOptionIndex == randomOptionIndex || correctOptionIndex == randomOptionIndex1 || randomOptionIndex == randomOptionIndex1);

        // Assign the selected indices to variables
        ImageView correctOption = imageViews[correctOptionIndex];
        // The slot views are resolved here. Reusing the index variables below for picture choice
        // therefore does not move any slot.
        ImageView randomOption = imageViews[randomOptionIndex];
        ImageView randomOption1 = imageViews[randomOptionIndex1];
        // Set the correct option image
        correctOption.setImageResource(playendangeredImages[questionIndex]);
        // The handlers compare tags with ==. The comparison matches because every "correct" and
        // "incorrect" literal in this class is the same interned String.
        correctOption.setTag("correct");
        // Set the random option images
        do {
            // Draws two wrong pictures until both differ from the answer and from each other; with
            // 29 pictures a retry is rare. For example, answer 5 with draws 5 and 12 retries,
            // while draws 7 and 12 give Desert and Inlet.
            randomOptionIndex = random.nextInt(playendangeredImages.length);
            randomOptionIndex1 = random.nextInt(playendangeredImages.length);
        } while (questionIndex == randomOptionIndex || questionIndex == randomOptionIndex1 || randomOptionIndex == randomOptionIndex1);

        randomOption.setImageResource(playendangeredImages[randomOptionIndex]);
        randomOption.setTag("incorrect");

        randomOption1.setImageResource(playendangeredImages[randomOptionIndex1]);
        randomOption1.setTag("incorrect");

        // Each slot handler shows the tick over its own slot and hides the other two. Wrong slots
        // get the same tick image, so the mark shows the choice, not whether it is right. The
        // handler then replaces Submit's listener, so the slot tapped last decides the result.
        correctOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctOption.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (correctOption.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (correctOption.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // The tag is always "correct" for this view, since it was set above. The new
                // Submit listener opens the winner dialog and resets the stored count to zero.
                if (correctOption.getTag() == "correct" && submit != null) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });


                }
                // When the question text is hidden, Submit is hidden as well, so no answer can be
                // submitted without a visible question.
                if (textView.getVisibility() == View.GONE) {
                    if (submit != null)
                        submit.setVisibility(View.GONE);
                }
            }

        });

        // Marks the slot the same way as the correct handler, with the branches checked in a
        // different order. The view matches exactly one branch because the three slots are
        // distinct.
        randomOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomOption.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (randomOption.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (randomOption.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }


                // Submitting this choice opens the loser dialog and raises cou before the count is
                // stored. For example, a stored count of 4 with a first wrong submit gives cou 1
                // and a stored 5.
                if (randomOption.getTag() == "incorrect" && submit != null) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    if (submit != null)
                        submit.setVisibility(View.GONE);
                }
            }

        });
        // Works like the handler above, for the second wrong slot, and binds the same loser action
        // to Submit.
        randomOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomOption1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (randomOption1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (randomOption1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                if (randomOption1.getTag() == "incorrect" && submit != null) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    if (submit != null)
                        submit.setVisibility(View.GONE);
                }
            }
        });

    }

    //TTS method
    private void speakOut(String text) {
        // The rate is set again before each utterance. QUEUE_FLUSH drops anything still being
        // spoken, so each new prompt cuts off the previous one.
        tts.setSpeechRate(0.6f);   // Set playback speed (0.6 times the default speed)
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops speech and releases the engine before the activity goes away. tts is null only if
     * onCreate never reached its creation.
     */
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // status reports how the engine started. On success the US locale is applied, and missing
        // or unsupported language data is only logged.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Language data is available on the device
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Binds the header views and the pause button. The header score text is the fixed value 10,
     * and scoring in this class never changes it.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });


    }

    /**
     * Builds the pause dialog with cancelable set to false, so Back and outside taps do not close
     * it and the player must choose one of its four actions. Resume only dismisses the dialog, so
     * the current question, the slot handlers and the Submit binding stay as they were.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume, restart, menu, how_to_play;
        resume = dialogView.findViewById(R.id.resume);
        restart = dialogView.findViewById(R.id.restart);
        menu = dialogView.findViewById(R.id.menu);
        how_to_play = dialogView.findViewById(R.id.how_to_play);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(tf);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);

        builder.setView(dialogView);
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
                finish();
                // Restart closes this level and opens Landforms, not a new copy of this screen.
                Intent lessonIntent = new Intent(PlayLandformsSecondLevel.this, Landforms.class);
                startActivity(lessonIntent);

            }

        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // How to Play replaces the pause dialog. Closing the help with Ok returns directly to the
        // round.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // open how to play dialog
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows fixed help text from string resources. Unlike the other dialogs it stays cancelable,
     * so it can also be closed without Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay, howToPlayContent, whyToPlay, whyToPlayContent;
        howToPlay = dialogView.findViewById(R.id.how_to_play);
        howToPlayContent = dialogView.findViewById(R.id.how_to_play_content);
        whyToPlay = dialogView.findViewById(R.id.why_to_play);
        whyToPlayContent = dialogView.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(tf);
        howToPlayContent.setTypeface(tf);
        whyToPlay.setTypeface(tf);
        whyToPlayContent.setTypeface(tf);

        builder.setView(dialogView);

        TextView OkTextView = dialogView.findViewById(R.id.ok);
        OkTextView.setText("Ok");
        OkTextView.setTypeface(tf);

        final AlertDialog dialog = builder.create();

        OkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Points are granted only the first time this level is cleared. The clear flag then blocks
     * further awards on replay. Both the knowledge skill score and the landforms score rise by 10.
     * For example, a knowledge score of 170 becomes 180, and Next then opens the super badge
     * dialog.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);

        if (!scoreManager.isLandformsLevelSecondClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            scoreManager.updateKnowledgeSkillsLandforms(scoreManager.setKnowledgeSkillsLandforms() + 10);
            scoreManager.setLandformsLevelSecondClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        //Text initialization
        TextView score, scoreCounter, bag, badges;
        score = dialogView.findViewById(R.id.score);
        scoreCounter = dialogView.findViewById(R.id.score_counter);
        badges = dialogView.findViewById(R.id.badges);
        bag = dialogView.findViewById(R.id.goodjob);
        bag.setText("Good Job");
        speakOut("Good Job");
        bag.setTypeface(tf);

        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);

        // Uses the score after any award above. For example, a first clear that lifts 140 to 150
        // shows three badges. The call must stay after the badge fields are assigned from this
        // dialog.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        badges.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        // Replay recreates the activity, which runs onCreate again and draws a new question. The
        // award is not repeated, because the clear flag is already set.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Next reads the score when clicked. Exact milestones 50, 100, 150, 200, 250 and 300 open
        // the badge dialog, and 180 opens the super badge dialog. Every other score leads to the
        // third level. For example, 160 with a reward count of 2 passes both reward <= 3 and 160 >
        // 150, and since 10 % 20 is not 0 it takes the inner else.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int newScore = scoreManager.getKnowledgeSkillScore();
                int reward = sharedPreferencesManegar.getRewardCount();
                if (newScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (newScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (newScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (newScore == 180) {
                    alert.dismiss();
                    showSuperBadges();
                } else if (newScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (newScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (newScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (reward <= 3) {
                    if (newScore > 150) {
                        if (((newScore - 150) % 20) == 0) {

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
     * Badge dialog, opened only at milestone scores. It reassigns the badge icon fields from its
     * own layout but not brainskillBadgesParent. showBrainSkillBadges uses that container only for
     * scores under 50, and this dialog is reached only at 50 or more.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);

        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge, goodjob;
        badge = dialogView.findViewById(R.id.badge);
        goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        RelativeLayout badgesParent = dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);

        ScoreManager ob = new ScoreManager(this);
        showBrainSkillBadges(ob.getKnowledgeSkillScore());

        badge.setText("Badges");

        // The score is read once while the dialog is built. Both the spoken line and the Next
        // choice use this value.
        int newScore = ob.getKnowledgeSkillScore();

        // Each milestone gets its own title and speaks a badge count equal to score divided by 50;
        // for example, 200 says 4 Badges. Any other score falls back to "Good Job".
        if (newScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (newScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (newScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (newScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (newScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (newScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // At 150 or below, the reward video prompt comes next; above 150, the third level opens.
        // For example, 100 leads to the prompt and 250 to the next level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (newScore <= 150) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });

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
     * Super badge dialog, reached only from the winner dialog at a score of exactly 180. Its Next
     * goes directly to the third level, skipping the reward prompt.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        ImageView emoji = dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge, goodjob;

        superbadge = dialogView.findViewById(R.id.superbadge);
        goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf);

        emoji.setImageResource(R.drawable.superbadgeknowledge);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager ob = new ScoreManager(this);
        int newScore = ob.getKnowledgeSkillScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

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
     * Prompt opened from the badge dialog at scores of 150 or below. The spoken target depends on
     * the score; for example, 100 says 50 more points and 2 videos. Other scores get no speech,
     * and Ok always moves on to the third level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ScoreManager ob = new ScoreManager(this);
        int newScore = ob.getKnowledgeSkillScore();

        if (newScore == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (newScore == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (newScore == 150) {
            {
                speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
            }
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // QUEUE_FLUSH cuts off the prompt if it is still being read, before the next
                // screen opens.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * This activity finishes first. CLEAR_TOP brings an existing dashboard forward and closes
     * anything above it in its task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayLandformsSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loser dialog, non-cancelable, offering only Replay and Menu. This path changes no
     * ScoreManager values; the Submit handler raises the stored count instead.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        TextView initScore, initTimer, initBag, initBadges;
        initScore = dialogView.findViewById(R.id.score);
        initTimer = dialogView.findViewById(R.id.score_counter);
        initBadges = dialogView.findViewById(R.id.badges);
        initBag = dialogView.findViewById(R.id.tryagin);

        initBag.setText("Try Again!");
        speakOut("Try Again!");
        initBag.setTypeface(tf);

        initScore.setText("Score");
        initTimer.setText("10");
        initBadges.setText("Badges");

        initScore.setTypeface(tf);
        initTimer.setTypeface(tf);
        initBadges.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        // Replay builds a new instance, which draws a fresh question and resets cou to zero.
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
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the third level and finishes this one, so Back from there does not return here.
     */
    private void jumpToNextLevel() {
        Intent intentPlayLandforms = new Intent(PlayLandformsSecondLevel.this, PlayLandformsThirdLevel.class);
        startActivity(intentPlayLandforms);
        finish();

    }

    void firebase_Analytics(int value, String screenName) {
        Bundle bundle = new Bundle();
    }

    /**
     * Shows one badge per full 50 points, up to seven; for example, 180 falls in the 150 to 199
     * band and shows three. Below 50 the whole container is hidden. It only ever sets views
     * visible and never hides a single badge, so it relies on the dialog layout's starting
     * visibility.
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
}
