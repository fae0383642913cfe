/*
 * Holds the kefu_init socket reply. It nests a status layer, with an int code and a msg, around
 * the assigned agent's code, name and avatar.
 */
package com.telvitro.jingmai.ui.message.websocket;

public class KefuInitBean {


    /**
     * cmd : kefu_init
     * data : {"code":0,"msg":"errorcode","data":{"kefu_code":"客服的code","kefu_name":"客服名称","kefu_avatar":"客服头像"}}
     */

    public String cmd;
    /**
     * Outer data wraps a second data object, so the agent fields sit two levels below cmd.
     */
    public DataBeanX data;

    public static class DataBeanX {
        /**
         * code : 0
         * msg : errorcode
         * data : {"kefu_code":"客服的code","kefu_name":"客服名称","kefu_avatar":"客服头像"}
         */


        public int code;
        public String msg;
        /**
         * Filled only with the agent details; the sample pairs it with code 0.
         */
        public DataBean data;

        public static class DataBean {
            /**
             * kefu_code : 客服的code
             * kefu_name : 客服名称
             * kefu_avatar : 客服头像
             */


            public String kefu_code;
            public String kefu_name;
            public String kefu_avatar;

        }
    }
}
