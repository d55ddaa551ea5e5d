/*
 * Wires ContactUsActivity's iv_left view to its no-argument onViewClicked through a debouncing
 * click listener. unbind detaches that listener, and a second unbind throws.
 */
package com.altetro.indulge.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

/**
 * ButterKnife binding for ContactUsActivity: the back button.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  /**
   * The clicked view, kept only so unbind can remove its listener, because the activity has no
   * field for it.
   */
  private View view2131230900;

  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled directly, without a local copy, because there are no activity fields to
    // clear afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
