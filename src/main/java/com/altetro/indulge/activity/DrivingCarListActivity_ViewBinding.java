/*
 * Connects DrivingCarListActivity to its layout and stores four views in the activity's fields.
 * Every finished edit of ed_Search goes to afterTextChangedCarMessage, tv_status clicks go to
 * onClick, and image_left clicks go to the no-argument onViewClicked. The watcher and the
 * clickable views are kept so unbind, allowed only once, can remove them and clear every
 * reference.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

public class DrivingCarListActivity_ViewBinding implements Unbinder {
  private DrivingCarListActivity target;

  private View view2131230826;

  /**
   * Held so unbind removes this exact watcher instance; only afterTextChanged forwards, and the
   * other two callbacks are empty.
   */
  private TextWatcher view2131230826TextWatcher;

  private View view2131231272;

  private View view2131230882;

  public DrivingCarListActivity_ViewBinding(DrivingCarListActivity target) {
    // The decor view is the search root, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DrivingCarListActivity_ViewBinding(final DrivingCarListActivity target, View source) {
    this.target = target;

    View view;
    target.rvMyCar = Utils.findRequiredViewAsType(source, R.id.rv_mycar, "field 'rvMyCar'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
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

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCarMessage(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230826TextWatcher);
    // Debounced like the other click: a quick second tap before the posted re-enable runs is
    // ignored.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field receives image_left; the saved view exists only so its listener can be removed.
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
    DrivingCarListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. The text watcher and click listeners capture target, so removing
    // them below stops the views from keeping the activity reachable.
    target.rvMyCar = null;
    target.swipeRefreshLayout = null;
    target.edSearch = null;
    target.tvStatus = null;

    ((TextView) view2131230826).removeTextChangedListener(view2131230826TextWatcher);
    view2131230826TextWatcher = null;
    view2131230826 = null;
    view2131231272.setOnClickListener(null);
    view2131231272 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
