// Stand-in for the Kongzue DialogV3 library: the single loading tip, a spinner with a message.
package com.kongzue.dialog.v3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class WaitDialog extends BaseDialog {
    private static WaitDialog current;
    private final String message;

    private WaitDialog(AppCompatActivity activity, String message) {
        super(activity);
        this.message = message;
    }

    public static WaitDialog show(AppCompatActivity activity, String message) {
        dismiss();
        current = new WaitDialog(activity, message);
        current.showDialog();
        return current;
    }

    public static void dismiss() {
        if (current != null) {
            current.doDismiss();
            current = null;
        }
    }

    public WaitDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    @Override
    protected View createView() {
        boolean dark = DialogSettings.tipTheme == DialogSettings.THEME.DARK;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setMinimumWidth(dp(110));
        root.setPadding(dp(20), dp(20), dp(20), dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dark ? 0xCC000000 : 0xF2FFFFFF);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);
        root.addView(new ProgressBar(activity));
        if (!TextUtils.isEmpty(message)) {
            TextView text = text(message, 13, null);
            text.setTextColor(dark ? Color.WHITE : 0xFF333333);
            text.setPadding(0, dp(10), 0, 0);
            root.addView(text);
        }
        return root;
    }
}
