/*
 * Looks up title, time range, stop list, refresh layout and no-data view by id in the given tree
 * and sets them on the activity, and routes back-arrow clicks to onViewClicked; unbind reverses
 * both.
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

/**
 * ButterKnife binding for StayHistoryActivity: title, time range, list and the back button.
 */
public class StayHistoryActivity_ViewBinding implements Unbinder {
  private StayHistoryActivity target;

  private View view2131230900;

  /**
   * Searches the whole decor view, so the activity's content view must already hold these ids or
   * the lookup fails.
   */
  public StayHistoryActivity_ViewBinding(StayHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StayHistoryActivity_ViewBinding(final StayHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", SafeTextView.class);
    target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_time_range, "field 'tvTimeRange'", SafeTextView.class);
    target.rvStayHistory = Utils.findRequiredViewAsType(source, R.id.rv_stay_history, "field 'rvStayHistory'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131230900 = view;
    // Debounced, so a click close behind another within the same frame is dropped and finish runs
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StayHistoryActivity target = this.target;
    // The target is cleared first, so a second unbind throws here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTimeRange = null;
    target.rvStayHistory = null;
    target.swipeRefreshLayout = null;
    target.llNoData = null;

    // Removing the click listener lets the arrow drop its reference to the activity.
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
