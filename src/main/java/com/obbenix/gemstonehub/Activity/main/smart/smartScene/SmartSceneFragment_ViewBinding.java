/*
 * Connects SmartSceneFragment's recyclerView field to a view of the given layout, and disconnects
 * it again on unbind.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

/**
 * Binds SmartSceneFragment's list; unbind() clears it.
 */
public class SmartSceneFragment_ViewBinding implements Unbinder {
  private SmartSceneFragment target;

  @UiThread
  public SmartSceneFragment_ViewBinding(SmartSceneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, mentioning field 'recyclerView', if id_recyclerView is
    // missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSceneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes unbind one-shot: a repeat call fails the null check above and throws.
    this.target = null;

    target.recyclerView = null;
  }
}
