/*
 * Reports every scroll position change of a NestedScrollView to one optional listener. The view
 * calls the listener after its own scroll handling has run, passing the new and previous offsets.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {
    /**
     * Holds at most one listener; a later setScrollViewListener replaces it, and null stops
     * callbacks.
     */
    private ScrollViewListener mScrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The parent runs first, so the listener sees the view after its own scroll handling.
        super.onScrollChanged(x, y, oldX, oldY);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    public interface ScrollViewListener {

        void onScrollChanged(ObservableScrollView scrollView,
                             int x, int y, int old_x, int old_y);

    }

}
