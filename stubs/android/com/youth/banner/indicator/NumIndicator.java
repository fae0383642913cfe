// Stand-in for the banner library's number indicator (banner 2.2.2 has none): "2/5" in white on a dark pill.
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class NumIndicator extends BaseIndicator {

    private final float density;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumIndicator(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        bgPaint.setColor(0x66000000);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (config.getIndicatorSize() <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        setMeasuredDimension((int) (44 * density), (int) (20 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float r = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, bgPaint);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        canvas.drawText(text, getWidth() / 2f, r - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
