/*
 * The video player of a chat row: the standard player without its back button, whose
 * full-screen button the chat list takes over.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MessageChatVideo extends StandardGSYVideoPlayer {

    public MessageChatVideo(Context context) {
        this(context, null);
    }

    public MessageChatVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        getBackButton().setVisibility(GONE);
    }
}
