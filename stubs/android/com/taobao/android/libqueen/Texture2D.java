// Stand-in for the Aliyun Queen beauty SDK: no rendering here, nothing real is done.
package com.taobao.android.libqueen;

public class Texture2D {
    public int getTextureId() {
        return 0;
    }

    public void release() {
    }
}
