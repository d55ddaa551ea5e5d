/*
 * Connects MyFragment to its inflated layout. It looks up the name, phone and version text views
 * and assigns them to the fragment's fields. It attaches a debouncing click listener to each of
 * the five clickable rows, and every listener forwards to the fragment's single OnClick method.
 * unbind reverses this work and may be called only once.
 */
package com.altetro.indulge.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its clearing marks the binding as released.
     */
    private MyFragment target;

    /**
     * Row views are kept so that unbind can detach their listeners.
     */
    private View rlExit;
    private View rlSuggest;
    private View rlJuese;
    private View relatSuggest;
    private View relatSuggest2;

    /**
     * Each required lookup throws if the id is absent from the source view or has the wrong type;
     * the quoted text names the field or method in that error message.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvVerson = Utils.findRequiredViewAsType(source, R.id.tv_Verson, "field 'tvVerson'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.rl_Exit, "method 'OnClick'");
        rlExit = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap cannot open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_Suggest, "method 'OnClick'"); 
        rlSuggest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_juese, "method 'OnClick'"); 
        rlJuese = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.relatSuggest, "method 'OnClick'"); 
        relatSuggest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.relatSuggest2, "method 'OnClick'"); 
        relatSuggest2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind call fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
        target.tvVerson = null;

        // Listeners are removed so that the row views no longer keep a reference to the fragment.
        rlExit.setOnClickListener(null);
        rlExit = null;
        rlSuggest.setOnClickListener(null);
        rlSuggest = null;
        rlJuese.setOnClickListener(null);
        rlJuese = null;
        relatSuggest.setOnClickListener(null);
        relatSuggest = null;
        relatSuggest2.setOnClickListener(null);
        relatSuggest2 = null;
    }
}
