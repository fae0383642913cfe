/*
 * Bottom-sheet dialog that lists product parameters as name and value rows. onCreate builds the
 * RecyclerView and an adapter over the shared beanList. setDatas appends into that same list and
 * refreshes the adapter. show() then stretches the window to screen width and pins it to the
 * bottom edge. The adapter exists only after onCreate, which runs during the first show(), so
 * setDatas must follow show(). With a choose listener the rows are a spec choice: a tap picks a
 * row and 确定 hands it to the listener.
 */
package com.telvitro.jingmai.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.GoodsDetailBean;
import com.telvitro.jingmai.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PopGoodsParam extends Dialog {

    private Context mContext;
    private RecyclerView csRecycleView;
    private GoodPameAdapter adapter;
    /**
     * The adapter holds this same list instance, so appending here is what the adapter displays.
     */
    private List<GoodsDetailBean.ParametersBean> beanList = new ArrayList<>();
    private OnChooseListener chooseListener;
    /**
     * Position of the picked row, -1 until one is tapped.
     */
    private int chosen = -1;

    public interface OnChooseListener {
        void onChoose(GoodsDetailBean.ParametersBean bean);
    }

    public PopGoodsParam(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_goods_cs);

        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        setCanceledOnTouchOutside(true);
        csRecycleView = findViewById(R.id.csRecycleView);

        adapter = new GoodPameAdapter(R.layout.item_goods_cs, beanList);

        csRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        csRecycleView.setAdapter(adapter);
        if (chooseListener != null) {
            ((TextView) findViewById(R.id.csTitle)).setText("选择规格");
            adapter.setOnItemClickListener((a, view, position) -> {
                chosen = position;
                adapter.notifyDataSetChanged();
            });
        }
        findViewById(R.id.sureCs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseListener != null) {
                    if (chosen < 0) {
                        ToastUtils.show("请选择商品规格");
                        return;
                    }
                    chooseListener.onChoose(beanList.get(chosen));
                }
                dismiss();
            }
        });

    }

    /**
     * Makes the rows a spec choice; call before show().
     */
    public void setOnChooseListener(OnChooseListener listener) {
        chooseListener = listener;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each row twice.
     * If called before show(), adapter is still null and the refresh fails.
     */
    public void setDatas(List<GoodsDetailBean.ParametersBean> dates) {
        beanList.addAll(dates);
        adapter.notifyDataSetChanged();
    }

    public class GoodPameAdapter extends BaseQuickAdapter<GoodsDetailBean.ParametersBean, BaseViewHolder> {
        public GoodPameAdapter(int layoutResId, @Nullable List<GoodsDetailBean.ParametersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.ParametersBean item) {
            helper.setText(R.id.csName, item.getName());
            helper.setText(R.id.csValue, item.getValue());
            helper.itemView.setSelected(helper.getLayoutPosition() == chosen);
        }
    }


    @Override
    public void show() {
        // The window's attributes are changed after super.show(), when onCreate has run and the
        // window is laid out.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = AppUtils.getInstance(mContext).getScreenWidth();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(layoutParams);
    }
}
