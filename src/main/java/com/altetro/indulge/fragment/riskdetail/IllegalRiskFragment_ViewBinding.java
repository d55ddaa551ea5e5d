/*
 * Links IllegalRiskFragment's six SafeTextView fields to views under a root view and clears them
 * later. The constructor looks up and casts each id; unbind nulls the same six fields, so fragment
 * fields and these two methods must change together.
 */
package com.altetro.indulge.fragment.riskdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class IllegalRiskFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, marking the bindings as cleared.
   */
  private IllegalRiskFragment target;

  /**
   * ButterKnife's Utils throws IllegalStateException for an absent id or a view that is not a
   * SafeTextView, naming the field by the quoted text.
   */
  public IllegalRiskFragment_ViewBinding(IllegalRiskFragment target, View source) {
    this.target = target;

    target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'tvApplyNo'", SafeTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", SafeTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", SafeTextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tvVinNumber'", SafeTextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", SafeTextView.class);
  }

  @Override
  public void unbind() {
    IllegalRiskFragment target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment loses its view references; later reads of these fields throw
    // NullPointerException.
    target.tvApplyNo = null;
    target.tvUserName = null;
    target.tvContent = null;
    target.tvPlateNumber = null;
    target.tvVinNumber = null;
    target.tvCustomer = null;
  }
}
