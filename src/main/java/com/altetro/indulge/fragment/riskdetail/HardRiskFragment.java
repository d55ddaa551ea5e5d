/*
 * Shows a risk record's submit time, risk type, address, plate, VIN, device number and customer.
 * onCreateView passes the layout to setView and init then copies seven strings from the argument
 * Bundle into SafeTextView fields assigned by HardRiskFragment_ViewBinding.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.view.SafeTextView;

public class HardRiskFragment extends BaseFragment {

  @BindView(R.id.tv_submit_time)
  SafeTextView tvSubmitTime;
  @BindView(R.id.tv_risk_type)
  SafeTextView tvRiskType;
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


  @Override
  public void onCreateView(ViewGroup viewGroup) {
    // Order matters: init uses the bound fields, which only hold views found in this layout.
    setView(R.layout.fragment_hard_risk, viewGroup);
    init();
  }

  private void init() {
    Bundle bundle = getArguments();
    // A null Bundle leaves every view untouched. The time comes from submitTime and the address
    // from risk_addr; any absent key yields null from getString, passed straight to showText.
    if (bundle != null) {
      tvSubmitTime.showText(bundle.getString("submitTime"));
      tvRiskType.showText(bundle.getString("riskType"));
      tvRiskAddr.showText(bundle.getString("risk_addr"));
      tvPlateNumber.showText(bundle.getString("plateNumber"));
      tvVinNumber.showText(bundle.getString("vinNumber"));
      tvDeviceNumber.showText(bundle.getString("deviceNumber"));
      tvCustomer.showText(bundle.getString("customerName"));
    }
  }
}
