/*
 * Shows a paged three-column grid of short videos: the signed-in user's own, or, when built with
 * isMine false, those of the user id passed to setUserId or getData. Requests go through
 * WorksModel, and this fragment keeps only the replies for the two trends addresses from its
 * shared live data. It clears the list on page 1 and appends later pages. pageIndex is the single
 * cursor that onRefresh and getData (run on every resume) reset and onLoadMore advances.
 * Tapping a cell opens PlaybackActivity on the full list at that index.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
 * 主页作品
 */
public class WorksFragment extends BaseBindingFragment<WorksModel, FragmentWorksBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Shared by reference with the adapter and with PlaybackActivity, so it is changed in place
     * and never reassigned.
     */
    private ArrayList<ShortVideoBean> worksBeanList = new ArrayList<>();
    private WorkAdapter workAdapter;
    /**
     * 1-based number of the page last requested; the value 1 tells the observer to replace rather
     * than append.
     */
    private int pageIndex = 1;
    private final int PAGESIZE = 20;
    private int curPosition;
    private String userId;
    /**
     * Package-visible; set from the arguments in initView and false before that.
     */
    boolean isMine;

    /**
     * Stores the flag in the arguments so it survives when the system recreates the fragment.
     */
    public static WorksFragment getInstance(boolean isMine) {
        WorksFragment worksFragment = new WorksFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMine", isMine);
        worksFragment.setArguments(bundle);
        return worksFragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passes the current userId field back through getData, so each resume re-requests the
        // first page and replaces the list.
        getData(userId);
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
        if (getArguments() != null) {
            // Defaults to true when the key is missing.
            isMine = getArguments().getBoolean("isMine", true);
        }
        //加载列表
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData data) {
                switch (data.funcType) {
                    case ApiConstant.URL_GET_SELF_VIDEOS:
                    // Own videos and another user's videos use different addresses but are handled
                    // the same way.
                    case ApiConstant.URL_GET_ACHOR_VIDEOS:
                        List<ShortVideoBean> dataList = (List<ShortVideoBean>) data.data;
                        // Example: a 12-item reply turns off load-more; a full 20-item reply
                        // leaves it on.
                        if (dataList.size() < PAGESIZE) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Page 1 comes from a first load or a refresh, so old items are cleared
                        // before the new ones are added.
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the id even when isMine is true, where it is not used for the request.
     */
    public void getData(String userId) {
        this.userId = userId;
        // Always starts from the first page, whose reply replaces the list.
        pageIndex = 1;
        if (isMine) {
            viewModel.getUserVideos(pageIndex, PAGESIZE);
        } else {
            // For another user, a null or empty id skips the request entirely.
            if (!TextUtils.isEmpty(userId)) {
                viewModel.getOtherVideos(userId, pageIndex, PAGESIZE);
            }
        }
    }

    private void initAdapter() {
        workAdapter = new WorkAdapter(R.layout.item_works, worksBeanList);
        binding.workRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The empty view is attached to the RecyclerView's parent and appears when the list is
        // empty.
        workAdapter.setEmptyView(R.layout.empty_channel_rv, (ViewGroup) binding.workRv.getParent());
        binding.workRv.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PlaybackActivity.goAction(getActivity(), worksBeanList, position, true);
            }
        });
    }

    /**
     * Clears the grid without resetting pageIndex or sending a request.
     */
    public void resetFragment() {
        if (worksBeanList.size() > 0) {
            worksBeanList.clear();
            workAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented first so the reply is appended after the existing items.
        pageIndex++;
        if (isMine) {
            viewModel.getUserVideos(pageIndex, PAGESIZE);
        } else {
            // Unlike getData, this does not check that userId is set.
            viewModel.getOtherVideos(userId, pageIndex, PAGESIZE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        if (isMine) {
            viewModel.getUserVideos(pageIndex, PAGESIZE);
        } else {
            viewModel.getOtherVideos(userId, pageIndex, PAGESIZE);
        }
    }
}
