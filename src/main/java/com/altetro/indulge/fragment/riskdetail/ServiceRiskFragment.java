/*
 * Shows a risk record's plate, VIN and customer. onCreateView passes the layout to setView, then
 * init copies three strings from the argument Bundle into fields set by
 * ServiceRiskFragment_ViewBinding.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.view.SafeTextView;

public class ServiceRiskFragment extends BaseFragment {

  @BindView(R.id.tv_plate_number)
  SafeTextView tvPlateNumber;
  @BindView(R.id.tv_vin_number)
  SafeTextView tvVinNumber;
  @BindView(R.id.tv_customer)
  SafeTextView tvCustomer;


  @Override
  public void onCreateView(ViewGroup viewGroup) {
    // init follows setView because it writes through the bound fields.
    setView(R.layout.fragment_service_risk, viewGroup);
    init();
  }

  private void init() {
    Bundle bundle = getArguments();
    // Without a Bundle nothing is written; an absent key passes null to showText.
    if (bundle != null) {
      tvPlateNumber.showText(bundle.getString("plateNumber"));
      tvVinNumber.showText(bundle.getString("vinNumber"));
      tvCustomer.showText(bundle.getString("customerName"));
    }
  }
}
