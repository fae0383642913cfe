/*
 * Turns a finger-lift on this image into one of three tap zones by its horizontal position. Each
 * zone is posted as an EventBus "click_active" event carrying 0, 1 or 2. The zones are thirds of
 * the screen width minus the px80 dimension, not thirds of the view's own width.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 按点击横坐标划分左、中、右三个区域
 */
public class RegionCoordView extends AppCompatImageView {
    private final int CLICK_AREA_LEFT = 0;
    private final int CLICK_AREA_CENTER = 1;
    private final int CLICK_AREA_RIGHT = 2;
    private Context mContext;

    public RegionCoordView(Context context) {
        this(context, null);
    }

    public RegionCoordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e(this.getClass().getName(), "ACTION_DOWN");
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.e(this.getClass().getName(), "ACTION_UP");
            // For a screenW of 1000, left is x below 330, center is x between 330 and 670, and
            // right is x between 670 and 1000.
            int screenW = AppUtils.getInstance(mContext).getScreenWidth() - (int) mContext.getResources().getDimension(R.dimen.px80);
            float x = event.getX();
            event.getY();
            // Starting at 0 means a tap that fits no branch is reported as left. This covers x
            // exactly on a 0.33 or 0.67 boundary, or x at or past screenW.
            int area = 0;
            if (x >= 0 && x < screenW * 0.33) {
                area = CLICK_AREA_LEFT;
            } else if (x > (screenW * 0.33) && x < (screenW * 0.67)) {
                area = CLICK_AREA_CENTER;
            } else if (x > (screenW * 0.67) && x < (screenW)) {
                area = CLICK_AREA_RIGHT;
            }
            EventBus.getDefault().post(new EventBusEvent("click_active", area));
        }

        // Returning true for every action consumes the gesture, so this view receives the
        // ACTION_UP that follows ACTION_DOWN.
        return true;
    }
}
