/*
 * Builds the management popup that opens from the user card, inflated from pop_live_user_manage.
 * onViewCreated gives each toggle entry its undo wording when the selected user already holds that
 * state. It then wires the chat, remove, manager and helper entries to their handler classes, and
 * the cancel entry to a plain dismiss. The labels and the handlers read the same flags from the
 * card's user bean, so the wording always matches the action taken.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvitro.jingmai.R;

import razerdp.basepopup.BasePopupWindow;

class StreamTxActivity$4$1 extends BasePopupWindow {
   final StreamTxActivity$4 this$1;

   StreamTxActivity$4$1(StreamTxActivity$4 infoPopup, Context context) {
      this.this$1 = infoPopup;
      super(context);
   }

   public View onCreateContentView() {
      return this.createPopupById(R.layout.pop_live_user_manage);
   }

   public void onViewCreated(View contentView) {
      super.onViewCreated(contentView);
      TextView chatTv = (TextView)this.findViewById(R.id.tv_chat);
      TextView manageTv = (TextView)this.findViewById(R.id.tv_manage);
      TextView helpTv = (TextView)this.findViewById(R.id.tv_help);
      // When the flag is false the entry keeps the text from the inflated layout; only the undo
      // case is set here.
      if (this.this$1.val$simpleUserInfoBean.isIsforbid()) {
         chatTv.setText("取消禁言");
      }

      chatTv.setOnClickListener(new StreamTxActivity$4$1$1(this));
      this.findViewById(R.id.tv_out).setOnClickListener(new StreamTxActivity$4$1$2(this));
      this.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            StreamTxActivity$4$1.this.dismiss();
         }
      });
      if (this.this$1.val$simpleUserInfoBean.isIsAssiser()) {
         manageTv.setText("取消管理员");
      }

      if (this.this$1.val$simpleUserInfoBean.isSmallAssistant()) {
         helpTv.setText("取消小助理");
      }

      manageTv.setOnClickListener(new StreamTxActivity$4$1$3(this));
      helpTv.setOnClickListener(new StreamTxActivity$4$1$4(this));
   }
}
