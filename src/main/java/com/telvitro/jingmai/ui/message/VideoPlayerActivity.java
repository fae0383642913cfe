/*
 * Full-screen player for a video sent in a chat; the URL comes in the "videoUrl" extra. The player
 * pauses, resumes and is released with the activity, and its back button closes the screen.
 */
package com.telvitro.jingmai.ui.message;

import android.os.Bundle;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityVideoPlayBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;

public class VideoPlayerActivity extends BaseBindingActivity<MessageViewModel, ActivityVideoPlayBinding> {

    private OrientationUtils orientationUtils;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView(ActivityVideoPlayBinding binding) {
        orientationUtils = new OrientationUtils(this, binding.gsy);
        binding.gsy.setUpLazy(getIntent().getStringExtra("videoUrl"), false, null, null, null);
        binding.gsy.startPlayLogic();
        binding.gsy.setAutoFullWithSize(true);
        binding.gsy.getBackButton().setOnClickListener(this::onViewClick);
        binding.gsy.getFullscreenButton().setVisibility(View.GONE);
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
    protected void onDestroy() {
        super.onDestroy();
        binding.gsy.getCurrentPlayer().release();
        orientationUtils.releaseListener();
    }

    @Override
    public void onViewClick(View v) {
        finish();
    }
}
