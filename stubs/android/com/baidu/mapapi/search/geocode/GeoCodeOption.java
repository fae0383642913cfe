// Stand-in for the Baidu map search SDK: no geocoding service here, every lookup reports "not found".
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    public GeoCodeOption city(String city) {
        return this;
    }

    public GeoCodeOption address(String address) {
        return this;
    }
}
