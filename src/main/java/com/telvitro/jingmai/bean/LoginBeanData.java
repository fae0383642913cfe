/*
 * An empty class with no fields or methods.
 */
package com.telvitro.jingmai.bean;

public class LoginBeanData {

}
