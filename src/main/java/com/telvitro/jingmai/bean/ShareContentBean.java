/*
 * Holds one share item's id, title, text and image URL list, which have only getters and so must
 * be filled from outside, plus two boolean flags, more and share, that callers can toggle.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class ShareContentBean {

    private int contentId;
    private String shareTitle;
    private String shareContent;
    private List<String> imageUrlList;
    /**
     * Starts false and changes only through setMore; nothing in this class ties it to the other
     * fields.
     */
    private boolean more;
    private boolean share;

    public int getContentId() {
        return contentId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }
}
