/*
 * Binds the two SafeTextView fields of a CarStatisticsSearchAdapter.MyHolder to the views with the
 * matching ids inside its row view, and clears them again on unbind.
 */
package com.altetro.indulge.adapter;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class CarStatisticsSearchAdapter$MyHolder_ViewBinding implements Unbinder {
  private CarStatisticsSearchAdapter.MyHolder target;

  public CarStatisticsSearchAdapter$MyHolder_ViewBinding(CarStatisticsSearchAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is another type, so a layout without both ids fails when the holder is
    // built.
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tvVinNumber'", SafeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works once: target is nulled before the fields are cleared, so a second call
    // throws.
    CarStatisticsSearchAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlateNumber = null;
    target.tvVinNumber = null;
  }
}
