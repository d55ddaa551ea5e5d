/*
 * Searches vehicle records by plate number and shows the results in pages. Each query posts the
 * typed plate together with the stored "data" parameter object, the page index and the page size.
 * onSuccess replaces the list when page 1 was requested and appends otherwise. Pull-to-refresh
 * resets to page 1, scrolling near the end asks for the next page unless a request is in flight,
 * and a failed page rolls pageIndex back. Tapping a result posts a SearchByPlateNumberEvent with
 * its plate and closes the screen.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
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
import com.altetro.indulge.adapter.CarStatisticsSearchAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.CarStatisticsBeanRtn;
import com.altetro.indulge.bean.GetApplyCarBeanReq;
import com.altetro.indulge.bean.event.SearchByPlateNumberEvent;
import com.altetro.indulge.interfaces.BindEventBus;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CarStatisticsSearchActivity extends BaseActivity {

    /**
     * Request code that onSuccess and onErr check before touching the list state.
     */
    private final int ID_APPLY_CAR_INFO = 1;

    @BindView(R.id.et_plate_number)
    EditText etPlateNumber;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_search_list)
    RecyclerView rvSearchList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;

    private CarStatisticsSearchAdapter adapter;
    private RecyclerViewScrollListener listener;
    /**
     * Page numbers start at 1. Refresh, load-more and search all share this value, and onSuccess
     * reads it to decide whether to clear the list.
     */
    private int pageIndex = 1;
    /**
     * Also the threshold for the last page: a reply shorter than this turns off further load-more.
     */
    private int pageSize = 20;
    private List<CarStatisticsBeanRtn.DataBean> datas = new ArrayList<>();
    /**
     * Set when a request starts and cleared by onSuccess or onErr for this request code.
     */
    private boolean isListLoading = false;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_car_statistics_search);
        init();
    }

    private void init(){

        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());

        adapter = new CarStatisticsSearchAdapter(this, datas, R.layout.item_search_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchList.setLayoutManager(manager);
        rvSearchList.setAdapter(adapter);
        listener = new RecyclerViewScrollListener(() -> onLoadMore());
        rvSearchList.addOnScrollListener(listener);

        adapter.setOnItemClickListener((view, i) -> {
            // datas is the same list the adapter was built with, so position i indexes it
            // directly.
            SearchByPlateNumberEvent event = new SearchByPlateNumberEvent(datas.get(i).getPlateNumber());
            EventBus.getDefault().post(event);
            finish();
        });
    }

    private void onRefresh(){
        // Re-enables load-more, which a short or empty page may have turned off.
        listener.setHasMore(true);
        pageIndex = 1;
        getApplyCarInfo();
    }

    private void onLoadMore(){
        // Without this guard, a scroll during a pending request would skip a page: with page 2
        // pending, a second call would move pageIndex to 3 before page 2 arrived.
        if (isListLoading)
            return;
        pageIndex++;
        getApplyCarInfo();
    }

    private void getApplyCarInfo(){
        isListLoading = true;
        showProgressDialog();
        GetApplyCarBeanReq getApplyCarBeanReq = new GetApplyCarBeanReq();
        // The saved "data" preference string is parsed and sent as a JSON object with every
        // request.
        getApplyCarBeanReq.setQxentity(JsonUtils.string2JsonObject(SharePreferenceUtils.getString(getActivity(), "data")));
        getApplyCarBeanReq.setPageIndex(pageIndex);
        getApplyCarBeanReq.setPageSize(pageSize);
        // The field is read at send time, so refresh and load-more use whatever text it holds at
        // that moment.
        getApplyCarBeanReq.setPlateNumber(etPlateNumber.getText().toString());
        httpDao.post("api/App/GetApplyCarentInfo", getApplyCarBeanReq, ID_APPLY_CAR_INFO);
    }

    @OnTextChanged(value = {R.id.et_plate_number}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable editable) {
        //搜索按钮展示
        if (etPlateNumber.getText().length() > 0) {
            tvSearch.setVisibility(View.VISIBLE);
        } else {
            tvSearch.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_search:
                onRefresh();
                break;
        }
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        super.onSuccess(response, requestCode);
        dismissProgressDialog();
        // The refresh indicator is stopped for any reply, whatever its request code.
        swipeRefreshLayout.setRefreshing(false);
        if (requestCode == ID_APPLY_CAR_INFO){
            isListLoading = false;
            CarStatisticsBeanRtn beanRtn = JsonUtils.json2Class(response, CarStatisticsBeanRtn.class);
            if (beanRtn != null && beanRtn.getData() != null && !beanRtn.getData().isEmpty()){
                layoutNoData.setVisibility(View.GONE);
                rvSearchList.setVisibility(View.VISIBLE);

                // Page 1 replaces the list and later pages append. For example, with pageSize 20,
                // a first reply of 20 items and a second of 7 leave 27 rows, and load-more is
                // turned off.
                if (pageIndex == 1)
                    datas.clear();
                datas.addAll(beanRtn.getData());
                if (beanRtn.getData().size() < pageSize)
                    listener.setHasMore(false);
                adapter.notifyDataSetChanged();
            } else {
                // An empty later page keeps the existing rows and only stops load-more. The
                // no-data view is shown only when the first page is empty.
                if (pageIndex == 1){
                    layoutNoData.setVisibility(View.VISIBLE);
                    rvSearchList.setVisibility(View.GONE);
                }
                listener.setHasMore(false);
            }

        }
    }

    @Override
    public void onErr(String message, int requestCode) {
        super.onErr(message, requestCode);
        swipeRefreshLayout.setRefreshing(false);
        // onLoadMore already incremented pageIndex, so if page 3 fails, pageIndex goes back to 2
        // and the next scroll asks for page 3 again. pageIndex never drops below 1.
        if (requestCode == ID_APPLY_CAR_INFO) {
            isListLoading = false;
            if (pageIndex > 1)
                pageIndex--;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        //取消界面切换时的动画
        overridePendingTransition(0, 0);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SearchByPlateNumberEvent event) {

    }
}
