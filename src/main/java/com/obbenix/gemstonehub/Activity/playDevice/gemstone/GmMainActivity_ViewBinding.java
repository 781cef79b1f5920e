/*
 * Binds the gemstone main screen. The toolbar, title, two status layouts, a recycler view and
 * three tab views become activity fields, and eleven clickable views get click listeners. Ten of
 * those listeners call clickAction with the clicked view, so clickAction must tell them apart by
 * that view or its id. The offline-settings view alone calls clickOfflineSettings. Each clickable
 * view is also kept in a numbered field so that unbind can detach its listener, and unbind may be
 * called only once.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class GmMainActivity_ViewBinding implements Unbinder {
  private GmMainActivity target;

  /**
   * Each numbered field holds one clickable view from construction until unbind. Within this
   * class, only unbind reads them.
   */
  private View view2131296393;

  private View view2131296399;

  private View view2131296394;

  private View view2131296389;

  private View view2131296395;

  private View view2131296397;

  private View view2131296398;

  private View view2131296396;

  private View view2131296390;

  private View view2131296392;

  private View view2131296391;

  public GmMainActivity_ViewBinding(GmMainActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GmMainActivity_ViewBinding(final GmMainActivity target, View source) {
    this.target = target;

    // view is reused for every clickable lookup. Each result is copied into its own field before
    // the next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    // offView and offLineView are bound as plain View with no type check, so any view type with
    // these ids is accepted.
    target.offView = Utils.findRequiredView(source, R.id.offLight_layout, "field 'offView'");
    target.offLineView = Utils.findRequiredView(source, R.id.offline_layout, "field 'offLineView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The timer, settings and custom tab views are both stored on the activity and wired to
    // clickAction. The description text names both uses for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.id_tabbar_timer, "field 'timerView' and method 'clickAction'");
    target.timerView = view;
    view2131296393 = view;
    // A debounced click is ignored if another click was handled and clicks have not yet been
    // re-enabled, so two quick taps on different tabs do not both reach clickAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tabbar_settings, "field 'settingView' and method 'clickAction'");
    target.settingView = view;
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tabbar_custom, "field 'customView' and method 'clickAction'");
    target.customView = view;
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    // This is the one listener in this binding that does not go to clickAction.
    view = Utils.findRequiredView(source, R.id.id_offline_settings, "method 'clickOfflineSettings'");
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOfflineSettings(p0);
      }
    });
    // From here on, the views are wired only and get no activity field. The handler sees them only
    // as the View argument.
    view = Utils.findRequiredView(source, R.id.offLight_imageView, "method 'clickAction'");
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_help, "method 'clickAction'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_settings, "method 'clickAction'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tabbar_static, "method 'clickAction'");
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tabbar_download, "method 'clickAction'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_reconnect_btn, "method 'clickAction'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_offline_help, "method 'clickAction'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GmMainActivity target = this.target;
    // Calling unbind a second time throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even a partly finished unbind cannot be repeated.
    this.target = null;

    // Only the eight fields set in the constructor are cleared. After unbind, the activity must
    // not use them.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.offView = null;
    target.offLineView = null;
    target.recyclerView = null;
    target.timerView = null;
    target.settingView = null;
    target.customView = null;

    // The listeners capture target, so each one is removed before its field is dropped. Otherwise
    // the views would keep the activity reachable. The field is this binding's only handle to each
    // view.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
