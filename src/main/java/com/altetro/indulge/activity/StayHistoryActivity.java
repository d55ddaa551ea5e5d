/*
 * Fills the time window from the extras, today from midnight until now when absent, shows plate
 * and window, and loads stop points from GetStopPoints in pages of 20. The first page loads on
 * open, a pull to refresh restarts at page 1, and scrolling near the end reaches onLoadMore
 * through RecyclerViewScrollListener. pageIndex, isListLoading and the listener's more-pages flag
 * are kept in step by onSuccess and onErr.
 */
package com.altetro.indulge.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.adapter.StayHistoryAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.StayHistoryBeanRtn;
import com.altetro.indulge.bean.StopPointsBeanReq;
import com.altetro.indulge.interfaces.OnLoadMore;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.view.MySwipeRefreshLayout;
import com.altetro.indulge.view.SafeTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 停留历史: a device's stop points between startTime and endTime; the live-car screens send no
 * times, which means today from 00:00 until now.
 */
public class StayHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMore {

    @BindView(R.id.tv_title)
    SafeTextView tvTitle;
    @BindView(R.id.tv_time_range)
    SafeTextView tvTimeRange;
    @BindView(R.id.rv_stay_history)
    RecyclerView rvStayHistory;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout llNoData;

    /**
     * Request id given to httpDao.post and matched in onSuccess and onErr.
     */
    private final int ID_GET_STOP_POINTS = 1;
    private StayHistoryAdapter adapter;
    private List<StayHistoryBeanRtn.DataBean> datas = new ArrayList<>();
    private int pageIndex = 1, pageSize = 20;
    private RecyclerViewScrollListener listener;
    private boolean isListLoading = false;
    private String deviceNumber, startTime, endTime;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_stay_history);
        init();
    }

    private void init() {
        // Keys here are deviceNumber, startTime, endTime and plateNumber, spelled differently from
        // the route screen's extras.
        deviceNumber = getBundle.getString("deviceNumber");
        startTime = getBundle.getString("startTime");
        endTime = getBundle.getString("endTime");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        // The end is formatted first, then the calendar moves to midnight for the start: opened at
        // 09:10 with no times, the window is today 00:00 to today 09:10.
        if (TextUtils.isEmpty(endTime)) {
            endTime = format.format(calendar.getTime());
        }
        if (TextUtils.isEmpty(startTime)) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            startTime = format.format(calendar.getTime());
        }
        tvTitle.showText(getBundle.getString("plateNumber"));
        tvTimeRange.showText(startTime + " - " + endTime);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new StayHistoryAdapter(this, datas, R.layout.item_stay_history);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvStayHistory.setLayoutManager(manager);
        rvStayHistory.setAdapter(adapter);
        listener = new RecyclerViewScrollListener(this);
        rvStayHistory.addOnScrollListener(listener);
        getStopPoints();
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Re-enables paging before the reload, since an earlier short or empty page turned it off.
        listener.setHasMore(true);
        pageIndex = 1;
        getStopPoints();
    }

    @Override
    public void onLoadMore() {
        // Ignored while a request is out, so two scroll events cannot push pageIndex up twice
        // before a reply.
        if (isListLoading) {
            return;
        }
        pageIndex++;
        getStopPoints();
    }

    private void getStopPoints() {
        isListLoading = true;
        // Every page, not only the first, shows the progress dialog.
        showProgressDialog();
        StopPointsBeanReq req = new StopPointsBeanReq();
        req.setImei(deviceNumber);
        req.setBeginTime(startTime);
        req.setEndTime(endTime);
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        httpDao.post("api/App/GetStopPoints", req, ID_GET_STOP_POINTS);
    }

    @Override
    public void onSuccess(String result, int id) {
        super.onSuccess(result, id);
        if (ID_GET_STOP_POINTS == id) {
            dismissProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            isListLoading = false;
            StayHistoryBeanRtn rtn = JsonUtils.json2Class(result, StayHistoryBeanRtn.class);
            if (rtn != null && rtn.getData() != null && !rtn.getData().isEmpty()) {
                llNoData.setVisibility(View.GONE);
                rvStayHistory.setVisibility(View.VISIBLE);
                // Fewer than pageSize rows marks the last page: 20 asked, 12 returned, no further
                // loading.
                if (rtn.getData().size() < pageSize) {
                    listener.setHasMore(false);
                }
                // Page 1 replaces the list, so a refresh drops rows from earlier pages.
                if (pageIndex == 1) {
                    datas.clear();
                }
                datas.addAll(rtn.getData());
                adapter.notifyDataSetChanged();
            } else {
                // An empty reply stops paging; the no-data view replaces the list only on page 1.
                listener.setHasMore(false);
                if (pageIndex == 1) {
                    llNoData.setVisibility(View.VISIBLE);
                    rvStayHistory.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onErr(String err, int id) {
        super.onErr(err, id);
        // The spinner stops for any failed id; the page rollback below applies only to this
        // request.
        swipeRefreshLayout.setRefreshing(false);
        if (ID_GET_STOP_POINTS == id) {
            isListLoading = false;
            // Steps back the page onLoadMore advanced, so the next scroll asks for the same page
            // again.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    }
}
