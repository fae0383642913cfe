/*
 * Holder for a video banner page that keeps the player view it was built with.
 */
package com.telvitro.jingmai.adapter.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public VideoHolder(View view) {
        super(view);
        // The cast throws unless the view is a StandardGSYVideoPlayer.
        player = (StandardGSYVideoPlayer) view;
    }
}
