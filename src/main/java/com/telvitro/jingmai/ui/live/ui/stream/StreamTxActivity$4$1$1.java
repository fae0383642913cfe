/*
 * Handles taps on the chat entry of the user-management popup. It closes the popup, then calls the
 * model's notChat for the selected user with the current room id, chat id and the current user's
 * id; numeric ids are turned into strings by concatenation.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.view.View;

class StreamTxActivity$4$1$1 implements View.OnClickListener {
   final StreamTxActivity$4$1 this$2;

   StreamTxActivity$4$1$1(StreamTxActivity$4$1 popup) {
      this.this$2 = popup;
   }

   public void onClick(View view) {
      this.this$2.dismiss();
      // A user already forbidden gets false as the last argument, and the popup labels that entry
      // as undoing the mute; any other user gets true.
      if (this.this$2.this$1.val$simpleUserInfoBean.isIsforbid()) {
         this.this$2.this$1.this$0.model.notChat("" + this.this$2.this$1.this$0.livePlayResultBean.getRoomid(), this.this$2.this$1.this$0.livePlayResultBean.getChatid(), "" + this.this$2.this$1.val$simpleUserInfoBean.getUserid(), this.this$2.this$1.this$0.userId, false);
      } else {
         this.this$2.this$1.this$0.model.notChat("" + this.this$2.this$1.this$0.livePlayResultBean.getRoomid(), this.this$2.this$1.this$0.livePlayResultBean.getChatid(), "" + this.this$2.this$1.val$simpleUserInfoBean.getUserid(), this.this$2.this$1.this$0.userId, true);
      }

   }
}
