// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * One place found by a place search.
 */
public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public LatLng location;
}
