/*
 * Holds one address entry with contact, mobile, region parts, an area id and a default flag, and
 * is Serializable so it can go through Java serialization.
 */
package com.telvitro.jingmai.bean;

import java.io.Serializable;

public class AllAddressBean implements Serializable {

    public String id;
    public String contact;
    public String mobile;
    public String province;
    public String city;
    public String town;
    public String address;
    public String areaInfo_ID;
    public boolean isDefault;
}
