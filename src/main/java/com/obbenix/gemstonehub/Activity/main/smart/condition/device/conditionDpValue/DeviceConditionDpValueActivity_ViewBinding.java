/*
 * Connects DeviceConditionDpValueActivity to its layout. It fills the seven view fields by id and
 * wires the left, right and next views to clickView through DebouncingOnClickListener. The three
 * clickable views are kept in fields so unbind can remove their listeners. Every lookup uses a
 * findRequired helper, so a view that is missing or of the wrong type makes the constructor fail
 * instead of leaving a null field.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpValue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.indicatorseekbar.IndicatorSeekBar;
import com.obbenix.gemstonehub.widget.segControlView.SegmentedControlView;

public class DeviceConditionDpValueActivity_ViewBinding implements Unbinder {
  private DeviceConditionDpValueActivity target;

  /**
   * Kept only so unbind can detach the left view's click listener. view7f0901fd and view7f0901e3
   * do the same for the right and next views.
   */
  private View view7f0901c0;

  private View view7f0901fd;

  private View view7f0901e3;

  public DeviceConditionDpValueActivity_ViewBinding(DeviceConditionDpValueActivity target) {
    // With no explicit source, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceConditionDpValueActivity_ViewBinding(final DeviceConditionDpValueActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.segmentedControlView = Utils.findRequiredViewAsType(source, R.id.id_segmentedView, "field 'segmentedControlView'", SegmentedControlView.class);
    target.currentValueTextView = Utils.findRequiredViewAsType(source, R.id.current_value_textView, "field 'currentValueTextView'", TextView.class);
    target.minTextView = Utils.findRequiredViewAsType(source, R.id.id_min_textView, "field 'minTextView'", TextView.class);
    target.maxTextView = Utils.findRequiredViewAsType(source, R.id.id_max_textView, "field 'maxTextView'", TextView.class);
    target.valueSeek = Utils.findRequiredViewAsType(source, R.id.id_seekBar, "field 'valueSeek'", IndicatorSeekBar.class);
    // The description string names the bound method and appears in the exception if the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.id_left_imageView, "method 'clickView'");
    view7f0901c0 = view;
    // The debouncing listener ignores a further click that arrives before the main thread has
    // moved on from the first, so a quick double tap runs clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_right_imageView, "method 'clickView'");
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickView'");
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceConditionDpValueActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.segmentedControlView = null;
    target.currentValueTextView = null;
    target.minTextView = null;
    target.maxTextView = null;
    target.valueSeek = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // target captured by each listener.
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
  }
}
