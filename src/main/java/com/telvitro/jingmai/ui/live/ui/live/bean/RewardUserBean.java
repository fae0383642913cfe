/*
 * Public-field holder of a reward result: the isAward flag, a list of AwardsBean entries
 * (nickname, headimg, prize name) and meAwardInfo with typeId, prizeName and prizeImage.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import java.util.List;

public class RewardUserBean {

    public boolean isAward;
    public List<AwardsBean> awards;
    public MeAwardInfoBean meAwardInfo;

    public static class AwardsBean {

        public String nickName;
        public String userHeadimg;
        public String prizeName;
    }

    public static class MeAwardInfoBean {

        public String typeId;
        public String prizeName;
        public String prizeImage;
    }
}
