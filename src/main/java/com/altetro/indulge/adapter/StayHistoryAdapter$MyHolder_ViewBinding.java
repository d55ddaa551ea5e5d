/*
 * Binds the time range, stay length and address SafeTextViews of StayHistoryAdapter.MyHolder to
 * their views by id, and releases them on unbind. Each lookup throws if its view is missing or has
 * the wrong type. After the first unbind the target is null, so any later call throws
 * IllegalStateException.
 */
package com.altetro.indulge.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class StayHistoryAdapter$MyHolder_ViewBinding implements Unbinder {
  private StayHistoryAdapter.MyHolder target;

  public StayHistoryAdapter$MyHolder_ViewBinding(StayHistoryAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", SafeTextView.class);
    target.tvStayTime = Utils.findRequiredViewAsType(source, R.id.tv_stay_time, "field 'tvStayTime'", SafeTextView.class);
    target.tvStayAddress = Utils.findRequiredViewAsType(source, R.id.tv_stay_address, "field 'tvStayAddress'", SafeTextView.class);
  }

  @Override
  public void unbind() {
    StayHistoryAdapter.MyHolder target = this.target;
    // Throws on a second unbind, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStayTime = null;
    target.tvStayAddress = null;
  }
}
