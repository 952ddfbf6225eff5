/*
 * Records, one boolean per category, whether the observation, sequential, visualisation, logic and
 * numeric guides have been completed; each reads false until set. It uses the preferences file
 * named SessionManager, so any other class opening that name shares these keys. Each setter takes
 * a fresh editor and applies it, which updates the in-memory values at once for the getters while
 * the disk write happens in the background.
 */
package com.mimezo.learning.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class GuideManager {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Context context;

    public GuideManager(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("SessionManager", Context.MODE_PRIVATE);
    }
    /**
     * The argument is stored as given, so passing false marks the guide as not completed again.
     */
    public void setObservationGuideSession(boolean isbeginnerLevelCleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("observationguide", isbeginnerLevelCleared);
        editor.apply();
    }
    public boolean isObservationGuideSessionCompleted() {
        return sharedPreferences.getBoolean("observationguide", false);
    }

    public void setSequentialGuideSession(boolean isbeginnerLevelCleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("sequentialguide", isbeginnerLevelCleared);
        editor.apply();
    }
    public boolean isSequentialGuideSessionCompleted() {
        return sharedPreferences.getBoolean("sequentialguide", false);
    }

    public void setVisualisationGuideSessionCompleted(boolean isbeginnerLevelCleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("visualisationguide", isbeginnerLevelCleared);
        editor.apply();
    }
    public boolean isVisualisationGuideSessionCompleted() {
        return sharedPreferences.getBoolean("visualisationguide", false);
    }

    /**
     * This writes the logicguide key, the same key that isLogicGuideSessionCompleted reads.
     */
    public void setLogicBeginnerGuideSessionCompleted(boolean isbeginnerLevelCleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("logicguide", isbeginnerLevelCleared);
        editor.apply();
    }
    public boolean isLogicGuideSessionCompleted() {
        return sharedPreferences.getBoolean("logicguide", false);
    }

    public void setNumericGuideSessionCompleted(boolean isbeginnerLevelCleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("numericguide", isbeginnerLevelCleared);
        editor.apply();
    }
    public boolean isNumericGuideSessionCompleted() {
        return sharedPreferences.getBoolean("numericguide", false);
    }
}
