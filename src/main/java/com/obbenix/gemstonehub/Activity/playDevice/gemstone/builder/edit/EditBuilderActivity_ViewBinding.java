/*
 * Connects the edit-builder screen's views to fields of the EditBuilderActivity and sends their
 * touch, click and text-change events to that activity's handler methods. The constructor looks up
 * each view and stores it on the activity. It attaches one listener per interactive view and keeps
 * that view in a private field here. unbind() uses those fields to detach every listener and clear
 * the activity's view fields. It works once per binding instance, and a second call throws.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class EditBuilderActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views and events; unbind() sets it to null, and that marks the
     * binding as used up.
     */
    private EditBuilderActivity target;

    /**
     * Each of these holds a view that got a listener, so unbind() can detach that listener later;
     * the save, clear-background, delete and add views exist only here, since the activity has no
     * field for them.
     */
    private View view7f090140;
    private View view7f09012c;
    private View view7f090156;
    private View view7f090137;
    private TextWatcher view7f090137TextWatcher;
    private View view7f090136;
    private View view7f0901da;
    private View view7f09013d;
    private View view7f0900d1;
    private View view7f090054;

    /**
     * Binds against the window's decor view, so every id below is searched in the whole activity
     * layout.
     */
    public EditBuilderActivity_ViewBinding(EditBuilderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditBuilderActivity_ViewBinding(final EditBuilderActivity target, View source) {
        this.target = target;

        View view;
        // With ButterKnife's findRequired helpers, an id missing from the layout, or a view of the
        // wrong type, throws at bind time; the quoted text only names the field or method in that
        // error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_color_imageView, "field 'colorImageView' and method 'onTouch'");
        target.colorImageView = Utils.castView(view, R.id.id_color_imageView, "field 'colorImageView'", ImageView.class);
        view7f090140 = view;
        // The activity's onTouch result is returned as-is, so it decides whether the color image
        // consumes the touch.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        target.animationImageView = Utils.findRequiredViewAsType(source, R.id.id_edit_builder_animation_imageView, "field 'animationImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_animation_Layout, "field 'animationView' and method 'clickAnimation'");
        target.animationView = view;
        view7f09012c = view;
        // ButterKnife's DebouncingOnClickListener swallows clicks that arrive before the main loop
        // re-enables it, so a fast double tap reaches clickAnimation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAnimation(p0);
            }
        });
        target.directionImageView = Utils.findRequiredViewAsType(source, R.id.id_edit_builder_direction_imageView, "field 'directionImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_direction_Layout, "field 'directionView' and method 'clickDirection'");
        target.directionView = view;
        view7f090156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDirection(p0);
            }
        });
        // The name field is wired to onNameTextChanged; only onTextChanged forwards, the other
        // two callbacks are empty.
        view = Utils.findRequiredView(source, R.id.id_builder_name_editText, "field 'nameTextView' and method 'onNameTextChanged'");
        target.nameTextView = Utils.castView(view, R.id.id_builder_name_editText, "field 'nameTextView'", EditText.class);
        view7f090137 = view;
        // The watcher is kept in a field because removeTextChangedListener in unbind() needs this
        // same instance.
        view7f090137TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onNameTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090137TextWatcher);
        target.staticRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_static_recyclerView, "field 'staticRecyclerView'", RecyclerView.class);
        target.efRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_ef_recyclerView, "field 'efRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_builder_background_View, "field 'backgroundView' and method 'clickBackGround'");
        target.backgroundView = view;
        view7f090136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBackGround(p0);
            }
        });
        // The save button only gets a click handler; no field on the activity stores it.
        view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSave(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_clear_background_img, "method 'clickClearBackground'");
        view7f09013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClearBackground(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_imageView, "method 'clickDelete'");
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDelete(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_imageView, "method 'clickAdd'");
        view7f090054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAdd(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and nulled before anything else, so a repeated unbind() hits the
        // exception instead of detaching listeners twice.
        EditBuilderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these stops the activity from holding on to views after unbinding; code that
        // uses them afterwards gets null.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.colorImageView = null;
        target.animationImageView = null;
        target.animationView = null;
        target.directionImageView = null;
        target.directionView = null;
        target.nameTextView = null;
        target.staticRecyclerView = null;
        target.efRecyclerView = null;
        target.backgroundView = null;

        // Detaching the listeners matters because each anonymous listener holds a reference to the
        // activity.
        view7f090140.setOnTouchListener(null);
        view7f090140 = null;
        view7f09012c.setOnClickListener(null);
        view7f09012c = null;
        view7f090156.setOnClickListener(null);
        view7f090156 = null;
        ((TextView) view7f090137).removeTextChangedListener(view7f090137TextWatcher);
        view7f090137TextWatcher = null;
        view7f090137 = null;
        view7f090136.setOnClickListener(null);
        view7f090136 = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f09013d.setOnClickListener(null);
        view7f09013d = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f090054.setOnClickListener(null);
        view7f090054 = null;
    }
}
