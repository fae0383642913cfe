/*
 * Integer ids for the bindable variables: _all is 0 and the nine named ones follow from 1 to 9, in
 * ASCII order of their names, each id unique.
 */
package com.telvitro.jingmai;

public class BR {
  public static final int _all = 0;

  public static final int accountSafeClickManager = 1;

  public static final int clicManager = 2;

  public static final int click = 3;

  public static final int clickManage = 4;

  public static final int clickManager = 5;

  public static final int fixPswClickManager = 6;

  public static final int loginBeanData = 7;

  public static final int loginClickManager = 8;

  public static final int settingClickManager = 9;
}
