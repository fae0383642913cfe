// Stand-in for the RongCloud IM SDK: no IM service here, calls report "not available".
package io.rong.imlib.model;

public class Message {
    private final String targetId;
    private final MessageContent content;

    private Message(String targetId, MessageContent content) {
        this.targetId = targetId;
        this.content = content;
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return new Message(targetId, content);
    }

    public MessageContent getContent() {
        return content;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * getExtra and getSenderUserId always give null here, unlike the SDK's Message.
     */
    public String getExtra() {
        return null;
    }

    public String getSenderUserId() {
        return null;
    }
}
