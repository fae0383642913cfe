/*
 * Shows an order confirmation screen for redeeming a single product spec with vouchers, and
 * submits the order. initViews reads the product, quantity and activity extras and asks for the
 * default address. The address response triggers the spec-detail request, and that response fills
 * the price views and the payable total. All server results arrive through one LiveData and are
 * routed by funcType. EventBus delivers the chosen address, the chosen coupon and address removal.
 * flag picks the unit label throughout: 0 shows 消费券, anything else 金券.
 */
package com.telvitro.jingmai.ui.acy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.ProductSizeDetailAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.AllAddressBean;
import com.telvitro.jingmai.bean.DefaultAddressBean;
import com.telvitro.jingmai.bean.EditOrderCouponBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.GoodsDetailBean;
import com.telvitro.jingmai.bean.ProductSizeBean;
import com.telvitro.jingmai.bean.SingleOrderBean;
import com.telvitro.jingmai.databinding.ActivityEditOrderIntegralBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.StrUtils;
import com.telvitro.jingmai.viewmodel.EditOrderNormalModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

public class EditOrderIntegralActivity extends BaseBindingActivity<EditOrderNormalModel, ActivityEditOrderIntegralBinding> {

	/**
	 * Set in initView and used as the Context for view-model calls and Intents.
	 */
	private Activity mActivity;
	private Intent intent;
	private String userId;
	private DefaultAddressBean curAddressBean;
	/**
	 * "0" means no address is chosen, and order_commit refuses to submit while it holds "0".
	 * setAddress overwrites it and a type-100 event resets it.
	 */
	private String curAddressId = "0";//地址保存的id
	
	/**
	 * Null until the spec-detail response arrives, so onCouponChoose returns early before then.
	 * productSizeBean is assigned the same object.
	 */
	private ProductSizeBean detailBean;
	private ProductSizeBean productSizeBean;
	
	private RecyclerView goodsRv;
	private ProductSizeDetailAdapter adapter;
	private List<ProductSizeBean> lists = new ArrayList<>();
	private String remark = "";

	private RelativeLayout couponRl; //我的优惠券
	private TextView couponNameTv;
	/**
	 * Whole-number coupon amount taken from the coupon event and subtracted from playPrice in both
	 * pricing branches.
	 */
	private int dkCount = 0; //抵扣金额
	private String couponId;
	private String proSizeId;
	private String pid;
	private int num;
	private String channel = "";
	private int roomid;
	private int sid;
	
	private int zbId = 0;
	/**
	 * Besides the unit label, it selects adapter mode 1 (flag 0) or 2 (otherwise) and is passed to
	 * redeemIntegralOrder.
	 */
	private int flag = 0;
	
	/**
	 * A nonzero value stops the default-address response from requesting spec details.
	 */
	private int  inteId = 0;
	//拼团活动
	private int threeGroupID = 0;
	private String orderNo;
	
	/**
	 * Shared by onCouponChoose and the checkbox listener: initPay is the balance deduction,
	 * finalPay the amount shown in totalPay.
	 */
	double initPay, finalPay;
	private GoodsDetailBean bean;
	
