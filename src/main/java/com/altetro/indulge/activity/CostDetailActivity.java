/*
 * Shows one car's paged cost records and a total, loading both through two server calls that share
 * the request built by getReq. The type chips edit chooseTypes. Only tv_sure copies that selection
 * into serveTypes, which drives the label, the list and the total, so ticking chips without
 * confirming changes nothing that is loaded. Responses come back through onSuccess and onErr,
 * keyed by request id. On the list path, the spinner and loading flag are reset, pages are merged
 * into datas, and the scroll listener is told whether more pages exist.
 */
package com.altetro.indulge.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.adapter.CostDetailAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.CostAmountBeanRtn;
import com.altetro.indulge.bean.CostDetailBeanReq;
import com.altetro.indulge.bean.CostDetailBeanRtn;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.view.MySwipeRefreshLayout;
import com.altetro.indulge.view.SafeTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 费用明细: one car's service records and their total, filtered by type: 维修 0, 保养 1, 加油 2 and
 * 其他 (年检 3, 保险 4, 过路费 5); no type ticked means 全部.
 */
public class CostDetailActivity extends BaseActivity {

    @BindView(R.id.tv_choose_type)
    SafeTextView tvChooseType;
    @BindView(R.id.tv_fee_amount)
    SafeTextView tvFeeAmount;
    @BindView(R.id.tv_all_type)
    SafeTextView tvAllType;
    @BindView(R.id.tv_type_service)
    SafeTextView tvTypeService;
    @BindView(R.id.tv_type_upkeep)
    SafeTextView tvTypeUpkeep;
    @BindView(R.id.tv_type_gasup)
    SafeTextView tvTypeGasup;
    @BindView(R.id.tv_type_other)
    SafeTextView tvTypeOther;
    @BindView(R.id.ll_all_type)
    LinearLayout llAllType;
    @BindView(R.id.rl_car_list)
    RecyclerView rlCarList;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout llNoData;

    /**
     * Request ids that onSuccess and onErr use to tell the list response apart from the total.
     */
    private final int ID_GET_COST_LIST = 1;
    private final int ID_GET_COST_AMOUNT = 2;
    /**
     * Sent in place of an empty filter, so 全部 is requested as every type from 0 to 5 rather than
     * as no type.
     */
    private static final List<Integer> ALL_TYPES = Arrays.asList(0, 1, 2, 3, 4, 5);
    private String carId;
    private CostDetailAdapter adapter;
    private List<CostDetailBeanRtn.DataBean> datas = new ArrayList<>();
    /**
     * pageIndex is 1-based. onRefresh resets it to 1 and onLoadMore advances it before requesting,
     * which is why onErr steps it back when a later page fails.
     */
    private int pageIndex = 1, pageSize = 20;
    private RecyclerViewScrollListener listener;
    /**
     * Set when a list request goes out and cleared on its success or error, so onLoadMore does not
     * send a second page while one is pending.
     */
    private boolean isListLoading = false;
    /**
     * Types ticked in the panel, and the types the list and total were last loaded with.
     */
    private List<Integer> chooseTypes = new ArrayList<>(), serveTypes = new ArrayList<>();

    @Override
    protected void setContentView() {
        setView(R.layout.activity_cost_detail);
        init();
    }

    private void init() {
        // carId goes into every list and total request through getReq.
        carId = getBundle.getString("carid");
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        adapter = new CostDetailAdapter(getActivity(), datas, R.layout.item_cost_detail);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rlCarList.setLayoutManager(manager);
        rlCarList.setAdapter(adapter);
        // The scroll listener is given onLoadMore as its callback, and this class switches its
        // hasMore flag after each page.
        listener = new RecyclerViewScrollListener(this::onLoadMore);
        rlCarList.addOnScrollListener(listener);
        // Paints the chips for the empty selection, so 全部 starts highlighted. Both first requests
        // go out with an empty serveTypes, which means all types.
        showChoose();
        getCostList(true);
        getCostAmount();
    }

