/*
 * Shows a paged list of risk alerts that can be filtered by plate number and by a parent and child
 * risk type, and opens a detail screen for a tapped alert. init builds the two type pickers and
 * the alert list, then loads page one. Plate text changes, type picks, pull-to-refresh and
 * scroll-to-end all set pageIndex and call getRiskList, which picks the endpoint from
 * parentPosition and posts the request. The reply comes back through onSuccess or onErr, which
 * clear isListLoading, replace or extend datas, and tell the scroll listener whether more pages
 * remain. parentPosition and childPosition are shared by the request, the reply handling and the
 * detail bundle.
 */
package com.altetro.indulge.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.altetro.indulge.R;
import com.altetro.indulge.activity.RiskDetailActivity;
import com.altetro.indulge.adapter.ChildRiskTypeAdapter;
import com.altetro.indulge.adapter.ParentRiskTypeAdapter;
import com.altetro.indulge.adapter.RiskListAdapter;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.bean.GetRiskListBeanReq;
import com.altetro.indulge.bean.RiskBeanRtn;
import com.altetro.indulge.bean.RiskChildBean;
import com.altetro.indulge.bean.RiskParentBean;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.InitRiskTypeUtils;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

// 筛选条件：车牌号、风险预警类型、风险预警子项类型
public class RiskFragment extends BaseFragment {
    @BindView(R.id.et_plate_number)
    EditText etPlateNumber;
    @BindView(R.id.tv_risk_type)
    TextView tvRiskType;
    @BindView(R.id.rv_risk_list)
    RecyclerView rvRiskList;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.ll_choose_risk_type)
    LinearLayout llChooseRiskType;
    @BindView(R.id.rv_risk_parent_type_list)
    RecyclerView rvRiskParentTypeList;
    @BindView(R.id.rv_risk_child_type_list)
    RecyclerView rvRiskChildTypeList;

    /**
     * Request code passed to httpDao.post and matched in onSuccess, so the list reply is told
     * apart from any other reply the base class delivers.
     */
    private final int ID_GET_RISK_LIST = 1;
    private RiskListAdapter adapter;
    private List<RiskBeanRtn.DataBean> datas = new ArrayList<>();
    /**
     * One-based page number: reset to 1 for every new filter or refresh, raised by onLoadMore, and
     * stepped back by onErr after a failed later page.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-list test: a reply with fewer than this many rows turns off further loading.
     */
    private int pageSize = 20;
    private RecyclerViewScrollListener listener;
    /**
     * Set while a list request is in flight so that onLoadMore cannot raise pageIndex twice for
     * the same page.
     */
    private boolean isListLoading = false;
    private List<RiskParentBean> parentRiskList = new ArrayList<>();    // 父风险预警列表
    private List<RiskChildBean> childRiskList = new ArrayList<>();      // 子风险预警列表
    private ParentRiskTypeAdapter parentRiskTypeAdapter;
    private ChildRiskTypeAdapter childRiskTypeAdapter;
    /**
     * Index into parentRiskList, not a risk code; it picks the endpoint in getRiskList and the
     * entry whose code the detail screen receives.
     */
    private int parentPosition = 0;
    /**
     * Index into childRiskList; 0 means no type filter is put on the request.
     */
    private int childPosition = 0;

    @Override
    public void onCreateView(ViewGroup container) {
        setView(R.layout.fragment_risk, container, false);

        init();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void init() {
        tvTitle.setText("风险预警");
        leftImag.setVisibility(View.GONE);

        // 父风险预警类型
        parentRiskList = InitRiskTypeUtils.initRiskData();
        parentRiskTypeAdapter = new ParentRiskTypeAdapter(getAct(), parentRiskList, R.layout.item_parent_type);
        LinearLayoutManager parentLayoutManager = new LinearLayoutManager(getAct());
        parentLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRiskParentTypeList.setLayoutManager(parentLayoutManager);
        rvRiskParentTypeList.setAdapter(parentRiskTypeAdapter);
        // Item点击事件
        parentRiskTypeAdapter.setOnItemClickListener((view, position) -> {
            // Marks only the tapped parent as chosen. The listener field used below is assigned
            // further down in init, which has finished before any tap can arrive.
            parentPosition = position;
            for (int i =0; i < parentRiskList.size(); i++) {
                RiskParentBean parentBean = parentRiskList.get(i);
                parentBean.setChoosed(i == position);
                parentRiskTypeAdapter.notifyDataSetChanged();
            }
            // Positions 3 and 5 have no child types, so the picker closes and the list reloads at
            // once; any other parent only swaps in its child list and waits for a child tap before
            // reloading.
            if (position == 3 || position == 5) {
                childPosition = 0;
                rvRiskChildTypeList.setVisibility(View.GONE);
                showOrHideType(false);
                listener.setHasMore(true);
                pageIndex = 1;
                getRiskList(true);
                InitRiskTypeUtils.resetChoosed(parentRiskList, parentPosition);
            } else {
                // The child choice starts again at 全部, as the new parent's list may be shorter.
                childPosition = 0;
                rvRiskChildTypeList.setVisibility(View.VISIBLE);
                childRiskList.clear();
                childRiskList.addAll(parentRiskList.get(position).getRiskChildBeanList());
                childRiskTypeAdapter.notifyDataSetChanged();
            }
        });

        // 子风险预警类型
        childRiskList.addAll(parentRiskList.get(0).getRiskChildBeanList());
        // childRiskList was filled from parent 0 just above, so childPosition 0 points at a real
        // entry before the user picks anything.
        childRiskTypeAdapter = new ChildRiskTypeAdapter(getAct(), childRiskList, R.layout.item_child_type);
        LinearLayoutManager childLayoutManager = new LinearLayoutManager(getAct());
        childLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRiskChildTypeList.setLayoutManager(childLayoutManager);
        rvRiskChildTypeList.setAdapter(childRiskTypeAdapter);
        // Item点击事件
        childRiskTypeAdapter.setOnItemClickListener((view, position) -> {
            // A child pick starts a fresh search: load-more is re-enabled, the picker closes and
            // its label shows the parent name, and page one loads with a progress dialog.
            childPosition = position;
            listener.setHasMore(true);
            for (int i = 0; i < childRiskList.size(); i++) {
                RiskChildBean childBean = childRiskList.get(i);
                childBean.setChoosed(i == position);
            }
            childRiskTypeAdapter.notifyDataSetChanged();
            showOrHideType(false);
            pageIndex = 1;
            getRiskList(true);
            InitRiskTypeUtils.resetChoosed(parentRiskList, parentPosition);
        });

        // 加载监听
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // 列表
        adapter = new RiskListAdapter(getActivity(), datas, R.layout.item_risk_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRiskList.setLayoutManager(linearLayoutManager);
        rvRiskList.setAdapter(adapter);
        // The scroll listener calls onLoadMore near the end of the list; setHasMore(false) stops
        // that once the last page has arrived.
        listener = new RecyclerViewScrollListener(this::onLoadMore);
        rvRiskList.addOnScrollListener(listener);
        // Item点击事件
        adapter.setOnItemClickListener((view, position) -> { // 查看详情
            // position indexes datas, the same list the adapter was built on.
            RiskBeanRtn.DataBean dataBean = datas.get(position);

            Bundle bundle = new Bundle();
            // The parent code, not the list position, decides which alert fields go into the
            // bundle for RiskDetailActivity.
            int parentRiskCode = parentRiskList.get(parentPosition).getParentRiskCode();
            bundle.putInt("riskType", parentRiskCode);

            // 客户+门店
            String custName = "";
            // Builds the customer text: customer A with store B gives A, a line break, then B; if
            // either is empty only the other is used.
            if (TextUtils.isEmpty(dataBean.getCustomerName())) { // 客户信息为空
                custName = dataBean.getCustStoreName();
            } else if (TextUtils.isEmpty(dataBean.getCustStoreName())) { // 门店信息为空
                custName = dataBean.getCustomerName();
            } else {
                custName = dataBean.getCustomerName() + "\n" + dataBean.getCustStoreName();
            }

            switch (parentRiskCode) {
                case 0:
                    bundle.putString("submitTime", dataBean.getAlarmTime());
                    bundle.putString("riskType", dataBean.getAlarmType());
                    bundle.putString("risk_addr", dataBean.get_address());

                    bundle.putString("plateNumber", dataBean.getPlateNumber());
                    bundle.putString("vinNumber", dataBean.getVinNumber());
                    bundle.putString("deviceNumber", dataBean.getDeviceNumber());
                    bundle.putString("customerName", custName);
                    break;
                case 1:
                    bundle.putString("fenceName", dataBean.getFenceName());
                    bundle.putString("riskAddr", dataBean.getAddress());

                    bundle.putString("plateNumber", dataBean.getPlateNumber());
                    bundle.putString("vinNumber", dataBean.getVinNumber());
                    bundle.putString("deviceNumber", dataBean.getDeviceNumber());
                    bundle.putString("customerName", custName);
                    break;
                case 2:
                    bundle.putString("applyNo", dataBean.getApplyNo());
                    bundle.putString("userName", dataBean.getUserName());
                    bundle.putInt("remindType", dataBean.getRemindType());

                    bundle.putString("plateNumber", dataBean.getPlateNumber());
                    bundle.putString("vinNumber", dataBean.getVinNumber());
                    bundle.putString("customerName", custName);
                    break;
                case 3:
                    bundle.putString("alarmTime", dataBean.getAlarmTime());
                    bundle.putString("unAlarmTime", dataBean.getUnAlarmTime());
                    bundle.putDouble("alarmSpeed", dataBean.getAlarmSpeed());

                    bundle.putString("plateNumber", dataBean.getPlateNumber());
                    bundle.putString("vinNumber", dataBean.getVinNumber());
                    bundle.putString("deviceNumber", dataBean.getDeviceNumber());
                    bundle.putString("customerName", custName);

                    // Types 3 and 5 build the car name as brand, series, model.
                    bundle.putString("carName", dataBean.getCarBrandName() + dataBean.getCarSeriesName()
                            + dataBean.getCarModelName());
                    break;
                case 4:
                    bundle.putString("plateNumber", dataBean.getPlateNumber());
                    bundle.putString("vinNumber", dataBean.getVinNumber());
                    bundle.putString("customerName", custName);
                    break;
                case 5:
                    bundle.putString("alarmTime", dataBean.getAlarmTime());
                    bundle.putString("unAlarmTime", dataBean.getUnAlarmTime());
                    bundle.putString("routeName", dataBean.getRouteName());

                    bundle.putString("risk_addr", dataBean.get_address());
                    bundle.putString("plateNumber", dataBean.getPlateNumber());
                    bundle.putString("vinNumber", dataBean.getVinNumber());
                    bundle.putString("deviceNumber", dataBean.getDeviceNumber());
                    bundle.putString("customerName", custName);
                    bundle.putString("carName", dataBean.getCarBrandName() + dataBean.getCarSeriesName()
                            + dataBean.getCarModelName());
                    break;
                default:
                    break;
            }
            startActivity(RiskDetailActivity.class, bundle);
        });

        // First load: page one with parent 0 and child 0, shown with a progress dialog.
        getRiskList(true);
    }

    @OnTextChanged(value = R.id.et_plate_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable s) { // 当车牌号输入框内容变化的时候
        // Each text change restarts at page one without a dialog, so typing does not raise the
        // progress dialog for every character.
        listener.setHasMore(true);
        pageIndex = 1;
        getRiskList(false);
    }

    /* 获取风险预警列表
    * 0：api/App/GetAlarmInfo
    * 1：api/App/GetFenceAlarmList
    * 2：api/App/GetRemindInfo
    * 3：api/App/GetOverSpeed
    * 4：api/App/GetOwnerRemindList
    * 5：api/App/GetRouteDeviateInfo
    */
    private void getRiskList(boolean showDialog) {
        if (showDialog) {
            showProgressDialog();
        }
        isListLoading = true;

        // Stays -1 when childPosition is past the end of childRiskList; it only reaches the
        // request when childPosition is not 0.
        int riskType = -1;
        if (childRiskList.size() > childPosition) {
            RiskChildBean childBean = childRiskList.get(childPosition);
            riskType = childBean.getChildRiskType();
        }
        String requestUrl = "";
        // The endpoint is chosen by position in parentRiskList; a position outside 0 to 5 leaves
        // the URL empty.
        switch (parentPosition) { // 获取父风险预警类型
            case 0:
                requestUrl = "api/App/GetAlarmInfo";
                break;
            case 1:
                requestUrl = "api/App/GetFenceAlarmList";
                break;
            case 2:
                requestUrl = "api/App/GetRemindInfo";
                break;
            case 3:
                requestUrl = "api/App/GetOverSpeed";
                break;
            case 4:
                requestUrl = "api/App/GetOwnerRemindList";
                break;
            case 5:
                requestUrl = "api/App/GetRouteDeviateInfo";
                break;
            default:
                break;
        }
        GetRiskListBeanReq req = new GetRiskListBeanReq();
        // Each request carries the JSON object parsed from the string saved under the preference
        // key data.
        req.setQxentity(JsonUtils.string2JsonObject(SharePreferenceUtils.getString(getActivity(), "data")));
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        req.setPlateNumber(etPlateNumber.getText().toString());
        // Child index 0 puts no type on the request.
        if (childPosition != 0) {
            req.setType(String.valueOf(riskType));
        }
        // The reply arrives in onSuccess or onErr with ID_GET_RISK_LIST; isListLoading stays set
        // until one of them runs.
        httpDao.post(requestUrl, req, ID_GET_RISK_LIST);
    }

    private void onRefresh() {
        listener.setHasMore(true);
        pageIndex = 1;
        // Pull-to-refresh reloads page one with the current plate text and types and re-enables
        // load-more.
        getRiskList(true);
    }

    private void onLoadMore() {
        // Drops scroll triggers while a page is loading, so pageIndex is raised only after the
        // previous reply or error has cleared isListLoading.
        if (isListLoading) {
            return;
        }
        pageIndex += 1;
        getRiskList(true);
    }

    @OnClick(R.id.tv_risk_type)
    public void onViewClicked() { // 选择风险预警类型
        showOrHideType(true);
    }

    @SuppressLint("SetTextI18n")
    private void showOrHideType(boolean isShow) {// 显示或隐藏风险预警类型选择布局
        if (isShow) {
            llChooseRiskType.setVisibility(View.VISIBLE);
        } else {
            // Closing also sets the label to the current parent's name, so a pick shows in
            // tvRiskType once the picker hides.
            tvRiskType.setText(parentRiskList.get(parentPosition).getParentRiskName());
            llChooseRiskType.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        dismissProgressDialog();
        // Stops the pull-to-refresh spinner for any reply, whatever its request code.
        swipeRefreshLayout.setRefreshing(false);

        if (requestCode == ID_GET_RISK_LIST) { // 获取风险预警列表
            isListLoading = false;
            RiskBeanRtn rtn = JsonUtils.json2Class(result, RiskBeanRtn.class);
            if (rtn != null && rtn.getData() != null && !rtn.getData().isEmpty()) {
                layoutNoData.setVisibility(View.GONE);
                rvRiskList.setVisibility(View.VISIBLE);

                // Page one replaces the old rows and later pages append: 20 rows on page 1 then 7
                // on page 2 gives 27 rows, and the short page stops further loading.
                if (pageIndex == 1) {
                    datas.clear();
                }
                datas.addAll(rtn.getData());

                // 父子风险预警类型
                String parentRiskName = parentRiskList.get(parentPosition).getParentRiskName();
                int parentRiskCode = parentRiskList.get(parentPosition).getParentRiskCode();
                String childRiskName = "";
                if (parentRiskCode != 3 && parentRiskCode != 5) { // 类型3和5没有子类型
                    childRiskName = childRiskList.get(childPosition).getChildRiskName();
                }
                for (RiskBeanRtn.DataBean dataBean : datas) {
                    dataBean.setParentRiskName(parentRiskName);
                    dataBean.setParentRiskType(parentRiskCode);
                    dataBean.setChildRiskName(childRiskName);
                }

                if (rtn.getData().size() < pageSize) {
                    listener.setHasMore(false);
                }
                adapter.notifyDataSetChanged();
            } else {
                // An empty reply on page one shows the no-data layout; on a later page the rows
                // already shown stay and only further loading stops.
                if (pageIndex == 1) {
                    layoutNoData.setVisibility(View.VISIBLE);
                    rvRiskList.setVisibility(View.GONE);
                }
                listener.setHasMore(false);
            }
        }
    }

    @Override
    public void onErr(String result, int requestCode) {
        super.onErr(result, requestCode);
        swipeRefreshLayout.setRefreshing(false);
        isListLoading = false;
        // Steps back the page that failed so the next load-more asks for it again: a failure on
        // page 3 leaves pageIndex at 2, and the next onLoadMore requests 3 again. Page 1 is never
        // lowered.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
    }
}
