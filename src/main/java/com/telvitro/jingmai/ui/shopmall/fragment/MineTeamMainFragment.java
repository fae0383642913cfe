/*
 * Shows the user's team with pull-to-refresh and paging. initView builds the adapter, requests
 * page 1 and observes the view model's shared LiveData; each team-list response updates the
 * totals, is posted on EventBus, and either replaces the rows or appends them. onRefresh and
 * onLoadMore set pageIndex before each request, and the observer reads that same field to choose
 * replace or append.
 */
package com.telvitro.jingmai.ui.shopmall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.FragmentMineTeamMainBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.shopmall.MallModel;
import com.telvitro.jingmai.ui.shopmall.adapter.MyTeamAdapter;
import com.telvitro.jingmai.ui.shopmall.bean.MyTeamBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

public class MineTeamMainFragment extends BaseBindingFragment<MallModel, FragmentMineTeamMainBinding>
        implements CustomAdapt, OnRefreshListener, OnLoadMoreListener {
    /**
     * 1-based page number shared between the request methods and the response handler.
     */
    private int pageIndex = 1;
    private final int PAGESIZE = 20;
    private MyTeamAdapter adapter;
    private MyTeamBean teamBean;
    private int checkNum = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_team_main;
    }

    @Override
    public void initView(FragmentMineTeamMainBinding binding) {
        initAdapter();
        viewModel.getMyTeam(pageIndex, PAGESIZE);
        // This LiveData carries responses from several calls tagged by funcType; only the
        // team-list call is handled.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseDataBean) {
                switch (baseDataBean.funcType) {
                    case ApiConstant.URL_MINE_TEAM:
                        teamBean = (MyTeamBean) baseDataBean.data;
                        binding.teamConsumeTv.setText("团队业绩："+teamBean.teamConsume);
                        binding.teamCountTv.setText("团队总人数："+teamBean.teamCount);
                        // The whole bean goes to every EventBus subscriber of MyTeamBean, not only
                        // this screen.
                        EventBus.getDefault().post(teamBean);
                        // A short page means there is nothing more to load
                        if (teamBean.myTeamMemberLists.size() < PAGESIZE) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // With PAGESIZE 20, a page of 13 ends paging, while exactly 20 keeps
                            // it open and the next, possibly empty, page settles it.
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Page 1 comes from the first load or a pull-to-refresh, so it replaces
                        // the rows and closes the refresh spinner.
                        if (1 == pageIndex) {
                            binding.refreshLayout.finishRefresh();
                            adapter.setNewData(teamBean.myTeamMemberLists);
                        } else {
                            adapter.addData(teamBean.myTeamMemberLists);
                        }
                        break;
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onViewClick(View view) {
    }

    private void initAdapter() {
        adapter = new MyTeamAdapter(R.layout.item_my_team, new ArrayList<>());
        // The empty layout is attached to the RecyclerView's parent and shown while the adapter
        // has no rows.
        adapter.setEmptyView(R.layout.recycleview_empty, (ViewGroup) binding.recycleView.getParent());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(adapter);
    }

    /**
     * Together with isBaseOnWidth, tells AutoSize to scale this screen against a 375 dp design
     * width.
     */
    @Override
    public float getSizeInDp() {
        return 375f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        viewModel.getMyTeam(pageIndex, PAGESIZE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so the response, seen with a page above 1, is appended.
        pageIndex++;
        viewModel.getMyTeam(pageIndex, PAGESIZE);
    }
}
