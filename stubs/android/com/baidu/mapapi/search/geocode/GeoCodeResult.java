// Stand-in for the Baidu map search SDK: no geocoding service here, every lookup reports "not found".
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    public LatLng getLocation() {
        return null;
    }
}
