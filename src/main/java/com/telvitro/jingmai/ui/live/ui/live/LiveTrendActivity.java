/*
 * Shows an anchor's live history: goAction packs the anchor id, avatar and name into the intent,
 * and initView reads them back and asks LiveChannelModel for that anchor's trend data. The
 * observer handles only the live-record result; it fills an optional notice header and binds the
 * record list to an inner adapter. The request is sent before the observer is registered, which
 * works because LiveData delivers its latest value once the observer becomes active.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityLiveTrendBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveTrendBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class LiveTrendActivity extends BaseBindingActivity<LiveChannelModel, ActivityLiveTrendBinding> {
    private int anchorId;
    private String headImg;
    private String name;

    /**
     * Needs an Activity so startActivity runs without a new-task flag.
     */
    public static void goAction(Activity context, int anchorId, String headImg, String name) {
        Intent intent = new Intent(context, LiveTrendActivity.class);
        intent.putExtra("anchorId", anchorId);
        intent.putExtra("headImg", headImg);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void initView(ActivityLiveTrendBinding view) {
        adaptarStatusBar(this, view.vTitle.commonTitleLayout, true);
        view.vTitle.commonTitleTitle.setText("直播动态");
        view.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);
        // Defaults to 0 when the extra is missing, and 0 is then sent as the anchor id.
        anchorId = getIntent().getIntExtra("anchorId", 0);
        headImg = getIntent().getStringExtra("headImg");
        name = getIntent().getStringExtra("name");
        viewModel.getLiveTrend(anchorId);
        initObserver();
    }

    /**
     * Results are told apart by funcType; values other than the live-record request are ignored.
     */
    private void initObserver() {
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_LIVE_TREND:

                        LiveTrendBean data = (LiveTrendBean) baseBindingLiveData.data;
                        // The notice views are only ever made visible here, so a disabled notice
                        // leaves them as the layout declares.
                        if (data.getNoticeInfo().isLiveNoticeEnable()) {
                            binding.tvPublish.setVisibility(View.VISIBLE);
                            binding.vPublish.setVisibility(View.VISIBLE);
                            GlideUtils.getInstance().loadImage(LiveTrendActivity.this, headImg, binding.ivHead);
                            binding.tvName.setText(name);
                            String notice = data.getNoticeInfo().getLiveNotice();
                            binding.tvLiveNotice.setText(notice);
                        }
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(LiveTrendActivity.this));
                        // A new adapter and layout manager are built on every result, replacing
                        // any earlier list.
                        MyAdapter myAdapter = new MyAdapter(R.layout.item_live_trend, data.getRecords());
                        binding.recyclerView.setAdapter(myAdapter);
                        break;
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_trend;
    }

    /**
     * Back closes the screen; tv_history opens the history list for the same anchorId.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.tv_history:
                HistoryLiveActivity.goAction(this, anchorId);
                break;
        }
    }

    class MyAdapter extends BaseQuickAdapter<LiveTrendBean.RecordsBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<LiveTrendBean.RecordsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveTrendBean.RecordsBean item) {
            helper.setText(R.id.tv_date, item.getPlaytimeTxt());
            helper.setText(R.id.tv_time, item.getPlaytimeRangTxt() + " " + item.getRoomName());
        }
    }


}
