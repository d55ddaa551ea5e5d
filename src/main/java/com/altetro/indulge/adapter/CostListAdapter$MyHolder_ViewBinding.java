/*
 * Wires the five SafeTextView fields of a CostListAdapter.MyHolder (plate, amount, model, device
 * and mechanism) to the row view, and releases them on unbind.
 */
package com.altetro.indulge.adapter;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class CostListAdapter$MyHolder_ViewBinding implements Unbinder {
  private CostListAdapter.MyHolder target;

  public CostListAdapter$MyHolder_ViewBinding(CostListAdapter.MyHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the quoted field if its id is absent from the
    // row layout or is not a SafeTextView. The first failure stops the remaining fields from being
    // assigned.
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", SafeTextView.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", SafeTextView.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tvDeviceNumber'", SafeTextView.class);
    target.tvMechanism = Utils.findRequiredViewAsType(source, R.id.tv_mechanism, "field 'tvMechanism'", SafeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostListAdapter.MyHolder target = this.target;
    // Only one unbind is allowed: target is cleared before the fields, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlateNumber = null;
    target.tvPayAmount = null;
    target.tvModelName = null;
    target.tvDeviceNumber = null;
    target.tvMechanism = null;
  }
}
