/*
 * Anchor profile record parsed from a response; since it is Serializable, it can be put into an
 * Intent or Bundle as a whole. Flags are typed inconsistently, so check each one before use.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.bean;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

import java.io.Serializable;

public class AnchorBean extends BaseBindingResponseLive<AnchorBean> implements Serializable {

    public int id;
    public String backgroundImage;
    /**
     * A true boolean, unlike ischat and statustype, which are ints.
     */
    public boolean isfollow;  //是否关注
    public int userid;
    public String streamid;
    public String nickname;
    public String headimg;//头像
    public String schoolName;
    public String sexName; // 用户性别 男  女
    public String realname;// 真实姓名
    public int usertype;//用户类别
    /**
     * An int flag, not a boolean; its value range is not set here.
     */
    public int ischat;//是否可以评论
    public int statustype;
    public String statustime;
    public int getpraisenum;//获赞
    public int supportnum;//点赞量
    public int fansnum;//粉丝数量
    public String createtime;//创建
    /**
     * A String, while the other praise counts getpraisenum and supportnum are ints.
     */
    public String totalPraise;//总点赞
    public int sex;// 性别
    public String phone;
    public int age; //年龄
    public String birthday;
    public String province;//省
    public String city;//市
    public String town;//县
    /**
     * This flag and isBlackUserToMe cover opposite directions and are set independently.
     */
    public boolean isBlackUser;//是否被对方加入黑名单,true=黑名单 false=非黑名单
    public boolean isBlackUserToMe;//是否已将对方加入黑名单,true=是黑名单 false=非黑名单
    public boolean liveNoticeEnable;//是否启动直播提醒
    public String personalizedLabel;//个性标签
    public String liveNotice;//直播通知

}
