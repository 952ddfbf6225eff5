package com.mimezo.learning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Drives screens the way a child does: taps grid cells, follows started screens, lets time pass. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Lays the screen out on a phone-sized window so grids create their cells. */
    public static <T extends Activity> T shown(T activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    /** A tap (down, then up) on the grid cell at that adapter position, through the grid's touch listeners. */
    public static void tapCell(RecyclerView grid, int position) {
        View cell = grid.getLayoutManager().findViewByPosition(position);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        grid.dispatchTouchEvent(down);
        grid.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** Lets main-looper time pass (delayed runnables, timers). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen this one started last, started as the platform would and laid out. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return shown(Robolectric.buildActivity(type, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
