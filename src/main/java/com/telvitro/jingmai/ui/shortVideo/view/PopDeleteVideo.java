/*
 * Confirmation dialog for deleting the user's own video. Confirming posts MessageEventBean
 * DELETE_VIDEO (110) on EventBus, and the playback screen then deletes the video in view.
 */
package com.telvitro.jingmai.ui.shortVideo.view;

import android.content.Context;
import android.os.Bundle;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;

import org.greenrobot.eventbus.EventBus;

public class PopDeleteVideo extends android.app.Dialog {

    public PopDeleteVideo(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_delete_video);
        findViewById(R.id.cancelTv).setOnClickListener(v -> dismiss());
        findViewById(R.id.sureTv).setOnClickListener(v -> {
            dismiss();
            EventBus.getDefault().post(new MessageEventBean(MessageEventBean.DELETE_VIDEO));
        });
    }
}
