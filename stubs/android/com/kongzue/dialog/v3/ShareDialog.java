// Stand-in for the Kongzue DialogV3 library: a bottom sheet of share targets (icon and label).
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

import java.util.List;

public class ShareDialog extends BaseDialog {
    private final List<Item> items;
    private final OnItemClickListener onItemClickListener;
    private TextInfo titleTextInfo;

    private ShareDialog(AppCompatActivity activity, List<Item> items, OnItemClickListener listener) {
        super(activity);
        this.items = items;
        this.onItemClickListener = listener;
        align = ALIGN.BOTTOM;
    }

    public static ShareDialog show(AppCompatActivity activity, List<Item> items, OnItemClickListener listener) {
        ShareDialog dialog = new ShareDialog(activity, items, listener);
        dialog.showDialog();
        return dialog;
    }

    public ShareDialog setTitleTextInfo(TextInfo titleTextInfo) {
        this.titleTextInfo = titleTextInfo;
        return this;
    }

    @Override
    protected View createView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(panel(true));
        root.setPadding(0, dp(14), 0, dp(8));
        root.addView(text("分享", 15, titleTextInfo));
        LinearLayout row = new LinearLayout(activity);
        row.setPadding(dp(8), dp(14), dp(8), dp(14));
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            Item item = items.get(i);
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setPadding(dp(12), 0, dp(12), 0);
            ImageView icon = new ImageView(activity);
            icon.setImageResource(item.icon);
            cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
            cell.addView(text(item.text, 12, null));
            cell.setOnClickListener(v -> {
                if (onItemClickListener == null || !onItemClickListener.onClick(this, index, item)) {
                    doDismiss();
                }
            });
            row.addView(cell);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        scroll.addView(row);
        root.addView(scroll);
        TextView cancel = text("取消", 15, null);
        cancel.setPadding(0, dp(12), 0, dp(12));
        cancel.setOnClickListener(v -> doDismiss());
        root.addView(cancel);
        return root;
    }

    public static class Item {
        final int icon;
        final String text;

        public Item(Context context, int icon, String text) {
            this.icon = icon;
            this.text = text;
        }
    }

    public interface OnItemClickListener {
        boolean onClick(ShareDialog dialog, int index, Item item);
    }
}
