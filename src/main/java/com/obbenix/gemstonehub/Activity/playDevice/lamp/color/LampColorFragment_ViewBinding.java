/*
 * Wires a LampColorFragment to its inflated layout. The constructor looks up six required views by
 * id and stores them in the fragment's fields. It sends touches on the colour image to the
 * fragment's onTouch and clicks on the light icon to clickLight. unbind undoes all of this by
 * nulling the fields and detaching both listeners, and it may run only once per binding.
 */
package com.obbenix.gemstonehub.Activity.playDevice.lamp.color;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;
import com.lihang.ShadowLayout;

public class LampColorFragment_ViewBinding implements Unbinder {
  private LampColorFragment target;

  /**
   * Kept only so unbind can remove the click listener from the light icon, which has no field on
   * the fragment.
   */
  private View view7f090272;

  /**
   * Holds the colour image so unbind can remove its touch listener after the fragment's own field
   * is nulled.
   */
  private View view7f0903f9;

  public LampColorFragment_ViewBinding(final LampColorFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.id_shadowLayout, "field 'shadowView'", ShadowLayout.class);
    target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.selected_ImageView, "field 'selectedImageView'", ImageView.class);
    // The colour image is both a field and a touch target, so it is found once as a plain View and
    // then cast, and the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.touch_color_imageView, "field 'colorImageView' and method 'onTouch'");
    target.colorImageView = Utils.castView(view, R.id.touch_color_imageView, "field 'colorImageView'", ImageView.class);
    view7f0903f9 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The fragment's return value decides consumption: returning false on the down event stops
        // the rest of that gesture (moves, up) from reaching it.
        return target.onTouch(v, event);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.saSeekbar = Utils.findRequiredViewAsType(source, R.id.id_saturation_seekbar, "field 'saSeekbar'", PercentageSeekBar.class);
    target.brSeekbar = Utils.findRequiredViewAsType(source, R.id.id_bright_seekbar, "field 'brSeekbar'", PercentageSeekBar.class);
    view = Utils.findRequiredView(source, R.id.light_icon, "method 'clickLight'");
    view7f090272 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a fast
    // double tap does not call clickLight twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLight(v);
      }
    });
  }

  @Override
  public void unbind() {
    LampColorFragment target = this.target;
    // target doubles as the bound flag, so clearing it first makes a second unbind throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadowView = null;
    target.selectedImageView = null;
    target.colorImageView = null;
    target.recyclerView = null;
    target.saSeekbar = null;
    target.brSeekbar = null;

    // Both listeners capture the fragment, so detaching them stops these views from keeping it
    // reachable.
    view7f0903f9.setOnTouchListener(null);
    view7f0903f9 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
  }
}
