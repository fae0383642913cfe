/*
 * Binds each row of an award list from LiveHbResultListBean. Glide loads the avatar into an
 * ImageView, with the launcher icon as the error image; the nickname and amount fill text views;
 * tv1 is shown on every row.
 */
package com.telvitro.jingmai.ui.dialog.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvitro.jingmai.R
import com.telvitro.jingmai.bean.LiveHbResultListBean

class DialogHbResultListAdapter(data: List<LiveHbResultListBean.AwardsBean>?) :
        BaseQuickAdapter<LiveHbResultListBean.AwardsBean, BaseViewHolder>(R.layout.item_dialog_hb_result_list, data) {

    override fun convert(helper: BaseViewHolder, item: LiveHbResultListBean.AwardsBean) {

        Glide.with(mContext)
                .load(item.userHeadimg)
                .error(R.mipmap.ic_launcher)
                .into(helper.getView<View>(R.id.avatar) as ImageView)


        // The amount goes through a string template, so a number is shown as its plain digits.
        helper.setText(R.id.name,item.nickName)
                .setText(R.id.amount,"${item.amount}")
                .setVisible(R.id.tv1,true)
    }

}
