/*
 * Shows a form for adding a delivery address, or for editing one when an "addressBean" extra is
 * passed, in which case it also offers delete. Province, city and town are picked in one bottom
 * sheet that reuses a single adapter: the type counter moves it from provinces to cities to towns.
 * Each level's list is requested from AddAddressModel, and the LiveData observers refill the name
 * lists. On save, the fields are checked, and then the address either goes to the view model
 * (fromType 0) or goes there after a Baidu geocode lookup finds it. Server results are told apart by funcType,
 * and the add-versus-edit toast depends on did.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.NormalTextAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.AllAddressBean;
import com.telvitro.jingmai.bean.GetCityBean;
import com.telvitro.jingmai.bean.GetProvinceBean;
import com.telvitro.jingmai.bean.MorenAddressBean;
import com.telvitro.jingmai.databinding.ActivityAddAddressBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.RegexUtils;
import com.telvitro.jingmai.viewmodel.AddAddressModel;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * Implements ToggleButton.OnToggleChanged so the default-address switch writes straight into
 * IsDefault.
 */
public class AddAddressActivity extends BaseActivity implements ToggleButton.OnToggleChanged {
    private boolean IsDefault=false;
    /**
     * "0" (or empty) marks a new address; edit mode replaces it with the existing record's id,
     * which save and delete send.
     */
    private String did="0";
    private ActivityAddAddressBinding addAddressBinding;
    private String address,province,city,town,user_id,icon;
    /**
     * Area id of the chosen town, or of the edited record; sent on save.
     */
    private int AreaInfo_ID;
    private AllAddressBean addressBean;
    private  MorenAddressBean bean ;
    private AddAddressModel addAddressModel;

    private GetProvinceBean getProvinceBean;
    private GetCityBean getCityBean;
    /**
     * 0 saves through the view model; any other value takes the geocoding path in saveAddress.
     */
    private int fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addressBean = (AllAddressBean) getIntent().getSerializableExtra("addressBean");
        fromType = getIntent().getIntExtra("fromType", 0);
        Log.e(getClass().getName(), "fromType="+fromType);
        addAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        adaptarStatusBar(this, addAddressBinding.title.commonTitleLayout, true);
        addAddressBinding.title.commonTitleTitle.setText("新增地址");
        user_id=PreferencesUtils.getInstance().getString("user_id");
        addAddressBinding.title.commonTitleBack.setOnClickListener(view -> {
            finish();
        });
        // A missing extra gives null, leaving did at "0" and the form empty for a new address.
        if (addressBean != null) {
            did=addressBean.id;
            initView();
        }

        addAddressBinding.switchBtn.setOnToggleChanged(this);
        addAddressBinding.title.commonTitleBack.setOnClickListener(v -> finish());

