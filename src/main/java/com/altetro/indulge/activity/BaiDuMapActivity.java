/*
 * Lets the user build a route of a start, optional via points and an end on a Baidu map, then
 * hands the ordered list back to the screen that launched it. addressList holds the route in
 * order: index 0 is the start while isStartAdded is true, the last index is the end while
 * isEndAdded is true, and via entries sit between them. initMap fills the list from the launching
 * bundle and starts location updates; the location listener may insert the current position as the
 * start. Picks made in AddressSearchActivity come back through onActivityResult, keyed by request
 * code, and update the list, the via rows in llVia and the summary in tvFoldAddr. The confirm
 * button either leaves edit mode and draws markers, or returns the list.
 */
package com.altetro.indulge.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.nostra13.universalimageloader.utils.L;
import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.AddressInfo;
import com.altetro.indulge.utils.LogUtil;
import com.altetro.indulge.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiDuMapActivity extends BaseActivity {
    @BindView(R.id.iv_start_add)
    ImageView ivStartAdd;
    @BindView(R.id.tv_fold_addr)
    TextView tvFoldAddr;
    @BindView(R.id.ll_fold)
    LinearLayout llFold;
    @BindView(R.id.tv_start_addr)
    TextView tvStartAddr;
    @BindView(R.id.tv_end_addr)
    TextView tvEndtAddr;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_via)
    LinearLayout llVia;
    /**
     * Created and started in initMap, restarted or started again in onRequestPermissionsResult,
     * and stopped in onDestroy.
     */
    public LocationClient mLocationClient = null;
    // 定位相关
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClientOption locationOption;
    private BitmapDescriptor mBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_locations);
    /**
     * Marker icons for start, end and via points. They are created in initMap and recycled in
     * onDestroy, so every marker must be drawn between those two calls.
     */
    private BitmapDescriptor startBmp, endBmp, drawBitmap;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * Taken from each location fix and passed to AddressSearchActivity under "city". It stays null
     * until the first successful fix arrives.
     */
    private String city;
    /**
     * Replaced in initMap by the list from the launching bundle. Every read is guarded by isEmpty,
     * which treats null as empty.
     */
    private List<AddressInfo> addressList = new ArrayList<>();
    /**
     * Kept so that a new start or end pick can remove the marker it replaces before the new one is
     * added.
     */
    private Marker startMarker, endMarker;
    /**
     * These two flags say whether index 0 and the last index of addressList are the start and the
     * end. Every index calculation on the list depends on them.
     */
    private boolean isStartAdded = false;
    private boolean isEndAdded = false;
    /**
     * Request codes for AddressSearchActivity, matched in onActivityResult.
     */
    private static final int CHOOSE_START_ADDR = 1;
    private static final int CHOOSE_END_ADDR = 2;
    private static final int CHOOSE_VIA_ADDR = 3;
    private static final int PERMISSION_LOCATION = 4;
    /**
     * Reused by draw, which clears it before each rebuild.
     */
    private List<OverlayOptions> optionList = new ArrayList<>();


    @Override
    protected void setContentView() {
        // initMap runs only after the layout is set, because it looks up mapView and writes into
        // the layout's views.
        setView(R.layout.activity_baidu_map);
        initMap();

    }

    private void initMap() {
        mMapView = (MapView) findViewById(R.id.mapView);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();

        // Starts at zoom level 17, before any location fix arrives.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        mBaiduMap.setMapStatus(msu);

        // FOLLOWING mode keeps the map centred on each MyLocationData the listener pushes.
        mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                mCurrentMode, true, null));

        // 定位初始化
        mLocationClient = new LocationClient(this);
        locationOption = new LocationClientOption();
        locationOption.setOpenGps(true);
        locationOption.setCoorType("bd09ll");//返回的定位结果是百度经纬度
        // An address is requested because the listener reads getAddrStr and getCity. Without it,
        // the start entry built from the fix would have no address text.
        locationOption.setIsNeedAddress(true);
        mLocationClient.setLocOption(locationOption);
        mLocationClient.start();
        // Fixes are delivered to MyLocationListener, which updates city, the start entry and the
        // my-location layer.
        MyLocationListener myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);

        // 初始化图钉
        drawBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_locations);
        startBmp = BitmapDescriptorFactory.fromResource(R.mipmap.route_start);
        endBmp = BitmapDescriptorFactory.fromResource(R.mipmap.route_end);

        //接收传过来的地址信息
        addressList = getBundle.getParcelableArrayList("addressList");
        // For example, a list A, B, C, D sets A as the start and D as the end. B and C become via
        // rows numbered 1 and 2, and the summary reads "途径2地：B，C".
        if (!isEmpty(addressList)) {
            int Size = addressList.size();
            StringBuilder addrInfo;
            // With two or fewer entries there are no via points. For example, a route of just a
            // start and an end reads "途径0地" with nothing listed after it.
            if (Size > 2) {
                addrInfo = new StringBuilder("途径" + (Size - 2) + "地：");
            } else {
                addrInfo = new StringBuilder("途径0地：");
            }
            for (int i = 0; i < Size; i++) {
                AddressInfo addrBean = addressList.get(i);
                // With a single entry, that entry is treated only as the start, because the start
                // branch is tested before the end branch.
                if (i == 0) {
                    tvStartAddr.setText(addrBean.getAddress());
                    isStartAdded = true;

                } else if (i == Size - 1) {
                    tvEndtAddr.setText(addrBean.getAddress());
                    isEndAdded = true;
                } else {
                    addrInfo.append(addressList.get(i).getAddress()).append("，");
                    // 添加途经点
                    addView(addrBean.getAddress(), i);
                }
            }
            // Drops the trailing "，". When there are no via points, it drops the "：" instead, so
            // "途径0地：" becomes "途径0地".
            String s = addrInfo.substring(0, addrInfo.length() - 1);
            tvFoldAddr.setText(s);
            int childCount = llVia.getChildCount();
            //有途经点就隐藏起点的添加图标
            if (childCount > 0) {
                ivStartAdd.setVisibility(View.INVISIBLE);
                for (int i = 0; i < childCount; i++) {
                    View child = llVia.getChildAt(i);
                    if (i != childCount - 1) {
                        child.findViewById(R.id.iv_add).setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's lifecycle calls, so they are forwarded here and
        // in onPause and onDestroy.
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @OnClick({R.id.iv_start_add, R.id.image_left, R.id.tv_start_addr, R.id.tv_end_addr, R.id.iv_unfold, R.id.tv_sure})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.image_left:
                finish();
                break;

            // Appends an empty, unpicked row and hides the start add icon. The remove handler in
            // addView shows the icon again once no rows are left.
            case R.id.iv_start_add:
                addView("", -1);
                ivStartAdd.setVisibility(View.INVISIBLE);
                break;

            // Enters edit mode. The text "完成" on tvSure is the mode flag that the tv_sure branch
            // checks.
            case R.id.iv_unfold:
                tvSure.setText("完成");
                llFold.setVisibility(View.GONE);
                llVia.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_start_addr: {
                Bundle mBundle = new Bundle();
                Intent intent = new Intent(this, AddressSearchActivity.class);
                // Passes the current start, when there is one, so the search screen can show it.
                // The result comes back under CHOOSE_START_ADDR.
                if (isStartAdded) {
                    mBundle.putParcelable("addr", addressList.get(0));
                }
                mBundle.putString("city", city);
                intent.putExtras(mBundle);
                startActivityForResult(intent, CHOOSE_START_ADDR);
            }
            break;

            case R.id.tv_end_addr: {
                Bundle mBundle = new Bundle();
                Intent intent = new Intent(this, AddressSearchActivity.class);
                // The end is always the last list entry while isEndAdded is true.
                if (isEndAdded) {
                    mBundle.putParcelable("addr", addressList.get(addressList.size() - 1));
                }
                mBundle.putString("city", city);
                intent.putExtras(mBundle);
                startActivityForResult(intent, CHOOSE_END_ADDR);
            }
            break;

            // First requires a start whose address is non-empty, because a location fix can give a
            // start with no address, and then an end. In edit mode (text "完成") the button leaves
            // edit mode and redraws; otherwise it returns the list and closes the screen.
            case R.id.tv_sure:
                if (!isStartAdded) {
                    ToastUtils.showToasts("请选择起始地点");
                } else if (!TextUtils.isEmpty(addressList.get(0).getAddress())) {
                    if (!isEndAdded) {
                        ToastUtils.showToasts("请选择目的地");
                        return;
                    }
                    if (TextUtils.equals("完成", tvSure.getText().toString())) {
                        tvSure.setText("确定");
                        llVia.setVisibility(View.GONE);
                        // The folded summary is shown only when there are via points, that is,
                        // more than two entries. For example, start, one via and end makes 3.
                        if (addressList.size() > 2) {
                            llFold.setVisibility(View.VISIBLE);
                        }
                        draw();

                    } else if (!isStartAdded) {
                        ToastUtils.showToasts("请选择起始地点");
                    } else if (!TextUtils.isEmpty(addressList.get(0).getAddress())) {
                        if (!isEndAdded) {
                            ToastUtils.showToasts("请选择目的地");
                            return;
                        }
                        Intent intent = new Intent();
                        // The cast holds because addressList is only ever assigned ArrayList
                        // instances in this class.
                        intent.putParcelableArrayListExtra("addressList", (ArrayList<AddressInfo>) addressList);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtils.showToasts("我的位置详细地址获取失败，请选择起始地点");
                    }
                } else {
                    ToastUtils.showToasts("我的位置详细地址获取失败，请选择起始地点");
                }
                break;
        }
    }

    private boolean isEmpty(List<AddressInfo> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Adds one via row. An empty positon makes a blank row that counts as not yet picked, and i is
     * the number shown in the label. Adding a row also switches tvSure to edit mode.
     */
    private void addView(String positon, int i) {
        // Caps the list at 10 rows. The same check is repeated in the row's add icon handler.
        if (llVia.getChildCount() >= 10) {
            ToastUtils.showToasts("最多添加10个途经点");
            return;
        }
        if (!TextUtils.isEmpty(positon)) {
            // For example, i = 1 with address "X" gives the label "途经点1：X".
            positon = "途经点" + i + "：" + positon;
        }
        tvSure.setText("完成");
        View mView = LayoutInflater.from(this).inflate(R.layout.item_via, null);
        llVia.addView(mView);
        TextView tvAddress = mView.findViewById(R.id.tv_address);
        ImageView ivRemove = mView.findViewById(R.id.iv_remove);
        ImageView ivAdd = mView.findViewById(R.id.iv_add);
        tvAddress.setText(positon);
        tvAddress.setOnClickListener(v -> {
            Intent intent = new Intent(BaiDuMapActivity.this, AddressSearchActivity.class);
            Bundle mBundle = new Bundle();
            // The row's address is found by substring match against the row text, so the first
            // entry with a non-empty address contained in that text is the one passed on. The
            // start and end are also candidates.
            String resultAddress = tvAddress.getText().toString();
            if (!isEmpty(addressList) && !TextUtils.isEmpty(resultAddress)) {
                for (AddressInfo bean : addressList) {
                    if (!TextUtils.isEmpty(bean.getAddress()) && resultAddress.contains(bean.getAddress())) {
                        mBundle.putParcelable("addr", bean);
                        break;
                    }
                }
            }
            mBundle.putString("city", city);
            // The row index is read at click time, so it stays correct after earlier rows have
            // been removed. onActivityResult uses it to find both the row and the list slot.
            mBundle.putInt("childIndex", llVia.indexOfChild(mView));
            intent.putExtras(mBundle);
            startActivityForResult(intent, CHOOSE_VIA_ADDR);
        });
        ivRemove.setOnClickListener(v -> {
            llVia.removeView(mView);
            // addressList.size() is read before this row's entry is removed, which is why one
            // extra is subtracted here. For example, a start, 2 via points and an end give 4 − 3 =
            // 1 remaining. An empty row has no entry, so it counts as one.
            int Size = addressList.size() + (TextUtils.isEmpty(tvAddress.getText().toString()) ? 1 : 0);
            StringBuilder addrInfo;
            // The other branches subtract less because a missing start or end has no entry. For
            // example, an end with 2 via points gives 3 − 2 = 1.
            if (isStartAdded && isEndAdded) {
                addrInfo = new StringBuilder("途径" + (Size - 3) + "地：");
            } else if (!isStartAdded && !isEndAdded) {
                addrInfo = new StringBuilder("途径" + (Size - 1) + "地：");
            } else {
                addrInfo = new StringBuilder("途径" + (Size - 2) + "地：");
            }
            if (!isEmpty(addressList)) {
                AddressInfo delBean = null;
                for (AddressInfo bean : addressList) {
                    String currentText = TextUtils.isEmpty(tvAddress.getText().toString()) ? "" : tvAddress.getText().toString();
                    // Entries whose address is contained in this row's text are treated as the
                    // deleted one; if several match, the last match wins. Every other via entry is
                    // appended to the summary.
                    if (!TextUtils.isEmpty(bean.getAddress()) && currentText.contains(bean.getAddress())) {
                        delBean = bean;
                    } else if ((!isStartAdded || bean != addressList.get(0))
                            && (!isEndAdded || bean != addressList.get(addressList.size() - 1))) {
                        addrInfo.append(bean.getAddress()).append("，");
                    }
                }
                if (delBean != null)
                    addressList.remove(delBean);
                String s = addrInfo.substring(0, addrInfo.length() - 1);
                tvFoldAddr.setText(s);
                int childCount = llVia.getChildCount();
                if (childCount > 0) {
                    // Renumbers the filled rows by position and keeps the text after the first
                    // "：". For example, "途经点3：X" at index 1 becomes "经停点2：X". Empty rows are
                    // skipped.
                    for (int index = 0; index < childCount; index++) {
                        View itemView = llVia.getChildAt(index);
                        TextView itemAddr = itemView.findViewById(R.id.tv_address);
                        String address = itemAddr.getText().toString();
                        if (!TextUtils.isEmpty(address)) {
                            itemAddr.setText("经停点" + (index + 1) + "：" + address.split("：")[1]);
                        }
                    }
                } else {
                    // With no rows left, the screen leaves edit mode.
                    tvSure.setText("确定");
                }
            }
            // The add icon moves to the new last row. With no rows at all, the start add icon is
            // shown instead.
            if (llVia.getChildCount() > 0) {
                llVia.getChildAt(llVia.getChildCount() - 1).findViewById(R.id.iv_add).setVisibility(View.VISIBLE);
            } else {
                ivStartAdd.setVisibility(View.VISIBLE);
            }
        });
        // A new row can be added only after this row has an address. This row then hides its add
        // icon, so only the newest row shows one.
        ivAdd.setOnClickListener(v -> {
            if (llVia.getChildCount() >= 10) {
                ToastUtils.showToasts("最多添加10个途经点");
                return;
            }
            String address = tvAddress.getText().toString();
            if (!TextUtils.isEmpty(address)) {
                ivAdd.setVisibility(View.INVISIBLE);
                addView("", -1);
            } else {
                ToastUtils.showToasts("请先选择途经点");
            }
        });
        // Scrolls down so that the new row is in view.
        nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Clears every overlay, including the markers added in onActivityResult, and rebuilds markers
     * from addressList. The first entry gets the start icon, the last the end icon, and the rest
     * the via icon; a single entry gets only the start icon.
     */
    private void draw() {
        mBaiduMap.clear();
        optionList.clear();
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < addressList.size(); i++) {
            LatLng latLng = new LatLng(addressList.get(i).getLat(), addressList.get(i).getLon());
            points.add(latLng);
            OverlayOptions overlayOptions;
            if (i == 0) {
                overlayOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(startBmp);
            } else if (i == addressList.size() - 1) {
                overlayOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(endBmp);
            } else {
                overlayOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(drawBitmap);
            }
            optionList.add(overlayOptions);
        }
        mBaiduMap.addOverlays(optionList);
        // Fits the camera to all points, then widens it by half a zoom level.
        mBaiduMap.animateMapStatus(setLatLngBounds(points, mMapView));
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomBy(-0.5f);
        mBaiduMap.animateMapStatus(msu);
    }

    /**
     * Builds the smallest bounds that hold every point, sized to the MapView's current pixel width
     * and height.
     */
    public MapStatusUpdate setLatLngBounds(List<LatLng> points, MapView mMapView) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng ll : points) {
            builder = builder.include(ll);
        }
        return MapStatusUpdateFactory.newLatLngBounds(builder.build(), mMapView.getWidth(),
                mMapView.getHeight());
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent Data) {
        super.onActivityResult(requestCode, resultCode, Data);
        // Canceled results and results with no data leave everything unchanged.
        if (resultCode == RESULT_OK) {
            if (Data != null) {
                AddressInfo addrBean;
                if (requestCode == CHOOSE_START_ADDR) {
                    addrBean = Data.getParcelableExtra("addr");
                    tvStartAddr.setText(addrBean.getAddress());
                    //添加起点
                    MarkerOptions startOption = new MarkerOptions()
                            .position(new LatLng(addrBean.getLat(), addrBean.getLon()))//定位点
                            .icon(startBmp);//图标

                    if (isEmpty(addressList)) {
                        addressList.add(addrBean);
                        isStartAdded = true;

                    } else {
                        // Replacing index 0 keeps the list order. Without a start, the new entry
                        // is inserted in front of any vias or end.
                        if (isStartAdded) {
                            if (startMarker != null) {
                                startMarker.remove();
                            }
                            addressList.remove(0);
                            addressList.add(0, addrBean);

                        } else {
                            addressList.add(0, addrBean);
                            isStartAdded = true;
                        }
                    }
                    startMarker = (Marker) mBaiduMap.addOverlay(startOption);

                    // Frames the new start together with the end, when there is one.
                    List<LatLng> points = new ArrayList<>();
                    points.add(new LatLng(addrBean.getLat(), addrBean.getLon()));
                    if (isEndAdded) {
                        addrBean = addressList.get(addressList.size() - 1);
                        points.add(new LatLng(addrBean.getLat(), addrBean.getLon()));
                    }
                    mBaiduMap.animateMapStatus(setLatLngBounds(points, mMapView));
                    MapStatusUpdate msu = MapStatusUpdateFactory.zoomBy(-0.5f);
                    mBaiduMap.animateMapStatus(msu);

                } else if (requestCode == CHOOSE_END_ADDR) {
                    addrBean = Data.getParcelableExtra("addr");
                    tvEndtAddr.setText(addrBean.getAddress());

                    //添加终点
                    MarkerOptions endOption = new MarkerOptions()
                            .position(new LatLng(addrBean.getLat(), addrBean.getLon()))//定位点
                            .icon(endBmp);//图标
                    if (isEmpty(addressList)) {
                        addressList.add(addrBean);
                        isEndAdded = true;
                    } else {
                        // The old end is removed from the tail, and the new pick is then always
                        // appended as the last entry.
                        if (isEndAdded) {
                            int index = addressList.size() - 1;
                            addressList.remove(index);
                            if (endMarker != null) {
                                endMarker.remove();
                            }
                        }
                        addressList.add(addrBean);
                        isEndAdded = true;
                    }
                    endMarker = (Marker) mBaiduMap.addOverlay(endOption);

                    // Frames the new end together with the start, when there is one.
                    List<LatLng> points = new ArrayList<>();
                    points.add(new LatLng(addrBean.getLat(), addrBean.getLon()));
                    if (isStartAdded) {
                        addrBean = addressList.get(0);
                        points.add(new LatLng(addrBean.getLat(), addrBean.getLon()));
                    }
                    mBaiduMap.animateMapStatus(setLatLngBounds(points, mMapView));
                    MapStatusUpdate msu = MapStatusUpdateFactory.zoomBy(-0.5f);
                    mBaiduMap.animateMapStatus(msu);

                } else if (requestCode == CHOOSE_VIA_ADDR) {
                    // childIndex is the row's position in llVia, as passed in the search intent.
                    int childIndex = Data.getIntExtra("childIndex", 0);
                    addrBean = Data.getParcelableExtra("addr");
                    TextView itemAddr = llVia.getChildAt(childIndex).findViewById(R.id.tv_address);
                    // 列表为空
                    if (isEmpty(addressList)) {
                        addressList.add(addrBean);
                    } else {
                        // 选中的地址为空
                        if (TextUtils.isEmpty(itemAddr.getText().toString())) {
                            if (isEndAdded) {
                                addressList.add(addressList.size() - 1, addrBean);
                            } else {
                                addressList.add(addrBean);
                            }

                        } else {
                            // 有起始点
                            if (isStartAdded) {
                                addressList.remove(childIndex + 1);
                                addressList.add(childIndex + 1, addrBean);
                            } else {
                                addressList.remove(childIndex);
                                addressList.add(childIndex, addrBean);
                            }
                        }
                    }

                    // The row is relabelled from its position, for example row index 0 becomes
                    // "途经点1：".
                    itemAddr.setText("途经点" + (childIndex + 1) + "：" + addrBean.getAddress());
                    int Size = addressList.size();
                    StringBuilder addrInfo;
                    // The count excludes whichever ends exist. For example, start, 2 vias and end
                    // gives 4 − 2 = 2.
                    if (isStartAdded && isEndAdded) {
                        addrInfo = new StringBuilder("途径" + (Size - 2) + "地：");
                    } else if (!isStartAdded && !isEndAdded) {
                        addrInfo = new StringBuilder("途径" + Size + "地：");
                    } else {
                        addrInfo = new StringBuilder("途径" + (Size - 1) + "地：");
                    }
                    // Only via entries are appended; the start and end are skipped by the same
                    // flags.
                    for (int i = 0; i < addressList.size(); i++) {
                        if (isStartAdded && isEndAdded) {
                            if (i != 0 && i != addressList.size() - 1) {
                                addrInfo.append(addressList.get(i).getAddress()).append("，");
                            }
                        } else if (isStartAdded) {
                            if (i != 0) {
                                addrInfo.append(addressList.get(i).getAddress()).append("，");
                            }
                        } else if (isEndAdded) {
                            if (i != addressList.size() - 1) {
                                addrInfo.append(addressList.get(i).getAddress()).append("，");
                            }
                        } else {
                            addrInfo.append(addressList.get(i).getAddress()).append("，");
                        }
                    }
                    // Trims the trailing "，", or the "：" when nothing was appended.
                    String s = addrInfo.substring(0, addrInfo.length() - 1);
                    tvFoldAddr.setText(s);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code is handled the same way. If the first permission is granted, location
        // starts, or restarts when it is already running.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (mLocationClient.isStarted()) {
                mLocationClient.restart();
            } else {
                mLocationClient.start();
            }
        } else {
            ToastUtils.showToasts("请先授予定位权限");
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Runs on each fix. It is skipped when the launching bundle's "hasPermission" is false,
         * and a null fix or one at Double.MIN_VALUE is treated as a failed fix.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (!BaiDuMapActivity.this.getBundle.getBoolean("hasPermission")) {
                ToastUtils.showToasts("请先授予定位权限");
                return;
            }
            if (location == null || location.getLatitude() == Double.MIN_VALUE
                    || location.getLongitude() == Double.MIN_VALUE) {
                ToastUtils.showToasts("无法获取当前位置");
                return;
            } else {
                String currentPosition = "定位成功，位置：" + location.getAddrStr();
                LogUtil.e(currentPosition);
                city = location.getCity();
                AddressInfo addressBean = new AddressInfo(location.getAddrStr(), location.getLatitude(), location.getLongitude(), city);
                // The current position becomes the start only while no start is set, and it is
                // labelled "当前位置". Later fixes update only city and the map layer.
                if (!isStartAdded) {
                    if (isEmpty(addressList)) {
                        addressList.add(addressBean);
                    } else {
                        addressList.add(0, addressBean);
                    }
                    isStartAdded = true;
                    tvStartAddr.setText("当前位置");
                }
                // This fallback is applied after addressBean is built, so the start entry keeps
                // the city value the SDK returned.
                if (TextUtils.isEmpty(city)) {
                    city = "青岛";
                }

                L.i("mCurrentLat------>:" + location.getLatitude() + "   mCurrentLon:" + location.getLongitude());
                // Accuracy radius and direction shape the my-location icon. In FOLLOWING mode,
                // this data also recentres the map.
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(locData);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the location layer is turned off and the icons are
        // recycled. The MapView is then destroyed before super.onDestroy.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mBitmap.recycle();
        startBmp.recycle();
        endBmp.recycle();
        drawBitmap.recycle();
        mMapView.onDestroy();
        mBaiduMap.clear();
        mMapView = null;
        super.onDestroy();
    }

}
