/*
 * Binds the route name, mileage and speed SafeTextViews of RouteListAdapter.MyHolder to views in
 * the item layout by id. unbind sets all three fields to null. findRequiredViewAsType throws if
 * any of the ids is missing or points to a view that is not a SafeTextView.
 */
package com.altetro.indulge.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class RouteListAdapter$MyHolder_ViewBinding implements Unbinder {
  private RouteListAdapter.MyHolder target;

  public RouteListAdapter$MyHolder_ViewBinding(RouteListAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", SafeTextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", SafeTextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", SafeTextView.class);
  }

  @Override
  public void unbind() {
    RouteListAdapter.MyHolder target = this.target;
    // A cleared target means unbind already ran once, so a repeated call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvMileage = null;
    target.tvSpeed = null;
  }
}
