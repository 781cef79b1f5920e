/*
 * Connects a SmartSceneEditActivity to its layout. The constructor looks up seven views and stores
 * them in the activity's fields. It then attaches debounced click listeners to six more views, and
 * each listener forwards to one of the activity's click methods; unbind reverses all of it. The
 * six listener views are kept in fields only so that unbind can detach their listeners.
 * Construction must come before unbind, and unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SmartSceneEditActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields it set can be cleared; a null value afterwards marks the
     * binding as cleared.
     */
    private SmartSceneEditActivity target;

    /**
     * Each of these six fields holds one clickable view so that unbind can remove its listener and
     * drop the reference.
     */
    private View view7f090202;
    private View view7f09012d;
    private View view7f09012e;
    private View view7f0901db;
    private View view7f090217;
    private View view7f09015d;

    public SmartSceneEditActivity_ViewBinding(SmartSceneEditActivity target) {
        // Uses the decor view of the activity's window as the root, so every lookup below searches
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public SmartSceneEditActivity_ViewBinding(final SmartSceneEditActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or has another type, and the quoted
        // text names the field in that failure.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
        target.coverImageView = Utils.findRequiredViewAsType(source, R.id.id_coverIcon_imageView, "field 'coverImageView'", ImageView.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.id_backGround_imageView, "field 'backgroundImageView'", ImageView.class);
        target.actionRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_action_recyclerView, "field 'actionRecyclerView'", RecyclerView.class);
        target.deleteView = Utils.findRequiredView(source, R.id.id_delete_layout, "field 'deleteView'");
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.id_name_textView, "field 'nameTextView'", TextView.class);
        // One local is reused for each clickable view, and its value is copied to a field before
        // the next lookup replaces it.
        View view;
        view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
        view7f090202 = view;
        // The handler lives in doClick, and the debouncing base class decides when it runs, so
        // rapid repeat taps are filtered out.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSave(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_add_action_imageView, "method 'clickAddAction'");
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAddAction(v);
            }
        });
        // Both add-action views call clickAddAction, so the activity gets the same call whichever
        // view is tapped; the v argument tells the two apart.
        view = Utils.findRequiredView(source, R.id.id_add_action_view, "method 'clickAddAction'");
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAddAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_name_layout, "method 'clickName'");
        view7f0901db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickName(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_style_layout, "method 'clickStyle'");
        view7f090217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickStyle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_delete_textView, "method 'clickDelete'");
        view7f09015d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDelete(v);
            }
        });
    }

    @Override
    public void unbind() {
        SmartSceneEditActivity target = this.target;
        // A null target means unbind already ran, so a double unbind becomes an error instead of a
        // silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that the guard above trips on any later call.
        this.target = null;

        // Nulls each bound field so that the activity no longer points at the layout's views.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.coverImageView = null;
        target.backgroundImageView = null;
        target.actionRecyclerView = null;
        target.deleteView = null;
        target.nameTextView = null;

        // Each listener is removed before its field is nulled, which detaches the anonymous
        // listeners that hold the activity as target.
        view7f090202.setOnClickListener(null);
        view7f090202 = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f0901db.setOnClickListener(null);
        view7f0901db = null;
        view7f090217.setOnClickListener(null);
        view7f090217 = null;
        view7f09015d.setOnClickListener(null);
        view7f09015d = null;
    }
}
