/*
 * Holds the reconnect notice sent after a successful reconnect. It carries the agent's name and
 * code and a confirmation message.
 */
package com.telvitro.jingmai.ui.message.websocket;

public class ReLinkBean {


    /**
     * cmd : reconnect（重连成功后的提示）
     * data : {"kefu_name":"客服名称","kefu_code":"客服code","msg":"重新连接成功"}
     */

    public String cmd;
    public DataBean data;

    public static class DataBean {
        /**
         * kefu_name : 客服名称
         * kefu_code : 客服code
         * msg : 重新连接成功
         */

        public String kefu_name;
        public String kefu_code;
        public String msg;
    }
}
