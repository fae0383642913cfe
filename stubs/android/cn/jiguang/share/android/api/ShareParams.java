// Stand-in for the JShare SDK: no share or login service here, nothing real is done.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {
    public void setShareType(int shareType) {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setImageData(Bitmap bitmap) {
    }

    public void setMiniProgramUserName(String userName) {
    }

    public void setMiniProgramPath(String path) {
    }

    public void setMiniProgramType(int type) {
    }

    public void setMiniProgramWithShareTicket(boolean withShareTicket) {
    }

    public void setMiniProgramImageData(Bitmap bitmap) {
    }

    public void setMiniProgramImagePath(String path) {
    }
}
