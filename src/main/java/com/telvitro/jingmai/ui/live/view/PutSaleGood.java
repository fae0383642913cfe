/*
 * A bottom dialog where the anchor manages the live stream's product library across two tabs. The
 * listed tab (typeId 1, delRecyclerView) lets products be taken down or explained, and the
 * unlisted tab (typeId 0, addRecyclerView) lets them be put up. Choosing a tab sets typeId,
 * reloads through getDates and reconfigures the views in setStateView. Single-row and select-all
 * actions both go through reqDealProduct, which picks add or delete by typeId. The observer in
 * initModel then removes rows using curPosition or isOperateAll, so those must be set before the
 * request is sent.
 */
package com.telvitro.jingmai.ui.live.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.TabEntity;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.live.ui.stream.StreamModel;
import com.telvitro.jingmai.ui.live.ui.stream.adapter.AddProductAdapter;
import com.telvitro.jingmai.ui.live.ui.stream.adapter.DeleteProductAdapter;
import com.telvitro.jingmai.ui.live.ui.stream.bean.AnchorProductBean;
import com.telvitro.jingmai.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 编辑商品弹窗
 */
public class PutSaleGood extends Dialog implements OnTabSelectListener, View.OnClickListener {
    private Context context;
    private CommonTabLayout mtTab;
    private RecyclerView delRecyclerView;
    private RecyclerView addRecyclerView;

    private TextView text;
    private CheckBox checkBox;
    private TextView explainTv;
    private LinearLayout selectAllBox;
    private SuperTextView operateAllTv;

    private DeleteProductAdapter deleteProductAdapter;
    private AddProductAdapter addProductAdapter;
    /**
     * onTabSelect maps tab 0 to 1 and tab 1 to 0; reqDealProduct, setStateView and the observer
     * all branch on it.
     */
    private int typeId = 1;//默认1：已上架商品 0：未上架商品
    /**
     * Every list request sends this value, and the list observer replaces rows only when it is 1.
     */
    private int page = 1;
    //删除数据
    private List<AnchorProductBean> deleteListBeans = new ArrayList<>();
    //添加数据
    private List<AnchorProductBean> addListBeans = new ArrayList<>();
    //当前操作位置
    private int curPosition = 0;
    //是否操作所有数据
    private boolean isOperateAll = false;
    /**
     * How many goods the last put-up or take-down sent; the host's badge moves by it.
     */
    private int sentCount = 0;
    /**
     * The model does every request, and its live data brings back every reply, told apart by
     * funcType.
     */
    private StreamModel model;
    /**
     * Sent with list, add, delete and explain requests.
     */
    private int liveId;
    /**
     * Sent only with the explain request.
     */
    private String chatid;

