/*
 * Response bean whose only own field, info, carries the server's answer to an add-products
 * request.
 */
package com.telvitro.jingmai.ui.live.ui.chooseGoods;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

public class BaseLiveDataBean extends BaseBindingResponseLive<BaseLiveDataBean> {

    /**
     * The choose-goods screen casts this to Boolean, where true means the add succeeded.
     */
    public Object info;

    public BaseLiveDataBean(BaseLiveDataBean successData, BaseLiveDataBean errorData) {
        super(successData, errorData);
    }
}
