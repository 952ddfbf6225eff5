/*
 * Shows the app's intro screen: a looping pager of three taglines with a page indicator, and two
 * labels that both open GameDashboard. onCreate sets up crash reporting and a full-screen window,
 * and shows a blocking retry dialog when no network is active. It then reads the rate-us flag from
 * the "RATEUS" preferences, starts music if it is enabled and wires the pager. Back opens an exit
 * dialog whose rating bar sends 4- and 5-star ratings to the store page and lower ones to a
 * feedback form, whose text add_data posts on a worker thread.
 */
package com.mimezo.learning.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.mimezo.learning.Adapter.DemoInfiniteAdapter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.BackgroundMusicService;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.R;
import com.crashlytics.android.Crashlytics;
import com.rd.PageIndicatorView;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * Acts as the click listener for both intro labels, so onClick does not check which view was
 * tapped.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;

    /**
     * Intro view pager
     */
    LoopingViewPager viewPager;
    DemoInfiniteAdapter viewPagerAdapter;
    /**
     * Raw list copy of viewPagerItem, filled in onCreate before setUpViewPager hands it to the
     * adapter; the adapter gets this list, not the array.
     */
    ArrayList viewPageItem;

    PageIndicatorView indicatorView;

    /**
     * Texts shown in the intro view pager
     */
    String[] viewPagerItem = new String[]{
            "Helps your child develop skills they need to succeed",
            "Learn unique skills while having fun At multiple levels",
            "Individual & comparative performance analysis over a period of time"};
    TextView getStarted;
    TextView member;
    private MediaPlayer player;


    /**
     * Rate us
     */
    String ratestar;
    /**
     * Read once in onCreate from RateUsClick, and false when the key was never stored; a new
     * rating only changes it after the activity is created again.
     */
    Boolean rateStatus;
    /**
     * Preferences file "RATEUS", which holds the RateUsClick flag.
     */
    SharedPreferences clickCheck;
    SharedPreferences.Editor editor;
    /**
     * Assigned each time feefbackfrom inflates the form; add_data reads it, so add_data only works
     * after the form has been shown.
     */
    EditText userFeedBack;

    String userId;

    /**
     *      * On Creation
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        // The no-title feature has to be requested before setContentView, which is why it comes
        // ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null, for example under a theme without an action bar;
        // the catch absorbs that case instead of crashing.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_main);
        // The dialog cannot be cancelled, so Retry is the only way past it; Retry finishes this
        // activity and starts it again with the same intent, so the network check runs anew. Setup
        // below still runs while the dialog is showing.
        if (!isNetworkAvailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Internet Connection Required")
                    .setCancelable(false)
                    .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = getIntent();
                            finish();
                            startActivity(intent);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

        /**
         * Rate us setting
         */
        clickCheck = getSharedPreferences("RATEUS", MODE_PRIVATE);
        // Defaults to false when nothing was stored, so a first-time user sees the rating bar.
        rateStatus = clickCheck.getBoolean("RateUsClick", false);

        // Only logs the signing-certificate hashes; nothing reads a result from it.
        getkeyHash();
        viewPager = (LoopingViewPager) findViewById(R.id.viewpager);
        indicatorView = (PageIndicatorView) findViewById(R.id.pageIndicatorView);

        getStarted = (TextView) findViewById(R.id.get_started);
        member = (TextView) findViewById(R.id.already_a_member);

        LevelLockManager levelLockManager = new LevelLockManager(MainActivity.this);

        // Called on every creation of the intro screen, before the music setting is read below.
        levelLockManager.logoutclear();


        viewPageItem = new ArrayList();
        // Copies the three taglines in array order, which is the order the pager shows them.
        for (int j = 0; j < viewPagerItem.length; j++) {
            viewPageItem.add(viewPagerItem[j]);
        }

        /**
         *  Background Music
         */
        if (levelLockManager.ismusic()) {
            BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
            backgroundMusicHelper.startBackgroundMusic();
        }

        // Has to run after getStarted and member are looked up, since it sets their text and font.
        initTextButton();

        setUpViewPager();

        getStarted.setOnClickListener(this);
        member.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so music switched off elsewhere is stopped here;
        // when music is on, nothing is started.
        LevelLockManager levelLockManager = new LevelLockManager(MainActivity.this);
        if (levelLockManager.ismusic() == false) {
            BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
            backgroundMusicHelper.stopBackgroundMusic();
        }

        super.onResume();
    }


    /**
     *      * Setup View Pager
     */

    private void setUpViewPager() {

        // The adapter has to be set before getIndicatorCount is read, because the indicator's dot
        // count comes from the adapter's items.
        viewPagerAdapter = new DemoInfiniteAdapter(this, viewPageItem, true);
        viewPager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.setItemList(viewPageItem);
        viewPager.reset();
        viewPager.setPageMargin(20);

        indicatorView.setCount(viewPager.getIndicatorCount());

        // Forwards scroll progress and the settled page to the indicator, so its dots move during
        // a swipe and then snap to the chosen page.
        viewPager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorProgress(int selectingPosition, float progress) {
                indicatorView.setProgress(selectingPosition, progress);
            }

            @Override
            public void onIndicatorPageChange(int newIndicatorPosition) {
                indicatorView.setSelection(newIndicatorPosition);
            }
        });
    }

    /**
     *      * Set The Text and fonts here
     */

    private void initTextButton() {

        // Loaded from the app assets on each call; both labels share this one Typeface.
        Typeface super_market = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        getStarted.setText(getString(R.string.start));
        member.setText(getString(R.string.member));

        getStarted.setTypeface(super_market);
        member.setTypeface(super_market);

    }

    /**
     *      * Key HASH
     */

    private void getkeyHash() {
        try {
            // Looks up signatures for the package named by this literal; if no package has that
            // name, the NameNotFoundException branch only logs.
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.mimezo.learning",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A fresh digest for each signature, so each hash covers one certificate; "SHA"
                // names SHA-1, and the Base64 text is logged under the KeyHash: tag.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("PackageName", e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Log.e("AlgorithmException", e.getMessage());
        }

    }

    /**
     *      * Exit on back press
     */

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly; it always opens the exit dialog.
        exitMessage();
    }

    /**
     * Builds the exit dialog from a custom layout with three independent controls: the rating bar,
     * a button that only dismisses the dialog, and a button that closes the app.
     */
    private void exitMessage() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        View exitView = LayoutInflater.from(this).inflate(R.layout.exist_custom_layout, null);
        builder.setView(exitView);
        final AlertDialog alert = builder.create();
        TextView rateusBTN = (TextView) exitView.findViewById(R.id.moreBTN);
        TextView positiveBTn = (TextView) exitView.findViewById(R.id.positiveBTN);
        RatingBar rateus = (RatingBar) exitView.findViewById(R.id.ratebar);
        CardView rateusDialog = (CardView) exitView.findViewById(R.id.rateusDialoglayout);

        // After a rating has been given, only the bar is hidden; both buttons still work.
        if (rateStatus)
            rateus.setVisibility(View.GONE);
        rateus.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is matched as text, so only exactly 4 or 5 stars open the store. A
                // 4.5 rating becomes "4.5", matches neither string, and goes to the feedback form
                // just like 1 to 3 stars.
                ratestar = String.valueOf(rating);
                if (ratestar.equals("5.0") || ratestar.equals("4.0")) {
                    rateus();
                    // recreate rebuilds this activity, and its onCreate reads RateUsClick again.
                    recreate();
                    alert.dismiss();
                } else {
                    feefbackfrom();
                    alert.dismiss();
                }
                /** Rate us On */
                editor = clickCheck.edit();
                editor.putBoolean("RateUsClick", true);
                editor.apply();
                editor.commit();

            }
        });

        rateusBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


        positiveBTn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes every activity of this task, stops the music service, then starts an exit
                // activity in a cleared task.
                finishAffinity();
                stopService(new Intent(MainActivity.this, BackgroundMusicService.class));
                GameDashboard.ExitActivity.exitApplication(MainActivity.this);
            }
        });

        alert.show();

    }

    /**
     *      * Rateing us
     */

    private void rateus() {

        String packageName = getPackageName();
        try {
            // Tries the store app's market: scheme first; if no app handles it,
            // ActivityNotFoundException falls back to the same page over HTTPS. The toast appears
            // in both cases.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
            Toast.makeText(MainActivity.this, "Scroll Down For 5 Star Rating", Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            Toast.makeText(MainActivity.this, "Scroll Down For 5 Star Rating", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View view) {
        jumpClass(GameDashboard.class);
    }

    private void jumpClass(Class designActivityClass) {
        startActivity(new Intent(this, designActivityClass));

    }

    private void showBrainSkillBadges(int brainSkill) {
        if (brainSkill < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkill >= 50 && brainSkill < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkill >= 100 && brainSkill < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkill >= 150 && brainSkill < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkill >= 200 && brainSkill < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkill >= 250 && brainSkill < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkill >= 300 && brainSkill < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkill >= 350) {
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
     * Finishes as soon as it is created; its exitApplication starts GameDashboard.ExitActivity in
     * a new, cleared task, wiping the back stack.
     */
    public static class ExitActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // On API 21 and up, finishAndRemoveTask also drops the task from the recents list;
            // older versions only finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                finishAndRemoveTask();
            } else {
                finish();
            }
        }

        public static void exitApplication(Context context) {
            Intent intent = new Intent(context, GameDashboard.ExitActivity.class);
            // CLEAR_TASK only works together with NEW_TASK, and empties the task before the exit
            // activity starts; EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        }
    }

    /**
     * Feedback form for ratings that open no store page; the dialog stays open until non-empty
     * text is submitted.
     */
    void feefbackfrom() {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        View feedbackView = LayoutInflater.from(this).inflate(R.layout.feedbackform, null);
        builder.setView(feedbackView);
        final AlertDialog alert = builder.create();

        userFeedBack = (EditText) feedbackView.findViewById(R.id.inputtxt);
        Button feedBackbtn = (Button) feedbackView.findViewById(R.id.feedbackBtn);


        feedBackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected, so text made only of spaces passes and is
                // sent.
                if (userFeedBack.getText().toString().isEmpty()) {
                    userFeedBack.setError("Fill The Field");
                    userFeedBack.requestFocus();
                } else {
                    // add_data copies the text before the dialog is dismissed and the activity
                    // recreated, so the send uses what was typed.
                    add_data();
                    alert.dismiss();
                    recreate();
                }
            }
        });
        alert.show();
    }

    /**
     * Returns true whenever the system reports an active network, without asking whether it is
     * connected; no active network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
    /** Sends the form's text with the user id to the feedback service, off the main thread. */
    public void add_data() {
        // The text is read on the main thread before the worker starts, since views belong to that
        // thread. The worker posts it with the stored user id, and an IOException is only printed,
        // with no retry and no message to the user.
        final String text = userFeedBack.getText().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Feedback.post(new LevelLockManager(MainActivity.this).getuserid(), text);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


}
