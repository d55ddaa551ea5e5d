/*
 * Shows one risk record's alarm and un-alarm times, route name, address, plate, VIN, device,
 * customer and car model. onCreateView passes the layout to setView and then init copies nine
 * string arguments from the fragment's Bundle into SafeTextView fields. Those fields are filled by
 * DeviationRiskFragment_ViewBinding, so init depends on that binding having run against this
 * layout.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.view.SafeTextView;

public class DeviationRiskFragment extends BaseFragment {

  @BindView(R.id.tv_submit_time)
  SafeTextView tvSubmitTime;
  @BindView(R.id.tv_end_time)
  SafeTextView tvEndTime;
  @BindView(R.id.tv_route)
  SafeTextView tvRoute;
  @BindView(R.id.tv_risk_addr)
  SafeTextView tvRiskAddr;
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
    // Layout before init: init writes through the bound fields, and the binding class sets them
    // only from views carrying this layout's ids.
    setView(R.layout.fragment_devision_risk, viewGroup);
    init();
  }

  private void init() {
    Bundle bundle = getArguments();
    // Without arguments nothing is written and the views keep their layout text; an absent key
    // makes getString return null, which goes to showText unchanged.
    if (bundle != null) {
      tvSubmitTime.showText(bundle.getString("alarmTime"));
      tvEndTime.showText(bundle.getString("unAlarmTime"));
      tvRoute.showText(bundle.getString("routeName"));
      tvRiskAddr.showText(bundle.getString("risk_addr"));
      tvPlateNumber.showText(bundle.getString("plateNumber"));
      tvVinNumber.showText(bundle.getString("vinNumber"));
      tvDeviceNumber.showText(bundle.getString("deviceNumber"));
      tvCustomer.showText(bundle.getString("customerName"));
      tvCarModel.showText(bundle.getString("carName"));
    }
  }
}
