/*
 * Offers fixed recharge amounts through a data-bound layout. Once an amount is tapped, it asks for
 * a payment method and posts the choice on the default EventBus. Each amount view carries its
 * price as a String tag, and the balance shown is the text the caller passed in.
 */
package com.telvitro.jingmai.ui.live.gift;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.PopwinJbChargeBinding;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LiveJbChargePopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private final String jb;
    PopwinJbChargeBinding bind;

    public LiveJbChargePopWindow(Context context, String JB) {
        super(context);
        this.context = context;
        this.jb = JB;
        bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popwin_jb_charge, null, false);
        setContentView(bind.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        initView();
    }

    private void initView() {
        // All six amount views share charge, which reads the amount from the tapped view's tag.
        bind.tvPrice1.setOnClickListener(this::charge);
        bind.tvPrice10.setOnClickListener(this::charge);
        bind.tvPrice50.setOnClickListener(this::charge);
        bind.tvPrice100.setOnClickListener(this::charge);
        bind.tvPrice200.setOnClickListener(this::charge);
        bind.tvPrice300.setOnClickListener(this::charge);
        bind.jbCount.setText(jb);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    /**
     * Closes this popup before showing the payment menu; the menu index becomes payMode, 0 for the
     * first entry and 1 for the second.
     */
    public void charge(View v) {
        dismiss();
        List<String> menus = new ArrayList<>();
        menus.add("支付宝");
        menus.add("微信");
        // context must be an AppCompatActivity for BottomMenu.
        BottomMenu.show((AppCompatActivity) context, menus, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                int payMode = index;
                // The tag must be a numeric String: any other type throws ClassCastException, and
                // non-numeric text throws NumberFormatException. A tag of "10" posts a price of
                // 10.0.
                double aDouble = Double.parseDouble((String) v.getTag());
                Map<String, Object> map = new HashMap<>();
                map.put("price", aDouble);
                map.put("payMode", payMode);
                // Posted under the name "UserInvest" with the keys price and payMode; the
                // subscriber to that event carries out the payment.
                EventBus.getDefault().post(new EventBusEvent("UserInvest", map));
            }
        });
    }


    public void show() {
        // context must be an Activity; the popup is anchored at the bottom of its decor view.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }
}
