/*
 * Binds the five SafeTextView fields of RiskListAdapter.MyHolder to the views with matching ids
 * inside an item view, and clears them again on unbind. The ButterKnife.bind call in the holder's
 * constructor creates this binding.
 */
package com.altetro.indulge.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class RiskListAdapter$MyHolder_ViewBinding implements Unbinder {
  private RiskListAdapter.MyHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing or has another view type, and the quoted
   * field name is used in that error message.
   */
  public RiskListAdapter$MyHolder_ViewBinding(RiskListAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvRiskName = Utils.findRequiredViewAsType(source, R.id.tv_risk_name, "field 'tvRiskName'", SafeTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", SafeTextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvRiskContentItem = Utils.findRequiredViewAsType(source, R.id.tv_risk_content_item, "field 'tvRiskContentItem'", SafeTextView.class);
    target.tvRiskContent = Utils.findRequiredViewAsType(source, R.id.tv_risk_content, "field 'tvRiskContent'", SafeTextView.class);
  }

  @Override
  public void unbind() {
    RiskListAdapter.MyHolder target = this.target;
    // Clearing the target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiskName = null;
    target.tvTime = null;
    target.tvPlateNumber = null;
    target.tvRiskContentItem = null;
    target.tvRiskContent = null;
  }
}
