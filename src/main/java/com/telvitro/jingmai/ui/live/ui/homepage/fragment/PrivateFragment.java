/*
 * Shows the signed-in user's private videos as a paged three-column grid. It asks WorksModel for
 * the user-trends list with a type filter, then picks the matching replies out of the model's
 * shared live data by request address. A reply replaces the list on page 1 and is appended on
 * later pages. pageIndex is the paging cursor: onRefresh and onResume reset it, onLoadMore
 * advances it, and getData reuses it. Tapping a cell opens PlaybackActivity at that position.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.FragmentWorksBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.shortVideo.ui.PlaybackActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 我的私密
 */
public class PrivateFragment extends BaseBindingFragment<WorksModel, FragmentWorksBinding> implements OnLoadMoreListener, OnRefreshListener {
    private ArrayList<ShortVideoBean> worksBeanList = new ArrayList<>();
    private WorkAdapter workAdapter;
    private int pageIndex = 1;
    private final int PAGESIZE = 20;

    /**
     * No arguments are set, because the fragment has a single mode.
     */
    public static PrivateFragment getInstance() {
        PrivateFragment worksFragment = new PrivateFragment();
        return worksFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        getData();
    }

    /**
     * Requests whatever page pageIndex currently holds; it is public, so a host can trigger a
     * reload.
     */
    public void getData() {
        viewModel.getPrivateVideos(pageIndex, PAGESIZE);
    }


    @Override
    public void onViewClick(View view) {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_works;
    }

    @Override
    public void initView(FragmentWorksBinding binding) {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        //加载列表
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData data) {
                // Only the user-trends address is handled and all others are ignored;
                // getUserVideos in the model replies under this same address.
                switch (data.funcType) {
                    case ApiConstant.URL_GET_SELF_VIDEOS:
                        List<ShortVideoBean> dataList = (List<ShortVideoBean>) data.data;
                        // A page shorter than 20 items ends load-more.
                        if (dataList.size() < PAGESIZE) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Page 1 replaces the list; any later page is added after the existing
                        // items.
                        if (1 == pageIndex) {
                            //下拉第一页，清除数据
                            worksBeanList.clear();
                            binding.refreshLayout.finishRefresh();
                        }
                        worksBeanList.addAll(dataList);
                        workAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        initAdapter();
    }

    /**
     * Unlike the other two fragments, no empty view is set, so an empty list leaves the grid
     * blank.
     */
    private void initAdapter() {
        workAdapter = new WorkAdapter(R.layout.item_works, worksBeanList);
        binding.workRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.workRv.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the shared list and the tapped index, with true as the last argument.
                PlaybackActivity.goAction(getActivity(), worksBeanList, position, true);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request so the reply is appended.
        pageIndex++;
        viewModel.getPrivateVideos(pageIndex, PAGESIZE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        viewModel.getPrivateVideos(pageIndex, PAGESIZE);
    }
}
