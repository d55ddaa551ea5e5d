/*
 * Attaches the text view and the chosen-state image of a ChildRiskTypeAdapter.MyHolder from its
 * row view, and detaches them on unbind.
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

public class ChildRiskTypeAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChildRiskTypeAdapter.MyHolder target;

  public ChildRiskTypeAdapter$MyHolder_ViewBinding(ChildRiskTypeAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if tv_content is missing or
    // not a TextView, or if iv_choosed is missing or not an ImageView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivChoosed = Utils.findRequiredViewAsType(source, R.id.iv_choosed, "field 'ivChoosed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildRiskTypeAdapter.MyHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivChoosed = null;
  }
}
