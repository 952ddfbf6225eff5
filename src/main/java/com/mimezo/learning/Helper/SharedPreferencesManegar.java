/*
 * Keeps two integer counters, Count and RewardCount, in their own private preferences file; each
 * reads 0 until first written.
 */
package com.mimezo.learning.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManegar {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Context context;

    public SharedPreferencesManegar(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("SharedPreferencesManegar", Context.MODE_PRIVATE);
    }

    /**
     * Overwrites rather than adds, so to count up a caller reads, adds and writes back: a stored 3
     * becomes 4 only through updateCount(getCount() + 1).
     */
    public void updateCount(int count) {
        editor = sharedPreferences.edit();
        editor.putInt("Count", count);
        editor.apply();
    }

    public int getCount() {
        return sharedPreferences.getInt("Count", 0);
    }

    public void updateRewardCount(int rewardCount) {
        editor = sharedPreferences.edit();
        editor.putInt("RewardCount", rewardCount);
        editor.apply();
    }

    public int getRewardCount() {
        return sharedPreferences.getInt("RewardCount", 0);
    }


}
