// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Collections;

/**
 * A city search answers on the main thread with one place: named by the keyword, addressed as city
 * plus keyword, at the position of the baidu.location setting.
 */
public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        String[] at = System.getProperty("baidu.location", LocationClient.DEFAULT_LOCATION).split(",");
        PoiInfo poi = new PoiInfo();
        poi.name = option.keyword;
        poi.address = option.city + option.keyword;
        poi.city = option.city;
        poi.location = new LatLng(Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim()));
        PoiResult result = new PoiResult(Collections.singletonList(poi));
        handler.post(() -> listener.onGetPoiResult(result));
        return true;
    }
}
