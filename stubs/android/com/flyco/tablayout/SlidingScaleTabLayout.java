// Stand-in for the SlidingScaleTabLayout class of the FlycoTabLayout library: ViewPager-bound text tabs, the selected title larger and underlined.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingScaleTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentTab;
    private int selectColor = 0xFFFFFFFF;
    private int unselectColor = 0xAAFFFFFF;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        strip.removeAllViews();
        // With no adapter this leaves an empty strip, whereas the library's setViewPager throws
        // IllegalStateException when the pager or its adapter is null.
        PagerAdapter adapter = pager.getAdapter();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position));
            strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pager == viewPager) {
                    currentTab = position;
                    updateTabs();
                }
            }
        });
        updateTabs();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((FrameLayout) strip.getChildAt(tab)).getChildAt(0);
    }

    public void setTextSelectColor(int color) {
        selectColor = color;
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        unselectColor = color;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? selectColor : unselectColor);
            // Sizes, colors of the underline and its shape are fixed here, and the change jumps at
            // selection; the library reads them from attributes and scales titles gradually as the
            // pages scroll.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 15);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if (currentTab >= 0 && currentTab < getTabCount()) {
            FrameLayout tab = (FrameLayout) strip.getChildAt(currentTab);
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentTab >= 0 && currentTab < getTabCount()) {
            FrameLayout tab = (FrameLayout) strip.getChildAt(currentTab);
            float density = getResources().getDisplayMetrics().density;
            float cx = strip.getLeft() + tab.getLeft() + tab.getWidth() / 2f;
            paint.setColor(selectColor);
            canvas.drawRoundRect(cx - 8 * density, getHeight() - 5 * density, cx + 8 * density, getHeight() - 2 * density, density, density, paint);
        }
    }
}
