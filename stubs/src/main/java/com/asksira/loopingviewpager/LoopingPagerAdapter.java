/*
 * Stand-in for the LoopingPagerAdapter of the com.asksira.android:loopingviewpager library, which no
 * registry here serves. Written for this project from its one caller (DemoInfiniteAdapter); it is
 * not the library's code.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages through itemList. When infinite, the pager holds one extra page at each end: page 0
 * copies the last item and page size + 1 the first, and LoopingViewPager jumps from a copy to the
 * real page once scrolling stops, so the pages loop.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    protected Context context;
    protected ArrayList<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    public void setItemList(ArrayList<T> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Makes the view of one page; every page has view type 0.
     */
    protected abstract View inflateView(int viewType, int listPosition);

    /**
     * Fills the view made by inflateView with the item at listPosition.
     */
    protected abstract void bindView(View convertView, int listPosition, int viewType);

    int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    boolean hasEdgeCopies() {
        return isInfinite && getListCount() > 0;
    }

    /**
     * Maps a pager page to the item it shows.
     */
    int getListPosition(int pagerPosition) {
        if (!hasEdgeCopies()) {
            return pagerPosition;
        }
        if (pagerPosition == 0) {
            return getListCount() - 1;
        }
        if (pagerPosition == getListCount() + 1) {
            return 0;
        }
        return pagerPosition - 1;
    }

    @Override
    public int getCount() {
        return hasEdgeCopies() ? getListCount() + 2 : getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        View view = inflateView(0, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt after setItemList, so they show the new items.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
