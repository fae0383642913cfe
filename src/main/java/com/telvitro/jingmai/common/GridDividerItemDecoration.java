/*
 * Spaces a two-column grid: cells at even span indexes get the px40 dimension on the left and
 * interval on the right, cells at odd ones the mirror image, and every cell gets twice interval
 * below. The cast requires a GridLayoutManager; any other layout params would throw
 * ClassCastException.
 */
package com.telvitro.jingmai.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int interval;
    private Context context;
    public GridDividerItemDecoration(Context context, int interval){
        this.context=context;
        this.interval=interval;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        GridLayoutManager.LayoutParams lp= (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // The span index is -1 until layout assigns one; in that case only the bottom offset is
        // set.
        if(lp.getSpanIndex()!=-1){
                // Parity assumes two spans: index 0 is the left edge and index 1 the right edge.
                if (lp.getSpanIndex() % 2 == 0) {
                    outRect.left = (int) context.getResources().getDimension(R.dimen.px40);
                    outRect.right = interval;
                } else {
                    outRect.left = interval;
                    outRect.right = (int) context.getResources().getDimension(R.dimen.px40);
                }
        }

        outRect.bottom=interval*2;
    }

}
