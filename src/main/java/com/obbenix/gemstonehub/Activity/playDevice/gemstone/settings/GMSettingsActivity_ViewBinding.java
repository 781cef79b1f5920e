/*
 * Finds the settings screen's toolbar, title text and list in a view tree and stores them on the
 * activity; unbind nulls the same three fields, and no listeners are attached.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class GMSettingsActivity_ViewBinding implements Unbinder {
    private GMSettingsActivity target;

    public GMSettingsActivity_ViewBinding(GMSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GMSettingsActivity_ViewBinding(GMSettingsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, so a
        // layout lacking any of these fails at construction.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GMSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.recyclerView = null;
    }
}
