/*
 * Looks up the search field, list, refresh layout and no-data view by id and sets them on the
 * activity. The search field gets a TextWatcher whose afterTextChanged calls
 * afterTextChangedCarMessage, and the back arrow calls onViewClicked through a debouncing
 * listener. unbind nulls the fields, removes the watcher and clears the click listener, and may
 * run only once.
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

/**
 * ButterKnife binding for SelectCarActivity: the plate search forwards each edit to
 * afterTextChangedCarMessage; the back button closes the screen.
 */
public class SelectCarActivity_ViewBinding implements Unbinder {
  private SelectCarActivity target;

  private View view2131230826;

  /**
   * Kept so unbind can remove this exact watcher from the search field.
   */
  private TextWatcher view2131230826TextWatcher;

  private View view2131230882;

  public SelectCarActivity_ViewBinding(SelectCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCarActivity_ViewBinding(final SelectCarActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the edSearch field and the watcher, so the field is cast from the
    // found view rather than looked up again.
    view = Utils.findRequiredView(source, R.id.ed_Search, "field 'edSearch' and method 'afterTextChangedCarMessage'");
    target.edSearch = Utils.castView(view, R.id.ed_Search, "field 'edSearch'", EditText.class);
    view2131230826 = view;
    view2131230826TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Fires after every change to the text, typed or set in code, so each one restarts the car
      // list at page 1.
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCarMessage(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230826TextWatcher);
    target.rvSelectCar = Utils.findRequiredViewAsType(source, R.id.rv_select_car, "field 'rvSelectCar'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_left, "method 'onViewClicked'");
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the views keep calling into the activity until the watcher and
    // click listener are removed below.
    target.edSearch = null;
    target.rvSelectCar = null;
    target.swipeRefreshLayout = null;
    target.llNoData = null;

    ((TextView) view2131230826).removeTextChangedListener(view2131230826TextWatcher);
    view2131230826TextWatcher = null;
    view2131230826 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
