/*
 * Fills an ApActivity's toolbar, title and two message TextView fields from its layout, and sends
 * taps on the next button to clickNext. unbind clears the fields and detaches that listener.
 */
package com.obbenix.gemstonehub.Activity.addDevice.ap;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class ApActivity_ViewBinding implements Unbinder {
  private ApActivity target;

  private View view7f0901e2;

  public ApActivity_ViewBinding(ApActivity target) {
    // The whole window is used as the search root, so call this only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ApActivity_ViewBinding(final ApActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so the activity never receives null from these lines.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.id_page_message, "field 'messageTextView'", TextView.class);
    target.message1TextView = Utils.findRequiredViewAsType(source, R.id.id_page_message1, "field 'message1TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_next_btn, "method 'clickNext'");
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNext(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApActivity target = this.target;
    // A second unbind fails here instead of writing to an activity that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.messageTextView = null;
    target.message1TextView = null;

    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
  }
}
