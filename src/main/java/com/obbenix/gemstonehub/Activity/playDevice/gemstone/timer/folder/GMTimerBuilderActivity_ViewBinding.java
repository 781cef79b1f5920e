/*
 * Fills a GMTimerBuilderActivity's toolbar, toolbarTitle and recyclerView fields from its view
 * tree when constructed, and nulls them in unbind. Unbind may run only once; calling it again
 * throws.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.folder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class GMTimerBuilderActivity_ViewBinding implements Unbinder {
  private GMTimerBuilderActivity target;

  public GMTimerBuilderActivity_ViewBinding(GMTimerBuilderActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GMTimerBuilderActivity_ViewBinding(GMTimerBuilderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GMTimerBuilderActivity target = this.target;
    // Because target is cleared next, this check catches a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
