/*
 * Shows a paged list of cars' cost data that can be filtered by plate number and sorted by total
 * expenses. init wires pull-to-refresh, scroll-to-end paging and item clicks, then loads page 1.
 * Refresh, sort toggles and plate edits reset pageIndex to 1 and the scroll listener's has-more
 * flag, while load-more increments pageIndex. getCostList posts one request per call, tagged with
 * ID_GET_COST_LIST. onSuccess then replaces or extends datas and decides whether more pages exist,
 * and onErr rolls back a failed page. pageIndex, isListLoading and the listener's flag are shared
 * by all of these paths.
 */
package com.altetro.indulge.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.altetro.indulge.R;
import com.altetro.indulge.activity.CostDetailActivity;
import com.altetro.indulge.adapter.CostListAdapter;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.bean.CarListBeanRtn;
import com.altetro.indulge.bean.GetCostListBeanReq;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CostFragment extends BaseFragment {

    /**
     * Tags the list request so onSuccess and onErr can tell its replies from other ids.
     */
    private final int ID_GET_COST_LIST = 1;


    @BindView(R.id.et_plate_number)
    EditText etPlateNumber;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.rl_car_list)
    RecyclerView rlCarList;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout llNoData;

    /**
     * This one list is handed to the adapter and changed in place by onSuccess, and item clicks
     * index into it by position.
     */
    private List<CarListBeanRtn.DataBean> datas = new ArrayList<>();
    private CostListAdapter adapter;
    private RecyclerViewScrollListener listener;
    private int pageIndex = 1;//页码【从1开始】
    private int pageSize = 20;//每页显示数量
    /**
     * Set on every request and cleared only when a reply with this id arrives, so scrolling cannot
     * start a second page request while one is pending.
     */
    private boolean isListLoading = false;
    /**
     * Sent as SortAsc, and the sort icon shows up when true and down when false.
     */
    private boolean isSort = false;


    @Override
    public void onCreateView(ViewGroup container) {
        setView(R.layout.fragment_cost, container, false);
        init();
    }

    private void init() {
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
        adapter = new CostListAdapter(getActivity(), datas, R.layout.item_cost_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlCarList.setLayoutManager(layoutManager);
        rlCarList.setAdapter(adapter);
        // The scroll listener calls onLoadMore near the list end while its has-more flag is true.
        listener = new RecyclerViewScrollListener(() -> onLoadMore());
        rlCarList.addOnScrollListener(listener);
        // p is the tapped position in datas, and that row's car id is passed on as the "carid"
        // extra.
        adapter.setOnItemClickListener((view, p) -> {
            Bundle bundle = new Bundle();
            bundle.putString("carid", datas.get(p).getCarId());
            startActivity(CostDetailActivity.class, bundle);
        });
        getCostList(true);
    }

    @OnTextChanged(value = R.id.et_plate_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable editable) {
        listener.setHasMore(true);
        pageIndex = 1;
        getCostList(false);
    }

    @OnClick(R.id.iv_sort)
    public void onViewClicked() {
        if (isSort) {
            ivSort.setImageResource(R.drawable.image_sort_down);
            isSort = false;
        } else {
            ivSort.setImageResource(R.drawable.image_sort_up);
            isSort = true;
        }
        // A re-sort starts over from page 1, so the list is replaced in the new order.
        onRefresh();
    }

    private void onRefresh() {
        listener.setHasMore(true);
        pageIndex = 1;
        getCostList(true);
    }

    /**
     * pageIndex is raised before the request, so onErr can step it back if that page fails.
     */
    private void onLoadMore() {
        if (isListLoading) {
            return;
        }
        pageIndex++;
        getCostList(true);
    }

    private void getCostList(boolean isShowProgressDialog) {
        isListLoading = true;
        if (isShowProgressDialog) {
            showProgressDialog();
        }
        GetCostListBeanReq getCostListBeanReq = new GetCostListBeanReq();
        // The query entity is the JSON held in the "data" preference, the same body other screens
        // send.
        getCostListBeanReq.setQxentity(JsonUtils.string2JsonObject(SharePreferenceUtils.getString(getActivity(), "data")));
        getCostListBeanReq.setPageIndex(pageIndex);
        getCostListBeanReq.setPageSize(pageSize);
        getCostListBeanReq.setPlateNumber(etPlateNumber.getText().toString());
        getCostListBeanReq.setSortAsc(isSort);
        // The sort field is fixed, and only the direction follows isSort.
        getCostListBeanReq.setSortField("TotalExpenses");
        httpDao.post("api/App/GetInfoManageList", getCostListBeanReq, ID_GET_COST_LIST);
    }

    @Override
    public void onSuccess(String rtnInfo, int id) {
        super.onSuccess(rtnInfo, id);
        dismissProgressDialog();
        // Runs for any reply id, so the swipe spinner always stops here.
        swipeRefreshLayout.setRefreshing(false);
        switch (id) {
            case ID_GET_COST_LIST:
                isListLoading = false;
                CarListBeanRtn getCarListBeanRtn = JsonUtils.json2Class(rtnInfo, CarListBeanRtn.class);
                if (getCarListBeanRtn != null && getCarListBeanRtn.getData() != null && !getCarListBeanRtn.getData().isEmpty()) {
                    //正常有数据
                    llNoData.setVisibility(View.GONE);
                    rlCarList.setVisibility(View.VISIBLE);
                    // Page 1 replaces the rows and later pages append, so a refresh never shows
                    // stale rows above new ones.
                    if (pageIndex == 1) {
                        //刷新
                        datas.clear();
                    }
                    datas.addAll(getCarListBeanRtn.getData());
                    // With pageSize 20, a page of 13 rows means no further page exists. A page of
                    // exactly 20 leaves the flag on, and the next request's empty page reaches the
                    // else branch, which turns it off.
                    if (getCarListBeanRtn.getData().size() < pageSize) {
                        //没有更多了
                        listener.setHasMore(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    //本页无车数据
                    if (pageIndex == 1) {
                        //第一页也没车数据；显示暂无数据
                        llNoData.setVisibility(View.VISIBLE);
                        rlCarList.setVisibility(View.GONE);
                    }
                    listener.setHasMore(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onErr(String errInfo, int id) {
        super.onErr(errInfo, id);
        switch (id) {
            case ID_GET_COST_LIST:
                //加载动画停止
                swipeRefreshLayout.setRefreshing(false);
                isListLoading = false;
                // Undoes the increment from onLoadMore: if page 3 fails, pageIndex returns to 2
                // and the next scroll asks for page 3 again. Page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                break;
            default:
                break;
        }
    }

}