    @OnClick({R.id.iv_left, R.id.tv_choose_type, R.id.tv_all_type, R.id.tv_type_service, R.id.tv_type_upkeep,
            R.id.tv_type_gasup, R.id.tv_type_other, R.id.tv_clear, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_choose_type:
                // Only opens or closes the filter panel. The selection is kept.
                llAllType.setVisibility(llAllType.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_all_type:
            // tv_all_type and tv_clear both empty the ticked set. Like the other chips, this only
            // repaints until tv_sure is pressed.
            case R.id.tv_clear:
                chooseTypes.clear();
                showChoose();
                break;
            case R.id.tv_type_service:
                toggle(0);
                break;
            case R.id.tv_type_upkeep:
                toggle(1);
                break;
            case R.id.tv_type_gasup:
                toggle(2);
                break;
            case R.id.tv_type_other:
                // The 其他 chip stands for three server types, which are toggled together.
                toggle(3, 4, 5);
                break;
            case R.id.tv_sure:
                // Copies the selection, so ticks made later in the panel do not alter serveTypes
                // until the next confirm.
                serveTypes = new ArrayList<>(chooseTypes);
                llAllType.setVisibility(View.GONE);
                tvChooseType.showText(getChooseName());
                // onRefresh reloads page 1 of the list and getCostAmount refetches the total, both
                // using the new serveTypes.
                onRefresh();
                getCostAmount();
                break;
        }
    }

    /**
     * Decides between adding and removing by the first type only. For 其他, if 3 is ticked then 3, 4
     * and 5 are all removed, otherwise all three are added. The contains check keeps duplicates
     * out as long as a group is always toggled together.
     */
    private void toggle(Integer... types) {
        if (chooseTypes.contains(types[0])) {
            chooseTypes.removeAll(Arrays.asList(types));
        } else {
            chooseTypes.addAll(Arrays.asList(types));
        }
        showChoose();
    }

    /**
     * Ticked types show in blue.
     */
    private void showChoose() {
        // 其他 shows as ticked from type 3 alone, and toggle keeps 3 in step with 4 and 5.
        check(tvAllType, chooseTypes.isEmpty());
        check(tvTypeService, chooseTypes.contains(0));
        check(tvTypeUpkeep, chooseTypes.contains(1));
        check(tvTypeGasup, chooseTypes.contains(2));
        check(tvTypeOther, chooseTypes.contains(3));
    }

    private void check(SafeTextView textView, boolean checked) {
        // The colour is parsed on every call: blue when ticked, dark grey otherwise.
        textView.setTextColor(Color.parseColor(checked ? "#1B7EFF" : "#ff262626"));
    }

    /**
     * Reads serveTypes, not chooseTypes, so the label reflects the confirmed filter. Names index i
     * matches type i for 0 to 2, and index 3 covers the whole 其他 group through type 3. For
     * example, serveTypes [1, 3, 4, 5] gives 保养、其他.
     */
    private String getChooseName() {
        if (serveTypes.isEmpty()) {
            return "全部";
        }
        StringBuilder builder = new StringBuilder();
        String[] names = {"维修", "保养", "加油", "其他"};
        for (int i = 0; i < names.length; i++) {
            if (serveTypes.contains(i)) {
                // The separator is added before every name except the first.
                builder.append(builder.length() > 0 ? "、" : "").append(names[i]);
            }
        }
        return builder.toString();
    }

    private void onRefresh() {
        // Reopens paging before reloading, because a short page earlier may have closed it.
        listener.setHasMore(true);
        pageIndex = 1;
        getCostList(true);
    }

    private void onLoadMore() {
        // Skips while a list request is pending, so a burst of scroll callbacks cannot advance
        // pageIndex twice for one response.
        if (isListLoading) {
            return;
        }
        pageIndex++;
        getCostList(true);
    }

    private CostDetailBeanReq getReq() {
        CostDetailBeanReq req = new CostDetailBeanReq();
        req.setCarid(carId);
        // An empty selection is sent as ALL_TYPES, so the server always receives an explicit type
        // list.
        req.setServeType(serveTypes.isEmpty() ? ALL_TYPES : serveTypes);
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        return req;
    }

    private void getCostList(boolean hasDialog) {
        isListLoading = true;
        if (hasDialog)
            showProgressDialog();
        // The response arrives in onSuccess or onErr under ID_GET_COST_LIST.
        httpDao.post("api/App/GetCarserveinfoByCarId", getReq(), ID_GET_COST_LIST);
    }

    /**
     * The total follows the type filter.
     */
    private void getCostAmount() {
        // No progress dialog or loading flag is used here: the total loads alongside the list and
        // only updates tvFeeAmount.
        httpDao.post("api/App/GetServeExpensesAmountByCarId", getReq(), ID_GET_COST_AMOUNT);
    }

    @Override
    public void onSuccess(String s, int requestID) {
        super.onSuccess(s, requestID);
        if (ID_GET_COST_AMOUNT == requestID) {
            CostAmountBeanRtn rtn = JsonUtils.json2Class(s, CostAmountBeanRtn.class);
            // A missing body or null data shows as 0. data is checked for null before unboxing
            // into the double.
            double amount = rtn == null || rtn.getData() == null ? 0 : rtn.getData();
            // Two decimals, so an amount of 12.5 shows as ¥ 12.50.
            tvFeeAmount.showText(String.format("¥ %.2f", amount));
        } else if (ID_GET_COST_LIST == requestID) {
            // The dialog, spinner and loading flag are reset before parsing, so they clear even
            // when the response is empty or unparseable.
            dismissProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            isListLoading = false;
            CostDetailBeanRtn rtn = JsonUtils.json2Class(s, CostDetailBeanRtn.class);
            if (rtn != null && rtn.getData() != null && !rtn.getData().isEmpty()) {
                llNoData.setVisibility(View.GONE);
                rlCarList.setVisibility(View.VISIBLE);
                // Page 1 replaces the list, which covers both a refresh and the first load. Later
                // pages append.
                if (pageIndex == 1) {
                    datas.clear();
                }
                datas.addAll(rtn.getData());
                // A page shorter than pageSize is the last one. With 20 per page, a page of 13
                // rows ends paging.
                if (rtn.getData().size() < pageSize) {
                    listener.setHasMore(false);
                }
                adapter.notifyDataSetChanged();
            } else {
                // An empty page 1 shows the no-data view. An empty later page leaves the existing
                // rows and only stops paging.
                if (pageIndex == 1) {
                    llNoData.setVisibility(View.VISIBLE);
                    rlCarList.setVisibility(View.GONE);
                }
                listener.setHasMore(false);
            }
        }
    }

    @Override
    public void onErr(String s, int requestID) {
        super.onErr(s, requestID);
        // Only a failed list request restores state. A failed total leaves the previous amount on
        // screen.
        if (ID_GET_COST_LIST == requestID) {
            swipeRefreshLayout.setRefreshing(false);
            isListLoading = false;
            // Steps back so the next load-more retries the failed page instead of skipping it.
            if (pageIndex > 1)
                pageIndex--;
        }
    }
}
