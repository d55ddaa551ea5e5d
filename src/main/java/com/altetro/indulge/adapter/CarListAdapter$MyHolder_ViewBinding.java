/*
 * Fills the six view fields of CarListAdapter.MyHolder from an inflated row when ButterKnife.bind
 * runs in the holder's constructor, and clears them on unbind. Each lookup is by resource id with
 * a type check, so a layout that lacks an id or holds another widget type throws and names the
 * field. unbind may run once: it clears the stored target first and throws on a second call.
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class CarListAdapter$MyHolder_ViewBinding implements Unbinder {
  private CarListAdapter.MyHolder target;

  public CarListAdapter$MyHolder_ViewBinding(CarListAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_total_mileage, "field 'tvTotalMileage'", SafeTextView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", SafeTextView.class);
    target.tvMechanism = Utils.findRequiredViewAsType(source, R.id.tv_mechanism, "field 'tvMechanism'", SafeTextView.class);
  }

  @Override
  public void unbind() {
    CarListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlateNumber = null;
    target.ivState = null;
    target.tvTotalMileage = null;
    target.ivPoint = null;
    target.tvState = null;
    target.tvMechanism = null;
  }
}
