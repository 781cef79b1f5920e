/*
 * Wires a SharedActivity's toolbar, title and RecyclerView into its fields, and it sends debounced
 * add-button clicks to clickAdd. unbind nulls the fields, removes the click listener, and throws
 * if called twice.
 */
package com.obbenix.gemstonehub.Activity.playDevice.shared;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SharedActivity_ViewBinding implements Unbinder {
  private SharedActivity target;

  private View view7f09012f;

  /**
   * Takes the decor view as the root, so it must be called after the content view is set or the
   * lookups throw.
   */
  public SharedActivity_ViewBinding(SharedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SharedActivity_ViewBinding(final SharedActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The add button has no field, so it is stored in view7f09012f only to let unbind detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.id_add_button, "method 'clickAdd'");
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdd(v);
      }
    });
  }

  @Override
  public void unbind() {
    SharedActivity target = this.target;
    // target is cleared right after this check, which is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    // The listener captures the activity, so removing it stops the button from keeping the
    // activity reachable.
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
  }
}
