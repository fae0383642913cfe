/*
 * Subclasses the JPush common service without adding or overriding anything.
 */
package com.telvitro.jingmai.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJpushService extends JCommonService {
}
