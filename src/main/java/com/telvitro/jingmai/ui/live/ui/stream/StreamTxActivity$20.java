/*
 * Keeps a confirm button in step with a text field: after every edit the button is greyed and
 * disabled while the text is empty, and turned red with white text and enabled once there is at
 * least one character.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

class StreamTxActivity$20 implements TextWatcher {
   final StreamTxActivity this$0;
   final SuperTextView val$sureTv;

   StreamTxActivity$20(StreamTxActivity activity, SuperTextView sureTv) {
      this.this$0 = activity;
      this.val$sureTv = sureTv;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Only afterTextChanged does anything, so the button follows the final text of each edit,
      // including one that deletes the last character. Each branch sets the fill, the text colour
      // and the enabled flag together, so the button's look always matches whether it accepts
      // taps.
      if (TextUtils.isEmpty(editable) || editable.length() <= 0) {
         this.val$sureTv.setSolid(this$0.getResources().getColor(R.color.color_main_bg));
         this.val$sureTv.setTextColor(this$0.getResources().getColor(R.color.color_99));
         this.val$sureTv.setEnabled(false);
      } else {
         this.val$sureTv.setSolid(this$0.getResources().getColor(R.color.red_b4c));
         this.val$sureTv.setTextColor(this$0.getResources().getColor(R.color.white));
         this.val$sureTv.setEnabled(true);
      }
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
