/*
 * Shows one car's last reported position and the phone's own location on a Baidu map, with labels
 * for the plate, use state and device state taken from the incoming bundle. The car position is
 * polled from the server. Each response, success or failure, schedules the next poll 10 s later
 * through LocationHandler, and a successful one replaces the single car marker. The LocationClient
 * feeds phone fixes into the map's location layer and into loct. DrawHandler then frames both
 * points once, and isFirstLocation stops any later framing. onDestroy stops the client and removes
 * queued messages so that no poll or draw runs afterwards.
 */
package com.altetro.indulge.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.nostra13.universalimageloader.utils.L;
import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.CarLocationBeanRtn;
import com.altetro.indulge.utils.JsonUtil;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.view.SafeTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarLocationActivity extends BaseActivity {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_address)
    SafeTextView tvAddress;
    @BindView(R.id.tv_plate_number)
    SafeTextView tvPlateNumber;
    @BindView(R.id.tv_car_state)
    SafeTextView tvCarState;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.tv_location_time)
    SafeTextView tvLocationTime;
    @BindView(R.id.tv_title)
    SafeTextView tvTitle;
    @BindView(R.id.iv_use_state)
    ImageView ivUseState;

    /**
     * Request ids that onSuccess uses to tell the position poll apart from the apply-id lookup.
     */
    private final int ID_GET_CAR_LOCATION = 1;
    private final int ID_CAR_APPLY_ID = 2;
    private String imei, plateNumber,carId;
    /**
     * isInUse 0 or 1 selects the use-state icon, and deviceState 0 to 3 selects the dot color and
     * label. Any other value leaves the layout's defaults.
     */
    private int isInUse, deviceState;
    private BaiduMap mBaiduMap;
    // 定位相关
    public LocationClient mLocationClient = null;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private Marker targetMaker;
    private MarkerOptions ooMarker;
    /**
     * target is the car position from the server and loct is the phone position. draw needs both.
     */
    private LatLng target = null,loct= null;
    /**
     * Stays true until draw runs with both points, so framing is retried on each poll and each fix
     * until it succeeds once.
     */
    private boolean isFirstLocation = true;
    private LocationHandler locationHandler;
    private DrawHandler drawHandler;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_car_loaction);
        init();
    }

    private void init() {
        locationHandler = new LocationHandler(this);
        drawHandler = new DrawHandler(this);
        plateNumber = getBundle.getString("plateNumber");
        imei = getBundle.getString("IMEI");
        // Bundle.getInt returns 0 for a missing key, which shows as the not-in-use icon and the
        // not-enabled state.
        isInUse = getBundle.getInt("isInUse");
        deviceState = getBundle.getInt("deviceState");
        carId =getBundle.getString("carId");
        tvTitle.showText(plateNumber);
        tvPlateNumber.showText(plateNumber);
        if (isInUse == 0) {
            ivUseState.setImageResource(R.drawable.image_state_unuse);
        } else if (1 == isInUse) {
            ivUseState.setImageResource(R.drawable.image_state_using);
        }
        switch (deviceState) {
            case 0:// 未启用
                ivPoint.setImageResource(R.drawable.shape_point_blue);
                tvCarState.showText("未启用");
                break;
            case 1:// 离线
                ivPoint.setImageResource(R.drawable.shape_point_gray);
                tvCarState.showText("离线");
                break;
            case 2:// 静止
                ivPoint.setImageResource(R.drawable.shape_point_red);
                tvCarState.showText("静止");
                break;
            case 3:// 行驶
                ivPoint.setImageResource(R.drawable.shape_point_green);
                tvCarState.showText("行驶中");
                break;
            default:
                break;
        }

        mBaiduMap = mapView.getMap();
        // The map starts at zoom level 17, before any position is known.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        mBaiduMap.setMapStatus(msu);
        // 定位图层跟随模式
        mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        mBaiduMap.setMyLocationEnabled(true);
        // Following mode with direction shown. The null marker keeps the map's default location
        // icon.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
        // 定位初始化
        mLocationClient = new LocationClient(this);
        // 通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // Asks for fixes in Baidu's bd09ll latitude and longitude so they match the map's
        // coordinates.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // 设置locationClientOption
        mLocationClient.setLocOption(option);
        // 注册LocationListener监听器
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        // 开启定位
        mLocationClient.start();
        // Shown before the first poll and dismissed in onSuccess.
        showProgressDialog();
        getCarLocation();
    }

    @OnClick({R.id.iv_left, R.id.tv_stay_history, R.id.tv_path_play_back,R.id.tv_apply_detail})
    public void onViewClicked(View view) {
        // A fresh bundle is built for each click, so extras never carry over between screens.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_stay_history:// 停留历史
                bundle.putString("deviceNumber", imei);
                bundle.putString("plateNumber", plateNumber);
                bundle.putString("fromTag", "CarLocationActivity");
                startActivity(StayHistoryActivity.class, bundle);
                break;
            case R.id.tv_path_play_back:
                bundle.putString("IMEI", imei);
                bundle.putString("PlateNumber", plateNumber);
                startActivity(RouteDetailActivity.class, bundle);
                break;
            case R.id.tv_apply_detail:
                showProgressDialog();
                // The car id goes in the query string and the body is an empty map. The response's
                // Data field becomes the apply id.
                httpDao.post("api/App/GetUsableCarApplyId?carId="+carId, new HashMap<>(), ID_CAR_APPLY_ID);
                break;
            default:
                break;
        }
    }

    private void getCarLocation() {
        Map<String, String> map = new HashMap<>();
        map.put("IMEI", imei);
        // Returning here also ends the poll chain, because the next poll is scheduled only from a
        // response callback.
        if (httpDao == null) {
            return;
        }
        httpDao.post("api/PIInfo/getCurrentDeviceInfoByIMEI", map, ID_GET_CAR_LOCATION);
    }

    @Override
    public void onSuccess(String s, int requestID) {
        super.onSuccess(s, requestID);
        dismissProgressDialog();
        if (requestID == ID_GET_CAR_LOCATION) {
            CarLocationBeanRtn rtn = JsonUtils.json2Class(s, CarLocationBeanRtn.class);
            if (rtn != null && rtn.getData() != null) {
               tvLocationTime.showText(rtn.getData().getGPSTimeStamp());
               tvAddress.showText(rtn.getData().getAddress());
                // The previous marker is removed first, so at most one car marker is on the map.
                if(targetMaker!=null){
                    targetMaker.remove();
                }
               target = new LatLng(rtn.getData().getBaiduLat(),rtn.getData().getBaiduLng());
                // 构建Marker图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.image_car_addr);
                // 构建MarkerOption，用于在地图上添加Marker
                ooMarker =  new MarkerOptions().position(target).icon(bitmap);
                // addOverlay returns an Overlay. It is cast to Marker because the options are
                // MarkerOptions.
                targetMaker  = (Marker) (mBaiduMap.addOverlay(ooMarker));
                // 动态调整视角
                if(isFirstLocation){
                    // Framing is delayed 300 ms and is requested only until one draw has
                    // succeeded.
                    drawHandler.sendEmptyMessageDelayed(0,300);
                }
            }
            // Reached even when the data is missing, so polling continues every 10 s. Only one
            // poll is scheduled per response.
            locationHandler.sendEmptyMessageDelayed(0,10000);
        }else if(requestID == ID_CAR_APPLY_ID){
            Bundle bundle = new Bundle();
            // The Data field of the JSON response is passed to the detail screen as "id".
            bundle.putString("id",JsonUtil.getJsonCodeFromString(s,"Data"));
            startActivity(ApplyDetailActivity.class,bundle);
        }
    }

    private void draw(){
        // Does nothing until both positions are known, and isFirstLocation stays true in that
        // case.
        if(target!=null&&loct!=null){
            isFirstLocation = false;
            List<LatLng> points = new ArrayList<>();
            points.add(target);
            points.add(loct);
            mBaiduMap.animateMapStatus(setLatLngBounds(points,mapView));
            // After fitting both points, zooms out half a level to leave a margin around them.
            MapStatusUpdate zoom = MapStatusUpdateFactory.zoomBy(-0.5f);
            mBaiduMap.animateMapStatus(zoom);
        }
    }

    /**
     * Builds bounds that include every point and fits them to the map view's current pixel size;
     * that width and height are 0 before layout.
     */
    public MapStatusUpdate setLatLngBounds(List<LatLng> latLngsList, MapView mapView) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        /**
         * latLngsList是一个让所有的Marker点都显示在地图中的LatLng列表,
         * 逐个把Marker地理坐标放入到LatLngBounds.Builder,
         * 然后计算出能够包含所有给定的点
         * 返回的边界值和以该边界中心为中心的级别将Marker都显示在地图中  */
        for(LatLng latLng:latLngsList){
            builder = builder.include(latLng);
        }
        // The bounds are fitted to the map view's current width and height in pixels.
        return MapStatusUpdateFactory.newLatLngBounds(builder.build(), mapView.getWidth(), mapView.getHeight());
    }

    @Override
    public void onErr(String s, int requestID) {
        super.onErr(s, requestID);
        if(requestID == ID_GET_CAR_LOCATION){
            // Only position polls are rescheduled on failure; a failed apply-id lookup is not
            // retried.
            locationHandler.sendEmptyMessageDelayed(0,10000);
        }
    }

    /**
     * Static and holding only a weak reference, so a message queued for 10 s does not keep the
     * activity alive. onDestroy also removes pending messages.
     */
    public static class LocationHandler extends Handler {
        private WeakReference<CarLocationActivity> reference;

        public LocationHandler(CarLocationActivity activity) {
            super();
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message content is ignored; any message triggers one poll.
            reference.get().getCarLocation();
        }
    }

    public static class DrawHandler extends Handler {
        private WeakReference<CarLocationActivity> reference;

        public DrawHandler(CarLocationActivity activity) {
            super();
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            reference.get().draw();
        }
    }

    /**
     * An inner class, so it reads the activity's mapView, mBaiduMap and loct directly.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                // After onDestroy sets mapView to null, later fixes are ignored.
                return;
            } else {
                // Fixes where either coordinate equals Double.MIN_VALUE are skipped.
                if (location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE) {
                    L.i("mCurrentLat------>:" + location.getLatitude() + "   mCurrentLon:" + location.getLongitude());
                    MyLocationData data = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(location.getDirection())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude()).build();
                    mBaiduMap.setMyLocationData(data);
                    loct = new LatLng(location.getLatitude(), location.getLongitude());
                    // Every valid fix requests a draw, and draw does nothing once isFirstLocation
                    // is false.
                    drawHandler.sendEmptyMessage(0);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped first, so no new fixes arrive while the map is being torn
        // down.
        mLocationClient.stop();
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        mBaiduMap.clear();
        if (locationHandler != null) {
            // Removes any queued poll or draw before the handlers are dropped.
            locationHandler.removeCallbacksAndMessages(null);
            locationHandler = null;
        }
        if (drawHandler != null) {
            drawHandler.removeCallbacksAndMessages(null);
            drawHandler = null;
        }
        super.onDestroy();
    }
}
