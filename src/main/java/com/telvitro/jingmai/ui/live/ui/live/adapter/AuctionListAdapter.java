/*
 * Binds auction lot rows: title, base price, tag chips, product image, and a status-dependent
 * action button and countdown. convert branches on bidStatus. A running row (1) starts its
 * countdown. When that countdown finishes, the row restyles itself as ended and writes 2 back into
 * the item, so a later rebind takes the ended branch. runningCountTv is overwritten by every
 * running row that binds; stopCount reaches every countdown view a running row has bound.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionListBean;
import com.telvitro.jingmai.view.CountDownTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AuctionListAdapter extends BaseQuickAdapter<AuctionListBean, BaseViewHolder> {

    /**
     * Countdown view of the most recently bound row with bidStatus 1. Once another running row
     * binds, earlier running rows are no longer referenced here.
     */
    private CountDownTextView runningCountTv;

    /** Countdown views that any row with bidStatus 1 has been bound to. */
    private final Set<CountDownTextView> startedCountTvs = new HashSet<>();

    public AuctionListAdapter(int layoutResId, List<AuctionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AuctionListBean item) {
        helper.setText(R.id.nameTv, item.productTitle)
                .setText(R.id.priceTv, item.bidBasePrice);
        TagFlowLayout goodsTl = ((TagFlowLayout) helper.getView(R.id.goodsTl));
        // A new TagAdapter is set on every bind. Each chip is inflated with attachToRoot false so
        // that the flow layout adds it itself.
        goodsTl.setAdapter(new TagAdapter<String>(item.productTabs) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                SuperTextView superTextView = (SuperTextView) LayoutInflater.from(mContext).inflate(R.layout.item_welfare_tag, goodsTl, false);
                superTextView.setText(s);
                return superTextView;
            }
        });
        final SuperTextView goAuctionTv = (SuperTextView) helper.getView(R.id.goAuctionTv);
        ImageView goodsImg = (ImageView) helper.getView(R.id.goodsImg);
        Glide.with(mContext).load(item.productImgUrl).into(goodsImg);
        // Values other than 0, 1 or 2 change none of the status views, so a recycled row keeps
        // whatever its previous item set.
        switch (item.bidStatus) {
            case 0:
                CountDownTextView idleCountTv = helper.getView(R.id.countDownTv);
                idleCountTv.stopCountDown();
                helper.setVisible(R.id.countDownTv, false)
                        .setVisible(R.id.stateTv, false)
                        .setVisible(R.id.coverImg, false);
                goAuctionTv.setTextColor(mContext.getResources().getColor(R.color.white));
                goAuctionTv.setSolid(Color.parseColor("#4dFF1B4C"));
                goAuctionTv.setText("未开始");
                break;
            case 1:
                runningCountTv = helper.getView(R.id.countDownTv);
                final CountDownTextView rowCountTv = runningCountTv;
                startedCountTvs.add(rowCountTv);
                helper.setVisible(R.id.countDownTv, true)
                        .setVisible(R.id.stateTv, true)
                        .setVisible(R.id.coverImg, false);
                runningCountTv.updateTextBackground(1);
                // Stopping first clears any countdown left on this recycled view by an earlier
                // item before starting again from item.surplusTime.
                runningCountTv.stopCountDown();
                runningCountTv.startCountDown(item.surplusTime);
                goAuctionTv.setTextColor(mContext.getResources().getColor(R.color.white));
                goAuctionTv.setSolid(mContext.getResources().getColor(R.color.red_b4c));
                goAuctionTv.setText("去竞价");
                // The listener captures this helper, goAuctionTv and item. On finish it makes the
                // same view changes as case 2 and sets bidStatus to 2, so rebinding after expiry
                // shows the ended state instead of restarting a countdown.
                runningCountTv.setCountDownTvListener(new CountDownTextView.CountDownTvListener() {
                    @Override
                    public void onCountDownFinish() {
                        helper.setVisible(R.id.stateTv, false)
                                .setVisible(R.id.coverImg, true);
                        rowCountTv.updateTextBackground(0);
                        rowCountTv.initTime();
                        goAuctionTv.setTextColor(mContext.getResources().getColor(R.color.color_99));
                        goAuctionTv.setSolid(mContext.getResources().getColor(R.color.color_ee));
                        goAuctionTv.setText("已结束");
                        item.bidStatus=2;
                    }

                    @Override
                    public void onCountDown() {

                    }
                });
                break;
            case 2:
                // Ended lots show the cover image and the countdown view reset through initTime
                // with background 0, and the stateTv label is hidden.
                helper.setVisible(R.id.stateTv, false)
                        .setVisible(R.id.coverImg, true)
                        .setVisible(R.id.countDownTv, true);
                CountDownTextView countDownTextView = helper.getView(R.id.countDownTv);
                countDownTextView.initTime();
                countDownTextView.updateTextBackground(0);
                goAuctionTv.setTextColor(mContext.getResources().getColor(R.color.color_99));
                goAuctionTv.setSolid(mContext.getResources().getColor(R.color.color_ee));
                goAuctionTv.setText("已结束");
                break;
        }

    }

    /**
     * Stops every countdown view a row with bidStatus 1 has been bound to, runningCountTv among
     * them.
     */
    public void stopCount() {
        for (CountDownTextView countTv : startedCountTvs) {
            countTv.stopCountDown();
        }
    }
}
