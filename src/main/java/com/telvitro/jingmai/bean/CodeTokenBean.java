/*
 * Holds a secretToken string and a key string as public fields.
 */
package com.telvitro.jingmai.bean;

public class CodeTokenBean {

    public String secretToken;
    public String key;
}
