/*
 * Loads one car request and its destinations from the server and fills the detail texts. Without
 * an id it shows a toast and closes before any request. Otherwise it shows a progress dialog and
 * makes one GET, whose response returns to onSuccess under ID_GET_APPLY_AND_ADDR. onSuccess parses
 * the JSON into GetApplyInfoAndAddrBeanRtn and writes each field to its SafeTextView. It maps the
 * numeric status to a label through getStatus and joins the destinations into one text.
 */
package com.altetro.indulge.activity;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.GetApplyInfoAndAddrBeanRtn;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

/**
 * 用车详情: one car request, read by its "id", with its destinations.
 */
public class ApplyDetailActivity extends BaseActivity {

    @BindView(R.id.tv_apply_no)
    SafeTextView tvApplyNo;
    @BindView(R.id.tv_apply_status)
    SafeTextView tvApplyStatus;
    @BindView(R.id.tv_plate_number)
    SafeTextView tvPlateNumber;
    @BindView(R.id.tv_vin_number)
    SafeTextView tvVinNumber;
    @BindView(R.id.tv_car_model)
    SafeTextView tvCarModel;
    @BindView(R.id.tv_apply_name)
    SafeTextView tvApplyName;
    @BindView(R.id.tv_user_name)
    SafeTextView tvUserName;
    @BindView(R.id.tv_apply_tel)
    SafeTextView tvApplyTel;
    @BindView(R.id.tv_expect_start_time)
    SafeTextView tvExpectStartTime;
    @BindView(R.id.tv_expect_end_time)
    SafeTextView tvExpectEndTime;
    @BindView(R.id.tv_actual_start_time)
    SafeTextView tvActualStartTime;
    @BindView(R.id.tv_actual_end_time)
    SafeTextView tvActualEndTime;
    @BindView(R.id.tv_apply_reason)
    SafeTextView tvApplyReason;
    @BindView(R.id.tv_speed_limit)
    SafeTextView tvSpeedLimit;
    @BindView(R.id.tv_max_time_span)
    SafeTextView tvMaxTimeSpan;
    @BindView(R.id.tv_route_name)
    SafeTextView tvRouteName;
    @BindView(R.id.tv_destination)
    SafeTextView tvDestination;

    /**
     * Request code that ties the GET below to its branch in onSuccess.
     */
    private final int ID_GET_APPLY_AND_ADDR = 1;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_apply_detail);
        String id = getBundle.getString("id");
        // The car-location screen passes whatever the server names as the car's current request,
        // which may be empty.
        if (TextUtils.isEmpty(id)) {
            showToast("暂无用车详情");
            finish();
            // finish only schedules the close, so without this return the GET would still be sent
            // with an empty id.
            return;
        }
        showProgressDialog();
        // The id is appended as the last path segment: id "12" requests
        // api/App/GetApplyAndAddressById/12.
        httpDao.get("api/App/GetApplyAndAddressById/" + id, null, ID_GET_APPLY_AND_ADDR);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(String json, int requestCode) {
        super.onSuccess(json, requestCode);
        // The dialog is dismissed before the request-code check, so any response reaching this
        // screen hides it.
        dismissProgressDialog();
        if (ID_GET_APPLY_AND_ADDR == requestCode) {
            GetApplyInfoAndAddrBeanRtn rtn = JsonUtils.json2Class(json, GetApplyInfoAndAddrBeanRtn.class);
            // A body that fails to parse or carries no data leaves every text as the layout set
            // it.
            if (rtn == null || rtn.getData() == null) {
                return;
            }
            GetApplyInfoAndAddrBeanRtn.DataBean.ApplyInfoBean info = rtn.getData().getApplyInfo();
            if (info != null) {
                tvApplyNo.showText(info.getApplyNo());
                tvApplyStatus.showText(getStatus(info.getApplyStatus()));
                tvPlateNumber.showText(info.getPlateNumber());
                tvVinNumber.showText(info.getVinNumber());
                // Brand, series and model are joined with dashes: brand A, series B and model C
                // show as "A-B-C".
                tvCarModel.showText(info.getCarBrandName() + "-" + info.getCarSeriesName() + "-" + info.getCarModelName());
                tvApplyName.showText(info.getApplyName());
                tvUserName.showText(info.getUserName());
                tvApplyTel.showText(info.getApplyTel());
                tvExpectStartTime.showText(info.getBeginTimeB());
                tvExpectEndTime.showText(info.getEndTimeB());
                tvActualStartTime.showText(info.getBeginTimeF());
                tvActualEndTime.showText(info.getEndTimeF());
                tvApplyReason.showText(info.getApplyReason());
                // Units are added here: a limit of 60 shows as "60km/h" and a span of 8 as "8小时".
                tvSpeedLimit.showText(info.getDeviceSpeedLimit() + "km/h");
                tvMaxTimeSpan.showText(info.getMaxTimeSpan() + "小时");
                tvRouteName.showText(info.getRouteName());
            }
            // Destinations one a line, as the request form shows them.
            List<GetApplyInfoAndAddrBeanRtn.DataBean.AddressInfoBean> addressList = rtn.getData().getAddressInfo();
            if (addressList != null) {
                StringBuilder builder = new StringBuilder();
                for (GetApplyInfoAndAddrBeanRtn.DataBean.AddressInfoBean address : addressList) {
                    // A newline goes in only once something has been appended, so destinations X
                    // and Y give "X\nY" with no leading break.
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append(address.getDestination());
                }
                // An empty list writes an empty text, while a null list leaves the view untouched.
                tvDestination.showText(builder.toString());
            }
        }
    }

    /**
     * Uses the same status codes that CarApprovalActivity's APPLY_STATUS gives its tabs. Any other
     * value gives an empty label rather than a number.
     */
    private String getStatus(int applyStatus) {
        switch (applyStatus) {
            case 0:
                return "待审批";
            case 1:
                return "进行中";
            case 2:
                return "已取消";
            case 3:
                return "已完成";
            default:
                return "";
        }
    }
}
