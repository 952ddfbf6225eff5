/*
 * Feeds a list of strings to a looping view pager: the superclass asks inflateView for a page
 * layout, then bindView fills it with the text from the inherited itemList at that list position,
 * in a bundled Roboto-Black font.
 */
package com.mimezo.learning.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.mimezo.learning.R;

import java.util.ArrayList;

public class DemoInfiniteAdapter extends LoopingPagerAdapter<String> {

    Context mContext;
    ArrayList<String> list;
    public DemoInfiniteAdapter(Context context, ArrayList<String> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
        this.mContext = context;
        this.list = itemList;
    }

    @Override
    protected View inflateView(int viewType, int listPosition) {
        // Uses the inherited context and inflates with no parent, so the layout root's own layout
        // params are not applied.
        return LayoutInflater.from(context).inflate(R.layout.view_pager_single_item, null);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {

        //Assigning font-family Roboto-Black
        Typeface viewpager_font = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Black.ttf");
        TextView tv = (TextView) convertView.findViewById(R.id.viewpager_Item);
        // String.valueOf turns a null entry into the text "null" instead of throwing.
        tv.setText(String.valueOf(itemList.get(listPosition)));
        tv.setTypeface(viewpager_font);
    }
}
