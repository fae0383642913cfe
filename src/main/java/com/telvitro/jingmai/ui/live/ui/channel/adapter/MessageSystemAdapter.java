package com.telvitro.jingmai.ui.live.ui.channel.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.MessageSystemListBean;

import java.util.List;

/**
 * Notice rows by message type: 1 system, 3 wallet, 4 interaction.
 */
public class MessageSystemAdapter extends BaseMultiItemQuickAdapter<MessageSystemListBean, BaseViewHolder> {

    public MessageSystemAdapter(List<MessageSystemListBean> data) {
        super(data);
        addItemType(1, R.layout.item_message_system);
        addItemType(3, R.layout.item_message_wallet);
        addItemType(4, R.layout.item_message_system);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageSystemListBean item) {
        // Both row layouts show the title, the time and the content; the wallet row adds the sub-title (the kind of change).
        helper.setText(R.id.titleTv, item.title)
                .setText(R.id.noticeTimeTv, item.addDate)
                .setText(R.id.contentTv, item.content);
        if (helper.getItemViewType() == 3) {
            helper.setText(R.id.subTitleTv, item.subTitle);
        }
    }
}
