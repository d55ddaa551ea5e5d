/*
 * Looks up the activity's required views by id, assigns them to its fields, and routes
 * commit-button taps to OnClick through a debouncing listener. unbind reverses all of this.
 */
package com.altetro.indulge.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

public class SuggestActivity_ViewBinding implements Unbinder {
  private  SuggestActivity target;

  /**
   * Keeps the commit button so that unbind can detach its listener.
   */
  private View view7f080034;

  public  SuggestActivity_ViewBinding( SuggestActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public  SuggestActivity_ViewBinding(final  SuggestActivity target, View source) {
    this.target = target;

    View view;
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.image_left = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'image_left'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'OnClick'");
    view7f080034 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one burst of taps reaches OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
     SuggestActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;
    target.tvNum = null;
    target.image_left = null;

    view7f080034.setOnClickListener(null);
    view7f080034 = null;
  }
}
