/*
 * Adds one public int, AllCount, which is 0 until set, to BaseBindingNewResponse.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseBindingNewResponse;

public class MineUnReadMessageBean extends BaseBindingNewResponse<MineUnReadMessageBean> {

    /**
     * AllCount : 0
     */
    public int AllCount;

}
