/*
 * Connects a CarStatisticsActivity to its layout. Ten required views are found by id and written
 * into the activity's fields. Seven of the views get debounced click listeners that forward to
 * onViewClicked, and the plate-number field gets a text watcher that forwards to
 * afterTextChangedCarMessage. Where a view is both a field and a click target, one lookup serves
 * both through castView. Eight of these views, plus the watcher, are kept so that unbind can
 * detach every listener after clearing the fields. A second unbind throws IllegalStateException.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.MySwipeRefreshLayout;
import com.altetro.indulge.view.SafeTextView;

public class CarStatisticsActivity_ViewBinding implements Unbinder {
    private CarStatisticsActivity target;

    /**
     * Each reference is kept only so unbind can detach the listener or watcher added to that view.
     */
    private View view7f080226;
    private View view7f0801eb;
    private View view7f08007b;
    private View view7f08021f;
    private View view7f0800b4;
    private View view7f0800ba;
    private View view7f0801d3;
    private View view7f0801c9;

    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    private TextWatcher view7f08007bTextWatcher;

    public CarStatisticsActivity_ViewBinding(CarStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarStatisticsActivity_ViewBinding(final CarStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener. castView throws if the view is
        // not a SafeTextView, and the message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", SafeTextView.class);
        view7f080226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", SafeTextView.class);
        view7f0801eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are simply found, cast and stored, with no listener.
        target.tvCarAmount = Utils.findRequiredViewAsType(source, R.id.tv_car_amount, "field 'tvCarAmount'", SafeTextView.class);
        target.rlCarList = Utils.findRequiredViewAsType(source, R.id.rl_car_list, "field 'rlCarList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_plate_number, "field 'etPlateNumber' and method 'afterTextChangedCarMessage'");
        target.etPlateNumber = Utils.castView(view, R.id.et_plate_number, "field 'etPlateNumber'", EditText.class);
        view7f08007b = view;
        // Only afterTextChanged forwards to the activity, and it does so for every change,
        // including the activity's own setText calls.
        view7f08007bTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChangedCarMessage(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f08007bTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f08021f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSearchBar = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'rlSearchBar'", RelativeLayout.class);
        // iv_left, iv_search, tv_clear and tv_cancel are click targets only, so none of them is
        // written into the activity.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view7f0800b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        view7f0800ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        view7f0801d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f0801c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarStatisticsActivity target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvCarAmount = null;
        target.rlCarList = null;
        target.swipeRefreshLayout = null;
        target.layoutNoData = null;
        target.rlTitleBar = null;
        target.etPlateNumber = null;
        target.tvSearch = null;
        target.rlSearchBar = null;

        view7f080226.setOnClickListener(null);
        view7f080226 = null;
        view7f0801eb.setOnClickListener(null);
        view7f0801eb = null;
        ((TextView) view7f08007b).removeTextChangedListener(view7f08007bTextWatcher);
        view7f08007bTextWatcher = null;
        view7f08007b = null;
        view7f08021f.setOnClickListener(null);
        view7f08021f = null;
        view7f0800b4.setOnClickListener(null);
        view7f0800b4 = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
        view7f0801d3.setOnClickListener(null);
        view7f0801d3 = null;
        view7f0801c9.setOnClickListener(null);
        view7f0801c9 = null;
    }
}
