// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.location;

/**
 * One fix, in bd09ll. Address and city are null unless the option asked for the address.
 */
public class BDLocation {

    double latitude;
    double longitude;
    String addrStr;
    String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    public float getRadius() {
        return 0f;
    }

    public float getDirection() {
        return 0f;
    }
}