    /**
     * context must also be a LifecycleOwner, because initModel casts it to observe the model.
     */
    public PutSaleGood(Context context, StreamModel model, int liveId,String chatid) {
        super(context);
        this.context = context;
        this.model = model;
        this.liveId = liveId;
        this.chatid = chatid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_put_sale);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        //设置一个白色且圆角矩形背景
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corn_top_white));
        // Touching outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
        // Order matters: initWidget finds the views that initAdapter sets up, and initModel comes
        // last because its observer uses both adapters.
        initWidget();
        initAdapter();
        initModel();
    }

    private void initWidget() {
        mtTab = findViewById(R.id.tab);
        text = findViewById(R.id.text);
        checkBox = findViewById(R.id.checkBox);
        explainTv = findViewById(R.id.bottom_explain);
        selectAllBox = findViewById(R.id.goodsAllCheckbox);
        operateAllTv = findViewById(R.id.operateAll);
        delRecyclerView = findViewById(R.id.delRecyclerView);
        addRecyclerView = findViewById(R.id.addRecyclerView);
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabEntity(context.getResources().getString(R.string.sale_product)));
        tabList.add(new TabEntity(context.getResources().getString(R.string.un_sale_product)));
        mtTab.setTabData(tabList);
        mtTab.setOnTabSelectListener(this);
        operateAllTv.setOnClickListener(this);
        selectAllBox.setOnClickListener(this);
        setOperateAllTvEnable(false);
    }

    private void initModel() {
        model.getBaseLiveData().observe((LifecycleOwner) context, data -> {
            switch (data.funcType) {
                case ApiConstant.URL_GET_ANCHOR_GOODS://获取宝贝列表
                    // The reply goes into the list of whichever tab typeId names at the moment it
                    // arrives, unless its goods belong to the other tab (statustype), as the host's
                    // own listed goods do when they come back while the unlisted tab shows.
                    List<AnchorProductBean> anchorProductBeanList = (List<AnchorProductBean>) data.data;
                    if (!anchorProductBeanList.isEmpty() && anchorProductBeanList.get(0).statustype != typeId) break;
                    if (1 == typeId) {//已上架
                        if (1 == page) {//下拉刷新
                            deleteListBeans.clear();
                            deleteListBeans.addAll(anchorProductBeanList);
                            deleteProductAdapter.notifyDataSetChanged();
                        }
                    } else {//未上架
                        if (1 == page) {//下拉刷新
                            addListBeans.clear();
                            addListBeans.addAll(anchorProductBeanList);
                            addProductAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case ApiConstant.URL_ANCHOR_ADD_LIB://添加商品
                    Log.e("cccc", "addLib " + isOperateAll + " " + addListBeans.size() + " 上架刷新前 ");
                    // A successful put-up removes the products from the unlisted set: the whole
                    // list in select-all mode, otherwise only the row at curPosition.
                    if (isOperateAll) {
                        addListBeans.clear();
                    } else {
                        addListBeans.remove(curPosition);
                    }
                    addProductAdapter.notifyDataSetChanged();
                    // Keeps the unlisted list on screen after the change.
                    delRecyclerView.setVisibility(View.GONE);
                    addRecyclerView.setVisibility(View.VISIBLE);
                    // Reset so the next single-row action removes only its own row.
                    isOperateAll = false;
                    break;
                case ApiConstant.URL_ANCHOR_DEL_LIB://删除商品
                    BaseLiveDataBean baseLiveDataBean = (BaseLiveDataBean) data.data;
                    Log.e("cccc", "删除成功" + baseLiveDataBean.info);
                    // Same as the add reply, applied to the listed products after a take-down.
                    if (isOperateAll) {
                        deleteListBeans.clear();
                    } else {
                        deleteListBeans.remove(curPosition);
                    }
                    deleteProductAdapter.notifyDataSetChanged();
                    delRecyclerView.setVisibility(View.VISIBLE);
                    addRecyclerView.setVisibility(View.GONE);
                    isOperateAll = false;
                    break;
                case ApiConstant.URL_ADD_PRODUCE_EXPLAIN://讲解商品
                    // After an explain succeeds, the current tab is reloaded and event 107 is
                    // posted for other listeners.
                    getDates();
                    EventBus.getDefault().post(new MessageEventBean(107));
                    break;
            }
        });
    }

    private void initAdapter() {
        //删除商品
        ((SimpleItemAnimator) delRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        delRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ((SimpleItemAnimator) addRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        addRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        deleteProductAdapter = new DeleteProductAdapter(R.layout.item_delete_product, deleteListBeans);
        deleteProductAdapter.setOnClickManager(new DeleteProductAdapter.OnClickManager() {
            @Override
            public void onOperateClick(int position) {
                // Stored before the request so the delete reply removes this exact row.
                curPosition = position;
                reqDealProduct(String.valueOf(deleteListBeans.get(position).id));
            }

            //商品讲解
            @Override
            public void onExplainTvClick(int position) {
                //点击商品讲解
                Log.e("asdf", "" + liveId + " " + deleteListBeans.get(position).id);
                // The reply to this request is the explain case in initModel.
                model.addProductExplain(String.valueOf(deleteListBeans.get(position).id), String.valueOf(liveId), chatid);
            }

            @Override
            public void onExplainingTvClick(int position) {
                Log.e("asdf", "" + liveId + " " + deleteListBeans.get(position).id);
            }
        });
        delRecyclerView.setAdapter(deleteProductAdapter);
        //添加商品
        addProductAdapter = new AddProductAdapter(R.layout.item_add_product, addListBeans);
        addProductAdapter.setOnClickManager(position -> {
            // Stored before the request so the add reply removes this exact row.
            curPosition = position;
            reqDealProduct(String.valueOf(addListBeans.get(position).id));
        });
        addRecyclerView.setAdapter(addProductAdapter);
    }

    /**
     * 根据状态操作界面布局及数据
     */
    private void setStateView() {
        // Each tab switch clears select-all and disables the operate-all button.
        checkBox.setChecked(false);
        setOperateAllTvEnable(false);
        switch (typeId) {
            case 0://未上架商品
                explainTv.setText(context.getResources().getText(R.string.up_all));
                operateAllTv.setDrawable(context.getDrawable(R.mipmap.shang_jia));
                operateAllTv.setText(context.getString(R.string.sale_product));
                delRecyclerView.setVisibility(View.GONE);
                addRecyclerView.setVisibility(View.VISIBLE);
                break;
            case 1://已上架商品
                explainTv.setText(context.getResources().getText(R.string.down_all));
                operateAllTv.setDrawable(context.getDrawable(R.mipmap.xiajia));
                operateAllTv.setText(context.getString(R.string.down_product));
                delRecyclerView.setVisibility(View.VISIBLE);
                addRecyclerView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置操作所有按钮是否可点击
     *
     * @param isCheck
     */
    private void setOperateAllTvEnable(boolean isCheck) {
        // The button is coloured as enabled and made clickable only while select-all is checked.
        if (isCheck) {
            operateAllTv.setSolid(context.getResources().getColor(R.color.operate_enable));
        } else {
            operateAllTv.setSolid(context.getResources().getColor(R.color.color_99));
        }
        operateAllTv.setClickable(isCheck);
    }

    /**
     * 获取数据
     */
    public void getDates() {
        // typeId decides whether the server returns listed or unlisted products.
        model.getAnchorGoodsList(typeId, liveId, page);
    }

    /**
     * Whether the listed tab is chosen: the list replies then are the listed goods.
     */
    public boolean showsListed() {
        return typeId == 1;
    }

    public int sentCount() {
        return sentCount;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = AppUtils.getInstance(context).getScreenWidth();
        //设置对齐方式
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
    }

    @Override
    public void onTabSelect(int position) {
        // Tab 0 is the listed tab, which is typeId 1.
        if (position == 0) {
            typeId = 1;
        } else {
            typeId = 0;
        }
        // The reload is sent first; setStateView then swaps the visible list and the bottom bar
        // for the new typeId.
        getDates();
        setStateView();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The click lands on the row container, so the checkbox is toggled by hand to keep it
            // in step with the operate-all button.
            case R.id.goodsAllCheckbox://操作所有商品
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    setOperateAllTvEnable(false);
                } else {
                    checkBox.setChecked(true);
                    setOperateAllTvEnable(true);
                }
                break;
            case R.id.operateAll:
                // Set before the request so the reply clears the whole list and does not remove a
                // single row.
                isOperateAll = true;
                addDelProduct();
                break;

        }
    }

    /**
     * 添加或者删除所有商品
     */
    private void addDelProduct() {
        // Builds a comma-separated id string from the current tab's list: ids 5, 8 and 13 give
        // "5,8,13", and an empty list gives an empty string, which reqDealProduct ignores.
        String ids = "";
        if (1 == typeId) {
            for (int i = 0; i < deleteListBeans.size(); i++) {
                if (TextUtils.isEmpty(ids)) {
                    ids = deleteListBeans.get(i).id + "";
                } else {
                    ids = ids + "," + deleteListBeans.get(i).id + "";
                }
            }
        } else {
            for (int j = 0; j < addListBeans.size(); j++) {
                if (TextUtils.isEmpty(ids)) {
                    ids = addListBeans.get(j).id + "";
                } else {
                    ids = ids + "," + addListBeans.get(j).id + "";
                }
            }
        }
        Log.e("deladd", "ids: " + ids);
        reqDealProduct(ids);
    }

    private void reqDealProduct(String id) {
        Log.e("cccc", typeId + " --- " + id);
        // An empty id means there is nothing to send, so no request is made.
        if (TextUtils.isEmpty(id)) {
            isOperateAll = false;
            return;
        }
        sentCount = id.split(",").length;
        // typeId 0 puts products up with addLibs and typeId 1 takes them down with deleteLibs; any
        // other value sends nothing.
        switch (typeId) {
            case 0://上架
                model.addLibs(id, liveId);
                break;
            case 1://下架
                model.deleteLibs(id, liveId);
                break;
        }
    }

}
