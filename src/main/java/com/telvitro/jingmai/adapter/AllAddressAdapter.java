/*
 * Fills one address row per bean with the contact, phone, joined address and default badge, and
 * forwards taps on the edit button to a listener the screen sets.
 */
package com.telvitro.jingmai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.AllAddressBean;

import java.util.List;

public class AllAddressAdapter extends BaseQuickAdapter<AllAddressBean, BaseViewHolder> {
    private OnClickListener onClickListener;

    public AllAddressAdapter(int layoutResId, List<AllAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllAddressBean item) {
        helper.setText(R.id.addressName, item.contact);
        helper.setText(R.id.addressPhone, item.mobile);
        // Each missing part becomes an empty string, so a null city gives province, town and
        // address run together instead of the text null.
        helper.setText(R.id.addressDetail, nonNull(item.province) + nonNull(item.city) + nonNull(item.town) + nonNull(item.address));
        // setGone shows the badge when the flag is true and removes it from layout otherwise, so
        // only the default address shows it.
        helper.setGone(R.id.defaultTv, item.isDefault);
        helper.setOnClickListener(R.id.editTv, v -> {
            // The listener is read at tap time, so setting it after binding still takes effect;
            // with none set, taps do nothing.
            if (onClickListener != null) {
                onClickListener.onEditClick(item);
            }
        });
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onEditClick(AllAddressBean bean);
    }
}
