// Stand-in for the Baidu location SDK: no location service here, every request reports a failed fix.
package com.baidu.location;

public class BDLocation {
    public double getLatitude() {
        return Double.MIN_VALUE;
    }

    public double getLongitude() {
        return Double.MIN_VALUE;
    }

    public int getLocType() {
        return 62; // the type of a failed fix
    }

    public String getAdCode() {
        return null;
    }

    public Address getAddress() {
        return new Address();
    }
}
