/*
 * Binds team income records to list rows in the same way as DaysIncomeAdapter, and also shows each
 * order's status description. Each row gets the avatar through GlideUtils with rounded corners,
 * the nickname, the order date, the status text and the commission formatted by
 * StrUtils.formatPrice.
 */
package com.telvitro.jingmai.ui.cardManager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.cardManager.bean.InComeBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class IncomeAdapter extends BaseQuickAdapter<InComeBean.MyTeamConsumeRecordListBean, BaseViewHolder> {

    public IncomeAdapter(int layoutResId, List<InComeBean.MyTeamConsumeRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InComeBean.MyTeamConsumeRecordListBean item) {
        ImageView avatar = helper.getView(R.id.avatar);
        // The radius is the px200 dimension converted to pixels and truncated to int, matching the
        // daily-income rows.
        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px200)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.userAvatar,avatar,myOptions);
        helper.setText(R.id.nameTv, item.userNickName);
        helper.setText(R.id.timeTv, item.orderDate);
        // orderStatusIDDesc is shown as received, with no mapping or formatting.
        helper.setText(R.id.stateTv, item.orderStatusIDDesc);
        helper.setText(R.id.countTv, StrUtils.formatPrice(item.orderCommission));
    }
}
