/*
 * Binds the condition value screen's toolbar, title text and recycler view, and routes clicks on
 * the next button to clickNext. The one-argument constructor looks views up in the activity's
 * window decor view. Unbind clears the fields and the button's listener and may run only once.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpEnumBool;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class DeviceConditionDpEnumBoolActivity_ViewBinding implements Unbinder {
  private DeviceConditionDpEnumBoolActivity target;

  /**
   * Kept so unbind can remove the click listener from the next button.
   */
  private View view7f0901e3;

  public DeviceConditionDpEnumBoolActivity_ViewBinding(DeviceConditionDpEnumBoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceConditionDpEnumBoolActivity_ViewBinding(final DeviceConditionDpEnumBoolActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickNext'");
    view7f0901e3 = view;
    // DebouncingOnClickListener passes a click on to clickNext through doClick, so a rapid double
    // tap calls clickNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickNext(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceConditionDpEnumBoolActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    // Removing the listener drops the button's reference to the activity.
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
  }
}
