/*
 * Binds SmartFragment's indicator and pager fields from the given root view and sends clicks on
 * the add image to clickAdd through a debouncing listener. unbind nulls the fields and removes the
 * listener, and can run only once.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.magicindicator.MagicIndicator;

public class SmartFragment_ViewBinding implements Unbinder {
  private SmartFragment target;

  private View view7f090132;

  @UiThread
  public SmartFragment_ViewBinding(final SmartFragment target, View source) {
    this.target = target;

    target.smartIndicator = Utils.findRequiredViewAsType(source, R.id.id_smart_magicIndicator, "field 'smartIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_smart_viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_add_imageView, "method 'clickAdd'");
    // The add view is kept so unbind can detach its listener.
    view7f090132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartFragment target = this.target;
    // target is cleared on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartIndicator = null;
    target.viewPager = null;

    view7f090132.setOnClickListener(null);
    view7f090132 = null;
  }
}
