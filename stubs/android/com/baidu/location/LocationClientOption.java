// Stand-in for the Baidu location SDK: no location service here, every request reports a failed fix.
package com.baidu.location;

/**
 * Every setter here ignores its argument; the real option stores these settings.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int span) {
    }

    public void setIsNeedAddress(boolean on) {
    }

    public void setIsNeedLocationDescribe(boolean on) {
    }

    public void setNeedNewVersionRgc(boolean on) {
    }

    public void setLocationNotify(boolean on) {
    }

    public void setIgnoreKillProcess(boolean on) {
    }

    public void setIsNeedLocationPoiList(boolean on) {
    }

    public void SetIgnoreCacheException(boolean on) {
    }

    public void setEnableSimulateGps(boolean on) {
    }

    public void setOpenGps(boolean on) {
    }
}
