/*
 * Binds CarApprovalFragment's views and event handlers to a layout and releases them again. The
 * constructor looks up each required view by id, stores it in the fragment's field, and attaches
 * listeners: plate-number text changes go to afterTextChangedCarMessage, and debounced taps on the
 * apply-user view go to onViewClicked. unbind clears the fragment's fields and detaches both
 * listeners. The constructor runs first and unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.altetro.indulge.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.MySwipeRefreshLayout;

public class CarApprovalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it doubles as the flag that rejects a second unbind.
   */
  private CarApprovalFragment target;

  /**
   * The view and watcher are kept so unbind can remove this exact watcher instance from this exact
   * view.
   */
  private View etPlateNumberView;

  private TextWatcher etPlateNumberTextWatcher;

  /**
   * Kept only so unbind can clear its click listener.
   */
  private View tvApplyUserView;

  public CarApprovalFragment_ViewBinding(CarApprovalFragment target, View source) {
    this.target = target;

    View view;
    target.rlCarApproval = Utils.findRequiredViewAsType(source, R.id.rl_car_approval, "field 'rlCarApproval'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    // If the id is absent from source, the lookup fails and the description string names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.et_plate_number, "field 'etPlateNumber' and method 'afterTextChangedCarMessage'");
    target.etPlateNumber = Utils.castView(view, R.id.et_plate_number, "field 'etPlateNumber'", EditText.class);
    etPlateNumberView = view;
    // Only afterTextChanged forwards to the fragment, so it receives one call per edit, after the
    // text is final.
    etPlateNumberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCarMessage(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPlateNumberTextWatcher);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_user, "field 'tvApplyUser' and method 'onViewClicked'");
    target.tvApplyUser = Utils.castView(view, R.id.tv_apply_user, "field 'tvApplyUser'", TextView.class);
    tvApplyUserView = view;
    // The debouncing listener filters rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CarApprovalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated unbind hits the guard above.
    this.target = null;

    target.rlCarApproval = null;
    target.swipeRefreshLayout = null;
    target.etPlateNumber = null;
    target.llNoData = null;
    target.tvApplyUser = null;

    ((TextView) etPlateNumberView).removeTextChangedListener(etPlateNumberTextWatcher);
    etPlateNumberTextWatcher = null;
    etPlateNumberView = null;
    tvApplyUserView.setOnClickListener(null);
    tvApplyUserView = null;
  }
}
