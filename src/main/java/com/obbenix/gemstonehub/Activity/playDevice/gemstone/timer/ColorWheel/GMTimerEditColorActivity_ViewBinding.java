/*
 * Binds the timer colour editor: it looks up widgets under a root view, stores most of them in the
 * activity's fields, and connects ten debounced click handlers and one touch handler to activity
 * methods. All binding happens in the constructor. Each view that gets a listener is also kept in
 * a field of this class, so unbind can detach that listener later. unbind nulls the activity's
 * fields, then detaches and forgets every listener, and throws if the binding was already cleared.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.ColorWheel;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.EditBuilderSeekBar;

public class GMTimerEditColorActivity_ViewBinding implements Unbinder {
    private GMTimerEditColorActivity target;

    /**
     * One field per view with a listener, declared in the same order in which they are assigned
     * below and cleared in unbind.
     */
    private View view7f090202;
    private View view7f0901c2;
    private View view7f09017a;
    private View view7f09014c;
    private View view7f090139;
    private View view7f090147;
    private View view7f090133;
    private View view7f090167;
    private View view7f0900d7;
    private View view7f090054;
    private View view7f090148;

    public GMTimerEditColorActivity_ViewBinding(GMTimerEditColorActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public GMTimerEditColorActivity_ViewBinding(final GMTimerEditColorActivity target, View source) {
        this.target = target;

        View view;
        // saveBtn is stored as a plain View with no cast, and the same view also drives clickSave.
        view = Utils.findRequiredView(source, R.id.id_save_button, "field 'saveBtn' and method 'clickSave'");
        target.saveBtn = view;
        view7f090202 = view;
        // The library keeps one enabled flag for all debounced listeners, so a tap on any of these
        // buttons also swallows a tap on another that lands before the main thread re-enables
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSave(v);
            }
        });
        // Cast to EditBuilderSeekBar, so a view of another class under this id makes construction
        // throw.
        target.brightSeekBar = Utils.findRequiredViewAsType(source, R.id.id_bright_seekbar, "field 'brightSeekBar'", EditBuilderSeekBar.class);
        view = Utils.findRequiredView(source, R.id.id_like_btn, "field 'likeBtn' and method 'clickLike'");
        target.likeBtn = Utils.castView(view, R.id.id_like_btn, "field 'likeBtn'", ImageView.class);
        view7f0901c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLike(v);
            }
        });
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.id_switch_btn, "field 'switchButton'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.id_help_btn, "field 'helphButton' and method 'clickHelp'");
        target.helphButton = view;
        view7f09017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickHelp(v);
            }
        });
        // These two are bound as plain views without handlers, unlike the colour image that
        // follows.
        target.imageColorBtn = Utils.findRequiredView(source, R.id.id_image_colorBtn, "field 'imageColorBtn'");
        target.imageColorEfView = Utils.findRequiredView(source, R.id.id_image_colorBtn_ef, "field 'imageColorEfView'");
        view = Utils.findRequiredView(source, R.id.id_color_imageView, "field 'colorImageView' and method 'onTouch'");
        target.colorImageView = Utils.castView(view, R.id.id_color_imageView, "field 'colorImageView'", ImageView.class);
        view7f09014c = view;
        // Touch events are not debounced, and the boolean from target.onTouch goes back to Android
        // as is, so the activity decides whether each event is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouch(v, event);
            }
        });
        // The background view and its clear image each get both a field and a click handler, so
        // the activity can change them and also react to taps on them.
        view = Utils.findRequiredView(source, R.id.id_backgroundView, "field 'bgView' and method 'clickBackGround'");
        target.bgView = view;
        view7f090139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBackGround(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_clear_background_img, "field 'clearBgImageView' and method 'clickClearBackground'");
        target.clearBgImageView = Utils.castView(view, R.id.id_clear_background_img, "field 'clearBgImageView'", ImageView.class);
        view7f090147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClearBackground(v);
            }
        });
        // Cast to EditText here, so a layout with a plain TextView under this id fails at binding.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.id_builder_name_editText, "field 'nameTextView'", EditText.class);
        target.staticRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_static_recyclerView, "field 'staticRecyclerView'", RecyclerView.class);
        target.efRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_ef_recyclerView, "field 'efRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.animationImageView = Utils.findRequiredViewAsType(source, R.id.id_edit_builder_animation_imageView, "field 'animationImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_animation_Layout, "field 'animationView' and method 'clickAnimation'");
        target.animationView = view;
        view7f090133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAnimation(v);
            }
        });
        target.directionImageView = Utils.findRequiredViewAsType(source, R.id.id_edit_builder_direction_imageView, "field 'directionImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_direction_Layout, "field 'directionView' and method 'clickDirection'");
        target.directionView = view;
        view7f090167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDirection(v);
            }
        });
        // The last three views are bound for clicks only; the activity keeps no reference to them,
        // so only this class can detach their listeners.
        view = Utils.findRequiredView(source, R.id.delete_imageView, "method 'clickDelete'");
        view7f0900d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDelete(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_imageView, "method 'clickAdd'");
        view7f090054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAdd(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_clear_name_btn, "method 'clickClearName'");
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClearName(v);
            }
        });
    }

    @Override
    public void unbind() {
        GMTimerEditColorActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here before touching any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only activity fields are nulled in this block; the three click-only views were never
        // stored on the activity and appear only in the listener section below.
        target.saveBtn = null;
        target.brightSeekBar = null;
        target.likeBtn = null;
        target.switchButton = null;
        target.helphButton = null;
        target.imageColorBtn = null;
        target.imageColorEfView = null;
        target.colorImageView = null;
        target.bgView = null;
        target.clearBgImageView = null;
        target.nameTextView = null;
        target.staticRecyclerView = null;
        target.efRecyclerView = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.animationImageView = null;
        target.animationView = null;
        target.directionImageView = null;
        target.directionView = null;

        // Each listener captures the activity, so it is detached before its view field is
        // forgotten; nulling the field first would leave no way to remove the listener.
        view7f090202.setOnClickListener(null);
        view7f090202 = null;
        view7f0901c2.setOnClickListener(null);
        view7f0901c2 = null;
        view7f09017a.setOnClickListener(null);
        view7f09017a = null;
        view7f09014c.setOnTouchListener(null);
        view7f09014c = null;
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
        view7f090147.setOnClickListener(null);
        view7f090147 = null;
        view7f090133.setOnClickListener(null);
        view7f090133 = null;
        view7f090167.setOnClickListener(null);
        view7f090167 = null;
        view7f0900d7.setOnClickListener(null);
        view7f0900d7 = null;
        view7f090054.setOnClickListener(null);
        view7f090054 = null;
        view7f090148.setOnClickListener(null);
        view7f090148 = null;
    }
}
