/*
 * Binds one product property: its name and a flow layout of tappable value chips, with the checked
 * value drawn white on the main color. A tap posts a PropertyChangeBean with the row and chip
 * positions on the default EventBus and also calls an optional listener with the row position and
 * the value's id and name. The chips are rebuilt on each bind, so the checked state shown comes
 * only from the beans.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.EventBusBean.PropertyChangeBean;
import com.telvitro.jingmai.bean.GoodsDetailBean;
import com.zhy.view.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class GoodsPropertyAdapter extends BaseQuickAdapter<GoodsDetailBean.PropertyBean, BaseViewHolder> {
    private Context context;
    private OnClickListener onClickListener;

    public GoodsPropertyAdapter(Context context, int layoutResId, List<GoodsDetailBean.PropertyBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.PropertyBean item) {
        helper.setText(R.id.propertyName, item.getName());
        FlowLayout flow = helper.getView(R.id.propertyFlow);
        // Cleared first because recycled rows keep their old chips; a property with no values
        // shows only its name.
        flow.removeAllViews();
        if (item.getPropertyValue() == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // dp to pixels: at density 3.0 the padding is 36px by 15px and the gap 24px.
        int padH = (int) (12 * density), padV = (int) (5 * density), gap = (int) (8 * density);
        for (int x = 0; x < item.getPropertyValue().size(); x++) {
            GoodsDetailBean.PropertyValueBean value = item.getPropertyValue().get(x);
            TextView tv = new TextView(context);
            tv.setText(value.getName());
            tv.setTextSize(13);
            tv.setPadding(padH, padV, padH, padV);
            tv.setTextColor(context.getResources().getColor(value.isCheck() ? R.color.white : R.color.color_33));
            tv.setBackgroundResource(value.isCheck() ? R.color.colorMain : R.color.color_main_bg);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, gap, gap);
            flow.addView(tv, lp);
            final int childPosition = x;
            tv.setOnClickListener(v -> {
                // Read at tap time, so the posted row index stays current even after rows above
                // were inserted or removed.
                int listPosition = helper.getAdapterPosition();
                // The dialog's host relays this to onSpecsChoose, which checks the value and redraws.
                EventBus.getDefault().post(new PropertyChangeBean(listPosition, childPosition));
                if (onClickListener != null) {
                    // The position here is the row index; only the event carries the chip index.
                    onClickListener.onClick(listPosition, value.getId(), value.getName());
                }
            });
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position, String id, String name);
    }
}
