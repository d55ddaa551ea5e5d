/*
 * Shows a paged, pull-to-refresh list of car applications for one applyStatus taken from the
 * fragment arguments, filtered by the plate-number box, and lets each row be edited, cancelled,
 * confirmed, returned or reported on. Every server call goes through httpDao with a request id,
 * and onSuccess and onErr switch on that id to handle the reply. List loads share pageIndex,
 * isListLoading and the scroll listener's has-more flag: a load sets isListLoading, its reply
 * clears it, page 1 replaces datas and later pages append. After a cancel, confirm, return or
 * successful edit a CarApprovalRefreshEvent is posted, and getMsg reloads the list from page 1.
 */
package com.altetro.indulge.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.altetro.indulge.R;
import com.altetro.indulge.activity.ApplyDetailActivity;
import com.altetro.indulge.activity.CarApprovalActivity;
import com.altetro.indulge.activity.FeedBackActivity;
import com.altetro.indulge.activity.ManagerCarActivity;
import com.altetro.indulge.adapter.CarApprovalListAdapter;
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

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * description: 审批单详情列表界面.
 */

@BindEventBus
public class CarApprovalFragment extends BaseFragment implements OnCarListBtnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMore {
    @BindView(R.id.tv_apply_user)
    TextView tvApplyUser;
    @BindView(R.id.et_plate_number)
    EditText etPlateNumber;
    @BindView(R.id.rl_car_approval)
    RecyclerView rlCarApproval;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout llNoData;

    /**
     * Read once in init, and 0 when the argument is absent. It goes to the adapter and into every
     * list request, and it decides what tv_sure does.
     */
    private int applyStatus;
    private CarApprovalListAdapter adapter;

    /**
     * Request ids passed to httpDao so that onSuccess and onErr can tell which call a reply
     * answers; they must stay distinct.
     */
    private final int ID_MY_CAR_LIST = 1;
    private final int ID_CANCEL_APPLY = 2;
    private final int ID_GET_APPLY_AND_ADDR = 3;
    private final int ID_CONFIRM_USE_CAR = 4;
    private final int ID_RETURN_CAR = 5;
    /**
     * Request code for the edit screen; onActivityResult reacts only to results carrying this
     * code.
     */
    private final int ACT_EDIT_REQ = 0x10;
    /**
     * The adapter is given this same list instance, so it is changed in place and then followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<CarApprovalBeanRtn.Data> datas = new ArrayList<>();
    /**
     * Page numbers start at 1; onLoadMore advances the number before the request, and onErr steps
     * it back on failure, never below 1.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * True from the moment a list request is sent until its reply or error arrives, so onLoadMore
     * cannot fire overlapping page requests.
     */
    private boolean isListLoading = false;
    /**
     * Built with this fragment as its OnLoadMore callback. Its has-more flag is reset to true on
     * each reload from page 1 and set to false when a reply is empty or shorter than pageSize.
     */
    private RecyclerViewScrollListener listener;
    //设置申请人角色
    private String role = "";

