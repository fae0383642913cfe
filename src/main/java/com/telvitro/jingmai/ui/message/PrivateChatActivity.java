/*
 * Runs a one-to-one chat screen. It first asks the view model for the conversation thread of the
 * contact passed in. When that reply arrives, it derives the send, history and read endpoints,
 * then on a background post marks the thread read, loads the first history page, subscribes to the
 * private Pusher channel and arms the keyboard send action. Every server reply returns through one
 * LiveData observer keyed by funcType, which appends sent messages, prepends history pages and
 * turns uploaded image paths into image messages. Channel events append the peer's messages or
 * flag revoked ones, while soft-keyboard detection on the root view coordinates the emoji pager
 * and the extra-actions panel with the keyboard.
 */
package com.telvitro.jingmai.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ServiceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ChatExtraBean;
import com.telvitro.jingmai.bean.ChatHistoryMessageBean;
import com.telvitro.jingmai.bean.IMChannelBean;
import com.telvitro.jingmai.bean.ImKeFuMessageBean;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.common.EasyPhotosGlideEngine;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.common.PusherManage;
import com.telvitro.jingmai.databinding.ActivityChatPusherPrivateBinding;
import com.telvitro.jingmai.service.PusherWsService;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.message.recyclerPager.HorizontalPageLayoutManager;
import com.telvitro.jingmai.ui.message.recyclerPager.PagingScrollHelper;
import com.telvitro.jingmai.utils.KeyBoardUtils;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.RegexUtils;
import com.telvitro.jingmai.utils.ThreadManager;
import com.telvitro.jingmai.utils.TimeUtils;
import com.telvitro.jingmai.utils.TopFunctionUtils;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.telvitro.jingmai.net.ApiConstant;

public class PrivateChatActivity extends BaseBindingActivity<MessageViewModel, ActivityChatPusherPrivateBinding> {
    /**
     * Handed to chatAdapter during setup; revokeMessage searches this list and notifies the
     * adapter at the index it finds, so positions here are expected to match adapter rows.
     */
    private List<ChatMessageBean> messageBeanList = new ArrayList<>();
    private NewMessageChatAdapter chatAdapter;
    private String tag = "私信聊天界面";
    /**
     * Next history page to request. It starts at 1 and is incremented after every history reply.
     * With total_pages 3, pages 1, 2 and 3 are fetched, page becomes 4, and the next
     * pull-to-refresh reports no more data.
     */
    private int page = 1;
    /**
     * Defaults to 1, so before any history reply only page 1 counts as available.
     */
    private int maxPage = 1;
    private String uid = "";
    private String toId = "";
    /**
     * Rewritten on every global layout pass by the root-view listener, so it always reflects the
     * latest keyboard measurement.
     */
    private boolean ifKeyboardOpen = false;
    /**
     * Set when the emoji button is pressed while the keyboard is up; the layout listener consumes
     * it once the keyboard has gone and only then shows the emoji pager.
     */
    private boolean ifNeedShowFace = false;
    private boolean ifNeedShowMore = false;
    private String shopAva = "";
    private String shopName = "";
    private LinearLayoutManager layoutManager;
    private BaseQuickAdapter<Emoji, BaseViewHolder> faceAdapter;
    /**
     * Assigned by connectToWebSocket and used in onSubscriptionSucceeded to trigger the
     * client-online event.
     */
    private PrivateChannel channel;
    /**
     * Built in initView from toId; the other three endpoints stay null until the channel reply
     * reaches the observer.
     */
    private String urlGetChannel;
    private String urlSendMessage;
    private ImKeFuMessageBean productBean = new ImKeFuMessageBean();
    private ChatExtraBean sendProductContent;
    private ChatMessageBean sendMessageBean;
    private final List<ChatMessageBean> pendingSends = new ArrayList<>();
    private String urlReadMessage;
    private String urlGetHistoryMessage;
    /**
     * Steps run in this order only after the channel reply has filled channelName and the thread
     * endpoints, since each step depends on them: mark read, request history page 1, subscribe to
     * the channel, then enable the IME send action.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            viewModel.postReadMessage(urlReadMessage);
            viewModel.getChatHisMessage(urlGetHistoryMessage, page);
            connectToWebSocket();
            initSendMessage();
        }
    };

    /**
     * The extra keys name, ava and toId must match the ones initView reads back.
     */
    public static void goAction(Activity activity, String shopName, String ava, String toId) {
        Intent intent = new Intent(activity, PrivateChatActivity.class);
        intent.putExtra("name", shopName);
        intent.putExtra("ava", ava);
        intent.putExtra("toId", toId);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_pusher_private;
    }

