/*
 * Shows one sentence at a time from a fixed array and reads it aloud word by word with
 * TextToSpeech, marking the current word in the TextView. Once the engine calls onInit,
 * newSpeakName starts a Handler chain that every 900 ms speaks word newCount of sentence
 * newStrCount, highlights it with colorString and moves on. Next, Prev and Replay cancel the
 * pending step, change or keep the sentence index and restart the chain. Finishing the last
 * sentence opens PlayParagraphs. A CountDownTimer runs alongside; the pause dialog, onStop and
 * onRestart stop and resume the timer and the word chain together, keeping the remaining time in
 * milliLeft and the word position in newCount.
 */
package com.mimezo.learning.Reading_Skills;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;
import com.mimezo.learning.ReadingSkillQustionAnswer1.PlayParagraphs;

import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own TextToSpeech listener, so the word loop can start from onInit once the engine is
 * ready.
 */
public class Paragraphs extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String EndangeredActivity;
    /**
     * Thirteen sentences, indexed by newStrCount; index 0 is shown first, and index 12 is the
     * last, which ends the screen.
     */
    String endangeredSpecies[] = {"My Favorite Toy", "I have so many toys a car, a robot and more.",
            "My toy car is red and has a horn.", "The metal Robot runs on battery.",
            "I love stacking the blocks on one another.", "The stuffed bunny is soft and white.",
            "I kick my football all the time.", "Not to forget card and board games.",
            "But more than all these toys I love my pet.", "My dog jumps and plays with me.",
            "My dog loves and waits for me.", "It is sad when I am sad or sick.", "My dog is my favourite after all."};
    int endangeredImages[] = {R.drawable.albatross, R.drawable.amur_leopard,
            R.drawable.axolotl, R.drawable.bactrian_camel, R.drawable.black_rhinoceros,
            R.drawable.butterfly_fish, R.drawable.chinchilla, R.drawable.cottontop_tamarin,
            R.drawable.fossa, R.drawable.lemur, R.drawable.macaw, R.drawable.markhor,
            R.drawable.orangutan, R.drawable.red_panda, R.drawable.tapir};
    private final int DISPLAY_LENGTH = 3000;//3seconds
    int index;
    /**
     * Flat word position used by speakName and initEndangeredSpeciesList, not by the newSpeakName
     * loop.
     */
    int count = 0;
    int clickCount = 0;
    int strCount = 0;
    Boolean runStatus = true;
    /**
     * Word index inside the current sentence for speakName, reset to 0 whenever that method moves
     * to the next sentence.
     */
    int finalCount = 0;
    Timer timer;
    Runnable runnable;
    /**
     * Points only to the most recently created Handler; newSpeakName, speakName and
     * initEndangeredSpeciesList each replace it.
     */
    Handler handler;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    private TextToSpeech tts;
    ImageView replaybutton, Prev, Next;
    ImageView pause_button, imageView;
    TextView pause, timeCounter, time, scoreCounter, score;
    TextView textView, textView1;
    boolean isPaused;
    /**
     * Remaining countdown time in milliseconds, overwritten on every tick so a resumed timer
     * continues from the last value.
     */
    long milliLeft = 148500;
    CountDownTimer countTimer;
    /**
     * Minutes and seconds from the latest tick, kept only for the log lines in counterResume.
     */
    long min, sec;
    CountDownTimer countDownTimer;
    PausedClickManager pausedClickManager;
    String[] finalStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.reading_skills);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(Paragraphs.this);

        firebase_Analytics(10, EndangeredActivity);

        // Engine setup is asynchronous; onInit is called later and starts the word loop.
        tts = new TextToSpeech(this, this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Paragraphs.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(Paragraphs.this.getAssets(), "fonts/Roboto-Black.ttf");
        replaybutton = (ImageView) findViewById(R.id.replaybutton1);
        Next = (ImageView) findViewById(R.id.next);
        Prev = (ImageView) findViewById(R.id.prev);
        textView = (TextView) findViewById(R.id.endangeredSpeciesName);
        textView1 = (TextView) findViewById(R.id.endangeredSpeciesName1);
        imageView = (ImageView) findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView1.setTypeface(typeface);


        textView.setVisibility(View.VISIBLE);
        // The first sentence must be in the TextView before onInit runs, because the loop counts
        // words from the displayed text.
        textView.setText(endangeredSpecies[0]);


        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        timeCounter = (TextView) findViewById(R.id.time_counter);
        time = (TextView) findViewById(R.id.time);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");
        // The countdown starts at once, independent of when speech begins.
        initCountDown(milliLeft);
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    counterPause();
                }
                // Pending word steps are removed after the dialog opens, so the loop stops while
                // paused; newCount is left as it is, so Resume continues with the next word.
                initPauseClick();
                if (handler != null) {
                    handler.removeMessages(0);
                }
            }
        });

        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last index: with 13 sentences a click on index 12 does nothing.
                if (newStrCount < endangeredSpecies.length - 1) {
                    // Clears the pending step first, so only one word chain runs after
                    // newSpeakName posts a new one.
                    if (handler != null) {
                        handler.removeMessages(0);
                    }
                    speaking = true;
                    newCount = 0;
                    newStrCount++;
                    // The text is set before the restart because newSpeakName measures the
                    // sentence from the TextView.
                    textView.setText(endangeredSpecies[newStrCount]);
                    newSpeakName();
                }
            }

        });

        Prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the lower bound, so Prev on the first sentence is ignored.
                if (newStrCount > 0) {
                    if (handler != null) {
                        handler.removeMessages(0);
                    }
                    speaking = true;
                    newCount = 0;
                    newStrCount--;
                    textView.setText(endangeredSpecies[newStrCount]);
                    newSpeakName();
                }
            }

        });

        replaybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current sentence from its first word without changing newStrCount.
                if (handler != null) {
                    handler.removeMessages(0);
                }
                speaking = true;
                newCount = 0;
                textView.setText(endangeredSpecies[newStrCount]);
                newSpeakName();


            }
        });

    }

    /**
     * Index of the next word to speak in the current sentence; reset to 0 whenever a sentence
     * starts or ends.
     */
    int newCount = 0;
    int newStrCount = 0;
    /**
     * Gate for the word chain: each step checks it, so setting it false stops the chain at its
     * next run.
     */
    Boolean speaking = true;

    /**
     * Posts a step every 900 ms. For "My Favorite Toy" the steps at 900, 1800 and 2700 ms speak
     * words 0, 1 and 2, and at 3600 ms newCount equals 3 and the chain ends.
     */
    public void newSpeakName() {
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (speaking) {
                    // The word count comes from the displayed text, so it has to split into as
                    // many words as the array entry.
                    String[] tmp = textView.getText().toString().split(" ");
                    if (tmp.length == newCount) {
                        // Only the end of the last sentence leaves the screen; other sentences
                        // just stop and wait for Next, Prev or Replay.
                        if (newStrCount == endangeredSpecies.length - 1) {
                            Intent intent = new Intent(Paragraphs.this, PlayParagraphs.class);
                            startActivity(intent);
                            finish();
                        }
                        // After this no step is reposted, so any button that restarts speech has
                        // to set speaking back to true.
                        speaking = false;
                        newCount = 0;


                    } else {
                        // The spoken word comes from the array, while the highlight is rebuilt
                        // from the TextView, so both are indexed by the same newCount.
                        speakOut(endangeredSpecies[newStrCount].split(" ")[newCount]);
                        colorString(textView, newCount);
                        newCount++;
                        // Re-posts this same runnable on the same handler, which lets
                        // removeMessages(0) on that handler cancel the chain.
                        handler.postDelayed(this, 900);
                    }
                }
            }
        }, 900);
    }


    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Paragraphs.this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    public void setHighLightedText(TextView tv, String textToHighlight) {
        // The text is read from the textView field while the spans are built on tv's text, so both
        // need to be the same view.
        String tvt = textView.getText().toString();
        int ofe = tvt.indexOf(textToHighlight, 0);
        Spannable wordToSpan = new SpannableString(tv.getText());
        // Marks every occurrence, including ones inside longer words: highlighting "a" in "a car,
        // a robot" spans indexes 0, 3 and 7.
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1)
                break;
            else {
                // Each match gets its own yellow background span over exactly the length of the
                // search string.
                wordToSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00), ofe, ofe + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }

    private void highlightTextPart(TextView tv, int part, String whitespace) {
        String text = tv.getText().toString();
        // get the whole text of the TextView
        int endIndex = text.length();
        // by default: the start index is zero and the end index is the last character position (see above)
        int startIndex = 0;
        // split and process
        String[] textArray = text.split(whitespace);
        // Depending on parameter part this block select one part of the whole text
        if ((part >= 0) && (part <= textArray.length - 1)) {
            // With a single part the whole text stays selected, from index 0 to the text length.
            if (textArray.length > 1) {
                // Takes the first occurrence of the part anywhere in the text; for "My toy car"
                // and part 2, "car" starts at 7 and the next space is not found, so the end
                // becomes 10.
                startIndex = text.indexOf(textArray[part]);
                endIndex = text.indexOf(whitespace, startIndex);
                // The last word has no whitespace after it, so its span runs to the end of the
                // text.
                if (endIndex == -1) {
                    endIndex = text.length();
                }
            }
            // create a Spannable, because it can be modified
            Spannable spannableText = new SpannableString(text);
            // sets the text color
            ColorStateList redColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{
                    0xFF0000FF
            });
            // A ColorStateList with one empty state set applies its single color in every state,
            // here 0xFF0000FF, together with bold italic.
            TextAppearanceSpan highlightSpanFontColor = new TextAppearanceSpan(null, Typeface.BOLD_ITALIC, -1, redColor, null);
            // sets the background color (highlight)
            BackgroundColorSpan highlightSpanBackground = new BackgroundColorSpan(0xFF00FF00);
            // set the span
            spannableText.setSpan(highlightSpanFontColor, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans cover the same range, so the colored text and the 0xFF00FF00 background
            // line up; a part out of range leaves the text unchanged.
            spannableText.setSpan(highlightSpanBackground, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // set the modified Spannable
            tv.setText(spannableText);
        }
    }

    public void colorString(TextView tv, int number) {
        // Reads the current plain text; toString drops the markup of an earlier call, so repeated
        // calls move the highlight instead of stacking it.
        String[] splitQuote = tv.getText().toString().split(" ");
        String highWord = "";
        String text = "";
        for (int i = 0; i < splitQuote.length; i++) {
            // For "My toy car" and number 1 this builds " My <b><u><font
            // color=red>toy</font></u></b> car"; a number outside the word range highlights
            // nothing.
            if (i == number) {
                highWord = splitQuote[i];
                text += " <b><u><font color=" + "red" + ">" + highWord + "</font></u></b>";
            } else {
                text += " " + splitQuote[i];

            }
        }
        // Words go into the HTML without escaping, so sentences must not contain markup characters
        // such as < or &.
        tv.setText(Html.fromHtml(text));
    }


    /**
     * Flattens all sentences into one word array and rebinds Next so that each click speaks one
     * word, with count moving through the flat array and strCount through the sentences.
     */
    public void speakName() {
        String strTmp = "";
        for (int i = 0; i < endangeredSpecies.length; i++) {
            strTmp += " " + endangeredSpecies[i];
        }
        count = 0;
        strCount = 0;
        String[] strArr = strTmp.trim().split(" ");
        finalStr = endangeredSpecies[strCount].split(" ");
        handler = new Handler();
        finalCount = 0;
        Log.d("mytag", "runn test");

        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (count < strArr.length) {
                    Log.d("count", "" + count);
                    Log.d("strCount", "" + strCount);

                    // A sentence ends when the current word equals the last word of that sentence;
                    // strCount then advances and finalCount goes back to 0.
                    if (strArr[count].equals(endangeredSpecies[strCount].substring(endangeredSpecies[strCount].lastIndexOf(" ") + 1))) {
                        textView.setText(endangeredSpecies[strCount]);
                        colorString(textView, finalCount);
                        speakOut(strArr[count]);
                        count++;
                        strCount++;
                        finalCount = 0;
                    } else {
                        textView.setText(endangeredSpecies[strCount]);
                        colorString(textView, finalCount);
                        speakOut(strArr[count]);
                        count++;
                        finalCount++;
                    }
                }
                // After the final word PlayParagraphs opens 300 ms later, with the slide
                // animation.
                if (count == strArr.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Paragraphs.this, PlayParagraphs.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, 300);
                }
                clickCount++;
            }

        });

        // Repeats the word Next spoke last; it needs at least one Next click first so that count -
        // 1 is a valid index.
        replaybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                speakOut(strArr[count - 1]);
            }
        });


        // Replaces any earlier countdown starter with a 38000 ms countdown that begins after 1500
        // ms.
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(38000);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 1500);

    }

    private void initEndangeredSpeciesList() {

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // count indexes both the sentence and a word in it, and it is incremented once
                // inside and once after this block, so a run advances it by one or two.
                if (count < endangeredSpecies.length) {
                    handler.postDelayed(this, 5000);

                    textView.setText(endangeredSpecies[count]);//displays the string in the textviewer
                    String strArr[] = endangeredSpecies[count].split(" ");
                    // A run can post itself twice, once after 5000 ms and once after 2000 ms, so
                    // several steps may be pending together.
                    if (count < strArr.length) {
                        handler.postDelayed(this, 2000);
                        speakOut(strArr[count]);
                        setHighLightedText(textView, strArr[count]);
                        count++;
                    }
                } else if (count == endangeredSpecies.length) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, 3000);
                }
                count++;
            }
        };

        // Speech and a 148500 ms countdown both start 5000 ms after this call.
        handler.postDelayed(runnable, 5000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(148500);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 5000);

    }

    @Override
    public void onInit(int status) {
        // The word chain is started before the status is checked, so it runs even if the engine
        // failed; its first step comes 900 ms later.
        newSpeakName();
        if (status == TextToSpeech.SUCCESS) {
            // The result is checked only to log an unsupported language; speech continues in that
            // case too.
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

    private void speakOut(String strArr) {
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any word still being spoken, so each step cuts off the previous one.
        tts.speak(strArr, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The timer is cancelled while milliLeft keeps the last tick, which onRestart resumes
        // from.
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (countDownTimer != null) {
            counterPause();
        }
        // Removing the pending step keeps newCount and speaking as they are, so onRestart can
        // continue the sentence where it stopped.
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A screen that was paused through the dialog stays stopped after coming back; only its
        // Resume button restarts things.
        if (countDownTimer != null && !isPaused) {
            counterResume();
        }
        if (handler != null && !isPaused) {
            // If the sentence had already finished, speaking is false and the restarted chain
            // stops at its first step.
            newSpeakName();
        }
    }
    @Override
    public void onDestroy() {
        // Set first so that any step still queued stops instead of speaking on a shut-down engine.
        speaking = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (tts != null) {
            tts.stop();
            // The engine is stopped and released here because this activity owns it.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // jumpToMenu cancels the countdown before the activity closes.
        finish();
        jumpToMenu();
        finish();
        super.onBackPressed();
    }

    /**
     * Counts down from milliLeft in 1 s ticks. Each tick stores the remaining time so
     * counterResume can continue from it after a pause. For 148500 ms the first label reads
     * "2 : 28".
     */
    private void initCountDown(long milliLeft) {
        // The running timer is not cancelled here; counterResume relies on counterPause or onStop
        // having cancelled it.
        countDownTimer = new CountDownTimer(milliLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                Paragraphs.this.milliLeft = millisUntilFinished;
                min = millisUntilFinished / (60 * 1000);
                sec = (millisUntilFinished / 1000) - (min * 60);
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Seconds are not zero-padded, so 125000 ms left shows "2 : 5".
                timeCounter.setText(min + " : " + sec);
            }
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        }.start();
    }

    /**
     * Sets isPaused and the manager's paused flag, then shows a dialog whose four buttons resume,
     * restart, leave or explain the game.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(Paragraphs.this);

        LayoutInflater inflater = LayoutInflater.from(Paragraphs.this);
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(Paragraphs.this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseTitle = dialogView.findViewById(R.id.pause);
        pauseTitle.setText("Pause");
        pauseTitle.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        // Resume clears both paused flags, restarts the timer from milliLeft and continues
        // speaking from newCount.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                isPaused = false;
                alert.dismiss();
                counterResume();
                newSpeakName();
            }
        });
        // Restart opens a new instance of this activity, which starts again from sentence 0 with
        // fresh fields, and finishes this one.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                countDownTimer = null;
                initCountDown(148500);

                Intent intent = new Intent(Paragraphs.this, Paragraphs.class);
                startActivity(intent);
                finish();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Closing the help dialog does not resume anything, so the timer and the word chain stay
        // stopped and isPaused stays true.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Not cancelable, so the dialog closes only through its buttons.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        /*
           Cancels the countdown and closes this screen
         */
        if (countDownTimer != null)
            countDownTimer.cancel();

        finish();
    }

    /**
     * Requires a started timer; every caller shown checks countDownTimer for null first.
     */
    public void counterPause() {
        countDownTimer.cancel();
    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Starts a new timer for the remaining time recorded by the last tick.
        initCountDown(milliLeft);
    }

    /**
     * Fills the help dialog from string resources; its OK button only dismisses it.
     */
    private void showHowToPlay() {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(Paragraphs.this);
        LayoutInflater inflater = LayoutInflater.from(Paragraphs.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView title1 = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView content1 = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView title2 = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView content2 = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        title1.setText(getString(R.string.how_to_play));
        content1.setText(getString(R.string.how_to_play_readingSkill));
        title2.setText(getString(R.string.why_to_play));
        content2.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(Paragraphs.this.getAssets(), "fonts/Roboto-Black.ttf");
        title1.setTypeface(typeface);
        content1.setTypeface(typeface);
        title2.setTypeface(typeface);
        content2.setTypeface(typeface);

        alertDialog.setView(dialogView);
        TextView ok_button = dialogView.findViewById(R.id.ok);
        ok_button.setText("Ok");
        ok_button.setTypeface(typeface);
        final AlertDialog alert = alertDialog.create();

        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int level, String activity) {

        Bundle bundle = new Bundle();

    }

}
