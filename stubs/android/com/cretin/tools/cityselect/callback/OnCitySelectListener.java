// Stand-in for the CitySelect library: selection callback.
package com.cretin.tools.cityselect.callback;

import com.cretin.tools.cityselect.model.CityModel;

public interface OnCitySelectListener {
    void onCitySelect(CityModel cityModel);

    void onSelectCancel();
}
