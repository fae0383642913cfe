/*
 * Puts each string into a single TextView and reports taps on that view through the adapter's
 * child-click listener, not as a row click.
 */
package com.telvitro.jingmai.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;

public class NormalTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NormalTextAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView text = holder.getView(R.id.text);
        text.setText(item);
        holder.addOnClickListener(R.id.text);
    }

}
