/*
 * A user from the friend search: id, name, avatar and mobile number. They can be read through
 * getters; the class itself never sets them.
 */
package com.telvitro.jingmai.ui.message;

public class UserInfoBean {

    private String id;
    private String username;
    private String avatar;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }
}
