/*
 * Binds a BLEBuilderActivity to its views. The constructor fills the toolbar, title, recycler view
 * and two PercentageSeekBar fields from the source view. It sends debounced clicks on the add and
 * help buttons to clickAdd and clickHelp, and also stores those two buttons in the activity as
 * plain View fields. The binder keeps the target and both clickable views so that unbind can clear
 * every field and detach the listeners. A second unbind throws IllegalStateException.
 */
package com.obbenix.gemstonehub.bluetooth.builder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;

public class BLEBuilderActivity_ViewBinding implements Unbinder
{
    private BLEBuilderActivity target;

    private View addBtnView;

    private View helpBtnView;

    public BLEBuilderActivity_ViewBinding(BLEBuilderActivity target)
    {
        // Searches from the window's decor view, so this form works only after the activity's
        // content layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public BLEBuilderActivity_ViewBinding(final BLEBuilderActivity target, View source)
    {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        // The same View goes into the activity's field and into addBtnView; the binder's copy lets
        // unbind reach the view after the activity's field is nulled.
        View view = Utils.findRequiredView(source, R.id.id_add_button, "field 'addBtn' and method 'clickAdd'");
        target.addBtn = view;
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickAdd(p0);
            }
        });
        // Reuses the local variable; addBtnView already holds the previous view, so nothing is
        // lost.
        view = Utils.findRequiredView(source, R.id.id_help_btn, "field 'helpBtn' and method 'clickHelp'");
        target.helpBtn = view;
        helpBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickHelp(p0);
            }
        });
        // Each required lookup throws if its id is absent from the source, which leaves any fields
        // assigned earlier in place.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.id_speed_seekbar, "field 'speedSeekBar'", PercentageSeekBar.class);
        target.brightSeekbar = Utils.findRequiredViewAsType(source, R.id.id_bright_seekbar, "field 'brightSeekbar'", PercentageSeekBar.class);
    }

    @Override
    public void unbind()
    {
        final BLEBuilderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The order of clearing does not matter, because the listener views are held in the
        // binder's own fields.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.addBtn = null;
        target.helpBtn = null;
        target.recyclerView = null;
        target.speedSeekBar = null;
        target.brightSeekbar = null;

        addBtnView.setOnClickListener(null);
        addBtnView = null;
        helpBtnView.setOnClickListener(null);
        helpBtnView = null;
    }
}
