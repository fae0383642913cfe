/*
 * Hosts the team screen: three tabs whose titles come from string resources, each switching one of
 * three fragments into R.id.fragment through the tab layout. The activity listens on the default
 * EventBus from initView until onDestroy. Each MyTeamBean it receives sets a count badge on the
 * third tab. AutoSize scales the layout by width against a 375dp design width.
 */
package com.telvitro.jingmai.ui.shopmall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.TabEntity;
import com.telvitro.jingmai.databinding.ActivityMyTeamBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.shopmall.MallModel;
import com.telvitro.jingmai.ui.shopmall.bean.MyTeamBean;
import com.telvitro.jingmai.ui.shopmall.fragment.MineTeamMainFragment;
import com.telvitro.jingmai.ui.shopmall.fragment.TeamMoveFragment;
import com.telvitro.jingmai.ui.shopmall.fragment.TeamVerifyFragment;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTeamActivity extends BaseBindingActivity<MallModel, ActivityMyTeamBinding> implements CustomAdapt {

    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initView(ActivityMyTeamBinding bindings) {
        // Registration here is paired with the unregister in onDestroy; without it a destroyed
        // activity would keep receiving MyTeamBean events.
        EventBus.getDefault().register(this);
        bindings.tittle.commonTitleTitle.setText("我的团队");
        bindings.tittle.commonTitleBack.setOnClickListener(this::onViewClick);

        adaptarStatusBar(this, bindings.tittle.commonTitleLayout, true);

        initTab();
    }

    private void initTab() {// 左右联动tab
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(getResources().getString(R.string.my_team)));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.team_move)));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.team_verify)));

        // Fragments are added in the same order as the tab entries, so index 2 is the verify tab
        // that setCheckListNum badges; reordering either list moves the badge.
        fragmentList.add(new MineTeamMainFragment());
        fragmentList.add(new TeamMoveFragment());
        fragmentList.add(new TeamVerifyFragment());

        binding.tabLayout.setTabData(mTabEntities, this, R.id.fragment, fragmentList);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.common_title_back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyTeamBean bean) {
        if (bean != null) {
            int checkNum = bean.checkCount == 0 ? 0 : bean.checkCount;
            setCheckListNum(checkNum);
        }

    }

    /**
     * 更新待审核列表
     */
    public void setCheckListNum(int checkNum) {
        // A zero count hides the badge; any other value, for example 3, shows it as "  3  ", the
        // spaces widening the badge around the number.
        if (checkNum == 0) {
            binding.tabLayout.getMsgView(2).setVisibility(View.GONE);
        } else {
            binding.tabLayout.getMsgView(2).setVisibility(View.VISIBLE);
            binding.tabLayout.getMsgView(2).setText("  " + checkNum + "  ");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_team;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
