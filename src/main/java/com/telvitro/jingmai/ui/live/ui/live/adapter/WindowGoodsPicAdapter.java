/*
 * Holds a list of strings for the goods window, but convert binds nothing, so each row shows its
 * layout exactly as inflated.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WindowGoodsPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WindowGoodsPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
