/*
 * Shows a profile card for one live-room user from a SimpleUserInfoBean and turns its taps into
 * follow, unfollow, opening that user's channel page, or a second popup of management actions.
 * Follow and unfollow go through the activity's model, with the viewer id read from
 * PreferencesUtils under "user_id". UserManagePopup reads this popup's bean and activity fields
 * directly, so both stay final and set for the card's life. Every tap closes the card afterwards.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.AnotherChannelActivity;
import com.telvitro.jingmai.ui.live.ui.live.bean.SimpleUserInfoBean;
import com.telvitro.jingmai.utils.PreferencesUtils;

import razerdp.basepopup.BasePopupWindow;

class UserInfoPopup extends BasePopupWindow {
    final StreamActivity activity;
    /**
     * Fixed at construction; nothing here reloads it, so follow state and flags shown are those
     * present when the card was built.
     */
    final SimpleUserInfoBean simpleUserInfoBean;

    UserInfoPopup(StreamActivity streamActivity, Context context, SimpleUserInfoBean simpleUserInfoBean) {
        super(context);
        this.activity = streamActivity;
        this.simpleUserInfoBean = simpleUserInfoBean;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_live_user_info);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ImageView avatarIv = findViewById(R.id.iv_avatar);
        TextView nameTv = findViewById(R.id.tv_name);
        TextView contentTv = findViewById(R.id.tv_content);
        TextView numTv = findViewById(R.id.tv_num);
        TextView atTv = findViewById(R.id.tv_at_user);
        // The shared layout's @-mention control is always hidden in this card.
        atTv.setVisibility(View.GONE);

        Glide.with(getContext()).load(simpleUserInfoBean.getHeadimg()).into(avatarIv);
        nameTv.setText(simpleUserInfoBean.getNickname());
        // A null or empty label falls back to a fixed placeholder sentence.
        if (TextUtils.isEmpty(simpleUserInfoBean.getPersonalizedLabel())) {
            contentTv.setText("这家伙很懒，什么也没留下");
        } else {
            contentTv.setText(simpleUserInfoBean.getPersonalizedLabel());
        }
        // Joins both counts into one line, e.g. supportnum 12 and fansnum 345 give "关注12|粉丝345".
        numTv.setText("关注" + simpleUserInfoBean.getSupportnum() + "|粉丝" + simpleUserInfoBean.getFansnum());
        findViewById(R.id.v_main).setOnClickListener(this::onClick);
        findViewById(R.id.v_fav).setOnClickListener(this::onClick);
        findViewById(R.id.v_un_fav).setOnClickListener(this::onClick);
        findViewById(R.id.v_more).setOnClickListener(this::onClick);

        // The numeric id is turned into a String to compare with activity.userId, e.g. 1001
        // becomes "1001". On the viewer's own card the more button is INVISIBLE, so it keeps its
        // layout space but takes no taps.
        if (TextUtils.equals("" + simpleUserInfoBean.getUserid(), activity.userId)) {
            findViewById(R.id.v_more).setVisibility(View.INVISIBLE);
        }
        // Exactly one of the follow and unfollow buttons is visible, picked by isIsFollow.
        if (simpleUserInfoBean.isIsFollow()) {
            findViewById(R.id.v_fav).setVisibility(View.GONE);
            findViewById(R.id.v_un_fav).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.v_fav).setVisibility(View.VISIBLE);
            findViewById(R.id.v_un_fav).setVisibility(View.GONE);
        }
    }

    /**
     * Single handler for the four buttons. An unmatched id performs no action but still reaches
     * dismiss().
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_fav:
                activity.model.addFav(PreferencesUtils.getInstance().
                        getString("user_id"), simpleUserInfoBean.getUserid());
                break;
            case R.id.v_main:
                Intent intent = new Intent(activity, AnotherChannelActivity.class);
                intent.putExtra("anchor_id", simpleUserInfoBean.getUserid());
                activity.startActivity(intent);
                break;
            case R.id.v_more:
                // Passes this popup as owner so the management popup can read the same bean and
                // activity. It is shown before dismiss() below closes this card.
                BasePopupWindow popupWindow = new UserManagePopup(this, activity);
                popupWindow.setBackground(R.color.transparent);
                popupWindow.setPopupGravity(Gravity.BOTTOM);
                popupWindow.showPopupWindow();
                break;
            case R.id.v_un_fav:
                activity.model.cancelFav(PreferencesUtils.getInstance().getString("user_id"), simpleUserInfoBean.getUserid());
                break;
        }
        // Reached from every branch, so the card always closes, even right after opening the
        // management popup.
        dismiss();
    }
}
