/*
 * Connects the activity's annotated fields and click handler to views found in its layout, and
 * undoes that on unbind. The constructor looks up the toolbar, title, list and next button,
 * failing if any is missing. It keeps the button so unbind can detach its listener, and unbind may
 * run only once.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class DeviceActionDpEnumBoolActivity_ViewBinding implements Unbinder {
  private DeviceActionDpEnumBoolActivity target;

  private View view1106;

  public DeviceActionDpEnumBoolActivity_ViewBinding(DeviceActionDpEnumBoolActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceActionDpEnumBoolActivity_ViewBinding(final DeviceActionDpEnumBoolActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickNext'");
    view1106 = view;
    // A debouncing listener ignores rapid repeat taps before it calls clickNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickNext(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceActionDpEnumBoolActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    view1106.setOnClickListener(null);
    view1106 = null;
  }
}
