// Stand-in for the CitySelect library: a search box, the current city and a filterable city list.
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.callback.OnLocationListener;
import com.cretin.tools.cityselect.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CitySelectView extends LinearLayout {
    private final EditText search;
    private final TextView current;
    private final ArrayAdapter<String> adapter;
    private final List<CityModel> all = new ArrayList<>();
    private final List<CityModel> shown = new ArrayList<>();
    private CityModel currentCity;
    private OnCitySelectListener onCitySelectListener;
    private OnLocationListener onLocationListener;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout top = new LinearLayout(context);
        search = new EditText(context);
        search.setSingleLine();
        top.addView(search, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        top.addView(text("取消", pad, () -> {
            if (onCitySelectListener != null) {
                onCitySelectListener.onSelectCancel();
            }
        }));
        addView(top);
        LinearLayout location = new LinearLayout(context);
        current = text("", pad, () -> {
            if (currentCity != null && !TextUtils.isEmpty(currentCity.getCityName()) && onCitySelectListener != null) {
                onCitySelectListener.onCitySelect(currentCity);
            }
        });
        location.addView(current, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        location.addView(text("重新定位", pad, () -> {
            if (onLocationListener != null) {
                onLocationListener.onLocation();
            }
        }));
        addView(location);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onCitySelectListener != null) {
                onCitySelectListener.onCitySelect(shown.get(position));
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        reBindCurrentCity(null);
    }

    private TextView text(String text, int pad, Runnable onClick) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    private void filter() {
        String query = search.getText().toString().trim().toLowerCase();
        shown.clear();
        adapter.clear();
        for (CityModel city : all) {
            String name = city.getCityName() == null ? "" : city.getCityName();
            if (name.toLowerCase().contains(query)) {
                shown.add(city);
                adapter.add(name);
            }
        }
    }

    /**
     * The hot-city list and the extra are ignored in this stub, while the library shows hot cities
     * as a section of their own and groups all cities under index letters with a side bar for
     * jumping between them.
     */
    public void bindData(List<CityModel> allCity, List<CityModel> hotCity, CityModel currentCity, Object extra) {
        all.clear();
        if (allCity != null) {
            all.addAll(allCity);
        }
        if (currentCity != null) {
            reBindCurrentCity(currentCity);
        }
        filter();
    }

    public void reBindCurrentCity(CityModel city) {
        currentCity = city;
        boolean known = city != null && !TextUtils.isEmpty(city.getCityName());
        current.setText(known ? "当前定位: " + city.getCityName() : "当前定位: 未知");
    }

    public void setSearchTips(String tips) {
        search.setHint(tips);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        onCitySelectListener = listener;
    }

    public void setOnLocationListener(OnLocationListener listener) {
        onLocationListener = listener;
    }
}
