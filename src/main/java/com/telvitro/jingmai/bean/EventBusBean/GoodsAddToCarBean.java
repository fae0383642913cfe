/*
 * Event payload naming a product, a quantity and orderType, where 0 adds to the cart and 1 buys
 * immediately.
 */
package com.telvitro.jingmai.bean.EventBusBean;

public class GoodsAddToCarBean {
    public String productSId;
    public int buyNum;
    public int orderType;//0加入购物车  1实时购买

    public GoodsAddToCarBean(String productSId,int buyNum,int orderType){
        this.productSId= productSId;
        this.buyNum=buyNum;
        this.orderType=orderType;
    }
}
