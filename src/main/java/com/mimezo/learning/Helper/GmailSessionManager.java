/*
 * Keeps a single login flag in its own private preferences file; it reads false until
 * createGmailSession stores a value.
 */
package com.mimezo.learning.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class GmailSessionManager {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Context context;

    public GmailSessionManager(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("GmailSessionManager", Context.MODE_PRIVATE);
    }

    public void createGmailSession(boolean isLogin) {
        editor = sharedPreferences.edit();
        editor.putBoolean("GmailSession", isLogin);
        editor.apply();
    }

    public boolean getGmailSession() {
        return sharedPreferences.getBoolean("GmailSession", false);
    }

    /**
     * Removes every key in this file, so getGmailSession returns false afterwards; commit writes
     * the change to disk before returning.
     */
    public void clear() {
        editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
        editor.apply();
    }
}
