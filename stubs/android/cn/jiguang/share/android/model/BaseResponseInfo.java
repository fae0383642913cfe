// Stand-in for the JShare SDK: no share or login service here, nothing real is done.
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
    public String getOriginData() {
        return "";
    }
}
