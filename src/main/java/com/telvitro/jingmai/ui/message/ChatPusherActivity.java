/*
 * Runs a buyer-to-shop customer-service chat over REST calls for history, sending and read
 * receipts, and a Pusher private channel for live messages and revokes. initView reads the shop,
 * product and channel extras. With shopId 0 it builds the conversation URLs at once; otherwise it
 * first fetches the channel, and the observer builds them from the reply. Either way the shared
 * runnable then marks messages read, loads the first history page, subscribes to the channel and
 * installs the keyboard send action. Every network result comes back through one LiveData
 * observer, which dispatches on the response's funcType, so the URL fields must be set before
 * their responses arrive. The keyboard, emoji panel and more panel are kept apart by a global
 * layout listener and the content-height lock and unlock helpers.
 */
package com.telvitro.jingmai.ui.message;

import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.iceteck.silicompressorr.SiliCompressor;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ChatExtraBean;
import com.telvitro.jingmai.bean.ChatHistoryMessageBean;
import com.telvitro.jingmai.bean.GoodsDetailBean;
import com.telvitro.jingmai.bean.IMChannelBean;
import com.telvitro.jingmai.bean.ImKeFuMessageBean;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.common.EasyPhotosGlideEngine;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.common.PusherManage;
import com.telvitro.jingmai.databinding.ActivityChatPusherBinding;
import com.telvitro.jingmai.service.PusherWsService;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.message.websocket.JWebSocketClient;
import com.telvitro.jingmai.ui.message.websocket.KefuInitBean;
import com.telvitro.jingmai.ui.message.websocket.ReLinkBean;
import com.telvitro.jingmai.utils.CollectionUtils;
import com.telvitro.jingmai.utils.KeyBoardUtils;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.ThreadManager;
import com.telvitro.jingmai.utils.TimeUtils;
import com.telvitro.jingmai.utils.TopFunctionUtils;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 店铺聊天界面
 */
public class ChatPusherActivity extends BaseBindingActivity<MessageViewModel, ActivityChatPusherBinding> {

    /**
     * Rows enter this adapter from two ends: older history pages are inserted at index 0, while
     * sent echoes and pushed messages are appended and scrolled into view.
     */
    private NewMessageChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The list first handed to the adapter; the fixed history-endpoint branch of the observer
     * replaces it, and revokeMessage searches it by messageId.
     */
    private List<ChatMessageBean> messageBeanList = new ArrayList<>();
    /**
     * Copied onto every message bean built here; the runnable only logs when it is empty and
     * carries on.
     */
    private String seller_code;
    private String shopName;
    private String uid;

    /**
     * Used as the avatar for pushed messages and history rows, together with shopName as the
     * display name.
     */
    private String shopAva = "";
    private String logIds;
    private String tag = "客服聊天界面";
    /**
     * Used only by sendTextMessage, which requires it to be non-null and open before it sends
     * anything.
     */
    private JWebSocketClient client;
    /**
     * Supplies the service agent's name and code for sendTextMessage and the kefu_code for
     * appraisal submission.
     */
    private KefuInitBean kefuInitBean;
    private ReLinkBean reLinkBean;
    /**
     * Rebuilt on every send and on every successful POST result, so it always holds the most
     * recent outgoing message.
     */
    private ChatMessageBean sendMessageBean;
    private final List<ChatMessageBean> pendingSends = new ArrayList<>();

    /**
     * Identifies the camera result from takePic when it returns in onActivityResult.
     */
    private final int REQUEST_CODE = 10086;
    /**
     * When false, sendTextMessage addresses the message to the auto-reply robot name with to_id
     * "0" instead of a service agent.
     */
    private boolean ifKefuInitSuccess = false;

    /**
     * The send and history URLs share one value; the observer tells their responses apart by the
     * "POST" or "GET" suffix of funcType, compared by prefix.
     */
    private String urlGetHistoryMessage;
    private String urlSendMessage;
    private String urlReadMessage;
    private String urlGetChannel;

