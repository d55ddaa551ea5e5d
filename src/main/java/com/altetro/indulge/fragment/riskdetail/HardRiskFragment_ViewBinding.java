/*
 * Links HardRiskFragment's seven SafeTextView fields to views under a root view and later clears
 * them. The constructor finds and casts each id; unbind nulls those same seven fields. A field
 * added to the fragment needs a line in both the constructor and unbind. An instance can be
 * unbound only once.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class HardRiskFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the cleared marker checked there.
   */
  private HardRiskFragment target;

  /**
   * ButterKnife's Utils throws IllegalStateException if an id is missing under source or its view
   * is not a SafeTextView; the quoted text names the field.
   */
  public HardRiskFragment_ViewBinding(HardRiskFragment target, View source) {
    this.target = target;

    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", SafeTextView.class);
    target.tvRiskType = Utils.findRequiredViewAsType(source, R.id.tv_risk_type, "field 'tvRiskType'", SafeTextView.class);
    target.tvRiskAddr = Utils.findRequiredViewAsType(source, R.id.tv_risk_addr, "field 'tvRiskAddr'", SafeTextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tvVinNumber'", SafeTextView.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tvDeviceNumber'", SafeTextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", SafeTextView.class);
  }

  @Override
  public void unbind() {
    HardRiskFragment target = this.target;
    // The first unbind set target to null, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references; later use of these fields throws NullPointerException.
    target.tvSubmitTime = null;
    target.tvRiskType = null;
    target.tvRiskAddr = null;
    target.tvPlateNumber = null;
    target.tvVinNumber = null;
    target.tvDeviceNumber = null;
    target.tvCustomer = null;
  }
}
