// Stand-in for the GSYVideoPlayer library: a player view over android.widget.VideoView that keeps its state.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.io.File;
import java.util.Map;

/**
 * Plays through an Android VideoView and keeps its own mCurrentState: setUp resets and registers
 * with GSYVideoManager, startPlayLogic moves to preparing, and the prepared listener turns
 * preparing into playing, applying looping and the manager's mute flag.
 */
public class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected final VideoView videoView;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected Map<String, String> mHeader;
    protected boolean mLooping;
    /**
     * This field and the ones through mPlayTag are only set by their setters and never read here,
     * so those options change nothing in this stub.
     */
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mAutoFullWithSize;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mShowFullAnimation;
    protected int mDismissControlTime = 2500;
    protected int mPlayPosition = -1;
    protected String mPlayTag = "";
    protected GSYSampleCallBack mVideoAllCallBack;
    private MediaPlayer mediaPlayer;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            mp.setLooping(mLooping);
            if (GSYVideoManager.instance().isNeedMute()) {
                mp.setVolume(0f, 0f);
            }
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                mCurrentState = CURRENT_STATE_PLAYING;
            }
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
        });
        videoView.setOnCompletionListener(mp -> mCurrentState = CURRENT_STATE_AUTO_COMPLETE);
        videoView.setOnErrorListener((mp, what, extra) -> {
            mCurrentState = CURRENT_STATE_ERROR;
            mediaPlayer = null;
            return true;
        });
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUpLazy(url, cacheWithPlay, null, null, title);
    }

    /**
     * cacheWithPlay and cachePath are ignored; nothing is cached.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> header, String title) {
        onVideoReset();
        mUrl = url;
        mTitle = title;
        mHeader = header;
        GSYVideoManager.register(this);
        return url != null;
    }

    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mCurrentState = CURRENT_STATE_PREPAREING;
        videoView.setVideoURI(Uri.parse(mUrl), mHeader);
        videoView.start();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            videoView.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * The seek argument is ignored.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            videoView.start();
            mCurrentState = mediaPlayer != null ? CURRENT_STATE_PLAYING : CURRENT_STATE_PREPAREING;
        }
    }

    public void onVideoReset() {
        videoView.stopPlayback();
        mediaPlayer = null;
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public void release() {
        onVideoReset();
        GSYVideoManager.unregister(this);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public GSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }
}
