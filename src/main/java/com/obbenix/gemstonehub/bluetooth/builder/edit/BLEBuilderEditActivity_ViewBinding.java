/*
 * Binds a BLEBuilderEditActivity to its edit screen. The constructor stores each required view in
 * the activity's fields. It attaches a touch listener to the color image, debounced click
 * listeners to eight clickable views, and a TextWatcher to the name field, and each one forwards
 * to a method on the activity. Every view that has a listener is also kept in a binder field, and
 * so is the watcher. unbind uses them to null the activity's fields and detach each listener from
 * the view it was set on. unbind works once; a second call throws.
 */
package com.obbenix.gemstonehub.bluetooth.builder.edit;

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

public class BLEBuilderEditActivity_ViewBinding implements Unbinder
{
    private BLEBuilderEditActivity target;

    /**
     * This and the other View fields below are each kept only so unbind can remove the listener
     * set on that exact view.
     */
    private View colorImageTouchView;

    private View animationLayoutView;

    private View directionLayoutView;

    /**
     * Kept because removal needs the same watcher instance that was added; a text field can hold
     * several watchers at once.
     */
    private TextWatcher nameTextWatcher;

    private View nameEditTextView;

    private View backgroundClickView;

    private View saveButtonView;

    private View clearBackgroundImgView;

    private View deleteImageView;

    private View addImageView;

    public BLEBuilderEditActivity_ViewBinding(BLEBuilderEditActivity target)
    {
        // The decor view is the search root, so the content layout must already be attached before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public BLEBuilderEditActivity_ViewBinding(final BLEBuilderEditActivity target, View source)
    {
        this.target = target;

        target.toolbar =
                Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle =
                Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'",
                        TextView.class);
        // Looked up as a plain View because it is both the typed field and the touch source;
        // castView then checks the ImageView type.
        View view =
                Utils.findRequiredView(source, R.id.id_color_imageView, "field 'colorImageView' and method 'onTouch'");
        target.colorImageView = Utils.castView(view, R.id.id_color_imageView, "field 'colorImageView'",
                ImageView.class);
        colorImageTouchView = view;
        view.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View p0, MotionEvent p1)
            {
                // Whatever the activity returns is passed back unchanged, so it controls whether
                // the touch is consumed.
                return target.onTouch(p0, p1);
            }
        });
        target.animationImageView =
                Utils.findRequiredViewAsType(source, R.id.id_edit_builder_animation_imageView, "field " +
                        "'animationImageView'", ImageView.class);
        // The layout view is stored on the activity as well as in animationLayoutView, so both the
        // activity and unbind can reach it.
        view =
                Utils.findRequiredView(source, R.id.id_animation_Layout, "field 'animationView' and method " +
                        "'clickAnimation'");
        target.animationView = view;
        animationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickAnimation(p0);
            }
        });
        target.directionImageView =
                Utils.findRequiredViewAsType(source, R.id.id_edit_builder_direction_imageView, "field " +
                        "'directionImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_direction_Layout, "field 'directionView' and method " +
                "'clickDirection'");
        target.directionView = view;
        directionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickDirection(p0);
            }
        });
        // The same view is bound to an EditText field and to a text watcher; its listener is
        // attached through the TextView type that EditText extends.
        view =
                Utils.findRequiredView(source, R.id.id_builder_name_editText, "field 'nameTextView' and method " +
                        "'onPasswordTextChanged'");
        target.nameTextView = Utils.castView(view, R.id.id_builder_name_editText, "field 'nameTextView'", EditText.class);
        nameEditTextView = view;
        // Only onTextChanged forwards to the activity; for example, typing one character after
        // "ab" passes the new text, start 2, before 0 and count 1.
        nameTextWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
                target.onPasswordTextChanged(p0, p1, p2, p3);
            }

            // Left empty, so edits made before or after a change are not reported to the activity.
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void afterTextChanged(Editable p0)
            {
            }
        };
        ((TextView) view).addTextChangedListener(nameTextWatcher);
        // These two recycler views and the background view below are plain field lookups; only the
        // background view also gets a listener.
        target.staticRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.id_static_recyclerView, "field 'staticRecyclerView'",
                        RecyclerView.class);
        target.efRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.id_ef_recyclerView, "field 'efRecyclerView'",
                        RecyclerView.class);
        view =
                Utils.findRequiredView(source, R.id.id_builder_background_View, "field 'backgroundView' and method " +
                        "'clickBackGround'");
        target.backgroundView = view;
        backgroundClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickBackGround(p0);
            }
        });
        // The save, clear, delete and add views have no activity field; only the binder keeps
        // them, for detaching later.
        view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickSave(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_clear_background_img, "method 'clickClearBackground'");
        clearBackgroundImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickClearBackground(p0);
            }
        });
        // Each of these debounced listeners calls its own activity method, and a quick repeat tap
        // is ignored until the listener re-enables itself.
        view = Utils.findRequiredView(source, R.id.delete_imageView, "method 'clickDelete'");
        deleteImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickDelete(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_imageView, "method 'clickAdd'");
        addImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.clickAdd(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        final BLEBuilderEditActivity target = this.target;
        // Fails before any field changes, so a double unbind never reaches the nulled listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields first does not matter, because every listener view is
        // still held in the binder.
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

        colorImageTouchView.setOnTouchListener(null);
        colorImageTouchView = null;
        animationLayoutView.setOnClickListener(null);
        animationLayoutView = null;
        directionLayoutView.setOnClickListener(null);
        directionLayoutView = null;
        ((TextView) nameEditTextView).removeTextChangedListener(nameTextWatcher);
        nameTextWatcher = null;
        nameEditTextView = null;
        backgroundClickView.setOnClickListener(null);
        backgroundClickView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        clearBackgroundImgView.setOnClickListener(null);
        clearBackgroundImgView = null;
        deleteImageView.setOnClickListener(null);
        deleteImageView = null;
        // Detaching the last listener removes the final anonymous reference from these views back
        // to the activity.
        addImageView.setOnClickListener(null);
        addImageView = null;
    }
}
