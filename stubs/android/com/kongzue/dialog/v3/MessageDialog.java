// Stand-in for the Kongzue DialogV3 library: a title/message dialog with OK and cancel buttons.
package com.kongzue.dialog.v3;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

public class MessageDialog extends BaseDialog {
    private String title;
    private String message;
    private String okButton = "确定";
    private String cancelButton;
    private int buttonOrientation = LinearLayout.HORIZONTAL;
    private TextInfo buttonTextInfo;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    private MessageDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static MessageDialog build(AppCompatActivity activity) {
        return new MessageDialog(activity);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton, String cancelButton) {
        return build(activity).setTitle(title).setMessage(message).setOkButton(okButton).setCancelButton(cancelButton).show();
    }

    public MessageDialog show() {
        showDialog();
        return this;
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkButton(String okButton) {
        this.okButton = okButton;
        return this;
    }

    public MessageDialog setOkButton(String okButton, OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return setOkButton(okButton);
    }

    public MessageDialog setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
        return this;
    }

    public MessageDialog setButtonOrientation(int buttonOrientation) {
        this.buttonOrientation = buttonOrientation;
        return this;
    }

    public MessageDialog setButtonTextInfo(TextInfo buttonTextInfo) {
        this.buttonTextInfo = buttonTextInfo;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }

    @Override
    protected View createView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(panel(false));
        root.setMinimumWidth(dp(280));
        root.setPadding(dp(20), dp(20), dp(20), dp(8));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 17, null);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(0, 0, 0, dp(10));
            root.addView(titleView);
        }
        if (!TextUtils.isEmpty(message)) {
            root.addView(text(message, 15, null));
        }
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(buttonOrientation);
        buttons.setPadding(0, dp(12), 0, 0);
        if (!TextUtils.isEmpty(cancelButton)) {
            addButton(buttons, cancelButton, onCancelButtonClickListener);
        }
        if (!TextUtils.isEmpty(okButton)) {
            addButton(buttons, okButton, onOkButtonClickListener);
        }
        root.addView(buttons);
        return root;
    }

    private void addButton(LinearLayout parent, String label, OnDialogButtonClickListener listener) {
        TextView button = text(label, 16, buttonTextInfo);
        button.setPadding(0, dp(12), 0, dp(12));
        button.setOnClickListener(v -> {
            if (listener == null || !listener.onClick(this, v)) {
                doDismiss();
            }
        });
        parent.addView(button, buttonOrientation == LinearLayout.HORIZONTAL
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
