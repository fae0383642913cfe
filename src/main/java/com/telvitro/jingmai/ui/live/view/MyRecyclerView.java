/*
 * A RecyclerView that asks its parent not to intercept touches on every down and move event, so an
 * enclosing scrollable does not take over gestures that start in this list.
 */
package com.telvitro.jingmai.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {


    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Keeps the parent from intercepting touches so this list can scroll inside it.
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // getAction() is compared without masking, so multi-touch actions fall to default.
        // ACTION_DOWN falls through harmlessly, and every event still reaches RecyclerView's own
        // handling.
        switch (e.getAction()){
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);

                break;
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
            default:
                break;

        }




        return super.dispatchTouchEvent(e);
    }
}
