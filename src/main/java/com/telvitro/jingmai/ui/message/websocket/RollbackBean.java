/*
 * Holds a rollback message that withdraws the chat message whose mid is given in data.
 */
package com.telvitro.jingmai.ui.message.websocket;

// 撤回信息
public class RollbackBean {

    /**
     * cmd : rollback
     * data : {"mid":"pp5k6"}
     */

    public String cmd;
    public DataBean data;

    public static class DataBean {
        /**
         * mid : pp5k6
         */

        public String mid;
    }
}
