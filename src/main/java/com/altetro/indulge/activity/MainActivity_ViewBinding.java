/*
 * Assigns MainActivity's twelve tab views from the layout by id: four labels, four icons and four
 * containers. unbind nulls them again. No listeners are installed, so unbind has only fields to
 * clear, and it can run only once per binding.
 */
package com.altetro.indulge.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

/**
 * ButterKnife binding for MainActivity: the four tab labels, icons and touch areas of activity_main.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, so a later unbind can detect that the bindings are gone.
   */
  private MainActivity target;

  /**
   * Uses the decor view, so the activity's content view must already be set, or every lookup below
   * fails.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given type, and names the
    // field in the error text.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tvFour, "field 'tvFour'", TextView.class);
    // The icon fields are bound to ids tab1 to tab4 in order, so field names and id names differ.
    // Changing an id here changes which icon each field controls.
    target.imgShouye = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'imgShouye'", ImageView.class);
    target.imgFeiyong = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'imgFeiyong'", ImageView.class);
    target.imgFengxian = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'imgFengxian'", ImageView.class);
    target.imgMy = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'imgMy'", ImageView.class);
    // The containers use ids id_tab_tab1 to id_tab_tab4, and this binding attaches no listener to
    // them.
    target.mTabtab1 = Utils.findRequiredViewAsType(source, R.id.id_tab_tab1, "field 'mTabtab1'", RelativeLayout.class);
    target.mTabtab2 = Utils.findRequiredViewAsType(source, R.id.id_tab_tab2, "field 'mTabtab2'", RelativeLayout.class);
    target.mTabtab3 = Utils.findRequiredViewAsType(source, R.id.id_tab_tab3, "field 'mTabtab3'", RelativeLayout.class);
    target.mTabtab4 = Utils.findRequiredViewAsType(source, R.id.id_tab_tab4, "field 'mTabtab4'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Throws on a second call, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are dropped here. The views themselves keep whatever state the activity gave
    // them.
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.imgShouye = null;
    target.imgFeiyong = null;
    target.imgFengxian = null;
    target.imgMy = null;
    target.mTabtab1 = null;
    target.mTabtab2 = null;
    target.mTabtab3 = null;
    target.mTabtab4 = null;
  }
}
