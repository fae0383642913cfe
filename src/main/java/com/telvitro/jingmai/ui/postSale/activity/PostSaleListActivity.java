/*
 * The after-sale list, 20 a page with pull-to-refresh and load-more, filtered by kind (all, refund
 * only, return and refund, exchange) and by a keyword. A row opens PostSaleDetailActivity. A pending
 * application can be revoked; one waiting for the return parcel opens EditMailMessageActivity to send
 * its waybill. The list reloads on MessageEventBean 106.
 */
package com.telvitro.jingmai.ui.postSale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.databinding.ActivityPostSaleListBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.EditMailMessageActivity;
import com.telvitro.jingmai.ui.postSale.PostSaleModel;
import com.telvitro.jingmai.ui.postSale.bean.PostSaleListBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class PostSaleListActivity extends BaseBindingActivity<PostSaleModel, ActivityPostSaleListBinding> {

    /**
     * Serves as both the request size and the end test: a page with fewer rows than this marks the
     * list as having no more data.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The page last requested. load sets it before sending, so the result handler can tell whether
     * to replace the rows (page 1) or append them.
     */
    private int page = 1;
    /**
     * Zero means all kinds; 1, 2 and 3 follow the radio buttons below.
     */
    private int ptype = 0;
    private MyAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_post_sale_list;
    }

    @Override
    public void initView(ActivityPostSaleListBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("退款/售后");
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        EventBus.getDefault().register(this);
        // Starts with no data; the first page arrives through the observer.
        adapter = new MyAdapter(R.layout.item_goods_check, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The int id is sent as a string because the detail screen reads it with getStringExtra.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, PostSaleDetailActivity.class)
                .putExtra("postSaleId", String.valueOf(adapter.getItem(position).id))));
        // Pull-to-refresh always restarts at page 1, while load-more asks for the page after the
        // last one requested.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> load(1));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> load(page + 1));
        // A change of kind resets to page 1 so rows of the old filter are replaced, not appended.
        binding.typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            ptype = checkedId == R.id.refundRb ? 1 : checkedId == R.id.returnRb ? 2 : checkedId == R.id.changeRb ? 3 : 0;
            load(1);
        });
        // Only the search action reloads; returning false for other actions leaves them to the
        // default handling.
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                load(1);
                return true;
            }
            return false;
        });
        // For example, with 45 matching rows: page 1 gets 20 and finishLoadMore, page 2 gets 20,
        // and page 3 gets 5, which is fewer than 20, so there is no more data. With exactly 40
        // rows, page 3 returns 0 and ends the list the same way. finishRefresh is called only for
        // page 1.
        viewModel.getBaseLiveData().observe(this, dataBean -> {
            switch (dataBean.funcType) {
                case ApiConstant.URL_GET_POST_SALE_LIST:
                    List<PostSaleListBean> list = (List<PostSaleListBean>) dataBean.data;
                    if (page == 1) {
                        adapter.setNewData(list);
                        binding.refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                    }
                    if (list.size() < PAGE_SIZE) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    break;
                // A revoke started from a row reloads from page 1 directly, which refreshes the
                // row's status and buttons.
                case ApiConstant.URL_CANCEL_POST_SALE:
                    ToastUtils.show("已撤销申请");
                    load(1);
                    break;
            }
        });
        load(1);
    }

    /**
     * The keyword is read from the box on every call, so a load-more uses whatever the box holds
     * at that moment, even if search was not pressed.
     */
    private void load(int pageNow) {
        page = pageNow;
        viewModel.getPostList(binding.searchEt.getText().toString().trim(), page, PAGE_SIZE, ptype);
    }

    @Override
    public void onViewClick(View v) {
    }

    /**
     * Type 106 is posted by the detail screen after a revoke and by the application screen after a
     * submit; both reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        if (event.getType() == 106) {
            load(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reuses the cart item layout. The cart button is relabelled to open the waybill screen and
     * shows only at status 1; the delete button becomes revoke and shows below status 3.
     */
    class MyAdapter extends BaseQuickAdapter<PostSaleListBean, BaseViewHolder> {

        MyAdapter(int layoutResId, @Nullable List<PostSaleListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PostSaleListBean item) {
            Glide.with(mContext).load(item.srcDetail).into((ImageView) helper.getView(R.id.goods_img));
            helper.setText(R.id.good_name_tv, item.productName);
            helper.setText(R.id.specs_tv, item.statusName + "  " + item.reason);
            helper.setText(R.id.goods_price, "退款金额：￥ " + item.refundPrice);
            helper.setText(R.id.numTv, "x " + item.count);
            helper.setGone(R.id.goodsCheckbox, false);
            helper.setGone(R.id.minusTv, false);
            helper.setGone(R.id.plusTv, false);
            helper.setText(R.id.addCartTv, "填写退货物流");
            helper.setGone(R.id.addCartTv, item.status == 1);
            helper.setText(R.id.deleteTv, "撤销申请");
            helper.setGone(R.id.deleteTv, item.status < 3);
            // Listeners are set again on every bind, so a recycled row always acts on the item it
            // currently shows.
            helper.getView(R.id.addCartTv).setOnClickListener(v -> startActivity(new Intent(PostSaleListActivity.this, EditMailMessageActivity.class)
                    .putExtra("postSaleId", String.valueOf(item.id))));
            helper.getView(R.id.deleteTv).setOnClickListener(v -> viewModel.cancelPostSale(String.valueOf(item.id)));
        }
    }
}
