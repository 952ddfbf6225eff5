/*
 * Shows a list of short sentences one at a time and reads each aloud word by word with
 * TextToSpeech, marking the word being spoken in red. Once the speech engine is ready, onInit
 * starts newSpeakName, a Handler loop that speaks and marks one word every 900 ms. It shares
 * newCount (next word), newStrCount (current sentence) and the st gate with the Next, Prev and
 * Replay buttons. A CountDownTimer runs alongside; the pause dialog cancels it and later restarts
 * it from milliLeft. After the last sentence's final word, the loop opens PlaySentences. speakName
 * and initEndangeredSpeciesList hold a click-driven and a timed way of stepping through the same
 * sentences.
 */
package com.mimezo.learning.Reading_Skills;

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
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;
import com.mimezo.learning.ReadingSkillQustionAnswer1.PlaySentences;

import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class Sentences extends AppCompatActivity implements TextToSpeech.OnInitListener {

    CountDownTimer countDownTimer,ct;
    TextView timeCounter, time, scoreCounter, score, pause,textView1;
    ImageView pause_button;
    /**
     * milliLeft holds the remaining countdown in milliseconds. Each tick overwrites it, so
     * counterResume can start a new timer from where the cancelled one stopped; min and sec are
     * that value split for display.
     */
    long milliLeft = 61500, min, sec;
    PausedClickManager pausedClickManager;
    /**
     * Set when the pause dialog opens and cleared only by its Resume button; while it is true,
     * onRestart leaves the timer and the reading loop stopped.
     */
    boolean isPaused;
    String EndangeredActivity;
    String[] finalStr;
    ImageView Next, Prev;
    int index;
    private TextToSpeech tts;

    Runnable runnable;
    ImageView replaybutton;
    /**
     * Sentences are read in array order; newStrCount indexes into this array, and finishing the
     * final word at the last index (8) opens PlaySentences.
     */
    String[] endangeredSpecies = {
            "That is a cat.",
            "I am eating.",
            "You are a boy.",
            "It is a big bus.",
            "This food is hot.",
            "I have a cute puppy.",
            "This tree is so big.",
            "The bird is going home.",
            "I will get my pencils.",
    };

    int[] endangeredImages = {R.drawable.albatross,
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
            R.drawable.tapir};

    TextView textView;
    Handler handler, initCounterHandler;
    ImageView imageView;

    Runnable initCounterRunnable;

    private final int DISPLAY_LENGTH = 3000;

    /**
     * count is the shared position counter that speakName and initEndangeredSpeciesList reset and
     * advance; coun is only incremented by speakName's Next listener.
     */
    int count = 0;
    int coun = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null, so the catch absorbs the resulting exception
            // instead of crashing onCreate.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            (e).printStackTrace();
        }
        setContentView(R.layout.reading_skills);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        firebase_Analytics(10, EndangeredActivity);

        // Passing this as the listener means onInit, not onCreate, starts the reading loop once
        // the engine has initialised.
        tts = new TextToSpeech(this, this);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();


        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replaybutton = findViewById(R.id.replaybutton1);
        Next = findViewById(R.id.next);
        Prev = findViewById(R.id.prev);
        textView = findViewById(R.id.endangeredSpeciesName);
        textView1 = findViewById(R.id.endangeredSpeciesName1);

        imageView = findViewById(R.id.endangeredSpeciesImage);

        textView.setTypeface(typeFace);

        textView1.setTypeface(typeFace);
        textView.setVisibility(View.VISIBLE);

        // This text must equal endangeredSpecies[0], because the reading loop starts at
        // newStrCount 0 and counts the words of the displayed text.
        textView.setText("That is a cat.");
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        timeCounter = findViewById(R.id.time_counter);
        time = findViewById(R.id.time);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        pause.setText("Pause");
        timeCounter.setText("0.00");
        time.setText("Time");
        scoreCounter.setText("10");
        score.setText("Score");
        // The countdown starts at once with 61500 ms, independent of when speech begins.
        initCountDown(milliLeft);

        pause.setTypeface(typeFace);
        timeCounter.setTypeface(typeFace);
        time.setTypeface(typeFace);
        scoreCounter.setTypeface(typeFace);
        score.setTypeface(typeFace);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    counterPause();
                }
                initPauseClick();
                if (handler != null) {
                    // Clears messages with code 0 from the current handler, where the reading
                    // loop's delayed steps are queued, so no word is spoken behind the pause
                    // dialog.
                    handler.removeMessages(0);
                }
            }
        });

        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only advances below the last index, so newStrCount stays within 0..length-1 and
                // a click on the last sentence does nothing.
                if (newStrCount < endangeredSpecies.length-1) {
                    if (handler != null) {
                        handler.removeMessages(0);
                    }
                    // st must be set again because the loop clears it after finishing a sentence;
                    // newCount 0 restarts at the first word, and setting the plain sentence
                    // removes the previous red mark.
                    st = true;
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
                // Mirrors Next: only steps back above index 0, so a click on the first sentence
                // does nothing.
                if (newStrCount > 0) {
                    if (handler != null) {
                        handler.removeMessages(0);
                    }

                    st = true;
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
                st=true;
                newCount = 0;
                textView.setText(endangeredSpecies[newStrCount]);
                newSpeakName();

            }
        });
    }

    int strCount = 0;
    Boolean runStatus = true;

    public void newSpeakName() {
        // Each call replaces the field; a step still running from an earlier call also reposts
        // through this field, which is why callers clear the current handler's messages before
        // calling.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (st)
                    if(textView.getText().toString().split(" ").length == newCount){
                        // Only the last sentence leads on to PlaySentences; otherwise st becomes
                        // false and the loop waits for Next, Prev or Replay.
                        if(newStrCount == endangeredSpecies.length-1){
                            Intent i = new Intent(Sentences.this, PlaySentences.class);
                            startActivity(i);
                            finish();
                        }
                        st = false;
                        newCount = 0;
                    } else {
                        // The word is taken from the sentence array, not the displayed HTML text,
                        // so highlighting never changes what is spoken.
                        speakOut(endangeredSpecies[newStrCount].split(" ")[newCount]);
                        colorString(textView,newCount);
                        newCount++;
                        handler.postDelayed(this, 900);
                    }
            }
        }, 900);
    }
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Marks in yellow the occurrence of textToHighlight that is found when the search starts
     * exactly at offset sel, and shows sel in a toast. It reads and writes the textView field
     * rather than tv.
     */
    public void setHighLightedText(TextView tv, String textToHighlight, int sel) {
        Boolean st = true;
        String tvt = textView.getText().toString();
        int ofe = tvt.indexOf(textToHighlight, 0);
        Toast.makeText(this,sel+"",Toast.LENGTH_SHORT).show();
        Spannable wordToSpan = new SpannableString(tv.getText());
        // Each pass searches from ofs and then moves ofs just past the hit. For "a cat a" with "a"
        // and sel 0, the first pass finds offset 0 and marks it; later passes start at 1 and 5 and
        // mark nothing.
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1)
                break;
            else {
                if(ofs == sel) {
                    wordToSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00), ofe, ofe + textToHighlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }

        }
    }

    private void highlightTextPart(TextView textView, int position, String separator) {
        String textViewText = textView.getText().toString();
        // String.split treats separator as a regular expression, while the indexOf calls below
        // treat it literally.
        String[] textViewSaveState = textView.getText().toString().split(separator);
        int startIndex = 0;
        int endIndex = textViewText.length();
        if (position < 0 || position > textViewSaveState.length - 1)
            return;
        if (textViewSaveState.length > 1) {
            // indexOf returns the first match, so a repeated word is always marked at its first
            // occurrence; with a single part, the whole text is spanned.
            startIndex = textViewText.indexOf(textViewSaveState[position]);
            endIndex = textViewText.indexOf(separator, startIndex);
            if (endIndex == -1)
                endIndex = textViewText.length();
        }

        Spannable textToSpan = new SpannableString(textViewText);

        // A single empty state set makes this list apply Color.BLUE in every view state.
        ColorStateList yellow = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.BLUE});
        TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD_ITALIC,
                -1, yellow, null);
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.GREEN);

        textToSpan.setSpan(highlightSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textToSpan.setSpan(backgroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(textToSpan);
    }

    Boolean st = true;

    public void colorString(TextView tv, int selectInx) {

        StringBuilder fString = new StringBuilder();

        String str[] = tv.getText().toString().split(" ");
        for (int i = 0; i < str.length; i++) {
            if (i == selectInx) {
                fString.append(" <b><u><font color=red>").append(str[i]).append("</font></u></b>");
            } else {
                fString.append(" ").append(str[i]);
            }
        }
        tv.setText(Html.fromHtml(fString.toString()));

    }


    int newCount = 0,newStrCount = 0;


    /**
     * Timed variant: every 5000 ms it shows endangeredSpecies[count]. When count is also below
     * that sentence's word count, it queues an extra run after 2000 ms, speaks word count and adds
     * one, so count advances by one or two per run.
     */
    private void initEndangeredSpeciesList() {
        handler = new Handler();

        runnable = new Runnable() {
            public void run() {
                if (count < endangeredSpecies.length) {
                    handler.postDelayed(this, 5000);
                    textView.setText(endangeredSpecies[count]);

                    String[] su = endangeredSpecies[count].split(" ");
                    if (count < su.length) {
                        handler.postDelayed(this, 2000);
                        speakOut(su[count]);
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

        handler.postDelayed(runnable, 5000);
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            public void run() {
                initCountDown(61500);  // timer

            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 5000);
    }

    Timer timer;

    /**
     * Click-driven variant: all sentences are joined into one word list, and each Next click
     * speaks the next word. The word's place is marked in the sentence at strCount, and a new
     * 38000 ms countdown starts 1500 ms after this call.
     */
    public void speakName() {

        String str = "";
        for (int i = 0; i < endangeredSpecies.length; i++) {
            str = str + " " + endangeredSpecies[i];
        }
        count = 0;
        strCount = 0;
        String[] words = str.trim().split(" ");
        finalStr = endangeredSpecies[strCount].split(" ");
        handler = new Handler();

        finalCount = 0;

        Log.d("mytag", "runn test");

        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count < words.length) {
                    Log.d("count", count + "");
                    Log.d("strCount", strCount + "");
                    // A word counts as the end of its sentence when it equals the text after the
                    // sentence's last space. For "That is a cat.", the fourth word "cat." matches,
                    // so strCount moves on and finalCount returns to 0.
                    if (words[count].equals(endangeredSpecies[strCount].substring(endangeredSpecies[strCount].lastIndexOf(" ")+1))) {
                        textView.setText(endangeredSpecies[strCount]);
                        colorString(textView,finalCount);
                        speakOut(words[count]);
                        count++;
                        strCount++;
                        finalCount = 0;
                    } else {
                        textView.setText(endangeredSpecies[strCount]);
                        colorString(textView,finalCount);
                        speakOut(words[count]);
                        count++;
                        finalCount++;
                    }
                }

                // After the final word, PlaySentences opens 300 ms later with a slide animation;
                // this activity is not finished here.
                if (count == words.length) {

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(Sentences.this, PlaySentences.class);
                            startActivity(i);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }, 300);

                }
                coun++;
            }
        });

        replaybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the word spoken by the most recent Next click.
                speakOut(words[count - 1]);
            }
        });
        initCounterHandler = new Handler();
        initCounterRunnable = new Runnable() {
            public void run() {
                initCountDown(38000);  // timer
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 1500);
    }

    int finalCount = 0;

    @Override
    public void onInit(int status) {
        // The loop is scheduled before the language is checked; its first word is spoken 900 ms
        // later, by which time setLanguage below has run.
        newSpeakName();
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
        // QUEUE_FLUSH makes each word cut off any speech still playing, so words never pile up
        // behind one another.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        // Cancels the timer and clears the loop's queued step; milliLeft, newCount and newStrCount
        // are kept so onRestart can continue.
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimer != null) {
            counterPause();
        }
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only when the pause dialog is not open; the reading loop carries on from
        // newCount because st is unchanged.
        if (countDownTimer != null && !isPaused) {
            counterResume();
        }
        if (handler != null && !isPaused) {
            newSpeakName();
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // jumpToMenu cancels the countdown before finishing, so no tick updates the view after the
        // activity closes.
        finish();
        jumpToMenu();
        finish();
        super.onBackPressed();
    }

    private void initCountDown(long time) {
        // Ticks every 1000 ms. For example, with 38000 ms left the first tick shows "0 : 38". The
        // field is overwritten, so the previous timer must already be cancelled.
        countDownTimer = new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {

                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                sec = millisUntilFinished / 1000 - min * 60;

                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Shows min and sec: with 61500 ms left the first tick shows "1 : 1".
                timeCounter.setText(min + " : " + sec);
            }

            public void onFinish() {
                // Runs only when the time runs out, not after cancel.
                timeCounter.setText("Over!");
            }
        }.start();
    }

    private void initPauseClick() {
        // isPaused and the manager flag are set before the dialog opens. The dialog cannot be
        // cancelled, so only its four buttons close it.
        isPaused = true;
        pausedClickManager.setPausedClicked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //get the custom layout
        View customView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = customView.findViewById(R.id.resume);
        TextView restart = customView.findViewById(R.id.restart);
        TextView menu = customView.findViewById(R.id.menu);
        TextView how_to_play = customView.findViewById(R.id.how_to_play);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = customView.findViewById(R.id.pause);
        pause.setText("Pause");

        pause.setTypeface(typeFace);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeFace);
        restart.setTypeface(typeFace);
        menu.setTypeface(typeFace);
        how_to_play.setTypeface(typeFace);

        //pass the custom layout to the view
        builder.setView(customView);

        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                isPaused = false;
                alert.dismiss();
                counterResume();
                // Restarts the timer from milliLeft and continues reading from newCount of the
                // current sentence.
                newSpeakName();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // The countdown restarts at 61500 ms, and then a new instance of this activity
                // replaces the current one.
                countDownTimer = null;
                initCountDown(61500);
                Intent i = new Intent(Sentences.this, Sentences.class);
                startActivity(i);
                finish();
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
                // The pause dialog closes first; isPaused stays true, and neither the timer nor
                // the reading loop is restarted here.
                showHowToPlay();
            }
        });

        //Open the Dialog
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
    }

    /**
     * Requires a non-null countDownTimer; callers check this before calling.
     */
    public void counterPause() {
        countDownTimer.cancel();
    }

    /**
     * Starts a fresh timer from milliLeft, which the last tick of the cancelled timer set.
     */
    private void counterResume() {

        Log.i("min", min + "");
        Log.i("Sec", sec + "");
        initCountDown(milliLeft);
    }

    /**
     * Fills a help dialog from string resources in the same font; its OK text only dismisses it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView htpTxt = customView.findViewById(R.id.how_to_play);
        TextView htpContextTxt = customView.findViewById(R.id.how_to_play_content);
        TextView wtpTxt = customView.findViewById(R.id.why_to_play);
        TextView wtpContextTxt = customView.findViewById(R.id.why_to_play_content);
        htpTxt.setText(getString(R.string.how_to_play));
        htpContextTxt.setText(getString(R.string.how_to_play_readingSkill));

        wtpTxt.setText(getString(R.string.why_to_play));
        wtpContextTxt.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        htpTxt.setTypeface(typeFace);
        htpContextTxt.setTypeface(typeFace);
        wtpTxt.setTypeface(typeFace);
        wtpContextTxt.setTypeface(typeFace);

        //pass the custom layout to the view
        builder.setView(customView);


        TextView okTxt = customView.findViewById(R.id.ok);
        okTxt.setText("Ok");

        okTxt.setTypeface(typeFace);


        final AlertDialog alert = builder.create();

        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });


        //Open the Dialog
        alert.show();
    }

    void firebase_Analytics(int id, String title) {
        Bundle bundle = new Bundle();
    }
}
