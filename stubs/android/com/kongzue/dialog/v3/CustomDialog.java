// Stand-in for the Kongzue DialogV3 library: a dialog showing the caller's layout, bound through OnBindView.
package com.kongzue.dialog.v3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {
    private final int layoutResId;
    private final OnBindView onBindView;

    private CustomDialog(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        super(activity);
        this.layoutResId = layoutResId;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(activity, layoutResId, onBindView);
    }

    public static CustomDialog show(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        return build(activity, layoutResId, onBindView).show();
    }

    public CustomDialog show() {
        showDialog();
        return this;
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    @Override
    protected View createView() {
        FrameLayout root = new FrameLayout(activity);
        View view = LayoutInflater.from(activity).inflate(layoutResId, root, true);
        if (onBindView != null) {
            onBindView.onBind(this, root.getChildAt(0));
        }
        return view;
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    public interface BindView extends OnBindView {
        void bindView(CustomDialog dialog, View v);

        @Override
        default void onBind(CustomDialog dialog, View v) {
            bindView(dialog, v);
        }
    }
}
