/*
 * Plays a timed, narrated slideshow of butterfly, frog and plant life cycles, then opens
 * PlayLifecycle. A repeating runnable on handler steps count through the title array every 3
 * seconds. It speaks each title through TextToSpeech and, for stage titles, swaps to the matching
 * drawable 1.5 seconds later. A separate CountDownTimer, started 3 seconds in, shows the seconds
 * left. Pausing, from the button or from onStop, cancels the timer and the slide runnable and
 * opens a dialog; its Resume, Restart, Menu and How to Play buttons decide what restarts, with
 * milliLeft carrying the remaining time and PausedClickManager telling onRestart whether the user
 * paused.
 */
package com.mimezo.learning.LifeCycle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;

import java.util.Locale;

public class LifecycleActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String ReptilesActivity;
   private TextToSpeech tts;
   TextView textView, pause, timeCounter, time, scoreCounter, score;
   ImageView imageView;
   String[] endangeredSpecies;
   int[] endangeredImages;
   Handler handler;
   Runnable runnable;
   private final int DISPLAY_LENGTH = 100;
   /**
    * Index of the next title the slide runnable will show; it advances after each run, and
    * reaching endangeredSpecies.length (17) triggers the move to PlayLifecycle.
    */
   int count = 0;
   ImageView pause_button;
   /**
    * Set when the pause dialog opens and cleared by Resume or How to Play; onStop reads it so it
    * does not open a second dialog over an open one.
    */
   boolean isPaused;
   PausedClickManager pausedClickManager;
   Handler initCounterHandler;
   Runnable initCounterRunnable;
   CountDownTimer countDownTimer;
   /**
    * Remaining countdown time in ms, rewritten on every tick so a resumed timer continues where
    * the cancelled one stopped; it starts at the full 51000.
    */
   long milliLeft = 51000;
    /**
     * Split of the last tick's remaining time, kept in fields so counterResume can log them.
     */
    long sec;
    long min;

    public LifecycleActivity() {
       // Slide titles in display order. Indices 0, 1, 6 and 11 are headings with no picture; every
       // other index is a stage whose drawable follows its title.
       endangeredSpecies = new String[]{"Lifecycle",
               "Lifecycle of Butterfly",
               "Butterfly Eggs",
               "Larva or Caterpillar",
               "Pupa or Chrysalis",
               "Adult Butterfly",
               "Lifecycle of Frog",
               "Frog Eggs",
               "Tadpole",
               "Froglet",
               "Adult Frog",
               "Lifecycle of Plant",
               "Seeds",
               "Cotyledons",
               "Seedlings",
               "Plants",
               "Flowers"
        };
       // Thirteen stage pictures in slide order, so image i belongs to the i-th non-heading title:
       // index 0 goes with title 2 and index 12 with title 16.
       endangeredImages = new int[]{R.drawable.eggs,
               R.drawable.larva_or_caterpillar,
               R.drawable.pupa_or_chrysalis,
               R.drawable.adult_butterfly,
               R.drawable.frog_eggs,
               R.drawable.tadpole,
               R.drawable.froglet,
               R.drawable.adult_frog,
               R.drawable.seeds,
               R.drawable.cotyledons,
               R.drawable.seedlings,
               R.drawable.plants,
               R.drawable.flowers};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Must run before setContentView, because window features cannot be requested once content
       // is set.
       requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme has no action bar; the catch
        // absorbs the resulting exception so setup continues.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
       setContentView(R.layout.activity_endangered_species);
       // Lets the hardware volume keys adjust the music stream while this screen is in front.
       setVolumeControlStream(AudioManager.STREAM_MUSIC);

       pausedClickManager = new PausedClickManager(this);

       firebase_Analytics(9, ReptilesActivity);

        // The activity itself is the init listener, so onInit sets the language once the engine is
        // ready.
        tts = new TextToSpeech(this, this);
       BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
       // Music is stopped here and again in onResume, so it stays off both on first entry and on
       // every return to this screen.
       backgroundMusicHelper.stopBackgroundMusic();

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

       textView = findViewById(R.id.endangeredSpeciesName);
       imageView = findViewById(R.id.endangeredSpeciesImage);

       textView.setTypeface(font);
       textView.setVisibility(View.VISIBLE);
       // Same text as the first title, shown for the 3 seconds before the slide runnable first
       // fires.
       textView.setText("Lifecycle");

       // Schedules both the slideshow and the delayed timer start. textView and imageView must
       // already be looked up; timeCounter is looked up below, which works because the first tick
       // comes 3 seconds later.
       initEndangeredSpeciesList();

        //pause
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score =findViewById(R.id.score);


        pause.setText("Pause");
       timeCounter.setText("0.00");
        time.setText("Time");
       // The score is fixed text; nothing in this class changes it.
       scoreCounter.setText("10");
       score.setText("Score");

        pause.setTypeface(font);
       timeCounter.setTypeface(font);
       time.setTypeface(font);
       scoreCounter.setTypeface(font);
       score.setTypeface(font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null timer means the 3-second start delay has not elapsed, so the pending
                // timer start is removed instead of cancelling a timer.
                if (countDownTimer != null) {
                   counterPause();
                } else {
                   handler.removeCallbacks(runnable);
                   initCounterHandler.removeCallbacks(initCounterRunnable);
                }
               initPauseClick();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

       BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
       backgroundMusicHelper.stopBackgroundMusic();
    }
    private void initEndangeredSpeciesList() {
       // Created on the main thread's looper, so every runnable posted here runs on the UI thread
       // and may touch views.
       handler = new Handler();
       // First run comes 3000 ms after onCreate and the runnable keeps itself going, so slides
       // fall at 3 s, 6 s and so on, and title 16 appears at 3000 + 16 × 3000 = 51000 ms.
       handler.postDelayed(runnable = new Runnable() {
            public void run() {
               // Re-posting before the work keeps the 3-second step fixed whatever the branch
               // does. It also means a single post of runnable (onRestart, counterResume) is
               // enough to restart the whole cycle.
               handler.postDelayed(runnable, 3000);
               if (count < endangeredSpecies.length) {
                   textView.setVisibility(View.VISIBLE);
                   imageView.setVisibility(View.INVISIBLE);
                   speakOut(endangeredSpecies[count]);
                   textView.setText(endangeredSpecies[count]);
                 // A stage slide shows its title for the first 1500 ms of its 3-second slot, then
                 // this delayed callback hides the text and shows the picture; e.g. count 2 speaks
                 // "Butterfly Eggs" at 9000 ms and shows the eggs at 10500 ms.
                 if (count == 2){
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[0]);
                          }
                      }, 1500);
                  }else if (count == 3) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[1]);
                          }
                      }, 1500);
                  }else if (count == 4) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[2]);
                          }
                      }, 1500);
                  }else if (count == 5) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[3]);
                          }
                      }, 1500);
                  }else if (count == 7) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[4]);
                          }
                      }, 1500);
                  }else if (count == 8) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[5]);
                          }
                      }, 1500);
                  }else if (count == 9) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[6]);
                          }
                      }, 1500);
                  }else if (count == 10) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[7]);
                          }
                      }, 1500);
                  }else if (count == 12) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[8]);
                          }
                      }, 1500);
                  }else if (count == 13) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[9]);
                          }
                      }, 1500);
                  }else if (count == 14) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[10]);
                          }
                      }, 1500);
                  }else if (count == 15) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[11]);
                          }
                      }, 1500);
                  }else if (count == 16) {
                      handler.postDelayed(new Runnable() {
                          public void run() {
                              textView.setVisibility(View.INVISIBLE);
                              imageView.setVisibility(View.VISIBLE);
                              imageView.setImageResource(endangeredImages[12]);
                          }
                      }, 1500);
                  }

               }else if (count == endangeredSpecies.length) {
                   handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent lionKing = new Intent(LifecycleActivity.this, PlayLifecycle.class);
                           startActivity(lionKing);
                           finish();
                           // Runs after startActivity and finish to replace the default transition
                           // with the slide animations.
                           LifecycleActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                       }
                    }, DISPLAY_LENGTH);
                }
               count++;
            }
        }, 3000);
       // Uses the same 3-second delay as the first slide, so the 51000 ms timer ends at about
       // 54000 ms, when the last title's slot ends.
       initCounterHandler = new Handler();
       // Kept in a field so the pause button and onStop can remove it before it fires, and
       // counterResume can re-post it.
       initCounterHandler.postDelayed(initCounterRunnable = new Runnable() {
            @Override
            public void run() {
               initCountDown(51000);
            }
        }, 3000);
        
    }

    //text to speech
    @Override
    public void onInit(int status) {
        // Only the first setLanguage result is checked; a missing or unsupported locale is just
        // logged, and speakOut still calls speak afterwards.
        if (status == TextToSpeech.SUCCESS) {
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

    private void speakOut(String item) {
        // 0.60 is 60 % of the normal speech rate.
        float f = 0.60f;
       tts.setSpeechRate(f);
       // QUEUE_FLUSH drops any utterance still playing, so each new slide cuts off the previous
       // title.
       tts.speak(item, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping cancels the timer and the slideshow, then opens the pause dialog unless the
        // screen is finishing or the dialog is already open. Coming back therefore shows the
        // paused state rather than resuming silently.
        if (countDownTimer != null) {
           countDownTimer.cancel();
           // counterPause cancels the timer again and also removes the slide runnable.
           counterPause();
        } else {
           // Before the timer exists only its delayed start is pending, so that is removed
           // instead.
           initCounterHandler.removeCallbacks(initCounterRunnable);
        }
       handler.removeCallbacks(runnable);
       if (!isFinishing() && !isPaused) {
          initPauseClick();
       }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Timer and slideshow restart here only when the manager reports no pause click; otherwise
        // they wait for the dialog's Resume. The slide runnable is posted with no delay, so the
        // next slide shows at once.
        if (!pausedClickManager.isPausedClicked()) {
           initCountDown(milliLeft);
           handler.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
           tts.stop();
           // After shutdown the engine is released and cannot speak again.
           tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
       // Removes every pending callback on the slide handler, including image swaps and the
       // transition runnable, so PlayLifecycle cannot open after leaving.
       handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

//initCountDown
    private void initCountDown(final long millis) {

        // Each call assigns a new timer to countDownTimer, so a later cancel() reaches only the
        // latest one.
        countDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                // Starting values never exceed 51000 ms, so min is 0 and sec is the whole seconds
                // left: 45300 ms gives min 0, sec 45, shown as "0 : 45".
                min = millisUntilFinished / (60 * 1000);
                sec = millisUntilFinished / 1000 - (min * 60);
                String min_counter = "0 : ";
                timeCounter.setText( min_counter + sec);
            }

            @Override
            public void onFinish() {
              timeCounter.setText("Over!");
            }

        }.start();

    }
    /**
     * Marks the pause in the local flag and in the manager before showing the dialog, so onStop
     * and onRestart see it even if the app is backgrounded with the dialog open.
     */
    private void initPauseClick() {
       isPaused = true;
       pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(LifecycleActivity.this);
        LayoutInflater layoutInflater = LayoutInflater.from(LifecycleActivity.this);

        // A null parent is used because the dialog supplies its own container; the annotation
        // silences the lint warning about it.
        @SuppressLint("InflateParams") final View dialogView = layoutInflater.inflate
                (R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);


        Typeface tyNameTitle;
        tyNameTitle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(tyNameTitle);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(tyNameTitle);
        restart.setTypeface(tyNameTitle);
        menu.setTypeface(tyNameTitle);
        how_to_play.setTypeface(tyNameTitle);


        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Clearing the manager flag first lets a later onRestart resume on its own again.
               pausedClickManager.setPausedClicked(false);
                alert.dismiss();
               counterResume();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               pausedClickManager.setPausedClicked(false);
               alert.dismiss();
               // Clearing the field makes the new timer the only one referenced; recreate() then
               // destroys this instance and builds a new one whose onCreate starts the slideshow
               // and delayed timer from the beginning.
               countDownTimer = null;
               initCountDown(51000);
               recreate();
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
               // Only the help dialog follows: timer and slideshow stay stopped and the manager
               // flag stays set, so the pause dialog comes back through the pause button or the
               // next onStop.
               isPaused = false;
               showHowToPlay();
            }
        });

        // Not cancelable, so back or an outside touch cannot dismiss it; one of the four buttons
        // must be chosen.
        alert.setCancelable(false);

        alert.show();
    }

    private void jumpToMenu() {
        // Null when the menu is chosen during the 3-second start delay.
        if (countDownTimer != null) {
           countDownTimer.cancel();
        }
        finish();

        Intent intent = new Intent(this, GameDashboard.class);
        // CLEAR_TOP brings back an existing dashboard instance and removes activities above it
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * cancel() is called unconditionally, so callers must make sure countDownTimer is not null.
     * Only the repeating slide runnable is removed; an image swap already posted within the
     * current slot still fires.
     */
    public void counterPause() {
       countDownTimer.cancel();
       handler.removeCallbacks(runnable);
    }

    private void counterResume() {
        isPaused = false;
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
       // A null timer means the pause came during the start delay, so re-posting the saved start
       // runnable begins a fresh 51000 ms timer one second later. Otherwise a new timer picks up
       // milliLeft; e.g. a pause with 30400 ms left resumes from 30400.
       if (countDownTimer == null) {
           initCounterHandler.postDelayed(initCounterRunnable, 1000);
       } else {
           initCountDown(milliLeft);
       }
       // The slideshow resumes one second after Resume and continues from the current count.
       handler.postDelayed(runnable, 1000);
    }

    /**
     * Fills the shared help layout with the science and observation strings; Ok only dismisses,
     * leaving the timer and slideshow stopped.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") final View dialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tyNameTitle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tyNameTitle);
        how_to_play_content.setTypeface(tyNameTitle);
        why_to_play.setTypeface(tyNameTitle);
        why_to_play_content.setTypeface(tyNameTitle);

        dialogBuilder.setView(dialogView);

        //alert dialogBuilder
        TextView ok_button = dialogView.findViewById(R.id.ok);
        ok_button.setText("Ok");
        ok_button.setTypeface(tyNameTitle);
        final AlertDialog alert = dialogBuilder.create();
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
           alert.show();
    }

    void firebase_Analytics(int class__path, String c_path) {
        Bundle bundle = new Bundle();
    }
}
