/*
 * Shows a paged list of feedback history for one application id. init reads the id, binds an
 * adapter over the shared datas list, attaches a scroll listener that calls onLoadMore, and
 * requests page 1. Pull-to-refresh resets to page 1 and turns loading-more back on. onSuccess
 * replaces the list on page 1, appends on later pages, and stops further loads when a page comes
 * back short or empty. onErr rolls pageIndex back so the next scroll asks for the same page again.
 */
package com.altetro.indulge.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.adapter.FeedBackHistoryAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.ServiceLogBeanRtn;
import com.altetro.indulge.interfaces.OnLoadMore;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述     处置反馈历史
 */
public class FeedBackHistory extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,OnLoadMore{

    /**
     * 获取历史反馈列表
     */
    private final int ID_GET_HISTORY = 1;
    /**
     * 入参
     */
    private String applyId,userName;
    /**
     * 下拉刷新
     */
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    /**
     * 滑动监听，控制加载更多
     */
    private RecyclerViewScrollListener listener;
    /**
     * 历史数据列表
     */
    private List<ServiceLogBeanRtn.Data> datas = new ArrayList<>();
    /**
     * RV适配器
     */
    private FeedBackHistoryAdapter adapter;
    /**
     * 分页
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data threshold: a response with fewer than 20 rows means no more pages.
     */
    private int pageSize = 20;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.layout_no_data)
    LinearLayout llNoData;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_feed_back_history);
        init();
    }

    private void init() {
        // applyId is sent as "applyid" on every request in getHistory.
        applyId = getBundle.getString("ApplyId");
        userName = getBundle.getString("UserName");
        swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter works on this same datas list, so clearing or appending it and then calling
        // notifyDataSetChanged is enough to redraw.
        adapter = new FeedBackHistoryAdapter(this, datas,R.layout.item_feed_back_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvHistory.setLayoutManager(layoutManager);
        rvHistory.setAdapter(adapter);
        // The listener calls back into onLoadMore; its hasMore flag decides whether it keeps doing
        // so.
        listener = new RecyclerViewScrollListener(this);
        rvHistory.addOnScrollListener(listener);
        getHistory();
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // An earlier short or empty page may have turned loading-more off, so it is turned back on
        // before restarting at page 1.
        listener.setHasMore(true);
        pageIndex = 1;
        getHistory();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request; onErr lowers it again if the request
        // fails.
        pageIndex++;
        getHistory();
    }

    private void getHistory() {
        // The dialog is dismissed in onSuccess when the reply carries ID_GET_HISTORY.
        showProgressDialog();
        Map<String,String> map = new HashMap<>();
        map.put("applyid",applyId);
        // For example, the third load sends PageIndex "3" and PageSize "20".
        map.put("PageIndex", String.valueOf(pageIndex));
        map.put("PageSize", String.valueOf(pageSize));
        httpDao.post("api/App/GetServiceLog",map,ID_GET_HISTORY);
    }

    @Override
    public void onSuccess(String result, int id) {
        super.onSuccess(result, id);
        if (ID_GET_HISTORY == id){
            dismissProgressDialog();
            // The refresh spinner stops whether or not rows came back.
            swipeRefreshLayout.setRefreshing(false);
            ServiceLogBeanRtn rtn = JsonUtils.json2Class(result,ServiceLogBeanRtn.class);
            if (rtn != null && rtn.getData() != null && !rtn.getData().isEmpty()){
                llNoData.setVisibility(View.GONE);
                rvHistory.setVisibility(View.VISIBLE);
                // A page of 12 rows stops further loads. A full page of 20 keeps them on, so the
                // next page may come back empty and land in the else branch.
                if (rtn.getData().size() < pageSize){
                    listener.setHasMore(false);
                }
                // Page 1 replaces the list, so a refresh does not duplicate rows already shown.
                if (pageIndex == 1){
                    datas.clear();
                }
                datas.addAll(rtn.getData());
                adapter.notifyDataSetChanged();
            }else {
                // An empty later page leaves the rows already loaded on screen; only an empty
                // first page shows the no-data view.
                listener.setHasMore(false );
                if (pageIndex == 1){
                    llNoData.setVisibility(View.VISIBLE);
                    rvHistory.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onErr(String err, int id) {
        super.onErr(err, id);
        swipeRefreshLayout.setRefreshing(false);
        if (ID_GET_HISTORY == id){
            // If page 3 fails, pageIndex drops back to 2 and the next load asks for 3 again. Page
            // 1 is never lowered below 1.
            if (pageIndex > 1){
                pageIndex--;
            }
        }
    }
}
