/*
 * Binds conversation rows of a message list to one item layout, choosing the content by item.type.
 * Types 1 to 4 are fixed rows with a built-in title and icon and no preview. Any other type is a
 * customer service chat that shows the agent's avatar and name, a one-line summary of the latest
 * message, an unread badge and a time.
 */
package com.telvitro.jingmai.ui.live.ui.channel.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvitro.jingmai.R
import com.telvitro.jingmai.bean.MessageListBean
import com.telvitro.jingmai.utils.KlodUtils

class MessageKefuAdapter(data: MutableList<MessageListBean.DataBean>) : BaseQuickAdapter<MessageListBean.DataBean,BaseViewHolder>(R.layout.item_message_fragment,data){

    override fun convert(helper: BaseViewHolder, item: MessageListBean.DataBean) {
        // Every branch sets every text, the badge visibility and the head image. RecyclerView
        // reuses holders, so a field left unset would keep the value from an earlier item.
        when(item.type){
            1->{
                helper.setText(R.id.shopName,"系统消息")
                    .setText(R.id.lastMessage,"")
                    .setText(R.id.messageCount,"")
                    .setVisible(R.id.messageCount,false)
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
                    .setText(R.id.messageCount,"")
                    .setVisible(R.id.messageCount,false)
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

                // A null anywhere in item.kefu?.kefuable?.avatar becomes an empty string, and the
                // launcher icon is the error image.
                Glide.with(mContext).load(item.kefu?.kefuable?.avatar?:"")
                    .error(R.mipmap.ic_launcher)
                    .into(helper.getView<ImageView>(R.id.headImg))

                helper.setText(R.id.shopName,item.kefu?.kefuable?.name?:"")
                    .setText(R.id.lastMessage,when(item.latestMessage?.type?:""){
                        "product"->"[产品]"
                        "img"->"[图片]"
                        "video"->"[视频]"
                        else-> item.latestMessage?.body?:""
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
}
