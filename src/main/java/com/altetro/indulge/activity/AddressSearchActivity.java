/*
 * Lets the user search places in one city and pick one to send back to the caller. The screen
 * opens with the address it was handed, if any, as the only row. Each edit of the search box
 * starts a city POI search. The search listener replaces the whole list with the hits and clears
 * the check. A row tap packs that row and the caller's childIndex into the result and closes the
 * screen. addressInfos is the list that both the adapter rows and the tap handler read.
 */
package com.altetro.indulge.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.altetro.indulge.R;
import com.altetro.indulge.adapter.PoiListAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.AddressInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点搜索: finds places in the "city" extra by the typed text. A tap on a row returns it as "addr"
 * with RESULT_OK, together with the "childIndex" it was started with. The "addr" it was given is
 * listed first, checked.
 */
public class AddressSearchActivity extends BaseActivity {

    private final List<AddressInfo> addressInfos = new ArrayList<>();
    private PoiListAdapter adapter;
    private PoiSearch poiSearch;
    private String city;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_address_search);
        city = getBundle.getString("city");
        if (TextUtils.isEmpty(city)) {
            // Same default city as the map screens use when the fix has none.
            city = "青岛";
        }
        adapter = new PoiListAdapter(this, addressInfos);
        AddressInfo current = getBundle.getParcelable("addr");
        if (current != null) {
            addressInfos.add(current);
            // Index 0 is checked because the passed address is the only row until the first search
            // returns.
            adapter.setSelectedIndex(0);
        }
        ListView lvPoi = findViewById(R.id.lv_poi);
        lvPoi.setAdapter(adapter);
        lvPoi.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // The row is read from addressInfos by its position, so the list must stay in step
            // with what the adapter shows.
            data.putExtra("addr", addressInfos.get(position));
            // childIndex is copied unchanged from the start extras, so the caller gets back the
            // value it sent with its request.
            data.putExtra("childIndex", getBundle.getInt("childIndex"));
            setResult(RESULT_OK, data);
            finish();
        });
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());

        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(result -> {
            // Every result replaces the whole list, including the address passed in, which is why
            // the check is set to -1 below.
            addressInfos.clear();
            for (PoiInfo poi : result.getAllPoi()) {
                // Each hit becomes an AddressInfo of its address, coordinates and city, with its
                // POI name set separately.
                AddressInfo info = new AddressInfo(poi.address, poi.location.latitude, poi.location.longitude, poi.city);
                info.setName(poi.name);
                addressInfos.add(info);
            }
            adapter.setSelectedIndex(-1);
            adapter.notifyDataSetChanged();
        });
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // Blank text starts no search, so clearing the box leaves the last hits on screen.
                // Each non-empty edit starts its own search, and whichever result arrives last is
                // what the list shows.
                if (!TextUtils.isEmpty(keyword)) {
                    poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword));
                }
            }
        });
    }
}
