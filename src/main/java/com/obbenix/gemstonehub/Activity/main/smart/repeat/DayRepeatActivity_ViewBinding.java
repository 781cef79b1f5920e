/*
 * Finds the activity's toolbar, title view and list by id, stores them in its fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. A view that
 * is missing or has the wrong type makes findRequiredViewAsType throw when binding.
 */
package com.obbenix.gemstonehub.Activity.main.smart.repeat;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class DayRepeatActivity_ViewBinding implements Unbinder {
    private DayRepeatActivity target;

    public DayRepeatActivity_ViewBinding(DayRepeatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DayRepeatActivity_ViewBinding(DayRepeatActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DayRepeatActivity target = this.target;
        // The target is dropped before the fields are cleared, so a second unbind call throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.recyclerView = null;
    }
}
