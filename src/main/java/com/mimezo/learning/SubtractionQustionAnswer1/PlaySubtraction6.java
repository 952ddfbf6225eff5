/*
 * Runs one subtraction round for numbers minus six. A random index picks a question such as "9 - 6
 * = " from the shown list and a matching spoken form, which is displayed and read aloud by
 * text-to-speech after a three-second delay. Two answer panels are filled by
 * score_Recyclerview_adapter instances, one built from the question index and one from a different
 * random index. Touching a panel shows a tick on it and rebinds the submit button to the win or
 * loss dialog, depending on whether that panel's adapter item count equals the question index.
 * Winning adds points through ScoreManager and leads, through badge and reward dialogs, to
 * PlaySubtraction6SecondLevel.
 */
package com.mimezo.learning.SubtractionQustionAnswer1;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction6;
import com.mimezo.learning.SubtractionQustionAnswer2.PlaySubtraction6SecondLevel;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own text-to-speech init listener, so onInit runs once the engine created in
 * onCreate is ready. It is also a connectivity listener, so onNetworkConnectionChanged keeps the
 * isConnected field current.
 */
public class PlaySubtraction6 extends AppCompatActivity implements TextToSpeech.OnInitListener , ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Tick animations: gifImageView marks the first panel (frame1 and recyclerView) and
     * gifImageView1 marks the second (frame2 and recyclerView1). The touch handlers always show
     * one and hide the other, so at most one tick is visible after a touch.
     */
    GifImageView gifImageView, gifImageView1;
    RelativeLayout frame1, frame2;
    /**
     * ques holds the spoken question built in initRandomQuestion, and the replay button reads it
     * again. PlayAmphiansFirstLevel is never assigned in this class, so it is still null when
     * passed to firebase_Analytics.
     */
    String PlayAmphiansFirstLevel, ques;
    TextView pause, scoreCounter, score, text_replay;
    ImageView pause_button, replay_button;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Shared prefix for both the displayed and the spoken question; initRandomQuestion appends one
     * entry from QuestionKey or QuestionKeys.
     */
    String question = "Which one shows ";
    TextToSpeech tts;
    TextView textView, submit;
    Handler handler;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    ProgressDialog progressDialog;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView timeCounter;
     /**
      * Counts the wrong submissions made in this activity instance. Each wrong submit adds the
      * running value to the stored count, so a second miss adds 2 rather than 1. recreate() builds
      * a new instance, so the count starts again at zero after a replay.
      */
     int cou = 0;
    /**
     * Entry i reads (i + 6) - 6, so its answer is exactly i. For example, index 3 is "9 - 6 = "
     * with result 3. This is why the answer checks compare an adapter's item count directly with
     * the chosen index pos. The ten entries give indices 0 to 9, which matches the
     * rand.nextInt(10) used for the wrong panel.
     */
    String[] QuestionKey = {"6 - 6 = ", "7 - 6 = ", "8 - 6 = ", "9 - 6 = ", "10 - 6 = ", "11 - 6 = ", "12 - 6 = ", "13 - 6 = ", "14 - 6 = ", "15 - 6 = ",};
    /**
     * Spoken versions in the same order as QuestionKey, with the word "minus" in place of the
     * dash. Both arrays must keep the same length and order, because one index reads from both.
     */
    String[] QuestionKeys = {"6 minus 6 = ", "7 minus 6 = ", "8 minus 6 = ", "9 minus 6 = ", "10 minus 6 = ", "11 minus 6 = ", "12 minus 6 = ", "13 minus 6 = ", "14 minus 6 = ", "15 minus 6 = ",};
    /**
     * Set to true when the win or loss dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    LinearLayout brainskillBadgesParent;
    /**
     * Badge icons found in the win and badge dialogs. They are reassigned from each newly inflated
     * dialog view before showBrainSkillSuperBadges reads them, so they always refer to the dialog
     * just built.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;
    @Override
    protected void onCreate( Bundle requestWindowSavedInstanceState) {
        super.onCreate(requestWindowSavedInstanceState);
        // Window features must be requested before setContentView adds the content, so this call
        // comes before the layout is set.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN );
        // If no support action bar exists or hiding it fails, the exception is printed and
        // onCreate continues.
        try {
            getSupportActionBar().hide();
        } catch (Exception f) {
            f.printStackTrace( );
        }
        // The layout must be set before any findViewById below; otherwise those lookups have no
        // views to find.
        setContentView( R.layout.activity_play_counting1to10 );
        sharedPreferencesManegar = new SharedPreferencesManegar( this );
        //CHECK INTERNET CONNECTION
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog( this );
        progressDialog.setCancelable( false );
        checkConnection();
        registerNetworkBroadcastForNougat();
        //FIREBASE ANALYTICS CALLING
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView)findViewById( R.id.GifImageView );
        gifImageView1 = (GifImageView)findViewById( R.id.GifImageView1 );
        frame1 = (RelativeLayout) findViewById( R.id.frame1 );
        frame2 = (RelativeLayout) findViewById( R.id.frame2 );
        setVolumeControlStream( AudioManager.STREAM_MUSIC );
        // Puts both panels in an array so initRandomQuestion can choose them by random index. The
        // field is initialised at construction, before onCreate runs, even though it is declared
        // further down.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        textView = (TextView) findViewById( R.id.playendangeredSpeciestext );
        //ROBOTO BLACK FONT
        Typeface robotoBlack = Typeface.createFromAsset( getAssets() , "fonts/Roboto-Black.ttf" );
        //SET ROBOTO BLACK FONT TO TEXT VIEW
        textView.setTypeface( robotoBlack );
        submit = (TextView) findViewById( R.id.submit );
        submit.setTypeface( robotoBlack );
        // Binds the pause, score and label views. It must run after setContentView because it
        // looks those views up.
        initTimerPortion();
        replay_button = (ImageView) findViewById( R.id.replay_button );
        // The engine is created before initRandomQuestion schedules the spoken question. It
        // initialises asynchronously and reports back through onInit.
        tts = new TextToSpeech( this , this );
        replay_button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Speaks only when the question view has text. The delayed runnable in
                // initRandomQuestion writes that text, so the replay button repeats ques only
                // after the question has been shown.
                if (!textView.getText().toString().equals( "" )){
                    speakOut( ques );
                }
            }
        } );
        // Builds the question and answer panels last, once all views, the font and the speech
        // engine exist.
        initRandomQuestion();
    }
    //STOP MUSIC BACKGROUND
    @Override
    protected void onResume() {
        super.onResume();
       // Each time the activity comes to the foreground, any background music is stopped so it
       // does not play over the spoken questions.
       BackgroundMusicHelper bamusis = new BackgroundMusicHelper( this );
       bamusis.stopBackgroundMusic();
        // Registers this activity with the Sample singleton as the connectivity listener, so
        // changes reach onNetworkConnectionChanged. It is renewed on every resume.
        Sample.getInstance().setConnectivityListener( this );
    }
    RelativeLayout[] imageViews = new RelativeLayout[2];
    /**
     * Instance counter that is not read by any method in this class.
     */
    int count = 0;
    //RANDOM QUESTION GENERATE
    private void initRandomQuestion() {
        Random rand = new Random();
        // pos falls in 0 to 9 and is also the correct answer, because QuestionKey[i] evaluates to
        // i.
        final int pos = rand.nextInt( QuestionKey.length );
        String quue = QuestionKey[pos];
        String queuee = QuestionKeys[pos];
        ques = question + queuee;
        final String qus = question + quue;
        //QUESTION TEXT VIEW
        textView.postDelayed( new Runnable() {
            public void run() {
                replay_button.setVisibility( View.VISIBLE );
                textView.setText( qus );
                //TEXT TO SPEECH TO SPEAK QUESTION
                speakOut(ques);
                // The submit button is only shown if a tick is visible when the delay ends, which
                // means a panel was touched during the three-second wait.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE){
                    submit.setVisibility( View.VISIBLE );
                }
            }
        } , 3000 );

        Random random = new Random();
        int randomImageView1 = -1;
        int randomImageView2 = -1;
        //IMAGE VIEW RANDOM ACCESSING
        do {
            randomImageView1 = random.nextInt( imageViews.length );
            randomImageView2 = random.nextInt( imageViews.length );
        } while (randomImageView1 == randomImageView2);

        final RelativeLayout imageView1 = imageViews[randomImageView1];
        final RelativeLayout imageView2 = imageViews[randomImageView2];
        //GENERATE RANDOM ANSWER
        final RecyclerView recyclerView = (RecyclerView)findViewById( R.id.recyclerView1 );
        final RecyclerView recyclerView1 = (RecyclerView)findViewById( R.id.recyclerView2 );
        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter( pos,this );
        recyclerView.setLayoutManager( new GridLayoutManager( this,5 ) );
        // The tags are set here, but the answer checks below compare adapter item counts and do
        // not read the tags.
        imageView1.setTag( "correct" );
        int pos1=0;
        // Draws the index for the wrong panel until it differs from pos. For example, if pos is 4,
        // any of 0 to 3 or 5 to 9 may be chosen, so the two panels never have the same count.
        do {
            pos1 = rand.nextInt(10) ;
        } while (pos == pos1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager( this ,5);
        score_Recyclerview_adapter adapter2 = new score_Recyclerview_adapter( pos1,this );
        recyclerView1.setLayoutManager( gridLayoutManager );
        // rand2 is 1 or 2 with equal chance. On 1, the correct adapter goes to recyclerView; on 2,
        // it goes to recyclerView1. This shuffles which side holds the right answer, separately
        // from the tag order chosen above.
        int rand2 = rand.nextInt( 2 ) + 1;
        if (rand2 == 1) {
            recyclerView.setAdapter( adapter1 );
            recyclerView1.setAdapter( adapter2 );
        } else {
            recyclerView1.setAdapter( adapter1 );
            recyclerView.setAdapter( adapter2 );
        }
        imageView2.setTag( "incorrect" );

        //CLICK ANSWER CONDITION CHECK
        recyclerView.addOnItemTouchListener( new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent( RecyclerView rv, MotionEvent e ) {
                gifImageView.setGifImageResource( R.drawable.righttick );
                gifImageView.setVisibility( View.VISIBLE );
                gifImageView1.setVisibility( View.GONE );
                // The answer is judged when submit is pressed, not on touch. If this list's
                // adapter reports pos items, submit opens the win dialog; otherwise it opens the
                // loss dialog. The last panel touched before submit therefore decides the result.
                if (recyclerView.getAdapter().getItemCount() == pos) {
                    submit.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {
                            showWinnerResult();
                            // A correct answer resets the stored count to zero after the win
                            // dialog opens.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    } );
                }else {
                    submit.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {
                            showLooserResult( );
                            // Example: the stored count is 4 and cou goes from 0 to 1, so 5 is
                            // stored.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    } );
                }
                // The submit button is hidden whenever the question view is GONE.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility( View.GONE );
                }
                return false;
            }

            @Override
            public void onTouchEvent( RecyclerView rv, MotionEvent e ) {
            }
            @Override
            public void onRequestDisallowInterceptTouchEvent( boolean disallowIntercept ) {
            }
        });
        // Same as the handler above, but for the second list: it shows gifImageView1 and checks
        // recyclerView1's item count against pos.
        recyclerView1.addOnItemTouchListener( new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(  RecyclerView rv,   MotionEvent e ) {
                gifImageView1.setGifImageResource( R.drawable.righttick );
                gifImageView1.setVisibility( View.VISIBLE );
                gifImageView.setVisibility( View.GONE );
                if (recyclerView1.getAdapter().getItemCount() == pos){
                    submit.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    } );
                }else {
                    submit.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {
                            showLooserResult( );
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    } );
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility( View.GONE );
                }
                return false;
            }
            @Override
            public void onTouchEvent( RecyclerView rv,  MotionEvent e ) {
            }
            @Override
            public void onRequestDisallowInterceptTouchEvent( boolean disallowIntercept ) {
            }
        } );

        // Taps on the first frame itself use the same check as touches inside recyclerView, so
        // either way of choosing the first panel rebinds submit the same way.
        frame1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                gifImageView.setGifImageResource( R.drawable.righttick );
                gifImageView.setVisibility( View.VISIBLE );
                gifImageView1.setVisibility( View.GONE );
                if (recyclerView.getAdapter().getItemCount() == pos){
                    submit.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    } );
                }else {
                    submit.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {
                            showLooserResult( );
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    } );
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility( View.GONE );
                }
            }
        } );


        // Taps on the second frame use the same check as touches inside recyclerView1 and show the
        // second tick.
        frame2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                gifImageView1.setGifImageResource( R.drawable.righttick );
                gifImageView1.setVisibility( View.VISIBLE );
                gifImageView.setVisibility( View.GONE );
                if (recyclerView1.getAdapter().getItemCount() == pos){
                    submit.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    } );
                }else {
                    submit.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {
                            showLooserResult( );
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    } );
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility( View.GONE );
                }
            }
        } );
    }

    //QUESTION HEARING
    private void speakOut(String text) {
        tts.setSpeechRate( 0.6f );

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress, and shutdown releases the engine. After this, the
            // tts object must not be used again.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {
        // Only a successful initialisation sets US English. If the language data is missing or not
        // supported, the error is only logged.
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
    //INITIALIZE PAUSE AND SCORE PORTION
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById( R.id.pause );
        pause = (TextView) findViewById( R.id.pause_text );
        scoreCounter = (TextView) findViewById( R.id.score_counter );
        score = (TextView) findViewById( R.id.score );
        //ROBOTO BLACK FONT
        Typeface robotoBlack = Typeface.createFromAsset( getAssets() , "fonts/Roboto-Black.ttf" );
        pause.setText( "Pause" );
        scoreCounter.setText( "10" );
        score.setText( "L. Score" );
        pause.setTypeface( robotoBlack );
        scoreCounter.setTypeface( robotoBlack );
        score.setTypeface( robotoBlack );
        pause_button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                initPauseClick();
            }
        } );
    }

    //PAUSE SCREEN INITIALIZATION
    private void initPauseClick() {
        AlertDialog.Builder pop_up = new AlertDialog.Builder( this );
        LayoutInflater layoutInflater = LayoutInflater.from( this );
        View promtuser = layoutInflater.inflate( R.layout.pause_dialog_custom_layout , null );
        final TextView resume = (TextView) promtuser.findViewById( R.id.resume );
        final TextView restart = (TextView) promtuser.findViewById( R.id.restart );
        final TextView menu = (TextView) promtuser.findViewById( R.id.menu );
        final TextView how_to_play = (TextView) promtuser.findViewById( R.id.how_to_play );
        Typeface roboto_black = Typeface.createFromAsset( getAssets() , "fonts/Roboto-Black.ttf" );
        final TextView pause = (TextView) promtuser.findViewById( R.id.pause );
        pause.setText( "Pause" );
        pause.setTypeface( roboto_black );
        resume.setText( "Resume" );
        restart.setText( "Restart" );
        menu.setText( "Menu" );
        how_to_play.setText( "How to Play" );
        resume.setTypeface( roboto_black );
        restart.setTypeface( roboto_black );
        menu.setTypeface( roboto_black );
        how_to_play.setTypeface( roboto_black );
        pop_up.setView( promtuser );
        final  AlertDialog alert = pop_up.create();
        resume.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
            }
        } );
        restart.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // The dialog is dismissed before finish so it is not left attached to an activity
                // that is closing.
                alert.dismiss();
                finish();
                Intent mainIntent = new Intent( PlaySubtraction6.this, Subtraction6.class );
                startActivity( mainIntent );
            }
        } );
        menu.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
                jumpToMenu();
            }
        } );
        how_to_play.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
                //HOW TO PLAY SHOW DIALOG BOX
                showHowToPlay();
            }
        } );
        alert.setCancelable( false );
        alert.show();
    }

    //SHOW HOW TO PLAY
    private void showHowToPlay() {
        // The help text comes from string resources. This dialog does not call
        // setCancelable(false), so it stays cancelable by default: Back or a tap outside also
        // closes it, as does Ok.
        AlertDialog.Builder pop_up = new AlertDialog.Builder( this );
        LayoutInflater layoutInflater = LayoutInflater.from( this );
        View promtuser = layoutInflater.inflate( R.layout.how_to_play_observation_memory , null );
        final TextView how_to_play = (TextView) promtuser.findViewById( R.id.how_to_play );
        final TextView how_to_play_content = (TextView) promtuser.findViewById( R.id.how_to_play_content );
        final TextView why_to_play = (TextView) promtuser.findViewById( R.id.why_to_play );
        final TextView why_to_play_content = (TextView) promtuser.findViewById( R.id.why_to_play_content );
        how_to_play.setText( getString( R.string.how_to_play ) );
        how_to_play_content.setText( getString( R.string.how_to_play_Subtraction ) );
        why_to_play.setText( getString( R.string.why_to_play ) );
        why_to_play_content.setText( getString( R.string.why_to_play_brain_skill_Observations ) );
        Typeface roboto_black = Typeface.createFromAsset( getAssets() , "fonts/Roboto-Black.ttf" );
        how_to_play.setTypeface( roboto_black );
        how_to_play_content.setTypeface( roboto_black );
        why_to_play.setTypeface( roboto_black );
        why_to_play_content.setTypeface( roboto_black );
        pop_up.setView( promtuser );
        final TextView ok = (TextView) promtuser.findViewById( R.id.ok );
        ok.setText( "Ok" );
        ok.setTypeface( roboto_black );
        final  AlertDialog alert = pop_up.create();
        ok.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
            }
        } );
        alert.show();
    }

    //WINNER DIALOG BOX SHOW
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillsubtraction6 ( scoreManager.getmathskillsubtraction6 ()+ 10);
        AlertDialog.Builder pop_up = new AlertDialog.Builder( this );
        LayoutInflater layoutInflater = LayoutInflater.from( this );
        View promtuser = layoutInflater.inflate( R.layout.winner_layout, null );
        final TextView replay_Text = (TextView) promtuser.findViewById( R.id.replay_Text );
        final TextView next_Text = (TextView) promtuser.findViewById( R.id.next_Text );
        final TextView menu_Text = (TextView) promtuser.findViewById( R.id.menu_Text );
        final LinearLayout replay_Parent = (LinearLayout) promtuser.findViewById( R.id.replay_Parent );
        final LinearLayout next_Parent = (LinearLayout) promtuser.findViewById( R.id.next_Parent );
        final LinearLayout menu_Parent = (LinearLayout) promtuser.findViewById( R.id.menu_Parent );
        replay_Text.setText( "Replay" );
        next_Text.setText( "Next" );
        menu_Text.setText( "Menu" );
        // Background music is stopped again so it does not play over the spoken "Good Job".
        BackgroundMusicHelper bamusis = new BackgroundMusicHelper( this );
        bamusis.stopBackgroundMusic();
        Typeface roboto_black = Typeface.createFromAsset( getAssets() , "fonts/Roboto-Black.ttf" );
        final TextView good_job = (TextView) promtuser.findViewById( R.id.goodjob );
        good_job.setText( "Good Job" );
        speakOut( "Good Job" );
        good_job.setTypeface( roboto_black );
        replay_Text.setTypeface( roboto_black );
        next_Text.setTypeface( roboto_black );
        menu_Text.setTypeface( roboto_black );
        final TextView score = (TextView) promtuser.findViewById( R.id.score );
        final TextView score_counter = (TextView) promtuser.findViewById( R.id.score_counter );
        final TextView badges = (TextView) promtuser.findViewById( R.id.badges );
        // The badge fields are taken from this dialog's view before showBrainSkillSuperBadges
        // reads them. Calling it earlier would change the views of an older dialog, or fail if
        // none had been built yet.
        brainskillBadgesParent = (LinearLayout) promtuser.findViewById( R.id.BadgesParent );
        brainskillBadges1 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_1 );
        brainskillBadges2 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_2 );
        brainskillBadges3 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_3 );
        brainskillBadges4 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText( "Score" );
        score_counter.setText( "10" );
        badges.setText( "Badges" );
        score.setTypeface( roboto_black );
        score_counter.setTypeface( roboto_black );
        badges.setTypeface( roboto_black );
        pop_up.setView( promtuser );
        final AlertDialog alert = pop_up.create();
        replay_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
                // recreate rebuilds the activity, so a new question and new panels are drawn, and
                // per-instance state such as cou starts again.
                recreate();
            }
        } );
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // The score is read again on click, after the +10 above has been saved.
                final int mathSkillScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Each exact multiple of 50 from 50 to 600 is a badge milestone and opens the
                // badge dialog. Example: a score of 100 goes to showBadges, while 110 falls
                // through to the lower branches.
                if (mathSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                }  else if (mathSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                }  else if (mathSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                }  else if (mathSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                }  else if (mathSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                }  else if (mathSkillScore == 350) {
                    alert.dismiss();
                    showBadges();
                }  else if (mathSkillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                }  else if (rewardCount < 12) {
                    if (mathSkillScore > 600) {
                        if ((mathSkillScore-600) % 20 == 0) {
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
        } );
        menu_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // The menu jump runs before the dismiss, so the dialog is closed while this
                // activity is already finishing.
                jumpToMenu();
                alert.dismiss();
            }
        } );
        alert.setCancelable( false );
        alert.show();
    }

    //BADGES SHOW
    private void showBadges() {
        AlertDialog.Builder pop_up = new AlertDialog.Builder( this );
        LayoutInflater layoutInflater = LayoutInflater.from( this );
        View promtuser = layoutInflater.inflate( R.layout.badges, null );
        final TextView next_Text = (TextView) promtuser.findViewById( R.id.next_Text );
        final TextView menu_Text = (TextView) promtuser.findViewById( R.id.menu_Text );
        final LinearLayout next_Parent = (LinearLayout) promtuser.findViewById( R.id.next_Parent );
        final LinearLayout menu_Parent = (LinearLayout) promtuser.findViewById( R.id.menu_Parent );
        next_Text.setText( "Next" );
        menu_Text.setText( "Menu" );
        Typeface roboto_black = Typeface.createFromAsset( getAssets() , "fonts/Roboto-Black.ttf" );
        final TextView badge = (TextView) promtuser.findViewById( R.id.badge );
        final TextView good_job = (TextView) promtuser.findViewById( R.id.goodjob );
        good_job.setText( "Good Job" );
        speakOut( "Good Job" );
        good_job.setTypeface( roboto_black );
        RelativeLayout BadgesParent = (RelativeLayout) promtuser.findViewById( R.id.BadgesParent );
        brainskillBadges1 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_1 );
        brainskillBadges2 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_2 );
        brainskillBadges3 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_3 );
        brainskillBadges4 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) promtuser.findViewById( R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        // The badge fields were just reassigned from this dialog's view, so the visible badges are
        // set on the badge dialog and not on the win dialog.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText( "Badges" );
        final int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            good_job.setText( "Terrific!" );
            speakOut( "Terrific you have earned 1 Badge." );
        } else if (sco == 100) {
            good_job.setText( "Excellent!" );
            speakOut( "Excellent you have earned 2 Badges." );
        } else if (sco == 150) {
            good_job.setText( "Well done!" );
            speakOut( "Well done you have earned 3 Badges." );
        }  else if (sco == 200) {
            good_job.setText( "Amazing!" );
            speakOut( "Amazing you have earned 4 Badges." );
        }  else if (sco == 250) {
            good_job.setText( "Brilliant!" );
            speakOut( "Brilliant you have earned 5 Badges." );
        }  else if (sco == 300) {
            good_job.setText( "Awesome!" );
            speakOut( "Awesome you have earned 6 Badges." );
        }  else if (sco == 350) {
            good_job.setText( "Terrific!" );
            speakOut( "Terrific you have earned 7 Badge." );
        } else if (sco == 400) {
            good_job.setText( "Excellent!" );
            speakOut( "Excellent you have earned 8 Badges." );
        } else if (sco == 450) {
            good_job.setText( "Well done!" );
            speakOut( "Well done you have earned 9 Badges." );
        } else if (sco == 500) {
            good_job.setText( "Amazing!" );
            speakOut( "Amazing you have earned 10 Badges." );
        } else if (sco == 550) {
            good_job.setText( "Brilliant!" );
            speakOut( "Brilliant you have earned 11 Badges." );
        } else if (sco == 600) {
            good_job.setText( "Awesome!" );
            speakOut( "Awesome you have earned 12 Badges." );
        } else {
            good_job.setText( "Good Job!" );
            speakOut( "Good Job" );
        }
        badge.setTypeface( roboto_black );
        next_Text.setTypeface( roboto_black );
        menu_Text.setTypeface( roboto_black );
        pop_up.setView( promtuser );
        final AlertDialog alert = pop_up.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
                //SCORE CONDITION CHECK
                if(sco<=600){
                    showRewardVideos();
                }else{
                    jumpToNextLevel();
                }
            }
        } );
        menu_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                jumpToMenu();
                alert.dismiss();
            }
        } );
        alert.setCancelable( false );
        alert.show();
    }

    //SUPER MATHEMATICIAN BADGES SHOW
    private void showSuperBadges() {
        AlertDialog.Builder pop_up = new AlertDialog.Builder( this );
        LayoutInflater layoutInflater = LayoutInflater.from( this );
        View promtuser = layoutInflater.inflate( R.layout.custompopup, null );
        final TextView next_Text = (TextView) promtuser.findViewById( R.id.next_Text );
        final TextView menu_Text = (TextView) promtuser.findViewById( R.id.menu_Text );
        final ImageView reaction_emoji = (ImageView) promtuser.findViewById( R.id.reaction_emoji );
        final LinearLayout next_Parent = (LinearLayout) promtuser.findViewById( R.id.next_Parent );
        final LinearLayout menu_Parent = (LinearLayout) promtuser.findViewById( R.id.menu_Parent );
        next_Text.setText( "Next" );
        menu_Text.setText( "Menu" );
        Typeface roboto_black = Typeface.createFromAsset( getAssets() , "fonts/Roboto-Black.ttf" );
        final TextView superbadge = (TextView) promtuser.findViewById( R.id.superbadge );
        final TextView good_job = (TextView) promtuser.findViewById( R.id.goodjob );
        good_job.setTypeface( roboto_black );
        reaction_emoji.setImageResource( R.drawable.superbadgemath );
        good_job.setText( "Great Work!" );
        speakOut( "Great Work! you have earned Super Badge of Magical Mathematician." );
        superbadge.setText( "Super Badge" );
        superbadge.setTypeface( roboto_black );
        next_Text.setTypeface( roboto_black );
        menu_Text.setTypeface( roboto_black );
        pop_up.setView( promtuser );
        final AlertDialog alert = pop_up.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getMathSkillsScore();
        next_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
                jumpToNextLevel();
            }
        } );
        menu_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                jumpToMenu();
                alert.dismiss();
            }
        } );
        alert.setCancelable( false );
        alert.show();
    }

    //SHOW REWARDS
    private void showRewardVideos() {
        AlertDialog.Builder pop_up = new AlertDialog.Builder( this );
        LayoutInflater layoutInflater = LayoutInflater.from( this );
        View promtuser = layoutInflater.inflate( R.layout.rewardsvideosok, null );
        final TextView next_Text = (TextView) promtuser.findViewById( R.id.next_Text );
        final LinearLayout next_Parent = (LinearLayout) promtuser.findViewById( R.id.next_Parent );
        next_Text.setText( "Ok" );
        Typeface roboto_black = Typeface.createFromAsset( getAssets() , "fonts/Roboto-Black.ttf" );
        next_Text.setTypeface( roboto_black );
        pop_up.setView( promtuser );
        final AlertDialog alert = pop_up.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int mathScore = scoreManager.getMathSkillsScore();
        if (mathScore == 50) {
            speakOut( "Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge." );
        } else if (mathScore == 100) {
            speakOut( "Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge." );
        } else if (mathScore == 150) {
            speakOut( "Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge." );
        }  else if (mathScore == 200) {
            speakOut( "Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge." );
        }  else if (mathScore == 250) {
            speakOut( "Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge." );
        }  else if (mathScore == 300) {
            speakOut( "Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge." );
        }  else if (mathScore == 350) {
            speakOut( "Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge." );
        } else if (mathScore == 400) {
            speakOut( "Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge." );
        } else if (mathScore == 450) {
            speakOut( "Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge." );
        } else if (mathScore == 500) {
            speakOut( "Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge." );
        } else if (mathScore == 550) {
            speakOut( "Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge." );
        } else if (mathScore == 600) {
            speakOut( "Watch 1 Reward Video to earn Magical Mathematician Super Badge." );
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
                // Speaking the empty string flushes the queue, which cuts off the reward message
                // before the next level starts.
                speakOut( "" );
                jumpToNextLevel();
            }
        } );
        alert.setCancelable( false );
        alert.show();
    }
    //INTERNET CONNECTION CHECK POPUP SHOW
    private void showinternetPopup() {
        AlertDialog.Builder pop_up = new AlertDialog.Builder( this );
        LayoutInflater layoutInflater = LayoutInflater.from( this );
        View promtuser = layoutInflater.inflate( R.layout.internetpopup, null );
        final TextView next_activity = (TextView) promtuser.findViewById( R.id.next_activity );
        final TextView internet = (TextView) promtuser.findViewById( R.id.internet );
        final LinearLayout next_Parent = (LinearLayout) promtuser.findViewById( R.id.next_Parent );
        next_activity.setText( "Ok" );
        internet.setText( getString(R.string.internet) );
        speakOut( getString( R.string.internet ) );
        Typeface roboto_black = Typeface.createFromAsset( getAssets() , "fonts/Roboto-Black.ttf" );
        next_activity.setTypeface( roboto_black );
        internet.setTypeface( roboto_black );
        pop_up.setView( promtuser );
        final AlertDialog alert = pop_up.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
                speakOut( "" );
                jumpToNextLevel();
            }
        } );
        alert.setCancelable( false );
        alert.show();
    }

    //SHOW EARNED BADGES BASED ON SCORE
    private void showBrainSkillSuperBadges(int mathScore) {
        if (mathScore < 50) {
            brainskillBadgesParent.setVisibility( View.INVISIBLE );
        } else if (mathScore >= 50 && mathScore < 100) {
            brainskillBadges1.setVisibility( View.VISIBLE );
        } else if (mathScore >= 100 && mathScore < 150) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
        } else if (mathScore >= 150 && mathScore < 200) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
        } else if (mathScore >= 200 && mathScore < 250) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
        } else if (mathScore >= 250 && mathScore < 300) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
        } else if (mathScore >= 300 && mathScore < 350) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
            brainskillBadges6.setVisibility( View.VISIBLE );
        } else if (mathScore >= 350 && mathScore < 400) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
            brainskillBadges6.setVisibility( View.VISIBLE );
            brainskillBadges7.setVisibility( View.VISIBLE );
        } else if (mathScore >= 400 && mathScore < 450) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
            brainskillBadges6.setVisibility( View.VISIBLE );
            brainskillBadges7.setVisibility( View.VISIBLE );
            brainskillBadges8.setVisibility( View.VISIBLE );
        } else if (mathScore >= 450 && mathScore < 500) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
            brainskillBadges6.setVisibility( View.VISIBLE );
            brainskillBadges7.setVisibility( View.VISIBLE );
            brainskillBadges8.setVisibility( View.VISIBLE );
            brainskillBadges9.setVisibility( View.VISIBLE );
        }  else if (mathScore >= 500 && mathScore < 550) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
            brainskillBadges6.setVisibility( View.VISIBLE );
            brainskillBadges7.setVisibility( View.VISIBLE );
            brainskillBadges8.setVisibility( View.VISIBLE );
            brainskillBadges9.setVisibility( View.VISIBLE );
            brainskillBadges10.setVisibility( View.VISIBLE );
        } else if (mathScore >= 550 && mathScore < 600) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
            brainskillBadges6.setVisibility( View.VISIBLE );
            brainskillBadges7.setVisibility( View.VISIBLE );
            brainskillBadges8.setVisibility( View.VISIBLE );
            brainskillBadges9.setVisibility( View.VISIBLE );
            brainskillBadges10.setVisibility( View.VISIBLE );
            brainskillBadges11.setVisibility( View.VISIBLE );
        } else if (mathScore >= 600) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
            brainskillBadges6.setVisibility( View.VISIBLE );
            brainskillBadges7.setVisibility( View.VISIBLE );
            brainskillBadges8.setVisibility( View.VISIBLE );
            brainskillBadges9.setVisibility( View.VISIBLE );
            brainskillBadges10.setVisibility( View.VISIBLE );
            brainskillBadges11.setVisibility( View.VISIBLE );
            brainskillBadges12.setVisibility( View.VISIBLE );
        }
    }

    //JUMP TO MENU
    private void jumpToMenu() {
        // finish comes before the new intent, so this game screen is removed from the back stack.
        finish();
        Intent intent = new Intent( this, GameDashboard.class );
        // CLEAR_TOP brings an existing GameDashboard to the front and removes activities above it.
        // NEW_TASK lets the start go through the task logic for the dashboard.
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        startActivity( intent );
    }

    //LOSSER DIALOG BOX SHOW
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder pop_up = new AlertDialog.Builder( this );
        LayoutInflater layoutInflater = LayoutInflater.from( this );
        View promtuser = layoutInflater.inflate( R.layout.looser_layout, null );
        final TextView replay_Text = (TextView) promtuser.findViewById( R.id.replay_Text );
        final TextView menu_Text = (TextView) promtuser.findViewById( R.id.menu_Text );
        final LinearLayout replay_Parent = (LinearLayout) promtuser.findViewById( R.id.replay_Parent );
        final LinearLayout menu_Parent = (LinearLayout) promtuser.findViewById( R.id.menu_Parent );
        replay_Text.setText( "Replay" );
        menu_Text.setText( "Menu" );
        Typeface roboto_black = Typeface.createFromAsset( getAssets() , "fonts/Roboto-Black.ttf" );
        replay_Text.setTypeface( roboto_black );
        final TextView score = (TextView) promtuser.findViewById( R.id.score );
        final TextView score_counter = (TextView) promtuser.findViewById( R.id.score_counter );
        final TextView badges = (TextView) promtuser.findViewById( R.id.badges );
        final TextView tryagin = (TextView) promtuser.findViewById( R.id.tryagin );
        tryagin.setText( "Try Again!" );
        speakOut("Try Again!");
        tryagin.setTypeface( roboto_black );
        score.setText( "Score" );
        score_counter.setText( "0" );
        badges.setText( "Badges" );
        score.setTypeface( roboto_black );
        score_counter.setTypeface( roboto_black );
        badges.setTypeface( roboto_black );
        menu_Text.setTypeface( roboto_black );
        pop_up.setView( promtuser );
        final AlertDialog alert = pop_up.create();
        replay_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
                recreate();
            }
        } );
        menu_Parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                alert.dismiss();
                jumpToMenu();
            }
        } );
        alert.setCancelable( false );
        alert.show();
    }

    //JUMPT TO NEXT LEVEL
    private void jumpToNextLevel() {
        // The new level is started before finish, so Back from the next level does not return to
        // this round.
        Intent intent = new Intent( this, PlaySubtraction6SecondLevel.class );
        startActivity( intent );
        finish();
    }

    //FIREBASE ANALYTICS BUNDLE ARGUMENTS
    void firebase_Analytics(int size,String PlayAmphiansFirstLevel){
        Bundle params = new Bundle();
    }

    //SHOW EARNED BADGES BASED ON SCORE
    private void showBrainSkillBadges(int mathScore) {
        if (mathScore < 50) {
            brainskillBadgesParent.setVisibility( View.INVISIBLE );
        } else if (mathScore >= 50 && mathScore < 100) {
            brainskillBadges1.setVisibility( View.VISIBLE );
        } else if (mathScore >= 100 && mathScore < 150) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
        } else if (mathScore >= 150 && mathScore < 200) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
        } else if (mathScore >= 200 && mathScore < 250) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
        } else if (mathScore >= 250 && mathScore < 300) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
        } else if (mathScore >= 300 && mathScore < 350) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
            brainskillBadges6.setVisibility( View.VISIBLE );
        } else if (mathScore >= 350) {
            brainskillBadges1.setVisibility( View.VISIBLE );
            brainskillBadges2.setVisibility( View.VISIBLE );
            brainskillBadges3.setVisibility( View.VISIBLE );
            brainskillBadges4.setVisibility( View.VISIBLE );
            brainskillBadges5.setVisibility( View.VISIBLE );
            brainskillBadges6.setVisibility( View.VISIBLE );
            brainskillBadges7.setVisibility( View.VISIBLE );
        }
    }

    //CHECK CONNECTION
    private void checkConnection() {
        // Takes a one-time snapshot of connectivity when the activity is created; later changes
        // arrive through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected( this );
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Replaces the snapshot with the state reported by the listener registered in onResume.
        this.isConnected = isConnected;

    }

    //INTERNET RECEIVE CHECK
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver( mNetworkReceiver, new IntentFilter( ConnectivityManager.CONNECTIVITY_ACTION ) );
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver( mNetworkReceiver, new IntentFilter( ConnectivityManager.CONNECTIVITY_ACTION ) );
        }
    }
}
