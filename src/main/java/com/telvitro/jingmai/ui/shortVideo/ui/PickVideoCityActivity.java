/*
 * Lets the user pick a district from a bundled list and returns its name and numeric code to the
 * caller. The list is parsed from an asset on a background thread and bound to the city view on
 * the UI thread. A selection finishes with RESULT_OK and extras, while cancel finishes without
 * setting a result. A location callback refreshes the current-city entry from stored preferences.
 */
package com.telvitro.jingmai.ui.shortVideo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.callback.OnLocationListener;
import com.cretin.tools.cityselect.model.CityModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityPickCityBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.city.ui.address.AddressViewModel;
import com.telvitro.jingmai.ui.shortVideo.bean.VideoCityBean;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class PickVideoCityActivity extends BaseBindingActivity<AddressViewModel, ActivityPickCityBinding> {
    @Override
    public void initView(ActivityPickCityBinding binding) {
        adapterStatusBarView(this, binding.statusView, true);
        binding.cityView.setSearchTips("请输入区域名称或者拼音");
        new Thread() {
            @Override
            public void run() {
                // Filled off the main thread and handed to the UI only after parsing ends.
                final List<CityModel> allCitys = new ArrayList<>();
                String json = ResourceUtils.readAssets2String("video_city.json");
                // Any failure while parsing is printed and ends the loop, so the view gets the
                // entries added before it, or an empty list.
                try {
                    List<VideoCityBean> result = new Gson().fromJson(json, new TypeToken<List<VideoCityBean>>() {
                    }.getType());
                    for (VideoCityBean s : result) {
                        // Each entry's code string becomes an Integer stored as the model's extra,
                        // e.g. "123" becomes 123, which onCitySelect casts back.
                        CityModel cityModel = new CityModel(s.getName_coun(),Integer.valueOf(s.getCode_coun()));
                        allCitys.add(cityModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final CityModel currentCity = new CityModel(PreferencesUtils.getInstance().getString("location_city"), "");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the full list is bound; the other three arguments are null.
                        binding.cityView.bindData(allCitys, null, null, null);
                    }
                });
            }
        }.start();
        binding.cityView.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onCitySelect(CityModel info) {
                Intent intent = new Intent();
                intent.putExtra("select_city", info.getCityName());
                // areaCode is the Integer stored when the list was built; the current-city entry
                // carries none, so the extra is left out and the caller falls back to 0.
                if (info.getExtra() instanceof Integer) {
                    intent.putExtra("areaCode", (Integer) info.getExtra());
                }
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSelectCancel() {
                finish();
            }
        });
        //切换定位成功后的城市信息
        binding.cityView.setOnLocationListener(new OnLocationListener() {
            @Override
            public void onLocation() {
                // Waits one second, then reads location_city from preferences and rebinds the
                // current city with an empty extra.
                binding.cityView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.cityView.reBindCurrentCity(new CityModel(PreferencesUtils.getInstance().getString("location_city"), ""));
                        ToastUtils.show("定位成功!");
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pick_city;
    }
}
