/*
 * Connects CarDetailActivity's five text fields and two row containers to their views and its back
 * button to onViewClicked, and undoes this in unbind. Only the back button is kept here, so unbind
 * can remove its listener.
 */
package com.altetro.indulge.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

/**
 * ButterKnife binding for CarDetailActivity: the car texts, the two record lists and the back button.
 */
public class CarDetailActivity_ViewBinding implements Unbinder {
  private CarDetailActivity target;

  private View view2131230900;

  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // With no view given, lookups search the whole window from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws with the field name, so these ids must exist in the
    // layout.
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
    target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tvVinNumber'", SafeTextView.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tvDeviceNumber'", SafeTextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", SafeTextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", SafeTextView.class);
    target.llNianJian = Utils.findRequiredViewAsType(source, R.id.ll_nian_jian, "field 'llNianJian'", LinearLayout.class);
    target.llInsurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'llInsurance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131230900 = view;
    // The debouncing listener drops further clicks until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    // A second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlateNumber = null;
    target.tvVinNumber = null;
    target.tvDeviceNumber = null;
    target.tvCarModel = null;
    target.tvCustomer = null;
    target.llNianJian = null;
    target.llInsurance = null;

    // Removing the listener drops the view's reference to the activity.
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
