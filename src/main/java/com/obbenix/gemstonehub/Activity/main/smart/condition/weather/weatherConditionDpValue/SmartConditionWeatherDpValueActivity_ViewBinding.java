/*
 * Binds the activity's annotated fields and click handler to views found under a root view. The
 * two-argument constructor looks up each id, assigns the eight view fields and puts a debouncing
 * click listener on four views that all forward to clickView. Those four views are held in fields
 * so unbind can remove their listeners. unbind nulls the fields and listeners, can run only once
 * per binding, and throws if called again.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpValue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.indicatorseekbar.IndicatorSeekBar;
import com.obbenix.gemstonehub.widget.segControlView.SegmentedControlView;

public class SmartConditionWeatherDpValueActivity_ViewBinding implements Unbinder {
  private SmartConditionWeatherDpValueActivity target;

  /**
   * Holds the minus button so unbind can detach its listener; the other three view fields do the
   * same for the plus button, the city row and the finish button.
   */
  private View view7f0901c0;

  private View view7f0901fd;

  private View view7f090145;

  private View view7f0901e3;

  public SmartConditionWeatherDpValueActivity_ViewBinding(
      SmartConditionWeatherDpValueActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SmartConditionWeatherDpValueActivity_ViewBinding(
      final SmartConditionWeatherDpValueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.segmentedControlView = Utils.findRequiredViewAsType(source, R.id.id_segmentedView, "field 'segmentedControlView'", SegmentedControlView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.id_city_textView, "field 'cityTextView'", TextView.class);
    target.currentValueTextView = Utils.findRequiredViewAsType(source, R.id.current_value_textView, "field 'currentValueTextView'", TextView.class);
    target.minTextView = Utils.findRequiredViewAsType(source, R.id.id_min_textView, "field 'minTextView'", TextView.class);
    target.maxTextView = Utils.findRequiredViewAsType(source, R.id.id_max_textView, "field 'maxTextView'", TextView.class);
    target.valueSeek = Utils.findRequiredViewAsType(source, R.id.id_seekBar, "field 'valueSeek'", IndicatorSeekBar.class);
    view = Utils.findRequiredView(source, R.id.id_left_imageView, "method 'clickView'");
    view7f0901c0 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap does not
    // run clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_right_imageView, "method 'clickView'");
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_city_layout, "method 'clickView'");
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickView'");
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartConditionWeatherDpValueActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.segmentedControlView = null;
    target.cityTextView = null;
    target.currentValueTextView = null;
    target.minTextView = null;
    target.maxTextView = null;
    target.valueSeek = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
  }
}
