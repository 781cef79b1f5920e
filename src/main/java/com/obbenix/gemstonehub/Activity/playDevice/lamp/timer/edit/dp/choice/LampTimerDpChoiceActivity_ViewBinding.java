/*
 * Binds a LampTimerDpChoiceActivity's toolbar, title and OptionsPickerView into its fields, and it
 * routes debounced save-button clicks to clickSave. unbind nulls the three fields, detaches the
 * save listener, and may run only once.
 */
package com.obbenix.gemstonehub.Activity.playDevice.lamp.timer.edit.dp.choice;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.picker.OptionsPickerView;

public class LampTimerDpChoiceActivity_ViewBinding implements Unbinder {
  private LampTimerDpChoiceActivity target;

  private View view7f090202;

  /**
   * Uses the decor view as the search root, so the content view must already be set when this
   * runs.
   */
  public LampTimerDpChoiceActivity_ViewBinding(LampTimerDpChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LampTimerDpChoiceActivity_ViewBinding(final LampTimerDpChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    // The view under this id must be an OptionsPickerView, or the lookup throws at bind time.
    target.pickerView = Utils.findRequiredViewAsType(source, R.id.id_pickerView, "field 'pickerView'", OptionsPickerView.class);
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
    view7f090202 = view;
    // The anonymous listener holds target, so target is declared final and unbind must later
    // remove the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSave(v);
      }
    });
  }

  @Override
  public void unbind() {
    LampTimerDpChoiceActivity target = this.target;
    // The target field acts as the bound flag, and null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.pickerView = null;

    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
