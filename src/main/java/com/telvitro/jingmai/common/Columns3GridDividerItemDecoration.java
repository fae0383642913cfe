/*
 * Gives every grid cell the same spacing: interval on the left and right, twice interval below and
 * nothing above. Neighbouring cells therefore sit 2 × interval apart in both directions; an
 * interval of 10 px gives 20 px gaps.
 */
package com.telvitro.jingmai.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Columns3GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int interval;
    private Context context;
    public Columns3GridDividerItemDecoration(Context context,int interval){
        this.context=context;
        this.interval=interval;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        outRect.left=interval;
        outRect.right=interval;
        outRect.bottom=interval*2;
    }



}
