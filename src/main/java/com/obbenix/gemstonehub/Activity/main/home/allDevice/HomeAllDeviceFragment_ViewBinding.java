/*
 * Connects HomeAllDeviceFragment's recyclerView field to a view from the given layout, and
 * disconnects it again on unbind.
 */
package com.obbenix.gemstonehub.Activity.main.home.allDevice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

/**
 * Binds the device list of HomeAllDeviceFragment; unbind() clears it.
 */
public class HomeAllDeviceFragment_ViewBinding implements Unbinder {
  private HomeAllDeviceFragment target;

  @UiThread
  public HomeAllDeviceFragment_ViewBinding(HomeAllDeviceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, mentioning field 'recyclerView', if the layout has no
    // id_recyclerView or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAllDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the null check above and throws.
    this.target = null;

    target.recyclerView = null;
  }
}
