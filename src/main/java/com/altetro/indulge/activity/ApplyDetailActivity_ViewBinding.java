/*
 * Connects ApplyDetailActivity's fields to views in its layout and its back button to
 * onViewClicked, and unbind undoes both. The constructor looks up each view by id under source as
 * a SafeTextView. It keeps the back button in view2131230900 so unbind can detach its listener.
 * unbind may run once. It clears the activity's fields and the listener, so the views no longer
 * reach the activity.
 */
package com.altetro.indulge.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

/**
 * ButterKnife binding for ApplyDetailActivity: the detail texts and the back button.
 */
public class ApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ApplyDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View view2131230900;

  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target) {
    // With no view given, lookups search the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyDetailActivity_ViewBinding(final ApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout and these fields must stay in step.
    target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'tvApplyNo'", SafeTextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", SafeTextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tvVinNumber'", SafeTextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", SafeTextView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", SafeTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", SafeTextView.class);
    target.tvApplyTel = Utils.findRequiredViewAsType(source, R.id.tv_apply_tel, "field 'tvApplyTel'", SafeTextView.class);
    target.tvExpectStartTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_start_time, "field 'tvExpectStartTime'", SafeTextView.class);
    target.tvExpectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_end_time, "field 'tvExpectEndTime'", SafeTextView.class);
    target.tvActualStartTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_start_time, "field 'tvActualStartTime'", SafeTextView.class);
    target.tvActualEndTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_end_time, "field 'tvActualEndTime'", SafeTextView.class);
    target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", SafeTextView.class);
    target.tvSpeedLimit = Utils.findRequiredViewAsType(source, R.id.tv_speed_limit, "field 'tvSpeedLimit'", SafeTextView.class);
    target.tvMaxTimeSpan = Utils.findRequiredViewAsType(source, R.id.tv_max_time_span, "field 'tvMaxTimeSpan'", SafeTextView.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", SafeTextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", SafeTextView.class);
    // The back button is not stored in any field of the activity, because only the click listener
    // needs it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131230900 = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyDetailActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyNo = null;
    target.tvApplyStatus = null;
    target.tvPlateNumber = null;
    target.tvVinNumber = null;
    target.tvCarModel = null;
    target.tvApplyName = null;
    target.tvUserName = null;
    target.tvApplyTel = null;
    target.tvExpectStartTime = null;
    target.tvExpectEndTime = null;
    target.tvActualStartTime = null;
    target.tvActualEndTime = null;
    target.tvApplyReason = null;
    target.tvSpeedLimit = null;
    target.tvMaxTimeSpan = null;
    target.tvRouteName = null;
    target.tvDestination = null;

    // The listener is removed too, since it holds target and would otherwise keep the activity
    // reachable from the view.
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
