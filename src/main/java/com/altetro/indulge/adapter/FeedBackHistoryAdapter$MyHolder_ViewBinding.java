/*
 * Links the user and content SafeTextViews of a FeedBackHistoryAdapter.MyHolder to the row view,
 * and unlinks them on unbind.
 */
package com.altetro.indulge.adapter;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class FeedBackHistoryAdapter$MyHolder_ViewBinding implements Unbinder {
  private FeedBackHistoryAdapter.MyHolder target;

  public FeedBackHistoryAdapter$MyHolder_ViewBinding(FeedBackHistoryAdapter.MyHolder target,
      View source) {
    this.target = target;

    // A missing tv_feed_back_user or tv_feed_back_content id, or a view there that is not a
    // SafeTextView, throws IllegalStateException naming the quoted field when the holder is built.
    target.tvFeedBackUser = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_user, "field 'tvFeedBackUser'", SafeTextView.class);
    target.tvFeedBackContent = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_content, "field 'tvFeedBackContent'", SafeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackHistoryAdapter.MyHolder target = this.target;
    // unbind can run once; the nulled target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedBackUser = null;
    target.tvFeedBackContent = null;
  }
}
