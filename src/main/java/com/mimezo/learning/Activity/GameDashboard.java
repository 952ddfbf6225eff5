/*
 * Shows the app's main dashboard: a fullscreen two‑column grid of six skill categories, where a
 * tap opens GameSubCategory with the tapped index. Toolbar icons open the score card, a share
 * chooser, feedback, LikeActivity and a settings popup, and two icons switch background music. The
 * music choice is stored through LevelLockManager, applied in onCreate and mirrored in the icons
 * in onStart. Pressing back shows an exit dialog with a rating bar. A high rating goes to the
 * store, a low one opens a feedback form posted on a worker thread, and the exit button clears the
 * task through ExitActivity.
 */
package com.mimezo.learning.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Adapter.RecyclerViewAdapter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.BackgroundMusicService;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.RecyclerItemClickListener;
import com.mimezo.learning.R;

import java.io.IOException;

public class GameDashboard extends AppCompatActivity implements View.OnClickListener {

    String level_id;

    String user;

    ImageView notificationMenu;             ImageView musicmute,musicunmute;
    ImageView shareMenu;            ImageView feedbackMenu;
    ImageView scoreCard,poupopmenu;               ImageView gameMenu;

    RecyclerView recyclerView;              RecyclerView.LayoutManager recyclerLayoutManager;
    RecyclerViewAdapter recyclerViewAdapter;

    /**
     * Parallel to category_Title: the adapter pairs image i with title i, so both arrays must keep
     * the same length and order, six entries each.
     */
    int[] gridImage = {R.drawable.brain_skill,
            R.drawable.reading_skills,
            R.drawable.science_skills,
            R.drawable.math_skills,
            R.drawable.encyclopedic_knowledge_skills,
            R.drawable.international_languages_skills};

    String[] category_Title = {"Brain Skills",
            "Reading Skills",
            "Science Skills",
            "Maths Skills",
            "Knowledge Skills",
            "International Languages Skills"};




    private static String URL = "http://quizapp.example/services/brainskill_view.php";

    private static String O_URL = "http://quizapp.example/services/brainskill.php";
    
    String userId;

    String Count1,Count11,Count21,Count31,Count41,Count51;
    
    String total;
    private static String totalScore  = "http://quizapp.example/services/update_score.php";

    private static String S_URL = "http://quizapp.example/services/scorecards.php";

    String Add1,Add2,Add3,Add4,Add5,Add6;

    String Sub1,Sub2,Sub3,Sub4,Sub5,Sub6;

    String Mul2,Mul3,Mul4,Mul5,Mul6,Mul7;

    String Div2,Div3,Div4,Div5,Div6,Div7;

    String landforms,solar_system,wondersoftheworld,periodic1;
    
    String GameDashboard_2;                     String advance;
    
    String beginner,intermediate,proficient,expert,novice;

    String birds,reptiles,amphibians,flowers,gemstones,organs;

    String mammals,insects,countryflags,endangered,sports;

    String Internationalanimals,Internationalfood,Internationalnature,Internationalcolors,Internationalcounting,Internationalhomethings,Internationaltotal;

    String MathsTotals,totalscienceskill;

    /**
     * Preferences file "RATEUS" holding the RateUsClick flag. rateStatus is read from it once per
     * onCreate, so a new rating only shows after the activity is recreated.
     */
    SharedPreferences clickCheck;
    SharedPreferences.Editor editor;
    Boolean rateStatus;

    private static String InternationalSkill_URL = "http://quizapp.example/services/international_skill.php";

    private static String InternationalSkillview_URL  = "http://quizapp.example/services/international_skill_view.php";

    private static String KnowledgeSkill_URL = "http://quizapp.example/services/knowledge_skill.php";

    private static String KnowledgeSkillview_URL  = "http://quizapp.example/services/knowledge_skill_view.php";

    private static String ReadingSkill_URL = "http://quizapp.example/services/reading_skill.php";

    private static String ScienceSkills_URL = "http://quizapp.example/services/science_skill1.php";

    private static String ScienceSkillsview_URL  = "http://quizapp.example/services/science_skill_view.php";

    private static String MathsSkills_URL = "http://quizapp.example/services/math_skill.php";

    private static String MathSkillview_URL  = "http://quizapp.example/services/math_skill_view.php";

    BackgroundMusicHelper backgroundMusicHelper;

