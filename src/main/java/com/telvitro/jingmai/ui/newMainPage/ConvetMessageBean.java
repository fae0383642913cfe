/*
 * Describes the conversation list reply. Each SellerBean is one grouped conversation with an id, a
 * shop id, a seller code, an avatar, a group name, a message count, an unread-message object, the
 * last message, and pre_kefu_code. The class extends BaseStandardResponse typed to itself.
 */
package com.telvitro.jingmai.ui.newMainPage;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class ConvetMessageBean extends BaseStandardResponse<ConvetMessageBean> {
    public List<SellerBean> seller;

    public static class SellerBean {
        /**
         * id : 2
         * shopid : 2
         * seller_code : wx9329b
         * groupname : 分组2名称
         * msg_count : 1
         * no_read_msg : {}
         * last_msg : {"log_id":"e2378","from_id":"pp5k6","from_name":"用户名称","to_name":"商户昵称","to_id":"wx9329b","from_avatar":"用户头像","content":"对话内容","create_time":"对话时间","seller_code":"商户代码","read_flag":1}
         * pre_kefu_code : pp5k6
         */

        public int id;
        public int shopid;
        public String seller_code;
        public String avatar;
        public String groupname;
        /**
         * An int count; the sample shows 1.
         */
        public int msg_count;
        /**
         * Has no fields, since the sample gives no_read_msg as an empty object, so nothing from it
         * is mapped.
         */
        public NoReadMsgBean no_read_msg;
        /**
         * Holds only the most recent message of the group, with its sender, recipient, text and
         * time.
         */
        public LastMsgBean last_msg;
        public String pre_kefu_code;

        public static class NoReadMsgBean {
        }

        public static class LastMsgBean {
            /**
             * log_id : e2378
             * from_id : pp5k6
             * from_name : 用户名称
             * to_name : 商户昵称
             * to_id : wx9329b
             * from_avatar : 用户头像
             * content : 对话内容
             * create_time : 对话时间
             * seller_code : 商户代码
             * read_flag : 1
             */

            public String log_id;
            public String from_id;
            public String from_name;
            public String to_name;
            public String to_id;
            public String from_avatar;
            public String content;
            public String create_time;
            public String seller_code;
            /**
             * read_flag is an int, while every other last-message field is a string; the sample
             * shows 1.
             */
            public int read_flag;
        }
    }
}
