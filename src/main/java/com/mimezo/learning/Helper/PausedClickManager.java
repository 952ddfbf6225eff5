/*
 * Stores whether pause was clicked as one boolean in the private pausedManager preferences file.
 * isPausedClicked returns false until setPausedClicked has written a value, and the stored value
 * lasts across app restarts.
 */
package com.mimezo.learning.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PausedClickManager {

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Context context;

    public PausedClickManager(Context context){
        this.context = context;
        sharedPreferences = context.getSharedPreferences("pausedManager", Context.MODE_PRIVATE);
    }

    public void setPausedClicked(boolean pausedClicked){
        editor = sharedPreferences.edit();
        editor.putBoolean("isPaused", pausedClicked);
        editor.apply();
    }

    public boolean isPausedClicked(){
        return sharedPreferences.getBoolean("isPaused", false);
    }
}
