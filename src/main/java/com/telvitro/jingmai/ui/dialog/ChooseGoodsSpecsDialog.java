/*
 * Shows a bottom-anchored dialog where the user picks one value per goods property and a count,
 * then adds to cart or buys now. The adapter click callback stores each pick in ggId1/ggName1 and
 * rebuilds the joined ggIds/ggNames. Once every property has a value, it calls isAvailable, which
 * finds the matching product size and refreshes the header through setDialogHead. The buy and cart
 * buttons repeat those checks, then post a GoodsAddToCarBean on the default EventBus. Widgets and
 * the adapter exist only after onCreate, so onSpecsChoose needs the dialog to have been shown
 * once.
 */
package com.telvitro.jingmai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.GoodsPropertyAdapter;
import com.telvitro.jingmai.bean.EventBusBean.GoodsAddToCarBean;
import com.telvitro.jingmai.bean.EventBusBean.PropertyChangeBean;
import com.telvitro.jingmai.bean.GoodsDetailBean;
import com.telvitro.jingmai.ui.acy.ViewPagerActivity;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.TextViewSpanUtils;
import com.telvitro.jingmai.view.CountView;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 普通购买规格选择弹出框
 **/
public class ChooseGoodsSpecsDialog extends Dialog {
    private Context context;
    private CountView countView;
    private RecyclerView propertyRecyclerView;
    /**
     * Holds the non-empty entries of ggId1 joined by commas in property order, rebuilt on every
     * pick; isAvailable matches it against each product size's property text.
     */
    private String ggIds = "";
    private String ggNames = "";
    /**
     * Selected value id per property position; a null or empty slot means that property is still
     * unchosen.
     */
    private String[] ggId1;
    private String[] ggName1;
    /**
     * Count from the CountView; it stays 1 until the amount listener reports a change.
     */
    private int number = 1;
    private GoodsDetailBean goodsDetailBean;
    private GoodsPropertyAdapter goodsPropertyAdapter;
    /**
     * Id of the product size last matched by isAvailable; this is the id that gets posted.
     */
    private String productSId;
    private String explain = "商品规格参数";
    private int activityId;
    /**
     * Limits from the goods detail; a max of 0 means none was given, so setDialogHead falls back
     * to the stock count.
     */
    private int canBuyNumMin, canBuyNumMax;
    /**
     * Source label compared with fixed literals to choose price formatting and which buy buttons
     * are visible; setDialogHead calls equals on it directly.
     */
    private String from;

    private ImageView dialogDetailImg;
    /**
     * 商品价格
     */
    private TextView dialogPrice;
    private TextView dialogStockTv;
    private TextView dialogChooseExplain;
    private SuperTextView addCarTv;
    private SuperTextView dialogBuyNow1;
    private TextView tv1;

