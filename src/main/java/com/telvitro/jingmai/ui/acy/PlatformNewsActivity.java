/*
 * Lists platform notices 20 to a page, with pull-to-refresh and load-more. The page counter is
 * shared state: onRefresh sets it to 1, onLoadMore raises it, and the LiveData observer reads it
 * to decide whether a reply replaces the list or is appended. Tapping a notice marks it read
 * locally and on the server. It then opens the notice's link in WebActivity, or shows its text in
 * WebViewActivity.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityPlatformNewsBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.message.PlatformMessageBean;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.PlatformNewsViewModel;

import java.util.List;

/**
 * 平台公告
 */
public class PlatformNewsActivity extends BaseBindingActivity<PlatformNewsViewModel, ActivityPlatformNewsBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * A 1-based page number; the observer uses it to tell a first-page reply from a later one.
     */
    private int page = 1;
    /**
     * A reply with fewer items than this is taken as the last page.
     */
    private final int PAGE_SIZE = 20;

    private String uid;
    private BaseQuickAdapter<PlatformMessageBean, BaseViewHolder> adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_platform_news;
    }

    @Override
    public void initView(ActivityPlatformNewsBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("平台公告");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        uid = PreferencesUtils.getInstance().getString("user_id");
        adapter = new BaseQuickAdapter<PlatformMessageBean, BaseViewHolder>(R.layout.item_platform_news) {
            @Override
            protected void convert(BaseViewHolder helper, PlatformMessageBean item) {
                // subTitle is shown when it is present, otherwise the full content. The image
                // view's text reads 未读 for any isRead value other than 1.
                helper.setText(R.id.title, item.title)
                        .setText(R.id.content, TextUtils.isEmpty(item.subTitle) ? item.content : item.subTitle)
                        .setText(R.id.time, item.addDate)
                        .setText(R.id.image, item.isRead == 1 ? "" : "未读");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            PlatformMessageBean bean = adapter.getItem(position);
            // Only an unread notice sends the read call, so later taps send nothing. The row is
            // redrawn at once, without waiting for the server.
            if (bean.isRead != 1) {
                bean.isRead = 1;
                adapter.notifyItemChanged(position);
                viewModel.readMessage(bean.typeId, bean.id, uid);
            }
            if (!TextUtils.isEmpty(bean.link)) {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("intent_web_url", bean.link);
                intent.putExtra("intent_activity_title", bean.title);
                startActivity(intent);
            } else {
                // A notice without a link is shown from its own text.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", bean.title);
                intent.putExtra("content", bean.content);
                startActivity(intent);
            }
        });
        binding.newsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.newsRv.setAdapter(adapter);
        viewModel.getBaseLiveData().observe(this, resource -> {
            if (ApiConstant.URL_GET_PUBLIC_MESSAGE_LIST.equals(resource.funcType)) {
                List<PlatformMessageBean> data = (List<PlatformMessageBean>) resource.data;
                // A page-1 reply replaces the data and ends the refresh spinner; later pages are
                // appended.
                if (page == 1) {
                    adapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.addData(data);
                }
                // For example, 20 items keeps load-more open and 7 items marks no more data. When
                // the total is an exact multiple of 20, one more empty page is needed before
                // loading stops.
                if (data.size() < PAGE_SIZE) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // The first page is requested directly, not through the refresh layout, so no refresh
        // animation plays.
        viewModel.getMessageList(page, uid);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the request, so the observer already sees the new page
        // number when the reply arrives.
        page++;
        viewModel.getMessageList(page, uid);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.getMessageList(page, uid);
    }

    @Override
    public void onViewClick(View v) {
    }
}
