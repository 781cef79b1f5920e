/*
 * Binds RoomEditActivity's toolbar, title text and recycler view from a view tree, and sends
 * clicks on the save button to the activity's clickSort handler through a debouncing listener.
 * Every lookup is required, so the layout must already hold all four ids. unbind clears each bound
 * field and detaches the listener, and can run only once.
 */
package com.obbenix.gemstonehub.Activity.main.room.edit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class RoomEditActivity_ViewBinding implements Unbinder {
  private RoomEditActivity target;

  private View view7f090202;

  @UiThread
  public RoomEditActivity_ViewBinding(RoomEditActivity target) {
    // The window's decor view is used as the root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomEditActivity_ViewBinding(final RoomEditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSort'");
    // The button is kept so unbind can remove its listener later.
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSort(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomEditActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
