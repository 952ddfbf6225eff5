/*
 * Shows a full-screen placeholder with a "Coming Soon..." label in a bundled Roboto font. It then
 * applies the stored music setting once at creation, stopping music for "off" and starting it for
 * "on". Back simply finishes the activity.
 */
package com.mimezo.learning.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.R;

public class CommingSoonActivity extends AppCompatActivity {
    TextView comingSoon;
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The window flag hides the status bar, and the action bar is hidden separately below. A
        // missing action bar there only prints a stack trace.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_comming_soon);
        try{
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        comingSoon=findViewById(R.id.comingSoon);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
       // The label is filled only when the layout holds a view with this id, so a layout without
       // it still opens.
       if (comingSoon!=null){
           comingSoon.setText("Coming Soon...");
           comingSoon.setTypeface(tf);
       }
        // Music is applied only here in onCreate, not on resume, because this class extends
        // AppCompatActivity rather than BaseActivity.
        LevelLockManager levelLockManager = new LevelLockManager(this);
        if (levelLockManager.getmusic().equals("off")) {
            BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(this);
            backgroundMusic.stopBackgroundMusic();
        }
        else if (levelLockManager.getmusic().equals("on")){
            BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(this);
            backgroundMusic.startBackgroundMusic();
        }

    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
