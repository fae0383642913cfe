/*
 * Builds a live-room screen whose room UI sits on the middle page of a three-page vertical pager,
 * with the neighbouring rooms' covers on the top and bottom pages. onCreate sets up the binding,
 * view model and intent extras; initView then inflates the room layout, wires chat and pager, and
 * starts the like animation loop. When the pager settles on the top or bottom page, the activity
 * finishes and opens LiveRoomTxActivity for the room stored in AppConstant. A background thread
 * downloads the room image, and a main-thread handler copies it into mBitmap one second later.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingResponseLive;
import com.telvitro.jingmai.bean.TxLiveUserInfoBean;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.databinding.ActivityPagerBinding;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.live.gift.GiftPopWindow;
import com.telvitro.jingmai.ui.live.ui.live.adapter.ChatAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.ChatMessageBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomGoodsBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomInforBean;
import com.telvitro.jingmai.ui.live.view.ChatInputView;
import com.telvitro.jingmai.ui.live.view.liveHeart.KsgLikeView;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.view.LoveView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

import io.rong.imlib.model.Conversation;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Shared base for live-room screens; it exposes protected views and state for subclasses, which
 * must call initView after onCreate has created binding and model.
 */
public class LiveRoomUiActivity extends BaseActivity implements CustomAdapt {
    protected RecyclerView chatRecyclerview;
    protected ConstraintLayout goodsChatLayout;
    protected ChatInputView chatLayout;
    protected TextView toChatEt;
    protected ConstraintLayout goodsWindowRl;
    private ActivityPagerBinding binding;
    protected ImageView showGoods;
    protected TextView goodsNum;
    protected SuperTextView bugNow;
    protected RelativeLayout cjRv;
    protected TextView goodsPrice;
    protected SuperTextView goodsImg;
    protected ImageView closeImg;
    protected ConstraintLayout hbRv;
    protected SuperTextView hbCountTv, hbTimeTv;
    protected int windowGoodsId = 0;
    protected SuperTextView countTimeTv;
    protected HornView hornView;
    protected ImageView closeImage;
    protected ImageView fansTeamImg;
    protected SuperTextView avatar;
    protected TextView nickNameTv;
    protected TextView roomLikeNumTv;
    protected SuperTextView addFav;
    protected TextView tvRoomNum;
    public ViewGroup mRoomContainer;
    protected TextView assistantTv;
    protected RelativeLayout redPkg;
    protected PLVideoTextureView mVideoView;
    protected LiveRoomModel model;
    protected ImageView ivAudience1, ivAudience2, ivAudience3;
    protected String roomId;
    protected ImageView redHeart;
    protected KsgLikeView likeView;
    protected TXCloudVideoView txCloudVideoView;
    protected SurfaceView aliVideoView;
    protected LoveView infoLayout;
    protected String bitmap;
    protected GiftPopWindow giftPopWindow;
    protected RoomInforBean roomInforBean;
    protected RewardLayout rewardLayout;
    protected ImageView prepareImg;
    protected ImageView pointRoom;
    protected Uri userAvatar;
    protected String targetId, userId, userName;
    protected String rongyToken, txImToken;
    View vGroup;
    View vRoomUser;
    TextView tvTag;
    ImageView ivMore;
    protected Dialog dialog;
    protected String roomCover;
    protected String selfMessage;
    ImageView ivChat;
    protected PagerAdapter pagerAdapter;
    /**
     * Starts at 1 to match the middle page, which setCurrentItem(1) selects in initView.
     */
    protected int mCurrentItem = 1;
    SVGAImageView svgaImageView;
    SVGAParser parser;
    protected int page = 1;
    protected Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
    protected int anchorId;
    protected List<ChatMessageBean> chatBeans = new ArrayList<>();
    protected ChatAdapter chatAdapter;
    protected List<RoomGoodsBean> roomGoodsBeans;
    protected BaseBindingResponseLive<List<RoomGoodsBean>> roomGoodsBeansAll;
    protected boolean isFav;
    protected TxLiveUserInfoBean userInfo;
    protected String pullString;

    /**
     * Drawables that likeView picks from when the repeating task adds floating hearts.
     */
    private final Integer[] LikeImages = {
            R.drawable.heart1,
            R.drawable.heart2
    };

