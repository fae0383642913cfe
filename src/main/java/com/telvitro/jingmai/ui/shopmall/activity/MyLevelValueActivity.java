/*
 * Shows the user's growth-value page from a LevelBean passed in the launching Intent. initView
 * styles the title bar, reads the extra and calls initData. initData copies the bean's text fields
 * into the layout and turns its rate fields into percentages for the bar, the circles and the "完成
 * N%" labels. Nothing is fetched here, so the page only reflects the bean it was started with. The
 * CustomAdapt overrides make AutoSize scale the layout against a 375dp design width.
 */
package com.telvitro.jingmai.ui.shopmall.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityMyLevelValueBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.shopmall.MallModel;
import com.telvitro.jingmai.ui.shopmall.bean.LevelBean;
import com.telvitro.jingmai.utils.StrUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public class MyLevelValueActivity extends BaseBindingActivity<MallModel, ActivityMyLevelValueBinding> implements CustomAdapt {

    private LevelBean levelBean;

    @Override
    public void initView(ActivityMyLevelValueBinding bindings) {
        // titleBar(..., true) lets ImmersionBar pad the title layout below the status bar, and
        // statusBarDarkFont(false) keeps light status-bar icons over it.
        ImmersionBar.with(this).titleBar(bindings.title.commonTitleLayout, true)
                .statusBarDarkFont(false).init();
        bindings.title.commonTitleTitle.setText("我的成长值");
        bindings.title.commonTitleBack.setOnClickListener(this::onViewClick);

        bindings.setClickManager(this);

        // The caller must store the bean under the key "levelBean"; a missing extra gives null,
        // which initData treats as nothing to show.
        levelBean = (LevelBean) getIntent().getSerializableExtra("levelBean");
        initData();
    }

    private void initData() {
        if (levelBean == null) {
            return;
        }
        binding.nextLevelNameTv.setText("距离" + levelBean.nextLevelName + "还需");
        binding.roatTv.setText(levelBean.laveValue);
        binding.levelRuleTv.setText("个人消费" + levelBean.personConsume + " + 团体消费" + levelBean.teamConsume);
        binding.curLevelNameTv.setText(levelBean.userLevelName);
        // Rates are scaled by 100 and truncated by the int cast, so a totalRate of 0.456 becomes
        // 45.6 and shows as 45, never rounded up.
        int proValue = (int) (levelBean.totalRate * 100);
        binding.progress1.setProgressbarValue(proValue);

        //个人消费进度
        int value = (int) (levelBean.personRate * 100);
        // The same truncated value feeds both this circle and the rateTv1 text below, so the two
        // always agree.
        binding.circleProgress1.setProgress(value);
        //团队消费进度
        int value2 = (int) (levelBean.teamRate * 100);
        binding.circleProgress2.setProgress(value2);

        //成长值一级
        binding.curPersonConsumeTv.setText(levelBean.curPersonConsume);
        binding.rateTv1.setText("完成" + value + "%");
        //团队消费
        binding.curTeamConsumeTv.setText(levelBean.curTeamConsume);
        binding.rateTv2.setText("完成" + value2 + "%");

        //有效推荐
        binding.usefulRecommendTv.setText(levelBean.promoteCount);
        int proValue3 = (int) (levelBean.promoteRate * 100);
        binding.rateTv3.setText("完成" + proValue3 + "%");

        binding.circleProgress3.setProgress(proValue3);

        //补贴一级
        binding.personInComeTv.setText(StrUtils.formatPrice(levelBean.freezeConsume));
        binding.teamIncomeTv.setText(StrUtils.formatPrice(levelBean.freezeTeamConsume));
        int value1 = (int) (levelBean.freezeConsumeRate * 100);
        binding.circleProgress4.setProgress(value1);

        int value4 = (int) (levelBean.freezeTeamConsumeRate * 100);
        binding.circleProgress5.setProgress(value4);

        binding.rateTv4.setText("完成" + value1 + "%");
        binding.rateTv5.setText("完成" + value4 + "%");
    }


    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.common_title_back) {
            finish();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_level_value;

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
