/*
 * Binds FeedBackHistory's list, refresh layout and empty-state view into its fields, and routes a
 * debounced click on the back view to the no-argument onViewClicked. Only the back view carries a
 * listener, so it is the only view this class keeps for unbind to detach; the other bound fields
 * are just nulled.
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

/** @noinspection ALL */
public class FeedBackHistory_ViewBinding implements Unbinder {
  private FeedBackHistory target;

  private View view7f0902d7;

  public FeedBackHistory_ViewBinding(FeedBackHistory target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackHistory_ViewBinding(final FeedBackHistory target, View source) {
    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed through.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackHistory target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.swipeRefreshLayout = null;
    target.llNoData = null;

    // Only the click listener is removed; the other views had nothing attached, so nulling their
    // fields is enough.
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
  }
}
