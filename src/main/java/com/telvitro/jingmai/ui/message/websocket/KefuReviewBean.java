/*
 * Holds a kefu_review socket message. It describes one customer by ID, name and avatar, along with
 * that customer's last message and its time.
 */
package com.telvitro.jingmai.ui.message.websocket;

public class KefuReviewBean {

    /**
     * cmd : kefu_review
     * data : {"id":"客户ID","name":"客户名称","avatar":"客户头像","content":"客户上一次的对话内容","time":"客户上一次的对话时间","chat_log_id":"不用管","service_log_id":"不用管","seller_code":"不用管","protocol":"不用管"}
     */

    public String cmd;
    public DataBean data;

    public static class DataBean {
        /**
         * id : 客户ID
         * name : 客户名称
         * avatar : 客户头像
         * content : 客户上一次的对话内容
         * time : 客户上一次的对话时间
         * chat_log_id : 不用管
         * service_log_id : 不用管
         * seller_code : 不用管
         * protocol : 不用管
         */

        public String id;
        public String name;
        public String avatar;
        public String content;
        public String time;
        /**
         * The sample marks chat_log_id, service_log_id, seller_code and protocol as fields that
         * need no handling; they are kept as plain strings.
         */
        public String chat_log_id;
        public String service_log_id;
        public String seller_code;
        public String protocol;
    }
}
