/*
 * Renders live-room chat rows, choosing by message type between a system notice, a normal chat
 * line with fan badges, and a room-introduction row with avatar and name. Badge bitmaps for the
 * rank labels and the two fan labels are pre-drawn into labelMap whenever a view holder is
 * created. setNormalChat looks these badges up by the label strings the message carries and draws
 * a fallback badge when a lookup misses. Normal chat text is assembled as rank and fan badges
 * first, then the fan-team level badge, then the coloured name and the message.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.ChatMessageBean;
import com.telvitro.jingmai.ui.live.utils.SpannableUtil;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.ImageDrawTextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> {

    /**
     * Keyed by the exact label text a message carries, such as "榜3" or "新粉". Each value is the
     * badge image with that text drawn onto it.
     */
    private Map<String, Bitmap> labelMap = new HashMap<>();

    public ChatAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // init runs for every new holder, so the same keys are redrawn and their entries replaced
        // rather than added.
        init(parent.getContext());
        return super.onCreateViewHolder(parent, viewType);
    }

    private void init(Context context) {
        Bitmap fansRankImg = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_live_rank);
        Bitmap fansBrand = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_live_new);
        Bitmap fansBrand2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_live_old);
        labelMap.put("榜1",ImageDrawTextUtils.drawTextToRightTop(context, fansRankImg, "榜1", 10, Color.WHITE, 4,1));
        labelMap.put("榜2",ImageDrawTextUtils.drawTextToRightTop(context, fansRankImg, "榜2", 10, Color.WHITE, 4,1));
        labelMap.put("榜3",ImageDrawTextUtils.drawTextToRightTop(context, fansRankImg, "榜3", 10, Color.WHITE, 4,1));
        labelMap.put("榜4",ImageDrawTextUtils.drawTextToRightTop(context, fansRankImg, "榜4", 10, Color.WHITE, 4,1));
        labelMap.put("榜5",ImageDrawTextUtils.drawTextToRightTop(context, fansRankImg, "榜5", 10, Color.WHITE, 4,1));
        labelMap.put("榜6",ImageDrawTextUtils.drawTextToRightTop(context, fansRankImg, "榜6", 10, Color.WHITE, 4,1));
        labelMap.put("榜7",ImageDrawTextUtils.drawTextToRightTop(context, fansRankImg, "榜7", 10, Color.WHITE, 4,1));
        labelMap.put("榜8",ImageDrawTextUtils.drawTextToRightTop(context, fansRankImg, "榜8", 10, Color.WHITE, 4,1));
        labelMap.put("榜9",ImageDrawTextUtils.drawTextToRightTop(context, fansRankImg, "榜9", 10, Color.WHITE, 4,1));
        labelMap.put("新粉",ImageDrawTextUtils.drawTextToRightTop(context, fansBrand, "新粉", 10, Color.WHITE, 4,1));
        labelMap.put("铁粉",ImageDrawTextUtils.drawTextToRightTop(context, fansBrand2, "铁粉", 10, Color.WHITE, 4,1));
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageBean item) {
        // Types other than 0, 1 or 2 bind nothing, which leaves a recycled row showing its earlier
        // content.
        switch (item.getType()) {
            case 0:
                // 系统公告
                setSystemChat(item, helper);
                break;
            case 1:
                // 普通聊天
                setNormalChat(item, helper);
                break;
            case 2:
                // 直播间消息
                setRoomIntroduceChat(item, helper);
                break;
        }
    }
    private void setRoomIntroduceChat(ChatMessageBean item, BaseViewHolder helper) {
        // Only this type shows v_roomIntroduce. The other two types hide it, which matters because
        // rows are recycled across types.
        helper.setGone(R.id.v_roomIntroduce, true);
        // getAvatar() must not be null, since toString is called on it directly.
        GlideUtils.getInstance().loadImage(mContext,item.getAvatar().toString(), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,item.getName());
        TextView tvMessage = helper.getView(R.id.chat_tv);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder msg = SpannableUtil.setTextColor(item.getMessage(), mContext.getResources().getColor(R.color.white));
        builder.append(msg);
        tvMessage.setText(builder);
    }

    private void setSystemChat(ChatMessageBean item, BaseViewHolder helper) {
        helper.setGone(R.id.v_roomIntroduce, false);
        TextView tvMessage = (TextView) helper.getView(R.id.chat_tv);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With a non-empty name the row shows a white name, a space, then the message in blue.
        // Without a name it shows only the blue message.
        if (!TextUtils.isEmpty(item.getName())) {
            SpannableStringBuilder name = SpannableUtil.setTextColor(item.getName(), mContext.getResources().getColor(R.color.white));
            SpannableStringBuilder msg = SpannableUtil.setTextColor(item.getMessage(), mContext.getResources().getColor(R.color.chat_blue));
            builder.append(name).append(" ").append(msg);
        } else {
            SpannableStringBuilder msg = SpannableUtil.setTextColor(item.getMessage(), mContext.getResources().getColor(R.color.chat_blue));
            builder.append(msg);
        }
        tvMessage.setText(builder);
    }

    private void setNormalChat(ChatMessageBean item, BaseViewHolder helper) {
        helper.setGone(R.id.v_roomIntroduce, false);
        TextView tvMessage = helper.getView(R.id.chat_tv);
        // 随机颜色
        int random = getRandomColor();
        SpannableStringBuilder topBitmapBuilder = new SpannableStringBuilder();
        SpannableStringBuilder middleBitmapBuilder = new SpannableStringBuilder();
        SpannableStringBuilder rightBitmapBuilder = new SpannableStringBuilder();
        // The name colour is picked anew on every bind, so the same message can change colour when
        // its row is rebound.
        SpannableStringBuilder name = SpannableUtil.setTextColor(item.getName() + ":", random);
        topBitmapBuilder.append(name).append(" " + item.getMessage());
        String fansRankImg = item.getFansBrandRank();
        String fansBrandStr = item.getFansBrand();
        String fansLevel = item.getFansLevel();
        // The rank badge covers the single placeholder space at 0..1. A label missing from
        // labelMap falls back to a smaller new-fan badge drawn on the spot. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        if (!TextUtils.isEmpty(fansRankImg)) {
            middleBitmapBuilder.append(" ");
            middleBitmapBuilder.setSpan(new ImageSpan(mContext, labelMap.get(fansRankImg) ==null?ImageDrawTextUtils.drawTextToRightTop(mContext, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_live_new), "新粉", 9, Color.WHITE, 3,1):labelMap.get(fansRankImg)), 0, 1, 33);
        }
        // The fan badge covers the next placeholder: 1..2 when a rank badge already holds index 0,
        // otherwise 0..1. For example, rank "榜2" with fan label "铁粉" gives two spaces carrying the
        // rank badge and then the old-fan badge. Any other fan label adds nothing.
        if (fansBrandStr.equals("新粉")){
            middleBitmapBuilder.append(" ");
            middleBitmapBuilder.setSpan(new ImageSpan(mContext, labelMap.get(fansBrandStr) ==null?ImageDrawTextUtils.drawTextToRightTop(mContext, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_live_new), "新粉", 9, Color.WHITE, 3,1):labelMap.get(fansBrandStr)),TextUtils.isEmpty(fansRankImg)?0:1, TextUtils.isEmpty(fansRankImg)?1:2, 33);
        }else if (fansBrandStr.equals("铁粉")){
            middleBitmapBuilder.append(" ");
            middleBitmapBuilder.setSpan(new ImageSpan(mContext, labelMap.get(fansBrandStr) ==null?ImageDrawTextUtils.drawTextToRightTop(mContext, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_live_old), "铁粉", 9, Color.WHITE, 3,1):labelMap.get(fansBrandStr)), TextUtils.isEmpty(fansRankImg)?0:1, TextUtils.isEmpty(fansRankImg)?1:2, 33);
        }
        // The level badge is added only for a non-empty level other than "0". The three-character
        // placeholder "img" is covered by one image showing the team name on a background chosen
        // by level.
        if (!TextUtils.isEmpty(fansLevel)&&!TextUtils.equals("0",fansLevel)){
            rightBitmapBuilder.append("img");
            rightBitmapBuilder.setSpan(new ImageSpan(mContext, ImageDrawTextUtils.drawTextToRightTop1(mContext, ImageDrawTextUtils.getBgWithLevel(mContext,fansLevel), item.getFansTeamName(), 9, Color.WHITE, 5,1)), 0, 3, 33);
        }
        // append mutates middleBitmapBuilder itself, so the final text reads badges, then the
        // level badge, then "name: message".
        tvMessage.setText(middleBitmapBuilder.append(rightBitmapBuilder).append(topBitmapBuilder));
    }

    /**
     * Math.random() * 5 truncates to 0..4. Cases 0 and 4 both keep chat_blue, so blue comes out
     * about two times in five and each other colour about one in five.
     */
    private int getRandomColor() {
        int random = (int) (Math.random() * 5);
        int color = mContext.getResources().getColor(R.color.chat_blue);
        switch (random) {
            case 0:

                break;
            case 1:
                color = mContext.getResources().getColor(R.color.chat_green);
                break;
            case 2:
                color = mContext.getResources().getColor(R.color.chat_red);
                break;
            case 3:
                color = mContext.getResources().getColor(R.color.chat_yellow);
                break;
        }
        return color;
    }

}
