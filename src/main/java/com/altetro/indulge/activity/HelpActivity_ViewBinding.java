/*
 * Binds HelpActivity's back view to a debounced click that calls onViewClicked. It binds no view
 * fields, so unbind only has to detach that one listener and drop the references.
 */
package com.altetro.indulge.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

/** @noinspection ALL */
public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View view7f0902d7;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Searches from the window's decor view, which must already hold the help layout.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears the field directly; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
  }
}