	//活动ID
	private int activityId;
	
	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_edit_order_integral;
	}

	@Override
	public void initView(ActivityEditOrderIntegralBinding binding) {
		mActivity = this;

		adaptarStatusBar(this,binding.title.commonTitleLayout,false);
		binding.title.commonTitleTitle.setText(R.string.order_edit);
		binding.setClickManager(this);
		binding.title.commonTitleBack.setOnClickListener(view -> finish());

		// Passed to both the default-address and the spec-detail requests.
		userId = PreferencesUtils.getInstance().getString("user_id");

		// Registers the response observer before initViews issues the first request.
		initModels();
		initViews();
	}

	@Override
	public void onViewClick(View view) {
		int i = view.getId();
		// Both views open the address list. The pick comes back as an AllAddressBean event.
		if (i == R.id.addAddressTv ||  i == R.id.editAddress) {
			startActivity(new Intent(mActivity,AllAddressActivity.class));
		} else if (i == R.id.order_commit) {
			if(TextUtils.equals("0",curAddressId)){
				ToastUtils.show("请选择收货地址");
				return;
			}
			// The remark is read only at commit time, so later edits to the field are not tracked.
			remark = ((EditText) binding.orderLl.findViewById(R.id.remarkTv)).getText().toString().trim();
			// Only address, sid, pid, spec id, quantity, remark and flag are sent. The coupon and
			// computed totals are not part of this call.
			viewModel.redeemIntegralOrder(curAddressId, sid, pid, proSizeId, num, remark,flag);
		}
	}

	private void initModels(){
		viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
			@Override
			public void onChanged(BaseBindingLiveData dataBean) {
				// Each response is keyed by the request it answers. Unrecognised keys fall to
				// default and are ignored.
				switch (dataBean.funcType) {
					case ApiConstant.URL_GET_DEFAULT_ADDRESS:	//获取默认收货地址
						curAddressBean = (DefaultAddressBean) dataBean.data;
						// An id of 0 is treated the same as no address.
						if(curAddressBean != null && curAddressBean.id != 0){
							binding.addAddressTv.setText("");
							setAddress(curAddressBean.province,curAddressBean.city,curAddressBean.town, 
									curAddressBean.address,curAddressBean.mobile,curAddressBean.contact,
									String.valueOf(curAddressBean.id), curAddressBean.isDefault);

							// For activity 28, or when inteId is set, details are not fetched here
							// and load only after the user picks an address.
							if(28 != activityId && inteId == 0){
								viewModel.getProductSizeDetail(mActivity, userId,curAddressId, proSizeId, num,activityId,roomid,channel);
							}
						} else {
							binding.addAddressTv.setText(getResources().getString(R.string.click_to_add_address));
							ToastUtils.show("请先添加收货地址");
						}
						break;
					case ApiConstant.URL_GET_SIZE_DETAIL:		//获取商品规格的详情
						detailBean = (ProductSizeBean) dataBean.data;
						productSizeBean = detailBean;
						((TextView) binding.orderLl.findViewById(R.id.good_type)).setText(detailBean.getShopName());
						if(flag==0){
							binding.orderPTv.setText(StrUtils.formatPrice(detailBean.totalPrice)+"消费券");

						}else {
							binding.orderPTv.setText(StrUtils.formatPrice(detailBean.totalPrice)+"金券");
						}
						binding.orderJdTv.setText(detailBean.getScore());
						binding.orderYunFei.setText("+ ￥ " + detailBean.fee);
						if(flag==0){
							binding.payTv.setText(StrUtils.formatPrice(detailBean.playPrice)+"消费券");
						}else {
							binding.payTv.setText(StrUtils.formatPrice(detailBean.playPrice)+"金券");
						}
						
						// Clearing first keeps exactly one row, so repeated detail responses do
						// not stack items.
						if(lists != null){
							lists.clear();
						}
						lists.add(productSizeBean);
						if(flag==0){
							// The adapter is rebuilt on every detail response so its mode follows
							// flag.
							adapter = new ProductSizeDetailAdapter(R.layout.item_cart_goods,lists,1);
						}else {
							adapter = new ProductSizeDetailAdapter(R.layout.item_cart_goods,lists,2);
						}
						goodsRv.setAdapter(adapter);
						adapter.notifyDataSetChanged();

						if(detailBean.useableCoupons != null && detailBean.useableCoupons.size() > 0){
							couponNameTv.setText(detailBean.useableCoupons.size()+"张可用");
						} else {
							couponNameTv.setText("0张可用");
						}
						// Recomputes the totals now that detailBean is present.
						onCouponChoose();
						break;
					// Both creation results post event type 114, open the order list with status
					// 2, and close this screen.
					case ApiConstant.URL_REDEEM_ORDER:
					case ApiConstant.URL_VOUCHER_ORDER:
						EventBus.getDefault().post(new MessageEventBean(114));
						startActivity(new Intent(EditOrderIntegralActivity.this, MyOrderActivity.class).putExtra("intent_order_status",2));
						finish();
						break;
					case ApiConstant.URL_BUY_ORDER:
						SingleOrderBean singleOrderBean = (SingleOrderBean) dataBean.data;
						orderNo = singleOrderBean.getOrderNo();
						// A group id from the intent takes precedence. Only when it is 0 is it
						// taken from the created order.
						if(threeGroupID==0){
							threeGroupID = Integer.valueOf(singleOrderBean.getThreeGroupID());
						}
						startActivity(new Intent(mActivity,OrderPayActivity.class).putExtra("orderNo",orderNo).putExtra("flag",1).putExtra("activityId",activityId).
								putExtra("threeGroupId",threeGroupID));
						finish();
						break;
					case ApiConstant.URL_INTEGRAL_BUY_NOW:
						SingleOrderBean singleOrderBean1 = (SingleOrderBean) dataBean.data;
						orderNo = singleOrderBean1.getOrderNo();
						startActivity(new Intent(mActivity,OrderPayActivity.class).putExtra("orderNo",orderNo).putExtra("flag",1));
						finish();
						break;
					default:
						break;
				}
			}
		});
	}
	
	private void initViews(){
		// Paired with unregister in onDestroy.
		EventBus.getDefault().register(this);
		
		intent = getIntent();
		// Missing int extras default to 0, and missing string extras (pid, pro_size_id, channel)
		// are null.
		activityId = intent.getIntExtra("activityId", 0);
		roomid =  intent.getIntExtra("roomid", 0);
		sid = intent.getIntExtra("sid", 0);
		pid = intent.getStringExtra("pid");
		proSizeId = intent.getStringExtra("pro_size_id");
		num = intent.getIntExtra("num", 0);
		zbId = intent.getIntExtra("zbId", 0);
		channel = intent.getStringExtra("channel");
		inteId = intent.getIntExtra("inteId", 0);
		threeGroupID = intent.getIntExtra("threeGroupID", 0);
		flag = intent.getIntExtra("flag",0);
		binding.scoreLl.setVisibility(View.GONE);
		binding.orderLl.setVisibility(View.VISIBLE);
		
		goodsRv = binding.orderLl.findViewById(R.id.goodsRv);
		goodsRv.setLayoutManager(new LinearLayoutManager(this));
		
		couponRl = binding.orderLl.findViewById(R.id.layoutCoupon);
		couponNameTv = binding.orderLl.findViewById(R.id.couponName);

		if(flag==0){
			binding.classTv.setText("消费券");
			binding.totalCount.setText("应付消费券：");
		}else {
			binding.classTv.setText("金券");
			binding.totalCount.setText("应付金券：");
		}

		binding.layout3.setVisibility(View.GONE);
		// Checking recomputes through onCouponChoose, which subtracts initPay. Unchecking adds
		// initPay back to the current finalPay. The total is then rounded to two places, and
		// Double's toString drops trailing zeros, e.g. 12.50 becomes "12.5".
		binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				onCouponChoose();
			} else  {
				finalPay += initPay;
			}
			Double ff = Double.valueOf(String.format(Locale.US, "%.2f", finalPay));
			if(flag==0){
				binding.totalPay.setText(ff + "消费券");
			}else {
				binding.totalPay.setText(ff + "金券");
			}
		});

		//三人拼团订单，不可使用优惠券
		if(26 == activityId || threeGroupID!=0){
			couponRl.setVisibility(View.GONE);
		}
		
		// Last step of setup. Its response starts the address, then details, then pricing chain.
		viewModel.getDefaultAddress(mActivity,userId);
	}
	

	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(EditOrderCouponBean eventBus) {
		couponId = String.valueOf(eventBus.getCouponId());
		String name;
		// An empty name means no coupon: it shows the grey placeholder. A named coupon is shown in
		// red.
		if(TextUtils.isEmpty(eventBus.getCouponName())){
			name = "请选择优惠券";
			couponNameTv.setTextColor(getResources().getColor(R.color.color_99));
		} else {
			name = eventBus.getCouponName();
			couponNameTv.setTextColor(getResources().getColor(R.color.order_coupon_red));
		}
		couponNameTv.setText(name);
		
		dkCount = eventBus.getAmount();
		onCouponChoose();
	}
	
	//切换优惠券 展示所有信息，后执行
	private void onCouponChoose(){
		if(detailBean == null){
			return;
		}
		// The regular pricing branch runs only when there is no group id and the activity is
		// neither 26 nor 29. Otherwise the group price is used.
		if(threeGroupID==0&&26 != activityId && 29 != activityId){
			// Example: playPrice 100, dkCount 10, fee 5 gives 85. With packet 20, 85-20 is not
			// negative, so initPay becomes 20.
			initPay = detailBean.playPrice - dkCount - detailBean.fee;
			// a packet above the computed amount keeps the computed amount, otherwise the packet amount is used
			if(!(initPay-Double.parseDouble(String.valueOf(detailBean.getPacket()))<0)){
				initPay = Math.abs(Double.parseDouble(String.valueOf(detailBean.getPacket())));
			}
			binding.yueMessageTv.setText("总额"+detailBean.getUserPacket() + "元，可抵用 " + initPay + "元");
			// Continuing the example: checked gives finalPay 100-10-20 = 70, unchecked gives 90.
			// "#.##" prints 70.0 as "70".
			if(binding.checkBox.isChecked()){
				finalPay = detailBean.playPrice - dkCount - initPay;
			} else {
				finalPay = detailBean.playPrice - dkCount;
			}
			DecimalFormat nf = new DecimalFormat("#.##");
			String tt = nf.format(finalPay);
			if(flag==0){
				binding.totalPay.setText(tt + "消费券");
				// payTv shows the price after the coupon only, without the balance deduction, e.g.
				// 90.
				binding.payTv.setText(detailBean.playPrice -  dkCount + "消费券");
			}else {
				binding.totalPay.setText(tt + "金券");
				binding.payTv.setText(detailBean.playPrice -  dkCount + "金券");
			}
		}else {
			//三人拼团活动 返回的价格
			finalPay = Double.parseDouble(String.valueOf(detailBean.getThreeGroupPrice()));//活动后的价格
			finalPay = finalPay-dkCount;// 活动后的价格-优惠券
			if(flag==0){
				binding.totalPay.setText(finalPay + "消费券");
			}else {
				binding.totalPay.setText(finalPay + "金券");
			}
		}

	}

	private void setAddress(String province, String city, String town, String detailAddress, String mobile, String receiver, String id,boolean isDefault){
		curAddressId = id;
		binding.street.setText( province+ city + town);
		binding.detailAddress.setText(detailAddress);
		// The number is masked by StrUtils.secretMobile before display. The receiver name is shown
		// unchanged.
		mobile = StrUtils.secretMobile(mobile);
		binding.connectTv.setText(receiver + " " + mobile);

		// The default badge follows the address's own isDefault, whether it came from the default
		// lookup or the list.
		if(isDefault){
			binding.defaultAddress.setVisibility(View.VISIBLE);
		}else {
			binding.defaultAddress.setVisibility(View.GONE);
		}
	}

	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(AllAddressBean eventBean) {
		binding.addAddressTv.setText("");
		setAddress(eventBean.province, eventBean.city, eventBean.town, eventBean.address, eventBean.mobile, eventBean.contact, eventBean.id,eventBean.isDefault);
		curAddressId = eventBean.id;
		// Unlike the default-address path, a picked address always refetches details, with no
		// activity or inteId check, so fees can follow the new address.
		viewModel.getProductSizeDetail(mActivity, userId, curAddressId, proSizeId, num,activityId,roomid,channel);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEventBean messageEvent) {
		 // Type 100 clears the shown address and resets the id to "0", which blocks commit until
		 // another address is chosen.
		 if (100 ==  messageEvent.getType()) {
			binding.addAddressTv.setText(getResources().getString(R.string.click_to_add_address));
			curAddressId = "0";
			binding.street.setText("");
			binding.detailAddress.setText("");
			binding.connectTv.setText("");
		}
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops event delivery to the destroyed activity. It matches the register call in
		// initViews.
		EventBus.getDefault().unregister(this);
	}

}
