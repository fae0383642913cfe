/*
 * Shows a paged three-column grid of liked short videos: the signed-in user's own likes, or, when
 * built with isMine false, the likes of the user given through setUserId. Requests go through
 * WorksModel, and every reply arrives on one shared live data tagged with its request address. The
 * observer keeps only the two like-list replies, replaces or extends worksBeanList, and refreshes
 * the adapter. pageIndex is the only paging cursor: onRefresh and onResume reset it to 1, and
 * onLoadMore advances it. Tapping a cell opens
 * PlaybackActivity on the whole list at that position.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
 * 我的点赞
 */
public class LikesFragment extends BaseBindingFragment<WorksModel, FragmentWorksBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Backing list shared by reference with the adapter and handed to PlaybackActivity, so it is
     * changed in place and never replaced.
     */
    private ArrayList<ShortVideoBean> worksBeanList = new ArrayList<>();
    private WorkAdapter workAdapter;
    /**
     * 1-based number of the page last requested; the observer compares it to 1 to decide whether a
     * reply replaces or extends the list.
     */
    private int pageIndex = 1;
    /**
     * A reply shorter than this marks the last page.
     */
    private final int PAGESIZE = 20;
    private int curPosition;
    /**
     * Id of the other user whose likes are shown; read only when isMine is false.
     */
    private String userId;
    /**
     * Package-visible and read from the arguments in initView, so it stays false until that runs.
     */
    boolean isMine;

    /**
     * Keeps the flag in the arguments bundle rather than in a field, so it survives when the
     * system recreates the fragment.
     */
    public static LikesFragment getInstance(boolean isMine) {
        LikesFragment worksFragment = new LikesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMine", isMine);
        worksFragment.setArguments(bundle);
        return worksFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("adadad","like  is  resum");
        // For another user, nothing is requested until an id is set; a null or empty id skips the
        // call.
        pageIndex = 1;
        if (isMine) {
            viewModel.getLikeVideos(pageIndex, PAGESIZE);
        } else {
            if (!TextUtils.isEmpty(userId)) {
                viewModel.getOtherLikeVideos(userId, pageIndex, PAGESIZE);
            }
        }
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
            // Defaults to true when the key is absent.
            isMine = getArguments().getBoolean("isMine", true);
        }
        //加载列表
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData data) {
                switch (data.funcType) {
                    case ApiConstant.URL_GET_ACHOR_VIDEO_LIST:
                    case ApiConstant.URL_GET_FAV_VIDEO_LIST:
                        // Unchecked cast; the model requests both of these addresses with
                        // ShortVideoBean as the element type.
                        List<ShortVideoBean> dataList = (List<ShortVideoBean>) data.data;
                        // Example with 20 per page: a reply of 7 items turns off further
                        // load-more. A reply of exactly 20 leaves it on, and the next page, if
                        // empty, then turns it off.
                        if (dataList.size() < PAGESIZE) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Page 1 means a first load, a resume or a pull-to-refresh, so old items are dropped
                        // before adding; later pages append.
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
        // The observer only reaches workAdapter when a reply arrives, by which time this call has
        // created it.
        initAdapter();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Empties the grid without touching pageIndex or sending a request, so the adapter's empty
     * view shows.
     */
    public void resetFragment() {
        if (worksBeanList.size() > 0) {
            worksBeanList.clear();
            workAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        workAdapter = new WorkAdapter(R.layout.item_works, worksBeanList);
        binding.workRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The empty view is attached to the RecyclerView's parent and shown while the list has no
        // items.
        workAdapter.setEmptyView(R.layout.empty_channel_rv, (ViewGroup) binding.workRv.getParent());
        binding.workRv.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the live list itself and the tapped index; the last argument is false
                // here, while both works fragments pass true.
                PlaybackActivity.goAction(getActivity(), worksBeanList, position, false);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so the observer sees a page above 1 and appends.
        pageIndex++;
        if (isMine) {
            viewModel.getLikeVideos(pageIndex, PAGESIZE);
        } else {
            // Unlike onResume, this sends the request without checking that userId is set.
            viewModel.getOtherLikeVideos(userId, pageIndex, PAGESIZE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        if (isMine) {
            viewModel.getLikeVideos(pageIndex, PAGESIZE);
        } else {
            viewModel.getOtherLikeVideos(userId, pageIndex, PAGESIZE);
        }
    }
}
