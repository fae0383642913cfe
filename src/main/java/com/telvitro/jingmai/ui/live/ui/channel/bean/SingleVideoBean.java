/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.telvitro.jingmai.ui.live.ui.channel.bean;

public class SingleVideoBean {
}
