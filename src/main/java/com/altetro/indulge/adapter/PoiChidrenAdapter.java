package com.altetro.indulge.adapter;

import com.baidu.mapapi.model.LatLng;

/**
 * Holds the callback for picking a child place of a search result; PoiListAdapter implements it.
 */
public class PoiChidrenAdapter {

    public interface OnGetChildrenLocationListener {
        void getChildrenLocation(LatLng latLng);
    }
}
