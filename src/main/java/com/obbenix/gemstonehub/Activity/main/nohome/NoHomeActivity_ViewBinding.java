/*
 * Attaches NoHomeActivity's two click handlers: the create-family button calls clickCreate and the
 * logout button calls clickLogout. The activity receives no view fields, so binding only registers
 * listeners and unbind only removes them.
 */
package com.obbenix.gemstonehub.Activity.main.nohome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class NoHomeActivity_ViewBinding implements Unbinder {
  private NoHomeActivity target;

  private View view7f090159;

  private View view7f0901c9;

  public NoHomeActivity_ViewBinding(NoHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoHomeActivity_ViewBinding(final NoHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_create_family_button, "method 'clickCreate'");
    view7f090159 = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset from the previous
    // click has run on the main thread, so a double tap calls clickCreate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_logout_button, "method 'clickLogout'");
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogout(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field itself is checked and cleared here, because there are no target fields to null
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
  }
}
