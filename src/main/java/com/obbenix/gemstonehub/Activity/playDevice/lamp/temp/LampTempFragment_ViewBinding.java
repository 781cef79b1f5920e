/*
 * Connects a LampTempFragment to its layout. The constructor fills the brightness seek bar,
 * temperature seek bar and shadow layout fields, and it routes light-icon clicks through a
 * debouncing listener to clickLight. unbind nulls those fields, removes the listener, and throws
 * if it is repeated.
 */
package com.obbenix.gemstonehub.Activity.playDevice.lamp.temp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.ColorSeekBar;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;
import com.lihang.ShadowLayout;

public class LampTempFragment_ViewBinding implements Unbinder {
  private LampTempFragment target;

  /**
   * Held only so unbind can remove the click listener, since the light icon has no field on the
   * fragment.
   */
  private View view7f090272;

  public LampTempFragment_ViewBinding(final LampTempFragment target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at bind time, and the quoted field name appears in
    // the message.
    target.brightSeekBar = Utils.findRequiredViewAsType(source, R.id.id_bright_seekbar, "field 'brightSeekBar'", PercentageSeekBar.class);
    target.tempSeekBar = Utils.findRequiredViewAsType(source, R.id.id_temp_seekBar, "field 'tempSeekBar'", ColorSeekBar.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.id_shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.light_icon, "method 'clickLight'");
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLight(v);
      }
    });
  }

  @Override
  public void unbind() {
    LampTempFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brightSeekBar = null;
    target.tempSeekBar = null;
    target.shadowLayout = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
  }
}
