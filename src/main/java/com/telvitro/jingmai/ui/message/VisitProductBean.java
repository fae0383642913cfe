/*
 * A visited product saved through LitePal: product and shop ids, image, title, prices and sales as
 * text, and page URL.
 */
package com.telvitro.jingmai.ui.message;

import org.litepal.crud.LitePalSupport;

public class VisitProductBean extends LitePalSupport {

    public int productId;
    public int shopId;
    public String productImage;
    public String productTitle;
    public String productPrice;
    public String productOldPrice;
    public String productSales;
    public String productH5Url;
}
