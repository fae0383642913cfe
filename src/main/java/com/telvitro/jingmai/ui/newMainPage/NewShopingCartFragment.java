/*
 * The shopping cart, grouped by shop, hosted by ShopCarActivity and ShopCartActivity. Every tick
 * (line, shop, all) and count change is sent to the server and the cart is reloaded from its reply,
 * so totals always come from the server. "管理" swaps the settle bar for the manage bar (delete
 * ticked lines, move them to favourites, empty the cart). Settle opens EditOrderActivity for the
 * ticked lines. Below the cart a "guess you like" list is shown. The cart reloads on resume and on
 * the "add_cart_success" event.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.HomeTabMainGuessYouLikeBean;
import com.telvitro.jingmai.bean.NewCartListBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentNewShopingCartBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.acy.EditOrderActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.ShoppingCartModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class NewShopingCartFragment extends BaseBindingFragment<ShoppingCartModel, FragmentNewShopingCartBinding> {

    /**
     * Read from preferences in initView; every cart request made here sends it.
     */
    private String userId;
    /**
     * False shows the settle bar, true the manage bar; only the manager button flips it.
     */
    private boolean managerMode = false;
    /**
     * Last cart reply rendered by showCart; checked() reads the ticked lines from it, not from the
     * checkboxes, and it stays null until the first reply.
     */
    private NewCartListBean cartBean;
    private ShopAdapter shopAdapter;
    private LikeAdapter likeAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_shoping_cart;
    }

    @Override
    public void initView(FragmentNewShopingCartBinding binding) {
        userId = PreferencesUtils.getInstance().getString("user_id");
        binding.setClickManager(this);
        binding.shopCartManagerBtn.setText("管理");
        binding.fragmentShopCartAllSelect.setText("全选");
        binding.managerRl.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
        // Both adapters start with no data; showCart and the guess-you-like reply fill them.
        shopAdapter = new ShopAdapter(R.layout.item_cart_shop, null);
        binding.fragmentShopCartGoodsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentShopCartGoodsRv.setAdapter(shopAdapter);
        likeAdapter = new LikeAdapter(R.layout.item_home_tab_others_hot_sales_rv, null);
        binding.fragmentShopCartLikeRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.fragmentShopCartLikeRv.setAdapter(likeAdapter);
        // Shared by the select-all boxes of both bars: by the time the click runs the box has
        // toggled, so its new state is sent, and the reloaded cart then sets both boxes from
        // isAllChecked.
        View.OnClickListener all = v -> viewModel.changeAllCart(getActivity(), userId, ((CheckBox) v).isChecked());
        binding.fragmentShopCartNormalCheckbox.setOnClickListener(all);
        binding.fragmentShopCartManagerCheckbox.setOnClickListener(all);
        // Pull to refresh only reloads the cart; the spinner is stopped when the cart list reply
        // arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadCart());
        binding.refreshLayout.setEnableLoadMore(false);
        // Registered per view and unregistered in onDestroyView, so events reach only a live view.
        EventBus.getDefault().register(this);

        // Replies are told apart by request type; observing with the view lifecycle owner stops
        // them after the view is destroyed.
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), dataBean -> {
            switch (dataBean.funcType) {
                case ApiConstant.URL_GET_CART_LIST:
                    binding.refreshLayout.finishRefresh();
                    showCart((NewCartListBean) dataBean.data);
                    break;
                // The reply data of these four requests is not used; only its arrival triggers the
                // fetch.
                case ApiConstant.URL_CHANGE_CHECKED_CART:
                case ApiConstant.URL_CHANGE_ALL_CART:
                case ApiConstant.URL_CHANGE_SHOP_CHECK:
                case ApiConstant.URL_SET_CART:
                    loadCart();
                    break;
                case ApiConstant.URL_DEL_CART_LIST:
                case ApiConstant.URL_CLEAR_CART:
                    ToastUtils.show("删除成功");
                    loadCart();
                    break;
                // No reload follows, so the shown cart stays as it was.
                case ApiConstant.URL_ADD_GOODS_COLLECT:
                    ToastUtils.show("已移入收藏");
                    break;
                case ApiConstant.URL_MAIN_GUESS_YOU_LIKE1:
                    likeAdapter.setNewData((List<HomeTabMainGuessYouLikeBean>) dataBean.data);
                    break;
            }
        });
        // Only page 1 of the guess-you-like list is requested, once per view.
        viewModel.getMainLike(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first show, which is why initView starts no cart load itself.
        loadCart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        // Any other message is ignored.
        if ("add_cart_success".equals(event.msg)) {
            loadCart();
        }
    }

    private void loadCart() {
        viewModel.getCartList(getActivity(), userId);
    }

    private void showCart(NewCartListBean bean) {
        cartBean = bean;
        // A null shop list is treated as empty, which shows the empty layout.
        List<NewCartListBean.CartListBean> shops = bean.cartList == null ? new ArrayList<>() : bean.cartList;
        shopAdapter.setNewData(shops);
        binding.emptyLayout.setVisibility(shops.isEmpty() ? View.VISIBLE : View.GONE);
        // Both select-all boxes follow the server flag, whichever bar is visible.
        binding.fragmentShopCartNormalCheckbox.setChecked(bean.isAllChecked);
        binding.fragmentShopCartManagerCheckbox.setChecked(bean.isAllChecked);
        // The server's total is shown as sent; a missing one shows 0.00.
        binding.fragmentShopCartAllPrice.setText("合计：￥ " + (bean.totalPrice == null ? "0.00" : bean.totalPrice));
        // The count in the settle label is the reply's checkedCount, not counted here.
        binding.fragmentShopCartSettle.setText("结算(" + bean.checkedCount + ")");
    }

    /**
     * Cart-line ids of the ticked lines, or their product ids when products is true.
     */
    private List<String> checked(boolean products) {
        // Walks shops and then their lines in reply order; before any reply, or with no shops, it
        // returns an empty list.
        List<String> ids = new ArrayList<>();
        if (cartBean != null && cartBean.cartList != null) {
            for (NewCartListBean.CartListBean shop : cartBean.cartList) {
                for (NewCartListBean.CartListBean.ProDataBean goods : shop.proData) {
                    if (goods.isChecked) ids.add(products ? goods.productID : String.valueOf(goods.id));
                }
            }
        }
        return ids;
    }

    @Override
    public void onViewClick(View view) {
        // Views are matched by identity against the binding's fields.
        if (view == binding.backIv) {
            getActivity().finish();
        } else if (view == binding.shopCartManagerBtn) {
            managerMode = !managerMode;
            // The label and the two bars change together, so the visible bar matches managerMode.
            binding.shopCartManagerBtn.setText(managerMode ? "完成" : "管理");
            binding.managerRl.setVisibility(managerMode ? View.VISIBLE : View.GONE);
            binding.normalRl.setVisibility(managerMode ? View.GONE : View.VISIBLE);
        } else if (view == binding.fragmentShopCartSettle) {
            // Nothing ticked in the last reply shows a toast and opens nothing.
            if (checked(false).isEmpty()) {
                ToastUtils.show("请选择要结算的商品");
                return;
            }
            startActivity(new Intent(getActivity(), EditOrderActivity.class));
        } else if (view == binding.fragmentShopCartDelete) {
            List<String> ids = checked(false);
            if (ids.isEmpty()) {
                ToastUtils.show("请选择要删除的商品");
                return;
            }
            // All ticked line ids go in one request, joined by commas, e.g. ids 12 and 15 give
            // "12,15".
            viewModel.clearCartForList(getActivity(), String.join(",", ids));
        } else if (view == binding.fragmentShopCartAddLike) {
            List<String> ids = checked(true);
            if (ids.isEmpty()) {
                ToastUtils.show("请选择商品");
                return;
            }
            // Sends one request per ticked product, so each success shows its own toast.
            for (String pid : ids) viewModel.collectByList(getActivity(), userId, pid);
        } else if (view == binding.clearChecked) {
            // Empties the whole cart whatever is ticked; its reply triggers the toast and reload.
            viewModel.clearAllCart(getActivity(), userId);
        }
    }

    /**
     * One row per shop: a shop tick box and a nested list of that shop's lines.
     */
    class ShopAdapter extends BaseQuickAdapter<NewCartListBean.CartListBean, BaseViewHolder> {

        ShopAdapter(int layoutResId, @Nullable List<NewCartListBean.CartListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCartListBean.CartListBean item) {
            CheckBox shopCheckbox = helper.getView(R.id.shopCheckbox);
            shopCheckbox.setText(item.shopName);
            shopCheckbox.setChecked(item.isChecked);
            // Sends the shop id with the box's state after the click; the row is redrawn only when
            // the reloaded cart arrives.
            shopCheckbox.setOnClickListener(v -> viewModel.changeShopChoose(item.shopId, shopCheckbox.isChecked()));
            RecyclerView goodsRv = helper.getView(R.id.goodsRv);
            goodsRv.setLayoutManager(new LinearLayoutManager(mContext));
            // A fresh layout manager and adapter are set on each bind, so a recycled row never
            // keeps another shop's lines.
            goodsRv.setAdapter(new GoodsAdapter(R.layout.item_goods_check, item.proData));
        }
    }

    class GoodsAdapter extends BaseQuickAdapter<NewCartListBean.CartListBean.ProDataBean, BaseViewHolder> {

        GoodsAdapter(int layoutResId, @Nullable List<NewCartListBean.CartListBean.ProDataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCartListBean.CartListBean.ProDataBean item) {
            CheckBox checkBox = helper.getView(R.id.goodsCheckbox);
            checkBox.setChecked(item.isChecked);
            // Sends this line's id with the box's new state; the reply reloads the cart.
            checkBox.setOnClickListener(v -> viewModel.changeCheckedCart(getActivity(), item.id, checkBox.isChecked()));
            Glide.with(mContext).load(item.proPic).into((ImageView) helper.getView(R.id.goods_img));
            helper.setText(R.id.good_name_tv, item.proName);
            helper.setText(R.id.specs_tv, item.propertysText);
            helper.setText(R.id.goods_price, "￥ " + item.proPrice);
            helper.setText(R.id.numTv, String.valueOf(item.buyNum));
            // These two views of the item layout are hidden in the cart.
            helper.setGone(R.id.addCartTv, false);
            helper.setGone(R.id.deleteTv, false);
            helper.getView(R.id.minusTv).setOnClickListener(v -> {
                // The floor is buyMin but never below 1: with buyMin 0 a count of 1 cannot drop,
                // and with buyMin 3 a count of 3 shows the toast.
                if (item.buyNum <= Math.max(1, item.buyMin)) {
                    ToastUtils.show("不能再少了");
                } else {
                    // The shown count changes only after the update reply reloads the cart.
                    viewModel.updateNum(getActivity(), String.valueOf(item.id), item.buyNum - 1);
                }
            });
            helper.getView(R.id.plusTv).setOnClickListener(v -> {
                // A buyMax of 0 or less means no cap; with buyMax 5 a count of 5 shows the toast
                // instead of a request.
                if (item.buyMax > 0 && item.buyNum >= item.buyMax) {
                    ToastUtils.show("库存不足");
                } else {
                    viewModel.updateNum(getActivity(), String.valueOf(item.id), item.buyNum + 1);
                }
            });
            helper.getView(R.id.goods_img).setOnClickListener(v -> startActivity(new Intent(getActivity(), GoodsDetailsActivity.class)
                    .putExtra("intent_goods_id", item.productID)));
        }
    }

    /**
     * Guess-you-like cells in a two-column grid; tapping a cell opens its goods page.
     */
    class LikeAdapter extends BaseQuickAdapter<HomeTabMainGuessYouLikeBean, BaseViewHolder> {

        LikeAdapter(int layoutResId, @Nullable List<HomeTabMainGuessYouLikeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeTabMainGuessYouLikeBean item) {
            helper.setText(R.id.tab_others_explosion_rv_title, item.title);
            helper.setText(R.id.tab_others_explosion_rv_price, "￥ " + item.price);
            // The count view of the shared item layout is hidden here.
            helper.setGone(R.id.countTv, false);
            Glide.with(mContext).load(item.pic).into((ImageView) helper.getView(R.id.tab_others_explosion_rv_image));
            helper.itemView.setOnClickListener(v -> startActivity(new Intent(getActivity(), GoodsDetailsActivity.class)
                    .putExtra("intent_goods_id", item.id)));
        }
    }
}
