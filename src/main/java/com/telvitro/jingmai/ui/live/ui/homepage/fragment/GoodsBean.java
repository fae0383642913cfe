/*
 * Goods record from the anchor library response. It extends the raw BaseBindingResponseLive type,
 * so its constructor takes plain Objects.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

public class GoodsBean extends BaseBindingResponseLive {

    public GoodsBean(Object successData, Object errorData) {
        super(successData, errorData);
    }

    public String statustime;//更新时间
    public String createtime;//创建时间
    public int statustype;
    public int id;//主键ID
    public int anchorid;//主播ID
    public String goodtitle;//商品标题
    public String subtitle;//商品简要
    public String goodsmallImg;//商品主图
    /**
     * Both prices are Strings; only price is shown by GoodsAdapter.
     */
    public String sallprice;//商品成本
    public String price;//商品价格
    public int goodid;//商品id
    public int roomid;//直播间id


}
