// Stand-in for the WXShareMultiImage library: no WeChat or accessibility service here, nothing is shared.
package com.sch.share;

public class Options {
    public interface OnPrepareOpenWXListener {
        void onPrepareOpenWX();
    }

    public void setText(String text) {
    }

    public void setAutoFill(boolean autoFill) {
    }

    public void setAutoPost(boolean autoPost) {
    }

    public void setNeedShowLoading(boolean needShowLoading) {
    }

    public void setOnPrepareOpenWXListener(OnPrepareOpenWXListener listener) {
    }
}
