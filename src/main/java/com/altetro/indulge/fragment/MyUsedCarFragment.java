/*
 * Lists car-use applications page by page, filtered by the applyStatus passed in the arguments.
 * Requests go through httpDao with an id constant, and the results come back through onSuccess or
 * onErr, which switch on that id. Pulling to refresh, scrolling to the end and a
 * CarApprovalRefreshEvent each start a new fetch. pageIndex, the shared datas list and
 * isListLoading track the paging state. Cancelling an application, or returning from a successful
 * edit, posts a refresh event that reloads the list from page 1.
 */
package com.altetro.indulge.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.altetro.indulge.R;
import com.altetro.indulge.activity.ApplyDetailActivity;
import com.altetro.indulge.activity.FeedBackActivity;
import com.altetro.indulge.activity.ManagerCarActivity;
import com.altetro.indulge.adapter.MyUsedCarListAdapter;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.bean.CarApprovalBeanRtn;
import com.altetro.indulge.bean.GetApplInfoListBeanReq;
import com.altetro.indulge.bean.GetApplyInfoAndAddrBeanRtn;
import com.altetro.indulge.bean.event.CarApprovalRefreshEvent;
import com.altetro.indulge.interfaces.BindEventBus;
import com.altetro.indulge.interfaces.OnCarListBtnClickListener;
import com.altetro.indulge.interfaces.OnLoadMore;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.LogUtil;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的用车
 *
 */
@BindEventBus
public class MyUsedCarFragment extends BaseFragment implements OnCarListBtnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMore {

    @BindView(R.id.rl_my_car)
    RecyclerView rlMyCar;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout llNoData;
    private MyUsedCarListAdapter adapter;
    private RecyclerViewScrollListener listener;
    /**
     * Request ids passed to httpDao and matched again in onSuccess and onErr to tell the responses
     * apart.
     */
    private final int ID_MY_CAR_LIST = 1, ID_CANCEL_APPLY = 2, ID_GET_APPLY_AND_ADDR = 3;
    /**
     * Request code for the edit screen; onActivityResult reloads the list only for this code with
     * RESULT_OK.
     */
    private final int ACT_EDIT_REQ = 16;
    /**
     * Backing list shared with the adapter; it is changed in place and then the adapter is
     * notified, never replaced.
     */
    private List<CarApprovalBeanRtn.Data> datas = new ArrayList<>();
    /**
     * Pages start at 1; a page shorter than pageSize marks the end of the data.
     */
    private int pageIndex = 1, pageSize = 20;
    private int applyStatus;
    /**
     * Set while a list request is in flight so that scrolling cannot start a second load-more;
     * cleared in both onSuccess and onErr.
     */
    private boolean isListLoading = false;

    @Override
    public void onCreateView(ViewGroup container) {
        setView(R.layout.fragment_my_car, container);
        init();
    }

