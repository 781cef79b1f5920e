/*
 * Binds a GroupActivity: it fills the toolbar, toolbarTitle and recyclerView fields and sends taps
 * on the save button to clickSave. The save button is held in view7f090202 so that unbind can
 * detach its listener. Unbind reverses both steps and throws if it is called a second time.
 */
package com.obbenix.gemstonehub.Activity.playDevice.group;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class GroupActivity_ViewBinding implements Unbinder {
  private GroupActivity target;

  private View view7f090202;

  public GroupActivity_ViewBinding(GroupActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GroupActivity_ViewBinding(final GroupActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
    view7f090202 = view;
    // Debounced, so taps that arrive before the main thread has processed the current one are
    // dropped, and rapid taps save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    // The listener captures the activity; removing it lets the button stop referencing it.
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
