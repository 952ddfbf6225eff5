/*
 * Stand-in for the LoopingViewPager of the com.asksira.android:loopingviewpager library, which no
 * registry here serves. Written for this project from its one caller (MainActivity); it is not
 * the library's code.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that loops with an infinite LoopingPagerAdapter: paging past the last item shows
 * the first again, and back from the first shows the last. Page indicators are told item
 * positions, not pager pages, so they count each item once.
 */
public class LoopingViewPager extends ViewPager {

    IndicatorPageChangeListener indicatorPageChangeListener;

    public LoopingViewPager(Context context) {
        super(context);
        init();
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorPageChangeListener == null) {
                    return;
                }
                // position is the page on the left of the gap being crossed. Moving right, the
                // page on its right is coming in; moving left, position itself is.
                if (position == getCurrentItem()) {
                    indicatorPageChangeListener.onIndicatorProgress(getIndicatorPosition(position + 1), positionOffset);
                } else {
                    indicatorPageChangeListener.onIndicatorProgress(getIndicatorPosition(position), 1 - positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorPageChangeListener != null) {
                    indicatorPageChangeListener.onIndicatorPageChange(getIndicatorPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once at rest on an edge copy, move without animation to the real page it
                // copies; both show the same item.
                if (state != SCROLL_STATE_IDLE || !(getAdapter() instanceof LoopingPagerAdapter)) {
                    return;
                }
                LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
                if (!adapter.hasEdgeCopies()) {
                    return;
                }
                if (getCurrentItem() == 0) {
                    setCurrentItem(adapter.getListCount(), false);
                } else if (getCurrentItem() == adapter.getListCount() + 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        reset();
    }

    /**
     * Shows the first item again (page 1 when the adapter has edge copies).
     */
    public void reset() {
        if (getAdapter() instanceof LoopingPagerAdapter
                && ((LoopingPagerAdapter<?>) getAdapter()).hasEdgeCopies()) {
            setCurrentItem(1, false);
        } else {
            setCurrentItem(0, false);
        }
    }

    /**
     * The number of items, without the edge copies.
     */
    public int getIndicatorCount() {
        if (getAdapter() instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) getAdapter()).getListCount();
        }
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener indicatorPageChangeListener) {
        this.indicatorPageChangeListener = indicatorPageChangeListener;
    }

    int getIndicatorPosition(int pagerPosition) {
        if (getAdapter() instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) getAdapter()).getListPosition(pagerPosition);
        }
        return pagerPosition;
    }

    public interface IndicatorPageChangeListener {
        /**
         * While a page is dragged: the item coming in and how far (0 to 1) it has come.
         */
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }
}
