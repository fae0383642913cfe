/*
 * Shows one activity order's product, carrier and tracking history, plus a two-column grid of
 * recommended products, and lets the user copy the tracking number. initView reads the order
 * number from the intent and the user id from preferences, subscribes to the view model's
 * LiveData, then fires both requests. Each reply is routed by funcType to the code that fills its
 * own views, so the two replies may arrive in either order. actLogisticBean holds the detail
 * reply, and the copy button reads it again later.
 */
package com.telvitro.jingmai.ui.active;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.SeeOnAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.SeeOnBean;
import com.telvitro.jingmai.databinding.ActivityActiveLogisticsDetailBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class ActiveLogisticsDetailActivity extends BaseBindingActivity<ActOrderModel, ActivityActiveLogisticsDetailBinding> implements CustomAdapt {

    private String orderNo;
    private ActLogisticBean actLogisticBean;
    private String userId;


    @Override
    public int initContentView(Bundle arg0) {
        return R.layout.activity_active_logistics_detail;
    }

    @Override
    public void initView(ActivityActiveLogisticsDetailBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        binding.title.commonTitleTitle.setText("查看详情");
        binding.setClickManager(this);
        orderNo = getIntent().getStringExtra("orderNo");
        userId = PreferencesUtils.getInstance().getString("user_id");
        // The observer is bound to this activity's lifecycle, so replies are delivered only while
        // the screen is at least started.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData dataBean) {
                switch (dataBean.funcType) {
                    case ApiConstant.URL_ACT_ORDER_LOGISTIC_LIST:
                        actLogisticBean = (ActLogisticBean) dataBean.data;
                        initPage();
                        initAdapter();
                        break;
                    case ApiConstant.URL_SEE_ON_AND_ON:
                        List<SeeOnBean> seeOnBeans = (List<SeeOnBean>) dataBean.data;
                        initSeeOnAdapter(seeOnBeans);
                        break;
                }
            }
        });

        viewModel.getLogisticMessage(orderNo);
        viewModel.getSeeOnAndOn(userId);

    }

    private void initAdapter() {
        // A null or empty tracking list hides the timeline completely instead of showing an empty
        // RecyclerView.
        if (actLogisticBean.logisticsList != null && actLogisticBean.logisticsList.size() > 0) {
            binding.recycleView.setVisibility(View.VISIBLE);
            ActLogisticAdapter adapter = new ActLogisticAdapter(R.layout.item_act_logistic, actLogisticBean.logisticsList);
            binding.recycleView.setLayoutManager(new LinearLayoutManager(ActiveLogisticsDetailActivity.this));
            binding.recycleView.setAdapter(adapter);
        } else {
            binding.recycleView.setVisibility(View.GONE);
        }


    }


    /**
     * A new adapter is built for each recommendations reply. Click positions index into the same
     * list that was handed to the adapter.
     */
    private void initSeeOnAdapter(List<SeeOnBean> seeOnBeans) {
        //猜你喜欢
        SeeOnAdapter adapter = new SeeOnAdapter(this, R.layout.item_act_goods_commend, seeOnBeans);
        binding.likeRecycleView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.likeRecycleView.setAdapter(adapter);

        adapter.setOnClickListener(position -> {
            Intent intent = new Intent(ActiveLogisticsDetailActivity.this, GoodsDetailsActivity.class);
            intent.putExtra("intent_goods_id", seeOnBeans.get(position).id);
            startActivity(intent);
            // This screen closes after the product page opens, so Back from that page does not
            // return here.
            finish();
        });
    }


    private void initPage() {
        Glide.with(ActiveLogisticsDetailActivity.this)
                .load(actLogisticBean.productImage)
                .centerCrop()
                .into(binding.goodsImage);
        binding.goodsNameTv.setText(actLogisticBean.productName);
        // Carrier and number are joined by three spaces; for example, carrier X with number 123
        // displays as "X   123".
        binding.logisticContent.setText(actLogisticBean.sendCompany + "   " + actLogisticBean.sendNumber);


    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.copyTv:
                if (actLogisticBean == null) break;
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies sendNumber from the stored detail reply to the system clipboard as plain
                // text, then confirms with a toast.
                ClipData mClipData = ClipData.newPlainText("label", actLogisticBean.sendNumber);
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("复制成功");
                break;
        }

    }

    /**
     * Together with getSizeInDp, this tells AutoSize to scale the screen's layouts against a
     * design 375dp wide.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
