/*
 * Holds one anchor product record as public fields that are read and written directly; the prices,
 * the times and goodSort are strings, and the ids and flags are ints.
 */
package com.telvitro.jingmai.ui.live.ui.stream.bean;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

/**
 * 主播商品的bean
 */

public class AnchorProductBean extends BaseBindingResponseLive<AnchorProductBean> {

	public int anchorid;
	public String goodsmallImg;
	public String subtitle;
	public int shopid;
	public int isExplain;
	public String sallprice;
	public int roomid;
	public String goodtitle;
	public String price;
	public String statustime;
	public int statustype;
	public int goodid;
	public int id;
	public String createtime;
	public String goodSort;

	/**
	 * Passes both arguments unchanged to the BaseBindingResponseLive constructor.
	 */
	public AnchorProductBean(AnchorProductBean bean, AnchorProductBean bean1) {
		super(bean, bean1);
	}
}
