/*
 * Holds one page of private chats: data entries plus the MetaBean pagination from
 * ChatHistoryMessageBean. Each DataBean has an id, a message type, an unread count, a list of
 * participants, a latest message with type and body, and updated_at. messageType and unread_count
 * are the only settable fields, so they can change without rebuilding the entry.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.bean.ChatHistoryMessageBean.MetaBean;
import java.util.List;

public class PrivateChatListBean {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {

        private int id;
        private int messageType;
        private int unread_count;
        /**
         * Never initialised here, so it may be null; check before iterating.
         */
        private List<UsersBean> users;
        /**
         * This is the nested LatestMessageBean below, with only type and body, not
         * ImKeFuMessageBean's richer one.
         */
        private LatestMessageBean latestMessage;
        private String updated_at = "";

        public int getId() {
            return id;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public LatestMessageBean getLatestMessage() {
            return latestMessage;
        }

        /**
         * Maps a null updated_at to an empty string, so callers can display or compare it without
         * a null check; a null field returns "".
         */
        public String getUpdated_at() {
            return updated_at == null ? "" : updated_at;
        }
    }

    public static class UsersBean {

        private int tenant_user_id;
        private String nickname;
        private String avatar;

        public int getTenant_user_id() {
            return tenant_user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class LatestMessageBean {

        private String type;
        private String body;

        public String getType() {
            return type;
        }

        public String getBody() {
            return body;
        }
    }
}
