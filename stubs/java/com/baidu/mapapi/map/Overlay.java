// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.mapapi.map;

/**
 * Something added to a BaiduMap; remove() takes it off that map.
 */
public abstract class Overlay {

    BaiduMap map;

    public void remove() {
        map.overlays.remove(this);
    }
}
