/*
 * Wires each view field of CarApprovalListAdapter.MyHolder to its widget in an inflated item
 * layout, and later clears those fields. The MyHolder constructor calls ButterKnife.bind, which
 * finds this class by its name and runs its constructor. The Unbinder it returns is the object
 * whose unbind releases the references. Every field stays null until this constructor has run, so
 * binding must finish before onBindHolder touches the holder.
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class CarApprovalListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private CarApprovalListAdapter.MyHolder target;

  public CarApprovalListAdapter$MyHolder_ViewBinding(CarApprovalListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by resource id and casts to the given type. A missing id or a
    // widget of another type throws at once, with the quoted text naming the field. Layout changes
    // therefore fail when the holder is created, not at first use.
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", SafeTextView.class);
    target.tvCarBrandName = Utils.findRequiredViewAsType(source, R.id.tv_car_brand_name, "field 'tvCarBrandName'", SafeTextView.class);
    target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tv_apply_user, "field 'tvApplyUser'", SafeTextView.class);
    target.llExpectStartTime = Utils.findRequiredViewAsType(source, R.id.ll_expect_start_time, "field 'llExpectStartTime'", LinearLayout.class);
    target.tvExpectStartTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_start_time, "field 'tvExpectStartTime'", SafeTextView.class);
    target.llExpectEndTime = Utils.findRequiredViewAsType(source, R.id.ll_expect_end_time, "field 'llExpectEndTime'", LinearLayout.class);
    target.tvExpectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_end_time, "field 'tvExpectEndTime'", SafeTextView.class);
    target.llActualStartTime = Utils.findRequiredViewAsType(source, R.id.ll_actual_start_time, "field 'llActualStartTime'", LinearLayout.class);
    target.tvActualStartTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_start_time, "field 'tvActualStartTime'", SafeTextView.class);
    target.llActualEndTime = Utils.findRequiredViewAsType(source, R.id.ll_actual_end_time, "field 'llActualEndTime'", LinearLayout.class);
    target.tvActualEndTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_end_time, "field 'tvActualEndTime'", SafeTextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", SafeTextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvCancelUse = Utils.findRequiredViewAsType(source, R.id.tv_cancel_use, "field 'tvCancelUse'", SafeTextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", SafeTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", SafeTextView.class);
    // Looked up without a type check, so any kind of View satisfies the plain View field.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    CarApprovalListAdapter.MyHolder target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released, while the local copy is still
    // used below.
    this.target = null;

    // Nulling each field drops the holder's hold on its views; binding data into this holder
    // afterwards would hit a NullPointerException.
    target.tvPlateNumber = null;
    target.tvFeedBack = null;
    target.tvCarBrandName = null;
    target.tvApplyUser = null;
    target.llExpectStartTime = null;
    target.tvExpectStartTime = null;
    target.llExpectEndTime = null;
    target.tvExpectEndTime = null;
    target.llActualStartTime = null;
    target.tvActualStartTime = null;
    target.llActualEndTime = null;
    target.tvActualEndTime = null;
    target.tvDestination = null;
    target.llBtn = null;
    target.tvCancelUse = null;
    target.tvEdit = null;
    target.tvSure = null;
    target.viewBottom = null;
  }
}
