/*
 * Assigns the timer folder activity's toolbar, toolbar title and recycler view from the given view
 * tree, and nulls them again on unbind. Construction throws if any id is missing or names a view
 * of another type, so it must run after the layout exists.
 */
package com.obbenix.gemstonehub.bluetooth.timer.folder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class BLETimerFolderActivity_ViewBinding implements Unbinder {
  private BLETimerFolderActivity target;

  public BLETimerFolderActivity_ViewBinding(BLETimerFolderActivity target) {
    // Binds against the whole window, so setContentView must have been called before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public BLETimerFolderActivity_ViewBinding(BLETimerFolderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BLETimerFolderActivity target = this.target;
    // After the first unbind, target is null, so any further call throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
