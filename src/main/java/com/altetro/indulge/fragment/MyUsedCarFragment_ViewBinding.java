/*
 * Looks up MyUsedCarFragment's list, swipe-refresh layout and empty-state layout in the given view
 * and assigns them to its fields. Each lookup throws if the id is missing or the view is of the
 * wrong type. unbind clears those fields and may be called only once.
 */
package com.altetro.indulge.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.indulge.R;
import com.altetro.indulge.view.MySwipeRefreshLayout;

public class MyUsedCarFragment_ViewBinding implements Unbinder {
    private MyUsedCarFragment target;

    public MyUsedCarFragment_ViewBinding(MyUsedCarFragment target, View source) {
        this.target = target;

        target.rlMyCar = Utils.findRequiredViewAsType(source, R.id.rl_my_car, "field 'rlMyCar'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyUsedCarFragment target = this.target;
        // A second call throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMyCar = null;
        target.swipeRefreshLayout = null;
        target.llNoData = null;
    }
}
