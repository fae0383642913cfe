// Stand-in for the BGAProgressBar library: a determinate progress bar, drawn as a ring when the view is square.
package cn.bingoogolapple.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * This stub ignores its attributes, draws a fixed-colour ring whenever width and height differ by
 * at most a quarter of the shorter side, and otherwise falls back to the plain horizontal bar;
 * BGAProgressBar picks its style and colours from its own attributes.
 */
public class BGAProgressBar extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BGAProgressBar(Context context) {
        this(context, null);
    }

    public BGAProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (Math.abs(w - h) > Math.min(w, h) / 4) {
            super.onDraw(canvas);
            return;
        }
        float stroke = Math.max(2, Math.min(w, h) / 12f);
        float inset = stroke / 2;
        paint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        float right = getPaddingLeft() + w - inset;
        float bottom = getPaddingTop() + h - inset;
        paint.setColor(0x33000000);
        canvas.drawOval(left, top, right, bottom, paint);
        paint.setColor(0xFFFF4A4A);
        float sweep = getMax() > 0 ? 360f * getProgress() / getMax() : 0;
        canvas.drawArc(left, top, right, bottom, -90, sweep, false, paint);
    }
}
