/*
 * Binds customer-service chat messages to list rows. Each row is either a centred notice line (a
 * transfer or a withdrawal) or a bubble holding an image, a video, text with inline emoji, or a
 * product card. convert picks the side and styling by comparing each sender id with the user id
 * read at construction, and hides the timestamp when a message comes within two minutes of the one
 * before it. rollbackMessage and noticeMessage change the backing list and ask for a rebind or
 * an insertion, so all visible state flows through convert. Images load asynchronously and resize
 * their view in the load callback, while videos are configured and started as soon as the row
 * binds.
 */
package com.telvitro.jingmai.ui.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ChatExtraBean;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.acy.PreviewImageActivity;
import com.telvitro.jingmai.ui.message.websocket.ReLinkBean;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.BitmapFillet;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.TimeUtils;
import com.telvitro.jingmai.utils.TopFunctionUtils;
import com.telvitro.jingmai.view.MessageChatVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewMessageChatAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> {
    /**
     * Rebuilt on every bind from the chatContent view's current params, so rules from an earlier
     * row never carry over; only the text and default branches apply it to the view.
     */
    private RelativeLayout.LayoutParams contentParams = null;

    private Context context;

    /**
     * Id of the signed-in user, read once in the constructor; a message is drawn as the user's own
     * when its from_id equals it.
     */
    String uid = "";
    float curRating = 0;
    /**
     * Set from outside through setGoodsId, and overwritten with the product id each time a product
     * row binds.
     */
    private String goodsId;
    /**
     * context is kept for reading resources and for starting activities from click handlers; the
     * user id is read here once, not on every bind.
     */
    public NewMessageChatAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
        uid = PreferencesUtils.getInstance().getString("user_id");
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    //撤回
    public void rollbackMessage(String logId){
        // Marks every entry whose log_id equals logId as withdrawn and rebinds only those rows.
        // logId must not be null because equals is called on it, and an id found nowhere changes
        // nothing.
        for (int i = 0; i < getData().size(); i++) {
            if(logId.equals(getData().get(i).log_id)){
                getData().get(i).ifRollback=true;
                notifyItemChanged(i);
            }
        }
    }

    //通知
    public void noticeMessage(int messageType,Object object){
        // Appends a system notice row. Only a ReLinkBean fills the bean, taking the new agent's
        // name from its data; any other object appends a bean left as newly constructed.
        ChatMessageBean bean = new ChatMessageBean();
        if(object instanceof ReLinkBean){
            bean.messageType=messageType;
            bean.from_name=((ReLinkBean) object).data.kefu_name;
            // Stamped with the current time in the same pattern that convert parses, so the
            // two-minute grouping also works across notices.
            bean.create_time=TimeUtils.getInstance().getLongToString(System.currentTimeMillis(),TimeUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
            bean.ifRollback=false;
        }
        getData().add(bean);
        notifyItemInserted(getData().size()-1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageBean item) {
        if(!TextUtils.isEmpty(item.from_name)){
            helper.setText(R.id.kefuNick,item.from_name);
        }

        // Shown by default on every bind because a recycled view may still be GONE from a previous
        // row.
        helper.getView(R.id.time).setVisibility(View.VISIBLE);

        //时间提示 大于两分钟
        if(helper.getAdapterPosition()>1 && !TextUtils.isEmpty(item.create_time)){
            // Hides the time when this message is at most 120000 ms after the previous one. For
            // example, 10:00:00 then 10:01:30 differ by 90000 ms, so the second time is hidden,
            // while 10:03:00 after 10:00:00 keeps it. Rows at positions 0 and 1 always show their
            // time.
            if(TimeUtils.getInstance().getStringToDate(item.create_time,TimeUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS)
                    -TimeUtils.getInstance().getStringToDate(getData().get(helper.getAdapterPosition()-1).create_time,TimeUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS)<=2*60*1000){
                helper.getView(R.id.time).setVisibility(View.GONE);
            }
        }

        // create_time values containing a T are reformatted through KlodUtils.formatDateJAVA, and
        // all others are shown exactly as stored. create_time must not be null at this point.
        if(item.create_time.contains("T")){
            helper.setText(R.id.time, KlodUtils.INSTANCE.formatDateJAVA(item.create_time));
        }else {
            helper.setText(R.id.time, item.create_time);
        }

        //否则显示撤回
        if(item.messageType==0&& !item.ifRollback){
            helper.setGone(R.id.rollbackMessage,false).setGone(R.id.messageLayout, true);
        }else {
            helper.setGone(R.id.rollbackMessage,true).setGone(R.id.messageLayout, false);
            // For a notice that is not a withdrawal, type 1 gets the transfer text with the
            // agent's name, and binding stops here without preparing any bubble content.
            if(!item.ifRollback){
                if(item.messageType==1){
                    helper.setText(R.id.rollbackMessage,"您已被转接至"+item.from_name);
                }
                return;
            }else {
                // A withdrawn message shows who withdrew it, then falls through so the hidden
                // bubble is still bound from the item's data.
                helper.setText(R.id.rollbackMessage,item.from_name+"撤回了一条信息");
            }
        }


        // The user's own messages show the avatar stored in preferences and hide the agent
        // nickname. Messages from others show the sender's avatar only when one is present, so an
        // empty from_avatar leaves whatever image the view already had.
        if (TextUtils.equals(item.from_id, uid)) {
            helper.setGone(R.id.chatSelfHead, true).setVisible(R.id.chatOtherHead, false).setGone(R.id.kefuNick, false);
            ((SuperTextView) helper.getView(R.id.chatSelfHead)).setUrlImage(PreferencesUtils.getInstance().getString("user_head", ""));
        } else {
            helper.setVisible(R.id.chatSelfHead, false).setGone(R.id.chatOtherHead, true).setGone(R.id.kefuNick, true);
            if(!TextUtils.isEmpty(item.from_avatar)){
                ((SuperTextView) helper.getView(R.id.chatOtherHead)).setUrlImage(item.from_avatar);
            }
        }

        // Copies chatContent's current params and forces a wrap-content size; each branch below
        // adds its own margins and alignment rules.
        contentParams= new RelativeLayout.LayoutParams(helper.getView(R.id.chatContent).getLayoutParams());
        contentParams.width=RelativeLayout.LayoutParams.WRAP_CONTENT;
        contentParams.height=RelativeLayout.LayoutParams.WRAP_CONTENT;
        //         0照片 1视频 2文字 3商品
        switch (item.type) {
            case "img":

                // Each branch shows exactly one content view among chatContent, productLayout,
                // chatImage and chatVideo and hides appraiseLl, so a recycled row never shows two
                // kinds of content.
                helper.setGone(R.id.chatContent, false).setGone(R.id.productLayout, false).setGone(R.id.chatImage, true).setGone(R.id.chatVideo, false).setGone(R.id.appraiseLl, false);
                String finalImageUrl = item.content;
                if (!item.from_id.equals(uid)) {
                    contentParams.setMargins((int) context.getResources().getDimension(R.dimen.px165), (int) context.getResources().getDimension(R.dimen.px10), (int) context.getResources().getDimension(R.dimen.px165),0);
                    contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                } else {
                    contentParams.setMargins((int) context.getResources().getDimension(R.dimen.px165), (int) context.getResources().getDimension(R.dimen.px10), (int) context.getResources().getDimension(R.dimen.px165),0);
                    contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                // Tapping the picture opens the full preview with the same URL that was loaded
                // here.
                helper.getView(R.id.chatImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, PreviewImageActivity.class);
                        intent.putExtra("imageUrl",finalImageUrl);
                        context.startActivity(intent);
                    }
                });

                // Loads the image as a Bitmap in the background. Once the bitmap arrives, the
                // callback sizes and fills chatImage using the helper and item captured at bind
                // time, unless the row has been bound to another message meanwhile.
                helper.getView(R.id.chatImage).setTag(R.id.chatImage, item);
                Glide.with(mContext)
                        .asBitmap()
                        .load(finalImageUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                if (helper.getView(R.id.chatImage).getTag(R.id.chatImage) != item) {
                                    return;
                                }

                                double width = (double) bitmap.getWidth();
                                double height = (double) bitmap.getHeight();
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(helper.getView(R.id.chatImage).getLayoutParams());
                                if (!item.from_id.equals(uid)) {
                                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                }else {
                                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                }
                                double ratio = width / height;
                                double topWidth=0;
                                // Landscape images are capped at a third of the screen width and
                                // portrait or square ones at a quarter, keeping the aspect ratio.
                                // A 1200×800 bitmap on a 1080-pixel screen has ratio 1.5 and a cap
                                // of 360, so the view becomes 360×240; a 600×900 bitmap gets a cap
                                // of 270 and a height of 405.
                                if (width > height) {
                                    topWidth =AppUtils.getInstance(mContext).getScreenWidth()/3.0;
                                }else {
                                    topWidth =AppUtils.getInstance(mContext).getScreenWidth()/4.0;
                                }
                                if (bitmap.getWidth() > topWidth) {
                                    params.width = (int)topWidth;
                                    params.height = (int) (topWidth/ratio);
                                    helper.getView(R.id.chatImage).setLayoutParams(params);
                                } else {
                                    // A bitmap no wider than the cap keeps a wrap-content size and
                                    // shows at its own pixel size.
                                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    helper.getView(R.id.chatImage).setLayoutParams(params);
                                }
                                // The view shows the rounded copy from BitmapFillet, while the
                                // size rules above are computed from the original bitmap.
                                Bitmap circleBitmap = BitmapFillet.fillet(bitmap,50,15);
                                helper.setImageBitmap(R.id.chatImage,circleBitmap);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                break;
            case "video":
                helper.setGone(R.id.chatContent, false).setGone(R.id.productLayout, false).setGone(R.id.chatImage, false).setGone(R.id.chatVideo, true).setGone(R.id.appraiseLl, false);
                String finalVideoUrl = item.content;
                MessageChatVideo view =helper.getView(R.id.chatVideo);

                // Built from a copy of the player's existing params, then pinned left for others'
                // messages and right for the user's own.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(helper.getView(R.id.chatVideo).getLayoutParams());
                if (!item.from_id.equals(uid)) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }

                view.setLayoutParams(params);

                // Passes the layout position so the player knows which row it belongs to; the
                // full-screen button's listener then opens VideoPlayerActivity with the same URL.
                setVideoConfig(view,finalVideoUrl,helper.getLayoutPosition());
                view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("videoUrl",finalVideoUrl);
                        context.startActivity(intent);
                    }
                });

                break;
            case "text":

                helper.setGone(R.id.chatContent, true).setGone(R.id.productLayout, false).setGone(R.id.chatImage, false).setGone(R.id.chatVideo, false).setGone(R.id.appraiseLl, false);
                // Others' text sits on the left below the agent nickname, in a white bubble with
                // dark text. The user's text sits on the right below the time, with the message
                // background and white text.
                if (!item.from_id.equals(uid)) {
                    contentParams.setMargins((int) context.getResources().getDimension(R.dimen.px165), (int) context.getResources().getDimension(R.dimen.px10), (int) context.getResources().getDimension(R.dimen.px165),0);
                    contentParams.addRule(RelativeLayout.BELOW,R.id.kefuNick);
                    contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    helper
                            .setBackgroundRes(R.id.chatContent, R.drawable.corner_15px_white_bg)
                            .setTextColor(R.id.chatContent, TopFunctionUtils.INSTANCE.parseColor(R.color.color_33, mContext));
                } else {
                    contentParams.setMargins((int) context.getResources().getDimension(R.dimen.px165), (int) context.getResources().getDimension(R.dimen.px10), (int) context.getResources().getDimension(R.dimen.px165),0);
                    contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    contentParams.addRule(RelativeLayout.BELOW,R.id.time);
                    helper.setBackgroundRes(R.id.chatContent, R.drawable.corner_30px_message_bg)
                            .setTextColor(R.id.chatContent, TopFunctionUtils.INSTANCE.parseColor(R.color.white, mContext));
                }
                helper.getView(R.id.chatContent).setLayoutParams(contentParams);

                //创建Spannable对象
                Pattern pattern = Pattern.compile("face\\[([^\\s]+?)\\]");
                // Finds emoji tokens of the form face[name]. The name may not contain whitespace,
                // and the lazy match stops at the first closing bracket, so face[a]face[b] gives
                // two tokens.
                Matcher matcher = pattern.matcher(item.content);
                SpannableString spannable = new SpannableString(item.content);
                while (matcher.find()) {
                    // Skips the five characters of face[ and the closing bracket to get the name.
                    // In "hi face[ok]" the match runs from 3 to 11, so substring 8..10 is "ok".
                    Bitmap bitmap = EmojiManager.getEmoji(item.content.substring(matcher.start() + 5, matcher.end() - 1));
                    Drawable d = new BitmapDrawable(bitmap);
                    // Every emoji is drawn at a fixed 50×50 pixels, whatever the text size.
                    d.setBounds(0, 0, 50, 50);
                    ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_CENTER);
                    //设置span 需要的对象 用MyImageSpan 因为位置需要调节
                    spannable.setSpan(new MyImageSpan(d), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The underlying characters stay face[...] tokens; the spans only change how they
                // are drawn.
                helper.setText(R.id.chatContent, spannable);


                break;
            case "product":

                helper.setGone(R.id.chatContent, false).setGone(R.id.productLayout, true).setGone(R.id.chatImage, false).setGone(R.id.chatVideo, false).setGone(R.id.appraiseLl, false);
                ChatExtraBean productExtraBean;

                // A missing product payload is replaced with a placeholder card (id "0", no cover,
                // a lost-data name and a price of 0.00) so the row still binds.
                if(item.productContent!=null){
                    productExtraBean=item.productContent;
                }else {
                    productExtraBean=new ChatExtraBean("0","","商品数据丢失","0.00");
                }

                String productImage = productExtraBean.getCover();

                ((SuperTextView) helper.getView(R.id.productImage)).setUrlImage(productImage);
                String productName=productExtraBean.getName();
                String productPrice=productExtraBean.getPrice();

                helper.setText(R.id.productName,productName);
                helper.setText(R.id.productPrice,productPrice);

                // The shared goodsId field is overwritten by every product row that binds, so
                // after scrolling it holds the id of the last product bound.
                goodsId=productExtraBean.getId();
                // each item keeps its own product id for the click
                final String clickedGoodsId = goodsId;
                helper.getView(R.id.productLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context,GoodsDetailsActivity.class);
                        intent.putExtra("intent_goods_id",clickedGoodsId);
                        context.startActivity(intent);
                    }
                });


                break;

            default:

                // Any other type is shown as a text bubble with the same side and styling rules as
                // text, carrying a fixed unsupported-message notice.
                helper.setGone(R.id.chatContent, true).setGone(R.id.productLayout, false).setGone(R.id.chatImage, false).setGone(R.id.chatVideo, false).setGone(R.id.appraiseLl, false);
                if (!item.from_id.equals(uid)) {
                    contentParams.setMargins((int) context.getResources().getDimension(R.dimen.px165), (int) context.getResources().getDimension(R.dimen.px10), (int) context.getResources().getDimension(R.dimen.px165),0);
                    contentParams.addRule(RelativeLayout.BELOW,R.id.kefuNick);
                    contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    helper
                            .setBackgroundRes(R.id.chatContent, R.drawable.corner_15px_white_bg)
                            .setTextColor(R.id.chatContent, TopFunctionUtils.INSTANCE.parseColor(R.color.color_33, mContext));
                } else {
                    contentParams.setMargins((int) context.getResources().getDimension(R.dimen.px165), (int) context.getResources().getDimension(R.dimen.px10), (int) context.getResources().getDimension(R.dimen.px165),0);
                    contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    contentParams.addRule(RelativeLayout.BELOW,R.id.time);
                    helper.setBackgroundRes(R.id.chatContent, R.drawable.corner_30px_message_bg)
                            .setTextColor(R.id.chatContent, TopFunctionUtils.INSTANCE.parseColor(R.color.white, mContext));
                }
                helper.getView(R.id.chatContent).setLayoutParams(contentParams);
                helper.setText(R.id.chatContent, "不支持的消息类型");
                break;
        }

    }


    /**
     * Overrides drawing so an emoji is centred on the text's ascent–descent band instead of using
     * ImageSpan's own vertical alignment.
     */
    public class MyImageSpan extends ImageSpan {

        public MyImageSpan(@NonNull Drawable b) {
            super(b);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            // The middle of the glyph band is the baseline y plus the average of ascent and
            // descent. With y 100, ascent -40 and descent 10 that gives 85, and subtracting half
            // of a 50-pixel drawable makes it start at 60.
            int ascent = (y + metricsInt.descent + y + metricsInt.ascent) / 2;
            Drawable drawable = getDrawable();
            ascent = (ascent - drawable.getBounds().bottom / 2);
            // save and restore keep the translation from shifting anything drawn after this span.
            canvas.save();
            canvas.translate(x, ascent);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Configures one inline player for the row: lazy setup with the URL and an empty title, touch
     * gestures off, and controls hidden after 1000 ms. Playback starts as soon as the row binds.
     */
    private void setVideoConfig(MessageChatVideo videoPlayer, String url,int position) {
        videoPlayer.setUpLazy(url, true, null, null, "");
        videoPlayer.setIsTouchWigetFull(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setDismissControlTime(1000);
        // The adapter's TAG and the row position identify this player to the shared GSY manager,
        // so playback can be matched to its list row.
        videoPlayer.setPlayTag(TAG);
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        // Muting is set on the GSYVideoManager singleton, so it applies to every player using that
        // manager, not only this one.
        GSYVideoManager.instance().setNeedMute(true);
        videoPlayer.startPlayLogic();
    }
}
