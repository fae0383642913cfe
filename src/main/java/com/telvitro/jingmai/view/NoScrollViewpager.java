/*
 * A ViewPager whose swiping callers switch off with setScroll(false); pages can still be changed
 * with setCurrentItem.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewpager extends ViewPager {
    /**
     * Starts true, so swiping works until setScroll(false) is called.
     */
    private boolean scroll = true;

    public NoScrollViewpager(Context context) {
        super(context);
    }

    public NoScrollViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scroll is false the pager never intercepts, so its children still get their
        // touches, and it consumes no drags of its own. setCurrentItem still changes the page.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
