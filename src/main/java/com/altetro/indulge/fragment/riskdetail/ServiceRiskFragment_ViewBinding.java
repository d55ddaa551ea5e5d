/*
 * Links ServiceRiskFragment's three SafeTextView fields to views under a root view and clears them
 * later; the constructor and unbind cover the same three fields, so both change together.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class ServiceRiskFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the cleared check tests.
   */
  private ServiceRiskFragment target;

  /**
   * ButterKnife's Utils throws IllegalStateException on a missing id or a view of another type,
   * naming the field.
   */
  public ServiceRiskFragment_ViewBinding(ServiceRiskFragment target, View source) {
    this.target = target;

    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tvVinNumber'", SafeTextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", SafeTextView.class);
  }

  @Override
  public void unbind() {
    ServiceRiskFragment target = this.target;
    // Hit by a repeated unbind, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields no longer reach any view.
    target.tvPlateNumber = null;
    target.tvVinNumber = null;
    target.tvCustomer = null;
  }
}
