/*
 * Looks up title, time range and map by id in the given tree and sets them on the activity, and
 * wires the back arrow to onViewClicked; unbind nulls those fields and removes the click listener,
 * and may run only once.
 */
package com.altetro.indulge.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

/**
 * ButterKnife binding for RouteDetailActivity: title, time range, map and the back button.
 */
public class RouteDetailActivity_ViewBinding implements Unbinder {
  private RouteDetailActivity target;

  private View view2131230900;

  /**
   * Searches the decor view, so the activity's content must already contain every required id.
   */
  public RouteDetailActivity_ViewBinding(RouteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RouteDetailActivity_ViewBinding(final RouteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", SafeTextView.class);
    target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_time_range, "field 'tvTimeRange'", SafeTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131230900 = view;
    // The debouncing listener drops a click that follows another within the same frame, so a quick
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RouteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTimeRange = null;
    target.mapView = null;

    // Removing the listener stops the back arrow from holding the activity after unbind.
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