    private void init() {
        // Without arguments applyStatus stays 0 and is sent as such to the server and the adapter.
        Bundle args = getArguments();
        if (args != null)
            applyStatus = args.getInt("applyStatus");
        LogUtil.i("applyStatus : " + applyStatus);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new MyUsedCarListAdapter(getActivity(), datas, R.layout.item_car_approval, applyStatus, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rlMyCar.setLayoutManager(layoutManager);
        rlMyCar.setAdapter(adapter);
        // The scroll listener is given this fragment as its OnLoadMore target, and its has-more
        // flag is switched here to stop or resume paging.
        listener = new RecyclerViewScrollListener(MyUsedCarFragment.this);
        rlMyCar.addOnScrollListener(listener);
        getApplInfoList();
        adapter.setOnItemClickListener(
                (v, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", datas.get(position).getId());
                    startActivity(ApplyDetailActivity.class, bundle);
                });
    }

    @Override
    public void onBtnClickListener(View btnView, int position) {
        switch (btnView.getId()) {
            case R.id.tv_cancel_use:
                // Cancelling needs confirmation; only the confirm button calls cancelUse.
                showDialog("您是否确定取消用车？", (dialog, tvCancel, tvConfirm) -> {
                    tvCancel.setOnClickListener(v1 -> dialog.dismiss());
                    tvConfirm.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        cancelUse(position);
                    });
                });
                break;
            case R.id.tv_edit:
                getApplyInfoById(position);
                break;
            case R.id.tv_feed_back:
                Bundle bundle = new Bundle();
                bundle.putString("ApplyId", datas.get(position).getId());
                bundle.putString("UserName", datas.get(position).getUserName());
                startActivity(FeedBackActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Rows on screen stay until the page 1 response arrives, which then clears and refills the
        // list.
        listener.setHasMore(true);
        pageIndex = 1;
        getApplInfoList();
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request; onErr steps it back if the load fails.
        if (isListLoading) return;
        pageIndex++;
        getApplInfoList();
    }

    /**
     * Unlike onRefresh, this clears the rows at once and then fetches page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(CarApprovalRefreshEvent event) {
        listener.setHasMore(true);
        pageIndex = 1;
        datas.clear();
        adapter.notifyDataSetChanged();
        getApplInfoList();
    }

    private void getApplInfoList() {
        isListLoading = true;
        showProgressDialog();
        GetApplInfoListBeanReq req = new GetApplInfoListBeanReq();
        // The filter object is the stored "data" string parsed into JSON.
        req.setQxentity(JsonUtils.string2JsonObject(SharePreferenceUtils.getString(getActivity(), "data")));
        req.setApplyStatus(applyStatus);
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        httpDao.post("api/App/GetApplyInfoList", req, ID_MY_CAR_LIST);
    }

    private void cancelUse(int position) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("applyid", datas.get(position).getId());
        httpDao.get("api/App/CancelApply", map, ID_CANCEL_APPLY);
    }

    private void getApplyInfoById(int position) {
        showProgressDialog();
        httpDao.get("api/App/GetApplyAndAddressById/" + datas.get(position).getId(), null, ID_GET_APPLY_AND_ADDR);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onSuccess(String result, int urlId) {
        super.onSuccess(result, urlId);
        dismissProgressDialog();
        switch (urlId) {
            case ID_MY_CAR_LIST:
                isListLoading = false;
                swipeRefreshLayout.setRefreshing(false);
                CarApprovalBeanRtn carApprovalBeanRtn = JsonUtils.json2Class(result, CarApprovalBeanRtn.class);
                // A missing, unparsable or empty page ends the paging; the empty-state view is
                // shown only for page 1, so an empty page 3 leaves the loaded rows visible.
                if (carApprovalBeanRtn == null || carApprovalBeanRtn.getData() == null || carApprovalBeanRtn.getData().isEmpty()) {
                    listener.setHasMore(false);
                    if (pageIndex == 1) {
                        llNoData.setVisibility(View.VISIBLE);
                        rlMyCar.setVisibility(View.GONE);
                    }
                    return;
                }
                llNoData.setVisibility(View.GONE);
                rlMyCar.setVisibility(View.VISIBLE);
                // E.g. 13 rows on a page of 20 means no further page is requested.
                if (carApprovalBeanRtn.getData().size() < pageSize)
                    listener.setHasMore(false);
                // Page 1 replaces the list and later pages append to it.
                if (pageIndex == 1)
                    datas.clear();
                datas.addAll(carApprovalBeanRtn.getData());
                adapter.notifyDataSetChanged();
                break;
            case ID_CANCEL_APPLY:
                // 刷新列表
                EventBus.getDefault().post(new CarApprovalRefreshEvent());
                break;
            case ID_GET_APPLY_AND_ADDR:
                Intent intent = new Intent(getAct(), ManagerCarActivity.class);
                // The fetched application and address are passed to the edit screen together with
                // the current applyStatus.
                GetApplyInfoAndAddrBeanRtn applyInfoAndAddrBeanRtn = JsonUtils.json2Class(result, GetApplyInfoAndAddrBeanRtn.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("applyInfoAndAddrBeanRtn", applyInfoAndAddrBeanRtn);
                bundle.putInt("applyStatus", applyStatus);
                intent.putExtras(bundle);
                startActivityForResult(intent, ACT_EDIT_REQ);
                break;
        }
    }

    @Override
    public void onErr(String result, int urlId) {
        super.onErr(result, urlId);
        // The spinner is stopped for a failure of any request, but paging state is touched only
        // for list requests.
        swipeRefreshLayout.setRefreshing(false);
        if (ID_MY_CAR_LIST == urlId) {
            isListLoading = false;
            // Rolls back the page so that the next load-more asks for the same page again; e.g. a
            // failing page 3 leaves pageIndex at 2.
            if (pageIndex > 1)
                pageIndex--;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && ACT_EDIT_REQ == requestCode)
            EventBus.getDefault().post(new CarApprovalRefreshEvent());
    }
}
