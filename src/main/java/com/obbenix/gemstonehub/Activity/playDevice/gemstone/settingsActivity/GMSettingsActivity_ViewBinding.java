/*
 * Stores the view with the frame layout id in the activity's frameView field, and unbind clears it
 * again; a second unbind throws because the first one nulls target.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.settingsActivity;

import android.view.View;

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

        // No cast is applied, so any view type under this id satisfies the binding.
        target.frameView = Utils.findRequiredView(source, R.id.id_frame_layout, "field 'frameView'");
    }

    @Override
    public void unbind() {
        GMSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameView = null;
    }
}
