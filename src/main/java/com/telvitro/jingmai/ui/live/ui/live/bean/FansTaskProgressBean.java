/*
 * Holds a fan's intimacy progress toward the next level and the task list that goes with it.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class FansTaskProgressBean extends BaseStandardResponse<FansTaskProgressBean> {

    public int                lvl;               //当前等级
    public String             userHeadUrl;       //头像
    public int                totalQmd;          //总亲密度
    public int                nextLvl;           //下一等级
    public int                nextLvlQmd;        //升级内容
    public List<ListBean>     list;              //任务列表

    /**
     * Each task carries the text and icon path for one row and the label for its button. The int
     * id defaults to 0 if never set.
     */
    public static class ListBean {

        public int    id;
        public String title;                    //任务名
        public String subTitle;                 //任务描述
        public String iconPath;                 //图片
        public String btnText;                  //按钮内容
    }
}
