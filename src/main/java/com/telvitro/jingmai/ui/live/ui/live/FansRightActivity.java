/*
 * Shows the fan teams the user has joined as a paged list, and lets each row turn its fan-badge
 * light on or off or leave the team. initView registers one observer on the view model's live
 * data, and the observer dispatches on the response's funcType. A list page either replaces or
 * extends the adapter data, a light toggle flips the row's openLightUp locally, and a quit removes
 * the row. Every row action first stores its index in curPosition, and each request keeps its row,
 * whose current index the matching response looks up before applying.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityFansRightBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.adapter.JoinedFansTeamAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.JoinedFansTeamBean;
import com.telvitro.jingmai.ui.live.utils.SpannableUtil;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.view.LinkTextView;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class FansRightActivity extends BaseBindingActivity<EditNickNameModel, ActivityFansRightBinding> implements CustomAdapt, OnRefreshListener, OnLoadMoreListener {

    /**
     * 1-based page number. onRefresh resets it to 1 and onLoadMore increments it before
     * requesting, and the observer uses it to decide between replacing and appending rows.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with every list request; a reply shorter than this is treated as the last
     * page.
     */
    private final int PAGE_SIZE = 20;
    private JoinedFansTeamAdapter adapter;
    /**
     * Confirmation dialog shown before switching a lit badge off. It stays null until
     * initLightSureDialog first runs, which is why onViewClick checks for null.
     */
    private CustomDialog fansLightSure;
    /**
     * Copy of the stored "don't ask again" flag, read once in initView. A value of 0 means confirm
     * before switching a lit badge off, and any other value skips the dialog. The dialog checkbox
     * writes only the stored preference, so this field picks up a change the next time initView
     * runs.
     */
    private int showFansLightWorn = 0;
    /**
     * Adapter index of the row last tapped. It is read by toLightFansIcon and by the exit dialog.
     */
    private int curPosition = 0;
    /**
     * Rows whose light or quit requests await a reply, in request order.
     */
    private final ArrayDeque<JoinedFansTeamBean> lightBeans = new ArrayDeque<>();
    private final ArrayDeque<JoinedFansTeamBean> exitBeans = new ArrayDeque<>();

    @Override
    public void initView(ActivityFansRightBinding binding) {
        binding.title.commonTitleLayout.setBackgroundColor(getResources().getColor(R.color.black_92b));
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.title.commonTitleBack.setDrawableTint(getResources().getColor(R.color.white));
        binding.title.commonTitleBack.setTextColor(getResources().getColor(R.color.white));
        binding.title.commonTitleTitle.setText("粉丝团");
        binding.title.commonTitleTitle.setTextColor(getResources().getColor(R.color.white));

        adaptarStatusBar(this, binding.title.commonTitleLayout, false);

        //点击查看粉丝团规则
        binding.linkTv.setOnLinkClickListener(new LinkTextView.OnLinkClickListener() {
            @Override
            public void onLinkClick() {
                showDetailPop();
            }
        });

        //是否需要弹框
        showFansLightWorn = PreferencesUtils.getInstance().getInt("show_fans_·light_worn");

        //初始化recyclerView
        initAdapter();

        //初始化数据监听
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                // funcType carries the request URL, so each case must match the URL string the
                // view model used for that request.
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_GET_JOINED_FANS_TEAM: {
                        List<JoinedFansTeamBean> list = (List<JoinedFansTeamBean>) baseBindingLiveData.data;
                        // Page 1 comes from the first load or a pull-to-refresh and replaces the
                        // rows; later pages are appended.
                        if (1 == pageIndex) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // Example: with PAGE_SIZE 20, a reply of 13 items ends paging with
                        // no-more-data. A full 20 only closes the load-more indicator, so another
                        // page can still be requested.
                        if (list.size() < PAGE_SIZE) {
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                    break;
                    case ApiConstant.URL_EX_FANS_LIGHT: {
                        ToastUtils.show("操作成功");
                        // Mirrors the server change locally instead of reloading. A value of 1
                        // becomes 0, anything else becomes 1, and only that row is rebound.
                        JoinedFansTeamBean lightBean = lightBeans.poll();
                        int lightPos = adapter.getData().indexOf(lightBean);
                        if (lightPos >= 0) {
                            lightBean.openLightUp = (1 == lightBean.openLightUp) ? 0 : 1;
                            adapter.notifyItemChanged(lightPos);
                        }
                    }
                    break;
                    case ApiConstant.URL_EXIT_FANS_TEAM: {
                        ToastUtils.show("退出粉丝团成功");
                        // Removes the row from the backing list and notifies just that position,
                        // so every row below it moves up one index.
                        int exitPos = adapter.getData().indexOf(exitBeans.poll());
                        if (exitPos >= 0) {
                            adapter.getData().remove(exitPos);
                            adapter.notifyItemRemoved(exitPos);
                        }
                    }
                }
            }
        });

        //初始化数据请求
        viewModel.getJoinedFansTeamList(pageIndex, PAGE_SIZE);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    private void initAdapter() {
        adapter = new JoinedFansTeamAdapter(R.layout.item_joined_team, new ArrayList<>());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before any dialog opens, because the dialog and the later response both
                // look the row up by this index.
                curPosition = position;
                switch (view.getId()) {
                    //点亮粉丝图标
                    case R.id.lightTv: {
                        // Turning a dark badge on never asks first; turning a lit one off asks
                        // only while showFansLightWorn is 0.
                        if (0 == FansRightActivity.this.adapter.getData().get(curPosition).openLightUp) {
                            toLightFansIcon();
                        } else {
                            if (0 == showFansLightWorn) {
                                initLightSureDialog();
                            } else {
                                toLightFansIcon();
                            }
                        }
                    }
                    break;
                    //退出粉丝团
                    case R.id.exitTeamTv: {
                        showExitSureDialog();
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back: {
                finish();
            }
            break;
            // cancelTv and sureTv here are the buttons of the light confirmation dialog, which
            // initLightSureDialog wires to this method.
            case R.id.cancelTv: {
                if (null != fansLightSure) {
                    fansLightSure.doDismiss();
                }
            }
            break;
            case R.id.sureTv: {
                if (null != fansLightSure) {
                    fansLightSure.doDismiss();
                }
                // Sends the toggle after the dialog is dismissed, using the row saved in
                // curPosition.
                toLightFansIcon();
            }
            break;
        }
    }

    private void toLightFansIcon() {
        // Passes the row's openLightUp as it is before the toggle, together with its team id. The
        // local value flips only when the success response reaches the observer.
        lightBeans.add(adapter.getData().get(curPosition));
        viewModel.lightFansIcon(adapter.getData().get(curPosition).fansTeamId, adapter.getData().get(curPosition).openLightUp);
    }

    //设置点灯弹框
    private void initLightSureDialog() {
        // A new dialog is built on every call and replaces the previous reference in
        // fansLightSure.
        fansLightSure = CustomDialog.build(this, R.layout.dialog_fans_light_sure, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView linkTv = v.findViewById(R.id.linkTv);
                SpannableUtil.setRuleTextColor(FansRightActivity.this, linkTv);
                v.findViewById(R.id.cancelTv).setOnClickListener(FansRightActivity.this::onViewClick);
                v.findViewById(R.id.sureTv).setOnClickListener(FansRightActivity.this::onViewClick);
                ((CheckBox) v.findViewById(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking the box stores 1, which suppresses the dialog on later runs;
                        // unchecking stores 0.
                        if (isChecked) {
                            PreferencesUtils.getInstance().putInt("show_fans_·light_worn", 1);
                        } else {
                            PreferencesUtils.getInstance().putInt("show_fans_·light_worn", 0);
                        }
                    }
                });
            }
        }).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true);
        fansLightSure.show();
    }

    //显示退出粉丝团确认弹框
    private void showExitSureDialog() {
        // Fills the dialog from the row at curPosition with its join days, qmd value and level.
        CustomDialog.show(this, R.layout.dialog_fans_exit, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView dayTv = v.findViewById(R.id.daysTv);
                TextView qmdTv = v.findViewById(R.id.qmdTv);
                dayTv.setText("已入团" + adapter.getData().get(curPosition).joinDays + "天");
                qmdTv.setText(adapter.getData().get(curPosition).qmd + "亲密度");
                TextView levelTv = v.findViewById(R.id.fansLevel);
                levelTv.setText(adapter.getData().get(curPosition).lvl + "级");
                v.findViewById(R.id.cancelTv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.sureTv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is not removed here; it is removed only when the quit response
                        // reaches the observer.
                        exitBeans.add(adapter.getData().get(curPosition));
                        viewModel.exitFansTeam(adapter.getData().get(curPosition).fansTeamId);
                        dialog.doDismiss();
                    }
                });
            }
        }).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true);
    }

    /**
     * Shows the fan team rules layout, whose only control dismisses it.
     */
    private void showDetailPop() {
        CustomDialog.show(this, R.layout.dialog_fans_rules, (dialog, view) -> {
            TextView knowTv = view.findViewById(R.id.knowTv);
            knowTv.setOnClickListener(view1 -> dialog.doDismiss());
        }).setCancelable(true).setAlign(BaseDialog.ALIGN.DEFAULT);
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so the observer replaces the list with page 1.
        pageIndex = 1;
        viewModel.getJoinedFansTeamList(pageIndex, PAGE_SIZE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the reply for page 2 or later is appended.
        pageIndex++;
        viewModel.getJoinedFansTeamList(pageIndex, PAGE_SIZE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans_right;
    }
}
