/*
 * Read-only pair of code_coun and name_coun strings, returned by getters; the class defines no
 * setters.
 */
package com.telvitro.jingmai.ui.shortVideo.bean;

public class VideoCityBean {

    private String code_coun;
    private String name_coun;

    public String getCode_coun() {
        return code_coun;
    }

    public String getName_coun() {
        return name_coun;
    }
}
