/*
 * Fills a ConfigActivity's toolbar, title and RoundProgressBar fields from its layout. It wires no
 * click handlers, so unbind has only fields to clear.
 */
package com.obbenix.gemstonehub.Activity.addDevice.config;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.RoundProgressBar;

public class ConfigActivity_ViewBinding implements Unbinder {
  private ConfigActivity target;

  public ConfigActivity_ViewBinding(ConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here because no listener captures it.
   */
  public ConfigActivity_ViewBinding(ConfigActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    // This throws if id_roundProgressBar is missing or is not a RoundProgressBar.
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.id_roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    ConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call to unbind throws instead of repeating the work.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.roundProgressBar = null;
  }
}
