/*
 * Wires a BLECustomEditActivity to its views. The constructor fills the activity's toolbar, title
 * and list fields, then routes clicks on the help, save and more buttons to clickHelp, clickSave
 * and clickMore. Each button is also kept in a private field, because unbind needs it to remove
 * the listener. Construct this once the content view is in place, and call unbind only once, when
 * the activity is done with its views.
 */
package com.obbenix.gemstonehub.bluetooth.custom.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class BLECustomEditActivity_ViewBinding implements Unbinder {
  private BLECustomEditActivity target;

  private View view7f09017a;

  private View view7f090202;

  private View view7f0901d8;

  public BLECustomEditActivity_ViewBinding(BLECustomEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BLECustomEditActivity_ViewBinding(final BLECustomEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with the quoted description in its message, if the id is absent or
    // the view has another type. A layout missing any of these ids therefore stops binding at that
    // line.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
    view7f09017a = view;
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
    view = Utils.findRequiredView(source, R.id.id_more_button, "method 'clickMore'");
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BLECustomEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    // The anonymous listeners hold the constructor's target parameter, not the field cleared
    // above. They must be removed here, or the buttons would keep calling into the activity.
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
  }
}
