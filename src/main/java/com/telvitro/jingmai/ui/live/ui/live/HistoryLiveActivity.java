/*
 * Shows a streamer's past live sessions, one row per entry. Each row has a date, the distinct
 * start hours and a horizontal strip of video covers that open playback. initView reads the
 * "userId" extra, asks WorksModel for that streamer's videos and registers an observer that
 * replaces the adapter data when the reply arrives. MyAdapter binds each row and builds a nested
 * MyAdapter2 for its videos, and both levels read the start hour from the same fixed character
 * positions of the start time.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityHistoryLiveBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.homepage.fragment.WorksModel;
import com.telvitro.jingmai.ui.live.ui.live.bean.LiveHistoryBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * desc   : 直播回放列表
 */
public class HistoryLiveActivity extends BaseBindingActivity<WorksModel, ActivityHistoryLiveBinding> implements CustomAdapt {

    /**
     * Outer adapter, created in initView over liveHistoryBeanList; the observer replaces its data
     * wholesale with setNewData.
     */
    MyAdapter myAdapter;

    List<LiveHistoryBean> liveHistoryBeanList = new ArrayList<>();


    @Override
    public float getSizeInDp() {
        return 375f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_history_live;
    }

    /**
     * Starts the replay list for a streamer; initView reads the id back from the "userId" extra.
     */
    public static void goAction(Activity activity, int mZhuBoId) {
        Intent intent = new Intent(activity, HistoryLiveActivity.class);
        intent.putExtra("userId", mZhuBoId);
        activity.startActivity(intent);
    }

    @Override
    public void initView(ActivityHistoryLiveBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, false);
        binding.vTitle.commonTitleTitle.setText("直播回放");
        binding.vTitle.commonTitleTitle.setTextColor(getResources().getColor(R.color.white));

        binding.vTitle.commonTitleLayout.setBackgroundColor(Color.parseColor("#ff000000"));
        binding.vTitle.commonTitleBack.setDrawableTint(getResources().getColor(R.color.white));
        binding.vTitle.commonTitleBack.setTextColor(getResources().getColor(R.color.white));
        binding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);

        // Defaults to 0 when the extra is missing.
        int userId = getIntent().getIntExtra("userId", 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        myAdapter = new MyAdapter(R.layout.item_live_history1, liveHistoryBeanList);
        binding.recyclerView.setAdapter(myAdapter);

        viewModel.getWorkList(userId);
        initObserver();
    }

    private void initObserver() {
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_GET_ANCHOR_VIDEO:
                        List<LiveHistoryBean> listData = (List<LiveHistoryBean>) baseBindingLiveData.data;
                        // Each reply replaces the whole list, since this screen does not page.
                        myAdapter.setNewData(listData);
                        break;
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back:
                finish();
                break;
        }
    }

    static class MyAdapter extends BaseQuickAdapter<LiveHistoryBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<LiveHistoryBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final LiveHistoryBean item) {

            helper.setText(R.id.tv_date, item.getLiveTimeTxt());

            // Builds the hour label from each video's start hour and skips repeats. For example,
            // videos starting at hours 09, 20 and 09 give "09点场/20点场".
            String hours = "";
            for (int i = 0; i < item.getVideoList().size(); i++) {
                // Characters 11 and 12 of the start time are taken as the hour, so every start
                // time must be at least 13 characters long or substring throws.
                String hour = item.getVideoList().get(i).getStarttime().substring(11, 13) + "点场";
                if (i == 0) {
                    hours = hour;
                } else {
                    // contains checks the whole joined string, so an hour already listed is not
                    // added a second time.
                    if (!hours.contains(hour)) {
                        hours = hours + "/" + hour;
                    }
                }
            }
            helper.setText(R.id.tv_hours, hours);

            RecyclerView recyclerView = helper.getView(R.id.recycler_view);

            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // shows only the current item's videos.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);

            MyAdapter2 myAdapter2 = new MyAdapter2(R.layout.item_live_history2, item.getVideoList());//创建第二个适配器
            myAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                    // Looks the video up in this row's own list by the inner adapter position.
                    String videourl = item.getVideoList().get(position).getVideourl();
                    // The cast requires the adapter's context to be an Activity.
                    VideoPlayActivity.goAction((Activity) mContext, videourl);

                }
            });
            recyclerView.setAdapter(myAdapter2);

        }

        /**
         * Inner adapter for one row's videos; each cell shows the start hour label and the cover
         * image.
         */
        static class MyAdapter2 extends BaseQuickAdapter<LiveHistoryBean.VideoListBean, BaseViewHolder> {

            public MyAdapter2(int layoutResId, List<LiveHistoryBean.VideoListBean> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, final LiveHistoryBean.VideoListBean item) {

                // Uses the same hour extraction as the row label, so the same 13-character length
                // requirement holds.
                helper.setText(R.id.tv_hour, item.getStarttime().substring(11, 13) + "点场");

                GlideUtils.getInstance().loadImage(mContext, item.getVideoimgurl(), (ImageView) helper.getView(R.id.iv));

            }
        }


    }


}
