/*
 * Stand-in for the PageIndicatorView of the com.romandanylyk:pageindicatorview library, which no
 * registry here serves. Written for this project from its one caller (MainActivity); it is not
 * the library's code.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of count dots. The selected dot is filled; while a page is dragged the fill fades from it
 * to the dot coming in, by the progress given.
 */
public class PageIndicatorView extends View {

    int count;
    int selection;
    int selectingPosition;
    float progress;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float radius;
    float spacing;

    public PageIndicatorView(Context context) {
        super(context);
        init();
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 8 * density;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    /**
     * progress runs from 0 (only the selected dot filled) to 1 (only selectingPosition filled).
     */
    public void setProgress(int selectingPosition, float progress) {
        this.selectingPosition = selectingPosition;
        this.progress = progress;
        invalidate();
    }

    public void setSelection(int position) {
        selection = position;
        progress = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 2 * radius + Math.max(count - 1, 0) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = count * 2 * radius + Math.max(count - 1, 0) * spacing;
        float x = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(0xFFBDBDBD);
            canvas.drawCircle(x, y, radius, paint);
            float fill = 0;
            if (i == selection) {
                fill = selectingPosition == selection ? 1 : 1 - progress;
            } else if (i == selectingPosition) {
                fill = progress;
            }
            if (fill > 0) {
                paint.setColor(0xFF3F51B5);
                paint.setAlpha((int) (255 * fill));
                canvas.drawCircle(x, y, radius, paint);
            }
            x += 2 * radius + spacing;
        }
    }
}
