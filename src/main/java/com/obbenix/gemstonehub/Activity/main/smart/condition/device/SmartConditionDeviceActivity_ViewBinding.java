/*
 * Binds SmartConditionDeviceActivity's toolbar, title text and recycler view fields to views found
 * by id, and clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SmartConditionDeviceActivity_ViewBinding implements Unbinder {
  private SmartConditionDeviceActivity target;

  public SmartConditionDeviceActivity_ViewBinding(SmartConditionDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartConditionDeviceActivity_ViewBinding(SmartConditionDeviceActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmartConditionDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
