/*
 * One chat message as a bean with public fields: ids, names and avatars of sender and receiver,
 * content with its type and time, a read flag, a rollback flag and attached product content.
 */
package com.telvitro.jingmai.ui.message;

import com.telvitro.jingmai.bean.ChatExtraBean;

public class ChatMessageBean {

    public int messageId;
    public String log_id;
    public String from_id;
    public String from_name;
    public String from_avatar;
    public String to_id;
    public String to_name;
    public String content;
    public String type;
    public String create_time;
    public String seller_code;
    public String service_log_id;
    public String appraiseStar;
    public int read_flag;
    public int messageType;
    public boolean ifRollback;
    public ChatExtraBean productContent;
}