    @Override
    public void initView(final ActivityChatPusherPrivateBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        binding.title.commonTitleManager.setVisibility(View.GONE);

        // Intent.getStringExtra returns null for a missing extra, and that null would end up
        // inside the endpoint string.
        toId = getIntent().getStringExtra("toId");
        shopName = getIntent().getStringExtra("name");
        shopAva = getIntent().getStringExtra("ava");
        urlGetChannel = ApiConstant.URL_IM_CONTACTS + toId + "/thread";
        binding.title.commonTitleTitle.setText(shopName);
        uid = PreferencesUtils.getInstance().getString("user_id");
        // Every network result for this screen arrives through this one observer, dispatched by
        // funcType.
        viewModel.getBaseLiveData().observe(this, observer);
        EventBus.getDefault().register(this);
        binding.setClick(this);
        initRecyclerView();
        setListenerToRootView();

        // A high line limit with horizontal scrolling off lets long input wrap onto several lines
        // instead of scrolling sideways.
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
                // An empty field shows the extra-actions button and any text shows send.
                // Whitespace-only text still shows send, but the send handler trims it and ignores
                // it.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.send.setVisibility(View.GONE);
                    binding.more.setVisibility(View.VISIBLE);
                } else {
                    binding.send.setVisibility(View.VISIBLE);
                    binding.more.setVisibility(View.GONE);
                }
            }
        });
        binding.inputMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger release the content height is locked first, so the keyboard can open
                // without the list jumping, and both bottom panels are hidden to make room for it.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Log.e(getClass().getName(), "MotionEvent.ACTION_UP");
                    lockContentHeight();
                    binding.faceRv.setVisibility(View.GONE);
                    binding.moreLayout.setVisibility(View.GONE);
                }
                // Returning false leaves the EditText's own touch handling (focus, cursor
                // placement) intact.
                return false;
            }
        });
        binding.chatRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A tap on the message list closes the keyboard only when it is open;
                    // returning false keeps list scrolling working.
                    if (ifKeyboardOpen) {
                        KeyBoardUtils.closeKeyboard(binding.inputMsg);
                    }
                }
                return false;
            }
        });
        // Starts the whole chain; sending, history, read marking and the socket all wait for this
        // reply in the observer.
        viewModel.getChannelName(urlGetChannel);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initSendMessage() {
        // The IME send action sends the trimmed text as a text message and clears the field. Empty
        // or whitespace-only input is ignored, and returning false leaves the default editor
        // handling in place.
        binding.inputMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        && !TextUtils.isEmpty(binding.inputMsg.getText().toString().trim())) {
                    sendJsonTextMessage(binding.inputMsg.getText().toString().trim(), "text");
                    binding.inputMsg.setText("");
                }
                return false;
            }
        });
    }

    /**
     * Stores content and type in fields and queues them, because the POST reply handler builds the
     * local bubble from sendContent and sendType rather than from the reply; it loads them from the
     * oldest pending send first.
     */
    private void sendJsonTextMessage(String content, String type) {
        sendContent = "";
        sendProductContent = new ChatExtraBean();
        sendType = "";
        sendContent = content;
        sendType = type;
        ChatMessageBean pending = new ChatMessageBean();
        pending.content = content;
        pending.productContent = sendProductContent;
        pending.type = type;
        pendingSends.add(pending);
        viewModel.sendChatMessage(urlSendMessage, content, type, new ChatExtraBean());
    }

    private String sendContent = "";
    private String sendType = "";
    /**
     * Filled from the channel reply; both the subscription and the unsubscribe in onDestroy use
     * this name.
     */
    private String channelName = "";
    private String noReadIds = "";

    private void connectToWebSocket() {
        // Starts the background socket service only when it is not already running.
        if (!ServiceUtils.isServiceRunning(PusherWsService.class)) {
            startService(new Intent(this, PusherWsService.class));
        }

        PrivateChannelEventListener channelEventListener = new PrivateChannelEventListener() {
            @Override
            public void onEvent(PusherEvent event) {
                Log.e(tag, String.format("接收事件 : [%s]", event.toString()));
                // Only messageReceived and kefuMessageRevoked change the screen; the client-*
                // presence and typing events are received but not acted on.
                switch (event.getEventName()) {
                    case "messageReceived":
                        // Each incoming message marks the thread read again before the message is
                        // parsed.
                        viewModel.postReadMessage(urlReadMessage);
                        // The same payload is parsed twice, once as the outer bean and once as its
                        // data bean, because the nested data is attached with setMsgData rather
                        // than coming from the first parse.
                        ImKeFuMessageBean imKeFuMessageBean = TopFunctionUtils.INSTANCE.fromJson(event.getData(), ImKeFuMessageBean.class);
                        imKeFuMessageBean.setMsgData(TopFunctionUtils.INSTANCE.fromJson(event.getData(), ImKeFuMessageBean.ImKeFuMessageDataBean.class));
                        parseJsonMessage(imKeFuMessageBean);
                        break;
                    case "kefuMessageRevoked":
                        // The revoke changes adapter state, so it runs on the UI thread. A payload
                        // that fails to parse throws into the empty catch and leaves the list
                        // unchanged.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean bean = new Gson().fromJson(event.getData(), ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean.class);
                                    revokeMessage(bean);
                                } catch (Exception e) {

                                }
                            }
                        });

                        break;
                    case "client-blur":

                        break;
                    case "client-input":

                        break;
                    case "client-online":

                        break;
                    case "client-offline":

                        break;
                }
            }

            @Override
            public void onAuthenticationFailure(String s, Exception e) {
                // A failed channel authentication shows a toast and closes the screen, since no
                // messages could be received.
                Log.e(tag, String.format("认证失败 由于 [%s], exception was [%s]", s, e));
                showToast("维护中");
                finish();
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                // Announces presence to the peer with an empty JSON object as soon as the
                // subscription is confirmed.
                channel.trigger("client-online", "{}");
                Log.e(tag, String.format("订阅通道 [%s] 成功", channelName));
            }
        };

        // The returned channel is kept so onSubscriptionSucceeded can trigger events on it.
        channel = PusherManage.INSTANCE.getPusher().subscribePrivate(channelName, channelEventListener, AppConstant.EventName);
    }

    private void revokeMessage(ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean bean) {
        // Linear scan for the first message whose id equals the revoked id; only that row is
        // marked and redrawn. An unknown id leaves everything untouched.
        for (int i = 0; i < messageBeanList.size(); i++) {
            if (bean.getId() == messageBeanList.get(i).messageId) {
                messageBeanList.get(i).ifRollback = true;
                chatAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private void parseJsonMessage(ImKeFuMessageBean kefuSendReviewBean) {
        try {
            // Only messages whose messageable_type is the user model are shown; any other sender
            // type is dropped. A null anywhere in this chain throws and is logged by the catch
            // below.
            if (!kefuSendReviewBean.getMsgData().getLatestMessage().getMessageable_type().equals("App\\Models\\User")) {
                return;
            }
            ChatMessageBean chatMessageBean = new ChatMessageBean();
            chatMessageBean.messageId = kefuSendReviewBean.getMsgData().getLatestMessage().getId();
            chatMessageBean.log_id = kefuSendReviewBean.getMsgData().getLatestMessage().getId() + "";
            // Incoming messages are marked with from_id -1 and the shop's avatar and name, which
            // places them on the peer's side of the conversation.
            chatMessageBean.from_id = "-1";
            chatMessageBean.from_avatar = shopAva;
            chatMessageBean.from_name = shopName;
            chatMessageBean.create_time = kefuSendReviewBean.getMsgData().getLatestMessage().getCreated_at();
            chatMessageBean.content = kefuSendReviewBean.getMsgData().getLatestMessage().getBody();
            chatMessageBean.type = kefuSendReviewBean.getMsgData().getLatestMessage().getType();
            chatMessageBean.seller_code = "0";
            chatMessageBean.to_name = PreferencesUtils.getInstance().getString("user_nick_name");
            chatMessageBean.to_id = PreferencesUtils.getInstance().getString("user_id");
            chatMessageBean.productContent = kefuSendReviewBean.getMsgData().getLatestMessage().getExtra();
            // A message that arrives with a non-null deleted_at is shown as already revoked.
            chatMessageBean.ifRollback = kefuSendReviewBean.getMsgData().getLatestMessage().getDeleted_at() != null;
            // Pusher callbacks are not tied to the main thread, so posting to the RecyclerView
            // runs the adapter change and the scroll on the UI thread.
            binding.chatRv.post(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.addData(chatMessageBean);
                    Log.e(getClass().getName(), "chatAdapter.getData().size()=" + chatAdapter.getData().size());
                    // Scrolls to the last index so the newly appended message is visible.
                    layoutManager.scrollToPosition(chatAdapter.getData().size() - 1);
                }
            });

        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
    }

    private void initRecyclerView() {
        chatAdapter = new NewMessageChatAdapter(R.layout.item_message_chat, this);
        layoutManager = new LinearLayoutManager(this);
        binding.chatRv.setLayoutManager(layoutManager);
        binding.chatRv.setAdapter(chatAdapter);
        chatAdapter.setNewData(messageBeanList);
        // At setup the list is empty, so this scrolls to position 0 and turns on stack-from-end,
        // which keeps short conversations anchored to the bottom.
        moveToPosition(layoutManager, chatAdapter.getData().size());

        faceAdapter = new BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.item_face) {
            @Override
            protected void convert(BaseViewHolder helper, Emoji item) {
                ImageView imageFace = helper.getView(R.id.imageFace);
                imageFace.setImageBitmap(item.icon);
            }
        };
        binding.faceRv.setAdapter(faceAdapter);
        HorizontalPageLayoutManager pageLayoutManager = new HorizontalPageLayoutManager(4, 9);
        binding.faceRv.setLayoutManager(pageLayoutManager);
        PagingScrollHelper pagingScrollHelper = new PagingScrollHelper();
        pagingScrollHelper.setUpRecycleView(binding.faceRv);
        final List<Emoji> emojiList = EmojiManager.getEmojiList();
        faceAdapter.setNewData(emojiList);
        faceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e(getClass().getName(), "position=" + emojiList.get(position).filter);
                // Appends a face[filter] token to the end of the current text and moves the cursor
                // after it; the field holds the plain token, not an image.
                String s = binding.inputMsg.getText().toString() + "face[" + emojiList.get(position).filter + "]";
                binding.inputMsg.setText(s);
                binding.inputMsg.setSelection(s.length());
            }
        });

        binding.chatRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page passes maxPage only after the last page has been loaded, so the refresh
                // stops here instead of requesting an empty page.
                if (page > maxPage) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    showToast("无更多数据");
                } else {
                    viewModel.getChatHisMessage(urlGetHistoryMessage, page);
                }
            }
        });
    }

    public void moveToPosition(LinearLayoutManager manager, int n) {
        // Puts item n at the top with zero offset, then stacks from the end so the content is laid
        // out from the bottom up.
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.productClose:
                binding.productLayout.setVisibility(View.GONE);
                break;
            case R.id.more:
                // With the keyboard open, locks the content height before toggling the panel so
                // closing the keyboard does not resize the list (with it closed the locked height
                // would push the panel off the screen). Opening the panel hides the emoji pager,
                // and the keyboard is closed if it is open.
                if (ifKeyboardOpen) {
                    lockContentHeight();
                }
                binding.moreLayout.setVisibility(binding.moreLayout.getVisibility() == View.VISIBLE
                        ? View.GONE : View.VISIBLE);
                if (binding.moreLayout.getVisibility() == View.VISIBLE) {
                    binding.faceRv.setVisibility(View.GONE);
                    ifNeedShowMore = true;
                }
                if (ifKeyboardOpen) {
                    KeyBoardUtils.closeKeyboard(binding.inputMsg);
                }
                break;
            case R.id.selectImage:
                chooseImage();
                break;
            case R.id.face:
                Log.e(getClass().getName(), "ifKeyboardOpen=" + ifKeyboardOpen);
                // With the keyboard up, the pager is not shown directly. The keyboard is closed
                // and the flag is set, and the layout listener shows the pager once the keyboard
                // has gone, so the two never overlap. Without the keyboard, the pager simply
                // toggles.
                if (ifKeyboardOpen) {
                    KeyBoardUtils.closeKeyboard(binding.inputMsg);
                    if (binding.faceRv.getVisibility() == View.GONE) {
                        ifNeedShowFace = true;
                    }
                } else {
                    binding.faceRv.setVisibility(binding.faceRv.getVisibility() == View.VISIBLE
                            ? View.GONE : View.VISIBLE);
                }
                // The extra-actions panel is always hidden so it never shares space with the emoji
                // pager.
                binding.moreLayout.setVisibility(View.GONE);
                break;
            case R.id.send:
                // Same rule as the IME send action: the trimmed text is sent as text and the field
                // cleared, and blank input does nothing.
                if (!TextUtils.isEmpty(binding.inputMsg.getText().toString().trim())) {
                    sendJsonTextMessage(binding.inputMsg.getText().toString().trim(), "text");
                    binding.inputMsg.setText("");
                }
                break;
        }
    }

    private void chooseImage() {
        EasyPhotos.createAlbum(this, true, false, EasyPhotosGlideEngine.getInstance())
                .setFileProviderAuthority("com.telvitro.jingmai.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // Only the first selected photo is used, and it goes through compression
                        // before upload.
                        if (!photos.isEmpty()) {
                            File file = new File(photos.get(0).path);
                            compressFile(file);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void compressFile(File file) {
        // Luban skips compression for files under 500 KB. The filter also excludes empty paths and
        // GIFs from compression. The compressed file is uploaded, and the upload reply in the
        // observer turns the returned path into an image message. Loading is hidden here only on
        // error.
        Luban.with(this)
                .load(file)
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
        // Unsubscribes by the same channelName used for the subscription, then unregisters from
        // EventBus, matching the registration in initView.
        PusherManage.INSTANCE.getPusher().unsubscribe(channelName);
        EventBus.getDefault().unregister(this);
    }

    private void setListenerToRootView() {
        // Recomputes the keyboard state on every layout pass of the content view; this is the only
        // place ifKeyboardOpen is updated.
        final View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                boolean isKeyboardShown = isKeyboardShown(rootView);
                ifKeyboardOpen = isKeyboardShown;
                if (isKeyboardShown) {
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = r.bottom;
                    int statusBarHeight = r.top;
                    int height = rootView.getHeight();
                    // While the keyboard is open, the keyboardHeight view is shown as a
                    // full-width, 1-pixel-high strip. The content weight is then restored after a
                    // delay so the layout can follow the new space.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(binding.keyboardHeight.getLayoutParams());
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = 1;
                    binding.keyboardHeight.setLayoutParams(layoutParams);
                    binding.keyboardHeight.setVisibility(View.VISIBLE);
                    unlockContentHeightDelayed();
                } else {
                    // When the keyboard has closed, the strip is hidden, and a pending emoji
                    // request is fulfilled now that there is room.
                    binding.keyboardHeight.setVisibility(View.GONE);
                    if (ifNeedShowFace) {
                        binding.faceRv.setVisibility(View.VISIBLE);
                        ifNeedShowFace = false;
                    }
                }
            }
        });
    }

    private boolean isKeyboardShown(View rootView) {
        // The threshold is in dp and is scaled by density below.
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // The keyboard counts as shown when the visible frame ends more than 100 dp above the
        // root's bottom. At density 3, a root bottom of 2200 and a visible bottom of 1400 give a
        // difference of 800, which is over 300, so it is shown; a 126-pixel navigation-bar gap is
        // not.
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    private void lockContentHeight() {
        // Fixes the current pixel height and drops the weight so the content area does not stretch
        // or shrink while the keyboard or a panel appears; unlockContentHeightDelayed restores the
        // weight.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        params.height = binding.rootLayout.getHeight();
        params.weight = 0.0F;
    }

    public void unlockContentHeightDelayed() {
        // The 200 ms delay gives the keyboard time to settle before weight 1 lets the content fill
        // the remaining space again.
        binding.faceRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }

    private void setInputFace(String content) {
        // Matches face[...] tokens with a non-whitespace name.
        Pattern pattern = Pattern.compile("face\\[([^\\s]+?)\\]");
        Matcher matcher = pattern.matcher(content);
        SpannableString spannableString = new SpannableString(binding.inputMsg.getText().toString());
        // Returns early when RegexUtils.checkFace rejects the current input, so no spans are
        // added.
        if (!RegexUtils.checkFace(binding.inputMsg.getText().toString())) {
            return;
        }
        Editable editable = binding.inputMsg.getEditableText();
        while (matcher.find()) {
            // start + 5 skips the five characters of face[ and end - 1 drops the closing bracket.
            // In hi face[smile] the match runs from 3 to 14, so substring(8, 13) gives smile.
            String faceStr = binding.inputMsg.getText().toString().substring(matcher.start() + 5, matcher.end() - 1);

            Bitmap bitmap = EmojiManager.getEmoji(faceStr);
            Drawable drawable = new BitmapDrawable(bitmap);
            // Each emoji image is drawn in a 50 by 50 pixel box, centred on the text line.
            drawable.setBounds(0, 0, 50, 50);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            spannableString.setSpan(span, matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editable.insert(matcher.start(), spannableString);
        }
    }

    /**
     * Dispatches on funcType. The channel reply is matched by exact endpoint. The send and history
     * endpoints share one path, so only the trailing POST or GET in funcType separates a send
     * reply from a history reply.
     */
    private Observer<BaseBindingLiveData> observer = new Observer<BaseBindingLiveData>() {
        @Override
        public void onChanged(BaseBindingLiveData baseBindingLiveData) {
            Log.e(tag, baseBindingLiveData.funcType);
            if (baseBindingLiveData.funcType.equals(urlGetChannel)) {
                IMChannelBean imChannelBean = TopFunctionUtils.INSTANCE.fromJson(baseBindingLiveData.data.toString(),
                        IMChannelBean.class);
                // Every later endpoint is built from the thread id returned here, so none of them
                // exist before this reply.
                channelName = imChannelBean.getChannel_name();
                urlSendMessage = ApiConstant.URL_IM_THREADS + imChannelBean.getId()
                        + "/messages";
                urlGetHistoryMessage = ApiConstant.URL_IM_THREADS + imChannelBean.getId() + "/messages";
                urlReadMessage = ApiConstant.URL_IM_THREADS + imChannelBean.getId() + "/read";
                // The setup runnable is handed to ThreadManager instead of being run inline in the
                // observer.
                ThreadManager.getManager().post(1, runnable, PrivateChatActivity.this);
            } else if (urlSendMessage != null && baseBindingLiveData.funcType.startsWith(urlSendMessage) && baseBindingLiveData.funcType.endsWith("POST")) {
                // The local bubble is rebuilt from the stored send fields and the user's saved
                // profile, not from the reply body. The timestamp is the device clock at the time
                // the reply arrives.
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
                sendMessageBean.create_time =
                        TimeUtils.getInstance().getLongToString(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
                sendMessageBean.content = sendContent;
                sendMessageBean.productContent = sendProductContent;
                sendMessageBean.seller_code = "seller_code";
                // Any type other than product or img is shown as text
                switch (sendType) {
                    // With default listed first, any type other than product or img, including the
                    // text used for typed input, is stored as text.
                    default:
                        sendMessageBean.type = "text";
                        break;
                    case "product":
                        sendMessageBean.type = "product";
                        break;
                    case "img":
                        sendMessageBean.type = "img";
                        break;
                }
                chatAdapter.addData(sendMessageBean);
                binding.chatRv.getLayoutManager().scrollToPosition(chatAdapter.getData().size() - 1);
            } else if (urlGetHistoryMessage != null && baseBindingLiveData.funcType.startsWith(urlGetHistoryMessage) && baseBindingLiveData.funcType.endsWith("GET")) {
                // Ends the pull-to-refresh animation, takes total_pages as the new maxPage and
                // advances page. The converted page is inserted at index 0 so older messages
                // appear above the current ones.
                binding.chatRefresh.finishRefresh();
                ChatHistoryMessageBean chatHistoryMessageBean = TopFunctionUtils.INSTANCE.fromJson(baseBindingLiveData.data.toString(),
                        ChatHistoryMessageBean.class);
                maxPage = chatHistoryMessageBean.getMeta().getPagination().getTotal_pages();
                page++;
                List<ChatMessageBean> beanList = KlodUtils.INSTANCE.privateChatHistory2ChatMessage(chatHistoryMessageBean.getData(), shopAva, shopName);
                chatAdapter.addData(0, beanList);
                // Jumps to the last message only while the list holds at most 15 items; larger
                // lists keep their scroll position after a pull.
                if (chatAdapter.getData().size() <= 15) {
                    moveToPosition(layoutManager, chatAdapter.getData().size() - 1);
                }
            } else {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_UPLOAD_IMAGE:
                        // For the upload endpoint, data is the uploaded image path, which is then
                        // sent as an img message through the normal send path.
                        String imgPath = (String) baseBindingLiveData.data;
                        sendJsonTextMessage(imgPath, "img");
                        break;
                }
            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
    }

}
