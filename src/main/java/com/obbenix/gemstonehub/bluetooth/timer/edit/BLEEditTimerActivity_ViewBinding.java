/*
 * Fills the timer edit activity's toolbar, title and recycler view fields and routes taps on the
 * help and save buttons to its clickHelp and clickSave methods. Both button views are remembered
 * so that unbind can detach their listeners. unbind then nulls the activity's fields and these
 * references, and may run only once.
 */
package com.obbenix.gemstonehub.bluetooth.timer.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class BLEEditTimerActivity_ViewBinding implements Unbinder {
  private BLEEditTimerActivity target;

  /**
   * Held only so unbind can remove the help button's listener; the save button's reference below
   * serves the same purpose.
   */
  private View view7f09017a;

  private View view7f090202;

  public BLEEditTimerActivity_ViewBinding(BLEEditTimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BLEEditTimerActivity_ViewBinding(final BLEEditTimerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only the click handler needs this view, so it is fetched as a plain View without a type
    // check.
    view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
    view7f09017a = view;
    // The debouncing listener ignores a click until the main thread has handled the previous one,
    // so a fast double tap calls clickHelp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHelp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BLEEditTimerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous handlers, which hold the final target, so the
    // views stop referring to the activity.
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
