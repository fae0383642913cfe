/*
 * A scroll indicator for a list: a grey track with a red thumb whose length and place follow the
 * visible part of the list given to setWithRecyclerView.
 */
package com.telvitro.jingmai.ui.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHorIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;
    /**
     * Compared only with LinearLayoutManager.HORIZONTAL in onDraw; any other value makes the thumb
     * follow the vertical scroll values.
     */
    private int orientation;

    public RecyclerViewHorIndicator(Context context) {
        super(context);
    }

    public RecyclerViewHorIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * orientation is the list's scroll direction, LinearLayoutManager.HORIZONTAL (0) or VERTICAL.
     */
    public void setWithRecyclerView(RecyclerView recyclerView, int orientation) {
        this.recyclerView = recyclerView;
        this.orientation = orientation;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is 4dp. resolveSize uses an exact spec as given, lets an AT_MOST spec
        // shrink the 4dp, and keeps the 4dp when the spec is unspecified.
        int height = resolveSize((int) (4 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is at most 40dp wide and centred. For example, a 100px view at density 2 gets
        // an 80px track starting at left 10.
        float width = Math.min(getWidth(), 40 * getResources().getDisplayMetrics().density);
        float left = (getWidth() - width) / 2;
        // Half the height as corner radius gives both bars round ends.
        float radius = getHeight() / 2f;
        rect.set(left, 0, left + width, getHeight());
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (recyclerView == null) {
            return;
        }
        boolean horizontal = orientation == LinearLayoutManager.HORIZONTAL;
        int range = horizontal ? recyclerView.computeHorizontalScrollRange() : recyclerView.computeVerticalScrollRange();
        int extent = horizontal ? recyclerView.computeHorizontalScrollExtent() : recyclerView.computeVerticalScrollExtent();
        int offset = horizontal ? recyclerView.computeHorizontalScrollOffset() : recyclerView.computeVerticalScrollOffset();
        // An empty list, or one shown in full, draws only the track. This also keeps range -
        // extent above zero for the division below.
        if (range <= 0 || extent >= range) {
            return;
        }
        // The thumb is the visible fraction of the track, and it slides from left to left + width
        // - thumb as offset goes from 0 to range - extent. For example, width 80, range 400,
        // extent 100 and offset 150 give a thumb of 20 starting at left + 60 * 150 / 300 = left +
        // 30.
        float thumb = width * extent / range;
        float start = left + (width - thumb) * offset / (range - extent);
        rect.set(start, 0, start + thumb, getHeight());
        paint.setColor(Color.parseColor("#FF1B4C"));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
