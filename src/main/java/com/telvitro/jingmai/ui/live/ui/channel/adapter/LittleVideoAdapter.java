/*
 * Binds a vertical short-video feed and owns one shared EmptyControlVideo player that moves from
 * page to page. Each row shows cover, author, like count and heart, an optional address, a share
 * count and a follow button. When the pager calls onPageSelected, the page view is wrapped in a
 * ViewHolder, the player moves into that page's container and starts looping, and an "anotherInfo"
 * EventBus event is posted. onPageOut shows the cover again. start, pause, reStart and release let
 * the host drive the shared player. mCurrentHolder is set only by onPageSelected, so the playback
 * callbacks and onPageOut rely on a page having been selected first.
 */
package com.telvitro.jingmai.ui.live.ui.channel.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.channel.mainfragment.VideoMainFragment;
import com.telvitro.jingmai.view.CornerImageView;
import com.telvitro.jingmai.view.EmptyControlVideo;
import com.telvitro.jingmai.view.OnPageChangeListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LittleVideoAdapter extends BaseQuickAdapter<ShortVideoBean, BaseViewHolder> implements OnPageChangeListener {
    /**
     * When true, the follow button is always hidden.
     */
    private boolean isPlayBack = false;

    /**
     * When true, onPageSelected returns before appending to VideoMainFragment.trendsids.
     */
    private boolean isLike = false;

    /**
     * The last URL given to setUp in playVideo, which reStart compares against the current item.
     */
    private String videoUrl;
    /**
     * Set by the first onPageSelected, and reStart does nothing until then.
     */
    private boolean isSelected = false;

    private int mCurrentPosition;

    private ViewHolder mCurrentHolder;
    Handler handler = new Handler();

    /**
     * May be null. When present, it receives every touch on the pauseOrPlay view.
     */
    private final GestureDetector gestureDetector;

    public void setIsLike(boolean like) {
        isLike = like;
    }

    /**
     * Only one player is created, here, with touch control turned off and looping on, and it is
     * reused for every page.
     */
    public LittleVideoAdapter(Context context, boolean isPlayBack, GestureDetector gestureDetector) {
        super(R.layout.littlevideo_recyclerview_item, new ArrayList<>());
        this.isPlayBack = isPlayBack;
        this.gestureDetector = gestureDetector;
        plVideoTextureView = new EmptyControlVideo(context);
        plVideoTextureView.setIsTouchWiget(false);
        plVideoTextureView.setLooping(true);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ShortVideoBean item) {
        Glide.with(mContext).load(item.getCover())
                .into((ImageView) baseViewHolder.getView(R.id.iv_thumb_item));
        ((TextView) baseViewHolder.getView(R.id.avatarNicknameTv)).setText("@" + item.getNickname());
        baseViewHolder.setText(R.id.videoTitle, item.getTrendscon());
        SuperTextView favTv = baseViewHolder.getView(R.id.favTv);
        favTv.setText(String.valueOf(item.getPraisenum()));
        // A praise flag of 0 shows the empty heart, and any other value shows the red heart.
        if (item.getIsPraise() == 0) {
            favTv.setDrawable(R.mipmap.heart_empty);
        } else {
            favTv.setDrawable(R.mipmap.red_hearts);
        }
        // The address shows only when it contains a comma, and then only its first segment: "A,B"
        // shows "A". Otherwise the view is gone.
        if (item.getAddress() != null && item.getAddress().contains(",")) {
            baseViewHolder.setGone(R.id.tv_address, true);
            baseViewHolder.setText(R.id.tv_address, item.getAddress().split(",")[0]);
        } else {
            baseViewHolder.setGone(R.id.tv_address, false);
        }
        CornerImageView avatarImg = baseViewHolder.getView(R.id.avatarImg);
        Glide.with(mContext).load(item.getHeadimg())
                .error(R.mipmap.guide_bg).into(avatarImg);
        baseViewHolder.setText(R.id.chatTv, String.valueOf(item.getSharenum()));
        // A like flag of 1 shows the filled collect icon, any other value the empty one.
        baseViewHolder.setImageResource(R.id.collectImg, item.getIsLike() == 1 ? R.mipmap.video_collect : R.mipmap.video_uncollect);
        // The follow button shows only if the server reports no follow, the user was not followed
        // through addFollow, and this is not playback mode.
        if (item.getIsFollow() == 0 && !favList.contains(item.getUserid())
                && !isPlayBack) {
            baseViewHolder.setVisible(R.id.addFavAnchor, true);
        } else {
            baseViewHolder.setVisible(R.id.addFavAnchor, false);
        }
        // Clicks on these child views reach the host through the adapter's item child click
        // listener.
        baseViewHolder.addOnClickListener(R.id.favTv,
                R.id.chatTv, R.id.collectImg, R.id.shareTv, R.id.addFavAnchor,
                R.id.ivPause, R.id.avatarImg, R.id.avatarNicknameTv);
        if (gestureDetector != null) {
            baseViewHolder.getView(R.id.pauseOrPlay).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    // Returns false so the touch still reaches the view's own handling after the
                    // detector has seen it.
                    return false;
                }
            });
        }
    }


    /**
     * User ids followed during this session, checked in convert. Adding an id does not rebind rows
     * that are already shown.
     */
    List<Integer> favList = new ArrayList<>();

    public void addFollow(int userid) {
        favList.add(userid);
    }


    EmptyControlVideo plVideoTextureView;



    /**
     * Wraps one page's video container, cover and pause icon, and is built fresh each time a page
     * is selected.
     */
    class ViewHolder {
        private FrameLayout flVideo;
        private ImageView ivCover;
        private ImageView ivPause;

        ViewHolder(View itemView) {
            flVideo = (FrameLayout) itemView.findViewById(R.id.fl_content_item);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_thumb_item);
            ivPause = itemView.findViewById(R.id.ivPause);
        }

    }

    /**
     * Installs a new callback on every call. The callback shows the current cover when preparing
     * starts and hides it 100 ms after onPrepared. It reads mCurrentHolder when it fires, not when
     * it is installed.
     */
    private void playVideo(ShortVideoBean positon) {
        plVideoTextureView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentHolder.ivCover.setVisibility(View.GONE);
                    }
                }, 100);


            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                mCurrentHolder.ivCover.setVisibility(View.VISIBLE);
            }
        });
        // A view can have only one parent, so the player is detached from the previous page's
        // container before it is added here. Index 0 puts it below the cover and pause icon.
        if (plVideoTextureView.getParent() != mCurrentHolder.flVideo) {
            if (plVideoTextureView.getParent() != null) {
                FrameLayout frameLayout = (FrameLayout) plVideoTextureView.getParent();
                frameLayout.removeView(plVideoTextureView);
            }
            Log.i("littlevideo", "addView" + positon.getUrls());
            mCurrentHolder.flVideo.addView(plVideoTextureView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Recorded so reStart can tell whether the item at the current position still has the same
        // video.
        videoUrl = positon.getUrls();
        plVideoTextureView.setUp(positon.getUrls(), false, null);
        if (mCurrentHolder != null) {
            //隐藏暂停图标
            mCurrentHolder.ivPause.setVisibility(View.GONE);
        }

        if (plVideoTextureView != null) {
            //自动播放效果
            plVideoTextureView.startPlayLogic();
        }
    }

    public void release() {
        Log.i("littlevideo", "release");
        // Releases the player's current instance, and playback needs a new setUp through playVideo
        // or reStart afterwards.
        plVideoTextureView.getCurrentPlayer().release();
    }

    public GSYVideoPlayer getPlayer() {
        return plVideoTextureView;
    }

    @Override
    public void onPageSelected(int position, View view) {
        isSelected = true;
        mCurrentPosition = position;
        // The wrapper is rebuilt from the selected page view, so later playback calls act on this
        // page's views.
        mCurrentHolder = new LittleVideoAdapter.ViewHolder(view);
        playVideo(getData().get(position));
        // Sent before the isLike check, so listeners hear about every selected page.
        EventBus.getDefault().post(new EventBusEvent("anotherInfo", getData().get(position)));
        if (isLike) return;
        // Builds a comma-joined list of viewed trend ids. With 12 then 34 it becomes "12" and then
        // "12,34", and revisiting a page appends its id again.
        if (TextUtils.isEmpty(VideoMainFragment.trendsids)) {
            VideoMainFragment.trendsids = getData().get(position).getTrendsid() + "";
        } else {
            VideoMainFragment.trendsids =
                    VideoMainFragment.trendsids + "," + getData().get(position).getTrendsid();
        }
    }

    @Override
    public void onPageOut(int position, View view) {
        // Shows the cover of whatever page was last selected, whatever position is passed.
        mCurrentHolder.ivCover.setVisibility(View.VISIBLE);
    }

    public void reStart() {
        // Runs only after a page was selected and while that position still exists in the data.
        if (isSelected && getData().size() > mCurrentPosition) {
            EventBus.getDefault().post(new EventBusEvent("anotherInfo", getData().get(mCurrentPosition)));
            if (mCurrentHolder != null) {
                //隐藏暂停图标
                mCurrentHolder.ivPause.setVisibility(View.GONE);
            }

            if (plVideoTextureView != null) {
                //自动播放效果
                if (getData().size() > 0) {
                    // Calls setUp again only when the item's URL differs from the last one played,
                    // and otherwise restarts the same source.
                    if (!getData().get(mCurrentPosition).getUrls().equals(videoUrl)) {
                        plVideoTextureView.setUp(getData().get(mCurrentPosition).getUrls(), false, null);
                    }
                }
                plVideoTextureView.startPlayLogic();
            }
        }
    }

    /**
     * Resumes the paused player rather than restarting the source, and hides the pause icon.
     */
    public void start() {
        Log.i("littlevideo", "start");
        if (mCurrentHolder != null) {
            //隐藏暂停图标
            mCurrentHolder.ivPause.setVisibility(View.GONE);
        }

        if (plVideoTextureView != null) {
            //恢复播放
            plVideoTextureView.onVideoResume(false);
        }
    }

    /**
     * Shows the pause icon and pauses the shared player, keeping its position for start.
     */
    public void pause() {
        Log.i("littlevideo", "pause");
        if (mCurrentHolder != null) {
            //显示暂停图标
            mCurrentHolder.ivPause.setVisibility(View.VISIBLE);
        }

        if (plVideoTextureView != null) {
            //暂停播放
            plVideoTextureView.onVideoPause();
        }
    }

    /**
     * True only while the shared player reports the playing state.
     */
    public boolean isPlay() {
        if (this.plVideoTextureView != null) {
            Log.e("littlevideo", "performClick" + plVideoTextureView.getCurrentState());
            return plVideoTextureView.getCurrentState() == EmptyControlVideo.CURRENT_STATE_PLAYING;
        } else {
            return false;
        }
    }


}
