/*
 * Holds one prize-draw entry: prize image and name, entry condition, counts, draw time, and ids as
 * strings. The two boolean flags default to false.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

public class FortuneBean extends BaseBindingResponseLive<FortuneBean> {

    public String prizeImg;
    public String limit;
    public int limitTypeId;
    public String createTime;
    public int totalCount;
    public int jackpotCount;
    public boolean isSatisfy;
    public boolean isRegister;
    public String lotteryTime;
    public String roomId;
    public String subjectId;
    public String typeId;
    public String prizeName;
}
