/*
 * Holds one short-video comment: its id, the author's nickname and avatar, the text, the time, the
 * like count and the like flag. Only likenum and isLike have setters, so they are the only fields
 * that change after construction. The five-argument constructor leaves both of them at 0, while
 * the no-argument one leaves every field at its default.
 */
package com.telvitro.jingmai.ui.shortVideo.bean;

public class CommentBean {

    private int commentId;
    private String nickname;
    private String headimg;
    private String commenttext;
    private String createtime;
    private int likenum;
    /**
     * An int flag; this class gives its values no meaning of its own.
     */
    private int isLike;

    public CommentBean() {
    }

    public CommentBean(int commentId, String nickname, String headimg, String commenttext, String createtime) {
        this.commentId = commentId;
        this.nickname = nickname;
        this.headimg = headimg;
        this.commenttext = commenttext;
        this.createtime = createtime;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getCommenttext() {
        return commenttext;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getLikenum() {
        return likenum;
    }

    /**
     * Overwrites the count as given, with no range check.
     */
    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
