/*
 * Holds a resultCity list, each entry a string id and a name.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class GetProvinceBean {

    public List<ResultCityBean> resultCity;

    public static class ResultCityBean {

        public String id;
        public String name;
    }
}
