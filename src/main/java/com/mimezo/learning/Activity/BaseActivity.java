/*
 * Gives activities a shared base that turns background music on or off from the stored music
 * setting. onResume applies the setting each time the activity comes back to the front, and
 * playPauseMusing applies it on demand after reading it afresh. A setting other than "on" or "off"
 * leaves the music as it is.
 */
package com.mimezo.learning.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;

public class BaseActivity extends AppCompatActivity {
    LevelLockManager levelLockManager = new LevelLockManager(this);

    /**
     * Builds a new LevelLockManager before reading the setting, so a value changed since the
     * activity was created is picked up. Each branch uses its own new helper.
     */
    public void playPauseMusing() {
        levelLockManager = new LevelLockManager(this);
        if (levelLockManager != null) {
            if (levelLockManager.getmusic().equals("off")) {
                BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(this);
                backgroundMusic.stopBackgroundMusic();
            } else if (levelLockManager.getmusic().equals("on")) {
                BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(this);
                backgroundMusic.startBackgroundMusic();
            }
        } else {
            BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(this);
            backgroundMusic.startBackgroundMusic();
        }
    }

    @Override
    protected void onResume() {

        // This uses the manager made when the activity was constructed, and the music is set
        // before super.onResume() runs.
        if (levelLockManager != null) {
            if (levelLockManager.getmusic().equals("off")) {
                BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(this);
                backgroundMusic.stopBackgroundMusic();
            } else if (levelLockManager.getmusic().equals("on")) {
                BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(this);
                backgroundMusic.startBackgroundMusic();
            }
        } else {
            BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(this);
            backgroundMusic.startBackgroundMusic();
        }
        super.onResume();
    }
}
