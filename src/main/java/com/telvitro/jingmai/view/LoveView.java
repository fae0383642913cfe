/*
 * The live room's top layer. A double tap pops a tilted red heart at the touch point, which
 * grows, rises and fades, and calls the callback's callback (a like); a single tap calls
 * callback1. Touches still reach the children.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvitro.jingmai.R;

import java.util.Random;

public class LoveView extends RelativeLayout {
    private final Random random = new Random();
    private final GestureDetector gestureDetector;
    private OnCallBack callBack;

    public LoveView(Context context) {
        this(context, null);
    }

    public LoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (callBack != null) {
                    callBack.callback();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (callBack != null) {
                    callBack.callback1();
                }
                return true;
            }
        });
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // Kept for the whole gesture so the detector also sees the ups that make a double tap.
        return true;
    }

    private void showHeart(float x, float y) {
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.red_hearts);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = (int) x - size / 2;
        params.topMargin = (int) y - size;
        heart.setRotation(random.nextInt(51) - 25);
        addView(heart, params);
        heart.setScaleX(0.6f);
        heart.setScaleY(0.6f);
        heart.animate().scaleX(1.3f).scaleY(1.3f).translationY(-size).alpha(0f)
                .setDuration(800).withEndAction(() -> removeView(heart)).start();
    }

    public interface OnCallBack {
        void callback();

        void callback1();
    }
}
