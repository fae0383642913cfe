/*
 * Describes an app version: int code, name, platform, download link, remark, and int flags for hot
 * update and store listing.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

/**
 * app 版本bean
 */


public class VersionBean extends BaseStandardResponse<VersionBean> {

    public int versionCode;//版本号
    public String versionName;//版本名称
    public String client;//平台
    public String downUrl;//下载连接
    public String remark;//描述
    public int isHot;//是否热更新
    public int appPayStore;//是否上架
    public int AppPayStore;//是否上架
}
