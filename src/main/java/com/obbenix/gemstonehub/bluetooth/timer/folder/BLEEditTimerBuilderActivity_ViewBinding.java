/*
 * Looks up the toolbar, toolbar title and recycler view for the timer builder screen and stores
 * them in the activity's fields. unbind sets the fields back to null. A missing id or a wrong view
 * type makes construction throw, so it has to follow layout inflation.
 */
package com.obbenix.gemstonehub.bluetooth.timer.folder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class BLEEditTimerBuilderActivity_ViewBinding implements Unbinder {
  private BLEEditTimerBuilderActivity target;

  public BLEEditTimerBuilderActivity_ViewBinding(BLEEditTimerBuilderActivity target) {
    // The decor view serves as the search root, which holds the activity's content only after its
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BLEEditTimerBuilderActivity_ViewBinding(BLEEditTimerBuilderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BLEEditTimerBuilderActivity target = this.target;
    // A repeated unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
