/*
 * Connects CostDetailActivity to its layout. The constructor looks up fourteen views under a root
 * view, stores eleven of them in the activity's fields, and makes nine of them call the activity's
 * onViewClicked when clicked. Lookups and casts go through Butter Knife's Utils, which throws with
 * the given description if an id is absent or a view has the wrong class. The clickable views are
 * also held here so that unbind, which may run only once, can detach their listeners and drop the
 * references in both directions.
 */
package com.altetro.indulge.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.MySwipeRefreshLayout;
import com.altetro.indulge.view.SafeTextView;

public class CostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that null as the sign that bindings are
   * already cleared.
   */
  private CostDetailActivity target;

  /**
   * Each of these nine view fields holds one clickable view so unbind can remove its listener; the
   * views for iv_left, tv_clear and tv_sure have no matching activity field.
   */
  private View view2131231186;

  private View view2131231170;

  private View view2131231287;

  private View view2131231288;

  private View view2131231285;

  private View view2131231286;

  private View view2131230900;

  private View view2131231187;

  private View view2131231279;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or every required lookup throws.
   */
  public CostDetailActivity_ViewBinding(CostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; each listener forwards the
   * clicked view itself to target.onViewClicked.
   */
  public CostDetailActivity_ViewBinding(final CostDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, and view is reused for each
    // clickable view in turn.
    view = Utils.findRequiredView(source, R.id.tv_choose_type, "field 'tvChooseType' and method 'onViewClicked'");
    // castView checks the found view against SafeTextView and throws if it is of another class.
    target.tvChooseType = Utils.castView(view, R.id.tv_choose_type, "field 'tvChooseType'", SafeTextView.class);
    view2131231186 = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable posted by the previous accepted click, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFeeAmount, like the four views bound from ll_all_type onward, is looked up and
    // type-checked but gets no listener.
    target.tvFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_fee_amount, "field 'tvFeeAmount'", SafeTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_type, "field 'tvAllType' and method 'onViewClicked'");
    target.tvAllType = Utils.castView(view, R.id.tv_all_type, "field 'tvAllType'", SafeTextView.class);
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_service, "field 'tvTypeService' and method 'onViewClicked'");
    target.tvTypeService = Utils.castView(view, R.id.tv_type_service, "field 'tvTypeService'", SafeTextView.class);
    view2131231287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_upkeep, "field 'tvTypeUpkeep' and method 'onViewClicked'");
    target.tvTypeUpkeep = Utils.castView(view, R.id.tv_type_upkeep, "field 'tvTypeUpkeep'", SafeTextView.class);
    view2131231288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_gasup, "field 'tvTypeGasup' and method 'onViewClicked'");
    target.tvTypeGasup = Utils.castView(view, R.id.tv_type_gasup, "field 'tvTypeGasup'", SafeTextView.class);
    view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_other, "field 'tvTypeOther' and method 'onViewClicked'");
    target.tvTypeOther = Utils.castView(view, R.id.tv_type_other, "field 'tvTypeOther'", SafeTextView.class);
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAllType = Utils.findRequiredViewAsType(source, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
    target.rlCarList = Utils.findRequiredViewAsType(source, R.id.rl_car_list, "field 'rlCarList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
    // iv_left, tv_clear and tv_sure are found without a cast since no field receives them; only
    // their listeners and the saved view references remain.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CostDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps so the guard above trips on any later call, even if a
    // step below throws.
    this.target = null;

    // Nulls the activity's fields so it no longer holds the views.
    target.tvChooseType = null;
    target.tvFeeAmount = null;
    target.tvAllType = null;
    target.tvTypeService = null;
    target.tvTypeUpkeep = null;
    target.tvTypeGasup = null;
    target.tvTypeOther = null;
    target.llAllType = null;
    target.rlCarList = null;
    target.swipeRefreshLayout = null;
    target.llNoData = null;

    // Each listener captures target, so a view keeps the activity reachable until its listener is
    // removed here.
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231287.setOnClickListener(null);
    view2131231287 = null;
    view2131231288.setOnClickListener(null);
    view2131231288 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
