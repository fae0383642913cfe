/*
 * Message tab of the main screen. The list starts with four fixed rows (system, customer service,
 * wallet and interaction notices) followed by the user's private chat threads, paged from the chat
 * host. Every time the tab becomes visible it reloads page 1 of the threads, the customer-service
 * unread summary and the notice unread counts; the badges sit on the system and wallet rows and the
 * total unread count on the title. A fixed row opens its notice list or the customer-service list,
 * a thread opens the private chat with the other user. Above the list, three entries open the logistics notices,
 * the platform news and the contacts (from which a friend is added). What the user's own Pusher channel
 * (private-tenantUsers-id, subscribed by PusherWsService) announces reloads the part it concerns.
 */
package com.telvitro.jingmai.ui.live.ui.channel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.PrivateChatListBean;
import com.telvitro.jingmai.bean.SystemMessageCountBean;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentMessageVideoBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.acy.LogisticsActivity;
import com.telvitro.jingmai.ui.acy.PlatformNewsActivity;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.MessageKefuActivity;
import com.telvitro.jingmai.ui.live.ui.channel.MessageSystemActivity;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.MessagePrivateAdapter;
import com.telvitro.jingmai.ui.message.PlatformContactsActivity;
import com.telvitro.jingmai.ui.message.PrivateChatActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.TopFunctionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Every response arrives on the view model's base live data, tagged with a funcType, and the
 * single observer set up in initView dispatches on that tag.
 */
public class MessageFragment extends BaseBindingFragment<LiveChannelModel, FragmentMessageVideoBinding> {

