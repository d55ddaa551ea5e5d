/*
 * Keeps a paged list of usable cars: the first page loads on open, a pull to refresh or each
 * search edit starts again at page 1, and scrolling near the end asks for the next page through
 * RecyclerViewScrollListener. Every request carries the saved user entity, the time window, the
 * search text and the page. pageIndex, isListLoading and the listener's more-pages flag are kept
 * in step by onSuccess and onErr. A tapped row is posted on EventBus and the screen closes.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.altetro.indulge.R;
import com.altetro.indulge.adapter.MySelectCarListAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.SelectCarBean;
import com.altetro.indulge.bean.SelectCarResponseBean;
import com.altetro.indulge.bean.event.SelectCarEvent;
import com.altetro.indulge.interfaces.OnLoadMore;
import com.altetro.indulge.interfaces.OnSelectCarListClickListener;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.utils.SpaceItemDecoration;
import com.altetro.indulge.view.MySwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆: the cars free between startTime and endTime, filtered by plate; the tapped car goes
 * back to the request form in a SelectCarEvent.
 */
public class SelectCarActivity extends BaseActivity implements OnSelectCarListClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMore {

    @BindView(R.id.ed_Search)
    EditText edSearch;
    @BindView(R.id.rv_select_car)
    RecyclerView rvSelectCar;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout llNoData;

    private final int ID_GET_CAR_LIST = 1;
    private MySelectCarListAdapter adapter;
    /**
     * The list given to the adapter; pages are added here in place and the adapter is then told to
     * redraw.
     */
    private List<SelectCarResponseBean.DataBean> datas = new ArrayList<>();
    private int pageIndex = 1, pageSize = 20;
    private RecyclerViewScrollListener listener;
    /**
     * Set while a list request is out; only onLoadMore checks it, so scrolling cannot ask for
     * another page before the reply.
     */
    private boolean isListLoading = false;
    private String startTime, endTime;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_select_car);
        startTime = getBundle.getString("startTime");
        endTime = getBundle.getString("endTime");
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new MySelectCarListAdapter(this, datas, R.layout.item_select_car, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvSelectCar.addItemDecoration(new SpaceItemDecoration(0, 30));
        rvSelectCar.setLayoutManager(manager);
        rvSelectCar.setAdapter(adapter);
        listener = new RecyclerViewScrollListener(this);
        rvSelectCar.addOnScrollListener(listener);
        getCarList(true);
    }

    @OnTextChanged(value = R.id.ed_Search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable editable) {
        // Each edit restarts paging at page 1 without the dialog, so typing is not blocked; the
        // page-1 reply replaces the list.
        listener.setHasMore(true);
        pageIndex = 1;
        getCarList(false);
    }

    @OnClick(R.id.image_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        listener.setHasMore(true);
        pageIndex = 1;
        getCarList(true);
    }

    @Override
    public void onLoadMore() {
        if (isListLoading) {
            return;
        }
        // The page is advanced before the request; onErr steps it back so the same page is asked
        // for next time.
        pageIndex++;
        getCarList(true);
    }

    private void getCarList(boolean hasDialog) {
        isListLoading = true;
        if (hasDialog)
            showProgressDialog();
        SelectCarBean bean = new SelectCarBean();
        // The user entity is the JSON string saved under "data", parsed and sent with every
        // request.
        bean.setQxentity(JsonUtils.string2JsonObject(SharePreferenceUtils.getString(getActivity(), "data")));
        bean.setBeginTime(startTime);
        bean.setEndTime(endTime);
        bean.setPlateNumber(edSearch.getText().toString());
        bean.setPageIndex(pageIndex);
        bean.setPageSize(pageSize);
        httpDao.post("api/App/GetUsableCarlist", bean, ID_GET_CAR_LIST);
    }

    @Override
    public void onSuccess(String data, int type) {
        super.onSuccess(data, type);
        if (ID_GET_CAR_LIST == type) {
            isListLoading = false;
            dismissProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            SelectCarResponseBean bean = JsonUtils.json2Class(data, SelectCarResponseBean.class);
            if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                llNoData.setVisibility(View.GONE);
                rvSelectCar.setVisibility(View.VISIBLE);
                // A short page is the last one: with pageSize 20, a reply of 7 rows turns further
                // loading off.
                if (bean.getData().size() < pageSize) {
                    listener.setHasMore(false);
                }
                // Page 1 replaces what an earlier refresh or search showed; later pages append.
                if (pageIndex == 1) {
                    datas.clear();
                }
                datas.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            } else {
                // An empty page ends paging; only on page 1 does the no-data view replace the
                // list, so an empty later page keeps the rows already shown.
                listener.setHasMore(false);
                if (pageIndex == 1) {
                    llNoData.setVisibility(View.VISIBLE);
                    rvSelectCar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onErr(String message, int type) {
        super.onErr(message, type);
        // Stops the refresh spinner for any failed request id.
        swipeRefreshLayout.setRefreshing(false);
        if (ID_GET_CAR_LIST == type) {
            isListLoading = false;
            // Undoes onLoadMore's increment so scrolling retries the failed page; page 1 stays at
            // 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    }

    /**
     * The request form listens for the event while it waits under this screen.
     */
    @Override
    public void onClickListenerItem(View view, int position) {
        // position indexes datas, the list the adapter draws. The label joins brand, series and
        // model with dashes, as in A-B-C.
        SelectCarResponseBean.DataBean bean = datas.get(position);
        EventBus.getDefault().post(new SelectCarEvent(bean.getCarId(), bean.getVinNumber(), bean.getPlateNumber(),
                bean.getCarBrandName() + "-" + bean.getCarSeriesName() + "-" + bean.getCarModelName(), bean.getDeviceNumber()));
        finish();
    }
}
