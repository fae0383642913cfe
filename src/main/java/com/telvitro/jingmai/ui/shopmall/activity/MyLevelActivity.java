/*
 * Shows the user's membership level and a paged "guess you like" product grid. initView registers
 * one observer and then fires the level request and the first product page. Because the replies
 * can come back in either order, the level views and the grid are filled independently. The level
 * reply drives initData, which picks one of three layouts: top level, unregistered, or progress
 * toward the next level. The refresh layout's pull-down and load-more callbacks reset or advance
 * page and request again, and the product reply either replaces or appends adapter data depending
 * on page.
 */
package com.telvitro.jingmai.ui.shopmall.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityMyLevelBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.newMainPage.adapter.MainGuessLikeAdapter;
import com.telvitro.jingmai.ui.newMainPage.bean.MainGuessLikeBean;
import com.telvitro.jingmai.ui.shopmall.MallModel;
import com.telvitro.jingmai.ui.shopmall.bean.LevelBean;
import com.telvitro.jingmai.utils.DrawableUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class MyLevelActivity extends BaseBindingActivity<MallModel, ActivityMyLevelBinding> implements CustomAdapt, OnLoadMoreListener, OnRefreshListener {

    /**
     * Null until the level reply arrives; the toUpLevel click reads it.
     */
    private LevelBean levelBean;
    /**
     * One-based page index, shared by the requests and the product reply handler to choose between
     * replace and append.
     */
    private int page = 1;
    private MainGuessLikeAdapter mGuessYouLikeAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_level;
    }

    @Override
    public void initView(ActivityMyLevelBinding binding) {
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.title.commonTitleTitle.setText("我的会员");
        //设置沉浸样式
        ImmersionBar.with(this).titleBar(binding.title.commonTitleLayout,
                true).statusBarDarkFont(true).init();
        binding.setClickManager(this);
        viewModel.getBaseLiveData().observe(this, baseBindingLiveData -> {
            switch (baseBindingLiveData.funcType) {
                //获取等级
                case ApiConstant.URL_MY_LEVEL:
                    levelBean = (LevelBean) baseBindingLiveData.data;
                    initData();
                    break;
                case ApiConstant.URL_MAIN_GUESS_YOU_LIKE1:
                    List<MainGuessLikeBean> guessLikeBeans = (List<MainGuessLikeBean>) baseBindingLiveData.data;

                    // A page holds 20 items, so a shorter page such as 13 items is treated as the
                    // last one and load-more is turned off.
                    if (guessLikeBeans.size() < 20) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    binding.refreshLayout.finishRefresh();
                    // Page 1 comes from the first load or a refresh and replaces the list;
                    // later pages append to it.
                    if (page == 1) {
                        mGuessYouLikeAdapter.setNewData(guessLikeBeans);
                    } else {
                        mGuessYouLikeAdapter.addData(guessLikeBeans);
                    }
                    break;
            }
        });
        initBottomRv();
        // Both requests go out together; the adapter already exists from initBottomRv, so the
        // product reply cannot arrive before it.
        viewModel.getMineLevel();
        viewModel.getMainLike(page);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        // Level 10 hides the progress views and next-level text; registerTv and highLevelRl keep
        // their layout defaults.
        if (10 == levelBean.userLevel) {
            binding.levelProgress.setVisibility(View.GONE);
            binding.nextLevelTv.setVisibility(View.GONE);
            binding.exTv.setVisibility(View.GONE);
            binding.levelRuleTv.setVisibility(View.GONE);
        } else if (levelBean.userLevel < 0) {
            binding.registerTv.setVisibility(View.VISIBLE);
            binding.highLevelRl.setVisibility(View.GONE);
        } else {
            binding.registerTv.setVisibility(View.GONE);
            binding.highLevelRl.setVisibility(View.VISIBLE);
            binding.nextLevelTv.setText("距离" + levelBean.nextLevelName + "还需");
            binding.exTv.setText(levelBean.laveValue);
            binding.levelRuleTv.setText("个人消费" + levelBean.personConsume + " + 团体消费" + levelBean.teamConsume);
            // The rate is scaled to a whole percent and truncated, e.g. 0.456 becomes 45.
            int process = (int) (levelBean.totalRate * 100);
            binding.levelProgress.setProgress(process);
        }
        setLevelImg();
    }


    private void setLevelImg() {
        //VIP 等级
        Drawable drawable = DrawableUtils.getLevelDrawable(this, (levelBean.userLevel == 0 ? 99 : levelBean.userLevel));
        binding.levelImg.setBackground(drawable);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.toUpLevel:
                // At level 10 the tap does nothing; otherwise the whole level bean is passed to
                // the next screen.
                if (levelBean == null || 10 == levelBean.userLevel) return;
                Intent intent = new Intent(this, MyLevelValueActivity.class);
                intent.putExtra("levelBean", levelBean);
                startActivity(intent);
                break;
        }
    }

    //底部商品
    private void initBottomRv() {
        // Two-column vertical staggered grid; item animation is turned off for appended pages.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.homeRv.setItemAnimator(null);
        binding.homeRv.setLayoutManager(layoutManager);
        binding.homeRv.setAnimation(null);
        mGuessYouLikeAdapter = new MainGuessLikeAdapter(new ArrayList<>());
        binding.homeRv.setAdapter(mGuessYouLikeAdapter);
        mGuessYouLikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent goodDetailIntent = new Intent(MyLevelActivity.this, GoodsDetailsActivity.class);
            // Opens product details with the id of the tapped item from the adapter's current
            // data.
            goodDetailIntent.putExtra("intent_goods_id", mGuessYouLikeAdapter.getData().get(position).id);
            startActivity(goodDetailIntent);
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting, so the reply appends, e.g. page 2 after the first
        // load.
        page++;
        viewModel.getMainLike(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list rather than append.
        page = 1;
        viewModel.getMainLike(page);
    }
}
