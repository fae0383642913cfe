// Stand-in for the Aliyun player SDK: no video is played here, nothing real is done.
package com.aliyun.player.bean;

public class ErrorInfo {
    public ErrorCode getCode() {
        return null;
    }

    public String getMsg() {
        return "";
    }
}
