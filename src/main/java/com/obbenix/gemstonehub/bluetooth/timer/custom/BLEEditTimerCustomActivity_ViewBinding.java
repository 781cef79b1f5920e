/*
 * Finds the custom timer screen's toolbar, toolbar title and recycler view in a view tree and
 * assigns them to the activity's fields. unbind clears those fields again. Each lookup throws if
 * its id is absent or the view has a different type, so the layout must be in place before
 * construction.
 */
package com.obbenix.gemstonehub.bluetooth.timer.custom;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class BLEEditTimerCustomActivity_ViewBinding implements Unbinder {
  private BLEEditTimerCustomActivity target;

  public BLEEditTimerCustomActivity_ViewBinding(BLEEditTimerCustomActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BLEEditTimerCustomActivity_ViewBinding(BLEEditTimerCustomActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BLEEditTimerCustomActivity target = this.target;
    // Nulling target below makes a second unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
