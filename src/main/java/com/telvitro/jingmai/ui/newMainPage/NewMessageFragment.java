/*
 * Shows the signed-in user's message hub: a list of seller conversations headed by the latest
 * logistics and platform-message entries, with a two-column grid of recommended products below.
 * Data flows one way. reFlushView and push events ask the MessageViewModel for data, and the
 * single observer switches on each result's key to fill the header, the conversation adapter or
 * the grid. The observer is attached only after initRecyclerView has built the adapter and looked
 * up the header views it writes into. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.MessageFootAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.HomeTabMainGuessYouLikeBean;
import com.telvitro.jingmai.bean.LogisticsBean;
import com.telvitro.jingmai.bean.MessageUnReadBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentMessageBinding;
import com.telvitro.jingmai.jpush.JPushBean;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.acy.LoginMainActivity;
import com.telvitro.jingmai.ui.acy.LogisticsActivity;
import com.telvitro.jingmai.ui.acy.PlatformNewsActivity;
import com.telvitro.jingmai.ui.message.AddFriendActivity;
import com.telvitro.jingmai.ui.message.ChatActivity;
import com.telvitro.jingmai.ui.message.MessageViewModel;
import com.telvitro.jingmai.ui.message.PlatformContactsActivity;
import com.telvitro.jingmai.ui.message.PlatformMessageBean;
import com.telvitro.jingmai.utils.CollectionUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.RegexUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 新消息主页面
 */
