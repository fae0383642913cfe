/*
 * Holds a coins balance string and a list of finance flow entries, each with a type name, time and
 * coins.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class IntegralBean {

    public String coins;
    public List<FinanceFlowDatasBean> financeFlowDatas;

    public static class FinanceFlowDatasBean {

        public String finaneTypeName;
        public String createTime;
        public String coins;
    }
}
