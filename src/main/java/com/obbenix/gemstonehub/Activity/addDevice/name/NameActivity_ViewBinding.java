/*
 * Binds a NameActivity to its layout. The toolbar, the title bar text, the device title and the
 * device icon go into the activity's fields. The complete button sends taps to clickComplete and
 * the edit icon sends taps to onClickEdit. The two clickable views are kept in this binding, not
 * in the activity, so unbind can detach their listeners after clearing the fields. A second unbind
 * throws.
 */
package com.obbenix.gemstonehub.Activity.addDevice.name;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class NameActivity_ViewBinding implements Unbinder {
  private NameActivity target;

  private View view7f09014e;

  private View view7f09016c;

  public NameActivity_ViewBinding(NameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NameActivity_ViewBinding(final NameActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.id_device_title, "field 'title'", TextView.class);
    // devIcon must be an ImageView. id_edit_icon below is looked up separately without a type
    // check, because only its listener is needed.
    target.devIcon = Utils.findRequiredViewAsType(source, R.id.id_device_icon, "field 'devIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_complete_button, "method 'clickComplete'");
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickComplete(clicked);
      }
    });
    // The local view is reused here. The complete button was already saved in view7f09014e, so
    // unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.id_edit_icon, "method 'onClickEdit'");
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEdit(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.title = null;
    target.devIcon = null;

    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
  }
}
