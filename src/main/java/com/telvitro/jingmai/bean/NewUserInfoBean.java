/*
 * User profile payload with order counts, balances, browsing history and a PromotionBean, all
 * public fields with no logic. The orderNum_ counts are Strings, while the *_Count fields are
 * ints. Summing badge numbers therefore needs Integer.parseInt on the former, which throws
 * NumberFormatException on null or non-numeric text.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

/**
 * 个人信息
 */
public class NewUserInfoBean extends BaseStandardResponse<NewUserInfoBean> {

    /**
     * acc : CAH
     * birthDay : null
     * sex : 0
     * userCoins : 0
     * money : 0.00
     * integral : 0
     * orderNum_dfk : 1
     * orderNum_dfh : 4
     * orderNum_dsh : 5
     * orderNum_dpl : 8
     * orderNum_tk : 5
     * tLMoney : 0.00
     * userCollect_Count : 9
     * userCoupon_Count : 15
     * userProductHistory_Count : 4
     * userShopCollect_Count : 12
     * h5_OpenId : null
     */

    public String acc;
    public String pic;
    public String nickName;
    public String uid;
    /**
     * Absent values leave these Strings null, so display code must handle null.
     */
    public String birthDay;
    public String sex;
    public String userCoins;
    public String money;
    public int integral;
    public String orderNum_dfk;
    public String orderNum_dfh;
    public String orderNum_dsh;
    public String orderNum_dpl;
    public String orderNum_tk;
    public String mobile;
    public String tLMoney;
    public int userCollect_Count;
    public int userCoupon_Count;
    public int userProductHistory_Count;
    public int userShopCollect_Count;
    /**
     * Null until assigned, so iterate productHistory only after a null check.
     */
    public List<ProductHistoryBean> productHistory;
    public String h5_OpenId;
    public String tZtel;
    public PromotionBean promotion;

    public static class ProductHistoryBean {
        /**
         * id : 3
         * productID : 442
         * srcDetail : upload/20171115153401.JPG
         * name : matakemi巧克力女单鞋玛塔克米欧系复古马丁靴女英伦短靴
         * intime : 2017-12-11 15:22:52
         * marketPrice : 200.00
         */

        public int id;
        public int productID;
        public String srcDetail;
        public String name;
        public String intime;
        /**
         * An int here, so this field cannot hold a fractional price exactly.
         */
        public int marketPrice;
    }

    /**
     * Static nested holder whose fields are independent and unchecked, and which can exist without
     * an outer bean.
     */
    public static class PromotionBean {
        /**
         * registeredCount : 0
         * visitCount : 0
         * recommendCode : 3569BGM
         * title : 漫畫服裝定制火影忍者cosplay服装周边二次元同人装鸣人服装Cosplay
         * content : 里昂品牌提供,全新商品,正品保修。此品质看一遍就忘不了!邀你一起团购
         */

        public String recommend_Url;
        public int registeredCount;
        public int visitCount;
        public String recommendCode;
        public String title;
        public String sharedUrl;
        public String thumbImage;
        public String content;
    }


}
