/*
 * A one-question quiz screen picks one of ten element-and-use captions at random. It shows the
 * matching picture and two different wrong pictures, shuffled across three image slots, and reads
 * the question aloud after a three-second delay. Tapping a slot puts a tick GIF on it and rebinds
 * the submit button to a win or a loss, depending on which picture the slot holds. A win adds 10
 * to two stored science scores and opens a result dialog; a loss raises a stored miss count and
 * opens a try-again dialog. From the win dialog, the stored score decides whether a badge dialog,
 * a reward-video prompt and an internet popup come before the next-level activity, while the
 * isConnected field follows connectivity through a broadcast receiver and a listener set on
 * resume.
 */
package com.mimezo.learning.Periodic11to20;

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
 * Acts as its own text-to-speech init listener (onInit) and as the connectivity listener
 * (onNetworkConnectionChanged), so both callbacks write into this activity's fields.
 */
public class PlayPeriodic11to20SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

 /**
  * The badge views are reassigned each time a winner or badge dialog is inflated, so
  * showBrainSkillSuperBadges always acts on the views of the dialog built most recently.
  */
 ImageView replay_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
 LinearLayout brainskillBadgesParent;
 String PlayReptilesSecondLevel;


 /**
  * Losses counted in this activity instance, added on top of the stored count at each losing
  * submit. With a stored count of 3, the first loss sets cou to 1 and stores 4; a second loss in
  * the same instance sets cou to 2 and stores 4 + 2 = 6.
  */
 int cou = 0;
 /**
  * Seeded by checkConnection in onCreate and updated by onNetworkConnectionChanged; the internet
  * popup's Ok handler reads it at click time.
  */
 boolean isConnected;
 /**
  * Set to true when the winner dialog opens.
  */
 boolean alreadyWin = false;
 /**
  * Set to true when the loser dialog opens.
  */
 boolean alreadyLoss = false;
 private TextToSpeech tts;
 /**
  * The prefix is joined directly to a QuestionKey entry, so "Which one shows " + "Argon in
  * Welding" is both shown and spoken.
  */
 String question = "Which one shows ";
 /**
  * Entry i here must describe picture i in playendangeredImages, because the single random index
  * chosen in initRandomQuestion picks both the caption and the correct picture. The two arrays
  * must keep the same length and order.
  */
 String QuestionKey[] = {"Sodium in Salt", "Magnesium in Fireworks", "Aluminium in Cans", "Silicon in Glass",
         "Phosphorus in Match Sticks", "Sulphur in Canon Balls", "Chlorine for Cleaning Water", "Argon in Welding",
         "Potassium in Soda Water", "Calcium in Plaster"};

 /**
  * Parallel to QuestionKey. The distractor loop in initRandomQuestion needs at least three
  * entries, or it can never find two distinct wrong indices and keeps looping.
  */
 int[] playendangeredImages = {R.drawable.sodium_in_salt, R.drawable.magnesium_in_fireworks, R.drawable.aluminium_in_cans, R.drawable.silicon_in_glass,
         R.drawable.phosphorus_in_match_sticks, R.drawable.sulphur_in_canon_balls, R.drawable.chlorine_for_cleaning_water, R.drawable.argon_in_welding,
         R.drawable.potassium_in_soda_water, R.drawable.calcium_in_plaster};

 /**
  * The three answer slots, left in a fixed order in imageViews and shuffled per question in
  * initRandomQuestion.
  */
 ImageView firstimageView, secondimageView, thirdimageView;
 /**
  * textView holds the question, and its visibility is checked by every slot's click handler.
  * scoreCounter and score are the level-score labels set in initTimerPortion.
  */
 TextView textView, scoreCounter, score, timeCounter, submit, pause;
 /**
  * gifImageView, gifImageView1 and gifImageView2 are the tick overlays for the first, second and
  * third slot, in that order.
  */
 GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
 ProgressDialog progressDialog;
 Handler handler;

 TextView text_replay;

 SharedPreferencesManegar sharedPreferencesManegar;

 ImageView pause_button;

 /**
  * Slot order 0, 1, 2 is first, second, third. Only the assignment of pictures to these slots is
  * random.
  */
 ImageView[] imageViews = new ImageView[3];

 int count = 0;

 Handler initCounterHandler;
 Runnable initCounterRunnable;
 /**
  * A ConnectivityReceiver registered for connectivity broadcasts in
  * registerNetworkBroadcastForNougat.
  */
 private BroadcastReceiver mNetworkReceiver;

 /**
  * Builds the full-screen layout, loads fonts, starts connectivity tracking and text-to-speech,
  * and finally deals the first question.
  */
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Window features must be requested before setContentView, or Android throws, which is why this
  // comes ahead of the layout.
  requestWindowFeature(Window.FEATURE_NO_TITLE);
  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  // getSupportActionBar can return null when the theme has no action bar; the catch absorbs that
  // case instead of crashing.
  try {
   this.getSupportActionBar().hide();
  } catch (Exception e) {
   e.printStackTrace();
  }
  setContentView(R.layout.activity_play_endangered_species_second_level);

  // The same preferences store is used for the loss count and the reward count.
  sharedPreferencesManegar = new SharedPreferencesManegar(this);

  mNetworkReceiver = new ConnectivityReceiver();
  progressDialog = new ProgressDialog(this);
  progressDialog.setCancelable(false);

  // Reads the current state once so isConnected has a value before any broadcast or listener
  // callback arrives.
  checkConnection();
  registerNetworkBroadcastForNougat();

  ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
  NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
  if (networkinfo != null) {
   // ---If the Internet connection is available---
   boolean isConnected = networkinfo.isConnected();
  }

  firebase_Analytics(1, PlayReptilesSecondLevel);

  // Lets the hardware volume keys control the media stream, which text-to-speech plays on by
  // default.
  setVolumeControlStream(AudioManager.STREAM_MUSIC);

  // Tick overlays, one per answer slot, in the same order as the slots below.
  gifImageView = findViewById(R.id.GifImageView);
  gifImageView1 = findViewById(R.id.GifImageView1);
  gifImageView2 = findViewById(R.id.GifImageView2);

  firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
  secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
  thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);

  // Filled in fixed order; initRandomQuestion draws three distinct indices into this array to
  // decide which slot gets the correct picture.
  imageViews[0] = firstimageView;
  imageViews[1] = secondimageView;
  imageViews[2] = thirdimageView;

  textView = findViewById(R.id.playendangeredSpeciestext);

  // The font is loaded from assets here, and again in each dialog builder, each time a new
  // Typeface is built.
  Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

  textView.setTypeface(type);
  submit = findViewById(R.id.submit);
  submit.setTypeface(type);

  // Sets the pause, score labels and pause handler before the question is dealt.
  initTimerPortion();

  replay_button = findViewById(R.id.replay_button);

  // Passing this as the listener means onInit sets the language once the engine is ready. The
  // engine is set up asynchronously, and the first question is only spoken from a callback posted
  // 3 s later in initRandomQuestion.
  tts = new TextToSpeech(this, this);

  // Repeats whatever question text is currently shown, and does nothing while that text is empty.
  replay_button.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    if (!textView.getText().toString().equals("")) {
     speakOut(textView.getText().toString());
    }
   }
  });

  // Runs last because it needs the slots, the overlays, the submit view, the replay button and the
  // TTS engine, all assigned above.
  initRandomQuestion();

 }

 /**
  * Stops any background music whenever this screen comes to the front. It also registers this
  * activity as the connectivity listener on the Sample singleton, so later network changes reach
  * onNetworkConnectionChanged.
  */
 @Override
 protected void onResume() {
  super.onResume();
  new BackgroundMusicHelper(this).stopBackgroundMusic();
  // register connection status listener
  Sample.getInstance().setConnectivityListener(this);
 }

 /**
  * Deals one question. A random caption index picks the question and its correct picture, three
  * distinct slot indices shuffle the slots, and two further distinct indices pick wrong pictures.
  * Each slot then gets a click handler that shows its tick and rebinds submit. The question text
  * itself appears only after a 3 s delay.
  */
 private void initRandomQuestion() {

  Random random = new Random();

  // One index drives both the question caption and the correct picture; for example, index 7 gives
  // "Argon in Welding" and argon_in_welding.
  int randIndex = random.nextInt(QuestionKey.length);

  String questionkey = QuestionKey[randIndex];

  String fullQuestion = question + questionkey;

  // After 3000 ms the replay button appears and the question is set and spoken. Submit is made
  // visible here only if a tick overlay is already showing at that moment. Otherwise submit keeps
  // the visibility the layout gave it.
  textView.postDelayed(new Runnable() {
   @Override
   public void run() {

    replay_button.setVisibility(View.VISIBLE);
    textView.setText(fullQuestion);
    speakOut(fullQuestion);

    if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() ==
            View.VISIBLE) {
     submit.setVisibility(View.VISIBLE);
    }
   }
  }, 3000);


  Random randImageIndex = new Random();

  int rand1, rand2, rand3;

  // Draws until all three slot indices differ, which yields a random permutation of 0, 1, 2. Only
  // 6 of the 27 possible draws pass, so it takes about 4.5 rounds on average.
  do {

   rand1 = randImageIndex.nextInt(imageViews.length);
   rand2 = randImageIndex.nextInt(imageViews.length);
   rand3 = randImageIndex.nextInt(imageViews.length);

  }
  while (rand1 == rand2 || rand1 == rand3 || rand2 == rand3);


  final ImageView img1, img2, img3;

  // img1 always gets the correct picture, and img2 and img3 the wrong ones; which physical slot
  // each one is depends on the shuffle above.
  img1 = imageViews[rand1];
  img2 = imageViews[rand2];
  img3 = imageViews[rand3];


  // The tag marks the slot's role, and the click handlers read it back to decide between win and
  // loss.
  img1.setImageResource(playendangeredImages[randIndex]);
  img1.setTag("correct");

  int incorrectImage1, incorrectImage2;

  // Both wrong indices must differ from the correct index and from each other. With ten pictures,
  // one round passes with probability 9/10 × 8/10 = 0.72.
  do {

   incorrectImage1 = random.nextInt(playendangeredImages.length);
   incorrectImage2 = random.nextInt(playendangeredImages.length);

  }
  while (randIndex == incorrectImage1 || randIndex == incorrectImage2 || incorrectImage1 == incorrectImage2);


  img2.setImageResource(playendangeredImages[incorrectImage1]);
  img2.setTag("incorrect");
  img3.setImageResource(playendangeredImages[incorrectImage2]);
  img3.setTag("incorrect");

  // Whichever physical slot img1 landed in, the matching overlay gets the tick and the other two
  // overlays are hidden, so only one tick shows at a time.
  img1.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {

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

    // The correct slot rebinds submit to the win path. Because every tap rebinds submit, the last
    // slot tapped before submit decides the result.
    if (img1.getTag() == "correct") {

     submit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
       showWinnerResult();
       // A win resets the stored loss count to zero after the winner dialog is opened.
       sharedPreferencesManegar.updateCount(0);
      }
     });
    }

    // Submit is hidden whenever the question view is gone at the time of the tap.
    if (textView.getVisibility() == View.GONE) {
     submit.setVisibility(View.GONE);
    }

   }
  });

  // Same tick logic as img1, checked against the slots in a different order; only one branch can
  // match, because img2 is exactly one of the three slots.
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

    // A wrong slot rebinds submit to the loss path, replacing any win binding from an earlier tap.
    if (img2.getTag() == "incorrect") {

     submit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
       showLooserResult();
       // cou grows with each loss in this instance and is added to the stored count in full each
       // time, so repeated losses add 1, then 2, then 3, and so on.
       cou = cou + 1;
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


  // Same handling as img2, for the second wrong picture.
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

    // Rebinding here means tapping the correct slot and then this one makes submit report a loss.
    if (img3.getTag() == "incorrect") {

     submit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
       showLooserResult();
       cou = cou + 1;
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
  * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still being spoken, so each
  * call interrupts the one before; passing an empty string, as the dialogs do, just silences the
  * engine.
  */
 private void speakOut(String speak) {
  tts.setSpeechRate(0.6f);
  tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null);
 }

 /**
  * Stops any speech and releases the engine before the activity is torn down; the null check
  * covers a teardown before the engine was created.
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
  * On a successful engine start this selects US English and logs an error when that language's
  * data is missing or unsupported; a failed start is only logged.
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
  * Finds the pause button and score labels, sets their fixed texts and font, and wires the pause
  * button to the pause dialog. The level-score label shows the literal 10.
  */
 private void initTimerPortion() {

  pause_button = findViewById(R.id.pause);
  pause = findViewById(R.id.pause_text);
  scoreCounter = findViewById(R.id.score_counter);
  score = findViewById(R.id.score);

  Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

  pause.setText("Pause");
  scoreCounter.setText("10");
  score.setText("L. Score");

  pause.setTypeface(type);
  scoreCounter.setTypeface(type);
  score.setTypeface(type);


  pause_button.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    initPauseClick();
   }
  });

 }

 /**
  * Builds the pause menu dialog with four actions. Resume only dismisses it. Restart finishes this
  * screen and opens Periodic11to20 rather than this level. Menu goes to the dashboard, and How to
  * Play opens the help dialog.
  */
 private void initPauseClick() {

  AlertDialog.Builder dialog = new AlertDialog.Builder(PlayPeriodic11to20SecondLevel.this);
  LayoutInflater layoutInflater = LayoutInflater.from(PlayPeriodic11to20SecondLevel.this);
  View dialogView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);


  TextView resume = dialogView.findViewById(R.id.resume);
  TextView restart = dialogView.findViewById(R.id.restart);
  TextView menu = dialogView.findViewById(R.id.menu);
  TextView how_to_play = dialogView.findViewById(R.id.how_to_play);


  Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
  TextView pause = dialogView.findViewById(R.id.pause);
  pause.setText("Pause");
  pause.setTypeface(type);
  resume.setText("Resume");
  restart.setText("Restart");
  menu.setText("Menu");
  how_to_play.setText("How to Play");

  resume.setTypeface(type);
  restart.setTypeface(type);
  menu.setTypeface(type);
  how_to_play.setTypeface(type);

  dialog.setView(dialogView);


  final AlertDialog alert = dialog.create();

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

    // finish is called before startActivity, but both are only queued, so the new activity still
    // starts from this context.
    finish();
    Intent i = new Intent(PlayPeriodic11to20SecondLevel.this, Periodic11to20.class);
    startActivity(i);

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

  // Not cancelable, so a back press or an outside tap cannot close the pause menu; the player must
  // pick one of its buttons.
  alert.setCancelable(false);
  alert.show();


 }


 /**
  * Shows the help text from string resources in a dialog that closes with Ok. Unlike the other
  * dialogs, this one keeps the default cancelable behaviour.
  */
 private void showHowToPlay() {

  AlertDialog.Builder dialog = new AlertDialog.Builder(PlayPeriodic11to20SecondLevel.this);
  LayoutInflater layoutInflater = LayoutInflater.from(PlayPeriodic11to20SecondLevel.this);
  View dialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

  final TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
  final TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
  final TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
  final TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

  how_to_play.setText(getString(R.string.how_to_play));
  how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
  why_to_play.setText(getString(R.string.why_to_play));
  why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

  Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
  how_to_play.setTypeface(type);
  how_to_play_content.setTypeface(type);
  why_to_play.setTypeface(type);
  why_to_play_content.setTypeface(type);

  dialog.setView(dialogView);

  TextView hold = dialogView.findViewById(R.id.ok);

  hold.setText("Ok");
  hold.setTypeface(type);


  final AlertDialog alert = dialog.create();

  hold.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    alert.dismiss();
   }
  });

  alert.show();

 }


 /**
  * Adds 10 to the stored science score and to the per-topic score before anything is shown, so the
  * badges and the Next branch see the new total. For example, a stored score of 40 becomes 50: one
  * badge is shown, and Next opens the badge dialog.
  */
 private void showWinnerResult() {
  alreadyWin = true;

  ScoreManager scoreManager=new ScoreManager(PlayPeriodic11to20SecondLevel.this);
  scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore()+10);
  scoreManager.updateScienceSkillsPeriodic11to20(scoreManager.setScienceSkillsPeriodic11to20()+10);

  AlertDialog.Builder dialog = new AlertDialog.Builder(PlayPeriodic11to20SecondLevel.this);
  LayoutInflater layoutInflater = LayoutInflater.from(PlayPeriodic11to20SecondLevel.this);
  View dialogView = layoutInflater.inflate(R.layout.winner_layout, null);


  TextView replay_text = dialogView.findViewById(R.id.replay_Text);
  TextView next_text = dialogView.findViewById(R.id.next_Text);
  TextView menu_text = dialogView.findViewById(R.id.menu_Text);

  LinearLayout replay_parent = dialogView.findViewById(R.id.replay_Parent);
  LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
  LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);

  replay_text.setText("Replay");
  next_text.setText("Next");
  menu_text.setText("Menu");

  Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

  replay_text.setTypeface(type);
  next_text.setTypeface(type);
  menu_text.setTypeface(type);

  TextView score = dialogView.findViewById(R.id.score);
  TextView score_counter = dialogView.findViewById(R.id.score_counter);
  TextView badges = dialogView.findViewById(R.id.badges);
  TextView goodjob = dialogView.findViewById(R.id.goodjob);

  goodjob.setText("Good Job");
  speakOut("Good Job");


  goodjob.setTypeface(type);

  // These fields now point at this dialog's views, which is what the call to
  // showBrainSkillSuperBadges below acts on.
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

  // Shows as many badges as the updated score earns, capped at twelve.
  showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

  score.setText("Score");
  // The score shown is the literal 20, not a value read from ScoreManager.
  score_counter.setText("20");
  badges.setText("Badges");

  score.setTypeface(type);
  score_counter.setTypeface(type);
  badges.setTypeface(type);

  dialog.setView(dialogView);
  final AlertDialog alert = dialog.create();

  // recreate rebuilds the activity, which deals a fresh random question and starts cou again at 0.
  replay_parent.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    alert.dismiss();
    recreate();
   }
  });


  ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
  NetworkInfo net = cm1.getActiveNetworkInfo();

  // Score is read again at click time, after showWinnerResult already added 10. Every multiple of
  // 50 up to 600 opens the badge dialog. All other scores go to the next level.
  next_parent.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {

    int score= scoreManager.getScienceSkillScore();

    // x is the stored reward count; it only selects between branches below that all lead to the
    // next level.
    int x = sharedPreferencesManegar.getRewardCount();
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
    } else if(score == 600){
     alert.dismiss();
     showBadges();

    }else if (x < 12) {
     if(score>600){
      // Scores above 600 are reduced to their distance past 600 and taken modulo 20, but both
      // outcomes act the same. For example, 620 gives y = 20 and z = 0, and 630 gives y = 30 and z
      // = 10, and each goes to the next level.
      int y = score-600;
      int z=y%20;
      if(z==0){
       alert.dismiss();
       jumpToNextLevel();
       finish();
      }else {
       alert.dismiss();
       jumpToNextLevel();
       finish();
      }

     }else {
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

  // Starts the dashboard first and then dismisses the dialog; jumpToMenu has already finished this
  // activity by then.
  menu_parent.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    jumpToMenu();
    alert.dismiss();
   }
  });

  // Not cancelable, so the player must choose Replay, Next or Menu.
  alert.setCancelable(false);
  alert.show();

 }

 /**
  * Shows the badge dialog with a headline and spoken praise for the badge count. It is only called
  * from the winner dialog when the stored score is a multiple of 50 from 50 to 600. Next leads to
  * the reward-video prompt for those scores.
  */
 private void showBadges() {

  AlertDialog.Builder dialog = new AlertDialog.Builder(PlayPeriodic11to20SecondLevel.this);
  LayoutInflater layoutInflater = LayoutInflater.from(PlayPeriodic11to20SecondLevel.this);
  View dialogView = layoutInflater.inflate(R.layout.badges, null);


  TextView next_text = dialogView.findViewById(R.id.next_Text);
  TextView menu_text = dialogView.findViewById(R.id.menu_Text);

  LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
  LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);

  next_text.setText("Next");
  menu_text.setText("Menu");

  Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

  TextView badge = dialogView.findViewById(R.id.badge);
  TextView goodjob = dialogView.findViewById(R.id.goodjob);

  goodjob.setText("Good Job");
  speakOut("Good Job");

  goodjob.setTypeface(type);

  // This local parent shadows the field, so the field still refers to the winner dialog's badge
  // parent.
  RelativeLayout brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);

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

  // A fresh ScoreManager reads the same stored score that showWinnerResult just raised.
  ScoreManager manager=new ScoreManager(PlayPeriodic11to20SecondLevel.this);
  showBrainSkillSuperBadges(manager.getScienceSkillScore());

  badge.setText("Badges");

  int sco=manager.getScienceSkillScore();

  // Each 50-point step maps to a headline and a badge count. Because speakOut flushes the queue,
  // this line replaces the "Good Job" spoken a few lines up.
  if(sco==50){
   goodjob.setText("Terrific!");
   speakOut("Terrific you have earned 1 Badge.");
  }else if(sco==100){
   goodjob.setText("Excellent!");
   speakOut("Excellent you have earned 2 Badges.");
  }else if(sco==150){
   goodjob.setText("Well done!");
   speakOut("Well done you have earned 3 Badges.");
  }else if(sco==200){
   goodjob.setText("Amazing!");
   speakOut("Amazing you have earned 4 Badges.");
  }else if(sco==250){
   goodjob.setText("Brilliant!");
   speakOut("Brilliant you have earned 5 Badges.");
  }else if(sco==300){
   goodjob.setText("Awesome!");
   speakOut("Awesome you have earned 6 Badges.");
  }else if(sco==350){
   goodjob.setText("Terrific!");
   speakOut("Terrific you have earned 7 Badge.");
  }else if(sco==400){
   goodjob.setText("Excellent!");
   speakOut("Excellent you have earned 8 Badges.");
  }else if(sco==450){
   goodjob.setText("Well done!");
   speakOut("Well done you have earned 9 Badges.");
  }else if(sco==500){
   goodjob.setText("Amazing!");
   speakOut("Amazing you have earned 10 Badges.");
  }else if(sco==550){
   goodjob.setText("Brilliant!");
   speakOut("Brilliant you have earned 11 Badges.");
  }else if(sco==600){
   goodjob.setText("Awesome!");
   speakOut("Awesome you have earned 12 Badges.");
  }else {
   goodjob.setText("Good Job!");
   speakOut("Good Job");
  }

  badge.setTypeface(type);
  next_text.setTypeface(type);
  menu_text.setTypeface(type);

  dialog.setView(dialogView);
  final AlertDialog alert = dialog.create();

  // The network state is captured once here, when the dialog is built.
  ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
  final NetworkInfo net = cm.getActiveNetworkInfo();

  next_parent.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    // The dialog is dismissed before any navigation so it is not left attached to a finishing
    // activity.
    alert.dismiss();
    // Up to 600 points, this leads to the reward video prompt. Above 600, it moves to the next
    // level, online or offline. The network state was read when the dialog was built, not at the
    // click.
    if(sco<=600){
     showRewardVideos();
    }else if (net != null) {
     if(!net.isConnected()){
      jumpToNextLevel();
     } else {
      jumpToNextLevel();
     }
    } else {
     jumpToNextLevel();
    }
   }
  });

  menu_parent.setOnClickListener(new View.OnClickListener() {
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
  * Builds a dialog with the super-badge image, a spoken congratulation and a super-badge title.
  * Next goes to the next level and Menu to the dashboard; neither button depends on the network or
  * score values it reads.
  */
 private void showSuperBadges() {

  AlertDialog.Builder dialog = new AlertDialog.Builder(PlayPeriodic11to20SecondLevel.this);
  LayoutInflater layoutInflater = LayoutInflater.from(PlayPeriodic11to20SecondLevel.this);
  View dialogView = layoutInflater.inflate(R.layout.custompopup, null);


  TextView next_text = dialogView.findViewById(R.id.next_Text);
  TextView menu_text = dialogView.findViewById(R.id.menu_Text);
  ImageView reaction_emoji = dialogView.findViewById(R.id.reaction_emoji);

  LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
  LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);

  next_text.setText("Next");
  menu_text.setText("Menu");

  Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


  TextView superbatde = dialogView.findViewById(R.id.superbadge);
  TextView goodjob = dialogView.findViewById(R.id.goodjob);

  goodjob.setTypeface(type);

  reaction_emoji.setImageResource(R.drawable.superbadgescience);
  goodjob.setText("Great Work!");

  speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

  superbatde.setText("Super Badge");

  superbatde.setTypeface(type);
  next_text.setTypeface(type);
  menu_text.setTypeface(type);

  dialog.setView(dialogView);
  final AlertDialog alert = dialog.create();

  ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
  NetworkInfo net = cm1.getActiveNetworkInfo();

  ScoreManager scoreManager=new ScoreManager(PlayPeriodic11to20SecondLevel.this);
  int sc=scoreManager.getScienceSkillScore();


  next_parent.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    alert.dismiss();
    jumpToNextLevel();
   }

  });

  menu_parent.setOnClickListener(new View.OnClickListener() {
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
  * Shows an Ok dialog and speaks how far the player is from the super badge. The points left are
  * 600 minus the score, and the videos left are (600 − score) / 50 + 1. For example, a score of
  * 200 gives 400 points and 9 videos; scores not on the 50-step list get no spoken hint.
  */
 private void showRewardVideos() {

  AlertDialog.Builder dialog = new AlertDialog.Builder(PlayPeriodic11to20SecondLevel.this);
  LayoutInflater layoutInflater = LayoutInflater.from(PlayPeriodic11to20SecondLevel.this);
  View dialogView = layoutInflater.inflate(R.layout.rewardsvideosok, null);


  TextView next_text = dialogView.findViewById(R.id.next_Text);
  LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);

  next_text.setText("Ok");

  Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
  next_text.setTypeface(type);

  dialog.setView(dialogView);
  final AlertDialog alert = dialog.create();

  ScoreManager scoreManager=new ScoreManager(PlayPeriodic11to20SecondLevel.this);
  int sc=scoreManager.getScienceSkillScore();


  if(sc==50){
   speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==100){
   speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==150){
   speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==200){
   speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==250){
   speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==300){
   speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==350){
   speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==400){
   speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==450){
   speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==500){
   speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==550){
   speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
  }else if(sc==600){
   speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
  }

  ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
  final NetworkInfo netInfo = cm1.getActiveNetworkInfo();

  // netInfo was captured when this dialog was built. Ok shows the internet popup when that
  // snapshot had no network or was not connected. Otherwise it goes straight to the next level.
  next_parent.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    alert.dismiss();
    // An empty flush silences the hint before moving on.
    speakOut("");
    if (netInfo != null) {
     if(!netInfo.isConnected()){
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
  * Shows and speaks the internet notice from string resources. Its Ok button reads the live
  * isConnected field, not the snapshot taken below. Both outcomes reach the next level: when
  * connected, after a 3 s loading dialog; otherwise straight away.
  */
 private void showinternetPopup() {

  AlertDialog.Builder dialog = new AlertDialog.Builder(PlayPeriodic11to20SecondLevel.this);
  LayoutInflater layoutInflater = LayoutInflater.from(PlayPeriodic11to20SecondLevel.this);
  View dialogView = layoutInflater.inflate(R.layout.internetpopup, null);


  TextView next_Activity = dialogView.findViewById(R.id.next_activity);
  TextView internet = dialogView.findViewById(R.id.internet);
  LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);


  next_Activity.setText("Ok");

  internet.setText(getString(R.string.internet));
  speakOut(getString(R.string.internet));

  Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
  next_Activity.setTypeface(type);
  internet.setTypeface(type);

  dialog.setView(dialogView);
  final AlertDialog alert = dialog.create();

  ConnectivityManager cm2 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
  final NetworkInfo netInfo1 = cm2.getActiveNetworkInfo();

  next_parent.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    alert.dismiss();
    speakOut("");
    if (isConnected) {
     // The loading dialog is shown first, and setMessage then updates its text while it is on
     // screen.
     progressDialog.show();
     progressDialog.setMessage("Loading...");

     // The runnable runs on the main thread after 3000 ms; it closes the loading dialog before
     // switching activities.
     handler = new Handler();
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

  // Not cancelable, so only Ok closes this popup.
  alert.setCancelable(false);
  alert.show();
 }

 /**
  * Turns on the first N badge views, where N is the score divided by 50, capped at 12. For
  * example, 275 shows badges 1 to 5, and 620 shows all twelve. Below 50, the badge parent field is
  * made invisible instead. It only ever sets views to visible, so any badge the layout already
  * shows stays visible.
  */
 private void showBrainSkillSuperBadges(int score) {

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
  }else if (score >= 600) {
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
  * Finishes this screen and opens the dashboard. CLEAR_TOP removes any activities above an
  * existing dashboard in the task, and NEW_TASK lets the start go ahead with those flags.
  */
 private void jumpToMenu() {
  finish();
  Intent i = new Intent(PlayPeriodic11to20SecondLevel.this, GameDashboard.class);
  i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  startActivity(i);
 }

 /**
  * Shows the non-cancelable try-again dialog with a spoken "Try Again!". The score shown is the
  * literal 10. Replay recreates this activity with a new question, and Menu goes to the dashboard.
  */
 private void showLooserResult() {
  alreadyLoss = true;
  AlertDialog.Builder dialog = new AlertDialog.Builder(PlayPeriodic11to20SecondLevel.this);
  LayoutInflater layoutInflater = LayoutInflater.from(PlayPeriodic11to20SecondLevel.this);
  View dialogView = layoutInflater.inflate(R.layout.looser_layout, null);


  TextView replay_text = dialogView.findViewById(R.id.replay_Text);
  TextView menu_text = dialogView.findViewById(R.id.menu_Text);

  LinearLayout replay_parent = dialogView.findViewById(R.id.replay_Parent);
  LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);

  replay_text.setText("Replay");
  menu_text.setText("Menu");

  Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

  replay_text.setTypeface(type);

  TextView score = dialogView.findViewById(R.id.score);
  TextView score_counter = dialogView.findViewById(R.id.score_counter);
  TextView badges = dialogView.findViewById(R.id.badges);
  TextView tryagin = dialogView.findViewById(R.id.tryagin);

  tryagin.setText("Try Again!");
  speakOut("Try Again!");

  tryagin.setTypeface(type);

  score.setText("Score");
  score_counter.setText("10");
  badges.setText("Badges");

  score.setTypeface(type);
  score_counter.setTypeface(type);
  badges.setTypeface(type);
  menu_text.setTypeface(type);
  dialog.setView(dialogView);

  final AlertDialog alert = dialog.create();

  // recreate deals a new question in a new instance, so cou restarts at 0 while the stored loss
  // count keeps its value.
  replay_parent.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    alert.dismiss();
    recreate();
   }
  });

  menu_parent.setOnClickListener(new View.OnClickListener() {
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
  * Starts the third level and finishes this one, so Back does not return to a question that was
  * already answered.
  */
 private void jumpToNextLevel() {
  Intent i = new Intent(PlayPeriodic11to20SecondLevel.this, PlayPeriodic11to20ThirdLevel.class);
  startActivity(i);
  finish();
 }

 void firebase_Analytics(int Level, String activityName) {
  Bundle params = new Bundle();
 }

 /**
  * Same pattern as showBrainSkillSuperBadges but capped at seven. N is the score divided by 50, up
  * to 7; for example, 180 shows badges 1 to 3, and 500 shows badges 1 to 7.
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
  * Asks ConnectivityReceiver for the current state once and stores it in isConnected.
  */
 private void checkConnection() {
  isConnected = ConnectivityReceiver.isConnected(this);
 }

 /**
  * Called through the listener set on the Sample singleton in onResume, so isConnected follows
  * later network changes.
  */
 @Override
 public void onNetworkConnectionChanged(boolean isConnected) {
  this.isConnected = isConnected;
 }

 /**
  * On API level 23 and above, mNetworkReceiver is registered for connectivity-change broadcasts;
  * below that, nothing is registered here.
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
