/*
 * Connects a BLECustomActivity to its layout. The constructor looks up the toolbar, the title text
 * and the list, and stores them in the activity's fields. It then attaches click listeners to the
 * add and help buttons that forward to addClick and clickHelp. The two buttons are also kept in
 * this object so unbind can detach their listeners, after which the views no longer call into the
 * activity.
 */
package com.obbenix.gemstonehub.bluetooth.custom;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class BLECustomActivity_ViewBinding implements Unbinder {
  private BLECustomActivity target;

  private View view7f09012f;

  private View view7f09017a;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public BLECustomActivity_ViewBinding(BLECustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BLECustomActivity_ViewBinding(final BLECustomActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_add_button, "method 'addClick'");
    view7f09012f = view;
    // A debouncing listener ignores a click that arrives right after a handled one, before the
    // main thread has moved on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHelp(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BLECustomActivity target = this.target;
    // Because target is nulled next, a second unbind call fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
  }
}
