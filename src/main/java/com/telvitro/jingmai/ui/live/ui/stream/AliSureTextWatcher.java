/*
 * Enables the confirm button sureTv only while the watched field holds text, recoloring it after
 * every edit with colors read from the owning StreamAliActivity's resources.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

class AliSureTextWatcher implements TextWatcher {
    final StreamAliActivity activity;
    final SuperTextView sureTv;

    /**
     * The activity is kept only to reach its Resources for the color lookups below.
     */
    AliSureTextWatcher(StreamAliActivity streamAliActivity, SuperTextView st_ali_chat_sure) {
        activity = streamAliActivity;
        sureTv = st_ali_chat_sure;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit: any non-empty Editable gives a red_b4c fill, white text and an
        // enabled button, while null or empty text, such as after clearing the field, gives a
        // color_main_bg fill, color_99 text and a disabled button.
        if (!TextUtils.isEmpty(s)) {
            if (s.length() > 0) {
                sureTv.setSolid(activity.getResources().getColor(R.color.red_b4c));
                sureTv.setTextColor(activity.getResources().getColor(R.color.white));
                sureTv.setEnabled(true);
            } else {
                sureTv.setSolid(activity.getResources().getColor(R.color.color_main_bg));
                sureTv.setTextColor(activity.getResources().getColor(R.color.color_99));
                sureTv.setEnabled(false);
            }
        } else {
            sureTv.setSolid(activity.getResources().getColor(R.color.color_main_bg));
            sureTv.setTextColor(activity.getResources().getColor(R.color.color_99));
            sureTv.setEnabled(false);
        }
    }
}
