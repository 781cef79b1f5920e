/*
 * Wires PreConditionActivity's annotated fields and its click handler to views under a given root;
 * the one-argument constructor uses the window's decor view. Fields are looked up by id with a
 * required type. The city row, the repeat row and the next button all route clicks to clickLayout
 * through debouncing listeners. unbind clears the activity's fields and detaches the three
 * listeners, and may run only once.
 */
package com.obbenix.gemstonehub.Activity.main.smart.precondition;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class PreConditionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws IllegalStateException.
     */
    private PreConditionActivity target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View idCityLayoutView;
    private View idRepeatLayoutView;
    private View idNextButtonView;

    public PreConditionActivity_ViewBinding(PreConditionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreConditionActivity_ViewBinding(final PreConditionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text only labels that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.cityTextView = Utils.findRequiredViewAsType(source, R.id.id_city_textView, "field 'cityTextView'", TextView.class);
        target.repeatTextView = Utils.findRequiredViewAsType(source, R.id.id_repeat_textView, "field 'repeatTextView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_city_layout, "method 'clickLayout'");
        idCityLayoutView = view;
        // DebouncingOnClickListener ignores clicks arriving in quick succession, so a fast double
        // tap on next runs clickLayout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickLayout(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_repeat_layout, "method 'clickLayout'");
        idRepeatLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickLayout(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickLayout'");
        idNextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickLayout(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PreConditionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.cityTextView = null;
        target.repeatTextView = null;
        target.recyclerView = null;

        idCityLayoutView.setOnClickListener(null);
        idCityLayoutView = null;
        idRepeatLayoutView.setOnClickListener(null);
        idRepeatLayoutView = null;
        idNextButtonView.setOnClickListener(null);
        idNextButtonView = null;
    }
}
