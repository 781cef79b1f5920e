/*
 * Binds an AccessTypeActivity to its layout. The toolbar, the title, a right-hand nav Button and
 * four hint views (one image and three texts) are stored in the activity's fields. Taps on the nav
 * button go to clickNavRight and taps on the next button go to clickNext. The nav button is both a
 * field and a click source, so it is found once and then cast. unbind clears all seven fields,
 * detaches both listeners, and throws if called again.
 */
package com.obbenix.gemstonehub.Activity.addDevice.deviceAccessType;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class AccessTypeActivity_ViewBinding implements Unbinder {
  private AccessTypeActivity target;

  private View view7f0901de;

  private View view7f0901e2;

  public AccessTypeActivity_ViewBinding(AccessTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccessTypeActivity_ViewBinding(final AccessTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    // The description names both the field and the method, so the error for a missing view points
    // to both uses.
    view = Utils.findRequiredView(source, R.id.id_nav_right_button, "field 'navButton' and method 'clickNavRight'");
    // castView checks that the view already found is a Button and throws if it is not. The untyped
    // view is the one that receives the listener.
    target.navButton = Utils.castView(view, R.id.id_nav_right_button, "field 'navButton'", Button.class);
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNavRight(clicked);
      }
    });
    target.hintImageView = Utils.findRequiredViewAsType(source, R.id.id_hint_imageView, "field 'hintImageView'", ImageView.class);
    target.hintTitle = Utils.findRequiredViewAsType(source, R.id.id_hint_title, "field 'hintTitle'", TextView.class);
    target.hintMessage1 = Utils.findRequiredViewAsType(source, R.id.id_hint_message1, "field 'hintMessage1'", TextView.class);
    target.hintMessage2 = Utils.findRequiredViewAsType(source, R.id.id_hint_message2, "field 'hintMessage2'", TextView.class);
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
    AccessTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.navButton = null;
    target.hintImageView = null;
    target.hintTitle = null;
    target.hintMessage1 = null;
    target.hintMessage2 = null;

    // The listeners are removed after the fields are cleared. Both saved views are non-null at
    // this point because the constructor set them and unbind can get past its check only once.
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
  }
}
