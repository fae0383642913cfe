/*
 * A vertical pager of full-screen videos: a RecyclerView paged by PagerLayoutManager. When the
 * adapter is an OnPageChangeListener it hears onPageSelected with the page now in view and
 * onPageOut when the page it was playing leaves.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.ui.live.ui.channel.utils.PagerLayoutManager;

public class VideoPagerView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final PagerLayoutManager layoutManager;
    private BaseQuickAdapter<?, ?> adapter;
    /**
     * Holds the adapter position last reported through onPageSelected, or -1 when no page is
     * current. It stops the same page being selected twice and pairs onPageOut with that page
     * only.
     */
    private int current = -1;

    public VideoPagerView(Context context) {
        this(context, null);
    }

    public VideoPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new PagerLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layoutManager.setOnPageChangedListener(new PagerLayoutManager.OnPageChangedListener() {
            @Override
            public void onPageInitComplete() {
                // After the first layout, the first visible item becomes the selected page.
                select(layoutManager.findFirstVisibleItemPosition());
            }

            @Override
            public void onPageRelease(int position, boolean isNext) {
                // The release of any page other than the current one is ignored. current is reset
                // before onPageOut, so selecting the same position again is reported anew.
                if (position == current && position >= 0) {
                    current = -1;
                    if (adapter instanceof OnPageChangeListener) {
                        ((OnPageChangeListener) adapter).onPageOut(position, layoutManager.findViewByPosition(position));
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                select(position);
            }
        });
    }

    private void select(int position) {
        // Only rows of the adapter's data are pages; a header or the load-more row is not.
        View page = layoutManager.findViewByPosition(position);
        // Nothing changes for the page already current, a position with no view yet, a missing
        // adapter, or a row past the data. With 3 items, for example, position 3 is ignored.
        if (position == current || page == null || adapter == null || position >= adapter.getData().size()) {
            return;
        }
        current = position;
        if (adapter instanceof OnPageChangeListener) {
            ((OnPageChangeListener) adapter).onPageSelected(position, page);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
        // Resetting current means the first page of a new adapter is reported even if it has the
        // same position as the old current page.
        current = -1;
        recyclerView.setAdapter(adapter);
    }

    public void scrollToPosition(int position) {
        // This only scrolls; select runs only from the layout manager's callbacks.
        recyclerView.scrollToPosition(position);
    }
}
