/*
 * Fills a GMTimerCustomActivity's toolbar, toolbarTitle and recyclerView fields from its view tree
 * when constructed, and sets them back to null in unbind. Unbind may run only once; a second call
 * throws.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.custom;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class GMTimerCustomActivity_ViewBinding implements Unbinder {
  private GMTimerCustomActivity target;

  public GMTimerCustomActivity_ViewBinding(GMTimerCustomActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public GMTimerCustomActivity_ViewBinding(GMTimerCustomActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GMTimerCustomActivity target = this.target;
    // This check turns a repeated unbind into an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
