/*
 * Shows a paged, pull-to-refresh list of system messages for the type and title passed in the
 * launch intent. A refresh resets page to 1 and asks the view model for that page. Responses
 * arrive on the view model's shared live data. A page-1 response replaces the list, and any later
 * page is appended. Either way, page then advances and maxPage is recomputed from the total count.
 * Load more keeps requesting until page passes maxPage. initRv runs before autoRefresh so the
 * adapter exists when the first response is handled.
 */
package com.telvitro.jingmai.ui.live.ui.channel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.MessageSystemListBean;
import com.telvitro.jingmai.databinding.ActivityMessageSystemBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.MessageSystemAdapter;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.viewmodel.MessageListModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * desc : 系统消息页面
 */
public class MessageSystemActivity extends BaseBindingActivity<MessageListModel, ActivityMessageSystemBinding> implements CustomAdapt {

    private MessageSystemAdapter mfAdapter;

    /**
     * Falls back to 1 when the intent has no "type" extra, and every request and every row carries
     * this value.
     */
    private int type = 1;
    /**
     * Always the next page to request: 1 before the first response, 2 after it, and so on.
     */
    private int page = 1;
    /**
     * Recomputed from the response count after each response and compared against page in
     * onLoadMore.
     */
    private int maxPage = 1;

    /**
     * Backs the adapter when it is built, is replaced by each page-1 response, and bounds the
     * position check in the item click handler.
     */
    private List<MessageSystemListBean> list = new ArrayList<>();


    /**
     * The extras "type" and "title" are read back in initView for the request type and the title
     * text.
     */
    public static void goAction(Activity activity, int type, String title) {
        Intent intent = new Intent(activity, MessageSystemActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_system;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(ActivityMessageSystemBinding dataBinding) {
        adaptarStatusBar(this, dataBinding.vTitle.commonTitleLayout, true);      //适配状态栏
        dataBinding.vTitle.commonTitleTitle.setText(getIntent().getStringExtra("title"));
        dataBinding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);

        // Read before the listeners and autoRefresh below, since both the refresh and the
        // load-more requests pass it.
        type = getIntent().getIntExtra("type", 1);

        // Dispatches on funcType. Only the system message list request is handled here, and every
        // other response on the shared live data is ignored.
        viewModel.getBaseLiveData().observe(this, response -> {
            switch (response.funcType) {
                case ApiConstant.URL_GET_SYSTEM_MESSAGE_LIST:
                    try {
                        // Page 1 means this response answers a refresh: stop the refresh indicator
                        // and replace the whole list.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                            list = (List<MessageSystemListBean>) response.data;
                            for (MessageSystemListBean chapterBean : list) {
                                // Stamps each bean with this screen's type so every row carries it
                                // as its item type.
                                chapterBean.setItemType(type);
                            }
                            mfAdapter.setNewData(list);
                        } else {
                            // Any later page answers a load more: stop that indicator and append
                            // the rows.
                            binding.refreshLayout.finishLoadMore();
                            List<MessageSystemListBean> data = (List<MessageSystemListBean>) response.data;
                            for (MessageSystemListBean chapterBean : data) {
                                chapterBean.setItemType(type);
                            }
                            mfAdapter.addData(data);
                        }
                        // Advanced only after a response arrives, so a failed request leaves page
                        // where it was. For example, the first refresh moves page from 1 to 2.
                        page++;
                        // Derived from the total count with a page size of 10, and checked by
                        // onLoadMore before the next request.
                        maxPage = KlodUtils.INSTANCE.getMaxPage(response.count, 10);
                    } catch (Exception ignored) {
                    }
                    break;

                default:
                    break;
            }
        });

        //刷新监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with maxPage 3, pages 2 and 3 are fetched, and once page reaches 4
                // the layout is told there is no more data.
                if (page <= maxPage) {
                    viewModel.getSystemMessageList(page, type);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();        //将不会再次触发加载更多事件
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response take the replace branch instead of appending.
                page = 1;
                viewModel.getSystemMessageList(page, type);
            }
        });

        //初始化消息列表
        initRv();

        //刷新
        binding.refreshLayout.autoRefresh();
    }


    /**
     * Builds the adapter over the current list, and shows the empty layout whenever the adapter
     * holds no rows.
     */
    private void initRv() {
        mfAdapter = new MessageSystemAdapter(list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mfAdapter.setEmptyView(R.layout.recycleview_empty, binding.recyclerView);
        binding.recyclerView.setAdapter(mfAdapter);
        mfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks outside the current list size are ignored.
                if (position < list.size()) {
                    switch (type) {
                        case 1:
                            break;

                        case 2:
                            break;

                        case 3:
                            break;

                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        // The title bar back button is the only view routed here, and it closes the screen.
        if (v.getId() == R.id.common_title_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Screen adaptation scales by width, against a design width of 375 dp from getSizeInDp.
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
