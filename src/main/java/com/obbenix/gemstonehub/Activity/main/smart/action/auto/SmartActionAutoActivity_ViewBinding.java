/*
 * Connects the activity's ButterKnife-annotated fields and its Next button handler to views found
 * under the given root, and undoes this in unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.auto;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SmartActionAutoActivity_ViewBinding implements Unbinder {
    private SmartActionAutoActivity target;

    /**
     * Holds the Next button so that unbind can detach its listener.
     */
    private View view7f0901e3;

    public SmartActionAutoActivity_ViewBinding(SmartActionAutoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmartActionAutoActivity_ViewBinding(final SmartActionAutoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickNext'");
        view7f0901e3 = view;
        // DebouncingOnClickListener drops clicks that follow too closely, so a double tap does not
        // run clickNext twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickNext(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SmartActionAutoActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.recyclerView = null;

        view7f0901e3.setOnClickListener(null);
        view7f0901e3 = null;
    }
}
