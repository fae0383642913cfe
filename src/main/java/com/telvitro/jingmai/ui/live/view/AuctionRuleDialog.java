/*
 * Bottom dialog with the auction rules; the room shows it from the auction list and reopens the
 * list when it is dismissed.
 */
package com.telvitro.jingmai.ui.live.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.R;

//拍卖规则
public class AuctionRuleDialog extends Dialog {

    public AuctionRuleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auction_rule);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        findViewById(R.id.closeTv).setOnClickListener(v -> dismiss());
    }
}
