/*
 * Shows each string in the list as the text of one tag item inflated from the item_new_user_tag
 * layout.
 */
package com.telvitro.jingmai.ui.newMainPage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NewUserTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewUserTagAdapter(List<String> data) {
        super(R.layout.item_new_user_tag, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tag, s);
    }
}
