/*
 * Binds a TuyaSettingsActivity's toolbar, title text and RecyclerView into its fields without any
 * listeners. unbind sets those three fields back to null.
 */
package com.obbenix.gemstonehub.Activity.playDevice.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class TuyaSettingsActivity_ViewBinding implements Unbinder {
  private TuyaSettingsActivity target;

  /**
   * Searches the decor view, so it works only after the activity has set its content view.
   */
  public TuyaSettingsActivity_ViewBinding(TuyaSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuyaSettingsActivity_ViewBinding(TuyaSettingsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TuyaSettingsActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
