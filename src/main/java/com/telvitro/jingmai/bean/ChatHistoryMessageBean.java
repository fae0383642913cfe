/*
 * Holds one page of chat history: a list of ImKeFuMessageBean's LatestMessageBean items plus meta
 * pagination. The MetaBean and PaginationBean declared here are also imported by MessageListBean
 * and PrivateChatListBean.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class ChatHistoryMessageBean {

    private List<ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean> data;
    private MetaBean meta;

    public List<ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class MetaBean {

        private PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }
    }

    public static class PaginationBean {

        /**
         * Only the total page count is kept; there is no current-page field, so callers track the
         * page index themselves.
         */
        private int total_pages;

        public int getTotal_pages() {
            return total_pages;
        }
    }
}
