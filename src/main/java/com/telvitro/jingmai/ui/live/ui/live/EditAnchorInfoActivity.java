/*
 * Lets the anchor edit their profile, starting from an AnchorBean passed in the Intent. Each field
 * sends its own update through EditAnchorInfoModel, and results come back on the view model's
 * shared LiveData, which initObserver switches on by request type. Location is a three-level
 * cascade inside a bottom menu. The province list is loaded at startup, each tap fetches the next
 * level, and the type counter tracks the level while one adapter's data is replaced at each step.
 * The avatar is changed in a chain: the image picker result is uploaded, the returned URL is saved
 * to the profile, and the save response stores it in preferences.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.NormalTextAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.GetCityBean;
import com.telvitro.jingmai.bean.GetProvinceBean;
import com.telvitro.jingmai.bean.MorenAddressBean;
import com.telvitro.jingmai.databinding.ActivityEditAnchorInfoBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.AnchorBean;
import com.telvitro.jingmai.utils.DateUtils;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.kongzue.dialog.v3.BottomMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class EditAnchorInfoActivity extends BaseBindingActivity<EditAnchorInfoModel, ActivityEditAnchorInfoBinding> implements CustomAdapt {

    /**
     * Province response loaded at startup; at the first level, adapter positions index into its
     * resultProvince list.
     */
    private MorenAddressBean bean;
    /**
     * Latest city and town responses; at levels two and three, taps index into their resultCity
     * and resultTown lists by position.
     */
    private GetProvinceBean getProvinceBean;
    private GetCityBean getCityBean;
    /**
     * Display names rebuilt from each response and fed into the shared adapter.
     */
    private List<String> provinceNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();
    private List<String> townNames = new ArrayList<>();
    private String cityString = "";
    private RecyclerView recyclerView;
    BottomMenu bottomMenu;
    /**
     * URL returned by the avatar upload; the profile-save branch writes it to preferences.
     */
    private String imgUrl;
    private String province;
    private String city;
    private String town;
    private int AreaInfo_ID;
    //1标识一级联动，2标识二级联动，3标识三级联动
    private int type = 0;
    /**
     * A single adapter serves all three levels and is attached again each time the menu opens.
     */
    private NormalTextAdapter normalTextAdapter;
    private static int REQUEST_CODE = 5;
    AnchorBean anchorBean;

    /**
     * The bean travels as a Serializable extra under "anchorBean", the key initView reads it back
     * with.
     */
    public static void goAction(FragmentActivity activity, AnchorBean anchorBean) {
        Intent intent = new Intent(activity, EditAnchorInfoActivity.class);
        intent.putExtra("anchorBean", anchorBean);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_anchor_info;
    }

    @Override
    public void initView(ActivityEditAnchorInfoBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.vTitle.commonTitleTitle.setText("编辑资料");

        // The extra must be present, because its fields are read right after this line.
        anchorBean = (AnchorBean) getIntent().getSerializableExtra("anchorBean");

        Glide.with(this).load(anchorBean.headimg).into(binding.ivHead);
        binding.tvName.setText(anchorBean.nickname);
        binding.tvPersonLabel.setText(anchorBean.personalizedLabel);
        binding.tvUserId.setText(anchorBean.userid + "");
        // 0 maps to 女 and 1 to 男, matching the sex picker's list indices; any other value leaves
        // the text as the layout set it.
        if (anchorBean.sex == 0) {
            binding.tvSex.setText("女");
        } else if (anchorBean.sex == 1) {
            binding.tvSex.setText("男");
        }
        binding.tvBirthday.setText(anchorBean.birthday);
        // Names are joined with no separator, the same way the location picker writes them.
        binding.tvLocation.setText(anchorBean.province + anchorBean.city + anchorBean.town);

        // The observer is registered before getAllAddress so the province response is handled by
        // it.
        initObserver();

        normalTextAdapter = new NormalTextAdapter(R.layout.item_choose_address);
        viewModel.getAllAddress(this);
    }

    private void initObserver() {
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    // Sex, birthday and address edits send this same request type, so this branch
                    // runs after any of them; the cached avatar changes only once one was uploaded.
                    case ApiConstant.URL_EDITANCHORINFO:
                        hideLoading();
                        ToastUtils.show("更换成功");
                        if (imgUrl != null) {
                            PreferencesUtils.getInstance().putString("user_head", imgUrl);
                        }
                        break;
                    case ApiConstant.URL_UPLOAD_IMAGE:
                        // The upload returns the image URL as a String; it is shown as a round
                        // image and then saved to the profile, which starts the second request of
                        // the chain.
                        imgUrl = (String) baseBindingLiveData.data;
                        GlideUtils.getInstance().loadRoundImage(EditAnchorInfoActivity.this, imgUrl, binding.ivHead, 100);
                        viewModel.saveImg(imgUrl);
                        break;
                    case ApiConstant.URL_GET_CITY:
                        bean = (MorenAddressBean) baseBindingLiveData.data;
                        // Clearing first keeps a repeated response from duplicating names.
                        provinceNames.clear();
                        for (MorenAddressBean.ResultProvinceBean resultProvinceBean : bean.resultProvince) {
                            provinceNames.add(resultProvinceBean.name);
                        }
                        break;
                    case ApiConstant.URL_GET_PROVINCE:
                        hideLoading();
                        getProvinceBean = (GetProvinceBean) baseBindingLiveData.data;
                        cityNames.clear();
                        for (GetProvinceBean.ResultCityBean resultCityBean : getProvinceBean.resultCity) {
                            cityNames.add(resultCityBean.name);
                        }
                        // Replacing the data moves the open menu from provinces to the chosen
                        // province's cities.
                        normalTextAdapter.replaceData(cityNames);

                        // An empty level closes the menu, and its dismiss listener then resets the
                        // cascade and sends the address as picked so far.
                        if (cityNames.size() < 1) {
                            if (bottomMenu != null) {
                                bottomMenu.doDismiss();
                            }
                        }
                        break;
                    case ApiConstant.URL_GET_STREET:
                        hideLoading();
                        getCityBean = (GetCityBean) baseBindingLiveData.data;
                        townNames.clear();
                        for (GetCityBean.ResultTownBean resultTownBean : getCityBean.resultTown) {
                            townNames.add(resultTownBean.name);
                        }
                        // Replacing the data moves the menu to the towns of the chosen city.
                        normalTextAdapter.replaceData(townNames);
                        if (townNames.size() < 1) {
                            if (bottomMenu != null) {
                                bottomMenu.doDismiss();
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.v_name:
                EditNickNameActivity.goAction(this, binding.tvName.getText().toString());
                break;
            case R.id.v_person_label:
                EditPersonLabelActivity.goAction(this, binding.tvPersonLabel.getText().toString());
                break;
            case R.id.v_sex:
                // List order defines the value sent: index 0 (女) is sent as 0 and index 1 (男) as
                // 1, matching how initView decodes sex.
                List<String> sexList = new ArrayList<>();
                sexList.add("女");
                sexList.add("男");
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        binding.tvSex.setText(sexList.get(options1));
                        viewModel.editSex(options1);
                    }
                })
                        .build();
                pvOptions.setPicker(sexList);
                pvOptions.show();
                break;
            case R.id.v_birthday:
                // A new picker is built on each tap, showing year, month and day wheels with no
                // range limit.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The same yyyy-MM-dd string is shown and sent to the server.
                        String time = DateUtils.getDateStr(date, "yyyy-MM-dd");
                        binding.tvBirthday.setText(time);
                        viewModel.editBirthday(time);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                pvTime.show();
                break;
            case R.id.v_location:
                chooseProvince();
                break;
            case R.id.v_head:
                picImage();
                break;
        }
    }

    private void chooseProvince() {
        // The menu has no items of its own; all of its content comes from the custom RecyclerView
        // layout.
        BottomMenu.show(this, new String[]{}, null)
                .setCustomView(R.layout.view_bottom_rv, (menu, v) -> {
                    // The menu is kept so the city and town responses can close it when a level
                    // comes back empty.
                    EditAnchorInfoActivity.this.bottomMenu = menu;
                    recyclerView = v.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(normalTextAdapter);

                    // Provinces are added only when the adapter is empty, which is on the first
                    // open; after that, the dismiss listener has already put them back.
                    if (normalTextAdapter.getData().size() <= 0) {
                        normalTextAdapter.addData(provinceNames);
                    }

                    // type is incremented before the branch, so taps map to levels 1, 2 and 3. For
                    // example, a tap at position 2 first requests the cities of resultProvince[2],
                    // the next tap requests towns for resultCity[position], and the third records
                    // the town and closes the menu.
                    normalTextAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        type++;
                        if (type == 1) {
                            // The list does not change on tap; it is replaced when the city
                            // response arrives.
                            viewModel.getCityByProvince(this, bean.resultProvince.get(position).id);
                            province = bean.resultProvince.get(position).name;
                            city = null;
                            town = null;
                            binding.tvLocation.setText(province);
                        } else if (type == 2) {
                            viewModel.getTownByCity(this, getProvinceBean.resultCity.get(position).id);
                            city = getProvinceBean.resultCity.get(position).name;
                            town = null;
                            binding.tvLocation.setText(province + city);
                        } else if (type == 3) {
                            AreaInfo_ID = getCityBean.resultTown.get(position).id;
                            town = getCityBean.resultTown.get(position).name;
                            binding.tvLocation.setText(province + city + town);
                            type = 0;
                            // Dismissing triggers the listener below, which sends the edit.
                            menu.doDismiss();
                        }
                    });
                    // Runs on every dismissal, including an early close, so province, city and
                    // town are sent as they currently stand; levels below a new pick are cleared.
                    menu.setOnDismissListener(() -> {
                        type = 0;
                        normalTextAdapter.replaceData(provinceNames);
                        viewModel.editAddress(province, city, town);
                    });
                });

    }

    private void picImage() {
        // Single image with camera and crop enabled; the result returns to onActivityResult under
        // REQUEST_CODE.
        ImageSelector.builder()
                .useCamera(true)
                .setCrop(true)
                .setSingle(true)
                .canPreview(true)
                .start(this, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(getClass().getName(), "onActivityResult");
        if (requestCode == REQUEST_CODE) {
            //获取选择器返回的数据
            if (data == null) {
                return;
            }
            // Because the picker is in single mode, the first path is the chosen image.
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            File file = new File(images.get(0));
            // Loading is shown before the upload request is sent.
            showLoading();
            viewModel.upLoadBackgroudImg(file);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // Screen adaptation is based on width, using the 375dp design width below.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
