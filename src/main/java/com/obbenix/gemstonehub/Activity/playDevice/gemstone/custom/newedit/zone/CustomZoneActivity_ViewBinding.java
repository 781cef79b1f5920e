/*
 * Binds CustomZoneActivity's toolbar, toolbar title and recycler view from its layout, and sends
 * debounced clicks on the save button to clickSave. unbind clears those three fields and removes
 * the save listener, and it throws if it runs a second time.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.custom.newedit.zone;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class CustomZoneActivity_ViewBinding implements Unbinder {
  private CustomZoneActivity target;

  /**
   * Kept only so unbind can detach the save listener, because the activity holds no reference to
   * this view.
   */
  private View saveButtonView;

  public CustomZoneActivity_ViewBinding(CustomZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomZoneActivity_ViewBinding(final CustomZoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent, or if a typed lookup
    // finds a view that is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSave(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
