/*
 * Connects a CarLocationActivity to its layout. The constructor finds eight required views by id
 * and stores them, cast to their types, in the activity's fields. It then attaches a debounced
 * click listener to four more views, and each listener forwards the clicked view to
 * target.onViewClicked. unbind reverses this once: it clears the activity's fields and removes
 * each listener, and any second call throws IllegalStateException.
 */
package com.altetro.indulge.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.altetro.indulge.R;
import com.altetro.indulge.view.SafeTextView;

public class CarLocationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null in unbind, and that null is how a repeated unbind
     * is detected.
     */
    private CarLocationActivity target;

    /**
     * These view references are kept only so unbind can remove the click listeners attached in the
     * constructor.
     */
    private View view7f0800b4;
    private View view7f0801c4;
    private View view7f08022a;
    private View view7f080207;

    public CarLocationActivity_ViewBinding(CarLocationActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CarLocationActivity_ViewBinding(final CarLocationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", SafeTextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SafeTextView.class);
        target.ivUseState = Utils.findRequiredViewAsType(source, R.id.iv_use_state, "field 'ivUseState'", ImageView.class);
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
        target.tvCarState = Utils.findRequiredViewAsType(source, R.id.tv_car_state, "field 'tvCarState'", SafeTextView.class);
        target.tvLocationTime = Utils.findRequiredViewAsType(source, R.id.tv_location_time, "field 'tvLocationTime'", SafeTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", SafeTextView.class);
        // Click-only views are not written into the activity; only the local field keeps them for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view7f0800b4 = view;
        // ButterKnife's DebouncingOnClickListener ignores a further click on any debounced view
        // until the current one has been dispatched, which stops double taps from running
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_detail, "method 'onViewClicked'");
        view7f0801c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stay_history, "method 'onViewClicked'");
        view7f08022a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_path_play_back, "method 'onViewClicked'");
        view7f080207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarLocationActivity target = this.target;
        // Copying the field to a local first lets the check and the clearing below use one value.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mapView = null;
        target.tvPlateNumber = null;
        target.ivUseState = null;
        target.ivPoint = null;
        target.tvCarState = null;
        target.tvLocationTime = null;
        target.tvAddress = null;

        // Removing the listeners stops these views from holding the anonymous listeners, and
        // through them the activity, once the binding is released.
        view7f0800b4.setOnClickListener(null);
        view7f0800b4 = null;
        view7f0801c4.setOnClickListener(null);
        view7f0801c4 = null;
        view7f08022a.setOnClickListener(null);
        view7f08022a = null;
        view7f080207.setOnClickListener(null);
        view7f080207 = null;
    }
}
