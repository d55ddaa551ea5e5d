/*
 * Connects CarApprovalActivity's four tab fields to their views. Clicks on the tabs and on the
 * back button go to onViewClicked(View), which is passed the clicked view so its id picks the
 * action. Each clicked view is kept in its own field here, so unbind can detach the listeners
 * after clearing the tab fields.
 */
package com.altetro.indulge.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

/**
 * ButterKnife binding for CarApprovalActivity, also used by its subclass MyCarActivity: the four
 * tabs and the back button route to onViewClicked.
 */
public class CarApprovalActivity_ViewBinding implements Unbinder {
  private CarApprovalActivity target;

  private View view2131231305;

  private View view2131231306;

  private View view2131231307;

  private View view2131231308;

  private View view2131230900;

  public CarApprovalActivity_ViewBinding(CarApprovalActivity target) {
    // With no view given, lookups search the whole window from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  public CarApprovalActivity_ViewBinding(final CarApprovalActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as field and click source: castView checks that it is a TextView, and
    // the listener is set on that instance.
    view = Utils.findRequiredView(source, R.id.tv_tab_wait, "field 'tvTabWait' and method 'onViewClicked'");
    target.tvTabWait = Utils.castView(view, R.id.tv_tab_wait, "field 'tvTabWait'", TextView.class);
    view2131231305 = view;
    // The debouncing listener drops further clicks until the first has been handled, so a double
    // tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view lets one method serve five sources by switching on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_using, "field 'tvTabUsing' and method 'onViewClicked'");
    target.tvTabUsing = Utils.castView(view, R.id.tv_tab_using, "field 'tvTabUsing'", TextView.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_finish, "field 'tvTabFinish' and method 'onViewClicked'");
    target.tvTabFinish = Utils.castView(view, R.id.tv_tab_finish, "field 'tvTabFinish'", TextView.class);
    view2131231307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_cancel, "field 'tvTabCancel' and method 'onViewClicked'");
    target.tvTabCancel = Utils.castView(view, R.id.tv_tab_cancel, "field 'tvTabCancel'", TextView.class);
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is a click source only and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarApprovalActivity target = this.target;
    // A second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first and the listeners removed after, so neither the activity nor
    // the views keep a reference to the other.
    target.tvTabWait = null;
    target.tvTabUsing = null;
    target.tvTabFinish = null;
    target.tvTabCancel = null;

    view2131231305.setOnClickListener(null);
    view2131231305 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231307.setOnClickListener(null);
    view2131231307 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
