/*
 * Short-video search results for the keyword passed under "tag". The keyword is put at the front
 * of the search history (pref video_search_list) and searched; the results show as a three-column
 * grid that pages on load-more, and a cell opens the list full screen in PlaybackActivity. A new
 * keyword can be searched from the title's search box.
 */
package com.telvitro.jingmai.ui.shortVideo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityVideoSearchResultBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.homepage.fragment.WorkAdapter;
import com.telvitro.jingmai.ui.shortVideo.model.ShortVideoModel;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 短视频搜索结果
 */
public class SearchResultActivity extends BaseBindingActivity<ShortVideoModel, ActivityVideoSearchResultBinding> implements CustomAdapt {

    /**
     * 21 fills seven rows of the three-column grid; a reply with fewer items ends load-more.
     */
    private static final int PAGE_SIZE = 21;
    /**
     * Single list shared by the adapter, the observer and the PlaybackActivity launch; it is
     * changed in place and never replaced.
     */
    private final ArrayList<ShortVideoBean> list = new ArrayList<>();
    private WorkAdapter adapter;
    /**
     * Current keyword, used by load-more and refresh; search turns a null into an empty string.
     */
    private String keyword;
    private int pageIndex = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_search_result;
    }

    @Override
    public void initView(ActivityVideoSearchResultBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleManager.setText("取消");
        binding.title.commonTitleManager.setOnClickListener(v -> finish());
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        binding.title.commonTitleSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; blank text is ignored without a message, and
            // other actions return false to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = binding.title.commonTitleSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    search(text);
                }
                return true;
            }
            return false;
        });
        adapter = new WorkAdapter(R.layout.item_works, list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setEmptyView(R.layout.empty_channel_rv, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // Passes the whole loaded list and the tapped index, not just the tapped video.
        adapter.setOnItemClickListener((a, view, position) -> PlaybackActivity.goAction(this, list, position, false));
        viewModel.getBaseLiveData().observe(this, data -> {
            if (ApiConstant.URL_LIVE_VIDEO_SEARCH.equals(data.funcType)) {
                List<ShortVideoBean> page = (List<ShortVideoBean>) data.data;
                // pageIndex is raised only after this, so 1 marks the first page: the old results
                // are cleared, which also drops the previous keyword's results.
                if (pageIndex == 1) {
                    list.clear();
                    binding.refreshLayout.finishRefresh();
                }
                list.addAll(page);
                // Whole-list notify because the adapter's own data was changed in place.
                adapter.notifyDataSetChanged();
                if (page.size() < PAGE_SIZE) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                pageIndex++;
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.searchVideo(keyword, pageIndex, PAGE_SIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reruns search, which also moves the keyword to the front of the history
                // again.
                search(keyword);
            }
        });
        // A missing tag gives an empty keyword, which is still searched and saved to the history.
        search(getIntent().getStringExtra("tag"));
    }

    private void search(String text) {
        keyword = text == null ? "" : text;
        // Keeps the search box in step with the keyword, also for the one from the intent.
        binding.title.commonTitleSearch.setText(keyword);
        // Most recent first, each keyword once, at most ten.
        List<String> history = new ArrayList<>(PreferencesUtils.getInstance().getList("video_search_list"));
        // Example: history [a, b, c] and keyword c gives [c, a, b]; an eleventh entry after the
        // insert is cut off by subList.
        history.remove(keyword);
        history.add(0, keyword);
        PreferencesUtils.getInstance().putList("video_search_list", history.size() > 10 ? history.subList(0, 10) : history);
        pageIndex = 1;
        // Re-enables load-more after a short page of the previous keyword.
        binding.refreshLayout.resetNoMoreData();
        viewModel.searchVideo(keyword, pageIndex, PAGE_SIZE);
    }

    @Override
    public void onViewClick(View v) {
    }

    @Override
    public float getSizeInDp() {
        // Design width of 375 dp for AutoSize; isBaseOnWidth makes the layout scale by screen
        // width.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
