/*
 * Groups recorded videos under one liveTimeTxt label, and each VideoListBean gives a starttime, a
 * videourl and a videoimgurl string. There are no setters, and videoList is null unless it is
 * filled.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import java.util.List;

public class LiveHistoryBean {

    private String liveTimeTxt;
    private List<VideoListBean> videoList;

    public String getLiveTimeTxt() {
        return liveTimeTxt;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public static class VideoListBean {

        private String starttime;
        private String videourl;
        private String videoimgurl;

        public String getStarttime() {
            return starttime;
        }

        public String getVideourl() {
            return videourl;
        }

        public String getVideoimgurl() {
            return videoimgurl;
        }
    }
}
