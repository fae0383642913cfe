/*
 * Browsing history (footprints), 20 a page with pull-to-refresh and load-more. "管理" switches to
 * edit mode, where rows get a check box and the bottom bar offers select-all and batch delete. A
 * row opens the goods, adds it to the cart (the user picks the spec in PopGoodsParam) or deletes the
 * footprint.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.GoodsDetailBean;
import com.telvitro.jingmai.bean.TraceGoodsBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.ActivityTraceBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.postSale.bean.ProperitiesBean;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.view.PopGoodsParam;
import com.telvitro.jingmai.viewmodel.TraceViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TraceActivity extends BaseBindingActivity<TraceViewModel, ActivityTraceBinding> {

    /**
     * Page size sent with each request. A returned page shorter than this counts as the last one,
     * so a final page of exactly 20 rows needs one more load that comes back short before "no more
     * data" shows.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Last page requested. load sets it before the request goes out, and the result handler reads
     * it to choose between replacing the rows and appending to them.
     */
    private int page = 1;
    private String userId;
    /**
     * Whether check boxes and the bottom bar show. It is copied onto each bean because the adapter
     * reads isShowCheckBox per item, not this field.
     */
    private boolean editMode = false;
    private MyAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trace;
    }

    @Override
    public void initView(ActivityTraceBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("我的足迹");
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        binding.title.commonTitleManager.setText("管理");
        binding.title.commonTitleManager.setVisibility(View.VISIBLE);
        binding.title.commonTitleManager.setOnClickListener(this::onViewClick);
        binding.setClickManager(this);
        binding.bottomLayout.setVisibility(View.GONE);
        // Read once here and reused for the list, delete, spec and add-cart requests.
        userId = PreferencesUtils.getInstance().getString("user_id");
        // Starts with no data; rows arrive with the first load below.
        adapter = new MyAdapter(R.layout.item_goods_check, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Refresh restarts from page 1, while load-more asks for the page after the last one
        // requested: after pages 1 and 2, it loads 3.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> load(1));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> load(page + 1));

        // Results are told apart by the request URL in funcType.
        viewModel.getBaseLiveData().observe(this, dataBean -> {
            switch (dataBean.funcType) {
                case ApiConstant.URL_GET_TRACE:
                    List<TraceGoodsBean> list = (List<TraceGoodsBean>) dataBean.data;
                    // New rows take the current edit mode; otherwise rows loaded during editing
                    // would show no check box.
                    for (TraceGoodsBean bean : list) bean.isShowCheckBox = editMode;
                    // Page 1 replaces all rows and ends the pull-to-refresh, and any later page is
                    // appended.
                    if (page == 1) {
                        adapter.setNewData(list);
                        binding.refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                    }
                    // For example, 13 rows ends paging with "no more data", while 20 rows keeps
                    // load-more enabled.
                    if (list.size() < PAGE_SIZE) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    break;
                // The select-all box is unchecked and the list reloads from page 1, so deleted
                // rows drop out and paging starts over. Single-row deletes come back through this
                // case too.
                case ApiConstant.URL_BATCH_DELETE_TRACE:
                    ToastUtils.show("删除成功");
                    binding.goodsAllCheckbox.setChecked(false);
                    load(1);
                    break;
                case ApiConstant.URL_GET_GOODS_PARAM:
                    PopGoodsParam specs = new PopGoodsParam(this);
                    // The chosen spec is cast to ProperitiesBean, and its id goes to the cart with
                    // quantity 1.
                    specs.setOnChooseListener(spec -> viewModel.AddCart(userId, ((ProperitiesBean) spec).getId(), 1, ""));
                    specs.show();
                    specs.setDatas((List<GoodsDetailBean.ParametersBean>) dataBean.data);
                    break;
                case ApiConstant.URL_ADD_CART:
                    ToastUtils.show("加入购物车成功");
                    // Broadcasts "add_cart_success" on the default EventBus for any subscriber.
                    EventBus.getDefault().post(new EventBusEvent("add_cart_success"));
                    break;
            }
        });
        load(1);
    }

    /**
     * The page is stored before the request so the result handler knows whether to replace or
     * append.
     */
    private void load(int pageNow) {
        page = pageNow;
        viewModel.getTraceList(page, userId, PAGE_SIZE);
    }

    @Override
    public void onViewClick(View view) {
        // Edit mode flips the title label and the bottom bar, then rewrites isShowCheckBox on
        // every loaded row and redraws.
        if (view == binding.title.commonTitleManager) {
            editMode = !editMode;
            binding.title.commonTitleManager.setText(editMode ? "完成" : "管理");
            binding.bottomLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
            for (TraceGoodsBean bean : adapter.getData()) bean.isShowCheckBox = editMode;
            adapter.notifyDataSetChanged();
        } else if (view == binding.goodsAllCheckbox) {
            for (TraceGoodsBean bean : adapter.getData()) bean.isChecked = binding.goodsAllCheckbox.isChecked();
            adapter.notifyDataSetChanged();
        } else if (view == binding.GoodsCollectDelete) {
            // Checked ids are joined with commas, with a comma only before the second and later
            // ids: checked ids 7 and 9 give "7,9".
            StringBuilder ids = new StringBuilder();
            for (TraceGoodsBean bean : adapter.getData()) {
                if (bean.isChecked) ids.append(ids.length() == 0 ? "" : ",").append(bean.id);
            }
            // If nothing is checked, a toast is shown and no request is sent.
            if (ids.length() == 0) {
                ToastUtils.show("请选择要删除的商品");
                return;
            }
            viewModel.deleteTraceList(userId, ids.toString());
        }
    }

    /**
     * An inner class so that rows can reach the activity's viewModel, userId and startActivity.
     */
    class MyAdapter extends BaseQuickAdapter<TraceGoodsBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<TraceGoodsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TraceGoodsBean item) {
            CheckBox checkBox = helper.getView(R.id.goodsCheckbox);
            // The old listener is cleared before setChecked. Restoring a recycled view's state
            // would otherwise write into the bean it showed before; the new listener then writes
            // toggles back to this item.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked);
            checkBox.setVisibility(item.isShowCheckBox ? View.VISIBLE : View.GONE);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.isChecked = isChecked);
            Glide.with(mContext).load(item.srcDetail).into((ImageView) helper.getView(R.id.goods_img));
            helper.setText(R.id.good_name_tv, item.name);
            // The second text line shows the item's intime.
            helper.setText(R.id.specs_tv, item.intime);
            helper.setText(R.id.goods_price, "￥ " + item.marketPrice);
            // The quantity controls of the shared row layout are hidden.
            helper.setGone(R.id.minusTv, false);
            helper.setGone(R.id.plusTv, false);
            helper.setGone(R.id.numTv, false);
            // productID must be numeric, since Integer.parseInt throws on anything else. The spec
            // list comes back as the URL_GET_GOODS_PARAM case above.
            helper.getView(R.id.addCartTv).setOnClickListener(v -> viewModel.getGoodParams(Integer.parseInt(item.productID)));
            // Deleting a single row sends the batch-delete request with one id.
            helper.getView(R.id.deleteTv).setOnClickListener(v -> viewModel.deleteTraceList(userId, item.id));
            // Opens the goods details, passing productID as a string extra.
            helper.getView(R.id.item_layout).setOnClickListener(v -> startActivity(new Intent(TraceActivity.this, GoodsDetailsActivity.class)
                    .putExtra("intent_goods_id", item.productID)));
        }
    }
}
