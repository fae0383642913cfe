/*
 * Shows a paged list of customer-service conversations and opens a chat for the tapped row. Each
 * request goes through viewModel.getChatMessageList(page), and an observer on the view model's
 * base live data parses the reply: page 1 replaces the data and ends the refresh, while later
 * pages append and end the load-more. page always names the next page to fetch and maxPage comes
 * from the reply's pagination. Pull-to-refresh, load-more and onResume all share these two
 * counters.
 */
package com.telvitro.jingmai.ui.live.ui.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.MessageListBean;
import com.telvitro.jingmai.databinding.ActivityMessageKefuBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.MessageKefuAdapter;
import com.telvitro.jingmai.ui.message.ChatPusherActivity;
import com.telvitro.jingmai.utils.TopFunctionUtils;
import com.telvitro.jingmai.viewmodel.MessageListModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class MessageKefuActivity extends BaseBindingActivity<MessageListModel, ActivityMessageKefuBinding> implements CustomAdapt {
    /**
     * page is the next page to request, not the last one loaded; maxPage stays 1 until a first
     * reply reports total_pages.
     */
    private int page = 1;
    private int maxPage = 1;
    private List<MessageListBean.DataBean> list = new ArrayList<>();
    /**
     * Built on the initial empty list; each page-1 reply points both list and the adapter at the
     * new data.
     */
    private MessageKefuAdapter mfAdapter = new MessageKefuAdapter(list);
    private MessageListBean mlBean;

    public static void goAction(Context context) {
        context.startActivity(new Intent(context, MessageKefuActivity.class).addFlags(context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void initView(ActivityMessageKefuBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleTitle.setText("客服消息");
        binding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.vTitle.commonTitleManager.setVisibility(View.GONE);
        viewModel.getBaseLiveData().observe(this, data -> {
            // Replies are matched on funcType; only the customer-service list request is handled
            // here.
            switch (data.funcType) {
                case ApiConstant.URL_IM_GET_CHAT_LIST:
                    // Any exception in this block is caught and ends the pending refresh or
                    // load-more, so the steps after the failing one do not run.
                    try {
                        mlBean = TopFunctionUtils.INSTANCE.fromJson(data.data.toString(), MessageListBean.class);
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                            list = mlBean.getData();
                            mfAdapter.setNewData(list);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            mfAdapter.addData(mlBean.getData());
                        }
                        // Example: with total_pages 3, the first reply leaves page at 2, two
                        // load-mores take it to 4, and the next load-more finds 4 > 3 and reports
                        // no more data.
                        page++;
                        maxPage = mlBean.getMeta().getPagination().getTotal_pages();
                    } catch (Exception e) {
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh(false);
                        } else {
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }
                    break;
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests page only while it does not exceed maxPage; otherwise load-more is
                // closed with no further data.
                if (page <= maxPage) {
                    viewModel.getChatMessageList(page);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at 1 makes the reply replace the list rather than append to it.
                page = 1;
                viewModel.getChatMessageList(page);
            }
        });
        initRv();
    }

    private void initRv() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mfAdapter.setEmptyView(R.layout.recycleview_empty, binding.recyclerView);
        binding.recyclerView.setAdapter(mfAdapter);
        mfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against list before any read. The tap clears the row's
                // unread count locally and redraws that row before ChatPusherActivity opens.
                if (position < list.size()) {
                    list.get(position).setUnread_count(0);
                    adapter.notifyItemChanged(position);
                    Intent intent = new Intent(MessageKefuActivity.this, ChatPusherActivity.class);
                    intent.putExtra("logIds", "");
                    intent.putExtra("seller_code", "");
                    // Only the group name, shop id, channel name, the row's own id (sent as
                    // kefuable_id) and the avatar come from the tapped row; the other extras are
                    // fixed empty strings or "0".
                    intent.putExtra("groupname", list.get(position).getKefu().getKefuable().getName());
                    intent.putExtra("shopId", list.get(position).getKefu().getKefuable().getTenant_shop_id());
                    intent.putExtra("activityId", "0");
                    intent.putExtra("goodsId", "0");
                    intent.putExtra("productTitle", "");
                    intent.putExtra("productPrice", "");
                    intent.putExtra("productImage", "");
                    intent.putExtra("shareGoodsUrl", "");
                    intent.putExtra("channel_name", list.get(position).getChannel_name());
                    intent.putExtra("kefuable_id", list.get(position).getId() + "");
                    intent.putExtra("shopAva", "" + list.get(position).getKefu().getKefuable().getAvatar());
                    startActivity(intent);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including from a chat, reloads from page 1, so the list and
        // its unread counts are replaced by the server's data.
        page = 1;
        viewModel.getChatMessageList(page);
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_kefu;
    }

    @Override
    public float getSizeInDp() {
        // Same AutoSize setup as the width-based flag below: a 375dp design width.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
