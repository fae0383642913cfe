/*
 * Goods summary with six String fields, so numeric sorting or sums need parsing first; for
 * example, minPrice "200.0000" parses to 200.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class NewGoodsBean extends BaseStandardResponse<NewGoodsBean> {


    /**
     * id : 5139
     * srcDetail : upload/20180830235951.jpg
     * name : 欧洲99个品牌提供的工作经验，  200 550元任选6件分期购
     * minPrice : 200.0000
     * sales : 28834
     * salesText : 28834
     */

    public String id;
    public String srcDetail;
    public String name;
    public String minPrice;
    public String sales;
    public String salesText;
}
