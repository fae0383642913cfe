/*
 * Holds a fans team id and its team name.
 */
package com.telvitro.jingmai.bean;

public class FansTeamBean {

    public int fansTeamId;
    public String teamName;
}
