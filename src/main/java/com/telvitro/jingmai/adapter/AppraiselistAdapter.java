/*
 * Review adapter that starts with no data and takes its context directly.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;

public class AppraiselistAdapter extends AppraiseAdapter {

    public AppraiselistAdapter(int layoutResId, Context context) {
        super(layoutResId, null);
        mContext = context;
    }
}
