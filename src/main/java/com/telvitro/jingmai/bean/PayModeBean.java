/*
 * Adds pay-store and client fields to BaseStandardResponse; versionCode is typed Object, so
 * reading it needs a type check before casting.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class PayModeBean extends BaseStandardResponse<PayModeBean> {

    /**
     * appPayStore : 0
     * client : Android
     * versionCode : null
     * versionName : null
     * remark : null
     * downUrl : null
     */

    public int appPayStore;
    public String client;
    public Object versionCode;
    public String versionName;
    public String remark;
    public String downUrl;
}
