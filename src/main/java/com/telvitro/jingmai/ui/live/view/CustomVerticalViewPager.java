/*
 * A vertical pager whose swiping callers can switch off through setPageEnabled.
 */
package com.telvitro.jingmai.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class CustomVerticalViewPager extends VerticalViewPager {
    /**
     * When this is false, both touch methods return false without consulting the pager, so swipes
     * are neither intercepted nor move pages.
     */
    private boolean isEnabled = true;
    public CustomVerticalViewPager(Context context) {
        super(context);
    }

    public CustomVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any exception from the parent's intercept logic is swallowed and treated as not
        // intercepting, so the child views keep the gesture.
        try {
            return isEnabled && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled && super.onTouchEvent(event);
    }

    public void setPageEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}
