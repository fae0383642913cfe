/*
 * Makes a horizontally scrolling RecyclerView stop on whole pages: a fling turns one page in its direction,
 * a drag settles on the nearest page.
 */
package com.telvitro.jingmai.ui.message.recyclerPager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PagingScrollHelper {

    private RecyclerView recyclerView;
    /**
     * True from a fling that started a page turn until the next idle state, so the settle after
     * that turn is not snapped a second time.
     */
    private boolean flung;

    /**
     * Replaces any fling listener already on the view; the page maths in both listeners takes the
     * visible width (scroll extent) as one page.
     */
    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int width = recyclerView.computeHorizontalScrollExtent();
                if (width == 0) {
                    return false;
                }
                int offset = recyclerView.computeHorizontalScrollOffset();
                // With width 1000 and offset 2300, a positive velocity targets page 2300/1000+1 =
                // 3 and a negative one (2300+999)/1000-1 = 2; zero velocity keeps the nearest
                // page.
                flung = scrollToPage(velocityX > 0 ? offset / width + 1 : velocityX < 0 ? (offset + width - 1) / width - 1 : currentPage());
                // Returning false, when no scroll was needed, leaves the fling to the RecyclerView
                // itself.
                return flung;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!flung) {
                        // A drag, or a fling the listener left to the RecyclerView, snaps to the
                        // nearest page here.
                        scrollToPage(currentPage());
                    }
                    flung = false;
                }
            }
        });
    }

    private int currentPage() {
        int width = recyclerView.computeHorizontalScrollExtent();
        // Math.round puts offset 1500 with width 1000 on page 2 and 1499 on page 1.
        return width == 0 ? 0 : Math.round(recyclerView.computeHorizontalScrollOffset() / (float) width);
    }

    private boolean scrollToPage(int page) {
        int width = recyclerView.computeHorizontalScrollExtent();
        int max = Math.max(0, recyclerView.computeHorizontalScrollRange() - width);
        // Clamped to 0..range-extent, so with range 3500 and width 1000 page 3 scrolls only to
        // 2500.
        int target = Math.max(0, Math.min(page * width, max));
        int dx = target - recyclerView.computeHorizontalScrollOffset();
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
        return dx != 0;
    }
}
