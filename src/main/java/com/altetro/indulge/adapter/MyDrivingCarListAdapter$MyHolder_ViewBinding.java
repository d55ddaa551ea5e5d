/*
 * Fills the eight TextView fields of a MyDrivingCarListAdapter.MyHolder from a row view, and
 * clears them again later. ButterKnife.bind, called from the holder's constructor, finds this
 * class by the holder's binary name plus "_ViewBinding" and runs its constructor. After that,
 * unbind may be called once.
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

public class MyDrivingCarListAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyDrivingCarListAdapter.MyHolder target;

  public MyDrivingCarListAdapter$MyHolder_ViewBinding(MyDrivingCarListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the ID is absent from source or
    // the view is not a TextView, so the row layout must contain all eight IDs.
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_driving_number, "field 'tvPlate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_driving_status, "field 'tvStatus'", TextView.class);
    target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_driving_chejiahao, "field 'tvVinNumber'", TextView.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_driving_shebei, "field 'tvDeviceNumber'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_driving_jigou, "field 'tvCustomerName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stopjilu, "field 'tvStop'", TextView.class);
    target.tvGuijiBack = Utils.findRequiredViewAsType(source, R.id.tv_guiji, "field 'tvGuijiBack'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDrivingCarListAdapter.MyHolder target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlate = null;
    target.tvStatus = null;
    target.tvVinNumber = null;
    target.tvDeviceNumber = null;
    target.tvCustomerName = null;
    target.tvLocation = null;
    target.tvStop = null;
    target.tvGuijiBack = null;
  }
}
