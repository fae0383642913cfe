/*
 * Serializable class with no fields, so instances carry no data.
 */
package com.telvitro.jingmai.bean;

import java.io.Serializable;

public class SaveUserInfo implements Serializable {
}
