/*
 * Binds HomeFragment's views and its eight click targets to a layout and releases them. The
 * constructor finds each view by id and stores the five the fragment keeps as fields. It gives
 * each of the eight click views a debounced listener that passes the tapped view to onViewClicked,
 * which switches on its id. unbind nulls the fragment fields and clears all eight listeners, and a
 * second call throws IllegalStateException.
 */
package com.altetro.indulge.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each click view is kept here so unbind can remove its listener.
   */
  private View rlJiankongView;

  private View rlShenqingView;

  private View llWodeView;

  private View rlLiebiaoView;

  private View llTongjiView;

  private View llWaitApproveView;

  private View llUsingView;

  private View llFinishView;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tv_Approve = Utils.findRequiredViewAsType(source, R.id.tv_Shenqpi, "field 'tv_Approve'", TextView.class);
    target.tv_Going = Utils.findRequiredViewAsType(source, R.id.tv_Jinxing, "field 'tv_Going'", TextView.class);
    target.tv_Finish = Utils.findRequiredViewAsType(source, R.id.tv_Wancheng, "field 'tv_Finish'", TextView.class);
    // This view is both a fragment field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rl_jiankong, "field 'rl_jiankong' and method 'onViewClicked'");
    target.rl_jiankong = Utils.castView(view, R.id.rl_jiankong, "field 'rl_jiankong'", LinearLayout.class);
    rlJiankongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvWode = Utils.findRequiredViewAsType(source, R.id.tvWode, "field 'tvWode'", TextView.class);
    // Click-only views are not stored on the fragment, only here for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_shenqing, "method 'onViewClicked'");
    rlShenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wode, "method 'onViewClicked'");
    llWodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_liebiao, "method 'onViewClicked'");
    rlLiebiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tongji, "method 'onViewClicked'");
    llTongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_approve, "method 'onViewClicked'");
    llWaitApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_using, "method 'onViewClicked'");
    llUsingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    llFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind hits the guard above.
    this.target = null;

    target.tv_Approve = null;
    target.tv_Going = null;
    target.tv_Finish = null;
    target.rl_jiankong = null;
    target.tvWode = null;

    // Every listener set in the constructor is cleared here, one per stored view.
    rlJiankongView.setOnClickListener(null);
    rlJiankongView = null;
    rlShenqingView.setOnClickListener(null);
    rlShenqingView = null;
    llWodeView.setOnClickListener(null);
    llWodeView = null;
    rlLiebiaoView.setOnClickListener(null);
    rlLiebiaoView = null;
    llTongjiView.setOnClickListener(null);
    llTongjiView = null;
    llWaitApproveView.setOnClickListener(null);
    llWaitApproveView = null;
    llUsingView.setOnClickListener(null);
    llUsingView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
  }
}