    String observationMemory = "observationMemory";        String SequentialMemory = "sequentialMemory";
    String VisualisationMemory = "visualisationMemory";    String LogicMemory = "logicMemory";
    String NumericMemory = "numericMemory";                String plants_animal = "plants_animal";
    String universes = "universe";                         String food_nutritions = "food_nutritions";
    String our_body  = "our_body";                         String elemnts = "elemnts";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game_dashboard);

        clickCheck = getSharedPreferences("RATEUS", Context.MODE_PRIVATE);
        // Defaults to false, so the rating bar appears until the user has rated once.
        rateStatus = clickCheck.getBoolean("RateUsClick",false);


        LevelLockManager levelLockManager = new LevelLockManager(this);

        // Read once here. add_data later sends this id with the feedback text.
        user = levelLockManager.getuserid();



        musicmute = findViewById(R.id.musicmute);
        musicunmute = findViewById(R.id.musicunmute);
        poupopmenu = findViewById(R.id.poupupmenu);
        scoreCard = findViewById(R.id.scoreMenu);
        shareMenu = findViewById(R.id.shareMenu);
        feedbackMenu = findViewById(R.id.feedbackMenu);
        notificationMenu = findViewById(R.id.notificationMenu);
        gameMenu = findViewById(R.id.gameMenu);

        LevelLockManager levelLockManager1 = new LevelLockManager(GameDashboard.this);

        // Any exception in this block lands in the catch, including a null from getmusic(). Music
        // is then stopped. The mute and unmute icons are set in onStart.
        try {

            backgroundMusicHelper = new BackgroundMusicHelper(this);

            // Only the exact value "off" stops music; any other stored value, "on" included,
            // starts it.
            if (levelLockManager1.getmusic().equals("off")){

                backgroundMusicHelper.stopBackgroundMusic();

            }else {

                backgroundMusicHelper.startBackgroundMusic();

            }

        }catch (Exception e){

            // A new helper is built because the exception may have come from the first
            // constructor, in which case the field was never assigned.
            backgroundMusicHelper = new BackgroundMusicHelper(GameDashboard.this);
            backgroundMusicHelper.stopBackgroundMusic();

        }


       getSupportActionBar().hide();


        Bundle bundle = getIntent().getExtras();

        if (bundle!=null){

            // getBoolean yields false when the key is missing, so the score card opens only when
            // the caller set this extra to true. It opens on top of the dashboard, so backing out
            // of it returns here.
            if (bundle.getBoolean("showScoreCard")){
              startActivity(new Intent(this,ScoreCard.class));
            }

        }

        if (musicmute!=null){

            musicmute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Muting stops the music, shows the unmute icon in place of this one and
                    // stores "off". onCreate and onStart read that value back on later visits.
                    LevelLockManager levelLockManager = new LevelLockManager(GameDashboard.this);

                    levelLockManager.setmusic();

                    new BackgroundMusicHelper(GameDashboard.this).stopBackgroundMusic();

                    musicunmute.setVisibility(View.VISIBLE);
                    musicmute.setVisibility(View.GONE);

                    levelLockManager.updatemusic("off");

                }
            });

        }

        if (musicunmute!=null){

            musicunmute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Mirror of the mute handler: restarts the music, swaps the icons back and
                    // stores "on".
                    LevelLockManager levelLockManager = new LevelLockManager(GameDashboard.this);

                    levelLockManager.setmusicoff();

                    new BackgroundMusicHelper(GameDashboard.this).startBackgroundMusic();

                    musicunmute.setVisibility(View.GONE);
                    musicmute.setVisibility(View.VISIBLE);

                    levelLockManager.updatemusic("on");

                }
            });

        }

        if (poupopmenu!=null){

            poupopmenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final PopupMenu popupMenu = new PopupMenu(GameDashboard.this,poupopmenu);
                    popupMenu.getMenuInflater().inflate(R.menu.poupup_menu,popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {

                            // Only the setting item does anything. Returning true marks every item
                            // as handled, so none falls through to onOptionsItemSelected.
                            if (menuItem.getItemId() == R.id.setting){

                                Intent intent = new Intent(GameDashboard.this,Setting.class);
                                startActivity(intent);

                            }

                            return true;
                        }
                    });

                    popupMenu.show();

                }
            });

        }

        if (feedbackMenu!=null){

            feedbackMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(GameDashboard.this,Feedback.class);
                    startActivity(intent);

                    finish();

                }
            });

        }

        firebase_Analytics(1,GameDashboard_2);

        recyclerView = findViewById(R.id.recyclerView);
        // Two columns, so the six categories form three rows.
        recyclerLayoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(recyclerLayoutManager);
        recyclerViewAdapter = new RecyclerViewAdapter(GameDashboard.this,gridImage,category_Title);
        recyclerView.setAdapter(recyclerViewAdapter);

        // Taps are caught by RecyclerItemClickListener rather than by the adapter's views. Long
        // presses are deliberately left empty.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this,recyclerView, new RecyclerItemClickListener.RecyclerTouchListener()
        {
            @Override
            public void onClickItem(View v, int position)
            {

                Intent intent = new Intent(GameDashboard.this,GameSubCategory.class);
                // The index follows the arrays above. For example, tapping "Maths Skills", the
                // fourth entry, sends position 3.
                intent.putExtra("position",position);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }

            @Override
            public void onLongClickItem(View v, int position)
            {
            }
        }));

        scoreCard.setOnClickListener(this);

        shareMenu.setOnClickListener(this);

        // A view keeps a single click listener, so this call replaces the one set above. Taps on
        // the feedback icon therefore reach onClick, which opens Feedback and keeps this activity
        // alive.
        feedbackMenu.setOnClickListener(this);

        notificationMenu.setOnClickListener(this);

        // onClick has no case for the game menu id, so taps on it pass through the switch with no
        // effect.
        gameMenu.setOnClickListener(this);

    }

    private void checkFirstOpen() {

        // The flag reads true until the first call, because that call writes false; every later
        // call therefore reads false.
        boolean firstStart = getSharedPreferences("PREFERENCE",MODE_PRIVATE).getBoolean("isFirstRun",true);

        getSharedPreferences("PREFERENCE",MODE_PRIVATE)
                .edit()
                .putBoolean("isFirstRun",false)
                .apply();
    }

    @Override
    public void onBackPressed() {

       // Back never closes the dashboard directly; the user must confirm through the exit dialog.
       exitMessage();

    }

    public void checkWhenExit(){               //For Exit

        LevelLockManager levelLockManager = new LevelLockManager(this);

        // With no stored user id the activity closes without the dialog. In either branch, the
        // stored music choice is then applied again; a value other than "on" or "off" leaves the
        // music as it is.
        if (levelLockManager.getuserid() == null){

            finish();

        }else {

            exitMessage();

        }

        if (levelLockManager.getmusic().equals("off")){

            new BackgroundMusicHelper(GameDashboard.this).stopBackgroundMusic();

        }else if (levelLockManager.getmusic().equals("on")){

            new BackgroundMusicHelper(GameDashboard.this).startBackgroundMusic();

        }


    }
    EditText userFeedBack;
    String ratestar;

    private void exitMessage() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The custom layout supplies the rate, more‑apps and exit controls. The rate controls are
        // looked up in the inflated view, not in the activity.
        View alertDialog = LayoutInflater.from(this).inflate(R.layout.exist_custom_layout,null);
        builder.setView(alertDialog);
        final AlertDialog alert = builder.create();

        TextView moreButton = alertDialog.findViewById(R.id.moreBTN);
        TextView positiveButton = alertDialog.findViewById(R.id.positiveBTN);
        RatingBar ratingBar = alertDialog.findViewById(R.id.ratebar);
        CardView dialogLayout = alertDialog.findViewById(R.id.rateusDialoglayout);    //For Rating Bar

        // Once a rating has been given, the bar is hidden, but the more‑apps and exit buttons stay
        // usable.
        if (rateStatus){      //checking status of rate
            ratingBar.setVisibility(View.GONE);
        }

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                ratestar = String.valueOf(v);
                // The threshold splits on the star value. For example, 4.5 opens the store listing
                // and recreates the activity, while 3.0 opens the in‑app feedback form instead.
                if (v >= 4.0){

                    rateus();
                    recreate();
                    alert.dismiss();

                }else {
                    feefbackfrom();
                    alert.dismiss();
                }

                // The flag is written in both branches, so any rating hides the bar next time.
                // apply updates the in‑memory preferences at once, and commit also writes them
                // synchronously.
                editor = clickCheck.edit();
                editor.putBoolean("RateUsClick", true);
                editor.apply();
                editor.commit();
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreApps();
                alert.dismiss();

            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes this activity and the ones below it in the task, and stops the music
                // service so playback does not outlive the UI. ExitActivity then clears the task.
                finishAffinity();
                stopService(new Intent(GameDashboard.this, BackgroundMusicService.class));
                ExitActivity.exitApplication(GameDashboard.this);

            }
        });

        alert.show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_option_menu, menu);
        // Returning true lets the inflated menu be shown wherever an action bar exists.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // No item is handled here; every selection is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    void firebase_Analytics(int num,String name){

        Bundle bundle = new Bundle();

    }

    @Override
    public void onClick(View view) {

        // Dispatches on the id of the tapped view. Only the views registered with this activity as
        // their listener arrive here.
        int id = view.getId();

        switch (id){

            case R.id.scoreMenu:
                Intent intent = new Intent(this, ScoreCard.class);
                startActivity(intent);
                break;

            case R.id.shareMenu:

               shareApp();

                break;

            case R.id.feedbackMenu:

                Intent feedback = new Intent(this, Feedback.class);
                startActivity(feedback);

                break;

            case R.id.notificationMenu:

                Intent notify = new Intent(this, LikeActivity.class);
                startActivity(notify);

                break;

        }


    }

    private void shareApp() {
        String appPkgName = getApplicationContext().getPackageName();
        // The link ends in the running app's package name, so it follows the app's id without
        // being edited.
        String share = "https://play.google.com/store/apps/details?id="+appPkgName;
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = share;
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // The chooser lets the user pick any app that accepts plain text. The subject extra is
        // used only by targets that read it, such as mail apps.
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    private void rateus() {

        final String appPackageName = getPackageName();
        try {
            // Tries the store app's market scheme first. When no installed app handles that URI,
            // ActivityNotFoundException switches to the web listing, and the same toast is shown
            // either way.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            Toast.makeText(this, "Scroll Down For 5 Star Rating", Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            Toast.makeText(this, "Scroll Down For 5 Star Rating", Toast.LENGTH_LONG).show();
        }

    }

    private void moreApps() {

        String developerId = "Sample Studio";

         // Opens the developer page in whatever app handles the view intent, usually the store or
         // a browser.
         Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id="+developerId));
         startActivity(intent);

    }

    /**
     * Builds the low‑rating feedback dialog. The dialog stays open until non‑empty text is sent.
     */
    void feefbackfrom(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alertDialog = LayoutInflater.from(this).inflate(R.layout.feedbackform,null);
        builder.setView(alertDialog);
        final AlertDialog alert = builder.create();

        userFeedBack = alertDialog.findViewById(R.id.inputtxt);
        Button feedbackBtn = alertDialog.findViewById(R.id.feedbackBtn);

        feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // isEmpty checks length only, so text made of spaces counts as filled in and is
               // sent.
               if (userFeedBack.getText().toString().isEmpty()){

                   userFeedBack.setError("Fill The Field");
                   userFeedBack.requestFocus();

               }else {

                    // Sends the text, closes the dialog and recreates the activity, so rateStatus
                    // is read again and the rating bar stays hidden.
                    add_data();
                    alert.dismiss();
                    recreate();

                }
            }
        });

        alert.show();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The icons follow the stored choice, here so that they do again after Setting; music is
        // not touched. On an exception, such as a null from getmusic(), they keep their visibility.
        try {
            boolean off = new LevelLockManager(this).getmusic().equals("off");
            musicmute.setVisibility(off ? View.GONE : View.VISIBLE);
            musicunmute.setVisibility(off ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }


    /** Sends the form's text with the user id to the feedback service, off the main thread. */
    public void add_data(){
        // The text is read here on the main thread, since views may only be touched there. The
        // worker thread gets only the final string.
        final String text = userFeedBack.getText().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Feedback.post(user, text);
                } catch (IOException e) {
                    // A failed post is only printed to the log; the user sees no error, and
                    // nothing retries.
                    e.printStackTrace();
                }
            }
        }).start();
    }



    /**
     * A helper activity with no layout that ends itself as soon as it is created. Launched into a
     * cleared task, it leaves the app with no activity on its back stack.
     */
    public static class ExitActivity extends Activity
    {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // finishAndRemoveTask exists only from Lollipop on, where it also drops the task.
            // Older versions fall back to a plain finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                finishAndRemoveTask();
            }
            else
            {
                finish();
            }
        }

        public static void exitApplication(Context context)
        {
            Intent intent = new Intent(context, ExitActivity.class);
            // NEW_TASK is needed to start from any context, and CLEAR_TASK removes every activity
            // already in the task. EXCLUDE_FROM_RECENTS keeps the emptied task out of the recents
            // list, and NO_ANIMATION hides the brief start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }


}
