// Stand-in for the JShare SDK: no share or login service here, nothing real is done.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
