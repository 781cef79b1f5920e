/*
 * Binds a TuyaLampActivity: it stores the more button, toolbar, title, bottom navigation bar and
 * the offline and lights-off layouts in its fields, and routes taps on four views to clickMore,
 * clickOn, clickOfflineSettings and clickReconnect. Each clicked view is kept in its own field so
 * unbind can detach its listener. Unbind clears fields and listeners, and it throws if it is
 * called again.
 */
package com.obbenix.gemstonehub.Activity.playDevice.lamp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class TuyaLampActivity_ViewBinding implements Unbinder {
  private TuyaLampActivity target;

  private View view7f0901d8;

  private View view7f090303;

  private View view7f0901e6;

  private View view7f0901f1;

  public TuyaLampActivity_ViewBinding(TuyaLampActivity target) {
    // The lookups start from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TuyaLampActivity_ViewBinding(final TuyaLampActivity target, View source) {
    this.target = target;

    View view;
    // The more button serves as both a field and a click target, so it is found once as a plain
    // View and then cast; the cast throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.id_more_button, "field 'moreImageView' and method 'clickMore'");
    target.moreImageView = Utils.castView(view, R.id.id_more_button, "field 'moreImageView'", ImageView.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.id_nav_buttom, "field 'bottomNavigationBar'", BottomNavigationView.class);
    // offLineView and offLightView are kept as plain Views, so no type check is made on them.
    target.offLineView = Utils.findRequiredView(source, R.id.offline_layout, "field 'offLineView'");
    target.offLightView = Utils.findRequiredView(source, R.id.offLight_layout, "field 'offLightView'");
    // offLight_imageView only gets a listener and no activity field refers to it, so view7f090303
    // is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.offLight_imageView, "method 'clickOn'");
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_offline_settings, "method 'clickOfflineSettings'");
    view7f0901e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOfflineSettings(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_reconnect_btn, "method 'clickReconnect'");
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReconnect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuyaLampActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreImageView = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.bottomNavigationBar = null;
    target.offLineView = null;
    target.offLightView = null;

    // Each of the four listeners captures the activity, so each one is removed before its view
    // field is cleared.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
  }
}
