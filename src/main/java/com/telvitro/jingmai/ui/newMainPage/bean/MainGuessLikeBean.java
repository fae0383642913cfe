/*
 * A guess-you-like entry for a multi-type list: getItemType hands back the stored itemType so each
 * entry can pick its own layout.
 */
package com.telvitro.jingmai.ui.newMainPage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import java.util.List;

public class MainGuessLikeBean implements MultiItemEntity {

    public int itemType;
    public String id;
    public String title;
    public String pic;
    public String price;
    public String cashbackAmount;
    public List<HomeBannerListBean> homeBannerList;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Banner items give img as the banner image and no title; productId is only stored.
     */
    public static class HomeBannerListBean implements BaseBannerInfo {

        public String img;
        public int productId;

        @Override
        public Object getXBannerUrl() {
            return img;
        }

        @Override
        public String getXBannerTitle() {
            return null;
        }
    }
}
