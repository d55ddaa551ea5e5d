/*
 * Connects RiskFragment to its layout. The constructor looks up each bound view by id, stores it
 * in the matching fragment field, and wires the plate box and the risk-type label to the
 * fragment's handlers; unbind undoes all of this. A missing or wrongly typed view makes the Utils
 * lookups fail in the constructor. The two views that carry listeners are also kept here so that
 * unbind can detach them.
 */
package com.altetro.indulge.fragment;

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

public class RiskFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as already released.
   */
  private RiskFragment target;

  private View etPlateNumberView;
  private TextWatcher etPlateNumberTextWatcher;
  private View tvRiskTypeView;

  public RiskFragment_ViewBinding(final RiskFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_plate_number, "field 'etPlateNumber' and method 'afterTextChangedCarMessage'");
    target.etPlateNumber = Utils.castView(view, R.id.et_plate_number, "field 'etPlateNumber'", EditText.class);
    etPlateNumberView = view;
    // Only afterTextChanged forwards to the fragment, once per change, after the new text is in
    // place.
    etPlateNumberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedCarMessage(s);
      }
    };
    ((TextView) view).addTextChangedListener(etPlateNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_risk_type, "field 'tvRiskType' and method 'onViewClicked'");
    target.tvRiskType = Utils.castView(view, R.id.tv_risk_type, "field 'tvRiskType'", TextView.class);
    tvRiskTypeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so quick double taps open the type picker
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvRiskList = Utils.findRequiredViewAsType(source, R.id.rv_risk_list, "field 'rvRiskList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.llChooseRiskType = Utils.findRequiredViewAsType(source, R.id.ll_choose_risk_type, "field 'llChooseRiskType'", LinearLayout.class);
    target.rvRiskParentTypeList = Utils.findRequiredViewAsType(source, R.id.rv_risk_parent_type_list, "field 'rvRiskParentTypeList'", RecyclerView.class);
    target.rvRiskChildTypeList = Utils.findRequiredViewAsType(source, R.id.rv_risk_child_type_list, "field 'rvRiskChildTypeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RiskFragment target = this.target;
    // A second unbind throws instead of running against fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so they no longer hold the views.
    target.etPlateNumber = null;
    target.tvRiskType = null;
    target.rvRiskList = null;
    target.swipeRefreshLayout = null;
    target.layoutNoData = null;
    target.llChooseRiskType = null;
    target.rvRiskParentTypeList = null;
    target.rvRiskChildTypeList = null;

    ((TextView) etPlateNumberView).removeTextChangedListener(etPlateNumberTextWatcher);
    etPlateNumberTextWatcher = null;
    etPlateNumberView = null;
    tvRiskTypeView.setOnClickListener(null);
    tvRiskTypeView = null;
  }
}
