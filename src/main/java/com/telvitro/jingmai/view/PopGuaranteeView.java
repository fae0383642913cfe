/*
 * Bottom dialog listing a shop's guarantee entries from the ShopGuarantBean given at construction.
 * initView binds the list to a RecyclerView and wires the finish button to dismiss. Only the last
 * entry acts on a tap: it opens GuaranteeActivity with the bean's licenseImg and closes the
 * dialog. The adapter shows an arrow on that same last row to mark it. show() sizes the window to
 * full screen width and 70% of display height at the bottom.
 */
package com.telvitro.jingmai.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ShopGuarantBean;
import com.telvitro.jingmai.ui.acy.GuaranteeActivity;
import com.telvitro.jingmai.utils.AppUtils;

import java.util.List;

public class PopGuaranteeView extends Dialog {

    private Context context;
    private RecyclerView recyclerView;
    private SuperTextView finishTv;
    private ShopGuaranteeAdapter shopGuaranteeAdapter;
    private ShopGuarantBean shopGuarantBean;

    public PopGuaranteeView(Context context, ShopGuarantBean shopGuarantBean) {
        super(context);
        this.context = context;
        this.shopGuarantBean = shopGuarantBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popu_guarantee);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycleView);
        finishTv = findViewById(R.id.finishTv);
        // The guard keeps one adapter across repeated initView calls, so its item click listener
        // and data stay the same object.
        if (shopGuaranteeAdapter == null) {
            shopGuaranteeAdapter = new ShopGuaranteeAdapter(R.layout.item_shop_guarantee, shopGuarantBean.guaranteeInfos);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(shopGuaranteeAdapter);
        finishTv.setOnClickListener(v -> dismiss());

        shopGuaranteeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == shopGuarantBean.guaranteeInfos.size()-1) {
                    Intent intent = new Intent(context, GuaranteeActivity.class);
                    // The license image value travels to GuaranteeActivity under the "scienceUrl"
                    // key.
                    intent.putExtra("scienceUrl", shopGuarantBean.licenseImg);
                    context.startActivity(intent);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        int screen = AppUtils.getInstance(context).getScreenWidth();
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        layoutParams.width = screen;
        // Height is 70% of the display height, truncated. A 2000 px display gives a 1400 px
        // window.
        layoutParams.height = (int) (d.getHeight() * 0.7);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(layoutParams);
    }


    public class ShopGuaranteeAdapter extends BaseQuickAdapter<ShopGuarantBean.GuaranteeInfosBean, BaseViewHolder> {


        public ShopGuaranteeAdapter(int layoutResId, @Nullable List<ShopGuarantBean.GuaranteeInfosBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopGuarantBean.GuaranteeInfosBean item) {
            ImageView img = (ImageView) helper.getView(R.id.iconImg);
            Glide.with(mContext).load(item.icon).into(img);
            helper.setText(R.id.title, item.title);
            helper.setText(R.id.contentTv, item.content);

            ImageView arrowImg = (ImageView) helper.getView(R.id.arrowImg);
            // The arrow appears only on the row that the click handler treats as tappable. Both
            // use the same last-index test.
            if (helper.getLayoutPosition() == shopGuarantBean.guaranteeInfos.size() - 1) {
                arrowImg.setVisibility(View.VISIBLE);
            } else {
                arrowImg.setVisibility(View.GONE);
            }
        }
    }

}
