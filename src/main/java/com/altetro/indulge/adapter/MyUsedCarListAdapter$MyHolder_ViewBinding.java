/*
 * Fills the eighteen view fields of a MyUsedCarListAdapter.MyHolder from one row view, and clears
 * them again on unbind. Seventeen are found by ID and type-checked as a SafeTextView or
 * LinearLayout. viewBottom is only found, with no type check, since its field is a plain View.
 * ButterKnife.bind, called from the holder's constructor, locates this class by the holder's
 * binary name plus "_ViewBinding".
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class MyUsedCarListAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyUsedCarListAdapter.MyHolder target;

  public MyUsedCarListAdapter$MyHolder_ViewBinding(MyUsedCarListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of the wrong type throws with the quoted field name, so the layout
    // passed as layoutId must contain every one of these IDs.
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", SafeTextView.class);
    target.tvCarBrandName = Utils.findRequiredViewAsType(source, R.id.tv_car_brand_name, "field 'tvCarBrandName'", SafeTextView.class);
    target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tv_apply_user, "field 'tvApplyUser'", SafeTextView.class);
    // The four time rows are bound as containers apart from their text views, so onBindHolder can
    // hide a whole row while its text view is still written.
    target.llExpectStartTime = Utils.findRequiredViewAsType(source, R.id.ll_expect_start_time, "field 'llExpectStartTime'", LinearLayout.class);
    target.tvExpectStartTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_start_time, "field 'tvExpectStartTime'", SafeTextView.class);
    target.llExpectEndTime = Utils.findRequiredViewAsType(source, R.id.ll_expect_end_time, "field 'llExpectEndTime'", LinearLayout.class);
    target.tvExpectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_end_time, "field 'tvExpectEndTime'", SafeTextView.class);
    target.llActualStartTime = Utils.findRequiredViewAsType(source, R.id.ll_actual_start_time, "field 'llActualStartTime'", LinearLayout.class);
    target.tvActualStartTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_start_time, "field 'tvActualStartTime'", SafeTextView.class);
    target.llActualEndTime = Utils.findRequiredViewAsType(source, R.id.ll_actual_end_time, "field 'llActualEndTime'", LinearLayout.class);
    target.tvActualEndTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_end_time, "field 'tvActualEndTime'", SafeTextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", SafeTextView.class);
    // The container and the three button views are separate fields, so onBindHolder can hide all
    // buttons through llBtn or single ones through their own visibility.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvCancelUse = Utils.findRequiredViewAsType(source, R.id.tv_cancel_use, "field 'tvCancelUse'", SafeTextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", SafeTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", SafeTextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    MyUsedCarListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw "Bindings already cleared." before the
    // holder is touched.
    this.target = null;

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
