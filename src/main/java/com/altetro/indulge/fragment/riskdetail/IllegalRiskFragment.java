/*
 * Shows a vehicle-use reminder: application number, user name, plate, VIN and customer come from
 * the argument Bundle, and the content line is picked by the integer remindType. onCreateView
 * passes the layout to setView, then init fills SafeTextView fields that
 * IllegalRiskFragment_ViewBinding assigns.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.view.SafeTextView;

public class IllegalRiskFragment extends BaseFragment {

  @BindView(R.id.tv_apply_no)
  SafeTextView tvApplyNo;
  @BindView(R.id.tv_user_name)
  SafeTextView tvUserName;
  @BindView(R.id.tv_content)
  SafeTextView tvContent;
  @BindView(R.id.tv_plate_number)
  SafeTextView tvPlateNumber;
  @BindView(R.id.tv_vin_number)
  SafeTextView tvVinNumber;
  @BindView(R.id.tv_customer)
  SafeTextView tvCustomer;


  @Override
  public void onCreateView(ViewGroup viewGroup) {
    setView(R.layout.fragment_illegal_risk, viewGroup);

    init();
  }

  private void init() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      tvApplyNo.showText(bundle.getString("applyNo"));
      tvUserName.showText(bundle.getString("userName"));
      tvPlateNumber.showText(bundle.getString("plateNumber"));
      tvVinNumber.showText(bundle.getString("vinNumber"));
      tvCustomer.showText(bundle.getString("customerName"));
      // getInt returns 0 for an absent key, so a Bundle without remindType shows the first
      // message. Value 0 shows the text about an unused vehicle after the requested start time;
      // any other value (1, 2, -1) shows the text about a vehicle not returned after the requested
      // return time.
      int remindType = bundle.getInt("remindType");
      if (remindType == 0) {
        tvContent.showText("申请的用车时间已到却未使用车辆，请核实是否用车，避免影响他人使用");
      } else {
        tvContent.showText("申请的还车时间已到却未归还车辆，请核实用车情况，避免影响他人使用");
      }
    }
  }
}
