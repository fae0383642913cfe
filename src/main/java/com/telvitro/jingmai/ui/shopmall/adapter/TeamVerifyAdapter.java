/*
 * Renders team join or leave requests as list rows with mobile and code, a title, the expiry text,
 * and refuse and accept buttons whose taps reach the adapter's child-click listener.
 */
package com.telvitro.jingmai.ui.shopmall.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shopmall.bean.TeamVerifyBean;

import java.util.List;

public class TeamVerifyAdapter extends BaseQuickAdapter<TeamVerifyBean, BaseViewHolder> {
    public TeamVerifyAdapter(int layoutResId, @Nullable List<TeamVerifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamVerifyBean item) {

        helper.setText(R.id.userInfoTv, item.childUserMobile+" ("+item.childUserCode+")");
        // Type 1 picks the leave title; every other value picks the join title.
        helper.setText(R.id.titleTv, 1==item.type?"申请退出团队":"申请加入团队");
        LinearLayout btnLl = helper.getView(R.id.btnLl);
        // Buttons show only while agreeStatus is 0; other statuses hide the row entirely.
        if(0==item.agreeStatus){
            btnLl.setVisibility(View.VISIBLE);
        }else{
            btnLl.setVisibility(View.GONE);
        }
        helper.setText(R.id.countDownTv, item.expireTime);

        helper.addOnClickListener(R.id.refuseTv, R.id.acceptTv);
    }
}
