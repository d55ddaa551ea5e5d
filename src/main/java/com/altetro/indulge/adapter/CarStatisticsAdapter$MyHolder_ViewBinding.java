/*
 * Fills the six view fields of CarStatisticsAdapter.MyHolder from an inflated row when the
 * holder's constructor calls ButterKnife.bind, and clears them on unbind. Lookups go by resource
 * id with a type check, so a missing id or a widget of another type throws and names the field.
 * The target is cleared before the fields, and a second unbind throws.
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class CarStatisticsAdapter$MyHolder_ViewBinding implements Unbinder {
  private CarStatisticsAdapter.MyHolder target;

  public CarStatisticsAdapter$MyHolder_ViewBinding(CarStatisticsAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", SafeTextView.class);
    target.tvDrivingMileage = Utils.findRequiredViewAsType(source, R.id.tv_driving_mileage, "field 'tvDrivingMileage'", SafeTextView.class);
    target.tvDrivingTime = Utils.findRequiredViewAsType(source, R.id.tv_driving_time, "field 'tvDrivingTime'", SafeTextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", SafeTextView.class);
    // The over-speed marker must be an ImageView; onBindHolder only toggles its visibility.
    target.ivOverSpeed = Utils.findRequiredViewAsType(source, R.id.iv_over_speed, "field 'ivOverSpeed'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarStatisticsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlateNumber = null;
    target.tvTime = null;
    target.tvDrivingMileage = null;
    target.tvDrivingTime = null;
    target.tvSpeed = null;
    target.ivOverSpeed = null;
  }
}
