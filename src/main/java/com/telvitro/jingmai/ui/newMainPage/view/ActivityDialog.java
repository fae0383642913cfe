/*
 * Builds its view in code rather than from a layout: a centred vertical column holding the popup
 * picture at four fifths of the screen width and a large white × under it. The picture's click
 * picks a target activity from the bean, starts it and then closes the dialog, while × only
 * closes.
 */
package com.telvitro.jingmai.ui.newMainPage.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.acy.ShopHomeActivity;
import com.telvitro.jingmai.ui.acy.WebActivity;
import com.telvitro.jingmai.ui.newMainPage.OneCNYActivity;
import com.telvitro.jingmai.ui.newMainPage.bean.ActivityPopBean;

/**
 * 商城首页活动弹窗：点击图片按 jumpType 跳转(同 banner)，下方关闭
 */
public class ActivityDialog extends Dialog {

    private final Activity activity;
    private final ActivityPopBean bean;

    public ActivityDialog(Activity activity, ActivityPopBean bean) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Integer maths, so a 1080-pixel screen gives 864 pixels.
        int width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(activity);
        // With the fixed width and WRAP_CONTENT height, this keeps the picture's aspect ratio.
        image.setAdjustViewBounds(true);
        Glide.with(activity).load(bean.pic).into(image);
        image.setOnClickListener(v -> jump());
        layout.addView(image, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextSize(30);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dismiss());
        layout.addView(close);
        setContentView(layout);
    }

    private void jump() {
        // isJump 0 makes a tap do nothing; the dialog stays open.
        if (bean.isJump == 0) return;
        Intent intent;
        // jumpContent is passed as the goods id, shop id or web URL for types 1, 2 and 3; any
        // other type opens OneCNYActivity without it.
        switch (bean.jumpType) {
            case 1:
                intent = new Intent(activity, GoodsDetailsActivity.class);
                intent.putExtra("intent_goods_id", bean.jumpContent);
                break;
            case 2:
                intent = new Intent(activity, ShopHomeActivity.class);
                intent.putExtra("intent_shop_id", bean.jumpContent);
                break;
            case 3:
                intent = new Intent(activity, WebActivity.class);
                intent.putExtra("intent_web_url", bean.jumpContent);
                break;
            default:
                intent = new Intent(activity, OneCNYActivity.class);
                break;
        }
        activity.startActivity(intent);
        // Closes only after a target has been started.
        dismiss();
    }
}
