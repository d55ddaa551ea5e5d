/*
 * Fills the plate and car-number TextView fields of a MySelectCarListAdapter.MyHolder from a row
 * view, throwing with the quoted field name if an ID is missing or not a TextView. It clears both
 * fields on unbind, which throws if called a second time.
 */
package com.altetro.indulge.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

public class MySelectCarListAdapter$MyHolder_ViewBinding implements Unbinder {
  private MySelectCarListAdapter.MyHolder target;

  public MySelectCarListAdapter$MyHolder_ViewBinding(MySelectCarListAdapter.MyHolder target,
      View source) {
    this.target = target;
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_selectcar_plate, "field 'tvPlate'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_selectcar_chejiahao, "field 'tvCarNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MySelectCarListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvPlate = null;
    target.tvCarNum = null;
  }
}
