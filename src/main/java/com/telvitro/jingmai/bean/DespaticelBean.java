/*
 * Holds a hint plus one entry per package, each with a logistic code, sending company, state,
 * package info and a list of traces.
 */
package com.telvitro.jingmai.bean;

import java.io.Serializable;
import java.util.List;

public class DespaticelBean implements Serializable {

    public String hint;
    public List<GetLogisticsStateListBean> getLogisticsStateList;

    /**
     * Every nested level also implements Serializable; a non-serializable element anywhere in the
     * lists would make serializing the outer bean fail.
     */
    public static class GetLogisticsStateListBean implements Serializable {

        public String logisticCode;
        public String sendCompany;
        public String state;
        public String packageInfo;
        public List<TracesBean> traces;

        public static class TracesBean implements Serializable {

            public String acceptStation;
            public String acceptTime;
        }
    }
}
