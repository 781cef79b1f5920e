/*
 * Connects SmartActionSceneActivity to its layout. The constructor looks up the toolbar, title and
 * list views by id, stores them in the activity's fields and wires the next button to clickNext,
 * and unbind undoes all of it. The one-argument constructor searches the decor view of the
 * activity's window.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.scene;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SmartActionSceneActivity_ViewBinding implements Unbinder {
    private SmartActionSceneActivity target;

    private View nextButton;

    public SmartActionSceneActivity_ViewBinding(SmartActionSceneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmartActionSceneActivity_ViewBinding(final SmartActionSceneActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
        // The button is kept in nextButton only so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickNext'");
        nextButton = view;
        // The debouncing listener drops rapid repeat clicks, so clickNext, which finishes the
        // activity, is not run twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickNext(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SmartActionSceneActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.recyclerView = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
