/*
 * Works out the time window from the extras, defaulting to today from midnight until now, shows
 * plate and window, then posts IMEI and window to the track endpoint under ID_GET_TRACK. onSuccess
 * turns the reply into LatLng points, marks the first and last, joins them with a line when there
 * are two or more, and fits the map to them. MapView is given the activity's resume, pause and
 * destroy calls.
 */
package com.altetro.indulge.activity;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.RoutePoint;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.view.SafeTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 轨迹回放: a device's track between beginTimeF and endTimeF (today from 00:00 until now when
 * they are not sent), drawn on the map with its start and end.
 */
public class RouteDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    SafeTextView tvTitle;
    @BindView(R.id.tv_time_range)
    SafeTextView tvTimeRange;
    @BindView(R.id.map_view)
    MapView mapView;

    /**
     * Request id passed to httpDao.post and matched in onSuccess to pick out the track reply.
     */
    private final int ID_GET_TRACK = 1;
    private BaiduMap mBaiduMap;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_route_detail);
        init();
    }

    private void init() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0f));
        // Extras keys are case-sensitive: this screen reads beginTimeF, endTimeF, PlateNumber and
        // IMEI.
        String beginTime = getBundle.getString("beginTimeF");
        String endTime = getBundle.getString("endTimeF");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        // The end is formatted before the calendar is moved to midnight; the other order would
        // give an end of 00:00. Opened at 14:35 with no times, the window is today 00:00 to today
        // 14:35.
        if (TextUtils.isEmpty(endTime)) {
            endTime = format.format(calendar.getTime());
        }
        // Only hour and minute are reset; seconds remain but the minute-level pattern drops them.
        // A missing begin beside a given end still becomes today's midnight.
        if (TextUtils.isEmpty(beginTime)) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            beginTime = format.format(calendar.getTime());
        }
        tvTitle.showText(getBundle.getString("PlateNumber"));
        tvTimeRange.showText(beginTime + " - " + endTime);
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("IMEI", getBundle.getString("IMEI"));
        map.put("BeginTime", beginTime);
        map.put("EndTime", endTime);
        httpDao.post("api/PIInfo/getArcTrackbyimei", map, ID_GET_TRACK);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(String s, int requestID) {
        super.onSuccess(s, requestID);
        // The dialog is dismissed for any reply id, not only the track.
        dismissProgressDialog();
        if (ID_GET_TRACK == requestID) {
            RoutePoint rtn = JsonUtils.json2Class(s, RoutePoint.class);
            // An unparsable reply or an empty location list leaves the map as it was and only
            // shows a toast.
            if (rtn == null || rtn.getData() == null || rtn.getData().getLocations() == null
                    || rtn.getData().getLocations().isEmpty()) {
                showToast("该时段没有轨迹");
                return;
            }
            List<LatLng> points = new ArrayList<>();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (RoutePoint.DataBean.LocationsBean location : rtn.getData().getLocations()) {
                LatLng latLng = new LatLng(location.getLat(), location.getLng());
                points.add(latLng);
                builder = builder.include(latLng);
            }
            // Clears earlier overlays so a repeated reply does not stack markers and lines.
            mBaiduMap.clear();
            // With one location the start and end markers sit on the same point.
            mBaiduMap.addOverlay(new MarkerOptions().position(points.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.route_start)));
            mBaiduMap.addOverlay(new MarkerOptions().position(points.get(points.size() - 1))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.route_end)));
            // A line needs two points at least.
            if (points.size() > 1) {
                mBaiduMap.addOverlay(new PolylineOptions().width(10).color(0xFF36D19D).points(points));
            }
            // Fits the camera to the box around every point, using the map view's current size in
            // pixels.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), mapView.getWidth(), mapView.getHeight()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
