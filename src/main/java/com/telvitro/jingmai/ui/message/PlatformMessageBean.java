/*
 * Plain data holder for one platform message: ids, title, subtitle, content, picture, link, read
 * flag and date, all public fields with no logic, extending BaseStandardResponse typed with
 * itself.
 */
package com.telvitro.jingmai.ui.message;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class PlatformMessageBean extends BaseStandardResponse<PlatformMessageBean> {

    public int id;
    public int uid;
    public String title;
    public int typeId;
    public int otherId;
    public String content;
    public String subTitle;
    public String pic;
    public String link;
    public int isRead;
    public String addDate;
}
