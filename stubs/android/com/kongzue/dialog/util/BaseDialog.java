// Stand-in for the Kongzue DialogV3 library: the shared dialog base, shown through android.app.Dialog.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;

/**
 * Each dialog here is a plain android.app.Dialog built in code, with light or dark colours taken
 * from DialogSettings.theme. The library's style setting, which picks iOS, Material or MIUI looks,
 * is never read.
 */
public abstract class BaseDialog {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public boolean isShow;
    protected final AppCompatActivity activity;
    protected boolean cancelable = true;
    protected ALIGN align = ALIGN.DEFAULT;
    private Dialog dialog;
    private OnDismissListener onDismissListener;

    public enum ALIGN {
        BOTTOM, DEFAULT
    }

    protected BaseDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    protected abstract View createView();

    // Opens on the next main-loop turn, so settings chained after show() still apply.
    protected void showDialog() {
        isShow = true;
        MAIN.post(this::open);
    }

    private void open() {
        if (!isShow || dialog != null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView());
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnDismissListener(d -> {
            dialog = null;
            isShow = false;
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (align == ALIGN.BOTTOM) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    protected void applyCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void doDismiss() {
        isShow = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    protected int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    protected boolean dark() {
        return DialogSettings.theme == DialogSettings.THEME.DARK;
    }

    protected GradientDrawable panel(boolean bottom) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dark() ? 0xFF2C2C2C : Color.WHITE);
        float r = dp(12);
        bg.setCornerRadii(bottom ? new float[]{r, r, r, r, 0, 0, 0, 0} : new float[]{r, r, r, r, r, r, r, r});
        return bg;
    }

    protected TextView text(CharSequence value, float sp, TextInfo info) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(dark() ? Color.WHITE : 0xFF333333);
        if (info != null) {
            if (info.fontColor != 0) {
                view.setTextColor(info.fontColor);
            }
            if (info.fontSize > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, info.fontSize);
            }
        }
        return view;
    }
}
