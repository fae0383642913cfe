/*
 * Holds a hello socket message: cmd names the command, and data carries the sender's avatar, the
 * sender's name, the message body, the send time and a protocol field, all as strings.
 */
package com.telvitro.jingmai.ui.message.websocket;

// 系统通知消息
public class HelloMessageBean {

    /**
     * cmd : hello
     * data : {"avatar":"用户头像","from_name":"用户名","content":"消息正文","time":"消息发送时间","protocol":"不用管"}
     */

    public String cmd;
    public DataBean data;

    public static class DataBean {
        public String avatar;
        public String from_name;
        public String content;
        public String time;
        public String protocol;
    }
}
