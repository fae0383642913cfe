/*
 * Holds a resultTown list, each entry an integer id and a name.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class GetCityBean {

    public List<ResultTownBean> resultTown;

    public static class ResultTownBean {

        public int id;
        public String name;
    }
}
