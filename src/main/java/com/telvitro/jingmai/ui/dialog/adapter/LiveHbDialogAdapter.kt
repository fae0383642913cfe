/*
 * Binds each LiveHbConfigListBean option row: a selection marker, the hit count with an "X"
 * prefix, the total amount, and the hit count again with a claim label.
 */
package com.telvitro.jingmai.ui.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvitro.jingmai.R
import com.telvitro.jingmai.bean.LiveHbConfigListBean

class LiveHbDialogAdapter(data: List<LiveHbConfigListBean>) :
        BaseQuickAdapter<LiveHbConfigListBean, BaseViewHolder>(R.layout.item_dialog_live_hb, data) {

    override fun convert(helper: BaseViewHolder, item: LiveHbConfigListBean) {
        // setGone shows the marker when item.isSelect is true and removes it from the layout when
        // false.
        helper.setGone(R.id.isSelect,item.isSelect)
            .setText(R.id.amount,"X${item.hitCount}")
            .setText(R.id.coins,"${item.totalAmount}")
            .setText(R.id.amountTv,"${item.hitCount}人可领")
    }

}
