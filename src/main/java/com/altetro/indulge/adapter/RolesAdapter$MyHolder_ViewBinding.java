/*
 * Binds the role SafeTextView and the selection ImageView of RolesAdapter.MyHolder by id, and
 * nulls them on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 * unbind can only succeed once, because a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class RolesAdapter$MyHolder_ViewBinding implements Unbinder {
  private RolesAdapter.MyHolder target;

  public RolesAdapter$MyHolder_ViewBinding(RolesAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", SafeTextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    RolesAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRole = null;
    target.ivSelect = null;
  }
}
