/*
 * Binds a BLETimerActivity to its views. The toolbar, title and list are looked up into the
 * activity's fields, and the help and add buttons get click listeners that call clickHelp and
 * clickAdd. The listeners are debounced, so a click coming in right after a handled one is
 * dropped. The two buttons are kept in fields so unbind can remove those listeners; unbind clears
 * everything once and throws if called again.
 */
package com.obbenix.gemstonehub.bluetooth.timer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class BLETimerActivity_ViewBinding implements Unbinder {
  private BLETimerActivity target;

  private View view7f09017a;

  private View view7f09012f;

  public BLETimerActivity_ViewBinding(BLETimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BLETimerActivity_ViewBinding(final BLETimerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names the handler method and is what the exception reports when the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHelp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_add_button, "method 'clickAdd'");
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BLETimerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    // The listeners capture the activity through the constructor parameter, which nulling target
    // does not clear, so they are detached explicitly.
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
  }
}
