/*
 * Shows a paged, filterable list of vehicles and opens per-vehicle screens from it. Each page is
 * requested by posting a CarDrivingParamsBean to api/App/GetInfoManageList; the bean is built from
 * the JSON object saved in shared preferences under "data" plus the current plate search, device
 * state and page. The reply comes back through onSuccess or onErr tagged ID_MY_CAR_LIST. Typing,
 * the pull-to-refresh gesture and the status popup all restart at page 1, while the scroll
 * listener calls onLoadMore for the next page. pageIndex, isListLoading and the listener's hasMore
 * flag are shared by these paths and are updated together.
 */
package com.altetro.indulge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.JsonParser;
import com.altetro.indulge.R;
import com.altetro.indulge.adapter.MyDrivingCarListAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.CarDrivingParamsBean;
import com.altetro.indulge.bean.DrivingCarBean;
import com.altetro.indulge.interfaces.OnLoadMore;
import com.altetro.indulge.interfaces.OnSelectCarListClickListener;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.LogUtil;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Acts as the adapter's item-button callback, the refresh listener and the load-more target, so
 * all list traffic meets here.
 */
public class DrivingCarListActivity extends BaseActivity implements OnSelectCarListClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMore {


    @BindView(R.id.rv_mycar)
    RecyclerView rvMyCar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ed_Search)
    EditText edSearch;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Tag sent with each list request and checked in onSuccess and onErr so replies to other
     * requests are skipped.
     */
    private final int ID_MY_CAR_LIST = 1;
    /**
     * Its hasMore flag decides whether scrolling may call onLoadMore; it is turned off when a page
     * comes back short or empty, and back on by every restart at page 1.
     */
    private RecyclerViewScrollListener listener;
    /**
     * The same list object is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<DrivingCarBean.DataBean> datas = new ArrayList<>();
    private MyDrivingCarListAdapter adapter;

    /**
     * One-based page sent with the next request; callers set it before calling getApplInfoList,
     * which reads it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * True from sending a list request until its onSuccess or onErr. Only onLoadMore checks it, so
     * scrolling cannot stack page requests.
     */
    private boolean isListLoading = false;
    /**
     * Must be the text of a JSON object, since every request parses it with getAsJsonObject, which
     * throws for any other JSON value.
     */
    private String paramsData;
    private String strSearch = "";
    /**
     * Empty means no state filter; the popup sets the codes "0" to "3".
     */
    private String deviceStatus = "";
    private String startTime,endTime;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_driving_car);
        Intent intent = getIntent();
        if (intent!=null){
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            LogUtil.i("sss------:"+startTime+" "+endTime);
        }
        // Read before the first request because getApplInfoList parses it.
        paramsData = SharePreferenceUtils.getString(getActivity(), "data");
        LogUtil.i("params------->"+paramsData);
        showProgressDialog();
        getApplInfoList("","");
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new MyDrivingCarListAdapter(this, datas, R.layout.item_driving_car, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvMyCar.addItemDecoration(new SpaceItemDecoration(0, 30));
        rvMyCar.setLayoutManager(manager);
        rvMyCar.setAdapter(adapter);
        listener = new RecyclerViewScrollListener(this);
        rvMyCar.addOnScrollListener(listener);
    }

    /**
     * Fires on every edit and restarts at page 1 with load-more on; it shows no progress dialog.
     */
    @OnTextChanged(value = R.id.ed_Search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable s) {
        LogUtil.i("====="+s.toString());
        // Kept so refresh and load-more repeat the current search.
        strSearch = s.toString();
        listener.setHasMore(true);
        pageIndex = 1;
        getApplInfoList(s.toString(),deviceStatus);
    }


    @OnClick(R.id.tv_status)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_status) {
            showPopWindow(v);
        }
    }

    /**
     * Anchored to the tapped view with left-bottom gravity. Each option stores a state code and
     * shows its label ("全部" all, "未启用" not enabled, "离线" offline, "静止" stationary, "行驶中" driving).
     * It then reloads from page 1 via onRefresh, which keeps the current search text.
     */
    private void showPopWindow(View view) {
        QuickPopupBuilder.with(mContext)
                .contentView(R.layout.popup_driving_shebei)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.LEFT | Gravity.BOTTOM)
                        .withClick(R.id.tv_pop_quanbu, v -> {
                            deviceStatus = "";
                            tvStatus.setText("全部");
                            onRefresh();
                        }, true)
                        .withClick(R.id.tv_pop_weiqiyong, v -> {
                            deviceStatus = "0";
                            tvStatus.setText("未启用");
                            onRefresh();
                        }, true)
                        .withClick(R.id.tv_pop_lixian, v -> {
                            deviceStatus = "1";
                            tvStatus.setText("离线");
                            onRefresh();
                        }, true)
                        .withClick(R.id.tv_pop_jingzhi, v -> {
                            deviceStatus = "2";
                            tvStatus.setText("静止");
                            onRefresh();
                        }, true)
                        .withClick(R.id.tv_pop_driving, v -> {
                            deviceStatus = "3";
                            tvStatus.setText("行驶中");
                            onRefresh();
                        }, true))
                .show(view);
    }

    /**
     * Marks a load as running and sends one page request. The plate search and state go through as
     * given, except that a null or empty search becomes "". The page comes from pageIndex, not
     * from a parameter.
     */
    private void getApplInfoList(String plateNumberSearch, String state) {
        isListLoading = true;
        CarDrivingParamsBean bean = new CarDrivingParamsBean();
        bean.setQxentity(new JsonParser().parse(paramsData).getAsJsonObject());
        if (plateNumberSearch!=null &&!plateNumberSearch.equals("")){
            bean.setPlateNumber(plateNumberSearch);
        }else {
            bean.setPlateNumber("");
        }
        bean.setDeviceState(state);
        bean.setPageIndex(pageIndex);
        bean.setPageSize(pageSize);

        httpDao.post("api/App/GetInfoManageList",bean, ID_MY_CAR_LIST);
    }

    @Override
    public void onSuccess(String data, int type) {
        super.onSuccess(data, type);
        LogUtil.i("请求结果====="+data);
        if (type == ID_MY_CAR_LIST) {
            isListLoading = false;
            dismissProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            DrivingCarBean bean = JsonUtils.json2Class(data, DrivingCarBean.class);
            if (bean != null && bean.getData() != null) {
                // With pageSize 20, a page of 7 rows stops paging. A full page of 20 keeps it on,
                // so the next scroll fetches once more, and the empty page that follows then stops
                // it.
                if (bean.getData() .size()< pageSize) {
                    listener.setHasMore(false);
                }
                // Page 1 replaces the list and later pages append to it.
                if (pageIndex == 1) {
                    datas.clear();
                }
                datas.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            } else {
                listener.setHasMore(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        listener.setHasMore(true);
        pageIndex = 1;
        showProgressDialog();
        getApplInfoList(strSearch, deviceStatus);
    }

    @Override
    public void onLoadMore() {
        // While a page is in flight, extra scroll triggers are dropped, so pageIndex advances once
        // per completed request.
        if (isListLoading) {
            return;
        }
        pageIndex++;
        showProgressDialog();
        getApplInfoList(strSearch, deviceStatus);
    }

    @Override
    public void onErr(String message, int type) {
        super.onErr(message, type);
        swipeRefreshLayout.setRefreshing(false);
        if (ID_MY_CAR_LIST == type) {
            isListLoading = false;
            if (pageIndex > 1) {
                pageIndex--;
            }
        }

    }

    @Override
    public void onClickListenerItem(View view, int position) {
        DrivingCarBean.DataBean bean = datas.get(position);
        switch (view.getId()) {
            case R.id.tv_stopjilu:
                getBundle.putString("deviceNumber", bean.getDeviceNumber());
                getBundle.putString("plateNumber", bean.getPlateNumber());
                getBundle.putString("fromTag","DrivingCarListActivity");
                startActivity(StayHistoryActivity.class, getBundle);
                break;
            case R.id.tv_guiji:
                Bundle bundle = new Bundle();
                bundle.putString("IMEI",bean.getDeviceNumber());
                bundle.putString("PlateNumber", bean.getPlateNumber());
                startActivity(RouteDetailActivity.class,bundle);
                break;
            case R.id.tv_location:
                getBundle.putString("carId", bean.getCarId());
                getBundle.putString("plateNumber", bean.getPlateNumber());
                getBundle.putString("IMEI",bean.getDeviceNumber());
                getBundle.putInt("isInUse",bean.getIsInUse());
                getBundle.putInt("deviceState",bean.getDeviceState());
                startActivity(CarLocationActivity.class, getBundle);
                break;
        }
    }

    @OnClick(R.id.image_left)
    public void onViewClicked() {
        finish();
    }
}
