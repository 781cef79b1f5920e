/*
 * Binds the library screen's toolbar, title and list from a view tree into the activity and sends
 * save-button clicks to clickSave; unbind clears those fields and the listener and may run only
 * once.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.library;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class LibraryActivity_ViewBinding implements Unbinder {
    private LibraryActivity target;

    private View view7f090202;

    public LibraryActivity_ViewBinding(LibraryActivity target) {
        // Searches from the window's decor view, so call this after the content view is set; a
        // missing required id throws.
        this(target, target.getWindow().getDecorView());
    }

    public LibraryActivity_ViewBinding(final LibraryActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The save view is kept only in this class so unbind can detach its listener; the activity
        // gets no reference to it.
        view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
        view7f090202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSave(v);
            }
        });
    }

    @Override
    public void unbind() {
        LibraryActivity target = this.target;
        // The first unbind nulls target, so any later call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.recyclerView = null;

        // Detaching the listener drops the button's hold on the activity, which the anonymous
        // listener captured.
        view7f090202.setOnClickListener(null);
        view7f090202 = null;
    }
}
