/*
 * A full-screen picture quiz: it names a random flower, speaks the question aloud, and shows four
 * pictures, of which exactly one matches. onCreate binds the views, the pause/score strip and
 * text-to-speech, then initRandomQuestion puts the right picture and three different wrong ones
 * into a random order of the four slots. Tapping a picture moves a tick overlay onto it and
 * rebinds the submit button to the win dialog or the loss dialog, so the last tap decides the
 * outcome. A win awards knowledge points through ScoreManager once per level, then chains by
 * stored score into badge, super badge or reward-video dialogs before finish() closes the screen.
 */
package com.mimezo.learning.Flowers;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

public class PlayFlowerThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * textView holds the question that the replay button speaks again. submit does nothing until a
     * picture click attaches a listener to it.
     */
    TextView textView, score, submit, scoreCounter, timeCounter;
    TextView pause, text_replay;
    LinearLayout brainskillBadgesParent;
    String PlayFlowersThirdLevel;

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    SharedPreferencesManegar sharedPreferencesManegar;

    boolean isConnected;

    /**
     * Losses made on this screen instance. Each losing submit adds one to this value and then adds
     * the new value to the stored count, so a stored count of 5 becomes 6 after the first loss and
     * 8 after the second.
     */
    int cou = 0;

    /**
     * Created in onCreate with this activity as the init listener, configured in onInit, and
     * stopped and released in onDestroy.
     */
    private TextToSpeech tts;
    ImageView pause_button;

    private BroadcastReceiver mNetworkReceiver;

    ProgressDialog progressDialog;

    /**
     * Tick overlays, one per image slot in the same order: gifImageView covers the first slot,
     * gifImageView1 the second, gifImageView2 the third and gifImageView3 the fourth, as the click
     * handlers map them.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    /**
     * Badge images are looked up again each time a result dialog is inflated, so they always point
     * at the most recently built dialog, and showBrainSkillBadges acts on that dialog.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;

    ImageView replay_button;
    /**
     * Prefix joined directly to a QuestionKey entry, so index 13 gives "Which one shows Rose".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i here names the picture at entry i there. Both hold
     * 16 entries and must keep the same length and order, or the question and the correct picture
     * no longer match.
     */
    String[] QuestionKey = {"Apple blossom", "Camellia", "Carnations", "Chrysanthemums", "Daffodils", "Dahlia", "Galdioli", "Iris", "Lilac", "Lilies", "Lotus", "Marigold", "Orchid", "Rose", "Sunflower", "Tulip"};
    int[] playendangeredImages = {R.drawable.apple_blossom, R.drawable.camellia, R.drawable.carnations, R.drawable.chrysanthemums, R.drawable.daffodils, R.drawable.dahlia, R.drawable.galdioli, R.drawable.iris, R.drawable.lilac, R.drawable.lilies, R.drawable.lotus, R.drawable.marigold, R.drawable.orchid, R.drawable.roses, R.drawable.sunflower, R.drawable.tulip};
    Handler handler;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * The four answer slots, filled in onCreate and indexed by the shuffled positions in
     * initRandomQuestion.
     */
    ImageView[] imageViews = new ImageView[4];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why it comes first along
        // with the fullscreen flag.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The action bar lookup is wrapped so that a theme without an action bar cannot stop the
        // screen from starting.
        try {
            getSupportActionBar().hide();

        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        firebase_Analytics(1, PlayFlowersThirdLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);

        // Slot order here matches the overlay order of the gif views, and the click handlers rely
        // on that pairing.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // Background music is silenced on entry. onResume repeats this so the music stays off
        // after returning from another screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Needs the content view already set because it looks up the pause and score views.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Text-to-speech starts asynchronously and calls onInit later. The question is only spoken
        // after a three-second delay, which gives the engine time to finish starting.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the delayed step fills in the question, the text may be empty, and in that
                // case a tap on replay speaks nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it reads the slots, overlays, submit button, replay button and the
        // speech engine set up above.
        initRandomQuestion();

    }


    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Picks a question, assigns the correct picture and three distinct wrong pictures to the four
     * slots in random order, and attaches one click handler per picture. The question text and its
     * speech follow after a delay.
     */
    private void initRandomQuestion() {
        try {
            Random random = new Random();
            // One index selects both the flower name and its picture, in the range 0 to 15.
            final int questionIndex = random.nextInt(QuestionKey.length);
            final String questionKey = QuestionKey[questionIndex];
            final String fullQuestion = question + questionKey;
            // The pictures below are placed at once, but the question text, the replay button and
            // the speech appear three seconds later on the text view's handler.
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    replay_button.setVisibility(View.VISIBLE);
                    textView.setText(fullQuestion);
                    speakOut(fullQuestion);

                    // Submit is shown at this moment only if a tick overlay is already visible,
                    // that is, if a picture was tapped before the delay ran out.
                    if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                            gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                        submit.setVisibility(View.VISIBLE);
                    }


                }
            }, 3000);
            // Shuffle the four image slots until all positions are distinct
            Random imageRandom = new Random();
            // Rejection sampling for a permutation of 0 to 3: four independent draws are accepted
            // only when all differ. The odds per try are 24 in 256, about 9.4%, so it takes around
            // 11 tries on average.
            int random1, random2, random3, random4;
            do {
                random1 = imageRandom.nextInt(imageViews.length);
                random2 = imageRandom.nextInt(imageViews.length);
                random3 = imageRandom.nextInt(imageViews.length);
                random4 = imageRandom.nextInt(imageViews.length);
            } while (random1 == random2 || random1 == random3 || random1 == random4 || random2 == random3 || random2 == random4 || random4 == random3);
            // img1 always receives the correct picture. Its screen position depends only on
            // random1.
            final ImageView img1 = imageViews[random1];
            final ImageView img2 = imageViews[random2];
            final ImageView img3 = imageViews[random3];
            final ImageView img4 = imageViews[random4];


            img1.setImageResource(playendangeredImages[questionIndex]);
            // Tags mark each slot's role for the click handlers below. They are reset every time a
            // question is built.
            img1.setTag("correct");

            // Pick three distinct wrong answers, none equal to the asked flower
            int randomIndex;
            int randomIndex1;
            int randomIndex2;
            // Redraws until the three wrong indices differ from each other and from the question.
            // For question 13, the index 13 is never used as a wrong answer. A try succeeds with
            // odds of 15·14·13 in 16³, about 67%.
            do {
                randomIndex = random.nextInt(playendangeredImages.length);
                randomIndex1 = random.nextInt(playendangeredImages.length);
                randomIndex2 = random.nextInt(playendangeredImages.length);
            } while (questionIndex == randomIndex || questionIndex == randomIndex1 || questionIndex == randomIndex2 || randomIndex == randomIndex1 || randomIndex == randomIndex2 || randomIndex1 == randomIndex2);

            // The wrong pictures fill whichever three slots the shuffle left over.
            img2.setImageResource(playendangeredImages[randomIndex]);
            img2.setTag("incorrect");
            img3.setImageResource(playendangeredImages[randomIndex1]);
            img3.setTag("incorrect");
            img4.setImageResource(playendangeredImages[randomIndex2]);
            img4.setTag("incorrect");


            // Finds which slot img1 occupies by identity, shows the tick over that slot and hides
            // the other three, so only one tick is ever visible. Because img1 holds the correct
            // picture, it then points submit at the win dialog.
            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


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


                    // The tag was set from the same string literal, so this reference comparison
                    // matches for the correct slot.
                    if (img1.getTag() == "correct") {
                        // Every picture click replaces the submit listener, so tapping the right
                        // picture and then a wrong one leaves submit bound to the loss dialog.
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showWinnerResult();
                                // A win resets the stored count to zero.
                                sharedPreferencesManegar.updateCount(0);
                            }
                        });

                    }
                    // Whenever the question text view has been set to GONE, submit is hidden as
                    // well.
                    if (textView.getVisibility() == View.GONE) {
                        submit.setVisibility(View.GONE);
                    }
                }
            });
            // Same tick placement as img1, but img2 holds a wrong picture, so submit is pointed at
            // the loss dialog.
            img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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

                    if (img2.getTag() == "incorrect") {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                cou++;
                                // Adds the running loss total to the stored count. See the worked
                                // example on the field.
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
                        });

                    }

                    if (textView.getVisibility() == View.GONE) {
                        submit.setVisibility(View.GONE);
                    }
                }
            });

            // Same handling for the second wrong picture: the tick moves here and submit leads to
            // the loss dialog.
            img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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

                    if (img3.getTag() == "incorrect") {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
                        });

                    }
                    if (textView.getVisibility() == View.GONE) {
                        submit.setVisibility(View.GONE);
                    }
                }
            });
            // Same handling for the third wrong picture.
            img4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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

                    if (img4.getTag() == "incorrect") {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                            }
                        });

                    }

                    if (textView.getVisibility() == View.GONE) {
                        submit.setVisibility(View.GONE);
                    }
                }
            });

        } catch (Exception e) {

        }
    }


    /**
     * A rate of 0.6 slows speech below the normal 1.0. QUEUE_FLUSH drops anything still queued, so
     * each new phrase cuts off the one before it.
     */
    private void speakOut(String text) {

        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stopping and then shutting down the engine releases its resources before the activity
        // goes away.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the speech engine has started. It selects US English and logs an error if that
     * language is missing or the engine failed to start.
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
     * Binds the pause button and the level-score strip. The displayed score is a fixed "10" label.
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

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }


    /**
     * Builds the pause menu as a dialog that cannot be dismissed without a choice. Resume only
     * closes it, Restart reopens the Flowers screen, Menu goes to the dashboard, and How to Play
     * opens the help dialog.
     */
    private void initPauseClick() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(PlayFlowerThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView pause = (TextView) view.findViewById(R.id.pause);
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

        builder.setView(view);

        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // finish only schedules this screen to close, so the Flowers activity below still
                // starts.
                finish();
                Intent intent = new Intent(PlayFlowerThirdLevel.this, com.mimezo.learning.Flowers.Flowers.class);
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


        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Without this, a back press or an outside tap could close the dialog without any of its
        // buttons running.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the help text from string resources in a dialog that closes with its Ok button.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(PlayFlowerThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);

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

        TextView ok = (TextView) view.findViewById(R.id.ok);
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
     * Records the win, shows the result dialog with badges and routes the Next button according to
     * the stored knowledge score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);

        // Points are awarded only on the first clear of this level: a total of 40 becomes 50, and
        // later wins leave it at 50. Both the total and the flower-specific score rise by 10.
        if (!scoreManager.isFlowersLevelThirdClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            // The flower score is read through setKnowledgeSkillsFlowers and written back through
            // updateKnowledgeSkillsFlowers.
            scoreManager.updateKnowledgeSkillsFlowers(scoreManager.setKnowledgeSkillsFlowers() + 10);
            scoreManager.setFlowersLevelThirdClear(true);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView next_Text, replay_Text, menu_Text, score, goodJob_text, score_counter;
        LinearLayout next_Parent, menu_Parent;
        LinearLayout replay_Parent;
        TextView badges;
        replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        next_Text = (TextView) view.findViewById(R.id.next_Text);
        menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        score = (TextView) view.findViewById(R.id.score);
        score_counter = (TextView) view.findViewById(R.id.score_counter);
        badges = (TextView) view.findViewById(R.id.badges);
        goodJob_text = (TextView) view.findViewById(R.id.goodjob);
        goodJob_text.setText("Good Job");

        speakOut("Good Job");

        goodJob_text.setTypeface(typeface);

        // The badge fields are rebound to this dialog's views before showBrainSkillBadges runs, so
        // it lights badges in this dialog.
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());


        score.setText("Score");
        // The score shown is a fixed "30" label and does not come from ScoreManager.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);

        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate rebuilds the activity, which runs onCreate again and draws a new random
                // question.
                recreate();

            }
        });


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Exact milestone totals of 50, 100, 150, 200, 250 and 300 open the badge dialog, and
        // exactly 180 opens the super badge. Any other total closes this screen. Since a first
        // clear adds 10, going from 40 to 50 lands on a milestone.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int sco = scoreManager.getKnowledgeSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                if (sco == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 180) {
                    alert.dismiss();
                    showSuperBadges();

                } else if (sco == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 300) {
                    alert.dismiss();
                    showBadges();

                } else {
                    // Every path through this nested branch ends in jumpToNextLevel, which
                    // finishes the screen. For a total of 170 with at most three rewards, (170 -
                    // 150) % 20 is 0, so the first path is taken.
                    if (rewardCount <= 3) {

                        if (sco > 150) {

                            if ((sco - 150) % 20 == 0) {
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


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the dashboard and then closes the dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });


        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Reached only from the win dialog at milestone totals from 50 to 300, so showBrainSkillBadges
     * never takes its below-50 branch here. Its Next button leads to reward videos up to 150 and
     * otherwise closes the screen.
     */
    private void showBadges() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text;
        TextView menu_Text, goodJob_text;
        LinearLayout next_Parent;
        LinearLayout menu_Parent;

        next_Text = (TextView) view.findViewById(R.id.next_Text);
        menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);
        goodJob_text = (TextView) view.findViewById(R.id.goodjob);
        goodJob_text.setText("Good Job");

        // The milestone message spoken below uses QUEUE_FLUSH and replaces this phrase as soon as
        // it starts.
        speakOut("Good Job");

        goodJob_text.setTypeface(typeface);

        RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        badge.setText("Badges");

        int sco = scoreManager.getKnowledgeSkillScore();
        // Each milestone has its own headline and spoken badge count, from one badge at 50 to six
        // at 300. Any other total falls back to "Good Job!".
        if (sco == 50) {
            goodJob_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodJob_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJob_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodJob_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodJob_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodJob_text.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // sco is captured from the value read above. Totals of 150 or less go on to the
                // reward-video prompt, and higher totals close the screen.
                if (sco <= 150) {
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
     * Reached only when the total is exactly 180. It shows the super badge image, and both buttons
     * leave the screen.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text;
        TextView menu_Text;
        ImageView reaction_emoji;
        LinearLayout next_Parent;
        LinearLayout menu_Parent;

        next_Text = (TextView) view.findViewById(R.id.next_Text);
        menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgeknowledge);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);

        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getKnowledgeSkillScore();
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
     * Speaks how far the player is from the super badge for totals of 50, 100 or 150, and says
     * nothing for other totals. Ok closes the screen.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getKnowledgeSkillScore();
        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    // Speaking an empty string with QUEUE_FLUSH cuts off the hint that may still
                    // be playing before the screen closes.
                    speakOut("");
                    jumpToNextLevel();

                }
            });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Closes this screen and opens the dashboard. With CLEAR_TOP, an existing dashboard in the
     * task is brought forward and the activities above it are removed.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Shows the loss dialog with a fixed "20" score label. Replay rebuilds the activity with a new
     * question, and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text;
        TextView menu_Text;
        LinearLayout replay_Parent;
        LinearLayout menu_Parent;

        replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);

        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        TextView goodjob = (TextView) view.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");

        // Spoken alongside the on-screen "Try Again!" headline.
        speakOut("Try Again!");
        goodjob.setTypeface(typeface);

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Like the win dialog's replay, this restarts the activity from onCreate with a
                // fresh random question.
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
     * Only finishes this screen, which returns to the activity beneath it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int on, String PlayFlowersThirdLevel) {
        Bundle bundle = new Bundle();

    }

    /**
     * Every 50 points reveals one more badge, up to all seven at 350 or above. A total of 180, for
     * example, falls in the 150 to 199 band and shows three badges. This method only makes badges
     * visible, so any not listed keep their layout visibility.
     */
    private void showBrainSkillBadges(int sco) {
        if (sco < 50) {
            // Below 50 the whole row is hidden. This uses brainskillBadgesParent, which only
            // showWinnerResult assigns.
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


}
