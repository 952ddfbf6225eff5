/*
 * Reads a short story aloud one line at a time: the current line of endangeredSpecies is shown,
 * and every 1400 ms the next word is spoken by text-to-speech and marked in red, bold and
 * underlined. The speech engine's onInit callback starts the first reading, and the Next, Prev and
 * Replay buttons restart it on another line through the shared newStrCount, newCount and st
 * fields. When the last word of the last line has been read, PlayShortStories is started and this
 * screen finishes. A countdown shown in timeCounter runs alongside, and the pause dialog, onStop
 * and onRestart stop and restart it together with the reading.
 */
package com.mimezo.learning.Reading_Skills;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.PausedClickManager;
import com.mimezo.learning.R;
import com.mimezo.learning.ReadingSkillQustionAnswer1.PlayShortStories;

import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * Implementing OnInitListener lets the TextToSpeech created in onCreate call back onInit once the
 * engine is ready, and reading starts from there.
 */
public class Short_Stories extends AppCompatActivity implements
        TextToSpeech.OnInitListener{
    TextView textView,textView1,pause,time,score,timeCounter,scoreCounter;
    ImageView imageView,pause_button,replaybutton,Next,Prev;
    private TextToSpeech tts;
    private final int DISPLAY_LENGTH = 3000;
    Timer t;
    Handler handler;
    Runnable runnable;
    int count = 0, coun = 0;
    String[] finalStr;
    /**
     * countDownTimer is the live countdown and is replaced by each initCountDown call; ct is only
     * the delay timer used by speakName.
     */
    CountDownTimer countDownTimer,ct;
    /**
     * Time left on the countdown. It is updated on every tick so a paused countdown can restart
     * from it. It starts at 19950, the full countdown started in onCreate.
     */
    long milliLeft = 19950, min, sec;
    /**
     * Set by the pause dialog and cleared only by its Resume button; onRestart uses it so that
     * leaving and returning does not restart a game paused by the user.
     */
    boolean isPaused;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    PausedClickManager pausedClickManager;
    String EndangeredActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, and the catch absorbs
        // the resulting exception.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.reading_skills);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pausedClickManager = new PausedClickManager(this);
        String strName= EndangeredActivity;
        firebase_Analytics(10,strName);
        // The engine binds asynchronously, so nothing is spoken here; onInit is called later and
        // schedules the first word.
        tts = new TextToSpeech(this, this);
        replaybutton=findViewById(R.id.replaybutton1);
        Next = findViewById(R.id.next);
        Prev = findViewById(R.id.prev);
        // Background music is stopped for this screen, and onResume stops it again on each return.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView = findViewById(R.id.endangeredSpeciesName);
        textView1 = findViewById(R.id.endangeredSpeciesName1);
        imageView = findViewById(R.id.endangeredSpeciesImage);
        textView.setTypeface(typeface);
        textView1.setTypeface(typeface);
        textView.setVisibility(View.VISIBLE);
        // This text equals endangeredSpecies[0], and newStrCount starts at 0, so the first reading
        // is of the title.
        textView.setText("Greed to be Different");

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
        // The countdown starts at once with the full 19950 ms, before the speech engine is ready.
        initCountDown(milliLeft);
        pause.setTypeface(typeface);
        timeCounter.setTypeface(typeface);
        time.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // counterPause needs a non-null timer, as its own comment says.
                if(countDownTimer!=null) {
                    counterPause();
                }

                initPauseClick();
                if(handler!=null) {
                    // Only the handler now stored in the field is reached; handlers created by
                    // earlier newSpeakName calls keep their own pending callbacks.
                    handler.removeMessages(0);
                }
            }
        });
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 16 is the last line, so further clicks on the last line do nothing.
                if(newStrCount <endangeredSpecies.length-1) {
                    if(handler!=null) {
                        handler.removeMessages(0);
                    }
                    // st is set back to true because a finished line leaves it false, which would
                    // make the new loop stop at its first tick.
                    st=true;
                    newCount = 0;
                    newStrCount++;
                    // Setting plain text drops the highlight spans left from the previous line.
                    textView.setText(endangeredSpecies[newStrCount]);
                    newSpeakName();
                }
            }
        });
        Prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of Next: it moves back one line and does nothing on the title at index 0.
                if(newStrCount>0) {
                    if(handler!=null) {
                        handler.removeMessages(0);
                    }
                    st=true;
                    newCount = 0;
                    newStrCount--;
                    textView.setText(endangeredSpecies[newStrCount]);
                    newSpeakName();
                }
            }
        });
        replaybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(handler!=null) {
                    handler.removeMessages(0);
                }
                st=true;
                // Replay reads the current line again from word 0.
                newCount = 0;
                textView.setText(endangeredSpecies[newStrCount]);
                newSpeakName();
            }
        });
    }
    /**
     * Seventeen lines with the title at index 0; reaching the end of index 16 is what starts
     * PlayShortStories in newSpeakName.
     */
    String[] endangeredSpecies = {
            "Greed to be Different",
            "There was a beautiful bird.",
            "The bird had big wings and could fly high.",
            "One day the bird saw a beautiful tree.",
            "On the tree honey dripped from hives.",
            "The bird sat on the tree to sip the honey.",
            "The honey started dripping on the bird.",
            "The bird looked more beautiful with honey on its body.",
            "But because of honey the bird could not fly.",
            "The bird didn't even try to fly anymore.",
            "Happy with appreciation it didn't realise it can't fly.",
            "One day a hunter came and he captured the bird.",
            "When hunter was carrying the bird.",
            "Another flying bird told the caged bird.",
            "You were made to fly but you chose to be different.",
            "Every life has a role to play, but in the greed of being different,",
            "You forgot to serve the purpose of your life."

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
            R.drawable.tapir,

    };
    int strCount = 0;
    /**
     * newStrCount indexes the line in endangeredSpecies being read, and newCount is the index of
     * the next word of that line to speak.
     */
    int finalCount = 0, newCount = 0, newStrCount = 0;
    Boolean runStatus = true;
    public void newSpeakName() {
        // A new Handler is created and stored on every call, so the field always refers to the
        // most recent reading loop.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clearing st makes any still-scheduled tick do nothing, which stops the loop
                // without removing callbacks.
                if (st) {
                        String g=textView.getText().toString();
                        String[] wordCount = g.split(" ");
                            // The count comes from the displayed text, and colorString keeps the
                            // same words, so for "There was a beautiful bird." ticks speak words 0
                            // to 4 and the sixth tick finds 5 == 5 and ends the line.
                            if(wordCount.length==newCount){
                                // Only the final line moves on to the next screen; other lines
                                // stop here and wait for Next, Prev or Replay.
                                if(newStrCount==endangeredSpecies.length-1){
                                    Intent i=new Intent(Short_Stories.this, PlayShortStories.class);
                                    startActivity(i);
                                    finish();
                                }
                                st=false;
                                newCount=0;

                            }
                            else {
                                // The word is taken from the array entry while the count comes
                                // from the TextView, so both must hold the same line, which the
                                // button handlers ensure by setting the text before calling this
                                // method.
                                speakOut(endangeredSpecies[newStrCount].split(" ")[newCount]);
                                colorString(textView, newCount);
                                newCount++;
                                // The runnable reposts itself, so one word is read every 1400 ms
                                // until the end check above stops it.
                                handler.postDelayed(this, 1400);
                            }
                    }
                }
            }, 1400);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Adds a yellow background to every occurrence of textToHighlight, including occurrences
     * inside longer words; the text is read from the textView field even when another TextView is
     * passed.
     */
    @SuppressLint("ResourceType")
    public void setHighLightedText(TextView tv, String textToHighlight) {
        String tvt = textView.getText().toString();
        int ofe = tvt.indexOf(textToHighlight, 0);
        Spannable wordToSpan = new SpannableString(tv.getText());
        // Each search resumes one character after the previous match; for "the" in "the bird sat
        // on the tree" the spans land at offsets 0 and 16.
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1)
                break;
            else {
                wordToSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00), ofe, ofe + textToHighlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The view is given the spannable after each match, so it ends up holding every
                // span set so far.
                textView.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }
    /**
     * Styles one word of tView in bold italic blue on a green background; an index outside the
     * split words leaves the view unchanged.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void highlightTextPart(TextView tView, int wordIndex, String wordSeperator) {
        String wholeText = tView.getText().toString();
        int txtLength = wholeText.length();
        String wordArray[] = wholeText.split(wordSeperator);
        if (wordIndex < 0 || wordIndex > (wordArray.length - 1)) {
            return;
        }
        int wordStartIndex = 0;
        int wordEndIndex = txtLength;
        if (wordArray.length > 1) {
            // indexOf returns the first occurrence, so a repeated word always marks its first
            // appearance.
            wordStartIndex = wholeText.indexOf(wordArray[wordIndex]);
            // The word ends at the next separator or, for the last word, at the end of the text.
            wordEndIndex = wholeText.indexOf(wordSeperator, wordStartIndex);
            if (wordEndIndex == -1) {
                wordEndIndex = txtLength;
            }
        }
        final Spannable spanText = new SpannableString(wholeText);
        // A single empty state set matches every view state, so the text color is always blue.
        ColorStateList greenColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.BLUE});
        TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD_ITALIC, -1, greenColor, null);
        final BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(Color.GREEN);
        spanText.setSpan(highlightSpan, wordStartIndex, wordEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(backgroundSpan, wordStartIndex, wordEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tView.setText(spanText);
    }

    /**
     * Rebuilds the displayed text as HTML with word k red, bold and underlined; because
     * getText().toString() drops spans, each call also clears the previous word's marking.
     */
    public void colorString(TextView textView, int k) {
        String demor = textView.getText().toString();
        String[] separated = demor.split(" ");
        String loginstt = "";
        for (int i = 0; i < separated.length; i++) {
            if (i == k) {
                // An index beyond the last word matches no word, so the line is shown with no word
                // marked.
                loginstt = loginstt + " <b><u><font color=red>" + separated[i] + "</font></u></b>";
            } else {
                loginstt = loginstt + " " + separated[i];
            }
        }
        // Html.fromHtml drops the leading space added before the first word when the output is
        // still empty, so the word count of the shown text stays the same.
        textView.setText(Html.fromHtml(loginstt));
    }
    Boolean st = true;

    /**
     * Reads the story as one stream of words: it replaces the Next listener set in onCreate with
     * one that, per click, advances count and strCount and starts a runnable reposting itself
     * every 1500 ms.
     */
    public void speakName() {
        String namesDisplay="";
        for (String str : endangeredSpecies) {
            namesDisplay=namesDisplay+" "+ str;
        }
        count = 0;
        strCount = 0;
        // strArr holds every word of every line in order, which is what count indexes.
        final String[] strArr=namesDisplay.trim().split(" ");
        finalStr=endangeredSpecies[strCount].split(" ");
        handler=new Handler();
            finalCount=0;
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        count++;
                        strCount++;
                runnable = new Runnable() {
                    public void run() {
                        Log.d("mytag","runn test");
                        if(count<=strArr.length){
                            handler.postDelayed(runnable, 1500);
                            // A word equal to the last word of line strCount resets finalCount, so
                            // marking restarts at word 0 on the next line.
                            if(strArr[count].equals(endangeredSpecies[strCount].substring(endangeredSpecies[strCount].lastIndexOf(" ")+1))){
                                textView.setText(endangeredSpecies[strCount]);
                                colorString(textView,finalCount);
                                speakOut(strArr[count]);
                                finalCount=0;
                            }
                            else {
                                textView.setText(endangeredSpecies[strCount]);
                                colorString(textView,finalCount);
                                speakOut(strArr[count]);
                                finalCount++;
                            }

                        }
                        // coun grows by one per tick, and when it equals the total word count the
                        // replay button is shown and PlayShortStories opens 3000 ms later.
                        if(coun==strArr.length){
                            replaybutton.setVisibility(View.VISIBLE);
                            ct=new CountDownTimer(3000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                }
                                public void onFinish() {
                                    Intent i=new Intent(Short_Stories.this,PlayShortStories.class);
                                    startActivity(i);
                                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                                }
                            }.start();
                        }
                        coun++;
                    }
                };
                handler.postDelayed(runnable, 1500);

                        }
            });
        // The countdown is restarted at 19950 ms, 1500 ms after this method runs.
        initCounterHandler=new Handler();
        initCounterRunnable=new Runnable() {
            @Override
            public void run() {
                initCountDown(19950);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 1500);
    }
    /**
     * Steps count through the lines and words every few seconds, speaking and marking words[count]
     * with setHighLightedText; once count passes the last line, the screen finishes 3000 ms later.
     */
    private void initEndangeredSpeciesList(){
        handler=new Handler();
        runnable=new Runnable() {
            @Override
            public void run() {
                if (count < endangeredSpecies.length) {
                    handler.postDelayed(this, 5000);
                    textView.setText(endangeredSpecies[count]);
                    String[] words = endangeredSpecies[count].split(" ");
                    if (count < words.length) {
                        handler.postDelayed(this, 2000);
                        speakOut(words[count]);
                        setHighLightedText(textView, words[count]);
                        count++;
                    }
                }
                else if(count==endangeredSpecies.length){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        }
                    }, 3000);
                }
                count++;
            }
        };
        handler.postDelayed(runnable, 5000);
        initCounterHandler=new Handler();
        initCounterRunnable=new Runnable() {
            @Override
            public void run() {
                initCountDown(19950);
            }
        };
        initCounterHandler.postDelayed(initCounterRunnable, 5000);
    }

    @Override
    public void onInit(int status) {
        handler=new Handler();
        // The first word is scheduled 1300 ms after the callback whatever the status, and
        // newSpeakName adds its own 1400 ms, so it is spoken about 2.7 s after the engine is
        // ready.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                newSpeakName();
            }
        }, 1300);
        // On success the engine is switched to US English; an unsupported language or failed start
        // is only logged.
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

    /**
     * The rate is set to 0.6 before every word, and QUEUE_FLUSH cuts off any word still being
     * spoken when the next tick arrives.
     */
    private void speakOut(String word) {
        tts.setSpeechRate((float)(0.6));
        tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Cancelling stops ticks while the screen is hidden; milliLeft keeps the time left so
        // onRestart can continue from it.
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }

        if (countDownTimer != null) {
            counterPause();
        }
        if (handler != null) {
            // tts.stop below silences a word already queued when the screen goes into the
            // background.
            handler.removeMessages(0);
        }
        if (tts != null) {
            tts.stop();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The countdown resumes from milliLeft only when the user had not paused through the
        // dialog.
        if (countDownTimer != null && !isPaused) {
            counterResume();
        }
        // newCount is not reset, so reading continues with the word after the last one spoken; a
        // line that had already ended (st false) is not restarted.
        if (handler != null && st && !isPaused) {
            newSpeakName();
        }
    }

    @Override
    public void onDestroy() {

        if (handler != null) {
            // A null token removes every callback and message of the current handler, so no word
            // is spoken after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (tts != null) {
            tts.stop();
            // shutdown releases the speech engine, which is not used again after this.
            tts.shutdown();
        }
        super.onDestroy();

    }
    /**
     * The countdown is cancelled by jumpToMenu before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        finish();
        jumpToMenu();
        finish();
        super.onBackPressed();
    }
    /**
     * Starts a new timer from millileft with one tick per second; the previous timer is not
     * cancelled here, so callers cancel it first, as counterPause does, or both keep writing into
     * timeCounter.
     */
    private void initCountDown(long millileft) {

        countDownTimer = new CountDownTimer(millileft, 1000) {

            public void onTick(long millisUntilFinished) {

                // Saving the time left on each tick is what lets counterResume continue from the
                // paused point.
                milliLeft = millisUntilFinished;
                min = millisUntilFinished / 60000;
                sec = (millisUntilFinished / 1000) - (min * 60);

                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                // Only whole seconds are shown: 15000 ms left gives "0 : 15", and the 19950 ms
                // start first shows "0 : 19".
                timeCounter.setText("0 : "+second);
            }
            public void onFinish() {
                timeCounter.setText("Over!");
            }
        };
        countDownTimer.start();
    }
    /**
     * Shows the pause dialog; its caller has already cancelled the countdown, and isPaused plus
     * the PausedClickManager flag record that the game is paused.
     */
    private void initPauseClick() {
        isPaused = true;
        pausedClickManager.setPausedClicked(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = dialogLayout.findViewById(R.id.resume);
        TextView restart = dialogLayout.findViewById(R.id.restart);
        TextView menu = dialogLayout.findViewById(R.id.menu);
        TextView howToPlay = dialogLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogLayout.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                isPaused = false;
                alert.dismiss();
                // The countdown resumes from milliLeft and reading restarts from newCount, so the
                // next unspoken word of the current line follows.
                counterResume();
                newSpeakName();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausedClickManager.setPausedClicked(false);
                alert.dismiss();
                // Clearing the field keeps the countdown from being cancelled twice, and a new
                // screen is then started so every counter starts over.
                countDownTimer = null;
                initCountDown(19950);
                Intent intent = new Intent(Short_Stories.this, Short_Stories.class);
                startActivity(intent);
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
        howToPlay.setOnClickListener(new View.OnClickListener() {
            // Neither the help dialog nor its OK button restarts the countdown or the reading, so
            // both stay stopped after it closes.
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // The dialog cannot be dismissed by back or by tapping outside, so one of its four buttons
        // must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Cancels the countdown before finishing, so no tick reaches the views of a closed screen.
     */
    private void jumpToMenu() {
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
        finish();
    }
    /**
     * countDownTimer must be non-null here. handler is null until the speech engine is ready.
     */
    public void counterPause() {
        countDownTimer.cancel();
        // runnable is only assigned in speakName and initEndangeredSpeciesList; the anonymous
        // runnable posted by newSpeakName is not the one named here.
        if (handler != null)
            handler.removeCallbacks(runnable);
    }
    /**
     * The time left is restored from milliLeft, which the last tick stored, and min and sec are
     * only logged.
     */
    private void counterResume() {
        Log.i("min",Long.toString(min));
        Log.i("Sec",Long.toString(sec));
        initCountDown(milliLeft);
    }

    /**
     * Shows the how-to-play text from string resources in a second dialog whose OK button only
     * closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);

        LayoutInflater inflater2 = LayoutInflater.from(this);
        View dialogLayout2 = inflater2.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay = dialogLayout2.findViewById(R.id.how_to_play);
        TextView howToPlayContent = dialogLayout2.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = dialogLayout2.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = dialogLayout2.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_readingSkill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);

        builder2.setView(dialogLayout2);
        TextView ok = dialogLayout2.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert2 = builder2.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert2.dismiss();
            }
        });
        alert2.show();
    }

    void firebase_Analytics(int n,String sc) {
        Bundle bundle = new Bundle();
    }
}
