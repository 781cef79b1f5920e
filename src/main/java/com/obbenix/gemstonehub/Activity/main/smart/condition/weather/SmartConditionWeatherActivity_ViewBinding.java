/*
 * Butter Knife view binding for SmartConditionWeatherActivity. It looks up the toolbar, title and
 * recycler view from a root view into the activity's fields, and unbind clears them. There are no
 * click bindings.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SmartConditionWeatherActivity_ViewBinding implements Unbinder {
    private SmartConditionWeatherActivity target;

    public SmartConditionWeatherActivity_ViewBinding(SmartConditionWeatherActivity target) {
        // The one-argument form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SmartConditionWeatherActivity_ViewBinding(SmartConditionWeatherActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup fail, naming the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SmartConditionWeatherActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.recyclerView = null;
    }
}
