// Stand-in for the Kongzue DialogV3 library: a bottom sheet menu of texts, or a custom view.
package com.kongzue.dialog.v3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

import java.util.Arrays;
import java.util.List;

/**
 * Items are plain centred texts drawn through BaseDialog, and each one closes the menu before its
 * listener runs; the library's separate styles are not drawn apart.
 */
public class BottomMenu extends BaseDialog {
    private final List<String> menuList;
    private final OnMenuItemClickListener onMenuItemClickListener;
    private String title;
    private int customLayoutResId;
    private OnBindView onBindView;

    private BottomMenu(AppCompatActivity activity, List<String> menuList, OnMenuItemClickListener listener) {
        super(activity);
        this.menuList = menuList;
        this.onMenuItemClickListener = listener;
        align = ALIGN.BOTTOM;
    }

    public static BottomMenu show(AppCompatActivity activity, String[] menuList, OnMenuItemClickListener listener) {
        return show(activity, Arrays.asList(menuList), listener);
    }

    public static BottomMenu show(AppCompatActivity activity, List<String> menuList, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(activity, menuList, listener);
        menu.showDialog();
        return menu;
    }

    public BottomMenu setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomMenu setCustomView(int layoutResId, OnBindView onBindView) {
        this.customLayoutResId = layoutResId;
        this.onBindView = onBindView;
        return this;
    }

    @Override
    protected View createView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(panel(true));
        root.setPadding(0, dp(8), 0, dp(8));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 13, null);
            titleView.setAlpha(0.6f);
            titleView.setPadding(dp(16), dp(8), dp(16), dp(8));
            root.addView(titleView);
        }
        if (customLayoutResId != 0) {
            View custom = LayoutInflater.from(activity).inflate(customLayoutResId, root, false);
            root.addView(custom);
            if (onBindView != null) {
                onBindView.onBind(this, custom);
            }
        }
        for (int i = 0; i < menuList.size(); i++) {
            final int index = i;
            TextView item = text(menuList.get(i), 15, DialogSettings.menuTextInfo);
            item.setPadding(dp(16), dp(14), dp(16), dp(14));
            item.setOnClickListener(v -> {
                doDismiss();
                if (onMenuItemClickListener != null) {
                    onMenuItemClickListener.onClick(menuList.get(index), index);
                }
            });
            root.addView(item);
        }
        // The cancel label is fixed here, while the library lets it be changed through
        // setCancelButtonText.
        TextView cancel = text("取消", 15, DialogSettings.menuTextInfo);
        cancel.setPadding(dp(16), dp(14), dp(16), dp(14));
        cancel.setOnClickListener(v -> doDismiss());
        root.addView(cancel);
        return root;
    }

    public interface OnMenuClickListener extends OnMenuItemClickListener {
    }

    public interface OnBindView {
        void onBind(BottomMenu menu, View v);
    }
}
