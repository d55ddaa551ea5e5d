/*
 * Connects CarStatisticsDetailsActivity to its layout. The constructor looks up each required
 * view, stores the text views in the activity's fields, and gives four views debounced click
 * listeners that all forward to onViewClicked. Each clickable view is kept so that unbind can
 * detach its listener and null the activity's fields. unbind may be called only once per binding.
 */
package com.altetro.indulge.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class CarStatisticsDetailsActivity_ViewBinding implements Unbinder {
    private CarStatisticsDetailsActivity target;

    /**
     * Clickable views held only so that unbind can remove their listeners.
     */
    private View view2131230900;
    private View view2131231172;
    private View view2131231274;
    private View view2131231239;

    public CarStatisticsDetailsActivity_ViewBinding(CarStatisticsDetailsActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CarStatisticsDetailsActivity_ViewBinding(final CarStatisticsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type, and puts the field
        // description in the message.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", SafeTextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", SafeTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", SafeTextView.class);
        target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'tvApplyNo'", SafeTextView.class);
        target.tvVinNumber = Utils.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tvVinNumber'", SafeTextView.class);
        target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tv_apply_user, "field 'tvApplyUser'", SafeTextView.class);
        target.tvOperateUser = Utils.findRequiredViewAsType(source, R.id.tv_operate_user, "field 'tvOperateUser'", SafeTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view2131230900 = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession
        // before forwarding to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler, which tells the views apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_detail, "method 'onViewClicked'");
        view2131231172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stay_history, "method 'onViewClicked'");
        view2131231274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_path_play_back, "method 'onViewClicked'");
        view2131231239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarStatisticsDetailsActivity target = this.target;
        // target is cleared on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views.
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvAddress = null;
        target.tvApplyNo = null;
        target.tvVinNumber = null;
        target.tvApplyUser = null;
        target.tvOperateUser = null;

        // Each listener holds the target, so removing it breaks that reference.
        view2131230900.setOnClickListener(null);
        view2131230900 = null;
        view2131231172.setOnClickListener(null);
        view2131231172 = null;
        view2131231274.setOnClickListener(null);
        view2131231274 = null;
        view2131231239.setOnClickListener(null);
        view2131231239 = null;
    }
}
