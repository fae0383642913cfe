/*
 * Bottom manage popup opened from "more" on a viewer's card. Each entry offers the opposite of the
 * viewer's present state: mute or unmute, remove from the room, make or revoke room manager, make
 * or revoke small assistant; the requests go through the stream screen's StreamModel.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.SimpleUserInfoBean;

import razerdp.basepopup.BasePopupWindow;

//用户管理
public class BanRoomPresent extends BasePopupWindow {
    /**
     * Reads model, livePlayResultBean and userId directly from the stream screen, so that screen
     * must have them set before this popup's content is created.
     */
    private final StreamTxActivity activity;
    /**
     * The viewer's state as it was when the card opened. Labels and actions both follow it, and
     * nothing here updates it after a request.
     */
    private final SimpleUserInfoBean userInfoBean;

    public BanRoomPresent(StreamTxActivity activity, SimpleUserInfoBean userInfoBean) {
        super(activity);
        this.activity = activity;
        this.userInfoBean = userInfoBean;
        setPopupGravity(Gravity.BOTTOM);
        setBackground(R.color.transparent);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_live_user_manage);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        contentView.setBackgroundResource(R.color.white);
        StreamModel model = activity.model;
        // The room id is passed as text built from the int id, so 1024 becomes "1024".
        String roomId = "" + activity.livePlayResultBean.getRoomid();
        String chatId = activity.livePlayResultBean.getChatid();
        // Uses getUserId, the camel-case id field, not getUserid.
        int uid = userInfoBean.getUserId();
        TextView chatTv = findViewById(R.id.tv_chat);
        TextView outTv = findViewById(R.id.tv_out);
        TextView manageTv = findViewById(R.id.tv_manage);
        TextView helpTv = findViewById(R.id.tv_help);
        TextView cancelTv = findViewById(R.id.tv_cancel);
        // Each label names the action a tap will take, the opposite of the current flag, so a
        // muted viewer sees 取消禁言.
        chatTv.setText(userInfoBean.isIsforbid() ? "取消禁言" : "禁言");
        outTv.setText("踢出直播间");
        manageTv.setText(userInfoBean.isIsAssiser() ? "取消管理员" : "设为管理员");
        helpTv.setText(userInfoBean.isSmallAssistant() ? "取消小助理" : "设为小助理");
        cancelTv.setText("取消");
        chatTv.setOnClickListener(v -> {
            // Each entry closes the popup before it sends its request.
            dismiss();
            // Passes the negated flag, so a muted viewer gets false (unmute) and an unmuted one
            // gets true.
            model.notChat(roomId, chatId, "" + uid, activity.userId, !userInfoBean.isIsforbid());
        });
        outTv.setOnClickListener(v -> {
            dismiss();
            // Removal has no current state to toggle, so its flag is always true.
            model.roomOut(roomId, chatId, "" + uid, activity.userId, true);
        });
        manageTv.setOnClickListener(v -> {
            dismiss();
            // Branches on the same flag the label was drawn from, so the label and the request
            // always agree.
            if (userInfoBean.isIsAssiser()) {
                model.deleteManager(uid, chatId);
            } else {
                model.addManager(uid, chatId);
            }
        });
        helpTv.setOnClickListener(v -> {
            dismiss();
            if (userInfoBean.isSmallAssistant()) {
                model.deleteHelp(uid, chatId);
            } else {
                model.addHelp(uid, chatId);
            }
        });
        cancelTv.setOnClickListener(v -> dismiss());
    }
}
