/*
 * Shows a speeding-style record: alarm and un-alarm times, top speed, plate, VIN, device, customer
 * and car model. onCreateView passes the layout to setView, then init copies seven strings and one
 * double from the argument Bundle into fields set by SpeedRiskFragment_ViewBinding.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.utils.CommonUtil;
import com.altetro.indulge.view.SafeTextView;

public class SpeedRiskFragment extends BaseFragment {

  @BindView(R.id.tv_submit_time)
  SafeTextView tvSubmitTime;
  @BindView(R.id.tv_end_time)
  SafeTextView tvEndTime;
  @BindView(R.id.tv_max_speed)
  SafeTextView tvMaxSpeed;
  @BindView(R.id.tv_plate_number)
  SafeTextView tvPlateNumber;
  @BindView(R.id.tv_vin_number)
  SafeTextView tvVinNumber;
  @BindView(R.id.tv_device_number)
  SafeTextView tvDeviceNumber;
  @BindView(R.id.tv_customer)
  SafeTextView tvCustomer;
  @BindView(R.id.tv_car_model)
  SafeTextView tvCarModel;

  @Override
  public void onCreateView(ViewGroup viewGroup) {
    // init depends on the bound fields, so it runs only after the layout is set.
    setView(R.layout.fragment_speed_risk, viewGroup);
    init();
  }

  private void init() {
    Bundle bundle = getArguments();
    // With no Bundle the views keep their layout text.
    if (bundle != null) {
      tvSubmitTime.showText(bundle.getString("alarmTime"));
      tvEndTime.showText(bundle.getString("unAlarmTime"));
      // getDouble returns 0.0 when alarmSpeed is absent, so a missing speed still shows the string
      // CommonUtil.double2String makes from 0.0 instead of leaving the view empty.
      tvMaxSpeed.showText(CommonUtil.double2String(bundle.getDouble("alarmSpeed")));
      tvPlateNumber.showText(bundle.getString("plateNumber"));
      tvVinNumber.showText(bundle.getString("vinNumber"));
      tvDeviceNumber.showText(bundle.getString("deviceNumber"));
      tvCustomer.showText(bundle.getString("customerName"));
      tvCarModel.showText(bundle.getString("carName"));
    }
  }

}
