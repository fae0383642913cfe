/*
 * Plain data holder for a shop's profile, with public fields and no logic. The class is
 * parameterized over its own type as a BaseStandardResponse.
 */
package com.telvitro.jingmai.adapter;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class ShopInfoBean extends BaseStandardResponse<ShopInfoBean> {

    public String id;
    public String name;
    public String srcLogo;
    public String staple;
    public String shortContent;
    public String address;
    public String shopUrl;
    public String kefuUrl;
    public String shopKefuSellerCode;
    public String lv; //店铺分
    /**
     * Kept as a String, so no date parsing happens here.
     */
    public String date; //开店时间
    public boolean isShopCollect; //是否关注过
}
