/*
 * Links SpeedRiskFragment's eight SafeTextView fields to views under a root view and releases them
 * later. The constructor looks up and casts each id; unbind nulls the same eight fields. Adding a
 * field to the fragment means adding a line to both methods. One instance can be unbound once.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class SpeedRiskFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the cleared marker.
   */
  private SpeedRiskFragment target;

  /**
   * ButterKnife's Utils throws IllegalStateException if an id is missing under source or its view
   * is not a SafeTextView, with the quoted text naming the field, so a layout lacking any of these
   * eight ids cannot be bound.
   */
  public SpeedRiskFragment_ViewBinding(SpeedRiskFragment target, View source) {
    this.target = target;

    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", SafeTextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", SafeTextView.class);
    target.tvMaxSpeed = Utils.findRequiredViewAsType(source, R.id.tv_max_speed, "field 'tvMaxSpeed'", SafeTextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tvVinNumber'", SafeTextView.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tvDeviceNumber'", SafeTextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", SafeTextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", SafeTextView.class);
  }

  @Override
  public void unbind() {
    SpeedRiskFragment target = this.target;
    // The first unbind set target to null, so calling again throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references; using these fields afterwards, including through init,
    // throws NullPointerException.
    target.tvSubmitTime = null;
    target.tvEndTime = null;
    target.tvMaxSpeed = null;
    target.tvPlateNumber = null;
    target.tvVinNumber = null;
    target.tvDeviceNumber = null;
    target.tvCustomer = null;
    target.tvCarModel = null;
  }
}
