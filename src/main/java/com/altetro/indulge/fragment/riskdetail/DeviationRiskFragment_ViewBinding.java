/*
 * Connects DeviationRiskFragment's nine view fields to views found under a root view and later
 * releases them. The constructor looks up each id and casts it to SafeTextView, and unbind nulls
 * the same nine fields. A field added to the fragment therefore needs a line in both places. Each
 * binding instance can be unbound once.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class DeviationRiskFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; its null state is what marks the bindings as already cleared.
   */
  private DeviationRiskFragment target;

  /**
   * ButterKnife's Utils throws IllegalStateException when an id is absent under source or the view
   * is not a SafeTextView; the quoted field text names the failing field. A layout lacking any of
   * these nine ids cannot be bound.
   */
  public DeviationRiskFragment_ViewBinding(DeviationRiskFragment target, View source) {
    this.target = target;

    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", SafeTextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", SafeTextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", SafeTextView.class);
    target.tvRiskAddr = Utils.findRequiredViewAsType(source, R.id.tv_risk_addr, "field 'tvRiskAddr'", SafeTextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tvVinNumber'", SafeTextView.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tvDeviceNumber'", SafeTextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", SafeTextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", SafeTextView.class);
  }

  @Override
  public void unbind() {
    DeviationRiskFragment target = this.target;
    // Because the first call sets target to null below, a second unbind fails here rather than
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views; any use of these fields after this, including
    // init, would throw NullPointerException.
    target.tvSubmitTime = null;
    target.tvEndTime = null;
    target.tvRoute = null;
    target.tvRiskAddr = null;
    target.tvPlateNumber = null;
    target.tvVinNumber = null;
    target.tvDeviceNumber = null;
    target.tvCustomer = null;
    target.tvCarModel = null;
  }
}
