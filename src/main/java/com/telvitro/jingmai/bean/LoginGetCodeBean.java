/*
 * Public-field holder whose ResultData list of strings stays null until it is assigned.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class LoginGetCodeBean {

    /**
     * Success : true
     * Msg : OK
     * RowCount : 1
     * ResultData : ["9079"]
     */

    public boolean Success;
    public String Msg;
    public int RowCount;
    public List<String> ResultData;

}
