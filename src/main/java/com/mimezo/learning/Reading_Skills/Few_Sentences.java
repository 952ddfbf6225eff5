/*
 * Reads a short illustrated story aloud one sentence at a time with text-to-speech, highlighting
 * each word as it is spoken, while a countdown timer runs alongside. onCreate builds the views and
 * starts the countdown, and the text-to-speech init callback schedules newSpeakName. newSpeakName
 * steps through the words of sentence newStrCount every 900 ms, speaking word newCount and
 * colouring it through colorString. Next, Prev and Replay reset newCount and speakPending, then
 * restart that loop, and finishing the last sentence opens PlayFewSentences. The pause button
 * cancels the timer and stops the word loop, and Resume restarts both from milliLeft and newCount.
 */
package com.mimezo.learning.Reading_Skills;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.mimezo.learning.ReadingSkillQustionAnswer1.PlayFewSentences;

import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class Few_Sentences extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private final int DISPLAY_LENGTH = 3000;
    TextView textView,textView1,pause,timeCounter,time,scoreCounter,score;
    CountDownTimer countDownTimer,counterTimer;

    ImageView imageView;
    ImageView replaybutton,Next,Prev,pause_button;
    int count = 0;
    String[] finalStr;
    String EndangeredActivity;
    private TextToSpeech tts;
    int clickCount = 0;
    /**
     * Remaining countdown time in milliseconds, rewritten on every tick, so counterResume can
     * start a new timer from where the cancelled one stopped; the initial 57500 is 57.5 seconds.
     */
    long milliLeft = 57500;
    Handler handler,initCounterHandler;
    Runnable runnable,initCounterRunnable;
    int strCount = 0;
    Boolean runStatus=true;
    boolean isPaused;
    long min,sec;
    int finalCount = 0,newCount=0,newStrCount=0;
    /**
     * Gate checked by each step of the word loop: it is set true before a sentence is (re)started
     * and false when the sentence ends or the screen is destroyed, so any step still queued then
     * speaks nothing.
     */
    Boolean speakPending = true;
    PausedClickManager pausedClickManager;
    Timer timer;


    String[] endangeredSpecies = {"Visit to Circus",
            "I went to a circus yesterday.",
            "There were lot of animals & acts",
            "I saw a joker & a juggler.",
            "I saw a girl walking on a rope.",
            "We ate cotton candy and popcorn."
    };
    int[] endangeredImages = {
            R.drawable.albatross,
            R.drawable.amur_leopard,
            R.drawable.axolotl,
            R.drawable.bactrian_camel,
            R.drawable.black_rhinoceros,
            R.drawable.butterfly_fish,
            R.drawable.chinchilla,
            R.drawable.cottontop_tamarin,
            R.drawable.fossa,
            R.drawable.lemur,
            R.drawable.macaw,
            R.drawable.markhor,
            R.drawable.orangutan,
            R.drawable.red_panda,
            R.drawable.tapir
    };

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams. FLAG_FULLSCREEN,
                WindowManager.LayoutParams. FLAG_FULLSCREEN);

        try {
            // getSupportActionBar() returns null when the theme has no action bar; the try only
            // logs that exception so setup continues.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.reading_skills);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(10,EndangeredActivity);

        // The engine initialises asynchronously and calls onInit on this activity, which is where
        // the first sentence is scheduled, so no speakOut happens before the engine exists.
        tts = new TextToSpeech(this, this);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        replaybutton = findViewById(R.id.replaybutton1);
        Next = findViewById(R.id.next);
        Prev = findViewById(R.id.prev);
        textView = findViewById(R.id.endangeredSpeciesName);
        textView1 = findViewById(R.id.endangeredSpeciesName1);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(myCustomFont);
        textView1.setTypeface(myCustomFont);
        textView.setVisibility(View.VISIBLE);
        // Matches endangeredSpecies[0]; newStrCount starts at 0, so the first pass of the word
        // loop reads the title.
        textView.setText("Visit to Circus");

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        // Static text; nothing in this class changes the score afterwards.
        scoreCounter.setText("10");
        score.setText("Score");
        // The countdown starts at once and runs independently of the speech.
        initCountDown(milliLeft);

        pause.setTypeface(myCustomFont);
        timeCounter.setTypeface(myCustomFont);
        time.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        score.setTypeface(myCustomFont);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counterPause calls cancel without its own null check, so callers guard it.
                if (countDownTimer!=null) {
                    counterPause();
                }
                initPauseClick();
                if (handler != null) {
                    // Drops the pending loop step on the current handler so no word is spoken
                    // behind the pause dialog; newCount is kept for Resume.
                    handler.removeMessages(0);
                }
            }
        });

        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps newStrCount within 0 to length-1 (0 to 5); Next on the last sentence does
                // nothing.
                if(newStrCount<endangeredSpecies.length-1) {
                    if (handler != null) {
                        handler.removeMessages(0);
                    }
                    // Reset before newSpeakName so the new sentence starts at its first word; the
                    // text is set first because the loop counts words from what the TextView
                    // shows.
                    speakPending = true;
                    newCount = 0;
                    newStrCount++;
                    textView.setText(endangeredSpecies[newStrCount]);
                    newSpeakName();
                }
            }
        });
        Prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prev at the title (index 0) does nothing, mirroring the upper bound on Next.
                if(newStrCount>0) {
                    if (handler != null) {
                        handler.removeMessages(0);
                    }
                    speakPending = true;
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
                if (handler != null) {
                    handler.removeMessages(0);
                }
                // Replay reads the current sentence again from its first word.
                speakPending = true;
                newCount = 0;
                textView.setText(endangeredSpecies[newStrCount]);
                newSpeakName();
            }
        });
    }


    // Speaks the current sentence word by word, highlighting each word; after the last sentence opens the quiz.
    public void newSpeakName(){
        handler = new Handler();
        // One-element array because the anonymous Runnable can only capture effectively final
        // locals; the holder lets the word count be rewritten on each step.
        final int[] finalN =new int[1];
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (speakPending) {
                    // The word count is recomputed from the displayed text on every step, so it
                    // follows whichever sentence the buttons last put in the TextView.
                    finalN[0] = textView.getText().toString().split(" ").length;
                    // End of sentence: for six words, six steps speak words 0 to 5 and the seventh
                    // finds newCount equal to 6; only on the last sentence (index 5) does this
                    // open the quiz and close this screen, otherwise the loop stops until a button
                    // restarts it.
                    if (finalN[0] == newCount) {
                        if(newStrCount==endangeredSpecies.length-1){
                            Intent intent = new Intent(Few_Sentences.this, PlayFewSentences.class);
                            startActivity(intent);
                            finish();
                        }
                        speakPending = false;
                        newCount=0;
                    } else {
                        // The spoken word is taken from the array by the same index that
                        // colorString highlights, so voice and highlight stay in step.
                        speakOut(endangeredSpecies[newStrCount].split(" ")[newCount]);
                        colorString(textView,newCount);
                        newCount++;
                        // The Runnable reposts itself; since speakOut flushes the queue, a word
                        // still being spoken at rate 0.6 is cut off when the next step fires 900
                        // ms later.
                        handler.postDelayed(this, 900);
                    }
                }
            }
        }, 900);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Background music is stopped again on every return to the screen, not only at creation,
        // so it stays silent while the story is read.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    public void setHighLightedText(TextView mTextView, String wordToSpan) {
        String text= textView.getText().toString();
        int i1 = text.indexOf(wordToSpan,0);
        Spannable spannable = new SpannableString(mTextView.getText());
        for (int ofe = 0; ofe < text.length() && i1 != -1; ofe=i1 + 1) {
            i1 = text.indexOf(wordToSpan,ofe);
            if (i1 == -1) {
                break;
            } else {
                spannable.setSpan(new BackgroundColorSpan(0xFFFFFF00), i1, i1+wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannable, TextView.BufferType.SPANNABLE);
            }
        }
    }
    private void highlightTextPart(TextView tv, int pos, String textToKeep){
        String txt = tv.getText().toString();
        int startIndex=0,endIndex = txt.length();
        String[] array = txt.split(textToKeep);
        if(pos >= 0 && pos <=(array.length-1)){
            if(array.length>1){
                startIndex = txt.indexOf(array[pos]);
                endIndex = txt.indexOf(textToKeep, startIndex);
                if(endIndex ==-1){
                    endIndex=txt.length();
                }
            }
            Spannable spanText = new SpannableString(txt);
            ColorStateList fcsRed = new ColorStateList(new int[][]{new int[0]},new int[]{Color.BLUE});
            TextAppearanceSpan highlightSpanFont = new TextAppearanceSpan(null, Typeface.BOLD_ITALIC, -1, fcsRed,null);
            BackgroundColorSpan bgSpanText = new BackgroundColorSpan(Color.GREEN);
            spanText.setSpan(highlightSpanFont, startIndex, endIndex , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(bgSpanText, startIndex, endIndex , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spanText);
        }
    }

    public void colorString(TextView txt,int color){
        String[] name = txt.getText().toString().split(" ");
        String fin ="";
        for (int i=0;i<name.length;i++){
            if(i==color) {
                fin = fin + " " + "<b><u><font color=red>"+name[i]+"</font></u></b>";
            }
            else{
                fin = fin + " "+name[i];
            }
        }
        txt.setText(Html.fromHtml(fin));
    }

    public void speakName() {
        String news = "";

        for (int i = 0; i < endangeredSpecies.length; i++) {
            news = news + " " + endangeredSpecies[i];

        }
        count = 0;
        strCount = 0;

        final String[] strArr = news.trim().split(" ");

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

                    if (strArr[count].equals(endangeredSpecies[strCount].substring(endangeredSpecies[strCount].lastIndexOf(" ") + 1))) {

                        textView.setText(endangeredSpecies[strCount]);

                        colorString(textView,finalCount);

                        speakOut(strArr[count]);
                        count++;
                        strCount++;
                        finalCount = 0;
                    } else {

                        textView.setText(endangeredSpecies[strCount]);
                        colorString(textView,finalCount);
                        speakOut(strArr[count]);
                        count++;
                        finalCount++;
                    }
                }
                if (count == strArr.length) {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(Few_Sentences.this, PlayFewSentences.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, 300);
                }

                clickCount++;
            }
        });
        replaybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                speakOut(strArr[count - 1]);

            }
        });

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
                if (count < endangeredSpecies.length) {
                    handler.postDelayed(this, 5000);
                    textView.setText(endangeredSpecies[count]);
                    String[] names = endangeredSpecies[count].split(" ");
                    if (count < names.length) {
                        handler.postDelayed(this, 2000);
                        speakOut(names[count]);
                        setHighLightedText(textView, names[count]);
                        count++;
                    }

                } else if(count == endangeredSpecies.length){
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, 3000);
                }
                count++;
            }
        };
        handler.postDelayed(runnable, 5000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            @Override
            public void run() {
                initCountDown(57500);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 5000);
    }

    @Override
    public void onInit(int status) {
        handler = new Handler();
        // Posted before the status check, so the word loop is scheduled 1300 ms after the callback
        // even when initialisation or the language fails, and failures are only logged.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                newSpeakName();
            }
        }, 1300);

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

    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal 1.0; QUEUE_FLUSH discards whatever is still
        // queued or speaking, so only the newest word is heard.
        tts.setSpeechRate((float) 0.6);

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling leaves milliLeft at the last tick value, which onRestart uses to continue the
        // countdown.
        if (countDownTimer!= null){
            countDownTimer.cancel();
        }
        if (countDownTimer != null) {
            counterPause();
        }
        if (handler != null) {
            // Stops the pending word step while the screen is hidden; newCount is kept so
            // onRestart continues the same sentence.
            handler.removeMessages(0);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // isPaused is true while the pause dialog is in charge, so timer and speech are then
        // resumed only through its Resume button.
        if (countDownTimer != null && !isPaused) {
            counterResume();
        }
        if (handler != null && !isPaused) {
            // Continues from the current newCount; if the sentence had already finished,
            // speakPending is false and the new loop speaks nothing.
            newSpeakName();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the word loop and releases the speech engine when this screen is destroyed.
        speakPending = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // jumpToMenu cancels the countdown before the default back handling closes the screen.
        jumpToMenu();
        finish();
        super.onBackPressed();
    }


    /**
     * Each call starts a new CountDownTimer and replaces the field, so only the newest timer can
     * be cancelled through it. Ticks come every second and show whole seconds after "0 : ":
     * starting from 57500 the first tick shows "0 : 57", because toSeconds truncates.
     */
    private void initCountDown(long mills) {
        countDownTimer = new CountDownTimer(mills, 1000) {
            public void onTick(long millisUntilFinished) {
                // min and sec are kept only for the log lines in counterResume.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / (60 * 1000);
                sec = millisUntilFinished / 1000 - min * 60;
                long mills = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                timeCounter.setText("0 : " + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
            }

            public void onFinish() {
                // Only changes the label; reading and navigation carry on after time runs out.
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        // Both flags are set before the dialog shows and are cleared by Resume or Restart.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        final AlertDialog alert;
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resumeBtn = view.findViewById(R.id.resume);
        TextView restartBtn = view.findViewById(R.id.restart);
        TextView menuBtn = view.findViewById(R.id.menu);
        TextView howToplayBtn = view.findViewById(R.id.how_to_play);

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause_title = view.findViewById(R.id.pause);
        pause_title.setText("Pause");
        pause_title.setTypeface(myCustomFont);

        resumeBtn.setText("Resume");
        restartBtn.setText("Restart");
        menuBtn.setText("Menu");
        howToplayBtn.setText("How to Play");

        resumeBtn.setTypeface(myCustomFont);
        restartBtn.setTypeface(myCustomFont);
        menuBtn.setTypeface(myCustomFont);
        howToplayBtn.setTypeface(myCustomFont);

        alertbox.setView(view);
        alert = alertbox.create();

        resumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                isPaused = false;
                // Resume restarts the timer from milliLeft and the word loop from newCount,
                // undoing what the pause button stopped.
                alert.dismiss();

                counterResume();
                newSpeakName();
            }
        });
        restartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Launches a fresh instance of this screen and finishes this one, so the new
                // instance starts with all fields at their initial values.
                countDownTimer = null;
                initCountDown(57500);
                Intent intent=new Intent(Few_Sentences.this,Few_Sentences.class);
                startActivity(intent);
                finish();
            }
        });
        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu cancels the countdown and closes this screen.
                jumpToMenu();
            }
        });
        howToplayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is replaced by the help dialog; its OK button only dismisses
                // it.
                showHowToPlay();
            }
        });
        // Not cancelable, so a back press or an outside touch cannot close the dialog; the user
        // must pick one of its buttons.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
    }

    public void counterPause() {
        // Callers check countDownTimer for null first; milliLeft keeps the last tick for
        // counterResume.
        countDownTimer.cancel();
    }

    private void counterResume() {
        Log.i("min", Long.toString(min));
        Log.i("Sec", Long.toString(sec));
        // Restarts from the last tick value, for example 41480 if that was the final tick, so up
        // to about a second of the countdown is counted again.
        initCountDown(milliLeft);
    }

    /**
     * Builds a help dialog from string resources in the Roboto font; OK only dismisses it and
     * resumes nothing.
     */
    private void showHowToPlay() {
        final AlertDialog alert;
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_title = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_title = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(myCustomFont);
        how_to_play_content.setTypeface(myCustomFont);
        why_to_play_title.setTypeface(myCustomFont);
        why_to_play_content.setTypeface(myCustomFont);
        alertbox.setView(view);

        TextView ok_text = view.findViewById(R.id.ok);
        ok_text.setText("Ok");
        ok_text.setTypeface(myCustomFont);
        alert = alertbox.create();

        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    void firebase_Analytics(int activityNumber, String activityName){
        Bundle bundle = new Bundle();
    }

}
