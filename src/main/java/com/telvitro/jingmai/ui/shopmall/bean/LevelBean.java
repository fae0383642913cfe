/*
 * Holds a user's current and next level with consumption figures and their matching rates; amounts
 * are strings while rates are doubles. Being Serializable, an instance can be put into an Intent
 * or Bundle.
 */
package com.telvitro.jingmai.ui.shopmall.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.io.Serializable;

public class LevelBean extends BaseStandardResponse<LevelBean> implements Serializable{

    public int userId;
    public int userLevel;
    public String userLevelName;
    public int nextLevel;
    public String nextLevelName;
    public String freezeConsume;
    public double freezeConsumeRate;
    public String freezeTeamConsume;
    public double freezeTeamConsumeRate;
    public double totalRate;
    public String personConsume;
    public double personRate;
    public String teamConsume;
    public double teamRate;
    public String promoteCount;
    public double promoteRate;
    public String curPersonConsume;
    public String curTeamConsume;
    public String laveValue;
}
