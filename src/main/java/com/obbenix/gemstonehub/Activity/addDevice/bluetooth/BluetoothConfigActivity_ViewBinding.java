/*
 * Binds a BluetoothConfigActivity to its layout. Five fields are filled by id: the toolbar, the
 * title, an enter area, the RecyclerView and a sort area. Three buttons are wired to clickEz,
 * clickAp and clickSearch. Each button's View is kept in its own field, so unbind can remove all
 * three listeners after it clears the activity's fields. unbind may be called only once.
 */
package com.obbenix.gemstonehub.Activity.addDevice.bluetooth;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class BluetoothConfigActivity_ViewBinding implements Unbinder {
  private BluetoothConfigActivity target;

  private View view7f090170;

  private View view7f090134;

  private View view7f090204;

  public BluetoothConfigActivity_ViewBinding(BluetoothConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothConfigActivity_ViewBinding(final BluetoothConfigActivity target, View source) {
    this.target = target;

    // The local view is reused for each of the three buttons, and each value is copied into its
    // own field before the next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    // enterView and sortView are plain Views, so the lookup checks only that they exist and not
    // their type.
    target.enterView = Utils.findRequiredView(source, R.id.id_enter_layout, "field 'enterView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sortView = Utils.findRequiredView(source, R.id.id_settings, "field 'sortView'");
    view = Utils.findRequiredView(source, R.id.id_ez_btn, "method 'clickEz'");
    view7f090170 = view;
    // The debouncing listener ignores taps that come right after one it has just accepted, so a
    // quick double tap calls clickEz only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEz(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ap_btn, "method 'clickAp'");
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAp(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_search, "method 'clickSearch'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSearch(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BluetoothConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.enterView = null;
    target.recyclerView = null;
    target.sortView = null;

    // Removing the listeners drops the reference to the activity that the anonymous listeners kept
    // on these views.
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
  }
}