public class NewMessageFragment extends BaseBindingFragment<MessageViewModel, FragmentMessageBinding> {
    /**
     * Signed-in user id read from preferences; every request is made for it. An empty value means
     * the screen redirected to login instead of loading.
     */
    private String uid;
    /**
     * Header views, looked up in initRecyclerView and written by the observer's logistics,
     * platform and unread cases.
     */
    private TextView logisTime;
    private TextView logisContent;
    private TextView platformTime;
    private TextView platformContent;
    private TextView platformCount;
    /**
     * Conversation list adapter; its header holds the logistics and platform entries.
     */
    private BaseQuickAdapter<ConvetMessageBean.SellerBean, BaseViewHolder> adapter;
    /**
     * Grid adapter for recommended products, filled only when the conversation list is short.
     */
    private MessageFootAdapter messageFootAdapter;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public void initView(final FragmentMessageBinding binding) {
        binding.setClick(this);

        adaptarStatusBar(getActivity(), binding.titleLl, true);
        // Registration happens before the login check, so it also happens when the screen is about
        // to close; onDestroy unregisters in every case.
        EventBus.getDefault().register(this);
        uid = PreferencesUtils.getInstance().getString("user_id");
        // Without a stored user id the fragment opens login and finishes its activity, skipping
        // all list setup and data observation.
        if (TextUtils.isEmpty(uid)) {
            startActivity(new Intent(getActivity(), LoginMainActivity.class));
            getActivity().finish();
        } else {
            // Must run before observing, because the observer uses the adapter and header views
            // this creates.
            initRecyclerView();
            // Observed with the fragment as lifecycle owner, so results are delivered only while
            // it is active.
            viewModel.getBaseLiveData().observe(this, observer);
            binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    reFlushView();
                    // The spinner is closed after one second whether or not the four requests have
                    // returned; the recommendation response may close it sooner.
                    binding.refreshLayout.finishRefresh(1000);
                }
            });
            setStatusViewHeight();
        }
    }

    public void setStatusViewHeight() {
        // The cast requires statusView to sit inside a LinearLayout. Its height is set to the
        // status bar height so the content below is not covered.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.statusView.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(getActivity());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.statusView.setLayoutParams(layoutParams);
    }

    private Observer<BaseBindingLiveData> observer = new Observer<BaseBindingLiveData>() {
        @Override
        public void onChanged(BaseBindingLiveData t) {
            // Each result arrives tagged with the key of the request that produced it; keys not
            // listed here are ignored.
            switch (t.funcType) {
                case ApiConstant.URL_MESSAGE_HIS_CONVERT:
                    ConvetMessageBean body = (ConvetMessageBean) t.data;
                    Log.e("caccc", "message count: " + (body != null && body.seller != null ? body.seller.size() : 0));
                    adapter.setNewData(body != null ? body.seller : null);
                    // With 4 or fewer conversations, for example 3, recommended products are
                    // requested to fill the space below. With 5 or more none are fetched, and the
                    // grid keeps whatever it showed before.
                    if (body != null && body.seller != null && body.seller.size() <= 4) {
                        viewModel.getGuessYouLikeData();
                    }
                    break;
                case ApiConstant.URL_LOGISTICS_LIST:
                    List<LogisticsBean> data = (List<LogisticsBean>) t.data;
                    // Only the newest entry, at index 0, is shown in the header; an empty list
                    // leaves the previous text in place.
                    if (!CollectionUtils.isEmpty(data)) {
                        setLogisData(data.get(0));
                    }
                    break;
                case ApiConstant.URL_GET_PUBLIC_MESSAGE_LIST:
                    List<PlatformMessageBean> data1 = (List<PlatformMessageBean>) t.data;
                    if (!CollectionUtils.isEmpty(data1)) {
                        setPlatformMessageData(data1.get(0));
                    }
                    break;
                case ApiConstant.URL_IM_DELETE_CHAT:
                    // After a conversation is deleted the whole screen is reloaded, rather than
                    // the row being removed locally.
                    reFlushView();
                    break;
                case ApiConstant.URL_GET_UNREAD_MESSAGE_NUM:
                    MessageUnReadBean messageUnReadBean = (MessageUnReadBean) t.data;
                    setUnReadMessageNum(messageUnReadBean);
                    break;
                case ApiConstant.URL_MAIN_GUESS_YOU_LIKE1:
                    List<HomeTabMainGuessYouLikeBean> guessYouLikeBeans = (List<HomeTabMainGuessYouLikeBean>) t.data;
                    addFootView(guessYouLikeBeans);
                    // Ends the pull-to-refresh spinner as soon as recommendations arrive.
                    binding.refreshLayout.finishRefresh();

                    break;
            }
        }
    };

    private void setUnReadMessageNum(MessageUnReadBean messageListBeans) {
        // A count of 0 hides the badge; any other value, for example 7, shows it as the text "7".
        if (messageListBeans.unreadCount == 0) {
            platformCount.setVisibility(View.GONE);
        } else {
            platformCount.setVisibility(View.VISIBLE);
            platformCount.setText(messageListBeans.unreadCount + "");
        }
    }

    /**
     * 刷新
     */
    private void reFlushView() {
        // Fires four independent requests. Responses can arrive in any order, and each is handled
        // by its own case in the observer.
        viewModel.getMessageConvert(uid);
        viewModel.getMessageList(1, uid);
        viewModel.getLogisticsList(1, uid);
        viewModel.getUnreadMessageNum(uid);
    }

    /**
     * 设置物流数据
     */
    private void setLogisData(LogisticsBean logisticsBean) {
        logisTime.setText(logisticsBean.orderDate);
        logisContent.setText(logisticsBean.statusName);
    }

    /**
     * 设置平台消息数据
     */
    private void setPlatformMessageData(PlatformMessageBean plformMessageBean) {
        platformContent.setText(plformMessageBean.title);
        platformTime.setText(plformMessageBean.addDate);
    }

    /**
     * 设置消息会话列表
     */
    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<ConvetMessageBean.SellerBean, BaseViewHolder>(R.layout.item_his_convet) {
            @Override
            protected void convert(BaseViewHolder helper, ConvetMessageBean.SellerBean item) {
                SuperTextView superTextView = helper.getView(R.id.head);
                superTextView.setUrlImage(item.avatar);
                // Preview text is chosen in the order image, face, product link, then raw content,
                // and the first pattern that matches wins. Empty content always falls through to
                // the raw text.
                if (item.last_msg == null) {
                    helper.setText(R.id.content, "");
                    helper.setText(R.id.time, "");
                } else {
                    if (!TextUtils.isEmpty(item.last_msg.content) && RegexUtils.checkImage(item.last_msg.content)) {
                        helper.setText(R.id.content, "图片");
                    } else if (!TextUtils.isEmpty(item.last_msg.content) && RegexUtils.checkFace(item.last_msg.content)) {
                        helper.setText(R.id.content, "表情");
                    } else if (!TextUtils.isEmpty(item.last_msg.content) && RegexUtils.checkProduct(item.last_msg.content)) {
                        helper.setText(R.id.content, "商品链接");
                    } else {
                        helper.setText(R.id.content, item.last_msg.content);
                    }
                    helper.setText(R.id.time, item.last_msg.create_time);
                }
                helper.setText(R.id.name, item.groupname);
                SuperTextView superTextView1 = helper.getView(R.id.count);
                // The badge is hidden when msg_count is 0; its text is set either way.
                superTextView1.setVisibility(item.msg_count == 0 ? View.GONE : View.VISIBLE);
                superTextView1.setText(item.msg_count + "");
                // Registers the delete button and the row body as child-click targets, handled by
                // the listener below.
                helper.addOnClickListener(R.id.deleteTv, R.id.toChatRv);
            }
        };

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ConvetMessageBean.SellerBean sellerBean = (ConvetMessageBean.SellerBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.deleteTv:
                    // Only sends the delete request; the list reloads when the delete response
                    // reaches the observer.
                    viewModel.deleteChat(sellerBean.seller_code, uid);
                    break;
                case R.id.toChatRv:
                    // Opening a chat requires a last message, since its log_id is passed along
                    // with the seller code and group name; rows without one do nothing.
                    if (sellerBean != null && sellerBean.last_msg != null) {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("logIds", sellerBean.last_msg.log_id);
                        intent.putExtra("seller_code", sellerBean.seller_code);
                        intent.putExtra("groupname", sellerBean.groupname);
                        startActivity(intent);
                        break;

                    }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // The header is inflated without a parent and added before its views are looked up.
        // setLogisData, setPlatformMessageData and setUnReadMessageNum depend on these fields.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_his_convet, null);
        adapter.addHeaderView(headerView);
        logisTime = headerView.findViewById(R.id.logisTime);
        logisContent = headerView.findViewById(R.id.logisContent);
        platformTime = headerView.findViewById(R.id.platformTime);
        platformContent = headerView.findViewById(R.id.platformContent);
        platformCount = headerView.findViewById(R.id.platformCount);
        headerView.findViewById(R.id.logisLayout).setOnClickListener(this::onViewClick);
        headerView.findViewById(R.id.platformLayout).setOnClickListener(this::onViewClick);
        // The recommendation grid is set up here too, so it exists before any recommendation
        // response can arrive.
        initFootAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventBusEvent event) {
        if (event != null) {
            // Only notification-received events trigger reloads; the second key merely logs.
            switch (event.msg) {
                case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                    JPushBean jPushBean = ((JPushBean) event.data);
                    if (jPushBean != null && jPushBean.params != null) {
                        // Type 1 reloads platform messages and their unread count, types 2 and 3
                        // both reload logistics, and type 4 reloads the conversation list; other
                        // types do nothing.
                        switch (jPushBean.params.typeid) {
                            case 1://平台消息
                                viewModel.getMessageList(1, uid);
                                viewModel.getUnreadMessageNum(uid);
                                break;
                            case 2: //商家消息
                            case 3: //物流消息
                                viewModel.getLogisticsList(1, uid);
                                break;
                            case 4://聊天消息
                                viewModel.getMessageConvert(uid);
                                break;
                        }
                    }
                    break;
                case ApiConstant.H5_ADD_SEARCH_USER:
                    Log.e(getClass().getName(), "send");
                    break;
            }
        }
    }

    @Override
    public void onViewClick(View v) {
        // Header rows open their detail screens, and the add button opens the popup menu anchored
        // to itself; clearUnread only logs.
        switch (v.getId()) {
            case R.id.logisLayout:
                startIntent(getActivity(), LogisticsActivity.class);
                break;
            case R.id.platformLayout:
                startIntent(getActivity(), PlatformNewsActivity.class);
                break;
            case R.id.messageAdd:
                showSortDialog(binding.messageAdd);
                break;
            case R.id.messageContact:
                startIntent(getActivity(), PlatformContactsActivity.class);
                break;
            case R.id.clearUnread:
                Log.e(getClass().getName(), "clearUnread---");
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, which also covers its first display; skipped
        // when no user is signed in.
        if (!TextUtils.isEmpty(uid)) {
            reFlushView();
        }

    }

    /**
     * 显示添加菜单弹窗
     */
    private void showSortDialog(View view) {
        // Popup menu anchored to the given view, with BOTTOM gravity on a transparent, unblurred
        // background, dismissed by a touch outside. Only the add-friend entry starts a screen.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.popup_message_add)
                .config(new QuickPopupConfig()
                        .withClick(R.id.add_friend, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startIntent(getActivity(), AddFriendActivity.class);
                            }
                        }, true)
                        .withClick(R.id.group, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)
                        .withClick(R.id.scan, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)
                        .withClick(R.id.pay, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)
                        .withClick(R.id.help, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)
                        .blurBackground(false)
                        .backgroundColor(getResources().getColor(R.color.color_transparent))
                        .gravity(Gravity.BOTTOM)
                        .outSideDismiss(true)
                ).show(view);
    }

    private void initFootAdapter() {
        // Two columns, starting from an empty list that addFootView later replaces.
        binding.footRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        messageFootAdapter = new MessageFootAdapter(R.layout.item_chat_like_rv, new ArrayList<>());
        binding.footRecycleView.setAdapter(messageFootAdapter);
        messageFootAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens goods details for the tapped product, passing its id under
                // intent_goods_id.
                HomeTabMainGuessYouLikeBean item = (HomeTabMainGuessYouLikeBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("intent_goods_id", item.id);
                startActivity(intent);
            }
        });

    }

    private void addFootView(List<HomeTabMainGuessYouLikeBean> itemList) {
        // A null or empty list hides the whole recommendation section; otherwise the section is
        // shown and its items replaced.
        if (itemList != null && itemList.size() > 0) {
            binding.recommendRv.setVisibility(View.VISIBLE);
            messageFootAdapter.setNewData(itemList);
        } else {
            binding.recommendRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView, which runs whether or not a user is signed
        // in.
        EventBus.getDefault().unregister(this);
    }
}
