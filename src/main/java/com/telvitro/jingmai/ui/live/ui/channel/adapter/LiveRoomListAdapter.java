/*
 * Lists live channels. Each row loads a cover, an anchor avatar and a name. The one row whose
 * layout position equals liveCount also pulls the channel's HLS stream into its TXCloudVideoView
 * with audio paused. A single V2TXLivePlayer is created with the first view holder and reused
 * afterwards, so binding and stopping act on that one player. The cover on the
 * playing row is hidden when video starts, and every other bound row shows its cover.
 */
package com.telvitro.jingmai.ui.live.ui.channel.adapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveChannelBean;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * desc : 直播流列表适配器
 */
public class LiveRoomListAdapter extends BaseQuickAdapter<LiveChannelBean, BaseViewHolder> {
    /**
     * Null until the first view holder is created, so stopLivePlayer must not be called before any
     * row exists.
     */
    private V2TXLivePlayer mLivePlayer;

    /**
     * The layout position of the row that plays. The default of -1 matches no position, so nothing
     * plays.
     */
    private int liveCount = -1;
    public LiveRoomListAdapter(int layoutResId, @Nullable List<LiveChannelBean> data) {
        super(layoutResId, data);
    }
    public void stopLivePlayer() {
        mLivePlayer.stopPlay();
    }

    /**
     * Only stored here, so it takes effect the next time rows are bound.
     */
    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The player is created with the first holder and shared by all later holders.
        if (mLivePlayer == null) {
            mLivePlayer = new V2TXLivePlayerImpl(parent.getContext());
        }
        return super.onCreateViewHolder(parent, viewType);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LiveChannelBean item) {
        ImageView coverImg = baseViewHolder.getView(R.id.coverImg);
        //加载封面图片
        Glide.with(mContext).load(item.imgurl).error(R.mipmap.live_default).into(coverImg);
        ImageView anchorAvatar = baseViewHolder.getView(R.id.anchorAvatar);
        //加载主播头像
        Glide.with(mContext).load(item.anchorheadimg).into(anchorAvatar);
        //主播名字
        baseViewHolder.setText(R.id.anchorNameTv, item.anchorname);
        // Only the row at layout position liveCount gets the stream. For example, liveCount 0
        // plays the first row.
        if(liveCount == baseViewHolder.getLayoutPosition()){
            TXCloudVideoView mLiveView = baseViewHolder.getView(R.id.txCloudVideoView);
            mLivePlayer.setRenderView(mLiveView);
            mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
            // Sets the player's minimum and maximum cache time to the same small value.
            mLivePlayer.setCacheParams(1, 1);
            // Audio is paused, so the stream plays muted in the list.
            mLivePlayer.pauseAudio();
            // Only onVideoPlaying adds behaviour, and the other callbacks just forward to the
            // default observer.
            mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
                @Override
                public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                    super.onError(player, code, msg, extraInfo);
                }

                @Override
                public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                    super.onWarning(player, code, msg, extraInfo);
                }

                @Override
                public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                    super.onVideoResolutionChanged(player, width, height);
                }

                @Override
                public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                    super.onConnected(player, extraInfo);
                }

                @Override
                public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                    super.onVideoPlaying(player, firstPlay, extraInfo);
                    Logger.e("直播拉流列表", "onVideoPlaying : firstPlay = " + firstPlay);
                    // Hides the cover of the row bound here, which the closure captured, once
                    // video plays, if that row is still at the playing position.
                    if (baseViewHolder.getLayoutPosition() == liveCount) {
                        coverImg.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                    super.onAudioPlaying(player, firstPlay, extraInfo);
                }

                @Override
                public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                    super.onVideoLoading(player, extraInfo);
                }

                @Override
                public void onAudioLoading(V2TXLivePlayer player, Bundle extraInfo) {
                    super.onAudioLoading(player, extraInfo);
                }

                @Override
                public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
                    super.onPlayoutVolumeUpdate(player, volume);
                }

                @Override
                public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
                    super.onStatisticsUpdate(player, statistics);
                }

                @Override
                public void onSnapshotComplete(V2TXLivePlayer player, Bitmap bitmap) {
                    super.onSnapshotComplete(player, bitmap);
                }

                @Override
                public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame videoFrame) {
                    super.onRenderVideoFrame(player, videoFrame);
                }

                @Override
                public void onReceiveSeiMessage(V2TXLivePlayer player, int payloadType, byte[] data) {
                    super.onReceiveSeiMessage(player, payloadType, data);
                }
            });

            //开始拉取码流
            Logger.e("直播拉流"
                    ,"播放结果 = " + mLivePlayer.startLivePlay(item.hlsPlayUrl));

        }else{
            // Rows are recycled, so a row that once played has its cover shown again when it is
            // rebound at another position.
            coverImg.setVisibility(View.VISIBLE);
        }

    }
}