    public ChooseGoodsSpecsDialog(Context context, GoodsDetailBean goodsDetailBean, int activityId, String from) {
        super(context);
        this.context = context;
        this.goodsDetailBean = goodsDetailBean;
        this.activityId = activityId;
        this.from = from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_property_choose);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        setCanceledOnTouchOutside(true);
        initWeight();
    }

    private void initWeight() {
        dialogDetailImg = findViewById(R.id.detailImg);
        dialogPrice = findViewById(R.id.price);
        dialogStockTv = findViewById(R.id.stock);
        dialogChooseExplain = findViewById(R.id.chooseExplain);
        tv1 = findViewById(R.id.tv1);
        propertyRecyclerView = findViewById(R.id.recyclerView);
        countView = findViewById(R.id.goods_count);
        addCarTv = findViewById(R.id.addCarTv);
        dialogBuyNow1 = findViewById(R.id.dialogBuyNow1);
        // Read before any head is set, because setDialogHead uses both limits.
        canBuyNumMin = goodsDetailBean.getBuyNum();
        canBuyNumMax = goodsDetailBean.getBuyNumTop();
        // A nonzero activityId leaves only the single buy button; the source check below can
        // switch to that button even when activityId is 0.
        if (activityId != 0) {
            findViewById(R.id.num_confirm).setVisibility(View.VISIBLE);
            findViewById(R.id.normalBuyLl).setVisibility(View.GONE);
            dialogBuyNow1.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.num_confirm).setVisibility(View.VISIBLE);
            findViewById(R.id.normalBuyLl).setVisibility(View.VISIBLE);
            dialogBuyNow1.setVisibility(View.GONE);
        }

        if (TextUtils.equals("积分商城", from) || TextUtils.equals("金券兑换", from)) {
            findViewById(R.id.normalBuyLl).setVisibility(View.GONE);
            findViewById(R.id.dialogBuyNow1).setVisibility(View.VISIBLE);
        }

        // Sized to the property count so the adapter's position index maps straight to a slot.
        if (ggId1 == null) {
            ggId1 = new String[goodsDetailBean.getProperty().size()];
        }

        if (ggName1 == null) {
            ggName1 = new String[goodsDetailBean.getProperty().size()];
        }

        propertyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        goodsPropertyAdapter = new GoodsPropertyAdapter(context, R.layout.item_goods_property, goodsDetailBean.getProperty());
        propertyRecyclerView.setAdapter(goodsPropertyAdapter);
        goodsPropertyAdapter.setOnClickListener((i, id, name) -> {
            Log.i("adapter_click", i + " ---  " + id + " - ----- " + name);
            // Joins filled slots only: slots {"3", null, "7"} give ggIds "3,7", with names joined
            // by the 、 separator.
            ggIds = "";
            ggNames = "";
            ggId1[i] = id;
            ggName1[i] = name;
            for (int i1 = 0; i1 < ggId1.length; i1++) {
                if (TextUtils.isEmpty(ggIds)) {
                    ggIds = ggId1[i1];
                    ggNames = ggName1[i1];
                } else if (!TextUtils.isEmpty(ggId1[i1])) {
                    ggIds = ggIds + "," + ggId1[i1];
                    ggNames = ggNames + "、" + ggName1[i1];
                }
            }
            // Matching waits until every property has a value, so a partial choice neither toasts
            // nor changes the header.
            for (int item = 0; item < ggId1.length; item++) {
                if (TextUtils.isEmpty(ggId1[item])) {
                    return;
                }
            }
            isAvailable();
        });

        // Only the explanation text follows the count; price, stock and limits stay as last set.
        countView.setOnAmountChangeListener((view, amount) -> {
            number = amount;
            if (!TextUtils.isEmpty(ggNames)) {
                dialogChooseExplain.setText("已选择：" + ggNames + " x" + number);
            } else {
                dialogChooseExplain.setText("请选择" + explain);
            }
        });

        // The dialog closes after the attempt even when a check failed; the toast from that check
        // is still shown.
        findViewById(R.id.addCarTv).setOnClickListener(v -> {
            addToCart();
            dismiss();
        });

        findViewById(R.id.normalBuy).setOnClickListener(v -> {
            buyNow();
            dismiss();
        });

        findViewById(R.id.dialogBuyNow1).setOnClickListener(v -> {
            buyNow();
            dismiss();
        });

        // With product sizes, the header starts from the first size and the prompt text. Without
        // sizes it uses the goods' own picture and price, and no stock text or count limits are
        // set.
        if(goodsDetailBean.getProductSize() != null && goodsDetailBean.getProductSize().size() > 0){
            setDialogHead(goodsDetailBean.getProductSize().get(0), false);
        }else {
            String picUrl = goodsDetailBean.getPic();
            Glide.with(context).asBitmap().load(picUrl).into(dialogDetailImg);
            setDialogPriceTv(goodsDetailBean.getPrice());
        }
    }

    /**
     * Each source gets its own span formatter; any unmatched source uses the normal double-price
     * layout.
     */
    private void setDialogPriceTv(String price) {
        if (TextUtils.equals("积分商城", from)) {
            TextViewSpanUtils.setDoubleIntegralPriceTv1(dialogPrice, price, 1);
        }else if(TextUtils.equals("金券兑换", from)){
            TextViewSpanUtils.setDoubleIntegralPriceTv2(dialogPrice, price);
        } else {
            TextViewSpanUtils.setDoublePriceTv(dialogPrice, price);
        }
    }

    private void setDialogHead(GoodsDetailBean.ProductSizeBean productSizeBean, boolean hasChooseSpecs) {
        // Falls back to the goods picture when the size has none.
        String picUrl = TextUtils.isEmpty(productSizeBean.getPic()) ? goodsDetailBean.getPic() : productSizeBean.getPic();
        Glide.with(context).asBitmap().load(picUrl).into(dialogDetailImg);
        setDialogPriceTv(productSizeBean.getNormalPrice());
        dialogStockTv.setText("库存: 仅剩" + productSizeBean.getStockCount() + "件");
        if (hasChooseSpecs) {
            dialogChooseExplain.setText("已选择：" + ggNames + " x" + number);
        } else {
            dialogChooseExplain.setText("请选择" + explain);
        }
        // Stock 0 gives 1; stock 50 with max 5 gives 5; stock 50 with max 0 gives 50.
        int buyNum = Integer.valueOf(productSizeBean.getStockCount()) == 0 ? 1 :
                canBuyNumMax != 0 ? canBuyNumMax : Integer.valueOf(productSizeBean.getStockCount());
        // When activityId is 407 or the source is the literal checked here, the cap is 1 whatever
        // the stock.
        buyNum = activityId == 407 || from.equals("0元购") ? 1 : buyNum;
        if (TextUtils.equals("积分商城", from) || TextUtils.equals("金券兑换", from)) {
            tv1.setVisibility(View.GONE);
        }
        // Sets the upper limit first, then the minimum from canBuyNumMin.
        countView.setGoods_storage(buyNum);
        countView.setMinNum(canBuyNumMin);

        // Opens the pager with the full size list at this size's position; if the size is not in
        // the list, indexOf gives -1 and nothing is launched.
        dialogDetailImg.setOnClickListener(v -> {
            Intent intent = new Intent(context, ViewPagerActivity.class);
            int index = goodsDetailBean.getProductSize().indexOf(productSizeBean);
            intent.putExtra("initent", (Serializable) goodsDetailBean.getProductSize());
            intent.putExtra("index", index);
            if (index >= 0) context.startActivity(intent);
        });
    }

    /**
     * Returns the matched size id, or an empty string after a toast. A match also stores
     * productSId and redraws the header with the selection text. Matching looks for ggIds as whole
     * comma-separated ids in the size's property text, so the first size in list order whose text
     * includes ggIds that way wins; for example, "3,7" matches a size whose property is "3,7" but
     * not one whose property is "13,7".
     */
    private String isAvailable() {
        if (TextUtils.isEmpty(ggIds)) {
            ToastUtils.show("请选择商品规格");
            return "";
        }
        for (GoodsDetailBean.ProductSizeBean item : goodsDetailBean.getProductSize()) {
            if (("," + item.getProperty() + ",").contains("," + ggIds + ",")) {
                productSId = item.getId();
                setDialogHead(item, true);
                return productSId;
            }
        }
        ToastUtils.show("当前规格没有库存 ");

        return "";
    }

    /**
     * Mode 2 is posted here and mode 1 by addToCart; otherwise both follow the same path. The
     * unfilled-slot check runs first so the user gets the property prompt rather than the spec
     * prompt.
     */
    private void buyNow() {
        for (int i = 0; i < ggId1.length; i++) {
            if (TextUtils.isEmpty(ggId1[i])) {
                ToastUtils.show("请选择属性");
                return;
            }
        }
        if (TextUtils.isEmpty(isAvailable())) {
            return;
        }
        EventBus.getDefault().post(new GoodsAddToCarBean(productSId, number, 2));
    }

    private void addToCart() {
        for (int i = 0; i < ggId1.length; i++) {
            if (TextUtils.isEmpty(ggId1[i])) {
                ToastUtils.show("请选择属性");
                return;
            }
        }
        if (TextUtils.isEmpty(isAvailable())) {
            return;
        }
        EventBus.getDefault().post(new GoodsAddToCarBean(productSId, number, 1));
    }

    /**
     * Checks the value at childPosition in the property at listPosition, clears its siblings and
     * redraws the whole list. An out-of-range listPosition changes nothing; an out-of-range
     * childPosition clears every value of that property. ggId1 is not touched, so the picks used
     * for buying still come only from adapter clicks.
     */
    public void onSpecsChoose(PropertyChangeBean bean) {
        for (int i = 0; i < goodsDetailBean.getProperty().size(); i++) {
            if (i == bean.listPosition) {
                for (int x = 0; x < goodsDetailBean.getProperty().get(bean.listPosition).getPropertyValue().size(); x++) {
                    if (x == bean.childPosition) {
                        goodsDetailBean.getProperty().get(bean.listPosition).getPropertyValue().get(bean.childPosition).setCheck(true);
                    } else {
                        goodsDetailBean.getProperty().get(bean.listPosition).getPropertyValue().get(x).setCheck(false);
                    }
                }
                goodsPropertyAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Full screen width and bottom gravity are applied on every show.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = AppUtils.getInstance(context).getScreenWidth();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Logs the selection and count on every close, including closes triggered by the buy
        // buttons.
        Log.e("specs_dismiss", "已选择 " + ggNames + "数量： " + number);
        super.dismiss();
    }

}
