// Stand-in for the Baidu map search SDK: no geocoding service here, every lookup reports "not found".
package com.baidu.mapapi.model;

public class LatLng {
    public double latitude;
    public double longitude;
}
