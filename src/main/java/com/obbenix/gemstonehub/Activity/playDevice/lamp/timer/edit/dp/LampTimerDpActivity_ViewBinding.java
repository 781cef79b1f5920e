/*
 * Fills a LampTimerDpActivity's toolbar, title and RecyclerView fields from its layout, and unbind
 * sets them back to null. It attaches no listeners, so unbinding only clears those fields.
 */
package com.obbenix.gemstonehub.Activity.playDevice.lamp.timer.edit.dp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class LampTimerDpActivity_ViewBinding implements Unbinder {
  private LampTimerDpActivity target;

  /**
   * Looks in the decor view, so call it once the layout is in place or the required lookups throw.
   */
  public LampTimerDpActivity_ViewBinding(LampTimerDpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LampTimerDpActivity_ViewBinding(LampTimerDpActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LampTimerDpActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
