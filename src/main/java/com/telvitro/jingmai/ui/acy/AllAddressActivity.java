/*
 * Lists the user's saved addresses and lets them pick, edit or add one. The view model fetches the
 * list in onResume using the stored user id and the caller's fromType, so it refreshes each time
 * the screen returns from AddAddressActivity. Results arrive through live data and replace the
 * contents of the list the adapter displays. In selection mode, which is the default, tapping a
 * row posts that address on EventBus and closes the screen. The edit action and the add button
 * both open AddAddressActivity, forwarding fromType.
 */
package com.telvitro.jingmai.ui.acy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.search.geocode.GeoCoder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.AllAddressAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.AllAddressBean;
import com.telvitro.jingmai.databinding.ActivityAllAddressBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.AllAddressModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

public class AllAddressActivity extends BaseActivity {
    private ActivityAllAddressBinding allAddressBinding;
    private AllAddressAdapter addressAdapter;
    private AllAddressModel allAddressModel;
    /**
     * Cleared and refilled in place rather than reassigned, then the adapter it was given to is
     * notified.
     */
    private List<AllAddressBean> allAddressBeanList = new ArrayList<>();
    private String flag;
    private String uid;
    private Activity mActivity = this;
    private GeoCoder mGeocoder;
    private int delePosition;
    /**
     * 0 when the starting intent has no fromType extra; forwarded unchanged to every fetch and to
     * AddAddressActivity.
     */
    private int fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromType = getIntent().getIntExtra("fromType",0);
        Log.e("saveAddress", "fromType=" + fromType);
        allAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_address);
        adaptarStatusBar(this, allAddressBinding.title.commonTitleLayout, true);
        allAddressBinding.setClickManager(new ClickManager());
        allAddressBinding.title.commonTitleTitle.setText("地址管理");
        allAddressBinding.title.commonTitleBack.setOnClickListener(v -> finish());
        // Read once in onCreate and reused for every fetch in onResume.
        uid = PreferencesUtils.getInstance().getString("user_id");
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()));
        allAddressModel = provider.get(AllAddressModel.class);
        allAddressModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    // Both endpoints deliver a list of addresses and are handled identically.
                    case ApiConstant.URL_GET_ALL_ADDRESS:
                    case ApiConstant.URL_CITY_ADDRESS_ALL:
                        // Unchecked cast: the payload must be a List of AllAddressBean, or the
                        // addAll below fails.
                        List<AllAddressBean> allAddressBeans = (List<AllAddressBean>) baseBindingLiveData.data;
                        allAddressBeanList.clear();
                        allAddressBeanList.addAll(allAddressBeans);
                        addressAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The adapter is built here, before onResume issues the first fetch, so it already exists
        // when the first result reaches the observer.
        initAdapter();
        flag = getIntent().getStringExtra("flag");

    }

    private void initAdapter() {
        addressAdapter = new AllAddressAdapter(R.layout.item_address, allAddressBeanList);
        allAddressBinding.addressRv.setLayoutManager(new LinearLayoutManager(this));
        allAddressBinding.addressRv.setAdapter(addressAdapter);
        // Defaults to true: a caller that omits isChosen gets selection mode, while passing false
        // leaves rows without a pick action, only editing.
        if (getIntent().getBooleanExtra("isChosen", true)) {
            addressAdapter.setOnItemClickListener((adapter, view, position) -> {
                AllAddressBean bean = allAddressBeanList.get(position);
                // The posted object is the bean taken from the list, so subscribers receive that
                // same instance.
                EventBus.getDefault().post(bean);
                finish();
            });
        }


        addressAdapter.setOnClickListener(new AllAddressAdapter.OnClickListener() {
            @Override
            public void onEditClick(AllAddressBean bean) {
                Intent intent = new Intent(mActivity, AddAddressActivity.class);
                intent.putExtra("addressBean", bean);
                intent.putExtra("fromType",fromType);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again after returning from AddAddressActivity, so added
        // or edited addresses appear without any extra signal.
        allAddressModel.getAllAddress(this, uid,fromType);
    }

    public class ClickManager {
        public void onClick(View view) {
            if (view.getId() == R.id.addNewAddress) {
                Intent intent = new Intent(mActivity, AddAddressActivity.class);
                intent.putExtra("fromType",fromType);
                startActivity(intent);
            }
        }
    }
}
