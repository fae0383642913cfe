// Stand-in for zhpan's viewpager indicator: draws one dot per page, the current page highlighted.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int current;
    private float sliderWidth;
    private float sliderHeight;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = sliderHeight = 8 * getResources().getDisplayMetrics().density;
    }

    /**
     * The style is ignored and every dot is drawn as a rounded rectangle; the library switches
     * between its circle, dash and round-rect styles.
     */
    public void setIndicatorStyle(int style) {
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void notifyDataChanged() {
        current = Math.min(current, Math.max(0, pageSize - 1));
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth * 2 - sliderWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(0, width), widthMeasureSpec),
                resolveSize((int) sliderHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - (pageSize * sliderWidth * 2 - sliderWidth)) / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == current ? 0xFFFF4A4A : 0xFFDDDDDD);
            float x = left + i * sliderWidth * 2;
            canvas.drawRoundRect(x, cy - sliderHeight / 2, x + sliderWidth, cy + sliderHeight / 2, sliderHeight / 2, sliderHeight / 2, paint);
        }
    }
}
