/*
 * Binds each team consumption record to a row: the avatar is loaded through GlideUtils with
 * rounded corners, followed by the nickname, the order date and the commission formatted by
 * StrUtils.formatPrice. BaseQuickAdapter calls convert once for each bound row, passing the item
 * at that position.
 */
package com.telvitro.jingmai.ui.cardManager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.cardManager.bean.DaysIncomeBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class DaysIncomeAdapter extends BaseQuickAdapter<DaysIncomeBean.MyTeamConsumeRecordListBean, BaseViewHolder> {

    public DaysIncomeAdapter(int layoutResId, List<DaysIncomeBean.MyTeamConsumeRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaysIncomeBean.MyTeamConsumeRecordListBean item) {
        ImageView avatar = helper.getView(R.id.avatar);
        // The corner radius is the px200 dimension in pixels, truncated to int by the cast; the
        // options object is rebuilt on every bind.
        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px200)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.userAvatar,avatar,myOptions);
        helper.setText(R.id.nameTv, item.userNickName);
        helper.setText(R.id.timeTv, item.orderDate);
        helper.setText(R.id.countTv, StrUtils.formatPrice(item.orderCommission));
    }
}
