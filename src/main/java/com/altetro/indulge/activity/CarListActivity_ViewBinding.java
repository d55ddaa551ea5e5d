/*
 * Connects CarListActivity's view fields and handler methods to the views of its layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it. It also
 * attaches a text watcher and click listeners that forward to afterTextChangedCarMessage and
 * onViewClicked. Views that received listeners are kept so that unbind can detach them and clear
 * the activity's fields. The constructor runs once after the layout is set, and unbind may be
 * called only once after it.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.MySwipeRefreshLayout;

public class CarListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it, and that is how a second unbind is detected.
   */
  private CarListActivity target;

  /**
   * Kept together with the watcher so that unbind removes exactly the instance that was added.
   */
  private View plateNumberView;
  private TextWatcher plateNumberTextWatcher;
  private View deviceStateView;
  private View ivLeftView;

  public CarListActivity_ViewBinding(CarListActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarListActivity_ViewBinding(final CarListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout. The description string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.et_plate_number, "field 'etPlateNumber' and method 'afterTextChangedCarMessage'");
    target.etPlateNumber = Utils.castView(view, R.id.et_plate_number, "field 'etPlateNumber'", EditText.class);
    plateNumberView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    plateNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCarMessage(p0);
      }
    };
    ((TextView) view).addTextChangedListener(plateNumberTextWatcher);
    target.tvCarAmount = Utils.findRequiredViewAsType(source, R.id.tv_car_amount, "field 'tvCarAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_state, "field 'tvDeviceState' and method 'onViewClicked'");
    target.tvDeviceState = Utils.castView(view, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
    deviceStateView = view;
    // Clicks pass through a debouncing listener, which drops rapid repeat clicks, before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCarList = Utils.findRequiredViewAsType(source, R.id.rl_car_list, "field 'rlCarList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
    // iv_left has no field and is bound only for its click. It shares onViewClicked with
    // tv_device_state, and that method branches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarListActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to views after unbind.
    target.etPlateNumber = null;
    target.tvCarAmount = null;
    target.tvDeviceState = null;
    target.rlCarList = null;
    target.swipeRefreshLayout = null;
    target.llNoData = null;

    ((TextView) plateNumberView).removeTextChangedListener(plateNumberTextWatcher);
    plateNumberTextWatcher = null;
    plateNumberView = null;

    // Removes the click listeners, which hold the activity through target.
    deviceStateView.setOnClickListener(null);
    deviceStateView = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
