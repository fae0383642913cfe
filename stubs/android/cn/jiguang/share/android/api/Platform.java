// Stand-in for the JShare SDK: no share or login service here, nothing real is done.
package cn.jiguang.share.android.api;

public class Platform {
    public static final int SHARE_WEBPAGE = 3;
}
