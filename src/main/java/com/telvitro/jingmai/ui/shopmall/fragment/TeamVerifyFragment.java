/*
 * Shows pending team transfer requests in a list and sends an approve or refuse decision for the
 * tapped row. initView subscribes to the view model's shared live data, builds the adapter, then
 * asks for the check list. Each response is routed by its funcType key: the list response fills
 * the adapter, and either transfer-check response removes the oldest row still awaiting its response and reports the
 * new count to the host activity. A row button click records the decision fields, which reqCheck
 * then sends.
 */
package com.telvitro.jingmai.ui.shopmall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.FragmentTeamVerifyBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.shopmall.MallModel;
import com.telvitro.jingmai.ui.shopmall.activity.MyTeamActivity;
import com.telvitro.jingmai.ui.shopmall.adapter.TeamVerifyAdapter;
import com.telvitro.jingmai.ui.shopmall.bean.TeamVerifyBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * describe:团队管理 审核
 */

public class TeamVerifyFragment extends BaseBindingFragment<MallModel, FragmentTeamVerifyBinding> implements CustomAdapt {

    private TeamVerifyAdapter adapter;
    /**
     * Decision sent with the request: 1 on accept, 2 on refuse.
     */
    private int agreeStatus = 1;
    private int applyId;
    /**
     * Chooses the call in reqCheck: 1 goes to teamOutApply, any other value goes to teamInApply.
     */
    private int applyType = 1;
    /**
     * Row tapped last.
     */
    private int curPosition = 0;
    /**
     * Rows whose decision was sent, oldest first. The success handler removes the oldest of them.
     */
    private final List<TeamVerifyBean> pendingRows = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_team_verify;
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void initView(FragmentTeamVerifyBinding mBinding) {
        // One observer serves every request of the view model, told apart by funcType.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData liveData) {
                switch (liveData.funcType) {
                    case ApiConstant.URL_GET_CHECK_LIST://审核列表
                        List<TeamVerifyBean> list = (List<TeamVerifyBean>) liveData.data;
                        adapter.setNewData(list);
                        break;
                    case ApiConstant.URL_TEAM_OUT_CHECK://审批转出
                    case ApiConstant.URL_TEAM_IN_CHECK://审批转入
                        ToastUtils.show("审核成功");
                        int doneIndex = pendingRows.isEmpty() ? -1 : adapter.getData().indexOf(pendingRows.remove(0));
                        if (doneIndex >= 0) {
                            adapter.remove(doneIndex);
                        }
                        ((MyTeamActivity) getActivity()).setCheckListNum(adapter.getItemCount());
                        break;
                }
            }
        });
        initAdapter();
        // Requested after initAdapter so the list response always finds an adapter to fill.
        viewModel.getCheckList();
    }


    private void initAdapter() {
        adapter = new TeamVerifyAdapter(R.layout.item_team_verfity, new ArrayList<>());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(adapter);
        // 设置Item的子控件的事件监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.acceptTv://点击同意
                        agreeStatus = 1;
                        curPosition = position;
                        // Type and id are read from the fragment's adapter field at the tapped
                        // position, because the listener's parameter shadows that field.
                        applyType = ((TeamVerifyBean) TeamVerifyFragment.this.adapter.getData().get(curPosition)).type;
                        applyId = ((TeamVerifyBean) TeamVerifyFragment.this.adapter.getData().get(curPosition)).applyId;
                        break;
                    case R.id.refuseTv://点击拒绝
                        agreeStatus = 2;
                        curPosition = position;
                        applyType = ((TeamVerifyBean) TeamVerifyFragment.this.adapter.getData().get(curPosition)).type;
                        applyId = ((TeamVerifyBean) TeamVerifyFragment.this.adapter.getData().get(curPosition)).applyId;
                        break;
                }
                // Runs after the switch, e.g. refusing a row of type 1 with applyId 7 sends
                // teamOutApply(7, 2).
                pendingRows.add(TeamVerifyFragment.this.adapter.getData().get(curPosition));
                reqCheck();
            }
        });
    }

    private void reqCheck() {
        if (1 == applyType) {
            viewModel.teamOutApply(applyId, agreeStatus);
        } else {
            viewModel.teamInApply(applyId, agreeStatus);
        }
    }


    /**
     * Makes AndroidAutoSize scale this screen by width against a 375 dp design width.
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
