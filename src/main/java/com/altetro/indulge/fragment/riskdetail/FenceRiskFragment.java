/*
 * Shows a fence risk record: fence name, risk address, plate, VIN, device number and customer.
 * onCreateView passes the layout to setView, then init copies six strings from the argument Bundle
 * into SafeTextView fields that FenceRiskFragment_ViewBinding assigns.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.view.SafeTextView;

public class FenceRiskFragment extends BaseFragment {

  @BindView(R.id.tv_fence_name)
  SafeTextView tvFenceName;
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
    // init must follow setView because it writes through fields that exist only after binding
    // against this layout's views.
    setView(R.layout.fragment_fence_risk, viewGroup);
    init();
  }

  private void init() {
    Bundle bundle = getArguments();
    // No Bundle means no text is set. The address is read under the key riskAddr, so a caller must
    // store it under exactly that key or getString returns null.
    if (bundle != null) {
      tvFenceName.showText(bundle.getString("fenceName"));
      tvRiskAddr.showText(bundle.getString("riskAddr"));
      tvPlateNumber.showText(bundle.getString("plateNumber"));
      tvVinNumber.showText(bundle.getString("vinNumber"));
      tvDeviceNumber.showText(bundle.getString("deviceNumber"));
      tvCustomer.showText(bundle.getString("customerName"));
    }
  }

}
