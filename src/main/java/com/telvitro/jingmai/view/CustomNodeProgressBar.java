/*
 * A horizontal progress bar with round nodes at 0, 25, 50, 75 and 100 percent: the track and
 * the nodes up to the value set by setProgressbarValue (0 to 100) are filled.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The 12 dp height in onMeasure and the 6 dp radius in onDraw are both scaled by density, which is
 * read once at construction. On a density of 2, for example, they become 24 px and 12 px.
 */
public class CustomNodeProgressBar extends View {
    private static final int NODES = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int progress;

    public CustomNodeProgressBar(Context context) {
        super(context);
    }

    public CustomNodeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressbarValue(int value) {
        // Clamps the value to 0..100, so 130 becomes 100 and -5 becomes 0, then asks for a redraw.
        progress = Math.max(0, Math.min(100, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 12 dp plus the vertical padding, and resolveSize keeps that within what the
        // parent allows. The width is taken from the parent's spec.
        int height = resolveSize((int) (12 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 6 dp, or half the content height when the view is shorter than that, so
        // the nodes always fit vertically.
        float radius = Math.min(6 * density, (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f);
        // Both ends of the track are inset by the radius, so the circles of the first and last
        // nodes are not cut at the edges.
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float y = getPaddingTop() + radius;
        // With left 10, right 210 and progress 40, the fill ends at 10 + 200 * 40 / 100 = 90.
        float filled = left + (right - left) * progress / 100f;
        // The stroke width equals the radius, so the track is half as thick as a node's diameter.
        paint.setStrokeWidth(radius);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.parseColor("#FF1B4C"));
        canvas.drawLine(left, y, filled, y, paint);
        for (int i = 0; i < NODES; i++) {
            float x = left + (right - left) * i / (NODES - 1);
            // A node is filled once the fill reaches its centre. With left 10 and right 210, node
            // 2 sits at 110: progress 50 fills it (fill at 110), but progress 49 does not (fill at
            // 108).
            paint.setColor(Color.parseColor(x <= filled ? "#FF1B4C" : "#EEEEEE"));
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
