/*
 * Links FenceRiskFragment's six SafeTextView fields to views under a root view and clears them
 * again. The constructor looks up and casts each id; unbind nulls the same six fields. Fields
 * added to the fragment need matching lines in both methods.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class FenceRiskFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind and serves as the cleared marker.
   */
  private FenceRiskFragment target;

  /**
   * A missing id or a view that is not a SafeTextView throws IllegalStateException from
   * ButterKnife's Utils, with the quoted text naming the field.
   */
  public FenceRiskFragment_ViewBinding(FenceRiskFragment target, View source) {
    this.target = target;

    target.tvFenceName = Utils.findRequiredViewAsType(source, R.id.tv_fence_name, "field 'tvFenceName'", SafeTextView.class);
    target.tvRiskAddr = Utils.findRequiredViewAsType(source, R.id.tv_risk_addr, "field 'tvRiskAddr'", SafeTextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tvVinNumber'", SafeTextView.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tvDeviceNumber'", SafeTextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", SafeTextView.class);
  }

  @Override
  public void unbind() {
    FenceRiskFragment target = this.target;
    // Reached on a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment can no longer reach its views, and reading these fields throws
    // NullPointerException.
    target.tvFenceName = null;
    target.tvRiskAddr = null;
    target.tvPlateNumber = null;
    target.tvVinNumber = null;
    target.tvDeviceNumber = null;
    target.tvCustomer = null;
  }
}
