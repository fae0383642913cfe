/*
 * Bottom confirm popup opened from the shut-up icon of a viewer's card: confirming mutes that
 * viewer in the anchor's live room through StreamModel.notChat.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.view.Gravity;
import android.view.View;

import com.telvitro.jingmai.R;

import razerdp.basepopup.BasePopupWindow;

//禁言
public class ShutUpPresent extends BasePopupWindow {
    private final StreamTxActivity activity;
    private final int userId;
    private final int liveId;

    public ShutUpPresent(StreamTxActivity activity, int userId, int liveId) {
        super(activity);
        this.activity = activity;
        this.userId = userId;
        this.liveId = liveId;
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_shut_up);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            activity.model.notChat("" + liveId, activity.livePlayResultBean.getChatid(), "" + userId, activity.userId, true);
        });
    }
}
