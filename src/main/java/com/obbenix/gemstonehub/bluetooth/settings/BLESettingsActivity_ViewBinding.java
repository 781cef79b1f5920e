/*
 * Fills a BLESettingsActivity's toolbar, title text and list fields from its layout on
 * construction, and sets them back to null on unbind. No listeners are attached, so this object
 * holds only the activity reference.
 */
package com.obbenix.gemstonehub.bluetooth.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class BLESettingsActivity_ViewBinding implements Unbinder {
  private BLESettingsActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must be set first.
   */
  public BLESettingsActivity_ViewBinding(BLESettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BLESettingsActivity_ViewBinding(BLESettingsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BLESettingsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
