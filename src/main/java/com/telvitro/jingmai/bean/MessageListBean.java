/*
 * Holds one page of conversations: data entries plus the MetaBean pagination imported from
 * ChatHistoryMessageBean. Each DataBean has a channel id and name, unread count, type, latest
 * message and updated_at. Its KefuBean leads to a KefuableBean with a name, tenant_shop_id and
 * avatar. unread_count is the only settable field, so the count can change without rebuilding the
 * entry.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.bean.ChatHistoryMessageBean.MetaBean;
import java.util.List;

public class MessageListBean {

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
        private String channel_name;
        private int unread_count;
        private KefuBean kefu;

        private int type;

        /**
         * Shares its type with ImKeFuMessageBean and ChatHistoryMessageBean items.
         */
        private ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean latestMessage;

        /**
         * Starts as an empty string, but getUpdated_at returns the field as is, so a null written
         * over it comes back null. PrivateChatListBean's getter maps null to an empty string
         * instead.
         */
        private String updated_at = "";

        public int getId() {
            return id;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

        /**
         * kefu and its kefuable can be null, so check both before chaining
         * getKefu().getKefuable().
         */
        public KefuBean getKefu() {
            return kefu;
        }

        public int getType() {
            return type;
        }

        public ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean getLatestMessage() {
            return latestMessage;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }

    public static class KefuBean {

        private KefuableBean kefuable;

        public KefuableBean getKefuable() {
            return kefuable;
        }
    }

    public static class KefuableBean {

        private String name;
        private int tenant_shop_id;
        private String avatar;

        public String getName() {
            return name;
        }

        public int getTenant_shop_id() {
            return tenant_shop_id;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
