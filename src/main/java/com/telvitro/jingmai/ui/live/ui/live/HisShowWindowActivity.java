/*
 * Lists the showcase goods of a streamer whose id arrives in the "userId" extra, with
 * pull-to-refresh, load-more paging and a row button that opens goods details. The activity owns
 * the list the adapter displays. Refresh and load-more set pageindex and call the view model, and
 * the observer then fills that shared list and notifies the adapter. Two different fragments start
 * it through goAction, and both put the id in the same extra.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityHisShowWindowBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.telvitro.jingmai.ui.live.ui.live.adapter.HisShowWindowAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.WindowGoodsListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * desc   : Ta的橱窗
 */
public class HisShowWindowActivity extends BaseBindingActivity<HisShowWindowModel, ActivityHisShowWindowBinding> implements CustomAdapt, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    //主播id
    private int userId;

    //橱窗商品 adapter
    private HisShowWindowAdapter hisShowWindowAdapter;

    //商品集合
    private List<WindowGoodsListBean> list = new ArrayList<>();

    //分页页码
    private int pageindex = 1;

    //另一个直播间
    public static void goAction(AnotherChannelFragment anotherChannelFragment, int mZhuBoId) {
        // Builds the intent from the fragment's host activity but starts it through the fragment.
        Intent intent = new Intent(anotherChannelFragment.getActivity(), HisShowWindowActivity.class);
        // initView reads this key back, and userId becomes 0 if it is missing.
        intent.putExtra("userId", mZhuBoId);
        anotherChannelFragment.startActivity(intent);
    }

    //我的直播间
    public static void goAction(MineChannelFragment mineChannelFragment, int mZhuBoId) {
        Intent intent = new Intent(mineChannelFragment.getActivity(), HisShowWindowActivity.class);
        intent.putExtra("userId", mZhuBoId);
        mineChannelFragment.startActivity(intent);
    }


    @Override
    public void initView(ActivityHisShowWindowBinding binding) {

        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);

        binding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.vTitle.commonTitleTitle.setText("Ta的橱窗");

        // The adapter receives this same list instance, so the observer's clear and addAll change
        // what it shows and must be followed by a notify.
        hisShowWindowAdapter = new HisShowWindowAdapter(R.layout.item_his_show_window, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(hisShowWindowAdapter);

        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is triggered by the adapter when the RecyclerView reaches its end, while
        // refresh is triggered by the refresh layout.
        hisShowWindowAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        hisShowWindowAdapter.setOnItemChildClickListener(this);

        initObserver();

        // Must be read before autoRefresh, because that triggers onRefresh, which sends userId in
        // the request.
        userId = getIntent().getIntExtra("userId", 0);
        binding.refreshLayout.autoRefresh();
    }


    private void initObserver() {
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {

                    case ApiConstant.URL_GET_WINDOW_LIST://我的橱窗
                        List<WindowGoodsListBean> data = (List<WindowGoodsListBean>) baseBindingLiveData.data;

                        // Page 1 replaces the old rows and closes the refresh indicator; any other
                        // page is appended.
                        if (pageindex == 1) {//返回数据后判断是否清空添加的商品数据
                            list.clear();
                            binding.refreshLayout.finishRefresh();//刷新完成，关闭刷新
                        }
                        list.addAll(data);

                        // The 20 here must match the page size sent in onRefresh and
                        // onLoadMoreRequested. A short page, for example 7 items, ends load-more,
                        // while a full page leaves it open.
                        if (data.size() < 20) {
                            hisShowWindowAdapter.loadMoreEnd();
                        } else {
                            hisShowWindowAdapter.loadMoreComplete();
                        }
                        hisShowWindowAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public float getSizeInDp() {
        return 375f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back:
                finish();
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_his_show_window;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageindex = 1;
        // Sends the id as a string, with an empty search keyword.
        viewModel.getMineWindowGoods(String.valueOf(userId), pageindex, 20, "");
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; the observer appends any page other than 1.
        pageindex++;
        viewModel.getMineWindowGoods(String.valueOf(userId), pageindex, 20, "");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.operateTv:
                Intent intent = new Intent(this, GoodsDetailsActivity.class);
                // Looks the row up in the shared list by adapter position. The product id is
                // passed as a string, together with a fixed activity id and the streamer id as
                // zbId.
                intent.putExtra("intent_goods_id", String.valueOf(list.get(position).productId));
                intent.putExtra("intent_activity_id", 314);
                intent.putExtra("zbId", userId);
                startActivity(intent);
                break;
        }
    }
}
