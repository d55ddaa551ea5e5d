/*
 * Connects the icon, title, date and fee views of a CostDetailAdapter.MyHolder to its row view,
 * and disconnects them on unbind.
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class CostDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  private CostDetailAdapter.MyHolder target;

  public CostDetailAdapter$MyHolder_ViewBinding(CostDetailAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped id throws
    // IllegalStateException naming its field. The row layout must therefore hold iv_icon as an
    // ImageView and the other three ids as SafeTextView.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", SafeTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", SafeTextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", SafeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostDetailAdapter.MyHolder target = this.target;
    // Unbind works only once: nulling target before clearing the fields makes a repeat call throw
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvFee = null;
  }
}
