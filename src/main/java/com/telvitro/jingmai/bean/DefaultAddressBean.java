/*
 * Holds one address with a numeric id, unlike AllAddressBean, whose id is a string.
 */
package com.telvitro.jingmai.bean;

public class DefaultAddressBean {

    public int id;
    public String contact;
    public String mobile;
    public String province;
    public String city;
    public String town;
    public String address;
    public boolean isDefault;
}
