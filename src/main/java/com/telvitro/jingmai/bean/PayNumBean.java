/*
 * Payment-option visibility flags are held twice: as top-level booleans and in one nested bean per
 * method, which adds iconIsShow. Nothing links the two copies, so wxIsShow and wxPay.wxIsShow can
 * disagree, as in the sample above (true versus false), and callers must choose which one to read.
 * The nested beans stay null until set.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class PayNumBean extends BaseStandardResponse<PayNumBean> {


    /**
     * quickIsShow : true
     * wxIsShow : true
     * aliIsShow : true
     * quickPay : {"iconIsShow":true,"quickIsShow":true}
     * wxPay : {"iconIsShow":true,"wxIsShow":false}
     * aliPay : {"iconIsShow":true,"aliIsShow":true}
     */

    public boolean quickIsShow;
    public boolean wxIsShow;
    public boolean aliIsShow;
    public QuickPayBean quickPay;
    public WxPayBean wxPay;
    public AliPayBean aliPay;


    public static class QuickPayBean {
        /**
         * iconIsShow : true
         * quickIsShow : true
         */

        public boolean iconIsShow;
        public boolean quickIsShow;
    }

    public static class WxPayBean {
        /**
         * iconIsShow : true
         * wxIsShow : false
         */

        public boolean iconIsShow;
        public boolean wxIsShow;
    }

    public static class AliPayBean {
        /**
         * iconIsShow : true
         * aliIsShow : true
         */

        public boolean iconIsShow;
        public boolean aliIsShow;
    }
}
