/*
 * Butter Knife view binding for SmartConditionTimerActivity. It looks up the toolbar, title, week
 * label and time picker from a root view and stores them in the activity's fields. It also wires
 * the next button to clickNext and the week row to clickWeek. unbind clears those fields and
 * listeners and may run only once per binding.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.timer;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SmartConditionTimerActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; null is how a second unbind is detected.
     */
    private SmartConditionTimerActivity target;

    /**
     * These fields keep the two clickable views so that unbind can remove their listeners.
     */
    private View view7f0901e3;
    private View view7f090238;

    public SmartConditionTimerActivity_ViewBinding(SmartConditionTimerActivity target) {
        // The one-argument form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SmartConditionTimerActivity_ViewBinding(final SmartConditionTimerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or has the wrong type, and the
        // quoted field name appears in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.weekTextView = Utils.findRequiredViewAsType(source, R.id.id_week_textView, "field 'weekTextView'", TextView.class);
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.id_time_picker, "field 'timePicker'", TimePicker.class);
        view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickNext'");
        view7f0901e3 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap on next does not build and return the condition twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNext(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_week_layout, "method 'clickWeek'");
        view7f090238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickWeek(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SmartConditionTimerActivity target = this.target;
        // Calling unbind a second time throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.weekTextView = null;
        target.timePicker = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous classes.
        view7f0901e3.setOnClickListener(null);
        view7f0901e3 = null;
        view7f090238.setOnClickListener(null);
        view7f090238 = null;
    }
}
