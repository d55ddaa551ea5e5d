/*
 * Lets the user build a driving route from a start, up to 10 via points and an end, or pick a
 * fixed route from the server, draws it on the map, and hands the chosen route id, name and point
 * list back to the caller. routeList holds the ordered addresses and is shared by the address
 * pickers, the location listener, the via-row views and the route search. searchRoute and the
 * driving-result listener chain one search per pair of neighbouring addresses, with position as
 * the cursor, and merge the steps into routeLine before drawing. Tapping a fixed route fetches its
 * coordinates, which drawRoute plots as a polyline with start and end markers.
 */
package com.altetro.indulge.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.utils.L;
import com.altetro.indulge.R;
import com.altetro.indulge.adapter.RouteListAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.AddressInfo;
import com.altetro.indulge.bean.RouteListBeanReq;
import com.altetro.indulge.bean.RouteListBeanRtn;
import com.altetro.indulge.bean.RoutePointBeanRtn;
import com.altetro.indulge.search.DrivingRouteOverlay;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.LogUtil;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc： 规划路线
 */
public class ChooseRouteActivity extends BaseActivity {

    /**
     * init runs right after setView and reads these views at once, so they must be bound by then.
     */
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_start_addr)
    TextView tvStartAddr;
    @BindView(R.id.tv_end_addr)
    TextView tvEndAddr;
    /**
     * One inflated row per via point. Row i matches routeList index i + 1 when a start occupies
     * index 0.
     */
    @BindView(R.id.ll_via)
    LinearLayout llVia;
    @BindView(R.id.iv_start_add)
    ImageView ivStartAdd;
    /**
     * One-line summary of the via points inside llFold; iv_unfold and tv_finish switch between
     * this folded row and the full llVia list.
     */
    @BindView(R.id.tv_fold_addr)
    TextView tvFoldAddr;
    @BindView(R.id.ll_fold)
    LinearLayout llFold;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_add_route)
    TextView tvAddRoute;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rv_route_list)
    RecyclerView rvRouteList;


    /*定位*/
    private LocationClient mLocationClient = null;
    private BaiduMap mBaiduMap;//地图引擎
    private MyLocationConfiguration.LocationMode mCurrentMode;//定位的当前模式
    private BitmapDescriptor mBitmap = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_locations);//自定义定位图标

    /**
     * Its driving results arrive in listener, which is set once in init.
     */
    private RoutePlanSearch mSearch;//路线查询
    /**
     * Built up across segment searches: the first result becomes the base line, and each later one
     * appends its steps and replaces the terminal.
     */
    private DrivingRouteLine routeLine;
    private RouteListAdapter adapter;//固定路线
    private BitmapDescriptor startBmp, endBmp;
    /**
     * city is null until the first location fix and is passed to every address picker. routeId and
     * routeName come from the launch bundle or a tapped fixed route and are returned on confirm.
     */
    private String city, routeId, routeName;

    /**
     * Index 0 is the start when isStartAdded is set, the last index is the end when isEndAdded is
     * set, and via points lie between. init replaces this list with the bundle's list, which may
     * be null.
     */
    private List<AddressInfo> routeList = new ArrayList<>();//途经点
    /**
     * These flags decide whether a newly picked start or end replaces the first or last entry or
     * is inserted as a new one.
     */
    private boolean isStartAdded = false, isEndAdded = false;
    /**
     * The adapter holds this list, so it is cleared and refilled rather than reassigned.
     */
    private List<RouteListBeanRtn.DataBean> datas = new ArrayList<>();
    /**
     * Filled by drawRoute from pointList, or with intermediate addresses during segment searches.
     * setLatLngBounds adds the start and end to a copy of it.
     */
    private List<LatLng> points = new ArrayList<>();
    /**
     * Coordinates of the chosen fixed route; returned to the caller on confirm.
     */
    private List<RoutePointBeanRtn.DataBean> pointList = new ArrayList<>();
    /**
     * Codes 1 to 3 tell picker results apart in onActivityResult; codes 4 and 5 tell HTTP
     * responses apart in onSuccess.
     */
    private static final int CHOOSE_START_ADDR = 1;//添加起点
    private static final int CHOOSE_END_ADDR = 2;//添加终点
    private static final int CHOOSE_VIA_ADDR = 3;//添加途经点
    private static final int GET_ROUTE_LIST = 4;//固定路线
    private static final int GET_POINT_LIST = 5;//路线经纬度

    @Override
    protected void setContentView() {
        setView(R.layout.activity_choose_route);
        init();
    }

    private void init() {
        mBaiduMap = mapView.getMap();
        mapView.showZoomControls(false);//隐藏缩放按钮

        // 初始化搜索实例
        mSearch = RoutePlanSearch.newInstance();
        // listener is a field initialiser, so it is already set when init runs from
        // setContentView.
        mSearch.setOnGetRoutePlanResultListener(listener);

        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17);//默认缩放
        mBaiduMap.setMapStatus(msu);

        //设置定位跟随
        mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        mBaiduMap.setMyLocationEnabled(true);//开启图层定位
        // FOLLOWING mode recentres the camera on each fix passed to setMyLocationData. A null icon
        // keeps the default location marker.
        mBaiduMap.setMyLocationConfiguration((new MyLocationConfiguration(mCurrentMode, true, null)));//自定义图标

        /*定位*/
        mLocationClient = new LocationClient(this);//声明LocationClient类实例并配置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // onReceiveLocation reads getAddrStr and getCity, which need address info in the fix.
        option.setIsNeedAddress(true); //设置可获取定位返回地址信息
        mLocationClient.setLocOption(option);
        MyLocationListener myListener = new MyLocationListener();//注册定位监听函数
        mLocationClient.registerLocationListener(myListener);
        // Fixes keep arriving at MyLocationListener until onDestroy stops the client.
        mLocationClient.start();

        startBmp = BitmapDescriptorFactory.fromResource(R.mipmap.route_start);
        endBmp = BitmapDescriptorFactory.fromResource(R.mipmap.route_end);

        /*接收列表中选中的路线*/
        pointList = (List<RoutePointBeanRtn.DataBean>) getBundle.getSerializable("pointList");
        routeList = getBundle.getParcelableArrayList("routeList");
        routeId = getBundle.getString("routeId");
        routeName = getBundle.getString("routeName");
        // When stored coordinates exist they are drawn at once. Otherwise segment search starts
        // from position 0 and needs at least two addresses.
        if (!isEmpty(routeList)) {
            showProgressDialog();
            if (pointList == null || pointList.isEmpty()) {
                searchRoute();//查询路线
            } else {
                drawRoute();
            }

            // The fold text counts only the via points, so the start and end are subtracted. With
            // two or fewer addresses there are none, and the llFold row is hidden below.
            int routeSize = routeList.size();
            // Example: with 4 addresses the prefix counts 2 via points, and each via address is
            // followed by a separator. With 2 or fewer addresses only the prefix remains.
            StringBuilder sb;
            if (routeSize > 2) {
                sb = new StringBuilder("途径" + (routeSize - 2) + "地：");
            } else {
                sb = new StringBuilder("途径0地：");
            }
            // Index 0 fills the start label and the last index fills the end label, and both
            // labels become non-clickable so they no longer open the picker. A one-entry list sets
            // only the start.
            for (int i = 0; i < routeSize; i++) {
                AddressInfo info = routeList.get(i);
                if (i == 0) {
                    tvStartAddr.setText(info.getAddress());
                    isStartAdded = true;
                    tvStartAddr.setClickable(false);
                } else {
                    if (i == routeSize - 1) {
                        tvEndAddr.setText(info.getAddress());
                        isEndAdded = true;
                        tvEndAddr.setClickable(false);
                    } else {
                        sb.append(routeList.get(i).getAddress());
                        sb.append("，");
                        // Passing i numbers the label by its via position counting from 1, since
                        // index 0 is the start.
                        addView(info.getAddress(), i);
                    }
                }
            }
            // Drops the last character: the trailing separator, or the prefix's colon when there
            // are no via points.
            String s = sb.substring(0, sb.length() - 1);
            tvFoldAddr.setText(s);
            // With restored via rows the top-level add button is hidden, and every row but the
            // last gets an invisible add icon.
            int childCount = llVia.getChildCount();
            if (childCount > 0) {
                //最后一个添加显示
                ivStartAdd.setVisibility(View.INVISIBLE);
                for (int i = 0; i < childCount; i++) {
                    View childAt = llVia.getChildAt(i);
                    if (i != childCount - 1) {
                        ImageView ivAdd = childAt.findViewById(R.id.iv_add);
                        ivAdd.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // With no via rows the folded summary row is hidden.
                llFold.setVisibility(View.GONE);
            }
        }

        adapter = new RouteListAdapter(this, datas, R.layout.item_route_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRouteList.setLayoutManager(linearLayoutManager);
        rvRouteList.setAdapter(adapter);
        // routeId and routeName change at once on tap. pointList changes only when the
        // GET_POINT_LIST response arrives with more than two points.
        adapter.setOnItemClickListener((v, position) -> {
            routeId = datas.get(position).getId();
            routeName = datas.get(position).getRouteName();
            showProgressDialog();
            Map<String, String> params = new HashMap<>();
            params.put("routeid", routeId);
            params.put("type", datas.get(position).getRouteType());
            httpDao.get("api/App/GetReDrawLine", params, GET_POINT_LIST);
        });

        /*从服务器获取固定路线列表*/
        showProgressDialog();
        // The request body wraps the JSON stored under "data" in preferences. A page size of 1000
        // fetches the list in one page.
        JsonObject JO = JsonUtils.string2JsonObject(SharePreferenceUtils.getString(getActivity(),
                "data"));
        RouteListBeanReq req = new RouteListBeanReq();
        req.setQxentity(JO);
        req.setPageIndex(1);
        req.setPageSize(1000);
        httpDao.post("api/App/GetFixedRouteList", req, GET_ROUTE_LIST);
    }

    /*查询当前点到下一个点的驾车路线*/
    private void searchRoute() {
        // Searches from routeList[position] to routeList[position + 1]. Example: with 4 addresses
        // the chain runs 0→1, 1→2, 2→3.
        PlanNode start = PlanNode.withLocation(new LatLng(routeList.get(position).getLat(),
                routeList.get(position).getLon()));
        PlanNode end = PlanNode.withLocation(new LatLng(routeList.get(position + 1).getLat(),
                routeList.get(position + 1).getLon()));
        mSearch.drivingSearch(new DrivingRoutePlanOption()
                .from(start)
                .to(end));

    }

    /**
     * Segment cursor: starts at 0 and advances only in onGetDrivingRouteResult.
     */
    private int position = 0;
    /**
     * Only drivingSearch is ever issued, so only the driving callback has a body.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            // Created on every callback but used only once the last segment arrives.
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
            // A result with no route lines ends the chain without drawing anything.
            if (drivingRouteResult.getRouteLines().size() > 0) {
                DrivingRouteLine line = drivingRouteResult.getRouteLines().get(0);
                if (routeLine == null) {
                    routeLine = line;
                } else {
                    // Appends this segment's steps to the merged line and moves its terminal, so
                    // routeLine spans from the first start to the latest end.
                    List<DrivingRouteLine.DrivingStep> allSteps = line.getAllStep();
                    List<DrivingRouteLine.DrivingStep> mAllSteps = routeLine.getAllStep();
                    mAllSteps.addAll(allSteps);
                    routeLine.setSteps(mAllSteps);
                    routeLine.setTerminal(line.getTerminal());
                }
                // n addresses give n - 1 segments. A result with position < n - 2 starts the next
                // search. Example: with n = 4, results at positions 0 and 1 continue and the
                // result at position 2 draws.
                if (position < routeList.size() - 2) {
                    // The first continuation clears collected points and all map overlays before
                    // the new route is built.
                    if (position == 0) {
                        points.clear();
                        mBaiduMap.clear();
                    }
                    // Records the intermediate address reached by this segment.
                    LatLng latLng = new LatLng(routeList.get(position + 1).getLat(),
                            routeList.get(position + 1).getLon());
                    points.add(latLng);
                    position++;
                    searchRoute();
                } else {
                    dismissProgressDialog();
                    // Draws the merged line through DrivingRouteOverlay.
                    overlay.setData(routeLine);
                    overlay.addToMap();
                    dismissProgressDialog();
                }
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        }
    };

    /**
     * Treats null as empty because routeList can be null after the bundle is read.
     */
    private boolean isEmpty(List<AddressInfo> list) {
        return list == null || list.isEmpty();
    }

    @OnClick({R.id.image_left, R.id.tv_start_addr, R.id.tv_end_addr, R.id.iv_unfold, R.id.iv_start_add,
            R.id.tv_finish, R.id.tv_sure})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.image_left:
                finish();
                break;
            case R.id.tv_start_addr://选择起点
                intent = new Intent(this, AddressSearchActivity.class);
                bundle = new Bundle();
                // The current start goes to the picker only when one exists. city may still be
                // null before the first fix.
                if (isStartAdded) {
                    bundle.putParcelable("addr", routeList.get(0));
                }
                bundle.putString("city", city);
                intent.putExtras(bundle);
                startActivityForResult(intent, CHOOSE_START_ADDR);
                break;
            case R.id.tv_end_addr://选择终点
                intent = new Intent(this, AddressSearchActivity.class);
                bundle = new Bundle();
                if (isEndAdded) {
                    bundle.putParcelable("addr", routeList.get(routeList.size() - 1));
                }
                bundle.putString("city", city);
                intent.putExtras(bundle);
                startActivityForResult(intent, CHOOSE_END_ADDR);
                break;

            case R.id.iv_unfold://展开
                // Unfold shows every via row and the finish link. Fold reverses this.
                llFold.setVisibility(View.GONE);
                llVia.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_finish://收起
                tvFinish.setVisibility(View.GONE);
                llFold.setVisibility(View.VISIBLE);
                llVia.setVisibility(View.GONE);
                break;
            case R.id.iv_start_add://添加途径点
                // Adds a blank via row. The top-level add button is hidden while rows exist and
                // comes back when the last one is removed.
                addView("", -1);
                ivStartAdd.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_sure://确定
                // Only the launch bundle or a tapped fixed route sets routeId. An address route
                // built on this screen does not.
                if (TextUtils.isEmpty(routeId)) {
                    ToastUtils.showToasts("请选择路线");
                    return;
                }
                intent = new Intent();
                bundle = new Bundle();
                bundle.putString("routeId", routeId);
                bundle.putString("routeName", routeName);
                // Uses the same keys that init reads.
                bundle.putSerializable("pointList", (Serializable) pointList);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /*添加途经点*/
    @SuppressLint("SetTextI18n")
    private void addView(String route, int cIndex) {
        // Rows are capped at 10. The row add icon checks the same cap.
        if (llVia.getChildCount() >= 10) {
            ToastUtils.showToasts("最多添加10个途经点");
            return;
        }
        // A non-empty address gets a numbered prefix. An empty one leaves a blank row, which the
        // add icon and onActivityResult treat as not yet chosen.
        String dec = route;
        if (!TextUtils.isEmpty(dec)) {
            dec = "途经点" + cIndex + "：" + route;
        }

        // The inflated row is captured by the listeners below, so each listener acts on its own
        // row.
        View view = LayoutInflater.from(this).inflate(R.layout.item_via, null);
        llVia.addView(view);//添加item点击添加缩小
        TextView tvAddress = view.findViewById(R.id.tv_address);
        ImageView ivRemove = view.findViewById(R.id.iv_remove);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        ivRemove.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);
        tvAddress.setText(dec);

        //选择途经点
        tvAddress.setOnClickListener(v -> {
            // Passes the first routeList entry whose address equals the label text, plus the city.
            Intent intent1 = new Intent(this, AddressSearchActivity.class);
            Bundle bundle1 = new Bundle();
            String result = tvAddress.getText().toString();//选中的文本
            if (!isEmpty(routeList) && !TextUtils.isEmpty(result)) {
                for (AddressInfo info : routeList) {
                    if (TextUtils.equals(info.getAddress(), result)) {
                        bundle1.putParcelable("addr", info);
                        break;
                    }
                }
            }

            bundle1.putString("city", city);
            // The index is read when tapped, not when created, so it stays right after earlier
            // rows are removed. onActivityResult uses it to find the row and its routeList slot.
            bundle1.putInt("childIndex", llVia.indexOfChild(view));//选择的item的index
            intent1.putExtras(bundle1);
            startActivityForResult(intent1, CHOOSE_VIA_ADDR);
        });
        tvAddress.setClickable(false);

        //点击删除途经点
        ivRemove.setOnClickListener(v -> {
            //删除view
            llVia.removeView(view);
            if (!isEmpty(routeList)) {
                AddressInfo info1 = null;
                for (AddressInfo info : routeList) {
                    String s = "";
                    if (!TextUtils.isEmpty(tvAddress.getText().toString())) {
                        s = tvAddress.getText().toString();
                    }
                    // The label carries a prefix, so contains() is used instead of equals. The
                    // loop does not break, so the last entry that matches is removed.
                    if (!TextUtils.isEmpty(info.getAddress()) && s.contains(info.getAddress())) {
                        info1 = info;
                    }
                }

                if (info1 != null) {
                    routeList.remove(info1);
                }
                //刷新列表
                int childCount = llVia.getChildCount();
                if (childCount > 0) {
                    for (int j = 0; j < childCount; j++) {
                        View childAt = llVia.getChildAt(j);
                        TextView tv = childAt.findViewById(R.id.tv_address);
                        String str = tv.getText().toString();
                        if (!TextUtils.isEmpty(str)) {
                            tv.setText("经停点" + (j + 1) + "：" + str.split("：")[1]);
                        }
                    }
                }
            }

            // Shows the add control again on the last remaining row, or the top-level one when no
            // rows remain.
            int childCount = llVia.getChildCount();
            if (childCount > 0) {
                View childAt = llVia.getChildAt(childCount - 1);
                ImageView iv = childAt.findViewById(R.id.iv_add);
                iv.setVisibility(View.VISIBLE);
            } else {
                ivStartAdd.setVisibility(View.VISIBLE);
            }
        });

        ivAdd.setOnClickListener(v -> {
            if (llVia.getChildCount() >= 10) {
                ToastUtils.showToasts("最多添加10个途经点");
                return;
            }
            //判断最后一个view是否添加途经点
            String s = tvAddress.getText().toString();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showToasts("请先选择途经点");
                return;
            }
            ivAdd.setVisibility(View.INVISIBLE);
            addView("", -1);//添加view
        });
        // Scrolls so the new row is visible.
        nestedScrollview.fullScroll(NestedScrollView.FOCUS_DOWN);//fullScroll 自动滚动到底部
    }

    /**
     * Fits the camera to every point, then zooms out by half a level to leave a margin. The two
     * animations are queued one after the other.
     */
    private void showAll() {
        //设置在可视窗口一次展示所有的overlay
        mBaiduMap.animateMapStatus(setLatLngBounds(points, mapView));
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomBy(-0.5f);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    //传入需要显示的点以及显示它们的mapview，加上起点终点计算可视范围
    public MapStatusUpdate setLatLngBounds(List<LatLng> points, MapView mapView) {
        // Puts the start in front and the end at the back of a copy of points, so the field itself
        // is unchanged. routeList must not be empty here.
        LatLng le1 = new LatLng(routeList.get(0).getLat(), routeList.get(0).getLon());
        LatLng le2 = new LatLng(routeList.get(routeList.size() - 1).getLat(),
                routeList.get(routeList.size() - 1).getLon());
        List<LatLng> tempPo = new ArrayList<>(points);
        tempPo.add(0, le1);
        tempPo.add(le2);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng po : tempPo) {
            builder = builder.include(po);
        }
        // The bounds are fitted to the map view's current width and height in pixels.
        return MapStatusUpdateFactory.newLatLngBounds(builder.build(), mapView.getWidth(), mapView.getHeight());
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        // Each response is routed by the request code passed to httpDao.
        if (GET_ROUTE_LIST == requestCode) {//固定路线
            dismissProgressDialog();
            RouteListBeanRtn bean = JsonUtils.json2Class(result, RouteListBeanRtn.class);
            // A missing or empty list hides the fixed-route strip.
            if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                rvRouteList.setVisibility(View.GONE);
            } else {
                rvRouteList.setVisibility(View.VISIBLE);
                datas.clear();
                datas.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        } else if (GET_POINT_LIST == requestCode) {//路线列表的经纬度（点击固定路线获取点）
            dismissProgressDialog();
            RoutePointBeanRtn bean2 = JsonUtils.json2Class(result, RoutePointBeanRtn.class);
            // Only responses with more than two points are used. Fewer leaves pointList and the
            // map unchanged.
            if (bean2 != null && bean2.getData() != null && bean2.getData().size() > 2) {
                pointList.clear();
                pointList.addAll(bean2.getData());
                drawRoute();
            }

        }
    }


    public void drawRoute() {
        // Rebuilds points from pointList. These beans use getLng, while AddressInfo uses getLon.
        points.clear();
        for (int i = 0; i < pointList.size(); i++) {
            RoutePointBeanRtn.DataBean info = pointList.get(i);
            LatLng latLng = new LatLng(info.getLat(), info.getLng());
            points.add(latLng);
        }

        // Centres on the start at zoom 18, then showAll moves the camera to fit the whole route.
        if (points.size() > 2) {
            RoutePointBeanRtn.DataBean info1 = pointList.get(0);
            LatLng startLatLng = new LatLng(info1.getLat(), info1.getLng());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(startLatLng).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            RoutePointBeanRtn.DataBean info2 = pointList.get(pointList.size() - 1);
            LatLng endLatLng = new LatLng(info2.getLat(), info2.getLng());

            // addOverLayout clears the map, so it must run before the polyline is added or the
            // line would be erased.
            addOverLayout(startLatLng, endLatLng);

            // A polyline 10 pixels wide through every point in order.
            PolylineOptions ooPolyline = new PolylineOptions().width(10)
                    .color(0xFF36D19D).points(points);//画轨迹
            mBaiduMap.addOverlay(ooPolyline);
            showAll();
        }

    }

    /*起点终点标识*/
    private void addOverLayout(LatLng startLatLng, LatLng endLatLng) {
        // Clears every overlay, including an earlier route and any merged driving overlay.
        mBaiduMap.clear();
        MarkerOptions ooA = new MarkerOptions().position(startLatLng).icon(startBmp);
        mBaiduMap.addOverlay(ooA);
        MarkerOptions ooB = new MarkerOptions().position(endLatLng).icon(endBmp);
        mBaiduMap.addOverlay(ooB);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CHOOSE_START_ADDR) {
                AddressInfo info = data.getParcelableExtra("addr");
                tvStartAddr.setText(info.getAddress());

                if (isEmpty(routeList)) {
                    routeList.add(info);
                    isStartAdded = true;
                } else {
                    // Example: with [current location, A] and a new start S, index 0 is replaced
                    // to give [S, A]. Without a start, S is inserted ahead.
                    if (isStartAdded) {
                        routeList.remove(0);
                        routeList.add(0, info);
                    } else {
                        routeList.add(0, info);
                        isStartAdded = true;
                    }
                }

            } else if (requestCode == CHOOSE_END_ADDR) {
                AddressInfo info = data.getParcelableExtra("addr");
                tvEndAddr.setText(info.getAddress());

                // On an empty list the end lands at index 0, and a later start is inserted ahead
                // of it.
                if (isEmpty(routeList)) {
                    routeList.add(info);
                    isEndAdded = true;
                } else {
                    if (isEndAdded) {
                        // An existing end is dropped so the new one takes the last slot.
                        int endIndex = routeList.size() - 1;
                        routeList.remove(endIndex);
                    }
                    routeList.add(info);
                    isEndAdded = true;
                }
            } else if (requestCode == CHOOSE_VIA_ADDR) {
                // Defaults to row 0 when the extra is missing.
                int childIndex = data.getIntExtra("childIndex", 0);
                AddressInfo info = data.getParcelableExtra("addr");
                View childAt = llVia.getChildAt(childIndex);
                TextView tvAddress = childAt.findViewById(R.id.tv_address);
                // Into an empty list the address goes at index 0, and neither flag changes.
                if (isEmpty(routeList)) {
                    routeList.add(info);
                } else {
                    // A blank row means a new via point: it goes in just before the end, or at the
                    // back when there is no end.
                    if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                        if (isEndAdded) {
                            int size = routeList.size();
                            routeList.add(size - 1, info);
                        } else {
                            routeList.add(info);
                        }
                    } else {
                        // A filled row is replaced in place. Example: in [start, A, B, end], row 1
                        // (B) maps to index 2.
                        if (isStartAdded) {
                            routeList.remove(childIndex + 1);//下标0为起点，需后移一位
                            routeList.add(childIndex + 1, info);
                        }else {
                            routeList.remove(childIndex);
                            routeList.add(childIndex, info);
                        }
                    }
                }
                // Labels the row with its 1-based position.
                tvAddress.setText("途经点" + (childIndex + 1) + "：" + info.getAddress());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's resume, pause and destroy calls forwarded to it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stopping the client first stops new fixes. Nulling mapView below makes any late fix
        // return early in onReceiveLocation.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);//关闭地图定位
        mBitmap.recycle();
        mapView.onDestroy();
        mBaiduMap.clear();//不清除会出现地图重影
        mapView = null;
        super.onDestroy();
    }

    /*地图定位*/
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null mapView means onDestroy has run.
            if (location == null || mapView == null) {
                return;
            }
            LogUtil.e("定位成功，位置：" + location.getAddrStr());
            // city is updated on every fix and read by each picker.
            city = location.getCity();
            AddressInfo info = new AddressInfo(
                    location.getAddrStr(),
                    location.getLatitude(),
                    location.getLongitude(),
                    city);
            // The first fix fills the start only when no start exists, and the label shows a
            // generic text. Later fixes never move it.
            if (!isStartAdded) {
                if (isEmpty(routeList)) {
                    routeList.add(info);
                } else {
                    routeList.add(0, info);
                }
                isStartAdded = true;
                tvStartAddr.setText("当前位置");
            }
            // A fixed default city is used when the fix has none. The AddressInfo above keeps the
            // original value.
            if (TextUtils.isEmpty(city)) {
                city = "青岛";
            }
            L.i("mCurrentLat------>:" + location.getLatitude() + "   mCurrentLon:" + location.getLongitude());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            // In FOLLOWING mode this also recentres the camera on the fix.
            mBaiduMap.setMyLocationData(locData);
        }
    }
}
