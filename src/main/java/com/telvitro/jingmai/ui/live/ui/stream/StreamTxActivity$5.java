/*
 * Handles taps in the audience list. Tapping a viewer asks the model for that viewer's short
 * profile in the current room, for the current user, with the ids passed as strings. The plain
 * onClick does nothing.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import com.telvitro.jingmai.ui.live.ui.live.AudienceListBottomSheet;

class StreamTxActivity$5 implements AudienceListBottomSheet.ItemClickListener {
   final StreamTxActivity this$0;

   StreamTxActivity$5(StreamTxActivity activity) {
      this.this$0 = activity;
   }

   public void onClick() {
   }

   public void onItemClick(int userId) {
      this.this$0.model.getSimpleUserInfo("" + userId, "" + this.this$0.livePlayResultBean.getRoomid(), this.this$0.userId);
   }
}
