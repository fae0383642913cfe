/*
 * Maps an image feed response: a TooltipsBean of display strings plus a list of ImagesBean
 * entries, all public fields with no logic. The url and urlbase fields hold paths, and BASE_URL is
 * the only absolute part here. BASE_URL ends in a slash, so plain concatenation with a path that
 * also starts with a slash yields two slashes, and callers must allow for this.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

//必应图片Bean
public class MainBeanData {

    /**
     * images : [{"startdate":"20171129","fullstartdate":"201711291700","enddate":"20171130",
     * "url":"/az/hprichbg/rb/EnaresFjallen_ZH-CN0194888728_1920x1080.jpg",
     * "urlbase":"/az/hprichbg/rb/EnaresFjallen_ZH-CN0194888728",
     * "copyright":"任意四方雪国之旅，瑞典 (© Gettyimages)",
     * "copyrightlink":"http://www.bing.com/search?q=%E4%BB
     * %BB%E6%84%8F%E5%9B%9B%E6%96%B9&form=hpcapt&filt=rbf&mkt=zh-cn",
     * "quiz":"/search?q=Bing+homepage+quiz&filters=WQOskey:%22HPQuiz_20171129_Guide2%22&FORM=HPQUIZ",
     * "wp":true,"hsh":"393d20e787adf5c774b7d8ab39d3e296","drk":1,"top":1,"bot":1,"hs":[]}]
     * tooltips : {"loading":"正在加载...","previous":"上一个图像","next":"下一个图像","walle":"此图片不能下载用作壁纸。",
     * "walls":"下载今日美图。仅限用作桌面壁纸。"}
     */

    public TooltipsBean tooltips;
    /**
     * Null until assigned, so a missing list and an empty one are different cases that callers
     * must handle separately.
     */
    public List<ImagesBean> images;
    /**
     * static final, so this is a compile-time constant shared by every instance and not part of
     * any instance's state.
     */
    public static final String BASE_URL = "https://www.bing.com/";

    /**
     * Holds only Strings, each null until set.
     */
    public static class TooltipsBean {
        /**
         * loading : 正在加载...
         * previous : 上一个图像
         * next : 下一个图像
         * walle : 此图片不能下载用作壁纸。
         * walls : 下载今日美图。仅限用作桌面壁纸。
         */

        public String loading;
        public String previous;
        public String next;
        public String walle;
        public String walls;
    }

    public static class ImagesBean {
        /**
         * startdate : 20171129
         * fullstartdate : 201711291700
         * enddate : 20171130
         * url : /az/hprichbg/rb/EnaresFjallen_ZH-CN0194888728_1920x1080.jpg
         * urlbase : /az/hprichbg/rb/EnaresFjallen_ZH-CN0194888728
         * copyright : 任意四方雪国之旅，瑞典 (© Gettyimages)
         * copyrightlink : http://www.bing
         * .com/search?q=%E4%BB%BB%E6%84%8F%E5%9B%9B%E6%96%B9&form=hpcapt&filt
         * =rbf&mkt=zh-cn
         * quiz : /search?q=Bing+homepage+quiz&filters=WQOskey:"HPQuiz_20171129_Guide2"
         * &FORM=HPQUIZ
         * wp : true
         * hsh : 393d20e787adf5c774b7d8ab39d3e296
         * drk : 1
         * top : 1
         * bot : 1
         * hs : []
         */

        public String startdate;
        public String fullstartdate;
        public String enddate;
        public String url;
        public String urlbase;
        public String copyright;
        public String copyrightlink;
        public String quiz;
        public boolean wp;
        public String hsh;
        public int drk;
        public int top;
        public int bot;
        /**
         * Wildcard element type, so elements can only be read as Object.
         */
        public List<?> hs;
        public String title;
    }
}
