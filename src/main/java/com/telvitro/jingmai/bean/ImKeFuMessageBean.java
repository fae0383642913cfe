/*
 * Wraps one message payload, msgData, holding the latest message and a UserKefuBean with a
 * kefu_account_id. LatestMessageBean carries id, body, type, created_at and deleted_at as strings,
 * messageable_type and a ChatExtraBean in extra. It is also the element type of
 * ChatHistoryMessageBean's list and of MessageListBean.DataBean.latestMessage.
 */
package com.telvitro.jingmai.bean;

public class ImKeFuMessageBean {

    private ImKeFuMessageDataBean msgData;

    public ImKeFuMessageDataBean getMsgData() {
        return msgData;
    }

    /**
     * msgData is the only settable field, so the whole payload can be swapped, while its inner
     * parts have no setters.
     */
    public void setMsgData(ImKeFuMessageDataBean msgData) {
        this.msgData = msgData;
    }

    public static class ImKeFuMessageDataBean {

        private LatestMessageBean latestMessage;
        private UserKefuBean userKefu;

        public LatestMessageBean getLatestMessage() {
            return latestMessage;
        }

        public UserKefuBean getUserKefu() {
            return userKefu;
        }

        public static class LatestMessageBean {

            private int id;
            private String body;
            private String type;
            /**
             * Timestamps stay strings; no parsing happens here.
             */
            private String created_at;
            private String deleted_at;
            private String messageable_type;
            /**
             * extra stays null unless filled, so check it before reading its fields.
             */
            private ChatExtraBean extra;

            public int getId() {
                return id;
            }

            public String getBody() {
                return body;
            }

            public String getType() {
                return type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getDeleted_at() {
                return deleted_at;
            }

            public String getMessageable_type() {
                return messageable_type;
            }

            public ChatExtraBean getExtra() {
                return extra;
            }
        }

        public static class UserKefuBean {

            private int kefu_account_id;

            public int getKefu_account_id() {
                return kefu_account_id;
            }
        }
    }
}