    private Handler handler = new Handler();
    ImageView auctionIcon;
    /**
     * Reposts itself before each addFavor, so hearts keep appearing every 100 ms until onDestroy
     * removes the callback. It dereferences likeView, so it may only be posted after initView has
     * looked that view up.
     */
    private Runnable task = new Runnable() {
        public void run() {
            handler.postDelayed(this, 100); // repeat every 100 ms
            likeView.addFavor();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout holds vpKtvGroup, the pager that initView later fills; binding must be set
        // before initView runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pager);
        ImmersionBar.with(this).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Provider scoped to this activity, so the same LiveRoomModel instance survives
        // configuration changes.
        model = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(LiveRoomModel.class);
        // Either extra may be null when the caller omits it; roomCover falls back to the
        // live_default image when Glide loads it in initView.
        roomId = getIntent().getStringExtra("roomId");
        roomCover = getIntent().getStringExtra("roomCover");
        parser = SVGAParser.Companion.shareParser();
    }

    ViewStub vsStop;
    View vStop;

    /**
     * Inflates room_info without a parent so the same container can be moved between pager pages,
     * looks up every room view, and sets up chat, pager and user info. Paging is disabled at the
     * end, so swiping stays off until a subclass calls initVpKtvGroupEnabled(true).
     */
    protected void initView() {
        mRoomContainer = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.room_info, null);
        vRoomUser = mRoomContainer.findViewById(R.id.v_room_user);
        tvTag = mRoomContainer.findViewById(R.id.tv_tag);
        ivMore = mRoomContainer.findViewById(R.id.iv_more);
        vGroup = mRoomContainer.findViewById(R.id.v_group);
        ivChat = mRoomContainer.findViewById(R.id.iv_chat);
        svgaImageView = mRoomContainer.findViewById(R.id.svga);
        likeView = mRoomContainer.findViewById(R.id.liveView);
        likeView.addLikeImages(LikeImages);
        // Starts the 100 ms heart loop; nothing else stops it except onDestroy.
        handler.post(task);
        redHeart = mRoomContainer.findViewById(R.id.bottom_red_heart);
        closeImage = mRoomContainer.findViewById(R.id.closeRoom);
        addFav = mRoomContainer.findViewById(R.id.addFav);
        fansTeamImg = mRoomContainer.findViewById(R.id.fansTeamImg);
        avatar = mRoomContainer.findViewById(R.id.avatar);
        nickNameTv = mRoomContainer.findViewById(R.id.nickNameTv);
        roomLikeNumTv = mRoomContainer.findViewById(R.id.roomLikeNum);
        tvRoomNum = mRoomContainer.findViewById(R.id.tv_num);
        ivAudience1 = mRoomContainer.findViewById(R.id.iv_room_user1);
        ivAudience2 = mRoomContainer.findViewById(R.id.iv_room_user2);
        ivAudience3 = mRoomContainer.findViewById(R.id.iv_room_user3);
        goodsNum = mRoomContainer.findViewById(R.id.goodsNum);
        showGoods = mRoomContainer.findViewById(R.id.showGoods);
        redPkg = mRoomContainer.findViewById(R.id.redPkg);
        txCloudVideoView = mRoomContainer.findViewById(R.id.txCloudVideoView);
        hornView = mRoomContainer.findViewById(R.id.hornView);
        prepareImg = mRoomContainer.findViewById(R.id.prepare_iv);
        toChatEt = mRoomContainer.findViewById(R.id.toChatEt);
        chatRecyclerview = mRoomContainer.findViewById(R.id.chatRecyclerview);
        goodsWindowRl = mRoomContainer.findViewById(R.id.goodsWindowRl);
        goodsChatLayout = mRoomContainer.findViewById(R.id.goods_layout);
        closeImg = mRoomContainer.findViewById(R.id.closeImg);
        bugNow = mRoomContainer.findViewById(R.id.bugNow);
        goodsImg = mRoomContainer.findViewById(R.id.goodsImg);
        cjRv = mRoomContainer.findViewById(R.id.cjRv);
        countTimeTv = mRoomContainer.findViewById(R.id.countTimeTv);
        goodsPrice = mRoomContainer.findViewById(R.id.goodsPrice);
        infoLayout = mRoomContainer.findViewById(R.id.info_layout);
        assistantTv = mRoomContainer.findViewById(R.id.assistantTv);
        hbRv = mRoomContainer.findViewById(R.id.hbRv);
        hbCountTv = mRoomContainer.findViewById(R.id.hbCountTv);
        hbTimeTv = mRoomContainer.findViewById(R.id.countTimeHbTv);
        auctionIcon = mRoomContainer.findViewById(R.id.auctionIcon);
        // chatBeans is the adapter's backing list, so subclasses change that list and then notify
        // chatAdapter.
        chatAdapter = new ChatAdapter(R.layout.item_chat, chatBeans);
        chatRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        chatRecyclerview.setAdapter(chatAdapter);

        // Three fixed pages: 0 shows the top room's cover, 1 is an empty page that receives
        // mRoomContainer, and 2 shows the bottom room's cover.
        pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_room_item, null);
                if (position == 0) {
                    iv1 = view.findViewById(R.id.anchor_img);

                    Log.e("ddddd", "position 0 " + AppConstant.topShowcoverUrl);
                    Glide.with(LiveRoomUiActivity.this).load(AppConstant.topShowcoverUrl).into(iv1);
                }
                if (position == 2) {
                    iv2 = view.findViewById(R.id.anchor_img);

                    Log.e("ddddd", "position 2 " + AppConstant.bottomShowcoverUrl);


                    Glide.with(LiveRoomUiActivity.this).load(AppConstant.bottomShowcoverUrl).into(iv2);
                }
                // The position tag is what transformPage reads to tell the room page from the
                // cover pages.
                view.setTag(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
        binding.vpKtvGroup.setAdapter(pagerAdapter);
        // Opens on the room page so the user can swipe either way.
        binding.vpKtvGroup.setCurrentItem(1);
        binding.vpKtvGroup.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the index of the leading visible page here, so during a swipe
                // from page 1 toward page 0 this becomes 0 before any page is selected.
                mCurrentItem = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Used as a settle detector rather than an animation: it reacts only to the page whose
        // offset is exactly 0.
        binding.vpKtvGroup.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                ViewGroup group = (ViewGroup) page;
                // The middle page hosts the room layout; settling on the top or bottom page switches to that room.
                boolean isSelected = 0 == position;
                // Position is 0 only for a page lying fully in view, for example when the first
                // layout places page 1 at offset 0.
                if (isSelected) {

                    int pageType = (int) group.getTag();
                    if (pageType == 1) {
                        // A view may have only one parent; detaching it first keeps addView from
                        // throwing when the room layout is moved to the page again.
                        if (mRoomContainer.getParent() != null && mRoomContainer.getParent() instanceof ViewGroup) {
                            ViewGroup parent = (ViewGroup) mRoomContainer.getParent();
                            parent.removeView(mRoomContainer);
                        }
                        group.addView(mRoomContainer);
                    } else {
                        // Pages 0 and 2 carry no room of their own; their room id and cover come
                        // from AppConstant, which must hold the neighbours before paging is
                        // enabled.
                        int roomid = 0;
                        boolean isTop = (int) group.getTag() == 0;
                        if (isTop) {
                            Log.e("ccccc", "当前bitmap： isTop");
                            bitmap = AppConstant.topShowcoverUrl;
                            roomid = AppConstant.topRoomId;
                        } else {
                            Log.e("ccccc", "当前bitmap： isBottom");
                            bitmap = AppConstant.bottomShowcoverUrl;
                            roomid = AppConstant.bottomRoomId;
                        }
                        Log.e("ccccc", "当前bitmap： " + bitmap);
                        // Finishing before starting the next room replaces this screen instead of
                        // stacking rooms; roomid is passed as a string, so 0 becomes "0".
                        finish();
                        LiveRoomTxActivity.goAction(LiveRoomUiActivity.this, roomid + "", bitmap);
                    }
                }
            }
        });
        // Reads the logged-in user's id, avatar and live-room nickname from preferences;
        // TxLiveUserInfoBean is built from the same avatar string.
        userId = PreferencesUtils.getInstance().getString("user_id");
        userAvatar = Uri.parse(PreferencesUtils.getInstance().getString("user_head"));
        userName = PreferencesUtils.getInstance().getString("user_nick_name_live_room");
        prepareImg.setVisibility(View.VISIBLE);
        Glide.with(this).load(roomCover).error(R.mipmap.live_default).into(prepareImg);
        userInfo = new TxLiveUserInfoBean(userId, userName, PreferencesUtils.getInstance().getString("user_head"));
        // Blocks swiping until the subclass decides the room is ready.
        initVpKtvGroupEnabled(false);
        pointRoom = mRoomContainer.findViewById(R.id.pointRoom);
        rewardLayout = mRoomContainer.findViewById(R.id.llgiftcontent);
    }

    /**
     * Forwards the flag to the pager's setPageEnabled.
     */
    public void initVpKtvGroupEnabled(boolean enabled) {
        binding.vpKtvGroup.setPageEnabled(enabled);
    }

    ImageView iv1;
    ImageView iv2;

    /**
     * iv1 and iv2 are set only in instantiateItem for pages 0 and 2, so this must run after the
     * pager has created both pages.
     */
    public void setImg() {
        Glide.with(this).load(AppConstant.topShowcoverUrl).into(iv1);
        Glide.with(this).load(AppConstant.bottomShowcoverUrl).into(iv2);
    }

    /**
     * Shows the tag from the roomInforBean field but the avatar and name from bean, so
     * roomInforBean must already be set. The like callback sends a like to the model for that
     * room's roomid and chatid.
     */
    protected void setAnchorInfo(RoomInforBean bean) {
        if (TextUtils.isEmpty(roomInforBean.getRoomdata().getClassifyname())) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(" " + roomInforBean.getRoomdata().getClassifyname());
        }
        avatar.setUrlImage(bean.getRoomdata().getAnchorheadimg());
        nickNameTv.setText(bean.getRoomdata().getAnchorname());
        infoLayout.setCallBack(new LoveView.OnCallBack() {
            @Override
            public void callback() {
                model.addZan(roomInforBean.getRoomdata().getRoomid(), roomInforBean.getRoomdata().getChatid());
            }

            @Override
            public void callback1() {

            }
        });
        // Asks the model for the room list of this room; the result arrives through the model, not
        // here.
        model.getRoomArray(bean.getRoomdata().getRoomid());
        returnBitMap(roomInforBean.getRoomdata().getImgurl());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the heart loop so the handler no longer keeps posting to a destroyed activity.
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    private Bitmap shareBitmap;
    private final int REFRESH_COMPLETE = 10056;
    /**
     * Starts a thread that downloads and decodes the image, then returns at once with whatever
     * shareBitmap holds at that moment. The fresh image reaches mBitmap through imgHandler.
     */
    public Bitmap returnBitMap(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A malformed URL leaves myFileUrl null and the thread ends without touching
                // shareBitmap.
                if (myFileUrl == null) {
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream gives null when the bytes are not an image, and that null is
                    // still handed on through REFRESH_COMPLETE.
                    shareBitmap = BitmapFactory.decodeStream(is);
                    imgHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 1000);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        return shareBitmap;
    }


    /**
     * Built on the main thread when the activity is constructed, so mBitmap is always written on
     * the UI thread, 1000 ms after the download finishes.
     */
    private Handler imgHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == REFRESH_COMPLETE) {
                mBitmap = shareBitmap;
            }
        }
    };
    protected Bitmap mBitmap;

    protected void showLog(String msg) {
        Logger.e("直播拉流", msg);
    }

    /**
     * With width-based adaptation, the screen width is treated as 375 dp; a 1080 px wide screen
     * gets a density of 1080 / 375 = 2.88.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Chat lines, gifts, entries and follows come from any member; every other type is a room
     * command that counts only when the IM sender is the anchor or the server (no sender).
     */
    protected static boolean isCommandFromAViewer(String type, String sender, int anchorId) {
        return !"chatMessage".equals(type) && !"sendGift".equals(type) && !"inRoom".equals(type) && !"addFav".equals(type)
                && !TextUtils.isEmpty(sender) && !sender.equals("" + anchorId);
    }
}
