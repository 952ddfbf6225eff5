package com.mimezo.learning.Adapter;

import android.content.Context;

/**
 * Same counting grid as SecondLevelAdpter (count identical icons, getItemCount stays exactly
 * count); kept under this name for the first-level screens that use it.
 */
public class score_Recyclerview_adapter extends SecondLevelAdpter {

    public score_Recyclerview_adapter(int count, Context context) {
        super(count, context);
    }
}
