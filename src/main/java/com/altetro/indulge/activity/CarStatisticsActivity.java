/*
 * Shows a paged list of car-use application records fetched from the server, filtered by a plate
 * number and an optional start and end time. init sets up the list, pull-to-refresh, load-more on
 * scroll and a shared time picker, then requests page 1. Every request goes through
 * getApplyCarInfo, which reads pageIndex, the plate text and the two time strings. The reply
 * arrives in onSuccess or onErr under ID_APPLY_CAR_INFO, which either replaces or extends datas
 * and turns paging off when a page comes back short. Search, clear, cancel, a time pick and the
 * sticky plate-number event all reset to page 1 and turn paging back on before fetching.
 */
package com.altetro.indulge.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.altetro.indulge.R;
import com.altetro.indulge.adapter.CarStatisticsAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.CarStatisticsBeanRtn;
import com.altetro.indulge.bean.GetApplyCarBeanReq;
import com.altetro.indulge.bean.event.SearchByPlateNumberEvent;
import com.altetro.indulge.interfaces.BindEventBus;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.utils.ToastUtils;
import com.altetro.indulge.view.MySwipeRefreshLayout;
import com.altetro.indulge.view.SafeTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CarStatisticsActivity extends BaseActivity {


    @BindView(R.id.et_plate_number)
    EditText etPlateNumber;

    @BindView(R.id.rl_car_list)
    RecyclerView rlCarList;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_car_amount)
    SafeTextView tvCarAmount;
    @BindView(R.id.tv_start_time)
    SafeTextView tvStartTime;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.tv_end_time)
    SafeTextView tvEndTime;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search_bar)
    RelativeLayout rlSearchBar;

    /**
     * Request code that tells this list request apart in the shared onSuccess and onErr callbacks.
     */
    private final int ID_APPLY_CAR_INFO = 1;
    /**
     * Page numbers start at 1. onLoadMore raises this before it sends a request, and onErr lowers
     * it again if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Also the last-page test: a page with fewer than 20 rows means there are no more pages.
     */
    private int pageSize = 20;
    /**
     * The adapter holds this same list, so it is changed in place and the adapter is notified; it
     * is never replaced.
     */
    private List<CarStatisticsBeanRtn.DataBean> datas = new ArrayList<>();
    private CarStatisticsAdapter adapter;
    private RecyclerViewScrollListener listener;
    /**
     * Guards only onLoadMore; refresh paths send requests without checking it.
     */
    private boolean isListLoading = false;
    private TimePickerView pvTime;
    /**
     * Formatted times sent with the request, null or empty when no bound is chosen. The Date
     * fields below hold the same moments for the order checks.
     */
    private String startTime, endTime;
    private Date start, end;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_car_statistics);
        // init uses the bound view fields, so it runs after the layout has been set.
        init();
    }


    private void init() {

        swipeRefreshLayout.setOnRefreshListener(this::onRefresh); //加载数据

        adapter = new CarStatisticsAdapter(this, datas, R.layout.item_car_statistics);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlCarList.setLayoutManager(manager);
        rlCarList.setAdapter(adapter);
        //给RecyclerView设置滚动监听,滑动到底部加载更多
        listener = new RecyclerViewScrollListener(this::onLoadMore);
        // Kept in a field because every refresh path calls setHasMore on it.
        rlCarList.addOnScrollListener(listener);
        //条目点击事件
        adapter.setOnItemClickListener((view, i) -> {
            // i indexes datas, the list the adapter shows. getBundle is a shared bundle, so each
            // tap overwrites the same keys before the details screen opens.
            CarStatisticsBeanRtn.DataBean dataBean = datas.get(i);
            getBundle.putString("id", dataBean.getId());
            getBundle.putString("beginTimeF", dataBean.getBeginTimeF());
            getBundle.putString("endTimeF", dataBean.getEndTimeF());
            getBundle.putString("applyNo", dataBean.getApplyNo());
            getBundle.putString("vinNumber", dataBean.getVinNumber());
            getBundle.putString("userName", dataBean.getUserName());
            getBundle.putString("deviceNumber", dataBean.getDeviceNumber());
            getBundle.putString("plateNumber", dataBean.getPlateNumber());
            startActivity(CarStatisticsDetailsActivity.class, getBundle);
        });
        // The picker is built before the first fetch, and no time has been picked yet, so page 1
        // loads without time bounds.
        initTimePicker();
        getApplyCarInfo();//获取申请用车信息
    }


    //车辆信息输入框
    @OnTextChanged(value = R.id.et_plate_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable editable) {
        // The search button shows only while the field holds text.
        if (etPlateNumber.getText().length() > 0) {
            tvSearch.setVisibility(View.VISIBLE);
        } else {
            tvSearch.setVisibility(View.GONE);
        }
        // Any change, including clearing the field, swaps the title bar for the search bar.
        rlSearchBar.setVisibility(View.VISIBLE);
        rlTitleBar.setVisibility(View.GONE);
    }

    private void initTimePicker() {// 日期选择器
        // The current time, so the picker first opens at "now".
        Calendar calendar = Calendar.getInstance();

        //时间选择器 ，自定义布局
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            //如果是开始时间大于结束时间就不显示出来
            if (v.getId() == R.id.tv_start_time) {
                // Checked only once an end exists. For example, with end at 10:00, choosing 11:00
                // as start shows the toast and returns, so nothing changes and no refresh runs.
                if (!TextUtils.isEmpty(endTime)) {
                    if (date.after(end)) {
                        ToastUtils.showToasts("开始时间不能大于结束时间");
                        return;
                    }
                }
                // The Date and its string are updated together so the order checks and the request
                // agree.
                start = date;
                startTime = getTime(date);
                tvStartTime.showText(startTime);
            }
            //如果是开始时间大于结束时间就不显示出来
            if (v.getId() == R.id.tv_end_time) {
                if (!TextUtils.isEmpty(startTime)) {
                    // Mirror of the start check: an end earlier than the chosen start is refused.
                    if (date.before(start)) {
                        ToastUtils.showToasts("开始时间不能大于结束时间");
                        return;
                    }
                }
                end = date;
                endTime = getTime(date);
                tvEndTime.showText(endTime);
            }
            // Only accepted picks get here, and each reloads the list from page 1.
            onRefresh();
        })
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {//自定义布局
                    TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);//完成
                    TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvSubmit.setOnClickListener(v12 -> {
                        // returnData passes the current wheel selection to the selection callback
                        // above, which runs before the picker closes.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    ivCancel.setOnClickListener(v1 -> pvTime.dismiss());
                })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")//文字
                .setDividerColor(Color.BLUE) // 设置分割线的颜色
                .setContentTextSize(20) //滚轮文字大小
                .setDate(calendar)//起始时间
                .setBackgroundId(0x00000000)//背景色
                .setOutSideCancelable(false)
                .build();
        // Together with setOutSideCancelable(false), only the two buttons of the custom layout can
        // close the picker.
        pvTime.setKeyBackCancelable(false);
    }

    //下拉刷新,从第一页重新加载
    private void onRefresh() {
        // A short earlier page may have turned paging off, so it is turned back on before page 1
        // is fetched.
        listener.setHasMore(true);
        pageIndex = 1;
        getApplyCarInfo();
    }
    private void onLoadMore() {
        // Skipping while a request is in flight stops repeated scroll callbacks from raising
        // pageIndex twice for one page.
        if (isListLoading) return;
        pageIndex++;
        getApplyCarInfo();
    }

    //通过车牌号查询
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SearchByPlateNumberEvent event) {
        // A sticky event still reaches this activity if it was posted before the activity
        // subscribed. Setting the text also fires afterTextChangedCarMessage, which shows the
        // search bar.
        listener.setHasMore(true);
        pageIndex = 1;
        etPlateNumber.setText(event.getPlateNumber());
        getApplyCarInfo();
    }

    /**
     * 获取申请用车信息
     */
    private void getApplyCarInfo() {
        // Set before posting and cleared in onSuccess or onErr.
        isListLoading = true;
        showProgressDialog();
        GetApplyCarBeanReq getApplyCarBeanReq = new GetApplyCarBeanReq();
        // The qxentity value is the "data" string saved in shared preferences, converted to a JSON
        // object.
        getApplyCarBeanReq.setQxentity(JsonUtils.string2JsonObject(SharePreferenceUtils.getString(getActivity(), "data")));
        getApplyCarBeanReq.setPageIndex(pageIndex);
        getApplyCarBeanReq.setPageSize(pageSize);
        // An empty field sends an empty plate number.
        getApplyCarBeanReq.setPlateNumber(etPlateNumber.getText().toString());
        getApplyCarBeanReq.setStart(startTime);
        getApplyCarBeanReq.setEnd(endTime);
        httpDao.post("api/App/GetApplyCarentInfo", getApplyCarBeanReq, ID_APPLY_CAR_INFO);
    }


    @OnClick({R.id.iv_left, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_search, R.id.tv_cancel, R.id.tv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_search:
                onRefresh();
                break;
            case R.id.tv_clear:
                // Clears both the shown text and the stored Date and string values, so later picks
                // skip the order checks.
                tvStartTime.showText("");
                tvEndTime.showText("");
                start = null;
                end = null;
                startTime =  "";
                endTime =  "";
                onRefresh();
                break;
            case R.id.iv_search:
                startActivity(CarStatisticsSearchActivity.class);
                // Zero animation resources turn off the screen transition.
                getActivity().overridePendingTransition(0, 0);
                break;
            case R.id.tv_cancel:
                // Clearing the text fires afterTextChangedCarMessage, which shows the search bar.
                // The next two lines must come after it to hide the search bar again.
                etPlateNumber.setText("");
                rlSearchBar.setVisibility(View.GONE);
                rlTitleBar.setVisibility(View.VISIBLE);
                onRefresh();
                break;
            case R.id.tv_start_time:
                pvTime.show(view, false);
                break;
            case R.id.tv_end_time:
                // With no start chosen, the picker opens at whatever date it last held.
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    pvTime.show(view, false);
                    return;
                }
                //已选开始时间时,默认显示当前时间12小时后的时间
                Calendar calendar = Calendar.getInstance();
                // With a start chosen, the picker opens at now plus 12 hours; at 09:00 it shows
                // 21:00. The picker is shared, so the start picker also opens at this preset next
                // time.
                calendar.add(Calendar.HOUR_OF_DAY, 12);
                pvTime.setDate(calendar);
                pvTime.show(view, false);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        dismissProgressDialog();
        // The refresh spinner stops for any request code.
        swipeRefreshLayout.setRefreshing(false);
        if (requestCode == ID_APPLY_CAR_INFO) { //获取申请用车信息
            isListLoading = false;
            CarStatisticsBeanRtn bean = JsonUtils.json2Class(result, CarStatisticsBeanRtn.class);
            // A null reply, a null list and an empty list are all treated as no data.
            if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                //有数据
                layoutNoData.setVisibility(View.GONE);
                rlCarList.setVisibility(View.VISIBLE);
                // The total shown is the server's row count, not the number of loaded items.
                tvCarAmount.showText(String.format(getString(R.string.car_amount), bean.getRowsCount()));
                // Page 1 replaces the list and later pages append. For example, 20 rows on page 1
                // and 7 on page 2 give 27 items, and paging stops because 7 < 20.
                if (pageIndex == 1)  datas.clear();
                datas.addAll(bean.getData());
                if (bean.getData().size() < pageSize) listener.setHasMore(false);
                adapter.notifyDataSetChanged();
            } else {//没数据
                // An empty later page leaves the loaded items on screen and only stops paging.
                if (pageIndex == 1) {
                    layoutNoData.setVisibility(View.VISIBLE);
                    rlCarList.setVisibility(View.GONE);
                    tvCarAmount.showText(String.format(getString(R.string.car_amount), "0"));
                }
                listener.setHasMore(false);
            }
        }
    }

    @Override
    public void onErr(String message, int requestCode) {
        super.onErr(message, requestCode);
        swipeRefreshLayout.setRefreshing(false);
        if (requestCode == ID_APPLY_CAR_INFO) {
            isListLoading = false;
            // Undoes onLoadMore's increment so the next scroll asks for the same page again; page
            // 1 is never lowered.
            if (pageIndex > 1)
                pageIndex--;
        }
    }

    private String getTime(Date date) {
        // A new formatter on each call, using the default time zone and the same fields the picker
        // shows.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
}
