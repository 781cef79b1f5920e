/*
 * Binds the timer list screen. The toolbar, title and list are stored on the activity, while the
 * add and help buttons only get click handlers that call clickAdd and clickHelp. unbind clears the
 * stored fields and both listeners, and may run only once.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class GMTimerActivity_ViewBinding implements Unbinder {
    private GMTimerActivity target;

    private View view7f09012f;
    private View view7f09017a;

    public GMTimerActivity_ViewBinding(GMTimerActivity target) {
        // Searches from the window's decor view, so the content view must be set first or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public GMTimerActivity_ViewBinding(final GMTimerActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_add_button, "method 'clickAdd'");
        view7f09012f = view;
        // Debounced, so two taps that land before the main thread re-enables clicks result in a
        // single clickAdd call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAdd(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
        view7f09017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickHelp(v);
            }
        });
    }

    @Override
    public void unbind() {
        GMTimerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before any field is cleared, so a repeated unbind throws at the check
        // instead of running again.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.recyclerView = null;

        // Both listeners capture the activity, so removing them stops these buttons from keeping
        // it reachable.
        view7f09012f.setOnClickListener(null);
        view7f09012f = null;
        view7f09017a.setOnClickListener(null);
        view7f09017a = null;
    }
}
