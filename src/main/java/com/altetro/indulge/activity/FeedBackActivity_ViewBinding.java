/*
 * Wires a FeedBackActivity to its layout: each required view is looked up by id and cast into the
 * activity's fields, and debounced click listeners are attached to the history, submit and back
 * views. All three clicks go to the same onViewClicked(View), and a text watcher on the content
 * field forwards each edit. Every view that gets a listener is also kept in a field of this class,
 * so unbind can detach that exact listener later. The constructor must run first, and unbind may
 * run only once.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

/** @noinspection ALL */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view7f090303;

  private View view7f0902ed;

  private View view7f09033c;

  private TextWatcher view7f09033cTextWatcher;

  private View view7f0902d7;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_feed_back_history, "field 'tvFeedBackHistory' and method 'onViewClicked'");
    target.tvFeedBackHistory = Utils.castView(view, R.id.tv_feed_back_history, "field 'tvFeedBackHistory'", TextView.class);
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity's one handler can tell the three
        // sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'tvTextLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'afterTextChangedCarMessage'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    view7f09033c = view;
    // Only afterTextChanged forwards anything; it receives the whole edited text after each
    // change.
    view7f09033cTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f09033cTextWatcher);
    // The back view has no matching field in the activity; it is held here only so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedBackHistory = null;
    target.tvTextLength = null;
    target.tvSubmit = null;
    target.etContent = null;

    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    ((TextView) view7f09033c).removeTextChangedListener(view7f09033cTextWatcher);
    // The watcher was kept in a field because removal needs the same instance that was added.
    view7f09033cTextWatcher = null;
    view7f09033c = null;
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
  }
}
