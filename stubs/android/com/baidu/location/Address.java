// Stand-in for the Baidu location SDK: no location service here, every request reports a failed fix.
package com.baidu.location;

public class Address {
    public String district;
}
