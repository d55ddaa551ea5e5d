/*
 * Binds CostFragment's views and handlers to a layout and releases them. The constructor finds
 * each required view by id, stores it in the fragment's field, sends plate-number edits to
 * afterTextChangedCarMessage, and sends debounced taps on the sort icon to onViewClicked. unbind
 * nulls the fragment's fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.altetro.indulge.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.MySwipeRefreshLayout;

public class CostFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private CostFragment target;

  /**
   * The view and its watcher are stored together so unbind can remove the exact watcher that was
   * added.
   */
  private View etPlateNumberView;

  private TextWatcher etPlateNumberTextWatcher;

  /**
   * Kept only so unbind can clear its click listener.
   */
  private View ivSortView;

  public CostFragment_ViewBinding(CostFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with this description naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.et_plate_number, "field 'etPlateNumber' and method 'afterTextChangedCarMessage'");
    target.etPlateNumber = Utils.castView(view, R.id.et_plate_number, "field 'etPlateNumber'", EditText.class);
    etPlateNumberView = view;
    // Only afterTextChanged forwards to the fragment, so the handler sees the finished text once
    // per edit.
    etPlateNumberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCarMessage(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPlateNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    ivSortView = view;
    // Repeat taps arriving in quick succession are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlCarList = Utils.findRequiredViewAsType(source, R.id.rl_car_list, "field 'rlCarList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later unbind call reaches the guard and throws.
    this.target = null;

    target.etPlateNumber = null;
    target.ivSort = null;
    target.rlCarList = null;
    target.swipeRefreshLayout = null;
    target.llNoData = null;

    ((TextView) etPlateNumberView).removeTextChangedListener(etPlateNumberTextWatcher);
    etPlateNumberTextWatcher = null;
    etPlateNumberView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
  }
}
