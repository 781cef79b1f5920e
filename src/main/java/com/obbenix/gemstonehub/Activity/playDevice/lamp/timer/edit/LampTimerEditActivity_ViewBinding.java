/*
 * Binds a LampTimerEditActivity's toolbar, title text and RecyclerView into its fields. It
 * forwards save-button clicks, filtered by a debouncing listener, to clickSave. Bind once, then
 * unbind once: unbind clears the three fields and the save listener.
 */
package com.obbenix.gemstonehub.Activity.playDevice.lamp.timer.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class LampTimerEditActivity_ViewBinding implements Unbinder {
  private LampTimerEditActivity target;

  private View view7f090202;

  /**
   * Searches from the window's decor view, so it finds the views only after the activity's content
   * view is set; otherwise the required lookups throw.
   */
  public LampTimerEditActivity_ViewBinding(LampTimerEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LampTimerEditActivity_ViewBinding(final LampTimerEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The save button has no field, so the view is kept in view7f090202 only for unbind to detach
    // its listener.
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
    LampTimerEditActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
