/*
 * Binds a Config1Activity's toolbar, toolbar title and RoundProgressBar into the activity's
 * fields, and unbind sets those fields back to null. No listeners are attached, so the binding
 * only holds the target to clear.
 */
package com.obbenix.gemstonehub.Activity.addDevice.shuangmo;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.RoundProgressBar;

public class Config1Activity_ViewBinding implements Unbinder {

    private Config1Activity target;

    public Config1Activity_ViewBinding(Config1Activity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public Config1Activity_ViewBinding(Config1Activity target, View source) {
        this.target = target;

        //ToolBar
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);

        //RoundProgressBar
        target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.id_roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    }

    @Override
    public void unbind() {
        Config1Activity target = this.target;
        // A second unbind fails here rather than silently repeating the clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first is what makes the check above trip on any later call.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;

        target.roundProgressBar = null;
    }
}
