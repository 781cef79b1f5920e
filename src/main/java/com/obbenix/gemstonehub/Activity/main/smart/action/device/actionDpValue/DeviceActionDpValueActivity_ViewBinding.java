/*
 * Connects the activity's annotated fields and click handler to its layout views, and later
 * detaches them. The constructor finds each required view by id in the source view, which by
 * default is the window's decor view, and assigns it to the matching activity field. It gives the
 * left, right and next views debouncing click listeners that all forward to clickView. The three
 * clickable views are kept in fields so unbind can clear their listeners; unbind also nulls the
 * activity fields and may run only once.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpValue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.indicatorseekbar.IndicatorSeekBar;

public class DeviceActionDpValueActivity_ViewBinding implements Unbinder {
  private DeviceActionDpValueActivity target;

  private View idLeftImageView;

  private View idRightImageView;

  private View idNextButton;

  public DeviceActionDpValueActivity_ViewBinding(DeviceActionDpValueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceActionDpValueActivity_ViewBinding(final DeviceActionDpValueActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent or its view has another type, and the
    // quoted text names the field in that error.
    target.valueSeek = Utils.findRequiredViewAsType(source, R.id.id_seekBar, "field 'valueSeek'", IndicatorSeekBar.class);
    target.currentValueTextView = Utils.findRequiredViewAsType(source, R.id.current_value_textView, "field 'currentValueTextView'", TextView.class);
    target.minTextView = Utils.findRequiredViewAsType(source, R.id.id_min_textView, "field 'minTextView'", TextView.class);
    target.maxTextView = Utils.findRequiredViewAsType(source, R.id.id_max_textView, "field 'maxTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_left_imageView, "method 'clickView'");
    idLeftImageView = view;
    // DebouncingOnClickListener ignores a click that lands right after another one, so a fast
    // double tap does not reach clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_right_imageView, "method 'clickView'");
    idRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickView'");
    idNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceActionDpValueActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueSeek = null;
    target.currentValueTextView = null;
    target.minTextView = null;
    target.maxTextView = null;
    target.toolbar = null;
    target.toolbarTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    idLeftImageView.setOnClickListener(null);
    idLeftImageView = null;
    idRightImageView.setOnClickListener(null);
    idRightImageView = null;
    idNextButton.setOnClickListener(null);
    idNextButton = null;
  }
}
