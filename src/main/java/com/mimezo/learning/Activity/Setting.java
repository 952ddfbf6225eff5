/*
 * Settings screen with a music switch and a logout button. The music choice is stored through
 * LevelLockManager as the string "on" or "off". Opening the screen starts or stops music to match
 * it, and any other stored value leaves the player alone and shows the switch unchecked. Logout
 * runs only when no Google session is active: it clears level and score data, opens MainActivity
 * and finishes this screen.
 */
package com.mimezo.learning.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.GmailSessionManager;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.R;

public class Setting extends AppCompatActivity {

    Switch On_Off_Switch;
    Button logout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setting);
        // Loaded once and shared by the switch and the button.
        Typeface Galada = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        this.setTitle("Settings");
        On_Off_Switch = (Switch) findViewById(R.id.on_off_switch);
        logout = (Button) findViewById(R.id.logout);
        On_Off_Switch.setText("Music");
        logout.setText("LogOut");
        logout.setTypeface(Galada);
        On_Off_Switch.setTypeface(Galada);

        final LevelLockManager levelLockManager = new LevelLockManager(Setting.this);
        if(levelLockManager.getmusic().equals("off"))
        {
            BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Setting.this);
            backgroundMusicHelper.stopBackgroundMusic();

        }else if(levelLockManager.getmusic().equals("on")){
            BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Setting.this);
            backgroundMusicHelper.startBackgroundMusic();
        }
        // setChecked runs before the listener is attached, so showing the stored value does not
        // fire the listener and rewrite the setting.
        On_Off_Switch.setChecked(levelLockManager.getmusic().equals("on"));
        On_Off_Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Saves the choice first, then starts or stops music to match it.
                levelLockManager.updatemusic(isChecked ? "on" : "off");
                BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(Setting.this);
                if (isChecked) {
                    backgroundMusicHelper.startBackgroundMusic();
                } else {
                    backgroundMusicHelper.stopBackgroundMusic();
                }
            }
        });
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a Google-signed user the button does nothing.
                if(!isGoogleSignedIn()) {

                    LevelLockManager levelLockManager = new LevelLockManager(Setting.this);
                    levelLockManager.logout();

                    Intent intent = new Intent(Setting.this, MainActivity.class);

                    ScoreManager scoreManager = new ScoreManager(Setting.this);
                    scoreManager.logoutcleared();

                    levelLockManager.logoutclear();
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    private boolean isGoogleSignedIn() {
        GmailSessionManager gmailSessionManager = new GmailSessionManager(this);
        return gmailSessionManager.getGmailSession();
    }



    @Override
    public void onBackPressed() {
        // finish followed by the default back handling; the screen closes either way.
        finish();
        super.onBackPressed();
    }
}
