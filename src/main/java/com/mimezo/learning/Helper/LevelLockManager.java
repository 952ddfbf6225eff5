/*
 * Persists the player's progress and a few app settings in the private preferences file named
 * LockManager. Progress is kept per category (observation, sequential, visualisation, logic,
 * numeric) as four cleared flags, for the beginner, novice, intermediate and advanced levels, plus
 * one last-level-played integer per category. The remaining keys hold a music on/off flag, a music
 * string, a user id and a start string. Each setter opens a fresh editor, writes one key and
 * applies it, so getters see the new value at once while the file is written in the background.
 */
package com.mimezo.learning.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class LevelLockManager {
    SharedPreferences sharedPreferences;
    /**
     * Every setter overwrites this field, so it only holds the most recent editor and carries no
     * state from one call to the next.
     */
    SharedPreferences.Editor editor;
    Context context;

    public LevelLockManager(Context context) {
        this.context = context;
        // Within one process, instances created with any context share the same cached preferences
        // object for this name, so a write through one instance is seen by another.
        sharedPreferences = context.getSharedPreferences("LockManager", Context.MODE_PRIVATE);
    }

    // ************** Observation Level Unlock Session **************//

    public void setObservationBeginnerLevelCleared() {
        // The cleared setters only ever write true. No method here sets a single level back to
        // false, so a level stays cleared until logoutclear removes every key.
        editor = sharedPreferences.edit();
        editor.putBoolean("observationbeginner", true);
        editor.apply();
    }

    /**
     * Returns false when the key has never been written, so on a fresh install every level reads
     * as not cleared.
     */
    public boolean isObservationBeginnerLevelCleared() {
        return sharedPreferences.getBoolean("observationbeginner", false);
    }

    public void setObservationNoviceLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("observationnovice", true);
        editor.apply();
    }

    public boolean isObservationNoviceLevelCleared() {
        return sharedPreferences.getBoolean("observationnovice", false);
    }

    public void setObservationIntermediateLevelCleared() {
        editor = sharedPreferences.edit();
        // Keys mix case, observationbeginner but observationIntermediate; preference keys are case
        // sensitive, so a getter must use exactly the spelling its setter writes.
        editor.putBoolean("observationIntermediate", true);
        editor.apply();
    }

    public boolean isObservationIntermediateLevelCleared() {
        return sharedPreferences.getBoolean("observationIntermediate", false);
    }

    public void setObservationAdvaneLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("observationAdvance", true);
        editor.apply();
    }

    public boolean isObservationAdvanceLevelCleared() {
        return sharedPreferences.getBoolean("observationAdvance", false);
    }









    // ************** Sequential Level Unlock Session **************//

    public void setSequentialBeginnerLevelCleared() {
        editor = sharedPreferences.edit();
        // sequentialbeginner is all lower case, while the other three sequential keys capitalise
        // the level name.
        editor.putBoolean("sequentialbeginner", true);
        editor.apply();
    }

    public boolean isSequentialBeginnerLevelCleared() {
        return sharedPreferences.getBoolean("sequentialbeginner", false);
    }

    public void setSequentialNoviceLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("sequentialNovice", true);
        editor.apply();
    }

    public boolean isSequentialNoviceLevelCleared() {
        return sharedPreferences.getBoolean("sequentialNovice", false);
    }

    public void setSequentialIntermediateLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("sequentialIntermediate", true);
        editor.apply();
    }

    public boolean isSequentialIntermediateLevelCleared() {
        return sharedPreferences.getBoolean("sequentialIntermediate", false);
    }

    public void setSequentialAdvanceLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("sequentialAdvance", true);
        editor.apply();
    }

    public boolean isSequentialAdvanceLevelCleared() {
        return sharedPreferences.getBoolean("sequentialAdvance", false);
    }









    // ************** Visualisation Level Unlock Session **************//

    public void setVisualisationBegineerLevelCleared() {
        editor = sharedPreferences.edit();
        // All four visualisation keys capitalise the level name, starting with
        // visualisationBeginner.
        editor.putBoolean("visualisationBeginner", true);
        editor.apply();
    }

    public boolean isVisualisationBegineerLevelCleared() {
        return sharedPreferences.getBoolean("visualisationBeginner", false);
    }

    public void setVisualisationNoviceLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("visualisationNovice", true);
        editor.apply();
    }

    public boolean isVisualisationNoviceLevelCleared() {
        return sharedPreferences.getBoolean("visualisationNovice", false);
    }
    public void setVisualisationIntermediateLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("visualisationIntermediate", true);
        editor.apply();
    }

    public boolean isVisualisationIntermediateLevelCleared() {
        return sharedPreferences.getBoolean("visualisationIntermediate", false);
    }

    public void setVisualisationAdvanceLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("visualisationAdvance", true);
        editor.apply();
    }

    public boolean isVisualisationAdvanceLevelCleared() {
        return sharedPreferences.getBoolean("visualisationAdvance", false);
    }





    // ************** Logic Level Unlock Session **************//

    public void setLogicBegineerLevelCleared() {
        editor = sharedPreferences.edit();
        // The logic keys follow the same capitalised pattern: logicBeginner, logicNovice,
        // logicIntermediate, logicAdvance.
        editor.putBoolean("logicBeginner", true);
        editor.apply();
    }

    public boolean isLogicBegineerLevelCleared() {
        return sharedPreferences.getBoolean("logicBeginner", false);
    }

    public void setLogicNoviceLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("logicNovice", true);
        editor.apply();
    }

    public boolean isLogicNoviceLevelCleared() {
        return sharedPreferences.getBoolean("logicNovice", false);
    }
    public void setLogicIntermediateLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("logicIntermediate", true);
        editor.apply();
    }

    public boolean isLogicIntermediateLevelCleared() {
        return sharedPreferences.getBoolean("logicIntermediate", false);
    }
    public void setLogicAdvanceLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("logicAdvance", true);
        editor.apply();
    }

    public boolean isLogicAdvanceLevelCleared() {
        return sharedPreferences.getBoolean("logicAdvance", false);
    }


    // ************** Numeric Level Unlock Session **************//

    public void setNumericBeginnerLevelCleared() {
        editor = sharedPreferences.edit();
        // The numeric keys follow the same capitalised pattern, ending with numericAdvance.
        editor.putBoolean("numericBeginner", true);
        editor.apply();
    }

    public boolean isNumericBeginnerLevelCleared() {
        return sharedPreferences.getBoolean("numericBeginner", false);
    }

    public void setNumericNoviceLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("numericNovice", true);
        editor.apply();
    }

    public boolean isNumericNoviceLevelCleared() {
        return sharedPreferences.getBoolean("numericNovice", false);
    }
    public void setNumericIntermediateLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("numericIntermediate", true);
        editor.apply();
    }

    public boolean isNumericIntermediateLevelCleared() {
        return sharedPreferences.getBoolean("numericIntermediate", false);
    }
    public void setNumericAdvanceLevelCleared() {
        editor = sharedPreferences.edit();
        editor.putBoolean("numericAdvance", true);
        editor.apply();
    }

    public boolean isNumericAdvanceLevelCleared() {
        return sharedPreferences.getBoolean("numericAdvance", false);
    }






    // ***** Last Level Played Session *****//

    public void setLastLevelPlayed(int levelPlayed) {
        // Each last-level pair stores an int as given, with no range check, and reads 0 until
        // written. The five pairs use separate keys (LastLevel, LastLeveled, LastLevelseq,
        // LastLevelvis, LastLevelnum), so they never overwrite one another.
        editor = sharedPreferences.edit();
        editor.putInt("LastLevel", levelPlayed);
        editor.apply();
    }

    public int getLastLevelPlayed() {
        return sharedPreferences.getInt("LastLevel", 0);
    }
    public void setLastLevelPlayedLogic(int levelPlayed) {
        editor = sharedPreferences.edit();
        editor.putInt("LastLeveled", levelPlayed);
        editor.apply();
    }

    /**
     * Reads the LastLeveled key that setLastLevelPlayedLogic writes.
     */
    public int getLastLevelPlayedLogicmomery() {
        return sharedPreferences.getInt("LastLeveled", 0);
    }

    public void setLastLevelPlayedSequential(int levelPlayed) {
        editor = sharedPreferences.edit();
        editor.putInt("LastLevelseq", levelPlayed);
        editor.apply();
    }

    public int getLastLevelPlayedSequential() {
        return sharedPreferences.getInt("LastLevelseq", 0);
    }

    public void setLastLevelPlayedvisual(int levelPlayed) {
        editor = sharedPreferences.edit();
        editor.putInt("LastLevelvis", levelPlayed);
        editor.apply();
    }

    public int getLastLevelPlayedvisual() {
        return sharedPreferences.getInt("LastLevelvis", 0);
    }

    public void setLastLevelPlayednumber(int levelPlayedsum) {
        editor = sharedPreferences.edit();
        editor.putInt("LastLevelnum", levelPlayedsum);
        editor.apply();
    }

    public int getLastLevelPlayednumber() {
        return sharedPreferences.getInt("LastLevelnum", 0);
    }


    /**
     * The boolean musichelper flag is a separate setting from the music string further down;
     * setmusic and setmusicoff only change this flag.
     */
    public void setmusic() {
        editor = sharedPreferences.edit();
        editor.putBoolean("musichelper", true);
        editor.apply();
    }

    public void setmusicoff() {
        editor = sharedPreferences.edit();
        editor.putBoolean("musichelper", false);
        editor.apply();
    }

    /**
     * Defaults to true, so music counts as on until setmusicoff has been called or after
     * logoutclear removes the key.
     */
    public boolean ismusic() {
        return sharedPreferences.getBoolean("musichelper", true);
    }

    public void userid(String userid) {
        editor = sharedPreferences.edit();
        editor.putString("userid", userid);
        editor.apply();
    }

    /**
     * Returns null when no user id has been stored, and again after logout or logoutclear, so
     * callers must check for null before using it.
     */
    public String getuserid() {
        return sharedPreferences.getString("userid", null);
    }

    /**
     * Removes only the user id; cleared levels, last-level numbers and the music settings are
     * kept.
     */
    public void logout() {
        editor = sharedPreferences.edit();
        editor.remove("userid");
        editor.apply();
    }

    /**
     * Removes every key in the file, including all level progress and settings. Afterwards ismusic
     * returns true, getmusic returns on, every cleared flag reads false and every last-level
     * number reads 0; commit writes this to disk before returning.
     */
    public void logoutclear() {
        editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
        editor.apply();
    }

    /**
     * Stores any string as given. getmusic falls back to on only when the key is absent, so the
     * value is never checked against a fixed set.
     */
    public void updatemusic(String music) {
        editor = sharedPreferences.edit();
        editor.putString("music", music);
        editor.apply();
    }

    public String getmusic() {
        return sharedPreferences.getString("music", "on");
    }
    public void updateStarts(String start) {
        editor = sharedPreferences.edit();
        editor.putString("start", start);
        editor.apply();
    }

    /**
     * Returns the string start when nothing has been stored or after logoutclear.
     */
    public String getStarts() {
        return sharedPreferences.getString("start", "start");
    }


}
