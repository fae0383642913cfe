/*
 * Nested ResultDataBean pairs an image URL with an adstime string.
 */
package com.telvitro.jingmai.bean;

public class AdBean {

    public static class ResultDataBean {

        public String imgUrl;
        public String adstime;
    }
}
