/*
 * Offers moderation actions on the user shown by an owning UserInfoPopup: toggling the chat ban,
 * putting them out of the room, and toggling the manager and small-assistant roles. Each label is
 * chosen once from the bean's flags when the view is created. Each click dismisses this popup
 * first, then calls the matching activity.model method with ids from the owner's bean and the
 * activity's livePlayResultBean.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvitro.jingmai.R;

import razerdp.basepopup.BasePopupWindow;

class UserManagePopup extends BasePopupWindow {
    /**
     * Source of the target user's bean and of the StreamActivity whose model, livePlayResultBean
     * and userId every action uses.
     */
    final UserInfoPopup userInfoPopup;

    UserManagePopup(UserInfoPopup userInfoPopup, Context context) {
        super(context);
        this.userInfoPopup = userInfoPopup;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_live_user_manage);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        TextView chatTv = findViewById(R.id.tv_chat);
        TextView manageTv = findViewById(R.id.tv_manage);
        TextView helpTv = findViewById(R.id.tv_help);

        // The label switches to the cancel wording only when the flag is set; otherwise the
        // layout's own text stays. The click handler reads the same flag, so label and action
        // agree.
        if (userInfoPopup.simpleUserInfoBean.isIsforbid()) {
            chatTv.setText("取消禁言");
        }
        chatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The last argument is the inverse of isIsforbid: a true flag sends false, and a
                // false flag sends true. Room id and target id are converted to Strings with + "".
                if (userInfoPopup.simpleUserInfoBean.isIsforbid()) {
                    userInfoPopup.activity.model.notChat(
                            userInfoPopup.activity.livePlayResultBean.getRoomid() + "",
                            userInfoPopup.activity.livePlayResultBean.getChatid(),
                            userInfoPopup.simpleUserInfoBean.getUserid() + "",
                            userInfoPopup.activity.userId,
                            false);
                } else {
                    userInfoPopup.activity.model.notChat(
                            userInfoPopup.activity.livePlayResultBean.getRoomid() + "",
                            userInfoPopup.activity.livePlayResultBean.getChatid(),
                            userInfoPopup.simpleUserInfoBean.getUserid() + "",
                            userInfoPopup.activity.userId,
                            true);
                }
            }
        });
        findViewById(R.id.tv_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Unlike the chat button, this action has no toggle and always sends true as its
                // last argument.
                userInfoPopup.activity.model.roomOut(
                        userInfoPopup.activity.livePlayResultBean.getRoomid() + "",
                        userInfoPopup.activity.livePlayResultBean.getChatid(),
                        userInfoPopup.simpleUserInfoBean.getUserid() + "",
                        userInfoPopup.activity.userId,
                        true);
            }
        });

        // Same label rule as the chat button, driven by isIsAssiser.
        if (userInfoPopup.simpleUserInfoBean.isIsAssiser()) {
            manageTv.setText("取消管理员");
        }
        // Same label rule, driven by isSmallAssistant.
        if (userInfoPopup.simpleUserInfoBean.isSmallAssistant()) {
            helpTv.setText("取消小助理");
        }

        manageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The manager calls take the raw user id and only the chat id. No room id or
                // viewer id is passed.
                if (userInfoPopup.simpleUserInfoBean.isIsAssiser()) {
                    userInfoPopup.activity.model.deleteManager(
                            userInfoPopup.simpleUserInfoBean.getUserid(),
                            userInfoPopup.activity.livePlayResultBean.getChatid());
                } else {
                    userInfoPopup.activity.model.addManager(
                            userInfoPopup.simpleUserInfoBean.getUserid(),
                            userInfoPopup.activity.livePlayResultBean.getChatid());
                }
            }
        });
        helpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Mirrors the manager toggle, using isSmallAssistant with deleteHelp or addHelp.
                if (userInfoPopup.simpleUserInfoBean.isSmallAssistant()) {
                    userInfoPopup.activity.model.deleteHelp(
                            userInfoPopup.simpleUserInfoBean.getUserid(),
                            userInfoPopup.activity.livePlayResultBean.getChatid());
                } else {
                    userInfoPopup.activity.model.addHelp(
                            userInfoPopup.simpleUserInfoBean.getUserid(),
                            userInfoPopup.activity.livePlayResultBean.getChatid());
                }
            }
        });
    }
}
