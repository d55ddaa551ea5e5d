/*
 * Binds CarStatisticsSearchActivity to its layout. It finds each required view by id and casts it
 * into the activity's fields. It forwards the plate field's after-text-changed callback and
 * debounced clicks on search and cancel to the activity's handlers. Every wired view and the text
 * watcher are kept so that unbind can detach them and null the fields. unbind works only once.
 */
package com.altetro.indulge.activity;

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

public class CarStatisticsSearchActivity_ViewBinding implements Unbinder {
    private CarStatisticsSearchActivity target;

    private View view2131230843;
    /**
     * Kept so that unbind can remove the same watcher instance it added.
     */
    private TextWatcher view2131230843TextWatcher;
    private View view2131231263;
    private View view2131231177;

    public CarStatisticsSearchActivity_ViewBinding(CarStatisticsSearchActivity target) {
        // With no explicit root, views are searched from the decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CarStatisticsSearchActivity_ViewBinding(final CarStatisticsSearchActivity target, View source) {
        this.target = target;

        View view;
        // The plate field is both a bound field and a listener source, so it is looked up once and
        // then cast. castView throws with the field description if the type does not match.
        view = Utils.findRequiredView(source, R.id.et_plate_number, "field 'etPlateNumber' and method 'afterTextChangedCarMessage'");
        target.etPlateNumber = Utils.castView(view, R.id.et_plate_number, "field 'etPlateNumber'", EditText.class);
        view2131230843 = view;
        view2131230843TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {  }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {  }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChangedCarMessage(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131230843TextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131231263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no handlers, so they are only stored, and unbind just nulls them.
        target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131231177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarStatisticsSearchActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPlateNumber = null;
        target.tvSearch = null;
        target.rvSearchList = null;
        target.layoutNoData = null;
        target.swipeRefreshLayout = null;

        ((TextView) view2131230843).removeTextChangedListener(view2131230843TextWatcher);
        view2131230843TextWatcher = null;
        view2131230843 = null;
        view2131231263.setOnClickListener(null);
        view2131231263 = null;
        view2131231177.setOnClickListener(null);
        view2131231177 = null;
    }
}
