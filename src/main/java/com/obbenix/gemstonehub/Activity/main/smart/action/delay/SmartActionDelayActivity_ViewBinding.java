/*
 * Connects a SmartActionDelayActivity to its layout views. The constructor looks up the toolbar,
 * title, minute picker, second picker and next button under the given root view and writes them
 * into the activity's fields. It also routes clicks on the next button to clickNext. unbind
 * reverses this once, clearing the fields and the button listener.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.delay;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SmartActionDelayActivity_ViewBinding implements Unbinder {
    private SmartActionDelayActivity target;

    private View view7f0901e3;

    public SmartActionDelayActivity_ViewBinding(SmartActionDelayActivity target) {
        // The default root is the window's decor view, so this only works after the activity has
        // set its content view; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SmartActionDelayActivity_ViewBinding(final SmartActionDelayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.minutePicker = Utils.findRequiredViewAsType(source, R.id.id_minute_numberPicker, "field 'minutePicker'", NumberPicker.class);
        target.secondPicker = Utils.findRequiredViewAsType(source, R.id.id_second_numberPicker, "field 'secondPicker'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickNext'");
        // The button is kept so unbind can later remove the listener it gets here.
        view7f0901e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickNext(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SmartActionDelayActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call reaches this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.minutePicker = null;
        target.secondPicker = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        view7f0901e3.setOnClickListener(null);
        view7f0901e3 = null;
    }
}
