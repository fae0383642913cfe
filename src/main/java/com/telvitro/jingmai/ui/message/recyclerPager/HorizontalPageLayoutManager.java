/*
 * Lays items out in pages of rows x columns cells, page after page to the right, and scrolls horizontally.
 * With a wrap_content height the grid is as tall as rows of the first item.
 */
package com.telvitro.jingmai.ui.message.recyclerPager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    /**
     * Horizontal scroll in pixels from the first page's left edge, kept within 0 to maxOffset().
     */
    private int offsetX;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // Counts below 1 become 1, so perPage and the cell divisions never divide by zero.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        // An exact height is used as given. Otherwise the first item, measured at one cell's
        // width, sets the cell height, and the grid is that times rows.
        if (heightMode != View.MeasureSpec.EXACTLY) {
            int cell = 0;
            if (state.getItemCount() > 0) {
                View child = recycler.getViewForPosition(0);
                int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
                // A fixed height in the item's layout params is used exactly; a negative one
                // (match_parent or wrap_content) is measured without a bound.
                int lpHeight = child.getLayoutParams() == null ? -1 : child.getLayoutParams().height;
                child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth), View.MeasureSpec.EXACTLY),
                        lpHeight >= 0 ? View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY)
                                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                cell = child.getMeasuredHeight();
                // The probe view goes back to the pool so layout can reuse it.
                recycler.recycleView(child);
            }
            int wanted = cell * rows + getPaddingTop() + getPaddingBottom();
            // For example, a 50px cell, 4 rows and no padding want 200. An AT_MOST 150 spec gives
            // 150, and an unspecified spec gives 200.
            height = heightMode == View.MeasureSpec.AT_MOST ? Math.min(height, wanted) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter drops all views and resets the scroll to the first page.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        // Nothing is placed in the pre-layout pass; only the real pass fills.
        if (state.isPreLayout()) {
            return;
        }
        // Clamped again because the item count or the width may have shrunk since the last scroll.
        offsetX = Math.max(0, Math.min(offsetX, maxOffset()));
        fill(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The scroll stops at the first and last page. The returned part of dx, smaller than dx at
        // an edge, tells RecyclerView how much was used.
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the page holding position. For example, in a 4 x 9 grid, position
        // 40 is on page 1, so the offset becomes one page width.
        offsetX = Math.max(0, Math.min(position / (rows * columns) * pageWidth(), maxOffset()));
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // One page as extent and all pages as range let a scroll indicator show which page is in
        // view.
        return pageCount() * pageWidth();
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Each pass detaches every view and re-adds only the cells now on screen.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = pageWidth();
        int cellWidth = pageWidth / columns;
        // Rows share the height evenly; any remainder pixels stay empty at the bottom.
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int perPage = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage, cell = i % perPage;
            // The cell's x is its page start plus its column offset minus the scroll. For example,
            // in a 4 x 9 grid 360px wide, item 40 is cell 4 of page 1, so left = 360 + 4 * 40 -
            // offsetX.
            int left = page * pageWidth + cell % columns * cellWidth - offsetX;
            // Cells wholly off screen on either side are skipped and never bound.
            if (left + cellWidth <= 0 || left >= pageWidth) {
                continue;
            }
            int top = cell / columns * cellHeight + getPaddingTop();
            View child = recycler.getViewForPosition(i);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
            // Padding is added here because left is measured inside the padded page.
            layoutDecorated(child, left + getPaddingLeft(), top, left + getPaddingLeft() + cellWidth, top + cellHeight);
        }
        // Scrapped views that were not re-added are off screen and get recycled. The loop walks a
        // copy because recycling removes entries from the scrap list.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    int pageWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private int pageCount() {
        int perPage = rows * columns;
        // Ceiling division: 45 items at 36 per page give 2 pages.
        return (getItemCount() + perPage - 1) / perPage;
    }

    private int maxOffset() {
        // The left edge of the last page, or 0 when there is at most one page.
        return Math.max(0, (pageCount() - 1) * pageWidth());
    }
}
