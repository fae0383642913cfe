/*
 * Left-column category entry: a type name and a selected flag that defaults to false.
 */
package com.telvitro.jingmai.bean.MainCate;

/**
 * @说明: 主分类左侧自分类实体类
 */

public class CateLeftListBean {
   public String typeName;
   public boolean isSelected;

   public CateLeftListBean(String typeName){
      this.typeName=typeName;
   }
}
