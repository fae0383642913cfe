/*
 * Read-only search result for one shop: id, name, logo, an int stype, and sales and favorite
 * totals held as strings.
 */
package com.telvitro.jingmai.bean;

public class ShopSearchBean {

    private String id;
    private String name;
    private String srcLogo;
    private int stype;
    /**
     * Kept as a string, so any numeric sorting or arithmetic needs parsing first.
     */
    private String totalSales;
    private String totalFavorites;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSrcLogo() {
        return srcLogo;
    }

    public int getStype() {
        return stype;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public String getTotalFavorites() {
        return totalFavorites;
    }
}
