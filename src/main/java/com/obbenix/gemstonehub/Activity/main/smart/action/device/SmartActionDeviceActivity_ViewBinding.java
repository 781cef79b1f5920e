/*
 * Connects a SmartActionDeviceActivity to its toolbar, title text and RecyclerView by looking each
 * up under a root view and storing it in the activity's fields. unbind clears those fields once,
 * and there are no listeners to detach.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SmartActionDeviceActivity_ViewBinding implements Unbinder {
    private SmartActionDeviceActivity target;

    public SmartActionDeviceActivity_ViewBinding(SmartActionDeviceActivity target) {
        // Uses the window's decor view as the root, so it needs the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public SmartActionDeviceActivity_ViewBinding(SmartActionDeviceActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view type differs, and names the field in
        // that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SmartActionDeviceActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.recyclerView = null;
    }
}
