/*
 * Public-field model of a recorded stream: string time and media fields plus integer id, isdel,
 * anchor id and play count. It fills in BaseBindingNewResponse with its own type.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import com.telvitro.jingmai.base.BaseBindingNewResponse;

public class WorksBean  extends BaseBindingNewResponse<WorksBean> {

    public String createtime;
    public String roomid;
    public String streamname;
    public String videoimgurl;
    public String videourl;
    public String statustime;
    public String recordtime;
    public String endtime;
    public String starttime;
    public int id;
    public int isdel;
    public int anchorid;
    public int playcount;
}
