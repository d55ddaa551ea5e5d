/*
 * Finds the title and back arrow in the given view tree, stores the title in the activity and
 * routes arrow clicks to onViewClicked; unbind undoes both and may run only once.
 */
package com.altetro.indulge.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

/**
 * ButterKnife binding for RiskDetailActivity: the title and the back button.
 */
public class RiskDetailActivity_ViewBinding implements Unbinder {
  private RiskDetailActivity target;

  private View view2131230900;

  /**
   * Uses the window's decor view as the root, so the activity's content must already hold these
   * ids or the required lookup fails.
   */
  public RiskDetailActivity_ViewBinding(RiskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiskDetailActivity_ViewBinding(final RiskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", SafeTextView.class);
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
    RiskDetailActivity target = this.target;
    // The target is cleared before the views, so a second unbind throws here instead of touching
    // the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
