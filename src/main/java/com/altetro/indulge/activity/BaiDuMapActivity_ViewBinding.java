/*
 * Connects BaiDuMapActivity's route-editor fields to their views and sends every click it handles
 * to the single OnClick(View) method. That method must tell the source apart by the view it is
 * passed. Four views are both fields and click sources, four are fields only, and image_left and
 * iv_unfold are click sources only. Each clicked view is kept in its own field here, so unbind can
 * detach its listener after clearing the activity's fields.
 */
package com.altetro.indulge.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

/**
 * Binds the route editor's content views and routes its six clicks to OnClick. The map view is
 * not bound: the activity looks it up itself (R.id.mapView).
 */
public class BaiDuMapActivity_ViewBinding implements Unbinder {
    private BaiDuMapActivity target;

    private View viewIvStartAdd;
    private View viewTvStartAddr;
    private View viewTvEndAddr;
    private View viewTvSure;
    private View viewImageLeft;
    private View viewIvUnfold;

    public BaiDuMapActivity_ViewBinding(BaiDuMapActivity target) {
        // With no view given, lookups search the whole window from the decor view down.
        this(target, target.getWindow().getDecorView());
    }

    public BaiDuMapActivity_ViewBinding(final BaiDuMapActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and used twice, cast into the field and given the listener,
        // so both refer to the same instance.
        view = Utils.findRequiredView(source, R.id.iv_start_add, "field 'ivStartAdd' and method 'OnClick'");
        // castView throws, naming the field, if the view found under that id is not an ImageView.
        target.ivStartAdd = Utils.castView(view, R.id.iv_start_add, "field 'ivStartAdd'", ImageView.class);
        viewIvStartAdd = view;
        // The debouncing listener drops further clicks until the first has been handled, so a
        // double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded so OnClick can switch on its id, since all six
                // listeners call the same method.
                target.OnClick(p0);
            }
        });
        target.tvFoldAddr = Utils.findRequiredViewAsType(source, R.id.tv_fold_addr, "field 'tvFoldAddr'", TextView.class);
        target.llFold = Utils.findRequiredViewAsType(source, R.id.ll_fold, "field 'llFold'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start_addr, "field 'tvStartAddr' and method 'OnClick'");
        target.tvStartAddr = Utils.castView(view, R.id.tv_start_addr, "field 'tvStartAddr'", TextView.class);
        viewTvStartAddr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_addr, "field 'tvEndtAddr' and method 'OnClick'");
        // The id tv_end_addr fills the field tvEndtAddr, and this spelling must match the
        // activity's field.
        target.tvEndtAddr = Utils.castView(view, R.id.tv_end_addr, "field 'tvEndtAddr'", TextView.class);
        viewTvEndAddr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'OnClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The scroll view and llVia are fields only, with no click handling.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
        target.llVia = Utils.findRequiredViewAsType(source, R.id.ll_via, "field 'llVia'", LinearLayout.class);
        // image_left has no field in the activity; the view is kept here only so unbind can clear
        // its listener.
        view = Utils.findRequiredView(source, R.id.image_left, "method 'OnClick'");
        viewImageLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_unfold, "method 'OnClick'");
        viewIvUnfold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaiDuMapActivity target = this.target;
        // A second unbind throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStartAdd = null;
        target.tvFoldAddr = null;
        target.llFold = null;
        target.tvStartAddr = null;
        target.tvEndtAddr = null;
        target.tvSure = null;
        target.nestedScrollView = null;
        target.llVia = null;

        // Each of the six listeners is removed so the views no longer hold a reference to the
        // activity.
        viewIvStartAdd.setOnClickListener(null);
        viewIvStartAdd = null;
        viewTvStartAddr.setOnClickListener(null);
        viewTvStartAddr = null;
        viewTvEndAddr.setOnClickListener(null);
        viewTvEndAddr = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewImageLeft.setOnClickListener(null);
        viewImageLeft = null;
        viewIvUnfold.setOnClickListener(null);
        viewIvUnfold = null;
    }
}
