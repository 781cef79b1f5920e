/*
 * Connects the activity's toolbar, title, city label and list fields to their views by id, and
 * routes taps on the next button and the city row to clickAction. Both listeners are
 * DebouncingOnClickListener instances, which collapse rapid repeated taps into one call. The two
 * listened-to views are kept so that unbind can remove their listeners. unbind clears the fields,
 * detaches the listeners and drops the target, and a second call throws.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpEnumBool;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SmartConditionWeatherDpEnumBoolActivity_ViewBinding implements Unbinder {
  private SmartConditionWeatherDpEnumBoolActivity target;

  private View view7f0901e3;

  private View view7f090145;

  public SmartConditionWeatherDpEnumBoolActivity_ViewBinding(
      SmartConditionWeatherDpEnumBoolActivity target) {
    // The single-argument form uses the window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  public SmartConditionWeatherDpEnumBoolActivity_ViewBinding(
      final SmartConditionWeatherDpEnumBoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.id_city_textView, "field 'cityTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_next_button, "method 'clickAction'");
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_city_layout, "method 'clickAction'");
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAction(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SmartConditionWeatherDpEnumBoolActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.cityTextView = null;
    target.recyclerView = null;

    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
  }
}
