/*
 * Groups four lists returned for one page section: integral products, welfare products, good shops
 * and hot-sale products, each built from its own nested bean. The list fields have no
 * initializers, so any of them is null until assigned.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

/**
 * @说明: 应用模块分类实体类
 */

public class WelfareBean extends BaseStandardResponse<WelfareBean> {

    public List<IntegralProductsBean> integralProducts;
    public List<WelfareProductsBean> welfareProducts;
    public List<GoodShopsBean> goodShops;
    public List<HotsaleProductsBean> hotsaleProducts;


    /**
     * Implements BaseBannerInfo so these items can be handed to a banner view; prices and integral
     * stay strings and are never parsed here.
     */
    public static class IntegralProductsBean implements BaseBannerInfo {
        /**
         * ProductId : 64086
         * ProdcutPrice : 120
         * ProductImg : UploadFiles/2018/04/25/6f38802d-af07-4aad-adca-9f9f2ca2d0cb.jpg
         * ProductName : 测试轮播图-商品：
         * MinPrice : 31
         * Integral : 40000.b41
         */

        public String productId;
        /**
         * Spelled prodcutPrice to match the ProdcutPrice key shown in the sample above.
         */
        public String prodcutPrice;
        public String productImg;
        public String productName;
        public String minPrice;
        public String integral;

        @Override
        public Object getXBannerUrl() {
            return null;
        }

        @Override
        public String getXBannerTitle() {
            return null;
        }
    }

    /**
     * Small tile record holding a product id, an image path and a tab label.
     */
    public static class WelfareProductsBean {
        /**
         * ProductId : 78970
         * ProductImg : UploadFiles/2021/01/18/134ae99b-89b8-4165-ba22-1082c32f7a3f.png
         * ProductTab : 精品脸颊国货
         */

        public String productId;
        public String productImg;
        public String productTab;
    }

    /**
     * lv is the only int in this bean; shopImg can be empty, as the sample shows.
     */
    public static class GoodShopsBean {
        /**
         * Lv : 5
         * ShopId : 390
         * ShopName : 情人节测试商家
         * ShopImg :
         */

        public int lv;
        public String shopId;
        public String shopName;
        public String shopImg;
    }

    /**
     * Same fields as IntegralProductsBean except integral, and without the banner interface.
     */
    public static class HotsaleProductsBean {
        /**
         * ProductId : 80343
         * ProdcutPrice : 2888
         * ProductImg : UploadFiles/2021/04/20/1718d836-11c7-447b-869a-dc367134d118.png
         * ProductName : 领跑时代金融精英系列千人千面理财：✅理财序列 从有钱到富有
         * MinPrice : 2888
         */

        public String productId;
        public String prodcutPrice;
        public String productImg;
        public String productName;
        public String minPrice;
    }
}
