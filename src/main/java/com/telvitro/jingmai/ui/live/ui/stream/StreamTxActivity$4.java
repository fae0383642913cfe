/*
 * Shows an info card for a user picked in the live room, using the bean the activity passes in.
 * onViewCreated fills in the avatar through Glide, the nickname, the signature or a fallback line,
 * and the follow and fan counts. Taps on the main area and on the follow, unfollow and more
 * entries all go through one private onClick. That method makes the model call or opens the next
 * screen or popup, then always dismisses the card. The more entry opens the management popup,
 * which reaches back through this card for the same bean.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.AnotherChannelActivity;
import com.telvitro.jingmai.ui.live.ui.live.bean.SimpleUserInfoBean;
import com.telvitro.jingmai.utils.PreferencesUtils;

import razerdp.basepopup.BasePopupWindow;

class StreamTxActivity$4 extends BasePopupWindow {
   final StreamTxActivity this$0;
   final SimpleUserInfoBean val$simpleUserInfoBean;

   StreamTxActivity$4(StreamTxActivity activity, Context context, SimpleUserInfoBean simpleUserInfoBean) {
      this.this$0 = activity;
      this.val$simpleUserInfoBean = simpleUserInfoBean;
      super(context);
   }

   public View onCreateContentView() {
      return this.createPopupById(R.layout.pop_live_user_info);
   }

   public void onViewCreated(View contentView) {
      super.onViewCreated(contentView);
      ImageView avatarIv = (ImageView)this.findViewById(R.id.iv_avatar);
      TextView nameTv = (TextView)this.findViewById(R.id.tv_name);
      TextView contentTv = (TextView)this.findViewById(R.id.tv_content);
      TextView numTv = (TextView)this.findViewById(R.id.tv_num);
      ((TextView)this.findViewById(R.id.tv_at_user)).setVisibility(8);
      Glide.with(this.getContext()).load(this.val$simpleUserInfoBean.getHeadimg()).into(avatarIv);
      nameTv.setText(this.val$simpleUserInfoBean.getNickname());
      // A null or empty label falls back to a fixed placeholder sentence, so the line is never
      // blank.
      if (TextUtils.isEmpty(this.val$simpleUserInfoBean.getPersonalizedLabel())) {
         contentTv.setText("这家伙很懒，什么也没留下");
      } else {
         contentTv.setText(this.val$simpleUserInfoBean.getPersonalizedLabel());
      }

      // The two counts are joined into one string: for example, 12 and 340 give the follow label,
      // 12, a bar, the fans label and 340.
      numTv.setText("关注" + this.val$simpleUserInfoBean.getSupportnum() + "|粉丝" + this.val$simpleUserInfoBean.getFansnum());
      this.findViewById(R.id.v_main).setOnClickListener(view -> this.onClick(view));
      this.findViewById(R.id.v_fav).setOnClickListener(view -> this.onClick(view));
      this.findViewById(R.id.v_un_fav).setOnClickListener(view -> this.onClick(view));
      this.findViewById(R.id.v_more).setOnClickListener(view -> this.onClick(view));
      // hide the manage entry when the card shows the current user
      if (TextUtils.equals("" + this.val$simpleUserInfoBean.getUserid(), this.this$0.userId)) {
         this.findViewById(R.id.v_more).setVisibility(4);
      }

      // Exactly one of follow and unfollow is shown, chosen by isIsFollow, so the card offers the
      // action opposite to the current follow state.
      if (this.val$simpleUserInfoBean.isIsFollow()) {
         this.findViewById(R.id.v_fav).setVisibility(8);
         this.findViewById(R.id.v_un_fav).setVisibility(0);
      } else {
         this.findViewById(R.id.v_fav).setVisibility(0);
         this.findViewById(R.id.v_un_fav).setVisibility(8);
      }

   }

   /**
    * Picks the action by view id. The follow and unfollow calls use the id stored in preferences
    * under user_id, not the activity's userId field.
    */
   private void onClick(View view) {
      switch(view.getId()) {
      case R.id.v_fav:
         this.this$0.model.addFav(PreferencesUtils.getInstance().getString("user_id"), this.val$simpleUserInfoBean.getUserid());
         break;
      case R.id.v_more:
         // The management popup gets this card as its outer reference, so its handlers can read
         // the same bean and reach the activity's model. The activity serves as the Context.
         BasePopupWindow window = new StreamTxActivity$4$1(this, this.this$0);
         window.setBackground(R.color.transparent);
         window.setPopupGravity(80);
         window.showPopupWindow();
         break;
      case R.id.v_main:
         Intent intent = new Intent(this.this$0, AnotherChannelActivity.class);
         intent.putExtra("anchor_id", this.val$simpleUserInfoBean.getUserid());
         this.this$0.startActivity(intent);
         break;
      case R.id.v_un_fav:
         this.this$0.model.cancelFav(PreferencesUtils.getInstance().getString("user_id"), this.val$simpleUserInfoBean.getUserid());
      }

      // Runs after every branch, including an id that matches no case, so the card closes
      // whichever entry was tapped.
      this.dismiss();
   }
}