    /**
     * Next page of threads to request. Each parsed list response advances it, and loadData and a
     * MessageReceived event put it back to 1.
     */
    private int page = 1;
    /**
     * total_pages from the last list response. Load-more keeps requesting while page <= maxPage.
     */
    private int maxPage = 1;
    /**
     * Shared with the adapter, so click positions index straight into it. After setRows it begins
     * with the four fixed rows in the order system, service, wallet, interaction.
     */
    private final List<PrivateChatListBean.DataBean> list = new ArrayList<>();
    private MessagePrivateAdapter adapter;
    /**
     * The same four objects are re-added by every setRows call, so unread counts set on systemRow
     * and walletRow survive a thread reload.
     */
    private PrivateChatListBean.DataBean systemRow, kefuRow, walletRow, atRow;
    /**
     * The service unread count is kept apart from the rows and only added into the title total.
     */
    private int kefuUnread;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_video;
    }

    @Override
    public void initView(FragmentMessageVideoBinding binding) {
        adaptarStatusBar(getActivity(), binding.titleTv, true);
        // Types 1 to 4 match the fixed cases in onRowClick, and any other type is treated as a
        // chat thread.
        systemRow = fixedRow(1);
        kefuRow = fixedRow(2);
        walletRow = fixedRow(3);
        atRow = fixedRow(4);
        adapter = new MessagePrivateAdapter(list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> onRowClick(position));
        binding.logisLayout.setOnClickListener(this::onViewClick);
        binding.platformLayout.setOnClickListener(this::onViewClick);
        binding.messageContact.setOnClickListener(this::onViewClick);
        EventBus.getDefault().register(this);
        // Shows the four fixed rows at once, before any response arrives.
        setRows(new ArrayList<>());
        viewModel.getBaseLiveData().observe(this, data -> {
            // A "fail" payload finishes both the refresh and the load-more indicators, because the
            // code cannot tell which request failed.
            if (data.data instanceof String && TextUtils.equals((String) data.data, "fail")) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                return;
            }
            switch (data.funcType) {
                case ApiConstant.URL_IM_GET_CHAT_LIST_USER:
                    try {
                        // If parsing throws, the rest of this case is skipped, so page is not
                        // advanced and the indicator is not finished here. The title is still
                        // recomputed below.
                        PrivateChatListBean bean = TopFunctionUtils.INSTANCE.fromJson(data.data.toString(), PrivateChatListBean.class);
                        List<PrivateChatListBean.DataBean> threads = bean.getData() == null ? new ArrayList<>() : bean.getData();
                        // Page 1 answers a reload: it replaces every thread after the fixed rows,
                        // while later pages are appended.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                            setRows(threads);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            list.addAll(threads);
                            adapter.notifyDataSetChanged();
                        }
                        // For example, a reload response moves page to 2. With total_pages 3,
                        // load-more asks for pages 2 and 3, and then page 4 > 3 reports no more
                        // data.
                        page++;
                        maxPage = bean.getMeta().getPagination().getTotal_pages();
                    } catch (Exception ignored) {
                    }
                    showTotalUnread();
                    break;
                case ApiConstant.URL_IM_GET_KEFU_UNREAD_COUNT:
                    try {
                        // optInt gives 0 when the key is missing.
                        kefuUnread = new JSONObject(data.data.toString()).optInt("unread");
                    } catch (Exception ignored) {
                    }
                    showTotalUnread();
                    break;
                case ApiConstant.URL_GET_SYSTEM_MESSAGE_LIST_COUNT:
                    // Here the payload already arrives as a bean, not as JSON text.
                    SystemMessageCountBean count = (SystemMessageCountBean) data.data;
                    systemRow.setUnread_count(count.getSystemCount());
                    walletRow.setUnread_count(count.getWalletCount());
                    adapter.notifyDataSetChanged();
                    showTotalUnread();
                    break;
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page <= maxPage) {
                    viewModel.getPrivateChatMessageList(page);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloading on every visibility keeps the badges current after returning from a notice
        // list or a chat.
        loadData();
    }

    private void loadData() {
        // Without a login the chat host has no user to answer for.
        if (TextUtils.isEmpty(PreferencesUtils.getInstance().getString("user_id"))) {
            // Only the refresh indicator is finished, and none of the three requests is sent.
            binding.refreshLayout.finishRefresh();
            return;
        }
        // Resetting page makes the response replace the thread list instead of appending to it.
        page = 1;
        viewModel.getPrivateChatMessageList(page);
        viewModel.getChatKefuMessageCount();
        viewModel.getSystemMessageCount();
    }

    /**
     * A bare row carrying only its message type. Its unread count keeps the default until a count
     * response sets it.
     */
    private PrivateChatListBean.DataBean fixedRow(int type) {
        PrivateChatListBean.DataBean row = new PrivateChatListBean.DataBean();
        row.setMessageType(type);
        return row;
    }

    /**
     * Clears the list, puts back the four fixed rows, then appends the threads and redraws
     * everything.
     */
    private void setRows(List<PrivateChatListBean.DataBean> threads) {
        list.clear();
        list.add(systemRow);
        list.add(kefuRow);
        list.add(walletRow);
        list.add(atRow);
        list.addAll(threads);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sums the service count and every row's unread count. For example, service 2, system 3,
     * wallet 0 and one thread with 5 gives "消息(10)", and a total of 0 shows just "消息".
     */
    private void showTotalUnread() {
        int total = kefuUnread;
        for (PrivateChatListBean.DataBean row : list) {
            total += row.getUnread_count();
        }
        binding.titleTv.setText(total > 0 ? "消息(" + total + ")" : "消息");
    }

    private void onRowClick(int position) {
        // Guards against a position that no longer exists in the list.
        if (position >= list.size()) {
            return;
        }
        PrivateChatListBean.DataBean row = list.get(position);
        switch (row.getMessageType()) {
            case 1:
                MessageSystemActivity.goAction(getActivity(), 1, "系统消息");
                break;
            case 2:
                MessageKefuActivity.goAction(getActivity());
                break;
            case 3:
                MessageSystemActivity.goAction(getActivity(), 3, "钱包消息");
                break;
            case 4:
                MessageSystemActivity.goAction(getActivity(), 4, "互动消息");
                break;
            default:
                // The other participant is the user that is not me, as the adapter shows it.
                String uid = PreferencesUtils.getInstance().getString("user_id");
                // The loop keeps the last participant whose tenant_user_id, as a string, differs
                // from the stored user_id.
                PrivateChatListBean.UsersBean other = null;
                if (row.getUsers() != null) {
                    for (PrivateChatListBean.UsersBean user : row.getUsers()) {
                        if (!TextUtils.equals(user.getTenant_user_id() + "", uid)) {
                            other = user;
                        }
                    }
                }
                // A thread with no users, or with only the current user, opens nothing.
                if (other == null) {
                    return;
                }
                // Clears the thread's badge locally before opening the chat; this code sends no
                // request for it.
                row.setUnread_count(0);
                adapter.notifyItemChanged(position);
                PrivateChatActivity.goAction(getActivity(), other.getNickname(), other.getAvatar(), other.getTenant_user_id() + "");
                break;
        }
    }

    /**
     * Events of the user's own Pusher channel: a private message reloads the threads (their unread counts), a
     * service message the service unread count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        switch (event.msg) {
            case AppConstant.MessageReceived:
                // Page 1 makes the response rebuild the rows through setRows rather than append.
                page = 1;
                viewModel.getPrivateChatMessageList(page);
                break;
            case AppConstant.CkefuMessageReceived:
                viewModel.getChatKefuMessageCount();
                break;
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.logisLayout:
                startIntent(getActivity(), LogisticsActivity.class);
                break;
            case R.id.platformLayout:
                startIntent(getActivity(), PlatformNewsActivity.class);
                break;
            case R.id.messageContact:
                startIntent(getActivity(), PlatformContactsActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView; without it the bus would keep delivering to
        // this destroyed view.
        EventBus.getDefault().unregister(this);
    }
}
