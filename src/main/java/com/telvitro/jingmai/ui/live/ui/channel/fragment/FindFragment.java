/*
 * Lists live rooms in a two-column grid under two tabs, with a search box that opens a room search
 * screen. The selected tab index is sent as type to getAllRooms together with a 1-based page.
 * Switching tabs or refreshing resets the page to 1, and load-more increments it. Results arrive
 * through the view model's live data, matched by request address. A page-1 result replaces the
 * adapter's rows and later pages are appended, while liveChannelBeans is reassigned to the latest
 * page only.
 */
package com.telvitro.jingmai.ui.live.ui.channel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.TabEntity;
import com.telvitro.jingmai.databinding.FragmentFindBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.RoomsAdapter;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveChannelBean;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;
import com.telvitro.jingmai.ui.live.ui.searchresult.RoomSearchActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class FindFragment extends BaseBindingFragment<LiveChannelModel, FragmentFindBinding>
        implements OnRefreshListener, OnLoadMoreListener, OnTabSelectListener {
    private RoomsAdapter adapter;

    private int page = 1;
    private final int PAGE_SIZE = 20;
    /**
     * Mirrors the selected tab: 0 for the first tab and 1 for the second, as set in onTabSelect.
     */
    private int type = 0;
    private List<LiveChannelBean> liveChannelBeans = new ArrayList<>();


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_find;
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void initView(FragmentFindBinding binding) {
        adaptarStatusBar(getActivity(), binding.titleLl, true);
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabEntity(getResources().getString(R.string.culling)));
        list.add(new TabEntity(getResources().getString(R.string.fav)));
        binding.tab.setTabData(list);
        binding.tab.setOnTabSelectListener(this);
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed. Returning false for other actions leaves them to
            // the default handling. The trimmed text, which may be empty, is sent as
            // roomSearchKey.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = binding.searchEt.getText().toString().trim();
                Intent intent = new Intent(getActivity(), RoomSearchActivity.class);
                intent.putExtra("roomSearchKey", key);
                startActivity(intent);
                return true;
            }
            return false;
        });
        initAdapter();
        // These method references point at this fragment's own callbacks, with the same effect as
        // passing this.
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        viewModel.getBaseLiveData().observe(this, liveDataObserver -> {
            switch (liveDataObserver.funcType) {
                case ApiConstant.URL_GET_LIVE_PLAY_ROOMS:
                    List<LiveChannelBean> bean = (List<LiveChannelBean>) liveDataObserver.data;
                    // Reassigning this field drops the list the adapter was built on; from here
                    // on, adapter.getData() is the only full set of loaded rows.
                    liveChannelBeans = bean;
                    // A page-1 result replaces everything, so after a tab switch only the new
                    // type's rooms are shown.
                    if (page == 1) {
                        adapter.setNewData(liveChannelBeans);
                    } else {
                        adapter.addData(liveChannelBeans);
                    }
                    // A null page skips the size test and reaches finishLoadMore, so paging stays
                    // open. With PAGE_SIZE 20, a page of 12 rooms ends paging and a page of 20
                    // keeps it on.
                    if (null != liveChannelBeans && liveChannelBeans.size() < PAGE_SIZE) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    } else {
                        binding.refreshLayout.finishLoadMore();//传入false表示加载失败
                    }
                    // Called for every result, not only page 1, so a pending refresh indicator is
                    // always closed once data arrives.
                    binding.refreshLayout.finishRefresh();
                    break;
            }
        });
        // The first request, for page 1 and type 0, is sent only after the observer is registered,
        // so its result has a listener.
        viewModel.getAllRooms(page, type);

    }


    private void initAdapter() {
        adapter = new RoomsAdapter(R.layout.item_live_chanel_rv, liveChannelBeans);
        binding.liveRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.liveRv.setAdapter(adapter);
        // the adapter holds all loaded pages, liveChannelBeans only the latest one
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter is needed because the lambda parameter named adapter hides the field.
            LiveChannelBean item = this.adapter.getData().get(position);
            // String.valueOf turns a null imgurl into the text "null" rather than passing null.
            LiveRoomTxActivity.goAction(getActivity(), String.valueOf(item.roomid), String.valueOf(item.imgurl));
        });

    }

    @Override
    public void onTabSelect(int position) {
        // Resetting page to 1 makes the reply replace the grid with rooms of the newly selected
        // type.
        type = position;
        page = 1;
        viewModel.getAllRooms(page, type);

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so the reply is appended because page is no longer 1.
        page++;
        viewModel.getAllRooms(page, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the first page of the current tab's type, and the reply replaces all rows.
        page = 1;
        viewModel.getAllRooms(page, type);
    }
}
