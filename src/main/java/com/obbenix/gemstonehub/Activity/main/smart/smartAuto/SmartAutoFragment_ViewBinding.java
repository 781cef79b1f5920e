/*
 * Connects SmartAutoFragment's recyclerView field to a view of the given layout, and disconnects
 * it again on unbind.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

/**
 * Binds SmartAutoFragment's list; unbind() clears it.
 */
public class SmartAutoFragment_ViewBinding implements Unbinder {
  private SmartAutoFragment target;

  @UiThread
  public SmartAutoFragment_ViewBinding(SmartAutoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, mentioning field 'recyclerView', if the layout lacks
    // id_recyclerView or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartAutoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, calling unbind a second time fails the check above and throws.
    this.target = null;

    target.recyclerView = null;
  }
}
