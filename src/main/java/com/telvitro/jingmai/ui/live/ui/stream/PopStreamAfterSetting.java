/*
 * Bottom popup of the settings the anchor can change while live: the gift-effect switch, reported
 * to the stream screen through ClickListener.onGiftCheck.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Switch;

import com.telvitro.jingmai.R;

import razerdp.basepopup.BasePopupWindow;

//开播后设置
public class PopStreamAfterSetting extends BasePopupWindow {
    private final ClickListener clickListener;

    public PopStreamAfterSetting(Context context, ClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_stream_after_setting);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        Switch swGift = findViewById(R.id.sw_gift);
        swGift.setOnCheckedChangeListener((buttonView, isChecked) -> clickListener.onGiftCheck(isChecked));
    }

    public interface ClickListener {
        void onGiftCheck(boolean isCheck);
    }
}
