// Stand-in for the Tencent IM SDK: group messages relayed through the replacement backend (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final V2TIMTextElem textElem;
    String groupID;
    String userID;

    V2TIMMessage(String text) {
        textElem = new V2TIMTextElem(text);
    }

    public int getElemType() {
        return V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getUserID() {
        return userID;
    }

    /** The IM user who sent it (the relay keeps it in userID); empty for the server's room events. */
    public String getSender() {
        return userID;
    }
}
