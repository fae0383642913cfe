/*
 * Binds private chat list rows to the shared message item layout, choosing the content by
 * item.messageType. Types 1 to 4 are fixed rows. Any other type finds the other participant in
 * item.users, loads their avatar as a circle, and summarises the latest message. Plain text bodies
 * go through checkFace, which replaces each face[name] token with a 50-pixel emoji image.
 * MyImageSpan draws that image centred on the text line.
 */
package com.telvitro.jingmai.ui.live.ui.channel.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvitro.jingmai.R
import com.telvitro.jingmai.bean.PrivateChatListBean
import com.telvitro.jingmai.ui.message.EmojiManager
import com.telvitro.jingmai.utils.KlodUtils
import com.telvitro.jingmai.utils.PreferencesUtils
import java.util.regex.Pattern

class MessagePrivateAdapter(data: MutableList<PrivateChatListBean.DataBean>) : BaseQuickAdapter<PrivateChatListBean.DataBean,BaseViewHolder>(R.layout.item_message_fragment,data){

    override fun convert(helper: BaseViewHolder, item: PrivateChatListBean.DataBean) {
        // Only the system (1) and wallet (3) rows show an unread badge; rows 2 and 4 always clear
        // it.
        when(item.messageType){
            1->{
                helper.setText(R.id.shopName,"系统消息")
                    .setText(R.id.lastMessage,"")
                    .setText(R.id.messageCount,"${item.unread_count}")
                    .setVisible(R.id.messageCount,item.unread_count!=0)
                    .setText(R.id.messageTime,"")
                    .setImageResource(R.id.headImg,R.mipmap.message_system)
            }
            2->{
                helper.setText(R.id.shopName,"客服消息")
                    .setText(R.id.lastMessage,"")
                    .setText(R.id.messageCount,"")
                    .setVisible(R.id.messageCount,false)
                    .setText(R.id.messageTime,"")
                    .setImageResource(R.id.headImg,R.mipmap.message_kefu)
            }
            3->{
                helper.setText(R.id.shopName,"钱包消息")
                    .setText(R.id.lastMessage,"")
                    .setText(R.id.messageCount,"${item.unread_count}")
                    .setVisible(R.id.messageCount,item.unread_count!=0)
                    .setText(R.id.messageTime,"")
                    .setImageResource(R.id.headImg,R.mipmap.message_wallet)
            }
            4->{
                helper.setText(R.id.shopName,"互动消息")
                    .setText(R.id.lastMessage,"")
                    .setText(R.id.messageCount,"")
                    .setVisible(R.id.messageCount,false)
                    .setText(R.id.messageTime,"")
                    .setImageResource(R.id.headImg,R.mipmap.message_at)
            }
            else ->{ //头像
                // name and head stay empty when users is null or holds no one but the current
                // user.
                var name=""
                var head=""
                // The ids are compared as strings, with tenant_user_id turned into text. If
                // several users differ from the stored user_id, the last one wins.
                item.users?.forEach {
                    if("${it.tenant_user_id}"!=PreferencesUtils.getInstance().getString("user_id")){
                        name=it.nickname?:""
                        head=it.avatar?:""
                    }
                }

                // CircleCrop crops the avatar to a circle; the launcher icon is the error image.
                Glide.with(mContext).load(head)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.ic_launcher)
                    .into(helper.getView<ImageView>(R.id.headImg))

                helper.setText(R.id.shopName,name)
                    .setText(R.id.lastMessage,when(item.latestMessage?.type?:""){
                        "product"->"[产品]"
                        "img"->"[图片]"
                        "video"->"[视频]"
                        else-> checkFace(item.latestMessage?.body?:"")
                    })
                    .setText(R.id.messageCount,"${item.unread_count}")
                    .setVisible(R.id.messageCount,item.unread_count!=0)
                    .setText(R.id.messageTime,if(item.updated_at.contains("T")){
                        KlodUtils.formatDate(item.updated_at,"HH:mm")
                    }else{
                        item.updated_at
                    })
            }
        }
    }

    /**
     * Draws its drawable centred on the line's text height instead of on the baseline. The !!
     * throws NullPointerException when it is given a null drawable.
     */
    class MyImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {
        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val fontMetricsInt: Paint.FontMetricsInt = paint.fontMetricsInt
            val drawable: Drawable = getDrawable()
            // Midpoint of ascent and descent, minus half the drawable's height. Example: y 100,
            // ascent -40, descent 10 gives (10+200-40)/2 = 85; a 50-pixel drawable gives 85-25 =
            // 60, so it spans 60 to 110.
            val cCenter: Int = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - drawable.bounds.bottom / 2
            // save and restore keep the translation from shifting anything drawn later on this
            // canvas.
            canvas.save()
            canvas.translate(x, cCenter.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * The matcher scans the original string while the spans go on the builder. The offsets line up
     * because the builder starts as a copy and no text is inserted until the final append.
     */
    private fun checkFace(content: String): SpannableStringBuilder {
        // replaces each face[name] token with its emoji image
        val p = Pattern.compile("face\\[([^\\s]+?)\\]")
        // The pattern takes "face[" and then the shortest run of non-space characters up to a "]",
        // so "face[a b]" is not matched.
        val m = p.matcher(content)
        return SpannableStringBuilder(content).apply {
            while (m.find()) {
                // Skips the five characters of "face[" and drops the closing "]". For "hi
                // face[smile]": start 3, sp 8, end 14, ep 13, name "smile".
                val sp = m.start() + 5
                val ep = m.end() - 1
                val emotionName = content.substring(sp, ep)
                val d = EmojiManager.getEmoji(emotionName)
                val di: Drawable = BitmapDrawable(d)
                // 50 by 50 pixel bounds; MyImageSpan centres the image using bounds.bottom.
                di.setBounds(0, 0, 50, 50)
                val imgSpan = ImageSpan(di, ImageSpan.ALIGN_CENTER)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either edge, such as the trailing
                // space, outside the image span.
                setSpan(
                    MyImageSpan(di),
                    m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The space is added after every span is set, so it stays plain text even when a token
            // ends the message.
            append(" ")
        }
    }
}
