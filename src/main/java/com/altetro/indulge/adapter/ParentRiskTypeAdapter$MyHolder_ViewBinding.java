/*
 * Finds the single tv_content TextView of a ParentRiskTypeAdapter.MyHolder in a row view, throwing
 * with the quoted field name if it is missing or of another type. It clears the field on unbind,
 * which throws on a second call.
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

public class ParentRiskTypeAdapter$MyHolder_ViewBinding implements Unbinder {
  private ParentRiskTypeAdapter.MyHolder target;

  public ParentRiskTypeAdapter$MyHolder_ViewBinding(ParentRiskTypeAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ParentRiskTypeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
