/*
 * Binds each tracking entry of an ActLogisticBean into a row of item_act_logistic: icon through
 * Glide, time, status as title and context as body. The first row gets its own colour. Whether the
 * divider shows depends on the item count taken when the adapter is built, so the list is expected
 * to stay as it was at construction.
 */
package com.telvitro.jingmai.ui.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;

import java.util.List;

public class ActLogisticAdapter extends BaseQuickAdapter<ActLogisticBean.LogisticsListBean, BaseViewHolder> {

    private List<ActLogisticBean.LogisticsListBean> logisticsListBeans;
    private int dataSize = 0 ;
    public ActLogisticAdapter(int layoutId, List<ActLogisticBean.LogisticsListBean> data) {
        super(layoutId, data);
        // The count is read once here, and convert compares every row position against it.
        dataSize = data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, ActLogisticBean.LogisticsListBean item) {
        ImageView iconImg = helper.getView(R.id.iconImg);
        Glide.with(mContext).load(item.icon).into(iconImg);
        helper.setText(R.id.timev, item.time);
        TextView titleTv = ((TextView) helper.getView(R.id.titleTv));
        TextView contentTv = ((TextView) helper.getView(R.id.contentTv));
        titleTv.setText(item.status);
        contentTv.setText(item.context);
        // Row 0 gets color_33 and every other row gets color_99, so only the first entry of the
        // timeline stands out.
        if (helper.getLayoutPosition() == 0) {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_33));
            contentTv.setTextColor(mContext.getResources().getColor(R.color.color_33));
        } else {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_99));
            contentTv.setTextColor(mContext.getResources().getColor(R.color.color_99));
        }

        // The divider is hidden for a single item and after the last item
        View cutline = helper.getView(R.id.cutLine);
        // Example with three items: positions 0 and 1 show the line, and position 2 hides it
        // because 3 == 2 + 1.
        if (0 == dataSize || 1 == dataSize||dataSize ==  helper.getLayoutPosition() + 1) {
            cutline.setVisibility(View.INVISIBLE);
        } else {
            cutline.setVisibility(View.VISIBLE);
        }
    }
}
