/*
 * Holds three lists of region entries, one each for province, city and town. Each list uses its
 * own static class, and all three classes share the same four String fields. Keeping them as
 * separate classes gives each list its own element type even though the shapes match.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class MorenAddressBean extends BaseStandardResponse<MorenAddressBean> {

    public List<ResultProvinceBean> resultProvince;
    public List<ResultCityBean> resultCity;
    public List<ResultTownBean> resultTown;

    public static class ResultTownBean {
        /**
         * Name : 市辖区
         * PathName : 安徽省 合肥市 市辖区
         * ID : 309
         * PathNameID : 1|16|43|309
         */

        public String name;
        public String pathName;
        public String id;
        /**
         * pathNameID is one String, so splitting it into ids on its bar separators is left to
         * callers; id is also a String, not an int.
         */
        public String pathNameID;
    }

    public static class ResultCityBean {
        /**
         * Name : 合肥市
         * PathName : 安徽省 合肥市
         * ID : 43
         * PathNameID : 1|16|43
         */

        public String name;
        public String pathName;
        public String id;
        public String pathNameID;
    }

    public static class ResultProvinceBean {
        /**
         * Name : 安徽省
         * PathName : 安徽省
         * ID : 16
         * PathNameID : 1|16
         */

        public String name;
        public String pathName;
        public String id;
        public String pathNameID;
    }
}
