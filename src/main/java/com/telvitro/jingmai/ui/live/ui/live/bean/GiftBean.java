/*
 * Describes one gift through plain fields: id, name, img, smallimg, res, spend, unlockLvl, status
 * and two time strings. Status, createtime and statustime have setters but no getters, so this
 * class never reads them back. unlockLvl has a getter but no setter, so it keeps whatever value it
 * was filled with.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

public class GiftBean {

    private int id;
    private String name;
    private String img;
    private String smallimg;
    private int res;
    private int spend;
    private int unlockLvl;
    private int status;
    private String createtime;
    private String statustime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSmallimg() {
        return smallimg;
    }

    public void setSmallimg(String smallimg) {
        this.smallimg = smallimg;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getSpend() {
        return spend;
    }

    public void setSpend(int spend) {
        this.spend = spend;
    }

    public int getUnlockLvl() {
        return unlockLvl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setStatustime(String statustime) {
        this.statustime = statustime;
    }
}
