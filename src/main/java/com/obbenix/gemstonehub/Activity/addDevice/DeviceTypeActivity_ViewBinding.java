/*
 * Connects a DeviceTypeActivity to its layout. The constructor looks up the toolbar, the title
 * text and the RecyclerView by id and stores them in the activity's fields, then sends taps on the
 * help button to clickHelp. unbind reverses this by clearing those fields and the listener, and it
 * may run only once per binding.
 */
package com.obbenix.gemstonehub.Activity.addDevice;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class DeviceTypeActivity_ViewBinding implements Unbinder {
  private DeviceTypeActivity target;

  /**
   * The help button is kept here only so that unbind can detach its click listener.
   */
  private View view7f09017a;

  public DeviceTypeActivity_ViewBinding(DeviceTypeActivity target) {
    // This searches the window's decor view, so the activity must already have set its content
    // layout or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceTypeActivity_ViewBinding(final DeviceTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickHelp(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
  }
}