        // The layout's click bindings call ClickManager.onClick, which routes by view id.
        addAddressBinding.setClickManager(new ClickManager());
        addAddressModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AddAddressModel.class);
        addAddressModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData data) {
                switch (data.funcType) {
                    // Province names are kept in the same order as bean.resultProvince, so a
                    // clicked position indexes both.
                    case ApiConstant.URL_GET_CITY:
                        bean = (MorenAddressBean) data.data;
                        provinceNames.clear();
                        for (MorenAddressBean.ResultProvinceBean resultProvinceBean : bean.resultProvince){
                            provinceNames.add(resultProvinceBean.name);
                        }
                        break;

                    case ApiConstant.URL_GET_PROVINCE:
                        getProvinceBean =  (GetProvinceBean) data.data;
                        cityNames.clear();
                        // City names mirror getProvinceBean.resultCity by position, and the open
                        // sheet switches to them through replaceData.
                        for (GetProvinceBean.ResultCityBean resultCityBean : getProvinceBean.resultCity){
                            cityNames.add(resultCityBean.name);
                        }
                        normalTextAdapter.replaceData(cityNames);
                        break;
                    case ApiConstant.URL_GET_STREET:
                        getCityBean = (GetCityBean) data.data;
                        townNames.clear();
                        // Town names mirror getCityBean.resultTown by position for the third pick.
                        for (GetCityBean.ResultTownBean resultTownBean : getCityBean.resultTown){
                            townNames.add(resultTownBean.name);
                        }
                        normalTextAdapter.replaceData(townNames);
                        break;
                    case ApiConstant.URL_EDIT_ADDRESS:
                        // The same did test as the geocode observer decides between the add and
                        // edit messages.
                        if (TextUtils.isEmpty(did) || "0".equals(did)){
                            ToastUtils.show("添加地址成功");
                        }else {
                            ToastUtils.show("地址修改成功");
                        }
                        finish();
                        break;
                    case ApiConstant.URL_DELETE_ADDRESS:
                        ToastUtils.show("地址删除成功");
                        finish();
                        break;
                }
            }
        });
        // 结果 监听保存地址
        addAddressModel.getGetAddressDatas().observe(this, data -> {
            switch (data.funcType) {
                // Hides the loading indicator that saveAddress shows before geocoding.
                case "saveCityAddress":
                    hideLoading();
                    if (TextUtils.isEmpty(did) || "0".equals(did)){
                        ToastUtils.show("添加地址成功");
                    }else {
                        ToastUtils.show("地址修改成功");
                    }
                    finish();
                    break;
            }
        });
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mGeocoder exists only after a save on the non-zero fromType path, hence the null check.
        if (mGeocoder != null) {
            mGeocoder.destroy();
        }
    }

    private void initData() {
        // Created here, after the observers are registered, and before any province, city or town
        // results can call replaceData on it.
        normalTextAdapter = new NormalTextAdapter(R.layout.item_choose_address);
        addAddressModel.getAllAddress(this);
        // Caps phone input at 11 characters, before RegexUtils.checkMobile validates the format.
        addAddressBinding.phoneTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    public class ClickManager {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.saveTv:
                    saveAddress();
                    break;
                case R.id.cityTv:
                    chooseProvince();
                    break;
            }
        }
    }

    private void initView() {
        // Fills the form from the passed record and stores its province, city, town and area id,
        // so a save without reselecting sends the stored values.
        addAddressBinding.title.commonTitleTitle.setText("编辑地址");
        addAddressBinding.nameTv.setText(addressBean.contact);
        addAddressBinding.nameTv.requestFocus();
        addAddressBinding.phoneTv.setText(addressBean.mobile);
        addAddressBinding.cityTv.setText(addressBean.province+addressBean.city+addressBean.town);
        // areaInfo_ID is a string here; a non-numeric value makes Integer.valueOf throw.
        AreaInfo_ID= Integer.valueOf(addressBean.areaInfo_ID);
        addAddressBinding.streetTv.setText(addressBean.address);
        // The toggle listener is attached only after initView, so IsDefault is also set directly
        // below.
        if (addressBean.isDefault){
            addAddressBinding.switchBtn.setToggleOn();
        }else {
            addAddressBinding.switchBtn.setToggleOff();
        }
        province = addressBean.province;
        city = addressBean.city;
        town = addressBean.town;
        address = addressBean.address;
        AreaInfo_ID = Integer.valueOf(addressBean.areaInfo_ID);
        IsDefault = addressBean.isDefault;
        addAddressBinding.title.commonTitleManager.setVisibility(View.VISIBLE);
        addAddressBinding.title.commonTitleManager.setText("删除");
        addAddressBinding.title.commonTitleManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These DialogSettings fields are assigned through the class, so the iOS light
                // style also applies to dialogs shown later.
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                DialogSettings.theme = DialogSettings.THEME.LIGHT;
                MessageDialog.show(AddAddressActivity.this, "提醒","确定要删除该地址吗？","确定","取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Deletes the record by did; the DelUserAddress observer shows the
                                // toast and closes the screen.
                                addAddressModel.deleteAddress(did,user_id);
                                return false;
                            }
                        }).setButtonTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.color_city_blue)));
            }
        });
    }

    @Override
    public void onToggle(boolean on) {
        // Keeps IsDefault in step with the switch so saveAddress sends the latest state.
        IsDefault = on;
    }

    /**
     * select province
     */
    private void chooseProvince(){
        // An empty menu array with a custom view makes the sheet show only the RecyclerView bound
        // to the shared adapter.
        BottomMenu.show(this,new String[0], (BottomMenu.OnMenuClickListener) null)
                .setCustomView(R.layout.view_bottom_rv,(menu, v) -> {
                    recyclerView = v.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(normalTextAdapter);
                    // Provinces are loaded only into an empty adapter; after the first open, the
                    // dismiss listener restores them.
                    if (normalTextAdapter.getData().size()<=0){
                        normalTextAdapter.addData(provinceNames);
                    }
                    normalTextAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
                        // type counts picks in this sheet: 1 is a province, 2 a city and 3 a town.
                        // Each pick requests the next level, and the matching observer then
                        // replaces the list.
                        type++;
                        switch (type){
                            case 1:
                                // bean must already hold provinces; the position is valid because
                                // provinceNames was built in resultProvince order.
                                addAddressModel.getCityByProvince(this,bean.resultProvince.get(position).id);
                                province = bean.resultProvince.get(position).name;
                                setCityString(province);
                                break;
                            case 2:
                                addAddressModel.getTownByCity(this,getProvinceBean.resultCity.get(position).id);
                                city = getProvinceBean.resultCity.get(position).name;
                                setCityString(city);
                                break;
                            case 3:
                                // The town pick completes the chain: it sets AreaInfo_ID, resets
                                // the counter and closes the sheet.
                                AreaInfo_ID = getCityBean.resultTown.get(position).id;
                                town = getCityBean.resultTown.get(position).name;
                                setCityString(town);
                                type = 0;
                                menu.doDismiss();
                                break;
                        }
                    });
                    // Closing at any level resets the counter and puts provinces back, so the next
                    // open starts from the top level.
                    menu.setOnDismissListener(() -> {
                        if (type != 0) {
                            cityString = "";
                            addAddressBinding.cityTv.setText(cityString);
                        }
                        type = 0;
                        normalTextAdapter.replaceData(provinceNames);

                    });
                });
    }
    private NormalTextAdapter normalTextAdapter;
    private RecyclerView recyclerView;
    /**
     * 0 means no pick yet in the current sheet; it runs 1 to 3 and then returns to 0.
     */
    private int type = 0;
    private void setCityString(String string){
        // A province pick (type 1) starts a new string. For example, picking A, then B, then C
        // displays "A", then "AB", then "ABC", with no separator.
        if (1 == type){
            cityString = "";
        }
        cityString += string;
        addAddressBinding.cityTv.setText(cityString);
    }
    private List<String> provinceNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();
    private List<String> townNames = new ArrayList<>();
    /**
     * Only built through chooseProvince; initView writes cityTv directly and leaves this empty.
     */
    private String cityString = "";
    // address
    private GeoCoder mGeocoder;
    private void saveAddress() {
        String name = addAddressBinding.nameTv.getText().toString().trim();
        String moble = addAddressBinding.phoneTv.getText().toString().trim();
        String cityText = addAddressBinding.cityTv.getText().toString().trim();
        String street = addAddressBinding.streetTv.getText().toString().trim();
        // Reloaded from the street field on every save, so the edited text is what gets sent.
        address = addAddressBinding.streetTv.getText().toString().trim();

        // Checks run in order: name, phone empty, phone format, then region and street. The first
        // failure shows its message and stops the save.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getString(R.string.please_input_name));
            return;
        }
        if (TextUtils.isEmpty(moble)) {
            ToastUtils.show(getString(R.string.please_input_phone));
            return;
        }
        if (!RegexUtils.checkMobile(moble)) {
            ToastUtils.show(getString(R.string.please_input_cur_phone));
            return;
        }
        if (TextUtils.isEmpty(cityText)||TextUtils.isEmpty(street)){
            ToastUtils.show(getString(R.string.please_input_address));
            return;
        }

        Log.e("saveAddress","name: "+name + "moble "+moble + "province "+province + "city "+city + "town "+town+ "AreaInfo_ID "+AreaInfo_ID + "address "+address+ "user_id "+user_id+ "IsDefault "+IsDefault);

        Log.e("saveAddress", "fromType="+fromType);
        // fromType 0 sends everything, including did, to the view model; the AddUpAddress observer
        // then finishes the screen.
        if (fromType == 0){
            addAddressModel.saveAddress(this,name,moble, province, city, town,AreaInfo_ID,address,user_id,IsDefault,did);
        }else {
            // The loading indicator stays up until the lookup answers; a found address is then saved
            // as on the fromType 0 path.
            showLoading();
            if (mGeocoder != null) {
                mGeocoder.destroy();
            }
            mGeocoder = GeoCoder.newInstance();
            mGeocoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    // The result callback reads coordinates only when a location exists and error
                    // is NO_ERROR; an error shows the address-format message.
                    if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                        hideLoading();
                        ToastUtils.show("请填写正确的地址信息!");
                        return;
                    }
                    if (geoCodeResult != null) {
                        if (geoCodeResult.getLocation() != null) {
                            if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                                double bd09Lat = geoCodeResult.getLocation().latitude;
                                double bd09Lng = geoCodeResult.getLocation().longitude;


                                Log.e("saveAddress latitude= ",bd09Lat+"");
                                Log.e("saveAddress longitude= ",bd09Lng+"");
                                hideLoading();
                                addAddressModel.saveAddress(AddAddressActivity.this, name, moble, province, city, town, AreaInfo_ID, address, user_id, IsDefault, did);
                            } else {
                                hideLoading();
                                Log.e("saveAddress = ", "地址转换失败");
                                ToastUtils.show("请填写正确的地址信息!");
                            }
                        }
                    }
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                }
            });
            // The lookup uses the chosen city name plus the street text; its answer arrives in
            // onGetGeoCodeResult above.
            mGeocoder.geocode(new GeoCodeOption().city(city).address(address));
        }

    }
}
