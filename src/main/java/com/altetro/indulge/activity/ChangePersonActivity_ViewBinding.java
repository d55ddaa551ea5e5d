/*
 * Connects ChangePersonActivity's search box, list and refresh layout to their views. It forwards
 * each finished edit of the search box to afterTextChangedCarMessage and sends the cancel and back
 * views to onViewClicked(View). The search box and its watcher are both kept so unbind can remove
 * that exact watcher. The two click views are kept to clear their listeners.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.MySwipeRefreshLayout;

/**
 * ButterKnife binding for ChangePersonActivity: the search box forwards each edit to
 * afterTextChangedCarMessage, and the cancel and back views route to onViewClicked.
 */
public class ChangePersonActivity_ViewBinding implements Unbinder {
  private ChangePersonActivity target;

  private View view2131230826;

  /**
   * The watcher is stored because removeTextChangedListener needs the same object that was added.
   */
  private TextWatcher view2131230826TextWatcher;

  private View view2131231341;

  private View view2131230882;

  public ChangePersonActivity_ViewBinding(ChangePersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePersonActivity_ViewBinding(final ChangePersonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ed_Search, "field 'edSearch' and method 'afterTextChangedCarMessage'");
    target.edSearch = Utils.castView(view, R.id.ed_Search, "field 'edSearch'", EditText.class);
    view2131230826 = view;
    // Only afterTextChanged forwards and the other two callbacks do nothing, so the activity hears
    // each edit once, after the text has changed.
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
    // The field rvRecycleview is filled from the id rl_change_person; both names must match the
    // layout and the activity as they stand.
    target.rvRecycleview = Utils.findRequiredViewAsType(source, R.id.rl_change_person, "field 'rvRecycleview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    // btn_Cancle has no field in the activity and is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_Cancle, "method 'onViewClicked'");
    view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed so onViewClicked can tell cancel from back by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_left, "method 'onViewClicked'");
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePersonActivity target = this.target;
    // A second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.rvRecycleview = null;
    target.swipeRefreshLayout = null;

    ((TextView) view2131230826).removeTextChangedListener(view2131230826TextWatcher);
    // With the watcher removed, edits made after unbind no longer call into the activity whose
    // fields were just cleared.
    view2131230826TextWatcher = null;
    view2131230826 = null;
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
