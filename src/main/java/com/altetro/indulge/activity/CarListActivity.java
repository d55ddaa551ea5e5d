/*
 * Shows a paged list of cars from the server that can be filtered by plate number and device
 * state, and opens a detail screen for the tapped car. init wires pull-to-refresh, load-more on
 * scroll and item clicks, then requests page 1. Each filter change resets pageIndex to 1 before
 * requesting again. getCarList builds the request from the current page and filters. onSuccess and
 * onErr, matched by request id, replace or append rows, switch the empty-state view and set the
 * scroll listener's hasMore flag. pageIndex, isListLoading and DeviceState are shared by all of
 * these paths.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.altetro.indulge.R;
import com.altetro.indulge.adapter.CarListAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.CarListBeanRtn;
import com.altetro.indulge.bean.GetCarListBeanReq;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class CarListActivity extends BaseActivity {

    @BindView(R.id.et_plate_number)
    EditText etPlateNumber;
    @BindView(R.id.tv_car_amount)
    TextView tvCarAmount;
    @BindView(R.id.tv_device_state)
    TextView tvDeviceState;
    @BindView(R.id.rl_car_list)
    RecyclerView rlCarList;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout llNoData;

    /**
     * Passed to httpDao.post and compared in onSuccess and onErr, so responses carrying any other
     * id are ignored here.
     */
    private final int ID_GET_CAR_LIST = 1;
    private CarListAdapter adapter;
    /**
     * The same list object is handed to the adapter and is only changed in place with clear and
     * addAll, never reassigned; item clicks index into it by position.
     */
    private List<CarListBeanRtn.DataBean> datas = new ArrayList<>();
    /**
     * Pages are 1-based. pageSize is also the end-of-data test: a page with fewer than 20 rows
     * turns paging off.
     */
    private int pageIndex = 1, pageSize = 20;
    private RecyclerViewScrollListener listener;
    /**
     * Set when a request is sent and cleared by either response, so onLoadMore cannot advance the
     * page while a request is still pending.
     */
    private boolean isListLoading = false;
    /**
     * Sent as the device-state filter. The empty string means no filter; the popup sets codes "0"
     * to "3".
     */
    private String DeviceState = "";

    @Override
    protected void setContentView() {
        setView(R.layout.activity_car_list);
        // init runs only after the layout is set, because it uses the view fields.
        init();
    }

    private void init() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        adapter = new CarListAdapter(getActivity(), datas, R.layout.item_car_list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rlCarList.setLayoutManager(manager);
        rlCarList.setAdapter(adapter);
        // The listener calls onLoadMore when the list is scrolled. This class switches its hasMore
        // flag off when a page ends the data and back on when it restarts at page 1.
        listener = new RecyclerViewScrollListener(this::onLoadMore);
        rlCarList.addOnScrollListener(listener);
        adapter.setOnItemClickListener((view, position) -> {
            // The click position indexes datas directly, so datas must hold the rows in the order
            // they are displayed.
            CarListBeanRtn.DataBean bean = datas.get(position);
            getBundle.putString("carId",bean.getCarId());
            getBundle.putString("PlateNumber",bean.getPlateNumber());
            getBundle.putString("VinNumber",bean.getVinNumber());
            getBundle.putString("DeviceNumber",bean.getDeviceNumber());
            // Brand, series and model are joined with no separator; for example "A", "B" and "C"
            // give "ABC".
            getBundle.putString("CarModelName",bean.getCarBrandName()+
                    bean.getCarSeriesName()+bean.getCarModelName());
            getBundle.putString("CustStoreName",bean.getCustStoreName());
            getBundle.putString("CustomerName",bean.getCustomerName());
            startActivity(CarDetailActivity.class,getBundle);


        });
        getCarList(true);
    }

    /**
     * Runs after every edit, so each keystroke restarts at page 1 without a progress dialog.
     * getCarList reads the new plate text.
     */
    @OnTextChanged(value = R.id.et_plate_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable editable) {
        // Turns paging back on, because a short page from the previous filter may have switched it
        // off.
        listener.setHasMore(true);
        pageIndex = 1;
        getCarList(false);
    }


    @OnClick({R.id.iv_left, R.id.tv_device_state})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_device_state) {
            showPopWindow(view);
        }
    }

    private void showPopWindow(View view) {

        QuickPopupBuilder.with(mContext)
                .contentView(R.layout.popup_driving_shebei)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.tv_pop_quanbu, v -> {// 全部
                            tvDeviceState.setText("全部");
                            // The "all" option clears the filter by sending an empty state.
                            DeviceState = "";
                            onRefresh();
                        }, true)
                        .withClick(R.id.tv_pop_weiqiyong, v -> {// 未启用
                            tvDeviceState.setText("未启用");
                            DeviceState = "0";
                            onRefresh();
                        }, true)
                        .withClick(R.id.tv_pop_lixian, v -> {// 离线
                            tvDeviceState.setText("离线");
                            DeviceState = "1";
                            onRefresh();
                        }, true)
                        .withClick(R.id.tv_pop_jingzhi, v -> {// 静止
                            tvDeviceState.setText("静止");
                            DeviceState = "2";
                            onRefresh();
                        }, true)
                        .withClick(R.id.tv_pop_driving, v -> {// 行驶
                            tvDeviceState.setText("行驶中");
                            DeviceState = "3";
                            onRefresh();
                        }, true)
                )
                .show(view);

    }

    private void onRefresh() {
        // Resets paging so that scrolling loads more again after a filter whose results ended in a
        // short page.
        listener.setHasMore(true);
        pageIndex = 1;
        getCarList(true);
    }

    private void onLoadMore() {
        // Stops repeated scroll events from advancing the page twice. The page is increased before
        // the request, and onErr steps it back if the request fails.
        if (isListLoading) {
            return;
        }
        pageIndex++;
        getCarList(true);
    }

    private void getCarList(boolean hasDialog) {
        isListLoading = true;
        if (hasDialog)
            showProgressDialog();
        GetCarListBeanReq req = new GetCarListBeanReq();
        // The JSON string stored under "data" in shared preferences is parsed and sent with every
        // page request.
        req.setQxentity(JsonUtils.string2JsonObject(SharePreferenceUtils.getString(getActivity(), "data")));
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        // The plate text is read on every call, so later pages keep the filter that is currently
        // typed.
        req.setPlateNumber(etPlateNumber.getText().toString());
        req.setDeviceState(DeviceState);

        httpDao.post("api/App/GetInfoManageList", req, ID_GET_CAR_LIST);
    }

    @Override
    public void onSuccess(String s, int requestID) {
        super.onSuccess(s, requestID);
        // The dialog and the refresh spinner are stopped for every response, before the request id
        // is checked.
        dismissProgressDialog();
        swipeRefreshLayout.setRefreshing(false);
        if (ID_GET_CAR_LIST == requestID) {
            isListLoading = false;
            CarListBeanRtn rtn = JsonUtils.json2Class(s, CarListBeanRtn.class);
            if (rtn != null && rtn.getData() != null && !rtn.getData().isEmpty()) {
                llNoData.setVisibility(View.GONE);
                rlCarList.setVisibility(View.VISIBLE);

                // Shows the server's total row count, not the number of rows loaded so far.
                tvCarAmount.setText(String.format(getString(R.string.car_amount), rtn.getRowsCount()));
                // Page 1 replaces the list and later pages append to it. For example, page 1
                // returns 20 rows and page 2 returns 7: datas holds 27 rows, and because 7 < 20
                // paging stops.
                if (pageIndex == 1) {
                    datas.clear();
                }
                datas.addAll(rtn.getData());
                if (rtn.getData().size() < pageSize) {
                    listener.setHasMore(false);
                }
                adapter.notifyDataSetChanged();
            } else {
                // An empty later page keeps the rows already shown. Only an empty first page shows
                // the no-data view with a count of "0".
                if (pageIndex == 1) {
                    llNoData.setVisibility(View.VISIBLE);
                    rlCarList.setVisibility(View.GONE);
                    tvCarAmount.setText(String.format(getString(R.string.car_amount), "0"));
                }
                listener.setHasMore(false);
            }
        }
    }

    @Override
    public void onErr(String s, int requestID) {
        super.onErr(s, requestID);
        if (ID_GET_CAR_LIST == requestID) {
            swipeRefreshLayout.setRefreshing(false);
            isListLoading = false;
            // Steps the page back so the next scroll asks for the failed page again. Page 1 is
            // never lowered.
            if (pageIndex > 1)
                pageIndex--;
        }
    }
}
