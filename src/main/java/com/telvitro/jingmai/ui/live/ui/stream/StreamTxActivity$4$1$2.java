/*
 * Handles taps on the remove entry of the management popup. It closes the popup, then calls the
 * model's roomOut for the selected user in the current room and chat, for the current user, always
 * with true as the last argument.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.view.View;

class StreamTxActivity$4$1$2 implements View.OnClickListener {
   final StreamTxActivity$4$1 this$2;

   StreamTxActivity$4$1$2(StreamTxActivity$4$1 popup) {
      this.this$2 = popup;
   }

   public void onClick(View view) {
      this.this$2.dismiss();
      this.this$2.this$1.this$0.model.roomOut("" + this.this$2.this$1.this$0.livePlayResultBean.getRoomid(), this.this$2.this$1.this$0.livePlayResultBean.getChatid(), "" + this.this$2.this$1.val$simpleUserInfoBean.getUserid(), this.this$2.this$1.this$0.userId, true);
   }
}
