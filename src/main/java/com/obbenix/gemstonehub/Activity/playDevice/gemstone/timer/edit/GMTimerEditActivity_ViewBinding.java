/*
 * Binds a GMTimerEditActivity: it fills the toolbar, toolbarTitle and recyclerView fields and
 * routes taps on the help and save buttons to clickHelp and clickSave. The two button views are
 * kept in fields so that unbind can detach their listeners. Construction does all binding; unbind
 * undoes it and may be called only once.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class GMTimerEditActivity_ViewBinding implements Unbinder {
  private GMTimerEditActivity target;

  private View view7f09017a;

  private View view7f090202;

  public GMTimerEditActivity_ViewBinding(GMTimerEditActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public GMTimerEditActivity_ViewBinding(final GMTimerEditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
    view7f09017a = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap calls clickHelp once.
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
    GMTimerEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    // The anonymous listeners capture the activity, so removing them stops the buttons from
    // keeping it reachable.
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
