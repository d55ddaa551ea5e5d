// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.mapapi.map;

/**
 * Names a marker image by its resource id; no bitmap is loaded.
 */
public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The stand-in's own reader, for tests. */
    public int getResourceId() {
        return resourceId;
    }

    public void recycle() {
    }
}
