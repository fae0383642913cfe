/*
 * Handles taps on the manager entry of the management popup. It closes the popup, then toggles
 * manager status: deleteManager when isIsAssiser is set and addManager otherwise. Both calls are
 * keyed by the selected user's id and the live chat id.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.view.View;

class StreamTxActivity$4$1$3 implements View.OnClickListener {
   final StreamTxActivity$4$1 this$2;

   StreamTxActivity$4$1$3(StreamTxActivity$4$1 popup) {
      this.this$2 = popup;
   }

   public void onClick(View view) {
      this.this$2.dismiss();
      if (this.this$2.this$1.val$simpleUserInfoBean.isIsAssiser()) {
         this.this$2.this$1.this$0.model.deleteManager(this.this$2.this$1.val$simpleUserInfoBean.getUserid(), this.this$2.this$1.this$0.livePlayResultBean.getChatid());
      } else {
         this.this$2.this$1.this$0.model.addManager(this.this$2.this$1.val$simpleUserInfoBean.getUserid(), this.this$2.this$1.this$0.livePlayResultBean.getChatid());
      }

   }
}
