/*
 * Maps a user-info response made of a success flag, a message, a row count and a list of
 * ResultDataBean entries. Each entry carries one user's profile, collection and history counts,
 * promotion data and per-status order numbers. The nested PromotionBean and ProductHistoryBean
 * hang off each entry, and toString renders most of an entry's fields into one line.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class UserInfoBean  {

    public String Msg;
    public int RowCount;
    public boolean Success;
    /**
     * Holds the entries of the response; it has no initializer, so it is null until assigned and
     * may also be empty.
     */
    public List<ResultDataBean> ResultData;

    /**
     * Extends BaseStandardResponse typed with itself, while the outer wrapper does not; counts are
     * ints, while most other values, including Money and Integral, are kept as strings.
     */
    public static class ResultDataBean extends BaseStandardResponse<ResultDataBean>{
        public String Uid;
        public String Acc;
        public String Sex;
        public String Mobile;
        public String Money;
        public String BirthDay;
        public String H5_OpenId;
        public String NickName;
        public String TZtel;
        public String Pic;
        public String Integral;
        /**
         * The int counts default to 0, so a count that is never set reads as zero rather than
         * null.
         */
        public int UserCollect_Count;
        public int UserShopCollect_Count;
        public int UserProductHistory_Count;
        public String CollectProduct;
        public String CollectShop;
        //---------------------------------
        public PromotionBean Promotion;
        /**
         * Recently viewed products; each ProductHistoryBean keeps Price as a string even though
         * the sample describes a decimal.
         */
        public List<ProductHistoryBean> ProductHistory;
        public int UserCoupon_Count;
        //---------------------------------
        /*待付款*/
        public String orderNum_dfk;
        /*待发货*/
        public String orderNum_dfh;
        /*待收货*/
        public String orderNum_dsh;
        /*待评论*/
        public String orderNum_dpl;
        /*退款*/
        public String orderNum_tk;
        /**
         * Omits Money and Promotion; ProductHistory is printed through the list's own toString,
         * and null string fields appear as null inside the quotes.
         */
        @Override
        public String toString() {
            return "ResultDataBean{" +
                    "NickName='" + NickName + '\'' +
                    ", UserCollect_Count=" + UserCollect_Count +
                    ", UserShopCollect_Count=" + UserShopCollect_Count +
                    ", UserProductHistory_Count=" + UserProductHistory_Count +
                    ", H5_OpenId='" + H5_OpenId + '\'' +
                    ", UserCoupon_Count=" + UserCoupon_Count +
                    ", Pic='" + Pic + '\'' +
                    ", Acc='" + Acc + '\'' +
                    ", BirthDay='" + BirthDay + '\'' +
                    ", Uid='" + Uid + '\'' +
                    ", Sex='" + Sex + '\'' +
                    ", Mobile='" + Mobile + '\'' +
                    ", Integral='" + Integral + '\'' +
                    ", CollectProduct='" + CollectProduct + '\'' +
                    ", CollectShop='" + CollectShop + '\'' +
                    ", orderNum_dfk='" + orderNum_dfk + '\'' +
                    ", orderNum_dfh='" + orderNum_dfh + '\'' +
                    ", orderNum_dsh='" + orderNum_dsh + '\'' +
                    ", TZtel='" + TZtel + '\'' +
                    ", orderNum_dpl='" + orderNum_dpl + '\'' +
                    ", orderNum_tk='" + orderNum_tk + '\'' +
                    ", ProductHistory=" + ProductHistory +
                    '}';
        }

        /**
         * Promotion block for the user: display content, a recommend code with its link, and int
         * visit and registration counts.
         */
        public static class PromotionBean {

            public String Thumb;
            public String Title;
            public String Content;
            public String Url;
            public String Recommend_Code;
            public String Recommend_Url;
            public int Visit_Count;
            public int Registered_Count;

        }

        /**
         * One viewed product; ID, Date and Price are all strings, so a date like the sample's
         * month-day text is kept exactly as received.
         */
        public static class ProductHistoryBean{
            /**
             * Pic : (String, null)
             * ID :250660
             * Date :05月24日
             * Price :(decimal, 0)
             * Title : (String, null)
             */
            public String Pic;
            public String ID;
            public String Date;
            public String Price;
            public String Title;

        }

    }
}
