/*
 * Shows the details of one vehicle usage record. The times, application number, VIN and applicant
 * come straight from the launching bundle. The destination and operator are fetched with a single
 * GET request keyed by the record id. The same bundle values are passed on to the
 * application-detail, stay-history and route-playback screens, and each of those expects its own
 * extra key names.
 */
package com.altetro.indulge.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.GetAddressInfoBeanRtn;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.view.SafeTextView;

import java.util.HashMap;
import java.util.Map;

public class CarStatisticsDetailsActivity extends BaseActivity {

    /**
     * Request code for the address lookup, so onSuccess can tell this reply apart from others
     * delivered to the activity.
     */
    private final int ID_GET_ADDRESS = 1;

    @BindView(R.id.tv_start_time)
    SafeTextView tvStartTime;
    @BindView(R.id.tv_end_time)
    SafeTextView tvEndTime;
    @BindView(R.id.tv_address)
    SafeTextView tvAddress;
    @BindView(R.id.tv_apply_no)
    SafeTextView tvApplyNo;
    @BindView(R.id.tv_vin_number)
    SafeTextView tvVinNumber;
    @BindView(R.id.tv_apply_user)
    SafeTextView tvApplyUser;
    @BindView(R.id.tv_operate_user)
    SafeTextView tvOperateUser;

    /**
     * Copied from the launching bundle in init, and reused as extras when a follow-up screen is
     * opened.
     */
    private String id, beginTimeF, endTimeF, applyNo, vinNumber, userName, deviceNumber, plateNumber;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_car_statistics_details);
        // init writes to the bound text views, so it must run after setView.
        init();
    }

    private void init(){
        // getBundle is read without a null check, so the activity must be started with a bundle
        // carrying these keys.
        id = getBundle.getString("id");
        beginTimeF = getBundle.getString("beginTimeF");
        endTimeF = getBundle.getString("endTimeF");
        applyNo = getBundle.getString("applyNo");
        vinNumber = getBundle.getString("vinNumber");
        userName = getBundle.getString("userName");
        deviceNumber = getBundle.getString("deviceNumber");
        plateNumber = getBundle.getString("plateNumber");

        tvStartTime.showText(beginTimeF);
        tvEndTime.showText(endTimeF);
        tvApplyNo.showText(applyNo);
        tvVinNumber.showText(vinNumber);
        tvApplyUser.showText(userName);

        // The dialog stays up until onSuccess dismisses it.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // The server expects the key "applyid", not the bundle's "id".
        map.put("applyid", id);
        httpDao.get("api/App/GetAddressInfo", map, ID_GET_ADDRESS);
    }

    @OnClick({R.id.iv_left, R.id.tv_apply_detail, R.id.tv_stay_history, R.id.tv_path_play_back})
    public void onViewClicked(View view) {
        // A fresh Bundle is made for each click, and only the branch taken fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_apply_detail:
                bundle.putString("id", id);
                startActivity(ApplyDetailActivity.class, bundle);
                break;
            case R.id.tv_stay_history:
                bundle.putString("deviceNumber", deviceNumber);
                bundle.putString("plateNumber", plateNumber);
                bundle.putString("startTime", beginTimeF);
                bundle.putString("endTime", endTimeF);
                startActivity(StayHistoryActivity.class, bundle);
                break;
            case R.id.tv_path_play_back:
                // Route playback reads different key names ("IMEI", "PlateNumber", "beginTimeF")
                // than stay history does, so the same values go under this scheme, and fromTag
                // tells the target where it was opened from.
                bundle.putString("IMEI", deviceNumber);
                bundle.putString("PlateNumber", plateNumber);
                bundle.putString("fromTag", "CarStatisticsDetailsActivity");
                bundle.putString("beginTimeF", beginTimeF);
                bundle.putString("endTimeF", endTimeF);
                startActivity(RouteDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        super.onSuccess(response, requestCode);
        dismissProgressDialog();
        // Only the first entry of the returned list is shown. A null or empty list leaves the
        // address and operator fields untouched.
        if (requestCode == ID_GET_ADDRESS){
            GetAddressInfoBeanRtn getAddressInfoBeanRtn = JsonUtils.json2Class(response, GetAddressInfoBeanRtn.class);
            if (getAddressInfoBeanRtn != null && getAddressInfoBeanRtn.getData() != null &&
            !getAddressInfoBeanRtn.getData().isEmpty()){
                tvAddress.showText(getAddressInfoBeanRtn.getData().get(0).getDestination());
                tvOperateUser.showText(getAddressInfoBeanRtn.getData().get(0).getUpdateByUserName());
            }
        }
    }
}
