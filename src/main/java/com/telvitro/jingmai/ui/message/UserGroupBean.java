/*
 * A type with no fields or methods, so an instance holds no data.
 */
package com.telvitro.jingmai.ui.message;

public class UserGroupBean {
}
