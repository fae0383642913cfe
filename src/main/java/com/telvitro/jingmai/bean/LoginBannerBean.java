/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.telvitro.jingmai.bean;

public class LoginBannerBean {
}
