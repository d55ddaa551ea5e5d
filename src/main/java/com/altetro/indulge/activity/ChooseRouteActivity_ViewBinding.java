/*
 * Connects a ChooseRouteActivity to its layout through ButterKnife's binding pattern. The
 * constructor looks up each view by id in the source tree and writes it into the activity's
 * fields. Seven views also get a debouncing click listener that passes the clicked view to the
 * activity's onViewClicked, which can tell them apart by id. Those seven views are also kept in
 * private fields so unbind can detach their listeners. unbind clears the activity's fields and the
 * listeners, and it may run only once per binding, after the constructor has finished.
 */
package com.altetro.indulge.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.altetro.indulge.R;

/**
 * Binds the route chooser's content views, the map included, and routes its seven clicks to
 * onViewClicked.
 */
public class ChooseRouteActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind call is detected
     * and rejected.
     */
    private ChooseRouteActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. image_left and iv_unfold
     * have no activity field, so these fields are the only references this class holds to them.
     */
    private View viewTvStartAddr;
    private View viewTvEndAddr;
    private View viewIvStartAdd;
    private View viewTvFinish;
    private View viewTvSure;
    private View viewImageLeft;
    private View viewIvUnfold;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set,
     * or the required lookups below fail.
     */
    public ChooseRouteActivity_ViewBinding(ChooseRouteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent from source or the view has the wrong type,
     * and the quoted text names the field or method in that error. The activity fields are
     * assigned directly, so they must be visible to this package.
     */
    public ChooseRouteActivity_ViewBinding(final ChooseRouteActivity target, View source) {
        this.target = target;

        View view;
        target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollview'", NestedScrollView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        // For a view that is both a field and a click target, the uncast view is fetched first, so
        // the same instance can be cast for the field, given the listener and stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_start_addr, "field 'tvStartAddr' and method 'onViewClicked'");
        target.tvStartAddr = Utils.castView(view, R.id.tv_start_addr, "field 'tvStartAddr'", TextView.class);
        viewTvStartAddr = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_addr, "field 'tvEndAddr' and method 'onViewClicked'");
        target.tvEndAddr = Utils.castView(view, R.id.tv_end_addr, "field 'tvEndAddr'", TextView.class);
        viewTvEndAddr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llVia = Utils.findRequiredViewAsType(source, R.id.ll_via, "field 'llVia'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_start_add, "field 'ivStartAdd' and method 'onViewClicked'");
        target.ivStartAdd = Utils.castView(view, R.id.iv_start_add, "field 'ivStartAdd'", ImageView.class);
        viewIvStartAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFoldAddr = Utils.findRequiredViewAsType(source, R.id.tv_fold_addr, "field 'tvFoldAddr'", TextView.class);
        target.llFold = Utils.findRequiredViewAsType(source, R.id.ll_fold, "field 'llFold'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        viewTvFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddRoute = Utils.findRequiredViewAsType(source, R.id.tv_add_route, "field 'tvAddRoute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvRouteList = Utils.findRequiredViewAsType(source, R.id.rv_route_list, "field 'rvRouteList'", RecyclerView.class);
        // image_left is a click target only: no activity field is assigned, and the method name
        // alone appears in the lookup's error text.
        view = Utils.findRequiredView(source, R.id.image_left, "method 'onViewClicked'");
        viewImageLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_unfold, like image_left, is bound only for its click and is reachable here only
        // through viewIvUnfold.
        view = Utils.findRequiredView(source, R.id.iv_unfold, "method 'onViewClicked'");
        viewIvUnfold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so a repeated
        // call throws instead of running the clearing again.
        ChooseRouteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nestedScrollview = null;
        target.mapView = null;
        target.tvStartAddr = null;
        target.tvEndAddr = null;
        target.llVia = null;
        target.ivStartAdd = null;
        target.tvFoldAddr = null;
        target.llFold = null;
        target.tvFinish = null;
        target.tvAddRoute = null;
        target.tvSure = null;
        target.rvRouteList = null;

        // Listeners are removed as well as the references dropped, because each anonymous listener
        // captures target and would keep the activity reachable from the views.
        viewTvStartAddr.setOnClickListener(null);
        viewTvStartAddr = null;
        viewTvEndAddr.setOnClickListener(null);
        viewTvEndAddr = null;
        viewIvStartAdd.setOnClickListener(null);
        viewIvStartAdd = null;
        viewTvFinish.setOnClickListener(null);
        viewTvFinish = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewImageLeft.setOnClickListener(null);
        viewImageLeft = null;
        viewIvUnfold.setOnClickListener(null);
        viewIvUnfold = null;
    }
}
