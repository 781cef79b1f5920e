/*
 * Looks up the colour editor's widgets under a root view and stores them in the activity's fields.
 * It also connects the like button, the save button and the colour image to the activity's
 * handlers. The constructor does all of this in one pass, and unbind undoes it by nulling those
 * fields and removing the listeners. This class keeps the activity and the three views that carry
 * listeners so unbind can reach them again, and unbind may run only once per instance.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.editColor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;

public class EditColorActivity_ViewBinding implements Unbinder {
    private EditColorActivity target;

    private View view7f0901c2;
    private View view7f09014c;
    private View view7f090202;

    public EditColorActivity_ViewBinding(EditColorActivity target) {
        // Searches from the activity window's decor view, so the content view must already be set
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public EditColorActivity_ViewBinding(final EditColorActivity target, View source) {
        // Stored before any lookup so unbind can reach the activity later; a null here marks the
        // binding as already cleared.
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.redSeekBar = Utils.findRequiredViewAsType(source, R.id.id_red_seekbar, "field 'redSeekBar'", PercentageSeekBar.class);
        target.greenSeekBar = Utils.findRequiredViewAsType(source, R.id.id_green_seekbar, "field 'greenSeekBar'", PercentageSeekBar.class);
        target.blueSeekBar = Utils.findRequiredViewAsType(source, R.id.id_blue_seekbar, "field 'blueSeekBar'", PercentageSeekBar.class);
        target.whiteSeekBar = Utils.findRequiredViewAsType(source, R.id.id_white_seekbar, "field 'whiteSeekBar'", PercentageSeekBar.class);
        target.brightSeekBar = Utils.findRequiredViewAsType(source, R.id.id_bright_seekbar, "field 'brightSeekBar'", PercentageSeekBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imageColorBtn = Utils.findRequiredView(source, R.id.id_image_colorBtn, "field 'imageColorBtn'");
        target.imageColorEfView = Utils.findRequiredView(source, R.id.id_image_colorBtn_ef, "field 'imageColorEfView'");
        // The description string appears only in the exception text when the id is missing; the
        // same view is then cast for the field and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.id_like_btn, "field 'likeBtn' and method 'clickLike'");
        target.likeBtn = Utils.castView(view, R.id.id_like_btn, "field 'likeBtn'", ImageView.class);
        view7f0901c2 = view;
        // A debounced listener ignores a click that arrives before the main thread re-enables
        // clicks after an earlier one, so a fast double tap runs clickLike once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLike(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_color_imageView, "field 'coloImageView' and method 'onTouch'");
        target.coloImageView = Utils.castView(view, R.id.id_color_imageView, "field 'coloImageView'", ImageView.class);
        view7f09014c = view;
        // Touch events are not debounced, and the activity's return value goes back to Android
        // unchanged, so target.onTouch decides whether each event is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouch(v, event);
            }
        });
        // Only a listener is bound here; the save button is never stored on the activity, so this
        // class holds the only reference needed to detach it.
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
        // The field is copied and nulled before anything else, so a second unbind hits the check
        // and throws instead of clearing an activity that is already released.
        EditColorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.redSeekBar = null;
        target.greenSeekBar = null;
        target.blueSeekBar = null;
        target.whiteSeekBar = null;
        target.brightSeekBar = null;
        target.recyclerView = null;
        target.imageColorBtn = null;
        target.imageColorEfView = null;
        target.likeBtn = null;
        target.coloImageView = null;

        // Each anonymous listener captures the activity, so it must be removed before the view is
        // forgotten; otherwise the views would keep the activity reachable.
        view7f0901c2.setOnClickListener(null);
        view7f0901c2 = null;
        view7f09014c.setOnTouchListener(null);
        view7f09014c = null;
        view7f090202.setOnClickListener(null);
        view7f090202 = null;
    }
}
