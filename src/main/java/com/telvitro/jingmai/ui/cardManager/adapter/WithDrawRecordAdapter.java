/*
 * Renders one withdrawal record per row: the requested amount, a status label, and a time
 * formatted by DateUtils. The status value picks the label text, the colour of the amount and
 * label, and which timestamp is shown. Rejected rows also show the remark.
 */
package com.telvitro.jingmai.ui.cardManager.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.cardManager.bean.WithdrawRecordBean;
import com.telvitro.jingmai.utils.DateUtils;

import java.util.List;

public class WithDrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> {

    public WithDrawRecordAdapter(int layoutResId, List<WithdrawRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean item) {
        TextView countTv = helper.getView(R.id.countTv);
        TextView resultTv = helper.getView(R.id.resultTv);
        // requestMoney is shown as received, without StrUtils.formatPrice.
        countTv.setText(item.requestMoney);
        helper.setText(R.id.explainTv, "");
        // Stays empty for any status other than 1, 2 or 3; such a status also leaves resultTv and
        // the text colours unchanged.
        String timeStr = "";
        switch (item.status) {
            case 1:
                countTv.setTextColor(mContext.getResources().getColor(R.color.color_33));
                resultTv.setTextColor(mContext.getResources().getColor(R.color.color_33));
                resultTv.setText("提现中");
                // Applying records show createTime, which must parse as a number or Long.parseLong
                // throws NumberFormatException.
                timeStr = DateUtils.getLongToString(Long.parseLong(item.createTime), DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM);
                break;
            case 2:
                countTv.setTextColor(mContext.getResources().getColor(R.color.color_33));
                resultTv.setTextColor(mContext.getResources().getColor(R.color.color_33));
                resultTv.setText("提现成功");
                // Succeeded and rejected records show checkTime instead of createTime.
                timeStr = DateUtils.getLongToString(Long.parseLong(item.checkTime), DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM);
                break;
            case 3:
                countTv.setTextColor(mContext.getResources().getColor(R.color.red_234));
                resultTv.setTextColor(mContext.getResources().getColor(R.color.red_234));
                resultTv.setText("提现驳回");
                // explainTv is cleared for every row; only rejected rows get the remark.
                helper.setText(R.id.explainTv, item.remark);
                timeStr = DateUtils.getLongToString(Long.parseLong(item.checkTime), DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM);
                break;
        }
        helper.setText(R.id.timeTv, timeStr);
    }
}
