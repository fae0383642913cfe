/*
 * Holds everything shown for one product: pictures, prices as strings, integral data, description,
 * video, shipping and guarantee text, purchase limits, shop and shop-user fields, and three nested
 * lists for parameters, selectable properties and sizes. Nearly every field is private with only a
 * getter. The three with setters are isCollect, qrCode and each PropertyValueBean's check flag, so
 * only those can change after the object is filled.
 */
package com.telvitro.jingmai.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean {

    private String id;
    private String title;
    private String pic;
    private List<String> picArr;
    /**
     * price, marketPrice and cashbackAmount are strings, so parse them before any arithmetic or
     * comparison.
     */
    private String price;
    private String marketPrice;
    private String cashbackAmount;
    /**
     * integral is an int, while interagalName is its separate string label.
     */
    private int integral;
    private String interagalName;
    private int isRedeem;
    private int pricePolicy;
    private String salesText;
    private String content;
    private String videoSrcDetails;
    private String expressFeeDescribe;
    private String guaranteeTitles;
    /**
     * buyNum and buyNumTop are plain ints with nothing here tying one to the other, so any limit
     * is enforced by the caller.
     */
    private int buyNum;
    private int buyNumTop;
    /**
     * Stored as isCollect but exposed as isIsCollect/setIsCollect; renaming either side changes
     * the bean property name.
     */
    private boolean isCollect;
    private String qrCode;
    private int shopId;
    private String shopName;
    private String shoplogo;
    private String shopAddress;
    private String shopKefuSellerCode;
    private String shopUserId;
    private String shopUserNickName;
    /**
     * These three lists are never initialised here, so each stays null unless filled; check before
     * iterating.
     */
    private List<ParametersBean> parameters;
    private List<PropertyBean> property;
    private List<ProductSizeBean> productSize;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public List<String> getPicArr() {
        return picArr;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getCashbackAmount() {
        return cashbackAmount;
    }

    public int getIntegral() {
        return integral;
    }

    public String getInteragalName() {
        return interagalName;
    }

    public int getIsRedeem() {
        return isRedeem;
    }

    public int getPricePolicy() {
        return pricePolicy;
    }

    public String getSalesText() {
        return salesText;
    }

    public String getContent() {
        return content;
    }

    public String getVideoSrcDetails() {
        return videoSrcDetails;
    }

    public String getExpressFeeDescribe() {
        return expressFeeDescribe;
    }

    public String getGuaranteeTitles() {
        return guaranteeTitles;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getBuyNumTop() {
        return buyNumTop;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopKefuSellerCode() {
        return shopKefuSellerCode;
    }

    public String getShopUserId() {
        return shopUserId;
    }

    public String getShopUserNickName() {
        return shopUserNickName;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public List<PropertyBean> getProperty() {
        return property;
    }

    public List<ProductSizeBean> getProductSize() {
        return productSize;
    }

    public static class ParametersBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One attribute name with its list of candidate values.
     */
    public static class PropertyBean {

        private String name;
        private List<PropertyValueBean> propertyValue;

        public String getName() {
            return name;
        }

        public List<PropertyValueBean> getPropertyValue() {
            return propertyValue;
        }
    }

    /**
     * One candidate value; check is its only mutable field, starts false and marks whether this
     * value is chosen.
     */
    public static class PropertyValueBean {

        private String id;
        private String name;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * Not the same type as the top-level ProductSizeBean in this package, which holds order
     * pricing, so check the import. This nested type implements Serializable, unlike
     * GoodsDetailBean, so one entry can be serialized on its own.
     */
    public static class ProductSizeBean implements Serializable {

        private String id;
        private String pic;
        private String normalPrice;
        /**
         * stockCount is a string, so parse it before comparing it with a quantity.
         */
        private String stockCount;
        private String property;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getNormalPrice() {
            return normalPrice;
        }

        public String getStockCount() {
            return stockCount;
        }

        public String getProperty() {
            return property;
        }
    }
}
