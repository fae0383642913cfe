/*
 * Holds a comment's id, author nickname and avatar, text and creation time; extends
 * BaseBindingResponseLive parameterised with its own type.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

public class CommentResultBean extends BaseBindingResponseLive<CommentResultBean> {

    public int commentId;
    public String nickname;
    public String headimg;
    public String commenttext;
    public String createtime;
}