    /**
     * Set when the face button is tapped while the keyboard is up; the layout listener shows the
     * emoji panel once the keyboard is seen closed and then clears it.
     */
    private boolean ifNeedShowFace = false;
    private boolean ifNeedShowMore = false;
    /**
     * Updated by the global layout listener on every layout pass, and read by the click and touch
     * handlers to decide whether to close the keyboard first.
     */
    private boolean ifKeyboardOpen = false;
    private String uploadImageUrl;
    /**
     * Either "video" or "img"; it is set before an upload starts and read when the upload result
     * arrives, becoming the type of the sent message.
     */
    private String uploadType;
    private BaseQuickAdapter<Emoji, BaseViewHolder> faceAdapter;
    private GoodsDetailBean goodsDetailBean;
    /**
     * page is the next history page to request, starting at 1 and advanced on each history
     * response; with total_pages 3, three loads leave page at 4, so the next pull-to-refresh
     * reports no more data.
     */
    private int page = 1;
    private int maxPage = 1;
    /**
     * 0 means the channel name and kefuable_id arrive in the intent; any other value triggers a
     * channel lookup for that shop.
     */
    private int shopId;
    private String goodsId;
    private VisitProductBean visitProductBean;
    private String activityId = "";
    private String productTitle = "";
    private String productPrice = "";
    private String productImage = "";
    private String shareGoodsUrl = "";
    /**
     * The product-details branch of the observer reads its latest message and agent account from
     * this object.
     */
    private ImKeFuMessageBean productBean = new ImKeFuMessageBean();//客服消息对象
    /**
     * Runs only after channelName and the three URLs are known: it marks messages read, requests
     * the current history page, subscribes to the channel and then installs the send action, so
     * the keyboard send key does nothing before this point.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(seller_code)) {
                Log.e(this.getClass().getName(), "没有消息记录");
            }
            viewModel.postReadMessage(urlReadMessage);
            viewModel.getChatHisMessage(urlGetHistoryMessage, page);
            connectToWebSocket();//订阅Pusher频道
            initSendMessage();
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_pusher;
    }

    /**
     * Reads all intent extras before anything uses them, registers the observer and EventBus, and
     * then either starts the chat directly or starts the channel lookup.
     */
    @Override
    public void initView(ActivityChatPusherBinding binding) {
        // The placeholder title is replaced with shopName once the extras have been read.
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("店铺名称");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        binding.title.commonTitleManager.setVisibility(View.GONE);

        logIds = getIntent().getStringExtra("logIds");//消息id
        seller_code = getIntent().getStringExtra("seller_code");
        shopName = getIntent().getStringExtra("groupname");
        shopAva = getIntent().getStringExtra("shopAva");//卖家头像
        activityId = getIntent().getStringExtra("activityId");//活动id
        shopId = getIntent().getIntExtra("shopId", 0);
        // This URL is both the request and the funcType key that the observer matches exactly to
        // recognise the channel reply.
        urlGetChannel = ApiConstant.URL_IM_SHOP_CHANNEL + shopId + "/userKefu";

        goodsId = getIntent().getStringExtra("goodsId");

        productTitle = getIntent().getStringExtra("productTitle");
        productPrice = getIntent().getStringExtra("productPrice");
        productImage = getIntent().getStringExtra("productImage");
        shareGoodsUrl = getIntent().getStringExtra("shareGoodsUrl");

        // The current user's id, used as from_id on every outgoing echo.
        uid = PreferencesUtils.getInstance().getString("user_id");
        // Registered before any request is made, so no response can arrive before the observer is
        // listening.
        viewModel.getBaseLiveData().observe(this, observer);
        // Balanced by the unregister call in destroy.
        EventBus.getDefault().register(this);

        binding.title.commonTitleTitle.setText(shopName);
        binding.setClick(this);
        initRecyclerView();//初始化聊天记录列表
        setListenerToRootView();//设置根视图布局监听

        // Allows the input to grow over many lines and wrap instead of scrolling sideways.
        binding.inputMsg.setMaxLines(100);
        /*禁止左右滑动*/
        binding.inputMsg.setHorizontallyScrolling(false);
        // Swaps the send button and the more button: empty text shows more, anything else, even
        // spaces, shows send; the send paths trim first, so input made only of spaces sends
        // nothing.
        binding.inputMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.send.setVisibility(View.GONE);
                    binding.more.setVisibility(View.VISIBLE);
                } else {
                    binding.send.setVisibility(View.VISIBLE);
                    binding.more.setVisibility(View.GONE);
                }
            }
        });


        // On finger up, the content height is locked and both panels are hidden, so the keyboard
        // takes the panel's place without the list jumping; returning false lets the EditText
        // still take focus and place its cursor.
        binding.inputMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e(this.getClass().getName(), "MotionEvent.ACTION_UP");
                    lockContentHeight();
                    binding.faceRv.setVisibility(View.GONE);
                    binding.moreLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });


        // The product card is shown for any goodsId other than "0", with the price prefixed by the
        // yuan sign.
        if (!goodsId.equals("0")) {
            binding.productLayout.setVisibility(View.VISIBLE);
            binding.productName.setText(productTitle);
            binding.productPrice.setText("￥" + productPrice);
            binding.productImage.setUrlImage(productImage);
        }

        // A tap on the message list closes an open keyboard; returning false keeps the list's own
        // scrolling and clicks working.
        binding.chatRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (ifKeyboardOpen)
                        KeyBoardUtils.closeKeyboard(binding.inputMsg);
                }
                return false;
            }
        });


        // With shopId 0 the conversation is already known, so the URLs are built from kefuable_id
        // and the runnable is posted at once; otherwise the runnable is posted later from the
        // channel branch of the observer.
        if (shopId == 0) {
            channelName = getIntent().getStringExtra("channel_name");
            String kefuable_id = getIntent().getStringExtra("kefuable_id");
            // Send and history share one path; only the HTTP method recorded in funcType separates
            // their responses in the observer.
            urlSendMessage = ApiConstant.URL_IM_USER_KEFUS + kefuable_id + "/messages";//发送消息地址
            urlGetHistoryMessage = ApiConstant.URL_IM_USER_KEFUS + kefuable_id + "/messages";//获取消息列表
            urlReadMessage = ApiConstant.URL_IM_USER_KEFUS + kefuable_id + "/read";//消息已读
            ThreadManager.getManager().post(1, runnable, this);
        } else {
            viewModel.getChannelName(urlGetChannel);//获取频道信息
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 发送消息事件
     */
    private void initSendMessage() {
        // Sends the trimmed text on the keyboard's send action and clears the input;
        // whitespace-only text is ignored, and returning false leaves the IME's default handling
        // in place.
        binding.inputMsg.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!TextUtils.isEmpty(binding.inputMsg.getText().toString().trim())) {
                    sendJsonTextMessage(binding.inputMsg.getText().toString().trim(), "text");
                    binding.inputMsg.setText("");
                }
            }
            return false;
        });
    }

    /**
     * These fields hold the send whose echo is being built; the POST branch of the observer
     * loads them from the oldest pending send before it builds the local echo.
     */
    private ChatExtraBean sendProductContent;
    private String sendContent = "";
    private String sendType = "";
    private String channelName = "";
    /**
     * Filled from history rows whose read_flag is 1 as a comma-joined list of log_ids, for example
     * "5,8" for rows 5 and 8.
     */
    private String noReadIds = "";

    /**
     * Records the content and type for the echo, then posts the message; the product extra always
     * goes with the request, but the local echo carries product details only when type is
     * "product" and an empty ChatExtraBean otherwise.
     */
    private void sendJsonTextMessage(String str, String type) {
        sendContent = "";
        sendProductContent = new ChatExtraBean();
        sendType = "";
        sendContent = str;
        sendType = type;
        if (type.equals("product")) {
            sendProductContent = new ChatExtraBean(goodsId, productImage, productTitle, productPrice);
        }
        ChatMessageBean pending = new ChatMessageBean();
        pending.content = str;
        pending.productContent = sendProductContent;
        pending.type = type;
        pendingSends.add(pending);
        viewModel.sendChatMessage(urlSendMessage, str, type, new ChatExtraBean(goodsId, productImage, productTitle, productPrice));
    }

    /**
     * Builds a chatMessage envelope and sends it over the raw socket client. The recipient comes
     * from kefuInitBean, then from reLinkBean, and falls back to the robot when the service has
     * not been initialised.
     */
    private void sendTextMessage(String str) {
        Log.e(this.getClass().getName(), "sendTextMessage - " + str);
        if (client != null && client.isOpen()) {
            String time = TimeUtils.getInstance().getLongToString(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
            sendMessageBean = new ChatMessageBean();
            // No agent is known yet, so the message is addressed to the robot with id "0".
            if (!ifKefuInitSuccess) {
                Log.e(this.getClass().getName(), "暂无客服在线,请稍后再来~");
                sendMessageBean.to_name = "自动问答机器人";
                sendMessageBean.to_id = "0";
            } else {
                if (null != kefuInitBean && null != kefuInitBean.data && null != kefuInitBean.data.data) {
                    sendMessageBean.to_name = kefuInitBean.data.data.kefu_name;
                    sendMessageBean.to_id = kefuInitBean.data.data.kefu_code;
                } else if (null != reLinkBean) {
                    sendMessageBean.to_name = reLinkBean.data.kefu_name;
                    sendMessageBean.to_id = reLinkBean.data.kefu_code;
                }
            }


            sendMessageBean.from_id = uid;
            sendMessageBean.from_avatar = PreferencesUtils.getInstance().getString("user_head");
            sendMessageBean.from_name = PreferencesUtils.getInstance().getString("user_nick_name");
            sendMessageBean.create_time = time;
            sendMessageBean.content = str;
            sendMessageBean.seller_code = seller_code;
            // The wire format is a JSON object {"cmd":"chatMessage","data":bean}, serialised with
            // Gson.
            Map<String, Object> mapData = new HashMap<>();
            mapData.put("cmd", "chatMessage");
            mapData.put("data", sendMessageBean);
            client.send(new Gson().toJson(mapData));
        } else {
            // A closed or missing client only shows a toast; nothing is queued for a later retry.
            ToastUtils.show("连接已断开,请重试~");
        }
    }

    private PrivateChannel channel = null;//Pusher的私有频道

    /**
     * Makes sure PusherWsService is running, then subscribes to channelName only if the shared
     * Pusher instance has no private channel of that name, so a repeated run of the runnable
     * cannot subscribe twice.
     */
    private void connectToWebSocket() {
        if (!ServiceUtils.isServiceRunning(PusherWsService.class)) {
            startService(new Intent(this, PusherWsService.class));
        }
        if (PusherManage.INSTANCE.getPusher().getPrivateChannel(channelName) == null) {
            PrivateChannelEventListener listener = new PrivateChannelEventListener() {
                @Override
                public void onSubscriptionSucceeded(String channelName) {
                    // Announces presence to the other side with a client event carrying an empty
                    // JSON object.
                    channel.trigger("client-online", "{}");
                    Log.e(tag, String.format("订阅通道 [%s] 成功", channelName));
                }

                @Override
                public void onEvent(PusherEvent event) {
                    Log.e(tag, String.format("接收事件 : [%s]", event.toString()));
                    // Presence and typing events are received but ignored; only new messages and
                    // revokes change the list.
                    switch (event.getEventName()) {
                        case "client-online":
                            break;
                        case "client-offline":
                            break;
                        case "client-input":
                            break;
                        case "client-blur":
                            break;
                        // A new message is first marked read, then the same JSON is parsed twice,
                        // once as the outer bean and once as its data bean, which is attached with
                        // setMsgData because parseJsonMessage reads everything through getMsgData.
                        case "kefuMessageReceived":
                            viewModel.postReadMessage(urlReadMessage);//有新消息就去设置为已读
                            ImKeFuMessageBean keFuMessageBean = TopFunctionUtils.INSTANCE.fromJson(
                                    event.getData(),
                                    ImKeFuMessageBean.class);
                            keFuMessageBean.setMsgData(TopFunctionUtils.INSTANCE.fromJson(
                                    event.getData(),
                                    ImKeFuMessageBean.ImKeFuMessageDataBean.class));

                            parseJsonMessage(keFuMessageBean);
                            break;
                        case "kefuMessageRevoked"://撤回消息
                            // The revoke is handled on the UI thread because it notifies the
                            // adapter; a payload that fails to parse is silently dropped.
                            ChatPusherActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean latestMessageBean = new Gson().fromJson(
                                                event.getData(),
                                                ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean.class);
                                        revokeMessage(latestMessageBean);
                                    } catch (Exception ex) {

                                    }
                                }
                            });


                            break;
                    }
                }

                // Failing to authorise the private channel ends the chat: a toast is shown and the
                // activity finishes.
                @Override
                public void onAuthenticationFailure(String message, Exception e) {
                    Log.e(tag, String.format("认证失败 由于 [%s], exception was [%s]", message, e));

                    showToast("店铺客服维护中");
                    finish();
                }
            };

            // Keeps the returned channel so onSubscriptionSucceeded can trigger client events on
            // it; the listener is bound to the event names in AppConstant.EventName.
            this.channel = PusherManage.INSTANCE.getPusher().subscribePrivate(channelName, listener, AppConstant.EventName);
        }
    }

    /**
     * 撤回消息
     *
     * @param messageBean
     */
    private void revokeMessage(ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean messageBean) {
        // Scans in order and flags only the first row whose messageId matches, then refreshes just
        // that row; if no row matches, nothing changes.
        for (int i = 0; i < messageBeanList.size(); i++) {
            if (messageBean.getId() == messageBeanList.get(i).messageId) {
                messageBeanList.get(i).ifRollback = true;
                chatAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 解析客服频道推送过来的消息
     */
    private void parseJsonMessage(ImKeFuMessageBean data) {
        // Maps a pushed message onto a ChatMessageBean. A null field anywhere in the chain throws,
        // and the catch logs it and drops that message.
        try {
            ChatMessageBean kefuSendReviewBean = new ChatMessageBean();
            kefuSendReviewBean.messageId = data.getMsgData().getLatestMessage().getId();
            kefuSendReviewBean.log_id = data.getMsgData().getLatestMessage().getId() + "";
            // A message whose messageable_type names the user model is attributed to the current
            // user; any other sender gets the service account id, while avatar and name are still
            // the shop's.
            if (data.getMsgData().getLatestMessage().getMessageable_type().equals("App\\Models\\User")) {
                kefuSendReviewBean.from_id = PreferencesUtils.getInstance().getString("user_id");
            } else {
                kefuSendReviewBean.from_id = data.getMsgData().getUserKefu().getKefu_account_id() + "";
            }
            kefuSendReviewBean.from_avatar = shopAva;
            kefuSendReviewBean.from_name = shopName;

            kefuSendReviewBean.create_time = data.getMsgData().getLatestMessage().getCreated_at();
            kefuSendReviewBean.content = data.getMsgData().getLatestMessage().getBody();
            kefuSendReviewBean.type = data.getMsgData().getLatestMessage().getType();
            kefuSendReviewBean.seller_code = seller_code;

            kefuSendReviewBean.to_name = PreferencesUtils.getInstance().getString("user_nick_name");
            kefuSendReviewBean.to_id = PreferencesUtils.getInstance().getString("user_id");
            kefuSendReviewBean.productContent = data.getMsgData().getLatestMessage().getExtra();
            // Adapter changes are posted onto the RecyclerView's thread because this runs from the
            // channel callback.
            binding.chatRv.post(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.addData(kefuSendReviewBean);
                    Log.e(this.getClass().getName(), "chatAdapter.getData().size()=" + chatAdapter.getData().size());
                    // Scrolls to the last index; with 20 rows that is position 19.
                    layoutManager.scrollToPosition(chatAdapter.getData().size() - 1);
                }
            });
        } catch (Exception ex) {
            Log.e(tag, ex.toString());
        }
    }

    /**
     * Handles the "appraiseRating" event posted on EventBus with a ChatMessageBean payload,
     * submitting its star rating together with the agent code from kefuInitBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        switch (event.msg) {
            case "appraiseRating":
                Log.e("praise ", "111111111111");
                ChatMessageBean chatMessageBean = (ChatMessageBean) event.data;
                viewModel.submitAppraise(chatMessageBean.from_id,
                        kefuInitBean.data.data.kefu_code,
                        chatMessageBean.seller_code,
                        chatMessageBean.service_log_id,
                        chatMessageBean.appraiseStar
                );
                break;
        }
    }

    /**
     * Dispatches every response by funcType in a fixed order: an exact match on the channel URL,
     * then the send URL with a POST suffix, then the history URL with a GET suffix, and finally
     * the fixed endpoint keys.
     */
    private Observer<BaseBindingLiveData> observer = new Observer<BaseBindingLiveData>() {
        @Override
        public void onChanged(BaseBindingLiveData response) {
            Log.e(tag, response.funcType);
            if (response.funcType.equals(urlGetChannel)) {
                IMChannelBean channelBean = TopFunctionUtils.INSTANCE.fromJson(response.data.toString(), IMChannelBean.class);
                // The channel reply supplies channelName and the conversation id that all three
                // URLs are built from, and only then is the runnable posted, which keeps the
                // required order of setup.
                channelName = channelBean.getChannel_name();
                urlSendMessage = ApiConstant.URL_IM_USER_KEFUS + channelBean.getId() + "/messages";//发送消息地址
                urlGetHistoryMessage = ApiConstant.URL_IM_USER_KEFUS + channelBean.getId() + "/messages";//获取消息列表
                urlReadMessage = ApiConstant.URL_IM_USER_KEFUS + channelBean.getId() + "/read";//消息已读
                ThreadManager.getManager().post(1, runnable, ChatPusherActivity.this);
            } else if (urlSendMessage != null && response.funcType.startsWith(urlSendMessage) && response.funcType.endsWith("POST")) {
                // The echo is built locally only after the server accepts the POST, stamped with
                // the device's current time rather than a time from the server.
                if (!pendingSends.isEmpty()) {
                    ChatMessageBean pending = pendingSends.remove(0);
                    sendContent = pending.content;
                    sendProductContent = pending.productContent;
                    sendType = pending.type;
                }
                sendMessageBean = new ChatMessageBean();
                sendMessageBean.from_id = uid;
                sendMessageBean.from_avatar = PreferencesUtils.getInstance().getString("user_head");
                sendMessageBean.from_name = PreferencesUtils.getInstance().getString("user_nick_name");
                sendMessageBean.create_time = TimeUtils.getInstance().getLongToString(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
                sendMessageBean.content = sendContent;
                sendMessageBean.productContent = sendProductContent;
                sendMessageBean.seller_code = seller_code;
                // Any unrecognised sendType falls through to "text", because default shares that
                // case.
                switch (sendType) {
                    case "text":
                    default:
                        sendMessageBean.type = "text";
                        break;
                    case "img":
                        sendMessageBean.type = "img";
                        break;
                    case "product":
                        sendMessageBean.type = "product";
                        break;
                    case "video":
                        sendMessageBean.type = "video";
                        break;
                }
                chatAdapter.addData(sendMessageBean);
                binding.chatRv.getLayoutManager().scrollToPosition(chatAdapter.getData().size() - 1);
            } else if (urlGetHistoryMessage != null && response.funcType.startsWith(urlGetHistoryMessage) && response.funcType.endsWith("GET")) {
                binding.chatRefresh.finishRefresh();
                ChatHistoryMessageBean chatHistoryMessageBean = TopFunctionUtils.INSTANCE.fromJson(response.data.toString(), ChatHistoryMessageBean.class);
                maxPage = chatHistoryMessageBean.getMeta().getPagination().getTotal_pages();
                page++;
                List<ChatMessageBean> list = KlodUtils.INSTANCE.chatHistory2ChatMessage(chatHistoryMessageBean.getData(), shopAva, shopName);
                chatAdapter.addData(0, list);
                // The list is pinned to the bottom only while it holds 15 rows or fewer, which
                // covers a short first page; after larger loads the current position is kept. For
                // example, 10 rows move to position 9.
                if (chatAdapter.getData().size() <= 15)
                    moveToPosition(layoutManager, chatAdapter.getData().size() - 1);
            } else {
                switch (response.funcType) {
                    // Builds an agent-side product card from productBean's latest message and
                    // account, with the picture, title and price taken from the fetched goods
                    // details.
                    case ApiConstant.URL_PRODUCT_DETAIL:
                        goodsDetailBean = (GoodsDetailBean) response.data;
                        ChatMessageBean kefuSendReviewBean = new ChatMessageBean();
                        kefuSendReviewBean.log_id = "" + productBean.getMsgData().getLatestMessage().getId();
                        kefuSendReviewBean.from_id = "" + productBean.getMsgData().getUserKefu().getKefu_account_id();
                        kefuSendReviewBean.from_avatar = "";
                        kefuSendReviewBean.from_name = "" + productBean.getMsgData().getUserKefu().getKefu_account_id();

                        kefuSendReviewBean.create_time = productBean.getMsgData().getLatestMessage().getCreated_at();
                        kefuSendReviewBean.content = productBean.getMsgData().getLatestMessage().getBody();
                        kefuSendReviewBean.type = productBean.getMsgData().getLatestMessage().getType();
                        kefuSendReviewBean.seller_code = seller_code;

                        kefuSendReviewBean.to_name = PreferencesUtils.getInstance().getString("user_nick_name");
                        kefuSendReviewBean.to_id = PreferencesUtils.getInstance().getString("user_id");
                        kefuSendReviewBean.productContent = new ChatExtraBean(goodsId, goodsDetailBean.getPic(), goodsDetailBean.getTitle(), goodsDetailBean.getPrice());
                        binding.chatRv.post(new Runnable() {
                            @Override
                            public void run() {
                                chatAdapter.addData(kefuSendReviewBean);
                                Log.e(this.getClass().getName(), "chatAdapter.getData().size()=" + chatAdapter.getData().size());
                                binding.chatRv.getLayoutManager().scrollToPosition(chatAdapter.getData().size() - 1);
                            }
                        });
                        break;
                    // Replaces the adapter's list with the returned messages, scrolls towards the
                    // end and collects the ids of rows flagged read_flag 1 into noReadIds.
                    case ApiConstant.URL_GET_MESSAGE_HIS:
                        messageBeanList.clear();
                        messageBeanList = (List<ChatMessageBean>) response.data;

                        chatAdapter.setNewData(messageBeanList);
                        if (!CollectionUtils.isEmpty(messageBeanList)) {
                            binding.chatRv.scrollToPosition(messageBeanList.size());
                        }
                        if (chatAdapter.getData().size() > 10)
                            moveToPosition(layoutManager, chatAdapter.getData().size() - 1);

                        for (ChatMessageBean chatMessageBean : messageBeanList) {
                            if (1 == chatMessageBean.read_flag) {
                                if (TextUtils.isEmpty(noReadIds)) {
                                    noReadIds = chatMessageBean.log_id + "";
                                } else {
                                    noReadIds = noReadIds + "," + chatMessageBean.log_id;
                                }
                            }
                        }
                        break;
                    // The upload reply string becomes the message body and uploadType its type, so
                    // images and videos go through the same send and echo path as text.
                    case ApiConstant.URL_UPLOAD_IMAGE:
                        String json = (String) response.data;
                        sendJsonTextMessage(json, uploadType);
                        break;
                    case ApiConstant.URL_IM_UPLOAD_IMAGE:
                        break;
                    // Confirms that the appraisal was accepted.
                    case ApiConstant.H5_APPRAISE_SERVICE:
                        ToastUtils.show("本次服务已结束，感谢您的评价");
                        break;
                }
            }
        }
    };

    /**
     * Binds the adapter to messageBeanList and passes it goodsId; a pull-to-refresh requests the
     * next older page until page passes maxPage.
     */
    private void initRecyclerView() {
        chatAdapter = new NewMessageChatAdapter(R.layout.item_message_chat, this);
        layoutManager = new LinearLayoutManager(this);
        binding.chatRv.setLayoutManager(layoutManager);
        binding.chatRv.setAdapter(chatAdapter);
        chatAdapter.setNewData(messageBeanList);
        chatAdapter.setGoodsId(goodsId);
        faceAdapter = EmojiManager.setUpPanel(binding.faceRv, binding.inputMsg);
        binding.chatRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Once every page is loaded, the refresh layout is switched to its no-more-data
                // state so later pulls stop asking the server.
                if (page > maxPage) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    showToast("无更多数据");
                } else {
                    viewModel.getChatHisMessage(urlGetHistoryMessage, page);
                }
            }
        });
    }

    /**
     * Puts item n at the top of the viewport with zero offset; setStackFromEnd then keeps the
     * content anchored to the bottom for later layouts.
     */
    public void moveToPosition(LinearLayoutManager manager, int n) {
        //直接移动到指定位置
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);

    }

    /**
     * Receives clicks routed through binding.setClick(this).
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.productLayout:
                Intent intent = new Intent(this, GoodsDetailsActivity.class);
                intent.putExtra("intent_shop_id", String.valueOf(shopId));//商铺
                intent.putExtra("intent_goods_id", String.valueOf(goodsId));//商品ID
                startActivity(intent);
                break;
            // Sends goodsId as the body of a "product" message and hides the card.
            case R.id.productSend://发送商品给客服
                sendJsonTextMessage(goodsId + "", "product");
                binding.productLayout.setVisibility(View.GONE);
                break;
            case R.id.productClose://关闭商品
                binding.productLayout.setVisibility(View.GONE);
                break;
            case R.id.selectImage:
                chooseImage();
                break;
            case R.id.send:
                if (!TextUtils.isEmpty(binding.inputMsg.getText().toString().trim())) {
                    sendJsonTextMessage(binding.inputMsg.getText().toString().trim(), "text");
                    binding.inputMsg.setText("");
                }
                break;

            // While the keyboard is open, it is closed and the emoji panel is deferred to the
            // layout listener so the two never show together; when the keyboard is closed, the
            // panel is just toggled. The more panel is always hidden here.
            case R.id.face:
                Log.e(this.getClass().getName(), "ifKeyboardOpen=" + ifKeyboardOpen);
                if (ifKeyboardOpen) {//正在打开
                    KeyBoardUtils.closeKeyboard(binding.inputMsg);
                    if (binding.faceRv.getVisibility() == View.GONE) {
                        ifNeedShowFace = true;
                    }
                } else {
                    binding.faceRv.setVisibility(binding.faceRv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                binding.moreLayout.setVisibility(View.GONE);
                break;
            // With the keyboard open the height is locked before the panel is toggled (with it closed
            // the locked height would push the panel off the screen); showing the more panel hides
            // the emoji panel, and an open keyboard is closed.
            case R.id.more:
                if (ifKeyboardOpen) {
                    lockContentHeight();
                }
                binding.moreLayout.setVisibility(binding.moreLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (binding.moreLayout.getVisibility() == View.VISIBLE) {
                    binding.faceRv.setVisibility(View.GONE);
                    ifNeedShowMore = true;
                }
                if (ifKeyboardOpen)
                    KeyBoardUtils.closeKeyboard(binding.inputMsg);
                break;
        }
    }

    /**
     * Opens an album with a camera option that allows videos of up to 20 seconds. Only the first
     * selection is used: a video mime type or a file name containing "mp4" goes to video compression, anything else to
     * image compression, with uploadType set first so the observer sends the right type.
     */
    private void chooseImage() {
        EasyPhotos.createAlbum(this, true, false, EasyPhotosGlideEngine.getInstance())
                .setVideo(true)
                .setVideoMaxSecond(20)
                .setFileProviderAuthority("com.telvitro.jingmai.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        //photos 选择结果回调
                        //isOriginal 是否选择了原图
                        if (!photos.isEmpty()) {
                            Log.e("查看土坯n", "路径  : " + photos.get(0).path);
                            File file = new File(photos.get(0).path);
                            if (file.getName().contains("mp4") || String.valueOf(photos.get(0).type).startsWith("video")) {
                                uploadType = "video";
                                uploadVideo(photos.get(0).path);
                            } else {
                                uploadType = "img";
                                compressFile(file);
                            }
                        }

                    }

                    @Override
                    public void onCancel() {
                        //取消选择回调方法
                    }
                });
    }

    /**
     * 直接上传视频
     *
     * @param file
     */
    private void uploadVideo(File file) {
        // Uploads the file as it is, with no compression.
        showLoading("视频正在上传,请稍后...");
        viewModel.upLoadImage(file);//上传文件
    }

    /**
     * 压缩后上传视频文件
     *
     * @param localVideoUrl
     */
    private void uploadVideo(String localVideoUrl) {
        // Works on a background thread: it reads the video's width and height, compresses it into
        // the app's files directory at those dimensions, and uploads the result.
        showLoading("视频正在压缩上传,请稍等...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    int width;
                    int height;
                    try {
                        retriever.setDataSource(localVideoUrl);
                        // Missing size metadata makes Integer.valueOf throw; the general catch then
                        // prints the error and hides the loading dialog.
                        width = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    } finally {
                        retriever.release();
                    }
                    String resultUrl = SiliCompressor.with(ChatPusherActivity.this).compressVideo(localVideoUrl, getFilesDir() + "/compressor/", width, height, 350000);
                    Log.e("查看文件", "地址 = " + resultUrl);
                    viewModel.upLoadImage(FileUtils.getFileByPath(resultUrl));//上传压缩后的视频
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    ToastUtils.show("视频上传失败!");
                    hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                }
            }
        }).start();
    }

    /**
     * Opens ImageSelector in camera-only mode; the photo path comes back in onActivityResult under
     * REQUEST_CODE.
     */
    private void takePic() {
        ImageSelector.builder()
                .onlyTakePhoto(true)  // 仅拍照
                .start(this, REQUEST_CODE);
    }

    /**
     * For the camera request the more panel is closed whatever the result; only the first path in
     * "select_result" is compressed and uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            binding.moreLayout.setVisibility(View.GONE);
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (!CollectionUtils.isEmpty(images)) {
                    compressFile(new File(images.get(0)));
                }
            }
        }
    }

    /**
     * Compresses with Luban, skipping files of 500 KB or less and any GIF or empty path. Success
     * uploads the result, and failure shows a toast and hides the loading dialog.
     */
    private void compressFile(File file) {
        Luban.with(ChatPusherActivity.this)
                .load(file)
                .ignoreBy(500)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，显示 loading
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        viewModel.upLoadImage(file);//上传图片
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                        ToastUtils.show("图片上传失败!");
                        hideLoading();
                    }
                }).launch();
    }

    /**
     * Releasing as soon as the activity is finishing unsubscribes the channel without waiting for
     * onDestroy; the isDestroy guard turns the second call into a no-op.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            destroyChat();
        }
    }

    private boolean isDestroy = false;

    /**
     * Unsubscribes the Pusher channel, unregisters from EventBus and releases all video players,
     * then sets the flag so this runs only once.
     */
    private void destroyChat() {
        if (isDestroy) {
            return;
        }
        PusherManage.INSTANCE.getPusher().unsubscribe(channelName);
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
        isDestroy = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyChat();
    }

    // ---------- 键盘处理 ----------
    private void setListenerToRootView() {
        // Watches the content view's layout to track whether the keyboard is up. When it is, a
        // 1-pixel keyboardHeight placeholder is shown and the height lock is released after a
        // delay; when it is not, the placeholder is hidden and any deferred emoji panel is shown.
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final boolean isShown = isKeyboardShown(activityRootView);
                ifKeyboardOpen = isShown;
                if (isShown) {
                    Rect r = new Rect();
                    //r will be populated with the coordinates of your view that area still visible.
                    activityRootView.getWindowVisibleDisplayFrame(r);

                    int heightDifference = r.bottom;
                    int statusBarHeight = r.top;
                    int actionBarHeight = activityRootView.getHeight();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(binding.keyboardHeight.getLayoutParams());
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The placeholder is always set to full width and 1 pixel tall, whatever the
                    // real keyboard height is.
                    layoutParams.height = 1;
                    binding.keyboardHeight.setLayoutParams(layoutParams);
                    binding.keyboardHeight.setVisibility(View.VISIBLE);
                    unlockContentHeightDelayed();
                } else {
                    binding.keyboardHeight.setVisibility(View.GONE);
                    //得到了键盘状态为关闭
                    if (ifNeedShowFace) {
                        binding.faceRv.setVisibility(View.VISIBLE);
                        ifNeedShowFace = false;
                    }
                }
            }
        });
    }

    /**
     * Counts the keyboard as shown when the gap between the root view's bottom and the visible
     * frame's bottom is more than 100 dp. At density 3 the limit is 300 px, so an 850 px keyboard
     * counts while a 120 px navigation bar does not.
     */
    private boolean isKeyboardShown(View rootView) {
        /* 超过 100dp 的遮挡视为软键盘已弹出 */
        final int SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 100;

        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        /* heightDiff = rootView bottom - visible frame bottom */
        int heightDiff = rootView.getBottom() - r.bottom;
        /* Threshold size: dp to pixels, multiply with display density */
        boolean isKeyboardShown = heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density;

        return isKeyboardShown;
    }

    /**
     * 锁定内容区域高度
     */
    private void lockContentHeight() {
        // Fixes rootLayout at its current pixel height with weight 0 by changing the layout params
        // in place, so it stops stretching or shrinking while the keyboard or a panel is switched;
        // the change applies on the next layout pass.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        params.height = binding.rootLayout.getHeight();
        params.weight = 0.0F;
    }

    /**
     * 恢复正常布局状态
     */
    public void unlockContentHeightDelayed() {
        // After 200 ms the weight goes back to 1 so rootLayout shares the free space again; until
        // then the locked height holds while the window resizes.
        binding.faceRv.postDelayed(new Runnable() {

            @Override
            public void run() {
                ((LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }

    // ---------- 键盘处理 ----------
}
