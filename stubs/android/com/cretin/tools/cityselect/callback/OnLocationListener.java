// Stand-in for the CitySelect library: "locate me again" callback.
package com.cretin.tools.cityselect.callback;

public interface OnLocationListener {
    void onLocation();
}
