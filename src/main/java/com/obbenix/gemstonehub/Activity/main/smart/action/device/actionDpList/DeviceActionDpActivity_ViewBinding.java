/*
 * Links DeviceActionDpActivity's three view fields to views found by id, either in the window's
 * decor view or in a given root, and clears those fields again on unbind.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpList;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class DeviceActionDpActivity_ViewBinding implements Unbinder {
  private DeviceActionDpActivity target;

  public DeviceActionDpActivity_ViewBinding(DeviceActionDpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceActionDpActivity_ViewBinding(DeviceActionDpActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view that is missing or of the wrong type fails here, and the
    // quoted field name goes into that failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceActionDpActivity target = this.target;
    // unbind may run only once; target is set to null first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
