/*
 * Looks up the tvPerson TextView of a ChangePersonAdapter.MyHolder in its row view and releases it
 * on unbind.
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

public class ChangePersonAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChangePersonAdapter.MyHolder target;

  public ChangePersonAdapter$MyHolder_ViewBinding(ChangePersonAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException when the holder is built if the row layout has no tvPerson id
    // or that view is not a TextView.
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePersonAdapter.MyHolder target = this.target;
    // A second unbind call throws, because the first one nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPerson = null;
  }
}
