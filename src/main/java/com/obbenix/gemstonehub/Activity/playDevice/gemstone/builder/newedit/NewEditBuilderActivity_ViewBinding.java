/*
 * Binds the views of one screen's layout into fields of a NewEditBuilderActivity and routes their
 * clicks and touches to its handler methods, then undoes all of that on request. The constructor
 * looks each view up in a source view (the window's decor view by default), casts it where the
 * field needs a specific type, and attaches listeners that call straight into the activity. Every
 * view that gets a listener is also kept in one of this object's own fields, because unbind later
 * needs it to detach the listener after the activity's fields are already nulled. The constructor
 * must run after the layout is inflated, and unbind may be called only once.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.newedit;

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
import com.obbenix.gemstonehub.widget.EditBuilderSeekBar;

public class NewEditBuilderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set by the constructor and cleared by unbind, which uses its null
     * state to detect a second call.
     */
    private NewEditBuilderActivity target;
    /**
     * These fields hold the views that received a click or touch listener, only so that unbind can
     * remove those listeners; the activity's own fields for some of them are nulled first.
     */
    private View view7f0901f0;
    private View view7f0901c2;
    private View view7f09014c;
    private View view7f090139;
    private View view7f090147;
    private View view7f090133;
    private View view7f090167;
    private View view7f09017a;
    private View view7f090202;
    private View view7f0900d7;
    private View view7f090054;
    private View view7f090148;

    /**
     * Uses the whole window as the search root, so it only finds views once the content view has
     * been set.
     */
    public NewEditBuilderActivity_ViewBinding(NewEditBuilderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: ButterKnife's finder throws if the id is absent from source or the
     * view has the wrong type, and the quoted description names the field or method in that error.
     * Binding therefore fails fast on a layout without one of these ids.
     */
    public NewEditBuilderActivity_ViewBinding(final NewEditBuilderActivity target, View source) {
        this.target = target;
        target.brightSeekBar = Utils.findRequiredViewAsType(source, R.id.id_bright_seekbar, "field 'brightSeekBar'", EditBuilderSeekBar.class);
        target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.id_speed_seekbar, "field 'speedSeekBar'", EditBuilderSeekBar.class);
        target.Backgroundtextview = Utils.findRequiredViewAsType(source, R.id.id_builder_background_View, "field 'Backgroundtextview'", TextView.class);
        // This view serves both as a field and as a click target, so it is looked up once untyped,
        // then cast for the field and kept raw for the listener.
        View id_play_btn = Utils.findRequiredView(source, R.id.id_play_btn, "field 'playBtn' and method 'clickPlay'");
        target.playBtn = Utils.castView(id_play_btn, R.id.id_play_btn, "field 'playBtn'", ImageView.class);
        view7f0901f0 = id_play_btn;
        // Clicks go through ButterKnife's debouncing listener, which drops a click arriving right
        // after another one, so a quick double tap calls the activity method once.
        id_play_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPlay(v);
            }
        });
        View id_like_btn = Utils.findRequiredView(source, R.id.id_like_btn, "field 'likeBtn' and method 'clickLike'");
        target.likeBtn = Utils.castView(id_like_btn, R.id.id_like_btn, "field 'likeBtn'", ImageView.class);
        view7f0901c2 = id_like_btn;
        id_like_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLike(v);
            }
        });
        // No cast here: these two fields take plain View, so findRequiredView's result is stored
        // directly.
        target.imageColorBtn = Utils.findRequiredView(source, R.id.id_image_colorBtn, "field 'imageColorBtn'");
        target.imageColorEfView = Utils.findRequiredView(source, R.id.id_image_colorBtn_ef, "field 'imageColorEfView'");
        // The color picture gets a touch listener instead of a click listener, so every motion
        // event reaches the activity rather than just completed taps.
        View id_color_imageView = Utils.findRequiredView(source, R.id.id_color_imageView, "field 'colorImageView' and method 'onTouch'");
        target.colorImageView = Utils.castView(id_color_imageView, R.id.id_color_imageView, "field 'colorImageView'", ImageView.class);
        view7f09014c = id_color_imageView;
        // The activity's return value is passed back unchanged; returning true there keeps the
        // rest of the gesture coming to it.
        id_color_imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouch(v, event);
            }
        });
        // Layout views bound as plain View both store the field and register the click, so the
        // same object ends up in the activity and in this binder.
        View id_backgroundView = Utils.findRequiredView(source, R.id.id_backgroundView, "field 'bgView' and method 'clickBackGround'");
        target.bgView = id_backgroundView;
        view7f090139 = id_backgroundView;
        id_backgroundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBackGround(v);
            }
        });
        target.bgEfView = Utils.findRequiredView(source, R.id.id_bg_ef_view, "field 'bgEfView'");
        View id_clear_background_img = Utils.findRequiredView(source, R.id.id_clear_background_img, "field 'clearBgImageView' and method 'clickClearBackground'");
        target.clearBgImageView = Utils.castView(id_clear_background_img, R.id.id_clear_background_img, "field 'clearBgImageView'", ImageView.class);
        view7f090147 = id_clear_background_img;
        id_clear_background_img.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClearBackground(v);
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.id_builder_name_editText, "field 'nameTextView'", EditText.class);
        target.staticRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_static_recyclerView, "field 'staticRecyclerView'", RecyclerView.class);
        target.efRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_ef_recyclerView, "field 'efRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.animationImageView = Utils.findRequiredViewAsType(source, R.id.id_edit_builder_animation_imageView, "field 'animationImageView'", ImageView.class);
        View id_animation_Layout = Utils.findRequiredView(source, R.id.id_animation_Layout, "field 'animationView' and method 'clickAnimation'");
        target.animationView = id_animation_Layout;
        view7f090133 = id_animation_Layout;
        id_animation_Layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAnimation(v);
            }
        });
        target.directionImageView = Utils.findRequiredViewAsType(source, R.id.id_edit_builder_direction_imageView, "field 'directionImageView'", ImageView.class);
        View id_direction_Layout = Utils.findRequiredView(source, R.id.id_direction_Layout, "field 'directionView' and method 'clickDirection'");
        target.directionView = id_direction_Layout;
        view7f090167 = id_direction_Layout;
        id_direction_Layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDirection(v);
            }
        });
        // The views from here on are bound only for their click methods; the activity has no field
        // for them, so unbind clears only the listener and this binder's reference.
        View id_help_btn = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
        view7f09017a = id_help_btn;
        id_help_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickHelp(v);
            }
        });
        View id_save_button = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
        view7f090202 = id_save_button;
        id_save_button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSave(v);
            }
        });
        View delete_imageView = Utils.findRequiredView(source, R.id.delete_imageView, "method 'clickDelete'");
        view7f0900d7 = delete_imageView;
        delete_imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDelete(v);
            }
        });
        View add_imageView = Utils.findRequiredView(source, R.id.add_imageView, "method 'clickAdd'");
        view7f090054 = add_imageView;
        add_imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAdd(v);
            }
        });
        View id_clear_name_btn = Utils.findRequiredView(source, R.id.id_clear_name_btn, "method 'clickClearName'");
        view7f090148 = id_clear_name_btn;
        id_clear_name_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClearName(v);
            }
        });
    }

    /**
     * Releases the activity's view references and detaches every listener this binder attached, so
     * the views no longer call back into the activity.
     */
    @Override
    public void unbind() {
        NewEditBuilderActivity target = this.target;
        if (target != null) {
            // The target is cleared before anything else, so even a call that gets part way stops
            // a later call from running the clearing again.
            this.target = null;
            target.brightSeekBar = null;
            target.speedSeekBar = null;
            target.Backgroundtextview = null;
            target.playBtn = null;
            target.likeBtn = null;
            target.imageColorBtn = null;
            target.imageColorEfView = null;
            target.colorImageView = null;
            target.bgView = null;
            target.bgEfView = null;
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
            // Each stored view gets back the same kind of listener slot it was given (click or
            // touch) set to null, then the reference is dropped.
            this.view7f0901f0.setOnClickListener(null);
            this.view7f0901f0 = null;
            this.view7f0901c2.setOnClickListener(null);
            this.view7f0901c2 = null;
            this.view7f09014c.setOnTouchListener(null);
            this.view7f09014c = null;
            this.view7f090139.setOnClickListener(null);
            this.view7f090139 = null;
            this.view7f090147.setOnClickListener(null);
            this.view7f090147 = null;
            this.view7f090133.setOnClickListener(null);
            this.view7f090133 = null;
            this.view7f090167.setOnClickListener(null);
            this.view7f090167 = null;
            this.view7f09017a.setOnClickListener(null);
            this.view7f09017a = null;
            this.view7f090202.setOnClickListener(null);
            this.view7f090202 = null;
            this.view7f0900d7.setOnClickListener(null);
            this.view7f0900d7 = null;
            this.view7f090054.setOnClickListener(null);
            this.view7f090054 = null;
            this.view7f090148.setOnClickListener(null);
            this.view7f090148 = null;
            return;
        }
        // Reached only when target is already null, meaning unbind was called before on this
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
