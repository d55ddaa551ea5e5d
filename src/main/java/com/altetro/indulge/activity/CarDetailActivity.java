/*
 * Shows one car from the extras it was started with, then loads its annual-inspection and
 * insurance records with two POSTs that send the same carid. Both responses return to onSuccess,
 * told apart by request code. Each fills its own LinearLayout with one TextView row per record
 * made by addRow. A list that ends up with no rows gets a single placeholder row instead.
 */
package com.altetro.indulge.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.GetCarInsuranceBeanRtn;
import com.altetro.indulge.bean.GetNianJianBeanRtn;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.view.SafeTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆详情: the car passed by the car list, with its annual inspections (年检) and insurances (保险).
 */
public class CarDetailActivity extends BaseActivity {

    @BindView(R.id.tv_plate_number)
    SafeTextView tvPlateNumber;
    @BindView(R.id.tv_vin_number)
    SafeTextView tvVinNumber;
    @BindView(R.id.tv_device_number)
    SafeTextView tvDeviceNumber;
    @BindView(R.id.tv_car_model)
    SafeTextView tvCarModel;
    @BindView(R.id.tv_customer)
    SafeTextView tvCustomer;
    @BindView(R.id.ll_nian_jian)
    LinearLayout llNianJian;
    @BindView(R.id.ll_insurance)
    LinearLayout llInsurance;

    /**
     * Request codes for the two POSTs, on which onSuccess branches.
     */
    private final int ID_GET_NIAN_JIAN = 1;
    private final int ID_GET_INSURANCE = 2;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_car_detail);
        tvPlateNumber.showText(getBundle.getString("PlateNumber"));
        tvVinNumber.showText(getBundle.getString("VinNumber"));
        tvDeviceNumber.showText(getBundle.getString("DeviceNumber"));
        tvCarModel.showText(getBundle.getString("CarModelName"));
        // 客户+门店, or whichever of the two is set.
        String customerName = getBundle.getString("CustomerName");
        String storeName = getBundle.getString("CustStoreName");
        if (TextUtils.isEmpty(customerName)) {
            // Customer "A" with store "B" shows "A\nB", and only "A" shows "A". An empty customer
            // shows the store text, even when that is empty too.
            tvCustomer.showText(storeName);
        } else if (TextUtils.isEmpty(storeName)) {
            tvCustomer.showText(customerName);
        } else {
            tvCustomer.showText(customerName + "\n" + storeName);
        }
        Map<String, String> map = new HashMap<>();
        // The extra key is carId and the server parameter is carid; both requests send this one
        // map.
        map.put("carid", getBundle.getString("carId"));
        // One dialog covers both requests, so the first response to arrive dismisses it.
        showProgressDialog();
        httpDao.post("api/App/GetNianJianList", map, ID_GET_NIAN_JIAN);
        httpDao.post("api/App/GetCarInsuranceList", map, ID_GET_INSURANCE);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(String json, int requestCode) {
        super.onSuccess(json, requestCode);
        dismissProgressDialog();
        if (ID_GET_NIAN_JIAN == requestCode) {
            GetNianJianBeanRtn rtn = JsonUtils.json2Class(json, GetNianJianBeanRtn.class);
            if (rtn != null && rtn.getData() != null) {
                for (GetNianJianBeanRtn.DataBean bean : rtn.getData()) {
                    addRow(llNianJian, "年检时间：" + bean.getServeTime());
                }
            }
            // The placeholder check runs after the loop, so no records, a body without data and an
            // unparsable body all end with the placeholder row.
            if (llNianJian.getChildCount() == 0) {
                addRow(llNianJian, "暂无年检记录");
            }
        } else if (ID_GET_INSURANCE == requestCode) {
            GetCarInsuranceBeanRtn rtn = JsonUtils.json2Class(json, GetCarInsuranceBeanRtn.class);
            if (rtn != null && rtn.getData() != null) {
                for (GetCarInsuranceBeanRtn.DataBean bean : rtn.getData()) {
                    // A record of type T running from B to E shows as "T：B 至 E".
                    addRow(llInsurance, bean.getInsuranceType() + "：" + bean.getInsurBeginDate() + " 至 " + bean.getInsurEndDate());
                }
            }
            if (llInsurance.getChildCount() == 0) {
                addRow(llInsurance, "暂无保险记录");
            }
        }
    }

    /**
     * Builds one text row at size 14 (scaled units) with 8 pixels of padding above and below, and
     * appends it. Rows stay in the order they were added.
     */
    private void addRow(LinearLayout layout, String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setPadding(0, 8, 0, 8);
        layout.addView(textView);
    }
}
