// Stand-in for the draralio short-video feed SDK: no feed service here, nothing real is done.
package com.draralio.sdk.data.user;

public class YLUser {
    private static final YLUser INSTANCE = new YLUser();

    public static YLUser getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void login(String nickName, String avatar, String phone, String userId) {
    }

    public void logout() {
    }
}
