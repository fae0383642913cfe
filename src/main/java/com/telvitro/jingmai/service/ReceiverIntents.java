/*
 * Holds a shared string key for payment-success notifications.
 */
package com.telvitro.jingmai.service;

public class ReceiverIntents {
    /*支付结果通知*/
    public static final String APP_ACTIVE_PAY_SUCCESS = "app_active_pay_success";
}
