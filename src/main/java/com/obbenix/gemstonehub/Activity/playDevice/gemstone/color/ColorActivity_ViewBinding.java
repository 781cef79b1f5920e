/*
 * Connects a ColorActivity to its layout. The two-argument constructor finds each required view
 * under a source view and stores it in the activity's fields. It sends touches on the color image
 * to the activity's onTouch and debounced clicks on the help button to clickHelp. The binder keeps
 * the activity and both listener-carrying views so that unbind can later null the fields and
 * detach the listeners. Calling unbind a second time throws.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.color;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.CircleView;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;

public class ColorActivity_ViewBinding implements Unbinder
{
    /**
     * Set by the constructor and cleared first in unbind; a null value means the bindings were
     * already released.
     */
    private ColorActivity target;

    /**
     * Kept only so unbind can remove the touch listener from the same view it was attached to.
     */
    private View colorImageTouchView;

    private View helpBtnView;

    public ColorActivity_ViewBinding(ColorActivity target)
    {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ColorActivity_ViewBinding(final ColorActivity target, View source)
    {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.circleView = Utils.findRequiredViewAsType(source, R.id.id_circleView, "field 'circleView'", CircleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.id_switch, "field 'switchButton'", SwitchCompat.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.id_seekBar, "field 'seekBar'", PercentageSeekBar.class);
        // Fetched once as a plain View because it serves both as the field and as the touch
        // source; the typed cast follows separately.
        View view = Utils.findRequiredView(source, R.id.id_color_imageView, "field 'colorImageView' and method 'onTouch'");
        target.colorImageView = Utils.castView(view, R.id.id_color_imageView, "field 'colorImageView'", ImageView.class);
        colorImageTouchView = view;
        view.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View p0, MotionEvent p1)
            {
                // The activity's boolean is returned unchanged, so the activity alone decides
                // whether the touch is consumed.
                return target.onTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
        helpBtnView = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself, so a fast
        // double tap reaches clickHelp once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickHelp(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        final ColorActivity target = this.target;
        // Checking this before touching any field means a second unbind fails here rather than
        // dereferencing the already nulled listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.circleView = null;
        target.recyclerView = null;
        target.switchButton = null;
        target.seekBar = null;
        target.colorImageView = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer reach it through them.
        colorImageTouchView.setOnTouchListener(null);
        colorImageTouchView = null;
        helpBtnView.setOnClickListener(null);
        helpBtnView = null;
    }
}
