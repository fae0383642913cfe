/*
 * Plays a single video from a URL. goAction passes the URL in the "url" extra, and initView reads
 * it back, sets the player up lazily and starts playback. The lifecycle callbacks pause, resume
 * and release the current player in step with the activity, and the back button is the only click
 * handled, closing the screen.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityVideoPlayBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class VideoPlayActivity extends BaseBindingActivity<LiveChannelModel, ActivityVideoPlayBinding> {

    private OrientationUtils orientationUtils;

    /**
     * Opens this screen with no enter or exit animation, because overridePendingTransition(0, 0)
     * runs right after startActivity.
     */
    public static void goAction(Activity activity, String url) {
        Intent toIt = new Intent(activity, VideoPlayActivity.class);
        toIt.putExtra("url", url);
        activity.startActivity(toIt);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public int initContentView(Bundle saveInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView(ActivityVideoPlayBinding binding) {
        orientationUtils = new OrientationUtils(this, binding.gsy);
        // The URL is read only from the extra that goAction sets.
        String url = getIntent().getStringExtra("url");

        binding.gsy.setUpLazy(url, false, null, null, null);
        binding.gsy.startPlayLogic();
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        binding.gsy.setAutoFullWithSize(true);
        //设置返回按键功能
        binding.gsy.getBackButton().setOnClickListener(this::onViewClick);
        // The full-screen button is hidden, so the user cannot toggle full screen by hand on this
        // screen.
        binding.gsy.getFullscreenButton().setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released when the screen is destroyed, after being paused and resumed
        // alongside the activity in onPause and onResume; the orientation listener goes with it.
        binding.gsy.getCurrentPlayer().release();
        orientationUtils.releaseListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.gsy.getCurrentPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.gsy.getCurrentPlayer().onVideoResume();
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