    @Override
    public void onCreateView(ViewGroup container) {
        setView(R.layout.fragment_car_approval, container);
        init();
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            applyStatus = bundle.getInt("applyStatus");
        }
        LogUtil.i("applyStatus : " + applyStatus);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Passing this fragment as the button listener routes row button taps to
        // onBtnClickListener.
        adapter = new CarApprovalListAdapter(
                getActivity(), datas, R.layout.item_car_approval, applyStatus, this);
        LinearLayoutManager mLayoutMgr = new LinearLayoutManager(getActivity());
        mLayoutMgr.setOrientation(LinearLayoutManager.VERTICAL);
        rlCarApproval.setLayoutManager(mLayoutMgr);
        rlCarApproval.setAdapter(adapter);
        listener = new RecyclerViewScrollListener(this);
        rlCarApproval.addOnScrollListener(listener);
        // The first page is requested only after the adapter and the scroll listener exist,
        // because the reply writes to both.
        getApplInfoList(true);
        adapter.setOnItemClickListener((view, i) -> {
            // 查看单据详情
            Bundle detailBundle = new Bundle();
            // The click position indexes datas directly, so the adapter must show datas in the
            // same order.
            detailBundle.putString("id", datas.get(i).getId());
            startActivity(ApplyDetailActivity.class, detailBundle);
        });
    }

    /**
     * 编辑框文字改变监听
     */
    @OnTextChanged(value = R.id.et_plate_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable editable) {
        LogUtil.i("=====" + editable.toString());
        // Each text change restarts from page 1 without a progress dialog. If that reply is empty,
        // the old rows stay in datas but the list is hidden behind the no-data view.
        listener.setHasMore(true);
        pageIndex = 1;
        getApplInfoList(false);
    }

    /**
     * 全部用车人车管员
     */
    @OnClick(R.id.tv_apply_user)
    public void onViewClicked() {
        // Each of the three popup choices sets the label text, sets role to an empty string and
        // reloads through onRefresh.
        QuickPopupBuilder.with(getAct())
                .contentView(R.layout.pop_apply_role)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.tv_pop_all, v -> {
                            tvApplyUser.setText("全部");
                            role = "";
                            onRefresh();
                        }, true)
                        .withClick(R.id.tv_pop_user, view -> {
                            tvApplyUser.setText("用车人");
                            role = "";
                            onRefresh();
                        }, true)
                        .withClick(R.id.tv_pop_manager, view -> {
                            tvApplyUser.setText("车管员");
                            role = "";
                            onRefresh();
                        }, true)
                )
                .show(tvApplyUser);
    }


    @Override
    public void onBtnClickListener(View view, int position) {
        // Row button taps arrive here with the row position. Cancel, confirm and return first ask
        // in a dialog, and they call the server only after the sure button is tapped and the
        // dialog is dismissed.
        switch (view.getId()) {
            //编辑
            case R.id.tv_edit:
                getApplyInfoById(position);
                break;
            //取消用车
            case R.id.tv_cancel_use:
                showDialog("您是否确定取消用车？", (dialog, cancleBtn, sureBtn) -> {
                    cancleBtn.setOnClickListener(view1 -> dialog.dismiss());
                    sureBtn.setOnClickListener(view1 -> {
                        dialog.dismiss();
                        cancelUse(position);
                    });
                });
                break;
            //一键反馈
            case R.id.tv_feed_back:
                Bundle bundle = new Bundle();
                bundle.putString("ApplyId", datas.get(position).getId());
                bundle.putString("UserName", datas.get(position).getUserName());
                startActivity(FeedBackActivity.class, bundle);
                break;
            //确认
            case R.id.tv_sure:
                // What tv_sure does depends on the status: 0 asks to confirm use, 1 asks to
                // confirm the return, and any other status does nothing.
                if (applyStatus == 0) {
                    showDialog("您是否确认用车？", (dialog, cancleBtn, sureBtn) -> {
                        cancleBtn.setOnClickListener(view1 -> dialog.dismiss());
                        sureBtn.setOnClickListener(view1 -> {
                            dialog.dismiss();
                            sureUseCar(position);
                        });
                    });
                } else if (applyStatus == 1) {
                    showDialog("您是否确认还车？", (dialog, cancleBtn, sureBtn) -> {
                        cancleBtn.setOnClickListener(view1 -> dialog.dismiss());
                        sureBtn.setOnClickListener(view1 -> {
                            dialog.dismiss();
                            sureReturnCar(position);
                        });
                    });
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Unlike getMsg, this does not clear datas, so the old rows stay on screen until the
        // page-1 reply replaces them.
        listener.setHasMore(true);
        pageIndex = 1;
        getApplInfoList(true);
    }

    @Override
    public void onLoadMore() {

        // Scroll triggers are ignored while a request is pending; otherwise pageIndex could
        // advance twice for one page.
        if (isListLoading) {
            return;
        }
        // The number is incremented before sending so the request asks for the next page; onErr
        // undoes it if the call fails.
        pageIndex++;
        getApplInfoList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(CarApprovalRefreshEvent event) {
        //刷新数据
        listener.setHasMore(true);
        pageIndex = 1;
        // The list is emptied and redrawn at once, so old rows vanish before the new page arrives.
        // This fragment posts the event itself, so EventBus delivers it to every registered
        // subscriber.
        datas.clear();
        adapter.notifyDataSetChanged();
        getApplInfoList(true);
    }

    /**
     * 查询审批记录
     */
    private void getApplInfoList(boolean isShowDialog) {
        // The flag is set first, so onLoadMore ignores any scroll that happens during the request.
        isListLoading = true;
        if (isShowDialog) {
            showProgressDialog();
        }
        GetApplInfoListBeanReq req = new GetApplInfoListBeanReq();
        // qxentity is the JSON object parsed from the string saved under the "data" preference
        // key; the plate text is sent as typed, and is empty when the box is blank.
        req.setQxentity(JsonUtils.string2JsonObject(SharePreferenceUtils.getString(getActivity(), "data")));
        req.setApplyStatus(applyStatus);
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        req.setPlateNumber(etPlateNumber.getText().toString());
        httpDao.post("api/App/GetApplyInfoList", req, ID_MY_CAR_LIST);
    }


    /**
     * 取消单据
     */
    private void cancelUse(int index) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("applyid", datas.get(index).getId());
        httpDao.get("api/App/CancelApply", map, ID_CANCEL_APPLY);
    }

    /**
     * 根据id获取审批单
     */
    private void getApplyInfoById(int position) {
        showProgressDialog();
        // The row id is appended to the path; in onSuccess the reply opens the edit screen.
        httpDao.get("api/App/GetApplyAndAddressById/" + datas.get(position).getId(), null, ID_GET_APPLY_AND_ADDR);
    }

    /**
     * 确认用车
     */
    private void sureUseCar(int position) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("ApplyId", datas.get(position).getId());
        // LoginName comes from the "name" preference, while UserName is taken from the row.
        map.put("LoginName", SharePreferenceUtils.getString(getActivity(), "name"));
        map.put("UserName", datas.get(position).getUserName());
        httpDao.post("api/App/ConfirmUseCar", map, ID_CONFIRM_USE_CAR);
    }

    /**
     * 确认还车
     */
    private void sureReturnCar(int position) {
        showProgressDialog();
        httpDao.get("/api/App/ConmfirmReturnCar/" + datas.get(position).getId(), null, ID_RETURN_CAR);
    }


    @Override
    public void onSuccess(String json, int requestId) {
        super.onSuccess(json, requestId);
        // The progress dialog is dismissed for every successful reply, whichever request it
        // answers.
        dismissProgressDialog();
        switch (requestId) {
            case ID_MY_CAR_LIST://获取审批列表
                // The flag is cleared before parsing so that an empty or unparsable page does not
                // block later loads.
                isListLoading = false;
                swipeRefreshLayout.setRefreshing(false);
                CarApprovalBeanRtn rtn = JsonUtils.json2Class(json, CarApprovalBeanRtn.class);
                // A missing, unparsable or empty result ends paging. The no-data view appears only
                // for page 1, so an empty later page leaves the loaded rows visible.
                if (rtn == null || rtn.getData() == null || rtn.getData().isEmpty()) {
                    listener.setHasMore(false);
                    if (pageIndex == 1) {
                        llNoData.setVisibility(View.VISIBLE);
                        rlCarApproval.setVisibility(View.GONE);
                    }
                    return;
                }
                llNoData.setVisibility(View.GONE);
                rlCarApproval.setVisibility(View.VISIBLE);
                // A short page is the last one: with pageSize 20, a reply of 13 rows turns paging
                // off, while exactly 20 rows keep it on and the next page may come back empty.
                if (rtn.getData().size() < pageSize) {
                    listener.setHasMore(false);
                }
                // Page 1 replaces the list and later pages append; page 3, for example, adds rows
                // 41 to 60.
                if (pageIndex == 1) {
                    datas.clear();
                }
                datas.addAll(rtn.getData());
                adapter.notifyDataSetChanged();
                break;
            case ID_CANCEL_APPLY://取消审批单
                // The posted event reloads the lists, including this one; the host switches to
                // fragment index 3 only when it is a CarApprovalActivity.
                EventBus.getDefault().post(new CarApprovalRefreshEvent());
                if (getAct() instanceof CarApprovalActivity) {
                    ((CarApprovalActivity) getAct()).setCurrentFragment(3);
                }
                break;
            case ID_GET_APPLY_AND_ADDR://根据id获取审批单
                // The parsed application and this list's applyStatus are passed as extras. The
                // screen is started for a result so that a successful edit can trigger a refresh
                // in onActivityResult.
                Intent intent = new Intent(getAct(), ManagerCarActivity.class);
                GetApplyInfoAndAddrBeanRtn applyInfoAndAddrBeanRtn = JsonUtils.json2Class(json, GetApplyInfoAndAddrBeanRtn.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("applyInfoAndAddrBeanRtn", applyInfoAndAddrBeanRtn);
                bundle.putInt("applyStatus", applyStatus);
                intent.putExtras(bundle);
                startActivityForResult(intent, ACT_EDIT_REQ);
                break;
            case ID_CONFIRM_USE_CAR://确认用车
                // Same pattern as the cancel case, switching to fragment index 1.
                EventBus.getDefault().post(new CarApprovalRefreshEvent());
                if (getAct() instanceof CarApprovalActivity) {
                    ((CarApprovalActivity) getAct()).setCurrentFragment(1);
                }
                break;
            case ID_RETURN_CAR://确认还车
                // Same pattern again, switching to fragment index 2.
                EventBus.getDefault().post(new CarApprovalRefreshEvent());
                if (getAct() instanceof CarApprovalActivity) {
                    ((CarApprovalActivity) getAct()).setCurrentFragment(2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onErr(String message, int requestId) {
        super.onErr(message, requestId);
        swipeRefreshLayout.setRefreshing(false);
        // Only list loads need cleanup: the loading flag is released and a failed later page is
        // rolled back, from 3 to 2 for example, so the next scroll asks for page 3 again.
        if (ID_MY_CAR_LIST == requestId) {
            isListLoading = false;
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit posts nothing, so the lists keep their current rows.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACT_EDIT_REQ) {
                EventBus.getDefault().post(new CarApprovalRefreshEvent());
            }
        }
    }
}
