/*
 * Carries a payment result, a boolean outcome plus message text, with no logic.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class NewPayBean extends BaseStandardResponse<NewPayBean> {

    /**
     * flag : true
     * message : 微信支付成功
     */

    public boolean flag;//支付结果
    public String message;//支付成功返回的message
}
