/*
 * Binds the toolbar, title and list views of DeviceConditionActivity from a view tree and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. A missing
 * or mistyped view makes findRequiredViewAsType fail at bind time, not later at first use.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpList;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class DeviceConditionActivity_ViewBinding implements Unbinder {
  private DeviceConditionActivity target;

  public DeviceConditionActivity_ViewBinding(DeviceConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceConditionActivity_ViewBinding(DeviceConditionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceConditionActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
