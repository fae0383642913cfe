/*
 * Runs the platform customer-service chat screen over a Pusher private channel, with most state
 * kept in fields and driven by view-model replies. initView requests channel info. The shared
 * LiveData observer then reads each reply by its funcType, builds the send, history and read
 * endpoints from the channel id, and posts a runnable. That runnable sends a read receipt, loads
 * the first history page, subscribes to the channel and installs the keyboard send action.
 * Outgoing messages are shown only when their POST reply arrives, using fields captured at send
 * time. Incoming and revoked messages come from the channel listener, and the emoji and "more"
 * panels are coordinated with soft-keyboard detection and layout height locking.
 */
package com.telvitro.jingmai.ui.message;

import android.content.Intent;
import android.graphics.Rect;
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

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ServiceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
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
import com.telvitro.jingmai.databinding.ActivityChatPusherSystemBinding;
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

import java.io.File;
import java.util.ArrayDeque;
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
 * The viewModel and binding used throughout come from BaseBindingActivity, typed here to
 * MessageViewModel and the generated layout binding.
 */
public class ChatPusherSystemActivity extends BaseBindingActivity<MessageViewModel, ActivityChatPusherSystemBinding> {

    private NewMessageChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    private String goodsId;
    /**
     * Given to the adapter at setup, replaced outright by the history-chat reply, and scanned by
     * revokeMessage to find a row to flag.
     */
    private List<ChatMessageBean> messageBeanList = new ArrayList<>();
    private JWebSocketClient client;
    private ChatMessageBean sendMessageBean;
    private String uid;
    /**
     * Only this request code is acted on in onActivityResult, so results from other launches are
     * ignored.
     */
    private final int REQUEST_CODE = 10086;
    private String shopName = "平台客服";
    private boolean ifKefuInitSuccess=false;//是否有客服在线
    private KefuInitBean kefuInitBean;
    private ReLinkBean reLinkBean;
    /**
     * Set when the emoji panel must wait until the keyboard has closed; the global layout listener
     * shows the panel and clears this flag.
     */
    private boolean ifNeedShowFace=false;
    private boolean ifNeedShowMore=false;
    /**
     * Recomputed on every global layout pass by isKeyboardShown, so it reflects the last layout
     * rather than the last tap.
     */
    private boolean ifKeyboardOpen=false;
    private String tag="客服聊天界面";
    private GoodsDetailBean goodsDetailBean;
    private int shopId;
    /**
     * Next history page to request, starting at 1 and incremented on each history reply. With
     * total_pages 3, the replies for pages 1, 2 and 3 leave page at 4, and the next pull reports
     * no more data.
     */
    private int page=1;
    private int maxPage=1;
    private String activityId="";
    private String seller_code;
    private String productTitle="";
    private String productPrice="";
    private String productImage="";
    private String shareGoodsUrl="";
    private String uploadImageUrl;
    private String logIds;
    private String kefuId;
    private String shopAva="";
    private VisitProductBean visitProductBean;
    private BaseQuickAdapter<Emoji, BaseViewHolder> faceAdapter;
    /**
     * Starts as an empty bean and is only read when the product-details reply arrives, to fill the
     * sender and time of the product card.
     */
    private ImKeFuMessageBean productBean=new ImKeFuMessageBean();
    /**
     * Posted once channel info has arrived, because every step needs the URLs and channel name set
     * by that reply. Subscribing needs channelName, and the send action needs urlSendMessage.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // seller_code is only logged here; the steps below run whether or not it is set.
            if(TextUtils.isEmpty(seller_code)){
                Log.e(getClass().getName(),"没有消息记录");
            }
            //发送已读
            viewModel.postReadMessage(urlReadMessage);
            //拉取历史消息
            viewModel.getChatHisMessage(urlGetHistoryMessage,page);
            //订阅聊天频道
            connectToWebSocket();
            //初始化发送消息
            initSendMessage();

        }
    };
    /**
     * Snapshot of the most recent outgoing message. Every send overwrites it, and the POST-reply
     * branch of the observer reads it to draw the local bubble.
     */
    private String sendContent="";
    private String sendType="";
    private ChatExtraBean sendProductContent;
    /**
     * Outgoing messages awaiting their POST reply, in send order; each reply draws the oldest one.
     */
    private final ArrayDeque<ChatMessageBean> pendingSends=new ArrayDeque<>();
    /**
     * Empty until the channel reply arrives; used both to subscribe and to unsubscribe in
     * onDestroy.
     */
    private String channelName="";
    /**
     * Comma-joined log_ids of history entries with read_flag 1, built up across history-chat
     * replies.
     */
    private String noReadIds="";
    /**
     * The observer matches reply funcTypes against these strings: by equality for the channel URL
     * and by prefix for the others.
     */
    private String urlGetChannel;
    private PrivateChannel channel;
    private String urlSendMessage;
    private String urlGetHistoryMessage;
    private String urlReadMessage;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_pusher_system;
    }

    @Override
    public void initView(ActivityChatPusherSystemBinding binding) {
        adaptarStatusBar(this,binding.title.commonTitleLayout,true);
        binding.title.commonTitleTitle.setText("平台客服");
        binding.title.commonTitleBack.setOnClickListener(v -> {
            finish();
        });
        binding.title.commonTitleManager.setVisibility(View.GONE);
        // Assigned before the request at the end of initView, because the observer compares
        // funcType against this exact value.
        urlGetChannel=ApiConstant.URL_IM_TENANT_USER_KEFU;
        uid= PreferencesUtils.getInstance().getString("user_id");

        // The observer is attached before any request is made, so every reply passes through the
        // single dispatch in onChanged.
        viewModel.getBaseLiveData().observe(this,observer);
        // Needed for onMessageEvent to receive rating events; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        binding.setClick(this);
        initRecyclerView();
        setListenerToRootView();
        // Lets the input grow to many lines and wrap text instead of scrolling sideways.
        binding.inputMsg.setMaxLines(100);
        binding.inputMsg.setHorizontallyScrolling(false);
        binding.inputMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty input shows the "more" button, and any text swaps it for the send
                // button.
                if(TextUtils.isEmpty(s.toString())){
                    binding.send.setVisibility(View.GONE);
                    binding.more.setVisibility(View.VISIBLE);
                }else {
                    binding.send.setVisibility(View.VISIBLE);
                    binding.more.setVisibility(View.GONE);
                }
            }
        });

        binding.inputMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger release the content height is locked before the keyboard opens and the
                // panels are hidden, so the chat area does not jump. The global layout listener
                // later unlocks the height. Returning false lets the EditText still take focus and
                // place the cursor.
                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e(getClass().getName(),"MotionEvent.ACTION_UP");
                    lockContentHeight();
                    binding.faceRv.setVisibility(View.GONE);
                    binding.moreLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });

        binding.chatRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Tapping the list dismisses an open keyboard; returning false keeps normal
                // scrolling and item touches working.
                if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                    if(ifKeyboardOpen){
                        KeyBoardUtils.closeKeyboard(binding.inputMsg);
                    }
                }
                return false;
            }
        });
        // Starts the chain: the reply reaches the observer, which posts the runnable that does the
        // rest of the setup.
        viewModel.getChannelName(urlGetChannel);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initSendMessage(){

        binding.inputMsg.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME send action with non-blank text sends; the trimmed text goes out as a
            // "text" message and the field is cleared.
            if ((actionId == EditorInfo.IME_ACTION_SEND) &&
                    (!TextUtils.isEmpty(binding.inputMsg.getText().toString().trim()))) {
                sendJsonTextMessage(binding.inputMsg.getText().toString().trim(),"text");

                binding.inputMsg.setText("");
            }
            return false;
        });
    }



    /**
     * 发送格式化消息
     *
     */
    private void sendJsonTextMessage(String sendContent,String sendType) {

        // Fields are reset and then refilled so the POST reply shows this message.
        // sendProductContent holds goods data only for "product"; other types get an empty
        // ChatExtraBean.
        this.sendContent="";
        this.sendProductContent=new ChatExtraBean();
        this.sendType="";
        this.sendContent=sendContent;
        this.sendType=sendType;
        if(sendType.equals("product")){
            this.sendProductContent=new ChatExtraBean(goodsId,productImage,productTitle,productPrice);
        }
        ChatMessageBean pending=new ChatMessageBean();
        pending.content=this.sendContent;
        pending.productContent=this.sendProductContent;
        pending.type=this.sendType;
        pendingSends.add(pending);
        // The request always carries a ChatExtraBean built from the current goods fields, whatever
        // the message type.
        viewModel.sendChatMessage(urlSendMessage,sendContent,sendType,new ChatExtraBean(goodsId,productImage,productTitle,productPrice));

    }

    /**
     * 发送聊天消息
     *
     * @param message
     */
    private void sendTextMessage(String message) {
        // Builds a {"cmd":"chatMessage","data":bean} JSON envelope for the socket client. The
        // recipient is the robot name with id "0" when ifKefuInitSuccess is false. Otherwise it
        // comes from kefuInitBean, falling back to reLinkBean. If the client is null or not open,
        // only a toast is shown.
        Log.e(getClass().getName(),"sendTextMessage - "+message);
        if (client != null && client.isOpen()) {
            String createTime = TimeUtils.getInstance().getLongToString(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
            sendMessageBean = new ChatMessageBean();
            if (!ifKefuInitSuccess) {
                Log.e(getClass().getName(), "暂无客服在线,请稍后再来~");
                sendMessageBean.to_name = "自动问答机器人";
                sendMessageBean.to_id = "0";
            } else {
                //有客服，才显示客服id和名称
                if (kefuInitBean != null && kefuInitBean.data != null && kefuInitBean.data.data != null) {
                    sendMessageBean.to_name = kefuInitBean.data.data.kefu_name;
                    sendMessageBean.to_id = kefuInitBean.data.data.kefu_code;
                } else if (reLinkBean != null) {
                    sendMessageBean.to_name = reLinkBean.data.kefu_name;
                    sendMessageBean.to_id = reLinkBean.data.kefu_code;
                }
            }

            sendMessageBean.from_id = uid;
            sendMessageBean.from_avatar = PreferencesUtils.getInstance().getString("user_head");
            sendMessageBean.from_name = PreferencesUtils.getInstance().getString("user_nick_name");
            sendMessageBean.create_time = createTime;
            sendMessageBean.content = message;
            sendMessageBean.seller_code = seller_code;
            Map<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("cmd", "chatMessage");
            jsonMap.put("data", sendMessageBean);
            client.send(new Gson().toJson(jsonMap));

        } else {
            ToastUtils.show("连接已断开,请重试~");
        }
    }


    private void connectToWebSocket() {
        // Starts PusherWsService only if it is not already running, before subscribing through the
        // shared Pusher instance.
        if(!ServiceUtils.isServiceRunning(PusherWsService.class)){
            startService(new Intent(ChatPusherSystemActivity.this, PusherWsService.class));
        }

        // Callbacks fire only after subscribePrivate returns and channel has been assigned, so
        // onSubscriptionSucceeded can trigger on it.
        PrivateChannelEventListener listener = new PrivateChannelEventListener() {

            @Override
            public void onSubscriptionSucceeded(final String channelNameValue) {
                //订阅成功回调
                channel.trigger("client-online","{}");
                Log.e(tag, String.format("订阅通道 [%s] 成功", channelNameValue));
            }

            @Override
            public void onEvent(final PusherEvent event) {
                // 消息接收回调，下面解析event message
                Log.e(tag, String.format("接收事件 : [%s]", event.toString()));
                // Only received and revoked messages have any effect; presence and typing events
                // fall through as no-ops.
                switch (event.getEventName()){
                    case "client-offline":
                        //下线
                        break;
                    case "client-online":
                        //上线
                        break;
                    case "client-input":
                        //开始输入
                        break;
                    case "client-blur":
                        //失焦
                        break;
                    case "kefuMessageReceived":
                        //接收消息
                        viewModel.postReadMessage(urlReadMessage);
                        ImKeFuMessageBean messageBean= TopFunctionUtils.INSTANCE.fromJson(event.getData(),ImKeFuMessageBean.class);
                        messageBean.setMsgData(TopFunctionUtils.INSTANCE.fromJson(event.getData(),ImKeFuMessageBean.ImKeFuMessageDataBean.class));
                        parseJsonMessage(messageBean);
                        break;
                    case "kefuMessageRevoked":
                        //撤回消息
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean messageBean=new Gson().fromJson(event.getData(), ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean.class);
                                    revokeMessage(messageBean);
                                }catch (Exception e){

                                }

                            }
                        });

                        break;
                    default:
                        break;

                }


            }

            @Override
            public void onAuthenticationFailure(final String message, final Exception e) {
                // websocket认证失败
                Log.e(tag, String.format("认证失败 由于 [%s], exception was [%s]", message, e));
                // A failed channel authentication shows a toast and closes the screen, since
                // nothing can be received.
                showToast("店铺客服维护中");
                finish();
            }


        };

        // The returned channel is kept so the listener can trigger client events on it.
        channel=PusherManage.INSTANCE.getPusher().subscribePrivate(channelName, listener, AppConstant.EventName);

    }
    //撤回消息更新
    private void revokeMessage(ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean messageBean){
        // Linear scan that flags only the first row whose messageId equals the revoked id and
        // refreshes that row. If no row matches, nothing changes.
        for(int i=0;i<messageBeanList.size();i++){
            if(messageBean.getId()==messageBeanList.get(i).messageId){
                messageBeanList.get(i).ifRollback=true;
                chatAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
    //解析消息
    private void parseJsonMessage(ImKeFuMessageBean messageBean){
        try{
            ChatMessageBean kefuSendReviewBean=new ChatMessageBean();
            // messageId and log_id both come from the latest message id, the first as a number and
            // the second as a string.
            kefuSendReviewBean.messageId=messageBean.getMsgData().getLatestMessage().getId();
            kefuSendReviewBean.log_id=""+messageBean.getMsgData().getLatestMessage().getId();
            // A message whose messageable_type is the user model string is attributed to the
            // current user id. Any other message takes the kefu account id, while the avatar and
            // name are always the shop's.
            kefuSendReviewBean.from_id = messageBean.getMsgData().getLatestMessage().getMessageable_type().equals("App\\Models\\User")?PreferencesUtils.getInstance().getString("user_id"):""+messageBean.getMsgData().getUserKefu().getKefu_account_id();
            kefuSendReviewBean.from_avatar=shopAva;
            kefuSendReviewBean.from_name=shopName;
            kefuSendReviewBean.create_time=messageBean.getMsgData().getLatestMessage().getCreated_at();
            kefuSendReviewBean.content = messageBean.getMsgData().getLatestMessage().getBody();
            kefuSendReviewBean.type=messageBean.getMsgData().getLatestMessage().getType();
            kefuSendReviewBean.seller_code=seller_code;
            kefuSendReviewBean.to_name = PreferencesUtils.getInstance().getString("user_nick_name");
            kefuSendReviewBean.to_id = PreferencesUtils.getInstance().getString("user_id");
            kefuSendReviewBean.productContent=messageBean.getMsgData().getLatestMessage().getExtra();

            // Appending is posted to the RecyclerView so it runs on the main thread, and the list
            // then scrolls to the new last item.
            binding.chatRv.post(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.addData(kefuSendReviewBean);
                    Log.e(getClass().getName(),"chatAdapter.getData().size()="+chatAdapter.getData().size());
                    layoutManager.scrollToPosition(chatAdapter.getData().size()-1);
                }
            });
        }catch (Exception e){
            Log.e(tag,e.toString());
        }
    }

    /**
     * Handled on the main thread. An "appraiseRating" event carries the rated ChatMessageBean,
     * whose sender, seller, service log and star count are sent with the kefu code from
     * kefuInitBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        switch (event.msg) {
            case "appraiseRating":
                Log.e("praise ", "111111111111");
                ChatMessageBean messageBean = (ChatMessageBean) event.data;
                viewModel.submitAppraise(messageBean.from_id, kefuInitBean.data.data.kefu_code, messageBean.seller_code, messageBean.service_log_id, messageBean.appraiseStar);
                break;
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        chatAdapter = new NewMessageChatAdapter(R.layout.item_message_chat, this);
        layoutManager = new LinearLayoutManager(this);
        binding.chatRv.setLayoutManager(layoutManager);
        binding.chatRv.setAdapter(chatAdapter);
        // The adapter starts on the shared messageBeanList; later appends go through the adapter's
        // own data.
        chatAdapter.setNewData(messageBeanList);
        chatAdapter.setGoodsId(goodsId);
        faceAdapter = EmojiManager.setUpPanel(binding.faceRv, binding.inputMsg);
        binding.chatRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh loads older history. The page counter is checked against maxPage
                // here, and the history-reply branch ends the refresh animation.
                if(page>maxPage){
                    refreshLayout.finishRefreshWithNoMoreData();
                    showToast("无更多数据");
                }else{
                    viewModel.getChatHisMessage(urlGetHistoryMessage,page);
                }
            }
        });
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param manager 设置RecyclerView对应的manager
     * @param n       要跳转的位置
     */
    public void moveToPosition(LinearLayoutManager manager, int n) {
        // Places item n at the top with no offset, and stack-from-end makes a short list fill from
        // the bottom.
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);
    }


    @Override
    public void onViewClick(@NonNull View view) {
        // Clicks reach here through binding.setClick(this) in initView.
        switch (view.getId()){
            case R.id.send:
                // Same behaviour as the keyboard send action: non-blank trimmed text goes out as
                // "text" and the input is cleared.
                if(!TextUtils.isEmpty(binding.inputMsg.getText().toString().trim())){
                    sendJsonTextMessage(binding.inputMsg.getText().toString().trim(),"text");
                    binding.inputMsg.setText("");
                }
                break;
            case R.id.more:
                // With the keyboard open the height is locked before toggling so closing it does
                // not resize the chat area (with it closed the locked height would push the panel
                // off the screen). When the panel becomes visible the emoji panel is hidden, and an
                // open keyboard is closed.
                if (ifKeyboardOpen) {
                    lockContentHeight();
                }
                binding.moreLayout.setVisibility(binding.moreLayout.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
                if(binding.moreLayout.getVisibility()==View.VISIBLE){
                    binding.faceRv.setVisibility(View.GONE);
                    ifNeedShowMore=true;
                }
                if(ifKeyboardOpen){
                    KeyBoardUtils.closeKeyboard(binding.inputMsg);
                }
                break;
            case R.id.selectImage:
                chooseImage();
                break;

            case R.id.productClose:
                binding.productLayout.setVisibility(View.GONE);
                break;
            case R.id.productSend:
                // A product message sends the goods id as its content, and the goods fields travel
                // in the extra bean built by sendJsonTextMessage.
                sendJsonTextMessage(""+goodsId,"product");
                binding.productLayout.setVisibility(View.GONE);
                break;
            case R.id.productLayout:
                // Goods details receive the shop and goods ids as strings, so a null goodsId
                // arrives as "null".
                Intent intent =new Intent(this, GoodsDetailsActivity.class);
                intent.putExtra("intent_shop_id",String.valueOf(shopId));
                intent.putExtra("intent_goods_id",String.valueOf(goodsId));
                startActivity(intent);
                break;
            case R.id.face:
                Log.e(getClass().getName(),"ifKeyboardOpen="+ifKeyboardOpen);
                // With the keyboard open, it is closed and the emoji panel is deferred through
                // ifNeedShowFace until the layout listener sees the keyboard gone. Without the
                // keyboard, the panel simply toggles. The "more" panel is hidden in both cases.
                if(ifKeyboardOpen){
                    KeyBoardUtils.closeKeyboard( binding.inputMsg);
                    if(binding.faceRv.getVisibility()==View.GONE){
                        ifNeedShowFace=true;
                    }

                }else{
                    binding.faceRv.setVisibility(binding.faceRv.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
                }
                binding.moreLayout.setVisibility(View.GONE);
                break;

        }
    }

    private void chooseImage() {
            EasyPhotos.createAlbum(this, true, false, EasyPhotosGlideEngine.getInstance())
                    .setFileProviderAuthority("com.telvitro.jingmai.fileprovider")
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            // Only the first selected photo is used, and an empty result does
                            // nothing.
                            if (!resultPhotos.isEmpty()) {
                                File file = new File(resultPhotos.get(0).path);
                                compressFile(file);
                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
    }

    private void takePic() {
        ImageSelector.builder().onlyTakePhoto(true).start(this, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector returns its paths under "select_result"; only the first path is compressed
        // and uploaded, and the "more" panel is closed either way.
        if (requestCode == REQUEST_CODE) {
            binding.moreLayout.setVisibility(View.GONE);
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (!CollectionUtils.isEmpty(images)) {
                    File file=new File(images.get(0));
                    compressFile(file);
                }
            }
        }
    }

    private void compressFile(File file){
        // Luban skips compressing files under 500 KB. The filter also skips empty paths and GIFs,
        // which are passed on unchanged. A successful result is uploaded, and the upload reply in
        // the observer becomes an "img" message. The loading indicator is hidden here only on
        // error.
        Luban.with(this).load(file)
                .ignoreBy(500)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        viewModel.upLoadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("图片上传失败!");
                        hideLoading();
                    }
                }).launch();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes by name; if the channel reply never arrived, channelName is still the empty
        // string.
        PusherManage.INSTANCE.getPusher().unsubscribe(channelName);
        //取消订阅
        EventBus.getDefault().unregister(this);
    }

    private void setListenerToRootView(){
        final View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs on every layout pass of the content view, which is how keyboard
                        // opening and closing are noticed.
                        ifKeyboardOpen =isKeyboardShown(rootView);
                        if(ifKeyboardOpen){
                            Rect r = new Rect();
                            rootView.getWindowVisibleDisplayFrame(r);
                            int screenHeight = r.bottom;
                            int heightDifference = screenHeight - r.top - rootView.getHeight();
                            // While the keyboard is up, the keyboardHeight view is shown at a
                            // height of 1 pixel and full width.
                            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(binding.keyboardHeight.getLayoutParams());
                            relativeLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            relativeLayoutParams.height = 1;
                            binding.keyboardHeight.setLayoutParams(relativeLayoutParams);
                            binding.keyboardHeight.setVisibility(View.VISIBLE);
                            unlockContentHeightDelayed(); // 键盘弹出后，自动解锁
                        }else{
                            // When the keyboard closes, the spacer is hidden and a deferred emoji
                            // panel is shown once.
                            binding.keyboardHeight.setVisibility(View.GONE);
                            if(ifNeedShowFace){
                                binding.faceRv.setVisibility(View.VISIBLE);
                                ifNeedShowFace=false;
                            }
                        }
                    }
                });
    }

    /**
     * The keyboard counts as shown when the root view extends more than 100 dp below the visible
     * frame. At density 3 that is more than 300 px, which ignores small differences such as the
     * navigation bar.
     */
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }
    /**
     * Pins rootLayout to its current pixel height with zero weight, so a keyboard or panel change
     * cannot stretch or shrink it until unlockContentHeightDelayed restores the weight.
     */
    private void lockContentHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.rootLayout.getLayoutParams();
        params .height = binding.rootLayout.getHeight() ;//锁定原来高度
        params .weight = 0.0F;//清除之前的比重
    }

    public void unlockContentHeightDelayed() { // unlock after 200 ms
        // Restoring weight 1.0 after 200 ms lets the root fill the remaining space again once the
        // keyboard has settled; faceRv only supplies the handler for the delay.
        binding.faceRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams)binding.rootLayout.getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }

    /**
     * Dispatches on funcType, which is the request URL, with a method suffix for the chat
     * endpoints. The send and history URLs are identical, so only the "POST" or "GET" ending tells
     * them apart, and the order of the checks matters.
     */
    private Observer<BaseBindingLiveData> observer=new Observer<BaseBindingLiveData>() {
        @Override
        public void onChanged(BaseBindingLiveData baseBindingLiveData) {
            Log.e(tag, baseBindingLiveData.funcType);
            //获取频道信息返回
            if(baseBindingLiveData.funcType.equals(urlGetChannel)){
                // All three chat endpoints are built from the channel id, then the setup runnable
                // is posted with id 1.
                IMChannelBean channelBean=TopFunctionUtils.INSTANCE.fromJson(baseBindingLiveData.data.toString(),IMChannelBean.class);
                channelName=channelBean.getChannel_name();//订阅频道名称
                urlSendMessage=ApiConstant.URL_IM_USER_KEFUS+channelBean.getId()+"/messages";//发送消息API
                urlGetHistoryMessage=ApiConstant.URL_IM_USER_KEFUS+channelBean.getId()+"/messages";//历史消息API
                urlReadMessage=ApiConstant.URL_IM_USER_KEFUS+channelBean.getId()+"/read";//发送已读API
                ThreadManager.getManager().post(1, runnable, ChatPusherSystemActivity.this);
            }else if(urlSendMessage!=null&&baseBindingLiveData.funcType.startsWith(urlSendMessage)&&baseBindingLiveData.funcType.endsWith("POST")){
                //发送后收到的数据
                sendMessageBean=new ChatMessageBean();
                sendMessageBean.from_id = uid;
                sendMessageBean.from_avatar = PreferencesUtils.getInstance().getString("user_head");
                sendMessageBean.from_name = PreferencesUtils.getInstance().getString("user_nick_name");
                sendMessageBean.create_time =  TimeUtils.getInstance().getLongToString(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
                ChatMessageBean pending=pendingSends.poll();
                sendMessageBean.content = pending!=null?pending.content:sendContent;
                sendMessageBean.productContent=pending!=null?pending.productContent:sendProductContent;
                sendMessageBean.seller_code = seller_code;
                // Only "img" and "product" keep their type; any other send type is shown as
                // "text".
                switch (pending!=null?pending.type:sendType){
                    case "img":
                        sendMessageBean.type=  "img";
                        break;
                    case "product":
                        sendMessageBean.type="product";
                        break;
                    default:
                        sendMessageBean.type= "text";
                        break;
                }

                chatAdapter.addData(sendMessageBean);
                binding.chatRv.getLayoutManager().scrollToPosition(chatAdapter.getData().size() - 1);

            }else if(urlGetHistoryMessage!=null&&baseBindingLiveData.funcType.startsWith(urlGetHistoryMessage)&&baseBindingLiveData.funcType.endsWith("GET")){
                //刷新完成
                binding.chatRefresh.finishRefresh();
                //历史消息返回
                ChatHistoryMessageBean historyMessageBeanS=TopFunctionUtils.INSTANCE.fromJson(baseBindingLiveData.data.toString(),ChatHistoryMessageBean.class);
                // Older pages are inserted at the top. With 12 messages in total the view jumps to
                // the last one; with more than 15 the position is left alone, so paging up does
                // not snap back down.
                maxPage=historyMessageBeanS.getMeta().getPagination().getTotal_pages();
                page++;
                List<ChatMessageBean> list=KlodUtils.INSTANCE.chatHistory2ChatMessage(historyMessageBeanS.getData(),shopAva,shopName);
                chatAdapter.addData(0,list);
                if(chatAdapter.getData().size()<=15){
                    moveToPosition(layoutManager,chatAdapter.getData().size()-1);
                }

            }else{
                switch (baseBindingLiveData.funcType){

                    // The whole list is replaced by this reply. Unread ids are then collected, so
                    // entries 5 and 9 with read_flag 1 give "5,9", appended to any earlier value.
                    case ApiConstant.URL_GET_MESSAGE_HIS:
                        //好友聊天记录
                        messageBeanList.clear();
                        messageBeanList = (List<ChatMessageBean>) baseBindingLiveData.data;
                        chatAdapter.setNewData(messageBeanList);
                        if(!CollectionUtils.isEmpty(messageBeanList)){
                            binding.chatRv.scrollToPosition(messageBeanList.size());
                        }
                        if(chatAdapter.getData().size()>10){
                            moveToPosition(layoutManager,chatAdapter.getData().size()-1);
                        }
                        for(ChatMessageBean chatMessageBean:messageBeanList){
                            if(1==chatMessageBean.read_flag){
                                if(TextUtils.isEmpty(noReadIds)){
                                    noReadIds=""+chatMessageBean.log_id;
                                }else{
                                    noReadIds=noReadIds+","+chatMessageBean.log_id;
                                }
                            }
                        }
                        break;
                     case ApiConstant.URL_UPLOAD_IMAGE:
                         //上传图片
                         String urlString=(String) baseBindingLiveData.data;
                         sendJsonTextMessage(urlString,"img");
                        break;

                    case ApiConstant.URL_PRODUCT_DETAIL:
                        // Builds a kefu-side product card that takes its id, sender, time, body
                        // and type from productBean and its image, title and price from the
                        // fetched goods details.
                        goodsDetailBean = (GoodsDetailBean) baseBindingLiveData.data;
                        ChatMessageBean kefuSendReviewBean=new ChatMessageBean();
                        kefuSendReviewBean.log_id=""+productBean.getMsgData().getLatestMessage().getId();
                        kefuSendReviewBean.from_id = ""+productBean.getMsgData().getUserKefu().getKefu_account_id();
                        kefuSendReviewBean.from_avatar="";
                        kefuSendReviewBean.from_name=""+ productBean.getMsgData().getUserKefu().getKefu_account_id();
                        kefuSendReviewBean.create_time=productBean.getMsgData().getLatestMessage().getCreated_at();
                        kefuSendReviewBean.content = productBean.getMsgData().getLatestMessage().getBody();
                        kefuSendReviewBean.type=productBean.getMsgData().getLatestMessage().getType();
                        kefuSendReviewBean.seller_code=seller_code;
                        kefuSendReviewBean.to_name = PreferencesUtils.getInstance().getString("user_nick_name");
                        kefuSendReviewBean.to_id = PreferencesUtils.getInstance().getString("user_id");
                        kefuSendReviewBean.productContent=new ChatExtraBean(goodsId,goodsDetailBean.getPic(),goodsDetailBean.getTitle(),goodsDetailBean.getPrice());

                        binding.chatRv.post(new Runnable() {
                            @Override
                            public void run() {
                                chatAdapter.addData(kefuSendReviewBean);
                                Log.e(getClass().getName(),"chatAdapter.getData().size()="+chatAdapter.getData().size());
                                binding.chatRv.getLayoutManager().scrollToPosition(chatAdapter.getData().size() - 1);
                            }
                        });
                        break;
                    case ApiConstant.H5_APPRAISE_SERVICE:
                        //评价
                        ToastUtils.show("本次服务已结束，感谢您的评价");
                        break;

                }
            }
        }
    };

}
